/*
 * Builds one TransferRequestFrg for each entry of tabs, in the same order, so tab i, page i and
 * fragments[i] always match, and a tab strip and a ViewPager that follow each other. Every handler
 * finds its fragment through the pager's current item. Each fragment's mReq and mScreenStatus
 * carry its filter: openScreen sends them to the filter screen, and the bus handler writes the
 * result back and reloads. deleteAllItem removes the row on the shown page and reloads the others.
 */
package com.lanrilia.module_home.application.transferrequest

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.entity.NewQueryRequestPageReq
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.transferrequest.frg.TransferRequestFrg
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestStatusEnum
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrequestMainBinding

/**
 * 调货申请: one [TransferRequestFrg] a bill status (all, to confirm, to audit, agreed, rejected).
 * The title bar's right text opens the filter screen with the shown tab's request; its result
 * reloads that tab.
 */
@Route(path = "/home/app_transferrequest")
class TransferRequestAct : BaseActivity<ModuleHomeActTransferrequestMainBinding, EmptyViewModel>() {

    /**
     * The order here sets the order of tabs, pages and fragments, and each enum value becomes that
     * fragment's fixed status.
     */
    private val tabs = listOf(
        "全部" to TransferRequestStatusEnum.ALL, "待确认" to TransferRequestStatusEnum.NEW,
        "待审核" to TransferRequestStatusEnum.CFD, "已同意" to TransferRequestStatusEnum.ADT,
        "已驳回" to TransferRequestStatusEnum.RJT
    )

    /**
     * This list is empty until initView fills it, so openScreen, deleteAllItem and the bus handler
     * must not run before initView.
     */
    private val fragments = ArrayList<TransferRequestFrg>()

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_transferrequest_main

    override fun ModuleHomeActTransferrequestMainBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "调货申请"
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        titleLayout.titleBar.rightTextView.text = "筛选"
        titleLayout.titleBar.rightTextView.setOnClickListener { openScreen() }
        // Each fragment is given its tab's status value, which the bus handler below restores
        // after every filter.
        tabs.forEach { fragments.add(TransferRequestFrg(it.second.value)) }
        tabMain.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(it.first, 0, 0) }))
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // The adapter gets its own copy of the list, so the pager shows exactly these five pages.
        vpMain.adapter = FragmentAdapter(supportFragmentManager, ArrayList<Fragment>(fragments))
        // A limit equal to the tab count keeps every page alive once created, so each tab keeps
        // its own filter when the user switches tabs.
        vpMain.offscreenPageLimit = tabs.size
        // Paired with the tab listener above, this keeps the tab strip and the pager on the same
        // index in both directions.
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
        // The filter screen posts under a key other bill screens share: only its own type counts.
        FlowEventBus.with<Any?>("HOME_STORERETURNS_SEARCH").register(this@TransferRequestAct) { data ->
            if (data is NewQueryRequestPageReq) {
                // The result goes to whichever page is shown when the event arrives.
                val frg = fragments[vpMain.currentItem]
                // A result without a request keeps the fragment's current one. Either way the
                // status is reset to the fragment's own type, so a filter on the 待审核 tab still
                // queries CFD bills.
                data.mReq?.let { frg.mReq = it }
                frg.mReq.bizStatus = frg.type
                // A null status is stored as an empty string, so the next openScreen always passes
                // a String.
                frg.mScreenStatus = data.mScreenStatus ?: ""
                frg.loadData(true)
            }
        }
    }

    private fun openScreen() {
        // The filter screen opens with the shown tab's current request and status, so it starts
        // from that tab's last filter; its answer comes back through the bus handler in initView.
        val frg = fragments[mBinding.vpMain.currentItem]
        ARouter.getInstance().build("/home/transferrequest_screen")
            .withParcelable("KEY", frg.mReq)
            .withString("storereturns_screen_status", frg.mScreenStatus)
            .navigation()
    }

    /**
     * A bill was deleted from the shown tab: that tab drops its row; the other tabs, which can
     * show the same bill (all and its status), reload.
     */
    fun deleteAllItem() {
        val current = fragments[mBinding.vpMain.currentItem]
        // The match is by identity. Other pages are reloaded only when they are attached and have
        // a view, and any other page is skipped.
        fragments.forEach { if (it === current) it.deleteItem() else if (it.isAdded && it.view != null) it.loadData(true) }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
