/*
 * Callback that does nothing when invoked, for the parameter query.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

/** 根据distId和name查询参数 空回调 */
internal object GetParameterByDistIdAndName2Empty : () -> Unit {
	override fun invoke() {
	}
}
