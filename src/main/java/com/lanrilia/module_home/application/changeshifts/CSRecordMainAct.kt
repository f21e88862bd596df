/*
 * Runs one handover-record list per status in a ViewPager under a tab strip, and each moves the
 * other through its listener. The tabs list, the fragments list and the pager pages share one
 * index, so tab i, fragments[i] and page i always name the same status. Filter state lives in each
 * fragment (mReq and the two names). openScreen reads it from the shown fragment. The filter
 * screen's answer on the search key is written into whichever fragment is shown when it arrives,
 * and that fragment then reloads.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.NewQueryHandoverPageReq
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel.HandoverStatusEnum
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActRecordmainBinding

/**
 * 交接班记录: one [CSRecordFrag] a handover status (all, new, waiting for the taker, finished,
 * abnormal), tab i showing page i. The title bar's right text opens the filter screen with the
 * shown tab's request; its search reloads that tab, and a handover saved elsewhere reloads every tab.
 */
@Route(path = "/home/app_changeshifts_record")
class CSRecordMainAct : BaseActivity<ModuleHomeChangeshiftsActRecordmainBinding, ChangeShiftsVModel>() {

    /**
     * This order fixes both the tab order and the fragment order; each fragment receives its
     * status value as its type.
     */
    private val tabs = listOf(
        "全部" to HandoverStatusEnum.ALL, "新建" to HandoverStatusEnum.NEW,
        "待确认" to HandoverStatusEnum.PENDING, "完成" to HandoverStatusEnum.FIN,
        "异常" to HandoverStatusEnum.ABNORMAL
    )

    private val fragments = ArrayList<CSRecordFrag>()

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_changeshifts_act_recordmain

    override fun ModuleHomeChangeshiftsActRecordmainBinding.initView() {
        titleLayout.titleBar.centerTextView.text = "交接班记录"
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.rightTextView.text = getString(R.string.module_home_show_filter)
        titleLayout.titleBar.rightTextView.setOnClickListener { openScreen() }
        // Fragments are built in tab order, so fragments[i] matches tab i.
        tabs.forEach { fragments.add(CSRecordFrag(it.second.value)) }
        tabMain.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(it.first, 0, 0) }))
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vpMain.adapter = FragmentAdapter(supportFragmentManager, ArrayList<Fragment>(fragments))
        // A limit equal to the tab count puts every page within the pager's kept range, whichever
        // tab is shown.
        vpMain.offscreenPageLimit = tabs.size
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
        // The event names no tab, so it goes to the fragment shown at that moment. Its status is
        // replaced by that fragment's type, so a filter cannot move a list to another status. An
        // event with a null inner request changes nothing.
        FlowEventBus.with<NewQueryHandoverPageReq>("HOME_CHANGESHIFTS_SEARCH").register(this@CSRecordMainAct) { data ->
            val req = data.queryHandoverPageReq ?: return@register
            val frg = fragments[vpMain.currentItem]
            req.status = frg.type
            frg.mReq = req
            // Null names become empty strings, so openScreen always passes strings back to the
            // filter screen.
            frg.mScreenJiaoBFzr = data.mScreenJiaoBFzr ?: ""
            frg.mScreenJieBFzr = data.mScreenJieBFzr ?: ""
            frg.loadData(true)
        }
        FlowEventBus.with<String>("HOME_CHANGESHIFTS_SUCCESSLIST").register(this@CSRecordMainAct) {
            // Fragments that are not attached, or have no view, are skipped rather than loaded.
            fragments.forEach { if (it.isAdded && it.view != null) it.loadData(true) }
        }
    }

    private fun openScreen() {
        val frg = fragments[mBinding.vpMain.currentItem]
        ARouter.getInstance().build("/home/app_changeshifts_screent")
            .withParcelable("KEY", frg.mReq)
            .withString("CHANGESHIFTS_SCREEN_JIAOBFZR", frg.mScreenJiaoBFzr)
            .withString("CHANGESHIFTS_SCREEN_JIEBFZR", frg.mScreenJieBFzr)
            .navigation()
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
