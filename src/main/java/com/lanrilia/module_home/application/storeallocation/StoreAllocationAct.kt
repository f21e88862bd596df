/*
 * Builds four status pages that share one filter flow. openScreen sends the visible page's request
 * and status text to the filter screen. The bus listener writes the returned request back into the
 * visible page, stamping that page's status and the DIST kind before reloading it. Tabs, pager
 * pages and fragments all use the same index, so tab i, page i and fragments[i] stay aligned.
 */
package com.lanrilia.module_home.application.storeallocation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.lib_common.entity.NewCompanyReceiptPageReq
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storeallocation.frg.StoreAllocationFrg
import com.lanrilia.module_home.application.storereturns.viewmodel.StoreReturnsVModel
import com.lanrilia.module_home.databinding.ModuleHomeStoreallocationActMainBinding

/**
 * 门店调配: one [StoreAllocationFrg] a bill status (all, new, confirmed, audited), tab i showing
 * page i. The title bar's right text opens the filter screen with the shown tab's request; its
 * result reloads that tab, and an empty result (a bill saved or confirmed) reloads every tab.
 */
@Route(path = "/home/app_allocate")
class StoreAllocationAct : BaseActivity<ModuleHomeStoreallocationActMainBinding, StoreReturnsVModel>() {

    /**
     * This order fixes the tab, page and fragment index; adding a pair here adds a tab and a page.
     */
    private val tabs = listOf(
        R.string.module_home_storeallocation_djstatus1 to StoreReturnsStatusEnum.ALL,
        R.string.module_home_storeallocation_djstatus2 to StoreReturnsStatusEnum.NEW,
        R.string.module_home_storeallocation_djstatus3 to StoreReturnsStatusEnum.CFD,
        R.string.module_home_storeallocation_djstatus4 to StoreReturnsStatusEnum.ADT
    )

    /**
     * Filled once in initView, in tab order; openScreen and the bus listener both index it with
     * the pager's current item.
     */
    private val fragments = ArrayList<StoreAllocationFrg>()

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_storeallocation_act_main

    override fun ModuleHomeStoreallocationActMainBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_storeallocation_title)
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        titleLayout.titleBar.rightTextView.text = getString(R.string.module_home_show_filter)
        titleLayout.titleBar.rightTextView.setOnClickListener { openScreen() }
        jewelryLayout.gone()
        // A screen the system rebuilt shows the tabs it restored, so those are the ones the filter reaches.
        tabs.forEach { tab -> fragments.add(supportFragmentManager.fragments.filterIsInstance<StoreAllocationFrg>().find { it.type == tab.second.value } ?: StoreAllocationFrg(tab.second.value)) }
        tabMain.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(getString(it.first), 0, 0) }))
        // This listener and the page listener below mirror each other, so tapping a tab moves the
        // pager and swiping moves the tab strip.
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vpMain.adapter = FragmentAdapter(supportFragmentManager, ArrayList<Fragment>(fragments))
        // The limit equals the page count, so all four pages stay alive and a reload can reach
        // pages that are off screen.
        vpMain.offscreenPageLimit = tabs.size
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
        // The key is shared with other bill screens: only this feature's request type counts.
        FlowEventBus.with<Any?>("HOME_STORERETURNS_SEARCH").register(this@StoreAllocationAct) { data ->
            if (data !is NewCompanyReceiptPageReq) return@register
            val req = data.companyReceiptPageReq
            if (req == null) {
                // Only pages whose view exists are reloaded; a page not yet created is skipped.
                fragments.forEach { if (it.isAdded && it.view != null) it.loadData(true) }
                return@register
            }
            // The result goes to whichever page is visible when it arrives. The status and kind
            // are overwritten after the request is taken, so the filter can't move a page to
            // another status.
            val frg = fragments[vpMain.currentItem]
            frg.mStoreReturnsReq = req
            req.bizStatus = frg.type
            req.kind = StoreReturnsKindEnum.DIST.value
            // A null status text becomes empty, so the next openScreen passes a non-null string.
            frg.mScreenStatus = data.mScreenStatus ?: ""
            frg.loadData(true)
        }
    }

    private fun openScreen() {
        val frg = fragments[mBinding.vpMain.currentItem]
        ARouter.getInstance().build("/home/storeallocation_screent")
            .withParcelable("KEY", frg.mStoreReturnsReq)
            .withString("storereturns_screen_status", frg.mScreenStatus)
            .navigation()
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
