package com.lanrilia.module_home.application.examination.adapter

import android.widget.EditText
import com.lanrilia.lib_common.entity.ExpensesDetailRspVo

/**
 * 费用明细行的回调：a row deleted, or a row's amount typed (editText is null when the amount came
 * from a copied row).
 */
interface IOnDetailView {
    fun onClickDelete(index: Int?, obj: ExpensesDetailRspVo?)

    fun afterTextChanged(index: Int?, s: String?, editText: EditText?)

    /** 只覆写需要的回调 */
    open class SimpleDetailView : IOnDetailView {
        override fun onClickDelete(index: Int?, obj: ExpensesDetailRspVo?) {}

        override fun afterTextChanged(index: Int?, s: String?, editText: EditText?) {}
    }
}
