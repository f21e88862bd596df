package com.lanrilia.module_home.application.scheduleShift.act

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils

/**
 * Watches the shift name on the shift form: a name another shift of the store already has
 * (other than the name the edited shift started with) is pointed out as the user types it.
 */
class NameWatcher(
    private val shiftNames: List<String>,
    private val act: HomeShiftManagerNewAct
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val name = s?.toString()?.trim() ?: return
        if (name.isNotEmpty() && name != act.shiftName && shiftNames.contains(name)) {
            ToastUtils.showShort("班次名称已存在")
        }
    }
}
