package com.lanrilia.module_home.application.incomingCheck

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.entity.IncomingCheckRequestBean
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.incomingCheck.frg.IncomingCheckFrg
import com.lanrilia.module_home.databinding.ModuleHomeAppReceiptBinding

/**
 * 入库审核: one [IncomingCheckFrg] a bill status (all, new, confirmed, audited) under the status
 * tabs. The title's filter opens [IncomingCheckFilterAct] with the shown page's request; its
 * result applies to every page, each keeping its own status.
 */
@Route(path = "/home/app_audit")
class IncomingCheckAct : BaseActivity<ModuleHomeAppReceiptBinding, EmptyViewModel>() {

    companion object {
        /** Posted by the detail screen after a confirm or an audit, so the lists (also the examination's) reload. */
        const val EVENT_REFRESH = com.lanrilia.lib_common.constants.EventConstants.INCOMING_CHECK_CONFIRM_SUCCESS
    }

    private val tabs = listOf(
        "全部" to IncomingCheckEnum.ALL.value, "新建" to IncomingCheckEnum.NEW.value,
        "已确认" to IncomingCheckEnum.CFD.value, "已审核" to IncomingCheckEnum.ADT.value
    )

    // A screen the system rebuilt shows the pages it restored, so those are the ones the filter reaches.
    private val pages by lazy { tabs.map { tab -> supportFragmentManager.fragments.filterIsInstance<IncomingCheckFrg>().find { it.type == tab.second } ?: IncomingCheckFrg(tab.second) } }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_receipt

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleHomeAppReceiptBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "入库审核"
        titleLayout.titleBar.rightTextView.text = getString(R.string.module_home_show_filter)
        titleLayout.titleBar.rightTextView.setOnClickListener {
            postRouterPage("/home/app_incoming_filter_page", "KEY" to pages[vpMain.currentItem].requestBean.copy())
        }
        vpMain.adapter = FragmentAdapter(supportFragmentManager, pages.toMutableList<Fragment>())
        vpMain.offscreenPageLimit = pages.size
        tabLayout.setViewPager(vpMain, tabs.map { it.first }.toTypedArray())
    }

    override fun initLiveDataObserve() {
        FlowEventBus.with<IncomingCheckRequestBean>("INCOMING_CHECK_SEARCH").register(this) { filter ->
            pages.forEach { page ->
                page.requestBean = filter.copy(bizStatus = page.type)
                page.loadData(true)
            }
        }
        FlowEventBus.with<String>(EVENT_REFRESH).register(this) {
            pages.forEach { it.loadData(true) }
        }
    }

    override fun initRequestData() {
    }
}
