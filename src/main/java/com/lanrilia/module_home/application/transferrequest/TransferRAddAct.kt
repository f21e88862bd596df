/*
 * An Android screen for creating, editing and viewing one stock transfer request. getBundleExtras
 * reads an optional existing bill and a warehouse-side flag, and initRequestData expects that bill
 * to be set already: null fills new-bill defaults, non-null fills the edit form and records hashes
 * for change detection. initView wires the pickers, the selection dialogs, the save and status
 * buttons, and FlowEventBus listeners that add, edit or delete goods in jwList or jwrList.
 * initLiveDataObserve routes ViewModel results back into that shared state, and requestDetail
 * swaps the screen to a read-only detail layout. Saving runs validateForm, then one of four submit
 * methods picked by edit mode and goodsType; success, like leaving an edited bill, first deletes
 * the bill lock and then finishes.
 */
package com.lanrilia.module_home.application.transferrequest

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.AddJewelryRequestReq
import com.lanrilia.lib_common.entity.AddJewelryRequestReqList
import com.lanrilia.lib_common.entity.AddRequestReq
import com.lanrilia.lib_common.entity.AddRequestReqList
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.NewQueryRequestPageReq
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryStyleNo
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.entity.TrJwList
import com.lanrilia.lib_common.entity.TrJwrList
import com.lanrilia.lib_common.entity.TransferRequestDetilRspVo
import com.lanrilia.lib_common.entity.UpdateRequestStatusReqVo
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.QueryBillLockDateHelper
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestDistTypeEnum
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestStatusEnum
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestVModel
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrAddBinding
import com.kongzue.dialog.util.BaseDialog

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 页面描述： 调货申请 新增/编辑/详情
 */
@Route(path = "/home/transferrequest_add")
class TransferRAddAct : BaseActivity<ModuleHomeActTransferrAddBinding, TransferRequestVModel>() {

    /**
     * Picker built fresh by each showDatePicker call; onPickerConfirm and onPickerCancel act on
     * whichever instance is stored here.
     */
    private var timePicker: TimePickerView? = null

    /**
     * Null means a new bill. Non-null switches initRequestData to edit mode, selects the add or
     * update submit path, and is replaced by the fresh detail that requestDetail delivers.
     * hasUnsavedChanges also writes the current form values into it.
     */
    var billDetail: TransferRequestDetilRspVo?=null
    /**
     * Read from the bundle. When it equals TransferRequestDistTypeEnum.IN, the detail view shows a
     * revoke action for bills waiting for audit and hides the reverse-audit button for agreed
     * bills.
     */
    private var distType: String? = null

    /**
     * Selected out-warehouse id. The out and in dialogs refuse a pick that equals the other side's
     * id, and both ids go into every lock-date query.
     */
    var distIdOut: String? = null
    var distIdIn: String? = null
    /**
     * StoreReturnsBillKindEnum value kept in step with goodsType: JTB for the jewelry type, PTB
     * for the ornament type. It is passed to getBillCategory.
     */
    private var billKind: String? = null
    /**
     * JewelryEnum value that decides which goods list is active (jwList or jwrList), which detail
     * page opens and which submit method runs.
     */
    var goodsType: String?=null

    /**
     * Selected in-counter id. The reset methods set it to "" rather than null, and validateForm
     * rejects both.
     */
    private var counterIdIn: String? = null
    private var cateId: String? = null
    private var reqUid: String? = null

    /**
     * Cached dialog lists. A null or empty list makes the next click fetch again through the
     * ViewModel; a non-empty list is shown directly.
     */
    private var counterList: MutableList<BaseListDialogBean>? = null          // 柜组列表
    private var reqUserList: MutableList<BaseListDialogBean>? = null         // 申请人
    private var categoryList: MutableList<BaseListDialogBean>? = null // 单据分类

    /**
     * Set once requestDetail arrives. From then on back finishes at once, without the exit dialog
     * or a lock delete.
     */
    private var detailLoaded = false

    // 传给饰品明细页的标志
    private var jwrModified = false

    // 首饰
    private var jwList = arrayListOf<QueryStyleNo>()

    // 饰品
    private var jwrList = arrayListOf<QueryStyleNo>()

    // 仓库列表
    var outFxsList = arrayListOf<BaseListDialogBean>()
    /**
     * Filled by loadFxsList for the in warehouse. outFxsList is filled lazily by
     * onOutFxsListLoaded. Both keep their checked flags across dialog openings.
     */
    var inFxsList = arrayListOf<BaseListDialogBean>()

    // 商品分类
    private var goodsTypeList: ArrayList<BaseListDialogBean> = arrayListOf()

    // 日期
    var billDate = ""
    /**
     * Both hold a full yyyy-MM-dd HH:mm:ss string. billDate feeds the picker's start date and the
     * goods lock-date query, and billDateTime becomes bizTime in every submit body.
     */
    var billDateTime = ""

    /**
     * Public accessor pair for the current picker instance.
     */
    fun getTimePickerView(): TimePickerView? {
        return timePicker
    }

    fun setTimePickerView(v: TimePickerView?) {
        timePicker = v
    }

    /**
     * Layout holding both the editable views and the read-only "2" views that requestDetail
     * switches to.
     */
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_transferr_add
    }

    /**
     * Binds each ViewModel stream to one handler. Most handlers store the result in this screen's
     * fields and then open the matching dialog.
     */
    override fun initLiveDataObserve() {

        with(mViewModel) {
            // The message string from the ViewModel is shown as the month-end lock notice.
            billLockDate.observe(this@TransferRAddAct) {
                showBillLockDialog(it)
            }
            baseListDialogSqr.observe(this@TransferRAddAct) {
                onRequesterListLoaded(it)
            }
            // The full counter list caches the list and opens the picker. The default stream only
            // preselects the first counter, without a dialog.
            baseListDialogBeanInGz.observe(this@TransferRAddAct) {
                onCounterListLoaded(it)
            }
            baseListDialogBeanInGzDef.observe(this@TransferRAddAct) {
                onDefaultCounterLoaded(it)
            }
            baseListDialogBeanDjfl.observe(this@TransferRAddAct) {
                onCategoryListLoaded(it)
            }
            // Any lock-delete result ends the screen. This is how save-and-exit paths in edit mode
            // finish.
            deleteBillLock.observe(this@TransferRAddAct) {
                onBillLockDeleted(it)
            }
            addOrEditSuccess.observe(this@TransferRAddAct) {
                onAddOrEditSuccess(it)
            }
            // Delivers Dist objects for the out warehouse. They are converted to dialog beans
            // there.
            baseListDialogBeanInFxs.observe(this@TransferRAddAct) {
                onOutFxsListLoaded(it)
            }
            // Status change accepted: the list is refreshed, a toast is shown and the screen
            // finishes.
            updateRequestStatus.observe(this@TransferRAddAct) {
                onUpdateStatusSuccess(it)
            }
            // The server reported a stale status. The user is asked to reload the detail.
            statusChange.observe(this@TransferRAddAct) {
                onStatusChanged(it)
            }
            // A fresh detail arrives after a status conflict is confirmed. It turns the screen
            // into a read-only view of that bill, and the list screen is told to refresh first.
            requestDetail.observe(this@TransferRAddAct) { detail ->
                detail?.let {
                    // 刷新列表
                    FlowEventBus.with("HOME_STORERETURNS_SEARCH").post(NewQueryRequestPageReq(null, null))
                    // From here, back and the title back button finish directly, because the
                    // read-only view holds no edits to confirm.
                    detailLoaded = true
                    billDetail = it
                    // Hides the edit form and its bottom bar and shows the parallel read-only
                    // layout and bar.
                    mBinding.layoutBottom.gone()
                    mBinding.nsvMain.gone()

                    // Read-only counterparts of the edit fields. Missing values show a single
                    // space instead of an empty title.
                    mBinding.nsvMain2.visible()
                    mBinding.layoutBottom2.visible()
                    // 单号
                    mBinding.stDh2.setSelTitle(it.number ?: " ")
                    // 业务日期
                    mBinding.stRq2.setSelTitle(DateUtil.StringToString(it.bizTime, DateStyle.YYYY_MM_DD) ?: "")
                    // 出库仓库
                    mBinding.stFxs2.setSelTitle(it.distNameOut ?: " ")
                    // 入库仓库
                    mBinding.stInfxs2.setSelTitle(it.distNameIn ?: " ")
                    // 入库柜组
                    mBinding.stIngz2.setSelTitle(it.counterNameIn ?: " ")
                    // 申请人
                    mBinding.stSqr2.setSelTitle(it.reqName ?: " ")
                    // 单据分类
                    if (!TextUtils.isEmpty(it.cateName)) {
                        // The category row only becomes visible when the bill has a category name;
                        // otherwise it keeps its layout default.
                        mBinding.layoutDjfl2.visible()
                    }
                    // 单据分类名称
                    mBinding.stFl2.setSelTitle(it.cateName ?: " ")

                    // 备注
                    mBinding.tvBz2.text = it.remark ?: " "

                    // 商品列表
                    if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, it.type)) {
                        // The count shown is the size of the list that matches the bill's type:
                        // jewelList for the jewelry type, jewelryList for the ornament type.
                        mBinding.stMx2.setSelTitle("${it.jewelList?.size}")
                    } else if (TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, it.type)) {
                        mBinding.stMx2.setSelTitle("${it.jewelryList?.size}")
                    }
                    // Any type other than the jewelry value gets the ornament tag.
                    mBinding.stMx2.setTagText(if (it.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")

                    // 按钮逻辑
                    mBinding.layoutConfirm.gone()
                    // Every action control is hidden first, so only the ones the status branch
                    // below turns on stay visible.
                    mBinding.layoutSh.gone()
                    mBinding.layoutExamine.gone()
                    mBinding.btnOther.gone()
                    mBinding.titleLayout.titleBar.rightTextView.gone()
                    // 确认、审核、反审权限
                    val hasConfirmPermission = UserUtil.checkHasFuncPermission("app_transferrequest", "confirmPermission")
                    // Function permission keys under "app_transferrequest" gate confirm, audit and
                    // reverse audit.
                    val hasAuditPermission = UserUtil.checkHasFuncPermission("app_transferrequest", "examinePermission")
                    val hasReverseAuditPermission = UserUtil.checkHasFuncPermission("app_transferrequest", "repeatedPermission")
                    // New bill: the orange "待确认" label, and btnOther acts as "确认单据" only for users
                    // with confirm permission.
                    if (TransferRequestStatusEnum.NEW.value == it.status?.code) {
                        mBinding.stZt2.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                        mBinding.stZt2.setSelTitle("待确认")

                        mBinding.btnOther.text = "确认单据"

                        mBinding.btnOther.visibleOrGone(hasConfirmPermission)
                    } else if (TransferRequestStatusEnum.CFD.value == it.status?.code) {
                        // Confirmed bill: waiting for audit. The confirm info block shows, and the
                        // reject/agree block shows only with audit permission.
                        mBinding.stZt2.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                        mBinding.stZt2.setSelTitle("待审核")
                        mBinding.layoutConfirm.visible()
                        mBinding.layoutExamine.visibleOrGone(hasAuditPermission)
                    } else if (TransferRequestStatusEnum.ADT.value == it.status?.code) {
                        // Agreed bill: confirm and audit info blocks show, and btnOther becomes
                        // "反审" for users with reverse-audit permission.
                        mBinding.layoutConfirm.visible()
                        mBinding.layoutSh.visible()
                        mBinding.stZt2.setSelTextColor(ColorUtils.getColor(R.color.color_00c490))
                        mBinding.stZt2.setSelTitle("已同意")
                        mBinding.btnOther.text = "反审"
                        mBinding.btnOther.visibleOrGone(hasReverseAuditPermission)
                    } else if (TransferRequestStatusEnum.RJT.value == it.status?.code) {
                        // Rejected bill: green is not used, the red label shows, and no action
                        // button is offered.
                        mBinding.layoutConfirm.visible()
                        mBinding.layoutSh.visible()
                        mBinding.stZt2.setSelTextColor(ColorUtils.getColor(R.color.color_ff6757))
                        mBinding.stZt2.setSelTitle("已驳回")
                    }
                    // 制单人
                    mBinding.stZdr2.setSelTitle(it.createUser ?: " ")
                    // 制单时间
                    mBinding.stZdsj2.setSelTitle(it.createTime ?: " ")
                    // 确认人
                    mBinding.stQrr2.setSelTitle(it.confirmUser ?: " ")
                    // 确认时间
                    mBinding.stQrsj2.setSelTitle(it.confirmTime ?: " ")
                    // 审核人
                    mBinding.stShr.setSelTitle(it.getAuditUserStr())
                    // 审核时间
                    mBinding.stShdate.setSelTitle(it.getAuditTimeStr())
                    // 审核备注
                    mBinding.tvShbz.text = it.auditRemark ?: " "
                    // 商品列表点击跳转
                    mBinding.stMx2.rightTextClick {
                        // The read-only list page gets showdelete=false, so items cannot be
                        // removed from there.
                        val bundle = Bundle()
                        bundle.putBoolean("storereturns_detail_list_showdelete", false)
                        if (TextUtils.equals(it.type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                            // The bill's own jewelry list is passed as a parcelable ArrayList
                            // under the jewelry key.
                            bundle.putParcelableArrayList("storereturns_detail_list_jw", it.jewelList as ArrayList<TrJwList>)
                            ARouter.getInstance().build("/home/transferrequest_detail_jw")
                                .with(bundle)
                                .navigation()
                        } else if (TextUtils.equals(it.type, JewelryEnum.OUCH_JEWELRY.value)) {
                            // The ornament list goes to the ornament detail route under its own
                            // key.
                            bundle.putParcelableArrayList("storereturns_detail_list_jwr", it.jewelryList as ArrayList<TrJwrList>)
                            ARouter.getInstance().build("/home/transferrequest_detail_jwr")
                                .with(bundle)
                                .navigation()
                        }
                    }

                    // 设置适配器
                    mViewModel.setGoodsCollectAdapter(
                        this@TransferRAddAct, mBinding.rvCollect2, it)

                    // Warehouse-side override applied after the status branch. For a confirmed
                    // bill it replaces audit controls with a red "撤回" title action gated by
                    // confirm permission; for an agreed bill it removes the reverse-audit button.
                    if (TransferRequestDistTypeEnum.IN.value == distType) {
                        if (TransferRequestStatusEnum.CFD.value == it.status?.code) {
                            mBinding.layoutExamine.gone()
                            mBinding.titleLayout.titleBar.rightTextView.visibleOrGone(hasConfirmPermission)
                            mBinding.titleLayout.titleBar.rightTextView.text = "撤回"
                            mBinding.titleLayout.titleBar.rightTextView.setTextColor(ColorUtils.getColor(R.color.color_ff6757))
                            // clickNoRepeat keeps a quick double tap from sending the revoke
                            // twice.
                            mBinding.titleLayout.titleBar.rightTextView.clickNoRepeat(action = TransferRAddActRevokeClickListener(this@TransferRAddAct))
                        } else if (TransferRequestStatusEnum.ADT.value == it.status?.code) {
                            mBinding.btnOther.gone()
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除锁
     */
    private fun deleteBillLockAndFinish() {
        // Requires billDetail and its id to be non-null, since the !! throws otherwise. Finishing
        // happens later, when the deleteBillLock observer fires.
        mViewModel.deleteBillLock(billDetail?.id!!)
    }

    /**
     * Fills the editable form. A new bill gets defaults; an existing bill gets its values plus the
     * snapshots that hasUnsavedChanges compares against.
     */
    override fun initRequestData() {
        // New bill: number, status and edit bar are hidden, the single save button shows, and the
        // default type is jewelry with bill kind JTB.
        if (billDetail == null) {
            mBinding.layoutDh.gone()
            mBinding.layoutZt.gone()
            mBinding.layoutEditbottom.gone()
            mBinding.btnSave.visible()
            billKind = StoreReturnsBillKindEnum.JTB.value
            goodsType = JewelryEnum.INVENTORY_JEWELRY.value
            mBinding.stSplb.setSelTitle(getString(R.string.module_home_jewelry))
            // Both dates start as the current time in full date-time format, while the row shows
            // only the date part.
            billDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))
            billDateTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))
            mBinding.stRq.setSelTitle(DateUtil.StringToString(billDate, DateStyle.YYYY_MM_DD) ?: "")

            // The home warehouse becomes the default in warehouse when it has a name.
            val mDist = HomeBeanUtil.getHomeDist()
            if (!TextUtils.isEmpty(mDist?.distName)) {
                // TextUtils.isEmpty returns true for null, so reaching this line means mDist and
                // its name are non-null.
                mBinding.stInfxs.setSelTitle(mDist?.distName!!)
                distIdIn = mDist.distId
            }
        }
        // Edit mode: the form is filled from the existing bill.
        billDetail?.let {
            // 重置默认样式
            mBinding.stRq.setJtHint()
            // The business date row is not clickable in edit mode, so the date picker cannot be
            // opened.
            mBinding.stRq.rightTextClickEnabled(false)

            // Passed as "KEY" to the ornament detail page. Any ornament add or edit event clears
            // it.
            jwrModified = true

            // 记录业务日期,用于对比是否修改
            mViewModel.billBizTime = (
                DateUtil.StringToString(
                    it.bizTime,
                    DateStyle.YYYY_MM_DD_HH_MM_SS
                ) ?: ""
            )
            // The bill's bizTime, normalised to full date-time, seeds both date fields.
            billDate = DateUtil.StringToString(it.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            billDateTime = DateUtil.StringToString(it.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            mBinding.stRq.setSelTitle(
                DateUtil.StringToString(
                    billDate,
                    DateStyle.YYYY_MM_DD
                ) ?: ""
            )

            // 编辑
            mBinding.layoutDh.visible()
            // Edit-only rows: bill number, status and the save/confirm bar.
            mBinding.layoutZt.visible()
            mBinding.layoutEditbottom.visible()

            // 确认权限
            if (!UserUtil.checkHasFuncPermission("app_transferrequest", "confirmPermission")) {
                // Without confirm permission the confirm button is hidden and save takes the
                // primary button style.
                mBinding.tvConfirm.gone()

                mBinding.tvSave.setBackgroundResource(R.drawable.common_btn_selector)
                mBinding.tvSave.setTextColor(ColorUtils.getColor(R.color.white))
            }

            // The new-bill save button is replaced by the edit bar's save.
            mBinding.btnSave.gone()

            // 单号
            mBinding.stDh.setSelTitle(it.number ?: "")

            // 出库仓库
            mBinding.stOutfxs.setSelTitle(it.distNameOut ?: "")
            // 入库仓库
            mBinding.stInfxs.setSelTitle(it.distNameIn ?: "")
            // 入库柜组
            mBinding.stIngz.setSelTitle(it.counterNameIn ?: "")
            // 申请人
            mBinding.stSqr.setSelTitle(it.reqName ?: " ")

            // 商品类型
            mBinding.stSplb.gone()
            // 备注
            mBinding.etBz.setText(it.remark ?: "")
            // 商品列表
            mBinding.stMx.visible()
            // The summary list only appears when the bill has goods of either kind.
            val jewelList = it.jewelList
            val jewelryList = it.jewelryList
            if (!jewelList.isNullOrEmpty() || !jewelryList.isNullOrEmpty()) {
                mBinding.layoutCollect.visible()
                mViewModel.setGoodsCollectAdapter(this, mBinding.rvCollect, it)
            }

            // 制单人信息
            mBinding.layoutZdrinfo.visible()
            // 制单时间
            mBinding.stZdsj.setSelTitle(it.createTime ?: "")
            // 制单人
            mBinding.stZdr.setSelTitle(it.createUser ?: "")
            // 单据分类
            mBinding.stFl.setSelTitle(it.cateName ?: "")

            // 出库仓库ID
            distIdOut = it.distIdOut
            // 入库仓库ID
            distIdIn = it.distIdIn
            // 商品类型
            goodsType = it.type

            // 商品列表
            if (TextUtils.equals(it.type, JewelryEnum.INVENTORY_JEWELRY.value)) {
                // Jewelry bill: bill kind JTB, goods copied into jwList in the form the add flow
                // uses. The list hash is stored so hasUnsavedChanges can tell whether the goods
                // were edited.
                mBinding.stMx.setSelTitle("${it.jewelList?.size}")
                // 单据类型
                billKind = StoreReturnsBillKindEnum.JTB.value
                // 格式化
                jwList = mViewModel.formatEditJwList(it.jewelList ?: ArrayList())
                // 记录商品列表数据,用于对比是否修改
                mViewModel.hashCodeByGoodsList = (jwList.hashCode())
            } else if (TextUtils.equals(it.type, JewelryEnum.OUCH_JEWELRY.value)) {
                // Ornament bill: bill kind PTB, jwrList filled and hashed the same way.
                mBinding.stMx.setSelTitle("${it.jewelryList?.size}")
                // 单据类型
                billKind = StoreReturnsBillKindEnum.PTB.value
                jwrList = mViewModel.formatEditJwrList(it.jewelryList ?: ArrayList())
                mViewModel.hashCodeByGoodsList = (jwrList.hashCode())
            }
            // The tag follows the bill type, with anything other than jewelry labelled as
            // ornaments.
            mBinding.stMx.setTagText(if (it.type == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
            // Stored ids let the list handlers mark the current counter, category and requester as
            // checked when their lists load.
            counterIdIn = it.counterIdIn
            cateId = it.cateId
            reqUid = it.reqUid
        }
    }

    /**
     * Wires every editable control and registers the FlowEventBus listeners that keep jwList and
     * jwrList in step with the detail pages.
     */
    override fun ModuleHomeActTransferrAddBinding.initView() {
        val binding = mBinding
        binding.titleLayout.titleBar.centerTextView.text  = "调货申请"
        // Routed through onBackClick, so the title back button behaves like the hardware back key.
        binding.titleLayout.titleBar.leftTextView.setOnClickListener { view: View -> onBackClick(view) }

        // 加载仓库列表（入库仓库）
        loadFxsList()

        // 初始化商品类型
        initGoodsTypes()

        // 日期选择
        binding.stRq.rightTextClick {
            // Only reachable on new bills, because edit mode disables this row's click.
            showDatePicker()
        }

        // 出库仓库
        binding.stOutfxs.rightTextClick {
            // The out-warehouse list is loaded on first use. The result comes back through
            // onOutFxsListLoaded, which then opens the dialog itself.
            if (outFxsList.isEmpty()) {
                mViewModel.getDistInByIdByRequest("")
            } else {
                showOutFxsDialog()
            }
        }

        // 入库仓库
        binding.stInfxs.rightTextClick {
            // The in-warehouse list is filled by loadFxsList, so it opens without a fetch.
            showInFxsDialog()
        }

        // 商品类型
        binding.stSplb.rightTextClick {
            // The type row is visible only while no goods are chosen (see updateJewelryCount).
            showGoodsTypeDialog()
        }

        // 入库柜组
        binding.stIngz.rightTextClick {
            // Counters belong to the in warehouse, so one must be chosen first.
            if (TextUtils.isEmpty(distIdIn)) {
                ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserr3))
                return@rightTextClick
            }
            // A reset or never-loaded list triggers a fetch for distIdIn; otherwise the cached
            // list is shown.
            if (counterList.isNullOrEmpty()) {
                // 查询该部门下所有柜组
                mViewModel.getCounterByDistId(distIdIn!!, false)
            } else {
                showCounterDialog()
            }
        }

        // 申请人
        binding.stSqr.rightTextClick {
            // Requesters also come from the in warehouse. With an empty list and no warehouse,
            // only a toast is shown.
            if (reqUserList.isNullOrEmpty()) {
                if (!TextUtils.isEmpty(distIdIn)) {
                    mViewModel.queryUserByDistId(distIdIn!!)
                } else {
                    ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserr3))
                }
            } else {
                showRequesterDialog()
            }
        }

        // 单据分类
        binding.stFl.rightTextClick {
            if (categoryList.isNullOrEmpty()) {
                // Requires billKind and goodsType to be non-null because of the !!. Categories are
                // fetched per bill kind and goods type, and resetCategory clears the cache when
                // the type changes.
                mViewModel.getBillCategory(billKind!!, goodsType!!)
            } else {
                showCategoryDialog()
            }
        }

        // 选择商品
        binding.tvAddgoods.setOnClickListener { view ->
            onAddGoodsClick(view)
        }

        // 商品列表
        binding.stMx.rightTextClick {
            // The editable list page may delete items. It gets the active list converted by the
            // ViewModel, and the route follows goodsType.
            val bundle = Bundle()
            // 可以删除
            bundle.putBoolean("storereturns_detail_list_showdelete", true)
            if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                bundle.putParcelableArrayList(
                    "storereturns_detail_list_jw",
                    mViewModel.formatJwAddList(jwList)
                )
                ARouter.getInstance()
                    .build("/home/transferrequest_detail_jw")
                    .with(bundle)
                    .navigation()
            } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                // The ornament page also receives jwrModified under "KEY".
                bundle.putParcelableArrayList("storereturns_detail_list_jwr", mViewModel.formatJwrAddList(jwrList))
                bundle.putBoolean("KEY", jwrModified)
                ARouter.getInstance()
                    .build("/home/transferrequest_detail_jwr")
                    .with(bundle)
                    .navigation()
            }
        }

        // 保存（新增）
        binding.btnSave.clickNoRepeat {
            // The new-bill and edit-bar save buttons share onSaveClick.
            onSaveClick()
        }

        // 保存（编辑）
        binding.tvSave.clickNoRepeat {
            onSaveClick()
        }
        // 确认单据
        binding.tvConfirm.clickNoRepeat {
            // Confirm dialog for the edit bar's "confirm bill" action.
            mViewModel.showConfirmDialog(this@TransferRAddAct, true, TransferRAddActCfdCallback(this@TransferRAddAct))
        }
        // The flag is true only when the bill is new, so the same dialog serves the confirm action
        // and, otherwise, reverse audit.
        binding.btnOther.clickNoRepeat {
            mViewModel.showConfirmDialog(
                this@TransferRAddAct,
                TransferRequestStatusEnum.NEW.value == billDetail?.status?.code,
                TransferRAddActStatusCallback(this@TransferRAddAct)
            )
        }

        // 驳回
        binding.tvReject.clickNoRepeat {
            // false selects the reject variant of the agree dialog; the agree button below passes
            // true.
            mViewModel.showAgreeDialog(this@TransferRAddAct, false,  TransferRAddActRejectCallback(this@TransferRAddAct))
        }
        // 同意
        binding.tvAgree.clickNoRepeat {
            mViewModel.showAgreeDialog(this@TransferRAddAct, true, TransferRAddActAdtCallback(this@TransferRAddAct))
        }

        // Long press on either bill-number row opens the copy popup for billDetail's number.
        binding.stDh.setRightTvCopyParam()
        binding.stDh.setOnLongClickListener { v: View? ->
            onCopyNumber(binding, v)
        }
        binding.stDh2.setRightTvCopyParam()
        binding.stDh2.setOnLongClickListener { v: View? ->
            onCopyNumberSecond(
                binding,
                v
            )
        }
        // 首饰商品回传
        FlowEventBus.with("event_tag_refresh_jw_list").register(
            this@TransferRAddAct
        ) { datal: List<QueryStyleNo> ->
            logD("首饰-商品列表: $datal")
            // Jewelry items from the picker are merged by number, so a number already in jwList is
            // skipped. For example, with {A} present and {A, B} returned, only B is added.
            for (re in datal) {
                val jws =
                    jwList.filter { it.number == re.number }
                if (jws.isEmpty()) jwList.add(
                    re
                )
            }
            // Flag 1 tells updateJewelryCount the list is jewelry.
            updateJewelryCount(jwList.size, 1)
            mViewModel.refreshJwRequestCollectAdapter(
                this@TransferRAddAct,
                binding.rvCollect,
                jwList
            )
        }

        // 饰品商品回传
        FlowEventBus.with("event_tag_refresh_jwr_list").register(
            this@TransferRAddAct
        ) { datal: List<QueryStyleNo> ->
            logD("饰品-商品列表: $datal")
            // Ornaments are matched by number and counter name. New pairs are appended; existing
            // ones take the incoming weight and quantity in place, because map mutates the shared
            // objects and its result is discarded.
            jwrModified = false

            for (re in datal) {
                val jws = jwrList.filter { it.number == re.number && it.counterName == re.counterName }
                if (jws.isEmpty()) {
                    jwrList.add(re)
                } else {
                    jwrList.filter { it.number == re.number && it.counterName == re.counterName }.map { it1: QueryStyleNo ->
                        it1.jwrWeight = re.jwrWeight
                        it1.jwrQuantity = re.jwrQuantity
                        it1
                    }
                }
            }
            // Flag 2 marks the ornament list.
            updateJewelryCount(jwrList.size, 2)
            mViewModel.refreshJwrRequestCollectAdapter(
                this@TransferRAddAct,
                binding.rvCollect,
                jwrList
            )
        }
        // 删除首饰
        FlowEventBus.with("transferrequest_delete_jw").register(
            this@TransferRAddAct
        ) { re: TrJwList ->
            logD("首饰-删除后商品列表: $re")
            // Removes every jewelry entry with the deleted number, then refreshes the count and
            // the summary.
            val jws = jwList.filter { it.number == re.number }
            jwList.removeAll(jws)
            updateJewelryCount(jwList.size, 1)
            mViewModel.refreshJwRequestCollectAdapter(
                this@TransferRAddAct,
                binding.rvCollect,
                jwList
            )
        }
        // 删除饰品
        FlowEventBus.with(
            "transferrequest_delete_jwr"
        ).register(
            this@TransferRAddAct
        ) { re: TrJwrList ->
            logD("饰品-删除后商品列表: $re")
            // The delete event's counterNameOut is compared with the stored item's counterName to
            // find the same ornament line.
            val jws =
                jwrList.filter { it.number == re.number && it.counterName == re.counterNameOut }
            jwrList.removeAll(jws)
            updateJewelryCount(jwrList.size, 2)
            mViewModel.refreshJwrRequestCollectAdapter(
                this@TransferRAddAct,
                binding.rvCollect,
                jwrList
            )
        }
        // 修改饰品数量和重量
        FlowEventBus.with("transferrequest_edit_jwr").register(
            this@TransferRAddAct
        ) { re: TrJwrList ->
            logD("新增/修改饰品数量和重量: $re")
            // Only the first matching ornament line is updated with the new weight and quantity.
            jwrModified = false
            jwrList
                .firstOrNull { it.number == re.number && it.counterName == re.counterNameOut }
                ?.let {
                    it.jwrWeight = re.jwrWeight
                    it.jwrQuantity = re.jwrQuantity
                }
            mViewModel.refreshJwrRequestCollectAdapter(
                this@TransferRAddAct,
                binding.rvCollect,
                jwrList
            )
        }
    }

    /**
     * Returns a closure that reloads the current bill's detail with its id and type, which drives
     * the requestDetail observer.
     */
    private fun downCallback() : () -> Unit {
        return {
            billDetail?.let {
                mViewModel.getRequestDetailById(it.id ?: "",it.type ?: "",false)
            }
        }
    }

    /**
     * 业务日期
     */
    private fun showDatePicker() {
        // The picker opens on the date held in billDate.
        val calendar = Calendar.getInstance()
        calendar.time = DateUtil.StringToDate(billDate, DateStyle.YYYY_MM_DD)
        timePicker = TimePickerBuilder(
            this,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    // The chosen date is not applied directly. A lock-date query covering the
                    // non-empty in and out warehouse ids and the goods type runs first, and the
                    // result goes to TransferRAddActDateCallback.
                    val bodys: MutableList<String> = mutableListOf()
                    if (!distIdIn.isNullOrEmpty()) {
                        bodys.add(distIdIn!!)
                    }
                    if (!distIdOut.isNullOrEmpty()) {
                        bodys.add(distIdOut!!)
                    }
                    val params = QueryBillLockDateReq(
                        DateUtil.DateToString(date, DateStyle.YYYY_MM_DD),
                        goodsType,
                        bodys
                    )
                    // 查询月结锁定日
                    QueryBillLockDateHelper.doRequest(
                        this@TransferRAddAct,
                        params,
                        callback = TransferRAddActDateCallback(this@TransferRAddAct, date ?: Date())
                    )
                }
            }
        ).setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { view -> bindPickerButtons(view) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(
                ColorUtils.getColor(
                    R.color.color_ebedf0
                )
            )
            .setDate(calendar)
            .setLineSpacingMultiplier(2.5f)
            .build()
        // The custom layout hooks its own confirm and cancel buttons through bindPickerButtons.
        timePicker?.show()
    }

    /**
     * 绑定选择器按钮
     */
    private fun bindPickerButtons(view: View) {
        // Both buttons come from the custom picker layout and are replaced with this screen's
        // handlers.
        val tvSubmit = view.findViewById<View>(R.id.confirm_button) as TextView
        val ivCancel = view.findViewById<View>(R.id.cancel_button) as TextView
        tvSubmit.setOnClickListener { view: View -> onPickerConfirm(view) }
        ivCancel.setOnClickListener { view: View -> onPickerCancel(view) }
    }

    /**
     * 选择日期
     */
    private fun onPickerConfirm(view: View) {
        // returnData hands the wheels' date to the OnTimeSelectListener before the picker closes.
        timePicker?.returnData()
        timePicker?.dismiss()
    }

    /**
     * 取消
     */
    private fun onPickerCancel(view: View) {
        timePicker?.dismiss()
    }

    /**
     * 月结锁定提示
     */
    private fun showBillLockDialog(dateBillLock: String) {
        // Single-button, non-cancellable notice showing the lock date text from the ViewModel.
        DialogUtils.showTipsSignDialog(
            this,
            "月结锁定",
            dateBillLock,
            "确定",
            false
        ) { dialog: BaseDialog, v: View? ->
            onBillLockConfirm(
                dialog,
                v
            )
        }
    }

    private fun onBillLockConfirm(dialog: BaseDialog, v: View?): Boolean {
        return false
    }

    /**
     * 申请人
     */
    private fun showRequesterDialog() {
        // Picking a requester stores its id and marks the row checked. Rows checked earlier are
        // not cleared here.
        val baseListDialog = BaseListDialog()
        baseListDialog.showReqPer(
            this,
            "申请人",
            reqUserList
        ) { position: Int, bean: BaseListDialogBean? ->
            reqUid = bean?.id
            reqUserList?.get(position).also {
                it?.checked = true
            }
            mBinding.stSqr.setSelTitle(bean?.name ?: "")
        }
    }

    /**
     * 柜组
     */
    private fun showCounterDialog() {
        // Same pattern for the in counter: the id is stored, the row is checked and the title is
        // updated.
        val baseListDialog = BaseListDialog()
        baseListDialog.show(
            this,
            getString(R.string.module_home_storeallocation_ingz),
            counterList
        ) { position: Int, bean: BaseListDialogBean? ->
            counterIdIn = bean?.id
            counterList?.get(position).also {
                it?.checked = true
            }
            mBinding.stIngz.setSelTitle(bean?.name ?: "")
        }
    }

    /**
     * 出库仓库
     */
    private fun showOutFxsDialog() {
        // With goods already chosen, this returns after showing a warning dialog, and the pick
        // continues in onChangeOutFxsConfirm.
        if (!confirmGoodsBeforeOutFxs()) {
            return
        }
        val baseListDialog = BaseListDialog()
        baseListDialog.showSearch(
            this,
            getString(R.string.module_home_storeallocation_outfxs),
            outFxsList, { position: Int, bean: BaseListDialogBean? ->
            if (TextUtils.equals(distIdIn, bean?.id)) {
                // Choosing the in warehouse as out is refused: checks are restored to the current
                // distIdOut and a toast is shown.
                outFxsList.map {
                    it.checked =
                        TextUtils.equals(distIdOut, it.id)
                }
                ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserrov))
            } else {
                // A valid pick only changes the out id and title. The in-side counter and
                // requester stay as they are.
                distIdOut = bean?.id
                outFxsList[position].checked = true

                mBinding.stOutfxs.setSelTitle(bean?.name ?: "")
            }
        })
    }

    /**
     * 弹出项目被选中前确认是否要清商品列表
     */
    private fun confirmGoodsBeforeOutFxs():Boolean {
        // Returns true when the active type has no goods. Otherwise it shows a warning and returns
        // false. Example: with goodsType set to jewelry and two items in jwList, the dialog opens
        // and the caller stops.
        if (!(TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value) && jwList.isNotEmpty() || TextUtils.equals(
                goodsType,
                JewelryEnum.OUCH_JEWELRY.value
            ) && jwrList.isNotEmpty())
        ) {
            return true
        } else {
            DialogUtils.showTipDialog(
                this@TransferRAddAct,
                getString(R.string.module_home_storereturns_dialogtstitle),
                getString(R.string.module_home_storereturns_dialogfxstscontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm),
                false,
                { dialog: BaseDialog, v: View? ->
                    onChangeOutFxsConfirm(
                        dialog,
                        v
                    )
                }
            )
            { dialog: BaseDialog?, v: View? ->
               onOutFxsChangeCancel(dialog, v)
            }
        }
        // Reached only after the warning is shown.
        return false
    }

    /**
     * 取消切换出库仓库
     */
    private fun onOutFxsChangeCancel(dialog: BaseDialog?, v: View?): Boolean {
        return false
    }

    /**
     * 确认切换后选择出库仓库
     */
    private fun onChangeOutFxsConfirm(dialog: BaseDialog?, v: View?): Boolean {
        // After the user accepts the warning, the same out list opens, and a valid pick is handed
        // to TransferRAddActOutFxsCallback.
        val baseListDialog = BaseListDialog()
        baseListDialog.showSearch(
            this,
            getString(R.string.module_home_storeallocation_outfxs),
            outFxsList, { position: Int, bean: BaseListDialogBean? ->
            if (TextUtils.equals(distIdIn, bean?.id)) {
                outFxsList.map {
                    it.checked =
                        TextUtils.equals(distIdOut, it.id)
                }
                // A same-warehouse pick is refused as in the plain dialog, with a different
                // message string.
                ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserr1))
            } else {
                TransferRAddActOutFxsCallback(this)(position, bean)
            }
        })
        return false
    }


    /**
     * 入库仓库
     */
    private fun showInFxsDialog() {
        // Guarded by the same goods check as the out warehouse.
        if (!confirmGoodsBeforeInFxs()) {
            return
        }
        val baseListDialog = BaseListDialog()
        baseListDialog.showSearch(
            this,
            getString(R.string.module_home_storeallocation_infxs),
            inFxsList, { position: Int, bean: BaseListDialogBean? ->
            updateInFxsSelection(position, bean)
        })
    }

    /**
     * 选中入库仓库
     */
    private fun updateInFxsSelection(position: Int, bean: BaseListDialogBean?) {
        // Shared by both in-warehouse dialogs. A pick equal to distIdOut restores the checks to
        // the current distIdIn and shows a toast. Otherwise distIdIn changes and the counter and
        // requester are cleared, because both lists are loaded per in warehouse.
        if (TextUtils.equals(distIdOut, bean?.id)) {
            inFxsList.map {
                it.checked =
                    TextUtils.equals(distIdIn, it.id)
            }
            ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserr1))
        } else {
            distIdIn = bean?.id
            inFxsList[position].checked = true

            mBinding.stInfxs.setSelTitle(bean?.name ?: "")
            resetCounter()
            resetRequester()
        }
    }

    /**
     * 弹出项目被选中前确认是否要清商品列表
     */
    private fun confirmGoodsBeforeInFxs(): Boolean {
        // Same goods test as confirmGoodsBeforeOutFxs, using the same dialog texts.
        if (!(TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value) && jwList.isNotEmpty()
            || TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value) && jwrList.isNotEmpty())
        ) {
            return true
        } else {
            DialogUtils.showTipDialog(this@TransferRAddAct,
                getString(R.string.module_home_storereturns_dialogtstitle),
                getString(R.string.module_home_storereturns_dialogfxstscontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm),
                false,
                { dialog: BaseDialog, v: View? ->
                    onChangeInFxsConfirm(
                        dialog,
                        v
                    )
                },
                { dialog: BaseDialog?, v: View? -> false }
            )
        }
        // Also returned after the warning is shown, so showInFxsDialog stops there.
        return false
    }

    /**
     * 确认切换后选择入库仓库
     */
    private fun onChangeInFxsConfirm(dialog: BaseDialog?, v: View?): Boolean {
        // After the warning is accepted, a pick equal to the out warehouse goes through
        // updateInFxsSelection to be refused; any other pick goes to TransferRAddActInFxsCallback.
        val baseListDialog = BaseListDialog()
        baseListDialog.showSearch(
            this,
            getString(R.string.module_home_storeallocation_infxs),
            inFxsList, { position: Int, bean: BaseListDialogBean? ->
            if (TextUtils.equals(distIdOut, bean?.id)) updateInFxsSelection(position, bean)
            else TransferRAddActInFxsCallback(this)(position, bean)
        })
        return false
    }

    /**
     * 重置申请人
     */
    fun resetInFxs() {
        // Clears the in-warehouse choice, every checked flag in inFxsList and the row title.
        distIdIn = null
        inFxsList.forEach { it.checked = false }
        mBinding.stInfxs.setSelTitle("")
    }

    /**
     * "" plus an empty list make the next requester click fetch again.
     */
    fun resetRequester() {
        reqUid = ""
        mBinding.stSqr.setSelTitle("")
        reqUserList = mutableListOf()
    }

    /**
     * 重置柜组
     */
    fun resetCounter() {
        // Same reset for the counter. validateForm will then demand a new choice.
        counterIdIn = ""
        mBinding.stIngz.setSelTitle("")
        counterList = mutableListOf()
    }

    /**
     * 重置单据分类
     */
    private fun resetCategory() {
        // Called when the goods type changes, because categories are fetched per bill kind and
        // goods type.
        cateId = ""
        mBinding.stFl.setSelTitle("")
        categoryList = mutableListOf()
    }

    /**
     * 加载入库仓库列表
     */
    private fun loadFxsList() {
        // Builds the in-warehouse list from mDistViewModel. In edit mode the bill's in warehouse
        // starts checked; for a new bill the home warehouse does. Entries are appended without
        // clearing inFxsList.
        mDistViewModel.getDistInfoList { list: ArrayList<Dist>? ->
            // 编辑时默认选中单据的入库仓库，新增时默认选中首页仓库
            val defDistId = if (billDetail != null) {
                billDetail?.distIdIn
            } else {
                HomeBeanUtil.getHomeDist()?.distId
            }
            list?.forEach { dist ->
                inFxsList.add(
                    BaseListDialogBean(
                        dist.distId,
                        dist.distName,
                        TextUtils.equals(defDistId, dist.distId)
                    )
                )
            }
        }
    }

    /**
     * 初始化商品类型
     */
    private fun initGoodsTypes() {
        // Index 0 is jewelry and index 1 is ornaments. updateGoodsTypeTitle relies on this order.
        goodsTypeList.add(
            BaseListDialogBean(
                JewelryEnum.INVENTORY_JEWELRY.value,
                getString(R.string.module_home_jewelry),
                true
            )
        )
        goodsTypeList.add(
            BaseListDialogBean(
                JewelryEnum.OUCH_JEWELRY.value,
                getString(R.string.module_home_ornaments),
                false
            )
        )
    }

    /**
     * 商品类型
     */
    private fun showGoodsTypeDialog() {
        // Changing the type also switches billKind and clears the category choice.
        val baseListDialog = BaseListDialog()
        baseListDialog.show(
            this,
            getString(R.string.module_home_storereturns_splb),
            goodsTypeList
        ) { position: Int, bean: BaseListDialogBean? ->
            goodsType = bean?.id
            // Jewelry maps to JTB and ornaments to PTB, matching the mapping in initRequestData.
            if (TextUtils.equals(bean?.id, JewelryEnum.INVENTORY_JEWELRY.value)) {
                billKind = StoreReturnsBillKindEnum.JTB.value
            } else if (TextUtils.equals(bean?.id, JewelryEnum.OUCH_JEWELRY.value)) {
                billKind = StoreReturnsBillKindEnum.PTB.value
            }
            goodsTypeList[position].checked = true
            mBinding.stSplb.setSelTitle(bean?.name ?: "")
            // The cached categories belonged to the old type.
            resetCategory()
        }
    }

    /**
     * 修改商品类型后-清除已选商品
     */
    fun resetGoodsList() {
        // 清空首饰
        jwList.clear()
        // 清空饰品
        jwrList.clear()
        // 商品类型
        mBinding.stSplb.visible()
        // 商品列表
        mBinding.stMx.setSelTitle("0")
        // The summary list is hidden. A new bill also hides the goods row, while edit mode keeps
        // it and instead keeps the type row hidden.
        mBinding.layoutCollect.gone()
        if (billDetail == null) {
            mBinding.stMx.gone()
        }
        // Re-syncs the type title and checks with the current goodsType.
        updateGoodsTypeTitle()
        if (billDetail != null) {
            mBinding.stSplb.gone()
        }
    }

    /**
     * 更新商品类型标题
     */
    private fun updateGoodsTypeTitle() {
        // Any goodsType other than jewelry is shown as ornaments.
        if (TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, goodsType)) {
            mBinding.stSplb.setSelTitle(getString(R.string.module_home_jewelry))
            goodsTypeList[0].checked = true
            goodsTypeList[1].checked = false
        } else {
            mBinding.stSplb.setSelTitle(getString(R.string.module_home_ornaments))
            goodsTypeList[0].checked = false
            goodsTypeList[1].checked = true
        }
    }

    /**
     * 单据分类
     */
    private fun showCategoryDialog() {
        // Stores the chosen category id and checks its row.
        val baseListDialog = BaseListDialog()
        baseListDialog.show(
            this,
            getString(R.string.module_home_storereturns_fl),
            categoryList
        ) { position: Int, bean: BaseListDialogBean? ->
            cateId = bean?.id
            categoryList?.get(position).also {
                it?.checked = true
            }
            mBinding.stFl.setSelTitle(bean?.name ?: "")
        }
    }



    /**
     * 查询柜组列表
     */
    private fun onCounterListLoaded(counterList: MutableList<BaseListDialogBean>?) {
        // A non-empty result replaces the cache, and in edit mode the bill's counter is marked.
        // The dialog opens even when nothing came back.
        if (!counterList.isNullOrEmpty()) {
            this.counterList = counterList
            // 选择柜组
            if (billDetail != null && !TextUtils.isEmpty(counterIdIn)) {
                this.counterList?.map {
                    if (TextUtils.equals(counterIdIn, it.id)) {
                        it.checked = true
                    }
                }
            }
        }
        // With an empty result, the previous counterList (possibly empty) is shown.
        showCounterDialog()
    }

    /**
     * 默认柜组
     */
    private fun onDefaultCounterLoaded(counters: MutableList<BaseListDialogBean>?) {
        // The first counter returned is selected silently as the default.
        if (!counters.isNullOrEmpty()) {
            this.counterList = counters
            // 默认选中第一个柜组
            counterIdIn = counterList?.get(0)?.id
            counterList?.get(0)?.checked = true

            mBinding.stIngz.setSelTitle(counters[0]?.name ?: "")
        }
    }

    /**
     * 查询申请人列表
     */
    private fun onRequesterListLoaded(usersbyDistid: MutableList<BaseListDialogBean>?) {
        // Same cache-and-mark pattern for requesters, keyed by reqUid.
        if (!usersbyDistid.isNullOrEmpty()) {
            reqUserList = usersbyDistid
            if (billDetail != null && !TextUtils.isEmpty(reqUid)) {
                reqUserList?.map {
                    if (TextUtils.equals(reqUid, it.id)) {
                        it.checked = true
                    }
                }
            }
        }
        showRequesterDialog()
    }

    /**
     * 查询类别列表
     */
    private fun onCategoryListLoaded(categoryList: MutableList<BaseListDialogBean>?) {
        // Same pattern for categories, keyed by cateId.
        if (!categoryList.isNullOrEmpty()) {
            this.categoryList = categoryList
            if (billDetail != null && !TextUtils.isEmpty(cateId)) {
                this.categoryList?.map {
                    if (TextUtils.equals(cateId, it.id)) {
                        it.checked = true
                    }
                }
            }
        }
        showCategoryDialog()
    }

    /**
     * 删除单据锁后退出
     */
    private fun onBillLockDeleted(aBoolean: Boolean?) {
        // Finishes whatever the Boolean result is.
        finish()
    }

    /**
     * 新增/编辑成功
     */
    private fun onAddOrEditSuccess(costNumber: String) {
        // After a successful save the list screen is told to refresh. An existing bill releases
        // its lock and finishes through the deleteBillLock observer; a new bill finishes at once.
        ToastUtils.showShort(getString(R.string.module_home_changeshifts_pwfwsavesuccess))

        // 刷新列表
        FlowEventBus.with("HOME_STORERETURNS_SEARCH").post(NewQueryRequestPageReq(null, null))
        if (!billDetail?.id.isNullOrEmpty()) {
            // 保存成功清锁
            mViewModel.deleteBillLock(billDetail?.id!!)
        } else {
            finish()
        }
    }

    /**
     * 仓库列表
     */
    private fun onOutFxsListLoaded(outFxsList: MutableList<Dist>?) {
        // Converted entries are appended unchecked, and in edit mode the bill's out warehouse is
        // marked. The dialog is then opened through showOutFxsDialog, so the goods warning still
        // applies.
        if (!outFxsList.isNullOrEmpty()) {
            outFxsList.forEach { fx ->
                this.outFxsList.add(BaseListDialogBean(fx.id, fx.name, false))
            }
            // 编辑回显选择出库仓库
            if (billDetail != null && !TextUtils.isEmpty(distIdOut)) {
                this.outFxsList.forEach{ fx ->
                    if (TextUtils.equals(distIdOut, fx.id)) {
                        fx.checked = true
                    }
                }
            }
        }
        showOutFxsDialog()
    }

    /**
     * 复制单号
     */
    private fun onCopyNumber(binding: ModuleHomeActTransferrAddBinding, v: View?): Boolean {
        // Returns false from the long-click listener after the popup is shown.
        CopyNumberUtil.showCopyNumberPop(
            this,
            binding.stDh.getRightTView(),
            billDetail?.number ?: ""
        )
        return false
    }

    /**
     * 更新首饰或饰品数量标题和标签
     */
    private fun updateJewelryCount(size: Int, flagWhich: Int) {
        // With no goods left, the type row is shown again and goodsType is set from the flag. For
        // example, deleting the last ornament (flag 2) sets the ornament type. With goods present,
        // the type row is hidden so the type cannot change under existing goods.
        if (size <= 0) {
            mBinding.layoutCollect.gone()
            mBinding.stSplb.visible()
            if (billDetail == null) {
                mBinding.stMx.gone()
            }
            goodsType = if (1 == flagWhich) {
                JewelryEnum.INVENTORY_JEWELRY.value
            } else {
                JewelryEnum.OUCH_JEWELRY.value
            }
            updateGoodsTypeTitle()
        } else {
            mBinding.stSplb.gone()
            mBinding.stMx.visible()
            mBinding.layoutCollect.visible()
        }
        // The count and the tag are updated in both cases.
        mBinding.stMx.setSelTitle("" + size)
        mBinding.stMx.setTagText(if (goodsType == JewelryEnum.INVENTORY_JEWELRY.value) "首饰" else "饰品")
        // Edit mode never shows the type row.
        if (billDetail != null) {
            mBinding.stSplb.gone()
        }
    }

    /**
     * 复制单号（详情）
     */
    private fun onCopyNumberSecond(binding: ModuleHomeActTransferrAddBinding, v: View?): Boolean {
        CopyNumberUtil.showCopyNumberPop(
            this,
            binding.stDh2.getRightTView(),
            billDetail?.number ?: ""
        )
        return false
    }

    /**
     * 添加商品前查询月结锁定日
     */
    private fun onAddGoodsClick(v: View?) {
        // Goods can only be added once an out warehouse is chosen. The lock-date check for
        // billDate and the current ids runs first, and TransferRAddActGoodsTypeCallback gets the
        // result.
        if (TextUtils.isEmpty(distIdOut)) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_outfxserr))
            return
        }
        val bodys: MutableList<String> = mutableListOf()
        if (!distIdIn.isNullOrEmpty()) {
            bodys.add(distIdIn!!)
        }
        if (!distIdOut.isNullOrEmpty()) {
            bodys.add(distIdOut!!)
        }
        val params = QueryBillLockDateReq(
            DateUtil.DateToString(billDate, DateStyle.YYYY_MM_DD),
            goodsType,
            bodys
        )
        // 查询月结锁定日
        QueryBillLockDateHelper.doRequest(this, params, callback = TransferRAddActGoodsTypeCallback(this))
    }


    /**
     * 更新调货单状态
     */
    fun updateRequestStatus(status: String, remark: String?) {
        // Sends the bill id, an optional remark and the target status. The bill type is passed so
        // the ViewModel can pick the matching request.
        val requestType = billDetail?.type ?: ""
        mViewModel.updateRequestStatus(requestType, UpdateRequestStatusReqVo(billDetail?.id, remark, status))
    }

    /**
     * 调货单状态变化事件汇总
     */
    private fun onUpdateStatusSuccess(status: String?) {

        // 刷新列表
        FlowEventBus.with("HOME_STORERETURNS_SEARCH").post(NewQueryRequestPageReq(null, null))
        // Also notifies the home screen's to-do count.
        FlowEventBus.with("HOME_CONFIRM_DOCUMENT_SUCCESS").post("通知首页代办")
        // The toast text is picked by the status returned. Any other status shows no toast, and
        // the screen finishes in every case.
        if (status == TransferRequestStatusEnum.CFD.value) {
            ToastUtils.showShort("确认成功")
        } else if (status == TransferRequestStatusEnum.REVERSE.value) {
            ToastUtils.showShort("反审成功")
        } else if (status == TransferRequestStatusEnum.RJT.value) {
            ToastUtils.showShort("驳回成功")
        } else if (status == TransferRequestStatusEnum.ADT.value) {
            ToastUtils.showShort("同意成功")
        } else if (status == TransferRequestStatusEnum.CAN.value) {
            ToastUtils.showShort("撤回成功")
        }
        finish()
    }

    /**
     * 提交新建调货单
     */
    private fun submitAddRequest() {
        // 校验
        if (jwList.isNullOrEmpty()) {
            // Repeats the empty-list check that validateForm already made.
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        // Each jewelry item becomes a counterId/number pair. distinct() then drops pairs that are
        // equal under the class's equals.
        val body = AddRequestReq()
        val lits = arrayListOf<AddRequestReqList>()
        jwList.forEach {
            lits.add(AddRequestReqList(it.counterId, it.number))
        }
        // bizTime is sent in full date-time format from billDateTime.
        body.bizTime = DateUtil.StringToString(billDateTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
        body.cateId = cateId
        body.counterIdIn = counterIdIn
        body.distIdIn = distIdIn
        body.distIdOut = distIdOut
        body.list = lits.distinct()
        body.reqUid = reqUid
        body.remark = mBinding.etBz.text.toString().trim()
        mViewModel.addRequest(body)
    }

    /**
     * 提交新建饰品调货单
     */
    private fun submitAddJewelryRequest() {
        // 校验
        if (jwrList.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        // Ornament lines also carry quantity and weight converted to Int and Double. A null value
        // stays null.
        val body = AddJewelryRequestReq()
        val lits = arrayListOf<AddJewelryRequestReqList>()
        jwrList.forEach {
            lits.add(AddJewelryRequestReqList(
                it.counterId,
                it.number,
                it.jwrQuantity?.toInt(),
                it.jwrWeight?.toDouble()
            ))
        }
        body.bizTime = DateUtil.StringToString(billDateTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
        body.cateId = cateId
        body.counterIdIn = counterIdIn
        body.distIdIn = distIdIn
        body.distIdOut = distIdOut
        body.remark = mBinding.etBz.text.toString().trim()
        body.list = lits.distinct().toMutableList()
        body.reqUid = reqUid
        mViewModel.addJewelryRequest(body)
    }

    /**
     * 提交修改饰品调货单
     */
    private fun submitUpdateJewelryRequest() {
        // 校验
        if (jwrList.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        // Same body as the ornament add path, plus the bill id, which makes it an update.
        val body = AddJewelryRequestReq()
        val lits = arrayListOf<AddJewelryRequestReqList>()
        jwrList.forEach {
            lits.add(AddJewelryRequestReqList(
                it.counterId,
                it.number,
                it.jwrQuantity?.toInt(),
                it.jwrWeight?.toDouble(),
            ))
        }
        // The id of the bill being edited.
        body.id = billDetail?.id
        body.bizTime = DateUtil.StringToString(billDateTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
        body.cateId = cateId
        body.counterIdIn = counterIdIn
        body.distIdIn = distIdIn
        body.distIdOut = distIdOut
        body.remark = mBinding.etBz.text.toString().trim()
        body.list = lits.distinct().toMutableList()
        body.reqUid = reqUid
        mViewModel.updateJewelryRequest(body)
    }

    /**
     * 组装并修改调货单
     */
    private fun submitUpdateRequest() {
        // 校验
        if (jwList.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return
        }
        // Jewelry update: the same list building as submitAddRequest, plus the bill id.
        val body = AddRequestReq()
        val lits = arrayListOf<AddRequestReqList>()
        jwList.forEach {
            lits.add(AddRequestReqList(it.counterId, it.number))
        }
        body.id = billDetail?.id
        body.bizTime = DateUtil.StringToString(billDateTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
        body.cateId = cateId
        body.counterIdIn = counterIdIn
        body.distIdIn = distIdIn
        body.distIdOut = distIdOut
        body.list = lits.distinct()
        body.reqUid = reqUid
        body.remark = mBinding.etBz.text.toString().trim()
        mViewModel.updateRequest(body)
    }

    /**
     * 保存或修改
     */
    private fun onSaveClick() {
        // Validation runs first. The submit method is then picked by edit mode and goodsType; a
        // goodsType matching neither enum value sends nothing.
        if (!validateForm()) return
        if (billDetail != null) {
            if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                submitUpdateRequest()
            } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                submitUpdateJewelryRequest()
            }
        } else {
            if (TextUtils.equals(goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                submitAddRequest()
            } else if (TextUtils.equals(goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                submitAddJewelryRequest()
            }
        }
    }

    /**
     * 校验
     */
    private fun validateForm(): Boolean {
        // Checks run in this order: in warehouse, in counter, out warehouse, then goods of the
        // active type. Only the first failure is shown.
        if (TextUtils.isEmpty(distIdIn)) {
            ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserr5))
            return false
        }
        if (TextUtils.isEmpty(counterIdIn)) {
            ToastUtils.showShort(getString(R.string.module_home_storeallocation_tserr4))
            return false
        }
        if (TextUtils.isEmpty(distIdOut)) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_outfxserr))
            return false
        }
        if (TextUtils.equals(
                goodsType,
                JewelryEnum.INVENTORY_JEWELRY.value
            ) && jwList.isNullOrEmpty()
        ) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return false
        }
        if (TextUtils.equals(
                goodsType,
                JewelryEnum.OUCH_JEWELRY.value
            ) && jwrList.isNullOrEmpty()
        ) {
            ToastUtils.showShort(getString(R.string.module_home_storereturns_ts1))
            return false
        }
        return true
    }

    /**
     * 单据状态已改变
     */
    private fun onStatusChanged(aBoolean: Boolean?) {
        // Non-cancellable notice. Its button reloads the bill, which turns the screen into the
        // read-only detail view.
        DialogUtils.showTipsSignDialog(
            this,
            "单据状态已改变",
            "单据状态已改变，请刷新后重试!",
            getString(R.string.module_home_confirm),
            false
        ) { dialog, v -> onStatusChangeConfirm(dialog, v) }
    }

    private fun onStatusChangeConfirm(dialog: BaseDialog?, v: View?): Boolean {
        // Reloads only when a bill exists; a new bill has nothing to refresh.
        if (billDetail != null) {
            mViewModel.getRequestDetailById(billDetail?.id ?: "",billDetail?.type ?: "",false)
        }
        return false
    }
    override fun getBundleExtras(extras: Bundle?) {
        // Both values come from the launch bundle. The hash taken here, before any edits (0 when
        // the bill is null), is the baseline for hasUnsavedChanges.
        billDetail = extras?.getParcelable<TransferRequestDetilRspVo>("storereturns_detail_bean")
        distType = extras?.getString("transferrequest_dist_type")
        mViewModel.hashCodeByBean = (billDetail.hashCode())
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Back key: a loaded detail finishes directly; otherwise the exit confirmation runs. The
        // method returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(detailLoaded) {
                finish()
            } else {
                // 弹窗确认是否退出-解锁
              confirmExit()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun confirmExit() {
        // Only a form with changes asks for confirmation. An unchanged edited bill releases its
        // lock (finishing through the observer), and the rest finish directly.
        if (hasUnsavedChanges()) {
            DialogUtils.showTipDialog(this,
                getString(R.string.module_home_storereturns_dialogexittitle),
                getString(R.string.module_home_storereturns_dialogexitcontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.common_updateversion_exit),
                false,
                { dialog: BaseDialog, v: View? -> deleteLockAndExit(dialog, v) },
                { dialog: BaseDialog, v: View? ->
                    onExitCancel(
                        dialog,
                        v
                    )
                })
        } else {
            if (billDetail != null) {
                mViewModel.deleteBillLock(billDetail?.id!!)
            } else {
                finish()
            }
        }
    }

    /**
     * Cancel handler for the exit dialog; it takes no action.
     */
    private fun onExitCancel(dialog: BaseDialog?, v: View?): Boolean {
        return false
    }

    /**
     * 删锁退出
     */
    private fun deleteLockAndExit(dialog: BaseDialog?, v: View?): Boolean {
        // Exit confirmed: an existing bill's lock is deleted before finishing, and a new bill
        // finishes directly.
        if (billDetail != null) {
            mViewModel.deleteBillLock(billDetail?.id!!)
        } else {
            finish()
        }
        return false
    }

    /**
     * 检查是否有未保存的变化（新增单据始终需要确认）
     */
    private fun hasUnsavedChanges(): Boolean {
        // A new bill always counts as changed, so leaving it always asks first.
        if (billDetail == null) {
            return true
        }
        // The current form values are written into billDetail so that its hash can be compared
        // with the one taken in getBundleExtras. This changes billDetail itself.
        billDetail?.distIdIn = distIdIn
        billDetail?.distIdOut = distIdOut
        billDetail?.counterIdIn = counterIdIn
        billDetail?.cateId = cateId
        billDetail?.reqUid = reqUid
        billDetail?.remark = mBinding.etBz.text.toString().trim()
        // 对比商品列表是否未修改
        val goodsUnchanged = jwList.size <= 0 && jwrList.size <= 0
                || mViewModel.hashCodeByGoodsList == jwList.hashCode()
                || mViewModel.hashCodeByGoodsList == jwrList.hashCode()
        // Unchanged means the bean hash matches, the stored business time equals bizTime, and the
        // goods are unchanged (both lists empty, or either list's hash equals the stored one).
        // Anything else counts as changed.
        return !(mViewModel.hashCodeByBean == billDetail.hashCode() && mViewModel.billBizTime == billDetail?.bizTime && goodsUnchanged)
    }

    /**
     * Title back button, using the same rule as the back key in onKeyDown.
     */
    private fun onBackClick(view: View) {
        if(detailLoaded) {
            finish()
        } else {
            // 弹窗确认是否退出-解锁
            confirmExit()
        }
    }
}
