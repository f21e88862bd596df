/*
 * Runs the sales-profit screen: a two-page ViewPager2 (data page, chart page) kept in step with a
 * radio group, plus a time-range selector. Picking a range stores a BizTimeX on the shared
 * HomeSalesProfitNetVModel, saves the time code through MmkvUtils, refreshes the labels, then
 * posts typeRequestNet to netLiveData. The observer set up in initLiveDataObserve sends each
 * posted value either to a popup on the view model or to initRequestData, which runs
 * queryStockStatistics. Values such as mBizTimeX, mSelectDimension and netLiveData are kept on
 * HomeSalesProfitNetVModel rather than on this activity, so onDestroy detaches its observers.
 */
package com.lanrilia.module_home.application.salesProfit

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
import com.lanrilia.lib_common.entity.judgeStoreInventoryCode
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesProfit.frag.HomeSalesProfitChartFrag
import com.lanrilia.module_home.application.salesProfit.frag.HomeSalesProfitDataFrag
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitVModel
import com.lanrilia.module_home.databinding.ModuleHomeActSalesProfitBinding
import java.util.Date

@Route(path = "/home/app_profit")
class HomeSalesProfitAct : BaseActivity<ModuleHomeActSalesProfitBinding, HomeSalesProfitVModel>() {

    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Code of the selected range, passed to the time picker as its preselected tab; read from MMKV
     * in initView with a default of 2, and updated by selectTime.
     */
    private var timeCode: Int = 0

    /**
     * The begin date is cut to midnight by formatting only its day and appending " 00:00:00"; the
     * end date keeps its time of day.
     */
    private fun selectTime(beginDate: Date, endDate: Date, code: Int) {
        val beginDateStr = MyTimeUtils.getTime(beginDate, "yyyy-MM-dd") + " 00:00:00"
        val endDateStr = MyTimeUtils.getTime(endDate, "yyyy-MM-dd HH:mm:ss")
        // The begin Date is parsed back from the midnight string, so it matches beginDateStr,
        // while the end Date is stored as it was picked.
        HomeSalesProfitNetVModel.mBizTimeX = HomeQueryStatisticsBean.BizTimeX(
            beginDateStr,
            endDateStr,
            TimeUtils.StringToDate(beginDateStr),
            endDate,
            code
        )
        // A custom range (3) is stored as the current month (2)
        if (code == 3) {
            MmkvUtils.put("HOME_SALES_PROFIT_TIME_CODE", 2)
        } else {
            MmkvUtils.put("HOME_SALES_PROFIT_TIME_CODE", code)
        }
        timeCode = code
        refreshTimeLabels()
        // The observer turns typeRequestNet into a call to initRequestData, so the query reruns
        // with the new range.
        HomeSalesProfitNetVModel.netLiveData.postValue(mViewModel.typeRequestNet)
    }

    /**
     * Time types 0 to 6 each set a label; a null or other type leaves the label as it was. The
     * second label joins the begin and end days, formatted "yyyy.MM.dd", with a hyphen.
     */
    private fun refreshTimeLabels() {
        when (HomeSalesProfitNetVModel.mBizTimeX?.timeType) {
            0 -> {
                mBinding.selectorTime.text =
                    StringUtils.getString(R.string.module_common_today)
            }
            1 -> {
                mBinding.selectorTime.text =
                    StringUtils.getString(R.string.module_common_cur_week)
            }
            2 -> {
                mBinding.selectorTime.text =
                    StringUtils.getString(R.string.module_common_cur_month)
            }
            3 -> {
                mBinding.selectorTime.text =
                    StringUtils.getString(R.string.module_common_diy)
            }
            4 -> {
                mBinding.selectorTime.text =
                    StringUtils.getString(R.string.module_common_yesterday)
            }
            5 -> {
                mBinding.selectorTime.text =
                    StringUtils.getString(R.string.module_common_last_week)
            }
            6 -> {
                mBinding.selectorTime.text =
                    StringUtils.getString(R.string.module_common_last_month)
            }
        }
        mBinding.time.text = "${
            MyTimeUtils.getTime(
                HomeSalesProfitNetVModel.mBizTimeX?.beginDate,
                "yyyy.MM.dd"
            )
        }-${
            MyTimeUtils.getTime(
                HomeSalesProfitNetVModel.mBizTimeX?.endDate,
                "yyyy.MM.dd"
            )
        }"
    }

    override fun getContentViewLayoutID(): Int =
        R.layout.module_home_act_sales_profit

    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * Each value posted to the shared netLiveData opens one popup or starts a data request; a
     * value that matches no type does nothing.
     */
    override fun initLiveDataObserve() {
        HomeSalesProfitNetVModel.netLiveData.observe(this) { integer ->
            if (integer == mViewModel.typeDist) {
                mViewModel.showDistPopWindow(this, mBinding.tvDirt)
            } else if (integer == mViewModel.typeType) {
                mViewModel.showTypePopWindow(this, mBinding.tvType)
            } else if (integer == mViewModel.typeDime) {
                mViewModel.showDimePopWindow(this, mBinding.tvScreen)
            } else if (integer == mViewModel.typeScreen) {
                mViewModel.showScreenPopWindow(this, mBinding.tvDimension)
            } else if (integer == mViewModel.typeRequestNet) {
                initRequestData()
            }
        }
        mViewModel.setInitDimension(mBinding.tvScreen)
    }

    /**
     * Dimension 4 forces the data page, disables swiping and hides the page indicator and radio
     * group; any other dimension restores all three.
     */
    override fun initRequestData() {
        if (HomeSalesProfitNetVModel.mSelectDimension == 4) {
            mBinding.vpContent.currentItem = 0
        }
        mBinding.vpContent.isUserInputEnabled =
            HomeSalesProfitNetVModel.mSelectDimension != 4
        mBinding.viewIndex.visibility =
            if (HomeSalesProfitNetVModel.mSelectDimension == 4) View.GONE else View.VISIBLE
        mBinding.rgLayout.visibility =
            if (HomeSalesProfitNetVModel.mSelectDimension == 4) View.GONE else View.VISIBLE
        mViewModel.queryStockStatistics(true)
    }

    override fun ModuleHomeActSalesProfitBinding.initView() {
        // Shared selections are reset before the pager and observers are used, so a new screen
        // does not start with values left by an earlier one.
        judgeStoreInventoryCode = 0
        timeCode = MmkvUtils.getInt("HOME_SALES_PROFIT_TIME_CODE") ?: 2
        HomeSalesProfitNetVModel.clearSelectData()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        clickVm = mViewModel
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_home_sales_profit)
        rgLayout.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_data) {
                vpContent.setCurrentItem(0, true)
            } else if (checkedId == R.id.rb_chart) {
                vpContent.setCurrentItem(1, true)
            }
        }
        // The first child of a ViewPager2 is its inner RecyclerView; turning off its overscroll
        // removes the edge glow.
        vpContent.getChildAt(0)?.overScrollMode =
            View.OVER_SCROLL_NEVER
        fragments.add(HomeSalesProfitDataFrag())
        fragments.add(HomeSalesProfitChartFrag())
        vpContent.adapter = VpFragmentAdapter(this@HomeSalesProfitAct, fragments)
        // A limit of 2 keeps both pages alive, so switching between them does not recreate either
        // fragment.
        vpContent.offscreenPageLimit = 2
        vpContent.registerOnPageChangeCallback(
            pageChangeCallback
        )
        refreshTimeLabels()
        selectorTime.setOnClickListener {
            DialogUtils.showTimePickerDialog(
                this@HomeSalesProfitAct,
                timeCode,
                { beginDate, endDate, type ->
                    //开始、结束日期、当前选择tab
                    selectTime(beginDate, endDate, type)
                },
                3
            )
        }
    }

    /**
     * Swiping moves the radio check to match the page, while the radio listener in initView moves
     * the page to match a tap.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mBinding.rgLayout.check(if (mBinding.vpContent.currentItem == 0) R.id.rb_data else R.id.rb_chart)
        }
    }

    override fun onDestroy() {
        mBinding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
        // LiveData gives its last value to each new observer. Posting -1, which matches no type,
        // stops a stale request or popup value from firing when the screen opens again.
        HomeSalesProfitNetVModel.netLiveData.postValue(-1)
        // The LiveData objects are kept on HomeSalesProfitNetVModel, not on this activity, so
        // observers are removed here explicitly.
        HomeSalesProfitNetVModel.netLiveData.removeObservers(this)
        HomeSalesProfitNetVModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

}
