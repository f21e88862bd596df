/*
 * Screen for creating or editing a store data-modification bill. With no id it starts a blank bill
 * dated now and preselects the home store. With an id it asks the view model for the bill and
 * fills every field from it. Scanned items arrive over two event-bus channels into
 * billDetail.modDetailRspVoList, which must stay in step with the view model's numberList. Store,
 * counter and category pickers only set the id fields. saveBill builds a new bean with totals and
 * sends it as an add or an update. On exit, hash codes taken at load are compared with the current
 * ones, and an existing bill releases its lock through deleteBillLock instead of calling finish.
 */
package com.lanrilia.module_home.application.distDataModify

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.DataModifyDetailBean
import com.lanrilia.lib_common.entity.DataModifyJwBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.ListUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.QueryBillRemarkDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.distDataModify.vm.DataModifyAddVm
import com.lanrilia.module_home.application.storereturns.QueryBillLockDateHelper
import com.lanrilia.module_home.databinding.ModuleHomeActDataModifyAddBinding
import java.util.Calendar

@Route(path = "/home/data_modify_add")
class DataModifyAddAct : BaseActivity<ModuleHomeActDataModifyAddBinding, DataModifyAddVm>() {

    /**
     * Bill id injected from the route extra "KEY". Null means a new bill, and that null check
     * decides add versus update, lock release versus finish on exit, and whether the category is
     * echoed.
     */
    @JvmField
    @Autowired(name = "KEY")
    var id: String? = null

    /**
     * Selected category id, set from the loaded bill or from the category dialog; it is also used
     * to pre-check the matching category entry.
     */
    private var cateId: String? = null
    var timePickerView: TimePickerView? = null
    /**
     * Bill kind passed to both the remark dialog request and the category query.
     */
    private var billKind: String = StoreReturnsBillKindEnum.JFJ.value
    /**
     * Working copy of the bill. initRequestData sets it for a new bill, and the loaded bean
     * replaces it when editing. The handlers below dereference it with !!, so they rely on it
     * being set before they run.
     */
    var billDetail: DataModifyDetailBean? = null
    var distId: String? = null
    var counterId: String? = null
    var distList = arrayListOf<BaseListDialogBean>()
    var counterList = arrayListOf<BaseListDialogBean>()
    private var billTypeList: List<BaseListDialogBean> = ArrayList()
    /**
     * bizDate holds the day used by the picker and the date row. bizDateTime is sent as bizTime on
     * save and written back in the change check.
     */
    var bizDate = ""
    var bizDateTime = ""

    /**
     * The store list is requested first so the store rows below can be marked as checked.
     */
    override fun initRequestData() {
        mViewModel.queryDistList(distList)

        if (id == null) {
            billDetail = DataModifyDetailBean()
            mBinding.stDh.gone()
            // Both strings use the full date-time pattern, so bizDate starts with a time part. The
            // row title is reduced to date only, and the picker later parses bizDate with the date
            // pattern.
            bizDate = com.blankj.utilcode.util.TimeUtils.getNowString(
                com.blankj.utilcode.util.TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value)
            )
            bizDateTime = com.blankj.utilcode.util.TimeUtils.getNowString(
                com.blankj.utilcode.util.TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value)
            )
            mBinding.stDate.setSelTitle(DateUtil.StringToString(this.bizDate, DateStyle.YYYY_MM_DD) ?: "")
            val distInfo = HomeBeanUtil.homeDist
            // The store is preselected only when the home store has a name. The name comes from
            // homeDist and the id from HomeBeanUtil.dist, and counters are then loaded for that
            // id.
            if (!distInfo?.distName.isNullOrEmpty()) {
                mBinding.stDist.setSelTitle(distInfo?.distName)
                this.distId = HomeBeanUtil.dist?.distId
                mViewModel.queryCounterList(counterList, distId!!, null)
                // first throws NoSuchElementException if no entry in distList has that name.
                distList.first { it.name == distInfo?.distName }.checked = true
            }
        } else {
            // 获取单据详情
            mViewModel.getModById(id!!)
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID() = R.layout.module_home_act_data_modify_add

    override fun initLiveDataObserve() {
        // 接收扫描结果
        FlowEventBus.with("event_tag_data_modify_jw_list").register(this) { bean: DataModifyJwBean ->
            if (ListUtils.isNullOrEmpty(billDetail!!.modDetailRspVoList)) {
                billDetail!!.modDetailRspVoList = arrayListOf()
                // 重新添加
                billDetail!!.modDetailRspVoList!!.add(bean)
                mViewModel.numberList.add(bean.number)
            } else {
                // An item matches when either its jwNo or its number equals the incoming number. A
                // match is replaced in place, so numberList keeps a single entry for it; a new
                // item is appended to both lists.
                val index = billDetail?.modDetailRspVoList?.indexOfFirst {
                    it.jwNo == bean.number || it.number == bean.number
                }
                if (index == null || index == -1) {
                    billDetail!!.modDetailRspVoList!!.add(bean)
                    mViewModel.numberList.add(bean.number)
                } else {
                    // 替换
                    billDetail!!.modDetailRspVoList!![index] = bean
                }
            }

            // The count row and the collect list are redrawn after every add or replace.
            updateGoodsCount(billDetail!!.modDetailRspVoList!!.size)

            // 调整归集
            mViewModel.refreshCollectAdapter(this, mBinding.rvCollect, billDetail!!.modDetailRspVoList!!)
        }

        // The whole item list is replaced, typically after the item list page edits it. numberList
        // is rebuilt from scratch so both lists hold the same numbers.
        FlowEventBus.with("event_tag_refresh_jw_list").register(this) { jwList: List<DataModifyJwBean> ->
            billDetail!!.modDetailRspVoList = arrayListOf()
            billDetail!!.modDetailRspVoList!!.addAll(jwList)
            mViewModel.numberList.clear()
            jwList.forEach { bean ->
                mViewModel.numberList.add(bean.number)
            }

            updateGoodsCount(billDetail!!.modDetailRspVoList!!.size)

            // 调整归集
            mViewModel.refreshCollectAdapter(this, mBinding.rvCollect, billDetail!!.modDetailRspVoList!!)
        }

        // Receives the counter the view model picks after a counter query, and takes its name and
        // id as the current selection.
        mViewModel.counterList.observe(this) {
            mBinding.stCounter.setSelTitle(it.name ?: "")
            counterId = it.id
        }

        // The bill changed on the server. Listeners are told to refresh, and a dialog that cannot
        // be cancelled then releases the lock for an existing bill, or just finishes for a new
        // one.
        mViewModel.statusChange.observe(this) {
            FlowEventBus.with("dist_data_refresh").post(null)
            DialogUtils.showTipsSignDialog(
                this,
                it,
                "当前单据状态已发生改变，请返回重新进入！",
                "确认", false
            ) { _, _ ->
                if (id != null) {
                    mViewModel.deleteBillLock(billDetail?.id!!, this)
                } else {
                    finish()
                }
                false
            }
        }

        // Category list results. When editing, the entry matching cateId is marked checked before
        // the dialog opens.
        mViewModel.baseListDialogBeanDjfl.observe(this) { baseListDialogBeans ->
            if (baseListDialogBeans.isNotEmpty()) {
                billTypeList = baseListDialogBeans

                // 回显选中
                if (id != null && !TextUtils.isEmpty(cateId)) {
                    billTypeList.forEach { type ->
                        if (TextUtils.equals(cateId, type.id)) {
                            type.checked = true
                        }
                    }
                }
            }

            // The dialog opens on every emission, including an empty list.
            showBillTypeDialog()
        }

        // 单据加载完成
        mViewModel.bean.observe(this) { bean ->
            if (bean == null) {
                mBinding.tvDataDeleted.visible()
                mBinding.nsvMain.gone()
            } else {
                billDetail = bean

                this.distId = bean.distId
                this.counterId = bean.counterId
                this.cateId = bean.cateId

                mBinding.stDh.visible()
                // first throws if the loaded store name is not in distList.
                distList.first { dist -> dist.name == bean.distName }.checked = true
                // 查询柜组
                mViewModel.queryCounterList(counterList, distId, counterId)

                // 按钮权限
                val confirmPermission = UserUtil.checkHasFuncPermission("app_modify", "confirmPermission")
                val editPermission = UserUtil.checkHasFuncPermission("app_modify", "editPermission")
                // With confirm permission, the single save button is swapped for the bottom bar.
                // Without edit permission as well, only the confirm action stays.
                if (confirmPermission) {
                    mBinding.btnSave.gone()
                    mBinding.layoutEditbottom.visible()
                    if (!editPermission) {
                        mBinding.tvSave.gone()
                    }
                }

                // 回显
                mBinding.stDh.setSelTitle(bean.number)

                mBinding.stDate.setSelTitle(
                    TimeUtils.dateFormat(bean.bizTime!!, DateStyle.YYYY_MM_DD.value)
                )
                // Both the date and the date-time fields are derived from the loaded bizTime, so
                // an unchanged bill hashes the same on exit.
                this.bizDate = DateUtil.StringToString(bean.bizTime, DateStyle.YYYY_MM_DD) ?: ""

                this.bizDateTime = DateUtil.StringToString(bean.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""

                mBinding.stDist.setSelTitle(bean.distName)

                mBinding.stFl.setSelTitle(bean.cateName)

                mBinding.etBz.setText(bean.remark ?: "")

                if (ListUtils.isNotEmpty(bean.modDetailRspVoList)) {
                    // The hash of the loaded item list is the baseline that isBillUnchanged
                    // compares the list against.
                    mViewModel.hashCodeByGoodsList = bean.modDetailRspVoList!!.hashCode()
                    mBinding.stMx.visible()
                    mBinding.viewLine.visible()
                    mBinding.stMx.setSelTitle(bean.modDetailRspVoList!!.size.toString())
                    mBinding.layoutCollect.visible()
                    mViewModel.setGoodsCollectAdapter(this, mBinding.rvCollect, bean)
                }

                // CFD shows as confirmed and ADT as audited, both in green. Any other status shows
                // as pending in orange.
                if (bean.status == IncomingCheckEnum.CFD.value) {
                    mBinding.stZt.setSelTitle("已确认").setDetailSelTitleColor(R.color.color_00c490)
                } else if (bean.status == IncomingCheckEnum.ADT.value) {
                    mBinding.stZt.setSelTitle("已审核").setDetailSelTitleColor(R.color.color_00c490)
                } else {
                    mBinding.stZt.setSelTitle("待确认").setDetailSelTitleColor(R.color.color_ff9b50)
                }
                mBinding.stZt.visible()
                mBinding.stZdr.visible()
                mBinding.stZdsj.visible()
                mBinding.stZdr.setSelTitle(bean.createUser)
                mBinding.stZdsj.setSelTitle(bean.createTime)

                // 有来源单据时不可修改门店、柜组和商品
                if (!billDetail?.srcBillKind.isNullOrEmpty()) {
                    // A bill with a source bill gets the local status "other", and adding items
                    // and picking store or counter are blocked. The click handlers check
                    // srcBillKind for the same rule.
                    billDetail?.status = "other"
                    mBinding.tvAddgoods.gone()
                    mBinding.stDist.setJtHint()
                    mBinding.stCounter.setJtHint()
                    // 查询回来的单据柜组为空
                    mBinding.stCounter.setSelTitle(bean.counterName ?: " ")
                } else {
                    mBinding.stCounter.setSelTitle(bean.counterName)
                }

                // The bean hash is taken last, after the status change above, so the baseline
                // matches the state that isBillUnchanged later hashes.
                mViewModel.hashCodeByBean = bean.hashCode()
            }
        }
    }

    override fun ModuleHomeActDataModifyAddBinding.initView() {
        mBinding.titleLayout.titleBar.centerTextView.text = "门店数据修改"
        // The title back button goes through the same exit check as the hardware back key.
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener {
            confirmExit()
        }

        mBinding.apply {

            stDh.setRightTvCopyParam()
            // A long press offers to copy the bill number. Returning false leaves the event
            // unconsumed.
            stDh.setOnLongClickListener {
                CopyNumberUtil.showCopyNumberPop(this@DataModifyAddAct, stDh.getRightTView(), billDetail?.number ?: "")
                false
            }

            // The remark dialog is scoped by jewelry type, bill kind, current store and "DIST".
            brBz.click {
                QueryBillRemarkDialog(
                    this@DataModifyAddAct,
                    QueryBillRemarkReqVo(
                        JewelryEnum.INVENTORY_JEWELRY.value,
                        billKind, this@DataModifyAddAct.distId, "DIST"
                    )
                ) { remark ->
                    val remarkAll = brBz.getRemarkContent()
                    // The new selection is set first. If the box already had content, it is set
                    // again as the new remarks followed by the previous content.
                    brBz.setRemarkList(remark)
                    if (!remarkAll.isNullOrEmpty()) {
                        brBz.setRemarkList(remark + remarkAll)
                    }

                }.show()
            }

            stDate.rightTextClick {
                showDatePicker()
            }

            // The store cannot be changed when the bill has a source bill.
            stDist.rightTextClick {
                if (billDetail?.srcBillKind.isNullOrEmpty()) {
                    showDistDialog()
                }
            }

            stCounter.rightTextClick {
                if (billDetail?.srcBillKind.isNullOrEmpty()) {
                    // On the first tap with no counters loaded, it queries instead of opening the
                    // dialog. The result arrives through the counterList observer.
                    if (counterList.isEmpty()) {
                        mViewModel.queryCounterList(counterList, distId, null)
                    } else {
                        showCounterDialog()
                    }
                }
            }

            // The first tap loads categories, and the baseListDialogBeanDjfl observer then opens
            // the dialog. Later taps reuse the cached list.
            stFl.rightTextClick {
                if (billTypeList.isEmpty()) {
                    mViewModel.getBillCategory(billKind, JewelryEnum.INVENTORY_JEWELRY.value)
                } else {
                    showBillTypeDialog()
                }
            }

            tvAddgoods.setOnClickListener {
                mViewModel.showAddJwDialog(this@DataModifyAddAct, distId, counterId)
            }

            // Opens the item list page with the whole billDetail. Edits there come back through
            // "event_tag_refresh_jw_list".
            stMx.rightTextClick {
                if (ListUtils.isNotEmpty(billDetail?.modDetailRspVoList)) {
                    postRouterPage("/home/data_modify_jw_list", "KEY" to billDetail!!)
                }
            }

            btnSave.setOnClickListener {
                saveBill()
            }
            tvSave.setOnClickListener {
                saveBill()
            }
            // Confirming needs at least one item, and after the prompt it only changes the status
            // through updateModStatus.
            tvConfirm.setOnClickListener {
                if (ListUtils.isNullOrEmpty(billDetail?.modDetailRspVoList)) {
                    ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
                    return@setOnClickListener
                }
                DialogUtils.showTipDialog(
                    this@DataModifyAddAct,
                    getString(R.string.module_home_warm_tips),
                    "是否确认该门店数据修改单?",
                    getString(com.lanrilia.lib_common.R.string.cancel),
                    getString(com.lanrilia.lib_common.R.string.confirm), false,
                    { _, _ ->
                        mViewModel.updateModStatus(this@DataModifyAddAct, billDetail?.id!!)
                        false
                    },
                    { _, _ -> false })
            }
        }
    }

    /**
     * The payload is a new bean rather than billDetail, carrying the current ids, remark, the item
     * list as list, and computed totals.
     */
    private fun saveBill() {
        if (ListUtils.isNullOrEmpty(billDetail?.modDetailRspVoList)) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }

        val bean = DataModifyDetailBean()
        bean.bizTime = bizDateTime
        bean.distId = distId
        bean.list = billDetail?.modDetailRspVoList
        bean.id = billDetail?.id
        bean.cateId = cateId
        bean.counterId = counterId
        bean.remark = mBinding.etBz.text.toString().trim()
        bean.quantity = billDetail!!.modDetailRspVoList!!.size
        var amount = 0.00
        var totalWt = 0.00
        var weight = 0.00
        billDetail!!.modDetailRspVoList!!.forEach {
            if (!it.totalWt.isNullOrEmpty()) {
                totalWt += it.totalWt?.toDouble() ?: 0.0
            }
            if (!it.metWt.isNullOrEmpty()) {
                weight += it.metWt?.toDouble() ?: 0.0
            }
            if (!it.price.isNullOrEmpty()) {
                amount += it.price?.toDouble() ?: 0.0
            }

            if (it.laborSalePrice.isNullOrEmpty()) {
                it.laborSalePrice = "0.00"
            }
        }
        bean.amount = amount
        bean.totalWt = totalWt
        bean.metWt = weight
        bean.number = billDetail?.number
        // An existing bill is updated with its own status. A new one is sent with status "NEW".
        if (id != null) {
            updateBill(bean)
        } else {
            bean.status = "NEW"
            addBill(bean)
        }
    }

    private fun showDatePicker() {

        // The picker opens on the current bizDate, parsed as a date only.
        val selectedDate = Calendar.getInstance().apply {
            time = DateUtil.StringToDate(bizDate, DateStyle.YYYY_MM_DD)
        }

        timePickerView = TimePickerBuilder(this) { date, _ ->
            val billLockDateReq = QueryBillLockDateReq(
                DateUtil.DateToString(date, DateStyle.YYYY_MM_DD),
                JewelryEnum.INVENTORY_JEWELRY.value, arrayListOf(), StoreReturnsKindEnum.CMP.value
            )
            // The chosen day goes through the lock-date check first. Only a null lock date accepts
            // it, otherwise the previous date stays.
            QueryBillLockDateHelper.doRequest(this, billLockDateReq) { lockDate ->
                if (lockDate == null) {
                    bizDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
                    bizDateTime = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM_SS)
                    mBinding.stDate.setSelTitle(bizDate)
                }
            }
        }.setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { view ->
            val tvSubmit = view.findViewById<View>(R.id.confirm_button) as TextView
            val tvCancel = view.findViewById<View>(R.id.cancel_button) as TextView
            tvSubmit.setOnClickListener {
                timePickerView?.returnData()
                timePickerView?.dismiss()
            }
            tvCancel.setOnClickListener { timePickerView?.dismiss() }
        }.setType(booleanArrayOf(true, true, true, false, false, false)).isCenterLabel(false)
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0)).setDate(selectedDate).setLineSpacingMultiplier(2.5f).build()

        timePickerView?.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back goes through confirmExit. Returning without calling super leaves the closing to
            // that method.
            KeyEvent.KEYCODE_BACK -> {
                confirmExit()
                return false
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * 确认是否退出
     */
    private fun confirmExit() {
        // 两个相同为true，则表示没有操作
        if (isBillUnchanged()) {
            if (id != null) {
                mViewModel.deleteBillLock(billDetail?.id!!, this)
            } else {
                finish()
            }
            return
        }
        // Leaving with changes needs confirmation. Choosing exit releases the lock for an existing
        // bill or finishes a new one.
        DialogUtils.showTipDialog(this,
            getString(R.string.module_home_storereturns_dialogexittitle),
            getString(R.string.module_home_storereturns_dialogexitcontent),
            getString(com.lanrilia.lib_common.R.string.cancel),
            getString(com.lanrilia.lib_common.R.string.common_updateversion_exit), false,
            { _, _ ->
                if (id != null) {
                    mViewModel.deleteBillLock(billDetail?.id!!, this)
                } else {
                    finish()
                }
                false
            }, { _, _ -> false })
    }

    /**
     * 检查单据是否有修改
     * @return true表示没有修改，可以直接退出，false表示有修改，需要保存
     */
    private fun isBillUnchanged(): Boolean {
        // A new bill is treated as changed.
        if (id == null) {
            return false
        }
        val hash: Int
        // Current screen values are written into billDetail before hashing, so edits to store,
        // counter, remark or date change the bean hash. This also updates billDetail as a side
        // effect.
        billDetail?.distId = distId
        billDetail?.counterId = counterId
        billDetail?.remark = mBinding.etBz.text.toString().trim()
        billDetail?.bizTime = bizDateTime
        // An empty item list counts as unchanged for the list part. A non-empty list must hash the
        // same as the list stored at load.
        if (ListUtils.isNotEmpty(billDetail?.modDetailRspVoList)) {
            val newHashCode = billDetail!!.modDetailRspVoList!!.hashCode()
            val originHash = mViewModel.hashCodeByGoodsList
            hash = if (originHash == newHashCode) 0 else -1
        } else {
            hash = 0
        }
        val newHashCode2 = billDetail?.hashCode() ?: 0
        val originHash2 = mViewModel.hashCodeByBean
        val hash2 = if (originHash2 == newHashCode2) 0 else -1
        // Both parts must match. Example: editing only the remark changes the bean hash, so the
        // method returns false and the prompt appears.
        return hash2 == 0 && hash == 0
    }


    /**
     * 展示门店列表
     */
    private fun showDistDialog() {
        // 有扫描过商品时先确认
        if (!canChangeDist()) return
        // Picking a store clears the counter and queries counters for the new store. That query
        // sends its result through the counterList observer.
        BaseListDialog().showSearch(this, "门店", distList, { i, bean ->
            distId = bean?.id
            distList[i].checked = true
            mBinding.stDist.setSelTitle(bean?.name ?: "")
            // 清空柜组
            mBinding.stCounter.setSelTitle("")
            counterId = null

            // 查询柜组
            mViewModel.queryCounterList(counterList, distId, null)
        })
    }

    /**
     * 确认更换门店
     */
    private fun canChangeDist(): Boolean {
        // When items exist, this opens its own confirm dialog and a plain list picker that also
        // clears the items. It returns false so that showDistDialog does not open a second picker.
        if (ListUtils.isNotEmpty(billDetail?.modDetailRspVoList)) {
            // 有扫描过商品
            DialogUtils.showTipDialog(this,
                getString(R.string.module_home_storereturns_dialogtstitle),
                "更改门店会清空已选择的商品,是否确定更改?",
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm), false,
                { _, _ ->
                    BaseListDialog().show(this,
                        "门店",
                        distList) { i, bean ->
                        distId = bean?.id
                        distList[i].checked = true
                        mBinding.stDist.setSelTitle(bean?.name ?: "")
                        // 清空柜组
                        mBinding.stCounter.setSelTitle("")
                        counterId = null

                        // 查询柜组
                        mViewModel.queryCounterList(counterList, distId, counterId)

                        // 清空商品
                        clearGoods()
                    }
                    false
                }, { _, _ -> false })
            // False is returned before the user has answered, because the dialog runs the change
            // itself.
            return false
        }
        return true
    }

    private fun showCounterDialog() {
        // 有扫描过商品时先确认
        if (!canChangeCounter()) return

        BaseListDialog().show(this, "柜组", counterList) { index, bean ->
            counterId = bean?.id
            counterList[index].checked = true
            // 更新View
            mBinding.stCounter.setSelTitle(bean?.name ?: "")
        }
    }

    /**
     * 确认更换柜组
     */
    private fun canChangeCounter(): Boolean {
        // Same flow as canChangeDist, but it keeps the store and only clears the items after the
        // new counter is chosen.
        if (ListUtils.isNotEmpty(billDetail?.modDetailRspVoList)) {
            // 有扫描过商品
            DialogUtils.showTipDialog(this,
                getString(R.string.module_home_storereturns_dialogtstitle),
                "更改柜组会清空已选择的商品,是否确定更改?",
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm), false,
                { _, _ ->
                    BaseListDialog().show(this,
                        "柜组",
                        counterList) { index, bean ->
                        counterId = bean?.id
                        counterList[index].checked = true
                        // 更新View
                        mBinding.stCounter.setSelTitle(bean?.name ?: "")
                        // 清空商品
                        clearGoods()
                    }
                    false
                }, { _, _ -> false })
            return false
        }

        return true
    }

    /**
     * 展示单据分类
     */
    private fun showBillTypeDialog() {
        // toMutableList copies the list, but the entries are the same objects, so marking
        // billTypeList[index] also marks the entry shown.
        BaseListDialog().show(
            this,
            getString(R.string.module_home_storereturns_fl),
            billTypeList.toMutableList()
        ) { index, bean ->
            cateId = bean?.id
            billTypeList[index].checked = true
            mBinding.stFl.setSelTitle(bean?.name ?: "")
        }
    }

    /**
     * 清空已选择的商品
     */
    fun clearGoods() {
        // Both callers check that the list is non-empty first, so it exists here. numberList is
        // cleared too, keeping the two lists in step.
        billDetail!!.modDetailRspVoList!!.clear()
        mBinding.stMx.setSelTitle("0")
        mBinding.layoutCollect.gone()
        mBinding.stMx.gone()
        mBinding.viewLine.gone()
        mViewModel.numberList.clear()
    }

    private fun addBill(bean: DataModifyDetailBean) {
        // The view model sends the payload built by saveBill as a new bill.
        mViewModel.addMod(this, bean)
    }

    private fun updateBill(bean: DataModifyDetailBean) {
        mViewModel.updateMod(this, bean)
    }

    private fun updateGoodsCount(count: Int) {
        // 列表数据为空
        if (count == 0) {
            mBinding.layoutCollect.gone()
            mBinding.stMx.gone()
            mBinding.viewLine.gone()
        } else {
            mBinding.stMx.visible()
            mBinding.viewLine.visible()
            mBinding.layoutCollect.visible()
        }
        mBinding.stMx.setSelTitle(count.toString() + "")
    }

}
