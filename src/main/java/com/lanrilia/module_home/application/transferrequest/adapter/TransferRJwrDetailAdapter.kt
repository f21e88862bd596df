/*
 * Renders one row for each transfer jewelry item in a vlayout linear list, filling the image,
 * name, category, number, quantity, weight and price from each TrJwrList. Two constructor flags
 * steer every bind: showDel enables swipe, shows the JwrEditLayout and picks the shorter field
 * titles, while edit chooses how the input limits are set. Quantity and weight typed into the edit
 * layout are written back onto the bound item and posted on the "transferrequest_edit_jwr" bus
 * channel. Row taps and delete taps are forwarded through OnSRItemClickListener.
 */
package com.lanrilia.module_home.application.transferrequest.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.TrJwrList
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.widget.ContentChangeListener
import com.lanrilia.lib_common.widget.JwrEditLayout
import com.lanrilia.lib_common.widget.SwipeMenuLayout
import com.lanrilia.module_home.R

class TransferRJwrDetailAdapter(activity: Context,showDel:Boolean,edit:Boolean) :
    BaseAdapter<TrJwrList>(activity, LinearLayoutHelper(), R.layout.module_home_transferr_adapter_jwrdetail, 0) {
    private var context: Context? = activity

    interface OnSRItemClickListener {
        fun onItemClick(view: View, data: TrJwrList, position: Int)
        fun onItemDelete(view: View, data: TrJwrList, position: Int)
    }

    private var itemClickListener: OnSRItemClickListener? = null
    fun setOnSRItemClickListener(itemClickListener: OnSRItemClickListener) {
        this.itemClickListener = itemClickListener
    }
    private var showDelete = showDel
    private var editable = edit


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val smlLayout = holder.getView<SwipeMenuLayout>(R.id.sml_layout)
        smlLayout.setSwipeEnable(showDelete)
        val data=getItem(position)
        holder.setVisible(R.id.view_line,false)
        holder.setVisible(R.id.layout_delete,false)
        // Hides the bottom spacer only on the last row; with three items, rows 0 and 1 show it and
        // row 2 does not.
        holder.setVisible(R.id.layout_paddingbottom,position!= mList.size-1)
        holder.setVisible(R.id.jwredit_layout,showDelete)

        if(showDelete){
            // With deletion shown the titles read "Quantity:" and "Weight:"; otherwise they read
            // "Transfer quantity:" and "Transfer weight:".
            holder.setText(R.id.tv_titlen,"数量：")
            holder.setText(R.id.tv_titlew,"重量：")
        }else{
            holder.setText(R.id.tv_titlen,"调货数量：")
            holder.setText(R.id.tv_titlew,"调货重量：")
        }
        // The first URL becomes the thumbnail; a null item or an empty URL list falls back to the
        // bundled default image.
        if (!data?.imgUrls.isNullOrEmpty()) {
            ImageHelper.obtainImage(
                context!!,
                data?.imgUrls?.get(0),
                holder.getView(R.id.iv_img)
            )
        }else{
            ImageHelper.obtainResourceImage(context!!,R.mipmap.common_default_big_icon,holder.getView(R.id.iv_img))
        }

        holder.setText(R.id.tv_name,data?.name)
        holder.setText(R.id.tv_type,data?.category)
        holder.setText(R.id.tv_tm,data?.number)
        holder.getView<TextView>(R.id.tv_tm)
            .setOnLongClickListener { view ->
                CopyNumberUtil.showCopyNumberPop(
                    context!!,
                    view,
                    data?.number ?: ""
                )
                // Returns false, so the long press is reported as not consumed after the copy
                // popup opens.
                false
            }
        holder.setText(R.id.tv_js, data?.quantity.toString() + "件")
        holder.setText(R.id.tv_zl, StringUtilExt.getWith4Decimal(data?.weight)+ "g")
        holder.setText(R.id.tv_zkbj,"￥"+data?.formatPrice())

        val jwreditLayout = holder.getView<JwrEditLayout>(R.id.jwredit_layout)
        if(showDelete){
            // Editable rows cap input at the item's stock quantity and weight; otherwise the
            // entered jwrQuantity and jwrWeight are passed along with those stock values, and 0 is
            // used for nulls.
            if (editable){
                jwreditLayout.setMaxNum(data?.quantity?:0)
                jwreditLayout.setMaxWeight(data?.weight?:0.0)
            }else{
                jwreditLayout.setMaxNum(data?.jwrQuantity?.toInt()?:0,data?.quantity?:0)
                jwreditLayout.setMaxWeight(data?.jwrWeight?.toDouble()?:0.0,data?.weight?:0.0)
            }
        }
        // Assigned on every bind so a recycled edit layout writes to the item now bound; that item
        // is changed in place, and a null item posts an empty TrJwrList.
        jwreditLayout.changeListener = (object :ContentChangeListener{
            override fun change(quantity: String, weight: String) {
                JqzLogUtils.d("quantity："+quantity+"========weight："+weight)
                data?.jwrQuantity=quantity
                data?.jwrWeight=weight
                FlowEventBus.with("transferrequest_edit_jwr")
                    .post(data?:TrJwrList())
            }

        })
        // The empty handler makes the edit area clickable, so it takes its own taps.
        jwreditLayout.clickNoRepeat {
        }
        holder.getView<View>(R.id.main).clickNoRepeat {
            if (null != data) itemClickListener?.onItemClick(it, data, position)
        }
        holder.getView<View>(R.id.tv_delete).clickNoRepeat {
            if (null != data) itemClickListener?.onItemDelete(it,data, position)
        }
    }
}
