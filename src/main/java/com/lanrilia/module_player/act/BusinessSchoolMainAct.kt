package com.lanrilia.module_player.act

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModulePlayerActMainBinding
import com.lanrilia.module_player.frag.BusinessSchoolDataFrag
import com.lanrilia.module_player.frag.BusinessSchoolHomeFrag
import com.lanrilia.module_player.frag.BusinessSchoolMyFrag
import com.lanrilia.module_player.frag.BusinessSchoolStudyFrag
import com.lanrilia.module_player.vm.BusinessSchoolMainVModel

/**
 * The business school: its home, study, data and my pages behind a bottom tab bar. Opened from
 * the workbench's school panel and from the course pages; PLAYER_MAIN_INDEX picks the first tab.
 */
@Route(path = "/player/business_school_main_act")
class BusinessSchoolMainAct : BaseActivity<ModulePlayerActMainBinding, BusinessSchoolMainVModel>() {

    private var mainIndex = 0
    private val fragments = arrayListOf<Fragment>()

    override fun getContentViewLayoutID(): Int = R.layout.module_player_act_main

    override fun getBundleExtras(extras: Bundle?) {
        mainIndex = extras?.getInt("PLAYER_MAIN_INDEX", 0) ?: 0
    }

    override fun ModulePlayerActMainBinding.initView() {
        fragments.add(BusinessSchoolHomeFrag())
        fragments.add(BusinessSchoolStudyFrag())
        fragments.add(BusinessSchoolDataFrag())
        fragments.add(BusinessSchoolMyFrag())
        rgTab.setOnCheckedChangeListener { _, checkedId ->
            showTab(tabIndexOf(checkedId))
        }
        rgTab.check(tabIdOf(mainIndex))
        showTab(tabIndexOf(rgTab.checkedRadioButtonId))
    }

    private fun tabIdOf(index: Int): Int = when (index) {
        1 -> R.id.rb_study
        2 -> R.id.rb_data
        3 -> R.id.rb_my
        else -> R.id.rb_home
    }

    private fun tabIndexOf(checkedId: Int): Int = when (checkedId) {
        R.id.rb_study -> 1
        R.id.rb_data -> 2
        R.id.rb_my -> 3
        else -> 0
    }

    /** Adds the page on its first showing, then only shows and hides. */
    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                if (fragment.isAdded) transaction.show(fragment)
                else transaction.add(R.id.fl_content, fragment, "business_school_$i")
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        transaction.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    companion object {
        /** 0 until the study page first shows its recent-course panel in this run (BusinessSchoolStudyFrag). */
        var USER_ENTER_CODE = 0
    }
}
