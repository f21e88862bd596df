/*
 * Shows a searchable list of Dist items inside a dialog, styles each row by its type, and lets the
 * user pick one. notifyData filters the full distInfoList into mList and stores the search text in
 * the shared searchStr box, and onBindViewHolder reads that box to color matches. A tap clears
 * checked on the whole list, marks the tapped item, reports its row position and the item through
 * selectDist, refreshes rvChooseStore and dismisses the dialog.
 */
package com.lanrilia.lib_common.util

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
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
import kotlin.jvm.internal.Ref

class StoreListAdapter(
    activity: AppCompatActivity,
    private val distInfoList: MutableList<Dist>,
    private val searchStr: Ref.ObjectRef<String>,
    private val selectDist: (Int, Dist) -> Unit,
    private val rvChooseStore: RecyclerView?,
    private val dialog: CustomDialog,
    private val llEmpty: LinearLayoutCompat,
    helper: LinearLayoutHelper,
    layoutResId: Int
) : BaseDelegateAdapter<Dist>(activity, helper, layoutResId, distInfoList, 1) {

    /**
     * Any exception is dropped and the view is not refreshed.
     */
    fun notifyData(str: String) {
        try {
            searchStr.element = str
            val newList: MutableList<Dist> = mutableListOf()
            for (item in distInfoList) {
                // A null distName falls back to name, as the row itself does when shown.
                val name = item.distName ?: item.name ?: ""
                // This matches the text as typed, fully upper-cased or fully lower-cased, but not
                // mixed forms: "Ab" keeps "xAby", "xABy" and "xaby" but not "xaBy". An empty
                // string keeps every item.
                if (name.contains(str) || name.contains(str.uppercase()) || name.contains(str.lowercase())) {
                    newList.add(item)
                }
            }
            // Only mList is replaced, so the next search again starts from all of distInfoList.
            mList = newList
            llEmpty.visibility = if (mList == null || mList!!.isEmpty()) View.VISIBLE else View.GONE
            notifyDataSetChanged()
        } catch (e: Exception) {

        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val dist = mList?.get(position)
        val tvStoreName = holder.getView<TextView>(R.id.tv_store_name)
        val beanName = dist?.distName ?: dist?.name ?: ""
        // The highlight also runs on checked rows. It splits on the exact search text and case, so
        // with the search "ab" a kept name "xABy" gets no colored part.
        if (searchStr.element != "") {
            // Highlight every occurrence of the search text in the name
            val span = SpanUtils.with(tvStoreName)
            try {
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

        // Type "0" rows are bold and type "3" rows are normal, both with 16 dp start padding.
        // Every other type is indented to 40 dp.
        when (dist!!.type) {
            "0" -> {
                tvStoreName.setPadding(DisplayUtils.dip2px(16), DisplayUtils.dip2px(10), DisplayUtils.dip2px(16), DisplayUtils.dip2px(10))
                tvStoreName.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            }
            "3" -> {
                tvStoreName.setPadding(DisplayUtils.dip2px(16), DisplayUtils.dip2px(10), DisplayUtils.dip2px(16), DisplayUtils.dip2px(10))
                tvStoreName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
            else -> {
                tvStoreName.setPadding(DisplayUtils.dip2px(40), DisplayUtils.dip2px(10), DisplayUtils.dip2px(16), DisplayUtils.dip2px(10))
                tvStoreName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
        }

        if (dist.checked!!) {
            holder.setTextColor(R.id.tv_store_name, R.color.color_00c490).setVisible(R.id.iv_store_checked, true)
        } else {
            holder.setTextColor(R.id.tv_store_name, R.color.color_323338).setVisible(R.id.iv_store_checked, false)
        }
        holder.itemView.clickNoRepeat {
            // This clears the whole source list, so at most one item is checked even when the
            // tapped row came from a filtered view.
            distInfoList.forEach {
                it.checked = false
            }
            dist.checked = true
            // position is the row's index in the filtered mList, not in distInfoList.
            selectDist(position, dist)
            rvChooseStore?.adapter?.notifyDataSetChanged()
            dialog.doDismiss()
        }

    }

}
