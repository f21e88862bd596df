/*
 * Restyles a tab's text colour and drawable when its popup closes. The filter tab (isFilter) gets
 * the highlight colour and showRes only when model.isConfirm is set and homeQuerySalesSelectList
 * or mScreenInputMap has entries. In every other filter case it goes back to the plain colour and
 * hideRes. Any other tab is highlighted whenever its text differs from tabName.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import android.app.Activity
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.module_home.R
import razerdp.basepopup.BasePopupWindow

/**
 * 弹窗关闭时按选中状态刷新标签的颜色和图标
 */
class TabDismissListener(
    private val isFilter: Boolean,
    private val model: SalesInquiryPopVModel,
    private val activity: Activity,
    private val anchor: TextView,
    private val showRes: Int,
    private val hideRes: Int,
    private val tabName: String,
) : BasePopupWindow.OnDismissListener() {

    override fun onDismiss() {

        if (isFilter) {
            if (model.isConfirm) {

                // isNullOrEmpty already covers null, so this is true when either collection has at
                // least one entry. For example, an empty list with a one-entry map still
                // highlights the tab.
                if ((SalesInquiryNetVModel.homeQuerySalesSelectList != null && !SalesInquiryNetVModel.homeQuerySalesSelectList.isNullOrEmpty())
                    || (SalesInquiryNetVModel.mScreenInputMap != null && !SalesInquiryNetVModel.mScreenInputMap.isNullOrEmpty())
                ) {
                    model.setDrawBle(activity, anchor, showRes)
                    anchor.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                } else {
                    anchor.setTextColor(ColorUtils.getColor(R.color.color_323338))
                    model.setDrawBle(activity, anchor, hideRes)
                }
            } else {
                // Closing without confirming always shows the tab as unselected, whatever choices
                // are stored.
                anchor.setTextColor(ColorUtils.getColor(R.color.color_323338))
                model.setDrawBle(activity, anchor, hideRes)
            }
        } else {

            // Text still equal to tabName means no choice replaced the default label, so the tab
            // stays plain.
            if (anchor.text == tabName) {
                anchor.setTextColor(ColorUtils.getColor(R.color.color_323338))
                model.setDrawBle(activity, anchor, hideRes)
            } else {
                anchor.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                model.setDrawBle(activity, anchor, showRes)
            }
        }
    }
}
