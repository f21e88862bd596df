/*
 * Binds one performance-target card per QueryPerformanceListResp in a vertical vlayout list. Each
 * card shows a completion label and a time-progress label, each with a marker positioned over the
 * progress bar, plus a date range, target and finished amounts, and a nested RecyclerView of
 * sub-items. The flags at the bottom of the class should be set by the owner before binding,
 * because they choose the title text, the style and the click behaviour. Row 0 gets a highlighted
 * summary style unless isDist is true. Because views are recycled, the summary branch saves the
 * time labels' original colours in their tags so that the normal branch can restore them.
 */
package com.lanrilia.module_home.application.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.core.util.px2dp
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_home.R

class PerformanceObjectivesNewAdapter(
    activity: Context
) : BaseAdapter<QueryPerformanceListResp>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_moreperformancerewards_new, 0) {

    /**
     * Set once from the constructor argument in init, so the later `!!` uses always see a non-null
     * value.
     */
    private var context: Context? = null

    init {
        this.context = activity
    }

    @SuppressLint("ResourceType", "SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val queryPerformanceListResp = mList[position]
        val tvTotal = holder.getView<AppCompatTextView>(R.id.tv_total)
        val tvFinish = holder.getView<AppCompatTextView>(R.id.tv_finish)
        val tvJdMask = holder.getView<AppCompatTextView>(R.id.tv_jd_mask)
        val tvTimeJdMask = holder.getView<AppCompatTextView>(R.id.tv_time_jd_mask)
        val tvJd = holder.getView<AppCompatTextView>(R.id.tv_jd)
        val tvJdFull = holder.getView<AppCompatTextView>(R.id.tv_jd_full)
        val tvTimeJd = holder.getView<AppCompatTextView>(R.id.tv_time_jd)
        val tvTimeJdFull = holder.getView<AppCompatTextView>(R.id.tv_time_jd_full)
        val progressBar = holder.getView<ProgressBar>(R.id.pb_number)
        val totalTitle = holder.getView<AppCompatTextView>(R.id.tv_total_title)
        val finishTitle = holder.getView<AppCompatTextView>(R.id.tv_finish_title)

        // Only an exact 0.0 takes the zero path, which skips formatting and empties the bar. Every
        // other value, negatives included, goes through the else branch.
        if (queryPerformanceListResp.perc == 0.0){
            tvJd.text = "已完成0%"
            progressBar.progress = 0
            tvJdFull.invisible()
            tvJd.visible()
        }else{
            // At 100 or more, the full-width label replaces the normal one. Both get the same text
            // below, so whichever label is visible reads correctly.
            if (queryPerformanceListResp.perc >= 100.0) {
                tvJdFull.visible()
                tvJd.invisible()
            } else {
                tvJdFull.invisible()
                tvJd.visible()
            }
            tvJdFull.text = "已完成" + "${StringUtilExt.price1Format(queryPerformanceListResp.perc)}%"
            tvJd.text = "已完成" + "${StringUtilExt.price1Format(queryPerformanceListResp.perc)}%"
            // The percentage is formatted with no decimals and parsed back to Int for the bar.
            progressBar.progress = "${StringUtilExt.getPrice0Format(queryPerformanceListResp.perc)}".toInt()
        }


        //已完成进度显示
        try {
            // The track is taken as the screen width minus 64dp. For example, a 720px screen at
            // density 2 gives 720 - 128 = 592px. At perc 50 that becomes 296px, and any value
            // above 100 is pinned to 592px.
            var progressMargin = if (queryPerformanceListResp.perc > 100) {
                //超过100%时位置固定在最右端
                context!!.getScreenWidth() - context!!.dp2px(64)
            } else {
                ((context!!.getScreenWidth() - context!!.dp2px(64)) * queryPerformanceListResp.perc / 100).toInt()
            }
            try {
                // Both casts assume RelativeLayout parents. A failed cast is caught by the inner
                // try, and the margins keep their previous values.
                var layoutParams = tvJdMask.layoutParams as RelativeLayout.LayoutParams
                var layoutParams2 = tvJd.layoutParams as RelativeLayout.LayoutParams
                if(queryPerformanceListResp.perc >= 100){
                    // At 100% or more, the label is pulled 60dp back from the end so it stays on
                    // screen, and the mask sits 2dp back.
                    layoutParams2.marginStart = progressMargin - DisplayUtils.dip2px(60)
                    layoutParams.marginStart = progressMargin - DisplayUtils.dip2px(2)
                }else{
                    layoutParams.marginStart = progressMargin
                    // The label is shifted 30dp left of the marker when that stays positive. With
                    // 30dp = 60px, a margin of 296px gives 236px, while a margin of 40px leaves
                    // the label at 40px.
                    if(progressMargin - DisplayUtils.dip2px(30) >0)
                        layoutParams2.marginStart = progressMargin - DisplayUtils.dip2px(30)
                    else
                    layoutParams2.marginStart = progressMargin
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }


        // Follows the same zero, partial and full rules as the completion label above, but applied
        // to timeProgress.
        if (queryPerformanceListResp.timeProgress == 0.0) {
            tvTimeJd.text = "时间进度0%"
            tvTimeJdFull.invisible()
            tvTimeJd.visible()
        } else {
            if (queryPerformanceListResp.timeProgress >= 100.0) {
                tvTimeJdFull.visible()
                tvTimeJd.invisible()
            } else {
                tvTimeJdFull.invisible()
                tvTimeJd.visible()
            }
            tvTimeJdFull.text = "已完成${StringUtilExt.price1Format(queryPerformanceListResp.timeProgress)}%"
            tvTimeJd.text = "时间进度${StringUtilExt.price1Format(queryPerformanceListResp.timeProgress)}%"
        }

        //时间进度显示
        try {
            var progressMargin = if (queryPerformanceListResp.timeProgress > 100) {
                //超过100%时位置固定在最右端
                context!!.getScreenWidth() - context!!.dp2px(64)
            } else {
                ((context!!.getScreenWidth() - context!!.dp2px(64)) * queryPerformanceListResp.timeProgress / 100).toInt()
            }
            try {
                var layoutParams = tvTimeJdMask.layoutParams as RelativeLayout.LayoutParams
                var layoutParams2 = tvTimeJd.layoutParams as RelativeLayout.LayoutParams
                // Unlike the completion marker, a time progress of exactly 0 uses fixed positions:
                // the label at 16dp and the mask at 0.
                if(queryPerformanceListResp.timeProgress == 0.0){
                    layoutParams2.marginStart = DisplayUtils.dip2px(16)
                    layoutParams.marginStart = 0
                }else{
                    if(queryPerformanceListResp.timeProgress >= 100){
                        layoutParams2.marginStart = progressMargin - DisplayUtils.dip2px(60)
                        layoutParams.marginStart = progressMargin - DisplayUtils.dip2px(2)
                    }else{
                        layoutParams.marginStart = progressMargin
                        if(progressMargin - DisplayUtils.dip2px(30) >0)
                            layoutParams2.marginStart = progressMargin - DisplayUtils.dip2px(30)
                        else
                            layoutParams2.marginStart = progressMargin
                    }
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
        holder.setText(R.id.tv_date, queryPerformanceListResp.startDate + "~" + queryPerformanceListResp.endDate)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_main)
        // The nested list is hidden when list is null or empty.
        holder.setVisible(R.id.rv_main, (queryPerformanceListResp.list?.size ?: 0) > 0)
        val parent = holder.getView<RelativeLayout>(R.id.layout_content)
        // Each style branch sets these two values. Each branch first assigns a colour for the
        // titles and then overwrites it; the final values drive the amount spans after the branch.
        var totalSize = 0
        var totalColor = 0
        // Normal style is used for every row when isDist is true. Otherwise it covers every row
        // except position 0.
        if (isDist || position != 0) {
            totalTitle.text = "综合业绩目标"
            // In detail mode the title is the sales name or the team name, depending on isSaler.
            // The "--" fallback applies only to distName in the non-detail case.
            holder.setText(R.id.tv_title, if (isDetail) {
                if (isSaler) queryPerformanceListResp.saleName else queryPerformanceListResp.teamName
            } else queryPerformanceListResp.distName ?: "--")
            // Normal cards are 110dp tall and summary cards 115dp. The height is reset on every
            // bind because views are recycled.
            parent.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context!!.dp2px(110)
            )
            // The background variant depends on whether the row has sub-items.
            if (queryPerformanceListResp.list.isNullOrEmpty()) {
                parent.setBackgroundResource(R.mipmap.module_home_morepr_newitem1_bg)
            } else {
                parent.setBackgroundResource(R.mipmap.module_home_morepr_newitem_bg)
            }
            recyclerView.setBackgroundResource(R.drawable.module_home_performancerewards_listbg)
            // A new item adapter is created on each bind, so a recycled card never shows a
            // previous row's sub-items.
            val performanceObjectivesItemAdapter = PerformanceObjectivesItemAdapter(context!!)
            recyclerView.adapter = performanceObjectivesItemAdapter
            performanceObjectivesItemAdapter.appendToList(queryPerformanceListResp.list)
            totalColor = ColorUtils.getColor(R.color.color_9697A2)
            totalSize = 16
            totalTitle.setTextColor(totalColor)
            finishTitle.setTextColor(totalColor)

            // This second colour, with size 16, is the one used for the target and finished
            // amounts.
            totalColor = ColorUtils.getColor(R.color.color_323338)
            totalSize = 16
            // The completion labels are set to orange, and the time labels get back the colours
            // saved in their tags. If a view was never bound in summary style, its tag is null and
            // its colour is left as it is.
            tvJd.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
            tvJdFull.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
            (tvTimeJd.tag as? ColorStateList)?.let { tvTimeJd.setTextColor(it) }
            (tvTimeJdFull.tag as? ColorStateList)?.let { tvTimeJdFull.setTextColor(it) }

            //进度条背景
            progressBar.setBackgroundResource(R.drawable.module_home_app_pg_progressbar_newbg)

        } else {
            // In detail mode the summary title is distName, or "--" when that is null. Otherwise a
            // fixed total label is shown.
            totalTitle.text = "综合业绩目标"
            holder.setText(R.id.tv_title, if (isDetail) {
                queryPerformanceListResp.distName ?: "--"
            } else "总业绩")
            parent.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context!!.dp2px(115)
            )
            parent.setBackgroundResource(R.drawable.module_home_app_allyetop_bg)
            recyclerView.setBackgroundResource(R.drawable.module_home_app_allyebottom_bg)
            // The summary card uses a separate adapter for its sub-items.
            val performanceObjectivesItemAllAdapter = PerformanceObjectivesItemAllAdapter(context!!)
            recyclerView.adapter = performanceObjectivesItemAllAdapter
            performanceObjectivesItemAllAdapter.appendToList(queryPerformanceListResp.list)
            // The summary style also whitens the time labels. The normal branch restores their
            // layout colour.
            totalColor = ColorUtils.getColor(R.color.color_70ffffff)
            totalTitle.setTextColor(totalColor)

            finishTitle.setTextColor(totalColor)
            // In the summary style the amounts are white at 22sp.
            totalColor = ColorUtils.getColor(R.color.white)
            tvJd.setTextColor(ColorUtils.getColor(R.color.white))
            tvJdFull.setTextColor(ColorUtils.getColor(R.color.white))
            totalSize = 22
            // The colours are saved only while the tag is null. This keeps the layout's original
            // colour rather than a white one left over from an earlier summary bind.
            if (tvTimeJd.tag == null) tvTimeJd.tag = tvTimeJd.textColors
            if (tvTimeJdFull.tag == null) tvTimeJdFull.tag = tvTimeJdFull.textColors
            tvTimeJdFull.setTextColor(ColorUtils.getColor(R.color.white))
            tvTimeJd .setTextColor(ColorUtils.getColor(R.color.white))
            //进度条背景
            progressBar.setBackgroundResource(R.drawable.module_home_app_pg_progressbar_newtopbg)
        }

        // A null target shows a bold "--". Otherwise the formatted value is followed by a 12sp
        // unit suffix. The `true` flag makes SpanUtils treat the size as sp.
        if (queryPerformanceListResp.value == null) {
            SpanUtils.with(tvTotal)
                .append("--")
                .setForegroundColor(totalColor)
                .setFontSize(totalSize, true)
                .setBold()
                .create()
        } else {
            SpanUtils.with(tvTotal)
                .append(queryPerformanceListResp.formatValue().toString())
                .setForegroundColor(totalColor)
                .setFontSize(totalSize, true)
                .setBold()
                .append(" 万")
                .setForegroundColor(totalColor)
                .setFontSize(12, true)
                .create()
        }
        if (queryPerformanceListResp.amount == null) {
            SpanUtils.with(tvFinish)
                .append("--")
                .setForegroundColor(totalColor)
                .setFontSize(totalSize, true)
                .setBold()
                .create()
        } else {
            // A non-null finished amount is prefixed with a 12sp currency sign, followed by the
            // formatted amount at the style's size.
            SpanUtils.with(tvFinish)
                .append("¥ ")
                .setForegroundColor(totalColor)
                .setFontSize(12, true)
                .setBold()
                .append(queryPerformanceListResp.formatAmount().toString())
                .setForegroundColor(totalColor)
                .setFontSize(totalSize, true)
                .setBold()
                .create()
        }
        // Navigation happens only when isAllDist is true and the index passed to the listener is
        // not 0. The row's item is sent to the detail page under the key "data".
        holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
            override fun onViewClick(view: View?, index: Int) {
                if (isAllDist && index != 0) {
                    postRouterPage("/home/home_more_performanceobjectives_detail_path", "data" to queryPerformanceListResp)
                }
            }
        })
    }

    // 测量 textCount 个字符在给定字号下的宽度（dp）
    private fun measureTextWidthDp(context: Context, sizeSp: Float, textCount: Int): Float {
        // A throwaway TextView is used only to get a Paint configured with the requested text
        // size.
        val textView = TextView(context)
        textView.textSize = sizeSp
        val builder = StringBuffer()
        // Builds textCount copies of one wide CJK character. A textCount of 0 or less gives an
        // empty string and a width of 0.
        for (i in 1..textCount) {
            builder.append("长")
        }
        val bounds = Rect()
        textView.paint.getTextBounds(
            builder.toString(),
            0,
            builder.toString().length,
            bounds
        )
        // The bounds width is in pixels and is converted to dp for the caller.
        return context.px2dp(bounds.width())
    }

    var showTitle =false
    /**
     * isDetail and isSaler pick the title source. isDist forces the normal style on row 0.
     * isAllDist, which defaults to true, enables click navigation.
     */
    var isDetail =false
    var isDist =false
    var isSaler =false
    var isAllDist =true
}
