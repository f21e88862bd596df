/*
 * Prepares the sex-choice dialog when it is shown: the option matching the current sex text is
 * highlighted, and each option gets a click listener. The three sex listeners share this dialog,
 * view model and callbacks, so the callback each one creates can report the saved value and close
 * the dialog.
 */
package com.lanrilia.module_my.viewmodel

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.module_my.R
import com.kongzue.dialog.v3.CustomDialog

/** 性别弹窗 */
class SexDialogBinder(
    private val sex: String, //显示的性别 文字
    private val vm: UserInfoVM,
    private val callbacks: (String) -> Unit
) : CustomDialog.OnBindView {
    override fun onBind(dialog: CustomDialog, v: View) {
        val tvMan: TextView = v.findViewById(R.id.tv_man)
        val tvWoman: TextView = v.findViewById(R.id.tv_woman)
        val tvUnknown: TextView = v.findViewById(R.id.tv_unknown)
        // sex is compared with the localized label strings, so a text that matches none of them
        // leaves all three options in their default color.
        when (sex) {
            StringUtils.getString(R.string.module_my_person_info_change_sex_man) -> {
                tvMan.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            }
            StringUtils.getString(R.string.module_my_person_info_change_sex_woman) -> {
                tvWoman.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            }
            StringUtils.getString(R.string.module_my_person_info_change_sex_unknown) -> {
                tvUnknown.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            }
        }
        val tvCancel: TextView = v.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(CancelClickListener(dialog))
        tvMan.setOnClickListener(MaleClickListener(vm, callbacks, dialog))
        tvWoman.setOnClickListener(FemaleClickListener(vm, callbacks, dialog))
        tvUnknown.setOnClickListener(UnknownClickListener(vm, callbacks, dialog))
    }
}
