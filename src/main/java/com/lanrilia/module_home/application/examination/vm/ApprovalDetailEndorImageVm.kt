/*
 * Drives a bottom-dialog flow for adding extra approvers to an approval, with optional images and
 * a reason, and submits it to the server. approvalEndorsement opens the main dialog. Its binder
 * wires up the approver list, the image grid and two small bottom popups (before/after and sign
 * type), each of which writes its choice back into a TextView. The submit button later maps those
 * texts to request codes. Approvers live in fwdUsers, which initFwdList and the bus listener end
 * with a placeholder user whose uid is "-1", drawn as the add button; images flow from the picker
 * callback into selectList and photos, which go out with the request. setLifecycleOwner must be
 * called before approvalEndorsement, because the binder registers a bus listener on that owner.
 */
package com.lanrilia.module_home.application.examination.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.User
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.ApprovalImgAdapter
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogHelper
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.CustomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.util.ArrayList

/**
 * 加签有图片：资源
 */
open class ApprovalDetailEndorImageVm : BaseViewModel() {

    /**
     * Static, so it outlives any one instance and is shared by all of them; the add button copies
     * the current fwdUsers into it, placeholder included, right before routing to the personnel
     * search page.
     */
    companion object {
        /**
         * 选中的加签人员，供选择审批人页面使用
         */
        val addSelectUserList: MutableList<User> = ArrayList()
    }

    /**
     * 当前审批详情数据
     */
    internal var mApprovalDetailBean: ApprovalDetailBean? = null

    /**
     * Kept so updateFwdLayout can change the scroll area height after the approver list changes;
     * it is set only in bindEndorsementDialog, so resizing does nothing before that dialog is
     * bound.
     */
    @SuppressLint("StaticFieldLeak")
    private var contentScroll: NestedScrollView? = null

    /**
     * Image grid adapter created in initImgAdapter; the picker callback uses it with !!, so images
     * must not be picked before the endorsement dialog is bound.
     */
    protected var adapter: ApprovalImgAdapter? = null
    /**
     * Owner for the approver-selection bus listener; bindEndorsementDialog dereferences it with
     * !!, so it must be set through setLifecycleOwner first.
     */
    protected var mLifecycleOwner: LifecycleOwner? = null

    // 内部UI控件
    @SuppressLint("StaticFieldLeak")
    @JvmField
    protected var endorsementTypeTips: AppCompatTextView? = null

    /**
     * Sign-type view whose text is read at submit time and mapped to AND, OR or SEQ;
     * updateFwdLayout shows it only when at least two real approvers are chosen.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    protected var endorsementType: AppCompatTextView? = null

    /**
     * 下拉选择加签人员列表
     */
    protected val fwdList: MutableList<BaseListDialogBean> =
        mutableListOf()

    /**
     * 加签人员列表
     */
    protected val sourceFwdList: MutableList<User> =
        mutableListOf()

    /**
     * 加签图片
     */
    protected var photos: MutableList<String> = mutableListOf()

    /**
     * 图片选中列表
     */
    protected var selectList: MutableList<LocalMedia> = mutableListOf()

    /**
     * 选中的转审人员列表
     */
    @JvmField
    var fwdUsers: MutableList<User> = mutableListOf()

    /**
     * 创建转审适配器
     * @param applicationActivity Activity上下文
     * @return BaseDelegateAdapter<User> 转审适配器
     */
    private fun createFwdAdapter(applicationActivity: AppCompatActivity): BaseDelegateAdapter<User> {
        // The adapter is bound directly to fwdUsers, so any insert or removal made elsewhere shows
        // up once notifyDataSetChanged is called on it.
        return object : BaseDelegateAdapter<User>(
            applicationActivity,
            LinearLayoutHelper(),
            R.layout.module_home_approval_fwd_adapter, fwdUsers,
            1
        ) {
            public override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val clContent: LinearLayoutCompat = holder.getView(R.id.cl_content)
                val ciHead: CustomImageView = holder.getView(R.id.iv_head)
                val tvName: TextView = holder.getView(R.id.tv_name)
                val ivDelete: ImageView = holder.getView(R.id.iv_del)
                val ivAdd: ImageView = holder.getView<CustomImageView>(R.id.iv_add)
                val user = fwdUsers[position]
                // A uid of "-1" marks the trailing placeholder row: it hides the user card and
                // shows only the add icon, while every other row shows avatar and name.
                if ("-1" == user.uid) {
                    clContent.visibility = View.GONE
                    ivAdd.visibility = View.VISIBLE
                } else {
                    clContent.visibility = View.VISIBLE
                    ivAdd.visibility = View.GONE
                    ImageHelper.obtainImage(
                        applicationActivity,
                        user.imgUrl, ciHead,
                        R.mipmap.common_default_head_img
                    )
                    tvName.text = user.userName?:""
                }
                // Removes the bound user by equality from the shared list, then redraws and
                // resizes; e.g. with two users plus placeholder, deleting one leaves size 2, so
                // the scroll area stays at 450dp but the sign-type row is hidden.
                ivDelete.clickNoRepeat {
                    fwdUsers.remove(user)
                    notifyDataSetChanged()
                    updateFwdLayout()
                }
                // Hands the current selection to the search page through the companion list rather
                // than the route arguments; the route carries only the choose type 1.
                ivAdd.clickNoRepeat {
                    addSelectUserList.clear()
                    addSelectUserList.addAll(fwdUsers)
                    postRouterPage(
                        "/home/home_search_examination_personnel",
                        "approval_choose_user_type" to 1
                    )
                }
            }
        }
    }


    /**
     * 确认提交加签
     * @param applicationActivity Activity上下文
     * @param endorsement 加签类型
     * @param type 加签签字类型
     * @param approvalDetailBean 审批详情
     * @param reason 加签原因
     * @param dialog 对话框
     * @param users 加签人员列表
     */
    private fun submitAddFlow(
        applicationActivity: AppCompatActivity, endorsement: String,
        type: String, approvalDetailBean: ApprovalDetailBean, reason: String,
        dialog: BaseDialog, tipsDialog: CustomDialog,
        users: ArrayList<User>
    ) {
        // The request carries the before/after code, the sign-type code, the current flow id, the
        // form kind code, the current photo paths, the reason and the chosen users.
        val requestBody = HomeHttpModel.buildAddFlow(
            endorsement, type,
            approvalDetailBean.currentFlowId, approvalDetailBean.formKind.code,
            photos, reason, users
        )
        // On success a success toast shows, the update key is posted on the event bus for any
        // subscriber and both dialogs are dismissed; on failure only the error message is shown
        // and neither dismiss call runs.
        launchOnlyResult({
            NetRequest.homeService.saveAddFlow(requestBody)
        }, {
            LightToastUtil.getInstance()
                .showSuccessToastTips("加签成功", applicationActivity)
            FlowEventBus.with<String>("approval_update_success")
                .post("approval_update_success")
            // Here dialog is the confirmation tip dialog and tipsDialog is the main endorsement
            // dialog, in the order confirmSubmit passes them.
            dialog.doDismiss()
            tipsDialog.doDismiss()
        }, {
            LightToastUtil.getInstance()
                .showFailureToastTips(it.errMsg, applicationActivity)
        }, {}, true)
    }

    /**
     * 显示选择加签人员对话框
     * @param applicationActivity Activity上下文
     * @param b_adapter 转审适配器
     */
    private fun showSelectDialog(
        applicationActivity: AppCompatActivity,
        b_adapter: BaseDelegateAdapter<User>
    ) {
        // 找出fwdUsers中的列表，并找出是否在fwdUsers已经选中了
        for (user in fwdUsers) {
            // Pre-checks each list entry whose id equals a chosen uid, so the dialog opens showing
            // the current selection.
            val filter = fwdList.find { it.id == user.uid }
            filter?.checked = true
        }
        BaseListDialog().showListDialog(
            applicationActivity,
            "请选择加签人员",
            fwdList,
            true
        ) { result: List<BaseListDialogBean> ->
            for (baseListDialogBean in result) {
                // Each returned entry is mapped back to its full User in sourceFwdList by id;
                // entries with no match are skipped.
                val selectedUser = sourceFwdList.find { it.uid == (baseListDialogBean.id) }
                if (selectedUser != null && !fwdUsers.contains(selectedUser) && baseListDialogBean.checked) {
                    // Inserts at size - 1, just before the trailing placeholder, so the add button
                    // stays last; e.g. [A, placeholder] plus B gives [A, B, placeholder]. Only
                    // checked users not already present are added, and entries unchecked in the
                    // dialog are not removed here.
                    fwdUsers.add(fwdUsers.size - 1, selectedUser)
                }
            }
            updateFwdLayout()
            b_adapter.notifyDataSetChanged()
        }
    }

    /**
     * 启动打开相机
     */
    internal fun startOpenCamera(activity: Activity) {
        // Turns the library-wide modal setting back on before launching the camera;
        // showAddPicDialog turned it off for its popup.
        DialogSettings.modalDialog = true
        // selectList is passed as the current selection, and the shared callback replaces it with
        // the result.
        SelectorPicUtils.selectorCamera(
            (activity as AppCompatActivity),
            R.style.choiseimg, selectList,
            createMediaResultCallback(), 2048
        )
    }

    /**
     * 绑定加签弹窗
     */
    private fun bindEndorsementDialog(
        applicationActivity: AppCompatActivity,
        customDialog: CustomDialog, customDialogView: View
    ) {
        // Stored on the instance so updateFwdLayout can resize it from callbacks that have no
        // reference to this view.
        contentScroll = customDialogView.findViewById<NestedScrollView>(R.id.sv_content)
        val tvTitle = customDialogView.findViewById<TextView>(R.id.tv_title)
        val ivClose = customDialogView.findViewById<ImageView>(R.id.iv_close)
        val selectorDesc = customDialogView.findViewById<TextView>(R.id.tv_select_desc)
        val rvFwd = customDialogView.findViewById<RecyclerView>(R.id.rv_fwd)
        val approvalDesc = customDialogView.findViewById<TextView>(R.id.tv_approval_desc)
        val etReason = customDialogView.findViewById<EditText>(R.id.et_reason)
        val rvImg = customDialogView.findViewById<RecyclerView>(R.id.rv_img)
        val tvAction = customDialogView.findViewById<TextView>(R.id.tv_action)
        val endorsementGroup =
            customDialogView.findViewById<LinearLayoutCompat>(R.id.ll_endorsement)
        // 在我之前或者在我之后
        val endorsementTV =
            customDialogView.findViewById<AppCompatTextView>(R.id.tv_endorsement)
        // 在我之前或者在我之后TV顶部的控件内容提示
        val endorsementTipsTV =
            customDialogView.findViewById<AppCompatTextView>(R.id.tv_endorsement_tips)
        // 加签类型提示
        endorsementTypeTips =
            customDialogView.findViewById<AppCompatTextView>(R.id.tv_endorsement_type_tips)
        // 会签或者签类型
        endorsementType =
            customDialogView.findViewById<AppCompatTextView>(R.id.tv_endorsement_type)
        // The sign-type row starts hidden and reappears only when the bus listener or
        // updateFwdLayout sees two or more real approvers.
        endorsementGroup.visibility = View.VISIBLE
        rvFwd.visibility = View.VISIBLE
        endorsementTypeTips?.visibility = View.GONE
        endorsementType?.visibility = View.GONE
        // 初始化TV数据
        tvTitle.text = "加签"
        selectorDesc.text = "加签审批人："
        // 初始化加签人员列表
        initFwdList(applicationActivity, rvFwd)
        // 初始化图片选择控件
        initImgAdapter(applicationActivity, rvImg)
        // 监听额外选择的审批人会自动更新RV列表
        val endUserBus: FlowEventBus.EventBus<ArrayList<User>> =
            FlowEventBus.with<ArrayList<User>>("approval_selected_user_event")
        // Each event replaces the whole selection with the incoming list and appends a fresh
        // placeholder; e.g. an event with [A, B] yields [A, B, placeholder], showing the sign-type
        // row and giving the 450dp height.
        endUserBus.register(mLifecycleOwner!!) {
            // More than one incoming user shows the sign-type row, which agrees with
            // updateFwdLayout's size > 2 check once the placeholder is appended.
            if (!it.isEmpty() && it.size > 1) {
                endorsementTypeTips?.visibility = View.VISIBLE
                endorsementType?.visibility = View.VISIBLE
            } else {
                endorsementTypeTips?.visibility = View.GONE
                endorsementType?.visibility = View.GONE
            }
            fwdUsers.clear()
            fwdUsers.addAll(it)
            fwdUsers.add(User(uid = "-1"))
            rvFwd.adapter?.notifyDataSetChanged()
            updateFwdLayout()
        }
        // 控件监听事件
        endorsementTV.clickNoRepeat {
            // The before/after popup writes its choice straight into endorsementTV, the tip text
            // above it and the action button label.
            showBeforeAfterDialog(
                applicationActivity,
                endorsementTV, endorsementTipsTV, tvAction
            )
        }

        // Opens the sign-type popup, which writes the chosen label back into endorsementType for
        // the submit mapping.
        endorsementType?.let {
            it.clickNoRepeat {
                showSignTypeDialog(applicationActivity, endorsementType!!)
            }
        }
        ivClose.clickNoRepeat { customDialog.doDismiss() }
        tvAction.clickNoRepeat {
            // 确认提交加签审批人数据
            val users = ArrayList<User>()
            // Drops the placeholder so only real approvers are submitted.
            for (user in fwdUsers) {
                if ("-1" != user.uid) {
                    users.add(user)
                }
            }
            // With no real approver a toast is shown and nothing is sent.
            if (users.isEmpty()) {
                toast(applicationActivity, "请选择加签审批人")
                return@clickNoRepeat
            }
            // Without detail data the tap ends silently, with no toast.
            val detailBean = mApprovalDetailBean ?: return@clickNoRepeat
            val endorsement = endorsementTV.text.toString()
            val type = endorsementType?.text.toString()
            // Only the exact label "在我之前" maps to FRONT; any other text in the view becomes
            // BEHIND.
            val endorsementCode: String = if ("在我之前" == endorsement) {
                "FRONT"
            } else {
                "BEHIND"
            }
            // The three labels written by the sign-type popup map to AND, OR and SEQ; any other
            // text, including "null" from toString on a missing view, falls to the else branch.
            val typeCode = when (type) {
                "会签" -> "AND"
                "或签" -> "OR"
                "依次审批" -> "SEQ"
                else -> ""
            }
            val reason = etReason.text.toString()
            // 确认提交加签
            confirmSubmit(
                applicationActivity, endorsementCode, typeCode,
                detailBean,
                reason, customDialog, users
            )
        }

    }


    /**
     * 更新转审布局界面
     */
    internal fun updateFwdLayout() {
        // The size counts the placeholder too: size 1 means no approver and gives a 400dp scroll
        // area, and size 2 or more gives 450dp. The sign-type views need a size above 2, i.e. at
        // least two real approvers.
        val layoutParams: ViewGroup.LayoutParams? = contentScroll?.getLayoutParams()
        if (fwdUsers.size > 1) {
            layoutParams?.height = SizeUtils.dp2px(450f)
        } else {
            layoutParams?.height = SizeUtils.dp2px(400f)
        }
        // The params are set again so the view picks up the new height; if contentScroll is unset,
        // every step here does nothing.
        contentScroll?.setLayoutParams(layoutParams)
        endorsementTypeTips?.visibility =
            if (fwdUsers.size > 2) View.VISIBLE else View.GONE
        endorsementType?.visibility =
            if (fwdUsers.size > 2) View.VISIBLE else View.GONE
    }

    /**
     * 显示加签类型的弹出框（在我之前/在我之后）
     * @param applicationActivity Activity上下文
     * @param endorsementTV 加签类型TextView
     */
    internal fun showBeforeAfterDialog(
        applicationActivity: AppCompatActivity,
        endorsementTV: AppCompatTextView,
        tv_endorsement_tips: AppCompatTextView,
        tvAction: TextView
    ) {
        // Turned off while this popup is open; the dismiss listener in bindBeforeAfterDialog turns
        // it back on.
        DialogSettings.modalDialog = false
        // Reuses the camera/album upload popup layout; the binder relabels its two rows as the
        // before/after choices.
        DialogUtils.showCustomDialog(
            applicationActivity,
            R.layout.module_home_app_upcodescan_upimg_pop,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { overlayDialog: CustomDialog, v: View ->
            bindBeforeAfterDialog(
                endorsementTV, tv_endorsement_tips,
                tvAction, overlayDialog, v
            )
        }
    }

    /**
     * 绑定在我之前/在我之后弹窗数据
     * @param overlayDialog 覆盖对话框
     * @param v 对话框视图
     */
    private fun bindBeforeAfterDialog(
        endorsementTV: AppCompatTextView, endorsementTipsTV:
        AppCompatTextView, tvAction: TextView, overlayDialog: CustomDialog,
        v: View
    ) {
        val cancel =
            v.findViewById<TextView>(R.id.tv_cancel)
        cancel.setOnClickListener { overlayDialog.doDismiss() }
        // Restores the modal setting on every close, whether by cancel or by a choice.
        overlayDialog.setOnDismissListener { DialogSettings.modalDialog = true }
        val fromCamera =
            v.findViewById<TextView>(R.id.tv_from_camera)
        val fromAlbum =
            v.findViewById<TextView>(R.id.tv_from_album)
        fromCamera.text = "在我之前"
        fromAlbum.text = "在我之后"
        // Highlights the current choice; any text other than "在我之前" highlights the after row.
        if (endorsementTV.text == "在我之前") {
            fromCamera.setTextColor(
                ColorUtils.getColor(
                    R.color.color_00c490
                )
            )
        } else {
            fromAlbum.setTextColor(
                ColorUtils.getColor(
                    R.color.color_00c490
                )
            )
        }
        // Choosing a side also rewrites the explanatory tip and the submit button label, and the
        // submit handler later reads endorsementTV to pick FRONT or BEHIND.
        fromCamera.setOnClickListener {
            endorsementTV.text = "在我之前"
            endorsementTipsTV.text = "加签后，流程先经过加签审批人，再由我审批。"
            tvAction.text = "确认加签"
            overlayDialog.doDismiss()
        }
        fromAlbum.setOnClickListener {
            endorsementTV.text = "在我之后"
            endorsementTipsTV.text = "在我之后加签，即表示同意该申请并增加审批人员"
            tvAction.text = "同意并确认加签"
            overlayDialog.doDismiss()
        }
    }

    /**
     * 显示加签签字类型弹窗
     */
    internal fun showSignTypeDialog(
        applicationActivity: AppCompatActivity,
        endorsementType: AppCompatTextView
    ) {
        // Same modal handling as the before/after popup, restored by the dismiss listener in
        // bindSignTypeDialog.
        DialogSettings.modalDialog = false
        DialogUtils.showCustomDialog(
            applicationActivity,
            R.layout.module_home_app_upcodescan_upimg_pop,
            BaseDialog.ALIGN.BOTTOM, true,
            false
        ) { overlayDialog: CustomDialog, v: View ->
            bindSignTypeDialog(
                endorsementType,
                overlayDialog, v
            )
        }
    }

    /**
     * 初始化加签类型弹窗数据
     * @param overlayDialog 覆盖对话框
     * @param v 对话框视图
     */
    private fun bindSignTypeDialog(
        endorsementTypeTV: AppCompatTextView, overlayDialog: CustomDialog,
        v: View
    ) {
        val cancel =
            v.findViewById<TextView>(R.id.tv_cancel)
        cancel.setOnClickListener { overlayDialog.doDismiss() }
        overlayDialog.setOnDismissListener {
            DialogSettings.modalDialog = true
        }
        val fromCamera =
            v.findViewById<TextView>(R.id.tv_from_camera)
        val fromAlbum =
            v.findViewById<TextView>(R.id.tv_from_album)
        val fromTips = v.findViewById<TextView>(R.id.tv_from_tips)
        // The third row is made visible here for the third option; the before/after and image
        // popups leave it untouched.
        fromTips.visibility = View.VISIBLE
        fromCamera.text = "会签"
        fromAlbum.text = "或签"
        fromTips.text = "依次审批"
        // Highlights the row matching the current label; if none matches, no row is highlighted.
        if (endorsementTypeTV.text == "会签") {
            fromCamera.setTextColor(
                ColorUtils.getColor(
                    R.color.color_00c490
                )
            )
        } else if (endorsementTypeTV.text == "或签") {
            fromAlbum.setTextColor(
                ColorUtils.getColor(
                    R.color.color_00c490
                )
            )
        } else if (endorsementTypeTV.text == "依次审批") {
            fromTips.setTextColor(
                ColorUtils.getColor(
                    R.color.color_00c490
                )
            )
        }
        // Each option writes its label back, and submit maps these exact texts to AND, OR and SEQ,
        // so changing a label here means changing that mapping too.
        fromCamera.setOnClickListener {
            endorsementTypeTV.text = "会签"
            overlayDialog.doDismiss()
        }
        fromAlbum.setOnClickListener {
            endorsementTypeTV.text = "或签"
            overlayDialog.doDismiss()
        }
        fromTips.setOnClickListener {
            endorsementTypeTV.text = "依次审批"
            overlayDialog.doDismiss()
        }
    }

    /**
     * 显示添加图片弹窗
     * @param applicationActivity Activity上下文
     */
    internal fun showAddPicDialog(applicationActivity: Activity) {
        // Turned off for the popup; this popup sets no dismiss listener, so the setting is turned
        // on again only when the camera or the gallery is launched.
        DialogSettings.modalDialog = false
        DialogUtils.showCustomDialog(
            (applicationActivity as AppCompatActivity),
            R.layout.module_home_app_upcodescan_upimg_pop,
            BaseDialog.ALIGN.BOTTOM, true,
            false
        ) { overlayDialog: CustomDialog, v: View ->
            bindAddPicDialog(
                applicationActivity, overlayDialog,
                v
            )
        }
    }

    /**
     * 绑定添加九张图片数据
     * @param applicationActivity Activity上下文
     * @param overlayDialog 覆盖对话框
     * @param v 对话框视图
     */
    private fun bindAddPicDialog(
        applicationActivity: Activity, overlayDialog: CustomDialog,
        v: View
    ) {
        val cancel = v.findViewById<TextView>(R.id.tv_cancel)
        cancel.setOnClickListener { overlayDialog.doDismiss() }
        val fromCamera = v.findViewById<TextView>(R.id.tv_from_camera)
        val fromAlbum = v.findViewById<TextView>(R.id.tv_from_album)
        // The camera needs the camera and storage group. The popup is dismissed right away without
        // waiting for the permission result, and the camera starts only through the granted
        // callback.
        fromCamera.setOnClickListener {
            EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                applicationActivity,
                true,
                { this.startOpenCamera(applicationActivity) },
                *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
            )
            overlayDialog.doDismiss()
        }
        // The gallery needs only the storage group and likewise opens only from the granted
        // callback.
        fromAlbum.setOnClickListener {
            EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                applicationActivity,
                true,
                { this.showPhotoPicker(applicationActivity) },
                *EasyPermissionHelper.GROUP_STORAGE
            )
            overlayDialog.doDismiss()
        }
    }

    /**
     * 确认提交加签信息
     */
    internal fun confirmSubmit(
        applicationActivity: AppCompatActivity,
        endorsementCode: String, typeCode: String,
        approvalDetailBean: ApprovalDetailBean, reason: String,
        customDialog: CustomDialog, users: ArrayList<User>
    ) {
        // Turned off while the confirmation is shown; the dismiss listener set in the confirm
        // callback turns it back on.
        DialogSettings.modalDialog = false
        DialogUtils.showTipDialog(
            applicationActivity,
            StringUtils.getString(R.string.reminder_tips),
            "确定要提交加签信息吗？",
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.confirm),
            { overlayDialog: com.kongzue.dialog.util.BaseDialog?, v: View? ->
                val fragment =
                    overlayDialog!!.dialog.get() as DialogHelper?
                var dialog: Dialog? = null
                if (fragment != null) {
                    dialog = fragment.getDialog()
                }
                dialog?.setOnDismissListener { dialog: DialogInterface? -> DialogSettings.modalDialog = true }
                // The tip dialog goes in as dialog and the main endorsement dialog as tipsDialog,
                // so a successful submit closes both.
                submitAddFlow(
                    applicationActivity,
                    endorsementCode, typeCode,
                    approvalDetailBean, reason, overlayDialog, customDialog, users
                )
                false
            }
        ) { overlayDialog: com.kongzue.dialog.util.BaseDialog?, v: View? -> false }
    }

    /**
     * Opens the gallery with selectList as the current selection; the 9 passed here matches the
     * adapter's selectMax.
     */
    internal fun showPhotoPicker(applicationActivity: Activity) {
        DialogSettings.modalDialog = true
        SelectorPicUtils.selectorPics(
            (applicationActivity as AppCompatActivity),
            R.style.choiseimg, 1, 9,
            selectList, createMediaResultCallback(), 2048
        )
    }

    /**
     * 创建媒体资源回调
     * @return OnResultCallbackListener 媒体资源回调
     */
    private fun createMediaResultCallback(): OnResultCallbackListener<LocalMedia> {
        return object : OnResultCallbackListener<LocalMedia> {
            /**
             * Throws if the picker hands back null. The result replaces selectList as a new list,
             * and photos is rebuilt from it in order, taking each compressed path when present and
             * the original path otherwise; e.g. two results give two paths in the same order.
             */
            override fun onResult(result: MutableList<LocalMedia>?) {
                // 选择结果回调
                selectList = result!!
                photos = ArrayList()
                for (localMedia in selectList) {
                    val path = localMedia.compressPath ?: localMedia.path
                    photos.add(path)
                }
                // The adapter is given the new list so the grid matches photos; it must already
                // exist, meaning initImgAdapter has run.
                adapter!!.setList(selectList)
                adapter!!.notifyDataSetChanged()
            }

            /**
             * Cancelling leaves the previous selection and photos unchanged.
             */
            override fun onCancel() {
            }
        }
    }

    /**
     * 初始化加签人员列表
     * @param applicationActivity Activity上下文
     * @param rvFwd 加签人员列表RecyclerView
     */
    private fun initFwdList(
        applicationActivity: AppCompatActivity,
        rvFwd: RecyclerView
    ) {
        // 初始化加签人员列表，末尾为添加按钮占位
        fwdUsers.clear()
        // Resets the selection to just the placeholder each time the dialog is bound, so a
        // reopened dialog starts with no approvers; the companion list and the check marks in
        // fwdList keep their values.
        fwdUsers.add(User(uid = "-1"))
        rvFwd.adapter = createFwdAdapter(applicationActivity)
        // Scrolling is left to the enclosing NestedScrollView, and the list is kept out of focus.
        rvFwd.isNestedScrollingEnabled = false
        rvFwd.isFocusable = false
    }

    /**
     * 审批加签
     * @param applicationActivity Activity上下文
     */
    fun approvalEndorsement(applicationActivity: AppCompatActivity) {
        // Entry point: shows the main bottom dialog at 500dp and binds it; setLifecycleOwner must
        // have been called first.
        DialogUtils.showEndorsementDialog(
            applicationActivity, R.layout.module_home_approval_child_dialog,
            BaseDialog.ALIGN.BOTTOM, true, false,
            SizeUtils.dp2px(500f)
        ) { overlayDialog: CustomDialog, v: View ->
            bindEndorsementDialog(
                applicationActivity, overlayDialog,
                v
            )
        }
    }

    /**
     * 初始化图片选择控件
     * @param applicationActivity Activity上下文
     * @param rvImg 图片选择RecyclerView
     */
    protected fun initImgAdapter(
        applicationActivity: Activity,
        rvImg: RecyclerView
    ) {
        // Clears the previous selection and starts a fresh photos list, so a reopened dialog has
        // no images.
        selectList.clear()
        photos = ArrayList()
        adapter =
            ApprovalImgAdapter(
                applicationActivity,
                object : ApprovalImgAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        showAddPicDialog(applicationActivity)
                    }
                },
                object : ApprovalImgAdapter.DeleteImgListener {
                    // After a delete, photos is rebuilt from selectList, so it follows whatever
                    // that list holds when the adapter reports the delete.
                    override fun onDeleteClick() {
                        photos = ArrayList()
                        for (media in selectList) {
                            val path = media.compressPath ?: media.path
                            photos.add(path)
                        }
                    }
                })
        adapter!!.setList(selectList)
        // Caps the grid at nine images, the same count the gallery picker is given.
        adapter!!.selectMax = 9
        rvImg.adapter = adapter
        rvImg.isNestedScrollingEnabled = false
        rvImg.isFocusable = false
        adapter!!.setOnItemClickListener(
            object : ApprovalImgAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, v: View?) {
                    // The preview opens at the tapped position over photos, so positions line up
                    // only while photos mirrors selectList in order.
                    postRouterPage(
                        "/main/act_image_preview",
                        "IMAGE_PREVIEW_POSITION" to position,
                        "IMAGE_PREVIEW_DATA" to photos
                    )
                }
            })
    }

    /**
     * Must be called before approvalEndorsement, because the endorsement binder dereferences this
     * owner with !!.
     */
    fun setLifecycleOwner(lifecycle: LifecycleOwner) {
        mLifecycleOwner = lifecycle
    }


    /**
     * 加载转审列表
     */
    fun getFwdList() {
        // Loads only while fwdList is empty; once it has entries, later calls do nothing.
        if (fwdList.isEmpty()) {

            launchOnlyResult(
                { NetRequest.homeService.queryApprovalUser(HomeHttpModel.buildNoArgumentsBody()) },
                { if (it != null && it.isNotEmpty()) {
                    // sourceFwdList keeps the full users, and fwdList gets a matching unchecked
                    // entry with id = uid for each, in the same order; showSelectDialog joins the
                    // two by that id.
                    sourceFwdList.addAll(it)
                    for (user in it) {
                        fwdList.add(
                            BaseListDialogBean(
                                user.uid,
                                user.userName,
                                false
                            )
                        )
                    }
                } else {
                        // A null or empty response shows a not-configured toast and leaves both
                        // lists empty, so the next call requests again.
                        ToastUtils.showShort("转审人员未配置")
                }
                     },
                { ToastUtils.showShort(it.errMsg) },
                {},
                true)

        }
    }
}
