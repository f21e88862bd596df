/*
 * Draws a row that shows only a form's title and hides the title view when the name is null or
 * empty. setData stores the form object and onBindViewHolder stores the holder, and each then
 * calls refreshTitle. The title therefore appears whichever of the two runs first.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.AccountingAndCashierFormVo
import com.lanrilia.module_home.R

class HomeSeparateFormItemAdapter(activity: Activity, viewType: Int) : BaseExaminationAdapter<Any>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_examination_2, 1, viewType) {

    private var formVo: AccountingAndCashierFormVo? = null
    private var holder: BaseDelegateAdapter.BaseViewHolder? = null

    private fun refreshTitle() {
        // Does nothing until a holder has been bound.
        holder?.let {
            val tvTitle = it.getView<AppCompatTextView>(R.id.tv_title)
            tvTitle.visibility = if (formVo?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvTitle.text = formVo?.name ?: ""
        }
    }

    fun setData(formVo: AccountingAndCashierFormVo): HomeSeparateFormItemAdapter {
        // Null kind or name is passed as an empty string.
        setKindAndName(formVo.kind ?: "", formVo.name ?: "")
        this.formVo = formVo
        refreshTitle()
        return this
    }

    // 开始填充
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        this.holder = holder
        refreshTitle()
    }

    override fun notifyData() {

    }

}
