/*
 * Binds one row per jewelry item of a sales approval into a vlayout delegate list, showing the
 * item's approval state, image, weights, original prices, requested discounts, optional cost and
 * final sale price. In single-bill approval the row only mirrors the whole bill's result. In
 * per-item approval the row shows a toggle button whose choice is written straight into each
 * item's status code. The adapter's pendingItems set keeps that choice across rebinds. The tag
 * rows use TagFlowLayout adapters that split each entry on a full-width colon into a plain label
 * and a coloured value.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.getLayoutInflater
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ApvDetail
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.SalesApprovalEnum
import com.lanrilia.lib_common.enum_.SalesApprovalPermissionEnum
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.vm.SalesApprovalDetailVm
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Takes the bill bean for bill-level flags and status, and the item list it indexes by position.
 * hasFwdPermission decides whether an item without accept permission gets a referral choice or
 * only rejection.
 */
class SalesApprovalJwListAdapter(
    var context: Context,
    // 是否有转审权限
    private val hasFwdPermission: Boolean,
    private val approvalDetailBean: ApprovalDetailBean,
    private val data: List<ApvDetail>
) :
    BaseDelegateAdapter<ApvDetail?>(
        context,
        LinearLayoutHelper(),
        R.layout.module_home_sales_approval_item_jw,
        data,
        1
    ) {

    // 绑定时仍处于待审批状态的条目，其状态码记录的是当前所选操作
    private val pendingItems: MutableSet<ApvDetail> =
        Collections.newSetFromMap(IdentityHashMap<ApvDetail, Boolean>())

    /**
     * Writes text1 unstyled and colours only text12, because setForegroundColor applies to the
     * span appended just before it. Callers pass a resolved colour int from ColorUtils.getColor as
     * colorRes.
     */
    private fun appendColoredText(textView: TextView, text1: String, text12: String, colorRes: Int) {
        SpanUtils.with(textView)
            .append(text1)
            .append(text12).setForegroundColor(colorRes)
            .create()
    }

    /**
     * Puts the button in the "agree" state and records ACCEPT in the item's status code, so the
     * chosen action lives in the data object.
     */
    private fun markAgreed(
        tvApprovalState: TextView,
        approvalDetail: ApvDetail,
        clJwInfo: ConstraintLayout
    ) {
        tvApprovalState.setText("同意")
        approvalDetail.status.code = ApprovalEnum.ACCEPT.value
        // The circle icon goes at the end side here; markRejected puts it at the start side, so
        // the icon's position shows which choice is active.
        tvApprovalState.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.mipmap.module_home_sales_approval_circle,
            0
        )
        tvApprovalState.setBackgroundResource(R.drawable.module_home_sales_approval_agree_bg)
        clJwInfo.setBackgroundColor(ColorUtils.getColor(R.color.color_00c49004))

    }

    /**
     * Gives the button the referral look only and leaves the status code unchanged. Each caller
     * sets the code itself, either FWD or the BYUSER value.
     */
    private fun markReferred(
        tvApprovalState: TextView,
        clJwInfo: ConstraintLayout
    ) {
        tvApprovalState.setText("转审")
        tvApprovalState.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.mipmap.module_home_sales_approval_circle,
            0
        )
        tvApprovalState.setBackgroundResource(R.drawable.module_home_sales_approval_refer_bg)
        clJwInfo.setBackgroundColor(ColorUtils.getColor(R.color.color_00c49004))
    }

    /**
     * Puts the button in the "reject" state, records REJECT in the item's status code and uses a
     * different row background from the agree and referral states.
     */
    private fun markRejected(
        tvApprovalState: TextView,
        approvalDetail: ApvDetail,
        clJwInfo: ConstraintLayout
    ) {
        tvApprovalState.setText("拒绝")
        approvalDetail.status.code = ApprovalEnum.REJECT.value
        tvApprovalState.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.module_home_sales_approval_circle,
            0,
            0,
            0
        )
        tvApprovalState.setBackgroundResource(R.drawable.module_home_sales_approval_refuse_bg)
        clJwInfo.setBackgroundColor(ColorUtils.getColor(R.color.color_ff675704))

    }


    /**
     * Every view state is set on each pass, because recycled holders keep whatever the previous
     * item left visible, coloured or clickable.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val approvalDetail = this.data[position]
        val clJwInfo = holder.getView(R.id.cl_jw_info) as ConstraintLayout
        val ivApprovalState = holder.getView(R.id.iv_approval_state) as ImageView
        val tvApprovalState = holder.getView(R.id.tv_approval_state) as TextView
        val ivJewelry = holder.getView(R.id.iv_jewelry) as BorderImageView
        // In single-bill approval no per-item choice exists, so both controls are hidden first. An
        // icon appears only when the whole bill is rejected or accepted; any other bill status
        // leaves the icon invisible.
        if (this.approvalDetailBean.paramVo?.atsApprovalType == SalesApprovalEnum.WHOLE.value) {
            // 单票审批
            ivApprovalState.invisible()
            tvApprovalState.invisible()
            // 单票审批按整单状态显示审批结果图标
            if (this.approvalDetailBean.status.code == ApprovalEnum.REJECT.value) {
                ivApprovalState.visible()
                ivApprovalState.setImageResource(R.mipmap.module_home_sales_approval_refused)
            } else if (this.approvalDetailBean.status.code == ApprovalEnum.ACCEPT.value) {
                ivApprovalState.visible()
                ivApprovalState.setImageResource(R.mipmap.module_home_sales_approval_aggred)
            }
        } else {
            // 判断单件审批权限
            val sape: SalesApprovalPermissionEnum
            // Works out the item's permission level. Accept permission wins over referral, and
            // having neither leaves only rejection. This level decides both the default choice and
            // what a tap on the button can switch to.
            if (SalesApprovalDetailVm.checkAcceptPermission(approvalDetail)) {
                sape = SalesApprovalPermissionEnum.ALL
                logD("单件审批有同意权限---》》》: ")
            } else if (hasFwdPermission) {
                sape = SalesApprovalPermissionEnum.REFERRAL
                logD("单件审批有转审权限---》》》: ")
            } else {
                sape = SalesApprovalPermissionEnum.NO
                logD("单件审批有拒绝权限---》》》: ")
            }
            // 已撤回的不显示审批按钮
            if (this.approvalDetailBean.status.code == ApprovalEnum.REVERT.value) {
                // A withdrawn bill shows no approval control at all, whatever the item's own
                // status.
                ivApprovalState.gone()
                tvApprovalState.gone()
            } else {
                // Membership is by reference, through the IdentityHashMap-backed set, so it does
                // not depend on ApvDetail equality. Changing status.code after insertion cannot
                // break the lookup.
                val pending = pendingItems.contains(approvalDetail)
                // A REJECT or ACCEPT code on an item not yet in pendingItems came with the loaded
                // data, so it is shown as a final result icon rather than a button.
                if (!pending && approvalDetail.status.code == ApprovalEnum.REJECT.value) {
                    // 针对单件审核设置
                    ivApprovalState.visible()
                    tvApprovalState.invisible()
                    clJwInfo.setBackgroundColor(ColorUtils.getColor(R.color.white))
                    ivApprovalState.setImageResource(R.mipmap.module_home_sales_approval_refused)
                } else if (!pending && approvalDetail.status.code == ApprovalEnum.ACCEPT.value) {
                    // 针对单件审核设置
                    ivApprovalState.visible()
                    tvApprovalState.invisible()
                    clJwInfo.setBackgroundColor(ColorUtils.getColor(R.color.white))
                    ivApprovalState.setImageResource(R.mipmap.module_home_sales_approval_aggred)
                } else if (this.approvalDetailBean.isApproval == "Y" && this.approvalDetailBean.isApprover == "Y") {
                    // Once added, the item stays pending for the adapter's lifetime. Later binds
                    // then read its status code as the user's current choice instead of a final
                    // result.
                    pendingItems.add(approvalDetail)
                    clJwInfo.setBackgroundColor(ColorUtils.getColor(R.color.color_eefbf4))
                    // This keeps a rejection the user chose. For example, an item with accept
                    // permission first binds as "同意" (ACCEPT), and a tap makes it "拒绝" (REJECT).
                    // When it scrolls back, pending is true and the code is REJECT, so it rebinds
                    // as rejected instead of being reset to agreed.
                    if (pending && approvalDetail.status.code == ApprovalEnum.REJECT.value)
                        markRejected(tvApprovalState, approvalDetail, clJwInfo)
                    else when (sape) {
                        // The default choice follows the permission level, and the status code is
                        // written at bind time, so an item that is never tapped still carries a
                        // decision. Rebinding a pending item whose code is ACCEPT or FWD lands
                        // here again and gives the same state.
                        SalesApprovalPermissionEnum.ALL -> {
                            // 同意
                            this@SalesApprovalJwListAdapter.markAgreed(
                                tvApprovalState,
                                approvalDetail,
                                clJwInfo
                            )
                        }

                        SalesApprovalPermissionEnum.REFERRAL -> {
                            // 转审
                            markReferred(tvApprovalState, clJwInfo)
                            // Referral needs the FWD code recorded because markReferred does not
                            // set one.
                            approvalDetail.status.code = ApprovalEnum.FWD.value
                        }

                        SalesApprovalPermissionEnum.REFERRAL_WITH_NEXT_FLOW -> {
                            markReferred(tvApprovalState, clJwInfo)
                            approvalDetail.status.code = SalesApprovalEnum.BYUSER.value
                        }

                        else -> {// 拒绝
                            markRejected(tvApprovalState, approvalDetail, clJwInfo)
                        }
                    }
                    // A pending item shows the text button and hides the result icon, the reverse
                    // of the finished states above.
                    ivApprovalState.invisible()
                    tvApprovalState.visible()
                    // 添加点击事件处理
                    tvApprovalState.clickNoRepeat {
                        // The toggle reads the button's visible text, not the status code. Any
                        // agree or referral state flips to reject, and reject flips back to the
                        // choice the permission level allows.
                        val currentText = tvApprovalState.text // 获取当前按钮文本
                        if (currentText == "同意" || currentText == "转审") // 拒绝
                            markRejected(tvApprovalState, approvalDetail, clJwInfo)
                        else {
                            // 同意
                            when (sape) {
                                SalesApprovalPermissionEnum.ALL -> {
                                    markAgreed(tvApprovalState, approvalDetail, clJwInfo)
                                }

                                SalesApprovalPermissionEnum.REFERRAL -> {
                                    approvalDetail.status.code = ApprovalEnum.FWD.value
                                    markReferred(tvApprovalState, clJwInfo)
                                }

                                SalesApprovalPermissionEnum.REFERRAL_WITH_NEXT_FLOW -> {
                                    markReferred(tvApprovalState, clJwInfo)
                                    approvalDetail.status.code = SalesApprovalEnum.BYUSER.value
                                }

                                else -> {
                                    // Without accept or referral permission the code stays REJECT
                                    // and the button text is not changed. The user only sees a
                                    // toast explaining that they lack permission.
                                    approvalDetail.status.code = ApprovalEnum.REJECT.value
                                    LightToastUtil.getInstance().showFailureToastTips(
                                        StringUtils.getString(R.string.module_home_sales_approval_no_permission),
                                        context
                                    )
                                }
                            }
                        }
                    }
                    // 默认情况，隐藏两者
                } else {
                    // Reached when the item is still undecided but the bill is not open for
                    // approval by this user, so neither control is shown.
                    ivApprovalState.invisible()
                    tvApprovalState.gone()
                }
            }
        }

        // The listener is set again on each bind, so a recycled row always opens the detail page
        // of the item currently bound to it.
        clJwInfo.clickNoRepeat {
            // The detail page receives the item number as the barcode query value and the DEFAULT
            // detail type.
            val bundle = Bundle().apply {
                putString(
                    "barcode_query_scan_jw_number",
                    approvalDetail.number
                )
                putInt(
                    "inventory_jw_detail_type",
                    InventoryJewelryDetailEnum.DEFAULT.value
                )
            }
            ARouter.getInstance()
                .build("/home/bar_code_query_inventory_jewelry_detail_page")
                .with(bundle)
                .navigation()
        }

        // Only the first image URL is loaded. With no URLs the default icon is loaded, so a
        // recycled ImageView does not keep the previous item's picture.
        if (!CollectionUtils.isEmpty(approvalDetail.imgUrls)) {
            ImageHelper.obtainImage(context, approvalDetail.imgUrls!![0], ivJewelry)
        } else {
            ImageHelper.obtainResourceImage(
                context,
                R.mipmap.common_default_big_icon,
                ivJewelry
            )
        }
        // The info line leaves out the category and its two trailing spaces when the category is
        // null or empty. For example, category "戒指", metWt 3.5 and mstnWt 0.2 give "戒指  " +
        // metal-weight label + " 3.5g   " + stone-weight label + "0.2ct".
        holder.setText(R.id.tv_name, approvalDetail.name)
            .setText(R.id.tv_jw_num, approvalDetail.number)
            .setText(
                R.id.tv_info, (if ((approvalDetail.category.isNullOrEmpty())) "" else "${approvalDetail.category}  ") + StringUtils.getString(
                    R.string.module_home_jw_barcode_query_metWt
                ) + " " + approvalDetail.metWt + "g   " + StringUtils.getString(R.string.module_home_jw_mstnWt) + approvalDetail.mstnWt + "ct"
            )

        // Each entry is "label：value" with a full-width colon, because the tag views below split
        // on that colon.
        val originPriceList = ArrayList<String>()
        // 原售价
        if (URegex.convertDouble(approvalDetail.saleOrigAmt) > 0) originPriceList.add("原售价：¥" + approvalDetail.saleOrigAmt)
        // A discKind of DISC or null means discount pricing, which shows member discount, gold
        // price and labour fee only when present. Any other kind adds old-ornament price, original
        // difference and difference discount unconditionally.
        if (approvalDetail.discKind == "DISC" || approvalDetail.discKind == null) {
            if (!TextUtils.isEmpty(approvalDetail.discAmtRate)) originPriceList.add("会员折扣：" + approvalDetail.discAmtRate)
            // 原售金价
            if (approvalDetail.metOrigPrice > 0) originPriceList.add("原售金价：¥" + approvalDetail.metOrigPrice)
            // 原销售工费
            if (!TextUtils.isEmpty(approvalDetail.laborSaleOrigPrice)) originPriceList.add("原销售工费：¥" + approvalDetail.laborSaleOrigPrice)
        } else {
            // 原售金价
            if (approvalDetail.metOrigPrice > 0) originPriceList.add("原售金价：¥" + approvalDetail.metOrigPrice)

            // 原销售工费
            if (!TextUtils.isEmpty(approvalDetail.laborSaleOrigPrice)) originPriceList.add("原销售工费：¥" + approvalDetail.laborSaleOrigPrice)
            // 旧饰价
            originPriceList.add("旧饰价：¥" + approvalDetail.omAmt)
            // 原差价
            originPriceList.add("原差价：¥" + approvalDetail.diffAmt)
            // 原差价折扣
            originPriceList.add("原始差价折扣：¥" + approvalDetail.diffRate)
        }
        // 原价信息显示
        if (originPriceList.isNotEmpty()) {
            // A fresh TagAdapter is set on each bind, so the tags always match this item's list.
            val flOriginPrice = holder.getView(R.id.fl_origin_price) as TagFlowLayout
            flOriginPrice.setAdapter(object : TagAdapter<String?>(originPriceList) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val tv =
                        getLayoutInflater(
                            context
                        )!!.inflate(
                            R.layout.module_home_jw_info,
                            flOriginPrice,
                            false
                        ) as TextView
                    // The tag width runs from half the screen minus three 16dp margins up to the
                    // full width minus three margins. If dip2px(16) is 48px on a 1080px-wide
                    // screen, the width ranges from 540-144=396px to 1080-144=936px.
                    tv.minWidth =
                        (DisplayUtils.getScreenWidth() / 2 - (DisplayUtils.dip2px(16) * 3))
                    tv.maxWidth =
                        (DisplayUtils.getScreenWidth() - (DisplayUtils.dip2px(16)) * 3)
                    // "原售价：¥100" becomes ["原售价", "¥100"]. The colon is added back to the label,
                    // and only the value part gets the colour.
                    val split = t!!.split("：")
                    SpanUtils.with(tv).append(
                        split[0] + "："
                    ).append(
                        split[1]
                    ).setForegroundColor(
                        ColorUtils.getColor(
                            R.color.color_323338
                        )
                    ).create()
                    return tv
                }
            })
        } else {
            (holder.getView(R.id.fl_origin_price) as TagFlowLayout).removeAllViews()
        }
        // 申请折扣显示
        val applyList = ArrayList<String>()
        // Under discount pricing each requested item is added only when positive or non-empty.
        // Difference pricing always shows the requested difference discount as a percentage.
        if (approvalDetail.discKind == "DISC" || approvalDetail.discKind == null) {
            // 申请售价折扣
            if (approvalDetail.appRate.toDouble() > 0) applyList.add("申请售价折扣：" + approvalDetail.appRate + "%")
            // 申请金价
            if (approvalDetail.appMetPrice > 0) applyList.add("申请金价：¥" + approvalDetail.appMetPrice)
            // 申请工费折扣
            if (approvalDetail.appLaborSaleRate.toDouble() > 0) applyList.add("申请工费折扣：" + approvalDetail.appLaborSaleRate + "%")
            // 申请销售工费
            if (!TextUtils.isEmpty(approvalDetail.appLaborSalePrice)) applyList.add("申请销售工费：¥" + approvalDetail.appLaborSalePrice)
        } else {
            // With this branch the apply list is never empty for non-DISC kinds, so the clear
            // branch below can only run under discount pricing.
            applyList.add("申请差价折扣：" + approvalDetail.appDiffRate + "%")
        }

        // An empty list clears the tags a recycled holder may still show from an earlier item.
        if (applyList.isNotEmpty()) {
            val flApplyDiscount = holder.getView(R.id.fl_apply_discount) as TagFlowLayout
            flApplyDiscount.setAdapter(object : TagAdapter<String?>(applyList) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View? {
                    val tv =
                        getLayoutInflater(
                            context
                        )!!.inflate(
                            R.layout.module_home_jw_info,
                            flApplyDiscount,
                            false
                        ) as TextView
                    tv.minWidth =
                        (DisplayUtils.getScreenWidth() / 2 - (DisplayUtils.dip2px(16) * 3))
                    tv.maxWidth =
                        (DisplayUtils.getScreenWidth() - (DisplayUtils.dip2px(16)) * 3)
                    val split =
                        t!!.split("：").toTypedArray()
                    SpanUtils.with(tv).append(
                        split[0] + "："
                    ).append(
                        split[1]
                    ).setForegroundColor(
                        ColorUtils.getColor(
                            R.color.color_ff9b50
                        )
                    ).create()
                    return tv
                }
            })
        } else {
            (holder.getView(R.id.fl_apply_discount) as TagFlowLayout).removeAllViews()
        }

        // 默认不显示成本价
        holder.setVisible(R.id.tv_cost_price, false)
            .setVisible(R.id.fl_cost_price, false)

        // The table name is hidden when returnMode() gives an empty string, and its text is set
        // either way.
        holder.setVisible(
            R.id.tv_table_name,
            approvalDetail.returnMode().isNotEmpty()
        ).setText(R.id.tv_table_name, approvalDetail.returnMode())
        // 成本总价

        val costPur = approvalDetail.costPur
        // Cost rows were hidden just above, so an item without costPur never shows a cost left
        // over from a recycled row. Only a non-empty value shows both rows with a single total
        // entry.
        if (!costPur.isNullOrEmpty()) {
            val costPriceList = ArrayList<String>()
            costPriceList.add("成本价总金额：" + StringUtils.getString(R.string.common_rmb) + approvalDetail.costPur)
            holder.setVisible(R.id.tv_cost_price, true)
                .setVisible(R.id.fl_cost_price, true)
            val flCostPrice = holder.getView(R.id.fl_cost_price) as TagFlowLayout
            // Uses the same split-and-colour scheme as the other tag rows, with the value in the
            // sale-price colour.
            flCostPrice.setAdapter(object : TagAdapter<String>(costPriceList) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val tv =
                        getLayoutInflater(
                            context
                        )!!.inflate(
                            R.layout.module_home_jw_info,
                            flCostPrice,
                            false
                        ) as TextView
                    tv.minWidth =
                        (DisplayUtils.getScreenWidth() / 2) - (DisplayUtils.dip2px(16) * 3)
                    tv.maxWidth =
                        (DisplayUtils.getScreenWidth() - (DisplayUtils.dip2px(16)) * 3)
                    // 按照"："切割成两份
                    val split = t!!.split("：")
                    SpanUtils.with(tv).append(
                        split[0] + "："
                    ).append(
                        split[1]
                    ).setForegroundColor(
                        ColorUtils.getColor(
                            R.color.color_ff9b50
                        )
                    ).create()
                    return tv
                }
            })
        }

        // 优惠金额、实售折扣、实售价
        appendColoredText(
            holder.getView(R.id.tv_preferential_amount) as TextView,
            "优惠金额：",
            "¥" + approvalDetail.discountCaculateAmt,
            ColorUtils.getColor(R.color.color_323338)
        )
        // The realAmtRate value is shown as given, with no percent sign or currency added.
        appendColoredText(
            holder.getView(R.id.tv_sales_discount) as TextView,
            "实售折扣：",
            approvalDetail.realAmtRate, ColorUtils.getColor(
                R.color.color_323338
            )
        )
        // The sale price stands alone under discount pricing, or when the requested difference
        // discount is zero or less. For example, a non-DISC kind with appDiffRate "5" takes the
        // else branch: tv_sales_price shows the real difference and tv_sales_amt becomes visible
        // with the sale price.
        if (approvalDetail.discKind == "DISC" || approvalDetail.discKind == null || approvalDetail.appDiffRate.toDouble() <= 0) {
            SpanUtils.with(holder.getView(R.id.tv_sales_price) as TextView)
                .append("实售价：")
                .append("¥" + approvalDetail.realAmt)
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50))
                .create()
            // tv_sales_amt is hidden explicitly, because a recycled row may have shown it for a
            // difference-priced item.
            holder.setVisibleOrGone(R.id.tv_sales_amt, false)
        } else {
            // In difference mode the main price line shows the real difference in the dark colour,
            // and the sale price moves to the second line in the sale-price colour.
            SpanUtils.with(holder.getView(R.id.tv_sales_price) as TextView)
                .append("实差价：")
                .append("¥" + approvalDetail.realDiffAmt)
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .create()
            holder.setVisibleOrGone(R.id.tv_sales_amt, true)
            SpanUtils.with(holder.getView(R.id.tv_sales_amt) as TextView)
                .append("实售价：")
                .append("¥" + approvalDetail.realAmt)
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50))
                .create()
        }
    }
}
