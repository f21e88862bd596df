/*
 * Gift query screen with two pages, data and chart, in a ViewPager2 that is kept in step with a
 * radio group. Filter popups and re-queries are triggered by integer codes posted to the shared
 * GiftQueryNetVModel.netLiveData, which this screen observes. The selected dimension is also held
 * in GiftQueryNetVModel. Dimension 1 pins the pager to the data page and hides the page switch.
 * Shared selections are cleared on entry, and the shared LiveData is reset when the screen is
 * destroyed.
 */
package com.lanrilia.module_home.application.giftquery

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.adapter.VpFragmentAdapter
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.setJudgeStoreInventoryCode
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.giftquery.frag.GiftQueryChartFrag
import com.lanrilia.module_home.application.giftquery.frag.GiftQueryDataFrag
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryNetVModel
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeGiftqueryBinding

/**
 * 礼品查询activity
 */
@Route(path = "/home/app_giftquery")
class GiftQueryAct : BaseActivity<ModuleHomeGiftqueryBinding, GiftQueryVModel>() {
    override fun getContentViewLayoutID() = R.layout.module_home_giftquery

    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * Each code opens the matching popup, anchored under its view; typeRequestNet re-runs the
     * query.
     */
    override fun initLiveDataObserve() {
        GiftQueryNetVModel.netLiveData.observe(this) {
            when (it) {
                mViewModel.typeDist -> mViewModel.showDistPopWindow(
                    this,
                    mBinding.tvDirt
                )
                mViewModel.typeType -> mViewModel.showTypePopWindow(
                    this,
                    mBinding.tvType
                )
                mViewModel.typeDime -> mViewModel.showDimePopWindow(
                    this,
                    mBinding.tvScreen
                )
                mViewModel.typeScreen -> mViewModel.showScreenPopWindow(
                    this,
                    mBinding.tvDimension
                )
                mViewModel.typeRequestNet -> initRequestData()
            }
        }
        // This runs after the observer is registered, so any code it posts is handled.
        mViewModel.setInitDimension(mBinding.tvScreen)
    }

    /**
     * When the dimension is 1, the pager is forced to page 0 and swiping is disabled, and both the
     * indicator and the radio group are hidden. Any other value restores them. The statistics
     * query runs in both cases.
     */
    override fun initRequestData() {
        if (GiftQueryNetVModel.mSelectDimension == 1)
            mBinding.vpContent.setCurrentItem(0)
        mBinding.vpContent.isUserInputEnabled = GiftQueryNetVModel.mSelectDimension != 1
        mBinding.viewIndex.visibility =
            if (GiftQueryNetVModel.mSelectDimension == 1) View.GONE else View.VISIBLE
        mBinding.rgLayout.visibility =
            if (GiftQueryNetVModel.mSelectDimension == 1) View.GONE else View.VISIBLE
        mViewModel.queryStockStatistics(true)//请求数据
    }

    override fun ModuleHomeGiftqueryBinding.initView() {
        setJudgeStoreInventoryCode(0)
        // A null from MMKV falls back to 2.
        timeCode = MmkvUtils.getInt("HOME_GIFTQUERY_TIME_CODE") ?: 2
        // The selection lives in GiftQueryNetVModel and outlives this activity, so it is reset
        // here before the popups read it.
        GiftQueryNetVModel.clearSelectData()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN //软键盘自动适应布局
        )
        apply {
            clickVm = mViewModel
            titleLayout.titleBar.apply {
                setTitleBar(this)
                centerTextView.text = "礼品查询"
            }
            // A tapped radio button moves the pager. pageChangeCallback moves the radio group
            // back, and RadioGroup.check on an already-checked id does nothing, so the two don't
            // loop.
            rgLayout.setOnCheckedChangeListener { it, checkedId ->
                vpContent.apply {
                    if (checkedId == R.id.rb_data) {
                        setCurrentItem(0, true)
                    } else if (checkedId == R.id.rb_chart) {
                        setCurrentItem(1, true)
                    }
                }
            }
            // Child 0 of a ViewPager2 is its internal RecyclerView; this turns off its overscroll
            // glow.
            vpContent.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
        }
        // The list order fixes the page indices: 0 is data and 1 is chart, matching rb_data and
        // rb_chart.
        fragments.add(GiftQueryDataFrag())
        fragments.add(GiftQueryChartFrag())
        vpContent.adapter = VpFragmentAdapter(this@GiftQueryAct, fragments)
        vpContent.offscreenPageLimit = 2 //预加载

        //顶部切换
        vpContent.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Property initializers run at construction, so these fields exist before initView uses them.
     */
    private var timeCode = 0
    private val fragments = ArrayList<Fragment>() //fragments list

    override fun onDestroy() {
        mBinding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
        // Posting -1 replaces any last popup code, which LiveData would otherwise replay to the
        // next screen that observes this shared LiveData.
        GiftQueryNetVModel.netLiveData.postValue(-1)
        GiftQueryNetVModel.netLiveData.removeObservers(this)
        GiftQueryNetVModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Syncs the radio group when the user swipes between pages.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mBinding.rgLayout.check(if (mBinding.vpContent.currentItem == 0) R.id.rb_data else R.id.rb_chart)
        }
    }

}
