/*
 * Binds each QueryBillSaleTimesRsp to a detail row in a vlayout linear section. The row picks its
 * headline amount from value.code and builds a name line. It fills a nested goods list through
 * SalesTimesGoodsAdapter. It fills a tag flow with extra amounts only when the record is not
 * hidden and a stored commission or gross-profit flag is on. The fields rankingTips, ranking and
 * cBean are shared by all rows and read during binding and on click, so they should be set before
 * rows bind.
 */
package com.lanrilia.module_home.application.salestimes.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.adapter.SalesTimesGoodsAdapter
import com.lanrilia.module_home.application.salestimes.NewSalesTimesRankingAct
import com.lanrilia.module_home.application.salestimes.viewmodel.NewSalesTimesVModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SalesTimesNewDetailAdapter(activity: Context) : BaseAdapter<QueryBillSaleTimesRsp>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_newsalestimes_detailitem, 0) {
    /**
     * Shown on every row's ranking label; when null or empty, the label is made not visible.
     */
    var rankingTips: String? = null
    /**
     * Sent in the bundle under "HOME_SALESTIMES_RANKING" when the ranking label is clicked.
     */
    var ranking: Int = 0
    var cBean: CommentComBean? = null
    /**
     * Set from the constructor argument and cast to Activity on ranking click, so building the
     * adapter with a non-Activity context makes that click throw ClassCastException.
     */
    private var context: Context? = null

    init {
        this.context = activity
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = mList[position]
        // Exactly one of the two frames shows: view_frame for a single goods detail, view_frame_l
        // otherwise, including a null list, since null == 1 is false.
        holder.setVisibleOrGone(R.id.view_frame, data.billSaleDetailRspVoList?.size == 1)
        holder.setVisibleOrGone(R.id.view_frame_l, data.billSaleDetailRspVoList?.size != 1)
        val tvYsAmt = holder.getView<View>(R.id.tv_ysamount) as TextView
        val flowLayoutPreferInfo = holder.getView<View>(R.id.flowLayout_preferential_info) as TagFlowLayout
        //金额数类型枚举 ANS_REC:应收, ACT_SALE:实销, ACT_REC:实收
        var preText = "实售金额："
        var sales = "0.00"
        if (data?.value?.code == NewSalesTimesVModel.AmountKindEnum.ACT_SALE.value) {
            sales = StringUtilExt.formatPrice((data?.saleAmt ?: "0.00").toDouble()).toString()
        } else if (data?.value?.code == NewSalesTimesVModel.AmountKindEnum.ANS_REC.value) {
            sales = StringUtilExt.formatPrice((data?.amount ?: "0.00").toDouble()).toString()
            preText = "应收金额："
        } else if (data?.value?.code == NewSalesTimesVModel.AmountKindEnum.ACT_REC.value) {
            sales = StringUtilExt.formatPrice((data?.realAmt ?: "0.00").toDouble()).toString()
            preText = "实收金额："
        } else {
            sales = StringUtilExt.formatPrice((data?.saleAmt ?: "0.00").toDouble()).toString()
        }
        // The label is grey at 12dp, the currency sign is orange at 12dp, and the amount is
        // orange, bold, at 16dp.
        SpanUtils.with(tvYsAmt).append(preText).setForegroundColor(ColorUtils.getColor(R.color.color_9697A2)).setFontSize(12, true).append("¥")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50)).setFontSize(12, true)
            .append(sales).setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50)).setFontSize(16, true).setBold().create()
        // Elvis binds tighter than ">", so this tests (length ?: 0) > 13. A 15-character name
        // keeps its first 13 characters plus "...", and a null name gives "".
        val distName = if (data.distName?.length ?: 0 > 13) "${data.distName?.substring(0, 13)}..." else if (data.distName != null) "${data.distName}" else ""
        holder.setText(R.id.tv_name, if ((data.slpName ?: "").isNotEmpty()) "${distName} ${data.slpName}" else distName)
        holder.setText(R.id.tv_ranking, rankingTips)
        holder.setVisible(R.id.tv_ranking, !rankingTips.isNullOrEmpty())
        holder.setText(R.id.tv_date, data?.bizTime)
        val rvMainGoods = holder.getView<View>(R.id.rv_main) as RecyclerView
        // A fresh goods adapter is built on every bind. The !! relies on init having stored the
        // non-null constructor context.
        var adapter = SalesTimesGoodsAdapter(context!!)
        rvMainGoods.adapter = adapter
        adapter.appendToList(data?.billSaleDetailRspVoList)

        // These flags are read from MMKV on every bind and default to false when unset.
        val BooleanHomeCommission =
            MmkvUtils.getBooleanDef("home_salestimes_commission", false)
        val BooleanHomeGrossProfit =
            MmkvUtils.getBooleanDef("home_salestimes_grossprofit", false)
        val listInfo = arrayListOf<String>()
        // A null hide counts as hidden, because only an explicit false passes.
        val flowLayoutPermission = (data.hide == false) && (BooleanHomeCommission || BooleanHomeGrossProfit)
        adapter.flowLayoutPermission = flowLayoutPermission
        // Hiding both frames here overrides the single-or-multiple choice made above.
        if (!flowLayoutPermission){
            holder.setVisibleOrGone(R.id.view_frame, false)
            holder.setVisibleOrGone(R.id.view_frame_l, false)
        }
        if (flowLayoutPermission) {
            // Tags go in this order: coupon, old material, the secondary amount, commission, then
            // gross profit. The secondary amount is saleAmt under ANS_REC, because amount is
            // already the headline; every other code shows amount.
            listInfo.add("优惠：${StringUtilExt.formatPrice((data?.couponAmt ?: "0.00").toDouble())}")
            listInfo.add("旧料：${StringUtilExt.formatPrice((data?.omAmt ?: "0.00").toDouble())}")
            if (data?.value?.code == NewSalesTimesVModel.AmountKindEnum.ANS_REC.value) {
                listInfo.add("实售：${StringUtilExt.formatPrice((data?.saleAmt ?: "0.00").toDouble())}")
            }else if (data?.value?.code == NewSalesTimesVModel.AmountKindEnum.ACT_REC.value){
                listInfo.add("应收：${StringUtilExt.formatPrice((data?.amount ?: "0.00").toDouble())}")
            }else if (data?.value?.code == NewSalesTimesVModel.AmountKindEnum.ACT_SALE.value){
                listInfo.add("应收：${StringUtilExt.formatPrice((data?.amount ?: "0.00").toDouble())}")
            }else {
                listInfo.add("应收：${StringUtilExt.formatPrice((data?.amount ?: "0.00").toDouble())}")
            }
            // This version flag picks newCmsAmt over cmsAmt for the commission tag.
            if (UserUtil.homePerformanceObjectivesVersion){
                if (BooleanHomeCommission) listInfo.add("提成：${StringUtilExt.formatPrice((data?.newCmsAmt ?: "0.00").toDouble())}")
            }else {
                if (BooleanHomeCommission) listInfo.add("提成：${StringUtilExt.formatPrice((data?.cmsAmt ?: "0.00").toDouble())}")
            }
            if (BooleanHomeGrossProfit) listInfo.add("毛利：${StringUtilExt.formatPrice((data?.grossAmt ?: "0.00").toDouble())}")
        }
        // The adapter is reassigned even with an empty list, so a recycled row keeps no tags from
        // earlier data.
        flowLayoutPreferInfo.adapter = object : TagAdapter<String>(listInfo) {
            override fun getView(parent: FlowLayout?, position: Int, item: String?): View {
                val tv = LayoutInflater.from(mContext)
                    .inflate(R.layout.module_home_salestimes_adapter_flowitem_prefer, flowLayoutPreferInfo, false) as TextView
                // The width is the screen minus two 16dp margins and two 4dp gaps, with the
                // minimum at a third of that. At 1080px and density 3, 1080−96−24=960, so min is
                // 320px and max is 960px.
                tv.minWidth =
                    ((DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2 - DisplayUtils.dip2px(4) * 2) / 3).toInt()
                tv.maxWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 2 - DisplayUtils.dip2px(4) * 2).toInt()
                // Every item is built above with the full-width colon "：", so index 1 exists. The
                // part after it is shown with "元" appended.
                val tvArray = item!!.split("：")
                SpanUtils.with(tv).append(tvArray[0] + "：").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2)).setFontSize(11, true)
                    .append("${tvArray[1]}元").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2)).setFontSize(11, true)
                    .create()
                return tv
            }
        }

        holder.getView<View>(R.id.tv_ranking).clickNoRepeat {
            // If the ranking screen is already in the stack, the host activity is finished rather
            // than a second ranking screen being opened.
            if (ActivityUtils.isActivityExistsInStack(NewSalesTimesRankingAct::class.java)) {
                (context as Activity).finish()
                return@clickNoRepeat
            }
            // The bundle carries ranking and cBean and is handed to ARouter for the ranking route.
            Bundle().run {
                putInt("HOME_SALESTIMES_RANKING", ranking)
                putParcelable("KEY", cBean)
                ARouter.getInstance().build("/home/home_newsalestimes_ranking_path").with(this).navigation()
            }
        }
    }
}
