/*
 * Binds the rows of a fixed-bill detail, showing each bean's id as the label and its name as the
 * value. If a bean has a code, its value is highlighted and opens the approval detail page for
 * that code. When relatedId is set, the whole row opens that page for relatedId. Checked beans
 * also show the amount in Chinese capital form. The attachment row swaps the text for an image
 * list built from the ids in userList.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.ConvertUpMoney
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R

class FixedBillsDetailItemAdapter(activity: Context, ) :
    BaseAdapter<BaseListDialogBean>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_fixedbills_detailitem_adapter,
    0
) {

    /**
     * Kept for creating the child file adapter, and assigned in init so it is set for the
     * adapter's whole life.
     */
    private var context : Context? = null
    init {
        this.context = activity
    }

    /**
     * Shared by every row and read at bind time, so it must be set before the rows are bound.
     */
    var relatedId: String? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemBean = mList[position]
        holder.setText(R.id.tv_title, (itemBean.id).toString())
        holder.setText(R.id.tv_value, itemBean.name.toString())
        // Clearing the listener and clickability matters because a recycled holder may still carry
        // the handler from an earlier row that had a code.
        if (itemBean.code.isNullOrEmpty()){
            holder.setTextColor(R.id.tv_value, R.color.color_323338)
            holder.getView<View>(R.id.tv_value).setOnClickListener(null)
            holder.getView<View>(R.id.tv_value).isClickable = false
        }else{
            holder.setTextColor(R.id.tv_value, R.color.color_00c490)
            holder.getView<View>(R.id.tv_value).clickNoRepeat {
                postRouterPage("/home/approval_detail_page", "KEY" to (itemBean.code ?: ""))
            }
        }

        // An empty relatedId still gets a do-nothing handler, which replaces any navigation
        // handler a recycled holder carried.
        if (relatedId.isNullOrEmpty()){
            holder.itemView.clickNoRepeat { }
        }else{
            holder.itemView.clickNoRepeat {
                postRouterPage("/home/approval_detail_page", "KEY" to (relatedId ?: ""))
            }
        }

        val tvMoney = holder.getView<TextView>(R.id.tv_money)
        if (itemBean.checked) {
            tvMoney.visible()

            // For example, a name of "1200" that converts above zero is shown as
            // toChinese("1200"). A value that does not convert above zero shows the fixed
            // zero-amount text.
            if (URegex.convertDouble(itemBean.name) > 0){
                tvMoney.text = ConvertUpMoney.toChinese(itemBean.name)
            }else{
                tvMoney.text = "零元"
            }

        } else {
            tvMoney.gone()
        }

        // Visibility is reset first so that reused holders show the value and hide the images on
        // every non-attachment row.
        holder.setVisibleOrGone(R.id.tv_value, true)
        holder.setVisibleOrGone(R.id.rv_img, false)
        // With an empty userList the value text stays visible. With, say, two entries, the image
        // list is shown and gets two paths taken from their ids, with null ids becoming empty
        // strings.
        if ("附件" == itemBean.id) {
            holder.setVisibleOrGone(R.id.tv_value, itemBean.userList.isNullOrEmpty())
            holder.setVisibleOrGone(R.id.rv_img, itemBean.userList.isNullOrEmpty().not())

            val picArray: ArrayList<String> = ArrayList<String>()
            itemBean.userList?.forEach { obj ->
                val path = obj.id ?: ""
                picArray.add(path)
            }

            val rv = holder.getView<RecyclerView>(R.id.rv_img)
            // A fresh child adapter is created on each bind.
            val timeDialogAdapter = ApprovalDetailFileAdapter(context!!, picArray)
            rv.adapter = timeDialogAdapter
        }
    }
}
