/*
 * Shows a custom dialog with a title (default "取值说明") and a list of "label：value" strings, closed
 * by an OK button. showStateDialog opens the layout through DialogUtils, bindDialogView fills the
 * title and list views, and loadAdapter builds the row adapter. `activity` must be an
 * AppCompatActivity, or the cast in showStateDialog throws.
 */
package com.lanrilia.module_home.application.salesinquiry

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.kongzue.dialog.v3.CustomDialog

object HomeStateDialogUtil {

    private fun loadAdapter(
        activity: Activity,
        list: ArrayList<String>
    ): BaseDelegateAdapter<String> {
        return object : BaseDelegateAdapter<String> (
            activity, LinearLayoutHelper(), R.layout.module_home_dialog_state_item, list, 1
        ) {

            override fun onBindViewHolder(
                holder: BaseDelegateAdapter.BaseViewHolder,
                position: Int
            ) {
                // The base adapter binds the holder first, and its text is then set from the spans
                // built here.
                super.onBindViewHolder(holder, position)

                SpanUtils.with(holder.getView<AppCompatTextView>(R.id.tv_content))
                    .run {
                        // Rows are split on the full-width colon "：". For example, "状态：已确认" shows
                        // the label and colon in color_323338 and the value in the default color.
                        // Text after a second colon is dropped. A row with no colon appends
                        // nothing, so the row shows empty text.
                        val arr = mList?.get(position)?.split("：")
                        if ((arr?.size ?: 0) > 1) {
                            append(arr!![0])
                                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                                .append("：")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                                .append(arr[1])
                        }
                        create()

                    }
            }
        }
    }

    private fun bindDialogView(
        title: String,
        activity: Activity,
        list: ArrayList<String>,
        dialog: CustomDialog,
        v: View
    ){
        val tvTitle = v.findViewById<AppCompatTextView>(R.id.tv_title)
        val rvContent = v.findViewById<AutoSizeRecyclerView>(R.id.rv_content)
        val llOk = v.findViewById<LinearLayoutCompat>(R.id.ll_ok)

        tvTitle.text = title
        rvContent.layoutManager = LinearLayoutManager(activity)
        // A new adapter is built for each dialog from the caller's list.
        rvContent.adapter = loadAdapter(activity, list)

        // OK only dismisses the dialog; it returns no result to the caller.
        llOk.clickNoRepeat {
            dialog.doDismiss()
        }
    }

    fun showStateDialog(
        activity: Activity,
        list: ArrayList<String>,
        title: String = "取值说明"
    ){
        DialogUtils.showCustomDialog(
            activity as AppCompatActivity,
            R.layout.module_home_dialog_state_tips
        ) { dialog, v ->
            bindDialogView(title, activity, list, dialog, v)
        }
    }
}
