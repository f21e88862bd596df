/*
 * Shows one home-page block that draws a sales-by-category pie chart inside a bridge web view.
 * Data enters through setHomeSaleStatisticsList, which replaces statisticsList and redraws through
 * the last bound holder. onBindViewHolder records that holder and also calls setView. setView sets
 * the date-filter label from the cached choice, wires the filter popup to refreshData, switches
 * between chart and empty views, and hands the list to loadSalesWebView. That method turns the
 * list into pie entries and passes them as JSON to a local HTML page. setArticleNotify lets a
 * caller skip the chart part of exactly one later setView pass.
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
 * 销售分类统计 饼图
 */
class SalesCategoryAdapter constructor(
    val context: Context?, layoutHelper: LayoutHelper?,
    layoutId: Int, count: Int, viewTypeItem: Int,
    val frag: WorkingFrag,//页面
    val refreshData: () -> (Unit)//刷新
) : BaseDelegateAdapter<HomeSaleStatisticsBean>(
    context, layoutHelper, layoutId, count, viewTypeItem
) {
    /**
     * The first five categories take colors by position. If the array is shorter than that, the
     * last color is reused.
     */
    private val colors =//替换色值 最多显示五个，多余的归类到其他
        StringUtils.getStringArray(R.array.module_home_sales_colors)
    /**
     * Owned by the adapter and replaced as a whole on each setHomeSaleStatisticsList call.
     */
    private val statisticsList = arrayListOf<HomeSaleStatisticsBean>()//数据
    private val othersColor = "#FF8A8F"//其他颜色

    /**
     * 配置BridgeWebView并加载饼图数据
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadSalesWebView(mWebView: BridgeWebView?, list: ArrayList<HomeSaleStatisticsBean>) {
        // Captured by the onPageFinished closure below, so the JSON sent to the page is built from
        // this list.
        var list1 = arrayListOf<HomeSalesPieBean>()
        var others = 0.0
        var others_rate = 0.0//其他占比
        list.forEachIndexed { index, homeSaleStatisticsBean ->
            if (index > 4) {//归类其他分类
                var sale = homeSaleStatisticsBean.saleAmt
                others += sale
                // saleRate is a fraction that is scaled to percent here. A null rate counts as
                // zero.
                others_rate += (homeSaleStatisticsBean.saleRate?:0.0) * 100
            } else {
                var color = colors[colors.size - 1] //如果没有，取最后一个
                if (colors.size > index) {
                    color = colors[index]
                }
                var rate = (homeSaleStatisticsBean.saleRate?:0.0) * 100
                var itemstyle = HomeSalesPieItemStyle(
                    HomeSalesPieItemStyleColor(color),
                    HomeSalesPieItemStyleColor(color)
                )
                // The label joins the category name, the toCateKind text and the formatted
                // percentage followed by a percent sign.
                var middlercontent = homeSaleStatisticsBean.cateName + " " +
                        homeSaleStatisticsBean.toCateKind() + " " +
                        StringUtilExt.getPrice2Format(rate) + "%"
                var item = HomeSalesPieBean(
                    StringUtilExt.getPrice2Format(homeSaleStatisticsBean.saleAmt),
                    middlercontent,
                    itemstyle
                )
                list1.add(item)
            }
        }
        // This matches the index > 4 test above, so the "other" slice is added only when at least
        // one entry was merged into it.
        if (list.size > 5) {//超过五条时追加其他分类
            var itemstyle = HomeSalesPieItemStyle(
                HomeSalesPieItemStyleColor(othersColor),
                HomeSalesPieItemStyleColor(othersColor)
            )
            var middlercontent = "其他" + " " + "(${StringUtilExt.getPrice2Format(others_rate)}%)"
            var item = HomeSalesPieBean(
                StringUtilExt.getPrice2Format(others),
                middlercontent,
                itemstyle
            )
            list1.add(item)
        }

        // Each call reloads the page and installs a new client, replacing the previous one.
        // Nothing happens if the view is null.
        mWebView?.let {
            //支持javascript
            mWebView.settings?.javaScriptEnabled = true;
            //加载需要显示的网页
            mWebView.loadUrl("file:///android_asset/pie_rich_text.html");
            //设置Web视图
            mWebView.webViewClient = object : WebViewClient() {
                // The data is pushed only after the page has loaded, so the page's ok function
                // exists when it is called.
                override fun onPageFinished(view: WebView?, url: String) {
                    val result: String = MyJsonUtils.toJson(list1)
                    JqzLogUtils.e("result = " + result)
                    mWebView.loadUrl("javascript:ok(" + result + ")")
                    super.onPageFinished(view, url)
                }
            }
        }
    }

    /**
     * Set by setArticleNotify and consumed by the next setView pass. setHomeSaleStatisticsList
     * resets it.
     */
    private var articleNotifyFlag = 0//0 刷新 1不刷新数据
    /**
     * Holds the last bound holder so new data can be drawn without waiting for a rebind.
     */
    private var currentHolder: BaseViewHolder? = null
    private fun setView(holder: BaseViewHolder) {
        var tv_look_all = holder.getView<View>(R.id.tv_look_all) as AppCompatTextView
        // This reads currentHolder rather than holder. In both callers the two are the same
        // object, which is why the non-null assertion holds.
        var tv_r = currentHolder!!.getView<View>(R.id.tv_screendate) as TextView//筛选

        // If the cached value matches none of these branches, the label keeps its previous text.
        var screenDateSalesCategoryCache =  UserUtil.getScreenDateSalesCategoryCache()//缓存筛选日期
        if(screenDateSalesCategoryCache == ScreenDateEnum.TODAY.value){
            tv_r.text = "今日"
        }else if(screenDateSalesCategoryCache == ScreenDateEnum.YESTODAY.value){
            tv_r.text = "昨日"
        }else if(screenDateSalesCategoryCache == ScreenDateEnum.MONTH.value){
            tv_r.text = "本月"
        }else if(screenDateSalesCategoryCache == ScreenDateEnum.LASTMONTH.value){
            tv_r.text = "上月"
        }else if(screenDateSalesCategoryCache == ScreenDateEnum.WEEK.value){
            tv_r.text = "本周"
        }else if(screenDateSalesCategoryCache == ScreenDateEnum.LASTWEEK.value){
            tv_r.text = "上周"
        }

        // When the popup's callback fires, refreshData runs so the owner can fetch data for the
        // new period.
        tv_r.clickNoRepeat {//顶部功能筛选框
            ScreenDatePopWindow.showSalesCategory(
                context as Activity,
                tv_r,
                "",
                {
                    refreshData()
                })
        }

        var bw_web = holder.getView<View>(R.id.bw_web) as BridgeWebView//饼图

        // A skipped pass still updates the label and filter click, but it leaves the chart, the
        // visibility and the look-all handlers as they were.
        if (articleNotifyFlag == 1) {
            articleNotifyFlag = 0
            return
        }
        //饼图
        holder.setVisible(R.id.bw_web, !statisticsList.isNullOrEmpty())
            .setVisible(R.id.ll_look_all, !statisticsList.isNullOrEmpty())
            .setVisible(R.id.ll_empty, statisticsList.isNullOrEmpty())

        if (!statisticsList.isNullOrEmpty()) {//不为空
            loadSalesWebView(bw_web, statisticsList)
        }

        // Both look-all buttons open the same route with an empty bundle.
        holder.getView<View>(R.id.tv_look_all).clickNoRepeat {//查看全部
            val bundle = Bundle()
            frag.startContainerActivity("/home/home_sales_category_frag", bundle)
        }
        holder.getView<View>(R.id.tv_look_all_nodata).clickNoRepeat {//查看全部
            val bundle = Bundle()
            frag.startContainerActivity("/home/home_sales_category_frag", bundle)
        }
    }

    //标记下次不刷新数据
    fun setArticleNotify() {
        articleNotifyFlag = 1
    }

    //外部传入列表数据
    fun setHomeSaleStatisticsList(list: ArrayList<HomeSaleStatisticsBean>?) {
        // A null or empty input leaves the list empty, so setView shows the empty layout.
        statisticsList.clear()
        if (!list.isNullOrEmpty()) {
            statisticsList.addAll(list)
        }
        // Cleared so that newly supplied data is always drawn, even after setArticleNotify.
        articleNotifyFlag = 0//0 刷新 1 不刷新数据
       // Before the first bind there is no holder, so the data waits for onBindViewHolder.
       currentHolder?.let {
           setView(it)
       }
    }

    //每次显示的时候都会刷新View 再次赋值即可
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // This must be set before setView, because setView reads currentHolder.
        currentHolder = holder
        setView(holder)
    }
}
