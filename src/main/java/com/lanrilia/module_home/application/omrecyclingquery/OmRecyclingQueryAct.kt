/*
 * Runs the old-material recycling query screen: a two-page ViewPager2 with a data page and a chart
 * page, plus time, dimension, type, district and screen filters. Filter pop-ups and reloads are
 * not called directly but triggered by posting a type code to the static
 * OmRecyclingQueryNetVModel.netLiveData, which this activity observes and dispatches. The static
 * fields mSelectDimension and mBizTimeX in that same object carry the current filter state between
 * this activity and its view models. Picking a time writes mBizTimeX, saves the choice and posts
 * the reload code, which leads to initRequestData and a new statistics query.
 */
package com.lanrilia.module_home.application.omrecyclingquery

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.VpFragmentAdapter
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeQueryStatisticsBean
import com.lanrilia.lib_common.entity.setJudgeStoreInventoryCode
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.omrecyclingquery.frag.OmRecyclingQueryChartFrag
import com.lanrilia.module_home.application.omrecyclingquery.frag.OmRecyclingQueryDataFrag
import com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryNetVModel
import com.lanrilia.module_home.application.omrecyclingquery.viewmodel.OmRecyclingQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeActOmrecyclingqueryBinding
import java.util.Date

@Route(path = "/home/omrecycling_query_main")
class OmRecyclingQueryAct :
    BaseActivity<ModuleHomeActOmrecyclingqueryBinding, OmRecyclingQueryVModel>() {
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_omrecyclingquery
    }

    override fun initLiveDataObserve() {
        // Each posted code is compared against the codes held by mViewModel, and only the matching
        // branch runs; a code matching none of them does nothing.
        OmRecyclingQueryNetVModel.netLiveData.observe(this) { type ->
            when (type) {
                mViewModel.typeDist -> {
                    mViewModel.showDistPopWindow(this, mBinding.tvDirt)
                }
                // 业务类型筛选
                mViewModel.typeType -> {
                    mViewModel.showTypePopWindow(this, mBinding.tvType)
                }
                mViewModel.typeDime -> {
                    mViewModel.showDimePopWindow(this, mBinding.tvScreen)
                }
                mViewModel.typeScreen -> {
                    mViewModel.showScreenPopWindow(this, mBinding.tvDimension)
                }
                mViewModel.typeRequestNet -> {
                    initRequestData()
                }
            }
        }
        mViewModel.setInitDimension(mBinding.tvScreen)
    }

    /**
     * 请求数据
     */
    override fun initRequestData() {
        // 维度为 3 时只显示数据页，禁止切换
        if (OmRecyclingQueryNetVModel.mSelectDimension == 3) {
            mBinding.vpContent.currentItem = 0
        }
        mBinding.vpContent.isUserInputEnabled =
            OmRecyclingQueryNetVModel.mSelectDimension != 3
        mBinding.viewIndex.visibility =
            if (OmRecyclingQueryNetVModel.mSelectDimension == 3) View.GONE else View.VISIBLE
        mBinding.rgLayout.visibility =
            if (OmRecyclingQueryNetVModel.mSelectDimension == 3) View.GONE else View.VISIBLE
        mViewModel.queryStockStatistics(true)
    }

    override fun onDestroy() {
        mBinding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
        // netLiveData lives in a shared object and outlives this activity, and a LiveData hands
        // its latest value to each new observer. Overwriting it here stops the next screen from
        // receiving the last request code and replaying it.
        OmRecyclingQueryNetVModel.netLiveData.postValue(-1)
        OmRecyclingQueryNetVModel.netLiveData.removeObservers(this)
        OmRecyclingQueryNetVModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleHomeActOmrecyclingqueryBinding.initView() {
        setJudgeStoreInventoryCode(0)
        //获取，默认时间筛选
        timeCode =
            MmkvUtils.getInt("HOME_OMRECYCLINGQUERY_TIME_CODE") ?: 2
        OmRecyclingQueryNetVModel.clearSelectData()
        //设置输入模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        clickVm = mViewModel
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "旧料回收查询"
        rgLayout.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_data) {
                vpContent.setCurrentItem(0, true)
            } else if (checkedId == R.id.rb_chart) {
                vpContent.setCurrentItem(1, true)
            }
        }
        // The pager's first child is its internal RecyclerView, so this removes the overscroll
        // glow when swiping past either end.
        vpContent.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
        //设置适配器
        fragments.add(OmRecyclingQueryDataFrag())
        fragments.add(OmRecyclingQueryChartFrag())
        vpContent.adapter = VpFragmentAdapter(this@OmRecyclingQueryAct, fragments)
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // between them.
        vpContent.offscreenPageLimit = 2
        vpContent.registerOnPageChangeCallback(pageChangeCallback)
        refreshTimeText()
        //选择开始时间和结束时间
        selectorTime.setOnClickListener {
            DialogUtils.showTimePickerDialog(
                this@OmRecyclingQueryAct,
                timeCode,
                this@OmRecyclingQueryAct::selectTime,
                3
            )
        }
    }

    private val fragments = ArrayList<Fragment>()
    private var timeCode: Int = 0

    /**
     * Keeps the radio group in step with swipes. Calling check fires the group's listener, which
     * calls setCurrentItem on the page already shown, so the two listeners do not loop.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mBinding.rgLayout.check(if (mBinding.vpContent.currentItem == 0) R.id.rb_data else R.id.rb_chart)
        }
    }

    /**
     * 处理时间选择的结果
     *
     * @param beginDate 开始日期
     * @param endDate   截止日期
     * @param timeType  选择的时间类型
     */
    private fun selectTime(beginDate: Date, endDate: Date, timeType: Int) {
        // The start is cut to midnight of the chosen day, while the end keeps the time part of
        // endDate. For example, a begin of 15:30 on some day becomes that day at 00:00:00.
        var startTime: String = MyTimeUtils.getTime(beginDate, "yyyy-MM-dd")
        startTime = "$startTime 00:00:00"
        val endTime: String = MyTimeUtils.getTime(endDate, "yyyy-MM-dd HH:mm:ss")

        // The begin Date is parsed back from the midnight string, so it matches startTime rather
        // than the raw beginDate.
        OmRecyclingQueryNetVModel.mBizTimeX =
            HomeQueryStatisticsBean.BizTimeX(
                startTime,
                endTime,
                TimeUtils.StringToDate(startTime),
                endDate,
                timeType
            )
        // A custom range is saved as 2, so the next launch defaults to the current month. timeCode
        // still becomes 3, so the picker reopens on the custom range for the rest of this session.
        if (timeType == 3) {
            // 自定义时间不保存，保存为本月
            MmkvUtils.put("HOME_OMRECYCLINGQUERY_TIME_CODE", 2)
        } else
            MmkvUtils.put("HOME_OMRECYCLINGQUERY_TIME_CODE", timeType)
        timeCode = timeType
        refreshTimeText()
        ///发送请求信息
        OmRecyclingQueryNetVModel.netLiveData.postValue(mViewModel.typeRequestNet)
    }

    private fun refreshTimeText() {
        // The force-unwrap means mBizTimeX must already be set before initView calls this. Codes
        // map to labels as follows: 0 today, 1 this week, 2 this month, 3 custom, 4 yesterday, 5
        // last week, 6 last month. Any other code leaves the label unchanged.
        when (OmRecyclingQueryNetVModel.mBizTimeX!!.timeType) {
            2 -> mBinding.selectorTime.text =StringUtils.getString(com.lanrilia.module_home.R.string.module_common_cur_month)
            1 -> mBinding.selectorTime.text =StringUtils.getString(com.lanrilia.module_home.R.string.module_common_cur_week)
            4 -> mBinding.selectorTime.text =StringUtils.getString(com.lanrilia.module_home.R.string.module_common_yesterday)
            5 -> mBinding.selectorTime.text =StringUtils.getString(com.lanrilia.module_home.R.string.module_common_last_week)
            0 -> mBinding.selectorTime.text =StringUtils.getString(com.lanrilia.module_home.R.string.module_common_today)
            6 -> mBinding.selectorTime.text =StringUtils.getString(com.lanrilia.module_home.R.string.module_common_last_month)
            3 -> mBinding.selectorTime.text =StringUtils.getString(com.lanrilia.module_home.R.string.module_common_diy)
            else -> {}
        }
        // Shows the range as begin and end dates in yyyy.MM.dd form, joined by a hyphen.
        mBinding.time.text =
            MyTimeUtils.getTime(OmRecyclingQueryNetVModel.mBizTimeX?.beginDate, "yyyy.MM.dd") + "-" + MyTimeUtils.getTime(
                OmRecyclingQueryNetVModel.mBizTimeX?.endDate, "yyyy.MM.dd"
            )
    }

}
