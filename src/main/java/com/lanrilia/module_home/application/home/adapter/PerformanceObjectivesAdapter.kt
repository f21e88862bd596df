/*
 * Binds each performance-target record into a card: a completion label that slides along a
 * progress bar, styled target and achieved amounts, a date range, and a nested list of
 * per-category rows handed to PerformanceObjectivesItemAdapter. onBindViewHolder reads one record
 * from mList and works out the label's horizontal offset from the screen width and from a
 * text-width estimate made by measureTextWidth. It then fills the remaining views. The showTitle
 * flag, set by the owner before binding, decides whether the record name appears. The card
 * background and the nested list's visibility both follow whether the record has any sub-items.
 */
package com.lanrilia.module_home.application.home.adapter

import android.view.View
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.core.util.px2dp
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.module_home.R

class PerformanceObjectivesAdapter(activity: Context) : BaseAdapter<QueryPerformanceListResp>(
    activity, LinearLayoutHelper(), R.layout.module_home_adapter_moreperformancerewards, 0
) {
    /**
     * Read on every bind, so a change only shows on rows bound afterwards unless the owner
     * refreshes the list.
     */
    var showTitle=false
    /**
     * Nullable copy of the constructor context, dereferenced with !! throughout binding.
     */
    private var context: Context? = null
    init {
        this.context = activity
    }
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = mList[position]
        val tv_prec = holder.getView<View>(R.id.tv_jd) as AppCompatTextView
        val tv_total = holder.getView<View>(R.id.tv_total) as AppCompatTextView
        val tv_finish = holder.getView<View>(R.id.tv_finish) as AppCompatTextView
        val pb_number = holder.getView<View>(R.id.pb_number) as ProgressBar
        // The label is 已完成 followed by the percentage from price1Format and a percent sign; its
        // character count later drives the width estimate.
        tv_prec.text = "已完成"+StringUtilExt.price1Format(data.perc)+"%"
        pb_number.progress=StringUtilExt.getPrice0Format(data.perc).toInt()
        try {
            val screenWidth = getScreenWidth(context!!)
            val contentWidth = (screenWidth - dp2px(context!!,64)).toFloat()
            // The estimate uses only the label's character count at size 12, so every character is
            // measured as if it were a full-width glyph.
            val measureTextWidth1 = measureTextWidth(context!!,  12F,tv_prec.text.toString().length)
            //进度条可用宽度，扣除两倍文字宽度
            val progressWidth = contentWidth - measureTextWidth1 * context!!.resources.displayMetrics.density * 2
            // At 100% or more the label is pinned to the parent's end with a 16dp right inset;
            // below that it is shifted right by the same fraction of progressWidth. For example,
            // with progressWidth 600px and perc 40.0, the left padding becomes 240px.
            if (data.perc>=100.0){
                tv_prec.setPadding(0,0, dp2px(context!!,16),0)
                val dataNumberAndPercentageLp = tv_prec.layoutParams as RelativeLayout.LayoutParams
                //靠右对齐
                dataNumberAndPercentageLp.addRule(RelativeLayout.ALIGN_PARENT_END)
            }else {
                val paddingWidth = progressWidth *  data.perc /  100
                tv_prec.setPadding(paddingWidth.toInt(),0,0,0)
                // Holders are recycled, so the end rule set by an earlier bind at 100% must be
                // cleared here, or a partial label would stay right-aligned; the setPadding call
                // above also resets the right inset to 0.
                val dataNumberAndPercentageLp = tv_prec.layoutParams as RelativeLayout.LayoutParams
                //取消靠右对齐
                dataNumberAndPercentageLp.addRule(RelativeLayout.ALIGN_PARENT_END, 0)
            }
        }catch (e:Exception){ }
        // Target total: null shows a bold --, otherwise the formatted value in 16sp bold followed
        // by a smaller 12sp 万 suffix.
        if (data.value==null){
            SpanUtils.with(
                tv_total
            ).append("--")
                .setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_323338
                    )
                )
                .setFontSize(16, true)
                .setBold()
                .create()
        }else{
            SpanUtils.with(tv_total)
                .append(data.formatValue().toString())
                .setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_323338
                    )
                )
                .setFontSize(16, true)
                .setBold()
                .append(" 万")
                .setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_323338
                    )
                )
                .setFontSize(12, true)
                .create()
        }

        // The achieved amount mirrors the target's styling but puts a 12sp ¥ prefix before the
        // 16sp number.
        if (data.amount==null){
            SpanUtils.with(
                tv_finish
            ).append("--")
                .setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_323338
                    )
                )
                .setFontSize(16, true)
                .setBold()
                .create()
        }else{
            SpanUtils.with(tv_finish)
                .append("¥ ")
                .setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_323338
                    )
                )
                .setFontSize(12, true)
                .setBold()
                .append(data.formatAmount().toString())
                .setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_323338
                    )
                )
                .setFontSize(16, true)
                .setBold()
                .create()
        }

    // Only the title depends on showTitle; tv_total_title gets the same text either way.
    if (showTitle){
        holder.setText(R.id.tv_title,data.name?:"--")
        holder.setText(R.id.tv_total_title,"综合业绩目标")
    }else{
        holder.setText(R.id.tv_title,"")
        holder.setText(R.id.tv_total_title,"综合业绩目标")
    }

        // Dates are interpolated as they are, joined by ~, with no formatting.
        holder.setText(R.id.tv_date,"${data.startDate}~${data.endDate}")
        var rv_main = holder.getView<View>(R.id.rv_main) as RecyclerView
        // A fresh child adapter is created on every bind, so the nested list never carries rows
        // from the record this holder showed before.
        val adaper = PerformanceObjectivesItemAdapter(context!!)
        rv_main.adapter = adaper
        adaper.appendToList(data.list)
        // The nested list is hidden when the sub-list is null or empty, and in that same case the
        // card switches to the alternate background.
        holder.setVisible(R.id.rv_main,(data.list?.size ?: 0)>0)
        val layoutcontent = holder.getView<View>(R.id.layout_content) as RelativeLayout
        if (data.list.isNullOrEmpty()){
            layoutcontent.setBackgroundResource(R.mipmap.module_home_morepr_newitem1_bg)
        }else{
            layoutcontent.setBackgroundResource(R.mipmap.module_home_morepr_newitem_bg)
        }
    }

    /**
     * Returns an approximate width in dp for length full-width characters at the given text size.
     * A throwaway TextView supplies a paint set to that size, getTextBounds measures a string of
     * length copies of one CJK glyph, and px2dp converts the pixel width. A length of 0 gives an
     * empty rect and so a width of 0. The caller multiplies by density to get back to pixels.
     */
    private fun measureTextWidth(context: Context, textSize: Float, length: Int): Float {
        val textView = TextView(context)
        textView.textSize = textSize
        val text = StringBuffer()
        var i = 1
        while (i <= length) {
            text.append("长")
            i++
        }
        val rect = Rect()
        val textPaint = textView.paint
        textPaint.getTextBounds(text.toString(), 0, text.toString().length, rect)
        return px2dp(context,rect.width())
    }
}
