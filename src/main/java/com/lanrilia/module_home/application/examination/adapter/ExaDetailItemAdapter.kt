/*
 * Declares a single-item examination adapter over a linear layout, with the view type supplied by
 * the caller and an empty notifyData.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.app.Activity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.lib_common.entity.ApprovalFormFormVo
import com.lanrilia.lib_common.entity.DeptFormVo
import com.lanrilia.module_home.R

class ExaDetailItemAdapter(activity: Activity, viewType: Int) : BaseExaminationAdapter<Any>(
    activity, LinearLayoutHelper(), R.layout.module_home_adapter_examination_2, 1, viewType) {

    /**
     * Returns the same adapter so the call can be chained.
     */
    fun setData(detailBean : ApprovalFormFormVo, formVo : DeptFormVo) : ExaDetailItemAdapter {
        return this
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun notifyData() {
    }
}
