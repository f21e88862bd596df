/*
 * Loads one enterprise lickey's detail and lets the user edit its remark, its enabled flag and an
 * optional daily time window in a dialog. Detail is fetched by id and published through data, with
 * null on failure. modifyEnterpriseLickey opens the edit dialog, and bindEditDialog copies the
 * detail into draft fields: tempEnable, tempLimit, startTime and endTime. Tapping the time row
 * rebuilds an hour/minute picker seeded from those drafts, and a valid range is written back as
 * "HH:mm" text. Save sends the drafts to the server, closes the dialog on success and posts true
 * to refreshData.
 */
package com.lanrilia.module_home.application.enterpriseLickey.vm

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.EnterpriseLickeyDetail
import com.lanrilia.lib_common.entity.EnterpriseLickeyParamVo
import com.lanrilia.lib_common.entity.EnterpriseLickeyTimeBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.ImageViewAnimationHelper
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import java.util.Calendar
import java.util.Date
import com.lanrilia.lib_common.R as CommonR

class EnterpriseLickeyDetailVM : BaseViewModel() {
    /**
     * Mutable only inside this class and exposed read-only as data; the failure path posts null,
     * so observers must handle a null detail.
     */
    private val detailLiveData = MutableLiveData<EnterpriseLickeyDetail>()
    val data: LiveData<EnterpriseLickeyDetail> = detailLiveData

    /**
     * Set to true only after a successful update, as a signal that the detail should be reloaded.
     */
    val refreshData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Rebuilt on every showTimePicker call; the confirm, cancel, tab and wheel handlers all act on
     * whichever instance is current.
     */
    private var timePickerView: TimePickerView? = null
    /**
     * The time text view of the currently bound edit dialog; onTimeRangeSelected and
     * toggleTimeLimit update it after binding.
     */
    private var chooseTimeView: TextView? = null
    /**
     * Draft range: seeded from the detail in bindEditDialog, replaced with "HH:mm" values by
     * onTimeRangeSelected, read by initTimePicker to position the wheels and sent as-is on save.
     * An empty startTime means no range is set.
     */
    private var startTime = ""
    private var endTime = ""

    private var rb_start: RadioButton? = null
    private var rb_end: RadioButton? = null
    /**
     * Which calendar the wheels currently edit: 0 for start, 1 for end. It is switched by the tabs
     * and read on every wheel change.
     */
    private var curSelectType = 0
    private var ivHelper: ImageViewAnimationHelper? = null
    /**
     * Draft toggles flipped by the dialog icons; they reach the server only when the user saves.
     */
    private var tempEnable: Boolean = false
    private var tempLimit: Boolean = false

    private fun updateTimeButton(
        calendar: Calendar,
        calendar1: Calendar,
        date: Date
    ) {
        // Runs on every wheel scroll. It writes the wheel value into the calendar owned by the
        // active tab, so confirm compares the latest value for both tabs without a per-tab
        // confirm.
        if (curSelectType == 0) {
            // 选择开始时间
            calendar.time = date
            rb_start!!.text = MyTimeUtils.getTime(calendar.time, "HH:mm")
        } else {
            // 选择结束时间
            calendar1.time = date
            rb_end!!.text = MyTimeUtils.getTime(calendar1.time, "HH:mm")
        }
    }

    private fun onPickerConfirm(
        calendar: Calendar,
        calendar1: Calendar,
        activity: AppCompatActivity,
        selectTime: (date: Date, date2: Date) -> Unit,
        date: Date
    ) {
        // The check includes equality, so start 09:00 with end 09:00 is rejected and the picker
        // stays open. Only 09:00 with 17:00 passes.
        if (calendar.time >= calendar1.time) {
            LightToastUtil.getInstance().showFailureToastTips(
                "开始时间不能大于或等于结束时间，请修改！",
                activity
            )
        } else {
            // Both calendars are formatted as full date-time strings and parsed back into Date
            // objects before being handed to the caller.
            val startTime = MyTimeUtils.getTime(calendar.time, "yyyy-MM-dd HH:mm:ss") + " "
            val endTime = MyTimeUtils.getTime(calendar1.time, "yyyy-MM-dd HH:mm:ss") + " "
            val formatStartTime = TimeUtils.StringToDate(startTime)
            val formatEndTime = TimeUtils.StringToDate(endTime)
            selectTime.invoke(formatStartTime, formatEndTime)
            // The picker is dismissed only on a valid range; an invalid range leaves it open for
            // correction.
            timePickerView?.dismiss()
        }
    }

    // 绑定TimePickerView布局
    private fun setupPickerView(
        activity: AppCompatActivity,
        calendar: Calendar,
        calendar1: Calendar,
        rootView: View
    ) {
        // Called by the picker library when it inflates the custom layout. It binds the tab views
        // and the indicator helper that onTimeTabChanged and updateTimeButton dereference with !!.
        val iv_rbline: ImageView = rootView.findViewById(CommonR.id.iv_rbline)
        rb_start = rootView.findViewById(CommonR.id.rb_start)
        rb_end = rootView.findViewById(CommonR.id.rb_end)
        val rg_tab: RadioGroup = rootView.findViewById(CommonR.id.rg_tab)
        ivHelper = ImageViewAnimationHelper(activity, iv_rbline, 2f, 40f, activity.dp2px(195))
        // Switching tabs changes which calendar the wheels show and edit.
        rg_tab.setOnCheckedChangeListener { _, checkedId ->
            onTimeTabChanged(calendar, calendar1, rg_tab, checkedId)
        }
        // Only the start label is filled here; the end label is filled when the end tab is first
        // chosen or the wheels move on that tab.
        rb_start!!.text = MyTimeUtils.getTime(calendar.time, "HH:mm")

        val tvConfirm = rootView.findViewById<TextView>(CommonR.id.confirm_button)
        val tvCancel = rootView.findViewById<TextView>(CommonR.id.cancel_button)

        // Confirm asks the picker to return its current wheel date, which fires the builder
        // callback and so runs onPickerConfirm.
        tvConfirm.setOnClickListener { confirmPicker() }
        tvCancel.setOnClickListener { cancelPicker() }
    }

    private fun onTimeTabChanged(
        calendar1: Calendar,
        calendar2: Calendar,
        rg_tab: RadioGroup,
        checkedId: Int
    ) {
        if (checkedId == CommonR.id.rb_start) {
            curSelectType = 0
            // The wheels jump to the stored calendar for the chosen tab, so switching tabs keeps
            // the other end's value.
            timePickerView!!.setDate(calendar1)
            // Slides the indicator image under the tabs to position 0 or 1, matching the chosen
            // tab.
            ivHelper!!.startAnimation(0)
        } else if (checkedId == CommonR.id.rb_end) {
            curSelectType = 1
            timePickerView!!.setDate(calendar2)
            rb_end!!.text = MyTimeUtils.getTime(calendar2.time, "HH:mm")
            ivHelper!!.startAnimation(1)
        }
    }


    private fun confirmPicker() {
        timePickerView?.returnData()
    }

    private fun cancelPicker() {
        timePickerView?.dismiss()
    }

    /**
     * 用于修改的弹窗
     */
    private fun bindEditDialog(
        detail: EnterpriseLickeyDetail?,
        activity: Activity,
        id: String, dialog: CustomDialog, v: View
    ) {
        val et_remark = v.findViewById<EditText>(R.id.et_remark)
        val iv_enable = v.findViewById<ImageView>(R.id.iv_enable)
        val iv_time = v.findViewById<ImageView>(R.id.iv_time)
        chooseTimeView = v.findViewById<TextView>(R.id.tv_choose_time)
        val remark = detail?.remark ?: ""
        et_remark.setText(remark)
        val tv_choose_time_title =
            v.findViewById<TextView>(R.id.tv_choose_time_title)
        // Only the string "Y" shows the open icon; any other value, including a null detail, shows
        // the closed icon.
        iv_enable.setImageResource(
            if (detail?.enabled == "Y") R.mipmap.module_my_checkbox_open
            else
                R.mipmap.module_my_checkbox_close
        )

        iv_time.setImageResource(
            if (detail?.paramVo?.limitTimed == "Y") R.mipmap.module_my_checkbox_open
            else
                R.mipmap.module_my_checkbox_close
        )

        // The time row and its title are shown only when the detail has a time limit;
        // toggleTimeLimit changes this later.
        chooseTimeView?.visibleOrGone(detail?.paramVo?.limitTimed == "Y")
        tv_choose_time_title.visibleOrGone(detail?.paramVo?.limitTimed == "Y")

        // Drafts are copied from the detail, so toggling or picking in the dialog leaves the
        // detail object untouched.
        tempEnable = detail?.enabled == "Y"
        tempLimit = detail?.paramVo?.limitTimed == "Y"
        startTime = detail?.paramVo?.startTime ?: ""
        endTime = detail?.paramVo?.expireTime ?: ""
        chooseTimeView?.hint = "开始时间 - 结束时间"
        chooseTimeView?.setHintTextColor(ColorUtils.getColor(R.color.color_c1c2c9))
        // An empty start leaves the text blank so the hint shows; otherwise both ends are joined,
        // e.g. "08:30 - 17:00".
        if (startTime.isEmpty()) {
            chooseTimeView?.text = ""
        } else {
            chooseTimeView?.text = "$startTime - $endTime"
        }
        iv_enable.setOnClickListener { toggleEnable(iv_enable) }
        iv_time.setOnClickListener { toggleTimeLimit(tv_choose_time_title, iv_time) }
        chooseTimeView?.clickNoRepeat {
            // Each tap builds a new picker, and a confirmed range lands in onTimeRangeSelected.
            showTimePicker(activity as AppCompatActivity) { originalTime, currentTime ->
                onTimeRangeSelected(
                    originalTime,
                    currentTime
                )
            }
        }

        // 弹窗关闭时收起键盘
        dialog.setOnDismissListener {
            hideKeyboard(activity, et_remark)
        }
        v.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener { dismissDialog(dialog, it) }
        v.findViewById<View>(R.id.tv_save).clickNoRepeat {
            // With the time limit on and no start time, saving is blocked. With the limit off, any
            // leftover range is still sent, alongside the flag "N".
            if (tempLimit && startTime.isEmpty()) {
                ToastUtils.showShort("请设置时间范围")
                return@clickNoRepeat
            }
            // The flags are sent as "Y"/"N". The same start and end strings go both at the top
            // level and inside the param object.
            val bean = EnterpriseLickeyTimeBean(
                detail?.sn,
                endTime,
                if (tempLimit) "Y" else "N",
                if (tempEnable) "Y" else "N",
                et_remark.text.toString(),
                id,
                startTime,
                EnterpriseLickeyParamVo(
                    endTime, if (tempLimit) "Y" else "N", startTime
                ), "APP"
            )
            // The dialog closes only through this callback, which runs on a successful response;
            // on failure it stays open with the entered values.
            updateEnterpriseLickey(bean) { dialog.doDismiss() }
        }
    }

    private fun toggleEnable(iv: ImageView) {
        // 切换开关状态
        tempEnable = !tempEnable
        iv.setImageResource(
            if (tempEnable) R.mipmap.module_my_checkbox_open else R.mipmap.module_my_checkbox_close
        )
    }

    private fun toggleTimeLimit(tv: TextView, iv: ImageView) {
        // 切换开关状态
        tempLimit = !tempLimit
        // The title and the time text are shown or hidden together with the limit flag.
        tv.visibleOrGone(tempLimit)
        chooseTimeView?.visibleOrGone(tempLimit)
        iv.setImageResource(
            if (tempLimit) R.mipmap.module_my_checkbox_open else R.mipmap.module_my_checkbox_close
        )
    }

    private fun hideKeyboard(activity: Activity, et_remark: EditText) {
        SoftKeyboardUtil.hideSoftKeyboard(activity, et_remark)
    }

    private fun dismissDialog(dialog: CustomDialog, v: View) {
        dialog.doDismiss()
    }

    internal fun onTimeRangeSelected(start: Date, end: Date) {
        // Stores only hour and minute: a picked 08:30 to 17:00 becomes startTime "08:30" and
        // endTime "17:00". initTimePicker can parse that form the next time the picker opens.
        startTime = MyTimeUtils.getTime(start, "HH:mm")
        endTime = MyTimeUtils.getTime(end, "HH:mm")
        chooseTimeView?.text = "$startTime - $endTime"
    }


    internal fun updateEnterpriseLickey(
        bean: EnterpriseLickeyTimeBean,
        callback: () -> Unit
    ) {
        // On a successful response the dialog is closed first, then a toast is shown and a refresh
        // is signalled. A non-success response shows the server message, and a thrown error shows
        // its errMsg.
        launchGo(
            {
                val data = NetRequest.getHomeService()
                    .updateEnterpriseLickey(RequestModel(bean))
                if (data.isSuccess) {
                    callback()
                    ToastUtils.showShort("修改成功")
                    // postValue lets the signal be set from the request's coroutine context.
                    refreshData.postValue(true)
                } else {
                    ToastUtils.showShort(data.msg)
                }
            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {
            },
            true
        )
    }

    /**
     *  获取企业钥匙详情
     */
    fun getEnterpriseLickeyById(id: String) {
        // On success the detail is posted to data.
        launchOnlyResult(
            {
                NetRequest.getHomeService()
                    .getEnterpriseLickeyById(HomeHttpModel.buildGetEnterpriseLickeyByIdParam(id))
            },
            {
                detailLiveData.postValue(it)
            },
            {
                LightToastUtil.getInstance()
                    .showFailureToastTips(it.errMsg, BaseApplication.instance())
                // Failure shows a toast and posts null, so observers see that loading ended
                // without a detail.
                detailLiveData.postValue(null)
            },
            {
            },
            true
        )
    }


    fun initTimePicker(
        activity: AppCompatActivity,
        selectTime: (date: Date, date2: Date) -> Unit
    ) {
        // Cleared because the new picker's layout callback binds fresh tab views; the dialog
        // always opens on the start tab.
        rb_start = null
        rb_end = null
        curSelectType = 0 // 0开始时间 1结束时间

        // Each calendar starts at the current moment and only its hour and minute are replaced.
        // For startTime "08:30", calendar1 becomes today at 8:30, and an empty endTime leaves
        // calendar2 at the current time.
        val calendar1 = Calendar.getInstance()
        if (startTime.isNotEmpty()) {
            calendar1[Calendar.HOUR_OF_DAY] = startTime.split(":")[0].toInt()
            calendar1[Calendar.MINUTE] = startTime.split(":")[1].toInt()
        }
        val calendar2 = Calendar.getInstance()
        if (endTime.isNotEmpty()) {
            calendar2[Calendar.HOUR_OF_DAY] = endTime.split(":")[0].toInt()
            calendar2[Calendar.MINUTE] = endTime.split(":")[1].toInt()
        }
        //时间选择器
        timePickerView =
            TimePickerBuilder(activity) { date, _ ->
                onPickerConfirm(
                    calendar1,
                    calendar2,
                    activity,
                    selectTime,
                    date
                )
            }
                .setDate(calendar1)
                .setLayoutRes(CommonR.layout.module_common_dialog_time_pickerview4)
                { v -> setupPickerView(activity, calendar1, calendar2, v) }
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .isCenterLabel(false).isDialog(true)
                .setDividerColor(activity.resources.getColor(CommonR.color.color_ebedf0))
                .setTimeSelectChangeListener { date ->
                    updateTimeButton(calendar1, calendar2, date)
                }
                .setLineSpacingMultiplier(2.5f)
                .build()
        // Shows the picker as a full-width sheet anchored to the bottom of the window, with a
        // slide animation.
        timePickerView?.dialog?.window?.setGravity(Gravity.BOTTOM)
        timePickerView?.dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        timePickerView?.dialog?.window?.setWindowAnimations(R.style.picker_view_slide_anim)
        // Zeroes the side margins of the library's content container so the custom layout spans
        // the full width.
        timePickerView?.dialog?.findViewById<FrameLayout>(R.id.content_container)?.let { container ->
            val params = container.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = 0
            params.rightMargin = 0
            container.layoutParams = params
        }
    }


    /**
     * 弹出更改钥匙时间的弹窗
     */
    fun modifyEnterpriseLickey(
        activity: Activity?,
        id: String,
        bean: EnterpriseLickeyDetail?
    ) {
        // The activity must be an AppCompatActivity. The dialog's root view and the dialog itself
        // are passed to bindEditDialog for wiring.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_edit_enterprise_lickey_dialog,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false,
            { dialog, v ->
                bindEditDialog(bean, activity, id, dialog, v)
            })
    }

    fun showTimePicker(activity: AppCompatActivity, selectTime: (date: Date, date2: Date) -> Unit) {
        // The picker is rebuilt before every show, so its wheels and calendars reflect the latest
        // draft startTime and endTime.
        initTimePicker(activity, selectTime)
        timePickerView?.show()
    }
}
