/*
 * Shows shift-change applications in two pages kept in step with a tab strip. Each page is a
 * fragment built with its status code. The list of pages is made once with the activity and is
 * shared by the pager adapter, the filter button and the search event handler. A filter posted on
 * "shift_apply_search" is copied into each page, and each page then reloads.
 */
package com.lanrilia.module_home.application.scheduleShift.act

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.entity.ShiftApplyRequestBean
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.frag.ShiftApplyChildFrag
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftApplyBinding

/**
 * 调班申请: the pending (type 1) and handled (type 2) applications, one [ShiftApplyChildFrag] a
 * tab. The title's filter opens [HomeShiftApplyFilterAct] with the shown page's request, whose
 * result reloads every page; the apply button opens the application form.
 */
@Route(path = "/home/app_schedule_shift_apply")
class HomeShiftApplyAct : BaseActivity<ModuleHomeActScheduleShiftApplyBinding, EmptyViewModel>() {

    private val tabs = listOf("待审批" to 1, "已审批" to 2)

    /**
     * Built from tabs in the same order, so a tab index, a pager index and a list index all name
     * the same page. The filter button looks up the shown page by the pager's current item.
     */
    val pages = tabs.map { ShiftApplyChildFrag(it.second) }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_schedule_shift_apply

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleHomeActScheduleShiftApplyBinding.initView() {
        setTitleBar(titleBar)
        titleBar.centerTextView.text = "调班申请"
        titleBar.rightTextView.text = getString(R.string.module_home_show_filter)
        titleBar.rightTextView.setOnClickListener {
            // The filter page gets a copy of the page's request, not the page's own requestBean
            // object.
            postRouterPage("/home/app_shift_apply_filter_page", "KEY" to pages[vpShiftApply.currentItem].requestBean.copy())
        }
        tabStatus.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(it.first, 0, 0) }))
        tabStatus.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpShiftApply.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vpShiftApply.adapter = FragmentAdapter(supportFragmentManager, pages.toMutableList<Fragment>())
        // The limit equals the page count, so neither page is torn down when the other is shown.
        vpShiftApply.offscreenPageLimit = tabs.size
        vpShiftApply.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The tab and the pager set each other. Swiping updates the tab here, and tapping a
            // tab moves the pager in onTabSelect above.
            override fun onPageSelected(position: Int) {
                tabStatus.currentTab = position
            }
        })
        tvApply.text = "申请调班"
        tvApply.clickNoRepeat {
            startContainerActivity("/home/app_shift_apply_page")
        }
    }

    override fun initLiveDataObserve() {
        // Each page gets its own copy of the filter, so the two pages never share one request
        // object. Each page's loadData is then called with true.
        FlowEventBus.with<ShiftApplyRequestBean>("shift_apply_search").register(this) { filter ->
            pages.forEach { page ->
                page.requestBean = filter.copy()
                page.loadData(true)
            }
        }
    }

    override fun initRequestData() {
    }
}
