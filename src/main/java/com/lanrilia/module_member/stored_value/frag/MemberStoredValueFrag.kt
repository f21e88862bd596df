/*
 * Shows one paged list of member stored-value bills (top-ups and deductions) inside
 * MemberStoredValueAct, filtered by a tab type passed in through newInstance. Each load builds a
 * MemberBillDepositRequest from the host activity's requestBean and the page counter. The view
 * model publishes the result to memberBillLiveData, whose observer merges it into billList, sets
 * the load-more and empty states and refreshes the adapter. The adapter reads rows straight from
 * billList, so the list and its notify calls must stay in step. Deletion, a bus event and
 * pull-to-refresh all restart from page 1; tapping a row opens a detail page.
 */
package com.lanrilia.module_member.stored_value.frag

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.MemberBillDepositMatchReqVo
import com.lanrilia.lib_common.entity.MemberBillDepositPageRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositRequest
import com.lanrilia.lib_common.entity.MemberStoredUserBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberFragStoredValueBinding
import com.lanrilia.module_member.stored_value.MemberStoredDetailTypeEnum
import com.lanrilia.module_member.stored_value.MemberStoredPermissionEnum
import com.lanrilia.module_member.stored_value.act.MemberStoredValueAct
import com.lanrilia.module_member.stored_value.vm.MemberStoredValueVModel
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * One tab of the stored-value bill list; implementing RefreshPresenter lets the shared refresh
 * layout call loadData for refresh and load-more.
 */
class MemberStoredValueFrag : BaseFragment<ModuleMemberFragStoredValueBinding, MemberStoredValueVModel>(),
    RefreshPresenter {
    companion object {
        /**
         * Stores the tab type under "filterType"; getBundleExtras reads the same key back, so both
         * places must agree.
         */
        fun newInstance(type: Int): MemberStoredValueFrag {
            val fragment = MemberStoredValueFrag()
            fragment.arguments = Bundle().apply { putInt("filterType", type) }
            return fragment
        }
    }

    /**
     * 筛选类型：1 对应状态 NEW，2 对应状态 CFD，其他取页面请求条件中的状态
     */
    var filterType: Int = 0
        private set
    /**
     * Created in initView and null until then, so the notify calls made before the view exists do
     * nothing.
     */
    private var adapter: BaseDelegateAdapter<MemberBillDepositPageRspVo>? = null
    /**
     * 1-based index of the last requested page; loadData resets or increments it, and the observer
     * uses it to decide between replacing and appending.
     */
    private var curPage = 1
    /**
     * The adapter is built with this same instance and indexes it in onBindViewHolder, so it is
     * changed in place and never reassigned.
     */
    val billList = arrayListOf<MemberBillDepositPageRspVo>()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_member_frag_stored_value
    }

    override fun getBundleExtras(extras: Bundle?) {
        // Keeps the current value (0) when there are no arguments, which makes loadData fall back
        // to the activity's status.
        filterType = extras?.getInt("filterType", filterType) ?: filterType
    }

    override fun initLiveDataObserve() {
        mViewModel.memberBillLiveData.observe(this) {
            // Ends both the refresh and the load-more spinner, whichever kind of load produced
            // this result.
            mBinding.rlLayout.refreshLayout.finishRefresh().finishLoadMore()
            // A first-page result replaces the list; later pages append to it.
            if (curPage == 1) {
                billList.clear()
            }
            if (!it.isNullOrEmpty()) {
                billList.addAll(it)
            }
            // A full page of 20 means more may follow: 20 rows re-enables load-more, while 7 rows,
            // an empty list or null marks no more data.
            if (it?.size == 20) {
                setEnableLoadMore(true)
            } else {
                setEnableNoMoreData()
            }
            // Checked on the merged list, so an empty later page still leaves the earlier rows on
            // screen.
            if (billList.isEmpty()) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            } else {
                showLoadSuccess()
            }
            adapter?.notifyDataSetChanged()
        }
        // After a delete the list is reloaded from page 1 rather than removing the row locally.
        mViewModel.deleteLiveData.observe(this) {
            loadData(true)
        }

        // Any non-empty string posted on this key triggers a first-page reload; the payload itself
        // is not used.
        FlowEventBus.with<String>("MEMBER_APP_STORED_REFRESH_DATA")
            .register(this) {
                if (it.isNotEmpty()) {
                    loadData(true)
                }
            }
    }

    override fun initRequestData() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // Requires the host to be MemberStoredValueAct, otherwise the cast throws
        // ClassCastException. The search fields are read from its requestBean on every call, so
        // the latest conditions apply.
        val act = activity as MemberStoredValueAct
        val params = MemberBillDepositRequest()
        // Refresh restarts at page 1; load-more asks for the page after the last one requested.
        curPage = when (isRefresh) {
            true -> 1
            false -> curPage + 1
        }
        params.curPage = curPage
        params.distId = act.requestBean.distId
        params.slpUid = act.requestBean.slpUid
        params.memberName = act.requestBean.memberName
        params.memberPhone = act.requestBean.memberPhone
        params.kind = act.requestBean.kind
        params.number = act.requestBean.number
        params.status = act.requestBean.status
        params.confirmUid = act.requestBean.confirmUid
        params.confirmBeginTime = act.requestBean.confirmBeginTime
        params.confirmEndTime = act.requestBean.confirmEndTime
        // The tab's fixed status overrides the status copied above; type 0 or any other value
        // keeps the activity's status.
        params.status = when(filterType) {
            1 -> "NEW"
            2 -> "CFD"
            else -> act.requestBean.status
        }

        // Decides whether to query at all. With no status in the activity, every tab queries. With
        // a status set, a type 1 or 2 tab queries only when that status matches its own, and other
        // tab types always query. For example, activity status "CFD" makes the type 1 tab show
        // empty without a request while the type 2 tab loads.
        val actStatus = act.requestBean.status
        if (actStatus.isNullOrEmpty()) {
            mViewModel.queryMemberBillDepositPage(false, params)
        } else {
            if (filterType == 1 && act.requestBean.status == "NEW") {
                mViewModel.queryMemberBillDepositPage(false, params)
            } else if (filterType == 2 && act.requestBean?.status == "CFD") {
                mViewModel.queryMemberBillDepositPage(false, params)
            } else if (filterType != 1 && filterType != 2) {
                mViewModel.queryMemberBillDepositPage(false, params)
            } else {
                // A tab whose status doesn't match is cleared locally, so rows from an earlier
                // query don't stay visible.
                billList.clear()
                adapter?.notifyDataSetChanged()
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }
        }
    }

    override fun ModuleMemberFragStoredValueBinding.initView() {
        rlLayout.setRefreshPresenter(this@MemberStoredValueFrag)
        setRefreshLayout(rlLayout.refreshLayout)
        // 设置刷新
        setEnableRefresh(true)
        // Load-more stays off until a result shows a full page.
        setEnableLoadMore(false)
        // The retry action of the load-state view reloads from page 1.
        setLoadService(rlLayout.refreshLayout, { loadData(true) })

        rlLayout.refreshLayout.setBackground(
            ResourceUtils.getDrawable(
                R.color.color_f7f8fa
            )
        )
        rlLayout.recyclerView.setBackground(
            ResourceUtils.getDrawable(
                R.color.color_f7f8fa
            )
        )
        rlLayout.recyclerView.setLayoutManager(
            LinearLayoutManager(
                context
            )
        )
        adapter = createAdapter()
        rlLayout.recyclerView.setAdapter(adapter)
    }

    private fun createAdapter(): BaseDelegateAdapter<MemberBillDepositPageRspVo> {
        // Because the adapter shares billList, the observer's clear/addAll followed by
        // notifyDataSetChanged is what updates the rows shown here.
        return object : BaseDelegateAdapter<MemberBillDepositPageRspVo>(
            requireContext(),
            LinearLayoutHelper(),
            R.layout.module_member_adapter_stored_value,
            billList,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val ivImage = holder.getView<CustomImageView>(R.id.iv_image)
                val tvType = holder.getView<AppCompatTextView>(R.id.tv_type)
                val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
                val tvNumber = holder.getView<AppCompatTextView>(R.id.tv_number)
                val tvPrice = holder.getView<AppCompatTextView>(R.id.tv_price)
                val tvNum = holder.getView<AppCompatTextView>(R.id.tv_num)
                val tvTime = holder.getView<AppCompatTextView>(R.id.tv_time)
                val viewBottom = holder.getView<View>(R.id.view_bottom)
                // The bottom spacer is shown only under the last row.
                viewBottom.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE

                val bean = billList[position]
                ImageHelper.obtainImage(
                    requireContext(), bean.avatarUrl, ivImage
                )
                tvType.text = bean.kind?.name
                tvType.visibility = View.VISIBLE

                // Both values pass through their string form into BigDecimal, and each is rounded
                // to two places HALF_UP before adding. So amount 100.005 and bonus 5 give 100.01 +
                // 5.00 = "105.01".
                val bonus = BigDecimal(bean.bonus.toString())
                val amount = BigDecimal(bean.amount.toString())
                val priceStr = amount.setScale(2, RoundingMode.HALF_UP)
                    .add(bonus.setScale(2, RoundingMode.HALF_UP)).toString()
                // The kind code picks the badge colour and price label: "CGI" uses the green badge
                // and "CGO" the orange one. Any other or null kind hides the badge and clears the
                // price.
                if (bean.kind?.code == "CGI") {
                    val background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                        .setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
                        .build()
                    tvType.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                    tvType.background = background
                    SpanUtils.with(tvPrice)
                        .append("充值金额    ")
                        .append(priceStr + (bean.acctUnit ?: ""))
                        .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50))
                        .create()
                } else if (bean.kind?.code == "CGO") {
                    val background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                        .setSolidColor(ColorUtils.getColor(R.color.color_ff9b50_alpha_10))
                        .build()
                    tvType.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                    tvType.background = background
                    SpanUtils.with(tvPrice)
                        .append("扣减金额    ")
                        .append(priceStr + (bean.acctUnit ?: ""))
                        .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50))
                        .create()
                } else {
                    // Reset explicitly because a recycled view may still hold the badge and price
                    // of a previous row.
                    tvType.visibility = View.GONE
                    tvPrice.text = ""
                }

                tvName.text = bean.memberName
                tvNumber.text = bean.memberPhone
                SpanUtils.with(tvNum)
                    .append("交易单号    ")
                    .append(bean.number ?: "")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .create()
                SpanUtils.with(tvTime)
                    .append("申请时间    ")
                    .append(bean.createTime ?: "")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .create()

                // The detail page gets the bill identifiers as a match request and the member's
                // display data as a separate bean; clickNoRepeat filters rapid repeat taps.
                holder.itemView.clickNoRepeat {
                    val code = MemberBillDepositMatchReqVo(
                        bean.acctId,
                        bean.actId,
                        bean.amount,
                        bean.bonus,
                        bean.distId,
                        bean.id,
                        bean.kind?.code,
                        bean.mid,
                        bean.status?.code,
                    )
                    val user = MemberStoredUserBean(
                        bean.avatarUrl,
                        bean.memberName,
                        bean.levelName,
                        bean.memberPhone,
                        bean.opsName,
                        bean.opsId ?: "",
                    )

                    // Status "NEW" with kind "CGI" gives NEW_STORED, and "NEW" with any other kind
                    // gives NEW_BALANCE. Any other or null status gives DETAIL_STORED for "CGI"
                    // and DETAIL_BALANCE otherwise.
                    val key = if (bean.status?.code == "NEW") {
                        if (bean.kind?.code == "CGI") MemberStoredDetailTypeEnum.NEW_STORED.type
                        else MemberStoredDetailTypeEnum.NEW_BALANCE.type
                    } else {
                        if (bean.kind?.code == "CGI") MemberStoredDetailTypeEnum.DETAIL_STORED.type
                        else MemberStoredDetailTypeEnum.DETAIL_BALANCE.type
                    }

                    postRouterPage(
                        "/member/app_member_stored_detail_page",
                        "KEY" to key,
                        "MEMBER_STORED_DETAIL_CODE" to code,
                        "MEMBER_STORED_DETAIL_USER" to user
                    )
                }

                // Deletion is offered only with the delete permission of the "app_recharge"
                // function; without it the long press shows nothing.
                holder.itemView.setOnLongClickListener {
                    if (UserUtil.checkHasFuncPermission(
                            "app_recharge",
                            MemberStoredPermissionEnum.DELETE_PERMISSION.type
                        )
                    ) {
                        // Confirming sends the delete by id (an empty string when id is null); the
                        // list refresh then arrives through deleteLiveData.
                        DialogUtils.showTipDialog(
                            activity as AppCompatActivity,
                            "温馨提示",
                            "确认删除单据吗？",
                            "取消",
                            "确认",
                            { _, _ ->
                                mViewModel.deleteMemberBillDeposit(
                                    bean.id ?: "", activity as AppCompatActivity
                                )
                                false
                            },
                            { _, _ ->
                                false
                            }
                        )
                    }
                    // Returning true consumes the long press whether or not the dialog
                    // was shown.
                    true
                }
            }
        }
    }
}
