/*
 * Binds selectable store rows in a vlayout delegate adapter. Each row's name color and check mark
 * come from the item's selected flag. A tap flips those flags and then redraws the whole list. In
 * single mode the tap keeps exactly one item of baseList selected.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo

/**
 * 选项列表，支持单选和多选
 */
class ChooseStoreAdapter(
    activity: AppCompatActivity,
    private val baseList: MutableList<DeptFormDefaultValueVo>?,
    private val multiple: Boolean,
    private val rvChooseStore: RecyclerView?,
    helper: LinearLayoutHelper,
    viewType: Int,
) : BaseDelegateAdapter<DeptFormDefaultValueVo>(activity, helper, viewType, baseList, 1) {
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = mList?.get(position)
        holder.setText(R.id.tv_store_name, data?.name)
        // Selected rows get the accent color and a visible check mark. Other rows get the plain
        // color and a hidden check mark.
        if (data!!.selected) {
            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                .setVisible(R.id.iv_store_checked, true)
        } else {
            holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                .setVisible(R.id.iv_store_checked, false)
        }

        holder.itemView.setOnClickListener {
            if (multiple) {
                data.selected = !data.selected
            } else {
                // In single mode, tapping the row that is already selected changes nothing, so one
                // row stays chosen. Otherwise, with A selected and C tapped, every item in
                // baseList is cleared first and then only C is set.
                if (data.selected) {
                    return@setOnClickListener
                }
                baseList?.forEach {
                    it.selected = false
                }
                data.selected = true
            }
            // Redraws every row held by rvChooseStore's adapter, so both the old and the new
            // selection update.
            rvChooseStore?.adapter?.notifyDataSetChanged()
        }
    }
}
