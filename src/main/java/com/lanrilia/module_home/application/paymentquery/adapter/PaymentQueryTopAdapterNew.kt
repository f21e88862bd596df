/*
 * Renders a single summary block at the top of a payment query list. The block shows three totals
 * and a collapsible grid of labelled amounts, and offers a filter switch. The constructor keeps
 * the statistics and a copy of the filter options. Each bind fills the views from those values and
 * wires the expand/collapse icons and the filter text. Choosing a filter in the popup updates the
 * shared options list and posts the chosen name on a bus event so other parts of the screen can
 * reload.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.PaymentStatistics
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.ScreenDatePopWindow
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * The host context must be an Activity, because the filter click casts it. The list must be
 * non-empty, and one entry must be checked, or the init block and bind will throw.
 */
class PaymentQueryTopAdapterNew(
    activity: Context,
    data: PaymentStatistics?,
    list: List<BaseListDialogBean>
) :
    BaseDelegateAdapter<PaymentStatistics?>(activity, LinearLayoutHelper(), R.layout.module_home_app_pq_act_maintop_new, 1, 105) {


    /**
     * Kept separately from mContext only so the filter click can cast it to Activity for the
     * popup.
     */
    private var hostContext: Context? = null
    private var data: PaymentStatistics? = null
    /**
     * Owns the filter options for this adapter; the checked flags here are the single source for
     * the current selection and are passed to the popup as is.
     */
    val filterItems = ArrayList<BaseListDialogBean>()
    /**
     * Vertical offset handed to the popup; negative so it opens above the anchor, and reduced to
     * -100dp by init for the category variant.
     */
    private var popupDy = -SizeUtils.dp2px(150f)

    /**
     * Builds everything from the fields each time, so a rebind reflects the current data and
     * selection.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)

        // A null data object passes null for all three totals.
        viewHolder.setText(R.id.tv_totalsy,data?.formatTotalAmt())
        viewHolder.setText(R.id.tv_sjsy,data?.formatActualAmt())
        viewHolder.setText(R.id.tv_zhyj,data?.formatAchievementAmt())

        val iv_topclose = viewHolder.getView<ImageView>(R.id.iv_topclose)
        val iv_topopen =     viewHolder.getView<ImageView>(R.id.iv_topopen)
        val view =     viewHolder.getView<View>(R.id.view)
        val tv_change =     viewHolder.getView<TextView>(R.id.tv_change)
        val layout_tophide =    viewHolder.getView<LinearLayout>(R.id.layout_tophide)
        val flowLayout_pq_sale_info =    viewHolder.getView<TagFlowLayout>(R.id.flowLayout_pq_sale_info)

        // Every bind resets the block to collapsed, so a rebind discards an expansion made by the
        // user.
        layout_tophide.visibility = View.GONE
        iv_topopen.visibility = View.VISIBLE
        // 添加事件
        iv_topopen.setOnClickListener { v ->
            expandTopLayout(layout_tophide, iv_topopen, v)
        }

        iv_topclose.setOnClickListener { v ->
            collapseTopLayout(layout_tophide, iv_topopen, v)
        }


        // Collects "label + formatted price" entries in a fixed display order, one per amount.
        // Zero or negative amounts are left out, so the grid only lists non-zero income items.
        val list = ArrayList<String>()
        // The `!!` on the next line is reached only after the parsed value is above zero, so the
        // raw field is non-null there.
        if(URegex.convertDouble(data?.saleAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail1) + StringUtilExt.formatPrice(data?.saleAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.saleReturnAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail2) +StringUtilExt.formatPrice(data?.saleReturnAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.discountAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail7) + StringUtilExt.formatPrice(data?.discountAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.pointExgAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail13) + StringUtilExt.formatPrice(data?.pointExgAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.giftSaleAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail8) +StringUtilExt.formatPrice(data?.giftSaleAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.giftSaleReturnAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail9) +StringUtilExt.formatPrice(data?.giftSaleReturnAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.saleOddAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail15) +StringUtilExt.formatPrice(data?.saleOddAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.storeExgAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail14) +StringUtilExt.formatPrice(data?.storeExgAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.oldReclamAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail3)+StringUtilExt.formatPrice(data?.oldReclamAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.oldMaterialFee)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail4)+StringUtilExt.formatPrice(data?.oldMaterialFee?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.saleReturnOddAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail16) +StringUtilExt.formatPrice(data?.saleReturnOddAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.deposit)>0){
            list.add( mContext?.getString(R.string.module_home_app_pqmain_topdetail5) + StringUtilExt.formatPrice(data?.deposit?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.depositOutAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail12) +StringUtilExt.formatPrice(data?.depositOutAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.depositDeduct)>0){
            list.add( mContext?.getString(R.string.module_home_app_pqmain_topdetail6) + StringUtilExt.formatPrice(data?.depositDeduct?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.chargeInAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail17) +StringUtilExt.formatPrice(data?.chargeInAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.chargeOutAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail18) +StringUtilExt.formatPrice(data?.chargeOutAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.repairAmt)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail19) +StringUtilExt.formatPrice(data?.repairAmt?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.otherIncome)>0){
            list.add( mContext?.getString(R.string.module_home_app_pqmain_topdetail10) + StringUtilExt.formatPrice(data?.otherIncome?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.feePayment)>0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail11) +StringUtilExt.formatPrice(data?.feePayment?.toDouble()!!))
        }
        if(URegex.convertDouble(data?.repairOddAmt)>0){
            list.add( mContext?.getString(R.string.module_home_app_pqmain_topdetail20) + StringUtilExt.formatPrice(data?.repairOddAmt?.toDouble()!!))
        }
        // Unlike the other amounts, this one is shown whenever it is non-zero, so negative values
        // also appear.
        if(URegex.convertDouble(data?.bookkeepingAmt)!=0.0){
            list.add(mContext?.getString(R.string.module_home_app_pqmain_topdetail21) +StringUtilExt.formatPrice(data?.bookkeepingAmt?.toDouble()!!))
        }



        // Each tag view is one TextView; its text is split and styled here rather than in the list
        // entries.
        flowLayout_pq_sale_info.adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View? {
                //最外层的布局，inflate生成
                val inflater = LayoutInflater.from(mContext)
                val tv =
                    inflater.inflate(R.layout.module_home_app_pq_act_maintopflowitem, flowLayout_pq_sale_info, false) as TextView
                // With a 1080px screen and 16dp = 48px, min width is (1080 - 288) / 2 = 396px,
                // roughly half the row. Max width is 1080 - 192 = 888px.
                tv.minWidth = (DisplayUtils.getScreenWidth() -(DisplayUtils.dip2px(16) *3*2)) /2
                tv.maxWidth= DisplayUtils.getScreenWidth() -(DisplayUtils.dip2px(16) *2*2)


                // 文字
                var value: String = s!!

                // Relies on every label resource containing the full-width colon before the price.
                // A label without it leaves split[1] out of range and throws.
                val split = value.split("：")

                // Renders the label part dimmed at 11sp plus a space, then the price prefixed with
                // a currency sign at 12sp.
                SpanUtils.with(tv).append(split[0]+" ").setForegroundColor(ColorUtils.getColor(R.color.whiteAlpha50)).setFontSize(11,true)
                    .append("￥"+split[1]).setFontSize(12,true)
                    .create()

                return tv
            }

        }


        // Shows the name of the first checked option; first throws if no option is checked.
        tv_change.text = filterItems.first { it.checked }.name
        tv_change.setOnClickListener {
            val activity: Activity = hostContext as Activity
            showSaleFilterPopup(activity, view, popupDy) { item ->

                tv_change.text = item.name
                // Keeps single selection by name: every option whose name matches becomes checked
                // and all others are cleared, so duplicate names would all be checked.
                filterItems.forEach { it.checked = it.name == item.name }

                // Notifies listeners of this tag with the chosen name; the name must be non-null.
                FlowEventBus.with("event_tag_refresh_sale_list").post(item.name!!)

            }

        }
    }

    /**
     * 显示筛选弹窗
     */
    private fun showSaleFilterPopup(
        activity: Activity,
        view: View,
        popupDy: Int,
        listener: (BaseListDialogBean) -> Unit
    ) {
        // The popup receives the adapter's own filterItems list, so it sees the checked state left
        // by the previous choice.
        ScreenDatePopWindow.showPopupWindowForSale(activity, view, popupDy, filterItems, listener)
    }


    /**
     * Placed after the property declarations so their defaults are set first and this block can
     * override popupDy; moved above them, the declared -150dp default would replace the value set
     * here.
     */
    init {
        hostContext = activity
        this.data = data
        this.filterItems.addAll(list)
        // Reads the first option, so an empty list throws here; only this exact name switches to
        // the smaller offset.
        if (filterItems[0].name == "按分类") {
            popupDy = -SizeUtils.dp2px(100f)
        }
    }


    /**
     * 展开顶部统计布局
     */
    private fun expandTopLayout(layoutTopHide: LinearLayout, topOpen: ImageView, v: View?) {
        // Expanding shows the detail grid and hides the open icon so it cannot be pressed twice.
        layoutTopHide.visibility = View.VISIBLE
        topOpen.visibility = View.GONE
    }

    /**
     * 收起顶部统计布局
     */
    private fun collapseTopLayout(layoutTopHide: LinearLayout, topOpen: ImageView, v: View?) {
        // Collapsing restores the state set on every bind.
        layoutTopHide.visibility = View.GONE
        topOpen.visibility = View.VISIBLE
    }
}
