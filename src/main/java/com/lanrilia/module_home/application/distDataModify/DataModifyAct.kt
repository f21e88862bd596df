package com.lanrilia.module_home.application.distDataModify

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.entity.DataModifyRequestBean
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeAppDataModifyBinding

/**
 * 数据修改: one [DataModifyFrg] a bill status (all, to confirm, confirmed, audited). The title
 * bar's right text opens the filter with the shown page's request; the add button opens a new
 * bill. "dist_data_refresh" carries the filter's request (every page takes it, keeping its own
 * status) or nothing (a bill was saved, confirmed or deleted: every page reloads).
 */
@Route(path = "/home/app_modify")
class DataModifyAct : BaseActivity<ModuleHomeAppDataModifyBinding, EmptyViewModel>() {

    private val tabs = listOf(
        "全部" to IncomingCheckEnum.ALL.value, "待确认" to IncomingCheckEnum.NEW.value,
        "已确认" to IncomingCheckEnum.CFD.value, "已审核" to IncomingCheckEnum.ADT.value
    )

    // A screen the system rebuilt shows the pages it restored, so those are the ones the filter reaches.
    private val pages by lazy { tabs.map { tab -> supportFragmentManager.fragments.filterIsInstance<DataModifyFrg>().find { it.type == tab.second } ?: DataModifyFrg(tab.second) } }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_data_modify

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleHomeAppDataModifyBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "数据修改"
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        titleLayout.titleBar.rightTextView.text = getString(R.string.module_home_show_filter)
        titleLayout.titleBar.rightTextView.setOnClickListener {
            postRouterPage("/home/app_data_modify_filter_page", "KEY" to pages[vpMain.currentItem].requestBean.copy())
        }
        btnAdd.setOnClickListener { postRouterPage("/home/data_modify_add") }
        vpMain.adapter = FragmentAdapter(supportFragmentManager, pages.toMutableList<Fragment>())
        vpMain.offscreenPageLimit = pages.size
        tabLayout.setViewPager(vpMain, tabs.map { it.first }.toTypedArray())
    }

    override fun initLiveDataObserve() {
        FlowEventBus.with<DataModifyRequestBean?>("dist_data_refresh").register(this) { filter ->
            pages.forEach { page ->
                if (filter != null) page.requestBean = filter.copy(status = page.type)
                if (page.isAdded && page.view != null) page.loadData(true)
            }
        }
    }

    override fun initRequestData() {
    }
}
