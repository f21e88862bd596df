/*
 * Shows a bottom-aligned, full-screen dialog for picking one of seven time ranges, and turns the
 * chosen index into a display label and a request type string. showDialog fills the selector
 * layout and colours the entry that matches the incoming index with the highlight colour and the
 * others with the normal colour. When an entry is tapped, it passes that entry's index to the
 * callback and then dismisses the dialog. All three methods use the same index scheme from 0 to 6,
 * so the callback's value can go straight into getSelectTimeName and getSelectTimeType, and both
 * fall back to the index 0 result for any other value.
 */
package com.lanrilia.module_member.home

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.util.DialogUtils
import com.kongzue.dialog.util.BaseDialog

/**
 * 会员时间筛选弹窗
 */
object SelectMemberTimeDialog{
    /**
     * 加载时间选择布局
     */
    fun showDialog(act: AppCompatActivity, index: Int, callback: (clickTime: Int) -> Unit) {
        // With cancelable passed as false, the shown code closes the dialog only from the seven
        // entry click handlers.
        DialogUtils.showCustomDialog(
            act,R.layout.module_common_dialog_time_selector,
            BaseDialog.ALIGN.BOTTOM, fullScreen = true, cancelable = false
        ){customDialog, customView ->
            var time_today = customView.findViewById<TextView>(R.id.time_today)
            var time_yesterday = customView.findViewById<TextView>(R.id.time_yesterday)
            var time_week = customView.findViewById<TextView>(R.id.time_week)
            var time_last_week = customView.findViewById<TextView>(R.id.time_last_week)
            var time_month = customView.findViewById<TextView>(R.id.time_month)
            var time_last_month = customView.findViewById<TextView>(R.id.time_last_month)
            var time_diy = customView.findViewById<TextView>(R.id.time_diy)
            // The last entry's layout text is replaced with the year label, so it matches index 6
            // in getSelectTimeName and THISYEAR in getSelectTimeType.
            time_diy.setText("本年")
            // When index is from 0 to 6, exactly one entry gets the highlight colour; for example,
            // index 3 highlights only time_last_week. An index outside that range leaves all seven
            // entries in the normal colour, even though the lookups below treat such a value as
            // index 0.
            time_today.setTextColor(
                if(index == 0){
                    ColorUtils.getColor(R.color.color_00c490)
                }else{
                    ColorUtils.getColor(R.color.color_323338)
                }
            )
            time_yesterday.setTextColor(
                if(index == 1){
                    ColorUtils.getColor(R.color.color_00c490)
                }else{
                    ColorUtils.getColor(R.color.color_323338)
                }
            )
            time_week.setTextColor(
                if(index == 2){
                    ColorUtils.getColor(R.color.color_00c490)
                }else{
                    ColorUtils.getColor(R.color.color_323338)
                }
            )
            time_last_week.setTextColor(
                if(index == 3){
                    ColorUtils.getColor(R.color.color_00c490)
                }else{
                    ColorUtils.getColor(R.color.color_323338)
                }
            )
            time_month.setTextColor(
                if(index == 4){
                    ColorUtils.getColor(R.color.color_00c490)
                }else{
                    ColorUtils.getColor(R.color.color_323338)
                }
            )
            time_last_month.setTextColor(
                if(index == 5){
                    ColorUtils.getColor(R.color.color_00c490)
                }else{
                    ColorUtils.getColor(R.color.color_323338)
                }
            )
            time_diy.setTextColor(
                if(index == 6){
                    ColorUtils.getColor(R.color.color_00c490)
                }else{
                    ColorUtils.getColor(R.color.color_323338)
                }
            )
            // Each handler calls the callback before doDismiss, so the caller gets the index while
            // the dialog is still showing; every entry uses clickNoRepeat rather than a plain
            // click listener.
            time_today.clickNoRepeat {
                callback(0)
                customDialog.doDismiss()
            }
            time_yesterday.clickNoRepeat {
                callback(1)
                customDialog.doDismiss()
            }
            time_week.clickNoRepeat {
                callback(2)
                customDialog.doDismiss()
            }
            time_last_week.clickNoRepeat {
                callback(3)
                customDialog.doDismiss()
            }
            time_month.clickNoRepeat {
                callback(4)
                customDialog.doDismiss()
            }
            time_last_month.clickNoRepeat {
                callback(5)
                customDialog.doDismiss()
            }
            time_diy.clickNoRepeat {
                callback(6)
                customDialog.doDismiss()
            }
        }
    }

    /**
     * 获取时间选项名称
     * @param position 时间类型值
     * @return 时间名称字符串
     */
    fun getSelectTimeName(position: Int): String = when (position) {
        // Indexes follow the dialog entries in order, and any other value, such as -1 or 7, falls
        // to the else branch and returns the index 0 label.
        0 -> "今日"
        1 -> "昨日"
        2 -> "本周"
        3 -> "上周"
        4 -> "本月"
        5 -> "上月"
        6 -> "本年"
        else -> "今日"
    }

    /**
     * 根据时间类型返回时间类型参数
     * @param position 时间选项类型索引（0=今日，1=昨日，2=本周，3=上周，4=本月，5=上月，6=本年）
     * @return 对应的时间类型字符串
     */
    fun getSelectTimeType(position: Int): String = when (position) {
        // For example, a callback value of 4 gives THISMONTH here and the month label in
        // getSelectTimeName, while out-of-range values give TODAY.
        0 -> "TODAY"
        1 -> "YESTERDAY"
        2 -> "THISWEEK"
        3 -> "LASTWEEK"
        4 -> "THISMONTH"
        5 -> "LASTMONTH"
        6 -> "THISYEAR"
        else -> "TODAY"
    }
}
