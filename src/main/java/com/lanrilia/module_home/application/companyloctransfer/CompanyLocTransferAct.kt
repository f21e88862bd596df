package com.lanrilia.module_home.application.companyloctransfer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.TransferPageReqVo
import com.lanrilia.lib_common.entity.TransferPageReqVoByScreen
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.widget.JewelryGroupLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companyloctransfer.viewmodel.CompanyLocTransferVModel
import com.lanrilia.module_home.databinding.ModuleHomeActCompanyloctransferMainBinding

/**
 * 公司调库: one [CompanyLocTransferFrg] a bill status (all, new, confirmed, audited), for the goods kind
 * chosen above the tabs (jewels or ornaments). The title bar's right text opens the filter screen
 * with the shown tab's request; its result reloads that tab, and a saved bill (posted with no
 * request) reloads every tab with no filter.
 */
@Route(path = "/home/app_companyloctransfer")
class CompanyLocTransferAct : BaseActivity<ModuleHomeActCompanyloctransferMainBinding, CompanyLocTransferVModel>() {

    private val tabs = listOf(
        R.string.module_home_storeallocation_djstatus1 to StoreReturnsStatusEnum.ALL,
        R.string.module_home_storeallocation_djstatus2 to StoreReturnsStatusEnum.NEW,
        R.string.module_home_storeallocation_djstatus3 to StoreReturnsStatusEnum.CFD,
        R.string.module_home_storeallocation_djstatus4 to StoreReturnsStatusEnum.ADT
    )

    private val fragments = ArrayList<CompanyLocTransferFrg>()

    private var bizKind = JewelryEnum.INVENTORY_JEWELRY.value

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_companyloctransfer_main

    override fun ModuleHomeActCompanyloctransferMainBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "公司调库"
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        titleLayout.titleBar.rightTextView.text = getString(R.string.module_home_show_filter)
        titleLayout.titleBar.rightTextView.setOnClickListener { openScreen() }
        // The goods kind applies to every tab: each list starts again from page 1 with no filter.
        jewelryLayout.changeListener = object : JewelryGroupLayout.JewelryChangeListener {
            override fun isJwCheckd(checked: Boolean) {
                bizKind = if (checked) JewelryEnum.INVENTORY_JEWELRY.value else JewelryEnum.OUCH_JEWELRY.value
                reload(fragments, null, TransferPageReqVoByScreen())
            }
        }
        // A screen the system rebuilt shows the tabs it restored, so those are the ones the filter reaches.
        tabs.forEach { tab -> fragments.add(supportFragmentManager.fragments.filterIsInstance<CompanyLocTransferFrg>().find { it.type == tab.second.value } ?: CompanyLocTransferFrg(tab.second.value)) }
        tabMain.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(getString(it.first), 0, 0) }))
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vpMain.adapter = FragmentAdapter(supportFragmentManager, ArrayList<Fragment>(fragments))
        vpMain.offscreenPageLimit = tabs.size
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
        // The filter and add screens post under a key other bill screens share: only this type counts.
        FlowEventBus.with<Any?>("HOME_STORERETURNS_SEARCH").register(this@CompanyLocTransferAct) { data ->
            if (data is TransferPageReqVoByScreen) {
                val filtered = data.transferPageReqVoByScreen
                reload(if (filtered != null) listOf(fragments[vpMain.currentItem]) else fragments, filtered, data)
            }
        }
    }

    private fun reload(shown: List<CompanyLocTransferFrg>, filtered: TransferPageReqVo?, data: TransferPageReqVoByScreen) {
        shown.forEach { frg ->
            frg.mReq = filtered?.copy() ?: TransferPageReqVo()
            frg.mReq.bizStatus = frg.type
            frg.mReq.bizKind = bizKind
            frg.mScreenKwOut = data.mScreenKwOut ?: ""
            frg.mScreenKwIn = data.mScreenKwIn ?: ""
            frg.mScreenStatus = data.mScreenStatus ?: ""
            if (frg.isAdded) frg.loadData(true)
        }
    }

    private fun openScreen() {
        val frg = fragments[mBinding.vpMain.currentItem]
        frg.mReq.bizKind = bizKind
        ARouter.getInstance().build("/home/companyloctransfer_screen")
            .withSerializable("KEY", frg.mReq)
            .withString("companylocout_screen_gys", frg.mScreenKwOut)
            .withString("storereturns_screen_kw", frg.mScreenKwIn)
            .withString("storereturns_screen_status", frg.mScreenStatus)
            .navigation()
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
