/*
 * Builds the four status tabs in the order of tabs, so a tab's position, its pager page and its
 * index in fragments always agree. openScreen and the event handler both find the shown tab
 * through vpMain.currentItem. Each tab keeps its own request, keyword and status text. openScreen
 * sends these to the filter screen, and the handler for "HOME_STORERETURNS_SEARCH" replaces them
 * before reloading.
 */
package com.lanrilia.module_home.application.companyshipping

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBeanByScreen
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companyshipping.frg.CompanyShippingFrg
import com.lanrilia.module_home.application.companyshipping.viewmodel.CompanyShVModel
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyshMainBinding

/**
 * 公司发货: one [CompanyShippingFrg] a bill status (all, new, confirmed, audited). The title bar's
 * right text opens the filter screen with the shown tab's request; its result reloads that tab,
 * and a saved bill (posted with no request) reloads every tab with no filter.
 */
@Route(path = "/home/app_send")
class CompanyShippingAct : BaseActivity<ModuleHomeActCompanyshMainBinding, CompanyShVModel>() {

    /**
     * Order matters: the position of each pair is its tab title, its pager page and its fragment
     * index, and the enum value becomes that fragment's type.
     */
    private val tabs = listOf(
        R.string.module_home_storeallocation_djstatus1 to StoreReturnsStatusEnum.ALL,
        R.string.module_home_storeallocation_djstatus2 to StoreReturnsStatusEnum.NEW,
        R.string.module_home_storeallocation_djstatus3 to StoreReturnsStatusEnum.CFD,
        R.string.module_home_storeallocation_djstatus4 to StoreReturnsStatusEnum.ADT
    )

    /**
     * Filled in initView in tabs order, so index 2 is always the confirmed tab.
     */
    private val fragments = ArrayList<CompanyShippingFrg>()

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_companysh_main

    override fun ModuleHomeActCompanyshMainBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "公司发货"
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        titleLayout.titleBar.rightTextView.text = "筛选"
        titleLayout.titleBar.rightTextView.setOnClickListener { openScreen() }
        // The goods-kind picker in the shared layout is hidden, so nothing on this screen sets a
        // kind on the requests.
        jewelryLayout.gone()
        // A screen the system rebuilt shows the tabs it restored, so those are the ones the filter reaches.
        tabs.forEach { tab -> fragments.add(supportFragmentManager.fragments.filterIsInstance<CompanyShippingFrg>().find { it.type == tab.second.value } ?: CompanyShippingFrg(tab.second.value)) }
        tabMain.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(getString(it.first), 0, 0) }))
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // The adapter gets its own list holding the same fragments, so the pager shows exactly the
        // objects the handler reloads.
        vpMain.adapter = FragmentAdapter(supportFragmentManager, ArrayList<Fragment>(fragments))
        // With a limit equal to the tab count, all four pages stay created once laid out, so later
        // reloads reach every tab that is attached.
        vpMain.offscreenPageLimit = tabs.size
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
        // The filter and add screens post under a key other bill screens share: only this type counts.
        FlowEventBus.with<Any?>("HOME_STORERETURNS_SEARCH").register(this@CompanyShippingAct) { data ->
            if (data is HomeDistPurchaseRequestBeanByScreen) {
                // A non-null request means the filter screen searched, and only the shown tab
                // takes it. Null means a bill was saved, and every tab starts again from a fresh
                // request with kind CMP.
                val filtered = data.homeDistPurchaseRequestBean
                val shown = if (filtered != null) listOf(fragments[vpMain.currentItem]) else fragments
                shown.forEach { frg ->
                    frg.mReq = filtered ?: HomeDistPurchaseRequestBean(kind = StoreReturnsKindEnum.CMP.value)
                    // The tab's own status always overwrites the posted one. For example, a filter
                    // applied on the audited tab still asks for audited bills.
                    frg.mReq.bizStatus = frg.type
                    // Missing keyword or status text becomes empty, so openScreen always passes
                    // strings to the filter screen.
                    frg.mScreenKw = data.mScreenKw ?: ""
                    frg.mScreenStatus = data.mScreenStatus ?: ""
                    // A tab that is not attached only stores the new request. loadData runs only
                    // on attached tabs.
                    if (frg.isAdded) frg.loadData(true)
                }
            }
        }
    }

    /**
     * Sends the shown tab's request, keyword and status text, so the filter screen opens with what
     * that tab currently shows.
     */
    private fun openScreen() {
        val frg = fragments[mBinding.vpMain.currentItem]
        ARouter.getInstance().build("/home/companyshipping_screen")
            .withSerializable("KEY", frg.mReq)
            .withString("companyshipping_screen_kw", frg.mScreenKw)
            .withString("storereturns_screen_status", frg.mScreenStatus)
            .navigation()
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
