/*
 * Error handler for the performance target category list request: it still hands the caller a
 * category list, then shows the error text.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal class PerformanceTargetCategoryListError(
    private val callBack: (dataCategories: ArrayList<BaseListDialogBean>) -> Unit,
    private val model: PerformanceCommissionVModel
) : (ResponseThrowable) -> Unit {
    /**
     * The callback gets the model's current targetCategories, not an empty list, so the caller
     * always receives a list even when the request fails.
     */
    override fun invoke(error: ResponseThrowable) {
        callBack.invoke(model.targetCategories)
        // The toast is raised only after the callback has run.
        model.defUI.toastEvent.postValue(error.errMsg)
    }

}
