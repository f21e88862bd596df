/*
 * Lets the user edit the filter for the transfer list and send it back to the list screen. The
 * incoming request and its display labels arrive as extras. Location and status values are picked
 * from list dialogs, and the edited request is posted on the event bus when search is pressed.
 * Location options are loaded through the view model on the first tap, and its observers re-mark
 * the current choice and open the dialog. Each selection updates both the request and a display
 * name, so the caller can restore both when it reopens this screen.
 */
package com.lanrilia.module_home.application.companyloctransfer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.TransferPageReqVo
import com.lanrilia.lib_common.entity.TransferPageReqVoByScreen
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companyloctransfer.viewmodel.CompanyLocTransferVModel
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyloctransferScreenBinding
import com.luck.picture.lib.tools.DoubleUtils

/**
 * 调拨管理-筛选
 */
@Route(path = "/home/companyloctransfer_screen")
class CompanyLocTransferScreenAct :
    BaseActivity<ModuleHomeActCompanyloctransferScreenBinding, CompanyLocTransferVModel>(),
    View.OnClickListener {
    //数据回显request对象
    private var filterRequest: TransferPageReqVo? = null

    //筛选条件
    private var selectedOutLocName: String? = null
    private var selectedInLocName: String? = null
    private var selectedStatusName: String? = null

    /**
     * Taken from the incoming request so that reset keeps the same business status and kind
     * instead of clearing them.
     */
    private var initialBizStatus: String? = null
    private var initialBizKind: String? = null
    //调出、调入库位
    private var outLocOptions: MutableList<BaseListDialogBean>? = null
    /**
     * Null until loaded. Reset replaces both lists with empty ones, and either state makes the
     * next row tap fetch again from the view model.
     */
    private var inLocOptions: MutableList<BaseListDialogBean>? = null

    /**
     * Filled once in initView with four fixed entries; reset only unchecks them.
     */
    private val statusOptions = mutableListOf<BaseListDialogBean>()
    private var minBizTime: String? = null
    private var maxBizTime: String? = null

    override fun getBundleExtras(extras: Bundle?) {
         // An absent extra leaves the request null, so every later safe-call write into it is
         // skipped until reset creates a new one.
         filterRequest = extras?.getSerializable("KEY") as TransferPageReqVo?
         selectedOutLocName = extras?.getString("companylocout_screen_gys")
         selectedInLocName = extras?.getString("storereturns_screen_kw")
         selectedStatusName = extras?.getString("storereturns_screen_status")

        // If the request is null, both snapshots stay null, and reset then falls back to an empty
        // kind.
        initialBizStatus = filterRequest?.bizStatus
        initialBizKind = filterRequest?.bizKind
    }

    /**
    页面布局viewRes
     */
    override fun getContentViewLayoutID(): Int {
       return R.layout.module_home_act_companyloctransfer_screen
    }

    override fun initLiveDataObserve() {
        // The result is copied into inLocOptions, but the copy holds the same option objects, so
        // marking one checked here also marks it in the dialog's list.
        getMViewModel().baseListDialogBeanKwIn.observe(this) {
            if (it.isNotEmpty()) {
                inLocOptions = it.toMutableList()
                filterRequest?.let { value ->
                    val find = it.find {
                        TextUtils.equals(value.locIdIn, it.id)
                    }
                    // With no matching id, the dialog opens with no preselection. With a match,
                    // the title and check are set first and the dialog still opens below.
                    if (find == null) {
                        showInLocDialog()
                        return@observe
                    }
                    mBinding.stInkw.setSelTitle(find.name!!)
                    find.checked = true
                }
            }
            // Also reached for an empty result, which opens the dialog with whatever inLocOptions
            // held before.
            showInLocDialog()
        }

        // Mirrors the in-location observer, using locIdOut and the out-location row.
        getMViewModel().baseListDialogBeanKwOut.observe(this) {
            if (it.isNotEmpty()) {
                outLocOptions = it.toMutableList()
                filterRequest?.let { value ->
                    val find = it.find {
                        TextUtils.equals(value.locIdOut, it.id)
                    }
                    if (find == null) {
                        showOutLocDialog()
                        return@observe
                    }
                    mBinding.stOutkw.setSelTitle(find.name!!)
                    find.checked = true
                }
            }
            showOutLocDialog()
        }
    }

    override fun initRequestData() {
        // Titles come from the passed-in names rather than from ids, so they show before any
        // option list is loaded. Nothing is prefilled when the request extra is absent.
        filterRequest?.let {

            if (!TextUtils.isEmpty(it.number)) {
                mBinding.stOrderNum.setEtTet(filterRequest?.number!!)
            }

            if (!TextUtils.isEmpty(selectedOutLocName)) {
                mBinding.stOutkw.setSelTitle(selectedOutLocName!!)
            }
            if (!TextUtils.isEmpty(selectedInLocName)) {
                mBinding.stInkw.setSelTitle(selectedInLocName!!)
            }
            if (!TextUtils.isEmpty(selectedStatusName)) {
                mBinding.stStatus.setSelTitle(selectedStatusName!!)
            }
        }
    }

    override fun onClick(v: View?) {
        // Only reset and search are handled; the other rows use their own rightTextClick handlers.
        when (v?.id) {
            R.id.tv_reset -> {
                //重置
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // A fresh request drops the number, locations and status. Only paging and the
                // stored business status and kind carry over.
                filterRequest = TransferPageReqVo()
                filterRequest?.curPage=1
                filterRequest?.pageSize=20
                filterRequest?.bizStatus =  initialBizStatus
                filterRequest?.bizKind =  initialBizKind ?: ""
                // timeType lives in the companion object, so clearing it here also affects the
                // next instance of this screen.
                timeType = -1
                mBinding.ftpTime.setCurSelectTime(timeType, null, null)
                filterRequest?.minBizTime = minBizTime
                filterRequest?.maxBizTime = maxBizTime
                // Emptying the lists, instead of only unchecking them, forces a reload on the next
                // tap.
                outLocOptions = mutableListOf()
                inLocOptions = mutableListOf()
                statusOptions.forEach { it.checked = false }
                mBinding.stOutkw.setSelTitle("")
                mBinding.stInkw.setSelTitle("")
                mBinding.stOrderNum.setEtTet("")
                mBinding.stStatus.setSelTitle("")
                // These empty names are posted on search, which lets the caller clear its saved
                // labels.
                selectedOutLocName = ""
                selectedInLocName = ""
                selectedStatusName = ""
            }

            R.id.tv_search -> {
                // 确定搜索
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                //回传选择的值
                filterRequest?.number = mBinding.stOrderNum.getRightText().ifEmpty { null }
                // The payload carries the request plus the three labels. An empty order number was
                // turned into null just above so it is not sent as a filter. The post happens even
                // when the request is null.
                FlowEventBus.with<TransferPageReqVoByScreen>("HOME_STORERETURNS_SEARCH").post(
                    TransferPageReqVoByScreen(
                        filterRequest, selectedOutLocName, selectedInLocName, selectedStatusName
                    )
                )
                finish()
            }
        }
    }

    override fun ModuleHomeActCompanyloctransferScreenBinding.initView() {
        mBinding?.let {
            // Routes the reset and search buttons to onClick.
            it.setClick(this@CompanyLocTransferScreenAct)

            it.titleLayout.titleBar.getCenterTextView().text=getString(R.string.module_home_show_filter)
            it.titleLayout.titleBar.getLeftTextView().setOnClickListener {
                finish()
            }
            it.ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
                override fun onClick(mStartTime: String, mEndTime: String, curSelectType: Int) {
                    // Keeps the period type across instances and writes the chosen range straight
                    // into the request.
                    timeType = curSelectType
                    filterRequest?.minBizTime = mStartTime
                    filterRequest?.maxBizTime = mEndTime
                }

            })

            // Each status entry starts checked when its label text equals the passed-in status
            // name. The match depends on the translated label, not the status id.
            statusOptions.add(
                BaseListDialogBean(
                    StoreReturnsStatusEnum.ALL.value, getString(R.string.module_home_storeallocation_djstatus1),
                    getString(R.string.module_home_storeallocation_djstatus1)==selectedStatusName
                )
            )
            statusOptions.add(
                BaseListDialogBean(
                    StoreReturnsStatusEnum.NEW.value, getString(
                        R.string.module_home_storeallocation_djstatus2
                    ),
                    getString(R.string.module_home_storeallocation_djstatus2)==selectedStatusName
                )
            )
            statusOptions.add(
                BaseListDialogBean(
                    StoreReturnsStatusEnum.CFD.value, getString(
                        R.string.module_home_storeallocation_djstatus3
                    ),
                    getString(R.string.module_home_storeallocation_djstatus3)==selectedStatusName
                )
            )
            statusOptions.add(
                BaseListDialogBean(
                    StoreReturnsStatusEnum.ADT.value, getString(
                        R.string.module_home_storeallocation_djstatus4
                    ),
                    getString(R.string.module_home_storeallocation_djstatus4)==selectedStatusName
                )
            )
            // The matched entry, if any, sets the status title; with no match the title is left
            // unchanged.
            val checkedStatus = statusOptions.filter { optionBean -> optionBean.checked }
            if (checkedStatus.isNotEmpty()) {
                mBinding.stStatus.setSelTitle(checkedStatus[0].name!!)
            }

            it.stOrderNum.setInputSize(30)
            // The first tap only triggers the fetch. The observer then opens the dialog, so one
            // tap both loads and shows the options.
            it.stOutkw.rightTextClick {
                if (outLocOptions.isNullOrEmpty()) {
                    getMViewModel().getLocationOut() //调出库位
                } else {
                    showOutLocDialog() //调出库位
                }
            }

            it.stInkw.rightTextClick {
                if (inLocOptions.isNullOrEmpty()) {
                    getMViewModel().getLocationIn() //调入库位
                } else {
                    showInLocDialog() //调入库位
                }
            }

            // Status options are local, so this dialog never needs a fetch.
            it.stStatus.rightTextClick {
                showStatusDialog() //调单状态
            }

            // Restores the picker only when a start time exists. An empty end falls back to the
            // start, which gives a range that begins and ends at the same time.
            if (!TextUtils.isEmpty(filterRequest?.minBizTime)) {
                it.ftpTime.setCurSelectTime(
                    timeType,
                    TimeUtils.string2Date(filterRequest?.minBizTime),
                    TimeUtils.string2Date(
                        filterRequest?.maxBizTime.takeUnless { it.isNullOrEmpty() }
                            ?: filterRequest?.minBizTime
                    )
                )
            }

        }

    }

    private fun showStatusDialog() {
        BaseListDialog().show(this,getString(R.string.module_home_sx_title3), statusOptions) { pos, item ->
            if (TextUtils.equals(StoreReturnsStatusEnum.ALL.value, item?.id)) {
                // The ALL entry clears the status filter with an empty string; any other entry
                // stores its id.
                filterRequest?.status = ""
            } else {
                filterRequest?.status = item?.id!!
            }
            // Leaves exactly one entry checked, so the dialog reopens on the last choice.
            statusOptions.forEachIndexed { i, bean -> bean.checked = i == pos }
            mBinding.stStatus.setSelTitle(item?.name ?: "")
            // Reads the label from the list at pos, which is the same entry as item.
            selectedStatusName = statusOptions[pos].name
        }
    }

    private fun showInLocDialog() {
        // Stores the picked id in the request and its name for the caller, then leaves only that
        // option checked.
        BaseListDialog().show(this,"请选择调入库位", inLocOptions) { pos, item ->
            filterRequest?.locIdIn = item?.id!!
            selectedInLocName = inLocOptions?.get(pos)?.name
            inLocOptions?.forEachIndexed { i, bean -> bean.checked = i == pos }
            mBinding.stInkw.setSelTitle(item?.name ?: "")
        }
    }

    private fun showOutLocDialog() {
        // Same flow as the in-location dialog, writing locIdOut and the out-location name.
        BaseListDialog().show(this,"请选择调出库位",outLocOptions){pos, item ->
            filterRequest?.locIdOut = item?.id!!
            selectedOutLocName = outLocOptions?.get(pos)?.name
            outLocOptions?.forEachIndexed { i, bean -> bean.checked = i == pos }
            mBinding.stOutkw.setSelTitle(item?.name ?: "")
        }
    }

    companion object {
        /**
         * Static, so the chosen period type survives leaving and reopening this screen within the
         * process. -1 is the value that reset restores.
         */
        private var timeType: Int = -1//选择的时间周期类型
    }

}
