/*
 * Binds JewelryList entries into swipeable rows that show the image, name, category, jwrNo, piece
 * count, weight and formatted price. Taps on the row or its delete button go to the
 * OnSRItemClickListener registered through setOnSRItemClickListener, and they are ignored before
 * one is registered. Long-pressing the jwrNo text shows a copy popup.
 */
package com.lanrilia.module_home.application.storereturns.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseEmptyAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.widget.SwipeMenuLayout
import com.lanrilia.module_home.R

class SRJewelryDetailAdapter(activity: Context, showDel: Boolean) :
    BaseEmptyAdapter<JewelryList?>(
        activity,
        LinearLayoutHelper(), R.layout.module_home_storereturns_jwrgoodslist_item, 0
    ) {

    private var context: Context? = activity
    private var showDel = showDel
    private var listener: OnSRItemClickListener? = null

    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val data = getItem(position)
        val swipeMenuLayout: SwipeMenuLayout = holder.getView(R.id.sml_layout)
        // showDel is fixed at construction and decides whether the rows can be swiped.
        swipeMenuLayout.setSwipeEnable(showDel)
        // The divider and the delete layout are hidden on each bind, whatever the position.
        holder.setVisible(R.id.view_line, false)
        holder.setVisible(R.id.layout_delete, false)
        // An empty or null imgUrl loads common_default_big_icon instead.
        if (!TextUtils.isEmpty(data?.imgUrl)) {
            ImageHelper.obtainImage(context!!, data?.imgUrl, holder.getView(R.id.iv_img))
        } else {
            ImageHelper.obtainResourceImage(
                context!!,
                R.mipmap.common_default_big_icon,
                holder.getView(R.id.iv_img)
            )
        }
        holder.setText(R.id.tv_name, data?.name)
        holder.setText(R.id.tv_type, data?.category)
        holder.setText(R.id.tv_tm, data?.jwrNo)
        holder.getView<TextView>(R.id.tv_tm).setOnLongClickListener { v -> onJwrNoLongClick(data, v) }
        // The quantity is followed by the piece suffix, so 3 shows as "3件".
        holder.setText(R.id.tv_js, data?.quantity.toString() + "件")
        // The weight passes through StringUtilExt.getWith4Decimal before the g suffix is added.
        holder.setText(R.id.tv_zl, StringUtilExt.getWith4Decimal(data?.weight).toString() + "g")
        // The price text is the yuan sign followed by the item's own formatPrice result.
        holder.setText(R.id.tv_zkbj, "${'￥'}${data?.formatPrice()}")
        // The position is the one captured when this holder was bound, and null items send no
        // callback.
        holder.getView<View>(R.id.main).clickNoRepeat { v -> data?.let { listener?.onItemClick(v, it, position) } }
        holder.getView<View>(R.id.tv_delete).clickNoRepeat { v -> data?.let { listener?.onItemDelete(v, it, position) } }
    }

    private fun onJwrNoLongClick(list: JewelryList?, v: View): Boolean {
        // Copies jwrNo, or an empty string when the item is null. Returning false leaves the long
        // press unconsumed.
        CopyNumberUtil.showCopyNumberPop(context!!, v, list?.jwrNo ?: "")
        return false
    }

    fun setOnSRItemClickListener(listener: OnSRItemClickListener) {
        this.listener = listener
    }

    interface OnSRItemClickListener {
        fun onItemClick(view: View, data: JewelryList, position: Int)
        fun onItemDelete(view: View, data: JewelryList, position: Int)
    }
}
