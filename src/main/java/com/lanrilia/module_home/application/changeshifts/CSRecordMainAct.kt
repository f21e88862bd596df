package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel.HandoverStatusEnum
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActRecordmainBinding

/**
 * 交接班记录: one [CSRecordFrag] a handover status (all, new, waiting for the taker, finished,
 * abnormal), tab i showing page i.
 */
@Route(path = "/home/app_changeshifts_record")
class CSRecordMainAct : BaseActivity<ModuleHomeChangeshiftsActRecordmainBinding, ChangeShiftsVModel>() {

    private val tabs = listOf(
        "全部" to HandoverStatusEnum.ALL, "新建" to HandoverStatusEnum.NEW,
        "待确认" to HandoverStatusEnum.PENDING, "完成" to HandoverStatusEnum.FIN,
        "异常" to HandoverStatusEnum.ABNORMAL
    )

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_changeshifts_act_recordmain

    override fun ModuleHomeChangeshiftsActRecordmainBinding.initView() {
        titleLayout.titleBar.centerTextView.text = "交接班记录"
        setTitleBar(titleLayout.titleBar)
        val fragments: MutableList<Fragment> = tabs.map { CSRecordFrag(it.second.value) }.toMutableList()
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
