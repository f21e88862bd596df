/*
 * Callback that does nothing when invoked, for the previous-shift query.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

/** 查询上一班次 空回调 */
internal object GetLastRankEmpty : () -> Unit {
	override fun invoke() {
	}
}
