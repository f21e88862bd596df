/*
 * Runs the leave registration form. It seeds the view model's vo with the store held in
 * HomeLeaveManagementVModel.leaveDist and with today's start and end, then lets the user pick
 * store, clerk, leave kind, start and end time and the all-day flag. Every picker and toggle
 * writes into mViewModel.vo and then calls initRequestData, which redraws every row from vo and
 * recomputes the duration. Submitting hands the remark and duration to the view model; its success
 * LiveData posts a refresh event and closes the screen. Both the back key and the title's left
 * text go through the exit confirmation dialog.
 */
package com.lanrilia.module_home.application.leaveManage.act

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.InputKeyUtil
import com.lanrilia.lib_common.util.TimeUtils as CommonTimeUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.timepvbug.TimePickerViewBug
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.leaveManage.vm.HomeLeaveManagementVModel
import com.lanrilia.module_home.application.leaveManage.vm.HomeLeaveRegistrationVModel
import com.lanrilia.module_home.databinding.ModuleHomeActLeaveRegistrationBinding
import com.kongzue.dialog.util.BaseDialog

import java.sql.Timestamp
import java.util.Date

/**
 * Description: 请假登记页
 */
@Route(path = "/home/home_leave_registration_path")
class HomeLeaveRegistrationAct : BaseActivity<ModuleHomeActLeaveRegistrationBinding, HomeLeaveRegistrationVModel>() {

    /**
     * Taken from HomeLeaveManagementVModel.leaveDist in initView; only its distId and distName are
     * copied into vo.
     */
    var dist: Dist? = null

    // dialog
    var selTimeDialog: TimePickerViewBug? = null

    /**
     * Extras are ignored; the starting store comes from the static leaveDist instead.
     */
    override fun getBundleExtras(extras: Bundle?) = Unit

    override fun getContentViewLayoutID() = R.layout.module_home_act_leave_registration

    override fun initLiveDataObserve() {

        // Picks the first leave kind only when the list is non-empty and no kind is set yet, so a
        // kind the user already chose is not overwritten.
        mViewModel.queryBasShopkpLeaveKindPage {
            if (!mViewModel.mLeaveList.isEmpty() && (mViewModel.vo.kindId.isNullOrEmpty())) {
                mViewModel.vo.kindId = mViewModel.mLeaveList[0].id
                mViewModel.vo.kind = mViewModel.mLeaveList[0].name
                initRequestData()
            }
        }

        // selImageChange
        mViewModel.selImageChange.observe(this, { _ ->
            mBinding.rvLeaveFile.adapter = (mViewModel.loadLeaveFileAdapter(this@HomeLeaveRegistrationAct))
        })
        // selSuccessLiveData
        mViewModel.selSuccessLiveData.observe(this, { _ ->
            initRequestData()
        })

        // submit success
        mViewModel.successLiveData.observe(this, { _ ->
            // 刷新主页
            FlowEventBus.with<String>("HOME_LEAVE_REFRESH_MAIN").post(
                "HOME_LEAVE_REFRESH_MAIN"
            )
            // Finishes only after the refresh event is posted, so the listening screen gets it
            // before this one closes.
            this@HomeLeaveRegistrationAct.finish()
        })
    }

    /**
     * Rebuilds the whole form from vo, so it must run after any change to vo or the rows show
     * stale values.
     */
    override fun initRequestData() {
        KeyboardUtils.hideSoftInput(this)

        mBinding.stDist.setSelTitle(mViewModel.vo.distName)
        mBinding.stLeavePeople.setSelTitle(mViewModel.vo.username)
        mBinding.stLeaveType.setSelTitle(mViewModel.vo.kind)

        // 开始时间
        if (mViewModel.vo.beginTime.isNullOrEmpty()) {
            mBinding.stLeaveStartTime.setSelTitle("")
        } else {
            val beginTimeSt: Date =
                TimeUtils.string2Date(mViewModel.vo.beginTime)
            // All-day leave shows dates only; hourly leave shows date plus hour and minute,
            // matching the picker columns enabled in showTimePicker.
            mBinding.stLeaveStartTime.setSelTitle(
                TimeUtils.date2String(
                    beginTimeSt,
                    if ("Y" == mViewModel.vo.allDay) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm"
                )
            )
        }
        // 结束时间
        if (mViewModel.vo.endTime.isNullOrEmpty()) {
            mBinding.stLeaveEndTime.setSelTitle("")
        } else {
            val endTimeSt: Date =
                TimeUtils.string2Date(mViewModel.vo.endTime)
            mBinding.stLeaveEndTime.setSelTitle(
                TimeUtils.date2String(
                    endTimeSt,
                    if ("Y" == mViewModel.vo.allDay) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm"
                )
            )
        }
        mBinding.ivDay.setImageResource(if ("Y" == mViewModel.vo.allDay) R.mipmap.module_my_checkbox_open else R.mipmap.module_my_checkbox_close)

        // In all-day mode the duration field is locked, because it is derived from the day
        // difference.
        mBinding.etTime.isEnabled = ("Y" != mViewModel.vo.allDay)

        // This overwrites etTime from the two times, so a typed duration is replaced whenever the
        // form is redrawn.
        updateDurationText()
        if ("Y" == mViewModel.vo.allDay) {
            mBinding.tvTimeTips.text = "天"
        } else {
            mBinding.tvTimeTips.text = "小时"
        }
    }

    override fun ModuleHomeActLeaveRegistrationBinding.initView() {
        KeyboardUtils.fixAndroidBug5497(this@HomeLeaveRegistrationAct)

        // Must be read before the vo store fields below; a null dist leaves distId and distName
        // null.
        dist =
            HomeLeaveManagementVModel.leaveDist

        click = this@HomeLeaveRegistrationAct

        mViewModel.vo.distId = dist?.distId
        mViewModel.vo.distName = dist?.distName

        // Defaults the range to today's start and end, so a duration shows at once.
        mViewModel.vo.beginTime = TimeUtils.date2String(CommonTimeUtils.getDayBegin())
        mViewModel.vo.endTime = TimeUtils.date2String(CommonTimeUtils.getDayEnd())

        layoutTitle.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_home_leave_register)
        layoutTitle.titleBar.leftTextView.setOnClickListener {
            // The title's back text goes through the same confirmation as the hardware back key.
            showExitConfirmDialog()
        }
        InputKeyUtil.setEditTextFocusable(
            etTime,
            etRemarkInput
        )

        // 填入金额输入框规则
        etTime.filters = arrayOf(
            MoneyInputFilter(
                1,
                Int.MAX_VALUE.toDouble()
            )
        )

        // Init the adapter
        val gridLayoutManager = GridLayoutManager(this@HomeLeaveRegistrationAct, 6)
        // Attachment thumbnails are laid out six per row.
        rvLeaveFile.layoutManager = gridLayoutManager
        rvLeaveFile.adapter = (mViewModel.loadLeaveFileAdapter(this@HomeLeaveRegistrationAct))

        stDist.rightTextClick {
            KeyboardUtils.hideSoftInput(this@HomeLeaveRegistrationAct)
            // Redraws after a store is chosen so its name appears in the store row.
            mViewModel.openDistSelectDialog(this@HomeLeaveRegistrationAct) { initRequestData() }
        }
        stLeavePeople.rightTextClick {
            KeyboardUtils.hideSoftInput(this@HomeLeaveRegistrationAct)
            // The clerk dialog is only opened once a store is set in vo; otherwise a toast asks
            // for one.
            if (mViewModel.vo.distId.isNullOrEmpty()) {
                this@HomeLeaveRegistrationAct.toast("请先选择门店")
                return@rightTextClick
            }
            mViewModel.showPressClerkDialog(this@HomeLeaveRegistrationAct)
        }
        stLeaveType.rightTextClick {
            KeyboardUtils.hideSoftInput(this@HomeLeaveRegistrationAct)
            mViewModel.showTypeDialog(this@HomeLeaveRegistrationAct)
        }
        stLeaveStartTime.rightTextClick {
            KeyboardUtils.hideSoftInput(this@HomeLeaveRegistrationAct)
            showTimePicker("请选择开始时间", 0)
        }
        stLeaveEndTime.rightTextClick {
            KeyboardUtils.hideSoftInput(this@HomeLeaveRegistrationAct)
            showTimePicker("请选择结束时间", 1)
        }
        // Flips allDay, then snaps the stored times so they fit the new mode before redrawing.
        ivDay.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@HomeLeaveRegistrationAct)
            if ("Y" == mViewModel.vo.allDay) {
                mViewModel.vo.allDay = "N"
            } else {
                mViewModel.vo.allDay = "Y"
            }

            // The start is always moved to the start of its day, in either mode.
            if (!mViewModel.vo.beginTime.isNullOrEmpty()) {
                val beginTimeSt: Timestamp =
                    CommonTimeUtils.getDayStartTime(TimeUtils.string2Date(mViewModel.vo.beginTime))
                mViewModel.vo.beginTime = TimeUtils.millis2String(beginTimeSt.time)
            }
            if (!mViewModel.vo.endTime.isNullOrEmpty()) {
                val endDate: Date =
                    TimeUtils.string2Date(mViewModel.vo.endTime)
                // In all-day mode the end moves to the start of its day, and in hourly mode to the
                // end of its day.
                val endTimeSt: Timestamp =
                    if (("Y" == mViewModel.vo.allDay)
                    ) CommonTimeUtils.getDayStartTime(endDate)
                    else CommonTimeUtils.getDayEndTime(endDate)
                mViewModel.vo.endTime = TimeUtils.millis2String(endTimeSt.time)
            }
            initRequestData()
        }
        // Taps within one second of the last are ignored, which guards against double submission.
        tvConfirm.clickNoRepeat(1000L) {
            onConfirm()
        }

    }

    /**
     * The remark is stored in vo before the view model runs; success comes back through
     * successLiveData.
     */
    fun onConfirm() {
        KeyboardUtils.hideSoftInput(this)
        mViewModel.vo.reason = mBinding.etRemarkInput.text.toString()
        // The typed duration is parsed to a Double and passed separately, not through vo.
        mViewModel.onConfirm(this, URegex.convertDouble(mBinding.etTime.text.toString()))
    }

    /**
     * Returning true consumes the back key, so the activity only closes through the confirmation
     * dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = when {
        keyCode == KeyEvent.KEYCODE_BACK -> {
            showExitConfirmDialog()
            true
        }
        else -> super.onKeyDown(keyCode, event)
    }

    /**
     * 显示返回确认弹框
     */
    private fun showExitConfirmDialog() {
        DialogUtils.showTipDialog(
            this,
            StringUtils.getString(R.string.module_home_confirm_return),
            StringUtils.getString(R.string.module_home_leave_confirm_return_tips),
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.confirm),
            { dialog, view ->
                onExitConfirmClick(dialog, view)
            },
            { dialog, view ->
                onExitCancelClick(dialog, view)
            }
        )
    }

    private fun onExitConfirmClick(dialog: BaseDialog?, v: View?): Boolean {
        // Closing here drops the unsaved form.
        this@HomeLeaveRegistrationAct.finish()
        return false
    }

    private fun onExitCancelClick(dialog: BaseDialog?, v: View?): Boolean = false

    /**
     * 弹出日期选择Dialog
     *
     * @param title    标题
     * @param timeType 0：开始时间，1：结束时间
     */
    private fun showTimePicker(title: String, timeType: Int) {
        // Six picker column flags: the first three are always on, the fourth and fifth only for
        // hourly leave, and the last is always off.
        val typeArray =
            booleanArrayOf(true, true, true, "Y" != mViewModel.vo.allDay, "Y" != mViewModel.vo.allDay, false)
        // Opens the picker on the existing value for the chosen end of the range, or on the
        // picker's default when that value is empty.
        val curTime: Date? = if (timeType == 0) {
            if (!mViewModel.vo.beginTime.isNullOrEmpty()) {
                TimeUtils.string2Date(mViewModel.vo.beginTime!!)
            } else null
        } else if (timeType == 1) {
            if (!mViewModel.vo.endTime.isNullOrEmpty()) {
                TimeUtils.string2Date(mViewModel.vo.endTime!!)
            } else null
        } else null

        selTimeDialog = DialogUtils.getSelTimeDialog(
            this,
            title,
            curTime,
            typeArray
        ) { date ->
            var canConfirm = true
            if (timeType == 0) {
                if (!mViewModel.vo.endTime.isNullOrEmpty()) {
                    val endTimeDate: Date =
                        TimeUtils.string2Date(mViewModel.vo.endTime)
                    if ("Y" != mViewModel.vo.allDay) {
                        // In hourly mode the end is moved back one minute before comparing, so the
                        // start must be at least a minute earlier. With end 10:00, a start of
                        // 10:00 is rejected and 09:59 is accepted.
                        endTimeDate.time = endTimeDate.time - 1000 * 60
                    }
                    // In all-day mode, a start on the same calendar day as the end is always
                    // accepted. This matters because all-day ends are snapped to the start of
                    // their day, which would otherwise read as earlier than the start.
                    if (endTimeDate.time < date.time && !("Y" == mViewModel.vo.allDay && endTimeDate.year == date.year && endTimeDate.month == date.month && endTimeDate.date == date.date)) {
                        toast("开始时间必须小于结束时间")
                        canConfirm = false
                    }
                }
            } else {
                if (!mViewModel.vo.beginTime.isNullOrEmpty()) {
                    val beginTimeDate: Date =
                        TimeUtils.string2Date(mViewModel.vo.beginTime)
                    if ("Y" != mViewModel.vo.allDay) {
                        // Mirror of the start check: in hourly mode the end must be at least one
                        // minute after the start.
                        beginTimeDate.time = beginTimeDate.time + 1000 * 60
                    }
                    if (beginTimeDate.time > date.time && !("Y" == mViewModel.vo.allDay && beginTimeDate.year == date.year && beginTimeDate.month == date.month && beginTimeDate.date == date.date)) {
                        toast("开始时间必须小于结束时间")
                        canConfirm = false
                    }
                }
            }
            // A rejected pick changes nothing in vo; dismiss and redraw happen only for an
            // accepted date.
            if (canConfirm) {
                if (timeType == 0) {
                    mViewModel.vo.beginTime = TimeUtils.date2String(date)
                } else {
                    mViewModel.vo.endTime = TimeUtils.date2String(date)
                }
                selTimeDialog?.dismiss()
                initRequestData()
            }
        }
        // The dialog object is kept in selTimeDialog so the confirm callback can dismiss it.
        selTimeDialog?.show()
    }

    private fun updateDurationText() {
        // Leaves etTime untouched when either end of the range is missing.
        if (mViewModel.vo.beginTime.isNullOrEmpty() || mViewModel.vo.endTime.isNullOrEmpty()) return
        val beginDate: Date =
            TimeUtils.string2Date(mViewModel.vo.beginTime)
        val endDate: Date =
            TimeUtils.string2Date(mViewModel.vo.endTime)

        if ("Y" != mViewModel.vo.allDay) {
            var with1Decimal: Double =
                (endDate.time - beginDate.time + 1000 * 60) / (1000 * 60 * 60).toDouble()
            mBinding.etTime.setText(
                StringUtilExt.getWith1Decimal(with1Decimal)
            )
        } else {
            // All-day leave shows the whole number of days from CommonTimeUtils.getDiffDays
            // instead of hours.
            val diffDays: Int = CommonTimeUtils.getDiffDays(beginDate, endDate)
            mBinding.etTime.setText(diffDays.toString())
        }
    }

}
