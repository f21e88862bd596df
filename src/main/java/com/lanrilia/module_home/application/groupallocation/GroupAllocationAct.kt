/*
 * Shows four counter-transfer bill lists in a pager kept in step with tabs, plus a jewel/jewellery
 * switch whose state, bizKind, goes into every list request. The switch updates bizKind and
 * broadcasts it. Filter and save results arrive on a shared bus key and are applied either to the
 * shown fragment or, when no request is attached, to all four. The indexes of tabs, fragments and
 * pages line up, so vpMain.currentItem selects the fragment both in openScreen and in the bus
 * handler.
 */
package com.lanrilia.module_home.application.groupallocation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.NewQueryCounterTransferPageReq
import com.lanrilia.lib_common.entity.QueryCounterTransferPageReq
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.widget.JewelryGroupLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.groupallocation.frg.GroupAllocationFrg
import com.lanrilia.module_home.application.groupallocation.viewmodel.GroupAllocationVModel
import com.lanrilia.module_home.databinding.ModuleHomeGroupallocationActMainBinding

/**
 * 柜组调拨: one [GroupAllocationFrg] a bill status (all, new, confirmed, audited), for jewel or
 * jewellery bills as the switch under the tabs says ([isJw] gives the shown goods kind). The
 * title bar's right text opens the filter screen with the shown tab's request; its result reloads
 * that tab, and a saved bill (posted with no request) reloads every tab.
 */
@Route(path = "/home/app_counter")
class GroupAllocationAct : BaseActivity<ModuleHomeGroupallocationActMainBinding, GroupAllocationVModel>() {

    /**
     * Pair i gives tab i its label resource and fragment i its status.
     */
    private val tabs = listOf(
        R.string.module_home_storeallocation_djstatus1 to StoreReturnsStatusEnum.ALL,
        R.string.module_home_storeallocation_djstatus2 to StoreReturnsStatusEnum.NEW,
        R.string.module_home_storeallocation_djstatus3 to StoreReturnsStatusEnum.CFD,
        R.string.module_home_storeallocation_djstatus4 to StoreReturnsStatusEnum.ADT
    )

    private val fragments = ArrayList<GroupAllocationFrg>()

    /**
     * Starts as INVENTORY_JEWELRY, so until the switch changes, the lists and any reloads ask for
     * that kind.
     */
    private var bizKind = JewelryEnum.INVENTORY_JEWELRY.value

    /** The goods kind the lists show: jewel (JW) or jewellery (JWR) bills. */
    fun isJw(): String = bizKind

    /**
     * The screen takes no launch extras.
     */
    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_groupallocation_act_main

    override fun ModuleHomeGroupallocationActMainBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "柜组调拨"
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        titleLayout.titleBar.rightTextView.text = "筛选"
        titleLayout.titleBar.rightTextView.setOnClickListener { openScreen() }
        // The lists listen for the kind on this key and reload from page 1.
        jewelryLayout.changeListener = object : JewelryGroupLayout.JewelryChangeListener {
            override fun isJwCheckd(checked: Boolean) {
                // Checked selects INVENTORY_JEWELRY and unchecked selects OUCH_JEWELRY; the stored
                // value is later copied into requests by the bus handler.
                bizKind = if (checked) JewelryEnum.INVENTORY_JEWELRY.value else JewelryEnum.OUCH_JEWELRY.value
                FlowEventBus.with<String>("HOME_GROUPALLOCATION_SEARCH").post(bizKind)
            }
        }
        // Fragments get only their status value; the goods kind reaches them through the bus or
        // through requests set here.
        tabs.forEach { fragments.add(GroupAllocationFrg(it.second.value)) }
        tabMain.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(getString(it.first), 0, 0) }))
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vpMain.adapter = FragmentAdapter(supportFragmentManager, ArrayList<Fragment>(fragments))
        // With the limit equal to the tab count, all four fragments stay created, which the
        // reload-every-tab path relies on.
        vpMain.offscreenPageLimit = tabs.size
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
        // The filter and add screens post under a key other bill screens share: only this type counts.
        FlowEventBus.with<Any?>("HOME_STORERETURNS_SEARCH").register(this@GroupAllocationAct) { data ->
            if (data is NewQueryCounterTransferPageReq) {
                val filtered = data.companyReceiptPageReq
                // Given a request, only the shown tab changes; with none, all four are reset. For
                // example, a save that posts no request reloads 全部, 新建, 确认 and 审核 together.
                val shown = if (filtered != null) listOf(fragments[vpMain.currentItem]) else fragments
                shown.forEach { frg ->
                    frg.mStoreReturnsReq = filtered ?: QueryCounterTransferPageReq()
                    // Status and kind are set after the request is chosen, so even a fresh request
                    // asks for this tab's status and the switch's current kind.
                    frg.mStoreReturnsReq.bizStatus = frg.type
                    frg.mStoreReturnsReq.bizKind = bizKind
                    // The out-of-list filter fields are copied as posted; only mScreenStatus turns
                    // null into empty text.
                    frg.mScreenInGz = data.mScreenInGz
                    frg.mScreenOutGz = data.mScreenOutGz
                    frg.mScreenStatus = data.mScreenStatus ?: ""
                    // A fragment not yet attached takes the new request but is not loaded now.
                    if (frg.isAdded) frg.loadData(true)
                }
            }
        }
    }

    private fun openScreen() {
        val frg = fragments[mBinding.vpMain.currentItem]
        // The shown fragment's request, counters and status go to the filter screen, here sent as
        // a Parcelable under "KEY".
        ARouter.getInstance().build("/home/groupallocation_screent")
            .withParcelable("KEY", frg.mStoreReturnsReq)
            .withString("GROUPALLOCATION_SCREEN_INGZ", frg.mScreenInGz)
            .withString("GROUPALLOCATION_SCREEN_OUTGZ", frg.mScreenOutGz)
            .withString("storereturns_screen_status", frg.mScreenStatus)
            .navigation()
    }

    override fun initLiveDataObserve() {
    }

    /**
     * The activity requests nothing itself; each fragment loads its own list.
     */
    override fun initRequestData() {
    }
}
