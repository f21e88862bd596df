/*
 * Shows the fields of an approval form as RecyclerView rows and sends edit taps on those rows to
 * ApprovalDetailAdapterVm. getItemViewType picks a view type from each FormDataRsp's kind and the
 * adapter's type. onCreateViewHolder inflates the layout for that view type, and onBindViewHolder
 * works out the same view type again to choose a bind method. The holders are empty shells, so
 * every bind method finds its views with findViewById on each call. With type 1, tapping a row
 * opens a detail page; with type 2, edit icons appear for fields that have permission. A detail
 * field nests another instance of this adapter with type 2 and the same approval bean.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.isEmptyOrNull
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.helper.extens.visibleOrInvisible
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ExaminationFormTypeEnum
import com.lanrilia.lib_common.entity.FormDataRsp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.ConvertUpMoney
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.vm.ApprovalDetailAdapterVm

/**
 * type 1 makes each row open a page picked by kind, using id as the route KEY. type 2 shows edit
 * icons for fields whose hasPermission is set. The edit handlers cast context to Activity, and
 * some cast it to AppCompatActivity, so an edit tap fails with a cast exception when context is
 * anything else or null.
 */
class ApprovalDetailsAdapter(
        private val context: Context?,
        private val type: Int?,
        private val kind: String?,
        private val data: List<FormDataRsp>,
        private val id: String = "",
        private val detailModuleId: String? = null,
        private val lifecycleOwner: LifecycleOwner? = null,
        private val approvalDetailBean: ApprovalDetailBean? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every branch of onCreateViewHolder uses this with !!, so no holder can be built unless an
     * inflater was obtained from context.
     */
    private val inflater: LayoutInflater? = LayoutInflater.from(context)

    /**
     * Each adapter owns its own vm. A nested detail adapter builds a separate one, which gets the
     * shared bean and the parent field's moduleId through its own init.
     */
    private val vm = ApprovalDetailAdapterVm()

    init {
        // The bean and module id are handed to the vm only when a bean is given. Without a bean,
        // setDetailModuleId is never called, even when detailModuleId is set.
        approvalDetailBean?.let { vm.setApprovalDetailBean(it).setDetailModuleId(detailModuleId) }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Detail, columns and file fields all become the plain edit row when type is 1, so list mode
     * shows them as one-line summaries. Otherwise detail and columns share the detail layout,
     * where bindDetail tells them apart, and file keeps its image layout. Date and link-form
     * fields get their own layouts in every mode. Any other kind falls to the edit view type,
     * which both onCreateViewHolder and onBindViewHolder handle in their else branches.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            data[position].kind == ExaminationFormTypeEnum.DETAIL.code -> {
                when {
                    type != null && type == 1 -> {
                        ExaminationFormTypeEnum.EDIT.viewType
                    }
                    else -> {
                        ExaminationFormTypeEnum.DETAIL.viewType
                    }
                }
            }
            data[position].kind == ExaminationFormTypeEnum.COLUMNS.code -> {
                when {
                    type != null && type == 1 -> {
                        ExaminationFormTypeEnum.EDIT.viewType
                    }
                    else -> {
                        ExaminationFormTypeEnum.DETAIL.viewType
                    }
                }
            }
            data[position].kind == ExaminationFormTypeEnum.DATE.code -> {
                ExaminationFormTypeEnum.DATE.viewType
            }
            data[position].kind == ExaminationFormTypeEnum.FILE.code -> {
                when {
                    type != null && type == 1 -> {
                        ExaminationFormTypeEnum.EDIT.viewType
                    }
                    else -> {
                        ExaminationFormTypeEnum.FILE.viewType
                    }
                }
            }
            data[position].kind == ExaminationFormTypeEnum.LINKFORM.code -> {
                ExaminationFormTypeEnum.LINKFORM.viewType
            }
            else -> {
                ExaminationFormTypeEnum.EDIT.viewType
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val formData = data[position]
        // Every row is bound, a null dataArr as an empty one, so a recycled holder never keeps
        // the previous row's title, value and edit listener.
        // Dispatch reuses getItemViewType so each cast matches the holder that
        // onCreateViewHolder built for the same view type.
        when (getItemViewType(position)) {
            ExaminationFormTypeEnum.DETAIL.viewType -> {
                bindDetail(viewHolder as DetailViewHolder, formData)
            }
            ExaminationFormTypeEnum.DATE.viewType -> {
                bindDate(viewHolder as DateViewHolder, formData)
            }
            ExaminationFormTypeEnum.FILE.viewType -> {
                bindFile(viewHolder as FileViewHolder, formData)
            }
            ExaminationFormTypeEnum.LINKFORM.viewType -> {
                bindLinkForm(viewHolder as LinkFormViewHolder, formData)
            }
            else -> {
                bindDefault(viewHolder as DefaultViewHolder, formData)
            }
        }
        // The row click listener is set only in type 1. Handlers for other types come from the
        // per-view edit icons, not the whole row.
        if (type == 1) {
            viewHolder.itemView.setOnClickListener { onItemClick(it) }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ExaminationFormTypeEnum.DETAIL.viewType -> {
                DetailViewHolder(inflater!!.inflate(R.layout.module_home_approval_detail_item_detail, viewGroup, false))
            }
            ExaminationFormTypeEnum.DATE.viewType -> {
                DateViewHolder(inflater!!.inflate(R.layout.module_home_approval_detail_item_date, viewGroup, false))
            }
            ExaminationFormTypeEnum.FILE.viewType -> {
                FileViewHolder(inflater!!.inflate(R.layout.module_home_approval_detail_item_file, viewGroup, false))
            }
            ExaminationFormTypeEnum.LINKFORM.viewType -> {
                LinkFormViewHolder(inflater!!.inflate(R.layout.module_home_approval_detail_item_linkform, viewGroup, false))
            }
            else -> {
                DefaultViewHolder(inflater!!.inflate(R.layout.module_home_approval_detail_item_edit, viewGroup, false))
            }
        }
    }

    /**
     * All twelve views start out hidden, so a recycled holder shows only what the branch below
     * turns on. A dataArr with 2 entries, or 4 or more, matches neither branch, so the row stays
     * fully hidden.
     */
    private fun bindDate(holder: DateViewHolder, formData: FormDataRsp) {
        val tvTitleDate = holder.itemView.findViewById<TextView>(R.id.tv_title_date)
        val tvValueDate = holder.itemView.findViewById<TextView>(R.id.tv_value_date)
        val ivEditDate = holder.itemView.findViewById<ImageView>(R.id.iv_edit_date)
        tvTitleDate.gone()
        tvValueDate.gone()
        ivEditDate.gone()
        val tvTitleBegin = holder.itemView.findViewById<TextView>(R.id.tv_title_begin)
        val tvValueBegin = holder.itemView.findViewById<TextView>(R.id.tv_value_begin)
        val ivEditBegin = holder.itemView.findViewById<ImageView>(R.id.iv_edit_begin)
        tvTitleBegin.gone()
        tvValueBegin.gone()
        ivEditBegin.gone()
        val tvTitleEnd = holder.itemView.findViewById<TextView>(R.id.tv_title_end)
        val tvValueEnd = holder.itemView.findViewById<TextView>(R.id.tv_value_end)
        val ivEditEnd = holder.itemView.findViewById<ImageView>(R.id.iv_edit_end)
        tvTitleEnd.gone()
        tvValueEnd.gone()
        ivEditEnd.gone()
        val tvTitleDuration = holder.itemView.findViewById<TextView>(R.id.tv_title_duration)
        val tvValueDuration = holder.itemView.findViewById<TextView>(R.id.tv_value_duration)
        val ivEditDuration = holder.itemView.findViewById<ImageView>(R.id.iv_edit_duration)
        tvTitleDuration.gone()
        tvValueDuration.gone()
        ivEditDuration.gone()
        try {
            when {
                // A null or empty list and a one-element list use the single-date layout; the
                // null or empty list shows "--".
                formData.dataArr.isNullOrEmpty() || formData.dataArr!!.size == 1 -> {
                    tvTitleDate.text = formData.moduleName ?: "--"
                    if (formData.dataArr.isNullOrEmpty()) {
                        tvValueDate.text = "--"
                    } else {
                        val name = formData.dataArr!![0].name
                        tvValueDate.text = if (name.isNullOrEmpty()) "--" else name
                    }
                    ivEditDate.setOnClickListener { onDateEditClick(tvValueDate, formData, it) }
                    tvTitleDate.visible()
                    tvValueDate.visible()
                    // visibleOrInvisible keeps the icon's space when there is no permission or
                    // type is not 2, so values line up across rows.
                    ivEditDate.visibleOrInvisible(formData.hasPermission && type == 2)
                }
                // A three-entry dataArr is read in order as begin time, end time and duration.
                formData.dataArr!!.size == 3 -> {
                    tvTitleBegin.visible()
                    tvValueBegin.visible()
                    ivEditBegin.visibleOrInvisible(formData.hasPermission && type == 2)
                    tvTitleEnd.visible()
                    tvValueEnd.visible()
                    ivEditEnd.visibleOrInvisible(formData.hasPermission && type == 2)
                    // The duration title and value are shown only when the form input's acountTime
                    // is "Y". Its edit icon follows the permission rule on its own.
                    tvTitleDuration.visibleOrGone(formData.formVo?.dateFormVo?.input?.acountTime == "Y")
                    tvValueDuration.visibleOrGone(formData.formVo?.dateFormVo?.input?.acountTime == "Y")
                    ivEditDuration.visibleOrInvisible(formData.hasPermission && type == 2)
                    tvTitleBegin.text = "开始时间"
                    val beginTime = formData.dataArr!![0].name
                    tvValueBegin.text = if (beginTime.isNullOrEmpty()) "--" else formData.dataArr!![0].name
                    // In the vm, mode 1 edits the begin date and mode 2 edits the end date. Both
                    // get all three value views, so the vm can update the duration after a change.
                    ivEditBegin.setOnClickListener { onBeginDateClick(tvValueBegin, tvValueEnd, tvValueDuration, formData, it) }
                    tvTitleEnd.text = "结束时间"
                    val endTime = formData.dataArr!![1].name
                    tvValueEnd.text = if (endTime.isNullOrEmpty()) "--" else formData.dataArr!![1].name
                    ivEditEnd.setOnClickListener { onEndDateClick(tvValueBegin, tvValueEnd, tvValueDuration, formData, it) }
                    // The format "YMDHM" labels the duration in hours; every other format,
                    // including null, labels it in days. The chosen suffix then decides below how
                    // the value is formatted.
                    val duration = when (formData.formVo?.dateFormVo?.input?.format) {
                        "YMDHM" -> "(小时)"
                        else -> "(天)"
                    }
                    tvTitleDuration.text = "时长$duration"
                    val durationTime = formData.dataArr!![2].name
                    if (durationTime.isNullOrEmpty()) {
                        tvValueDuration.text = "--"
                    } else {
                        tvValueDuration.text = when (duration) {
                            "(天)" -> {
                                "${StringUtilExt.getPrice0Format(formData.dataArr!![2].name!!.toDouble())}天"
                            }
                            else -> {
                                formData.dataArr!![2].name.toString()
                            }
                        }
                    }
                    // The duration is edited as free text through modifyEditInfo, not through the
                    // date picker.
                    ivEditDuration.setOnClickListener { onDurationClick(tvTitleDuration, tvValueDuration, formData, it) }
                }
            }
        } catch (e: Exception) {
            // malformed date data leaves the row hidden
            tvTitleDate.gone()
            // This hides the same twelve views reset at the top, so a partly filled row never
            // stays on screen after an exception.
            tvValueDate.gone()
            ivEditDate.gone()
            tvTitleBegin.gone()
            tvValueBegin.gone()
            ivEditBegin.gone()
            tvTitleEnd.gone()
            tvValueEnd.gone()
            ivEditEnd.gone()
            tvTitleDuration.gone()
            tvValueDuration.gone()
            ivEditDuration.gone()
        }
    }

    /**
     * This method binds both detail and columns fields, because both map to the detail view type
     * outside type 1.
     */
    private fun bindDetail(holder: DetailViewHolder, formData: FormDataRsp) {
        val rvDetail = holder.itemView.findViewById<RecyclerView>(R.id.rv_detail)
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
        val line = holder.itemView.findViewById<View>(R.id.line)
        val line0 = holder.itemView.findViewById<View>(R.id.line0)
        tvTitle.text = formData.moduleName ?: "--"
        tvTitle.visible()
        if (formData.kind == ExaminationFormTypeEnum.DETAIL.code) {
            if (!(formData.detailFormList.isNullOrEmpty())) {
                // The nested list is always built with type 2, so its fields show edit icons
                // whenever they have permission. This field's moduleId becomes the nested
                // adapter's detailModuleId, and the same bean is passed on.
                rvDetail.adapter = ApprovalDetailsAdapter(context, 2, kind, formData.detailFormList!!, detailModuleId = formData.moduleId, approvalDetailBean = approvalDetailBean)
            } else {
                // Clearing the adapter keeps a recycled holder from showing the previous row's
                // nested list.
                rvDetail.adapter = null
            }
            rvDetail.visible()
            line.visible()
            line0.gone()
        } else {
            // A column without a name shows line0 in place of the title and its divider line.
            if (formData.moduleName.isNullOrEmpty()) {
                line.gone()
                tvTitle.gone()
                line0.visible()
            } else {
                line.visible()
                line0.gone()
            }
            rvDetail.gone()
        }
    }

    /**
     * When dataArr has entries, each entry's name is used as an image URL for
     * ApprovalDetailFileAdapter. Every name must be non-null, and context must be non-null,
     * because both are dereferenced with !!.
     */
    private fun bindFile(holder: FileViewHolder, formData: FormDataRsp) {
        val rvImg = holder.itemView.findViewById<RecyclerView>(R.id.rv_img)
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
        val ivEdit = holder.itemView.findViewById<ImageView>(R.id.iv_edit)
        val tvValue = holder.itemView.findViewById<TextView>(R.id.tv_value)
        ivEdit.visibleOrInvisible(formData.hasPermission && type == 2)
        tvTitle.text = formData.moduleName ?: "--"
        // When dataArr is empty, the tv_value placeholder is shown in place of the image list.
        if (formData.dataArr.isNullOrEmpty()) {
            tvValue.visible()
            rvImg.gone()
        } else {
            rvImg.visible()
            tvValue.gone()
            val mUrls = arrayListOf<String>()
            formData.dataArr!!.forEach {
                mUrls.add(it.name!!)
            }
            rvImg.adapter = ApprovalDetailFileAdapter(context!!, mUrls)
        }
        ivEdit.setOnClickListener { onFileEditClick(formData, it) }
    }

    /**
     * Each linked form becomes a clickable span carrying its id, with "、" between entries. For
     * example, entries named A and B render as "A、B", and each part opens its own form.
     */
    private fun bindLinkForm(holder: LinkFormViewHolder, formData: FormDataRsp) {
        val tvLinkForm = holder.itemView.findViewById<TextView>(R.id.tv_linkform)
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
        val tvValue = holder.itemView.findViewById<TextView>(R.id.tv_value)
        val ivEdit = holder.itemView.findViewById<ImageView>(R.id.iv_edit)
        ivEdit.visibleOrInvisible(formData.hasPermission && type == 2)
        tvTitle.text = formData.moduleName ?: "--"
        if (formData.dataArr.isNullOrEmpty()) {
            tvValue.visible()
            // The link text is cleared so that a recycled holder does not keep the previous row's
            // spans.
            tvLinkForm.text = ""
        } else {
            tvValue.gone()
            val spanUtils = SpanUtils.with(tvLinkForm)
            for (i in formData.dataArr!!.indices) {
                if (i == formData.dataArr!!.size - 1) {
                    // create() runs only after the last append, which is when SpanUtils writes the
                    // built text into tvLinkForm. A null id becomes an empty route KEY.
                    spanUtils.append(formData.dataArr!![i].name.toString())
                        .setClickSpan(LinkFormClickSpan(formData.dataArr!![i].id ?: "")).create()
                } else {
                    spanUtils.append(formData.dataArr!![i].name + "、")
                        .setClickSpan(LinkFormClickSpan(formData.dataArr!![i].id ?: ""))
                }
            }
        }
        ivEdit.setOnClickListener { onLinkFormEditClick(formData, it) }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDefault(holder: DefaultViewHolder, formData: FormDataRsp) {
        val tvValue = holder.itemView.findViewById<TextView>(R.id.tv_value)
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
        val ivEdit = holder.itemView.findViewById<ImageView>(R.id.iv_edit)
        val tvMoney = holder.itemView.findViewById<TextView>(R.id.tv_money)
        // REG fields never show the edit icon, whatever their permission or type.
        ivEdit.visibleOrInvisible(formData.hasPermission && formData.kind != ExaminationFormTypeEnum.REG.code && type == 2)
        // The title falls back to the moduleName chain only when isEmptyOrNull() yields null. At
        // that point columns fields show the columns label and every other kind shows "--".
        tvTitle.text = formData.moduleName.isEmptyOrNull() ?: if (formData.kind == ExaminationFormTypeEnum.COLUMNS.code) "分栏" else "--"
        tvMoney.gone()
        when (formData.kind) {
            ExaminationFormTypeEnum.EDIT.code -> {
                // A multiline edit field is allowed up to 100 lines. Any other edit field is cut
                // to one line with an ellipsis at the end.
                when (formData.formVo?.editFormVo?.input?.multiline) {
                    true -> {
                        tvValue.setSingleLine(false)
                        tvValue.maxLines = 100
                    }
                    else -> {
                        tvValue.maxLines = 1
                        tvValue.ellipsize = TextUtils.TruncateAt.valueOf("END")
                        tvValue.setSingleLine()
                    }
                }
            }
        }
        when {
            (formData.kind == ExaminationFormTypeEnum.SELECT.code || formData.kind == ExaminationFormTypeEnum.DEPT.code
                    || formData.kind == ExaminationFormTypeEnum.PEOPLE.code) && (formData.dataArr?.size ?: 0) > 1 -> {
                // Select, department and people fields with more than one entry are joined with
                // "、", so names A, B and C become "A、B、C". A single entry goes to the else branch
                // below.
                var names = ""
                for (i in formData.dataArr!!.indices) {
                    names += when (i) {
                        formData.dataArr!!.size - 1 -> {
                            formData.dataArr!![i].name
                        }
                        else -> {
                            formData.dataArr!![i].name + "、"
                        }
                    }
                }
                tvValue.text = names
            }
            // These fixed labels apply when a detail, file or columns field is drawn with the edit
            // layout, which getItemViewType chooses in type 1.
            formData.kind == ExaminationFormTypeEnum.DETAIL.code -> {
                tvValue.text = "明细"
            }
            formData.kind == ExaminationFormTypeEnum.FILE.code -> {
                tvValue.text = "附件"
            }
            formData.kind == ExaminationFormTypeEnum.COLUMNS.code -> {
                tvValue.text = "分栏"
            }
            else -> {
                if (formData.dataArr.isNullOrEmpty()) {
                    tvValue.text = "--"
                } else {
                    val name = formData.dataArr!![0].name
                    tvValue.text = if (name.isNullOrEmpty()) "--" else formData.dataArr!![0].name
                    // MONEY edit fields also show the amount in Chinese uppercase under the value.
                    // The text is parsed with URegex.convertDouble, and zero or less shows the
                    // zero-yuan text.
                    if (formData.kind == ExaminationFormTypeEnum.EDIT.code && formData.formVo?.editFormVo?.input?.kind == "MONEY") {
                        tvMoney.visible()
                        if (URegex.convertDouble(tvValue.text.toString()) > 0) {
                            tvMoney.text = ConvertUpMoney.toChinese(tvValue.text.toString())
                        } else {
                            tvMoney.text = "零元"
                        }
                    }
                }
            }
        }
        // Edit taps are routed by kind in onDefaultEditClick. The title and value views are passed
        // so the vm can write the result back into the row.
        ivEdit.setOnClickListener { onDefaultEditClick(formData, tvTitle, tvValue, it) }
    }

    private fun onBeginDateClick(
            tvValueBegin: TextView,
            tvValueEnd: TextView,
            tvValueDuration: TextView,
            formData: FormDataRsp,
            view: View
    ) {
        // Mode 1 asks the vm to change the begin date of a three-part date field.
        vm.modifyDate(context as Activity, tvValueBegin, tvValueEnd, tvValueDuration, 1, formData)
    }

    private fun onEndDateClick(
            tvValueBegin: TextView,
            tvValueEnd: TextView,
            tvValueDuration: TextView,
            formData: FormDataRsp,
            view: View
    ) {
        // Mode 2 asks the vm to change the end date.
        vm.modifyDate(context as Activity, tvValueBegin, tvValueEnd, tvValueDuration, 2, formData)
    }

    private fun onDurationClick(tvTitleDuration: TextView, tvValueDuration: TextView, formData: FormDataRsp, view: View) {
        // The duration title view is passed as the label view, so the vm can show the hours or
        // days title next to the field.
        vm.modifyEditInfo(context as Activity, tvTitleDuration, tvValueDuration, formData)
    }

    private fun onDateEditClick(tvValueDate: TextView, formData: FormDataRsp, view: View) {
        // Mode 0 is the single-date case, which has no end or duration view, so both are passed as
        // null.
        vm.modifyDate(context as Activity, tvValueDate, null, null, 0, formData)
    }

    private fun onLinkFormEditClick(formData: FormDataRsp, view: View) {
        // Only this edit passes lifecycleOwner, which is null unless the constructor was given
        // one.
        vm.modifyLinkFormInfo(formData, lifecycleOwner)
    }

    private fun onFileEditClick(formData: FormDataRsp, view: View) {
        vm.modifyFileInfo(context as Activity, formData)
    }

    /**
     * Only edit, accounting, cashier, select, department and people kinds are handled. A tap on
     * any other kind's icon does nothing.
     */
    private fun onDefaultEditClick(formData: FormDataRsp, tvTitle: TextView, tvValue: TextView, view: View) {
        when (formData.kind) {
            ExaminationFormTypeEnum.EDIT.code -> {
                vm.modifyEditInfo(context as Activity, tvTitle, tvValue, formData)
            }
            ExaminationFormTypeEnum.ACCOUNTING.code, ExaminationFormTypeEnum.CASHIER.code -> {
                vm.modifyAccountingInfo(context as AppCompatActivity, formData, tvValue)
            }
            ExaminationFormTypeEnum.SELECT.code, ExaminationFormTypeEnum.DEPT.code, ExaminationFormTypeEnum.PEOPLE.code -> {
                vm.modifySelectInfo(context as AppCompatActivity, formData)
            }
        }

    }

    /**
     * The route depends on the adapter's kind: "ATS" opens the sales page, "ACS" opens the voucher
     * page, and anything else, including null, opens the general detail page. Each route passes
     * the adapter's id as KEY, not the field's.
     */
    private fun onItemClick(view: View?) {
        if (kind == "ATS") {
            postRouterPage("/home/sales_approval_detail_page", "KEY" to id)
        } else if (kind == "ACS") {
            postRouterPage("/home/approval_voucher_detail_page", "KEY" to id)
        } else {
            postRouterPage("/home/approval_detail_page", "KEY" to id)
        }
    }


    /**
     * The five holders add no fields and exist only so that the casts in onBindViewHolder match
     * the layout inflated for each view type.
     */
    class DefaultViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DateViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class FileViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class LinkFormViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * This is an inner class so that it can read the module's color resources. Its onClick opens
     * the general approval detail page for the linked form's id.
     */
    inner class LinkFormClickSpan(val id: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            postRouterPage("/home/approval_detail_page", "KEY" to id)
        }

        /**
         * The underline is removed and the link color is set after the default drawing, so these
         * two settings override the default link style.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ColorUtils.getColor(R.color.color_00c490)
        }
    }
}
