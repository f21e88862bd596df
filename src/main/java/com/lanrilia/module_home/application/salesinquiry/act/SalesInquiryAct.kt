/*
 * Hosts the sales inquiry screen: a two-page ViewPager2 with a data fragment and a chart fragment,
 * a radio group kept in step with it, filter selectors and a time picker. Filter and time state is
 * not kept on this activity; it lives on SalesInquiryNetVModel itself, so every screen using that
 * class shares it. netLiveData carries integer event codes, and the observer here turns each code
 * into a popup or a data refresh. The time callback stores a new range, saves the time code and
 * posts the refresh code. onDestroy resets that shared event to -1 before removing its observers.
 */
package com.lanrilia.module_home.application.salesinquiry.act

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import com.lanrilia.module_home.application.salesinquiry.frag.HomeSalesInquiryChartFrag
import com.lanrilia.module_home.application.salesinquiry.frag.HomeSalesInquiryDataFrag
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SaleIQueryVModel
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SalesInquiryNetVModel
import com.lanrilia.module_home.databinding.ModuleHomeActSalesInquiryBinding
import java.util.Date

/**
 * 首页-销售查询
 */
@Route(path = "/home/app_sale")
class SalesInquiryAct : BaseActivity<ModuleHomeActSalesInquiryBinding, SaleIQueryVModel>() {

    /**
     * fragment集合
     */
    private val fragments = ArrayList<Fragment>()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_sales_inquiry
    }

    override fun getBundleExtras(extras: Bundle?) {
        // mDistList is shared on SalesInquiryNetVModel rather than held per activity, so it is
        // cleared on entry to drop entries left by an earlier visit.
        SalesInquiryNetVModel.mDistList.clear()
    }

    override fun initLiveDataObserve() {
        //弹窗及请求事件监听
        SalesInquiryNetVModel.netLiveData.observe(this) {
            // Codes that match no branch do nothing, including the -1 that onDestroy posts.
            when (it) {
                mViewModel.typeDist -> {
                    //经销商
                    (mViewModel as SaleIQueryVModel).showDistributorPop(this, mBinding.selectorDistributor)
                }
                mViewModel.typeType -> {
                    //分类
                    (mViewModel as SaleIQueryVModel).showTypePopWindow(this, mBinding.selectorClassification)
                }
                mViewModel.typeDime -> {
                    //展示维度
                    (mViewModel as SaleIQueryVModel).showDimePopWindow(this, mBinding.selectorShowDimension)
                }
                mViewModel.typeScreen -> {
                    //选择筛选
                    (mViewModel as SaleIQueryVModel).showScreenPopWindow(this, mBinding.selectorSelectorFilter)
                }
                mViewModel.typeRequestNet -> {
                    //请求数据
                    initRequestData()
                }
            }
        }
        (mViewModel as SaleIQueryVModel).setInitDimension(mBinding.selectorShowDimension)
    }

    override fun initRequestData() {
        //维度为6时：跳转第一页，不可滑动，且不显示下面的Tab
        if (SalesInquiryNetVModel.mSelectDimension == 6) {
            mBinding.vpContent.setCurrentItem(0)
        }
        mBinding.vpContent.isUserInputEnabled = SalesInquiryNetVModel.mSelectDimension != 6
        mBinding.viewIndex.visibility = if (SalesInquiryNetVModel.mSelectDimension == 6) View.GONE else View.VISIBLE
        mBinding.rgLayout.visibility = if (SalesInquiryNetVModel.mSelectDimension == 6) View.GONE else View.VISIBLE

        mViewModel.queryStockStatistics(true)
    }

    override fun onDestroy() {
        // LiveData hands its last value to each new observer. Posting -1 means a later screen is
        // not sent a stale popup or refresh code as soon as it starts observing.
        SalesInquiryNetVModel.netLiveData.postValue(-1)
        SalesInquiryNetVModel.netLiveData.removeObservers(this)
        SalesInquiryNetVModel.stockStatisticsData.removeObservers(this)
        SalesInquiryNetVModel.imageStockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

    private var timeCode = 0
    override fun ModuleHomeActSalesInquiryBinding.initView() { val binding = this
        setJudgeStoreInventoryCode(0)
        // Falls back to 2 when no time code has been saved yet.
        timeCode = MmkvUtils.getInt("HOME_SALES_INQUIRY_TIME_CODE") ?: 2
        SalesInquiryNetVModel.clearSelectData()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.clickVm = mViewModel
        setTitleBar(binding.titleBar)

        binding.rgLayout.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_data) {
                binding.vpContent.setCurrentItem(0, true)
            } else if (checkedId == R.id.rb_chart) {
                binding.vpContent.setCurrentItem(1, true)
            }
        }

        // ViewPager2's first child is its internal RecyclerView, so setting over-scroll there
        // removes the edge glow when paging.
        val childAt = binding.vpContent.getChildAt(0)
        if (childAt is RecyclerView) {
            childAt.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        fragments.add(HomeSalesInquiryDataFrag())
        fragments.add(HomeSalesInquiryChartFrag())
        binding.vpContent.adapter = VpFragmentAdapter(this@SalesInquiryAct, fragments)
        // A limit of 2 keeps both fragments alive, so switching tabs does not rebuild either page.
        binding.vpContent.offscreenPageLimit = 2

        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the radio group in step with swipes. Checking the button fires the
                // listener above, which asks for the page that is already showing.
                binding.rgLayout.check(if (binding.vpContent.currentItem == 0) R.id.rb_data else R.id.rb_chart)
            }
        })

        refreshTimeText()

        binding.selectorTime.setOnClickListener {
            // Opens on the current timeCode, and selectTime receives the chosen range.
            DialogUtils.showTimePickerDialog(this@SalesInquiryAct, timeCode, ::selectTime, 3)
        }

    }

    /**
     * 时间回调
     */
    private fun selectTime(start: Date, end: Date, timeType: Int) {
        // The start is moved to midnight while the end keeps its clock time: a start of 15:30
        // becomes 00:00:00 that day.
        val startTime: String = MyTimeUtils.getTime(start, "yyyy-MM-dd") + " 00:00:00"
        val endTime: String = MyTimeUtils.getTime(end, "yyyy-MM-dd HH:mm:ss")
        SalesInquiryNetVModel.mBizTimeX = HomeQueryStatisticsBean.BizTimeX(
            startTime, endTime, TimeUtils.StringToDate(startTime), end, timeType
        )
        // refreshTimeText labels type 3 as the custom range. It is saved as 2, so the next visit
        // opens on the type 2 label, but timeCode keeps 3 for the rest of this screen.
        if (timeType == 3) {
            MmkvUtils.put("HOME_SALES_INQUIRY_TIME_CODE", 2)
        } else {
            MmkvUtils.put("HOME_SALES_INQUIRY_TIME_CODE", timeType)
        }
        timeCode = timeType
        refreshTimeText()
        // Goes through the observer, which calls initRequestData, so the dimension-6 layout rules
        // are applied before the query.
        SalesInquiryNetVModel.netLiveData.postValue(mViewModel.typeRequestNet)
    }

    /**
     * 刷新时间文字
     */
    private fun refreshTimeText() {
        with(mBinding) {
            // If mBizTimeX is null, or its type is not one of 0 to 6, the label keeps its previous
            // text.
            when (SalesInquiryNetVModel.mBizTimeX?.timeType) {
                0 -> selectorTime.text = StringUtils.getString(R.string.module_common_today)
                1 -> selectorTime.text = StringUtils.getString(R.string.module_common_cur_week)
                2 -> selectorTime.text = StringUtils.getString(R.string.module_common_cur_month)
                3 -> selectorTime.text = StringUtils.getString(R.string.module_common_diy)
                4 -> selectorTime.text = StringUtils.getString(R.string.module_common_yesterday)
                5 -> selectorTime.text = StringUtils.getString(R.string.module_common_last_week)
                6 -> selectorTime.text = StringUtils.getString(R.string.module_common_last_month)
            }
            // Shows the range as begin and end dates in yyyy.MM.dd form, joined by a hyphen.
            time.text = MyTimeUtils.getTime(
                    SalesInquiryNetVModel.mBizTimeX?.beginDate,
                    "yyyy.MM.dd") + "-" + MyTimeUtils.getTime(
                    SalesInquiryNetVModel.mBizTimeX?.endDate,
                    "yyyy.MM.dd")

        }
    }

}
