/*
 * Shows a single-row vlayout section that holds a PicSortLayout. Each bind applies the subtitle
 * and the weight-view flag, then passes every sort change from the layout straight to the
 * refreshData callback given to the constructor.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.app.Activity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.widget.PicSortBean
import com.lanrilia.lib_common.widget.PicSortLayout
import com.lanrilia.module_home.R

/**
 * 排序 重量 图片
 */
public class HomgPicSortAdapter(val activity: Activity, viewType: Int, val subTitle: String = "", val hideWeightView: Boolean = true, val refreshData: (sortBean:PicSortBean) -> Unit) : BaseDelegateAdapter<Any>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_picsort, 1, viewType) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val picSortLayout = holder.getView(R.id.picsort_layout) as PicSortLayout
        picSortLayout.setTitle(subTitle)
        picSortLayout.hideWeightView(hideWeightView)
        // A new listener replaces the old one on every bind, so each sort change calls refreshData
        // only once.
        picSortLayout.sortChangeListener = (object : PicSortLayout.PicSortChangeListener {
            override fun sortChange(sortBean: PicSortBean) {
                refreshData(sortBean)
            }
        })
    }


}
