/*
 * Shows one sales-type bill for a member: a header built from the list-page record passed in, then
 * a detail section filled once the view model loads the bill by id and type. Both records arrive
 * as Parcelable extras before the view is built. initView binds the header and wires the image
 * preview, initRequestData asks the view model for the bill, and initLiveDataObserve sends each
 * result to bindSaleDetail. bindSaleDetail picks the type badge, weight or gift line, goods list
 * builder and amount rows by the loaded bill's goods type.
 */
package com.lanrilia.module_member.query.act

import android.os.Bundle
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.BillSaleDetailResp
import com.lanrilia.lib_common.entity.BillSaleDetailRspVo
import com.lanrilia.lib_common.entity.BillSalePageRspVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberSalesdetailActBinding
import com.lanrilia.module_member.query.adapter.MemberGoodsInfoAdapter
import com.lanrilia.module_member.query.vm.MemberDetailMoreVModel
import com.lanrilia.module_member.query.vm.MemberDetailMoreVModel.GoodsTypeEnum
import com.lanrilia.module_member.query.vm.MemberDetailMoreVModel.SaleBillTypeEnum

/**
 * 销售单详情页
 */
@Route(path = "/member/app_member_salesdetail_page")
class MemberSalesDetailAct : BaseActivity<ModuleMemberSalesdetailActBinding, MemberDetailMoreVModel>() {

    /**
     * Null until initView creates it; bindSaleDetail only appends through a safe call, so a result
     * arriving before initView would add no goods rows.
     */
    var mGoodsInfoAdapter: MemberGoodsInfoAdapter? = null
    /**
     * Detail extra; supplies the id and type for the load request and the image URL for the
     * preview click, not the header text.
     */
    var billSaleDetailBean: BillSaleDetailRspVo? = null
    /**
     * List-page record; used only by bindBillHeader, so the header stays empty when this extra is
     * missing.
     */
    var billSalePageBean: BillSalePageRspVo? = null

    override fun getBundleExtras(extras: Bundle?) {
        // Both keys must match what the opening page puts in the Bundle, or the field stays null.
        billSaleDetailBean = extras?.getParcelable("KEY")
        billSalePageBean = extras?.getParcelable("member_billsale_bean")
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_member_salesdetail_act

    override fun ModuleMemberSalesdetailActBinding.initView() {
        mBinding?.apply {
            titleLayout.titleBar.centerTextView.text = getString(R.string.module_member_salesdetail)

            titleLayout.titleBar.leftTextView.setOnClickListener {
                finish()
            }

            //初始化加载商品明细
            mGoodsInfoAdapter = MemberGoodsInfoAdapter(this@MemberSalesDetailAct)
            // The adapter is attached empty; rows appear only when a loaded bill reaches
            // bindSaleDetail.
            rvGoodsinfo.adapter = mGoodsInfoAdapter

            //订单信息
            bindBillHeader()
            // The preview uses the URL from the passed-in extra, not from the loaded bill, and
            // does nothing when that URL is null or empty.
            ivImg.clickNoRepeat {
                if (!TextUtils.isEmpty(billSaleDetailBean?.imgUrl)) {
                    //图片预览
                    val imgUrlArray: MutableList<String> = mutableListOf()
                    // The preview page gets a one-item list and starts at position 0.
                    imgUrlArray.add(billSaleDetailBean?.imgUrl ?: "")
                    postRouterPage(
                        "/main/act_image_preview",
                        "IMAGE_PREVIEW_POSITION" to 0,
                        "IMAGE_PREVIEW_DATA" to imgUrlArray
                    )
                }
            }

        }
    }

    private fun bindBillHeader() {
        billSalePageBean?.let {
            mBinding.tvDistname.text = it.distName
            mBinding.tvDate.text =
                DateUtil.StringToString(it.createTime, DateStyle.YYYY_MM_DD_HH_MM)
            // The label starts as the sales-number text, and bill types JW, JWR and any unmatched
            // type keep it.
            var noText = "销售单号："
            // The JW and JWR branches are empty on purpose, so only JWF and JWRF switch to the
            // return-number label.
            if (it.type == SaleBillTypeEnum.JW.value) {
            } else if (it.type == SaleBillTypeEnum.JWR.value) {
            } else if (it.type == SaleBillTypeEnum.JWF.value) {
                noText = "销退单号："
            } else if (it.type == SaleBillTypeEnum.JWRF.value) {
                noText = "销退单号："
            }
            // A separate check, so RECLAIM sets the reclaim label whatever the chain above chose.
            if (it.type == SaleBillTypeEnum.RECLAIM.value) {
                noText = "回收单号："
            }
            // For example, a JWF record with number "A1" shows the return-number label followed by
            // "A1".
            mBinding.tvNo.text = noText + it.number
        }
    }


    override fun initLiveDataObserve() {
        // Each value the LiveData emits is bound again, so a repeated load runs bindSaleDetail
        // again.
        mViewModel.getGetBillSaleById().observe(this) {
            bindSaleDetail(this@MemberSalesDetailAct, it)
        }

    }

    override fun initRequestData() {
        // Missing id or type are sent as empty strings, not null; what the view model then does is
        // up to it.
        mViewModel.getBillSaleById(billSaleDetailBean?.id ?: "", billSaleDetailBean?.type ?: "")
    }

    private fun bindSaleDetail(
        act: MemberSalesDetailAct,
        it: BillSaleDetailResp?
    ) {
        // A null response or a null name shows "--".
        act.mBinding.tvName.text = it?.name ?: "--"//款式名称
        // The default icon is used when the response or its imgUrl is null.
        ImageHelper.obtainImage(
            act,
            it?.imgUrl, act.mBinding.ivImg,
            R.mipmap.common_default_big_icon
        )

        // The goods type from the loaded bill picks the branch; if none of the six values match,
        // the badge, weight line and amounts keep their layout defaults and no goods rows are
        // added.
        var type = it?.type
        // Colored before the branches, so the second amount is orange in both branches that show
        // it.
        act.mBinding.tvAmounttwocontent.setTextColor(ContextCompat.getColorStateList(act, R.color.color_ff9b50))
        // Jewelry sale: net gold weight, blue badge, discounted sale price first and amount
        // received second.
        if (type == GoodsTypeEnum.JXS.value) {
            act.mBinding.tvTypecontent.text =
                "净金重 ：${StringUtilExt.getWith4Decimal(URegex.convertDouble(it!!.metWt))}g"
            act.mBinding.tvType.text = "首饰销售"
            act.mBinding.tvType.setBackgroundResource(R.drawable.module_member_sales_bluebg)
            act.mBinding.tvType.setTextColor(ContextCompat.getColorStateList(act, R.color.color_00c490))
            //商品明细
            act.mGoodsInfoAdapter?.appendToList(
                act.mViewModel.initGoodsInfoListByJwXs(
                    it
                )
            )
            //金额信息
            act.mBinding.tvAmountonetitle.text = "实售价"
            // A null discSaleAmt shows as the formatted value of 0.00.
            act.mBinding.tvAmountonecontent.text =
                "¥" + StringUtilExt.formatPrice(it?.discSaleAmt?.toDouble() ?: 0.00)
            act.mBinding.tvAmounttwotitle.text = "实收金额"
            act.mBinding.tvAmounttwocontent.text =
                "¥" + StringUtilExt.formatPrice(it?.amount?.toDouble() ?: 0.00)
        } else if (type == GoodsTypeEnum.JXT.value) {
            act.mBinding.tvTypecontent.text =
                "净金重 ：${StringUtilExt.getWith4Decimal(URegex.convertDouble(it!!.metWt))}g"
            act.mBinding.tvType.text = "首饰销退"
            act.mBinding.tvType.setBackgroundResource(R.drawable.module_member_sales_orangebg)
            act.mBinding.tvType.setTextColor(ContextCompat.getColorStateList(act, R.color.color_ff9b50))
            //商品明细
            act.mGoodsInfoAdapter?.appendToList(
                act.mViewModel.initGoodsInfoListByJwXt(
                    it
                )
            )
            //金额信息
            act.mBinding.tvAmountonetitle.text = "应退金额"
            // For jewelry returns the first row shows amount, the same field the sale branch shows
            // as received.
            act.mBinding.tvAmountonecontent.text = "¥" + StringUtilExt.formatPrice(it?.amount?.toDouble() ?: 0.00)
            act.mBinding.tvAmountonecontent.setTextColor(ContextCompat.getColorStateList(act, R.color.color_ff9b50))
            // Return bills show one amount row, so the second title and value are hidden.
            act.mBinding.tvAmounttwotitle.gone()//实收金额
            act.mBinding.tvAmounttwocontent.gone()
        } else if (type == GoodsTypeEnum.PXS.value) {
            // Accessory branches show the weight field, not metWt.
            act.mBinding.tvTypecontent.text =
                "重量 ：${StringUtilExt.getWith4Decimal(URegex.convertDouble(it!!.weight))}g"
            act.mBinding.tvType.text = "饰品销售"
            act.mBinding.tvType.setBackgroundResource(R.drawable.module_member_sales_bluebg)
            act.mBinding.tvType.setTextColor(ContextCompat.getColorStateList(act, R.color.color_00c490))
            //商品明细
            act.mGoodsInfoAdapter?.appendToList(
                act.mViewModel.initGoodsInfoListByJwrXs(
                    it
                )
            )
            //金额信息
            act.mBinding.tvAmountonetitle.text = "实售单价"
            // For accessory sales, amount fills the unit price row and totalRealAmt the received
            // row.
            act.mBinding.tvAmountonecontent.text =
                "¥" + StringUtilExt.formatPrice(it?.amount?.toDouble() ?: 0.00)
            act.mBinding.tvAmounttwotitle.text = "实收金额"
            act.mBinding.tvAmounttwocontent.text =
                "¥" + StringUtilExt.formatPrice(it?.totalRealAmt?.toDouble() ?: 0.00)
        } else if (type == GoodsTypeEnum.PXT.value) {
            act.mBinding.tvTypecontent.text =
                "重量 ：${StringUtilExt.getWith4Decimal(URegex.convertDouble(it!!.weight))}g"
            act.mBinding.tvType.text = "饰品销退"
            act.mBinding.tvType.setBackgroundResource(R.drawable.module_member_sales_orangebg)
            act.mBinding.tvType.setTextColor(ContextCompat.getColorStateList(act, R.color.color_ff9b50))
            //商品明细
            act.mGoodsInfoAdapter?.appendToList(
                act.mViewModel.initGoodsInfoListByJwrXt(
                    it
                )
            )
            //金额信息
            act.mBinding.tvAmountonetitle.text = "实退金额"
            // Accessory returns show totalRealAmt as the refund, in orange like the jewelry return
            // amount.
            act.mBinding.tvAmountonecontent.text =
                "¥" + StringUtilExt.formatPrice(it?.totalRealAmt?.toDouble() ?: 0.00)
            act.mBinding.tvAmountonecontent.setTextColor(ContextCompat.getColorStateList(act, R.color.color_ff9b50))
            act.mBinding.tvAmounttwotitle.gone()//实收金额
            act.mBinding.tvAmounttwocontent.gone()
        } else if (type == GoodsTypeEnum.GXS.value) {
            // Gift bills show the gift number in place of a weight.
            act.mBinding.tvTypecontent.text = "礼品编号 ：${it!!.giftNo}"
            act.mBinding.tvType.text = "礼品赠送"
            act.mBinding.tvType.setBackgroundResource(R.drawable.module_member_sales_bluebg)
            act.mBinding.tvType.setTextColor(ContextCompat.getColorStateList(act, R.color.color_00c490))
            //商品明细
            act.mGoodsInfoAdapter?.appendToList(
                act.mViewModel.initGoodsInfoListByLpZs(
                    it
                )
            )
            //金额信息
            act.mBinding.viewAmountline.gone()
            // Gift and reclaim bills carry no amounts, so both the divider and the whole amount
            // block are hidden.
            act.mBinding.layoutAmountinfo.gone()

        } else if (type == GoodsTypeEnum.REC.value) {
            // Reclaim bills show metWt as old-material weight with the orange badge used for
            // returns.
            act.mBinding.tvTypecontent.text =
                "旧料重 ：${StringUtilExt.getWith4Decimal(URegex.convertDouble(it!!.metWt))}g"
            act.mBinding.tvType.text = "旧料回收"
            act.mBinding.tvType.setBackgroundResource(R.drawable.module_member_sales_orangebg)
            act.mBinding.tvType.setTextColor(ContextCompat.getColorStateList(act, R.color.color_ff9b50))
            //商品明细
            act.mGoodsInfoAdapter?.appendToList(
                act.mViewModel.initGoodsInfoListByJlHs(
                    it
                )
            )
            //金额信息
            act.mBinding.viewAmountline.gone()
            // Hiding the block also hides the orange second amount set before the branches.
            act.mBinding.layoutAmountinfo.gone()
        }

    }
}
