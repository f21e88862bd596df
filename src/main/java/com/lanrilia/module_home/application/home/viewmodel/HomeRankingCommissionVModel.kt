/*
 * Builds two ranking list adapters for commission records and fetches pages of those records. Each
 * adapter is created once and cached in a field, and while it binds, row 0 writes its amount into
 * a shared field (maxAmount or topAmount) that later rows divide by to size their bars.
 * queryCommissionRecordPage turns screenDateType into a begin and end date, picks one of two
 * endpoints by a user setting, and posts the page's records, or null on failure, to
 * queryNetLiveData.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomePageCommissionRecordBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.ScreenDateEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum

class HomeRankingCommissionVModel : BaseViewModel() {

    /**
     * Cached adapter for the bar-width ranking; reused while requests come from the same activity.
     */
    private var commissionAdapter: BaseDelegateAdapter<HomePageCommissionRecordBean>? = null

    /**
     * Activity the cached commissionAdapter was built with; compared by identity to decide whether
     * to rebuild.
     */
    private var commissionActivity: Activity? = null

    /**
     * Built on the first call only and never rebuilt, even for another activity or list.
     */
    private var commissionByOneAdapter: BaseDelegateAdapter<HomePageCommissionRecordBean>? = null

    /**
     * Amount of the row bound at position 0 in commissionAdapter; the denominator for every row's
     * bar width.
     */
    private var maxAmount = 0.0
    /**
     * Amount of row 0 in commissionByOneAdapter; while it is 0.0, every other row's progress stays
     * 0.
     */
    private var topAmount = 0.0;

    /**
     * Starts at 0, so a first call without refresh still asks for page 1.
     */
    var curPage = 0;
    /**
     * Receives the records on success and null on failure; a success whose response or records are
     * null also posts null.
     */
    val queryNetLiveData = MutableLiveData<List<HomePageCommissionRecordBean>?>()

    /**
     * Read from the cache when the view model is created; a value matching no ScreenDateEnum
     * branch below leaves both query dates empty.
     */
    var screenDateType = UserUtil.getScreenDatePerTcCache()

    /**
     * Medal images for positions 0, 1 and 2 only.
     */
    private val rankImageResList = arrayListOf(R.mipmap.performance_ranking_1, R.mipmap.performance_ranking_2, R.mipmap.performance_ranking_3)

    /**
     * 佣金排行适配器
     */
    fun loadRankingCommissionAdapter(
        activity: Activity,
        commissionRecordList: ArrayList<HomePageCommissionRecordBean>
    ): BaseDelegateAdapter<HomePageCommissionRecordBean> {
        // Rebuilt when a different activity asks for it; otherwise later calls return the cached
        // adapter and the arguments are then ignored.
        if (commissionAdapter == null || commissionActivity !== activity) {
            commissionActivity = activity
            commissionAdapter = object : BaseDelegateAdapter<HomePageCommissionRecordBean>(
                activity,
                LinearLayoutHelper(),
                R.layout.module_home_adapter_ran_comm,
                commissionRecordList,
                1
            ) {
                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val ivIcon = holder.getView<AppCompatImageView>(R.id.iv_icon)
                    val tvNum = holder.getView<AppCompatTextView>(R.id.tv_num)
                    val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
                    val tvPrice = holder.getView<AppCompatTextView>(R.id.tv_price)
                    val flIndex = holder.getView<FrameLayout>(R.id.fl_index)
                    val vProcess = holder.getView<View>(R.id.v_process)
                    val tvShop = holder.getView<AppCompatTextView>(R.id.tv_shop)

                    // The size check keeps positions 3 and up from indexing past the three images;
                    // those rows keep their recycled image, but it is hidden below.
                    if (rankImageResList.size > position) {
                        ivIcon.setImageResource(rankImageResList[position])
                    }
                    // INVISIBLE rather than GONE keeps the icon's space, so rows with numbers line
                    // up with the top three.
                    ivIcon.visibility= if (position < 3)View.VISIBLE else View.INVISIBLE

                    tvNum.visibility = if (position < 3) View.INVISIBLE else View.VISIBLE
                    tvNum.text = "${position + 1}"

                    // If mList is null, the texts and bar keep whatever a recycled holder showed
                    // before.
                    mList?.get(position)?.apply {
                        // Only row 0 sets the maximum, so other rows are scaled against the amount
                        // of the last row 0 that was bound.
                        if (position == 0) {
                            maxAmount = this.amount
                        }

                        tvName.text = this.userName
                        tvPrice.text = "${StringUtils.getString(R.string.common_rmb)}${
                            StringUtilExt.getCommaPrice2Format(this.amount)
                        }"
                        // The price is shown unless hide equals YesOrNoEnum.N.value.
                        tvPrice.visibleOrGone(YesOrNoEnum.N.value != this.hide)
                        tvShop.text=this.distName

                        // 按首位金额的比例设置进度条宽度，最多占满整行
                        flIndex.post {
                            // Read inside post so the width is taken after layout; read directly
                            // during binding it can still be 0.
                            val fullWidthFl = flIndex.width
                            // Example: amount 50, maxAmount 200, width 800 gives 0.25 × 800 = 200
                            // px.
                            val volume: Int = (this.amount / maxAmount * fullWidthFl).toInt()
                            val params: ViewGroup.LayoutParams = vProcess.getLayoutParams()
                            // Caps the bar at the row width; amount 250 with maxAmount 200 and
                            // width 800 gives 1000, cut to 800.
                            params.width =  if (volume<=fullWidthFl) volume else fullWidthFl
                            vProcess.setLayoutParams(params)
                        }
                    }
                }
            }
        }
        // Not null here, because the branch above assigns it whenever it was null.
        return commissionAdapter!!
    }

    /**
     * 佣金排行适配器（ProgressBar 展示占比）
     */
    fun loadRankingCommissionByOneAdapter(
        activity: Activity,
        commissionRecordList: ArrayList<HomePageCommissionRecordBean>
    ): BaseDelegateAdapter<HomePageCommissionRecordBean> {
        // Later calls return this same adapter and ignore the activity and list they are given.
        if (commissionByOneAdapter == null) {
            commissionByOneAdapter = object : BaseDelegateAdapter<HomePageCommissionRecordBean>(
                activity,
                LinearLayoutHelper(),
                R.layout.module_home_adapter_ran_comm_byone,
                commissionRecordList,
                2
            ) {
                @SuppressLint("SetTextI18n")
                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    // Null when mList is null, so the name and amount are set from null values.
                    val bean = mList?.get(position)
                    val ivPm = holder.getView<ImageView>(R.id.iv_pm)
                    val tvPm = holder.getView<TextView>(R.id.tv_pm)
                    val pbNumber = holder.getView<ProgressBar>(R.id.pb_number)
                    holder.setText(R.id.tv_name, bean?.userName)
                    holder.setText(R.id.tv_amount, StringUtils.getString(R.string.common_rmb) + StringUtilExt.getCommaPrice2Format( bean?.amount))
                    // Hidden only when hide equals YesOrNoEnum.N.value, as in the other adapter.
                    holder.setVisibleOrGone(R.id.tv_amount, YesOrNoEnum.N.value != bean?.hide);
                    tvPm.text = "" + (position + 1)
                    // Both views are reset before the when so a recycled holder does not keep the
                    // previous row's medal or number.
                    ivPm.visibility = (View.GONE)
                    tvPm.visibility = (View.GONE)
                    when (position) {
                        0 -> {
                            ivPm.visibility = (View.VISIBLE)
                            ivPm.setImageResource(R.mipmap.module_home_app_pq_pm1)
                            tvPm.visibility = (View.GONE)
                        }
                        1 -> {
                            ivPm.visibility = (View.VISIBLE)
                            ivPm.setImageResource(R.mipmap.module_home_app_pq_pm2)
                            tvPm.visibility = (View.GONE)
                        }
                        2 -> {
                            ivPm.visibility = (View.VISIBLE)
                            ivPm.setImageResource(R.mipmap.module_home_app_pq_pm3)
                            tvPm.visibility = (View.GONE)
                        }
                        else -> {
                            ivPm.visibility = (View.GONE)
                            tvPm.visibility = (View.VISIBLE)
                        }
                    }
                    // Reset first so a recycled bar never keeps an earlier row's value; it stays 0
                    // when an exception is caught or the top amount is 0.0.
                    pbNumber.progress = 0
                    if (position == 0) {
                        try {
                            if (bean != null) {
                                // Row 0 records the top amount and, if it is not zero, shows a
                                // full bar.
                                topAmount = bean.amount
                                if (0.0 != topAmount) {
                                    pbNumber.progress=100
                                }
                            }
                        } catch (e: Exception) {
                            // 出错时进度保持为 0
                        }
                    } else {
                        try {
                            if (bean != null) {
                                val value = bean.amount
                                if (0.0 != topAmount) {
                                    // Example: value 30 with topAmount 120 gives 25.0, formatted
                                    // by getPrice0Format and converted to 25; if that throws, the
                                    // catch leaves the bar at 0.
                                    pbNumber.progress = StringUtilExt.getPrice0Format(value / topAmount * 100).toInt()
                                }
                            }
                        } catch (e: Exception) {
                            // 出错时进度保持为 0
                        }
                    }
                }
            }
        }
        return commissionByOneAdapter!!
    }

    /**
     * 查询列表数据
     */
    fun queryCommissionRecordPage(isRefresh: Boolean, dist: Dist?, dutyCode: String?) {
        // A refresh restarts at page 1; any other call moves to the next page.
        curPage = if (isRefresh) 1 else curPage + 1
        // Stay empty when screenDateType matches no branch, and are sent that way.
        var beginTime = ""
        var endTime = ""

        // Each branch converts a range from TimeUtils into begin and end strings in the YYYY_MM_DD
        // style.
        if (screenDateType == ScreenDateEnum.MONTH.value) {
            beginTime = TimeUtils.dateFormat(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD.value)
            endTime = TimeUtils.dateFormat(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)
        } else if (screenDateType == ScreenDateEnum.TODAY.value) {
            beginTime = TimeUtils.dateFormat(TimeUtils.getDayBegin(), DateStyle.YYYY_MM_DD.value)
            endTime = TimeUtils.dateFormat(TimeUtils.getDayEnd(), DateStyle.YYYY_MM_DD.value)
        } else if (screenDateType == ScreenDateEnum.YESTODAY.value) {
            beginTime = TimeUtils.dateFormat(TimeUtils.getBeginDayOfYesterday(), DateStyle.YYYY_MM_DD.value)
            endTime = TimeUtils.dateFormat(TimeUtils.getEndDayOfYesterday(), DateStyle.YYYY_MM_DD.value)
        } else if (screenDateType == ScreenDateEnum.WEEK.value) {
            beginTime = TimeUtils.dateFormat(TimeUtils.getBeginDayOfWeek(), DateStyle.YYYY_MM_DD.value)
            endTime = TimeUtils.dateFormat(TimeUtils.getEndDayOfWeek(), DateStyle.YYYY_MM_DD.value)
        } else if (screenDateType == ScreenDateEnum.LASTWEEK.value) {
            beginTime = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastWeek(), DateStyle.YYYY_MM_DD.value)
            endTime = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastWeek(), DateStyle.YYYY_MM_DD.value)
        } else if (screenDateType == ScreenDateEnum.LASTMONTH.value) {
            beginTime = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
            endTime = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
        } else if (screenDateType == ScreenDateEnum.WEEK.value) {
            beginTime = TimeUtils.dateFormat(TimeUtils.getBeginDayOfWeek(), DateStyle.YYYY_MM_DD.value)
            endTime = TimeUtils.dateFormat(TimeUtils.getEndDayOfWeek(), DateStyle.YYYY_MM_DD.value)
        } else if (screenDateType == ScreenDateEnum.LASTWEEK.value) {
            beginTime = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastWeek(), DateStyle.YYYY_MM_DD.value)
            endTime = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastWeek(), DateStyle.YYYY_MM_DD.value)
        }
        // The newer endpoint also receives dutyCode; the older one below never sends it.
        if (UserUtil.getHomePerformanceObjectivesVersion()){//新版
            val body = HomeHttpModel.queryCommissionRecordPage(curPage, dist,beginTime,endTime, dutyCode = dutyCode)
            // Arguments in order: the request, the success handler, the failure handler, an empty
            // completion handler, then true.
            launchOnlyResult(
                { NetRequest.getHomeService().queryCommissionRecordPageNew(body) },
                //成功
                {
                    queryNetLiveData.postValue(it?.records)
                },
                //失败
                {
                    // Posting null first lets observers end their loading state before the error
                    // toast is shown.
                    queryNetLiveData.postValue(null)
                    defUI.toastEvent.postValue(it.errMsg)
                },
                {},
                true
            )
        }else {
            // Same paging and dates as the branch above, but without dutyCode.
            val body = HomeHttpModel.queryCommissionRecordPage(curPage, dist,beginTime,endTime)
            launchOnlyResult(
                { NetRequest.getHomeService().queryCommissionRecordPage(body) },
                //成功
                {
                    queryNetLiveData.postValue(it?.records)
                },
                //失败
                {
                    queryNetLiveData.postValue(null)
                    defUI.toastEvent.postValue(it.errMsg)
                },
                {},
                true
            )
        }
    }
}
