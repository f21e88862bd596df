/*
 * Runs a filter screen for outbound location orders. It reads the current filter request and its
 * display names from the launch extras and lets the user edit the order number, time range,
 * supplier, location and status. On search it posts the request and names on the event bus and
 * closes. Supplier and location lists are requested from the view model on first tap; the
 * observers cache them, mark the entry matching the current filter and open the picker. Status
 * options are built locally, and reset rebuilds the request while keeping the launch-time biz
 * status and kind.
 */
package com.lanrilia.module_home.application.companylocout

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.LocOutPageReqVo
import com.lanrilia.lib_common.entity.LocOutPageReqVoByScreen
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companylocout.viewmodel.CompanyLocOutVModel
import com.lanrilia.module_home.databinding.ModuleHomeActCompanylocoutScreenBinding
import com.luck.picture.lib.tools.DoubleUtils

@Route(path = "/home/companylocout_screen")
class CompanyLocOutScreenAct : BaseActivity<ModuleHomeActCompanylocoutScreenBinding, CompanyLocOutVModel>(),
    View.OnClickListener {

    /**
     * Display label of the chosen location, shown in the selector and sent back with the search
     * result.
     */
    private var locationName: String? = null

    private var minTime: String? = null
    private var maxTime: String? = null
    private var statusName: String? = null

    override fun getBundleExtras(extras: Bundle?) {
        // A missing extra yields null here; every later use of filterRequest is null-guarded, so
        // the screen still opens with empty fields.
        filterRequest = extras?.getSerializable("KEY") as LocOutPageReqVo?
        supplierName = extras?.getString("companylocout_screen_gys")
        locationName = extras?.getString("storereturns_screen_kw")
        statusName = extras?.getString("storereturns_screen_status")
        // bizStatus and bizKind are kept apart from the request so that reset can copy them into
        // the new request.
        bizStatus = filterRequest?.bizStatus

        bizKind = filterRequest?.bizKind
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_companylocout_screen
    }

    override fun initLiveDataObserve() {
        // The posted list must be non-null. When it is non-empty it becomes the cache, and the
        // entry whose id equals the request's locId is checked so the dialog opens with it
        // highlighted.
        mViewModel.baseListDialogBeanKw.observe(this) {
            if (it!!.isNotEmpty()) {
                locationList = it

                if (null != filterRequest) {
                    for (bean in it!!) {
                        if (TextUtils.equals(filterRequest?.locId, bean.id)) {
                            mBinding.stKw.setSelTitle(bean.name!!)
                            bean.checked = true
                            break
                        }
                    }
                }
            }
            // The dialog opens even for an empty result; the cache is then left unchanged, so
            // while it is null or empty the next tap queries again.
            showLocationDialog()
        }
        // Same flow as the location observer, matched against suppId and feeding the supplier
        // selector.
        mViewModel.baseListDialogBeanGys.observe(this) {
            if (it!!.isNotEmpty()) {
                supplierList = it
                if (null != filterRequest) {
                    for (bean in it!!) {
                        if (TextUtils.equals(filterRequest?.suppId, bean.id)) {
                            mBinding.stGys.setSelTitle(bean.name!!)
                            bean.checked = true
                            break
                        }
                    }
                }
            }
            showSupplierDialog()
        }
    }

    override fun initRequestData() {
        // This runs only when a request came in with the extras, and it fills the text fields from
        // the request number and the passed-in display names.
        if (null != filterRequest) {
            if (!TextUtils.isEmpty(filterRequest?.number)) {
                mBinding.stOrderNum.setEtTet(filterRequest?.number!!)
            }
            if (!TextUtils.isEmpty(supplierName)) {
                mBinding.stGys.setSelTitle(supplierName!!)
            }
            if (!TextUtils.isEmpty(locationName)) {
                mBinding.stKw.setSelTitle(locationName!!)
            }
            if (!TextUtils.isEmpty(statusName)) {
                mBinding.stStatus.setSelTitle(statusName!!)
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {
                if (DoubleUtils.isFastDoubleClick()) { // 过滤掉重复点击
                    return
                }
                // 重置
                filterRequest = LocOutPageReqVo()
                filterRequest?.curPage = 1
                filterRequest?.pageSize = 20
                filterRequest?.bizStatus = bizStatus
                filterRequest?.bizKind = bizKind ?: ""
                // Setting the shared time type to -1 and passing null dates clears the picker for
                // later openings as well.
                timeType = -1
                mBinding.ftpTime.setCurSelectTime(timeType, null, null)
                filterRequest?.minBizTime = minTime
                filterRequest?.maxBizTime = maxTime
                // Empty cached lists make the next selector tap fetch again, which also drops the
                // old checked marks.
                supplierList = ArrayList()
                locationList = ArrayList()
                for (bean in statusList) {
                    bean.checked = false
                }
                mBinding.stGys.setSelTitle("")
                mBinding.stKw.setSelTitle("")
                mBinding.stOrderNum.setEtTet("")
                mBinding.stStatus.setSelTitle("")
                supplierName = ""
                locationName = ""
                statusName = ""
            }

            R.id.tv_search -> {
                // 过滤掉重复点击
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // A blank order-number field becomes null, so the number is not applied as a
                // filter.
                filterRequest?.number = mBinding.stOrderNum.getRightText().ifEmpty { null } // 单号
                val bean = LocOutPageReqVoByScreen(
                    filterRequest, supplierName,
                    locationName, statusName
                )
                // When no request was passed in and reset was never pressed, the posted bean
                // carries a null request alongside the names.
                FlowEventBus.with<LocOutPageReqVoByScreen>("HOME_STORERETURNS_SEARCH")
                    .post(bean)
                finish()
            }
        }
    }

    override fun ModuleHomeActCompanylocoutScreenBinding.initView() {
        mBinding?.let {
            it.click = this@CompanyLocOutScreenAct
            it.titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_show_filter)
            //  左边点击事件
            it.titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
            // Each pick writes the range straight into the request and stores its type in the
            // shared companion field.
            it.ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
                override fun onClick(startTime: String, endTime: String, type: Int) {
                    timeType = type
                    filterRequest?.minBizTime = startTime
                    filterRequest?.maxBizTime = endTime
                }
            })
            // This is called once here; calling it again would append a second set of four status
            // entries.
            initStatusList()
            it.stOrderNum.setInputSize(30)
            // The list is fetched only while the cache is null or empty; otherwise the cached,
            // already checked list is reused.
            it.stGys.rightTextClick {
                if (supplierList.isNullOrEmpty()) {
                    mViewModel.querySupplierList()
                } else {
                    showSupplierDialog()
                }
            }
            it.stKw.rightTextClick {
                if (locationList.isNullOrEmpty()) {
                    mViewModel.getLocation()
                } else {
                    showLocationDialog()
                }
            }
            it.stStatus.rightTextClick {
                showStatusDialog()
            }

            // A missing end time reuses the start time. For example, min set and max empty gives
            // the picker the same parsed date for both ends.
            if (!filterRequest?.minBizTime.isNullOrEmpty()) {
                var startTime = filterRequest?.minBizTime
                var endTime = filterRequest?.maxBizTime
                if (endTime.isNullOrEmpty()) {
                    endTime = filterRequest?.minBizTime
                }
                it.ftpTime.setCurSelectTime(
                    timeType, TimeUtils.string2Date(startTime),
                    TimeUtils.string2Date(endTime)
                )
            }
        }
    }

    private var bizKind: String? = null
    private var bizStatus: String? = null

    /**
     * The value outlives finish(), so the next screen opens with the last chosen type unless reset
     * set it back to -1.
     */
    companion object {
        // 时间类型，所有实例共用
        private var timeType = -1
    }

    /**
     * Supplier display label, restored from the extras and sent back with the search result.
     */
    private var supplierName: String? = null
    /**
     * A null or empty value means the list has not been loaded yet.
     */
    private var supplierList: List<BaseListDialogBean>? = null
    private var locationList: List<BaseListDialogBean>? = null
    private var filterRequest: LocOutPageReqVo? = null

    private val statusList = ArrayList<BaseListDialogBean>()

    /**
     * The four entries are fixed, and an entry is pre-checked when its label equals the passed
     * statusName. For example, a statusName equal to the third label checks the CFD entry, and
     * that label becomes the selector title.
     */
    private fun initStatusList() {
        statusList.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.ALL.value,
                getString(R.string.module_home_storeallocation_djstatus1),
                TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus1),
                    statusName
                )
            )
        )
        statusList.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.NEW.value,
                getString(R.string.module_home_storeallocation_djstatus2),
                TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus2),
                    statusName
                )
            )
        )
        statusList.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.CFD.value,
                getString(R.string.module_home_storeallocation_djstatus3),
                TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus3),
                    statusName
                )
            )
        )
        statusList.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.ADT.value,
                getString(R.string.module_home_storeallocation_djstatus4),
                TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus4),
                    statusName
                )
            )
        )
        // If several labels matched, only the first checked entry sets the title.
        var value = java.util.ArrayList<BaseListDialogBean>()
        for (bean in statusList) {
            if (bean.checked) {
                value.add(bean)
            }
        }
        if (value.isNotEmpty()) {
            mBinding.stStatus.setSelTitle(value[0].name!!)
        }
    }

    /**
     * Choosing ALL stores an empty status, so no status filter is applied; any other choice stores
     * that entry's id.
     */
    private fun showStatusDialog() {
        BaseListDialog().show(
            this,
            getString(R.string.module_home_sx_title3),
            statusList
        ) { i, bean ->
            if (TextUtils.equals(StoreReturnsStatusEnum.ALL.value, bean?.id)) {
                filterRequest?.status = ""
            } else {
                filterRequest?.status = bean?.id!!
            }
            // 添加 checked 属性
            statusList.forEach { it.checked = false }
            statusList[i].checked = true
            mBinding.stStatus.setSelTitle(bean?.name ?: "")
            statusName = statusList.get(i).name
        }
    }


    /**
     * toMutableList copies only the list, and the beans are shared, so the checked flags set below
     * are seen by later dialogs.
     */
    private fun showSupplierDialog() {
        BaseListDialog().show(
            this,
            "请选择供应商",
            supplierList?.toMutableList()
        ) { i, bean ->
            filterRequest?.suppId = bean?.id!!
            // The name is read by index from the cached list, which relies on the dialog keeping
            // the same order.
            supplierName = supplierList?.get(i)?.name
            // 添加 checked 属性
            supplierList?.forEach { it.checked = false }
            supplierList?.get(i)?.checked = true
            mBinding.stGys.setSelTitle(bean?.name ?: "")
        }
    }

    /**
     * Mirrors the supplier dialog but writes locId and locationName.
     */
    private fun showLocationDialog() {
        BaseListDialog().show(
            this,
            getString(R.string.module_home_sx_title2),
            locationList?.toMutableList()
        ) { i, bean ->
            filterRequest?.locId = bean?.id!!
            locationName = locationList?.get(i)?.name
            // 添加 checked 属性
            locationList?.forEach { it.checked = false }
            locationList?.get(i)?.checked = true
            mBinding.stKw.setSelTitle(bean?.name ?: "")
        }
    }
}
