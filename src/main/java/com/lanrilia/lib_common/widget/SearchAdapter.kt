/*
 * Binds BaseListDialogBean rows into a single-choice dialog list that can be filtered by name.
 * notifyData replaces the displayed mList with a filtered copy of mBaseList, shows or hides
 * llEmpty, and redraws; mBaseList itself stays the unfiltered source. Each bound row gets a
 * SearchItemClickListener that holds the full list, so clearing checked flags also reaches rows
 * the filter hides. The checked row is drawn in the highlight colour with its check icon visible.
 */
package com.lanrilia.lib_common.widget

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.kongzue.dialog.v3.CustomDialog

class SearchAdapter(
    activity: AppCompatActivity,
    private val mBaseList: List<BaseListDialogBean>?,
    private val dialog: CustomDialog,
    private val callback: ((Int?, BaseListDialogBean) -> Unit),
    private val rvChooseStore: RecyclerView?,
    private val llEmpty: LinearLayoutCompat,
    helper: LinearLayoutHelper,
    layoutResId: Int,
) : BaseDelegateAdapter<BaseListDialogBean>(activity, helper, layoutResId, mBaseList, 1) {

    fun notifyData(str: String) {
        // Matches the query in any letter case: "ab" finds "xab", "XAB" and "Ab". An empty query
        // keeps every non-null name.
        val newList = mBaseList?.filter {
            (it.name?.contains(str, ignoreCase = true) == true)
        }

        // When mBaseList is null, mList becomes null too and the empty view is shown.
        mList = newList?.toMutableList()

        // 刷新缺省页面
        if (mList.isNullOrEmpty()) {
            llEmpty.visibility = View.VISIBLE
        } else {
            llEmpty.visibility = View.GONE
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList?.get(position)
        holder.setText(R.id.tv_store_name, bean?.name)
        // The !! throws if bean is null, which happens when mList is null.
        if (bean?.checked!!) {
            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490)
                .setVisible(R.id.iv_store_checked, true)
        } else {
            holder.setTextColor(R.id.tv_store_name, R.color.color_323338)
                .setVisible(R.id.iv_store_checked, false)
        }

        // The listener is rebuilt on every bind, so it holds the bean now shown at this position.
        holder.itemView.clickNoRepeat(callback = SearchItemClickListener(bean,dialog,mBaseList,callback,rvChooseStore))
    }
}
