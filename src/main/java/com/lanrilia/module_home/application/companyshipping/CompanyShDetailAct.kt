/*
 * Shows the detail screen for a company shipment bill that arrives as a parcelable in the
 * launching Bundle. getBundleExtras stores that bill in distBill, and initRequestData then fills
 * the labelled rows, the status colour, the item count, the goods summary list and the logistics
 * card from it. The click handlers set up in initView read distBill again when tapped, so it must
 * be set before either method runs. If no bill was passed, every row keeps its layout defaults and
 * tapping the item-count row does nothing.
 */
package com.lanrilia.module_home.application.companyshipping

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistBean
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.widget.JqzExpressInfoDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companyshipping.viewmodel.CompanyShVModel
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwVM
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyshDetailBinding

@Route(path = "/home/companyshipping_detail")
class CompanyShDetailAct : BaseActivity<ModuleHomeActCompanyshDetailBinding, CompanyShVModel>() {

    /**
     * Set once from the extras and never reassigned. When it is null, initRequestData fills
     * nothing and the handlers fall back to empty or null values.
     */
    private var distBill: JewelOrJewelryBillDistBean? = null

    override fun getBundleExtras(extras: Bundle?) {
        // When extras are null or hold no "KEY" entry, distBill stays null.
        distBill = extras?.getParcelable("KEY")
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_companysh_detail

    override fun initRequestData() {
        distBill?.let {
            mBinding.stDh.setSelTitle(it.number ?: " ")
            // Reformats bizTime to the YYYY_MM_DD style. A null result from DateUtil becomes an
            // empty title rather than the single space the other rows use.
            mBinding.stRq.setSelTitle(DateUtil.StringToString(it.bizTime, DateStyle.YYYY_MM_DD) ?: "")
            mBinding.stFxs.setSelTitle(it.distInName ?: " ")
            mBinding.stGz.setSelTitle(it.counterInName ?: " ")
            mBinding.stKw.setSelTitle(it.locOutName ?: " ")
            mBinding.stBrand.setSelTitle(it.brandName ?: " ")
            // The brand row is shown only for INVENTORY_JEWELRY bills. For other types it is
            // removed from the layout entirely.
            mBinding.stBrand.visibleOrGone(it.type == JewelryEnum.INVENTORY_JEWELRY.value)
            mBinding.stTrackingNumber.setSelTitle(it.emsNo ?: " ")
            // A null or empty tracking number calls setJtHint, and any other value calls
            // setJtShow.
            if(it.emsNo.isNullOrEmpty()){
                mBinding.stTrackingNumber.setJtHint()
            }else{
                mBinding.stTrackingNumber.setJtShow()
            }

            mBinding.stFl.visibleOrGone(!TextUtils.isEmpty(it.category))
            mBinding.stFl.setSelTitle(it.category ?: " ")
            mBinding.tvBz.text = it.remark ?: " "


            // Falls back to the jewelry details when the jewel details are empty
            var list = it.details
            if (list.isNullOrEmpty()) {
                list = it.jwrDetails
            }
            // For example, if details is empty and jwrDetails has 3 items, the row reads "3". If
            // both lists are null, it reads "0".
            mBinding.stMx.setSelTitle((list?.size ?: 0).toString())
            mBinding.stMx.setTagText(if (it.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
            // Like the brand row, the tracking number row is shown only for INVENTORY_JEWELRY
            // bills.
            mBinding.stTrackingNumber.visibility = if (it.type == JewelryEnum.INVENTORY_JEWELRY.value) View.VISIBLE else View.GONE
            // NEW gets the orange colour and hides the confirmer and confirm-time rows. CFD and
            // ADT get the green colour and their own titles. Any other status keeps the layout's
            // default colour and title.
            if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, it.status)) {
                mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_dqr))
                mBinding.stQrr.visibility = View.GONE
                mBinding.stQrsj.visibility = View.GONE
            } else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status) || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)) {
                mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
                if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, it.status)) {
                    mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_yqr))
                } else if (TextUtils.equals(StoreReturnsStatusEnum.ADT.value, it.status)) {
                    mBinding.stZt.setSelTitle(getString(R.string.module_home_storeallocation_ysh))
                }
                mBinding.stQrr.setSelTitle(it.confirmUser ?: " ")
                mBinding.stQrsj.setSelTitle(it.confirmTime ?: " ")

                // Once a bill is confirmed or audited, the barcode check lists held for its id are
                // cleared in both view models. The !! throws if the bill has no id.
                AddInventoryJwVM.deleteBarcodeCheckList(it.id!!)
                AddInventoryJwrVM.deleteBarcodeCheckList(it.id!!)
            }
            mBinding.stZdr.setSelTitle(it.createUser ?: " ")
            mBinding.stZdsj.setSelTitle(it.createTime ?: " ")
            // These rows are filled for every status, so a NEW bill's hidden rows still receive
            // text.
            mBinding.stQrr.setSelTitle(it.confirmUser ?: " ")
            mBinding.stQrsj.setSelTitle(it.confirmTime ?: " ")

            mViewModel.setGoodsCollectAdapter(this, mBinding.rvCollect, it)
            // The express card starts hidden. It is shown only when logistics info is present with
            // at least one data entry.
            mBinding.llExpress.gone()
            mBinding.vExpress.gone()

            it.queryLogisticsRspVo?.let {queryLogisticsRspVo->
                mBinding.llExpress.visible()
                mBinding.vExpress.visible()
                mBinding.ivExpressStatus.setImageResource(R.mipmap.module_common_express_icon_2)
                // An ischeck value of "1" shows the signed-for text and hides the time. Any other
                // value shows the time of the latest entry instead.
                if(queryLogisticsRspVo?.ischeck=="1"){
                    mBinding.tvExpressStatus.visible()
                    mBinding.tvExpressTime.gone()
                    mBinding.tvExpressStatus.text = "已签收"
                }else{
                    mBinding.tvExpressTime.visible()
                    mBinding.tvExpressStatus.gone()
                }

                if(queryLogisticsRspVo.data.isNullOrEmpty()){
                    mBinding.llExpress.gone()
                    mBinding.vExpress.gone()
                    // Because let is inline, this return leaves initRequestData itself, not just
                    // the lambda. Nothing follows in the method, so no later setup is skipped.
                    return
                }
                mBinding.llExpress.visible()
                mBinding.vExpress.visible()

                // Only the first logistics entry is shown on the card. The full list is left to
                // JqzExpressInfoDialog.
                var logisticsDetailRspVo = queryLogisticsRspVo?.data!![0]
                mBinding.tvExpressInfo.text = logisticsDetailRspVo?.context
                mBinding.tvExpressTime.text = logisticsDetailRspVo?.time
            }
        }
    }

    override fun ModuleHomeActCompanyshDetailBinding.initView() {
        mBinding.titleLayout.titleBar.centerTextView.text = "公司发货"
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener {
            finish()
        }

        // Opens the detail list with deletion turned off. It passes the jewel list or the jewelry
        // list under a key that matches the bill type, and any other type does nothing.
        mBinding.stMx.rightTextClick {
            val bundle = Bundle()
            bundle.putBoolean("storereturns_detail_list_showdelete", false)

            distBill?.let {
                if (TextUtils.equals(it.type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                    var list = it.jewelList() as ArrayList<out Parcelable>
                    bundle.putParcelableArrayList("storereturns_detail_list_jw", list)

                    ARouter.getInstance().build("/home/storereturns_detail_list")
                        .with(bundle)
                        .navigation()
                } else if (TextUtils.equals(it.type, JewelryEnum.OUCH_JEWELRY.value)) {
                    var list = it.jewelryList() as ArrayList<out Parcelable>
                    bundle.putParcelableArrayList("storereturns_detail_list_jwr", list)

                    ARouter.getInstance().build("/home/storereturns_detail_list")
                        .with(bundle)
                        .navigation()
                }

            }
        }

        mBinding.stDh.setRightTvCopyParam()
        // The long-press handler shows the copy popup for the bill number. Returning false leaves
        // the long press unconsumed.
        mBinding.stDh.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(this@CompanyShDetailAct, mBinding.stDh.getRightTView(), distBill?.number ?: "")
            return@setOnLongClickListener false
        }

        // This handler and the express card below open the same dialog. Each uses the tracking
        // row's current text and the bill's logistics data.
        mBinding.stTrackingNumber.rightTextClick {
            JqzExpressInfoDialog(this@CompanyShDetailAct, mBinding.stTrackingNumber.getRightText(), distBill?.queryLogisticsRspVo).show()
        }

        mBinding.llExpress.clickNoRepeat {
            JqzExpressInfoDialog(this@CompanyShDetailAct, mBinding.stTrackingNumber.getRightText(), distBill?.queryLogisticsRspVo).show()
        }
    }

    override fun initLiveDataObserve() {

    }

}
