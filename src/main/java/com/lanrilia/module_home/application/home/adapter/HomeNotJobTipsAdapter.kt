/*
 * Shows a dismissible tip that names the customer service phone and is filled in on each bind
 * through setDataView. Closing it writes false to "home_notjobtips_show" in MMKV and then reports
 * true through onClick.
 */
package com.lanrilia.module_home.application.home.adapter

import android.app.Activity
import android.view.View
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.module_home.R

class HomeNotJobTipsAdapter(activity: Activity, viewType: Int, val onClick: (Boolean) -> Unit) :
    BaseDelegateAdapter<Any>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_adapter_notjobtips,
        1,
        viewType
    ) {

    private var boundHolder: BaseViewHolder? = null

    /**
     * Read only when the holder binds, so a change shows on the next bind; null or empty leaves
     * the number's place blank.
     */
    var phone: String? = null


    private fun setDataView() {

        val tempHolder = this.boundHolder ?: return

        tempHolder.setText(
            R.id.tv_tips,
            "可联系专属客服 ${if (phone.isNullOrEmpty()) "" else phone}，体验更多功能！"
        )

        // Closing the tip stores that it should no longer be shown
        tempHolder.getView<View>(R.id.iv_close).clickNoRepeat {

            MmkvUtils.put("home_notjobtips_show", false)
            // The flag is written before onClick runs, so the caller acts after the closed state
            // is stored.
            onClick.invoke(true)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        this.boundHolder = holder
        setDataView()
    }

}
