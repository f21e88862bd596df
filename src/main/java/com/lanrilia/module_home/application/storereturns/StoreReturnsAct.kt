/*
 * Builds five status pages that share one filter flow. openScreen sends the visible page's
 * request, keyword and status text to the filter screen. The bus listener writes the returned
 * request back into the visible page, stamping its status and the CMP kind before reloading it.
 * Tabs, pager pages and fragments share one index.
 */
package com.lanrilia.module_home.application.storereturns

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
import com.lanrilia.module_home.application.storereturns.frg.StoreReturnsFrg
import com.lanrilia.module_home.application.storereturns.viewmodel.StoreReturnsVModel
import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActMainBinding
import com.lanrilia.module_home.R

/**
 * 门店退货: one [StoreReturnsFrg] a bill status (all, new, saved, checked by the head office,
 * cancelled), tab i showing page i. The title bar's right text opens the filter screen with the
 * shown tab's request; its result reloads that tab, and an empty result (a bill saved or
 * confirmed) reloads every tab.
 */
@Route(path = "/home/app_rejected")
class StoreReturnsAct : BaseActivity<ModuleHomeStorereturnsActMainBinding, StoreReturnsVModel>() {

    /**
     * The order fixes the tab, page and fragment index: e.g. "取消" is tab 4 and fragments[4].
     */
    private val tabs = listOf(
        "全部" to StoreReturnsStatusEnum.ALL, "新建" to StoreReturnsStatusEnum.NEW,
        "已保存" to StoreReturnsStatusEnum.CFD, "总部审核" to StoreReturnsStatusEnum.ADT,
        "取消" to StoreReturnsStatusEnum.CAN
    )

    /**
     * Filled in initView in tab order; openScreen and the bus listener both index it with the
     * pager's current item.
     */
    private val fragments = ArrayList<StoreReturnsFrg>()

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_storereturns_act_main

    override fun ModuleHomeStorereturnsActMainBinding.initView() {
        titleLayout.titleBar.centerTextView.text = "门店退货"
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.rightTextView.text = getString(R.string.module_home_show_filter)
        titleLayout.titleBar.rightTextView.setOnClickListener { openScreen() }
        jewelryLayout.gone()
        // Each initView creates new pages, one per tab, built with that tab's status value.
        tabs.forEach { fragments.add(StoreReturnsFrg(it.second.value)) }
        tabMain.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(it.first, 0, 0) }))
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vpMain.adapter = FragmentAdapter(supportFragmentManager, ArrayList<Fragment>(fragments))
        // The limit equals the page count, so all five pages stay alive and a reload can reach
        // those off screen.
        vpMain.offscreenPageLimit = tabs.size
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
        // The key is shared with other bill screens: only this feature's request type counts.
        FlowEventBus.with<Any?>("HOME_STORERETURNS_SEARCH").register(this@StoreReturnsAct) { data ->
            if (data !is NewCompanyReceiptPageReq) return@register
            val req = data.companyReceiptPageReq
            if (req == null) {
                // Only pages whose view exists are reloaded; the others are skipped.
                fragments.forEach { if (it.isAdded && it.view != null) it.loadData(true) }
                return@register
            }
            // The result goes to the page visible when it arrives.
            val frg = fragments[vpMain.currentItem]
            frg.mStoreReturnsReq = req
            // The status and kind are set after the request is taken, so the filter can't change
            // the page's status or kind.
            req.bizStatus = frg.type
            req.kind = StoreReturnsKindEnum.CMP.value
            // Null keyword and status texts become empty strings, which openScreen passes on next
            // time.
            frg.mScreentKw = data.mScreenKw ?: ""
            frg.mScreenStatus = data.mScreenStatus ?: ""
            frg.loadData(true)
        }
    }

    private fun openScreen() {
        val frg = fragments[mBinding.vpMain.currentItem]
        ARouter.getInstance().build("/home/storereturns_screent")
            .withParcelable("KEY", frg.mStoreReturnsReq)
            .withString("storereturns_screen_kw", frg.mScreentKw)
            .withString("storereturns_screen_status", frg.mScreenStatus)
            .navigation()
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
