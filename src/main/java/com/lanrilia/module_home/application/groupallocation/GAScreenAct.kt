/*
 * Lets the user edit the filter for a counter transfer list: a QueryCounterTransferPageReq arrives
 * in the extras under "KEY", is changed in place by the distributor, in-counter, out-counter,
 * status, time and order number rows, and on search is wrapped with the chosen display names,
 * posted on the "HOME_STORERETURNS_SEARCH" FlowEventBus channel, and the screen finishes. Counter
 * lists depend on the chosen distributor id; they are fetched through the view model, and the
 * observers cache them, mark the counter already in the request, and open the matching dialog.
 * Choosing a new distributor clears both counter choices and cached lists, so the next row tap
 * refetches. getBundleExtras must fill queryReq before initView and initRequestData read it.
 */
package com.lanrilia.module_home.application.groupallocation

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.NewQueryCounterTransferPageReq
import com.lanrilia.lib_common.entity.QueryCounterTransferPageReq
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.groupallocation.viewmodel.GroupAllocationVModel
import com.lanrilia.module_home.databinding.ModuleHomeGroupallocationActScreenBinding
import com.luck.picture.lib.tools.DoubleUtils

@Route(path = "/home/groupallocation_screent")
class GAScreenAct :
    BaseActivity<ModuleHomeGroupallocationActScreenBinding, GroupAllocationVModel>(),
    View.OnClickListener {

    /**
     * The request being edited. It is null when no "KEY" extra was given, and then every
     * queryReq?. assignment is skipped until reset creates a new one.
     */
    private var queryReq: QueryCounterTransferPageReq? = null

    //入柜
    private var inGzList: MutableList<BaseListDialogBean>? = null

    //出柜
    private var outGzList: MutableList<BaseListDialogBean>? = null

    //分销商
    private var fxsName: String? = null

    //柜台
    private var counterName: String? = null

    //入柜
    private var ingzName: String? = null

    //出柜
    private var outgzName: String? = null

    //状态
    private var statusName: String? = null

    /**
     * Copied from the incoming request so that reset can carry the process status and business
     * kind into its fresh request.
     */
    private var bizStatus: String? = null

    //分销商集合
    private val distList = ArrayList<BaseListDialogBean>()

    //状态
    private var statusList = ArrayList<BaseListDialogBean>()

    private var bizKind: String? = null

    /**
     * timeType lives in the companion object, so it is shared by all instances and outlives this
     * activity. A time range type picked on one visit is still set when the screen opens again,
     * and initView passes it back to the picker.
     */
    companion object {
        /**
         * -1 is the value that reset also writes and passes to the time picker together with null
         * dates.
         */
        private var timeType = -1
    }

    /**
     * Only the names of the counters and the status come from separate extras; the ids, order
     * number, distId and time range travel inside queryReq.
     */
    override fun getBundleExtras(extras: Bundle?) {
        queryReq = extras?.getParcelable("KEY")
        ingzName = extras?.getString("GROUPALLOCATION_SCREEN_INGZ")
        outgzName = extras?.getString("GROUPALLOCATION_SCREEN_OUTGZ")
        statusName = extras?.getString("storereturns_screen_status")
        bizStatus = queryReq?.bizStatus
        bizKind = queryReq?.bizKind
    }

    override fun getContentViewLayoutID(): Int =
        R.layout.module_home_groupallocation_act_screen

    override fun initLiveDataObserve() {
        /**获取出柜列表成功 **/
        mViewModel.baseListDialogBeanGz.observe(this) {
            // On a null or empty result the cached list is left unchanged, but the dialog below
            // still opens.
            if (!it.isNullOrEmpty()) {
                outGzList = it.toMutableList()
                if (queryReq != null) {
                    // Marks the counter whose id equals counterIdOut in the request as checked and
                    // shows its name, so an earlier choice stays visible after a refetch.
                    it.forEach { StoreAllocationBean ->
                        if (TextUtils.equals(queryReq?.counterIdOut, StoreAllocationBean.id)) {
                            mBinding.stOutgz.setSelTitle(StoreAllocationBean.name!!)
                            StoreAllocationBean.checked = true
                        }
                    }
                }
            }
            // The dialog opens on every emission, so a fetch started from the row tap in initView
            // leads straight to the picker.
            showOutGzDialog()
        }
        /**获取入柜列表成功**/
        mViewModel.baseListDialogBeanGzIn.observe(this) {
            if (!it.isNullOrEmpty()) {
                inGzList = it.toMutableList()
                // Same matching as the out list, against counterIdIn.
                if (queryReq != null) {
                    it.forEach { StoreAllocationBean ->
                        if (TextUtils.equals(queryReq?.counterIdIn, StoreAllocationBean.id)) {
                            mBinding.stIngz.setSelTitle(StoreAllocationBean.name!!)
                            StoreAllocationBean.checked = true
                        }
                    }
                }
            }
            showInGzDialog()
        }
    }

    /**
     * Restores the visible row texts from the bundle values; the dialogs' checked states are set
     * elsewhere.
     */
    override fun initRequestData() {
        queryReq?.let {
            if (!TextUtils.isEmpty(it.number)) {
                mBinding.stOrderNum.setEtTet(it.number!!)
            }
        }
        if (!TextUtils.isEmpty(ingzName)) {
            mBinding.stIngz.setSelTitle(ingzName!!)
        }
        if (!TextUtils.isEmpty(outgzName)) {
            mBinding.stOutgz.setSelTitle(outgzName!!)
        }
        if (!TextUtils.isEmpty(statusName)) {
            mBinding.stStatus.setSelTitle(statusName!!)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {
                //避免重复点击
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // Reset builds a new request on page 1 with 20 per page and keeps only bizStatus
                // and bizKind. distId, counters, status and number are dropped, though the cached
                // lists are only unchecked, not cleared.
                queryReq = QueryCounterTransferPageReq()
                queryReq?.curPage = 1 // 默认进来搜索的是第一页
                queryReq?.pageSize = 20 // 默认每页搜索20个
                queryReq?.bizStatus = bizStatus// 流程状态
                queryReq?.bizKind = bizKind ?: ""// 业务类型
                timeType = -1
                mBinding.ftpTime.setCurSelectTime(timeType, null, null)
                queryReq?.minBizTime = ""
                queryReq?.maxBizTime = ""
                distList.forEach { DistId ->
                    DistId.checked = false
                }
                inGzList?.forEach {
                    it.checked = false
                }
                outGzList?.forEach {
                    it.checked = false
                }
                statusList.forEach { StatusList ->
                    StatusList.checked = false
                }
                mBinding.stFxs.setSelTitle("")
                mBinding.stIngz.setSelTitle("")
                mBinding.stOutgz.setSelTitle("")
                mBinding.stOrderNum.setEtTet("")
                mBinding.stStatus.setSelTitle("")
                ingzName = ""
                outgzName = ""
                statusName = ""
            }
            R.id.tv_search -> {
                //避免重复点击
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // A blank field leaves any earlier number in the request; after a reset the
                // request is new, so the number is null there.
                if (!TextUtils.isEmpty(mBinding.stOrderNum.getRightText())) {
                    queryReq?.number = mBinding.stOrderNum.getRightText()
                }
                // The display names travel with the request so the receiver gets readable labels
                // as well as the ids.
                val mFilterReq = NewQueryCounterTransferPageReq(
                    queryReq, ingzName,
                    outgzName, statusName,
                )
                FlowEventBus.with<NewQueryCounterTransferPageReq>("HOME_STORERETURNS_SEARCH")
                    .post(mFilterReq)
                finish()
            }
        }
    }

    override fun ModuleHomeGroupallocationActScreenBinding.initView() {
        mBinding?.apply {
            this.click = this@GAScreenAct
            titleLayout.titleBar.getCenterTextView()
                .setText(getString(R.string.module_home_show_filter))
            titleLayout.titleBar.getLeftTextView().setOnClickListener {
                finish()
            }
            // Each pick writes both ends of the range and the type; reset later clears the range
            // to empty strings.
            ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
                override fun onClick(
                    startTime: String,
                    endTime: String,
                    type: Int,
                ) {
                    timeType = type
                    queryReq?.minBizTime = startTime
                    queryReq?.maxBizTime = endTime
                }
            })
            //分销商
            initFxsList()
            initStatusList()
            stOrderNum.setInputSize(30)
            stFxs.rightTextClick {
                showFxsDialog()
            }
            // With no cached in-counter list, a fetch by distId is started and the observer then
            // opens the dialog; with no distributor chosen, only a toast is shown.
            stIngz.rightTextClick {
                if (inGzList.isNullOrEmpty()) {
                    //如果没有获取到，则再次请求获取
                    if (!TextUtils.isEmpty(queryReq?.distId)) {
                        mViewModel.getCounterByDistIdIn(queryReq?.distId!!)
                    } else {
                        ToastUtils.showShort(getString(R.string.module_home_salesantithesis_errts1))
                    }
                } else {
                    showInGzDialog()
                }
            }
            stOutgz.rightTextClick {
                if (outGzList.isNullOrEmpty()) {
                    //如果没有获取到，则再次请求获取
                    if (!TextUtils.isEmpty(queryReq?.distId)) {
                        mViewModel.getCounterByDistId(queryReq?.distId!!)
                    } else {
                        ToastUtils.showShort(getString(R.string.module_home_salesantithesis_errts1))
                    }
                } else {
                    showOutGzDialog()
                }
            }
            stStatus.rightTextClick {
                showStatusDialog()
            }

            // The range is restored only when a start time exists. A missing end is set equal to
            // the start, so a start of "2024-01-05 00:00:00" with no end restores a one-day span.
            if (queryReq?.minBizTime.isNullOrEmpty()) {
            } else {
                val startTime = queryReq?.minBizTime
                //给开始时间赋值，开始或者结束任意一个有值，另一个就需要进行数据接收
                var endTime = queryReq?.maxBizTime
                if (endTime.isNullOrEmpty()) {
                    endTime = queryReq?.minBizTime
                }
                ftpTime.setCurSelectTime(
                    timeType,
                    TimeUtils.string2Date(startTime),
                    TimeUtils.string2Date(endTime)
                )
            }
        }
    }

    /**
     * 入柜初始化
     */
    private fun showInGzDialog() {
        val dialog = BaseListDialog()
        // The id passed is the out-counter id from the request, not the in-counter id.
        dialog.showGroupAllocation(mActivity = this@GAScreenAct,
            title = getString(R.string.module_home_groupallocation_ts_ingz),
            mBaseList = inGzList,
            id = queryReq?.counterIdOut ?: "",
            callback = { index, bean ->
                queryReq?.counterIdIn = bean?.id
                ingzName = inGzList?.get(index)?.name
                inGzList?.get(index)?.checked = true
                mBinding.stIngz.setSelTitle(bean?.name ?: "")
            })
    }

    /**
     * 出柜初始化
     */
    private fun showOutGzDialog() {
        val dialog = BaseListDialog()
        // Mirrors the in-counter dialog: it receives counterIdIn and writes counterIdOut and
        // outgzName.
        dialog.showGroupAllocation(mActivity = this@GAScreenAct,
            title = getString(R.string.module_home_groupallocation_ts_outgz),
            mBaseList = outGzList,
            id = queryReq?.counterIdIn ?: "",
            callback = { index, bean ->
                queryReq?.counterIdOut = bean?.id
                outgzName = outGzList?.get(index)?.name
                outGzList?.get(index)?.checked = true
                mBinding.stOutgz.setSelTitle(bean?.name ?: "")
            })
    }

    /**
     * The distributor dialog works on distList, which initFxsList fills from the distributor info
     * callback.
     */
    private fun showFxsDialog() {
        val dialog = BaseListDialog()
        dialog.showSearch(this@GAScreenAct,
            getString(R.string.module_home_storereturns_dialog_xzfxs),
            distList,
        { index, bean ->
            queryReq?.distId = bean?.id!!
            distList[index].checked = true
            mBinding.stFxs.setSelTitle(bean?.name ?: "")
            // Counters belong to a distributor, so a new choice clears both counter selections and
            // cached lists.
            resetFilter()
        })
    }


    /**
     * Statuses come from the fixed list built in initStatusList.
     */
    private fun showStatusDialog() {
        val dialog = BaseListDialog()
        // 状态
        dialog.show(
            this@GAScreenAct,
            getString(R.string.module_home_storereturns_zt),
            statusList
        )
        { index, bean ->
            if (TextUtils.equals(StoreReturnsStatusEnum.ALL.value, bean?.id)) queryReq?.status = ""
            else queryReq?.status = bean?.id!!
            // For the ALL entry, status is set to an empty string; any other entry sends its enum
            // value as the status.
            statusList[index].checked = true
            mBinding.stStatus.setSelTitle(bean?.name ?: "")
            statusName = statusList[index].name
        }
    }


    /**
     * 初始化分销商信息
     */
    private fun initFxsList() {
        // Each distributor becomes a list entry; the one whose distId equals the request's is
        // checked and its name shown in the row.
        mDistViewModel.getDistInfoList {
            if (it != null) {
                for (i in it.indices) {
                    if (TextUtils.equals(queryReq?.distId, it[i].distId)) {
                        distList.add(
                            BaseListDialogBean(
                                it[i].distId, it[i].distName, true
                            )
                        )
                        mBinding.stFxs.setSelTitle(it[i].distName)
                    } else {
                        distList.add(
                            BaseListDialogBean(
                                it[i].distId, it[i].distName,
                                TextUtils.equals(queryReq?.distId, it[i].distId)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 初始化所有的状态
     */
    private fun initStatusList() {
        // The bundle carries the status display text, not its id, so each entry is checked by
        // comparing its label with statusName.
        statusList.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.ALL.value,
                getString(R.string.module_home_storeallocation_djstatus1),
                TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus1), statusName
                )
            )
        )
        statusList.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.NEW.value,
                getString(R.string.module_home_storeallocation_djstatus2),
                TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus2), statusName
                )
            )
        )

        statusList.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.CFD.value,
                getString(R.string.module_home_storeallocation_djstatus3),
                TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus3), statusName
                )
            )
        )
        statusList.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.ADT.value,
                getString(R.string.module_home_storeallocation_djstatus4),
                TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus4), statusName
                )
            )
        )
        // Only the first checked entry's name is shown in the row; with no match the row keeps the
        // text from initRequestData.
        val mList = ArrayList<BaseListDialogBean>()
        statusList.forEach {
            if (it.checked) {
                mList.add(it)
            }
        }
        if (mList.isNotEmpty()) {
            mBinding.stStatus.setSelTitle(mList[0].name!!)
        }
    }

    /**
     * 重置出柜、入柜数据列表
     */
    private fun resetFilter() {
        this.queryReq?.counterIdOut = ""
        this.queryReq?.counterIdIn = ""
        this.ingzName = ""
        this.outgzName = ""
        mBinding.stIngz.setSelTitle("")
        mBinding.stOutgz.setSelTitle("")
        inGzList = ArrayList()
        outGzList = ArrayList()
    }
}
