/*
 * Shows a list of filter options as toggleable items. Each item's selected state is the isSelect
 * string compared with ChangeShiftsVModel.OnOffEnum's OPEN and CLOSE values. A tap flips that
 * string in the backing list, reports the new value and the position through mItemCb, then rebinds
 * the whole list so backgrounds and colours follow the model. Without a callback set through
 * setOnItemCbListener, taps still toggle the state but report nothing.
 */
package com.lanrilia.module_home.application.samequery

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.application.samequery.viewmodel.SameQueryVModel

class ScreenTypeAdapter(activity: Context) :
    BaseAdapter<SameQueryVModel.QuerySalesParamItemBean>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_samequery_adapter_screentype, 0) {
    private var context: Context? = activity
    /**
     * Receives the new isSelect value and the tapped position. When it is null, no one is
     * notified.
     */
    var mItemCb:((String, Int) -> Unit)?=null
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = mList[position]
        val ll_item=holder.getView<LinearLayout>(R.id.ll_item)
        val tv_title: TextView =holder.getView<AppCompatTextView>(R.id.tv_name)
        val tv_more: TextView =holder.getView<AppCompatTextView>(R.id.tv_more)
        tv_title.text = item.name
        tv_title.visibility= View.VISIBLE
        // Only an exact match with OPEN counts as selected; any other value, including null,
        // renders as unselected.
        val isOpen=TextUtils.equals(ChangeShiftsVModel.OnOffEnum.OPEN.value,item.isSelect)
        ll_item.setBackground(if(isOpen) ResourceUtils.getDrawable(R.drawable.module_home_app_cs_checkboxbg_sel) else ResourceUtils.getDrawable(R.drawable.module_home_app_cs_checkboxbg_unsel))
        tv_title.setTextColor(if(isOpen) ColorUtils.getColor(R.color.color_00c490) else ColorUtils.getColor(R.color.color_323338))
        // The "more" view is always hidden in this adapter.
        tv_more.visibility= View.GONE
        ll_item.setOnClickListener {
            // The position captured at bind time is checked against the current list size before
            // indexing.
            if (position < mList.size) {
                // isChecked is the new state. For example, CLOSE (or any value that is not OPEN)
                // gives isChecked true, so OPEN is stored; OPEN gives false, so CLOSE is stored.
                val isChecked=  if(mList[position].isSelect== ChangeShiftsVModel.OnOffEnum.OPEN.value) false else true
                if (isChecked) {
                    mList[position].isSelect=ChangeShiftsVModel.OnOffEnum.OPEN.value
                }else{
                    mList[position].isSelect= ChangeShiftsVModel.OnOffEnum.CLOSE.value
                }
                JqzLogUtils.eTag("LogHttpInfo","adapter position == ${position} ； isChecked == ${isChecked}")

                mItemCb?.invoke(mList[position].isSelect,position)
                // The click changed only the model, so a full refresh is needed to redraw the
                // backgrounds and text colours.
                notifyDataSetChanged()
            }
        }
    }


    fun setOnItemCbListener(itemCb: (String, Int) -> Unit) {
        this.mItemCb = itemCb
    }
}
