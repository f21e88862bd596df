/*
 * Binds one MyCoupon per row of a linear vlayout section, reading each coupon from the base
 * adapter's mList. The coupon's type code decides which unit view shows and which field supplies
 * the amount. Its status then picks the date text, the text colours and the row background.
 * Tapping tv_des opens the coupon detail route with the coupon under "KEY", except in detail mode,
 * where that view is hidden.
 */
package com.lanrilia.module_member.query.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.MyCoupon
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.query.vm.MemberDetailMoreVModel

class MemberCouponAdapter(activity: Context, isDetail: Boolean) :
    BaseAdapter<MyCoupon>(activity, LinearLayoutHelper(), R.layout.module_member_coupon_adapter, 0) {

    private var context: Context? = activity
    /**
     * When true, tv_des is hidden on every row, so its detail route cannot be reached from this
     * list.
     */
    private var detailMode: Boolean = isDetail

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val coupon = mList[position]

        val relativeLayout: RelativeLayout = holder.getView(R.id.rv_main)
        val tv_dw: TextView = holder.getView(R.id.tv_dw)
        val tv_dw2: TextView = holder.getView(R.id.tv_dw2)
        val tv_amount: TextView = holder.getView(R.id.tv_amount)
        val tv_des: TextView = holder.getView(R.id.tv_des)
        // The listener captures this bind's coupon, so a reused holder opens the coupon it was
        // bound to last.
        tv_des.clickNoRepeat {
            postRouterPage(
                "/member/app_coupon_detail_page",
                "KEY" to coupon
            )
        }
        // Visibility is set in both directions on every bind because a recycled holder may still
        // carry another row's state.
        if (detailMode) {
            tv_des.setVisibility(View.GONE)
        } else {
            tv_des.setVisibility(View.VISIBLE)
        }
        // Full reduction, random amount and labour cost deduction show tv_dw; the two discount
        // types show tv_dw2 instead. A null or unlisted code matches no branch, so both unit views
        // and tv_amount keep what they had.
        if (coupon.prodCode?.code == MemberDetailMoreVModel.CouponTypeEnum.FULL_REDUCTION_COUPON.value) {//满减券
            tv_dw.visible()
            tv_dw2.gone()
            tv_amount.text = coupon.paramVo?.discount
        } else if (coupon.prodCode?.code == MemberDetailMoreVModel.CouponTypeEnum.DISCOUNT_COUPON.value) {//折扣券
            tv_dw.gone()
            tv_dw2.visible()
            tv_amount.text = coupon.paramVo?.discount
        } else if (coupon.prodCode?.code == MemberDetailMoreVModel.CouponTypeEnum.RANDOM_MONEY_COUPON.value) {// 随机金额券
            tv_dw.visible()
            tv_dw2.gone()
            tv_amount.text = coupon.memberCouponParam?.randomAmount
        } else if (coupon.prodCode?.code == MemberDetailMoreVModel.CouponTypeEnum.LABOR_COST_DISCOUNT_COUPON.value) {// 工时折扣券
            tv_dw.gone()
            tv_dw2.visible()
            tv_amount.text = coupon.paramVo?.discount
        } else if (coupon.prodCode?.code == MemberDetailMoreVModel.CouponTypeEnum.LABOR_COST_DEDUCTION_COUPON.value) {// 工时抵扣券
            tv_dw.visible()
            tv_dw2.gone()
            tv_amount.text = coupon.paramVo?.discount
        }
        // A null or empty name is written as "", which clears text left from a reused holder.
        if (!TextUtils.isEmpty(coupon.couponName)) {
            holder.setText(R.id.tv_name, coupon.couponName)
        } else {
            holder.setText(R.id.tv_name, "")
        }

        // Used coupons put vtime into module_member_sytime as stored, without the date
        // reformatting that the other branch applies.
        if (TextUtils.equals(
                coupon.couponStatus,
                MemberDetailMoreVModel.CouponStatusEnum.USED.value
            )
        ) {//已使用
            if (!TextUtils.isEmpty(coupon.vtime)) {
                holder.setText(
                    R.id.tv_date,
                    StringUtils.getString(R.string.module_member_sytime, coupon.vtime)
                )
            } else {
                holder.setText(R.id.tv_date, "")
            }
        } else {//可使用，不可使用，已过期
            // Both bounds must be present, otherwise the line is cleared instead of showing half a
            // range; each bound is reformatted to YYYY_MM_DD before going into module_member_yxq.
            if (!TextUtils.isEmpty(coupon.validTime) && !TextUtils.isEmpty(coupon.expireTime)) {
                holder.setText(
                    R.id.tv_date,
                    StringUtils.getString(
                        R.string.module_member_yxq,
                        DateUtil.StringToString(coupon.validTime, DateStyle.YYYY_MM_DD),
                        DateUtil.StringToString(coupon.expireTime, DateStyle.YYYY_MM_DD)
                    )
                )
            } else {
                holder.setText(R.id.tv_date, "")
            }
        }
        // EFFECTIVE and INEFFEC share the dark name colour, the accent amount colour and one
        // background. EXPIRED and USED turn the text white but get different backgrounds. Any
        // other status keeps the previous bind's colours and background.
        if (TextUtils.equals(
                coupon.couponStatus,
                MemberDetailMoreVModel.CouponStatusEnum.EFFECTIVE.value
            )
            || TextUtils.equals(
                coupon.couponStatus,
                MemberDetailMoreVModel.CouponStatusEnum.INEFFEC.value
            )
        ) {//可使用,不可使用
            holder
                .setTextColor(R.id.tv_name, R.color.color_323338)
                .setTextColor(R.id.tv_dw, R.color.color_ff6757)
                .setTextColor(R.id.tv_amount, R.color.color_ff6757)
                .setTextColor(R.id.tv_dw2, R.color.color_ff6757)
            relativeLayout.setBackgroundResource(R.mipmap.module_member_couponksy_icon)
        } else if (TextUtils.equals(
                coupon.couponStatus,
                MemberDetailMoreVModel.CouponStatusEnum.EXPIRED.value
            )
        ) {
            holder
                .setTextColor(R.id.tv_name, R.color.color_ffffff)
                .setTextColor(R.id.tv_dw, R.color.color_ffffff)
                .setTextColor(R.id.tv_amount, R.color.color_ffffff)
                .setTextColor(R.id.tv_dw2, R.color.color_ffffff)
            relativeLayout.setBackgroundResource(R.mipmap.module_member_couponygq_icon)
        } else if (TextUtils.equals(
                coupon.couponStatus,
                MemberDetailMoreVModel.CouponStatusEnum.USED.value
            )
        ) {
            holder
                .setTextColor(R.id.tv_name, R.color.color_ffffff)
                .setTextColor(R.id.tv_dw, R.color.color_ffffff)
                .setTextColor(R.id.tv_amount, R.color.color_ffffff)
                .setTextColor(R.id.tv_dw2, R.color.color_ffffff)
            relativeLayout.setBackgroundResource(R.mipmap.module_member_couponysy_icon)
        }
    }

}
