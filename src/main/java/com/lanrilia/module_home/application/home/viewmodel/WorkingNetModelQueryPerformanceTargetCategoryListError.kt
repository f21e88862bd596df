/*
 * Handles a ResponseThrowable by first giving callBack the performance target category list held
 * by WorkingNetModel, so the caller still receives a list on failure, then posting errMsg to the
 * model's toast event.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.widget.BaseListDialogBean

class WorkingNetModelQueryPerformanceTargetCategoryListError(
    private val callBack: (ArrayList<BaseListDialogBean>) -> Unit,
    private val model: WorkingNetModel,
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        callBack(model.getMPerformanceTargetCategoryList())
        model.defUI.toastEvent.postValue(it.errMsg)
    }
}
