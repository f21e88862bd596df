/*
 * Shows the member customer-flow reception ranking for one store and one time range. Routing
 * injects the time type, range and store id. initRequestData only requests the store list. When
 * that list arrives, its observer builds currentDist, marks the routed store and then calls toNet
 * for the first ranking query. The ranking observer either sets a fresh adapter or shows the empty
 * state. The store and time pickers write their choices into the view model and call toNet again,
 * so the view model's distId and time fields are the shared state every query reads.
 */
package com.lanrilia.module_member.flow_analysis.act

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.showTimePickerDialog
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberActCustomerRankBinding
import com.lanrilia.module_member.flow_analysis.vm.MemberCustomerFlowAnalysisVModel

import java.util.Date

/**
 *会员客流分析  -  接待排名
 */
@Route(path = "/member/app_member_customer_flow_rank_path")
class MemberCustomerFlowRankAct :
    BaseActivity<ModuleMemberActCustomerRankBinding, MemberCustomerFlowAnalysisVModel>(), RefreshPresenter {
    /**
     * initView copies this into mViewModel.timeTypeCode and uses it for the time tip text.
     */
    @Autowired(name = "MEMBER_CUSTOMER_FLOW_TIME_CODE")
    @JvmField
    var timeType =0// 时间type

    /**
     * initView copies the routed range into the view model before updateTimeText reads it.
     */
    @Autowired(name = "MEMBER_CUSTOMER_FLOW_TIME_START")
    @JvmField
    var timeStart: Date? = null

    @Autowired(name = "MEMBER_CUSTOMER_FLOW_TIME_END")
    @JvmField
    var timeEnd: Date? = null

    /**
     * Matched against each Dist's distId to preselect a store. toNet turns "-1" into an empty
     * string.
     */
    @JvmField
    @Autowired(name = "KEY")
    var mDistId: String? = null

    /**
     * Rebuilt from scratch on every distData emission, so earlier entries and flags never linger.
     */
    private var currentDist = arrayListOf<Dist>()

    private val dateFormat = "yyyy.MM.dd"

    override fun getContentViewLayoutID() = R.layout.module_member_act_customer_rank

    override fun initLiveDataObserve() {
        mViewModel.distData.observe(this, { mList ->
            val homeBean = HomeBeanUtil.getHomeBean()
            // Only when this check passes does the list get a synthetic "全部门店" entry at index 0.
            val judgeTypeJob = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)
            currentDist.clear()
            if (judgeTypeJob) {
                val dist = Dist(
                    null,
                    "",
                    "全部门店",
                    null,
                    true,
                    "全部门店",
                    "",
                )
                currentDist.add(0, dist)
            }

            mList?.apply {
                currentDist.addAll(mList)
            }
            var selectDist: Dist? = null
            // Every entry whose distId equals mDistId is checked and the rest are unchecked. If
            // several match, the last one becomes selectDist. If none match, selectDist stays null
            // and the store label gets null text.
            currentDist.forEach {
                val check = it.distId == mDistId
                if (check) {
                    selectDist = it
                }
                it.checked = check
            }

            // The query uses the routed id, not selectDist, so it still filters by mDistId even
            // when no entry matched.
            mViewModel.distId = mDistId
            mBinding.tvSelStore.text = selectDist?.distName

            //如果只有一个门店就不允许选择
            if (currentDist.size <= 1) {
                mBinding.tvSelStore.isEnabled = false
                mBinding.tvSelStore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // The first ranking request starts here, after the store list has loaded.
            toNet()
        })

        // 接待 列表
        mViewModel.receptionRankingLiveData.observe(this, { mList ->
            mBinding.rlLayout.refreshLayout.apply {
                // Both indicators are stopped on every result, whichever one started the request.
                finishRefresh()
                finishLoadMore()
            }
            if (mList.isNullOrEmpty()) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            } else {
                // A new adapter is built for each non-empty result.
                mBinding.rlLayout.recyclerView.adapter =
                    mViewModel.loadRankingAdapter(mList, this)
                showLoadSuccess()
            }
        })
    }

    private fun toNet() {
        // "-1" is cleared in both places so the query never sends it.
        if (mDistId == "-1") {
            mDistId = ""
        }
        if (mViewModel.distId == "-1") {
            mViewModel.distId = ""
        }
        mViewModel.queryReceptionRanking()
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleMemberActCustomerRankBinding.initView() {
        // 初始化 头布局参数
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_member_reception_rank_title)
        mViewModel.apply {
            this.timeEnd = this@MemberCustomerFlowRankAct.timeEnd
            this.timeStart = this@MemberCustomerFlowRankAct.timeStart

        }

        model = this@MemberCustomerFlowRankAct
        mViewModel.timeTypeCode = timeType
        tvSelTime.text = mViewModel.getTimeTypeTips(timeType)
        updateTimeText()
        //加载布局
        setLoadService(rlLayout.refreshLayout, { loadData(true) })
        //刷新布局
        setRefreshLayout(rlLayout.refreshLayout)
        rlLayout.refreshLayout.background =
            ResourceUtils.getDrawable(R.color.color_ffffff)
        rlLayout.setRefreshPresenter(this@MemberCustomerFlowRankAct)
        setEnableRefresh(true)
        // Load-more stays off because the ranking comes back in one request.
        setEnableLoadMore(false)
        // 初始化 recyclerView
        rlLayout.recyclerView.apply {

            layoutManager = LinearLayoutManager(this@MemberCustomerFlowRankAct)
        }
    }

    override fun initRequestData() {
        mViewModel.getDistInfoList()
    }

    override fun loadData(isRefresh: Boolean) {
        //查接待排名
        toNet()
    }

    fun toSelStore() {
        //显示门店筛选
        BaseListDialog().showDistSearch(
            this,
            "请选择门店",
            currentDist
        ) { position, item ->
            mBinding.tvSelStore.text = item?.distName
            //选中所选
            currentDist[position].checked = true
            // Only the view model's id changes here, not mDistId, so later queries filter by this
            // chosen store.
            mViewModel.distId = item?.distId
            toNet()
        }
    }


    fun toSelTime() {
        DialogUtils.showTimePickerDialog(
            this, mViewModel.timeTypeCode, ::selectTime
        )
    }


    /**
     * The start time is cut to midnight, while the end keeps the picked time of day. Index 3 is
     * saved to MMKV as 2, but the view model keeps 3. For example, picking index 3 stores 2 and
     * sets timeTypeCode to 3. Any other index is stored as is.
     */
    private fun selectTime(start: Date, end: Date, index: Int) {

        val startTimeStr =
            MyTimeUtils.getTime(start, "yyyy-MM-dd") + " 00:00:00"
        val endTimeStr = MyTimeUtils.getTime(end, "yyyy-MM-dd HH:mm:ss")
        //选择自定义是 mmkv 存 2
        if (index == 3) {
            MmkvUtils.put(
                "MEMBER_CUSTOMER_FLOW_TIME_CODE",
                2
            )
        } else {
            MmkvUtils.put(
                "MEMBER_CUSTOMER_FLOW_TIME_CODE",
                index
            )
        }
        mViewModel.timeTypeCode = index
        mBinding.tvSelTime.text = mViewModel.getTimeTypeTips(index)
        mViewModel.timeStart = (TimeUtils.StringToDate(startTimeStr))
        mViewModel.timeEnd = (TimeUtils.strToDate(endTimeStr))
        updateTimeText()
        toNet()
    }

    /**
     * Formats both view model dates as yyyy.MM.dd and joins them with a hyphen.
     */
    private fun updateTimeText() {
        mBinding.tvTime.text = TimeUtils.dateFormat(mViewModel.timeStart, dateFormat) +
                "-" + TimeUtils.dateFormat(mViewModel.timeEnd, dateFormat)
    }


}
