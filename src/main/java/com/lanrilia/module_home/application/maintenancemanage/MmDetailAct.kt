/*
 * Shows one repair order and moves it to its next workflow status. The order is requested from
 * MaintenanceManageVModel using the id, kind and status of the list row received under "KEY". The
 * getRepairRsp observer then redraws the whole screen from the response: the order's kind (LOC,
 * RET or DLG) and status code pick the title, the confirm label, the editable sections and the
 * permission key that shows the bottom bar, and the loaded photos and payment list are recorded as
 * hash baselines. Save and confirm set updateType and upload any chosen photos first; the returned
 * URLs reach updateRepair through uploadpicbean, and after its checks pass, submitUpdateRepair
 * copies the edit fields into the view model's shared updateRepairReq and sends it. Each
 * successful update emits a status code that triggers a reload, and both the title-bar back button
 * and the back key pass through checkBeforeExit, which compares the current edits with the
 * load-time baselines before leaving.
 */
package com.lanrilia.module_home.application.maintenancemanage

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.GetRepairReq
import com.lanrilia.lib_common.entity.GetRepairResp
import com.lanrilia.lib_common.entity.QueryRepairPageResp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.OssUploadUtils
import com.lanrilia.lib_common.util.PermissionCallBack
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.UploadFileCategoryEnum
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.FullyGridLayoutManager
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.maintenancemanage.adapter.MmDetailFlowAdapter
import com.lanrilia.module_home.application.maintenancemanage.adapter.UpMmImgAdapter
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel.RepairStatusEnum
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel.ScreenTypeEnum
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel.UpdateRepairTypeEnum
import com.lanrilia.module_home.databinding.ModuleHomeActMmDetailBinding
import com.kongzue.dialog.util.BaseDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * Opened by this route path, and the caller must put a QueryRepairPageResp under "KEY". Every
 * GetRepairReq built here takes its id, kind code and status code from that object, so without it
 * the requests carry nulls.
 */
@Route(path = "/home/maintenancemanage_detail")
class MmDetailAct : BaseActivity<ModuleHomeActMmDetailBinding, MaintenanceManageVModel>() {
    /**
     * Created in initView and force-unwrapped everywhere after that, so initView has to run before
     * the repair observer fills photos or a picker result arrives.
     */
    private var pictureAdapter: UpMmImgAdapter? = null
    /**
     * Set to 12 in initView. The same value is the adapter's selection cap and the maximum passed
     * to the gallery picker, so the two limits cannot drift apart.
     */
    private var maxPicCount = 0
    /**
     * The server's imgUrlList from the last load. When that list is non-empty, imagePaths is
     * pointed at this same list object.
     */
    private var imgUrls: ArrayList<String>? = null
    /**
     * Lists the order's status history. Each load clears it and refills it from statusList with
     * the order's kind.
     */
    private var flowAdapter: MmDetailFlowAdapter? = null

    //集合里面的内容为图片路径,为上传做准备
    private var imagePaths = mutableListOf<String>()

    //集合里面的内容为选图库拿到的实体
    private var selectedMedia = mutableListOf<LocalMedia>()
    /**
     * The list row passed in. Only its id, kind code and status code are read, and only to build
     * GetRepairReq.
     */
    private var queryResp: QueryRepairPageResp? = null
    /**
     * The most recently loaded order. It stays null until a non-null response arrives; while it is
     * null, updateRepair does nothing and checkBeforeExit simply finishes.
     */
    private var repairResp: GetRepairResp? = null
    //确认按钮文字及更新类型
    private var confirmButtonText: String? = null
    /**
     * Set by the save or confirm button before any upload starts. updateRepair reads it to decide
     * whether the confirm-only checks apply, and submitUpdateRepair sends its value as the request
     * type.
     */
    private var updateType: UpdateRepairTypeEnum? = null

    /**
     * Reads the row under "KEY". A missing bundle or key leaves queryResp null rather than
     * failing.
     */
    override fun getBundleExtras(extras: Bundle?) {
        queryResp = extras?.getParcelable("KEY")
    }

    override fun getContentViewLayoutID() = R.layout.module_home_act_mm_detail

    /**
     * The first load uses the list row's status code. Later reloads from the updateRepair observer
     * use the code that the view model emits instead.
     */
    override fun initRequestData() {
        mViewModel.getRepair(
            GetRepairReq(
                queryResp?.id,
                queryResp?.kind?.code,
                queryResp?.status?.code
            )
        )
    }

    /**
     * Subscribes to every view-model stream this screen reacts to. All of them are tied to this
     * activity's lifecycle, so results that arrive after it is destroyed are not delivered.
     */
    override fun initLiveDataObserve() {
        // Shows the text emitted by the view model in a dialog with a single confirm button.
        // Nothing is resent afterwards, so the user has to act again.
        mViewModel.billLockDate.observe(this) {
            DialogUtils.showTipsSignDialog(
                this,
                "月结锁定",
                it,
                "确定",
                false,
            ) { dialog, v -> false }
        }
        //单据状态已改变
        mViewModel.statusChange.observe(this) {
            // Raised when the server reports that the order changed status. Confirming reloads the
            // order using the list row's original status code, not the status currently on screen.
            val sure = getString(R.string.module_home_confirm)
            DialogUtils.showTipsSignDialog(
                this,
                "单据状态已改变",
                "单据状态已改变，请刷新后重试!",
                sure,
                false
            ) { dialog, _ ->
                mViewModel.getRepair(
                    GetRepairReq(
                        queryResp?.id,
                        queryResp?.kind?.code,
                        queryResp?.status?.code
                    )
                )
                // Every dialog callback in this activity returns false, matching the callback
                // contract of DialogUtils.
                false
            }
        }
        // A null response hides the header, the body and the bottom bar and shows the no-data
        // layout instead. A non-null response reverses all four.
        mViewModel.getRepairRsp.observe(this) {
            if (it == null) {
                mBinding.ivTopbg.gone()
                mBinding.nsvMain.gone()
                mBinding.layoutBottom.gone()
                mBinding.layoutNodata.visible()
            } else {
                mBinding.ivTopbg.visible()
                mBinding.nsvMain.visible()
                mBinding.layoutBottom.visible()
                mBinding.layoutNodata.gone()
            }
            // Everything below rebuilds the screen from the new response, and the order is cached
            // in repairResp for the click handlers and the exit checks.
            it?.let { resp ->
                repairResp = resp
                //初始化信息
                mBinding.stSytypebywxinfo.gone()
                // Together with the line above, this hides every section that only some states
                // use, so a reload after a status change does not keep the previous state's
                // buttons. The bottom bar is hidden here as well, and each status branch then
                // shows it either unconditionally or only when the user holds that branch's
                // permission key.
                mBinding.layoutWxinfo.gone()
                mBinding.layoutBottom.gone()
                mBinding.btnSave.gone()
                mBinding.btnConfirm.gone()
                mBinding.stWwarea.gone()
                mBinding.layoutSkinfo.gone()
                mBinding.stWxcj.gone()
                mBinding.tvWxcj.gone()
                mBinding.stSytype.visible()
                mBinding.stSytypebywxinfo.visible()
                //设置单据类型
                when (resp.kind?.code) {
                    // LOC orders use red tags. Statuses are matched with chained comparisons; a
                    // status that matches nothing only gets the detail title and keeps the bottom
                    // bar hidden.
                    ScreenTypeEnum.LOC.value -> {
                        mBinding.tvType.setTextColor(ColorUtils.getColor(R.color.color_ff6757))
                        mBinding.tvType.setBackgroundResource(R.drawable.module_home_tag_red_selector)
                        //设置流向
                        mBinding.tvFlowtype.setTextColor(ColorUtils.getColor(R.color.color_ff6757))
                        mBinding.tvFlowtype.setBackgroundResource(R.drawable.module_home_tag_red_selector)
                        mBinding.stSytypebywxinfo.visible()
                        val status = resp.status?.code
                        // Registration step. The confirm button is shown, but the bar that holds
                        // it appears only when the user has confirmPermission under "app_repair".
                        if (TextUtils.equals(RepairStatusEnum.XDN.value, status)) {
                            //登记
                            mBinding.btnConfirm.text = "确认登记"
                            mBinding.titleBar.centerTextView.text = "维修登记"
                            mBinding.btnConfirm.visible()
                            confirmButtonText = "确认登记"
                            mBinding.layoutBottom.visibleOrGone(
                                UserUtil.checkHasFuncPermission(
                                    "app_repair",
                                    "confirmPermission"
                                )
                            )
                        } else if (status == RepairStatusEnum.XDH.value || status == RepairStatusEnum.XLN.value) {
                            //维修
                            mBinding.layoutWxinfo.visible()
                            // XDH and XLN share the repair step. Here the photo and amount section
                            // and the save button become editable, while both payment-selector
                            // rows are hidden.
                            mBinding.btnSave.visible()
                            mBinding.stSytype.gone()
                            mBinding.stSytypebywxinfo.gone()
                            mBinding.btnConfirm.text = "确认维修"
                            mBinding.titleBar.centerTextView.text = "现场维修"
                            mBinding.btnConfirm.visible()
                            confirmButtonText = "确认维修"
                            mBinding.layoutBottom.visibleOrGone(
                                UserUtil.checkHasFuncPermission(
                                    "app_repair",
                                    "confirmPermission"
                                )
                            )
                        } else if (status == RepairStatusEnum.XLH.value || status == RepairStatusEnum.XQN.value) {
                            //取货
                            mBinding.layoutSkinfo.visible()
                            // XLH and XQN share the pickup step, which shows the collection
                            // section and is gated by confirmXQNPermission rather than
                            // confirmPermission.
                            mBinding.btnConfirm.text = "确认取货"
                            mBinding.titleBar.centerTextView.text = "客户取货"
                            mBinding.btnConfirm.visible()
                            confirmButtonText = "确认取货"
                            mBinding.layoutBottom.visibleOrGone(
                                UserUtil.checkHasFuncPermission(
                                    "app_repair",
                                    "confirmXQNPermission"
                                )
                            )
                        } else {
                            // For any other LOC status, no confirm button is set, so the bottom
                            // bar stays hidden from the reset above.
                            mBinding.titleBar.centerTextView.text = "维修详情"
                        }
                    }
                    // RET orders use orange tags, and each status pair below maps to one confirm
                    // step with its own permission key.
                    ScreenTypeEnum.RET.value -> {
                        mBinding.tvType.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                        mBinding.tvType.setBackgroundResource(R.drawable.module_home_tag_orange_selector)
                        //设置流向
                        mBinding.tvFlowtype.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                        mBinding.tvFlowtype.setBackgroundResource(R.drawable.module_home_tag_orange_selector)
                        val status = resp.status?.code
                        when (status) {
                            // Unlike the other steps, registration shows the bottom bar without
                            // checking any permission.
                            RepairStatusEnum.XDN.value -> {
                                //登记
                                mBinding.layoutBottom.visible()
                                mBinding.btnConfirm.visible()
                                mBinding.btnConfirm.text = "确认登记"
                                mBinding.titleBar.centerTextView.text = "维修登记"
                                confirmButtonText = "确认登记"
                            }
                            // XDH and XHN share one step, gated by confirmXHNPermission.
                            RepairStatusEnum.XDH.value, RepairStatusEnum.XHN.value -> {
                                //回仓
                                mBinding.btnConfirm.text = "确认回仓"
                                mBinding.btnConfirm.visible()
                                mBinding.titleBar.centerTextView.text = "维修回仓"
                                confirmButtonText = "确认回仓"
                                mBinding.layoutBottom.visibleOrGone(
                                    UserUtil.checkHasFuncPermission(
                                        "app_repair",
                                        "confirmXHNPermission"
                                    )
                                )
                            }
                            // This step shows the factory picker. updateRepair refuses to confirm
                            // at XHH until updateRepairReq.facId is set.
                            RepairStatusEnum.XHH.value, RepairStatusEnum.XSN.value -> {
                                //送厂
                                mBinding.btnConfirm.text = "确认送厂"
                                mBinding.btnConfirm.visible()
                                mBinding.stWxcj.visible()
                                mBinding.titleBar.centerTextView.text = "维修送厂"
                                confirmButtonText = "确认送厂"
                                mBinding.layoutBottom.visibleOrGone(
                                    UserUtil.checkHasFuncPermission(
                                        "app_repair",
                                        "confirmXSNPermission"
                                    )
                                )
                            }
                            // This step makes photos and amounts editable and shows the factory as
                            // read-only text. facName falls back to empty text when it is null.
                            RepairStatusEnum.XSH.value, RepairStatusEnum.XRN.value -> {
                                //入库
                                mBinding.btnSave.visible()
                                mBinding.btnConfirm.text = "确认入库"
                                mBinding.btnConfirm.visible()
                                mBinding.layoutWxinfo.visible()
                                mBinding.tvWxcj.visible()
                                mBinding.tvWxcj.text = "维修厂家：${resp.facName ?: ""}"
                                mBinding.titleBar.centerTextView.text = "维修入库"
                                confirmButtonText = "确认入库"
                                mBinding.layoutBottom.visibleOrGone(
                                    UserUtil.checkHasFuncPermission(
                                        "app_repair",
                                        "confirmXRNPermission"
                                    )
                                )
                            }
                            // This step shows the factory text but no editable section and no save
                            // button.
                            RepairStatusEnum.XRH.value, RepairStatusEnum.XFN.value -> {
                                //发货
                                mBinding.btnConfirm.text = "确认发货"
                                mBinding.btnConfirm.visible()
                                mBinding.tvWxcj.visible()
                                mBinding.tvWxcj.text = "维修厂家：${resp.facName ?: ""}"
                                mBinding.titleBar.centerTextView.text = "维修发货"
                                confirmButtonText = "确认发货"
                                mBinding.layoutBottom.visibleOrGone(
                                    UserUtil.checkHasFuncPermission(
                                        "app_repair",
                                        "confirmXFNPermission"
                                    )
                                )
                            }
                            // XFH and XQN share the pickup step. Payment is required here, both by
                            // updateRepair (for XFH and XQN) and by checkBeforeExit.
                            RepairStatusEnum.XFH.value, RepairStatusEnum.XQN.value -> {
                                //取货
                                mBinding.layoutSkinfo.visible()
                                mBinding.btnConfirm.text = "确认取货"
                                mBinding.btnConfirm.visible()
                                mBinding.tvWxcj.visible()
                                mBinding.tvWxcj.text = "维修厂家：${resp.facName ?: ""}"
                                mBinding.titleBar.centerTextView.text = "客户取货"
                                confirmButtonText = "确认取货"
                                mBinding.layoutBottom.visibleOrGone(
                                    UserUtil.checkHasFuncPermission(
                                        "app_repair",
                                        "confirmXQNPermission"
                                    )
                                )
                            }
                            // A finished RET order shows only the factory text and the detail
                            // title. No confirm button is set, so the bottom bar stays hidden.
                            RepairStatusEnum.XQH.value -> {
                                mBinding.tvWxcj.visible()
                                mBinding.tvWxcj.text = "维修厂家：${resp.facName ?: ""}"
                                mBinding.titleBar.centerTextView.text = "维修详情"
                            }
                            else -> {}
                        }
                    }
                    // DLG orders use green tags. Their steps mirror RET but use the
                    // outsourcing-location picker stWwarea in place of the factory picker.
                    ScreenTypeEnum.DLG.value -> {
                        //委外维修
                        mBinding.tvType.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        mBinding.tvType.setBackgroundResource(R.drawable.module_home_tag_green_selector)
                        //设置流向
                        mBinding.tvFlowtype.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        mBinding.tvFlowtype.setBackgroundResource(R.drawable.module_home_tag_green_selector)

                        val status = resp.status?.code
                        when (status) {
                            // As in RET, registration shows the bottom bar without checking any
                            // permission.
                            RepairStatusEnum.XDN.value -> {
                                //登记
                                mBinding.layoutBottom.visible()
                                mBinding.btnConfirm.visible()
                                mBinding.btnConfirm.text = "确认登记"
                                mBinding.titleBar.centerTextView.text = "维修登记"
                                confirmButtonText = "确认登记"
                            }
                            // This step shows the location picker. updateRepair refuses to confirm
                            // at XDH until updateRepairReq.facId is set.
                            RepairStatusEnum.XDH.value, RepairStatusEnum.XWN.value -> {
                                //外发
                                mBinding.stWwarea.visible()
                                mBinding.btnConfirm.text = "确认外发"
                                mBinding.btnConfirm.visible()
                                mBinding.titleBar.centerTextView.text = "委外维修"
                                confirmButtonText = "确认外发"
                                mBinding.layoutBottom.visibleOrGone(
                                    UserUtil.checkHasFuncPermission(
                                        "app_repair",
                                        "confirmXDHPermission"
                                    )
                                )
                            }
                            // This step makes photos and amounts editable, and updateRepair
                            // requires at least one image URL at XWH and XTN.
                            RepairStatusEnum.XWH.value, RepairStatusEnum.XTN.value -> {
                                //返回
                                mBinding.btnSave.visible()
                                mBinding.btnConfirm.text = "确认返回"
                                mBinding.btnConfirm.visible()
                                mBinding.layoutWxinfo.visible()
                                mBinding.tvWxcj.visible()
                                mBinding.tvWxcj.text = "维修地点：${resp.facName ?: ""}"
                                mBinding.titleBar.centerTextView.text = "委外入库"
                                confirmButtonText = "确认返回"
                                mBinding.layoutBottom.visibleOrGone(
                                    UserUtil.checkHasFuncPermission(
                                        "app_repair",
                                        "confirmXTNPermission"
                                    )
                                )
                            }
                            // XTH and XQN share the pickup step. updateRepair requires a payment
                            // method for XTH and XQN.
                            RepairStatusEnum.XTH.value, RepairStatusEnum.XQN.value -> {
                                //取货
                                mBinding.btnConfirm.text = "确认取货"
                                mBinding.btnConfirm.visible()
                                mBinding.layoutSkinfo.visible()
                                mBinding.tvWxcj.visible()
                                mBinding.tvWxcj.text = "维修地点：${resp.facName ?: ""}"
                                mBinding.titleBar.centerTextView.text = "客户取货"
                                confirmButtonText = "确认取货"
                                mBinding.layoutBottom.visibleOrGone(
                                    UserUtil.checkHasFuncPermission(
                                        "app_repair",
                                        "confirmXQNPermission"
                                    )
                                )
                            }
                            // A finished DLG order shows only the location text and the detail
                            // title, with no confirm button.
                            RepairStatusEnum.XQH.value -> {
                                mBinding.tvWxcj.visible()
                                mBinding.tvWxcj.text = "维修地点：${resp.facName ?: ""}"
                                mBinding.titleBar.centerTextView.text = "维修详情"
                            }
                            else -> {}
                        }
                    }
                }

                // Picks the status badge. If the current status code equals the code of the last
                // statusList entry, the current status name is shown with the green icon.
                val code = it.status?.code
                val lastStatus = it.statusList?.last()?.status?.code
                if (TextUtils.equals(code, lastStatus)) {
                    //最后一个状态, 标记为绿色
                    mBinding.tvStatus.text = it.status?.name
                    mBinding.ivStatus.setImageResource(R.mipmap.module_home_app_mm_detail_pr_green)
                } else {
                    //处理单据状态
                    val neiduan =
                        it.statusList?.filter { it2 -> it2.status?.name?.endsWith("中") == true }
                    // Otherwise the badge text is the first history entry whose name ends with
                    // "中". If none does, it is the first entry whose name starts with "待", or
                    // nothing when neither kind of entry exists. For example, a history holding
                    // one "…中" entry and one "待…" entry shows the "…中" one.
                    if (neiduan.isNullOrEmpty()) {
                        mBinding.tvStatus.text = it.statusList?.filter {
                            it2 -> it2.status?.name?.startsWith("待") == true
                        }?.firstOrNull()?.status?.name
                    } else {
                        mBinding.tvStatus.text = it.statusList?.filter {
                            it2 -> it2.status?.name?.endsWith("中") == true
                        }?.first()?.status?.name
                    }
                    mBinding.ivStatus.setImageResource(R.mipmap.module_home_app_mm_detail_status)
                }

                // DXN and DXH override the choices above: they switch to the alternate top
                // background, force the detail title, and set the icon again, with DXN getting the
                // plain status icon and DXH the green one.
                if (TextUtils.equals(RepairStatusEnum.DXN.value, code)
                    || TextUtils.equals(RepairStatusEnum.DXH.value, code)
                ) {
                    //顶部背景
                    mBinding.ivTopbg.setImageResource(R.mipmap.module_home_app_mm_detail_topcancelbg)
                    mBinding.titleBar.centerTextView.text = "维修详情"
                    if (TextUtils.equals(RepairStatusEnum.DXN.value, code)) {
                        mBinding.ivStatus.setImageResource(R.mipmap.module_home_app_mm_detail_status)
                    } else {
                        mBinding.ivStatus.setImageResource(R.mipmap.module_home_app_mm_detail_pr_green)
                    }
                } else {
                    //顶部背景
                    mBinding.ivTopbg.setImageResource(R.mipmap.module_home_app_mm_detail_topbg)
                }
                // XLN always gets the plain status icon, even when it matched the last history
                // entry above.
                if (TextUtils.equals(RepairStatusEnum.XLN.value, code)) {
                    mBinding.ivStatus.setImageResource(R.mipmap.module_home_app_mm_detail_status)
                }
                //设置名字、手机号
                val memberName = resp.memberName ?: ""
                // Missing parts become empty text before joining. For example, a null name and a
                // null phone give " ", which trims to empty and is shown as "--".
                val memberPhone = resp.memberPhone ?: ""
                var tel = "$memberName $memberPhone"
                if (TextUtils.isEmpty(tel.trim())) {
                    tel = "--"
                }
                mBinding.tvNameandtel.text = tel
                //设置维修类型
                mBinding.tvType.text = resp.kind?.name
                //设置维修日期
                mBinding.tvWxdate.text = "维修日期：" + DateUtil.StringToString(
                    resp.bizTime, DateStyle.YYYY_MM_DD
                )
                //设置经办人
                mBinding.tvDistinfo.text = "${resp.teamName} ${resp.handlerName} （${resp.distName}）"
                // The assignment above is replaced at once by this one, which turns each null part
                // into empty text instead of "null".
                mBinding.tvDistinfo.text =
                    "${resp.teamName ?: ""} ${resp.handlerName ?: ""} （${resp.distName ?: ""}）"

                //处理商品信息
                val goods = resp.goodsRspVo
                //无图片时显示默认图
                if (!TextUtils.isEmpty(goods?.imgUrl)) {
                    // Loads the goods image when a URL is present. Otherwise a bundled default
                    // image is shown, and tapping it does nothing (see the ivImg click handler).
                    ImageHelper.obtainImage(this, goods?.imgUrl, mBinding.ivImg)
                } else {
                    ImageHelper.obtainResourceImage(
                        this,
                        R.mipmap.common_default_big_icon,
                        mBinding.ivImg
                    )
                }
                //名称
                mBinding.tvGoodsname.text = goods?.name
                //维修编号
                SpanUtils.with(mBinding.tvWxno)
                    .append("维修编号：")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                    .setFontSize(11, true)
                    .append(goods?.number ?: "")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .setFontSize(11, true)
                    .create()
                // A long press offers to copy the repair number. Returning false reports the long
                // click as not consumed.
                mBinding.tvWxno.setOnLongClickListener {
                    CopyNumberUtil.showCopyNumberPop(
                        this,
                        it,
                        resp.goodsRspVo?.number ?: ""
                    )
                    false
                }
                //条码号
                SpanUtils.with(mBinding.tvNumber)
                    .append("条码号：")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                    .setFontSize(11, true)
                    .append(goods?.no.toString())
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                    .setFontSize(11, true)
                    .create()
                //处理维修项目
                var buffer = StringBuffer()
                // Builds the repair-item tag. Each item keeps at most 4 characters plus "...", and
                // the items are joined with "/". For example, items "ABCDEF" and "XY" give
                // "ABCD.../XY".
                if (!TextUtils.isEmpty(goods?.repairItem01)) {
                    var items01 = goods?.repairItem01 ?: ""
                    items01 = if (items01.length > 4) {
                        items01.substring(0, 4) + "..."
                    } else items01
                    buffer.append("${items01}")
                }
                // When only the second item exists, the buffer starts with "/", for example "/XY",
                // and the leading slash is dropped just below.
                if (!TextUtils.isEmpty(goods?.repairItem02)) {
                    var items02 = goods?.repairItem02 ?: ""
                    items02 = if (items02.length > 4) {
                        items02.substring(0, 4) + "..."
                    } else items02
                    buffer.append("/${items02}")
                }
                if (buffer.toString().startsWith("/")) {
                    buffer.delete(0, 1)
                }
                // With neither item present, the tag is hidden rather than shown empty.
                if (buffer.toString() == "") {
                    mBinding.tvWxxm.gone()
                } else {
                    mBinding.tvWxxm.text = buffer.toString()
                    mBinding.tvWxxm.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                    mBinding.tvWxxm.setBackgroundResource(R.drawable.module_home_tag_orange_selector)
                }
                //处理原始图片
                goods?.imgUrlList?.let { imgs ->
                    selectedMedia.clear()
                    // The server list is cast to ArrayList and held as imgUrls. An empty list
                    // skips the whole block, so neither the adapter nor photosHCode is touched in
                    // that case.
                    imgUrls = imgs as ArrayList<String>
                    if (imgUrls!!.isNotEmpty()) {
                        // imagePaths now points at the server's list, and its content hash becomes
                        // the baseline that checkBeforeExit compares against to detect photo
                        // changes.
                        imagePaths = imgUrls!!
                        mViewModel.photosHCode = imagePaths.hashCode()
                        //转成本地实体
                        imgUrls!!.forEach {
                            var mediaLocal = LocalMedia()
                            mediaLocal.path = it
                            mediaLocal.compressPath = it
                            selectedMedia.add(mediaLocal)
                        }
                        // The adapter is pointed at selectedMedia and redrawn. selectedMedia was
                        // cleared just above, so photos from an earlier load are not kept.
                        pictureAdapter!!.list = selectedMedia
                        pictureAdapter!!.notifyDataSetChanged()
                    }
                }

                //设置流转类型
                mBinding.tvFlowtype.text = resp.kind?.name
                // Clears the history list before appending, so repeated loads do not pile up
                // entries. The kind is set first so the adapter has it when the rows are added.
                flowAdapter?.clear()
                flowAdapter?.repairKind = resp.kind
                flowAdapter?.appendToList(resp.statusList)
                //初始化信息
                mBinding.stXhcchand.setEtTet(
                    StringUtilExt.getPrice2Format(goods?.repairSize?.toDouble())
                )
                // The edit fields are filled with the same formatters that isOtherChanged compares
                // against. Changing the formatting on only one side would make every exit ask for
                // confirmation.
                mBinding.stXhjzhand.setEtTet(StringUtilExt.getWith4Decimal(goods?.repairMetWt?.toDouble()))
                mBinding.stXhzszhand.setEtTet(StringUtilExt.getWith4Decimal(goods?.repairMstnWt?.toDouble()))
                mBinding.stWxcbhand.setEtTet(
                    StringUtilExt.getPrice2Format(goods?.costAmt?.toDouble())
                )
                mBinding.stWxfhand.setEtTet(
                    StringUtilExt.getPrice2Format(goods?.repairAmt?.toDouble())
                )
                mBinding.stYsk.setEtTet(StringUtilExt.getPrice2Format(goods?.amount?.toDouble()))
                // Joins the payment names with "、" by skipping the separator after the last index.
                // For example, ["A", "B", "C"] becomes "A、B、C".
                val paySb = StringBuffer()
                goods?.paymentList?.forEachIndexed { index, paymentType ->
                    paySb.append(paymentType)
                    if (index != resp.goodsRspVo?.paymentList?.size!! - 1) {
                        paySb.append("、")
                    }
                }
                // When payments exist, they are shown on both selectors, copied into
                // updateRepairReq, and their hash is stored as the baseline for isPaymentChanged.
                // When there are none, the view model loads a default for each selector using the
                // order's distId.
                if (!TextUtils.isEmpty(paySb.toString())) {
                    mBinding.stSytypebywxinfo.setSelTitle(paySb.toString())
                    mBinding.stSytype.setSelTitle(paySb.toString())
                    mViewModel.updateRepairReq.paymentList = goods?.paymentList
                    mViewModel.paymentTypeHCode = mViewModel.updateRepairReq.paymentList?.hashCode() ?: 0
                } else {
                    //默认值,支付方式
                    mViewModel.getPaymentDefaultDetail(this, mBinding.stSytype, repairResp?.distId ?: "")
                    mViewModel.getPaymentDefaultDetail(this, mBinding.stSytypebywxinfo, repairResp?.distId ?: "")
                }
                // Read-only amounts are prefixed with "¥" and use the two-decimal formatter, the
                // same one used for the editable money fields.
                mBinding.stYusk.setSelTitle("¥" + StringUtilExt.getPrice2Format(goods?.prepayAmt?.toDouble()))
                mBinding.stWxf.setSelTitle("¥" + StringUtilExt.getPrice2Format(goods?.repairAmt?.toDouble()))
                mBinding.tvBz.text = resp.remark ?: ""
            }
        }
        // A successful update emits a status code, and the order is reloaded with it. The reload
        // runs the getRepairRsp observer again, which rebuilds the whole screen for the new step.
        mViewModel.updateRepair.observe(this) {
            //处理 重新刷新
            mViewModel.getRepair(GetRepairReq(queryResp?.id, queryResp?.kind?.code, it))
        }
        //提交上传图片之后,再次更新
        mViewModel.uploadpicbean.observe(this) {
            // Uploaded URLs replace imgUrlList before validation, so the image checks in
            // updateRepair see what was just uploaded. When nothing was uploaded, imgUrlList keeps
            // whatever value it already held.
            mViewModel.updateRepairReq.imgUrlList = it
            updateRepair()
        }
    }

    /**
     * After the uploaded photos' URLs are stored: the same update, under the name the image-URL
     * listeners (MmDetailImgUrls*Listener) call it.
     */
    fun refreshImgList() = updateRepair()

    /**
     * 校验后提交更新
     */
    private fun updateRepair() {
        // Runs the checks in order. Each failure shows a toast and returns from let, so no request
        // is sent. Payment is required at XTH, XQN, XFH and XLN; the kind-specific checks for
        // photos and facId follow, and the extra confirmation prompt comes last.
        repairResp?.let { h ->
            if ((h.status?.code == RepairStatusEnum.XTH.value || h.status?.code == RepairStatusEnum.XQN.value ||
                h.status?.code == RepairStatusEnum.XFH.value || h.status?.code == RepairStatusEnum.XLN.value)
            ) {
                //这些状态下收银方式必填
                if (mViewModel.updateRepairReq.paymentList.isNullOrEmpty()) {
                    toast("请选择收银方式")
                    return@let
                }
            }
            // LOC orders need at least one image URL at every status except XLH, for both save and
            // confirm.
            if (TextUtils.equals(ScreenTypeEnum.LOC.value, h.kind?.code)
                && !TextUtils.equals(RepairStatusEnum.XLH.value, h.status?.code)
            ) {
                if (mViewModel.updateRepairReq.imgUrlList.isNullOrEmpty()) {
                    toast("请至少添加一张图片！")
                    return@let
                }
            }
            // DLG orders need a location only when confirming at XDH, and at least one image at
            // XWH or XTN.
            if (TextUtils.equals(ScreenTypeEnum.DLG.value, h.kind?.code)) {
                if (TextUtils.equals(
                        UpdateRepairTypeEnum.CONFIRM.value,
                        updateType?.value
                    ) //提交
                    && TextUtils.equals(RepairStatusEnum.XDH.value, h.status?.code)
                    && TextUtils.isEmpty(mViewModel.updateRepairReq.facId)
                ) {
                    toast("请选择委外地点")
                    return@let
                }
                if (TextUtils.equals(RepairStatusEnum.XWH.value, h.status?.code)
                    || TextUtils.equals(RepairStatusEnum.XTN.value, h.status?.code)
                ) {
                    if (mViewModel.updateRepairReq.imgUrlList.isNullOrEmpty()) {
                        toast("请至少添加一张图片！")
                        return@let
                    }
                }
            }
            // RET orders need a factory only when confirming at XHH, and at least one image at XSH
            // or XRN.
            if (TextUtils.equals(ScreenTypeEnum.RET.value, h.kind?.code)) {
                if (TextUtils.equals(
                        UpdateRepairTypeEnum.CONFIRM.value,
                        updateType?.value
                    ) //提交
                    && TextUtils.equals(RepairStatusEnum.XHH.value, h.status?.code)
                    && TextUtils.isEmpty(mViewModel.updateRepairReq.facId)
                ) {
                    toast("请选择维修厂家")
                    return@let
                }
                if (TextUtils.equals(RepairStatusEnum.XSH.value, h.status?.code)
                    || TextUtils.equals(RepairStatusEnum.XRN.value, h.status?.code)
                ) {
                    if (mViewModel.updateRepairReq.imgUrlList.isNullOrEmpty()) {
                        toast("请至少添加一张图片！")
                        return@let
                    }
                }
            }
            // An extra prompt appears only when confirming while both save and confirm are visible
            // and the order's num is above 0. Its message is built from the confirm button's
            // current label, and only its confirm button submits.
            if (TextUtils.equals(
                    UpdateRepairTypeEnum.CONFIRM.value,
                    updateType?.value
                ) //提交
                && mBinding.btnSave.visibility == View.VISIBLE
                && mBinding.btnConfirm.visibility == View.VISIBLE
                && h.num > 0
            ) {
                DialogUtils.showTipDialog(
                    this,
                    "温馨提示",
                    "该维修单还存在其他商品，是否" + mBinding.btnConfirm.text.toString().trim() + "？",
                    "取消",
                    "确定",
                    false,
                    { dialog, _ ->
                        submitUpdateRepair(h)
                        false
                    },
                    { dialog, _ -> false }
                )
            } else {
                submitUpdateRepair(h)
            }
        }
    }

    /**
     * 提交更新
     * @param repairResp 维修单信息
     */
    private fun submitUpdateRepair(repairResp: GetRepairResp) {
        // Copies identity and edits into the view model's shared request. Payment, images and
        // facId have already been placed there by the pickers and the upload observer, and they
        // are not touched here.
        mViewModel.updateRepairReq.id = repairResp.id
        mViewModel.updateRepairReq.kind = repairResp.kind?.code
        // Each amount or weight is sent as the field's trimmed text, so an empty field is sent as
        // an empty string rather than a number.
        mViewModel.updateRepairReq.size = mBinding.stXhcchand.getRightEdit()?.text.toString().trim()
        mViewModel.updateRepairReq.metWt = mBinding.stXhjzhand.getRightEdit()?.text.toString().trim()
        mViewModel.updateRepairReq.mstnWt = mBinding.stXhzszhand.getRightEdit()?.text.toString().trim()
        mViewModel.updateRepairReq.costAmt = mBinding.stWxcbhand.getRightEdit()?.text.toString().trim()
        mViewModel.updateRepairReq.repairAmt = mBinding.stWxfhand.getRightEdit()?.text.toString().trim()
        mViewModel.updateRepairReq.amount = mBinding.stYsk.getRightEdit()?.text.toString().trim()
        // The type is SAVE or CONFIRM depending on which button started the flow, and the status
        // is the one currently loaded. statusChange is the stream that shows the status-changed
        // dialog.
        mViewModel.updateRepairReq.type = updateType?.value
        mViewModel.updateRepairReq.status = repairResp.status?.code
        // The result comes back through the updateRepair stream, which triggers the reload.
        mViewModel.updateRepair()
    }

    /**
     * Sets up input rules, the two lists and every click handler. The adapters created here must
     * exist before the first repair response is handled.
     */
    override fun ModuleHomeActMmDetailBinding.initView() {
        // Applied before any view is wired up.
        KeyboardUtils.fixAndroidBug5497(this@MmDetailAct)
        // The title-bar back button goes through the same exit check as the hardware back key.
        mBinding.titleBar.leftTextView.setOnClickListener {
            checkBeforeExit()
        }
        //初始化输入框
        mBinding.stXhcchand.setInputType(android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // The first filter argument matches the formatter that fills each field: 2 for the fields
        // filled by getPrice2Format, and 4 for the two weights filled by getWith4Decimal.
        mBinding.stXhcchand.getRightEdit()?.apply {
            filters = arrayOf(MoneyInputFilter(2, 9999.99))
        }
        mBinding.stXhjzhand.setInputType(android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mBinding.stXhjzhand.getRightEdit()?.apply {
            filters = arrayOf(MoneyInputFilter(4, 999999.9999))
        }
        mBinding.stXhzszhand.setInputType(android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mBinding.stXhzszhand.getRightEdit()?.apply {
            filters = arrayOf(MoneyInputFilter(4, 999999.9999))
        }
        mBinding.stWxcbhand.setInputType(android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mBinding.stWxcbhand.getRightEdit()?.apply {
            filters = arrayOf(MoneyInputFilter(2, 999999.99))
        }
        mBinding.stWxfhand.setInputType(android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mBinding.stWxfhand.getRightEdit()?.apply {
            filters = arrayOf(MoneyInputFilter(2, 999999.99))
        }
        mBinding.stYsk.setInputType(android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mBinding.stYsk.getRightEdit()?.apply {
            filters = arrayOf(MoneyInputFilter(2, 999999.99))
        }
        //Rv设置适配器
        flowAdapter = MmDetailFlowAdapter(this@MmDetailAct)
        // The history list uses whatever layout manager the layout or adapter sets up, since none
        // is assigned here.
        mBinding.rvFlow.adapter = flowAdapter
        // Upload thumbnails are laid out in a vertical grid of 6 columns.
        val manager = FullyGridLayoutManager(
            this@MmDetailAct,
            6,
            GridLayoutManager.VERTICAL,
            false
        )
        mBinding.rvUpimg.layoutManager = manager
        // The add tile opens the camera-or-album dialog. After a delete, imagePaths is rebuilt
        // from selectedMedia, using compressPath when present and path otherwise.
        pictureAdapter =
            UpMmImgAdapter(this@MmDetailAct, object : UpMmImgAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    showImagePickDialog()
                }
            }, object : UpMmImgAdapter.DeleteImgListener {
                override fun onDeleteClick() {
                    imagePaths = mutableListOf()
                    selectedMedia.forEach {
                        imagePaths.add(it.compressPath ?: it.path)
                    }
                }
            })
        pictureAdapter!!.list = selectedMedia
        // Caps the adapter at 12 photos. The same maxPicCount limits the gallery picker.
        maxPicCount = 12
        pictureAdapter!!.setSelectMax(maxPicCount)
        mBinding.rvUpimg.adapter = pictureAdapter
        // Nested scrolling and focus are turned off for the thumbnail grid.
        mBinding.rvUpimg.setNestedScrollingEnabled(false)
        mBinding.rvUpimg.setFocusable(false)
        pictureAdapter!!.setOnItemClickListener(object : UpMmImgAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Opens the preview at the tapped position over the current imagePaths, which can
                // mix server URLs and local picks.
                postRouterPage(
                    "/home/upcode_upimgpreviewcutting_page",
                    "IMAGE_PREVIEW_POSITION" to position,
                    "IMAGE_PREVIEW_DATA" to imagePaths
                )
            }
        })

        //维修厂家
        mBinding.stWxcj.rightTextClick {
            // Opens the factory dialog. updateRepair and checkBeforeExit read
            // updateRepairReq.facId, not this row's text.
            mViewModel.getFactoryDialog(this@MmDetailAct, mBinding.stWxcj)
        }
        //收款方式
        mBinding.stSytype.rightTextClick {
            // The payment options are scoped by the order's distId. Before the first load, this is
            // an empty string.
            val distIds = repairResp?.distId ?: ""
            mViewModel.getPaymentDialogByDetail(this@MmDetailAct, mBinding.stSytype, distIds)
        }
        //收款方式
        mBinding.stSytypebywxinfo.rightTextClick {
            val distIds = repairResp?.distId ?: ""
            mViewModel.getPaymentDialogByDetail(this@MmDetailAct, mBinding.stSytypebywxinfo, distIds)
        }
        //委外地区
        mBinding.stWwarea.rightTextClick {
            mViewModel.getFactoryAreaDialog(this@MmDetailAct, mBinding.stWwarea)
        }
        //商品图片
        mBinding.ivImg.clickNoRepeat {
            // Tapping preview does nothing when there is no goods image URL.
            val imgUrl = repairResp?.goodsRspVo?.imgUrl
            if (TextUtils.isEmpty(imgUrl)) {
                return@clickNoRepeat
            }
            val list = arrayListOf<String>()
            list.add(repairResp?.goodsRspVo?.imgUrl ?: "")
            postRouterPage(
                "/main/act_image_preview",
                "IMAGE_PREVIEW_POSITION" to 0,
                "IMAGE_PREVIEW_DATA" to list
            )
        }
        //商品信息
        mBinding.layoutGoodsinfo.clickNoRepeat {
            // Passes id, kind code and status code to the goods detail page. Each one is an empty
            // string if the order has not loaded yet.
            val id = repairResp?.id ?: ""
            val type = repairResp?.kind?.code ?: ""
            val status = repairResp?.status?.code ?: ""
            postRouterPage(
                "/home/home_mm_goods_detail_page",
                "MM_GOODS_DETAIL_ID" to id,
                "MM_GOODS_DETAIL_KIND" to type,
                "MM_GOODS_DETAIL_STATUS" to status
            )
        }

        //底部保存按钮
        mBinding.btnSave.clickNoRepeat {
            // Saving with photos uploads them first; success posts the URLs to uploadpicbean,
            // whose observer calls updateRepair. postValue and runOnUiThread let the callbacks
            // arrive off the main thread.
            updateType = UpdateRepairTypeEnum.SAVE
            if (imagePaths.size > 0) {
                val repairNum = repairResp?.goodsRspVo?.number ?: ""
                UploadImageFileUtil.upload(
                    this@MmDetailAct,
                    UploadFileCategoryEnum.REP.value,
                    repairNum,
                    imagePaths,
                    object : OssUploadUtils.OnUploadListener {
                        override fun onSuccess(paths: MutableList<String>) {
                            mViewModel.uploadpicbean.postValue(paths)
                        }

                        override fun onFailed(isEmpty: Boolean) {
                            runOnUiThread { toast("图片上传失败，请重试") }
                        }
                    }
                )
            } else {
                // With no photos, the flow goes straight to validation, where the states that need
                // images stop it with a toast.
                updateRepair()
            }
        }
        mBinding.btnConfirm.clickNoRepeat {
            // updateType is set before the dialog opens. Only the dialog's confirm button starts
            // the same upload-then-update flow that save uses.
            updateType = UpdateRepairTypeEnum.CONFIRM
            DialogUtils.showTipDialog(
                this@MmDetailAct,
                "温馨提示",
                "是否" + confirmButtonText + "？",
                "取消",
                "确定",
                false,
                { dialog, view ->
                    if (imagePaths.size > 0) {
                        // All of imagePaths is handed to the upload, including entries that came
                        // from the server's URL list.
                        val repairNum = repairResp?.goodsRspVo?.number ?: ""
                        UploadImageFileUtil.upload(
                            this@MmDetailAct,
                            UploadFileCategoryEnum.REP.value,
                            repairNum,
                            imagePaths,
                            object : OssUploadUtils.OnUploadListener {
                                override fun onSuccess(paths: MutableList<String>) {
                                    mViewModel.uploadpicbean.postValue(paths)
                                }

                                override fun onFailed(isEmpty: Boolean) {
                                    runOnUiThread { toast("图片上传失败，请重试") }
                                }
                            }
                        )
                    } else {
                        updateRepair()
                    }
                    false
                },
                { _, _ -> false }
            )
        }
    }

    /**
     * 图片选择界面显示
     */
    private fun showImagePickDialog() {
        //隐藏键盘
        KeyboardUtils.hideSoftInput(mBinding.rvUpimg)
        //弹出相册、拍摄照片框
        DialogUtils.showCustomDialog(
            this,
            R.layout.module_home_app_upcodescan_upimg_pop,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, v ->
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.doDismiss() }
            //拍摄照片
            v.findViewById<TextView>(R.id.tv_from_camera).setOnClickListener {
                // The camera opens only after camera and storage permissions are granted. The
                // dialog is dismissed immediately after the request, whatever the result.
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    this,
                    true,
                    object : PermissionCallBack {
                        override fun onPermissionAccess() {
                            startOpenCamera()
                        }

                        override fun onPermissionCanceled(onlyDenied: Boolean) {
                        }
                    },
                    *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
                dialog.doDismiss()
            }
            //选择照片
            v.findViewById<TextView>(R.id.tv_from_album).setOnClickListener {
                // The album needs storage permission only. Denial is ignored here, so nothing
                // happens.
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    this,
                    true,
                    object : PermissionCallBack {
                        override fun onPermissionAccess() {
                            selectPictures()
                        }

                        override fun onPermissionCanceled(onlyDenied: Boolean) {
                        }
                    },
                    *EasyPermissionHelper.GROUP_STORAGE
                )
                dialog.doDismiss()
            }
        }
    }

    /**
     * 使用相机拍照
     */
    fun startOpenCamera() {
        // 单独拍照
        SelectorPicUtils.selectorCamera(
            this,
            R.style.choiseimg,
            selectedMedia,
            object : OnResultCallbackListener<LocalMedia> {
                // The camera result replaces the whole selection, and imagePaths is rebuilt from
                // it. The current selection is passed in, so earlier picks come back in the
                // result.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    selectedMedia = result!!
                    imagePaths = mutableListOf()
                    selectedMedia.forEach {
                        imagePaths.add(it.compressPath ?: it.path)
                    }
                    pictureAdapter!!.list = selectedMedia
                    pictureAdapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 打开图库选择图片
     */
    fun selectPictures() {
        // The gallery allows 1 to maxPicCount pictures and starts from the current selection. Its
        // result replaces selectedMedia and imagePaths exactly as the camera result does.
        SelectorPicUtils.selectorPics(
            this,
            R.style.choiseimg,
            1,
            maxPicCount,
            selectedMedia,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    selectedMedia = result!!
                    imagePaths = mutableListOf()
                    selectedMedia.forEach {
                        imagePaths.add(it.compressPath ?: it.path)
                    }
                    pictureAdapter!!.list = selectedMedia
                    pictureAdapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 退出前的检查
     */
    private fun checkBeforeExit() {
        // Decides between leaving now and asking first. A prompt appears only in states that have
        // editable data whose current value differs from its load-time baseline; with no order
        // loaded, the screen simply finishes.
        repairResp?.let { h ->
            //针对不同类型 做不同的校验
            if (TextUtils.equals(ScreenTypeEnum.LOC.value, h.kind?.code)) {
                // LOC at XLH leaves directly. Any other LOC status leaves only when the photo
                // hash, all six fields and the payment hash still match their loaded values.
                if (TextUtils.equals(RepairStatusEnum.XLH.value, h.status?.code)) {
                    //直接退出
                    finish()
                } else if (imagePaths.hashCode() == mViewModel.photosHCode
                    && isOtherChanged() && isPaymentChanged()
                ) {
                    finish()
                } else {
                    showExitConfirm()
                }
            } else if (TextUtils.equals(ScreenTypeEnum.RET.value, h.kind?.code)) {
                // These RET statuses have nothing editable on this screen, so they leave without a
                // check.
                if (TextUtils.equals(RepairStatusEnum.XDN.value, h.status?.code)
                    || TextUtils.equals(RepairStatusEnum.XDH.value, h.status?.code)
                    || TextUtils.equals(RepairStatusEnum.XHN.value, h.status?.code)
                    || TextUtils.equals(RepairStatusEnum.XRH.value, h.status?.code)
                    || TextUtils.equals(RepairStatusEnum.XFN.value, h.status?.code)
                ) {
                    finish()
                } else if (TextUtils.equals(RepairStatusEnum.XHH.value, h.status?.code)
                    || TextUtils.equals(RepairStatusEnum.XSN.value, h.status?.code)
                ) {
                    // The factory step prompts only once a facId has been put into the request.
                    if (TextUtils.isEmpty(mViewModel.updateRepairReq.facId)) {
                        finish()
                    } else {
                        showExitConfirm()
                    }
                } else if (TextUtils.equals(RepairStatusEnum.XSH.value, h.status?.code)
                    || TextUtils.equals(RepairStatusEnum.XRN.value, h.status?.code)
                ) {
                    // Photo and amount steps leave directly only when the photo hash and all six
                    // fields still match.
                    if (imagePaths.hashCode() == mViewModel.photosHCode
                        && isOtherChanged()
                    ) {
                        finish()
                    } else {
                        showExitConfirm()
                    }
                } else if (TextUtils.equals(RepairStatusEnum.XFH.value, h.status?.code)
                    || TextUtils.equals(RepairStatusEnum.XQN.value, h.status?.code)
                ) {
                    // Pickup steps check only the payment list against its baseline.
                    if (isPaymentChanged()) {
                        finish()
                    } else {
                        showExitConfirm()
                    }
                } else {
                    // Any other RET status, including XQH, leaves directly.
                    finish()
                }
            } else if (TextUtils.equals(ScreenTypeEnum.DLG.value, h.kind?.code)) {
                // DLG follows the same pattern as RET: registration leaves directly, the location
                // step depends on facId, the return step on photos and fields, and pickup on
                // payment.
                if (TextUtils.equals(RepairStatusEnum.XDN.value, h.status?.code)) {
                    finish()
                } else if (TextUtils.equals(RepairStatusEnum.XDH.value, h.status?.code)
                    || TextUtils.equals(RepairStatusEnum.XWN.value, h.status?.code)
                ) {
                    if (TextUtils.isEmpty(mViewModel.updateRepairReq.facId)) {
                        finish()
                    } else {
                        showExitConfirm()
                    }
                } else if (TextUtils.equals(RepairStatusEnum.XWH.value, h.status?.code)
                    || TextUtils.equals(RepairStatusEnum.XTN.value, h.status?.code)
                ) {
                    if (imagePaths.hashCode() == mViewModel.photosHCode
                        && isOtherChanged()
                    ) {
                        finish()
                    } else {
                        showExitConfirm()
                    }
                } else if (TextUtils.equals(RepairStatusEnum.XTH.value, h.status?.code)
                    || TextUtils.equals(RepairStatusEnum.XQN.value, h.status?.code)
                ) {
                    if (isPaymentChanged()) {
                        finish()
                    } else {
                        showExitConfirm()
                    }
                } else {
                    finish()
                }
            } else {
                // An order whose kind matches none of the three leaves directly.
                finish()
            }
        } ?: run {
            finish()
        }
    }

    /**
     * 重载退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For the back key, the base handling is not called, so whether the screen closes is
        // decided only by checkBeforeExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkBeforeExit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 检查支付方式是否有修改
     */
    private fun isPaymentChanged(): Boolean {
        // Returns true when the current payment list's hash equals the load-time baseline, with a
        // null list counted as 0. Removing a method changes the list, and the exit check then sees
        // a mismatch and prompts.
        return mViewModel.paymentTypeHCode == (mViewModel.updateRepairReq.paymentList?.hashCode()
            ?: 0)
    }

    /**
     * Returns true only when all six edit fields, trimmed, equal their loaded values formatted as
     * at load time. Typing into any one field breaks the equality, and the exit checks then
     * prompt.
     */
    private fun isOtherChanged(): Boolean {
        val goods = repairResp?.goodsRspVo
        return (mBinding.stXhcchand.getRightEdit()?.text.toString().trim()
            == StringUtilExt.getPrice2Format(goods?.repairSize?.toDouble())
                && mBinding.stXhjzhand.getRightEdit()?.text.toString().trim()
            == StringUtilExt.getWith4Decimal(goods?.repairMetWt?.toDouble())
                && mBinding.stXhzszhand.getRightEdit()?.text.toString().trim()
            == StringUtilExt.getWith4Decimal(goods?.repairMstnWt?.toDouble())
                && mBinding.stWxcbhand.getRightEdit()?.text.toString().trim()
            == StringUtilExt.getPrice2Format(goods?.costAmt?.toDouble())
                && mBinding.stWxfhand.getRightEdit()?.text.toString().trim()
            == StringUtilExt.getPrice2Format(goods?.repairAmt?.toDouble())
                && mBinding.stYsk.getRightEdit()?.text.toString().trim()
            == StringUtilExt.getPrice2Format(goods?.amount?.toDouble()))
    }

    /**
     * 操作提醒
     */
    private fun showExitConfirm() {
        // Only the dialog's confirm button closes the screen. Cancel keeps the user on the page
        // with their edits intact.
        DialogUtils.showTipDialog(
            this, "确认退出", "单据未保存，是否确认退出？",
            getString(com.lanrilia.lib_common.R.string.cancel),
            getString(com.lanrilia.lib_common.R.string.confirm),
            false,
            { dialog, v -> finish(); false },
            { dialog, v -> false },
        )
    }
}
