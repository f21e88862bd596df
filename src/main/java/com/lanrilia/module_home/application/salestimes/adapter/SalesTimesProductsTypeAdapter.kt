/*
 * Shows a list of BaseListDialogBean items as a single-choice row of text labels in a vlayout
 * linear section. Each bind shortens the name and picks the text colour from the item's checked
 * flag. A tap marks that item checked and unchecks every item with a different id. It then redraws
 * the whole list and only after that tells the listener registered through
 * setOnPTypeItemClickListener.
 */
package com.lanrilia.module_home.application.salestimes.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R

class SalesTimesProductsTypeAdapter(activity: Context) : BaseAdapter<BaseListDialogBean>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_newsalestimes_productstype, 0) {

    private var itemClickListener : OnProductsTypeItemClickListener? = null
    private var activityContext : Context? = null

    init {
        activityContext = activity
    }
    interface OnProductsTypeItemClickListener{
        fun onItemClick(view : View, data: BaseListDialogBean,position: Int)
    }

    fun setOnPTypeItemClickListener(listener : OnProductsTypeItemClickListener){
        this.itemClickListener = listener
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = mList[position] as BaseListDialogBean
        val tv_item = holder.getView<View>(R.id.tv_item) as AppCompatTextView
        // Names longer than 8 characters keep their first 8 plus "...". A 10-character name shows
        // 8 characters and the ellipsis, and a null name shows as empty.
        tv_item.text = if(data.name.orEmpty().length > 8) "${data.name.orEmpty().substring(0, 8)}..." else data.name.orEmpty()
        // Checked items are white and all others use the semi-transparent colour.
        tv_item.setTextColor(ColorUtils.getColor(if (data.checked) R.color.white else R.color.color_50ffffff))
        tv_item.clickNoRepeat {
            // Items are matched by id, so any other item that shares the tapped item's id is not
            // unchecked.
            data.checked = true
            if(mList.filter { data.id != (it as BaseListDialogBean).id }.isNotEmpty()){
                mList.filter { data.id != (it as BaseListDialogBean).id }.forEach {
                    (it as BaseListDialogBean).checked = false
                }
            }
            // A full redraw is needed because the colours of other rows changed, not just this
            // one.
            notifyDataSetChanged()
            // The listener runs after the checked flags are updated, so it sees the new selection;
            // `it` is the tapped view.
            itemClickListener?.onItemClick(it, data, position)
        }
    }

}
