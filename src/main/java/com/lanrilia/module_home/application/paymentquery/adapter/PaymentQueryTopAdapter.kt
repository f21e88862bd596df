/*
 * Renders one summary block at the top of the payment query page: three headline amounts, an
 * expandable detail panel, and a wrapping row of tags for each non-zero breakdown amount. The
 * PaymentStatistics object is taken once in the constructor, and every bind reads from it. Each
 * bind first resets the panel to collapsed and sets the open icon from the hideDetail flag. It
 * then wires the open and close icons to showDetailLayout and hideDetailLayout, builds the label
 * strings in a fixed order, and hands them to a TagAdapter that styles each label's name and
 * amount separately. hideDetail must be set before the bind it should affect.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.PaymentStatistics
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 *  @描述：       业务查询 -- 主页顶部统计数据信息
 */
class PaymentQueryTopAdapter(activity: Context, data: PaymentStatistics?) :
    BaseDelegateAdapter<PaymentStatistics?>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_app_pq_act_maintop,
        1,
        105
    ) {
    //统计数据对象
    private var statistics: PaymentStatistics? = null
    private var context: Context? = null

    // 是否显示详情按钮
    private var hideDetail = true

    /**
     * statistics is assigned only here, so showing different figures needs a new adapter instance.
     */
    init {
        context = activity
        statistics = data
    }

    /**
     * 显示详情页
     */
    private fun showDetailLayout(
        layoutTopHide: LinearLayout,
        ivTopOpen: ImageView,
        mView: View?
    ) {
        // Expands the panel and hides the open icon; the close icon's visibility is not changed
        // here or in hideDetailLayout.
        layoutTopHide.visibility = View.VISIBLE
        ivTopOpen.visibility = View.GONE
    }

    /**
     * 隐藏详情页
     */
    private fun hideDetailLayout(
        layoutTopHide: LinearLayout,
        ivTopOpen: ImageView,
        mView: View?
    ) {
        // Returns to the same collapsed state that onBindViewHolder sets at the start of every
        // bind.
        layoutTopHide.visibility = View.GONE
        ivTopOpen.visibility = View.VISIBLE
    }

    /**
     * 隐藏详情按钮
     */
    fun hideDetailBtn(){
        // Sets the flag to false, which makes the next bind hide the open icon, so the detail
        // panel cannot be expanded by the user.
        this.hideDetail = false
    }

    /**
     * True means the open icon is shown on bind; defaults to true.
     */
    fun isHideDetail(): Boolean {
        return hideDetail
    }

    /**
     * Writes the same flag as hideDetailBtn; passing true shows the open icon again from the next
     * bind on.
     */
    fun setHideDetail(hideDetail: Boolean) {
        this.hideDetail = hideDetail
    }

    /**
     * 渲染
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Runs the base bind before the views are filled, so the base class cannot overwrite the
        // values set below.
        super.onBindViewHolder(holder, position)
        //营业
        holder.setText(R.id.tv_totalsy,statistics?.formatTotalAmt());
        //实收
        holder.setText(R.id.tv_sjsy,statistics?.formatActualAmt());
        //记账
        holder.setText(R.id.tv_jzsy,statistics?.formatBookkeepingAmt());
        //隐藏布局按钮
        val ivTopClose: ImageView = holder.getView(R.id.iv_topclose)
        //显示布局按钮
        val ivTopOpen: ImageView = holder.getView(R.id.iv_topopen)
        //隐藏布局
        val layoutTopHide : LinearLayout = holder.getView(R.id.layout_tophide)
        //标签容器
        val flowLayout: TagFlowLayout = holder.getView(R.id.flowLayout_pq_sale_info)
        // Every bind starts collapsed, so a rebind after the user expanded the panel collapses it
        // again.
        layoutTopHide.visibility = View.GONE
        ivTopOpen.visibility = View.VISIBLE
        // Overrides the VISIBLE just set when hideDetail is false, hiding the open icon through
        // the holder.
        holder.setVisible(R.id.iv_topopen,hideDetail)
        // The listeners capture this bind's views, and a later bind replaces them.
        ivTopOpen.setOnClickListener {
            showDetailLayout(layoutTopHide,ivTopOpen,it)
        }
        ivTopClose.setOnClickListener {
            hideDetailLayout(layoutTopHide,ivTopOpen,it)
        }
        //顶部明细标签
        val topLabels: MutableList<String> = ArrayList()
        //营收（营业额）
        if (URegex.convertDouble(statistics?.saleAmt) > 0) {
            // mContext is read through a safe call; getString's result is concatenated directly
            // with the formatted price.
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail1) +
                        StringUtilExt.formatPrice(statistics?.saleAmt?.toDouble()!!)
            )
        }
        //营收（退单金额）
        if (URegex.convertDouble(statistics?.saleReturnAmt) > 0) {
            // Return amounts get their own positive tag rather than being subtracted from the sale
            // amount above.
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail2) +
                        StringUtilExt.formatPrice(statistics?.saleReturnAmt?.toDouble()!!)
            )
        }
        //优惠金额
        if (URegex.convertDouble(statistics?.discountAmt) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail7) +
                        StringUtilExt.formatPrice(statistics?.discountAmt?.toDouble()!!)
            )
        }
        //兑换金额
        if (URegex.convertDouble(statistics?.pointExgAmt) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail13) +
                        StringUtilExt.formatPrice(statistics?.pointExgAmt?.toDouble()!!)
            )
        }
        //赠卖金额
        if (URegex.convertDouble(statistics?.giftSaleAmt) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail8) +
                        StringUtilExt.formatPrice(statistics?.giftSaleAmt?.toDouble()!!)
            )
        }
        //赠卖金额（退单）
        if (URegex.convertDouble(statistics?.giftSaleReturnAmt) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail9) +
                        StringUtilExt.formatPrice(statistics?.giftSaleReturnAmt?.toDouble()!!)
            )
        }
        //抹零金额
        if (URegex.convertDouble(statistics?.saleOddAmt) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail15) +
                        StringUtilExt.formatPrice(statistics?.saleOddAmt?.toDouble()!!)
            )
        }
        //换货金额
        if (URegex.convertDouble(statistics?.storeExgAmt) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail14) +
                        StringUtilExt.formatPrice(statistics?.storeExgAmt?.toDouble()!!)
            )
        }
        //收取｜收到旧件
        if (URegex.convertDouble(statistics?.oldReclamAmt) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail3) +
                        StringUtilExt.formatPrice(statistics?.oldReclamAmt?.toDouble()!!)
            )
        }
        //收取｜旧件料费
        if (URegex.convertDouble(statistics?.oldMaterialFee) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail4) +
                        StringUtilExt.formatPrice(statistics?.oldMaterialFee?.toDouble()!!)
            )
        }
        //抹零（退货）
        if (URegex.convertDouble(statistics?.saleReturnOddAmt) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail16) +
                        StringUtilExt.formatPrice(statistics?.saleReturnOddAmt?.toDouble()!!)
            )
        }
        //押金 | 冲资金
        if (URegex.convertDouble(statistics?.deposit) > 0) {
            // Deposit taken in and deposit returned are shown as two separate tags, each only when
            // above zero.
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail5) +
                        StringUtilExt.formatPrice(statistics?.deposit?.toDouble()!!)
            )
        }
        //退押金
        if (URegex.convertDouble(statistics?.depositOutAmt) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail12) +
                        StringUtilExt.formatPrice(statistics?.depositOutAmt?.toDouble()!!)
            )
        }
        //抵押
        if (URegex.convertDouble(statistics?.depositDeduct) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail6) +
                        StringUtilExt.formatPrice(statistics?.depositDeduct?.toDouble()!!)
            )
        }
        //充值金额
        if (URegex.convertDouble(statistics?.chargeInAmt) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail17) +
                        StringUtilExt.formatPrice(statistics?.chargeInAmt?.toDouble()!!)
            )
        }
        //取回金额|取回本金
        if (URegex.convertDouble(statistics?.chargeOutAmt) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail18) +
                        StringUtilExt.formatPrice(statistics?.chargeOutAmt?.toDouble()!!)
            )
        }
        //维修材料费
        if (URegex.convertDouble(statistics?.repairAmt) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail19) +
                        StringUtilExt.formatPrice(statistics?.repairAmt?.toDouble()!!)
            )
        }
        //其他收入
        if (URegex.convertDouble(statistics?.otherIncome) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail10) +
                        StringUtilExt.formatPrice(statistics?.otherIncome?.toDouble()!!)
            )
        }
        //单据缴费
        if (URegex.convertDouble(statistics?.feePayment) > 0) {
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail11) +
                        StringUtilExt.formatPrice(statistics?.feePayment?.toDouble()!!)
            )
        }
        //维修抹零
        if (URegex.convertDouble(statistics?.repairOddAmt) > 0) {
            // This is the last check, so when present this tag appears at the end of the flow.
            topLabels.add(
                mContext?.getString(R.string.module_home_app_pqmain_topdetail20) +
                        StringUtilExt.formatPrice(statistics?.repairOddAmt?.toDouble()!!)
            )
        }
        // A new TagAdapter is built from this bind's list each time; an empty list leaves the flow
        // with no tags.
        flowLayout.adapter = object : TagAdapter<String>(topLabels) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                s: String?
            ): View {
                // Inflated against flowLayout for its layout params but not attached, since
                // TagFlowLayout adds the returned view itself. The cast requires the item layout's
                // root to be a TextView.
                val tv = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.module_home_app_pq_act_maintopflowitem,
                        flowLayout,
                        false
                    ) as TextView
                // Assuming dip2px(16) gives 48px on a 1080px-wide screen, the minimum width is
                // (1080 − 288) / 2 = 396px. That lets two tags sit on one row, and the maximum of
                // 1080 − 192 = 888px keeps a long tag within the row.
                tv.minWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 6) / 2
                tv.maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(16) * 4
                // Index 1 fails if the label has no full-width colon. If the label has a second
                // colon, only the text up to it becomes the amount.
                val ser = s!!.split("：")
                // The name is drawn in the half-transparent white at 11sp with a trailing space.
                // The amount gets a ￥ prefix at 12sp and keeps the TextView's own colour.
                SpanUtils.with(tv).append(ser[0] + " ")
                    .setForegroundColor(ColorUtils.getColor(R.color.whiteAlpha50))
                    .setFontSize(11, true)
                    .append("￥" + ser[1]).setFontSize(12, true).create()
                // Returns the styled view for TagFlowLayout to place.
                return tv
            }
        }
    }
}
