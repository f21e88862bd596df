/*
 * Runs a filter screen for the store returns list. It edits a CompanyReceiptPageReq taken from the
 * launching Intent. The time picker, the order number field and the distributor, location and
 * status dialogs each write their choice into that request. Reset swaps in a fresh request that
 * keeps only the incoming bizStatus and bizKind. Search posts the request, with the chosen
 * location and status labels, on the HOME_STORERETURNS_SEARCH bus channel and closes the screen.
 * The location list is fetched only on first use, then cached until reset.
 */
package com.lanrilia.module_home.application.storereturns

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.CompanyReceiptPageReq
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.NewCompanyReceiptPageReq
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.viewmodel.StoreReturnsVModel
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActScreenBinding
import com.luck.picture.lib.tools.DoubleUtils

@Route(path = "/home/storereturns_screent")
class SRScreenAct : BaseActivity<ModuleHomeStorereturnsActScreenBinding, StoreReturnsVModel>(),
    View.OnClickListener {

    /**
     * Cached location choices; null or empty makes the next tap on the location row call
     * getLocation instead of opening the dialog.
     */
    private var kwList: List<BaseListDialogBean>? = null
    private var statusList = ArrayList<BaseListDialogBean>()
    private val fxsList = ArrayList<BaseListDialogBean>()
    /**
     * Display name of the chosen location, not its id; the id goes into pageReq.locIdIn.
     */
    private var keyword: String? = null
    /**
     * Display label of the chosen status, matched against the status labels in initStatusList to
     * pre-check an entry.
     */
    private var status: String? = null
    /**
     * Copied out of the incoming request so that reset can carry it into the fresh request.
     */
    private var bizStatus: String? = null
    private var bizKind: String? = null
    /**
     * Request edited in place by every picker; reset replaces it, and search posts whichever
     * instance is current.
     */
    private var pageReq: CompanyReceiptPageReq? = null
    private var minBizTime: String? = null
    private var maxBizTime: String? = null

    companion object {
        /**
         * Kept in the companion object, so the last picked time type outlives this activity and is
         * reused when the screen opens again; -1 means none.
         */
        private var selectedTimeType = -1
    }

    override fun getBundleExtras(extras: Bundle?) {
        pageReq = extras?.getParcelable("KEY")
        bizStatus = pageReq?.bizStatus
        bizKind = pageReq?.bizKind
        keyword = extras?.getString("storereturns_screen_kw")
        status = extras?.getString("storereturns_screen_status")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_storereturns_act_screen
    }

    override fun initLiveDataObserve() {
        mViewModel!!.baseListDialogBeanKw!!.observe(this) { data -> onKwListLoaded(data) }
    }

    /**
     * Restores the order number and the two labels only when a request was passed in.
     */
    override fun initRequestData() {
        if (pageReq != null) {
            if (!TextUtils.isEmpty(pageReq?.number)) {
                mBinding!!.stOrderNum.setEtTet(pageReq?.number!!)
            }
            if (!TextUtils.isEmpty(keyword)) {
                mBinding!!.stKw.setSelTitle(keyword!!)
            }
            if (!TextUtils.isEmpty(status)) {
                mBinding!!.stStatus.setSelTitle(status!!)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }

                // Fresh request starts at page 1 with 20 rows and kind CMP; a null bizKind becomes
                // an empty string.
                pageReq = CompanyReceiptPageReq()
                pageReq!!.curPage = 1
                pageReq!!.pageSize = 20
                pageReq!!.kind = StoreReturnsKindEnum.CMP.value
                pageReq!!.bizStatus = bizStatus
                pageReq!!.bizKind = bizKind ?: ""
                mBinding!!.ftpTime.setCurSelectTime(-1, null, null)
                selectedTimeType = -1
                pageReq!!.minBizTime = minBizTime
                pageReq!!.maxBizTime = maxBizTime

                fxsList.forEach {
                    it.checked = false
                }
                // Emptying the cache forces the next location tap to call getLocation again.
                kwList = ArrayList()
                statusList.forEach {
                    it.checked = false
                }

                mBinding!!.stFxs.setSelTitle("")
                mBinding!!.stKw.setSelTitle("")
                mBinding!!.stOrderNum.setEtTet("")
                mBinding!!.stStatus.setSelTitle("")
                // Empty rather than null, so search posts empty labels after a reset.
                keyword = ""
                status = ""
            }
            R.id.tv_search -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }

                // A blank order number field clears any number the request already holds.
                if (!TextUtils.isEmpty(mBinding!!.stOrderNum.getRightText())) {
                    pageReq?.number = mBinding!!.stOrderNum.getRightText()
                } else {
                    pageReq?.number = null
                }

                // Posts the request with the two labels, so the list screen can show them without
                // looking them up.
                FlowEventBus.with<NewCompanyReceiptPageReq>("HOME_STORERETURNS_SEARCH").post(NewCompanyReceiptPageReq(pageReq, keyword, status))
                finish()
            }
        }
    }

    override fun ModuleHomeStorereturnsActScreenBinding.initView() {
        if (mBinding != null) {
            mBinding!!.click = this@SRScreenAct
            mBinding!!.titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_show_filter)
            mBinding!!.titleLayout.titleBar.leftTextView.setOnClickListener { v: View -> onTitleBackClick(v) }

            // Each pick stores its type in the companion field and writes both times into the
            // current request.
            mBinding!!.ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
                override fun onClick(startTime: String, endTime: String, type: Int) {
                    selectedTimeType = type
                    pageReq?.minBizTime = startTime
                    pageReq?.maxBizTime = endTime
                }
            })

            loadFxsList()
            initStatusList()

            mBinding!!.stOrderNum.setInputSize(30)
            mBinding!!.stFxs.rightTextClick {
                showFxsDialog()
            }
            mBinding!!.stKw.rightTextClick {
                if (kwList.isNullOrEmpty()) {
                    mViewModel!!.getLocation()
                } else {
                    showKwDialog()
                }
            }

            mBinding!!.stStatus.rightTextClick {
                showStatusDialog()
            }

            // Restore the picked time range; a missing end time falls back to the start time
            if (!pageReq?.minBizTime.isNullOrEmpty()) {
                mBinding!!.ftpTime.setCurSelectTime(selectedTimeType, TimeUtils.string2Date(pageReq?.minBizTime), TimeUtils.string2Date(if (pageReq?.maxBizTime.isNullOrEmpty()) pageReq?.minBizTime else pageReq?.maxBizTime))
            }
        }
    }

    /**
     * Builds the four status entries once. An entry is pre-checked when its label equals the
     * incoming status label, so a status equal to the djstatus2 label checks NEW and shows that
     * label on the row.
     */
    private fun initStatusList() {
        val allLabel = getString(R.string.module_home_storeallocation_djstatus1)
        statusList.add(BaseListDialogBean(StoreReturnsStatusEnum.ALL.value, allLabel, TextUtils.equals(allLabel, status)))
        val newLabel = getString(R.string.module_home_storeallocation_djstatus2)
        statusList.add(BaseListDialogBean(StoreReturnsStatusEnum.NEW.value, newLabel, TextUtils.equals(newLabel, status)))
        val cfdLabel = getString(R.string.module_home_storeallocation_djstatus3)
        statusList.add(BaseListDialogBean(StoreReturnsStatusEnum.CFD.value, cfdLabel, TextUtils.equals(cfdLabel, status)))
        val adtLabel = getString(R.string.module_home_storeallocation_djstatus4)
        statusList.add(BaseListDialogBean(StoreReturnsStatusEnum.ADT.value, adtLabel, TextUtils.equals(adtLabel, status)))

        val checkedList = statusList.filter { it.checked }
        if (checkedList.isNotEmpty()) {
            mBinding!!.stStatus.setSelTitle(checkedList[0].name!!)
        }
    }

    /**
     * Distributors arrive through a callback; the entry whose distId equals pageReq.distIdOut is
     * checked and its name shown on the row.
     */
    private fun loadFxsList() {
        mDistViewModel.getDistInfoList { data: ArrayList<Dist>? ->
            if (null != data) {
                for (item in data) {
                    // pageReq点击的fxs默认选中
                    if (TextUtils.equals(pageReq?.distIdOut, item.distId)) {
                        fxsList.add(BaseListDialogBean(item.distId, item.distName, true))
                        mBinding!!.stFxs.setSelTitle(item.distName)
                    } else {
                        fxsList.add(BaseListDialogBean(item.distId, item.distName, TextUtils.equals(pageReq?.distIdOut, item.distId)))
                    }
                }
            }
        }
    }

    /**
     * Called by the location LiveData observer. A non-empty list replaces the cache, and the entry
     * matching pageReq.locIdIn is checked and shown. The dialog opens even when the list is empty,
     * using whatever is already cached.
     */
    private fun onKwListLoaded(list: List<BaseListDialogBean>) {
        if (!list.isEmpty()) {
            kwList = list

            if (pageReq != null) {
                list.forEach {
                    if (TextUtils.equals(pageReq?.locIdIn, it.id)) {
                        mBinding!!.stKw.setSelTitle(it.name!!)
                        it.checked = true
                    }
                }
            }

        }
        showKwDialog()
    }

    private fun onTitleBackClick(v: View?) {
        finish()
    }

    private fun showStatusDialog() {
        val baseListDialog = BaseListDialog()
        baseListDialog.show(this, getString(R.string.module_home_sx_title3), statusList) { i, item ->
            if (TextUtils.equals(StoreReturnsStatusEnum.ALL.value, item?.id)) {
                pageReq?.status = ""
            } else {
                pageReq?.status = item?.id!!
            }

            statusList[i].checked = true

            mBinding!!.stStatus.setSelTitle(item?.name ?: "")
            // Keeps the label so it travels back with the search event.
            status = statusList[i].name
        }
    }

    private fun showFxsDialog() {
        val baseListDialog = BaseListDialog()
        baseListDialog.showSearch(this, getString(R.string.module_home_sx_title1), fxsList, { i, item ->
            pageReq?.distIdOut = item?.id!!
            fxsList[i].checked = true
            mBinding!!.stFxs.setSelTitle(item?.name ?: "")
        })
    }

    private fun showKwDialog() {
        val baseListDialog = BaseListDialog()
        baseListDialog.show(this, getString(R.string.module_home_sx_title2), kwList?.toMutableList()) { i, item ->
            pageReq?.locIdIn = item?.id!!
            // The name is read from the cached list at the chosen index, while the id comes from
            // the item passed to the callback.
            keyword = kwList?.get(i)?.name
            kwList?.get(i)?.checked = true
            mBinding!!.stKw.setSelTitle(item?.name ?: "")
        }
    }

}
