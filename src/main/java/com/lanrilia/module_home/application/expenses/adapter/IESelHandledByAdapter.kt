/*
 * Lists users as selectable rows, each with a radio button. The selected state is read from each
 * item's `checked` flag, not held in the adapter. Tapping the radio button only reports the row
 * position through `callBack`, so the owner must update `checked` and refresh rows.
 */
package com.lanrilia.module_home.application.expenses.adapter

import android.content.Context
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.MyRadioButton

/**
 * 经手人
 * */

class IESelHandledByAdapter(activity: Context) : BaseAdapter<UserBaseVo>(activity, LinearLayoutHelper(), R.layout.module_home_expenses_adapter_selhandledby, 0) {
    private var context: Context? = activity
    /**
     * This callback gets the adapter position of the tapped radio button. If it is null, taps do
     * nothing.
     */
    var callBack: ((Int) -> Unit)? = null


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vo = mList[position]
        val rb_sel = holder.getView(R.id.rb_sel) as MyRadioButton
        // The phone is appended in parentheses only when it is non-empty. For example, name "Li"
        // with phone "138" shows "Li (138)", and with no phone shows just "Li".
        holder.setText(
                R.id.tv_name,
                if (vo.phone.isNullOrEmpty()) {
                    vo.name
                }else{
                    "${vo.name} (${vo.phone})"
                },
        )
        // Both the radio state and the name colour come from `vo.checked`: green when checked,
        // dark grey otherwise. This resets recycled rows on every bind.
        rb_sel.isChecked = vo.checked
        if (vo.checked) {
            holder.setTextColor(R.id.tv_name, R.color.color_00c490)
        } else {
            holder.setTextColor(R.id.tv_name, R.color.color_323338)
        }

        // The position captured here is the one at bind time.
        rb_sel.clickNoRepeat {
            callBack?.invoke(position)
        }
    }
}
