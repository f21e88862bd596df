/*
 * Drives a screen for creating, editing and deleting one shift. It loads a shift into observable
 * state, sends add, update and delete requests, and opens the type list, the time picker and the
 * confirm dialogs. After a write that succeeds, it closes the given activity, shows a toast and
 * posts an empty payload on the "shift_changed_event" bus. After a failure, it shows the server
 * message or the error's message. The time picker is kept in a field so that the custom buttons,
 * wired in the layout callback, can reach the picker once it is built.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.ShiftManagerBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import java.util.Calendar
import java.util.Date

class HomeScheduleManagerNewViewModel : BaseViewModel() {

    /**
     * Replaced on each chooseTime call. The button listeners only run after build() has assigned
     * it, so their null-safe calls reach the picker that is showing.
     */
    private var pickerView: TimePickerView? = null

    /**
     * The screen observes this value. It changes only when getShiftById gets a result.
     */
    val shiftManagerBean = MutableLiveData<ShiftManagerBean>()

    fun getShiftById(shiftId: String) {
        launchOnlyResult(
            {
                NetRequest.homeService.getShiftById(HomeHttpModel.buildGetShiftByIdParam(shiftId))
            },
            {
                // A null result is dropped, so observers keep the previous shift and never receive
                // null from this call.
                if (it != null) {
                    shiftManagerBean.postValue(it)
                }
            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {}, true
        )
    }

    fun addShift(
        activity: AppCompatActivity,
        distId: String,
        name: String,
        beginTime: String,
        duration: String,
        endTime: String,
        color: String
    ) {
        launchGo(
            {
                val model = NetRequest.homeService.addShift(
                    HomeHttpModel.buildAddShiftParam(
                        distId, name, beginTime, duration, endTime, color
                    )
                )
                // Two failure paths exist. A response that arrives but reports failure shows
                // model.msg here. A request that throws goes to the second lambda and shows
                // errMsg.
                if (model.isSuccess()) {
                    activity.finish()
                    ToastUtils.showShort("新建成功")
                    // The empty string is the whole payload, and other subscribers to this key are
                    // told to reload.
                    FlowEventBus.with<String>("shift_changed_event").post("")
                } else {
                    ToastUtils.showShort(model.msg)
                }
            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {}, true
        )
    }

    fun updateShift(
        activity: AppCompatActivity,
        distId: String,
        id: String,
        name: String,
        beginTime: String,
        duration: String,
        endTime: String,
        color: String
    ) {
        launchGo(
            {
                // Follows the same flow as addShift, with the shift id added to the request
                // parameters.
                val model = NetRequest.homeService.updateShift(
                    HomeHttpModel.buildUpdateShiftParam(
                        distId, id, name, beginTime, duration, endTime,color
                    )
                )
                if (model.isSuccess()) {
                    activity.finish()
                    ToastUtils.showShort("修改成功")
                    FlowEventBus.with<String>("shift_changed_event").post("")
                } else {
                    ToastUtils.showShort(model.msg)
                }
            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {}, true
        )
    }

    fun delShiftById(activity: AppCompatActivity, id: String) {
        launchGo(
            {
                val model = NetRequest.homeService.delShiftById(HomeHttpModel.buildDelShiftByIdParam(id))
                // As in the other writes, the activity closes only when the delete succeeds. On
                // failure the screen stays open and shows model.msg.
                if (model.isSuccess()) {
                    activity.finish()
                    ToastUtils.showShort("刪除成功")
                    FlowEventBus.with<String>("shift_changed_event").post("")
                } else {
                    ToastUtils.showShort(model.msg)
                }
            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {}, true
        )
    }

    /**
     * Builds the two fixed options and pre-checks the one equal to type. A type matching neither
     * leaves both unchecked. The picked index maps straight into list, so the callback gets that
     * entry's name.
     */
    fun chooseType(activity: AppCompatActivity,type:String, callback: (String) -> Unit) {
        val list = ArrayList<BaseListDialogBean>()
        list.add(BaseListDialogBean("", "上班", type=="上班"))
        list.add(BaseListDialogBean("", "休息", type=="休息"))
        BaseListDialog().show(activity, "班次类型", list) { index, _ ->
            callback(list[index].name!!)
        }
    }

    fun chooseTime(activity: AppCompatActivity, time: String, selectTime: (Date) -> Unit) {
        val selectedDate = Calendar.getInstance()
        // The time is parsed with the HH_MM style, for example "08:30", so the picker opens at
        // that hour and minute.
        val date = DateUtil.StringToDate(time, DateStyle.HH_MM)
        selectedDate.time = date
        // The type flags show only the fourth and fifth columns, hour and minute. The builder
        // callback forwards the chosen Date to selectTime.
        pickerView =
            TimePickerBuilder(activity) { date: Date, _: View? ->
                selectTime(date)
            }.setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview3) {
                val tvSubmit = it.findViewById<TextView>(R.id.confirm_button)
                val tvCancel = it.findViewById<TextView>(R.id.cancel_button)
                tvSubmit.setOnClickListener {
                    // returnData() triggers the builder callback with the current selection before
                    // the picker is dismissed. Cancel only dismisses, so selectTime is not called.
                    pickerView?.returnData()
                    pickerView?.dismiss()
                }
                tvCancel.setOnClickListener {
                    pickerView?.dismiss()
                }
            }.setType(booleanArrayOf(false, false, false, true, true, false)) //设置 月 和 日 显示隐藏
                .isCenterLabel(false)
                .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
                .setDate(selectedDate)
                .setLineSpacingMultiplier(2.5f)
                .build()
        pickerView?.show()
    }

    fun confirmDelete(activity: AppCompatActivity, shiftId: String) {
        DialogUtils.showTipDialog(
            activity,
            "温馨提示",
            "确定删除本班次?",
            "取消",
            "确认",
            true,
            { customDialog, _ ->
                customDialog.doDismiss()
                // Deletion starts only from the confirm button. The cancel listener just returns
                // false.
                delShiftById(activity, shiftId)
                false
            },
            { _, _ ->
                false
            }
        )
    }

    fun remindDataChanged(activity: AppCompatActivity) {
        DialogUtils.showTipDialog(
            activity,
            "确认退出",
            "班次未保存，是否确认退出？",
            "取消",
            "确认",
            true,
            { customDialog, _ ->
                activity.finish()
                customDialog.doDismiss()
                false
            },
            { _, _ ->
                false
            }
        )
    }
}
