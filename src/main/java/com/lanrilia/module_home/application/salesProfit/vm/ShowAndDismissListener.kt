/*
 * Recolors the tab label that anchors a popup when that popup closes. For a filter popup, the
 * label stays highlighted only if a filter selection or typed input exists and model.isConfirm is
 * set. Otherwise it returns to the plain color and the hideRes drawable. For other popups, the
 * label is highlighted unless its text still equals tabName.
 */
package com.lanrilia.module_home.application.salesProfit.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.module_home.R
import razerdp.basepopup.BasePopupWindow

internal class ShowAndDismissListener(
    private val isFilter: Boolean,
    private val model: HomeSalesProfitPopVModel,
    private val activity: Activity,
    private val anchor: TextView,
    private val showRes: Int,
    private val hideRes: Int,
    private val tabName: String
) : BasePopupWindow.OnDismissListener() {
    @SuppressLint("ResourceType")
    override fun onDismiss() {
        if (isFilter) {
            //值为null，或者size为0，则重置颜色
            val index = HomeSalesProfitNetVModel.homeQuerySelectList
            val key = HomeSalesProfitNetVModel.mScreenInputMap
            // Null and empty count alike, so with nothing selected and nothing typed the label
            // resets even when isConfirm is true.
            if ((index == null || index.isEmpty()) &&
                (key == null || key.isEmpty())
            ) {
                anchor.setTextColor(ColorUtils.getColor(R.color.color_323338))
                model.setDrawBle(activity, anchor, hideRes)
            } else {
                if (model.isConfirm) {
                    model.setDrawBle(activity, anchor, showRes)
                    anchor.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                } else {
                    anchor.setTextColor(ColorUtils.getColor(R.color.color_323338))
                    model.setDrawBle(activity, anchor, hideRes)
                }
            }
        } else {
            // Text that differs from tabName means a chosen value is showing on the label, so the
            // label keeps the highlight.
            if (anchor?.text == tabName) {
                anchor?.setTextColor(ColorUtils.getColor(R.color.color_323338))
                model.setDrawBle(activity, anchor, hideRes)
            } else {
                anchor?.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                model.setDrawBle(activity, anchor, showRes)
            }
        }
    }

}
