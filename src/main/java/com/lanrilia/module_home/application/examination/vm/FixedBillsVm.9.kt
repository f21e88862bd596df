package com.lanrilia.module_home.application.examination.vm

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AddAbrApprovalReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalBrDetailReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalReqVo
import com.lanrilia.lib_common.entity.AddAfpApprovalReqVo
import com.lanrilia.lib_common.entity.AddApprovalReqVo
import com.lanrilia.lib_common.entity.AddArtApprovalReqVo
import com.lanrilia.lib_common.entity.ApprovalAddFlowListReqVo
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.HomeApprovalProcessAdapter
import com.lanrilia.module_home.application.examination.adapter.PaymentApplyDetailAdapter
import com.lanrilia.module_home.application.expenses.adapter.IEDetailAdapter
import com.lanrilia.module_home.application.maintenancemanage.adapter.UpMmImgAdapter
import com.luck.picture.lib.entity.LocalMedia
import java.util.Calendar
import java.util.Date

/**
 * Holds the form state for fixed-bill approval screens, filled through the setters below before a
 * save.
 */
class FixedBillsVm : BaseViewModel() {
    private var mSelDate: String = ""
    private var formId: String? = null

    private var addArtApprovalReqVo = AddArtApprovalReqVo()
    private var imgAdapter: UpMmImgAdapter? = null
    private var relatedLoadList = ArrayList<ExpenseBorrowRspVo>()
    private var addAbrApprovalReqVo = AddAbrApprovalReqVo()
    private var addAceApprovalBrDetailReqVo = ArrayList<AddAceApprovalBrDetailReqVo>()
    private var addAceApprovalReqVo = AddAceApprovalReqVo()
    private var addAfpApprovalReqVo = AddAfpApprovalReqVo()
    private var approvalAddFlowListReqVo = ApprovalAddFlowListReqVo()
    private var detailAdapter: PaymentApplyDetailAdapter? = null
    private var recoDetailAdapter: IEDetailAdapter? = null
    private var approvalProcessAdapter: HomeApprovalProcessAdapter? = null
    private var dialogBeanList: List<BaseListDialogBean>? = null
    private var mImagePaths: List<String> = ArrayList()
    private var selectList: List<LocalMedia> = ArrayList()
    private var imgMaxNum = 9

    val borrowListData: LiveData<List<ExpenseBorrowRspVo>> = _borrowListData
    val messageData: LiveData<String> = _messageData

    /**
     * 保存还款申请
     */
    fun saveRepaymentApply(act: AppCompatActivity, reason: String, remark: String) {
        // The checks run in this order and stop at the first failure, so the user sees one toast
        // at a time. Nothing is uploaded until all of them pass.
        if (addArtApprovalReqVo.returnUid.isNullOrEmpty()) {
            ToastUtils.showShort("还款人不能为空")
            return
        }
        if (addArtApprovalReqVo.mainDeptId.isNullOrEmpty()) {
            ToastUtils.showShort("费用归属部门不能为空")
            return
        }
        if (relatedLoadList.isEmpty()) {
            ToastUtils.showShort("关联借款单不能为空")
            return
        }

        if (mSelDate.isEmpty()) {
            ToastUtils.showShort("还款时间不能为空")
            return
        }

        if (addArtApprovalReqVo.paymentKind.isNullOrEmpty()) {
            ToastUtils.showShort("还款方式不能为空")
            return
        }

        if (addArtApprovalReqVo.acctIdIn.isNullOrEmpty()) {
            ToastUtils.showShort("公司收款账户不能为空")
            return
        }

        // The request is built inside the upload callback so that urlList receives the list this
        // callback is given.
        uploadSelectedFiles(act){ imgList:List<String> ->

            val addApprovalRequestVo = AddApprovalReqVo()
            addApprovalRequestVo.flowId = approvalAddFlowListReqVo.flowId
            addApprovalRequestVo.formId = formId
            addApprovalRequestVo.formKind = approvalAddFlowListReqVo.formKind

            // These writes change the object held by this view model, so saving again overwrites
            // the previous values.
            addArtApprovalReqVo.planReturnTime = mSelDate
            addArtApprovalReqVo.reason = reason
            addArtApprovalReqVo.remark = remark
            addArtApprovalReqVo.urlList = imgList

            addApprovalRequestVo.addArtApprovalReqVo = addArtApprovalReqVo
            addApprovalRequestVo.addArtApprovalDetailReqVoList = relatedLoadList

            addApprovalRequestVo.paramVo.deptId = addArtApprovalReqVo.deptId

            // The approver check runs only after the upload step, so a missing approver is
            // reported after the files have been handled.
            val fillBranchUsersResult = fillBranchUsers(addApprovalRequestVo)

            if (!fillBranchUsersResult) {
                ToastUtils.showShort("审批人未选择")
                return@uploadSelectedFiles
            }

            // A progress dialog is shown while the request runs, and the final block does nothing.
            launchOnlyResult({ saveRepaymentRequest(addApprovalRequestVo) }, {
                saveRepaymentSuccess(it)
            }, {saveRepaymentError(it) }, {
            }, isShowDialog = true)
        }
    }


    fun setAdapter(adapter: UpMmImgAdapter?) {
        imgAdapter = adapter
    }

    fun setAddAbrApprovalReqVo(addAbrApprovalReqVo: AddAbrApprovalReqVo) {
        this.addAbrApprovalReqVo = addAbrApprovalReqVo
    }

    fun setAddAceApprovalBrDetailReqVo(addAceApprovalBrDetailReqVo: ArrayList<AddAceApprovalBrDetailReqVo>) {
        this.addAceApprovalBrDetailReqVo = addAceApprovalBrDetailReqVo
    }

    fun setAddAceApprovalReqVo(addAceApprovalReqVo: AddAceApprovalReqVo) {
        this.addAceApprovalReqVo = addAceApprovalReqVo
    }

    fun setAddAfpApprovalReqVo(addAfpApprovalReqVo: AddAfpApprovalReqVo) {
        this.addAfpApprovalReqVo = addAfpApprovalReqVo
    }

    fun setAddArtApprovalReqVo(addArtApprovalReqVo: AddArtApprovalReqVo) {
        this.addArtApprovalReqVo = addArtApprovalReqVo
    }

    fun setApprovalAddFlowListReqVo(approvalAddFlowListReqVo: ApprovalAddFlowListReqVo) {
        this.approvalAddFlowListReqVo = approvalAddFlowListReqVo
    }

    fun setDetailAdapter(detailAdapter: PaymentApplyDetailAdapter?) {
        this.detailAdapter = detailAdapter
    }

    fun setFormId(FormId: String?) {
        formId = FormId
    }

    fun setImgMaxNum(integer: Int) {
        imgMaxNum = integer
    }

    fun setMHomeApprovalProcessAdapter(approvalProcessAdapter: HomeApprovalProcessAdapter?) {
        this.approvalProcessAdapter = approvalProcessAdapter
    }

    fun setMSelDate(mSelDate: String) {
        this.mSelDate = mSelDate
    }

    fun setPhotos(imgList: List<String>) {
        mImagePaths = imgList
    }

    fun setRecoDetailAdapter(recoDetailAdapter: IEDetailAdapter?) {
        this.recoDetailAdapter = recoDetailAdapter
    }

    fun setRelatedLoadList(relatedLoadList: ArrayList<ExpenseBorrowRspVo>) {
        this.relatedLoadList = relatedLoadList
    }

    fun setSelectList(mSelectList: List<LocalMedia>) {
        selectList = mSelectList
    }

    /**
     * Marks a field as required by appending a red " *" after the title, with both parts at size
     * 14.
     */
    fun setTvMustValue(tv: TextView, title: String) {
        SpanUtils.with(tv).append(title)
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(14, true)
            .append(" *")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff4c4c)).setFontSize(14, true)
            .create()
    }

    //region 时间选择器
    private var timePickerView: TimePickerView? = null

    /**
     * 显示日期选择器，默认时间为已选日期，未选则为当前日期
     */
    fun showDateDialog(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        dateStyle: DateStyle,
    ) {
        // The keyboard is hidden first so it does not cover the picker.
        SoftKeyboardUtil.hideSoftKeyboard(act, stView)
        //设置时间
        val pvTime = Calendar.getInstance()
        // A saved date becomes the picker's start value, otherwise today is used. The saved string
        // must match dateStyle to parse.
        if (mSelDate.isNotEmpty()) {
            pvTime.time = DateUtil.StringToDate(mSelDate, dateStyle)
        }

        // The flags below map to year, month, day, hour, minute, second. The YYYY_MM_DD style
        // hides the hour and minute columns, and seconds are never shown.
        val isShowDay = dateStyle != DateStyle.YYYY_MM_DD
        timePickerView = TimePickerBuilder(act, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // The formatted date is what saveRepaymentApply checks for emptiness and sends as
                // planReturnTime, so it must use the same dateStyle that StringToDate parses with.
                mSelDate = DateUtil.DateToString(date, dateStyle)
                stView.setSelTitle(mSelDate)
            }
        }).setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { v ->
            val tvOk = v.findViewById<TextView>(com.lanrilia.lib_common.R.id.tvOk)
            tvOk.setOnClickListener {
                // The custom layout supplies its own confirm button, so it must call returnData()
                // to fire onTimeSelect. The property is assigned once build() returns, before any
                // click can happen.
                timePickerView!!.returnData()
                timePickerView!!.dismiss()
            }
        }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    isShowDay,
                    isShowDay,
                    false
                )
            )
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
            .setDate(pvTime) //设置默认时间为当前日期
            .setLineSpacingMultiplier(2.5f).build()
        timePickerView?.show()
    }


    /**
     * Same picker as showDateDialog, but selection is limited to between today and the fixed end
     * bound.
     */
    fun showDateDialogByRang(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        dateStyle: DateStyle,
    ) {
        SoftKeyboardUtil.hideSoftKeyboard(act, stView)
        //设置时间
        val pvTime = Calendar.getInstance()
        if (mSelDate.isNotEmpty()) {
            pvTime.time = DateUtil.StringToDate(mSelDate, dateStyle)
        }
        val startDate = Calendar.getInstance()
        // With an offset of 0 the earliest selectable date is the current date, so past dates
        // cannot be picked here.
        startDate.time = DateUtil.addDay(TimeUtils.getNowDate(), 0)
        val endDate = Calendar.getInstance()
        // Calendar months count from 0, so this upper bound is 1 February 2100, not January.
        endDate.set(2100, 1, 1)


        val isShowDay = dateStyle != DateStyle.YYYY_MM_DD
        timePickerView = TimePickerBuilder(act, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                mSelDate = DateUtil.DateToString(date, dateStyle)
                stView.setSelTitle(mSelDate)
            }
        }).setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { v ->
            val tvOk = v.findViewById<TextView>(com.lanrilia.lib_common.R.id.tvOk)
            tvOk.setOnClickListener {
                timePickerView!!.returnData()
                timePickerView!!.dismiss()
            }
        }
            .setRangDate(startDate, endDate)
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    isShowDay,
                    isShowDay,
                    false
                )
            )
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
            .setDate(pvTime) //设置默认时间为当前日期
            .setLineSpacingMultiplier(2.5f).build()
        timePickerView?.show()
    }
    //endregion
}
