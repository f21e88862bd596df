/*
 * Shows the trial-wear jewel list (JewelList) in a vlayout linear section, and each row sits
 * inside a SwipeMenuLayout. A row shows an image, name, category, barcode and price. Taps on the
 * main area and on the delete button pass the bean and position to an
 * SRJewelDetailAdapter.OnSRItemClickListener. The showDel flag given at construction turns swiping
 * on or off for every row, and swiping is how the delete button is reached. Nothing happens on a
 * tap until a listener is set through setOnSRItemClickListener.
 */
package com.lanrilia.module_home.application.trafficregister.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseEmptyAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.widget.SwipeMenuLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.adapter.SRJewelDetailAdapter

class TrTrialWearAdapter(activity: Context, showDel: Boolean) : BaseEmptyAdapter<JewelList>(
    activity, LinearLayoutHelper(),
    R.layout.module_home_trafficregister_adapter_trialwear, 0
) {

    private var context: Context? = null
    /**
     * Copied from showDel in init. It is read on each bind to enable or disable swiping for the
     * row.
     */
    private var showDelete = false

    init {
        this.context = activity
        this.showDelete = showDel
    }


    override fun bindMyViewHolder(holder: BaseViewHolder, position: Int) {
        (holder.getView(R.id.sml_layout) as SwipeMenuLayout).setSwipeEnable(showDelete)
        // getItem can give null, so every field below is read with ?. instead of failing.
        val bean = getItem(position)
        // Rows with a null or empty imgUrl load the bundled default icon resource instead of a
        // remote image.
        if (!TextUtils.isEmpty(bean?.imgUrl)) {
            // context is assigned in init from the constructor argument, so the !! here does not
            // throw.
            ImageHelper.obtainImage(context!!, bean?.imgUrl, holder.getView(R.id.iv_img) as AppCompatImageView)
        } else ImageHelper.obtainResourceImage(
            context!!,
            R.mipmap.common_default_big_icon,
            holder.getView(R.id.iv_img) as AppCompatImageView
        )
        holder.setText(R.id.tv_name, bean?.name)
        holder.setText(R.id.tv_type, bean?.category)
        holder.setText(R.id.tv_number, "条码：" + bean?.jwNo)
        holder.setText(
            R.id.tv_amount,
            "￥" + bean?.formatPrice()
        )
        // Taps go nowhere when the bean is null or no listener has been set. Both handlers use
        // clickNoRepeat.
        holder.getView<View>(R.id.main).clickNoRepeat {
            if (bean != null) {
                listener?.onItemClick(it, bean, position)
            }
        }
        holder.getView<View>(R.id.tv_delete).clickNoRepeat {
            if (bean != null) {
                listener?.onItemDelete(it, bean, position)
            }
        }
    }

    /**
     * Uses the callback type declared by SRJewelDetailAdapter. It stays null until
     * setOnSRItemClickListener is called.
     */
    private var listener: SRJewelDetailAdapter.OnSRItemClickListener? = null
    fun setOnSRItemClickListener(listener: SRJewelDetailAdapter.OnSRItemClickListener) {
        this.listener = listener
    }
}
