/*
 * Binds a list of BaseListDialogBean items into a vlayout linear section, each row a TextView
 * showing the item's name, with the color_f7f8fa background when checked and color_ffffff
 * otherwise. Row taps go to the optional clickListener. Nothing here changes checked, so the owner
 * must update the list and rebind.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R

class SaleItemAdapter(activity: Context): BaseAdapter<BaseListDialogBean>(
    activity, LinearLayoutHelper(), R.layout.common_adapter_poitem_sale, 0
) {
    private var mActivity: Context? = null
    var clickListener:ClickDataListener?=null
    init {
        mActivity = activity
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val bean = mList[position]

        val textView = holder.getView(R.id.tv_content) as TextView
        textView.text = bean.name
        textView.setBackgroundColor( ColorUtils.getColor(if (bean.checked) R.color.color_f7f8fa else R.color.color_ffffff))
        textView.clickNoRepeat {
            // A null listener means taps are ignored.
            clickListener?.onClick(bean)
        }
    }

    interface ClickDataListener{
        fun onClick(bean:BaseListDialogBean)
    }
}
