/*
 * Shows BaseListDialogBean items as single-column rows, each a text view with the bean's name and
 * one of two background colours depending on checked. A tap on a row hands that row's bean to
 * clickListener through clickNoRepeat. The adapter never changes checked itself, so the caller
 * must update the list to move the highlight.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R

class PerformanceObjectivesItemAdapter(activity: Context) :
    BaseAdapter<BaseListDialogBean>(activity, LinearLayoutHelper(), R.layout.common_adapter_poitem, 0) {
    private var mActivity: Context? = null

    init {
        mActivity = activity
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList[position]
        val tvName = holder.getView<TextView>(R.id.tv_content)
        tvName.text = bean.name
        tvName.setBackgroundColor(
            ColorUtils.getColor(
                if (bean.checked) R.color.color_f7f8fa else R.color.color_ffffff
            )
        )
        tvName.clickNoRepeat {
            // clickListener is read at tap time, so it can be set after binding; with none set,
            // taps do nothing.
            clickListener?.onClick(bean)
        }
    }

    var clickListener: ClickDataListener? = null

    interface ClickDataListener {
        fun onClick(bean: BaseListDialogBean)
    }
}
