/*
 * Renders an approval flow as a vertical list, one row per ApprovalFlowBean. Each row has a header
 * showing a state icon, the step name and a coloured status, followed by one inflated entry per
 * user of the step. onBindViewHolder picks the header from the step's kind (copy, apply or
 * approval step) and, for approval steps, from its status code. It then decides which users to
 * show and builds their entries into ll_reason. initTflAdapter fills each entry's tag row with a
 * label tag followed by add-sign or forward users.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.layoutInflater
import com.lanrilia.lib_common.entity.ApprovalFlowBean
import com.lanrilia.lib_common.entity.User
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ApprovalFlowsAdapter(context: Context, data: List<ApprovalFlowBean>) :
    BaseDelegateAdapter<ApprovalFlowBean>(
        context,
        LinearLayoutHelper(),
        R.layout.module_home_approval_item_flows,
        data,
        1
    ) {
    /**
     * Holds the same list given to the base class; onBindViewHolder indexes it by position and
     * compares against its size to find the last row, so it must cover every position the base
     * adapter binds.
     */
    private var approvalFlows: List<ApprovalFlowBean> = data


    /**
     * Shows a header User before the given users; the caller's list is left as it is, so binding
     * again shows the header once. A forwardCode of "-1" picks the forward label; any other value
     * picks the add-sign label.
     */
    private fun initTflAdapter(tflUser: TagFlowLayout, users: ArrayList<User>, forwardCode: String) {
        val s = if (forwardCode.equals("-1")) "转审审批人：" else "加签审批人："
        // The prepended User only carries the label in userName, and getView treats position 0 as
        // that label, so it has to stay first.
        tflUser.adapter = object : TagAdapter<User>(listOf(User(userName = s)) + users) {
            override fun getView(parent: FlowLayout?, position: Int, t: User?): View {
                // Inflated against the parent for layout params but not attached; the !! throws if
                // mContext or its inflater is null.
                val view: View = mContext?.layoutInflater?.inflate(
                    R.layout.module_home_flow_list_child,
                    parent,
                    false
                )!!
                val tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_title)
                val ivIma = view.findViewById<CustomImageView>(R.id.iv_ima)
                val tvName = view.findViewById<AppCompatTextView>(R.id.tv_name)
                // Position 0 shows only the title text; every other position hides the title and
                // shows the avatar and name, handing ImageHelper the default head image for the
                // avatar.
                if (position == 0) {
                    tvTitle.visibility = View.VISIBLE
                    ivIma.visibility = View.GONE
                    tvName.visibility = View.GONE
                    tvTitle.text = t?.userName
                } else {
                    tvTitle.visibility = View.GONE
                    ivIma.visibility = View.VISIBLE
                    tvName.visibility = View.VISIBLE
                    tvName.text = t?.userName
                    mContext?.let {
                        ImageHelper.obtainImage(
                            it,
                            t?.avatarUrl,
                            ivIma,
                            R.mipmap.common_default_head_img
                        )
                    }
                }
                return view
            }
        }
    }

    /**
     * Binds one step in three phases: the header (name, status span, big icon, connector line),
     * the choice of users to show, and one entry per chosen user.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Guards the index on the next line; with an empty list only the base bind runs.
        if (approvalFlows.isEmpty()) return
        val approvalFlow: ApprovalFlowBean = approvalFlows[position]
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val tvApprovalType = holder.getView<TextView>(R.id.tv_approval_type)
        val ivState = holder.getView<ImageView>(R.id.iv_state_big)
        val llReason = holder.getView<LinearLayout>(R.id.ll_reason)
        holder.getView<View>(R.id.line1)
        val line = holder.getView<View>(R.id.line)
        // The connector under a step is hidden only on the last row, so every step except the
        // final one is joined to the next.
        holder.setVisible(R.id.line, position != approvalFlows.size - 1)
        var name: String
        var status: String
        // Default dark colour; only the approval-step branch below changes it.
        var textColor: Int = ColorUtils.getColor(R.color.color_323338)
        // Copy steps show the plain name with no status text and no approval-type tag. The icon is
        // the waiting-copy variant while the step status is NEW or WAIT, and the copy variant for
        // any other status.
        if (approvalFlow.kind == ApprovalEnum.CPP.value) {
            name = approvalFlow.name ?: ""
            tvApprovalType.gone()
            ivState.setImageResource(
                if (approvalFlow.status.code == ApprovalEnum.NEW.value ||
                    approvalFlow.status.code == ApprovalEnum.WAIT.value
                ) R.mipmap.module_home_sales_approval_process_wait_copy_big
                else R.mipmap.module_home_sales_approval_process_copy_big
            )
            status = ""
        } else if (approvalFlow.kind == ApprovalEnum.APPLY.value) {
            name = approvalFlow.name  ?: ""
            status = ""
            tvApprovalType.gone()
            ivState.setImageResource(R.mipmap.module_home_sales_approval_process_apply_user)
        } else {
            // Any other kind is an approval step; its manner name, when present, shows as the type
            // tag.
            if (approvalFlow.manner != null) {
                tvApprovalType.text = approvalFlow.manner!!.name
                tvApprovalType.visible()
            } else {
                tvApprovalType.gone()
            }
            // The colon separates the name from the status appended later. For example, a step
            // named Manager with ACCEPT renders "Manager: 已审批", with only the status in green.
            name = "${approvalFlow.name ?: ""}: "
            // Every approval status starts with a green connector; only the fallback branch resets
            // it to grey.
            line.setBackgroundColor(ColorUtils.getColor(R.color.color_00c490))
            when (approvalFlow.status.code) {
                ApprovalEnum.REJECT.value -> {
                    textColor = ColorUtils.getColor(R.color.color_ff4c4c)
                    status = "已驳回"
                    ivState.setImageResource(R.mipmap.module_home_sales_approval_process_refused_big)
                }
                ApprovalEnum.ACCEPT.value -> {
                    textColor = ColorUtils.getColor(R.color.color_00c490)
                    status = "已审批"
                    ivState.setImageResource(R.mipmap.module_home_sales_approval_process_finish_big)
                }
                ApprovalEnum.FWD.value -> {
                    textColor = ColorUtils.getColor(R.color.color_00c490)
                    status = "已转审"
                    ivState.setImageResource(R.mipmap.module_home_sales_approval_process_finish_big)
                }
                ApprovalEnum.INAPV.value -> {
                    textColor = ColorUtils.getColor(R.color.color_ff9b50)
                    status = "审批中"
                    ivState.setImageResource(R.mipmap.module_home_sales_approval_process_waitting_big)
                }
                ApprovalEnum.ADDF.value -> {
                    textColor = ColorUtils.getColor(R.color.color_00c490)
                    status = "已加签"
                    ivState.setImageResource(R.mipmap.module_home_sales_approval_process_finish_big)
                }
                // A cancelled step drops the colon and shows no status text, leaving only the name
                // beside the finished icon.
                ApprovalEnum.CAN.value -> {
                    name = approvalFlow.name ?: ""
                    textColor = ColorUtils.getColor(R.color.color_00c490)
                    status = ""
                    ivState.setImageResource(R.mipmap.module_home_sales_approval_process_finish_big)
                }
                else -> {
                    // Any unlisted code, including a null one, is shown as waiting for approval
                    // with the waiting icon and a grey connector.
                    textColor = ColorUtils.getColor(R.color.color_323338)
                    status = "待审批"
                    ivState.setImageResource(R.mipmap.module_home_sales_approval_process_waitting_big)
                    line.setBackgroundColor(ColorUtils.getColor(R.color.color_ebedf0))
                }
            }
        }
        // setForegroundColor applies to the last appended span, so only the status gets textColor
        // and the name keeps the TextView's own colour.
        SpanUtils.with(tvState)
            .append(name)
            .append(status)
            .setForegroundColor(textColor)
            .create()
        var userList:List<User>? = null
        // All users are shown for steps in progress or waiting, for apply and copy steps, and
        // whenever the context's string form contains the ApprovalDetailAct class name. Every
        // other step goes through the filter below.
        if (status == "审批中" || status == "待审批" || approvalFlow.kind == ApprovalEnum.APPLY.value
            || approvalFlow.kind == ApprovalEnum.CPP.value ||
            mContext.toString().contains("com.lanrilia.module_home.application.examination.act.ApprovalDetailAct")
        ) {
            // May be null, in which case the step gets no user entries.
            userList = approvalFlow.userList
        } else {
            // Finished approvals hide the users still waiting
            val list = ArrayList<User>()
            // A step with no userList shows no users. For example, an accepted step with users
            // [ACCEPT, WAIT, WAIT] shows only the first.
            for (user in approvalFlow.userList ?: emptyList()) {
                // A user with no status is kept too, since a null code never equals WAIT.
                if (user.status?.code != ApprovalEnum.WAIT.value) {
                    list.add(user)
                }
            }
            userList = list
        }

        // The holder may have been bound before: its earlier user entries are removed first.
        llReason.removeAllViews()
        if (userList != null) {
            // Each user gets a freshly inflated entry, created with no parent and appended to
            // ll_reason in list order.
            userList.forEach { user ->
                val rootView: View = mContext!!.layoutInflater!!
                    .inflate(R.layout.module_home_approval_item_applicant, null)
                val ivHead = rootView.findViewById<CustomImageView>(R.id.iv_head)
                val ivState = rootView.findViewById<ImageView>(R.id.iv_state)
                val tvName = rootView.findViewById<TextView>(R.id.tv_name)
                val tvTime = rootView.findViewById<TextView>(R.id.tv_time)
                val tvDesc = rootView.findViewById<TextView>(R.id.tv_desc)
                val rvImg = rootView.findViewById<RecyclerView>(R.id.rv_img)
                val tflUser = rootView.findViewById<TagFlowLayout>(R.id.tfl_user)
                // With an empty avatar URL, ivHead keeps whatever the inflated layout shows.
                if (!user.avatarUrl.isNullOrEmpty()) {
                    ImageHelper.obtainImage(mContext!!, user.avatarUrl, ivHead)
                }
                if (user.imgUrlList.isNullOrEmpty()) {
                    rvImg.gone()
                } else {
                    rvImg.visible()
                    // Each user's images get their own ApprovalDetailFileAdapter over a mutable
                    // copy of imgUrlList.
                    val adapter = ApprovalDetailFileAdapter(mContext!!, user.imgUrlList!!.toMutableList())
                    rvImg.adapter = adapter
                }
                // Add-sign users belong to the step, so when present every entry of the step shows
                // the same add-sign tags. Otherwise a user's fwdUser shows as a single forward
                // tag, and with neither the tag row is hidden.
                val addFlowUserList = approvalFlow.addFlowUserList
                if (!addFlowUserList.isNullOrEmpty()) {
                    tflUser.visible()
                    initTflAdapter(tflUser, addFlowUserList, "")
                } else {
                    user.fwdUser?.let {
                        val list = arrayListOf(it)
                        tflUser.visible()
                        initTflAdapter(tflUser, list, "-1")
                    } ?: tflUser.gone()
                }

                tvName.text = user.userName
                // Names containing "为空" are painted red; the same check later adds a warning icon
                // to the description, but only when the user has a reason.
                tvName.setTextColor(
                    ColorUtils.getColor(
                        if (user.userName?.contains("为空") == true)
                            R.color.color_ff6757 else R.color.color_323338
                    )
                )

                // With add-sign users the description is the step's remark, otherwise the user's
                // own reason; null becomes an empty string, which hides tvDesc.
                val desc = if (addFlowUserList.isNullOrEmpty()) user.reason
                    ?: "" else approvalFlow.remark ?: ""

                tvDesc.text = desc
                tvDesc.setCompoundDrawablesWithIntrinsicBounds(
                    if (user.userName?.contains("为空") == true && !user.reason.isNullOrEmpty())
                        R.mipmap.module_home_approval_process_6 else 0,
                    0,
                    0,
                    0
                )
                tvDesc.visibleOrGone(desc.isNotEmpty())
                // The creator entry, marked by the uid "createUser", reads as submitted with its
                // update time and no small state icon, whatever the step's kind.
                if (user.uid == "createUser") {
                    tvTime.text =
                        "已提交·${DateUtil.DateToString(user.updateTime, DateStyle.MM_DD_HH_MM_EN)}"
                    ivState.gone()
                } else if (approvalFlow.kind == ApprovalEnum.CPP.value) {
                    user.updateTime?.let {
                        if (it.isNotEmpty()) {
                            tvTime.text =
                                "已抄送·${DateUtil.DateToString(user.updateTime, DateStyle.MM_DD_HH_MM_EN)}"
                        }
                    }
                    ivState.gone()
                } else {
                    // For approval users the status code picks the label placed before the
                    // MM_DD_HH_MM_EN time. Reject, accept and forward also show a small state
                    // icon; every other code hides it.
                    when (user.status?.code) {
                        ApprovalEnum.REJECT.value -> {
                            ivState.visible()
                            tvTime.text =
                                "已驳回·${DateUtil.DateToString(user.updateTime, DateStyle.MM_DD_HH_MM_EN)}"
                            ivState.setImageResource(R.mipmap.module_home_sales_approval_process_refused)
                        }
                        ApprovalEnum.ACCEPT.value -> {
                            ivState.visible()
                            tvTime.text =
                                "已审批·${DateUtil.DateToString(user.updateTime, DateStyle.MM_DD_HH_MM_EN)}"
                            ivState.setImageResource(R.mipmap.module_home_sales_approval_process_agreed)
                        }
                        ApprovalEnum.FWD.value -> {
                            ivState.visible()
                            tvTime.text =
                                "已转审·${DateUtil.DateToString(user.updateTime, DateStyle.MM_DD_HH_MM_EN)}"
                            ivState.setImageResource(R.mipmap.module_home_sales_approval_process_referraled)
                        }
                        ApprovalEnum.ADDF.value -> {
                            ivState.gone()
                            tvTime.text =
                                "已加签·${DateUtil.DateToString(user.updateTime, DateStyle.MM_DD_HH_MM_EN)}"
                        }
                        // A skipped user overrides the description chosen above. It shows the
                        // warning icon and a fixed text even when desc was empty, and its time is
                        // cleared.
                        ApprovalEnum.SKIP.value -> {
                            ivState.gone()
                            tvTime.text = ""
                            tvDesc.visibleOrGone(true)
                            tvDesc.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.module_home_approval_process_6,
                                0,
                                0,
                                0
                            )
                            tvDesc.text = "折扣权限不足，自动跳过"
                        }
                        ApprovalEnum.CAN.value -> {
                            ivState.gone()
                            tvTime.text =
                                "已作废·${DateUtil.DateToString(user.updateTime, DateStyle.MM_DD_HH_MM_EN)}"
                        }
                        else -> {
                            // Unlisted codes, WAIT among them, hide the icon and leave tvTime as
                            // inflated.
                            ivState.gone()
                        }
                    }
                }
                // The entry joins ll_reason only after all of its views are set.
                llReason.addView(rootView)
            }
        }
    }
}
