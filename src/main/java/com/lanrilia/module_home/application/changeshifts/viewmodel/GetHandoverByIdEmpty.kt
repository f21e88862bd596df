/*
 * Callback that does nothing when invoked, for the handover-by-id query.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

/** 根据id查询交接班 空回调 */
internal object GetHandoverByIdEmpty : () -> Unit {
	override fun invoke() {
	}
}
