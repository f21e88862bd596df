/*
 * Renders one select-type form field as a single list row: a title, a required marker, and the
 * names of the chosen options joined by "、". setData stores the form object and onBindViewHolder
 * stores the holder. Both then call refreshView, which changes no widgets until a holder has been
 * bound. Tapping the name opens an option dialog. The returned ids replace defaultValue in place,
 * the row is redrawn, and toRefresh is called with the form id.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.SelectFormVo
import com.lanrilia.module_home.R

class HomeSelectFormItemAdapter(
    val activity: Activity,
    viewType: Int
) : BaseExaminationAdapter<Any>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_examination_10, 1, viewType) {

    /**
     * Stays null until the first bind, so a setData call made before binding only records data.
     */
    private var holder: BaseDelegateAdapter.BaseViewHolder? = null
    private var formVo: SelectFormVo? = null

    private fun refreshView() {
        // 编辑权限处理
        val view1 = holder?.itemView
        checkViewTouch(formVo?.permission, view1)

        // 控件处理
        holder?.let { hold ->
            val tvTitle = hold.getView<AppCompatTextView>(R.id.tv_title)
            val tvRedPoint = hold.getView<AppCompatTextView>(R.id.tv_red_point)
            val tvName = hold.getView<AppCompatTextView>(R.id.tv_name)

            tvTitle.text = formVo?.name ?: ""
            tvRedPoint.visibility = if (formVo?.required == true) View.VISIBLE else View.GONE

            // defaultValue holds option ids, and each id is looked up in input.options, with
            // unmatched ids skipped; ids [2, 5] with options 2 "A" and 5 "B" give "A、B、".
            if (!formVo?.defaultValue.isNullOrEmpty()) {
                val sb = StringBuffer()
                formVo?.defaultValue!!.forEach { id ->
                    formVo?.input?.options?.find { optionVo ->
                        id == optionVo.id
                    }?.let { optionVo ->
                        sb.append(optionVo.name ?: "")
                        sb.append("、")
                    }
                }
                // Drops the trailing separator, so "A、B、" becomes "A、B"; if no id matched, the
                // buffer is empty and the text is cleared.
                if (sb.endsWith("、")) {
                    tvName.text = sb.substring(0, sb.length - 1)
                } else {
                    tvName.text = sb.toString()
                }
            } else {
                tvName.text = ""
            }
            // Without a placeholder the hint is left as it was, so a reused holder keeps its
            // previous hint.
            if (!formVo?.placeholder.isNullOrEmpty()) {
                tvName.hint = formVo?.placeholder ?: ""
            }

            // Reads formVo when tapped, so the latest options are used; a null or empty option
            // list opens nothing.
            tvName.setOnClickListener {
                val options = formVo?.input?.options
                if (!options.isNullOrEmpty()) {
                    showOptionsDialog(options)
                }
            }
        }
    }

    private fun showOptionsDialog(list: List<DeptFormDefaultValueVo>) {
        showSelectFromDialog(
            formVo?.name,
            formVo?.input?.multiple,
            activity as AppCompatActivity,
            formVo?.defaultValue,
            list
        ) {
            // Clears and refills the list formVo already holds rather than replacing it; a null or
            // empty result leaves no selection.
            formVo?.defaultValue?.clear()
            if (!it.isNullOrEmpty()) {
                formVo?.defaultValue?.addAll(it)
            }
            refreshView()
            toRefresh(formVo?.id)
        }
    }

    fun setData(formVo: SelectFormVo): HomeSelectFormItemAdapter {
        this.formVo = formVo
        setKindAndName(formVo.kind ?: "", formVo.name ?: "")
        refreshView()
        return this
    }

    // 开始填充
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        this.holder = holder
        refreshView()
    }

    override fun notifyData() {

    }

}
