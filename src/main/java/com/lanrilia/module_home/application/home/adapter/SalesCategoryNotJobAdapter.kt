/*
 * Shows each category's share of sales as a pie chart drawn by a local HTML page inside a
 * BridgeWebView, as one section of a vlayout list. onBindViewHolder stores the holder in
 * currentHolder and calls bindHolderViews. That method sets the date-filter label from the cached
 * filter value, wires the date popup and the "look all" links, and shows either the chart or the
 * empty view. loadSalesWebView builds one slice for each of the first ten entries, merges the rest
 * into one slice, and sends them to the page as JSON. setHomeSaleStatisticsList refills the shared
 * list in place and rebinds the last holder. articleNotifyState makes the bind right after a chart
 * load skip its work.
 */
package com.lanrilia.module_home.application.home.adapter

import android.view.View
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.vlayout.LayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.MyJsonUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.HomeSaleStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesPieBean
import com.lanrilia.lib_common.entity.HomeSalesPieItemStyle
import com.lanrilia.lib_common.entity.HomeSalesPieItemStyleColor
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.ScreenDateEnum
import com.lanrilia.lib_common.widget.ScreenDatePopWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.frag.WorkingFrag

/**
 * 销售额/分类总额占比
 */
open class SalesCategoryNotJobAdapter(
    val context: Context?,
    layoutHelper: LayoutHelper?,
    layoutId: Int,
    count: Int, viewTypeItem: Int,

    val frag: WorkingFrag,
    var homeSaleStatisticsList: ArrayList<HomeSaleStatisticsBean>,
    val changeTyp: (typ: Int) -> Unit
) :
    BaseDelegateAdapter<HomeSaleStatisticsBean>
        (context, layoutHelper, layoutId, count, viewTypeItem) {

    //分类颜色
    private val colors = StringUtils.getStringArray(R.array.module_home_sales_notjob_colors)
    /**
     * Last holder passed to onBindViewHolder. bindHolderViews reads the date label from it, and
     * setHomeSaleStatisticsList rebinds it; it is null until the first bind.
     */
    private var currentHolder: BaseViewHolder? = null

    //"其他"分类的默认色
    private val defaultColor = "#FF8A8F"

    /**
     * @param lineView 显示饼图的 WebView
     * @param arrayList 数据
     */
    @SuppressLint("SetJavaScriptEnabled")
    internal fun loadSalesWebView(
        lineView: BridgeWebView?,
        arrayList: ArrayList<HomeSaleStatisticsBean>
    ) {

        val list = arrayList

        val pieBeanList = ArrayList<HomeSalesPieBean>()

        //额外分类的销售额、占用率总计
        var heTotalSale = 0.0
        // heTotalSale sums raw amounts, while heTotalRate sums percentages (saleRate times 100).
        var heTotalRate = 0.0

        // Indices 0 to 9 each get their own slice, and index 10 onward go into the totals. For
        // example, with 12 entries there are 10 slices plus one "其他" slice holding the sums of
        // entries 10 and 11.
        for (index in list.indices) {
            if (index > 9) {
                heTotalSale += list[index].saleAmt

                // A null saleRate counts as 0. The rate is a fraction, so 0.125 adds 12.5 to the
                // total.
                heTotalRate += (list[index].saleRate?.toDouble() ?: 0.0) * 100
            } else {
                //颜色不够时使用最后一个颜色
                var c = if (colors.size > index) colors[index] else colors[colors.size - 1]

                // The slice value is the formatted amount string, not the raw number.
                val totalSale = StringUtilExt.getPrice2Format(list[index].saleAmt)
                val rate = StringUtilExt.getPrice2Format(
                    (list[index].saleRate?.toDouble() ?: 0.0) * 100
                ) + "%"
                // The label joins the category name, toCateKind() and the percentage with spaces.
                val text = list[index].cateName + " " + list[index].toCateKind() + " " + rate
                //饼图：销售分析
                pieBeanList.add(
                    HomeSalesPieBean(
                        totalSale, text, HomeSalesPieItemStyle(
                            HomeSalesPieItemStyleColor(c), HomeSalesPieItemStyleColor(c)
                        )
                    )
                )

            }
        }

        // size > 10 holds exactly when the loop reached the index > 9 branch, so the merged slice,
        // coloured with defaultColor, appears only when entries were actually merged.
        if (list.size > 10) {
            val totalSale = StringUtilExt.getPrice2Format(heTotalSale)
            val rate = "(" + StringUtilExt.getPrice2Format(heTotalRate) + "%)"
            val text = "其他 " + rate
            //饼图：销售分析
            pieBeanList.add(
                HomeSalesPieBean(
                    totalSale, text, HomeSalesPieItemStyle(
                        HomeSalesPieItemStyleColor(defaultColor),
                        HomeSalesPieItemStyleColor(defaultColor)
                    )
                )
            )

        }
        // JavaScript must be enabled for the page's ok() function to run.
        lineView?.let { it.settings.javaScriptEnabled = true }
        lineView?.loadUrl("file:///android_asset/pie_rich_text.html")
        // The data is pushed only in onPageFinished, because calling ok() before the page loads
        // would find no such function. Each call installs a new client holding its own
        // pieBeanList.
        lineView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                val result = MyJsonUtils.toJson(pieBeanList)
                JqzLogUtils.e("result = $result")
                lineView?.loadUrl("javascript:ok($result)")
                super.onPageFinished(view, url)
            }
        }

    }

    /**
     * Sets both views to the same gray.
     */
    private fun resetTextColors(i: Int, v: AppCompatTextView, v1: AppCompatTextView) {
        v.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
        v1.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
    }

    private var articleNotifyState = 0
    private fun bindHolderViews(holder: BaseViewHolder) {
        val tvLookAll = holder.getView<View>(R.id.tv_look_all) as AppCompatTextView


        //筛选
        val screenHolder = currentHolder!!
        // Reads the label from currentHolder, which onBindViewHolder sets to this same holder just
        // before. The !! throws if this runs before any bind.
        val tv_screendate = screenHolder.getView<View>(R.id.tv_screendate) as TextView

        // If the cached value matches none of the six filters, the label keeps its previous text.
        if (UserUtil.getScreenDateSalesCategoryCache() == ScreenDateEnum.TODAY.value) {
            tv_screendate.text = "今日"
        } else if (UserUtil.getScreenDateSalesCategoryCache() == ScreenDateEnum.YESTODAY.value) {
            tv_screendate.text = "昨日"
        } else if (UserUtil.getScreenDateSalesCategoryCache() == ScreenDateEnum.MONTH.value) {
            tv_screendate.text = "本月"
        } else if (UserUtil.getScreenDateSalesCategoryCache() == ScreenDateEnum.LASTMONTH.value) {
            tv_screendate.text = "上月"
        } else if (UserUtil.getScreenDateSalesCategoryCache() == ScreenDateEnum.WEEK.value) {
            tv_screendate.text = "本周"
        } else if (UserUtil.getScreenDateSalesCategoryCache() == ScreenDateEnum.LASTWEEK.value) {
            tv_screendate.text = "上周"
        }
        val bwWeb = holder.getView<View>(R.id.bw_web) as BridgeWebView
        // A value of 1 means the previous pass already loaded the chart, so this pass only clears
        // the flag and the next bind does the full work.
        if (articleNotifyState == 1) {
            articleNotifyState = 0
        } else {
            tv_screendate.clickNoRepeat {//日期筛选
                //区域内销售额/分类总额占比 日期选择popupWindow
                ScreenDatePopWindow.showSalesCategory(context as Activity, tv_screendate, "") {
                    loadSalesWebView(bwWeb, homeSaleStatisticsList)
                }
            }

            // Both views are hidden first, and ll_look_all stays hidden on both branches below.
            holder.setVisible(R.id.bw_web, false).setVisible(R.id.ll_look_all, false)

            // A non-empty list shows and loads the chart, then sets the flag so the following bind
            // is skipped.
            if (homeSaleStatisticsList.size > 0) {
                holder.setVisible(R.id.bw_web, true).setVisible(R.id.ll_empty, false)
                loadSalesWebView(bwWeb, homeSaleStatisticsList)
                setArticleNotify()
            } else {//暂无数据的  查看更多 显示/隐藏
                holder.setVisible(R.id.bw_web, false).setVisible(R.id.ll_empty, true)
            }

            // Both links open the same route with an empty Bundle.
            holder.getView<View>(R.id.tv_look_all).clickNoRepeat {
                val bundle = Bundle()
                frag.startContainerActivity("/home/home_sales_category_frag", bundle)
            }

            holder.getView<View>(R.id.tv_look_all_nodata).clickNoRepeat {
                val bundle = Bundle()
                frag.startContainerActivity("/home/home_sales_category_frag", bundle)
            }
        }
    }

    fun setArticleNotify() {
        articleNotifyState = 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Must be stored before bindHolderViews, which reads the label from currentHolder.
        currentHolder = holder
        bindHolderViews(currentHolder!!)
    }


    fun setHomeSaleStatisticsList(
        homeSaleStatisticsList: ArrayList<HomeSaleStatisticsBean>?,
        cate: String?
    ) {
        // Clears in place, so the list passed to the constructor keeps being the one in use. A
        // null or empty argument leaves it empty.
        this.homeSaleStatisticsList.clear()
        if (!homeSaleStatisticsList.isNullOrEmpty()) {
            this.homeSaleStatisticsList.addAll(homeSaleStatisticsList)
        }

        // Resets the flag so this rebind is not skipped. With no holder yet, nothing redraws until
        // the next onBindViewHolder.
        articleNotifyState = 0
        currentHolder?.let { bindHolderViews(it) }
    }


}
