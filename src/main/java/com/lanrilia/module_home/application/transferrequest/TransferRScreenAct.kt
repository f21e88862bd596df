/*
 * Lets the user narrow a transfer-request list by order number, time range, outgoing and incoming
 * distributor and status, editing a QueryRequestPageReq taken from the launch bundle.
 * getBundleExtras keeps the incoming request and its bizStatus and bizKind. initView wires the
 * widgets and prefills them from that request, and initRequestData restores the order number and
 * status title. Every picker writes its choice straight into queryRequest through safe calls, so
 * with a null request the titles still change but nothing is stored. Reset swaps in a fresh page-1
 * request, and search posts the request plus the chosen status name on FlowEventBus, then closes
 * the screen.
 */
package com.lanrilia.module_home.application.transferrequest

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.NewQueryRequestPageReq
import com.lanrilia.lib_common.entity.QueryRequestPageReq
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestStatusEnum
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestVModel
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrScreenBinding

/**
 * 描述：调拨申请筛选页面
 *
 */
@Route(path = "/home/transferrequest_screen")
class TransferRScreenAct :
    BaseActivity<ModuleHomeActTransferrScreenBinding, TransferRequestVModel>(),
    View.OnClickListener {

    /**
     * selectedTimeType sits in the companion, so it outlives one screen instance and is what the
     * picker is restored with when the screen opens again; reset sets it back to -1.
     */
    companion object {
        //记录用户选择时间类型
        private var selectedTimeType = -1
    }

    //查询条件
    private var queryRequest: QueryRequestPageReq? = null

    //选择的状态名称
    private var selectedStatusName: String? = null

    //查询条件中的bizStatus默认值
    private var bizStatus: String? = null

    //查询条件中的bizKind默认值
    private var bizKind: String? = null

    //默认最小时间
    private var minBizTime: String? = null

    //默认最大时间
    private var maxBizTime: String? = null

    //调出分销商 select 弹框 数据
    private val outDistOptions: ArrayList<BaseListDialogBean> = ArrayList()

    //调入分销商 select 弹框 数据
    private var inDistOptions: ArrayList<BaseListDialogBean> = ArrayList()

    //调拨状态 select 弹框 数据
    private var statusOptions: ArrayList<BaseListDialogBean> = ArrayList()

    /**
     * Null extras leave all four fields null. bizStatus and bizKind are copied aside so a reset
     * can carry them into a brand-new request.
     */
    override fun getBundleExtras(extras: Bundle?) {
        queryRequest = extras?.getParcelable("KEY")
        bizStatus = queryRequest?.bizStatus
        bizKind = queryRequest?.bizKind
        selectedStatusName = extras?.getString("storereturns_screen_status")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_transferr_screen
    }

    override fun ModuleHomeActTransferrScreenBinding.initView() {
        mBinding?.let {
            it.click = this@TransferRScreenAct
            //界面通用的TitleBarLayout
            it.titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_show_filter)
            it.titleLayout.titleBar.leftTextView.setOnClickListener { view -> onLeftClick(view) }

            //时间区间选择
            it.ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
                // The chosen range goes straight into queryRequest, and the type is remembered for
                // restoring the picker later.
                override fun onClick(startTime: String, endTime: String, type: Int) {
                    selectedTimeType = type
                    queryRequest?.minBizTime = startTime
                    queryRequest?.maxBizTime = endTime
                }
            })

            //调出/调入分销商默认值。单据状态默认值
            loadDistributors()
            // loadDistributors fills its lists later, through a callback, while the status options
            // are built at once and may set the status title immediately.
            initStatusOptions()

            //单据编号
            it.stOrderNum.setInputSize(30)
            //调出分销商
            it.stOutfxs.rightTextClick {
                showOutDistDialog()
            }

            //调入分销商
            it.stInfxs.rightTextClick {
                showInDistDialog()
            }

            //状态
            it.stStatus.rightTextClick {
                showStatusDialog()
            }

            // The picker is prefilled only when a start time exists; an empty end falls back to
            // the start, so a request with only minBizTime shows a one-point range. Both strings
            // are parsed with TimeUtils' default pattern.
            if (!queryRequest?.minBizTime.isNullOrEmpty()) {
                val minTime = queryRequest?.minBizTime
                var maxTime = queryRequest?.maxBizTime
                if (maxTime.isNullOrEmpty()) {
                    maxTime = queryRequest?.minBizTime
                }
                it.ftpTime.setCurSelectTime(
                    selectedTimeType,
                    TimeUtils.string2Date(minTime),
                    TimeUtils.string2Date(maxTime)
                )
            }
        }
    }

    override fun initRequestData() {
        // The !! calls are covered by the isEmpty checks just before them.
        if (null != queryRequest) {
            if (!TextUtils.isEmpty(queryRequest?.number)) {
                mBinding.stOrderNum.setEtTet(queryRequest?.number!!)
            }

            if (!TextUtils.isEmpty(selectedStatusName)) {
                mBinding.stStatus.setSelTitle(selectedStatusName!!)
            }
        }
    }

    //调拨状态默认值
    private fun initStatusOptions() {
        // Each option is checked when its label equals the status name passed in, so the label
        // text, not the id, links the bundle to this list.
        statusOptions.add(
            BaseListDialogBean(
                TransferRequestStatusEnum.ALL.value, "全部",
                TextUtils.equals("全部", selectedStatusName)
            )
        )
        statusOptions.add(
            BaseListDialogBean(
                TransferRequestStatusEnum.NEW.value, "待确认",
                TextUtils.equals("待确认", selectedStatusName)
            )
        )
        statusOptions.add(
            BaseListDialogBean(
                TransferRequestStatusEnum.CFD.value, "待审核",
                TextUtils.equals("待审核", selectedStatusName)
            )
        )
        statusOptions.add(
            BaseListDialogBean(
                TransferRequestStatusEnum.ADT.value, "已同意",
                TextUtils.equals("已同意", selectedStatusName)
            )
        )
        statusOptions.add(
            BaseListDialogBean(
                TransferRequestStatusEnum.RJT.value, "已驳回",
                TextUtils.equals("已驳回", selectedStatusName)
            )
        )

        // Labels are distinct, so at most one entry is checked; for example a passed name of 已驳回
        // checks only the last entry and its name becomes the title.
        val list = ArrayList<BaseListDialogBean>()
        statusOptions.forEach { bean ->
            if (bean.checked) {
                list.add(bean)
            }
        }

        if (list.isNotEmpty()) {
            mBinding.stStatus.setSelTitle(list[0].name!!)
        }
    }

    //分销商列表
    private fun loadDistributors() {
        // For each returned distributor one entry is added to both option lists, checked when its
        // id equals distIdOut or distIdIn, and a match also sets that row's title. A null list
        // leaves both lists empty, so both dialogs open with no entries.
        mDistViewModel.getDistInfoList {
            if (null != it) {
                for (dist in it) {
                    if (TextUtils.equals(queryRequest?.distIdOut, dist.distId)) {
                        outDistOptions.add(BaseListDialogBean(dist.distId, dist.distName, true))
                        mBinding.stOutfxs.setSelTitle(dist.distName)
                    } else {
                        outDistOptions.add(
                            BaseListDialogBean(
                                dist.distId,
                                dist.distName,
                                TextUtils.equals(queryRequest?.distIdOut, dist.distId)
                            )
                        )
                    }

                    if (TextUtils.equals(queryRequest?.distIdIn, dist.distId)) {
                        inDistOptions.add(BaseListDialogBean(dist.distId, dist.distName, true))
                        mBinding.stInfxs.setSelTitle(dist.distName)
                    } else {
                        inDistOptions.add(
                            BaseListDialogBean(
                                dist.distId,
                                dist.distName,
                                TextUtils.equals(queryRequest?.distIdIn, dist.distId)
                            )
                        )
                    }
                }
            }
        }
    }

    //显示选择弹框
    private fun showStatusDialog() {
        // The "all" entry clears status to an empty string; any other pick copies its id.
        // selectedStatusName is updated too, so search posts the matching label.
        BaseListDialog().show(
            this,
            getString(R.string.module_home_storereturns_zt),
            statusOptions,
            { pos, bean ->
                if (TextUtils.equals(StoreReturnsStatusEnum.ALL.value, bean?.id)) {
                    queryRequest?.status = ""
                } else {
                    queryRequest?.apply {
                        status = bean?.id!!
                    }
                }
                statusOptions[pos].checked = true
                mBinding.stStatus.setSelTitle(bean?.name ?: "")
                selectedStatusName = statusOptions[pos].name
            })
    }

    //调出分销商弹框
    private fun showOutDistDialog() {
        // Searchable dialog; the picked id goes into distIdOut, its entry is checked and its name
        // shown.
        BaseListDialog().showSearch(
            this,
            getString(R.string.module_home_sx_title4),
            outDistOptions,
            { pos, bean ->
                queryRequest?.apply {
                    distIdOut = bean?.id!!
                }
                outDistOptions[pos].checked = true
                mBinding.stOutfxs.setSelTitle(bean?.name ?: "")
            })
    }

    //调入分销商弹框
    private fun showInDistDialog() {
        BaseListDialog().showSearch(
            this,
            "请选择调入门店",
            inDistOptions,
            { pos, bean ->
                queryRequest?.apply {
                    // Unlike the outgoing dialog, the id is assigned without !!, so a null id is
                    // stored as null.
                    distIdIn = bean?.id
                }
                inDistOptions[pos].checked = true
                mBinding.stInfxs.setSelTitle(bean?.name ?: "")
            })
    }

    override fun onClick(v: View?) {
        // Only the reset and search buttons are handled; any other view id is ignored.
        when (v?.id) {
            R.id.tv_reset -> restoreDefaultValues()
            R.id.tv_search -> search()
        }
    }

    //恢复默认值
    private fun restoreDefaultValues() {
        // Reset builds a new request at page 1 with 20 rows, keeping only bizStatus and bizKind
        // from launch (bizKind becomes "" when null); number, distributors and status start empty.
        queryRequest = QueryRequestPageReq()
        queryRequest!!.curPage = 1
        queryRequest!!.pageSize = 20
        queryRequest!!.bizStatus = bizStatus//业务状态
        queryRequest!!.bizKind = bizKind ?: ""

        //时间
        mBinding.ftpTime.setCurSelectTime(-1, null, null)
        selectedTimeType = -1
        queryRequest!!.minBizTime = minBizTime
        queryRequest!!.maxBizTime = maxBizTime

        //调出分销商
        for (bean in outDistOptions) {
            bean.checked = false
        }
        //调入分销商
        for (bean in inDistOptions) {
            bean.checked = false
        }
        //状态
        for (bean in statusOptions) {
            bean.checked = false
        }

        //恢复UI
        mBinding.stOutfxs.setSelTitle("")
        mBinding.stInfxs.setSelTitle("")
        mBinding.stOrderNum.setEtTet("")
        mBinding.stStatus.setSelTitle("")

        // An empty name means search posts no status label.
        selectedStatusName = ""
    }

    //搜索查询
    private fun search() {
        // An empty field leaves the request's current number unchanged.
        if (!TextUtils.isEmpty(mBinding.stOrderNum.getRightText())) {
            queryRequest?.number = mBinding.stOrderNum.getRightText()//单据编号
        }
        // Wrapping the request with the label lets the receiver restore the status title as well
        // as the filter.
        val queryBundle = NewQueryRequestPageReq(
            queryRequest,
            selectedStatusName
        )

        // The screen finishes right after posting, so results are shown by whoever listens on this
        // key.
        FlowEventBus.with<NewQueryRequestPageReq>("HOME_STORERETURNS_SEARCH")
            .post(queryBundle)
        finish()
    }

    /**
     * Nothing is observed; distributor data arrives through the callback in loadDistributors.
     */
    override fun initLiveDataObserve() {
    }

    /**
     * The title bar's back arrow closes the screen without posting any search.
     */
    private fun onLeftClick(view: View) {
        finish()
    }
}
