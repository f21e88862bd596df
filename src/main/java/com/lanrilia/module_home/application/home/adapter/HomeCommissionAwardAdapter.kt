/*
 * Shows one block of three commission amounts, all read from the first element of mDataList, each
 * either as a "¥" prefix plus amount or masked as "****". onBindViewHolder stores the holder and
 * calls setDataView. setDataView looks up the views, sets the checkbox from UserUtil's status,
 * attaches the listeners and draws the amounts once. Toggling the checkbox redraws through
 * updateAmountViews and writes the new state to MMKV under "home_commissionaward_ishide". Clicking
 * the main layout opens the commission detail route, and the tips icon opens an explanatory
 * dialog.
 */
package com.lanrilia.module_home.application.home.adapter

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.CountCommissionResp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R

class HomeCommissionAwardAdapter(
    activity: Activity,
    viewType: Int,
    var mDataList: MutableList<CountCommissionResp>,
) : BaseDelegateAdapter<Any>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_commissionaward,
    1,
    viewType
) {

    /**
     * Holder from the latest onBindViewHolder; setDataView returns without doing anything while it
     * is null.
     */
    private var boundHolder: BaseViewHolder? = null

    // Shows the amounts masked with "****" when hide is true, otherwise as "¥" + amount
    private fun updateAmountViews(
        hide: Boolean,
        tvTotaltc: TextView,
        tvXstc: TextView,
        tvYjjl: TextView
    ) {
        // Each amount falls back to "0.00" when the list is empty or the field is null. For
        // example, reward "12.50" with hide false draws a bold 12sp "¥" followed by a bold 18sp
        // "12.50".
        val tcAmount = if (mDataList.size > 0) mDataList[0]?.reward ?: "0.00" else "0.00"
        val perAmount = if (mDataList.size > 0) mDataList[0]?.commissionAmount ?: "0.00" else "0.00"
        val yjAmount = if (mDataList.size > 0) mDataList[0]?.performanceAmount ?: "0.00" else "0.00"

        // The mask keeps the bold 18sp style of the amounts but drops the currency sign, so no
        // digits leak.
        if (hide) {
            SpanUtils.with(tvTotaltc)
                .append("****")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(18, true)
                .setBold()
                .create()

            SpanUtils.with(tvXstc)
                .append("****")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(18, true)
                .setBold()
                .create()

            SpanUtils.with(tvYjjl)
                .append("****")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(18, true)
                .setBold()
                .create()

        } else {
            SpanUtils.with(tvTotaltc)
                .append("¥")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(12, true)
                .setBold()
                .append(tcAmount)
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(18, true)
                .setBold()
                .create()

            SpanUtils.with(tvXstc)
                .append("¥")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(12, true)
                .setBold()
                .append(perAmount)
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(18, true)
                .setBold()
                .create()

            SpanUtils.with(tvYjjl)
                .append("¥")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(12, true)
                .setBold()
                .append(yjAmount)
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(18, true)
                .setBold()
                .create()
        }
    }

    /**
     * Runs from the checkbox listener with this adapter and the bound holder's three text views.
     * It redraws first and then saves isChecked, so the choice is stored under that MMKV key.
     */
    private fun onHideToggleChanged(
        adapter: HomeCommissionAwardAdapter,
        tvTotaltc: AppCompatTextView,
        tvXstc: AppCompatTextView,
        tvYjjl: AppCompatTextView,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {

        adapter.updateAmountViews(isChecked, tvTotaltc, tvXstc, tvYjjl)
        MmkvUtils.put("home_commissionaward_ishide", isChecked)

    }

    private fun setDataView() {
        val tempHolder = this.boundHolder ?: return
        val tvTotaltc = tempHolder.getView<AppCompatTextView>(R.id.tv_totaltc)
        val tvXstc = tempHolder.getView<AppCompatTextView>(R.id.tv_xstc)
        val tvYjjl = tempHolder.getView<AppCompatTextView>(R.id.tv_yjjl)

        val cbShowOrHide = tempHolder.getView<CheckBox>(R.id.cb_showorhide)
        // isChecked is set before the listener below is attached, so this assignment does not run
        // that new listener; a null status counts as not hidden.
        cbShowOrHide.isChecked = UserUtil.getHomeCommissionaWardStatus() ?: false
        cbShowOrHide.setOnCheckedChangeListener { buttonView, isChecked ->
            onHideToggleChanged(
                this@HomeCommissionAwardAdapter,
                tvTotaltc,
                tvXstc,
                tvYjjl,
                buttonView,
                isChecked
            )
        }

        // Draws the initial state from the same status as the checkbox, because the listener was
        // attached only after isChecked was set.
        updateAmountViews(UserUtil.getHomeCommissionaWardStatus() ?: false, tvTotaltc, tvXstc, tvYjjl)

        tempHolder.getView<View>(R.id.layout_main).clickNoRepeat {

            postRouterPage("/home/home_more_commission_detail_path")

        }

        tempHolder.getView<View>(R.id.iv_tips).clickNoRepeat {

            // The dialog takes the context as an AppCompatActivity and shows a fixed title,
            // message and confirm text.
            val activity = mContext as AppCompatActivity

            DialogUtils.showTipsSignDialog(
                activity,
                "取值说明",
                "仅展示我的提成和我的奖励",
                "我知道了",
                false
            ) { _, _ ->
                false
            }
        }

    }

    /**
     * Runs on every bind; each call replaces boundHolder and rebuilds the text and listeners on
     * that holder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        this.boundHolder = holder
        setDataView()
    }

}
