/*
 * Gives the shift-apply screens a store picker, a store counter and a date picker. The companion
 * helpers work on the shared HomeBeanUtil data and keep no state of their own. chooseShiftTime
 * builds a TimePickerView from a custom layout, and bindPickerButtons wires that layout's confirm
 * and cancel buttons. Confirm makes the picker hand its date to the builder listener.
 * onTimeSelected then formats the date and passes the text to the caller. The timePicker field
 * lets the button handlers reach the picker built by the latest call.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.module_home.R
import java.util.Date

class ShiftApplyVm : BaseViewModel() {
    /**
     * Replaced by each chooseShiftTime call, so the buttons always act on the newest picker.
     */
    private var timePicker: TimePickerView? = null

    companion object{

         /**
          * Checks the row matching the given dist in the shared normalDistList before showing the
          * dialog. The given object itself is unchecked, since it may be a different instance from
          * the list entry.
          */
         fun chooseDist(activity: Activity, dist: Dist?, callback: (Dist) -> Unit) {
            val normalDistList = HomeBeanUtil.normalDistList
            if (dist != null) {
                dist.checked = false
                val collect: List<Dist> = normalDistList.filter {
                    it.distId == dist.distId
                }
                // Only the first entry with the same distId is checked. With no match, no row is
                // pre-selected.
                if (collect.isNotEmpty()) {
                    collect[0].checked = true
                }
            }
            // The cast throws ClassCastException when the activity is not an AppCompatActivity.
            // The dialog gets a new list holding the same Dist objects.
            BaseListDialog().showDistSearch(activity as AppCompatActivity, "请选择门店", normalDistList.toMutableList()) { pos, item ->
                if (item != null) {
                    normalDistList[pos].checked = true
                    callback(item)
                }
            }
        }

        /**
         * Counts the user's dists whose type is not "0". For example, types "0", "1" and "2" give
         * 2. It returns 0 when homeBean is null or the dist list is null or empty.
         */
        fun getDistSize():Int{
            val homeBean = HomeBeanUtil.homeBean
            if(homeBean != null
                && CollectionUtils.isNotEmpty(homeBean.appUserPosiRspVo?.dists)) {
                 return homeBean.appUserPosiRspVo?.dists!!.filter { dists -> dists.type != "0" }.size
            }
            return 0
        }
    }
    /**
     * 选择班次时间
     */
    fun chooseShiftTime(activity: Activity, callback: (String) -> Unit) {
        // The boolean array shows year, month and day and hides hour, minute and second.
        timePicker = TimePickerBuilder(activity) { date: Date, v: View? ->
            onTimeSelected(callback, date, v);
        }.setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2, CustomListener { v: View ->
            bindPickerButtons(this, v)
        })
            .setType(booleanArrayOf(true, true, true, false, false, false)).isCenterLabel(false)
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
            .setLineSpacingMultiplier(2.5f).build()
        timePicker?.show()

    }

    private fun onTimeSelected(callback: (String) -> Unit, date: Date, v: View?) {
        // Only the calendar date goes to the caller, formatted by DateUtil with
        // DateStyle.YYYY_MM_DD.
        val text: String = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
        callback(text)
    }

    private fun bindPickerButtons(vm: ShiftApplyVm, v: View) {
        val confirmButton: TextView = v.findViewById(R.id.confirm_button)
        val cancelButton: TextView = v.findViewById(R.id.cancel_button)
        confirmButton.setOnClickListener { view: View -> onConfirmClick(vm, view) }
        cancelButton.setOnClickListener { view: View -> onCancelClick(vm, view) }
    }

    private fun onConfirmClick(vm: ShiftApplyVm, v: View) {
        // returnData makes the picker call the builder listener with the current selection. It
        // must come before dismiss so the callback receives a date.
        vm.timePicker?.returnData()
        vm.timePicker?.dismiss()
    }

    private fun onCancelClick(vm: ShiftApplyVm, v: View) {
        // Closes without returnData, so the caller's callback is never called.
        vm.timePicker?.dismiss()
    }
}
