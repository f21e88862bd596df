/*
 * Shows each performance type as one text row in a vlayout list and marks the current choice. Rows
 * are read from typeList by position. The row whose id matches type's id is painted color_f7f8fa
 * and all others white. Each row's click runs a PerformanceTypeClickAction, which reports that
 * bean and closes the popup.
 */
package com.lanrilia.lib_common.widget

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R

class PerformanceTypeAdapter constructor(
        activity: Activity,
        private val typeList:ArrayList<BaseListDialogBean>,
        private val type:BaseListDialogBean?,
        private val refreshData: (BaseListDialogBean) -> Unit,
        private val pop: JqzPopupWindow,
        helper: LinearLayoutHelper,
        layoutId: Int):BaseDelegateAdapter<BaseListDialogBean>(activity,helper,layoutId,typeList,1){
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val tvContent = holder.getView<AppCompatTextView>(R.id.tv_content)
        val bean = typeList[position]
        tvContent.text=bean.name
        // When type is null, type?.id is null, so a row is shaded only if its own id is also null.
        tvContent.setBackgroundColor(ColorUtils.getColor(if (bean.id == type?.id) R.color.color_f7f8fa else R.color.color_ffffff))
        // A fresh action is attached on every bind, so a recycled row reports the bean now at its
        // position.
        tvContent.clickNoRepeat(action = PerformanceTypeClickAction(refreshData,bean,pop))
    }
}
