/*
 * Handles a failed handover-by-id request: code "6021" opens the bill error page, and any other
 * code shows its message as a toast.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import android.app.Activity
import android.text.TextUtils

import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.router.postRouterPage

/** 根据id查询交接班 请求 错误回调 */
internal class GetHandoverByIdError(
	private val isFromMessage: Boolean,
	private val act: Activity?,
	private val model: ChangeShiftsVModel
) : (ResponseThrowable) -> Unit {
	override fun invoke(it: ResponseThrowable) {
		if (TextUtils.equals("6021", it.code)) {
			postRouterPage("/home/select_bill_err", "KEY" to "交接班详情")
			// The screen is closed only when it was opened from a message; a null act skips this.
			if (isFromMessage) act?.finish()
		} else {
			model.defUI.toastEvent.postValue(it.errMsg.toString())
		}
	}
}
