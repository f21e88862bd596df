/*
 * Runs a form for creating a company shipping bill or, when a bill arrives in the "KEY" extra, for
 * editing that bill. The user picks a distributor, counter, stock location, category, brand and
 * date, and enters an express number, a remark and a goods list. On save, the form becomes an add
 * or update request for the view model: jewel bills send barcode numbers, and ornament bills send
 * per-line quantity and weight. Dialog lists are fetched lazily through view-model LiveData,
 * cached in fields, and cleared whenever an upstream choice makes them stale. Goods lists come
 * back through FlowEventBus events, hash snapshots decide whether an edited bill changed, and
 * edit-mode exits release the bill lock before finishing.
 */
package com.lanrilia.module_home.application.companyshipping

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.AddJewelBillDistInReqVo
import com.lanrilia.lib_common.entity.AddJewelryBillDetails
import com.lanrilia.lib_common.entity.AddJewelryBillDistInReqVo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBeanByScreen
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistBean
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.entity.LogisticsDetailRspVo
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.UpdateJewelBillDistInReqVo
import com.lanrilia.lib_common.entity.UpdateJewelryBillDistInReqVo
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.JqzExpressInfoDialog
import com.lanrilia.lib_common.widget.QueryBillRemarkDialog
import com.lanrilia.module_home.application.companyshipping.viewmodel.CompanyShVModel
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum
import com.lanrilia.module_home.application.storereturns.QueryBillLockDateHelper
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwVM
import com.lanrilia.module_home.application.storereturns.viewmodel.AddInventoryJwrVM
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyshAddBinding
import java.util.ArrayList
import java.util.Calendar

/**
 * 新增公司发货
 */
@Route(path = "/home/companyshipping_add")
class CompanyShAddAct : BaseActivity<ModuleHomeActCompanyshAddBinding, CompanyShVModel>() {

    /**
     * Bill passed in under "KEY"; non-null means edit mode, and most methods branch on it.
     * isBillUnchanged also writes the current form values back into this same object.
     */
    var editBill: JewelOrJewelryBillDistBean? = null
    /**
     * Bill whose queryLogisticsRspVo feeds showExpressInfo and the express dialogs. It starts as
     * editBill and is replaced by each bill-detail response.
     */
    private var loadedBill: JewelOrJewelryBillDistBean? = null

    //入库分销商ID
    var distId: String? = null

    //单据种类
    private var billKind: String? = null

    //商品种类
    var goodsType: String? = null

    //进货柜组
    var counterId: String? = null
    /**
     * Stock location id, sent as locIdOut; ornament bills cannot be saved or given goods without
     * it.
     */
    var locationId: String? = null
    /**
     * Bill category id; clearCategory resets it to an empty string, not null.
     */
    private var categoryId: String? = null

    /**
     * Cached dialog lists: a null or empty list makes the matching row click fetch from the view
     * model instead of opening the dialog, so assigning an empty list forces a refetch.
     */
    var counterList: MutableList<BaseListDialogBean>? = null
    var locationList: MutableList<BaseListDialogBean>? = null
    private var categoryList: MutableList<BaseListDialogBean>? = null
    var brandList: MutableList<BaseListDialogBean>? = null
    var brandId: String? = null
    /**
     * Set once a bill detail has been shown in the read-only layout; from then on, back and the
     * title button finish directly, skipping the exit check and the lock release.
     */
    private var billLoaded = false


    /**
     * Goods for the jewelry (INVENTORY_JEWELRY) type and for the ornament (OUCH_JEWELRY) type;
     * only the list matching goodsType is saved, and both are replaced wholesale by event-bus
     * updates.
     */
    var jewelList: ArrayList<JewelList> = ArrayList()
    var jewelryList: ArrayList<JewelryList> = ArrayList()

    /**
     * Kind value sent unchanged in every add and update request built here.
     */
    private val storeKind = StoreReturnsKindEnum.CMP.value
    /**
     * Distributor choices, filled by loadDistList with the current distributor pre-checked.
     */
    val distList = ArrayList<BaseListDialogBean>()
    /**
     * Always two entries, jewelry at index 0 and ornaments at index 1, in the order initGoodsTypes
     * adds them; refreshGoodsTypeText indexes them directly.
     */
    private var goodsTypeList = ArrayList<BaseListDialogBean>()

    /**
     * Both hold a full date-time string and are always assigned together; billDate seeds the
     * picker and the lock check, and bizTime is sent in requests and compared against
     * mViewModel.billBizTime.
     */
    var billDate = ""
    var bizTime = ""

    /**
     * Kept in a field so the buttons of the custom picker layout can reach the picker built around
     * them.
     */
    var timePickerView: TimePickerView? = null

    /**
     * Records the hash of the incoming bill, or 0 for a new bill, as the baseline that
     * isBillUnchanged later compares against.
     */
    override fun getBundleExtras(extras: Bundle?) {
        editBill = extras?.getParcelable<JewelOrJewelryBillDistBean>("KEY")
        mViewModel.hashCodeByBean = editBill?.hashCode() ?: 0
    }

    /**
     * 日期选择
     */
    private fun showDatePicker() {
        // The picker opens on the current billDate, read at day precision.
        val selectedDate = Calendar.getInstance()
        selectedDate.time = DateUtil.StringToDate(billDate, DateStyle.YYYY_MM_DD)

        // The picked date is checked against the bill lock date for this goods type and
        // distributor first; billDate, bizTime and the date row change only inside the helper's
        // success callback, so a locked date leaves the old values.
        timePickerView = TimePickerBuilder(this) { date, _ ->
            val pickerList = ArrayList<String>()
            // The lock request takes a list of one distributor id, or an empty string when none is
            // chosen.
            pickerList.add(distId ?: "")
            val queryBillLockDateReq = QueryBillLockDateReq(DateUtil.DateToString(date, DateStyle.YYYY_MM_DD), goodsType, pickerList)
            QueryBillLockDateHelper.doRequest(this@CompanyShAddAct, queryBillLockDateReq) {
                // The full date-time form is stored for the request, while the row shows only the
                // day.
                val dateText = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
                billDate = dateText
                bizTime = dateText
                mBinding.stRq.setSelTitle(DateUtil.DateToString(date, DateStyle.YYYY_MM_DD) ?: "")
            }
        }.setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { v: View ->
            val tvSubmit =
                v.findViewById<TextView>(com.lanrilia.module_home.R.id.confirm_button)
            // The custom layout supplies its own buttons: confirm must call returnData so the
            // selection callback above fires, and only then dismiss.
            val ivCancel =
                v.findViewById<TextView>(com.lanrilia.module_home.R.id.cancel_button)
            tvSubmit.setOnClickListener {
                timePickerView?.returnData()
                timePickerView?.dismiss()
            }
            ivCancel.setOnClickListener { timePickerView?.dismiss() }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年、月、日
            .isCenterLabel(false)
            .setDividerColor(ColorUtils.getColor(com.lanrilia.module_home.R.color.color_ebedf0))
            .setDate(selectedDate)
            .setLineSpacingMultiplier(2.5f)
            .build()
        timePickerView?.show()
    }


    /**
     * 单据分类
     */
    private fun showCategoryDialog() {
        // Single-select: every entry's checked flag is rewritten so only the picked position stays
        // checked.
        BaseListDialog()
            .show(this, getString(com.lanrilia.module_home.R.string.module_home_storereturns_fl), categoryList) { pos: Int, item: BaseListDialogBean? ->
                categoryId = item?.id
                // Resets every entry's checked flag so only the picked position stays checked.
                categoryList?.forEachIndexed { i, bean -> bean.checked = i == pos }
                mBinding.stFl.setSelTitle(item?.name ?: "")
            }
    }

    /**
     * 选择分销商
     */
    private fun showDistDialog() {
        // Searchable distributor list; a new distributor invalidates the counter, so clearCounter
        // empties it and asks for that distributor's default counter.
        BaseListDialog()
            .showSearch(this, getString(com.lanrilia.module_home.R.string.module_home_storereturns_dialog_xzfxs), distList, { pos: Int, item: BaseListDialogBean? ->
                distId = item?.id
                // Marks the picked distributor as checked in the shared list.
                distList[pos].checked = true
                mBinding.stFxs.setSelTitle(item?.name ?: "")
                // Empties the counter and reloads the default counter for the new distributor.
                clearCounter()
            })
    }

    /**
     * 选择商品种类
     */
    private fun showGoodsTypeDialog() {
        // Choosing a goods type also fixes the bill kind, which row set is visible, and which
        // lists must reload.
        BaseListDialog()
            .show(this, getString(com.lanrilia.module_home.R.string.module_home_storereturns_splb), goodsTypeList) { pos: Int, item: BaseListDialogBean? ->
                goodsType = item?.id
                // Jewelry maps to the JFH bill kind and ornaments to PFH; billKind is later passed
                // to the category fetch and the remark query.
                if (TextUtils.equals(item?.id, JewelryEnum.INVENTORY_JEWELRY.value)) {
                    billKind = StoreReturnsBillKindEnum.JFH.value
                } else if (TextUtils.equals(item?.id, JewelryEnum.OUCH_JEWELRY.value)) {
                    billKind = StoreReturnsBillKindEnum.PFH.value
                    // Ornament bills need a location, so one is requested only if none is selected
                    // yet.
                    if (locationId.isNullOrEmpty()) {
                        mViewModel.getLocationByJewelry()
                    }
                }
                // Brand and express number apply only to jewelry, matching the request fields; the
                // location row's highlight is shown only for ornaments, the type whose save
                // requires a location.
                mBinding.stBrand.visibility = if (item?.id == JewelryEnum.INVENTORY_JEWELRY.value) View.VISIBLE else View.GONE
                if (item?.id == JewelryEnum.INVENTORY_JEWELRY.value) {
                    mBinding.stKw.goneHighlightRed()
                    mBinding.stKdNum.visible()
                } else {
                    mBinding.stKw.showHighlightRed()
                    mBinding.stKdNum.gone()
                }
                // Keeps exactly one goods type checked, the one at the picked position.
                goodsTypeList.forEachIndexed { i, bean -> bean.checked = i == pos }
                mBinding.stSplb.setSelTitle(item?.name ?: "")
                // Categories depend on bill kind and goods type, so the old choice and cached list
                // are dropped.
                clearCategory()
                // Ornament bills get a default counter reload; loadDefaultCounter itself skips
                // edit mode and a missing distributor.
                if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                    loadDefaultCounter()
                }
            }
    }

    /**
     * 选择柜组
     */
    private fun showCounterDialog() {
        // Single-select counter picker over the cached list; the pick sets counterId and the row
        // title.
        BaseListDialog().show(this, "进货柜组", counterList) { pos: Int, item: BaseListDialogBean? ->
            counterId = item?.id
            counterList?.forEachIndexed { i, bean -> bean.checked = i == pos }
            mBinding.stGz.setSelTitle(item?.name ?: "")
        }
    }

    /**
     * 选择库位
     */
    private fun showLocationDialog() {
        // When goods are already entered, checkLocationChange shows its own confirm-then-pick flow
        // and returns false, so this plain dialog is skipped.
        if (!checkLocationChange()) {
            return
        }
        // Single-select location picker over the cached list; the pick sets locationId and the row
        // title.
        BaseListDialog().show(this, getString(com.lanrilia.module_home.R.string.module_home_storereturns_kw), locationList) { pos: Int, item: BaseListDialogBean? ->
            locationId = item?.id
            locationList?.forEachIndexed { i, bean -> bean.checked = i == pos }
            mBinding.stKw.setSelTitle(item?.name ?: "")
        }
    }

    /**
     * Exit path: an unchanged bill leaves at once, a changed one asks first. In edit mode the
     * activity is finished by the deleteBillLock observer after the lock is released, not here.
     * isBillUnchanged is always false for a new bill, so new bills always get the prompt.
     */
    private fun confirmExit() {
        //单据未改变时可以直接退出
        if (isBillUnchanged()) {
            if (editBill != null) {
                mViewModel.deleteBillLock(editBill?.id!!)
            } else {
                finish()
            }
        } else {
            // The tip dialog's confirm action repeats the exit path: release the lock in edit
            // mode, otherwise finish.
            DialogUtils.showTipDialog(
                this,
                getString(com.lanrilia.module_home.R.string.module_home_storereturns_dialogexittitle),
                getString(com.lanrilia.module_home.R.string.module_home_storereturns_dialogexitcontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.common_updateversion_exit),
                false,
                { _, _ ->
                    if (editBill != null) {
                        mViewModel.deleteBillLock(editBill?.id!!)
                    } else {
                        finish()
                    }
                    false
                }) { _, _ -> false }
        }
    }
    //--------------------------------------------------------single method--------------------------------------------------------//

    /**
     * 设置商品Bean的商品种类
     * 商品种类显示
     */
    private fun refreshGoodsTypeText() {
        // Any goodsType other than jewelry, including null, is shown as ornaments and checks index
        // 1.
        if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, goodsType)) {
            mBinding.stSplb.setSelTitle(getString(com.lanrilia.module_home.R.string.module_home_jewelry))
            goodsTypeList[0].checked = true
            goodsTypeList[1].checked = false
        } else {
            mBinding.stSplb.setSelTitle(getString(com.lanrilia.module_home.R.string.module_home_ornaments))
            goodsTypeList[0].checked = false
            goodsTypeList[1].checked = true
        }
    }

    /**
     * 商品信息查看
     */
    private fun updateGoodsSummary(size: Int, goodsType: Int) {
        // An empty list re-enables goods type selection and resets goodsType from the caller's
        // code: 1 means jewelry, anything else ornaments. For example, an emptied ornament list
        // passes 2 and sets OUCH_JEWELRY. A non-empty list hides the type row, so the type cannot
        // change while goods exist.
        if (size == 0) {
            mBinding.layoutCollect.gone()//没有商品时隐藏列表
            //每次选择商品类型
            mBinding.stSplb.visible()
            if (editBill == null) {
                mBinding.stMx.gone()
            }//没有商品数量隐藏
            this.goodsType = if (1 == goodsType) {//首饰
                JewelryEnum.INVENTORY_JEWELRY.value
            } else {
                JewelryEnum.OUCH_JEWELRY.value
            }
            refreshGoodsTypeText()
        } else {
            mBinding.stSplb.gone()
            mBinding.stMx.visible()
            mBinding.layoutCollect.visible()
        }
        // Shows the count as text, e.g. 3 items gives "3", with a tag naming the current goods
        // type.
        mBinding.stMx.setSelTitle(size.toString() + "")
        mBinding.stMx.setTagText(if (this.goodsType == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")

        // In edit mode the goods type row stays hidden whatever the list size.
        if (editBill != null) {//编辑时不可以修改，查看商品种类
            mBinding.stSplb.gone()
        }
    }

    /**
     * An empty list rather than null still counts as empty on the next category click, so
     * categories are refetched for the new type.
     */
    private fun clearCategory() {
        //清空类别
        categoryId = ""
        mBinding.stFl.setSelTitle("")
        categoryList = ArrayList()
    }

    /**
     * 清空录入的商品信息
     */
    fun clearGoods() {
        // Drops both goods lists and, in edit mode, the barcode caches kept under the bill id.
        // goodsType is left unchanged, and refreshGoodsTypeText re-syncs the type row and checked
        // flags to it.
        jewelList.clear()
        jewelryList.clear()

        editBill?.let {
            AddInventoryJwVM.deleteBarcodeCheckList(it.id!!)
            AddInventoryJwrVM.deleteBarcodeCheckList(it.id!!)
        }
        //清空商品种类
        mBinding.stSplb.visible()
        // Counter reset to "0", and the summary list is hidden; the count row is hidden for new
        // bills only.
        mBinding.stMx.setSelTitle("0")
        mBinding.layoutCollect.gone()
        if (editBill == null) {
            mBinding.stMx.gone()
        }
        refreshGoodsTypeText()
        if (editBill != null) {//编辑时不可以修改，查看商品种类
            mBinding.stSplb.gone()
        }
    }

    /**
     * 清空
     */
    fun clearCounter() {
        //清空柜组
        counterId = ""
        // The empty list forces a refetch on the next counter click; with a distributor set, a
        // default counter request is made, and the baseListDialogBeanGzDef observer selects the
        // first entry of any default list it receives.
        mBinding.stGz.setSelTitle("")
        counterList = ArrayList()
        if (!TextUtils.isEmpty(distId)) { //分销商id不为空的情况下，重新获取柜组默认的
            mViewModel.getCounterByDistIdDefault(distId!!)
        }
    }

    /**
     * 保存首饰入库单
     */
    private fun saveInventoryBill() {
        // Checks run in order: distributor, then goods, then counter; the first failure shows a
        // toast and nothing is sent.
        if (TextUtils.isEmpty(distId)) {
            ToastUtils.showShort("请先选择门店")
            return
        }
        if (jewelList.isEmpty()) {
            ToastUtils.showShort(getString(com.lanrilia.module_home.R.string.module_home_storereturns_ts1))
            return
        }
        if (counterId.isNullOrEmpty()) {
            this.toast("请选择进货柜组")
            return
        }
        // Jewelry lines are sent only as their barcode numbers (jwNo).
        val jwNos = ArrayList<String>()
        for (inventoryJw in jewelList) {
            jwNos.add(inventoryJw.jwNo)
        }
        val jewelBillDistInReqVo = AddJewelBillDistInReqVo()
        jewelBillDistInReqVo.bizTime = bizTime    //单据日期
        jewelBillDistInReqVo.cateId = categoryId//单据类型
        jewelBillDistInReqVo.counterIdIn = counterId // 进货柜组
        jewelBillDistInReqVo.distIdIn = distId//进货经销商ID
        jewelBillDistInReqVo.kind = storeKind//种类
        jewelBillDistInReqVo.locIdOut = locationId//库位ID
        jewelBillDistInReqVo.brandId = brandId//品牌ID
        // The express number is sent only in jewel requests, matching the express row being
        // visible only for jewelry.
        jewelBillDistInReqVo.emsNo = mBinding.stKdNum.getRightText() //快递单号
        jewelBillDistInReqVo.numbers = jwNos//条码编号
        jewelBillDistInReqVo.remark = mBinding.etBz.text.toString().trim()
        mViewModel.addJewelBillDistIn(jewelBillDistInReqVo)
    }

    /**
     * 判断单据是否未改变
     */
    private fun isBillUnchanged(): Boolean {
        // A new bill is never unchanged. For an edit, the current form values are copied into
        // editBill and its hash is compared with the baseline taken in getBundleExtras, so the
        // result depends on the bean's hashCode covering these fields.
        val map = editBill ?: return false
        with(map) {
            distIdIn = distId
            counterIdIn = counterId
            locIdOut = locationId
            brandId = this@CompanyShAddAct.brandId
            cateId = categoryId
            emsNo = mBinding.stKdNum.getRightText()
            remark = mBinding.etBz.text.toString().trim()
        }
        // Goods count as unchanged when both lists are empty or when either list hashes to the
        // baseline that initRequestData stored after loading the cached list.
        val isSameList = (jewelList.isEmpty() && jewelryList.isEmpty()) ||
                mViewModel.hashCodeByGoodsList == jewelList.hashCode()
                || mViewModel.hashCodeByGoodsList == jewelryList.hashCode()

        // All three must match: bean hash, business time and goods list.
        return mViewModel.hashCodeByBean == map.hashCode() &&
                mViewModel.billBizTime == bizTime &&
                isSameList
    }

    /**
     * 保存饰品入库单
     */
    private fun saveJewelryBill() {
        // Ornament checks run in order: counter, distributor, location, goods.
        if (counterId.isNullOrEmpty()) {
            this.toast("请选择进货柜组")
            return
        }
        if (TextUtils.isEmpty(distId)) {
            ToastUtils.showShort("请先选择门店")
            return
        }
        if (TextUtils.isEmpty(locationId)) {
            ToastUtils.showShort("请选择总库库位")
            return
        }
        if (jewelryList.isEmpty()) {
            ToastUtils.showShort(getString(com.lanrilia.module_home.R.string.module_home_storereturns_ts1))
            return
        }
        // Each ornament line carries its number, quantity and weight.
        val bills: ArrayList<AddJewelryBillDetails> = ArrayList()
        for (jwrBean in jewelryList) {
            bills.add(AddJewelryBillDetails(jwrBean.jwrNo, jwrBean.quantity, jwrBean.weight))
        }
        val jewelBillDistInReqVo = AddJewelryBillDistInReqVo()
        jewelBillDistInReqVo.bizTime = bizTime     //单据日期
        jewelBillDistInReqVo.cateId = categoryId    //单据类型
        jewelBillDistInReqVo.counterIdIn = counterId  // 进货柜组
        jewelBillDistInReqVo.distIdIn = distId     //进货经销商ID
        jewelBillDistInReqVo.kind = storeKind    //种类
        jewelBillDistInReqVo.locIdOut = locationId   //库位ID
        jewelBillDistInReqVo.details = bills   //商品信息
        jewelBillDistInReqVo.remark = mBinding.etBz.text.toString().trim()
        mViewModel.addJewelryBillDistIn(jewelBillDistInReqVo)
    }

    /**
     * 加载默认柜组
     */
    private fun loadDefaultCounter() {
        // Only new bills with a distributor get a default counter; edit mode keeps the counter
        // loaded from the bill.
        if (editBill == null && !TextUtils.isEmpty(distId)) { //新增单据根据默认的分销商id默认选中柜组
            mViewModel.getCounterByDistIdDefault(distId!!)
        }
    }

    /**
     * 修改首饰入库单
     */
    private fun updateInventoryBill() {
        // No distributor check here, since edit mode takes distId from the bill in
        // initRequestData.
        if (jewelList.isEmpty()) {
            ToastUtils.showShort(getString(com.lanrilia.module_home.R.string.module_home_storereturns_ts1))
            return
        }
        if (counterId.isNullOrEmpty()) {
            this.toast("请选择进货柜组")
            return
        }
        // Jewelry lines are sent only as their barcode numbers, as in saveInventoryBill.
        val jwNos: ArrayList<String> = ArrayList()
        for (inventoryJw in jewelList) {
            jwNos.add(inventoryJw.jwNo)
        }
        // Same fields as the add request plus billId, which identifies the bill being edited.
        val jewelBillDistInReqVo = UpdateJewelBillDistInReqVo()
        jewelBillDistInReqVo.billId = editBill?.id    //单据ID
        jewelBillDistInReqVo.bizTime = bizTime    //单据日期
        jewelBillDistInReqVo.cateId = categoryId    //单据类型
        jewelBillDistInReqVo.counterIdIn = counterId  // 进货柜组
        jewelBillDistInReqVo.distIdIn = distId     //进货经销商ID
        jewelBillDistInReqVo.kind = storeKind    //种类
        jewelBillDistInReqVo.locIdOut = locationId   //库位ID
        jewelBillDistInReqVo.brandId = brandId
        jewelBillDistInReqVo.emsNo = mBinding.stKdNum.getRightText()   //快递单号
        jewelBillDistInReqVo.numbers = jwNos   //条码编号
        jewelBillDistInReqVo.remark = mBinding.etBz.text.toString().trim()
        mViewModel.updateJewelBillDistIn(jewelBillDistInReqVo)
    }

    /**
     * 分销商
     */
    private fun loadDistList() {
        //获取分销商
        mDistViewModel.getDistInfoList { data: ArrayList<Dist>? ->
            var distIdTemp: String? = null
            if (editBill != null) {
                distIdTemp = editBill?.distIdIn
            } else {
                val homeDist = HomeBeanUtil.getHomeDist()
                if (homeDist != null) {
                    distIdTemp = homeDist.distId
                }
            }
            if (data != null) {
                for (distInfo in data) {
                    // Each distributor becomes a list entry, checked when its id equals the chosen
                    // one.
                    distList.add(BaseListDialogBean(distInfo.distId, distInfo.distName, TextUtils.equals(distIdTemp, distInfo.distId)))
                }
            }
        }
    }

    /**
     * 修改饰品入库单
     */
    private fun updateJewelryBill() {
        if (counterId.isNullOrEmpty()) {
            this.toast("请选择进货柜组")
            return
        }
        if (TextUtils.isEmpty(locationId)) {
            ToastUtils.showShort("请选择总库库位")
            return
        }
        if (jewelryList.isEmpty()) {
            ToastUtils.showShort(getString(com.lanrilia.module_home.R.string.module_home_storereturns_ts1))
            return
        }
        val bills: ArrayList<AddJewelryBillDetails> = ArrayList()
        for (jwrBean in jewelryList) {
            bills.add(AddJewelryBillDetails(jwrBean.jwrNo, jwrBean.quantity, jwrBean.weight))
        }
        // Ornament updates identify the bill through id, while jewel updates use billId.
        val jewelBillDistInReqVo = UpdateJewelryBillDistInReqVo()
        jewelBillDistInReqVo.id = editBill?.id   //单据ID
        jewelBillDistInReqVo.bizTime = bizTime  //单据日期
        jewelBillDistInReqVo.cateId = categoryId  //单据类型
        jewelBillDistInReqVo.counterIdIn = counterId // 进货柜组
        jewelBillDistInReqVo.distIdIn = distId     //进货经销商ID
        jewelBillDistInReqVo.kind = storeKind    //种类
        jewelBillDistInReqVo.locIdOut = locationId   //库位ID
        jewelBillDistInReqVo.details = bills   //商品信息
        jewelBillDistInReqVo.remark = mBinding.etBz.text.toString().trim()
        mViewModel.updateJewelryBillDistIn(jewelBillDistInReqVo)
    }

    /**
     * Jewelry is added first and pre-checked, ornaments second; refreshGoodsTypeText relies on
     * this order.
     */
    private fun initGoodsTypes() {
        goodsTypeList.add(BaseListDialogBean(JewelryEnum.INVENTORY_JEWELRY.value, getString(com.lanrilia.module_home.R.string.module_home_jewelry), true))
        goodsTypeList.add(BaseListDialogBean(JewelryEnum.OUCH_JEWELRY.value, getString(com.lanrilia.module_home.R.string.module_home_ornaments), false))
    }

    /**
     * Every express row starts hidden; the rows reappear only when loadedBill carries logistics
     * data with at least one record.
     */
    private fun showExpressInfo() {
        mBinding.llExpress.gone()
        mBinding.vExpress.gone()
        mBinding.llExpress2.gone()
        mBinding.vExpress2.gone()

        val queryLogisticsRspVo = loadedBill?.queryLogisticsRspVo
        if (queryLogisticsRspVo != null) {
            mBinding.llExpress.visible()
            mBinding.llExpress2.visible()
            mBinding.ivExpressStatus.setImageResource(com.lanrilia.module_home.R.mipmap.module_common_express_icon_2)
            mBinding.ivExpressStatus2.setImageResource(com.lanrilia.module_home.R.mipmap.module_common_express_icon_2)

            // An ischeck value of "1" shows a fixed status label in place of the time; any other
            // value shows the time instead.
            if (queryLogisticsRspVo.ischeck == "1") {
                mBinding.tvExpressStatus.visible()
                mBinding.tvExpressTime.gone()
                mBinding.tvExpressStatus.text = "已签收"

                mBinding.tvExpressStatus2.visible()
                mBinding.tvExpressTime2.gone()
                mBinding.tvExpressStatus2.text = "已签收"
            } else {
                mBinding.tvExpressTime.visible()
                mBinding.tvExpressStatus.gone()
                mBinding.tvExpressTime2.visible()
                mBinding.tvExpressStatus2.gone()
            }

            val logistics: List<LogisticsDetailRspVo?>? = queryLogisticsRspVo.data
            // With no logistics records, all express rows are hidden again, even after the ischeck
            // branch above made some visible.
            if (logistics.isNullOrEmpty()) {
                mBinding.llExpress.gone()
                mBinding.vExpress.gone()
                mBinding.llExpress2.gone()
                mBinding.vExpress2.gone()
            } else {
                mBinding.llExpress.visible()
                mBinding.vExpress.visible()
                mBinding.llExpress2.visible()
                mBinding.vExpress2.visible()

                // Only the first record's text and time are shown, in both the edit and the
                // read-only layouts.
                logistics[0]?.let {
                    mBinding.tvExpressInfo.text = it.context
                    mBinding.tvExpressTime.text = it.time

                    mBinding.tvExpressInfo2.text = it.context
                    mBinding.tvExpressTime2.text = it.time
                }
            }
        }
    }

    /**
     * Gated like the location row: with goods present, checkBrandChange runs its own confirm flow
     * and this dialog is skipped.
     */
    private fun showBrandDialog() {
        if (!checkBrandChange()) {
            return
        }

        // Single-select brand picker over the cached list; the pick sets brandId and the row
        // title.
        BaseListDialog().show(this, "品牌", brandList) { pos: Int, item: BaseListDialogBean? ->
            brandId = item?.id
            brandList?.forEachIndexed { i, bean -> bean.checked = i == pos }
            mBinding.stBrand.setSelTitle(item?.name ?: "")
        }
    }

    /**
     * Goods are present when the list for the current goodsType is non-empty; e.g. jewelry with 2
     * entries in jewelList. If none are present it returns true and the caller opens the plain
     * dialog; otherwise it returns false after showing a confirm whose accept opens the brand
     * list, and a pick there also clears the goods.
     */
    private fun checkBrandChange(): Boolean {
        val isChanged = (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value) && jewelList.isNotEmpty()) || (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value) && jewelryList.isNotEmpty())
        if (!isChanged) {
            return true
        }

        DialogUtils.showTipDialog(
            this,
            getString(com.lanrilia.module_home.R.string.module_home_storereturns_dialogtstitle),
            "更改品牌会清空已选择的商品,是否确定更改?",
            getString(com.lanrilia.lib_common.R.string.cancel),
            getString(com.lanrilia.lib_common.R.string.confirm),
            false,
            { _, _ ->
                BaseListDialog().show(this, "品牌", brandList) { pos: Int, item: BaseListDialogBean? ->
                    brandId = item?.id
                    brandList?.forEachIndexed { i, bean -> bean.checked = i == pos }
                    mBinding.stBrand.setSelTitle(item?.name ?: "")
                    // A confirmed brand change clears the goods entered so far.
                    clearGoods()
                }
                false
            }
        ) { _, _ -> false }

        // False tells the caller that this method has taken over the selection.
        return false
    }

    //check bill ---------------------------------------------------//

    /**
     * 检查分销商是否可以选择或修改
     */
    private fun checkDistChange(): Boolean {
        // Same presence test as checkBrandChange; a confirmed distributor pick also resets the
        // counter, since counters belong to a distributor, and clears the goods.
        val isChanged = (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value) && jewelList.isNotEmpty()) || (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value) && jewelryList.isNotEmpty())
        if (!isChanged) {
            return true
        }

        DialogUtils.showTipDialog(
            this,
            getString(com.lanrilia.module_home.R.string.module_home_storereturns_dialogtstitle),
            getString(com.lanrilia.module_home.R.string.module_home_storereturns_dialogfxstscontent),
            getString(com.lanrilia.lib_common.R.string.cancel),
            getString(com.lanrilia.lib_common.R.string.confirm),
            false,
            { _, _ ->
                BaseListDialog().showSearch(this, getString(com.lanrilia.module_home.R.string.module_home_storereturns_dialog_xzfxs), distList, { pos: Int, item: BaseListDialogBean? ->
                    distId = item?.id
                    // A confirmed distributor pick marks the entry, updates the row, resets the
                    // counter and clears the goods.
                    distList[pos].checked = true
                    mBinding.stFxs.setSelTitle(item?.name ?: "")
                    clearCounter()
                    clearGoods()
                })
                false
            }) { _, _ -> false }

        return false
    }

    /**
     * 已经录入商品时,更改柜组需要确认
     */
    private fun checkCounterChange(): Boolean {
        // Same presence test; a confirmed counter pick clears the goods entered so far.
        val isChanged = (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value) && jewelList.isNotEmpty()) || (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value) && jewelryList.isNotEmpty())
        if (!isChanged) {
            return true
        }

        DialogUtils.showTipDialog(
            this,
            getString(com.lanrilia.module_home.R.string.module_home_storereturns_dialogtstitle),
            getString(com.lanrilia.module_home.R.string.module_home_storereturns_dialoggztscontent),
            getString(com.lanrilia.lib_common.R.string.cancel),
            getString(com.lanrilia.lib_common.R.string.confirm),
            false,
            { _, _ ->
                BaseListDialog().show(this, "进货柜组", counterList) { pos: Int, item: BaseListDialogBean? ->
                    counterId = item?.id
                    // Keeps only the picked counter checked before clearing the goods.
                    counterList?.forEachIndexed { i, bean -> bean.checked = i == pos }
                    mBinding.stGz.setSelTitle(item?.name ?: "")
                    clearGoods()
                }
                false
            }) { _, _ -> false }

        return false
    }

    /**
     * 已经录入商品时,更改库位需要确认
     */
    private fun checkLocationChange(): Boolean {
        // Same presence test; a confirmed location pick clears the goods, and this is the path
        // showLocationDialog defers to.
        val isChanged = (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value) && jewelList.isNotEmpty()) || (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value) && jewelryList.isNotEmpty())
        if (!isChanged) {
            return true
        }

        DialogUtils.showTipDialog(
            this,
            getString(com.lanrilia.module_home.R.string.module_home_storereturns_dialogtstitle),
            "更改库位会清空已选择的商品,是否确定更改?",
            getString(com.lanrilia.lib_common.R.string.cancel),
            getString(com.lanrilia.lib_common.R.string.confirm),
            false,
            { _, _ ->
                BaseListDialog().show(this, getString(com.lanrilia.module_home.R.string.module_home_storereturns_kw), locationList) { pos: Int, item: BaseListDialogBean? ->
                    locationId = item?.id
                    // Keeps only the picked location checked before clearing the goods.
                    locationList?.forEachIndexed { i, bean -> bean.checked = i == pos }
                    mBinding.stKw.setSelTitle(item?.name ?: "")
                    clearGoods()
                }
                false
            }
        ) { _, _ -> false }

        return false
    }


    /**
     * Observers here turn view-model results into dialogs, selections, layout switches and
     * navigation.
     */
    override fun initLiveDataObserve() {
        // Shows the text received from billLockDate in a single-button notice.
        mViewModel.billLockDate.observe(this) {
            DialogUtils.showTipsSignDialog(
                this@CompanyShAddAct,
                "月结锁定",
                it,
                "确定",
                false
            ) { _, _ -> false }
        }
        //获取进货柜组
        mViewModel.baseListDialogBeanGz.observe(this, { baseListDialogBeans ->
            if (baseListDialogBeans.isNotEmpty()) {
                // The counter observer caches a non-empty list and, in edit mode, pre-checks the
                // stored counterId; it opens the dialog even when the posted list is empty.
                counterList = baseListDialogBeans as MutableList<BaseListDialogBean>?
                if (editBill != null) {
                    if (!TextUtils.isEmpty(counterId)) {
                        for (bean in baseListDialogBeans) {
                            if (TextUtils.equals(counterId, bean.id)) {
                                bean.checked = true
                            }
                        }
                    }
                }
            }
            // Opens the counter dialog after every posting of the counter list.
            showCounterDialog()
        })
        //获取库位
        mViewModel.baseListDialogBeanKw.observe(this, { baseListDialogBeans ->
            if (baseListDialogBeans.isNotEmpty()) {
                // Same pattern for locations: cache the list, pre-check locationId in edit mode,
                // then open the dialog.
                locationList = baseListDialogBeans as MutableList<BaseListDialogBean>?
                if (editBill != null) {
                    if (!TextUtils.isEmpty(locationId)) {
                        for (bean in baseListDialogBeans) {
                            if (TextUtils.equals(locationId, bean.id)) {
                                bean.checked = true
                            }
                        }
                    }
                }
            }
            // The location dialog opened here still goes through checkLocationChange.
            showLocationDialog()
        })
        //商品分类
        mViewModel.baseListDialogBeanDjfl.observe(this, { baseListDialogBeans ->
            if (baseListDialogBeans.isNotEmpty()) {
                // Same pattern for categories, pre-checking categoryId in edit mode.
                categoryList = baseListDialogBeans as MutableList<BaseListDialogBean>?
                if (editBill != null) {
                    if (!TextUtils.isEmpty(categoryId)) {
                        for (bean in baseListDialogBeans) {
                            if (TextUtils.equals(categoryId, bean.id)) {
                                bean.checked = true
                            }
                        }
                    }
                }
            }
            // Opens the category dialog after every posting of the category list.
            showCategoryDialog()
        })
        //删除编辑状态的单据
        mViewModel.deleteBillLock.observe(this, {
            // Edit-mode exits and saves call deleteBillLock instead of finishing, so the activity
            // closes here.
            finish()
        })

        //新增或修改成功
        mViewModel.addOrEditSuccess.observe(this, {
            // After a successful save, the list screen gets a search refresh event and the home
            // screen gets a to-do refresh event.
            ToastUtils.showShort(getString(com.lanrilia.module_home.R.string.module_home_changeshifts_pwfwsavesuccess))
            val homeDistPurchaseRequestBeanByScreen = HomeDistPurchaseRequestBeanByScreen(
                null,
                null, null
            )
            // Posts a search-refresh event with all fields null.
            FlowEventBus.with<HomeDistPurchaseRequestBeanByScreen?>("HOME_STORERETURNS_SEARCH")
                .post(homeDistPurchaseRequestBeanByScreen)
            //更新首页待办
            FlowEventBus.with<String?>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("通知首页代办")
            // An edited bill with an id releases its lock first, and finishing then happens in the
            // deleteBillLock observer.
            if (editBill != null && !editBill?.id.isNullOrEmpty()) {
                mViewModel.deleteBillLock(editBill?.id ?: "")
            } else {
                finish()
            }
        })

        //默认柜组
        mViewModel.baseListDialogBeanGzDef.observe(this, { baseListDialogBeans ->
            if (!baseListDialogBeans.isNullOrEmpty()) {
                // The default counter is the first entry of a non-empty list, which becomes both
                // the selection and the cached list.
                counterList = baseListDialogBeans as MutableList<BaseListDialogBean>?
                counterId = baseListDialogBeans.firstOrNull()?.id
                baseListDialogBeans.firstOrNull()?.checked = true
                mBinding.stGz.setSelTitle(baseListDialogBeans.firstOrNull()?.name!!)
            }
        })

        //初始化库位
        mViewModel.baseListDialogBeanKwInit.observe(this) {
            // With exactly one entry, index 0 is selected; otherwise the first entry whose
            // isDefault equals YesOrNoEnum.Y is selected, falling back to 0. E.g. [A, B(Y), C]
            // selects B at index 1.
            locationList = it as MutableList<BaseListDialogBean>?
            val defaultPosition = if (it.size != 1) it.indexOfFirst { it.isDefault?.equals(YesOrNoEnum.Y.value) == true } else -1

            //条目为1时默认选中、多条时选中isDefault的数据位置
            val position = if (defaultPosition == -1) {
                0
            } else {
                defaultPosition
            }
            //选中对应位置
            locationId = locationList!![position].id
            locationList!![position].checked = true
            mBinding.stKw.setSelTitle(locationList!![position].name ?: "")
        }

        //品牌
        mViewModel.getBrandList.observe(this) { baseListDialogBeans ->
            if (baseListDialogBeans.isNotEmpty()) {
                // Same pattern for brands, pre-checking brandId in edit mode, then opening the
                // gated brand dialog.
                brandList = baseListDialogBeans as MutableList<BaseListDialogBean>?
                if (editBill != null && !TextUtils.isEmpty(brandId)) {
                    for (bean in baseListDialogBeans) {
                        if (TextUtils.equals(brandId, bean.id)) {
                            bean.checked = true
                        }
                    }
                }
            }
            showBrandDialog()
        }

        // Once the notice is confirmed, the bill detail is reloaded by id and type, which switches
        // the screen to the read-only layout.
        mViewModel.statusChange.observe(this) {
            DialogUtils.showTipsSignDialog(this, "单据状态已改变", "单据状态已改变，请刷新后重试!", getString(com.lanrilia.module_home.R.string.module_home_confirm), false) { _, _ ->
                editBill?.let { mViewModel.getBillDetailById(it.id.orEmpty(), it.type.orEmpty(), false) }
                false
            }
        }

        // A detail response replaces the editable form with the read-only layout, hides the bottom
        // bar and sets billLoaded, so later exits skip the lock release.
        mViewModel.getBillDetailById.observe(this) {
            // Stored even when null, so showExpressInfo at the end reads this response.
            loadedBill = it
            it?.let { bean ->
                //单据详情
                val homeDistPurchaseRequestBeanByScreen = HomeDistPurchaseRequestBeanByScreen(
                    null,
                    null,
                    null
                )
                // Asks the list screen to refresh, as after a save.
                FlowEventBus.with<HomeDistPurchaseRequestBeanByScreen?>("HOME_STORERETURNS_SEARCH")
                    .post(homeDistPurchaseRequestBeanByScreen)
                //设置编辑状态的值
                billLoaded = true
                mBinding.layoutBottom.gone()//修改状态下

                mBinding.nsvMain.gone()
                mBinding.nsvMain2.visible()

                mBinding.stDh2.setSelTitle(bean.number ?: " ")
                // Business time is shown at day precision only.
                val billDate =
                    DateUtil.StringToString(bean.bizTime, DateStyle.YYYY_MM_DD)
                mBinding.stRq2.setSelTitle(billDate ?: "")
                mBinding.stFxs2.setSelTitle(bean.distInName ?: " ")
                mBinding.stGz2.setSelTitle(bean.counterInName ?: " ")
                mBinding.stKw2.setSelTitle(bean.locOutName ?: " ")
                mBinding.stBrand2.setSelTitle(bean.brandName ?: " ")
                mBinding.stBrand2.visibility = if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) View.VISIBLE else View.GONE

                mBinding.stKdNum2.setSelTitle(bean.emsNo ?: " ")
                mBinding.stKdNum2.setSelTextColor(ColorUtils.getColor(com.lanrilia.module_home.R.color.color_00c490))
                // The arrow hint is shown when there is no express number, and the arrow when
                // there is one.
                if (bean.emsNo.isNullOrEmpty()) {
                    mBinding.stKdNum2.setJtHint()
                } else {
                    mBinding.stKdNum2.setJtShow()
                }

                // The category row is only made visible when a category exists and is never hidden
                // here.
                if (!TextUtils.isEmpty(bean.category)) { //单据分类
                    mBinding.layoutDjfl2.visible()
                }
                mBinding.stFl2.setSelTitle(bean.category ?: " ")

                mBinding.tvBz2.text = bean.remark ?: " "
                // Jewel details are used when present, otherwise ornament details; only their
                // count is shown here.
                var jewelDetails = if (!bean.details.isNullOrEmpty()) {
                    bean.details//首饰
                } else {
                    bean.jwrDetails//饰品
                }
                mBinding.stMx2.setSelTitle((jewelDetails?.size ?: 0).toString() + "")
                mBinding.stMx2.setTagText(if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
                // The express number row stays visible only for jewelry bills.
                mBinding.stKdNum2.visibility = if (bean.type != JewelryEnum.INVENTORY_JEWELRY.value) View.GONE else View.VISIBLE

                // NEW is shown in orange with the confirmer rows hidden; CFD and ADT are shown in
                // green, each with its own label, and their barcode caches for this bill are
                // dropped.
                if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, bean.status)) {
                    mBinding.stZt2.setSelTextColor(ColorUtils.getColor(com.lanrilia.module_home.R.color.color_ff9b50))
                    mBinding.stZt2.setSelTitle(getString(com.lanrilia.module_home.R.string.module_home_storereturns_dqr))
                    //确认者
                    mBinding.stQrr2.visibility = View.GONE
                    //确认时间
                    mBinding.stQrsj2.visibility = View.GONE
                } else if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, bean.status) || TextUtils.equals(StoreReturnsStatusEnum.ADT.value, bean.status)) {
                    mBinding.stZt2.setSelTextColor(ColorUtils.getColor(com.lanrilia.module_home.R.color.color_00c490))
                    if (TextUtils.equals(StoreReturnsStatusEnum.CFD.value, bean.status)) {
                        mBinding.stZt2.setSelTitle(getString(com.lanrilia.module_home.R.string.module_home_storereturns_yqr))
                    } else if (TextUtils.equals(StoreReturnsStatusEnum.ADT.value, bean.status)) {
                        mBinding.stZt2.setSelTitle(getString(com.lanrilia.module_home.R.string.module_home_storeallocation_ysh))
                    }

                    mBinding.stQrr2.setSelTitle(bean.confirmUser ?: " ")
                    mBinding.stQrsj2.setSelTitle(bean.confirmTime ?: " ")

                    // Confirmed or audited bills no longer need the cached barcodes for this bill
                    // id.
                    AddInventoryJwVM.deleteBarcodeCheckList(bean.id)
                    AddInventoryJwrVM.deleteBarcodeCheckList(bean.id)
                }

                //制单人
                mBinding.stZdr2.setSelTitle(bean.createUser ?: " ")
                //制单时间
                mBinding.stZdsj2.setSelTitle(bean.createTime ?: " ")
                //确认者
                mBinding.stQrr2.setSelTitle(bean.confirmUser ?: " ")
                //确认时间
                mBinding.stQrsj2.setSelTitle(bean.confirmTime ?: " ")

                // Opens the read-only detail list for the loaded bill, with deletion turned off.
                mBinding.stMx2.rightTextClick {
                    val bundle = Bundle()
                    bundle.putBoolean("storereturns_detail_list_showdelete", false)
                    if (TextUtils.equals(bean.type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                        bundle.putParcelableArrayList("storereturns_detail_list_jw", bean.jewelList())
                        ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()
                    } else if (TextUtils.equals(bean.type, JewelryEnum.OUCH_JEWELRY.value)) {
                        bundle.putParcelableArrayList("storereturns_detail_list_jwr", bean.jewelryList())
                        ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()
                    }
                }

                // Fills the read-only summary list from the loaded bill.
                mViewModel.setGoodsCollectAdapter(this@CompanyShAddAct, mBinding.rvCollect2, it)
            }
            // Refreshes the express rows from the new loadedBill, whether or not the response was
            // null.
            showExpressInfo()
        }
    }

    /**
     * New bills get defaults: jewelry type, JFH kind, the current time, the home distributor, its
     * default counter and the initial location. Edit mode instead loads every field, id and goods
     * list from editBill.
     */
    override fun initRequestData() {
        //新增单据设置默认数据
        if (editBill == null) {
            //单据种类
            billKind = StoreReturnsBillKindEnum.JFH.value
            // Jewelry is the default goods type for a new bill.
            goodsType = JewelryEnum.INVENTORY_JEWELRY.value
            mBinding.stSplb.setSelTitle(getString(com.lanrilia.module_home.R.string.module_home_jewelry))
            //单据日期
            billDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))
            // billDate and bizTime get the same current timestamp in full date-time form.
            bizTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))
            mBinding.stRq.setSelTitle(DateUtil.StringToString(billDate, DateStyle.YYYY_MM_DD) ?: "")
            //分销商
            if (!TextUtils.isEmpty(HomeBeanUtil.getHomeDist()?.distName)) {
                // The distributor name and id come from two different HomeBeanUtil calls.
                mBinding.stFxs.setSelTitle(HomeBeanUtil.getHomeDist()!!.distName!!)
                distId = HomeBeanUtil.getDist()?.distId
            }

            //查询默认柜组
            if (!TextUtils.isEmpty(distId)) {
                // A default counter is requested only when a distributor is known.
                mViewModel.getCounterByDistIdDefault(distId!!)
            }
            // The initial location is requested for every new bill; the baseListDialogBeanKwInit
            // observer picks the default entry.
            mViewModel.getLocationInit()
            mBinding.llExpress.setVisibility(View.GONE)
            mBinding.vExpress.setVisibility(View.GONE)
        } else {
            mBinding.llExpress.setVisibility(View.VISIBLE)
            mBinding.vExpress.setVisibility(View.VISIBLE)
        }

        /**
         * 编辑回显示的信息
         */
        if (editBill != null) {
            // Edit mode reads express data from the passed-in bill until a detail response
            // replaces it.
            loadedBill = editBill
            mBinding.stDh.visible()
            mBinding.stZt.visible()
            //编号
            mBinding.stDh.setSelTitle(editBill?.number ?: " ")
            // Baseline date for isBillUnchanged, compared there with the picked bizTime.
            mViewModel.billBizTime = DateUtil.StringToString(editBill?.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            //日期
            billDate = DateUtil.StringToString(editBill?.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            // billDate and bizTime both come from the bill's business time in full date-time form.
            bizTime = DateUtil.StringToString(editBill?.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            mBinding.stRq.setSelTitle(DateUtil.StringToString(billDate, DateStyle.YYYY_MM_DD) ?: "")

            mBinding.stFxs.setSelTitle(editBill?.distInName ?: "")
            mBinding.stGz.setSelTitle(editBill?.counterInName ?: "")
            mBinding.stKw.setSelTitle(editBill?.locOutName ?: "")
            mBinding.stBrand.setSelTitle(editBill?.brandName ?: "")
            // The express number goes into the editable field, not the title.
            mBinding.stKdNum.setEtTet(editBill?.emsNo ?: "") // 快递单号

            //编辑修改时隐藏商品选择种类
            mBinding.stSplb.gone()
            //备注
            mBinding.etBz.setText(editBill?.remark ?: "")

            //商品数量
            mBinding.stMx.visible()
            val jewelDetails = editBill?.details
            // The summary list is shown when either detail list has entries.
            if (!jewelDetails.isNullOrEmpty() || !editBill?.jwrDetails.isNullOrEmpty()) {
                mBinding.layoutCollect.visible()
                mViewModel.setGoodsCollectAdapter(this, mBinding.rvCollect, editBill!!)
            }


            if (editBill?.emsNo.isNullOrEmpty()) {
                mBinding.stKdNum.setJtHint()
            } else {
                mBinding.stKdNum.setJtShow()
            }

            //制单人信息
            mBinding.layoutZdrinfo.visible()
            mBinding.stZdsj.setSelTitle(editBill?.createTime ?: "")
            mBinding.stZdr.setSelTitle(editBill?.createUser ?: "")
            //单据分类
            mBinding.stFl.setSelTitle(editBill?.category ?: "")
            //分销商ID用于查询商品
            distId = editBill?.distIdIn
            //商品种类
            goodsType = editBill?.type
            // Bill kind follows the bill's own type, as in showGoodsTypeDialog.
            if (TextUtils.equals(editBill?.type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                billKind = StoreReturnsBillKindEnum.JFH.value
            } else if (TextUtils.equals(editBill?.type, JewelryEnum.OUCH_JEWELRY.value)) {
                billKind = StoreReturnsBillKindEnum.PFH.value
            }
            // Row visibility and highlight follow the bill's type, as in showGoodsTypeDialog.
            if (goodsType == JewelryEnum.INVENTORY_JEWELRY.value) {
                mBinding.stKw.goneHighlightRed()
                mBinding.stKdNum.visible()
            } else {
                mBinding.stKdNum.gone()
                mBinding.stKw.showHighlightRed()
            }
            mBinding.stMx.setTagText(if (editBill?.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
            // The count comes from jewel details when present, otherwise from ornament details.
            val jewelDetails2 = if (!jewelDetails.isNullOrEmpty()) editBill?.details else editBill?.jwrDetails
            (jewelDetails2?.size ?: 0).toString().also { mBinding.stMx.setSelTitle(it) }

            //柜组ID（编辑回显数据用）
            counterId = editBill?.counterIdIn //柜组ID
            // Stored ids seed the edit-mode pre-checks in the list observers and the request
            // fields.
            locationId = editBill?.locIdOut //库位ID
            categoryId = editBill?.cateId//分类ID
            brandId = editBill?.brandId//品牌ID
            // The brand row is visible only for jewelry bills.
            mBinding.stBrand.setVisibility(if (editBill?.type == JewelryEnum.INVENTORY_JEWELRY.value) View.VISIBLE else View.GONE)
            //清空条码缓存
            AddInventoryJwVM.deleteBarcodeCheckList(editBill!!.id)
            // The caches are cleared, then seeded from the bill, then read back; the list read
            // back becomes the working list.
            AddInventoryJwrVM.deleteBarcodeCheckList(editBill!!.id)
            if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                //首饰列表
                val jewelList = editBill!!.jewelList()
                if (!jewelList.isNullOrEmpty()) {
                    // Seeds the jewel cache under this bill id from the bill's own lines.
                    AddInventoryJwVM.saveJwList(editBill!!.id!!, jewelList)
                }
                // The cached list is cast to ArrayList before it replaces jewelList.
                val cacheJwList: ArrayList<JewelList>? = AddInventoryJwVM.getCacheJwList(editBill!!.id) as ArrayList<JewelList>?
                if (!cacheJwList.isNullOrEmpty()) {//用户录入的数据优先级高
                    this.jewelList = cacheJwList
                    mBinding.stMx.setSelTitle(cacheJwList.size.toString() + "")
                    // Baseline for isBillUnchanged; it is set only when the cache returns a
                    // non-empty list.
                    mViewModel.hashCodeByGoodsList = this.jewelList.hashCode()
                }
            } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                //饰品列表
                val jewelRyList = editBill!!.jewelryList()
                if (!jewelRyList.isNullOrEmpty()) {
                    // Seeds the ornament cache under this bill id from the bill's own lines.
                    AddInventoryJwrVM.saveJwrList(editBill!!.id!!, jewelRyList)
                }
                val cacheJwrList: ArrayList<JewelryList>? =
                    AddInventoryJwrVM.getCacheJwrList(editBill!!.id) as ArrayList<JewelryList>?
                if (!cacheJwrList.isNullOrEmpty()) {//用户录入的数据优先级高
                    this.jewelryList = cacheJwrList
                    mBinding.stMx.setSelTitle(cacheJwrList.size.toString() + "")
                    // Baseline for isBillUnchanged; it is set only when the cache returns a
                    // non-empty list.
                    mViewModel.hashCodeByGoodsList = this.jewelryList.hashCode()
                }
            }

            //来源单据不为空处理
            if (!TextUtils.isEmpty(editBill?.srcBillKind)) {
                // A bill created from a source bill locks the distributor, location, brand and
                // category rows, and the add-goods button is hidden.
                mBinding.stFxs.setJtHint()
                mBinding.stFxs.rightTextClickEnabled(false)
                mBinding.stKw.setJtHint()
                mBinding.stKw.rightTextClickEnabled(false)
                mBinding.stBrand.setJtHint()
                mBinding.stBrand.rightTextClickEnabled(false)
                mBinding.stFl.setJtHint()
                mBinding.stFl.rightTextClickEnabled(false)
                mBinding.tvAddgoods.gone()
                mBinding.stFxs.setSelTitle(editBill?.distInName ?: " ") //分销商
                mBinding.stKw.setSelTitle(editBill?.locOutName ?: " ") //库位
                mBinding.stBrand.setSelTitle(editBill?.brandName ?: " ") //品牌
                mBinding.stFl.setSelTitle(editBill?.category ?: " ")//单据分类
            }
        }
        // Called on both new and edit paths so the express rows match loadedBill.
        showExpressInfo()
    }


    /**
     * Back never reaches super: after a loaded detail it finishes at once, otherwise it runs the
     * same exit check as the title button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (billLoaded) {
                finish()
            } else {
                confirmExit()
            }
            false
        } else {
            // Keys other than back keep their default handling.
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Supplies the layout resource that holds both the edit form and the read-only view.
     */
    override fun getContentViewLayoutID(): Int {
        return com.lanrilia.module_home.R.layout.module_home_act_companysh_add
    }

    /**
     * Wires every row, the save button, the long-press copy actions and the two goods-list event
     * subscriptions.
     */
    override fun ModuleHomeActCompanyshAddBinding.initView() {
        // Same exit rule as the back key.
        mBinding.titleLayout.titleBar.getLeftTextView().setOnClickListener {
            if (billLoaded) {
                finish()
            } else {
                confirmExit()
            }
        }
        mBinding.titleLayout.titleBar.getCenterTextView().text = "公司发货"

        //获取分销商
        loadDistList()
        //构造商品种类
        initGoodsTypes()
        // The express number input is capped at 80 characters.
        mBinding.stKdNum.setInputLength(80)

        mBinding.stRq.rightTextClick { showDatePicker() }//日期
        mBinding.stFxs.rightTextClick { showDistDialog() }//分销商
        mBinding.stSplb.rightTextClick { showGoodsTypeDialog() }//商品种类
        // With no cached counters, a distributor is required to fetch them, and the observer opens
        // the dialog; with a cache, the dialog opens directly.
        mBinding.stGz.rightTextClick {
            if (counterList.isNullOrEmpty()) {
                if (!TextUtils.isEmpty(distId)) {
                    mViewModel.getCounterByDistId(distId!!)
                } else {
                    ToastUtils.showShort("请先选择进货门店")
                }
            } else {
                showCounterDialog()
            }
        }//柜组
        // Locations are fetched when none are cached; the observer then opens the gated location
        // dialog.
        mBinding.stKw.rightTextClick {
            if (locationList.isNullOrEmpty()) {
                mViewModel.getLocation()
            } else {
                showLocationDialog()
            }
        }//库位
        mBinding.stFl.rightTextClick {
            if (categoryList.isNullOrEmpty()) {
                // Category fetching needs billKind and goodsType, which are non-null assertions
                // here.
                mViewModel.getBillCategory(billKind!!, goodsType!!)
            } else {
                showCategoryDialog()
            }
        }//单据类别
        // Brands are fetched when none are cached; the observer then opens the gated brand dialog.
        mBinding.stBrand.rightTextClick {
            if (brandList.isNullOrEmpty()) {
                mViewModel.getBrandList()
            } else {
                showBrandDialog()
            }
        }//品牌
        // Each express row opens the same logistics dialog from loadedBill, using the express
        // number of its own layout.
        mBinding.stKdNum2.rightTextClick {
            JqzExpressInfoDialog(this@CompanyShAddAct, mBinding.stKdNum2.getRightText(), loadedBill?.queryLogisticsRspVo).show()
        }
        mBinding.stKdNum.visible()
        mBinding.stKdNum.rightTextClick { JqzExpressInfoDialog(this@CompanyShAddAct, mBinding.stKdNum.getRightText(), loadedBill?.queryLogisticsRspVo).show() }
        mBinding.llExpress.clickNoRepeat { JqzExpressInfoDialog(this@CompanyShAddAct, mBinding.stKdNum.getRightText(), loadedBill?.queryLogisticsRspVo).show() }
        mBinding.llExpress2.clickNoRepeat { JqzExpressInfoDialog(this@CompanyShAddAct, mBinding.stKdNum2.getRightText(), loadedBill?.queryLogisticsRspVo).show() }

        // Adding goods needs a distributor and counter, plus a location for ornaments; then the
        // bill date is checked against the lock date before the picker opens.
        mBinding.tvAddgoods.setOnClickListener {
            if (distId.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择门店")
                return@setOnClickListener
            }

            if (counterId.isNullOrEmpty()) {
                ToastUtils.showShort("请选择进货柜组")
                return@setOnClickListener
            }

            if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value) && TextUtils.isEmpty(locationId)) {
                ToastUtils.showShort("请选择总库库位")
                return@setOnClickListener
            }

            val distList = ArrayList<String>()
            distList.add(distId ?: "")
            // The lock check uses billDate reduced to day precision.
            val queryBillLockDateReq = QueryBillLockDateReq(DateUtil.DateToString(billDate, DateStyle.YYYY_MM_DD), goodsType, distList)
            // Once the date is not locked, the goods picker of the bill's goods type opens
            // (jewel or jewelry), after the camera and storage permissions.
            QueryBillLockDateHelper.doRequest(this@CompanyShAddAct, queryBillLockDateReq, callback = GoodsTypePermissionHandler(this@CompanyShAddAct))
        }//新增单据明细

        // Opens the editable goods list for the current type; deletion is allowed unless the
        // edited bill came from a source bill.
        mBinding.stMx.rightTextClick {
            val bundle = Bundle()
            //来源单据不为空的时候，不允许删除添加的商品明细
            bundle.putBoolean("storereturns_detail_list_showdelete", (editBill == null || TextUtils.isEmpty(editBill?.srcBillKind)))
            if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                bundle.putParcelableArrayList("storereturns_detail_list_jw", jewelList)
                ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()
            } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                bundle.putParcelableArrayList("storereturns_detail_list_jwr", jewelryList)
                ARouter.getInstance().build("/home/storereturns_detail_list").with(bundle).navigation()
            }
        }//查看商品列表

        // Save is routed by mode and goods type; a goodsType that is neither jewelry nor ornaments
        // sends nothing.
        mBinding.btnSave.clickNoRepeat {
            if (editBill != null) {
                if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                    updateInventoryBill()
                } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                    updateJewelryBill()
                }
            } else {
                if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                    saveInventoryBill()
                } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                    saveJewelryBill()
                }
            }
        }

        // A long press on either bill number row offers to copy the edited bill's number, or an
        // empty string for a new bill.
        mBinding.stDh.setRightTvCopyParam()
        mBinding.stDh.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(this@CompanyShAddAct, mBinding.stDh.getRightTView(), editBill?.number ?: "")
            false
        }

        mBinding.stDh2.setRightTvCopyParam()
        mBinding.stDh2.setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(this@CompanyShAddAct, mBinding.stDh2.getRightTView(), editBill?.number ?: "")
            false
        }

        //备注
        mBinding.brBz.click {
            // The remark lookup is filtered by goods type, bill kind, distributor and the DIST
            // kind; the chosen text replaces the remark field.
            QueryBillRemarkDialog(this@CompanyShAddAct, QueryBillRemarkReqVo(goodsType, billKind, distId, StoreReturnsKindEnum.DIST.value), object : QueryBillRemarkDialog.IOperateListener {
                override fun query(content: String?) {
                    mBinding.etBz.setText(content)
                }
            }).show()
        }

        // The returned jewel list replaces jewelList, or clears it when empty, then the summary is
        // refreshed with code 1 (jewelry).
        FlowEventBus.with<ArrayList<JewelList>>("event_tag_refresh_jw_list").register(this@CompanyShAddAct) {
            logD("AddStoreReturnsAct 首饰-商品列表: $it")
            if (it.isEmpty()) {
                jewelList.clear()
            } else {
                jewelList = it as ArrayList<JewelList>
            }
            updateGoodsSummary(jewelList.size, 1)
            mViewModel.refreshJwCollectAdapter(this@CompanyShAddAct, mBinding.rvCollect, jewelList)
        }
        // The returned ornament list replaces jewelryList, or clears it when empty, then the
        // summary is refreshed with code 2 (ornaments).
        FlowEventBus.with<ArrayList<JewelryList>>("event_tag_refresh_jwr_list").register(this@CompanyShAddAct) {
            logD("AddStoreReturnsAct 饰品-商品列表: $it")
            if (it.isEmpty()) {
                jewelryList.clear()
            } else {
                jewelryList = it as ArrayList<JewelryList>
            }
            updateGoodsSummary(jewelryList.size, 2)
            mViewModel.refreshJwrCollectAdapter(this@CompanyShAddAct, mBinding.rvCollect, jewelryList)
        }
    }
}
