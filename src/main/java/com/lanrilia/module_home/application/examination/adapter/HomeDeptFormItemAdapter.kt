/*
 * Renders one department form field from a DeptFormVo: its name as the title, a red marker when it
 * is required, and the names of its current defaultValue entries. Tapping the value opens a
 * single- or multi-choice dialog over input.selected. The answer rebuilds defaultValue in place,
 * redraws the row and passes the field id to toRefresh. setData and onBindViewHolder both call
 * refreshView, which only fills views once a holder has been cached.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.DeptFormVo
import com.lanrilia.module_home.R

/**
 * 对应item的adapter
 */
class HomeDeptFormItemAdapter(
    val activity: Activity,
    viewType: Int
) : BaseExaminationAdapter<Any>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_adapter_examination_4,
        1,
        viewType) {

    private var viewHolder: BaseDelegateAdapter.BaseViewHolder? = null

    private  var formVo: DeptFormVo? = null

    private fun refreshView() {
        checkViewTouch(formVo?.permission, viewHolder?.itemView)

        viewHolder?.apply {
            val tv_title = this.getView<AppCompatTextView>(R.id.tv_title)
            val tv_red_point = this.getView<AppCompatTextView>(R.id.tv_red_point)
            val tv_name = this.getView<AppCompatTextView>(R.id.tv_name)
            tv_title.text = formVo?.name ?: ""
            tv_red_point.visibility = if (formVo?.required == true) View.VISIBLE else View.GONE

            val sb = StringBuffer()
            formVo?.defaultValue?.forEach {
                sb.append(it.name ?: "").append("、")
            }
            // Drops the trailing separator, e.g. names A and B build "A、B、" and show "A、B"; with
            // no values the text is empty.
            if (sb.endsWith("、")) {
                tv_name.text = sb.substring(0, sb.length -1)
            } else {
                tv_name.text = sb.toString()
            }

            tv_name.setOnClickListener {
                val selected = formVo?.input?.selected
                // The dialog opens only when input.selected offers at least one choice.
                if (selected != null && selected.isNotEmpty()) {
                    showSelectDialog(selected)
                }
            }
        }
    }

    /**
     * 显示单选或多选的Dialog列表
     */
    private fun showSelectDialog(list: List<DeptFormDefaultValueVo>) {
        // The ids of the current values mark the dialog's preselected entries; a null id becomes
        // an empty string.
        val selectedList = ArrayList<String>()
        formVo?.defaultValue?.forEach { item ->
            selectedList.add(item.id ?: "")
        }
        showSelectFromDialog(formVo?.name, formVo?.input?.multiple, activity as AppCompatActivity, selectedList, list) {
            // defaultValue is rebuilt in the order of the returned ids, each resolved against
            // input.selected; ids with no match are dropped, and a null result leaves it empty.
            formVo?.defaultValue?.clear()
            it?.forEach { id ->
                val currValue = formVo?.input?.selected?.firstOrNull {
                    it.id == id
                }
                if (currValue != null) {
                    formVo?.defaultValue?.add(currValue)
                }
            }
            refreshView()
            // Runs after the local redraw, so the row already shows the new values.
            toRefresh(formVo?.id)
        }
    }

    /**
     * Stores the field and passes its kind and name to setKindAndName, with null kind or name
     * becoming an empty string, before refreshing the row.
     */
    fun setData(formVo: DeptFormVo): HomeDeptFormItemAdapter {
        this.formVo = formVo

        setKindAndName(formVo.kind ?: "", formVo.name ?: "")
        refreshView()
        return this
    }

    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        this.viewHolder = holder
        refreshView()
    }

    override fun notifyData() {

    }
}
