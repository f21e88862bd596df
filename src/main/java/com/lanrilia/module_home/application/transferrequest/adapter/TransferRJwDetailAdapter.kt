/*
 * Binds one row per TrJwList item, showing its image, name, category, number, weights and price,
 * and hands taps and deletes to an OnSRItemClickListener. The listener is set through
 * setOnSRItemClickListener; until then, or when an item is null, taps and deletes do nothing
 * because calls go through ?. and a null check. Swipe-to-reveal is turned on or off for every row
 * by the showDel flag given to the constructor.
 */
package com.lanrilia.module_home.application.transferrequest.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.TrJwList
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.SwipeMenuLayout
import com.lanrilia.module_home.R

class TransferRJwDetailAdapter(
    activity: Context,
    private var showDel: Boolean
) : BaseAdapter<TrJwList>(activity, LinearLayoutHelper(), R.layout.module_home_transferr_adapter_jwdetail, 0) {

    private var context: Context? = activity

    private var itemClickListener: OnSRItemClickListener? = null

    fun setOnSRItemClickListener(listener: OnSRItemClickListener) {
        itemClickListener = listener
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The swipe menu is usable only when showDel is true, and the same value applies to every
        // row.
        holder.getView<SwipeMenuLayout>(R.id.sml_layout).setSwipeEnable(showDel)
        val data = getItem(position)
        holder.setVisible(R.id.view_line, false)
        holder.setVisible(R.id.layout_delete, false)
        // Only the last row loses its bottom padding; with 3 items, positions 0 and 1 show it and
        // position 2 hides it.
        holder.setVisible(R.id.layout_paddingbottom, position != mList.size - 1)


        // A null item, a null list or an empty list all reach the default icon here; otherwise
        // only the first URL is loaded.
        if (data?.imgUrls.isNullOrEmpty()) {
            ImageHelper.obtainResourceImage(
                context!!,
                R.mipmap.common_default_big_icon,
                holder.getView(R.id.iv_img)
            )
        } else {
            ImageHelper.obtainImage(context!!, data?.imgUrls?.get(0), holder.getView(R.id.iv_img))
        }
        holder.setText(R.id.tv_name, data?.name)
        holder.setText(R.id.tv_type, data?.category)
        holder.setText(R.id.tv_tm, data?.number)
        holder.getView<TextView>(R.id.tv_tm).setOnLongClickListener { v: View? ->
            CopyNumberUtil.showCopyNumberPop(
                context!!,
                v,
                data?.number ?: ""
            )
            // Returning false leaves the long click unconsumed after the copy popup is shown.
            false
        }
        // The metal weight string goes through URegex.convertDouble, then getWith4Decimal, and
        // gets a "g" suffix.
        holder.setText(
            R.id.tv_jz, StringUtilExt.getWith4Decimal(URegex.convertDouble(data?.metWt)) + "g"
        )
        // The text is the converted weight, then "/", then mstnQty as given.
        holder.setText(
            R.id.tv_zs,
            StringUtilExt.getWith4Decimal(URegex.convertDouble(data?.mstnWt)) + "/" + data?.mstnQty
        )
        // The leading empty string makes the line a String concatenation, so the yen sign is
        // followed by formatPrice's result.
        holder.setText(R.id.tv_bj, "" + "￥" + data?.formatPrice())

        // The position passed on is the one captured at bind time, and nothing is sent when the
        // item is null.
        holder.getView<View>(R.id.main).clickNoRepeat {
            if (data != null) {
                itemClickListener?.onItemClick(it, data, position)
            }
        }

        holder.getView<View>(R.id.tv_delete).clickNoRepeat {
            if (data != null) {
                itemClickListener?.onItemDelete(it, data, position)
            }
        }
    }

    /**
     * Implemented by the caller to react to row taps and delete-button presses.
     */
    interface OnSRItemClickListener {
        //有分组的点击事件
        fun onItemClick(view: View, data: TrJwList, position: Int)
        fun onItemDelete(view: View, data: TrJwList, position: Int)

    }
}
