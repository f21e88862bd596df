/*
 * Binds JewelList entries into swipeable rows that show the image, name, category, jwNo, weights
 * and formatted price. Row taps and delete taps go to a single OnSRItemClickListener set through
 * setOnSRItemClickListener, and until one is set the taps do nothing. Long-pressing the jwNo text
 * opens a copy popup through CopyNumberUtil.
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
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.widget.SwipeMenuLayout
import com.lanrilia.module_home.R

class SRJewelDetailAdapter(activity: Context, showDel: Boolean) : BaseEmptyAdapter<JewelList?>(
    activity,
    LinearLayoutHelper(), R.layout.module_home_storereturns_jwgoodslist_item, 0
) {

    private var context: Context? = activity
    private var showDel = showDel
    private var listener: OnSRItemClickListener? = null

    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        val swipeMenuLayout: SwipeMenuLayout = holder.getView(R.id.sml_layout)
        // Swiping is enabled for the rows only when the adapter was built with showDel true.
        swipeMenuLayout.setSwipeEnable(showDel)
        val data = getItem(position)
        // Every bind hides the divider and the delete layout, so a reused holder never shows them.
        holder.setVisible(R.id.view_line, false)
        holder.setVisible(R.id.layout_delete, false)
        // A null or empty imgUrl falls back to the bundled default image.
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
        holder.setText(R.id.tv_tm, data?.jwNo)
        holder.getView<TextView>(R.id.tv_tm).setOnLongClickListener { v -> onJwNoLongClick(data, v) }
        // An empty or missing metWt shows "0.0000g". Otherwise the raw string gets a g suffix, so
        // "1.25" becomes "1.25g".
        holder.setText(R.id.tv_jz, "${if (data?.metWt.isNullOrEmpty()) "0.0000" else data?.metWt}g")
        // Joins mstnWt and mstnQty with a slash, in that order.
        holder.setText(R.id.tv_zs, data?.mstnWt.toString() + "/" + data?.mstnQty)
        holder.setText(R.id.tv_bj, "${'￥'}${data?.formatPrice()}")
        // The listener gets the item and the position captured at bind time, and it is skipped
        // when the item is null.
        holder.getView<View>(R.id.main).clickNoRepeat { v -> data?.let { listener?.onItemClick(v, it, position) } }
        holder.getView<View>(R.id.tv_delete).clickNoRepeat { v -> data?.let { listener?.onItemDelete(v, it, position) } }
    }

    private fun onJwNoLongClick(list: JewelList?, v: View): Boolean {
        // A missing item copies an empty number. Returning false reports the long press as not
        // consumed.
        CopyNumberUtil.showCopyNumberPop(context!!, v, list?.jwNo ?: "")
        return false
    }

    fun setOnSRItemClickListener(listener: OnSRItemClickListener) {
        this.listener = listener
    }

    interface OnSRItemClickListener {
        fun onItemClick(view: View, data: JewelList, position: Int)
        fun onItemDelete(view: View, data: JewelList, position: Int)
    }

}
