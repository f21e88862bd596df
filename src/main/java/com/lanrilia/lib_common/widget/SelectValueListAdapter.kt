/*
 * Shows SelectValueRsp rows in a single-choice dialog list without filtering, so the rows shown
 * and mBaseList come from the same list. Each bind sets the name, colours the checked row and
 * shows its check icon. It then attaches a SelectValueClickListener that carries this row's
 * position and the full list, which it uses to clear the other selections.
 */
package com.lanrilia.lib_common.widget

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.SelectValueRsp
import com.kongzue.dialog.v3.CustomDialog

class SelectValueListAdapter(
    activity: AppCompatActivity,
    private val mBaseList: List<SelectValueRsp>?,
    private val dialog: CustomDialog,
    private val callback: ((Int, SelectValueRsp) -> Unit),
    private val rvChooseStore: RecyclerView?,
    helper: LinearLayoutHelper,
    layoutResId: Int,
) : BaseDelegateAdapter<SelectValueRsp>(activity, helper, layoutResId, mBaseList, 1) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList?.get(position)
        holder.setText(R.id.tv_store_name, bean?.name)
        // The !! throws when bean is null, which happens if mList is null.
        if (bean?.checked!!) {
            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                .setVisible(R.id.iv_store_checked, true)
        } else {
            holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                .setVisible(R.id.iv_store_checked, false)
        }

        // Recreated on each bind so the stored position and bean match the row now shown.
        holder.itemView.clickNoRepeat(
            callback = SelectValueClickListener(
                bean, dialog, mBaseList, callback, position, rvChooseStore
            )
        )
    }
}
