/*
 * Binds DataModifyJwBean items into swipeable rows showing the image, name, category, number,
 * weights and price. Taps on the row body and on its delete button go to an optional
 * OnSRItemClickListener. Swiping to reveal delete is enabled only when showDel is true. Binding
 * also writes back into items: it fills imgUrl from imgUrls and replaces number with jwNo.
 */
package com.lanrilia.module_home.application.distDataModify.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseEmptyAdapter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.DataModifyJwBean
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.ListUtils
import com.lanrilia.lib_common.widget.SwipeMenuLayout
import com.lanrilia.module_home.R

/**
 * Items are nullable, so every field read uses safe calls or a null check.
 */
class JwListAdapter(activity: Context, showDel: Boolean) : BaseEmptyAdapter<DataModifyJwBean?>(
    activity, LinearLayoutHelper(), R.layout.module_home_storereturns_jwgoodslist_item, 0
) {
    /**
     * Stays null until setOnSRItemClickListener is called; until then, clicks do nothing.
     */
    private var itemClickListener: OnSRItemClickListener? = null
    private var context: Context? = activity
    private var showDelete = showDel
    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val swipeMenuLayout = holder.getView<SwipeMenuLayout>(R.id.sml_layout)
        // showDelete controls whether a swipe can reveal the delete action.
        swipeMenuLayout.setSwipeEnable(showDelete)
        val item = getItem(position)
        holder.setVisible(R.id.view_line, false)
        holder.setVisible(R.id.layout_delete, false)
        // Mutates the item: with an empty imgUrl and imgUrls [a, b], imgUrl becomes a, and later
        // binds take the direct path.
        if (TextUtils.isEmpty(item?.imgUrl) && ListUtils.isNotEmpty(item?.imgUrls) && item != null) {
            item.imgUrl = item.imgUrls!![0]
        }
        // With no usable URL, the default resource icon is shown instead.
        if (!TextUtils.isEmpty(item?.imgUrl)) {
            ImageHelper.obtainImage(context!!,
                item?.imgUrl,
                holder.getView<View>(R.id.iv_img) as AppCompatImageView)
        } else {
            ImageHelper.obtainResourceImage(context!!,
                R.mipmap.common_default_big_icon,
                holder.getView<View>(R.id.iv_img) as AppCompatImageView)
        }
        holder.setText(R.id.tv_name, item?.name)
        holder.setText(R.id.tv_type, item?.cateName)
        // When jwNo is set, item.number is overwritten with it, so after the first bind number
        // equals jwNo.
        if (item?.jwNo == null) {
            holder.setText(R.id.tv_tm, item?.number)
        } else {
            item.number = item.jwNo
            holder.setText(R.id.tv_tm, item.jwNo)
        }

        val number = holder.getView<TextView>(R.id.tv_tm)
        number.setOnLongClickListener {

            // The copy popup uses jwNo, or number when jwNo is null, matching the displayed value.
            CopyNumberUtil.showCopyNumberPop(
                context!!, number, item?.jwNo ?: item?.number ?: ""
            )

            false
        }

        // Weight and price are formatted by the item's own formatWt and formatAmt methods, then
        // given "g" and "￥" affixes.
        holder.setText(R.id.tv_jz, item?.formatWt(item.metWt).toString() + "g")
        // Shown as mstnWt/mstnQty, for example 0.5/3.
        holder.setText(R.id.tv_zs, item?.mstnWt.toString() + "/" + item?.mstnQty)
        holder.setText(R.id.tv_bj, "￥" + item?.formatAmt(item.price))
        val llMain = holder.getView<LinearLayout>(R.id.main)
        // The listener gets the position captured when this row was bound, not a position looked
        // up at click time.
        llMain.setOnClickListener { v ->
            if (item != null && itemClickListener != null) {
                itemClickListener!!.onItemClick(v, item, position)
            }
        }
        val deleteView = holder.getView<AppCompatTextView>(R.id.tv_delete)
        deleteView.setOnClickListener { v ->
            if (item != null && itemClickListener != null) {
                itemClickListener!!.onItemDelete(v, item, position)
            }
        }
    }

    fun setOnSRItemClickListener(listener: OnSRItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Callback pair for a row tap and for the swipe-revealed delete button.
     */
    interface OnSRItemClickListener {
        fun onItemClick(view: View, data: DataModifyJwBean, position: Int)
        fun onItemDelete(view: View, data: DataModifyJwBean, position: Int)
    }
}
