/*
 * Binds a list of strings as choosable rows in a dialog. Each row is highlighted when it matches
 * the view model's current choice. A tap stores the new choice, refreshes the list, closes the
 * dialog and notifies observers.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.module_home.R
import com.kongzue.dialog.v3.CustomDialog

class LeaveOptionAdapter constructor(activity: FragmentActivity?,private val type: Int,private val model: HomeIntelligentSchedulingViewModel,private val rvChooseStore: RecyclerView?,private val dialog: CustomDialog,helper: LinearLayoutHelper?, count: Int, items: MutableList<String>?) : BaseDelegateAdapter<String>(activity, helper, count, items, 1) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val name: String? = mList?.get(position)
        holder.setText(R.id.tv_store_name, name ?: "")
        // With type 0 the match is by name, so duplicate names all show as checked. Any other type
        // matches by row index; for example, leavePeopleIndex 2 checks only the row at position 2.
        if (if (type == 0) model.leaveName == name else model.leavePeopleIndex == position) {//选中
            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                    .setVisible(R.id.iv_store_checked, true)
        } else {
            holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                    .setVisible(R.id.iv_store_checked, false)
        }
        // Runs the same steps as LeaveOptionClickListener, using the position captured when this
        // row was bound.
        holder.itemView.clickNoRepeat { if (type == 0) {
            model.leaveName = name ?: ""
        } else {
            model.leavePeopleIndex = position
        }
            // Rebinds the rows so the check mark follows the new choice.
            rvChooseStore?.adapter?.notifyDataSetChanged()
            dialog?.doDismiss()
            // postValue delivers on the main thread later, so observers run after this handler
            // returns.
            model.selLiveData.postValue(model.dataChangeSuccess)
        }
    }
}
