/*
 * Hosts four list fragments in a view pager kept in step with a tab bar: choosing a tab moves the
 * pager, and swiping moves the tab. Each fragment holds its own filter request and display names.
 * openScreen sends these to the filter page, and the bus handler writes them back. The handler
 * reads the pager's current item, so a filter applies to whichever tab is shown when the result
 * arrives. A message with no request reloads every attached fragment.
 */
package com.lanrilia.module_home.application.maintenancemanage

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.lib_common.entity.ScreenQueryRepairPageReq
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.maintenancemanage.frg.MmChildFrag
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel
import com.lanrilia.module_home.databinding.ModuleHomeActMmMainBinding

/**
 * 维修管理: one [MmChildFrag] a list type (all, waiting for repair, waiting for pickup, done), tab i
 * showing page i. The search bar opens the search page, the title bar's right text the filter of
 * the shown tab, and the bottom button a new repair order.
 */
@Route(path = "/home/app_repair")
class MaintenanceManageAct : BaseActivity<ModuleHomeActMmMainBinding, MaintenanceManageVModel>() {

    /**
     * The order sets the tab labels and the fragment positions together, so entry i must match tab
     * i and page i.
     */
    private val tabs = listOf(
        "全部" to MaintenanceManageVModel.ListTypeEnum.ALL,
        "待维修" to MaintenanceManageVModel.ListTypeEnum.WAITMAINTENANCE,
        "待取货" to MaintenanceManageVModel.ListTypeEnum.WAITPICKUP,
        "已完成" to MaintenanceManageVModel.ListTypeEnum.COMPLETED
    )

    // A screen the system rebuilt shows the tabs it restored, so those are the ones the filter reaches.
    private val fragments by lazy { tabs.map { tab -> supportFragmentManager.fragments.filterIsInstance<MmChildFrag>().find { it.type == tab.second.value } ?: MmChildFrag(tab.second.value) } }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_mm_main

    override fun ModuleHomeActMmMainBinding.initView() {
        titleLayout.titleBar.centerTextView.text = "维修管理"
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.rightTextView.text = getString(R.string.module_home_show_filter)
        titleLayout.titleBar.rightTextView.clickNoRepeat { openScreen() }
        ivDelete.gone()
        layoutSearch.clickNoRepeat { postRouterPage("/home/maintenancemanage_search") }
        tvQuery.clickNoRepeat { postRouterPage("/home/maintenancemanage_search") }
        btnAdd.clickNoRepeat { postRouterPage("/home/maintenancemanage_addbill") }

        // The tab entries are built from tabs, with both icon ids 0, so the labels follow its
        // order.
        tabMain.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(it.first, 0, 0) }))
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // The adapter gets the list from the lazy fragments property, so the adapter, openScreen
        // and the bus handler all work on the same instances.
        vpMain.adapter = FragmentAdapter(supportFragmentManager, fragments.toMutableList<Fragment>())
        // All four pages stay alive, so a tab off screen keeps its filter and can be reloaded when
        // a message comes with no request.
        vpMain.offscreenPageLimit = tabs.size
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })

        // A filter result applies to the shown tab; an event without a request (a new, changed or
        // confirmed order) reloads every tab.
        FlowEventBus.with<ScreenQueryRepairPageReq>("MAINTENANCEMANAGE_SCREEN_DATA").register(this@MaintenanceManageAct) {
            val req = it.data
            if (req == null) {
                // isAdded skips fragments that are not yet attached to the activity.
                fragments.forEach { frg -> if (frg.isAdded) frg.loadDataByScreen() }
            } else {
                fragments[vpMain.currentItem].apply {
                    // The names are stored alongside the request so the next openScreen can send
                    // them back. Null names become empty strings.
                    mReq = req
                    mHandlerName = it.handlerName ?: ""
                    mRepairName = it.repairName ?: ""
                    mRepairStatus = it.repairStatus ?: ""
                    loadDataByScreen()
                }
            }
        }
    }

    private fun openScreen() {
        // Sends the shown tab's request and names. The filter page's answer comes back on the bus
        // handler registered in initView.
        val frg = fragments[mBinding.vpMain.currentItem]
        postRouterPage(
            "/home/maintenancemanage_screen",
            "KEY" to frg.mReq,
            "MAINTENANCEMANAGE_SCREEN_HANDLERNAME" to frg.mHandlerName,
            "MAINTENANCEMANAGE_SCREEN_REPAIRNAME" to frg.mRepairName,
            "MAINTENANCEMANAGE_SCREEN_REPAIRSTATUS" to frg.mRepairStatus
        )
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
