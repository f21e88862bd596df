/*
 * Shows the details of one store-returns bill that arrives in the launch bundle: label rows, a
 * status colour, a count of items, the express number and the latest logistics entry.
 * getBundleExtras stores the bill in detailBean, and initRequestData reads it; if the bill is
 * missing, initRequestData draws nothing. initView sets up clicks that open the item list route or
 * a logistics dialog, both built from the same bill. When the bill is confirmed or audited, the
 * stored barcode scan records for its id are deleted through both view model helpers.
 */
package com.lanrilia.module_home.application.storereturns

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.JewelBillDistOutRsp
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.widget.JqzExpressInfoDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwVM
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.application.storereturns.viewmodel.StoreReturnsVModel
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActConfirmeddetailBinding

/**
 * @describe 门店换货 已确认 详情
 *
 */
@Route(path = "/home/storereturns_detail_confirmed")
class ConfirmedDetailAct : BaseActivity<ModuleHomeStorereturnsActConfirmeddetailBinding, StoreReturnsVModel>() {

    /**
     * The bill shown on this screen. It stays null when the bundle has no parcelable under
     * "storereturns_detail_bean", so click handlers then skip navigation or pass null logistics.
     */
    var detailBean: JewelBillDistOutRsp? = null

    /**
     * Copied from the bill's autoRet. It falls back to "N" when the bill or the field is null.
     */
    var mAutoRet = "N"

    /**
     * Long-press handler for the bill number row. It shows a copy popup on the row's right text,
     * using an empty string when the number is null, and returns false so the long click is not
     * reported as consumed.
     */
    private fun onCopyNumberLongClick(thisApply: ModuleHomeStorereturnsActConfirmeddetailBinding, view: View?): Boolean {
        CopyNumberUtil.showCopyNumberPop(this, thisApply.stDh.getRightTView(), detailBean?.number ?: "")
        return false
    }

    override fun getBundleExtras(extras: Bundle?) {

        detailBean = extras?.getParcelable<JewelBillDistOutRsp>("storereturns_detail_bean")
        mAutoRet = detailBean?.autoRet ?: "N"
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_storereturns_act_confirmeddetail
    }

    override fun initRequestData() {
        detailBean?.apply {
            // Only the exact string "Y" picks the open icon; "N", "y" or any other value shows the
            // closed icon.
            mBinding.ivAutoRet.setImageResource(if (mAutoRet == "Y") R.mipmap.module_home_storereturns_open_tips else R.mipmap.module_home_storereturns_close)

            mBinding.stDh.setSelTitle(number ?: " ")
            // bizTime is reformatted to year-month-day; if the conversion gives null, the row gets
            // an empty string.
            mBinding.stRq.setSelTitle(DateUtil.StringToString(bizTime, DateStyle.YYYY_MM_DD) ?: "")
            mBinding.stFxs.setSelTitle(distNameOut ?: " ")
            mBinding.stGz.setSelTitle(counterNameOut ?: " ")
            mBinding.stKw.setSelTitle(locNameIn ?: " ")
            // The category layout is only ever made visible here and never hidden, so an empty
            // cateName leaves it as the layout defines it.
            if (!TextUtils.isEmpty(cateName)) {
                mBinding.layoutDjfl.visible()
            }
            mBinding.stFl.setSelTitle(cateName ?: " ")

            mBinding.tvBz.setText(remark ?: " ")
            // The count comes from the list that matches the type. For any other type the row
            // title is not set here.
            if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, type)) {
                //库存珠宝
                mBinding.stMx.setSelTitle("" + jewelList?.size)
            } else if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, type)) {
                //触点珠宝
                mBinding.stMx.setSelTitle("" + jewelryList?.size)
            }
            // Both lines key on the inventory type. Inventory shows the express row with tag "首饰";
            // touch or any other type hides the express row and tags "饰品".
            mBinding.stMx.setTagText(if (type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
            mBinding.stKdNum.setVisibility(if (type == JewelryEnum.INVENTORY_JEWELRY.value) View.VISIBLE else View.GONE)
            // Status picks the colour and text. NEW is orange and hides the confirmer rows; CFD
            // and ADT are green with their own labels; any other status leaves the status row
            // unstyled.
            if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, status)) {
                //待确认
                mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_dqr))
                //确认人 确认时间
                mBinding.stQrr.setVisibility(View.GONE)
                mBinding.stQrsj.setVisibility(View.GONE)
            } else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, status) || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, status)) {
                //已完成 或者被审核
                mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
                // CFD and ADT share the green colour but get different labels.
                if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, status)) {
                    mBinding.stZt.setSelTitle(getString(R.string.module_home_storereturns_yqr))
                } else if (TextUtils.equals(StoreReturnsStatusEnum.ADT.value, status)) {
                    mBinding.stZt.setSelTitle(getString(R.string.module_home_storeallocation_ysh))
                }
                mBinding.stQrr.setSelTitle(confirmUser ?: " ")
                mBinding.stQrsj.setSelTitle(confirmTime ?: " ")

                //扫过的条码已确认 需要删除记录
                AddInventoryJwVM.deleteBarcodeCheckList(id!!)
                // Both scan-record stores are cleared whatever the type, once the bill is
                // confirmed or audited. id must be non-null here, or the !! throws.
                AddInventoryJwrVM.deleteBarcodeCheckList(id!!)
            }

            // The creator and create time are filled for every status.
            mBinding.stZdr.setSelTitle(createUser ?: " ")
            mBinding.stZdsj.setSelTitle(createTime ?: " ")

            // The confirmer rows are filled for every status, but for NEW they stay hidden because
            // their visibility was set to GONE above.
            mBinding.stQrr.setSelTitle(confirmUser ?: " ")
            mBinding.stQrsj.setSelTitle(confirmTime ?: " ")

            mBinding.stKdNum.setSelTitle(emsNo ?: " ")
            // A null or empty express number gets the hint style and any other value the shown
            // style; a null number still sets the text to " ".
            if (emsNo.isNullOrEmpty()) {
                mBinding.stKdNum.setJtHint()
            } else {
                mBinding.stKdNum.setJtShow()
            }
            mBinding.stKdNum.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))

            // The view model builds the goods list adapter from this activity, the RecyclerView
            // and the bill.
            mViewModel.setGoodsCollectAdapter(this@ConfirmedDetailAct, mBinding.rvCollect, this)

            // The express block is hidden first, so it only shows when logistics data exists.
            mBinding.llExpress.gone()
            mBinding.vExpress.gone()
            queryLogisticsRspVo?.also { logistics ->
                mBinding.llExpress.visible()
                mBinding.vExpress.visible()
                mBinding.ivExpressStatus.setImageResource(R.mipmap.module_common_express_icon_2)
                // An ischeck of "1" shows the fixed signed-for label and hides the time; any other
                // value shows the time instead.
                if (logistics.ischeck == "1") {
                    mBinding.tvExpressStatus.visible()
                    mBinding.tvExpressTime.gone()
                    mBinding.tvExpressStatus.text = "已签收"
                } else {
                    mBinding.tvExpressTime.visible()
                    mBinding.tvExpressStatus.gone()
                }
                // Only the first entry of data is shown. A logistics object with a null or empty
                // data list hides the block again, even though it was made visible above.
                if (!logistics.data.isNullOrEmpty()) {
                    mBinding.llExpress.visible()
                    mBinding.vExpress.visible()
                    val vo = logistics.data!![0]
                    mBinding.tvExpressInfo.text = vo.context
                    mBinding.tvExpressTime.text = vo.time
                } else {
                    mBinding.llExpress.gone()
                    mBinding.vExpress.gone()
                }
            }
        }
    }

    override fun ModuleHomeStorereturnsActConfirmeddetailBinding.initView() {
        mBinding.apply {
            titleLayout.titleBar.getCenterTextView().setText(getString(R.string.module_home_storereturns_title))
            titleLayout.titleBar.getLeftTextView().setOnClickListener {
                finish()
            }

            // Opens the item list with deleting turned off, sending the list under a key chosen by
            // type. For a type that is neither inventory nor touch, nothing opens.
            stMx.rightTextClick {
                val bundle = Bundle()
                bundle.putBoolean("storereturns_detail_list_showdelete", false)

                detailBean?.apply {
                    if (TextUtils.equals(type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                        bundle.putParcelableArrayList("storereturns_detail_list_jw", jewelList as ArrayList<JewelList?>?)
                        ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()

                    } else if (TextUtils.equals(type, JewelryEnum.OUCH_JEWELRY.value)) {
                        bundle.putParcelableArrayList("storereturns_detail_list_jwr", jewelryList as ArrayList<JewelryList?>?)
                        ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()

                    }
                }


            }

            stDh.setRightTvCopyParam()
            // The copy popup is tied to a long press on the whole bill number row.
            stDh.setOnLongClickListener { view -> onCopyNumberLongClick(mBinding, view) }

            // Tapping the express number opens the logistics dialog with the row's current text
            // and the bill's logistics, which may be null.
            mBinding.stKdNum.rightTextClick {
                //快递单号
                //查看物流详情
                JqzExpressInfoDialog(
                    this@ConfirmedDetailAct,
                    mBinding.stKdNum.getRightText(),
                    detailBean?.queryLogisticsRspVo
                ).show()
            }
            // The express summary block opens the same dialog; clickNoRepeat guards against
            // repeated taps.
            mBinding.llExpress.clickNoRepeat {
                //查看物流详情
                JqzExpressInfoDialog(
                    this@ConfirmedDetailAct,
                    mBinding.stKdNum.getRightText(),
                    detailBean?.queryLogisticsRspVo
                ).show()
            }
        }
    }

    /**
     * No LiveData is observed, so the screen is drawn once from the bundle.
     */
    override fun initLiveDataObserve() {}
}
