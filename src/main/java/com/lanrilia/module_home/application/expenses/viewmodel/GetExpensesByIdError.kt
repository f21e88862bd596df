/*
 * Error callback for the expenses lookup that either opens an error page or shows a toast,
 * depending on the returned code.
 */
package com.lanrilia.module_home.application.expenses.viewmodel

import android.text.TextUtils
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.router.postRouterPage

internal class GetExpensesByIdError(
     private val title: String,
     private val viewModel: ExpensesVM
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        // Code "6021" opens the error page with the title under "KEY"; any other code, or a null
        // one, posts errMsg as a toast.
        if (TextUtils.equals("6021", it.code)) {
            postRouterPage("/home/select_bill_err", "KEY" to title)
        } else {
            viewModel.defUI.toastEvent.postValue(" " + it.errMsg)
        }
    }
}
