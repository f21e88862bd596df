/*
 * Runs the screen that creates, edits, shows, confirms and unconfirms an expense or other-income
 * bill. The isExpenses flag from the launch bundle picks the wording. getBundleExtras puts the
 * passed bill, and hash codes of it, its detail list and its payment list, into the view model.
 * initRequestData then fills the form with defaults for a new bill or with that bill's values, and
 * isUnchanged later compares against those hashes to decide whether leaving needs a prompt. Saving
 * uploads any image paths first, then validates and calls addExpenses or updateExpenses. The view
 * model answers through LiveData observed in initLiveDataObserve, which also swaps to a read-only
 * layout when a reloaded bill is not in NEW status.
 */
package com.lanrilia.module_home.application.expenses

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.ExpensesDetailRspVo
import com.lanrilia.lib_common.entity.ExpensesEnum
import com.lanrilia.lib_common.entity.ExpensesPageReqVoByScreen
import com.lanrilia.lib_common.entity.ExpensesRspVo
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.UploadFileCategoryEnum
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FullyGridLayoutManager
import com.lanrilia.module_home.application.expenses.adapter.IEDetailAdapter
import com.lanrilia.module_home.application.expenses.viewmodel.ExpensesVM
import com.lanrilia.module_home.application.maintenancemanage.adapter.UpMmImgAdapter
import com.lanrilia.module_home.databinding.ModuleHomeActExpensesAddBinding
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 描    述：费用支出新增编辑路由
 */
@Route(path = "/home/expenses_add")
class ExpensesAddAct : BaseActivity<ModuleHomeActExpensesAddBinding, ExpensesVM>() {

    /**
     * Paths sent for upload and to the image preview. They are rebuilt from mediaList after each
     * album pick, camera shot or deletion, and replaced by the bill's URLs when a bill is loaded.
     * isUnchanged compares its hashCode with photosHCode, so any change of paths counts as an
     * edit.
     */
    var picUrls: MutableList<String> = ArrayList()

    /**
     * The same images as picUrls, held as LocalMedia. This list is passed to the selector as the
     * current selection and set as picAdapter's list, and each selector result replaces it as a
     * whole.
     */
    private var mediaList: MutableList<LocalMedia> = ArrayList()

    // 图片Adapter
    private var picAdapter: UpMmImgAdapter? = null
    /**
     * Set to 9 in initView. It is used both as the album selector's maximum and as the adapter's
     * select max.
     */
    private var maxPicCount = 0


    //明细适配器
    private var detailAdapter: IEDetailAdapter? = null

    //记录是否已经加载了详情数据，用于判断是否为查看页面
    private var detailLoaded = false

    /**
     * With no bundle, isExpenses stays null, and every "== true" check in this class then treats
     * it as income. The three hash codes are snapshots taken before any edit. A missing bean or
     * list gives 0, which is the value isUnchanged compares against.
     */
    override fun getBundleExtras(bundle: Bundle?) {
        mViewModel!!.isExpenses = (bundle?.getBoolean("TAG_ISEXPENSES", true))
        mViewModel!!.permissionPage =
            if (mViewModel!!.isExpenses == true) "app_expenses" else "app_income"
        mViewModel!!.detailBean =
            bundle?.getParcelable<ExpensesRspVo>("storereturns_detail_bean")
        // Hash of the whole parcelled bean. isUnchanged later writes the current form values into
        // this same object and hashes it again, so the snapshot must be taken here, before that
        // happens.
        mViewModel!!.hashCodeByBean = mViewModel!!.detailBean?.hashCode() ?: 0
        mViewModel!!.hashCodeByGoodsList =
            mViewModel!!.detailBean?.expensesDetailRspVoList?.hashCode() ?: 0
        mViewModel!!.paymentListCode =
            mViewModel!!.detailBean?.paymentList?.hashCode() ?: 0
    }

    override fun getContentViewLayoutID(): Int {
        return com.lanrilia.module_home.R.layout.module_home_act_expenses_add
    }

    /**
     * The handler picker posts its choice on the HOME_EXPENSES_HANDLED channel. The choice becomes
     * handledBean, which the picker receives back as the current selection on its next opening.
     */
    override fun initLiveDataObserve() {
        FlowEventBus.with<BaseListDialogBean>("HOME_EXPENSES_HANDLED")
            .register(this) { baseListDialogBean: BaseListDialogBean ->
                mViewModel!!.handledBean = baseListDialogBean
                mBinding!!.stHandlename.setSelTitle(baseListDialogBean.name)
            }
        // After a successful add or edit, an all-null search is posted so list screens refresh. An
        // edited bill then releases its lock and closes only when the deleteBillLock observer
        // fires. A new bill closes at once.
        mViewModel!!.addOrEditSuccess.observe(this) {
            ToastUtils.showShort(getString(com.lanrilia.module_home.R.string.module_home_changeshifts_pwfwsavesuccess))
            FlowEventBus.with<ExpensesPageReqVoByScreen>("HOME_STORERETURNS_SEARCH").post(
                ExpensesPageReqVoByScreen(null, null, null)
            )
            if (mViewModel!!.isEditPage()) {
                mViewModel!!.deleteBillLock(mViewModel!!.detailBean?.id ?: "")
            } else {
                finish()
            }
        }
        // Shows the message carried by billLockDate in a tip dialog. The screen stays open so the
        // user can change the date and save again.
        mViewModel!!.billLockDate.observe(this) {
            DialogUtils.showTipsSignDialog(
                this,
                "月结锁定",
                it,
                "确定",
                false
            ) { baseDialog, v ->
                false
            }
        }
        // Every path that calls deleteBillLock relies on this observer to close the screen once
        // the lock release returns.
        mViewModel!!.deleteBillLock.observe(this) {
            //释放锁定单据
            finish()
        }
        // The dialog's button reloads the bill by id, passing false as the second argument. The
        // reloaded bill arrives in the getBillDetailById observer below.
        mViewModel!!.statusChange.observe(this) {
            DialogUtils.showTipsSignDialog(
                this,
                "单据状态已改变",
                "单据状态已改变，请刷新后重试!",
                getString(com.lanrilia.module_home.R.string.module_home_confirm),
                false
            ) { baseDialog, v ->
                if (mViewModel!!.detailBean != null) {
                    mViewModel!!.getExpensesById(mViewModel!!.detailBean?.id ?: "",
                        false)
                }
                false
            }
        }
        // Handles a reloaded bill and sets detailLoaded, after which the back key and the title's
        // left button close without the exit prompt. A NEW bill keeps the editable views (nsvMain,
        // layoutBottom). Any other status hides them and fills the read-only copies, the views
        // whose names end in 2.
        mViewModel!!.getBillDetailById.observe(this) { bean ->
            if (bean != null) {
                //查询成功，刷新相关页面数据
                FlowEventBus.with<ExpensesPageReqVoByScreen>("HOME_STORERETURNS_SEARCH").post(
                    ExpensesPageReqVoByScreen(null, null, null)
                )
                //标记详情数据已加载
                detailLoaded = true
                if (TextUtils.equals(StoreReturnsStatusEnum.NEW.value, bean.status)) {
                    mBinding!!.layoutBottom.visible()
                    mBinding!!.nsvMain.visible()

                    mBinding!!.nsvMain2.gone()
                    mBinding!!.layoutBottom2.gone()
                } else {
                    mBinding!!.layoutBottom.gone()
                    mBinding!!.nsvMain.gone()

                    mBinding!!.nsvMain2.visible()
                    // bizTime is shown to the minute. A null result from StringToString shows as
                    // an empty title.
                    mBinding!!.stDate2.setSelTitle(
                        DateUtil.StringToString(
                            bean.bizTime,
                            DateStyle.YYYY_MM_DD_HH_MM
                        ) ?: ""
                    )
                    // A missing name shows as a single space rather than as an empty title.
                    mBinding!!.stDistname2.setSelTitle(bean.distName ?: " ")
                    mBinding!!.stTeam2.setSelTitle(bean.teamName ?: " ")
                    mBinding!!.stHandlename2.setSelTitle(bean.handlerName ?: " ")
                    mBinding!!.tvBz.setText(bean.remark ?: "")

                    // Read-only image grid with six columns. Its add and delete listeners do
                    // nothing, so tapping an image only opens the preview.
                    val manager = FullyGridLayoutManager(
                        this,
                        6, RecyclerView.VERTICAL, false
                    )
                    mBinding!!.rvUpimg2.setLayoutManager(manager)
                    val upMmImgAdapter = UpMmImgAdapter(
                        this,
                        object : UpMmImgAdapter.onAddPicClickListener {
                            override fun onAddPicClick() {
                            }

                        },
                        object : UpMmImgAdapter.DeleteImgListener {
                            override fun onDeleteClick() {
                            }
                        }
                    )
                    // The grid is wired only when the bill has images. picUrls takes the bill's
                    // URLs so the preview shows them. The local mediaList hides the field of the
                    // same name, so the editable picker's selection is left alone.
                    val urlList = bean.urlList as ArrayList<String>?
                    val mediaList: MutableList<LocalMedia> = ArrayList()
                    if (urlList != null && urlList.isNotEmpty()) {
                        picUrls = urlList
                        for (url in urlList) {
                            val localMedia = LocalMedia()
                            localMedia.path = url
                            localMedia.compressPath = url
                            mediaList.add(localMedia)
                        }
                        upMmImgAdapter.list = (mediaList)
                        // The select max equals the number of images, and delete icons are hidden.
                        upMmImgAdapter.setSelectMax(urlList.size)
                        upMmImgAdapter.showDelIcon = (false)
                        mBinding!!.rvUpimg2.adapter = upMmImgAdapter
                        mBinding!!.rvUpimg2.setNestedScrollingEnabled(false)
                        mBinding!!.rvUpimg2.setFocusable(false)
                        upMmImgAdapter.setOnItemClickListener(object : UpMmImgAdapter.OnItemClickListener {
                            override fun onItemClick(position: Int, view: View?) {
                                // Opens the main preview route with the tapped position and
                                // picUrls.
                                postRouterPage("/main/act_image_preview","IMAGE_PREVIEW_POSITION" to position,"IMAGE_PREVIEW_DATA" to picUrls)
                            }
                        })
                    }
                    val uUnit = IEDetailAdapter(this)
                    // Expense styling for the detail rows is decided by comparing the bill's kind
                    // with PYO, not by the screen's isExpenses flag.
                    uUnit.isExpenses = ExpensesEnum.PYO.value == bean.kind
                    uUnit.showDelCopyIcon = (false)
                    mBinding!!.rvDetail2.setAdapter(uUnit)
                    uUnit.appendToList(bean.expensesDetailRspVoList)
                    // Joins payment names with "、". For [A, B, C] the result is "A、B、C". i has
                    // already been incremented when it is compared, so i - 1 is the current index
                    // and no separator follows the last name.
                    val payName = StringBuffer()
                    val paymentList = bean.paymentList
                    if (paymentList != null) {
                        var i = 0
                        for (uUnit in paymentList) {
                            if (i++ < 0) {
                                throw ArithmeticException("Index overflow has happened.")
                            }
                            payName.append(uUnit)
                            if (i - 1 != paymentList.size - 1) {
                                payName.append("、")
                            }
                        }
                    }
                    // An empty joined text leaves the payment row's title unchanged.
                    if (!TextUtils.isEmpty(payName.toString())) {
                        mBinding!!.stPaytype2.setSelTitle(payName.toString())
                    }
                    // The unconfirm bar appears only for a confirmed (CFD) bill when the user has
                    // deconfirmPermission. For any other status it is hidden. A CFD bill without
                    // that permission leaves the bar's visibility as it was.
                    if (TextUtils.equals(
                            StoreReturnsStatusEnum.CFD.value,
                            bean.status
                        )
                    ) {
                        if (UserUtil.checkHasFuncPermission(mViewModel!!.permissionPage,
                                "deconfirmPermission")
                        ) {
                            mBinding!!.layoutBottom2.visible()
                        }
                    } else {
                        mBinding!!.layoutBottom2.gone()
                    }
                }
            }
        }

        // CFD posts the bill id on the confirm-success channel and NEW posts it on the
        // unconfirm-success channel. The screen closes for every status, including any other
        // value, which shows no toast.
        mViewModel!!.updateExpensesStatus.observe(this) { status ->
            if (status == StoreReturnsStatusEnum.CFD.value) {
                FlowEventBus.with<String>("home_storereturns_confirm_document_success")
                    .post(mViewModel!!.detailBean?.id ?: "")
                ToastUtils.showShort(getString(com.lanrilia.module_home.R.string.module_home_confirm_success))
            } else if (status == StoreReturnsStatusEnum.NEW.value) {
                FlowEventBus.with<String>("home_expenses_unconfirm_document_success")
                    .post(mViewModel!!.detailBean?.id ?: "")
                ToastUtils.showShort("反确认成功")
            }
            finish()
        }
    }

    /**
     * The copy and delete callbacks are wired only if detailAdapter already exists when this runs.
     * initView is where it is created.
     */
    override fun initRequestData() {
        if (detailAdapter != null) {
            detailAdapter!!.copyCallBack = {
                detailAdapter?.append(it)
            }
        }
        if (detailAdapter != null) {
            // Rows are deleted by index. When exactly one row is left, row 0 is rebound as well.
            detailAdapter!!.delCallBack = {
                detailAdapter?.removieByIndex(it)
                if (detailAdapter?.list?.size == 1) {
                    detailAdapter?.notifyItemChanged(0)
                }
            }
        }
        // New bill. The store defaults to the home store. The business date (mSelDate) is set to
        // now at minute precision, and mSelReturnsDate, which executeSaveBill checks, is set to
        // now at second precision.
        if (!mViewModel!!.isEditPage()) {
            //新增，门店默认登录用户门店
            mViewModel!!.distId = HomeBeanUtil.getHomeDist()?.distId
            if (!TextUtils.isEmpty(HomeBeanUtil.getHomeDist()?.distName)) {
                mBinding!!.stDistname.setSelTitle(HomeBeanUtil.getHomeDist()?.distName)
            }
            //默认登录用户，业务日期当前系统最小到分钟
            mViewModel!!.mSelDate = (
                TimeUtils.getNowString(
                    TimeUtils.getSafeDateFormat(
                        DateStyle.YYYY_MM_DD_HH_MM.value
                    )
                )
            )
            //单据日期默认当前系统时间，精确到秒
            mViewModel!!.mSelReturnsDate = (
                TimeUtils.getNowString(
                    TimeUtils.getSafeDateFormat(
                        DateStyle.YYYY_MM_DD_HH_MM_SS.value
                    )
                )
            )
            mBinding!!.stDate.setSelTitle(mViewModel!!.mSelDate)
            // One blank detail row is added. executeSaveBill requires a category and a name on
            // every row.
            detailAdapter?.append(ExpensesDetailRspVo())
            //默认查询当前登录人
            mViewModel!!.defLoginUser(mBinding!!.stHandlename)
            //新增添加。查询默认付款方式
            (mViewModel as ExpensesVM).getPaymentDefaultAddGoods(mBinding!!.stPaytype)
        }
        // Edit path. The edit buttons are shown and the single save button is hidden. Without
        // confirmPermission, the confirm button is hidden and tvSave takes the primary button
        // background and white text.
        val detailBean = mViewModel!!.detailBean
        if (detailBean != null) {
            mBinding!!.layoutEditbottom.visible()
            if (!UserUtil.checkHasFuncPermission(mViewModel!!.permissionPage,
                    "confirmPermission")
            ) {
                mBinding!!.tvConfirm.gone()
                mBinding!!.tvSave.setBackgroundResource(com.lanrilia.module_home.R.drawable.common_btn_selector)
                mBinding!!.tvSave.setTextColor(ColorUtils.getColor(com.lanrilia.module_home.R.color.white))
            }
            mBinding!!.btnSave.gone()
            //有id,代表修改
            mViewModel!!.distId = detailBean.distId
            mViewModel!!.teamId = detailBean.teamId
            mViewModel!!.handledBean =
                BaseListDialogBean(detailBean.handlerUid)
            mViewModel!!.urlList = detailBean.urlList?.toMutableList()
            //修改时 记录传过来的单据时间
            mViewModel!!.billBizTime = (
                DateUtil.StringToString(
                    detailBean.bizTime,
                    DateStyle.YYYY_MM_DD_HH_MM_SS
                ) ?: ""
            )
            mViewModel!!.mSelDate = (
                DateUtil.StringToString(
                    detailBean.bizTime,
                    DateStyle.YYYY_MM_DD_HH_MM_SS
                ) ?: ""
            )
            mViewModel!!.mSelReturnsDate = (
                DateUtil.StringToString(
                    detailBean.bizTime,
                    DateStyle.YYYY_MM_DD_HH_MM_SS
                ) ?: ""
            )
            // The date row shows the time to the minute, reformatted from the value stored to the
            // second.
            mBinding!!.stDate.setSelTitle(
                DateUtil.StringToString(
                    mViewModel!!.mSelDate,
                    DateStyle.YYYY_MM_DD_HH_MM
                ) ?: ""
            )
            mBinding!!.stDistname.setSelTitle(detailBean.distName ?: "")
            mBinding!!.stTeam.setSelTitle(detailBean.teamName ?: "")
            mBinding!!.stHandlename.setSelTitle(detailBean.handlerName ?: "")
            mBinding!!.etBz.setText(detailBean.remark ?: "")
            // photosHCode takes the hash of picUrls when the bill has no images, and otherwise the
            // hash of the URL list. picUrls is then set to that same list, so untouched images
            // give equal hashes in isUnchanged.
            this.urlList = detailBean.urlList as ArrayList<String>?
            //图片为空时，记录picUrls的hashCode
            mViewModel!!.photosHCode = if (urlList == null || urlList!!.isEmpty()) picUrls
                .hashCode() else if (urlList != null) urlList.hashCode() else 0
            // Each URL becomes a LocalMedia whose path and compressPath both equal the URL. Later
            // picks and deletions therefore rebuild picUrls from the same strings.
            if (urlList != null && !urlList!!.isEmpty()) {
                picUrls = urlList!!
                for (url in picUrls) {
                    val localMedia = LocalMedia()
                    localMedia.path = url
                    localMedia.compressPath = url
                    mediaList.add(localMedia)
                }
                picAdapter!!.list = (mediaList)
                picAdapter!!.notifyDataSetChanged()
            }
            detailAdapter?.appendToList(detailBean.expensesDetailRspVoList)
            // The payment names are joined as in the read-only view, but here the payment list is
            // also copied into the view model so the payment check in executeSaveBill passes. An
            // empty list leaves paymentList unset.
            val payName = StringBuffer()
            val paymentList = detailBean.paymentList
            if (paymentList != null) {
                var i = 0
                for (uUnit in paymentList) {
                    if (i++ < 0) {
                        throw ArithmeticException("Index overflow has happened.")
                    }
                    payName.append(uUnit)
                    if (i - 1 != paymentList.size - 1) {
                        payName.append("、")
                    }
                }
            }
            if (!TextUtils.isEmpty(payName.toString())) {
                mBinding!!.stPaytype.setSelTitle(payName.toString())
                mViewModel!!.paymentList = (detailBean.paymentList?.toMutableList())
            }
        }
    }

    /**
     * Titles and the payment and date labels depend on isExpenses and on whether an existing bill
     * is being edited. This method also builds the image grid and the detail list and binds every
     * click.
     */
    override fun ModuleHomeActExpensesAddBinding.initView() {
        KeyboardUtils.fixAndroidBug5497(this@ExpensesAddAct)
        if (mViewModel!!.isExpenses == true) {
            if (!mViewModel!!.isEditPage()) {
                mBinding!!.titleLayout.titleBar.centerTextView.setText("新建费用支出单")
            } else {
                mBinding!!.titleLayout.titleBar.centerTextView.setText("费用支出单")
            }
            //支出 付款方式
            mBinding!!.stPaytype.setTitle("付款方式")
            //支出日期
            mBinding!!.stDate.setTitle("支出日期")
        } else {
            if (!mViewModel!!.isEditPage()) {
                mBinding!!.titleLayout.titleBar.centerTextView.setText("新建其他收入单")
            } else {
                mBinding!!.titleLayout.titleBar.centerTextView.setText("其他收入单")
            }
            //收入 收款方式
            mBinding!!.stPaytype.setTitle("收款方式")
            //收入日期
            mBinding!!.stDate.setTitle("收入日期")
        }
        // Mirrors onKeyDown. The screen closes directly once a bill has been loaded by the
        // observer; otherwise the tap goes through exitDialog.
        mBinding!!.titleLayout.titleBar.leftTextView.setOnClickListener(View.OnClickListener { v: View? ->
            if (detailLoaded) {
                finish()
            } else {
                exitDialog()
            }
        })
        // Fills the store options before the store row can be tapped.
        loadDistList()
        val manager = FullyGridLayoutManager(
            this@ExpensesAddAct,
            6, RecyclerView.VERTICAL, false
        )
        mBinding!!.rvUpimg.setLayoutManager(manager)
        picAdapter = UpMmImgAdapter(this@ExpensesAddAct,
            object : UpMmImgAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    showMediaPopup()
                }
            },
            object : UpMmImgAdapter.DeleteImgListener {
                // picUrls is rebuilt from mediaList, the list handed to the adapter, using
                // compressPath where present and path otherwise.
                override fun onDeleteClick() {
                    picUrls = ArrayList()
                    for (media in mediaList) {
                        val compressPath = media.compressPath ?: media.path
                        picUrls.add(compressPath)
                    }
                }
            })
        picAdapter!!.list = (mediaList)
        maxPicCount = 9
        picAdapter!!.setSelectMax(maxPicCount)
        mBinding!!.rvUpimg.setAdapter(picAdapter)
        mBinding!!.rvUpimg.setNestedScrollingEnabled(false)
        mBinding!!.rvUpimg.setFocusable(false)
        picAdapter!!.setOnItemClickListener(object : UpMmImgAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, view: View?) {
                // The editable grid's preview receives the tapped position and the current
                // picUrls.
                postRouterPage("/home/upcode_upimgpreviewcutting_page",
                    "IMAGE_PREVIEW_POSITION" to position,
                    "IMAGE_PREVIEW_DATA" to  picUrls)
            }
        })

        detailAdapter = IEDetailAdapter(this@ExpensesAddAct)
        // Here a null isExpenses counts as expense.
        detailAdapter!!.isExpenses = if (mViewModel!!.isExpenses == null) true else mViewModel!!.isExpenses!!
        mBinding!!.rvDetail.setAdapter(detailAdapter)
        // Each tap appends a blank detail row.
        mBinding!!.tvAdddetail.clickNoRepeat {
            detailAdapter?.append(ExpensesDetailRspVo())
        }

        //经手人
        mBinding!!.stHandlename.clickNoRepeat {
            // The handler picker receives the current store id and the current handler, and
            // answers on HOME_EXPENSES_HANDLED.
            val bundle = Bundle()
            bundle.putSerializable("KEY", mViewModel!!.distId)
            bundle.putSerializable(
                "TAG_EXPENSES_HANDLEDBEAN",
                mViewModel!!.handledBean
            )
            ARouter.getInstance().build(
                "/home/ieselhandled_by"
            ).with(bundle).navigation()
        }
        //门店
        mBinding!!.stDistname.clickNoRepeat {
            // After a store change, the team and payment titles are cleared and the new store's
            // default payment is fetched.
            mViewModel!!.showFxs(this@ExpensesAddAct, mBinding!!.stDistname) {
                mBinding!!.stTeam.setSelTitle("")
                mBinding!!.stPaytype.setSelTitle("")
                //重新获取对应门店的默认付款方式
                mViewModel!!.getPaymentDefaultAddGoods(mBinding!!.stPaytype)
            }
        }
        //团队门店
        mBinding!!.stTeam.clickNoRepeat {
            mViewModel!!.getTeamByDistIdDialog(this@ExpensesAddAct, mBinding!!.stTeam)
        }
        //付款方式，新增与编辑分别查询
        mBinding!!.stPaytype.clickNoRepeat {
            // Payment options come from separate view-model calls for new and edited bills.
            if (!mViewModel!!.isEditPage()) {
                mViewModel!!.getPaymentDialogByAddGoods(this@ExpensesAddAct, mBinding!!.stPaytype)
            } else {
                (mViewModel as ExpensesVM?)!!.getPaymentDialogByEdit(this@ExpensesAddAct, mBinding!!.stPaytype)
            }
        }
        //费用支出日期
        mBinding!!.stDate.clickNoRepeat {
            mViewModel!!.showDateDialog(this@ExpensesAddAct, mBinding!!.stDate)
        }
        //保存按钮
        mBinding!!.btnSave.clickNoRepeat {
            saveBill()
        }
        //确定按钮
        mBinding!!.tvSave.clickNoRepeat {
            saveBill()
        }
        //确认按钮
        mBinding!!.tvConfirm.clickNoRepeat {
            // Confirming sets the status to CFD using detailBean's id, or "" when there is none.
            // The updateExpensesStatus observer then posts the result and closes the screen.
            DialogUtils.showTipDialog(
                this@ExpensesAddAct,
                getString(com.lanrilia.module_home.R.string.module_home_warm_tips),
                "是否确认该费用单据?", getString(
                    com.lanrilia.lib_common.R.string.cancel
                ), getString(
                    com.lanrilia.lib_common.R.string.confirm
                ), false, { baseDialog, v ->
                    //确认单据
                    mViewModel!!.updateExpensesStatus(
                        mViewModel!!.detailBean?.id ?: "",
                        StoreReturnsStatusEnum.CFD.value
                    )
                    false
                }
            ) { baseDialog, v -> false }
        }

        //反确认按钮
        mBinding!!.btnUncof.clickNoRepeat {
            // Unconfirming sets the status back to NEW through the same call and observer.
            DialogUtils.showTipDialog(
                this@ExpensesAddAct,
                getString(com.lanrilia.module_home.R.string.module_home_warm_tips),
                "确认要反确认该费用单据?", getString(
                    com.lanrilia.lib_common.R.string.cancel
                ), getString(
                    com.lanrilia.lib_common.R.string.confirm
                ), false, { baseDialog, v ->
                    //反确认单据
                    mViewModel!!.updateExpensesStatus(
                        mViewModel!!.detailBean?.id ?: "",
                        StoreReturnsStatusEnum.NEW.value
                    )
                    false
                }
            ) { baseDialog, v -> false }
        }

    }



    /*
     * 选择图片来源的底部弹框
     * */
    private fun showMediaPopup() {
        // Bottom sheet offering cancel, camera and album. Camera asks for the camera and storage
        // group, and album asks for storage, each passing its opener as the callback. The sheet is
        // dismissed right away without waiting for the permission result.
        DialogUtils.showCustomDialog(
            this,
            com.lanrilia.module_home.R.layout.module_home_app_upcodescan_upimg_pop,
            BaseDialog.ALIGN.BOTTOM, true, false
        ) { dialog: CustomDialog, bindView: View ->
            bindView.findViewById<TextView>(com.lanrilia.module_home.R.id.tv_cancel)
                .setOnClickListener { v: View? ->
                    dialog.doDismiss()
                }
            //拍摄
            bindView.findViewById<TextView>(com.lanrilia.module_home.R.id.tv_from_camera)
                .setOnClickListener { v: View? ->
                    //动态申请相机权限
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        this,
                        true,
                        {
                            //开始打开相机
                            startOpenCamera()
                        },
                        *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                    )
                    dialog.doDismiss()
                }

            //从相册
            bindView.findViewById<TextView>(com.lanrilia.module_home.R.id.tv_from_album)
                .setOnClickListener { v: View? ->
                    //动态申请SD卡权限
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        this,
                        true,
                        {
                            //从相册选择
                            pickPicsFromAlbum()
                        },
                        *EasyPermissionHelper.GROUP_STORAGE
                    )
                    dialog.doDismiss()
                }
        }
    }


    /*
     * 保存或确认
     * */
    private fun saveBill() {
        //判断是否需要图片上传
        if (picUrls.size > 0) {
            // Every entry of picUrls is uploaded under the EXP category, including URLs that came
            // with the bill. The returned list replaces urlList, and validation and saving run
            // only inside that callback. With no images, urlList is cleared in place before
            // saving.
            UploadImageFileUtil.upload(
                this,
                UploadFileCategoryEnum.EXP.value,
                "",
                picUrls
            ) {
                mViewModel!!.urlList = it.toMutableList()
                executeSaveBill()
            }
        } else {
            mViewModel!!.urlList?.clear()
            executeSaveBill()
        }
    }

    /**
     * Checks run in order: store, date, then each detail row's category and name, then payment.
     * The first failure stops with a toast worded for expense or income. A null detail list skips
     * the row checks. Payment passes if either payment or paymentList is non-empty.
     */
    private fun executeSaveBill() {
        val billType =
            if (mViewModel!!.isExpenses == true) "支出" else "收入"

        if (mViewModel!!.distId.isNullOrEmpty()) {
            toast("门店不能为空")
            return
        }
        if (mViewModel!!.mSelReturnsDate.isNullOrEmpty()) {
            toast("${billType}日期不能为空")
            return
        }
        val detailList = detailAdapter?.list
        if (detailList != null) {
            for (bean in detailList) {
                if (bean.cateName.isNullOrEmpty()) {
                    toast("${billType}分类不能为空")
                    return
                }
                if (bean.name.isNullOrEmpty()) {
                    toast("${billType}名称不能为空")
                    return
                }
            }
        }
        if ((mViewModel!!.payment.isNullOrEmpty() && mViewModel!!.paymentList.isNullOrEmpty())) {
            toast((if (mViewModel!!.isExpenses == true) "付款" else "收款") + "方式不能为空")
            return
        }

        // Sends the trimmed remark and a copy of the adapter's rows. A missing list sends an empty
        // one.
        if (!mViewModel!!.isEditPage()) {
            //新建
            (mViewModel as ExpensesVM?)!!.addExpenses(
                mBinding!!.etBz.text.toString().trim(),
                detailAdapter?.list?.toMutableList() ?: mutableListOf()
            )
        } else {
            //修改
            (mViewModel as ExpensesVM?)!!.updateExpenses(
                mBinding!!.etBz.text.toString().trim(),
                detailAdapter?.list?.toMutableList() ?: mutableListOf()
            )
        }
    }

    /**
     * The back key is handled here and returns false. Other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (detailLoaded) {
                finish()
            } else {
                exitDialog()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * With nothing changed, an edited bill releases its lock, and the deleteBillLock observer
     * closes the screen. isUnchanged is false whenever there is no detailBean, so a new bill
     * always reaches the discard prompt.
     */
    private fun exitDialog() {
        if (isUnchanged()) {
            if (null != mViewModel!!.detailBean) {
                mViewModel!!.deleteBillLock(mViewModel!!.detailBean?.id!!)
            } else {
                finish()
            }
        } else {
            // In the prompt, the exit button releases the lock for an edited bill or closes a new
            // one. Cancel keeps the screen open.
            DialogUtils.showTipDialog(
                this,
                getString(com.lanrilia.module_home.R.string.module_home_storereturns_dialogexittitle),
                getString(com.lanrilia.module_home.R.string.module_home_storereturns_dialogexitcontent),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.common_updateversion_exit),
                false,
                { baseDialog: BaseDialog?, v: View? ->
                    if (null != mViewModel!!.detailBean) {
                        mViewModel!!.deleteBillLock(mViewModel!!.detailBean?.id ?: "")
                    } else {
                        finish()
                    }
                    false
                }
            ) { baseDialog: BaseDialog?, v: View? -> false }
        }
    }

    //比较当前数据与传递过来的数据是否一致
    private fun isUnchanged(): Boolean {
        // Writes the form's store, team, handler id and remark into detailBean, which keeps them
        // afterwards. It then compares the bean's hash with the snapshot from getBundleExtras, so
        // a change in any of those fields alters the hash.
        if (null == mViewModel!!.detailBean) {
            return false
        }
        //修改门店
        mViewModel!!.detailBean?.distId = mViewModel!!.distId
        //修改团队
        mViewModel!!.detailBean?.teamId = mViewModel!!.teamId
        //修改经手人
        mViewModel!!.detailBean?.handlerUid = mViewModel!!.handledBean?.id
        mViewModel!!.detailBean?.remark = mBinding!!.etBz.text.toString().trim()
        // The rows are compared by list hash only when rows exist. An empty or missing list (size
        // 0 or -1) counts as unchanged.
        val goodsUnchanged =
            if ((detailAdapter?.list?.size ?: -1) > 0)
                detailAdapter?.list?.hashCode() == mViewModel!!.hashCodeByGoodsList
            else true
        // The date, images and payment list are each compared with their own snapshots. A null
        // paymentList hashes as 0, matching a bill whose payment list was null.
        return mViewModel!!.hashCodeByBean == (mViewModel!!.detailBean?.hashCode() ?: 0)
                && mViewModel!!.billBizTime == mViewModel!!.detailBean?.bizTime
                && goodsUnchanged
                && mViewModel!!.photosHCode == picUrls.hashCode()
                && mViewModel!!.paymentListCode == (mViewModel!!.paymentList?.hashCode() ?: 0)
    }

    /**
     * 打开相册
     */
    fun pickPicsFromAlbum() {
        //相册
        SelectorPicUtils.selectorPics(
            this@ExpensesAddAct,
            com.lanrilia.module_home.R.style.choiseimg,
            1,
            maxPicCount,
            mediaList,
            object : OnResultCallbackListener<LocalMedia> {
                // The selector result replaces mediaList, and picUrls is rebuilt using
                // compressPath where present and path otherwise, before the grid is refreshed.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    mediaList = result!!
                    picUrls = ArrayList()
                    for (localMedia in mediaList) {
                        val compressPath: String = localMedia.compressPath ?: localMedia.path
                        picUrls.add(compressPath)
                    }
                    picAdapter!!.list = (mediaList)
                    picAdapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }

    /**
     * Adds one entry to baseListFxs for each store returned, without clearing the list first. The
     * entry whose id equals the edited bill's store, or the home store for a new bill, is flagged
     * as selected.
     */
    private fun loadDistList() {
        mDistViewModel!!.getDistInfoList { dists: ArrayList<Dist>? ->
            val homeDistId: String? =
                if (mViewModel!!.isEditPage()) mViewModel!!.detailBean?.distId else HomeBeanUtil.getHomeDist()?.distId
            if (dists != null) {
                for (dist in dists) {
                    mViewModel!!.baseListFxs.add(
                        BaseListDialogBean(
                            dist.distId, dist.distName,
                            TextUtils.equals(homeDistId, dist.distId)
                        )
                    )
                }
            }
        }
    }



    /**
     * The bill's image URLs, set in initRequestData and used there to seed picUrls and
     * photosHCode.
     */
    private var urlList: ArrayList<String>? = null

    /**
     * 打开相机
     */
    fun startOpenCamera() {
        // Works like the album picker: the current mediaList is passed as the selection, and the
        // result replaces both mediaList and picUrls.
        SelectorPicUtils.selectorCamera(this@ExpensesAddAct,
            com.lanrilia.module_home.R.style.choiseimg,
            mediaList,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    mediaList = result!!
                    picUrls = ArrayList()
                    for (localMedia in mediaList) {
                        val compressPath: String = localMedia.compressPath ?: localMedia.path
                        picUrls.add(compressPath)
                    }

                    //刷新图片列表
                    picAdapter!!.list = (mediaList)
                    picAdapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }
}
