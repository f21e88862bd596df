/*
 * Renders a read-only auto-calculated result row: a title, a required marker, a hint that defaults
 * to "自动计算" and formVo.defaultValue as its text. setData and onBindViewHolder each store their
 * input and call refreshView, which writes views only once a holder exists. expressionCalculation
 * rewrites only the result text and then calls toRefresh with the form id. notifyData does
 * nothing.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.ApprovalFormRspVo
import com.lanrilia.lib_common.entity.RegFormVo
import com.lanrilia.module_home.R

/**
 * 自动计算结果（9）
 */
class HomeRegFormItemAdapter(activity: Activity, viewType: Int) :
    BaseExaminationAdapter<Any>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_examination_9, 1, viewType) {

    private var viewHolder: BaseDelegateAdapter.BaseViewHolder? = null

    private var formVo: RegFormVo? = null

    //刷新计算结果
    private fun refreshAutoNum() {
        // Nothing is computed here; it only copies defaultValue, so that field must already hold
        // the new result before this is called.
        if (viewHolder != null) {
            val viewHolder = viewHolder!!
            val tvAutoNum = viewHolder.getView<AppCompatTextView>(R.id.tv_auto_num)
            tvAutoNum.text = formVo?.defaultValue ?: ""
        }
    }

    //刷新view
    private fun refreshView() {
        //可触
        checkViewTouch(formVo?.permission, viewHolder?.itemView)

        if (viewHolder != null) {
            val viewHolder = viewHolder!!
            val tvTitle = viewHolder.getView<AppCompatTextView>(R.id.tv_title)
            val tvRePoint = viewHolder.getView<AppCompatTextView>(R.id.tv_re_point)
            val tvAutoNum = viewHolder.getView<AppCompatTextView>(R.id.tv_auto_num)

            // A null name leaves the title empty.
            tvTitle.text = formVo?.name
            tvRePoint.visibility = if (formVo?.required == true) View.VISIBLE else View.GONE
            tvAutoNum.hint = formVo?.placeholder ?: "自动计算"

            refreshAutoNum()
        }
    }

    override fun expressionCalculation(approvalFormRspVo: ApprovalFormRspVo?) {
        // The response content is not read; it only gates the text update and the toRefresh call.
        if (approvalFormRspVo != null) {
            refreshAutoNum()
            toRefresh(formVo?.id)
        }
    }


    /**
     * 数据有变更刷新使用
     */
    override fun notifyData() {

    }

    fun setData(formVo: RegFormVo): HomeRegFormItemAdapter {
        this.formVo = formVo
        // Unlike the link row, this passes name rather than a link name as the second argument.
        setKindAndName(formVo.kind ?: "", formVo.name ?: "")
        refreshView()
        return this
    }

    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        viewHolder = holder
        refreshView()
    }


}
