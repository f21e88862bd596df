/*
 * Fetches sales statistics for one outlet, date range and grouping, then builds a vlayout
 * DelegateAdapter that shows a control bar, a pie chart with totals, and detail rows.
 * getSaleStatistics builds the request from dist, saleMode and screenDate. It stores the result
 * sorted in saleStatisticsList and posts it on queryNetDataResult, and loadViewAdapter then turns
 * that stored list into sub-adapters. Clicks in the control bar change saleMode or screenDate and
 * post a code on changeCheckLivaData; the code here never reloads by itself. Detail rows read
 * bean.color, which in this file is written only by loadSalesPieChart when the chart block binds.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.MyJsonUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeDistIdSaveUtil
import com.lanrilia.lib_common.entity.HomeSaleStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesPieBean
import com.lanrilia.lib_common.entity.HomeSalesPieItemStyle
import com.lanrilia.lib_common.entity.HomeSalesPieItemStyleColor
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.HomeUserIdentityEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.ScreenDateEnum
import com.lanrilia.lib_common.widget.ScreenDatePopWindow
import com.lanrilia.module_home.R
import com.noober.background.drawable.DrawableCreator
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Holds the query state (dist, saleMode, screenDate) that both the request and the control bar
 * read, so changing it through a click affects the next getSaleStatistics call.
 */
class HomeSalesCategoryVModel : BaseViewModel() {

    /**
     * Supplies distId for the request, distName for the control bar, and the input to
     * judgeDistIsNew; when null, both id and name fall back to empty strings.
     */
    var dist: Dist? = null    //网点

    //分类按款式切换(0,1)
    var saleMode = 0

    /**
     * Starts from the cached value in UserUtil and is compared against ScreenDateEnum values both
     * when labelling the bar and when building the request.
     */
    var screenDate = UserUtil.screenDateSalesCategoryCache  //时间查询

    /**
     * Carries click codes from the control bar: -1 after a date is picked, 3 for the outlet label,
     * 6 on switching to category and 7 on switching to mode.
     */
    val changeCheckLivaData = MutableLiveData<Int>()

    //请求数据返回
    val queryNetDataResult = MutableLiveData<List<HomeSaleStatisticsBean>?>()

    //饼图颜色数组
    private val pieColors = StringUtils.getStringArray(R.array.module_home_sales_colors)

    //请求数据
    private val saleStatisticsList = ArrayList<HomeSaleStatisticsBean>()

    //列表
    private fun createDetailAdapter(
        activity: Activity,
        list: ArrayList<HomeSaleStatisticsBean>,
        selaType: Int
    ): BaseDelegateAdapter<HomeSaleStatisticsBean> {
        // Each call makes a fresh adapter bound to the given list, so one rows block exists per
        // list passed in by loadViewAdapter.
        return object : BaseDelegateAdapter<HomeSaleStatisticsBean>(
            activity, LinearLayoutHelper(), R.layout.module_home_adapter_sales_list, list, 3
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val llSalesItem = holder.getView<LinearLayoutCompat>(R.id.ll_sales_item)
                val colorImage = holder.getView<CustomImageView>(R.id.iv_color)
                // Indexes the captured list, not an adapter-owned copy, so the beans are the same
                // objects whose color was set by the chart.
                val bean = list[position]

                // saleRate is a fraction turned into a percent: 0.256 becomes 25.6 before
                // formatting; a null rate shows as 0.
                val totalPercentage = (bean.saleRate ?: 0.0) * 100

                // Type 0 is an ordinary row with a colour swatch; type 1 is a subtotal header with
                // a tinted background, no swatch and orange figures, so its bean needs no color.
                if (selaType == 0) {
                    llSalesItem.background =
                        ResourceUtils.getDrawable(R.color.color_ffffff)
                    colorImage.visible()
                    //颜色值
                    colorImage.setBackgroundColor(Color.parseColor(bean.color))
                    holder.setText(R.id.tv_name, "${bean.cateName} ${bean.toCateKind()}")
                        .setTextColor(R.id.tv_proportion, R.color.color_9697A2)
                        .setTextColor(R.id.tv_volume, R.color.color_9697A2)
                        .setTextColor(R.id.tv_sales, R.color.color_9697A2)
                } else {
                    llSalesItem.background =
                        ResourceUtils.getDrawable(R.color.color_eff0f2)
                    colorImage.gone()
                    holder.setText(R.id.tv_name, bean.modeName)
                        .setTextColor(R.id.tv_proportion, R.color.color_ff9b50)
                        .setTextColor(R.id.tv_volume, R.color.color_ff9b50)
                        .setTextColor(R.id.tv_sales, R.color.color_ff9b50)
                }

                // Percentage, amount and quantity are filled the same way for both row types; a
                // null quantity shows as 0.
                holder.setText(R.id.tv_proportion, "${StringUtilExt.getPrice2Format(totalPercentage)}%")
                    .setText(R.id.tv_volume, StringUtilExt.getPrice2Format(bean.saleAmt))
                    .setText(R.id.tv_sales, (bean.quantity ?: 0).toString())
            }
        }
    }

    //图表父级
    private fun createFormAdapter(
        activity: Activity,
        list: ArrayList<HomeSaleStatisticsBean>,
        totalMoney: Double,
        totalNumber: Int,
    ): BaseDelegateAdapter<Any> {
        // A single-item block holding the chart, the empty placeholder and the overall totals
        // passed in from loadViewAdapter.
        return object : BaseDelegateAdapter<Any>(
            activity, LinearLayoutHelper(), R.layout.module_home_adapter_sales_from, 1, 2
        ) {
            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val flChat = holder.getView<FrameLayout>(R.id.fl_chat)
                val webView = holder.getView<BridgeWebView>(R.id.bw_web)
                val linEmpty = holder.getView<LinearLayoutCompat>(R.id.ll_empty)
                val tvTotalPrice = holder.getView<AppCompatTextView>(R.id.tv_total_price)
                val tvTotalNum = holder.getView<AppCompatTextView>(R.id.tv_total_num)

                // With no data the chart frame is hidden and the placeholder shown, so no chart
                // page is loaded and no colours are assigned.
                if (list.isEmpty()) {
                    flChat.visibility = View.GONE
                    linEmpty.visibility = View.VISIBLE
                } else {
                    flChat.visibility = View.VISIBLE
                    linEmpty.visibility = View.GONE
                    //加载饼图数据
                    loadSalesPieChart(webView, list)
                    tvTotalPrice.typeface =
                        Typeface.createFromAsset(activity.assets, "din_bold.otf")
                    tvTotalPrice.setTextColor(ColorUtils.getColor(R.color.color_323338))
                    tvTotalPrice.text =
                        "${StringUtils.getString(R.string.common_rmb)}${StringUtilExt.getPrice2Format(totalMoney)}"
                    // Shows the summed quantity computed in loadViewAdapter, not a count of list
                    // entries.
                    tvTotalNum.text = "\u5171 $totalNumber 件"
                }
            }
        }
    }

    //时间、转换布局
    private fun createTopAdapter(activity: Activity, dist: Dist?): BaseDelegateAdapter<Any> {
        // A single-item control bar whose labels and highlight are re-derived from the ViewModel
        // state on every bind.
        return object : BaseDelegateAdapter<Any>(
            activity,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_sales_top,
            1,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val tvLimitArea = holder.getView<AppCompatTextView>(R.id.tv_sel_index)
                val tvScreenDate = holder.getView<TextView>(R.id.tv_screendate)
                val txtCategory = holder.getView<AppCompatTextView>(R.id.tv_category)
                val tvSalesMode = holder.getView<AppCompatTextView>(R.id.tv_sale_mode)
                // The date label is written from screenDate on every bind, so a new view (a
                // rebuilt screen or a reload) names the chosen range too.
                when (screenDate) {
                    ScreenDateEnum.TODAY.value -> tvScreenDate.text = "今日" //今日
                    ScreenDateEnum.YESTODAY.value -> tvScreenDate.text = "昨日" //昨日
                    ScreenDateEnum.WEEK.value -> tvScreenDate.text = "本周" //本周
                    ScreenDateEnum.LASTWEEK.value -> tvScreenDate.text = "上周" //上周
                    ScreenDateEnum.MONTH.value -> tvScreenDate.text = "本月" //本月
                    ScreenDateEnum.LASTMONTH.value -> tvScreenDate.text = "上月" //上月
                }
                // No outlet selected gives an empty label rather than a null.
                val limitArea = dist?.distName.orEmpty()
                holder.setText(R.id.tv_sel_index, limitArea)

                val strokeWidth = AutoSizeUtils.dp2px(mContext, 1f).toFloat()
                val cornerRadius = AutoSizeUtils.dp2px(mContext, 4f).toFloat()
                val topLeftCornerRadius = cornerRadius
                val bottomLeftCornerRadius = AutoSizeUtils.dp2px(mContext, 0f).toFloat()
                val topRightCornerRadius = cornerRadius
                val bottomRightCornerRadius = AutoSizeUtils.dp2px(mContext, 0f).toFloat()
                // Both tab backgrounds use the same 4dp and 0dp radii, passed in swapped argument
                // positions, so the two tabs get differently rounded corners.
                val backgroundDrawableOne = DrawableCreator.Builder()
                    //设置内部区域颜色
                    .setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
                    .setCornersRadius(
                        topLeftCornerRadius,
                        bottomLeftCornerRadius,
                        topRightCornerRadius,
                        bottomRightCornerRadius
                    )
                    .setStrokeColor(ColorUtils.getColor(R.color.color_00c490))
                    .setStrokeWidth(strokeWidth)
                    .build()

                val backgroundDrawableTwo = DrawableCreator.Builder()
                    //设置内部区域颜色
                    .setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
                    .setCornersRadius(
                        bottomLeftCornerRadius,
                        topLeftCornerRadius,
                        bottomRightCornerRadius,
                        topRightCornerRadius
                    )
                    .setStrokeColor(ColorUtils.getColor(R.color.color_00c490))
                    .setStrokeWidth(strokeWidth)
                    .build()
                // The unselected tab gets a transparent background, so with saleMode 0 or 1
                // exactly one tab is highlighted.
                val transDrawable = ResourceUtils.getDrawable(R.color.transparent)
                //默认按分类
                txtCategory.background = if (saleMode == 0) backgroundDrawableOne else transDrawable
                tvSalesMode.background = if (saleMode == 1) backgroundDrawableTwo else transDrawable

                //默认按分类
                txtCategory.setTextColor(
                    ColorUtils.getColor(if (saleMode == 0) R.color.color_00c490 else R.color.color_7b7d85)
                )
                tvSalesMode.setTextColor(
                    ColorUtils.getColor(if (saleMode == 1) R.color.color_00c490 else R.color.color_7b7d85)
                )

                // The popup is opened with the current range so it can show the existing choice;
                // the callback only stores the new value and signals.
                tvScreenDate.clickNoRepeat {
                    ScreenDatePopWindow.showSalesCategory(
                        activity,
                        tvScreenDate,
                        screenDate
                    ) {
                        // This writes the ViewModel property, which the next getSaleStatistics
                        // call maps to the request string.
                        screenDate = it
                        changeCheckLivaData.postValue(-1)
                    }
                }

                tvLimitArea.clickNoRepeat {
                    changeCheckLivaData.postValue(3)
                }

                txtCategory.clickNoRepeat {
                    // Tapping the already selected tab does nothing, so no duplicate signal is
                    // posted.
                    if (saleMode != 0) {
                        saleMode = 0
                        changeCheckLivaData.postValue(6)
                    }
                }
                tvSalesMode.clickNoRepeat {
                    if (saleMode != 1) {
                        saleMode = 1
                        changeCheckLivaData.postValue(7)
                    }
                }
            }
        }
    }

    //计算饼图数据
    @SuppressLint("SetJavaScriptEnabled")
    fun loadSalesPieChart(webView: BridgeWebView?, list: ArrayList<HomeSaleStatisticsBean>) {
        // Builds one pie entry per bean in list order, so slice i and row i get the same colour.
        val dealArray = ArrayList<HomeSalesPieBean>()
        list.forEachIndexed { index, bean ->
            val pieColor = if (pieColors.size > index) {
                pieColors[index]
            } else pieColors[pieColors.size - 1]

            val normalColorEx = HomeSalesPieItemStyleColor(pieColor)
            val normalStyleColor = HomeSalesPieItemStyleColor(pieColor)
            val emphasisStyle = HomeSalesPieItemStyle(normalColorEx, normalStyleColor)
            // The slice value is the sale amount as a string with an empty name; both style
            // colours are the same one.
            dealArray.add(HomeSalesPieBean(bean.saleAmt.toString(), "", emphasisStyle))
            //颜色值赋值
            bean.color = pieColor
        }
        // JavaScript must be on for the ok call made after the page loads.
        webView?.settings?.javaScriptEnabled = true
        webView?.loadUrl("file:///android_asset/pie_doughnut_text.html")
        webView?.webViewClient = object : WebViewClient() {
            // The entries are serialized only once the local chart page has finished loading, then
            // handed to its ok function.
            override fun onPageFinished(view: WebView?, url: String) {
                //加载url完成
                val data = MyJsonUtils.toJson(dealArray)
                webView?.loadUrl("javascript:ok(${data})")
                super.onPageFinished(view, url)
            }

        }
    }

    //接口
    fun getSaleStatistics(homeBean: HomeBean?) {
        // Missing dist sends an empty outlet id.
        val distId = dist?.distId.orEmpty()
        val hue = HomeUserIdentity
        // For outlets judgeDistIsNew accepts, the stored store-config type picks BRAND, TAG or
        // REGION, with the default and any unknown value giving REGION; other outlets send DIST.
        val sysDirection =
            if (HomeUserIdentity.judgeDistIsNew(dist)) {
                when (MmkvUtils.getStringDef(
                    "SP_HOME_STORE_CONFIG_TYPE",
                    "区域"
                )!!) {
                    "品牌" -> "BRAND"
                    "标签" -> "TAG"
                    else -> "REGION"
                }
            } else {
                "DIST"
            }
        val posId = homeBean?.appUserPosiRspVo?.posId.orEmpty()
        // The stored duty id survives only if it is none of DIST_LEADER, TEAM_LEADER or SALER;
        // every other case, empty included, becomes null.
        var maxJobIdentityFromDis: String? = HomeDistIdSaveUtil.getDutyId()
        if (maxJobIdentityFromDis.isNullOrEmpty()
            || maxJobIdentityFromDis == HomeUserIdentityEnum.DIST_LEADER.code
            || maxJobIdentityFromDis == HomeUserIdentityEnum.TEAM_LEADER.code
            || maxJobIdentityFromDis == HomeUserIdentityEnum.SALER.code
        ) {
            maxJobIdentityFromDis = null
        }
        // A stored SALER duty id is sent as is; otherwise the identity comes from
        // getMaxJobIdentity2 on homeBean.
        val maxJobIdentity =
            if (HomeDistIdSaveUtil.getDutyId() == HomeUserIdentityEnum.SALER.code) {
                //搜索的网点，按导购员身份
                HomeDistIdSaveUtil.getDutyId()
            } else {
                //取用户网点最高身份
                hue.getMaxJobIdentity2(homeBean)
            }
        // If a duty id survived the filter, TEAM_LEADER is sent as the job id and the duty id goes
        // in its own field: stored X gives spJobId TEAM_LEADER plus X, while stored SALER gives
        // SALER plus null.
        val spJobId = if (maxJobIdentityFromDis.isNullOrEmpty()) {
            maxJobIdentity
        } else {
            HomeUserIdentityEnum.TEAM_LEADER.code
        }
        // This local shadows the property; any value outside the six ranges sends an empty string.
        val screenDate = when (screenDate) {
            ScreenDateEnum.TODAY.value -> "DAY"
            ScreenDateEnum.YESTODAY.value -> "YESTODAY"
            ScreenDateEnum.WEEK.value -> "WEEK"
            ScreenDateEnum.LASTWEEK.value -> "LASTWEEK"
            ScreenDateEnum.MONTH.value -> "MONTH"
            ScreenDateEnum.LASTMONTH.value -> "LASTMONTH"
            else -> ""
        }

        // Only saleMode 1 asks for grouping by mode; every other value asks for category.
        val modeType = when (saleMode) {
            1 -> "MODE"
            else -> "CATE"
        }
        val getOrderReportRequestBody =
            HomeHttpModel.getSaleStatistics(
                sysDirection,
                distId,
                spJobId,
                posId,
                maxJobIdentityFromDis,
                screenDate,
                modeType
            )
        // Runs the request with a loading dialog; both outcomes clear the stored list first, so
        // stale rows never outlive a new query.
        launchOnlyResult(
            block = {
                NetRequest.getHomeService().getSaleStatistics(getOrderReportRequestBody)
            },
            success = {
                saleStatisticsList.clear()
                if (it != null && it.isNotEmpty()) {
                    //降序
                    val list = it.sortedByDescending { it.saleAmt }
                    // The stored list is sorted by amount, largest first, but the unsorted server
                    // list is what gets posted to observers.
                    saleStatisticsList.addAll(list)
                }
                queryNetDataResult.postValue(it)
            },
            error = {
                saleStatisticsList.clear()
                defUI.toastEvent.postValue(it.errMsg)
                queryNetDataResult.postValue(null)
            },
            complete = {},
            isShowDialog = true
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadViewAdapter(
        adapter: DelegateAdapter?,
        act: Activity,
    ) {
        // Overall totals sum every stored item, including any that the group step below skips as
        // duplicates.
        var totalMoney = 0.0
        var totalNumber = 0
        // Subtotals and groups are keyed by mode, with a null mode falling into the empty-string
        // key.
        val saleTotal = HashMap<String, HomeSaleStatisticsBean>()
        val groupList = HashMap<String, ArrayList<HomeSaleStatisticsBean>>()
        saleStatisticsList.forEach {
            totalMoney += it.saleAmt
            totalNumber += it.quantity ?: 0
            val groupByMode = it.mode.orEmpty()
            // The first item of a mode creates a zeroed subtotal carrying that mode's name and an
            // empty group.
            if (groupList[groupByMode] == null) {
                saleTotal[groupByMode] = HomeSaleStatisticsBean(
                    quantity = 0,
                    saleAmt = 0.0,
                    saleRate = 0.0,
                    mode = it.mode,
                    modeName = it.modeName
                )
                groupList[groupByMode] = ArrayList()
            }
            if (groupList[groupByMode] != null) {
                // An item equal to one already in its group is not added again and not counted in
                // the subtotal: two equal beans of 10.0 give totalMoney 20.0 but a subtotal of
                // 10.0.
                if (!groupList[groupByMode]!!.contains(it)) {
                    groupList[groupByMode]!!.add(it)
                    if (saleTotal[groupByMode] != null) {
                        saleTotal[groupByMode]!!.quantity =
                            (saleTotal[groupByMode]!!.quantity ?: 0) + (it.quantity ?: 0)
                    }
                    if (saleTotal[groupByMode] != null) {
                        saleTotal[groupByMode]!!.saleAmt =
                            saleTotal[groupByMode]!!.saleAmt + it.saleAmt
                    }
                    if (saleTotal[groupByMode] != null) {
                        // Subtotal rates are summed, so 0.2 and 0.15 show as a 35% header.
                        saleTotal[groupByMode]!!.saleRate =
                            (saleTotal[groupByMode]!!.saleRate ?: 0.0) + (it.saleRate ?: 0.0)
                    }
                }
            }
        }
        // The whole adapter is rebuilt in order: control bar, chart block, then detail blocks.
        adapter?.clear()
        adapter?.addAdapter(createTopAdapter(act, dist))
        // The chart block gets the same list instance the category rows use, so colours set by the
        // chart reach those beans.
        adapter?.addAdapter(createFormAdapter(act, saleStatisticsList, totalMoney, totalNumber))

        // In mode view each group gets a subtotal header followed by its rows; HashMap key order
        // decides the group order, not the amounts.
        if (saleMode == 1) {
            groupList.keys.forEach { key ->
                val subTotal = saleTotal[key]
                val adapterArr = groupList[key]
                if (subTotal != null && adapterArr != null && adapterArr.isNotEmpty()) {
                    //子统计
                    adapter?.addAdapter(
                        createDetailAdapter(
                            act,
                            arrayListOf(subTotal), 1
                        )
                    )
                    // Group lists hold the same bean objects as the stored list, so they show the
                    // colours the chart assigned.
                    adapter?.addAdapter(createDetailAdapter(act, adapterArr, 0))
                }
            }
        } else {
            // In category view one rows block shows the whole sorted list.
            adapter?.addAdapter(
                createDetailAdapter(
                    act,
                    saleStatisticsList, 0
                )
            )
        }
        // A full refresh is used because every sub-adapter was replaced.
        adapter?.notifyDataSetChanged()
    }
}
