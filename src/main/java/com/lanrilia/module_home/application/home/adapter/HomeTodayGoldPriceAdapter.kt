/*
 * Renders a one-line metal price strip in which each price bean becomes "name：price" with the
 * price coloured, separated by two spaces. When there are no prices it shows a coloured "not
 * available" string instead. setQueryCurrentMetalPriceList copies the given list into the
 * adapter's own list, and the text only changes when the item is bound again. The right arrow and
 * the tap to the price page are active only while prices exist.
 */
package com.lanrilia.module_home.application.home.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.LayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.http.bean.QueryCurrentMetalPriceBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_home.R

/**
今日金价-适配器

 */
class HomeTodayGoldPriceAdapter(
    context: Context?, layoutHelper: LayoutHelper?, layoutId: Int, count: Int, viewTypeItem: Int
) :
    BaseDelegateAdapter<QueryCurrentMetalPriceBean>(
        context, layoutHelper, layoutId, count, viewTypeItem
    ) {

    /**
     * The adapter's own copy; a null list from the setter leaves it empty.
     */
    private val priceList = ArrayList<QueryCurrentMetalPriceBean>()

    fun setQueryCurrentMetalPriceList(list: ArrayList<QueryCurrentMetalPriceBean>?) {
        priceList.clear()
        list?.let {
            priceList.addAll(it)
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val tvGoldPrice: AppCompatTextView = holder.getView<AppCompatTextView>(R.id.tv_gold_price)
        val ivRightArrow: AppCompatImageView = holder.getView<AppCompatImageView>(R.id.iv_right_arrow)

        // Reset first so the builder below starts from blank text.
        tvGoldPrice.text = ""

        val spanUtils = SpanUtils.with(tvGoldPrice)
        if (priceList.isEmpty()) {
            spanUtils.append(StringUtils.getString(R.string.module_home_gold_price_not_rel))
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50))
            ivRightArrow.visibility = View.INVISIBLE
        } else {
            priceList.forEach {

                val ctnName = it.toMetAndMetCtn()
                val price = it.toPrice()
                // SpanUtils styles the last appended segment, so only the price is coloured; for
                // example, two beans give "A：p1  B：p2  ".
                spanUtils.append(ctnName).append("：").append(price)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff9b50)).append("  ")
            }
            ivRightArrow.visibility = View.VISIBLE
        }


        // Applies the built spans to tvGoldPrice; until this call nothing built above is shown.
        spanUtils.create()

        holder.itemView.clickNoRepeat {
            // The list is checked at tap time, so a strip with no prices ignores taps.
            if (priceList.isNotEmpty()) {
                postRouterPage("/home/today_gold_price")
            }
        }
    }
}
