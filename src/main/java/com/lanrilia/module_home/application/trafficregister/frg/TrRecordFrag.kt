package com.lanrilia.module_home.application.trafficregister.frg

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.ScreenQueryBookPageReq
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.trafficregister.vm.TrafficRegisterVM
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterFrgRecordBinding

/**
 * 客流登记 - 登记记录: one [TrMainFrag] a deal status (all, not closed, closed), tab i showing page i.
 * [goPageByScreen] opens the filter for the shown tab; its result comes back on
 * "TRAFFICREGISTER_SCREEN_DATA".
 */
@Route(path = "/home/TRAFFICREGISTER_RECORD")
class TrRecordFrag : BaseFragment<ModuleHomeTrafficregisterFrgRecordBinding, TrafficRegisterVM>() {

    private val tabs = listOf(
        "全部" to TrafficRegisterVM.TrafficRegisterListTypeEnum.ALL,
        "未成交" to TrafficRegisterVM.TrafficRegisterListTypeEnum.UNCLOSED,
        "已成交" to TrafficRegisterVM.TrafficRegisterListTypeEnum.CLOSED
    )

    private val fragments = tabs.map { TrMainFrag(it.second.value) }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_trafficregister_frg_record

    override fun getBundleExtras(extras: Bundle?) {}

    override fun initLiveDataObserve() {
        // A filter result applies to the shown tab; an event without a request (a visit added or
        // edited) reloads every tab.
        FlowEventBus.with<ScreenQueryBookPageReq>("TRAFFICREGISTER_SCREEN_DATA").register(this) {
            val req = it.data
            if (req == null) {
                fragments.forEach { frg -> if (frg.isAdded) frg.loadDataByScreen() }
            } else {
                fragments[mBinding.vpMain.currentItem].apply {
                    mReq = req
                    mHandlerName = it.handlerName ?: ""
                    loadDataByScreen()
                }
            }
        }
    }

    override fun initRequestData() {}

    override fun ModuleHomeTrafficregisterFrgRecordBinding.initView() {
        tabMain.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(it.first, 0, 0) }))
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vpMain.adapter = FragmentAdapter(childFragmentManager, fragments.toMutableList<Fragment>())
        vpMain.offscreenPageLimit = tabs.size
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
    }

    /**
     * 筛选: opens the filter page with the shown tab's request and chosen handler's name.
     */
    fun goPageByScreen() {
        val frg = fragments[mBinding.vpMain.currentItem]
        postRouterPage(
            "/home/TRAFFICREGISTER_SCREEN",
            "KEY" to frg.mReq,
            "TRAFFICREGISTER_SCREEN_HANDLERNAME" to frg.mHandlerName
        )
    }
}
