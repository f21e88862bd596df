/*
 * Renders an approval flow as a vertical list of steps, and shows each step's users as tags in a
 * flow layout. setData(list) replaces approvalFlowList, and refreshFlowList then fills the
 * captured holder with a fresh inner adapter over that same list. Binding a step appends marker
 * users to its userList: an id equal to the SELF_SPEC key draws the add button, and id "-1" draws
 * the empty label. Adding users goes through the companion list: the add tap fills it and opens a
 * search page, and setData(branchId) copies it into the matching step.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.ApprovalFlowApplyEnum
import com.lanrilia.lib_common.entity.ApprovalFlowRspVo
import com.lanrilia.lib_common.entity.ApprovalFormBranchUserVo
import com.lanrilia.lib_common.entity.User
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 审批流程
 */
class HomeApprovalProcessAdapter(
    val activity: Activity,
    viewType: Int
) : BaseExaminationAdapter<Any>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_examination_13,
    1,
    viewType
) {

    companion object {
        /**
         * Shared across all instances and hand-filled before navigation; setData(branchId) reads
         * it, so it must hold the chosen users before that call.
         */
        val BAS_APPROVAL_FLOW_USER_LIST = ArrayList<User>()
    }

    /**
     * Stays null until the first bind, so refreshFlowList does nothing before that; setData only
     * stores the data until the row is bound.
     */
    private var holder: BaseViewHolder? = null

    /**
     * This one list instance is passed to every inner adapter created by createProcessAdapter, so
     * clearing or refilling it changes what those adapters index into.
     */
    private val approvalFlowList = ArrayList<ApprovalFlowRspVo>()

    /**
     * Rebuilt on every read from the current steps; entries are not cached.
     */
    val optionalSelList: ArrayList<ApprovalFormBranchUserVo>? get() {
        var optionalSelList = arrayListOf<ApprovalFormBranchUserVo>()
        if (approvalFlowList.isNotEmpty()) {
            approvalFlowList.forEach {
                // Only SELF_SPEC steps that already have users produce an entry; the other steps
                // are skipped.
                if (it.apply == ApprovalFlowApplyEnum.SELF_SPEC.key &&
                    !it.userList.isNullOrEmpty()
                ) {
                    var approvalFormBranchUserVo = ApprovalFormBranchUserVo()
                    approvalFormBranchUserVo.branchId = it.branchId
                    approvalFormBranchUserVo.uidList = arrayListOf()
                    it.userList?.forEach {
                        // Users with a null or empty uid are left out. For example, users with
                        // uids "u1" and null give uidList ["u1"].
                        if (!it.uid.isNullOrEmpty()) {
                            approvalFormBranchUserVo.uidList?.add(it.uid ?: "")
                        }
                    }
                    optionalSelList.add(approvalFormBranchUserVo)
                }
            }
        }
        // The result is null instead of an empty list when no step qualifies.
        return if (optionalSelList.isNullOrEmpty()) null else optionalSelList
    }

    /**
     * 设置审批人
     */
    fun setData(basApprovalFlowRspVoList: ArrayList<ApprovalFlowRspVo>?) {
        // The list is cleared first, so a null or empty argument leaves no steps and hides
        // ll_flow.
        approvalFlowList.clear()
        if (!basApprovalFlowRspVoList.isNullOrEmpty()) {
            approvalFlowList.addAll(basApprovalFlowRspVoList)
        }
        refreshFlowList()
    }

    override fun notifyData() {

    }


    /**
     * The holder is kept so that later setData calls can redraw without another bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        this.holder = holder
        refreshFlowList()
    }

    /**
     * holder 刷新审批人
     */
    private fun refreshFlowList() {
        holder?.run {
            val llFlowList = getView<LinearLayoutCompat>(R.id.ll_flow)
            val rvFlowList = getView<AutoSizeRecyclerView>(R.id.rv_flow)
            // The container is hidden when there are no steps, but the recycler is still given an
            // adapter.
            llFlowList.visibility = if (approvalFlowList.size > 0) View.VISIBLE else View.GONE
            rvFlowList.layoutManager = LinearLayoutManager(activity)
            // A new adapter is created on every refresh instead of notifying the old one.
            rvFlowList.adapter = createProcessAdapter()
        }
    }

    /**
     * 流程动态添加用户
     */
    fun setData(branchId: String) {
        // Every step whose branchId matches is updated, not just the first.
        approvalFlowList.forEach {
            if (it.branchId == branchId) {
                if (null == it.userList) {
                    it.userList = arrayListOf()
                }

                // The step's users are replaced, not merged. The SELF_SPEC marker is re-appended
                // last, because the add tap copies all but the last element.
                it.userList?.clear()
                it.userList?.addAll(BAS_APPROVAL_FLOW_USER_LIST)
                it.userList?.add(
                    User(id = ApprovalFlowApplyEnum.SELF_SPEC.key)
                )
            }
        }
        refreshFlowList()
    }

    private fun createProcessAdapter(): BaseDelegateAdapter<ApprovalFlowRspVo> {
        return object : BaseDelegateAdapter<ApprovalFlowRspVo>(
            activity,
            LinearLayoutHelper(),
            R.layout.module_home_approval_pricess_item,
            approvalFlowList,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Reads the outer list by position, so it must stay the same list passed to the
                // constructor.
                val basRsp = approvalFlowList[position]
                val manner = basRsp.manner
                // Steps of kind "CPP" get the first icon and all others the second; that kind also
                // hides tv_tab below.
                val branchIconRes =
                    if ("CPP" == basRsp.kind) R.mipmap.module_home_approval_process_1 else R.mipmap.module_home_approval_process_2
                // The connector rows depend on position. For size 3: index 0 shows top, index 1
                // center, index 2 bottom. For size 1, index 0 shows both top and bottom, and
                // center stays hidden.
                holder
                    .setVisibleOrInvisible(R.id.ll_top, position == 0)
                    .setVisibleOrInvisible(
                        R.id.ll_center,
                        position > 0 && position < approvalFlowList.size - 1
                    )
                    .setVisibleOrInvisible(R.id.ll_bottom, position == approvalFlowList.size - 1)
                    .setImageResource(R.id.iv_top, branchIconRes)
                    .setImageResource(R.id.iv_center, branchIconRes)
                    .setImageResource(R.id.iv_bottom, branchIconRes)
                    .setText(R.id.tv_name, basRsp.name)
                    .setText(R.id.tv_tab, manner?.name)
                    .setVisible(
                        R.id.tv_tab,
                        "CPP" != basRsp.kind && !manner?.name.isNullOrEmpty()
                    )
                // The tip is reset on each bind, so a reused view does not keep an old message.
                val tvTips = holder.getView<AppCompatTextView>(R.id.tv_tips)
                tvTips.visibility = View.GONE


                // 如果没有审批人
                if (basRsp.apply == ApprovalFlowApplyEnum.SELF_SPEC.key) {
                    if (basRsp.userList.isNullOrEmpty()) {
                        basRsp.userList = arrayListOf()
                        basRsp.userList?.add(User(id = ApprovalFlowApplyEnum.SELF_SPEC.key))
                    } else {
                        if (basRsp.userList?.firstOrNull {
                                it.id == ApprovalFlowApplyEnum.SELF_SPEC.key
                            } == null) {
                            basRsp.userList?.add(User(id = ApprovalFlowApplyEnum.SELF_SPEC.key))
                        }
                    }
                } else if (basRsp.userList.isNullOrEmpty()) {
                    // An empty non-SELF_SPEC step gets a "-1" user so a tag still draws. Once it
                    // is added, the list is no longer empty, so the tip below appears only on that
                    // first bind.
                    basRsp.userList = arrayListOf()
                    basRsp.userList?.add(User(id = "-1"))

                    if (basRsp.kind != "CPP") tvTips.visibility = View.VISIBLE
                    tvTips.text = "未找到审批人"
                } else {
                    // 如果只有一个备用审批人
                    if (1 == basRsp.userList?.size && "BAK" == basRsp.userList!![0].fromKind) {
                        basRsp.userList!!.add(User(id = "-1"))
                        tvTips.visibility = View.VISIBLE
                        tvTips.text = "自动跳过，自动转给${basRsp.userList!![0].userName}"
                    } else {
                        // With other users present, only the first "BAK" user is named in the tip.
                        val bakUser = basRsp.userList!!.firstOrNull {
                            it.fromKind == "BAK"
                        }
                        if (null != bakUser) {
                            tvTips.visibility = View.VISIBLE
                            tvTips.text = "自动跳过，自动转给${bakUser.userName}"
                        }
                    }
                }

                // This is always true for SELF_SPEC steps after the markers above, so the tag
                // layout is always set for them.
                if (!basRsp.userList.isNullOrEmpty()) {
                    setTagAdapter(holder, basRsp)
                }
            }
        }
    }

    /**
     * 设置流程数据
     */
    private fun setTagAdapter(holder: BaseViewHolder, basRsp: ApprovalFlowRspVo) {
        val tflLayout = holder.getView<TagFlowLayout>(R.id.tfl_layout)
        val list = basRsp.userList
        // The tag adapter gets the step's userList, and getView reads users by position from that
        // same list.
        tflLayout.adapter = object : TagAdapter<User>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: User?): View {
                val view = activity.layoutInflater.inflate(
                    R.layout.module_home_flow_list_item,
                    parent,
                    false
                )
                val llLayout = view.findViewById<LinearLayoutCompat>(R.id.ll_layout)
                val llItem = view.findViewById<LinearLayoutCompat>(R.id.ll_item)
                val ivImage = view.findViewById<CustomImageView>(R.id.iv_image)
                val tvName = view.findViewById<AppCompatTextView>(R.id.tv_name)
                val ivDelete = view.findViewById<AppCompatImageView>(R.id.iv_delete)
                val ivRight = view.findViewById<AppCompatImageView>(R.id.iv_right)
                val vAddLeft = view.findViewById<View>(R.id.v_add_left)
                val ivAdd = view.findViewById<AppCompatImageView>(R.id.iv_add)
                val listTemp = basRsp.userList
                val curUser = listTemp!![position]

                // Every part starts hidden, and each branch below shows only its own parts.
                llLayout.visibility = View.VISIBLE
                llItem.visibility = View.GONE
                ivImage.visibility = View.GONE
                tvName.visibility = View.GONE
                ivDelete.visibility = View.GONE
                ivRight.visibility = View.GONE
                vAddLeft.visibility = View.GONE
                ivAdd.visibility = View.GONE

                // This is the empty marker added during binding; its label text depends on whether
                // the step kind is "CPP".
                if (curUser.id == "-1") { // 为空
                    llItem.visibility = View.VISIBLE
                    ivImage.visibility = View.VISIBLE
                    tvName.visibility = View.VISIBLE
                    tvName.setTextColor(ColorUtils.getColor(R.color.color_ff6757))
                    tvName.text = if ("CPP" == basRsp.kind) "抄送人为空" else "审批人为空"
                    ivImage.setImageResource(R.mipmap.common_default_head_img)
                } else if (curUser.id == ApprovalFlowApplyEnum.SELF_SPEC.key) { // 自选
                    // The left spacer appears only when the add button follows other tags.
                    if (position > 0) {
                        vAddLeft.visibility = View.VISIBLE
                    }
                    ivAdd.visibility = View.VISIBLE
                } else {
                    // "BAK" users take no space; they appear only through the tip text.
                    if ("BAK" == curUser.fromKind) { // 去除备用审批人
                        llLayout.visibility = View.GONE
                    } else {
                        llItem.visibility = View.VISIBLE
                        ivImage.visibility = View.VISIBLE
                        tvName.visibility = View.VISIBLE
                        tvName.setTextColor(ColorUtils.getColor(R.color.color_323338))
                        // Delete is shown only in SELF_SPEC steps; other steps' users cannot be
                        // removed here.
                        if (basRsp.apply == ApprovalFlowApplyEnum.SELF_SPEC.key) {
                            ivDelete.visibility = View.VISIBLE
                        }

                        tvName.text = curUser.userName ?: ""

                        // With no avatarUrl, the image keeps the default it got from the layout.
                        curUser.avatarUrl?.run {
                            ImageHelper.obtainImage(
                                activity, this, ivImage, R.mipmap.common_default_head_img
                            )
                        }
                    }
                }

                // Listeners are attached to every tag, but only visible buttons can be tapped.
                ivDelete.clickNoRepeat {
                    removeUser(basRsp, curUser)
                }

                ivAdd.clickNoRepeat {
                    // The shared list is refilled from scratch each time, so earlier picks from
                    // another step do not remain.
                    BAS_APPROVAL_FLOW_USER_LIST.clear()

                    // The last element is dropped because it is the SELF_SPEC marker. For example,
                    // [A, B, marker] copies [A, B], and [marker] alone copies nothing.
                    if (basRsp.userList!!.size > 1) {
                        BAS_APPROVAL_FLOW_USER_LIST.addAll(
                            basRsp.userList!!.subList(
                                0, basRsp.userList!!.size - 1
                            )
                        )
                    }

                    // Passes the branchId, with "" when it is null, so that setData(branchId) can
                    // find the step later. multiple defaults to true.
                    postRouterPage(
                        "/home/home_search_examination_personnel",
                        "KEY" to (basRsp.branchId ?: ""),
                        "APPROVALPROCESS_MULTIPLE" to (basRsp.multiple ?: true)
                    )
                }
                return view
            }
        }
    }

    /**
     * 快速移除用户
     */
    internal fun removeUser(basRsp: ApprovalFlowRspVo, curUser: User) {
        // Removes the first element equal to curUser, then rebuilds the whole list.
        basRsp.userList?.remove(curUser)
        refreshFlowList()
    }


}
