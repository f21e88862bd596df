/*
 * Shows one member's details on three swipeable pages, each paired with a tab in the strip above.
 * The three titles and the three fragments are matched by index. Two listeners keep the strip and
 * the pager in step: a tab tap moves the pager, and a swipe moves the tab. The starting index
 * comes from the routed currentTab, checked against the titles.
 */
package com.lanrilia.module_member.query.act

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberDetailmoreActBinding
import com.lanrilia.module_member.query.frag.AssetsMoreFrag
import com.lanrilia.module_member.query.frag.BasicInfoMoreFrag
import com.lanrilia.module_member.query.frag.SalesMoreFrag
import com.lanrilia.module_member.query.vm.MemberDetailMoreVModel

/**
 * 会员详细信息: basic info, assets and consumption of one member, one tab each; the member
 * detail page opens it on the tab its link stands for.
 */
@Route(path = "/member/app_member_query_detailmore_page")
class MemberDetailMoreAct : BaseActivity<ModuleMemberDetailmoreActBinding, MemberDetailMoreVModel>() {

    @Autowired(name = "member_detail_more_id")
    @JvmField
    var id: String = ""

    @Autowired(name = "member_scm_id")
    @JvmField
    var scmId: String = ""

    /**
     * Index of the first page shown: 0 BasicInfoMoreFrag, 1 AssetsMoreFrag, 2 SalesMoreFrag. Any
     * other value opens page 0, so 5 and -1 both give the first page.
     */
    @Autowired(name = "member_detail_more_current_tab")
    @JvmField
    var currentTab: Int = 0

    private val tabTitles = arrayOf("基本信息", "资产信息", "消费信息")

    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID(): Int = R.layout.module_member_detailmore_act

    override fun initLiveDataObserve() {}

    override fun initRequestData() {}

    override fun ModuleMemberDetailmoreActBinding.initView() {
        setTitleBar(titleBar)
        titleBar.centerTextView.text = "会员详情"
        // Must stay in the same order as tabTitles, since a tab position is used directly as a
        // page position.
        val fragments: List<Fragment> = listOf(BasicInfoMoreFrag(), AssetsMoreFrag(), SalesMoreFrag())
        val tabs = ArrayList<CustomTabEntity>()
        tabTitles.forEach { tabs.add(TabEntity(it, 0, 0)) }
        tabMain.setTabData(tabs)
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        vpMain.adapter = FragmentAdapter(supportFragmentManager, fragments)
        // A limit of 3 keeps all three pages attached once built, so switching tabs does not
        // rebuild a fragment.
        vpMain.offscreenPageLimit = fragments.size
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
        // A tab outside 0..2 opens the first one.
        val tab = if (currentTab in tabTitles.indices) currentTab else 0
        // Both are set so the strip is right even if the pager reports no page change, as when the
        // start page is already 0.
        vpMain.currentItem = tab
        tabMain.currentTab = tab
    }
}
