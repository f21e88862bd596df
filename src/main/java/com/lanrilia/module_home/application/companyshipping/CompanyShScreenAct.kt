/*
 * Shows a filter screen for company shipping orders and returns the chosen filters to the list
 * screen as an event. The request bean, location keyword and status name arrive in the launch
 * Bundle and are copied into fields by getBundleExtras. initView wires each filter row to a list
 * dialog, loads the distributor list and builds the status list. Each dialog writes its choice
 * into requestBean and updates the row title. Search posts requestBean, keyword and status on an
 * event bus channel and closes the screen, while reset rebuilds requestBean and clears every row.
 */
package com.lanrilia.module_home.application.companyshipping

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBeanByScreen
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companyshipping.viewmodel.CompanyShVModel
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyshScreenBinding
import com.luck.picture.lib.tools.DoubleUtils

/**
 * @des 公司配货筛选
 */
@Route(path = "/home/companyshipping_screen")
class CompanyShScreenAct :
    BaseActivity<ModuleHomeActCompanyshScreenBinding, CompanyShVModel>(), View.OnClickListener {
    companion object {
        /**
         * Lives in the companion object, so one value is shared by all instances and kept after
         * the screen finishes. -1 means no time type is selected, and initView passes the stored
         * value back to the time picker on the next open.
         */
        private var curSelectTimeType: Int = -1 //当前选中的时间类型
    }


    /**
     * The request that is edited in place and later posted. When the Bundle has no "KEY" extra it
     * stays null, and every `requestBean?.` write below silently does nothing.
     */
    private var requestBean: HomeDistPurchaseRequestBean? = null
    private var keyword: String? = null//筛选地点关键字
    /**
     * Holds the display name of a status, not its id, so initStatusItems compares it with the
     * localized strings to decide which entry starts checked.
     */
    private var status: String? = null//业务状态
    /**
     * Captured once from the incoming request so reset can carry these values into the new request
     * it builds.
     */
    private var bizStatus: String? = null
    private var bizKind: String? = null
    /**
     * Null or empty means the locations have not been loaded yet, and the keyword row then asks
     * the view model to fetch them.
     */
    private var locationList: List<BaseListDialogBean>? = null //地点列表
    private var beginTime: String? = null
    private var endTime: String? = null
    /**
     * Filled by loadDistList when the distributor callback returns; it is not cleared again.
     */
    private val distItems: ArrayList<BaseListDialogBean> = ArrayList() //分销商列表
    private var statusItems: ArrayList<BaseListDialogBean> = ArrayList()

    /**
     * Builds the four status entries in a fixed order: all, new, then the CFD and ADT values. An
     * entry is checked when its label equals the status name passed in.
     */
    private fun initStatusItems() {
        statusItems.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.ALL.value,
                getString(R.string.module_home_storeallocation_djstatus1),
                checked = TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus1),
                    status
                )
            )
        )
        statusItems.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.NEW.value,
                getString(R.string.module_home_storeallocation_djstatus2),
                checked = TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus2),
                    status
                )
            )
        )
        statusItems.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.CFD.value,
                getString(R.string.module_home_storeallocation_djstatus3),
                checked = TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus3),
                    status
                )
            )
        )
        statusItems.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.ADT.value,
                getString(R.string.module_home_storeallocation_djstatus4),
                checked = TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus4),
                    status
                )
            )
        )
        // Only the first checked entry is used for the row title. No title is set when status is
        // null or matches no label.
        var list = statusItems.filter { element -> element.checked == true }
        if (list.isNotEmpty()) {
            mBinding.stStatus.setSelTitle(list[0].name!!)
        }
    }


    override fun getBundleExtras(extras: Bundle?) {
        // A missing extra or missing Bundle gives null here rather than an exception, because the
        // cast is to a nullable type.
        requestBean = extras?.getSerializable("KEY") as HomeDistPurchaseRequestBean?
        keyword = extras?.getString("companyshipping_screen_kw")
        status = extras?.getString("storereturns_screen_status")
        bizStatus = requestBean?.bizStatus
        bizKind = requestBean?.bizKind
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_companysh_screen
    }


    //地点列表返回
    override fun initLiveDataObserve() {
        mViewModel.baseListDialogBeanKw.observe(this) {
            onLocationListLoaded(it)
        }
    }


    /**
     * Restores the order number, keyword and status titles only when a request bean was passed in;
     * empty strings leave the rows unchanged.
     */
    override fun initRequestData() {
        requestBean?.let {
            if (!TextUtils.isEmpty(it.number)) {
                mBinding.stOrderNum.setEtTet(it.number!!)
            }
            if (!TextUtils.isEmpty(keyword)) {
                mBinding.stKw.setSelTitle(keyword!!)
            }

            if (!TextUtils.isEmpty(status)) {
                mBinding.stStatus.setSelTitle(status!!)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search -> { //搜索
                // Drops a second tap that comes within the debounce window of DoubleUtils, so one
                // search posts only one event.
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                //开始搜索
                if (!TextUtils.isEmpty(mBinding.stOrderNum.getRightText())) {
                    // A blank order number is stored as null instead of "", so the receiver can
                    // tell that no number was entered.
                    requestBean?.number = mBinding.stOrderNum.getRightText()
                } else {
                    requestBean?.number = null
                }
                val params = HomeDistPurchaseRequestBeanByScreen(
                    requestBean,
                    keyword,
                    status
                )
                // The list screen receives the filters through the "HOME_STORERETURNS_SEARCH"
                // channel. Posting happens before finish so the event is sent while this screen is
                // still alive.
                FlowEventBus.with<HomeDistPurchaseRequestBeanByScreen>(
                    "HOME_STORERETURNS_SEARCH"
                ).post(params)
                finish()
            }
            R.id.tv_reset -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                //重置
                requestBean = HomeDistPurchaseRequestBean()
                requestBean?.curPage = 1
                requestBean?.pageSize = 20
                requestBean?.kind = StoreReturnsKindEnum.CMP.value
                requestBean?.bizStatus = bizStatus
                requestBean?.bizKind = bizKind ?: ""
                //时间重置
                curSelectTimeType = -1
                mBinding.ftpTime.setCurSelectTime(curSelectTimeType, null, null)
                requestBean?.beginBizTime = beginTime
                requestBean?.endBizTime = endTime

                for (element in distItems) {
                    element.checked = false
                }
                var list = ArrayList<BaseListDialogBean>()
                // Setting an empty list makes the next tap on the keyword row fetch the locations
                // again through getLocation.
                locationList = list
                for (element in statusItems) {
                    element.checked = false
                }
                mBinding.stFxs.setSelTitle("")
                mBinding.stKw.setSelTitle("")
                mBinding.stOrderNum.setEtTet("")
                mBinding.stStatus.setSelTitle("")
                // Both become "" rather than null, so a search after reset posts empty strings for
                // keyword and status.
                keyword = ""
                status = ""
            }
        }
    }

    override fun ModuleHomeActCompanyshScreenBinding.initView() {
        mBinding?.apply {
            setClick(this@CompanyShScreenAct)
            //标题
            titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_show_filter)
            titleLayout.titleBar.leftTextView.setOnClickListener {
                onBackClick(
                    it
                )
            }

            //查询时间
            ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
                // Records only the picked range and type. Nothing is sent until search is pressed.
                override fun onClick(startTime: String, endTime: String, type: Int) {
                    curSelectTimeType = type
                    requestBean?.beginBizTime = startTime
                    requestBean?.endBizTime = endTime
                }
            })
            //加载分销商
            loadDistList()
            initStatusItems()

            //订单号
            stOrderNum.setInputSize(30)
            stFxs.rightTextClick {
                //分销商
                showDistDialog()
            }

            stKw.rightTextClick {
                //关键字
                if (locationList == null || locationList?.isEmpty() == true) {
                    mViewModel.getLocation()
                } else {
                    showLocationDialog()
                }
            }

            stStatus.rightTextClick {
                //业务状态
                showStatusDialog()
            }

            //时间
            if (requestBean?.beginBizTime != null && requestBean?.beginBizTime?.isNotEmpty() == true) {
                val beginTime = requestBean?.beginBizTime
                var endTime = requestBean?.endBizTime
                if (endTime == null || endTime?.isEmpty() == true) {
                    endTime = requestBean?.beginBizTime
                }
                ftpTime.setCurSelectTime(
                    curSelectTimeType,
                    TimeUtils.string2Date(beginTime),
                    TimeUtils.string2Date(endTime)
                )
            }
        }

    }

    //地点列表返回
    private fun onLocationListLoaded(locations: List<BaseListDialogBean>) {
        // An empty result leaves the previous locationList untouched, but the dialog below still
        // opens.
        if (locations?.isNotEmpty() == true) {
            locationList = locations
            if (requestBean != null && locationList != null) {
                for (element in locationList ?: ArrayList()) {
                    //地点选中的地点ID
                    if (TextUtils.equals(requestBean?.locIdOut, element.id)) {
                        mBinding.stKw.setSelTitle(element.name!!)
                        element.checked = true
                    }
                }

            }
        }
        showLocationDialog()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun loadDistList() {
        // For each distributor returned, adds one dialog entry. Only the entry whose distId equals
        // distIdIn is checked, and its name becomes the row title.
        mDistViewModel.getDistInfoList {
            it?.let {
                for (element in it) {
                    if (TextUtils.equals(requestBean?.distIdIn, element.distId)) {
                        distItems.add(
                            BaseListDialogBean(element.distId, element.distName, true)
                        )
                        mBinding.stFxs.setSelTitle(element.distName)
                    } else {
                        distItems.add(
                            BaseListDialogBean(element.distId, element.distName, false)
                        )
                    }
                }
            }
        }
    }

    //显示地点选择列表
    private fun showLocationDialog() {
        BaseListDialog().show(
            this,
            getString(R.string.module_home_sx_title2),
            locationList?.toMutableList(),
            { index, data ->
                requestBean?.locIdOut = data?.id!!

                keyword = locationList?.get(index)?.name
                // Keeps exactly one location checked: the chosen index is set and all others are
                // unset.
                locationList?.forEachIndexed { i, bean -> bean.checked = i == index }
                mBinding.stKw.setSelTitle(data?.name ?: "")
            }
        )
    }


    //显示分销商列表
    private fun showDistDialog() {
        BaseListDialog().showSearch(
            this,
            "请选择进货门店",
            distItems,
            { index, data ->
                requestBean?.distIdIn = data?.id!!
                distItems[index].checked = true
                mBinding.stFxs.setSelTitle(data?.name ?: "")
            }
        );
    }

    //显示业务状态列表
    private fun showStatusDialog() {
        BaseListDialog().show(
            this,
            getString(R.string.module_home_sx_title3),
            statusItems,
            { index, data ->
                if (TextUtils.equals(StoreReturnsStatusEnum.ALL.value, data?.id)) {
                    requestBean?.status = ""
                } else {
                    requestBean?.status = data?.id!!
                }
                statusItems.forEachIndexed { i, bean -> bean.checked = i == index }
                mBinding.stStatus.setSelTitle(data?.name ?: "")
                // Stores the display name, not the id, because that name is what gets posted and
                // later used to pre-check an entry when the screen opens again.
                status = statusItems[index].name
            }
        )
    }

}
