/*
 * Backs the member customer-flow analysis screen: it keeps the selected district and time window
 * in fields, and each request method builds its body from them. Results are posted to a LiveData;
 * on failure the method posts null and a toast message. setSelTime (or a caller) must fill
 * timeStart and timeEnd before any request runs. The four other-data requests share one LiveData
 * and the three portrait requests share another, so the last response to arrive is what observers
 * see. Two adapter factories turn the returned lists into ranking rows and legend rows.
 */
package com.lanrilia.module_member.flow_analysis.vm

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.CountBookNumRspVo
import com.lanrilia.lib_common.entity.CountBookRspVo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.widget.PieChartView
import com.lanrilia.module_member.R
import com.noober.background.drawable.DrawableCreator
import java.util.ArrayList
import java.util.Date

/**
 * @Desc 会员客流分析
 */
class MemberCustomerFlowAnalysisVModel : BaseViewModel() {
    //区域列表
    val distData = MutableLiveData<ArrayList<Dist>>()
    //选中的区域
    var distId: String? = ""

    /**
     * Holds the label last produced by getTimeTypeTips; it is empty for codes that label lookup
     * does not know.
     */
    var timeType = ""
    /**
     * Codes 0 to 6 select today, this week, this month, custom, yesterday, last week and last
     * month. The default of 2 matches the fallback used in setSelTime. countBookTrend checks this
     * value for code 3.
     */
    var timeTypeCode = 2
    /**
     * Stays null until setSelTime or a caller assigns it; every request body is built from it
     * together with timeEnd and distId.
     */
    var timeStart :Date?=null
    var timeEnd :Date?=null

    //到馆总人次和人数
    val countBookLiveData = MutableLiveData<CountBookNumRspVo>()
    //到馆接待排行榜
    val receptionRankingLiveData = MutableLiveData<ArrayList<CountBookRspVo>?>()
    //到馆时间段统计
    val countBookDateTimeLiveData = MutableLiveData<ArrayList<CountBookRspVo>?>()
    //到馆趋势统计
    val countBookTrendLiveData = MutableLiveData<ArrayList<CountBookRspVo>?>()
    //其它数据
    val otherDataLiveData = MutableLiveData<ArrayList<CountBookRspVo>?>()
    //用户画像
    val portraitDataLiveData = MutableLiveData<ArrayList<CountBookRspVo>?>()

    /**
     * 到馆总人次和人数
     */
    fun countBook(){
        // This builder takes start before end, while the ranking, time-slot and trend builders
        // below are passed end first.
        val requestBody = MemberHttpModel.builderCountBook(distId,timeStart,timeEnd)
        launchOnlyResult({ NetRequest.memberService.countBook(requestBody) }, {
            countBookLiveData.postValue(it)
        },
            {
                // Posting null on failure lets observers clear figures from an earlier period, so
                // observers must handle a null value.
                countBookLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },{ },true)
    }

    /**
     * 到馆接待排行榜
     */
    fun queryReceptionRanking(){
        // Arguments go in (district, end, start) order, matching the builders for time slots and
        // trend.
        val requestBody = MemberHttpModel.buildReceptionRanking(distId,timeEnd,timeStart)
        launchOnlyResult({ NetRequest.memberService.queryReceptionRanking(requestBody) }, {
            receptionRankingLiveData.postValue(it)
        },
            {
                receptionRankingLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },{ },true)
    }

    /**
     * 到馆时段统计
     */
    fun countBookDateTime(){
        val requestBody = MemberHttpModel.buildCountBookDateTime(distId,timeEnd,timeStart)
        launchOnlyResult({ NetRequest.memberService.countBookDateTime(requestBody) }, {
            countBookDateTimeLiveData.postValue(it)
        },
            {
                countBookDateTimeLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },{ },true)
    }

    /**
     * 到馆趋势统计
     */
    fun countBookTrend(){
        // Only the custom range (code 3) sends "CST"; every other code sends an empty string.
        val timeCode = if (timeTypeCode == 3) "CST" else ""
        val requestBody = MemberHttpModel.buildCountBookTrend(distId,timeEnd,timeStart,timeCode)
        launchOnlyResult({ NetRequest.memberService.countBookTrend(requestBody) }, {
            countBookTrendLiveData.postValue(it)
        },
            {
                countBookTrendLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },{ },true)
    }

    /**
     * 其他数据
     */
    private fun requestCountBookReason(){
        // Reason, usage, category and class results all land in otherDataLiveData, so overlapping
        // calls overwrite each other in arrival order.
        val requestBody = MemberHttpModel.buildOtherDataNet(distId,timeStart,timeEnd)
        launchOnlyResult({ NetRequest.memberService.countBookReason(requestBody) }, {
            otherDataLiveData.postValue(it)
        },
            {
                otherDataLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },{ },true)
    }

    private fun requestCountBookBuyusage(){
        val requestBody = MemberHttpModel.buildOtherDataNet(distId,timeStart,timeEnd)
        launchOnlyResult({ NetRequest.memberService.countBookBuyusage(requestBody) }, {
            otherDataLiveData.postValue(it)
        },
            {
                otherDataLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },{ },true)
    }

    private fun requestCountCategory(){
        val requestBody = MemberHttpModel.buildOtherDataNet(distId,timeStart,timeEnd)
        launchOnlyResult({ NetRequest.memberService.countBookCategory(requestBody) }, {
            otherDataLiveData.postValue(it)
        },
            {
                otherDataLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },{ },true)
    }

    private fun requestCountBookClass(){
        val requestBody = MemberHttpModel.buildOtherDataNet(distId,timeStart,timeEnd)
        launchOnlyResult({ NetRequest.memberService.countBookClass(requestBody) }, {
            otherDataLiveData.postValue(it)
        },
            {
                otherDataLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },{ },true)
    }

    /**
     * 用户画像
     */
    private fun requestCountBookTag(){
        // Tag, age and sex results all share portraitDataLiveData, so only the latest response is
        // shown.
        val requestBody = MemberHttpModel.buildOtherDataNet(distId,timeStart,timeEnd)
        launchOnlyResult({ NetRequest.memberService.countBookTag(requestBody) }, {
            portraitDataLiveData.postValue(it)
        },
            {
                portraitDataLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },{ },true)
    }

    private fun requestCountBookAge(){
        val requestBody = MemberHttpModel.buildOtherDataNet(distId,timeStart,timeEnd)
        launchOnlyResult({ NetRequest.memberService.countBookAge(requestBody) }, {
            portraitDataLiveData.postValue(it)
        },
            {
                portraitDataLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },{ },true)
    }

    private fun requestCountSex(){
        val requestBody = MemberHttpModel.buildOtherDataNet(distId,timeStart,timeEnd)
        launchOnlyResult({ NetRequest.memberService.countBookSex(requestBody) }, {
            portraitDataLiveData.postValue(it)
        },
            {
                portraitDataLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },{ },true)
    }

    /**
     * Codes outside 0 to 2 start no request and leave portraitDataLiveData unchanged.
     */
    fun portraitDataNet(dataPortraitCode: Int) {
        when (dataPortraitCode) {
            0 -> requestCountBookTag()//用户标签
            1 -> requestCountBookAge()//用户年龄分布
            2 -> requestCountSex()//用户性别占比
        }
    }

    /**
     * 其他数据类型
     * @param dataAnalysisCode Int
     */
    fun otherDataNet(dataAnalysisCode: Int) {
        // Codes outside 0 to 3 do nothing; code 3 requests the class breakdown.
        when (dataAnalysisCode) {
            0 -> requestCountBookReason()//到馆原因
            1 -> requestCountBookBuyusage()//到馆用途
            2 -> requestCountCategory()//到馆分类
            3 -> requestCountBookClass()
        }
    }

    /**
     * 接待排行列表
     */
    fun loadRankingAdapter(it: ArrayList<CountBookRspVo>, act: AppCompatActivity): BaseDelegateAdapter<CountBookRspVo> {
        // The anonymous adapter captures the passed list as `it`, binds rows from it by position
        // and keeps maxNum as state shared across binds.
        return object :
            BaseDelegateAdapter<CountBookRspVo>(
                act, LinearLayoutHelper(), R.layout.module_member_adapter_ranking_item, it, 1) {
            /**
             * Set only when row 0 binds, so every bar is scaled against the first row's count. It
             * starts at 0 and keeps its last value if row 0 is rebound later.
             */
            var maxNum = 0

            private fun loadImageRes(position: Int): Int {
                // Position 0 falls to the else branch and gets the pm1 medal, position 1 gets pm2
                // and position 2 gets pm3.
                return when (position) {
                    1 -> R.mipmap.module_member_app_pq_pm2
                    2 -> R.mipmap.module_member_app_pq_pm3
                    else -> R.mipmap.module_member_app_pq_pm1
                }
            }

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val ivNum = holder.getView<AppCompatImageView>(R.id.iv_num)
                val tvLevel = holder.getView<AppCompatTextView>(R.id.tv_level)
                val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
                val vProgressBg = holder.getView<View>(R.id.v_progress_bg)
                val vProgress = holder.getView<View>(R.id.v_progress)
                val tvProgress = holder.getView<AppCompatTextView>(R.id.tv_progress)
                val item = it[position]
                // From index 3 on, the medal is hidden and a rank number shows instead. For
                // example, index 3 shows "4".
                if (position > 2) {
                    ivNum.visibility = View.INVISIBLE
                    tvLevel.visibility = View.VISIBLE
                    tvLevel.text = "${position + 1}"
                } else {
                    ivNum.visibility = View.VISIBLE
                    tvLevel.visibility = View.INVISIBLE
                    var imageRes = loadImageRes(position)
                    ivNum.setImageResource(imageRes)
                }
                tvName.text = item.name
                tvProgress.text = item.num.toString()

                // With maxNum 200 and a count of 50, the ratio is 0.25. Any count at or above
                // maxNum gets 1.0. Converting to Double avoids integer division, which would give
                // 0.
                if (position == 0) maxNum = item.num
                // The bar is hidden when either count is zero. Without this, maxNum 0 would still
                // give ratio 1.0 through the first branch below and draw a full bar.
                vProgress.visibility = if (maxNum > 0 && item.num > 0) View.VISIBLE else View.INVISIBLE
                var widthRatio = if (maxNum <= item.num) 1.0 else item.num / maxNum.toDouble()
                // Posting to the background view defers sizing until it has been measured, so its
                // width is not 0. A 300px track at ratio 0.25 gives a 75px bar.
                vProgressBg.post {
                    val layoutParams = vProgress.layoutParams
                    layoutParams.width = (vProgressBg.width * widthRatio).toInt()
                    vProgress.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * 分析数据列表
     */
    fun loadAdapter(act:AppCompatActivity,list: ArrayList<CountBookRspVo>): BaseDelegateAdapter<CountBookRspVo> {
        return object : BaseDelegateAdapter<CountBookRspVo>(act, LinearLayoutHelper(),
            R.layout.module_member_adapter_customer_other, list, 1) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val vAnalysis = holder.getView<View>(R.id.v_analysis)
                val tvAnalysis = holder.getView<AppCompatTextView>(R.id.tv_analysis)
                val tvProportion = holder.getView<AppCompatTextView>(R.id.tv_proportion)
                val tvNumber = holder.getView<AppCompatTextView>(R.id.tv_number)

                val item = list[position]
                // Each position takes the palette colour at the same index. Positions past the
                // palette size share the grey "#B3B8C7", so row colours line up with the pie chart
                // slices only up to the palette length.
                var colorStr = if (position >= PieChartView.DEF_THEME_COLORS.size
                ) "#B3B8C7" else PieChartView.DEF_THEME_COLORS[position].toString()

                // Builds a solid swatch with 1dp rounded corners as the legend marker for the row.
                vAnalysis.background = DrawableCreator.Builder()
                    .setSolidColor(ColorUtils.string2Int(colorStr))
                    .setCornersRadius(SizeUtils.dp2px(1f).toFloat())
                    .build()

                tvAnalysis.text = item.name
                // A null proportion is shown as "0.00%"; the count is shown as is.
                tvProportion.text = item.proportion ?: "0.00%"
                tvNumber.text = item.num.toString()

            }
        }
    }

    /**
     * 获取区域列表
     */
    fun getDistInfoList(){
        val lHomeBean = HomeBeanUtil.getHomeBean()
        // Despite its name, this holds true when the district list has at least one entry.
        val isEmpty = CollectionUtils.isNotEmpty(lHomeBean?.appUserPosiRspVo?.dists)
        if (lHomeBean != null && lHomeBean.appUserPosiRspVo != null && isEmpty) {
            // Districts whose type is "0" are dropped. If every entry has that type, an empty list
            // is posted rather than null.
            val collectionList = lHomeBean.appUserPosiRspVo?.dists?.filterNot { it.type == "0" }?.let { ArrayList(it) }
            // The else branch posts null when the home bean, its position data or its district
            // list is missing or empty.
            distData.postValue(collectionList)
        }else distData.postValue(null)
    }

    /**
     * 时间
     */
    fun getTimeTypeTips(type: Int):String {
        // Stores the label in timeType as a side effect and returns it. Code 3 maps to the custom
        // label, and unknown codes give "".
        timeType = when (type) {
            0 -> StringUtils.getString(R.string.module_common_today)
            1 -> StringUtils.getString(R.string.module_common_cur_week)
            2 -> StringUtils.getString(R.string.module_common_cur_month)
            3 -> StringUtils.getString(R.string.module_common_diy)
            4 -> StringUtils.getString(R.string.module_common_yesterday)
            5 -> StringUtils.getString(R.string.module_common_last_week)
            6 -> StringUtils.getString(R.string.module_common_last_month)
            else -> ""
        }
        return timeType
    }

    /**
     * 获取选中时间
     */
    fun setSelTime(){
        // Reads the persisted time code and uses 2 (this month) when the stored value comes back
        // null.
        timeTypeCode = MmkvUtils.getInt("MEMBER_CUSTOMER_FLOW_TIME_CODE")?:2
        // Code 3 (custom) has no branch here and falls to the else, getting this month's bounds,
        // so custom dates must be assigned after this call.
        timeStart = when (timeTypeCode) {
            0 -> TimeUtils.getDayBegin()
            1 -> TimeUtils.getBeginDayOfWeek()
            2 -> TimeUtils.getBeginDayOfMonth()
            4 -> TimeUtils.getBeginDayOfYesterday()
            5 -> TimeUtils.getBeginDayOfLastWeek()
            6 -> TimeUtils.getBeginDayOfLastMonth()
            else -> TimeUtils.getBeginDayOfMonth()
        }

        timeEnd = when (timeTypeCode) {
            0 -> TimeUtils.getDayEnd()
            1 -> TimeUtils.getEndDayOfWeek()
            2 -> TimeUtils.getEndDayOfMonth()
            4 -> TimeUtils.getEndDayOfYesterday()
            5 -> TimeUtils.getEndDayOfLastWeek()
            6 -> TimeUtils.getEndDayOfLastMonth()
            else -> TimeUtils.getEndDayOfMonth()
        }

        // Called only to refresh timeType for the loaded code; the returned label is discarded.
        getTimeTypeTips(timeTypeCode)
    }

}
