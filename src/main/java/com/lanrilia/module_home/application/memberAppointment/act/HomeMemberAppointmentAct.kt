/*
 * Shows member bookings as six pages, one per booking status, under a tab strip and a ViewPager
 * that keep each other in step. The filter button sends a copy of the current request to the
 * filter page. When a request comes back on the MEMBER_APPOINTMENT_SEARCH event, it is stored here
 * and copied into every page, and every page reloads from its first page. The order of tabs
 * decides both the titles and the page order, so index i in the strip is always page i.
 */
package com.lanrilia.module_home.application.memberAppointment.act

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.constants.EventConstants
import com.lanrilia.lib_common.entity.MemberAppointmentRequestBean
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.enum_.MemberAppointmentEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.memberAppointment.frag.MemberAppointmentChildFrag
import com.lanrilia.module_home.databinding.ModuleHomeActMemberAppointmentBinding

/**
 * 会员预约: one [MemberAppointmentChildFrag] a booking status (all, new, to confirm, at the store,
 * done, closed), tab i showing page i. The title's filter opens [HomeMemberAppointmentFilterAct]
 * with the current request; the request it posts back goes to every page, each narrowing it.
 */
@Route(path = "/home/app_appointment")
class HomeMemberAppointmentAct : BaseActivity<ModuleHomeActMemberAppointmentBinding, EmptyViewModel>() {

    /**
     * The order here is the single source for tab titles and pages; reordering or adding an entry
     * changes both together.
     */
    private val tabs = listOf(
        "全部" to MemberAppointmentEnum.ALL, "新建" to MemberAppointmentEnum.NEW,
        "待确认" to MemberAppointmentEnum.CFD, "已到店" to MemberAppointmentEnum.FTF,
        "已完成" to MemberAppointmentEnum.FIN, "已关闭" to MemberAppointmentEnum.CLOSE
    )

    /**
     * Built once with the activity, one per tab in the same order, each getting its tab's status
     * value; the adapter and the search handler both use these same instances.
     */
    private val pages = tabs.map { MemberAppointmentChildFrag(it.second.value, 2) }
    /**
     * Starts empty and is replaced only by a request posted back from the filter page.
     */
    private var requestBean = MemberAppointmentRequestBean()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_member_appointment

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleHomeActMemberAppointmentBinding.initView() {
        setTitleBar(titleBar)
        titleBar.centerTextView.text = "会员预约"
        titleBar.rightTextView.text = getString(R.string.module_home_show_filter)
        titleBar.rightTextView.setOnClickListener {
            // A copy is sent, so edits made on the filter page reach this screen only through the
            // search event.
            postRouterPage("/home/app_member_appointment_filter_page", "KEY" to requestBean.copy())
        }
        val fragments: MutableList<Fragment> = pages.toMutableList()
        tabStatus.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(it.first, 0, 0) }))
        tabStatus.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab to page; the page listener below does page to tab.
                vpShiftApply.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vpShiftApply.adapter = FragmentAdapter(supportFragmentManager, fragments)
        // Equal to the page count (6), so no page is destroyed while swiping and each keeps its
        // loaded list.
        vpShiftApply.offscreenPageLimit = tabs.size
        vpShiftApply.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabStatus.currentTab = position
            }
        })
    }

    override fun initLiveDataObserve() {
        FlowEventBus.with<MemberAppointmentRequestBean>(EventConstants.MEMBER_APPOINTMENT_SEARCH).register(this) { bean ->
            requestBean = bean
            // Each page gets its own copy, so one page narrowing the request to its status does
            // not change what the others see.
            pages.forEach { it.requestBean = bean.copy(); it.loadData(true) }
        }
    }

    override fun initRequestData() {
    }
}
