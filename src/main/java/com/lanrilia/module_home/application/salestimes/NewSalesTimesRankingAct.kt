package com.lanrilia.module_home.application.salestimes

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.frg.NewSalesTimesBigOrderFrag
import com.lanrilia.module_home.application.salestimes.frg.NewSalesTimesProductsFrag
import com.lanrilia.module_home.application.salestimes.viewmodel.NewSalesTimesVModel
import com.lanrilia.module_home.databinding.ModuleHomeActNewsalestimesRankingBinding

/**
 * 销售排行: the big-order ranking and the goods ranking, one tab each. Opened from a sale's detail
 * it gets that sale's comment group under "KEY" (its period in type, its goods kind in cateId) and
 * its place under "HOME_SALESTIMES_RANKING"; the pages read both, and a goods sale opens the goods
 * tab.
 */
@Route(path = "/home/home_newsalestimes_ranking_path")
class NewSalesTimesRankingAct : BaseActivity<ModuleHomeActNewsalestimesRankingBinding, EmptyViewModel>() {

    /** The place to scroll to once, then 0. */
    var ranking: Int? = 0

    var comBean: CommentComBean? = null

    private val tabs = listOf("大单榜", "单品榜")

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_newsalestimes_ranking

    override fun getBundleExtras(extras: Bundle?) {
        ranking = extras?.getInt("HOME_SALESTIMES_RANKING", 0)
        comBean = extras?.getParcelable("KEY")
    }

    override fun ModuleHomeActNewsalestimesRankingBinding.initView() {
        setTitleBar(titleBar)
        titleBar.centerTextView.text = "销售排行"
        val pages = mutableListOf<Fragment>(NewSalesTimesBigOrderFrag(), NewSalesTimesProductsFrag())
        tabRanking.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(it, 0, 0) }))
        tabRanking.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpRanking.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vpRanking.adapter = FragmentAdapter(supportFragmentManager, pages)
        vpRanking.offscreenPageLimit = pages.size
        vpRanking.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabRanking.currentTab = position
            }
        })
        if (comBean?.relatedKind == NewSalesTimesVModel.RelatedKindEnum.JXSD.value) {
            vpRanking.currentItem = 1
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
