/*
 * Edits the fields of one approval form in place and saves the whole approval after each change. A
 * caller first supplies the approval with setApprovalDetailBean, and optionally a detail module
 * id. Each modify method then opens a dialog or picker and finds the target field with
 * findFormDataRsp. It writes the new values into that field's dataArr and calls
 * updateApprovalFormData, which sends the approval and posts events on FlowEventBus. formDataList
 * is a flattened list of the approval's own field objects, built when the first edit-text dialog
 * opens; it serves both the lookup and the recomputing of REG totals. imagePaths, localMediaList
 * and imgAdapter are shared by the file dialog and the camera and album pickers.
 */
package com.lanrilia.module_home.application.examination.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.AccountingAndCashierFormVo
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.EditFormInputVo
import com.lanrilia.lib_common.entity.ExaminationFormTypeEnum
import com.lanrilia.lib_common.entity.FormDataRsp
import com.lanrilia.lib_common.entity.RegFormInputEnum
import com.lanrilia.lib_common.entity.Status
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.ConvertUpMoney
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.util.UploadFileCategoryEnum
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.util.chooseTime
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.act.NewApplicationDetailAct
import com.lanrilia.module_home.application.examination.adapter.ApprovalImgAdapter
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.CustomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.util.Date

//修改审批信息工具类
class ApprovalDetailAdapterVm : BaseViewModel() {
    /**
     * Must be set before any modify or update call. findFormDataRsp falls back to its formDataRsp
     * list, and updateApprovalFormData sends the whole bean.
     */
    private lateinit var approvalDetailBean: ApprovalDetailBean
    /**
     * Holds only non-DETAIL fields. The entries are the same objects found in
     * approvalDetailBean.formDataRsp and its detail lists, so changing an entry's dataArr changes
     * what is sent.
     */
    private val formDataList = mutableListOf<FormDataRsp>()
    private var imgAdapter: ApprovalImgAdapter? = null
    /**
     * Paths of the images in the open file dialog. They are rebuilt from picker results and on
     * delete, and replaced by the upload result before they are written into dataArr.
     */
    var imagePaths: MutableList<String> = mutableListOf()
    /**
     * Backs the image adapter. initImgAdapter clears it, loadImagesFromData appends the stored
     * images, and each picker result replaces it.
     */
    var localMediaList: MutableList<LocalMedia> = mutableListOf()
    /**
     * When not empty, findFormDataRsp searches the detailFormList of the top-level module with
     * this id instead of the top level.
     */
    private var detailModuleId: String = ""

    /**
     * A null id becomes empty, which means the top-level lookup. apply returns this so the setters
     * can be chained.
     */
    fun setDetailModuleId(moduleId: String?) = apply {
        this.detailModuleId = moduleId ?: ""
    }

    fun setApprovalDetailBean(bean: ApprovalDetailBean) = apply {
        this.approvalDetailBean = bean
    }

    /**
     * Walks the tree depth first. Detail containers are not added; each field inside one gets a
     * localId prefixed with the container's moduleName. For example, field "m1" inside a detail
     * named "Items" gets localId "Items;m1", and a top-level field keeps "m1".
     */
    private fun flattenFormData(dataList: ArrayList<FormDataRsp>, preModuleId: String? = "") {
        dataList.forEach { formDataRsp ->
            if (formDataRsp.kind == ExaminationFormTypeEnum.DETAIL.code) {
                if (!formDataRsp.detailFormList.isNullOrEmpty()) {
                    // A nested detail passes its own moduleName as the prefix, so the outer prefix
                    // is replaced, not appended.
                    flattenFormData(formDataRsp.detailFormList!!, formDataRsp.moduleName)
                }
            } else {
                // This mutates the field objects themselves, so the new localId is also seen
                // through approvalDetailBean.
                formDataRsp.localId =
                    if (preModuleId.isNullOrEmpty()) formDataRsp.moduleId else "${preModuleId};${formDataRsp.moduleId}"
                // Set entries of a REG field inside a detail get the same prefix, so
                // calculateRegFormTotals can match them against prefixed localIds.
                if (formDataRsp.kind == ExaminationFormTypeEnum.REG.code) {
                    formDataRsp.formVo?.regFormVo?.input?.setList?.let {
                        it.forEach { regFormInputVo ->
                            regFormInputVo.id =
                                if (preModuleId.isNullOrEmpty()) regFormInputVo.id else "${preModuleId};${regFormInputVo.id}"
                        }
                    }
                }
                // Only leaf fields are collected, in document order.
                formDataList.add(formDataRsp)
            }
        }
    }

    /**
     * 用选项/部门/人员formvo里的数据修改
     */
    fun modifySelectInfo(activity: AppCompatActivity, formData: FormDataRsp) {
        var multiple = false
        val baseList = mutableListOf<DeptFormDefaultValueVo>()
        var errorStr = ""
        // Without a formVo nothing can be offered, so no dialog opens.
        if (formData.formVo == null) {
            ToastUtils.showShort("数据配置异常")
            return
        }
        // Each kind takes its options from its own vo. errorStr is only shown when the field is
        // required and nothing is picked.
        when (formData.kind) {
            ExaminationFormTypeEnum.SELECT.code -> {
                errorStr = "选项不能为空"
                multiple = formData.formVo!!.selectFormVo?.input?.multiple ?: false
                // toSetSelectedItem marks the options already present in dataArr and copies them
                // into baseList.
                formData.formVo!!.selectFormVo?.input?.options?.let { options ->
                    toSetSelectedItem(baseList, options, formData.dataArr)
                }
            }
            ExaminationFormTypeEnum.DEPT.code -> {
                multiple = formData.formVo!!.deptFormVo?.input?.multiple ?: false
                formData.formVo!!.deptFormVo?.input?.selected?.let { options ->
                    toSetSelectedItem(baseList, options, formData.dataArr)
                }
                errorStr = "部门不能为空"
            }
            ExaminationFormTypeEnum.PEOPLE.code -> {
                multiple = formData.formVo!!.peopleFormVo?.input?.multiple ?: false
                formData.formVo!!.peopleFormVo?.input?.selected?.let { options ->
                    toSetSelectedItem(baseList, options, formData.dataArr)
                }
                errorStr = "人员不能为空"
            }
            else -> {

            }
        }
        // This also catches any kind other than SELECT, DEPT and PEOPLE, because the else branch
        // adds nothing.
        if (baseList.isEmpty()) {
            ToastUtils.showShort("数据配置异常")
            return
        }
        // The callback runs on the dialog's confirm button. The dialog is only dismissed after the
        // save succeeds.
        showSelectItemDialog(activity, formData, baseList, multiple) { customBasicDialog ->
            val formDataRsp = findFormDataRsp(formData)
            if (formDataRsp != null) {
                // Reads the selected flags on the same option objects that were handed to the
                // dialog's list.
                val selectedList = baseList.filter { it.selected }
                // An empty selection on a required field is not saved.
                if (required(formData) && selectedList.isEmpty()) {
                    ToastUtils.showShort(errorStr)
                    return@showSelectItemDialog
                }
                // The previous value is replaced, not merged.
                formDataRsp.dataArr = ArrayList()
                // An optional field left empty is stored as one entry with a null name, which
                // marks it as cleared.
                if (selectedList.isEmpty()) {
                    formDataRsp.dataArr!!.add(
                        DeptFormDefaultValueVo(name = null)
                    )
                } else {
                    // Every selected item's name is stored.
                    selectedList.forEach {
                        formDataRsp.dataArr!!.add(DeptFormDefaultValueVo(name = it.name))
                    }
                }

                // On a failed request the dialog stays open, so the user can retry.
                updateApprovalFormData {
                    customBasicDialog.doDismiss()
                }
            } else {
                // Shown when neither the flat list nor the approval bean holds the field.
                ToastUtils.showShort("配置数据有误，请检查后重试")
            }
        }
    }

    /**
     * 是否为必填项
     */
    fun required(formData: FormDataRsp): Boolean {
        // Kinds with no required flag here, such as REG or DETAIL, and fields without a vo count
        // as optional.
        return when (formData.kind) {
            ExaminationFormTypeEnum.EDIT.code -> {
                formData.formVo?.editFormVo?.required ?: false
            }
            ExaminationFormTypeEnum.DATE.code -> {
                formData.formVo?.dateFormVo?.required ?: false
            }
            ExaminationFormTypeEnum.ACCOUNTING.code -> {
                formData.formVo?.accountingFormVo?.required ?: false
            }
            ExaminationFormTypeEnum.CASHIER.code -> {
                formData.formVo?.cashierFormVo?.required ?: false
            }
            ExaminationFormTypeEnum.SELECT.code -> {
                formData.formVo?.selectFormVo?.required ?: false
            }
            ExaminationFormTypeEnum.DEPT.code -> {
                formData.formVo?.deptFormVo?.required ?: false
            }
            ExaminationFormTypeEnum.PEOPLE.code -> {
                formData.formVo?.peopleFormVo?.required ?: false
            }
            ExaminationFormTypeEnum.FILE.code -> {
                formData.formVo?.fileFormVo?.required ?: false
            }
            ExaminationFormTypeEnum.LINKFORM.code -> {
                formData.formVo?.linkFormVo?.required ?: false
            }
            else -> {
                false
            }
        }
    }

    /**
     * 查找要修改的表单
     */
    internal fun findFormDataRsp(formData: FormDataRsp): FormDataRsp? {
        // The flat list is tried first, matching by localId. It is only filled after
        // modifyEditInfo has run once.
        val indexFormData = formDataList.indexOfFirst { it.localId == formData.localId }
        // Otherwise the field is looked up in the bean by moduleId.
        return if (indexFormData == -1) {
            val formDataRspList = approvalDetailBean.formDataRsp
            // With a detail id set, the top-level detail module is found first. For example,
            // detail "D1" and field "f2" give the "f2" entry of D1's detailFormList.
            val moduleId = if (detailModuleId.isNotEmpty()) detailModuleId else formData.moduleId
            val indexForm = formDataRspList.indexOfFirst { it.moduleId == moduleId }
            if (detailModuleId.isNotEmpty()) {
                val son = formDataRspList[indexForm].detailFormList!!
                val indexForm2 = son.indexOfFirst { it.moduleId == formData.moduleId }
                // A field missing from the detail yields null, and every caller then shows a
                // configuration toast.
                if (indexForm2 == -1) {
                    return null
                } else {
                    formDataRspList[indexForm].detailFormList!![indexForm2]
                }
            } else {
                formDataRspList[indexForm]
            }
        } else formDataList[indexFormData]
    }

    /**
     * 选择关联表单，选中后回写数据
     */
    fun modifyLinkFormInfo(formData: FormDataRsp, lifecycleOwner: LifecycleOwner?) {
        // Both the linked form and the module name are needed: the name keys the shared map and
        // filters the result event.
        if (formData.formVo?.linkFormVo?.input?.linkForm == null || formData.moduleName == null) {
            ToastUtils.showShort("数据配置异常")
            return
        }
        val linkForm = formData.formVo?.linkFormVo?.input?.linkForm!!
        // Turns the current links into list items flagged true, so the selection page can show
        // them as already chosen.
        val baseList = mutableListOf<ApprovalListBean>()
        formData.dataArr?.let {
            for (item in it) {
                baseList.add(
                    ApprovalListBean(
                        formName = item.name ?: "",
                        formId = item.id ?: "",
                        status = Status("", ""),
                        formSignTip = "",
                        flag = true
                    )
                )
            }
        }
        // The shared static map carries the selection to the selection page and back, keyed by
        // this field's module name.
        NewApplicationDetailAct.hashMap[formData.moduleName!!] = ArrayList()
        NewApplicationDetailAct.hashMap[formData.moduleName!!]!!.addAll(baseList)
        val approvalName = formData.moduleName!!
        //"APPROVAL_MULTIPLE_KEY"是否支持多选
        val multiple = formData.formVo?.linkFormVo?.input?.multiple
        // Opens the selection page with the linked form, this field's name and whether more than
        // one form may be picked.
        postRouterPage(
            "/home/home_associated_application_page", "KEY" to linkForm,
            "approval_name_key" to approvalName, "APPROVAL_MULTIPLE_KEY" to (multiple ?: false)
        )

        //关联选中后的回调
        FlowEventBus.with<String>("home_associated_application_tag")
            .register(lifecycleOwner!!) { name ->
                if (name == approvalName && NewApplicationDetailAct.hashMap[name] != null) {
                    val formDataRsp = findFormDataRsp(formData)
                    if (formDataRsp != null) {
                        formDataRsp.dataArr = ArrayList()
                        // Each chosen form is stored with its id and name.
                        NewApplicationDetailAct.hashMap[name]!!.forEach {
                            formDataRsp.dataArr!!.add(
                                DeptFormDefaultValueVo(id = it.id, name = it.formName)
                            )
                        }
                        // No dialog belongs to this flow, so nothing is dismissed after the save.
                        updateApprovalFormData { }
                    } else {
                        ToastUtils.showShort("配置数据有误，请检查后重试")
                    }
                }
            }
    }

    /**
     * 选择时间，按dateformvo的格式显示
     */
    fun modifyDate(
        activity: Activity, tvBeginValue: TextView, tvEndValue: TextView?,
        tvDuration: TextView?, type: Int?, formData: FormDataRsp
    ) {
        // "--" is the placeholder for an empty value, so it is turned into an empty start value
        // for the picker.
        var currentValue = "--"
        // type 1 edits the start and type 2 the end. A single date (no end view) always edits the
        // start view.
        if (tvEndValue == null || type == 1) {
            currentValue = tvBeginValue.text.toString()
        } else if (type == 2) {
            currentValue = tvEndValue.text.toString()
        }
        if ("--" == currentValue) currentValue = ""
        // A format of "YMDHM" means date plus hours and minutes; any other value means the date
        // only.
        val format = formData.formVo?.dateFormVo?.input?.format
        DialogUtils.chooseTime(activity as AppCompatActivity, currentValue, format ?: "") { date, v ->
            val dateStr = formatDate(date, format ?: "")
            // A single date is shown, the picker closed and the value saved.
            if (tvEndValue == null) {
                tvBeginValue.text = dateStr
                v?.dismiss()
                updateDateValue(format, tvEndValue, tvBeginValue, tvDuration, formData)
            } else if (type == 1) {
                // A start later than the current end is refused, and the picker stays open because
                // dismiss is not called.
                if (tvEndValue.text.toString() != "--" &&
                    DateUtil.StringToDate(
                        tvEndValue.text.toString(), if (format == "YMDHM")
                            DateStyle.YYYY_MM_DD_HH_MM else DateStyle.YYYY_MM_DD
                    ).time < date.time
                ) {
                    ToastUtils.showShort("开始时间不能大于结束时间")
                    return@chooseTime
                }
                v?.dismiss()
                tvBeginValue.text = dateStr
                updateDateValue(format, tvEndValue, tvBeginValue, tvDuration, formData)
            } else if (type == 2) {
                // Likewise an end earlier than the current start is refused.
                if (tvBeginValue.text.toString() != "--" &&
                    DateUtil.StringToDate(
                        tvBeginValue.text.toString(), if (format == "YMDHM")
                            DateStyle.YYYY_MM_DD_HH_MM else DateStyle.YYYY_MM_DD
                    ).time > date.time
                ) {
                    ToastUtils.showShort("结束时间不能小于开始时间")
                    return@chooseTime
                }
                v?.dismiss()
                tvEndValue.text = dateStr
                updateDateValue(format, tvEndValue, tvBeginValue, tvDuration, formData)
            }
        }
    }

    /**
     * 计算时长并保存时间数据
     */
    private fun updateDateValue(
        format: String?, tvEndValue: TextView?, tvBeginValue: TextView,
        tvDuration: TextView?, formData: FormDataRsp
    ) {
        // A duration is only computed when both ends are set.
        if (tvEndValue != null && tvBeginValue.text.toString() != "--" &&
            tvEndValue.text.toString() != "--"
        ) {
            val acountTime = formData.formVo?.dateFormVo?.input?.acountTime
            // Only when acountTime is "Y" is the duration view updated.
            if (acountTime == "Y") {
                val duration = if (format == "YMDHM") DateStyle.YYYY_MM_DD_HH_MM else DateStyle.YYYY_MM_DD
                val date1 = DateUtil.StringToDate(tvEndValue.text.toString(), duration.value)
                val date2 = DateUtil.StringToDate(tvBeginValue.text.toString(), duration.value)
                // The difference is taken in whole seconds.
                val timeDivide = (date1.time - date2.time) / 1000
                // The divisor gives hours for "YMDHM" and days otherwise. For example, 129600
                // seconds gives 36 hours, or 1.5 days for a date-only field.
                val div = if (format == "YMDHM") 3600 else (60 * 60 * 24)
                val day = timeDivide / div.toDouble()
                // The result is formatted with StringUtilExt.getWith1Decimal.
                val dayStr = StringUtilExt.getWith1Decimal(day)
                tvDuration?.text = dayStr
            }
        }
        // A single date stores one entry. A range stores three, [start, end, duration], and
        // bindEditInfoDialog relies on that size of 3.
        val formDataRsp = findFormDataRsp(formData)
        if (formDataRsp != null) {
            formDataRsp.dataArr = ArrayList()
            if (tvEndValue == null) {
                formDataRsp.dataArr!!.add(
                    DeptFormDefaultValueVo(name = tvBeginValue.text.toString())
                )
            } else {
                formDataRsp.dataArr!!.add(
                    DeptFormDefaultValueVo(name = tvBeginValue.text.toString())
                )
                formDataRsp.dataArr!!.add(
                    DeptFormDefaultValueVo(name = tvEndValue.text.toString())
                )
                // With no duration view the template yields the text "null".
                formDataRsp.dataArr!!.add(
                    DeptFormDefaultValueVo(name = "${tvDuration?.text}")
                )
            }
            updateApprovalFormData { }
        } else {
            ToastUtils.showShort("配置数据有误，请检查后重试")
        }
    }

    /**
     * Uses the same "YMDHM" rule as modifyDate, so saved text can be parsed back with the matching
     * style.
     */
    private fun formatDate(date: Date, format: String): String {
        val dateStyle = if (format == "YMDHM") {
            DateStyle.YYYY_MM_DD_HH_MM
        } else {
            DateStyle.YYYY_MM_DD
        }
        return DateUtil.DateToString(date, dateStyle.value)
    }

    /**
     * 用会计/出纳formvo修改是/否
     */
    fun modifyAccountingInfo(activity: AppCompatActivity, formData: FormDataRsp, tvValue: TextView) {
        // CASHIER uses cashierFormVo, and every other kind uses accountingFormVo.
        val formVo: AccountingAndCashierFormVo?
        formVo = if (formData.kind == ExaminationFormTypeEnum.CASHIER.code) {
            formData.formVo?.cashierFormVo
        } else {
            formData.formVo?.accountingFormVo
        }
        if (formVo == null) {
            ToastUtils.showShort("数据配置异常")
            return
        }
        // Two fixed options, Y and N, are preselected from the text currently shown.
        val baseList = mutableListOf(
            DeptFormDefaultValueVo(
                id = "Y", name = "是", selected =
                tvValue.text == "是"
            ),
            DeptFormDefaultValueVo(
                id = "N", name = "否", selected =
                tvValue.text == "否"
            )
        )
        showSelectItemDialog(
            activity, formData, baseList,
            callback = { customBasicDialog ->
                val formDataRsp = findFormDataRsp(formData)
                if (formDataRsp != null) {
                    formDataRsp.dataArr = ArrayList()
                    val selectedList = baseList.filter { it.selected }
                    if (required(formData) && selectedList.isEmpty()) {
                        ToastUtils.showShort("${formData.moduleName}不能为空")
                    }
                    if (selectedList.isEmpty()) {
                        formDataRsp.dataArr!!.add(
                            DeptFormDefaultValueVo(name = null)
                        )
                    } else {
                        // Only the first selected option is stored, since this dialog is opened
                        // with single choice.
                        formDataRsp.dataArr!!.add(
                            DeptFormDefaultValueVo(name = selectedList[0].name)
                        )
                    }
                    updateApprovalFormData {
                        customBasicDialog.doDismiss()
                    }
                } else {
                    ToastUtils.showShort("配置数据有误，请检查后重试")
                }
            }
        )
    }

    /**
     * 用fileformvo修改附件图片
     */
    fun modifyFileInfo(activity: Activity, formData: FormDataRsp) {
        // Without a fileFormVo or a module name the dialog is not opened.
        if (formData.formVo?.fileFormVo == null || formData.moduleName == null) {
            ToastUtils.showShort("数据配置异常")
            return
        }
        DialogUtils.showStockCheckDialog((activity as AppCompatActivity),
            R.layout.module_home_approval_update_file_dialog, BaseDialog.ALIGN.DEFAULT, true, false
        ) { customBasicDialog, v ->
            bindFileInfoDialog(formData, activity, customBasicDialog, v)
        }
    }

    /**
     * 初始化文件dialog数据
     */
    private fun bindFileInfoDialog(
        formData: FormDataRsp, mActivity: Activity,
        customBasicDialog: CustomDialog, mView: View
    ) {
        val tvTitle = mView.findViewById<TextView>(R.id.tv_title)
        val rvImg = mView.findViewById<RecyclerView>(R.id.rv_img)
        mView.findViewById<TextView>(R.id.tv_required).visibleOrGone(required(formData))
        // Must run before loadImagesFromData: it creates imgAdapter, which that method
        // dereferences, and it clears localMediaList so images are not doubled.
        initImgAdapter(mActivity, rvImg)
        loadImagesFromData(formData)
        tvTitle.text = formData.moduleName
        mView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            customBasicDialog.doDismiss()
        }
        // clickNoRepeat guards the save against repeated taps.
        mView.findViewById<TextView>(R.id.tv_save).clickNoRepeat {
            // A required field left with no pictures is not saved, and the dialog stays open.
            if (imagePaths.isEmpty() && required(formData)) return@clickNoRepeat
            // The upload replaces imagePaths with the returned paths before they are stored, one
            // entry per image.
            uploadImageFiles(mActivity as AppCompatActivity, imagePaths) {
                val formDataRsp = findFormDataRsp(formData)
                if (formDataRsp != null) {
                    formDataRsp.dataArr = ArrayList()
                    imagePaths.forEach { path ->
                        formDataRsp.dataArr!!.add(DeptFormDefaultValueVo(name = path))
                    }
                    updateApprovalFormData {
                        customBasicDialog.doDismiss()
                    }
                } else {
                    ToastUtils.showShort("配置数据有误，请检查后重试")
                }
            }
        }
    }

    /**
     * 用EditFormVo的input里的type,precision,multiline，
     * 原先的值,placeholder修改UI，修改后返回的数据存在dataArr里
     */
    @SuppressLint("SetTextI18n")
    fun modifyEditInfo(
        activity: Activity, tvDetailTitle: TextView,
        tvDetailValue: TextView, formData: FormDataRsp
    ) {
        // Built lazily, once, on the first edit dialog, because calculateRegFormTotals reads
        // formDataList. Before that, lookups fall back to the bean.
        if (formDataList.isEmpty()) {
            flattenFormData(approvalDetailBean.formDataRsp)
        }
        DialogUtils.showCustomDialog((activity as AppCompatActivity),
            R.layout.module_common_update_info_dialog, BaseDialog.ALIGN.DEFAULT, true, false
        ) { customBasicDialog, v ->
            bindEditInfoDialog(
                formData, this@ApprovalDetailAdapterVm, tvDetailTitle, tvDetailValue,
                activity, customBasicDialog, v
            )
        }
    }

    /**
     * 初始化编辑dialog数据
     */
    private fun bindEditInfoDialog(
        formData: FormDataRsp, vm: ApprovalDetailAdapterVm, tvDetailTitle: TextView,
        tvDetailValue: TextView, mActivity: Activity, customBasicDialog: CustomDialog,
        mView: View
    ) {
        var isRequired = false
        val etInfo = mView.findViewById<EditText>(R.id.et_info)
        val tvTitle = mView.findViewById<TextView>(R.id.tv_title)
        val tvBigMoney = mView.findViewById<TextView>(R.id.tv_money)
        val tvRequired = mView.findViewById<TextView>(R.id.tv_required)
        // Fields without an edit vo keep the layout's defaults and count as optional.
        formData.formVo?.editFormVo?.let { vo ->
            vo.input?.let {
                vm.applyEditInputConfig(etInfo, it)
                // For money input, the amount written in Chinese is shown under the field and
                // refreshed on each change. A value not above zero shows "零元".
                if (it.kind == "MONEY") {
                    tvBigMoney.visible()
                    etInfo.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            if (URegex.convertDouble(etInfo.text.toString()) > 0) {
                                tvBigMoney.text = ConvertUpMoney.toChinese(etInfo.text.toString())
                            } else {
                                tvBigMoney.text = "零元"
                            }
                        }

                        override fun afterTextChanged(p0: Editable?) = Unit
                    })
                }
            }
            etInfo.hint = vo.placeholder ?: "请输入"
            isRequired = vo.required ?: false
            tvRequired.visibleOrGone(isRequired)
        }
        tvTitle.text = tvDetailTitle.text
        // A date range with three entries opens this dialog to edit its duration, so only digits
        // and a dot are allowed, with a precision argument of 1.
        if (formData.kind == ExaminationFormTypeEnum.DATE.code && formData.dataArr != null) {
            if (formData.dataArr!!.size == 3) {
                etInfo.keyListener = DigitsKeyListener.getInstance("0123456789.")
                etInfo.filters = arrayOf<InputFilter>(MoneyInputFilter(1, Long.MAX_VALUE.toDouble()))
            }
        }
        // The "--" placeholder is removed so the field starts empty.
        etInfo.setText(tvDetailValue.text.toString().replace("--", ""))
        // Puts the cursor at the end of the current text.
        etInfo.setSelection(etInfo.text.toString().length)
        // The keyboard is requested 200 ms after the dialog shows, once the field can take focus.
        customBasicDialog.setOnShowListener {
            etInfo.postDelayed({
                SoftKeyboardUtil.showSoftKeyboard(mActivity, etInfo)
            }, 200)
        }
        customBasicDialog.setOnDismissListener { SoftKeyboardUtil.hideSoftKeyboard(mActivity, etInfo) }
        mView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            customBasicDialog.doDismiss()
        }
        mView.findViewById<TextView>(R.id.tv_save).setOnClickListener {
            val text = etInfo.text.toString().trim()
            // A required field left blank is refused, and the dialog stays open.
            if (isRequired && TextUtils.isEmpty(text)) {
                ToastUtils.showShort("内容不能为空!")
            } else {
                // Only configured inputs lose a trailing dot, for example "12." becomes "12".
                val text2 = if (formData.formVo?.editFormVo?.input != null) {
                    vm.trimTrailingDot(etInfo.text.toString().trim())
                } else {
                    etInfo.text.toString().trim()
                }
                val formDataRsp = vm.findFormDataRsp(formData)
                if (formDataRsp != null) {
                    var needToAdd = true
                    // For a date range only the duration entry at index 2 is overwritten, which
                    // keeps the start and end.
                    if (formData.kind == ExaminationFormTypeEnum.DATE.code &&
                        formData.dataArr != null
                    ) {
                        if (formData.dataArr!!.size == 3) {
                            formDataRsp.dataArr!![2].name = text2
                            needToAdd = false
                        }
                    }
                    // Any other field gets exactly one entry, replacing the old value.
                    if (needToAdd) {
                        formDataRsp.dataArr = ArrayList()
                        formDataRsp.dataArr!!.add(
                            DeptFormDefaultValueVo(name = text2)
                        )
                    }
                    // Numeric and money fields can feed REG totals, so the totals are recomputed
                    // before saving.
                    if (formData.kind == ExaminationFormTypeEnum.EDIT.code &&
                        formData.formVo?.editFormVo?.input?.kind != "TEXT"
                    ) {
                        // Each pass reads the current values, so a total that uses another total
                        // picks up the value updated in an earlier pass; three passes cover three
                        // such levels.
                        for (i in 0..2) {
                            vm.calculateRegFormTotals()
                        }
                    }
                    vm.updateApprovalFormData {
                        customBasicDialog.doDismiss()
                    }
                } else {
                    ToastUtils.showShort("配置数据有误，请检查后重试")
                }
            }
        }
    }

    /**
     * 去掉末尾的小数点
     */
    private fun trimTrailingDot(value: String): String {
        // Only one trailing dot is removed, for example "5." becomes "5".
        return if (value.endsWith(".")) value.dropLast(1) else value
    }

    /**
     * 更新表单数据
     */
    fun updateApprovalFormData(callback: () -> Unit) {
        // formData is set from formDataRsp, so the edited field objects are what gets sent.
        approvalDetailBean.formData = approvalDetailBean.formDataRsp
        // The success text is posted before the request runs. A failure posts "修改失败" afterwards.
        FlowEventBus.with<String>("approval_update_event").post("修改成功")
        // The request runs through launchGo2 of BaseViewModel without a loading indicator.
        launchGo2(
            onRequest = {
                val result = NetRequest.homeService.updateApprovalFormData(RequestModel(approvalDetailBean))
                if (result.isSuccess) {
                    // On success both listeners are notified, and then the callback runs, which
                    // usually closes the dialog.
                    FlowEventBus.with<String>("approval_action_success").post("")
                    FlowEventBus.with<String>("approval_update_success").post("")
                    callback.invoke()
                } else {
                    // On a rejected request the server's message is shown and the callback is not
                    // run.
                    ToastUtils.showShort(result.msg)
                    FlowEventBus.with<String>("approval_update_event").post("修改失败")
                }
            }, onError = {
                FlowEventBus.with<String>("approval_update_event").post("修改失败")
            },
            onFinally = {}, needLoading = false
        )
    }

    /**
     * 按计算类表单的公式，用关联表单的值重新计算结果
     */
    private fun calculateRegFormTotals() {
        // Every REG field in the flat list is recomputed from the current values of the fields its
        // set list names.
        formDataList.forEach { altFormData ->
            if (altFormData.kind == ExaminationFormTypeEnum.REG.code) {
                val salesList = mutableListOf<Double>()
                // How many values AV averages: every field a set entry matched, at least one each.
                var valueCount = 0
                // kind selects the operation: SUM, ADD or AV add, CUT subtracts and MULUIPLY
                // multiplies.
                val calculateType = altFormData.formVo?.regFormVo?.input?.kind

                // A REG field with no set entries keeps its value.
                altFormData.formVo?.regFormVo?.input?.setList?.takeIf { it.isNotEmpty() }?.let { setList ->
                    for (set in 0 until setList.size) {
                        val totalSales = mutableListOf<FormDataRsp>()
                        formDataList.forEach { formDataRsp ->
                            val localId = altFormData.localId
                            // A top-level REG field compares set ids with plain moduleIds, so it
                            // gathers that column from every detail row. A REG field inside a
                            // detail compares prefixed localIds, so it only gathers fields under
                            // the same detail name.
                            val moduleIdk = if (localId != null && !localId.contains(";"))
                                formDataRsp.moduleId
                            else formDataRsp.localId
                            if (moduleIdk == setList[set].id) {
                                totalSales.add(formDataRsp)
                            }
                        }
                        valueCount += totalSales.size.coerceAtLeast(1)
                        if (totalSales.isNotEmpty()) {
                            // Each matched field contributes its first entry parsed as a number. A
                            // missing or empty value counts as 0.
                            val str = totalSales.sumOf { m ->
                                if ((m.dataArr != null) &&
                                    m.dataArr!!.isNotEmpty() &&
                                    m.dataArr!![0].name?.isEmpty() == false
                                ) {
                                    (m.dataArr!![0].name!!.toDouble())
                                } else {
                                    0.0
                                }
                            }
                            // One value is added per set entry that matched at least one field, in
                            // set order.
                            salesList.add(str)
                        }
                    }
                    var sumTotal = 0.0
                    if (calculateType == RegFormInputEnum.SUM.code ||
                        calculateType == RegFormInputEnum.ADD.code ||
                        calculateType == RegFormInputEnum.AV.code
                    ) {
                        // An empty salesList gives 0.
                        sumTotal = salesList.sum()
                    } else if (calculateType == RegFormInputEnum.CUT.code) {
                        // CUT takes the first value and subtracts the rest, for example [10, 3, 2]
                        // gives 5.
                        salesList.forEachIndexed { index, d ->
                            if (index == 0) sumTotal = salesList[0]
                            else sumTotal -= d
                        }
                    } else if (calculateType == RegFormInputEnum.MULUIPLY.code) {
                        // MULUIPLY multiplies in order, for example [2, 3, 4] gives 24. Any other
                        // kind leaves 0.
                        salesList.forEachIndexed { index, d ->
                            if (index == 0) sumTotal = salesList[0]
                            else sumTotal *= d
                        }
                    }

                    if (calculateType == RegFormInputEnum.AV.code) {
                        // AV divides by the number of values: each field a set entry matched
                        // (every row of a detail column), and one for an entry that matched none.
                        // For example, inputs 3 and 5 with two set entries give 4, and a column
                        // with rows 50 and 30 gives 40.
                        sumTotal /= valueCount.toDouble()
                    }
                    // The number is formatted to two decimals by URegex.returnStrTurn.
                    var string = "" + URegex.returnStrTurn(sumTotal, "0.00")
                    // The REG field must already have at least one entry, whose name receives the
                    // result.
                    val dataItem = altFormData.dataArr!![0]
                    // A whole result drops its zero decimals, for example "12.00" becomes "12",
                    // while "12.50" is kept.
                    if (string.endsWith(".00")) {
                        string = string.replace(".00", "")
                    } else if (string.endsWith(".0")) {
                        string = string.replace(".0", "")
                    }
                    dataItem.name = string
                }
            }
        }
    }

    /**
     * Applies the field's line, keyboard and decimal settings to the dialog's input.
     */
    private fun applyEditInputConfig(etInfo: EditText, editInputConfig: EditFormInputVo) {
        // A multiline field allows up to 100 lines. Otherwise the input is kept to one line and
        // long text is cut at the end.
        if (editInputConfig.multiline == true) {
            etInfo.maxLines = 100
        } else {
            etInfo.maxLines = 1
            etInfo.ellipsize = TextUtils.TruncateAt.valueOf("END")
            etInfo.setSingleLine()
        }
        val inputKind = editInputConfig.kind
        val decimalCount = editInputConfig.precision

        // Only MONEY and NUMBER change the keyboard; other kinds keep the layout's input type.
        when (inputKind) {
            "MONEY", "NUMBER" -> {
                etInfo.imeOptions = EditorInfo.IME_ACTION_DONE
                etInfo.inputType = InputType.TYPE_CLASS_NUMBER
                // A dot is only accepted when the precision is above zero.
                if (decimalCount != null && decimalCount.toInt() > 0) {
                    etInfo.keyListener = DigitsKeyListener.getInstance("0123456789.")
                } else {
                    etInfo.keyListener = DigitsKeyListener.getInstance("0123456789")
                }
                // With no precision, no decimal filter is set.
                decimalCount?.let {
                    etInfo.filters = arrayOf<InputFilter>(MoneyInputFilter(it.toInt(), Long.MAX_VALUE.toDouble()))
                }
            }
        }
    }

    /**
     * 显示选择列表对话框
     */
    fun showSelectItemDialog(
        mActivity: AppCompatActivity, formData: FormDataRsp, mBaseList: List<DeptFormDefaultValueVo>?,
        multiple: Boolean = false, callback: (CustomDialog) -> Unit
    ) {
        // Opens a bottom-aligned list dialog. The caller's callback decides when it closes.
        DialogUtils.showCustomDialog(mActivity, com.lanrilia.lib_common.R.layout.common_dialog_multiple_choice_list,
            BaseDialog.ALIGN.BOTTOM, true, false
        ) { customBasicDialog, v ->
            bindSelectItemDialog(
                formData, this@ApprovalDetailAdapterVm, callback, mActivity,
                mBaseList, multiple, customBasicDialog, v
            )
        }
    }

    /**
     * 标记已选中的项目
     */
    private fun toSetSelectedItem(
        baseList: MutableList<DeptFormDefaultValueVo>,
        mBaseList: MutableList<DeptFormDefaultValueVo>, dataArr: MutableList<DeptFormDefaultValueVo>?
    ) {
        // Copies the configured option objects into baseList. Each one is marked by whether
        // dataArr contains an equal item, using the item type's equality. A null or empty dataArr
        // leaves the flags as they were.
        baseList.addAll(mBaseList.map { item ->
            dataArr?.let { dataArr ->
                if (dataArr.isNotEmpty()) {
                    item.selected = (dataArr.contains(item))
                }
            }
            // The same option objects are returned, so the flags also stay on the form's vo.
            item
        })
    }

    /**
     * 初始化选择列表dialog
     */
    private fun bindSelectItemDialog(
        formData: FormDataRsp, vm: ApprovalDetailAdapterVm,
        callback: (CustomDialog) -> Unit, mActivity: AppCompatActivity,
        mBaseList: List<DeptFormDefaultValueVo>?, multiple: Boolean,
        customBasicDialog: CustomDialog, mView: View
    ) {
        mView.findViewById<ImageView>(com.lanrilia.lib_common.R.id.iv_close_dialog).setOnClickListener {
            customBasicDialog.doDismiss()
        }
        val tvName = mView.findViewById<TextView>(com.lanrilia.lib_common.R.id.tv_choose_store)
        val tvSure = mView.findViewById<TextView>(com.lanrilia.lib_common.R.id.tv_sure)
        val tvRequired = mView.findViewById<TextView>(R.id.tv_required)
        tvRequired.visibleOrGone(vm.required(formData))
        tvName.text = formData.moduleName ?: ""
        // The confirm button only hands the dialog to the callback.
        tvSure.setOnClickListener {
            callback.invoke(customBasicDialog)
        }
        // The list is looked up as nullable, so a layout without it just shows no options.
        val rvLimitList = mView.findViewById<RecyclerView?>(com.lanrilia.lib_common.R.id.rv_choose_store)
        rvLimitList?.let {
            // The adapter gets a new list holding the same items, plus the single or multiple
            // choice mode.
            it.adapter = ChooseStoreAdapter(
                mActivity, mBaseList?.toMutableList(), multiple, it, LinearLayoutHelper(),
                com.lanrilia.lib_common.R.layout.common_dialog_item_choose_store
            )
        }
    }

    /**
     * 上传图片
     */
    internal fun uploadImageFiles(mActivity: AppCompatActivity, fileArr: MutableList<String>, successCallBack: () -> Unit) {
        // With no images nothing is uploaded and the success callback runs at once, so an emptied
        // file field is saved empty.
        if (fileArr.isEmpty()) {
            successCallBack.invoke()
            return
        }
        // Images are uploaded under the COMM category.
        UploadImageFileUtil.upload(mActivity, UploadFileCategoryEnum.COMM.value, "", fileArr) { paths ->
            this@ApprovalDetailAdapterVm.imagePaths = paths as MutableList<String>
            successCallBack.invoke()
        }
    }

    /**
     * 初始化图片适配器
     */
    private fun initImgAdapter(mActivity: Activity, rvImg: RecyclerView) {
        // Clears images left from a previous dialog before the adapter is built.
        this.localMediaList.clear()
        imgAdapter = ApprovalImgAdapter(mActivity, object : ApprovalImgAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                showUploadImageDialog(mActivity)
            }
        }, object : ApprovalImgAdapter.DeleteImgListener {
            // After a delete, imagePaths is rebuilt from localMediaList, preferring each
            // compressed path.
            override fun onDeleteClick() {
                this@ApprovalDetailAdapterVm.imagePaths = mutableListOf()
                for (media in this@ApprovalDetailAdapterVm.localMediaList) {
                    val path = if (media.compressPath != null) {
                        media.compressPath
                    } else {
                        media.path
                    }
                    this@ApprovalDetailAdapterVm.imagePaths.add(path!!)
                }
            }
        }, DisplayUtils.dip2px(48))
        imgAdapter!!.setList(localMediaList)
        // At most 9 images can be added.
        imgAdapter!!.setSelectMax(9)
        rvImg.adapter = imgAdapter
        rvImg.isNestedScrollingEnabled = false
        rvImg.isFocusable = false

        imgAdapter!!.setOnItemClickListener(object : ApprovalImgAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Preview opens at the tapped position over the current imagePaths.
                postRouterPage("/main/act_image_preview",
                    "IMAGE_PREVIEW_POSITION" to position, "IMAGE_PREVIEW_DATA" to imagePaths)
            }
        })
    }

    /**
     * 显示选择相机/相册dialog
     */
    private fun showUploadImageDialog(mActivity: Activity) {
        // This chooser is opened non-modal; both pickers set the setting back to modal.
        DialogSettings.modalDialog = false
        DialogUtils.showCustomDialog(mActivity as AppCompatActivity,
            R.layout.module_home_app_upcodescan_upimg_pop, BaseDialog.ALIGN.BOTTOM,
            true, false
        ) { customBasicDialog, v ->
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            tvCancel.setOnClickListener { customBasicDialog.doDismiss() }
            val tvFromCamera = v.findViewById<TextView>(R.id.tv_from_camera)
            tvFromCamera.setOnClickListener {
                // The camera needs camera and storage permissions. The picker only opens once they
                // are granted.
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    mActivity, true,
                    { openCameraSelector(mActivity) },
                    *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
                // The chooser closes right away, whatever the permission outcome.
                customBasicDialog.doDismiss()
            }
            val tvFromAlbum = v.findViewById<TextView>(R.id.tv_from_album)
            tvFromAlbum.setOnClickListener {
                //获取读写权限
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    mActivity, true,
                    { openAlbumSelector(mActivity) },
                    *EasyPermissionHelper.GROUP_STORAGE
                )
                customBasicDialog.doDismiss()
            }
        }
    }

    internal fun openCameraSelector(mActivity: Activity) {
        DialogSettings.modalDialog = true
        SelectorPicUtils.selectorCamera(mActivity as AppCompatActivity,
            R.style.choiseimg, localMediaList, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The result replaces the list, and the paths and adapter are rebuilt from it,
                    // preferring each compressed path.
                    localMediaList = result!!
                    imagePaths = mutableListOf()
                    for (media in localMediaList) {
                        val path = if (media.compressPath != null) {
                            media.compressPath
                        } else {
                            media.path
                        }
                        imagePaths.add(path!!)
                    }
                    imgAdapter!!.setList(localMediaList)
                    imgAdapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {
                }
            }, 2048)
    }

    internal fun openAlbumSelector(mActivity: Activity) {
        DialogSettings.modalDialog = true
        SelectorPicUtils.selectorPics(mActivity as AppCompatActivity,
            R.style.choiseimg, 1,
            9,
            localMediaList, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Same handling as the camera result: the list is replaced and paths and
                    // adapter are rebuilt.
                    localMediaList = result!!
                    imagePaths = mutableListOf()
                    for (media in localMediaList) {
                        val path = if (media.compressPath != null) {
                            media.compressPath
                        } else {
                            media.path
                        }
                        imagePaths.add(path!!)
                    }
                    imgAdapter!!.setList(localMediaList)
                    imgAdapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {
                }
            }, 2048)
    }

    /**
     * 从原始data恢复图片数据
     */
    private fun loadImagesFromData(formData: FormDataRsp) {
        // Each stored name becomes an image whose path and compressed path are that name. A null
        // name adds an empty path.
        imagePaths = mutableListOf()
        formData.dataArr?.forEach { dataItem ->
            val media = LocalMedia()
            media.path = dataItem.name
            media.compressPath = dataItem.name
            // Appends to localMediaList, relying on initImgAdapter having cleared it.
            localMediaList.add(media)
            imagePaths.add(dataItem.name ?: "")
        }
        imgAdapter!!.setList(localMediaList)
        imgAdapter!!.notifyDataSetChanged()
    }

}
