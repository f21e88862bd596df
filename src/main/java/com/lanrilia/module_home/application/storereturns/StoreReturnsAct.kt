package com.lanrilia.module_home.application.storereturns

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.helper.extens.gone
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
 * cancelled), tab i showing page i.
 */
@Route(path = "/home/app_rejected")
class StoreReturnsAct : BaseActivity<ModuleHomeStorereturnsActMainBinding, StoreReturnsVModel>() {

    private val tabs = listOf(
        "全部" to StoreReturnsStatusEnum.ALL, "新建" to StoreReturnsStatusEnum.NEW,
        "已保存" to StoreReturnsStatusEnum.CFD, "总部审核" to StoreReturnsStatusEnum.ADT,
        "取消" to StoreReturnsStatusEnum.CAN
    )

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_storereturns_act_main

    override fun ModuleHomeStorereturnsActMainBinding.initView() {
        titleLayout.titleBar.centerTextView.text = "门店退货"
        setTitleBar(titleLayout.titleBar)
        jewelryLayout.gone()
        val fragments: MutableList<Fragment> = tabs.map { StoreReturnsFrg(it.second.value) }.toMutableList()
        tabMain.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(it.first, 0, 0) }))
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vpMain.adapter = FragmentAdapter(supportFragmentManager, fragments)
        vpMain.offscreenPageLimit = tabs.size
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
