/*
 * Shows a searchable list of Dist items inside a dialog and lets the user pick one. notifyData
 * filters the full distInfoList into mList and stores the search text in the shared searchStr box,
 * and onBindViewHolder reads that box to color matches. A row tap clears checked on the whole
 * list, marks the tapped item, reports it through selectDist, refreshes rvChooseStore and
 * dismisses the dialog.
 */
package com.lanrilia.lib_common.util

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.Dist
import com.kongzue.dialog.v3.CustomDialog
import android.widget.TextView
import kotlin.jvm.internal.Ref

class SelectDistAdapter(
    activity: AppCompatActivity,
    private val distInfoList: MutableList<Dist>,
    private val searchStr: Ref.ObjectRef<String>,
    private val selectDist: (Dist) -> Unit,
    private val rvChooseStore: RecyclerView?,
    private val dialog: CustomDialog,
    private val llEmpty: LinearLayoutCompat,
    helper: LinearLayoutHelper,
    layoutResId: Int
) : BaseDelegateAdapter<Dist>(activity, helper, layoutResId, distInfoList, 1) {

    fun notifyData(str: String) {
        // Any exception is swallowed and the view is not refreshed, so the earlier rows stay on
        // screen.
        try {
            // This is written first so that rows bound by the refresh below use the new text, and
            // anyone else holding the same box sees it too.
            searchStr.element = str
            val newList: MutableList<Dist> = mutableListOf()
            for (item in distInfoList) {
                val searchData = item.distName
                // Matches in any letter case, so "ab" keeps "xABy", "xaby" and "xAby". An empty
                // string keeps every named item.
                if (searchData?.contains(str, ignoreCase = true) == true) {
                    newList.add(item)
                }
            }
            // Only mList is replaced, and distInfoList keeps every item, so each later search
            // starts again from the full list.
            mList = newList
            llEmpty.visibility = if (mList == null || mList!!.isEmpty()) View.VISIBLE else View.GONE
            notifyDataSetChanged()
        } catch (_: Exception) {

        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val dist = mList?.get(position)
        val tvStoreName = holder.getView<TextView>(R.id.tv_store_name)
        val beanName = dist?.distName ?: dist?.name ?: ""
        if (searchStr.element != "") {
            // Checked rows skip the spans and get plain text, so the row color set further down
            // covers the whole name.
            if (dist!!.checked!!.not()) {
                // Highlight every occurrence of the search text in the name
                val span = SpanUtils.with(tvStoreName)
                try {
                    // The split uses the exact search text and case: "aXbX" split on "X" gives
                    // ["a","b",""], so the loop appends a, X, b, X and then an empty tail.
                    val split = beanName.split(searchStr.element.toString())
                    for (i in split.indices) {
                        if (i != split.size - 1) {
                            span.append(split[i])
                                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                                .append(searchStr.element.toString())
                                .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                        } else {
                            span.append(split[i]).setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                        }
                    }
                    span.create()
                } catch (e: Exception) {
                    holder.setText(R.id.tv_store_name, beanName)
                }
            } else {
                holder.setText(R.id.tv_store_name, beanName)
            }
        } else {
            holder.setText(R.id.tv_store_name, beanName)
        }

        if (dist!!.checked!!) {
            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490).setVisible(R.id.iv_store_checked, true)
        } else {
            holder.setTextColor(R.id.tv_store_name, R.color.color_323338).setVisible(R.id.iv_store_checked, false)
        }
        holder.itemView.clickNoRepeat {
            // This clears the whole source list, not just the filtered rows, so at most one item
            // stays checked across searches.
            distInfoList.forEach {
                it.checked = false
            }
            // The item is marked before the callback runs, so selectDist already sees it as
            // checked.
            dist.checked = true
            selectDist(dist)
            // rvChooseStore may be null, and then only the dialog is closed.
            rvChooseStore?.adapter?.notifyDataSetChanged()

            dialog.doDismiss()
        }

    }

}
