/*
 * Hosts the commission detail as two swipeable pages under a two-tab bar. A pair of listeners
 * keeps the tab and the pager in step. The activity loads nothing itself: its view model is
 * EmptyViewModel and both of its data hooks are empty.
 */
package com.lanrilia.module_home.application.home.act

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.frag.PerformanceRewardsFrag
import com.lanrilia.module_home.application.home.frag.SalesCommissionFrag
import com.lanrilia.module_home.databinding.ModuleHomeActDetailCommissionBinding

/**
 * Description： 提成明细：销售提成、业绩奖励两页（工作台提成奖励面板的“查看更多”）
 **/
@Route(path = "/home/home_more_commission_detail_path")
class MoreCommissionDetailAct : BaseActivity<ModuleHomeActDetailCommissionBinding, EmptyViewModel>() {

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_detail_commission

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleHomeActDetailCommissionBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_commission_detail)
        layoutBottom.gone()
        // Page order follows the tab order: 0 sales commission, 1 performance rewards.
        val fragments = arrayListOf<Fragment>(SalesCommissionFrag(), PerformanceRewardsFrag())
        // This list must keep the same length and order as fragments, because a tab's index is
        // used directly as a page index and a page's index as a tab index.
        val tabs = arrayListOf<CustomTabEntity>(
            TabEntity(getString(R.string.module_home_sales_commission), 0, 0),
            TabEntity(getString(R.string.module_home_performance_rewards), 0, 0)
        )
        vpMain.adapter = FragmentAdapter(supportFragmentManager, fragments)
        tabMain.setTabData(tabs)
        // Selecting a tab moves the pager to the same index; for example, tab 1 shows
        // PerformanceRewardsFrag.
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselect(position: Int) {}
        })
        // Swiping the pager moves the tab highlight, so both controls show the same position
        // whichever one the user touched.
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
