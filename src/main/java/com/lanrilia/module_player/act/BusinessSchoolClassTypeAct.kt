/*
 * Reads an optional category from the launch bundle and builds one page per tab title in a
 * swipeable pager, so a tab and its page share an index. Each page gets its index and the same
 * category object, which may be null. The category name fills the title bar. The activity itself
 * observes nothing and requests nothing.
 */
package com.lanrilia.module_player.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.lib_common.entity.EduBasCourseCategoryRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModulePlayerActClassTypeBinding
import com.lanrilia.module_player.frag.BusinessSchoolClassTypeFrag
import com.lanrilia.module_player.vm.BusinessSchoolClassTypeVModel

/**
 * The courses of one category (KEY), opened from a category of the school's home page: the same
 * three orders as the home page (recommended, newest, hottest), one BusinessSchoolClassTypeFrag each.
 */
@Route(path = "/player/business_school_class_type_act")
class BusinessSchoolClassTypeAct :
    BaseActivity<ModulePlayerActClassTypeBinding, BusinessSchoolClassTypeVModel>() {

    private var courseCategory: EduBasCourseCategoryRspVo? = null
    private val tabTitles = arrayOf("推荐课程", "最新", "最热")

    override fun getContentViewLayoutID(): Int = R.layout.module_player_act_class_type

    override fun getBundleExtras(extras: Bundle?) {
        // The safe cast yields null instead of throwing when KEY is missing or holds another type.
        courseCategory = extras?.getSerializable("KEY") as? EduBasCourseCategoryRspVo
    }

    override fun ModulePlayerActClassTypeBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        // With no category, the title shows an empty string and every page receives null.
        titleLayout.titleBar.centerTextView.text = courseCategory?.name ?: ""
        // Page i, from 0 to 2, gets the index of the tab title at the same position.
        val fragments = tabTitles.indices.map { BusinessSchoolClassTypeFrag.newInstance(it, courseCategory) }
        vpContent.adapter = FragmentAdapter(supportFragmentManager, fragments)
        // A limit of 3, equal to the page count, keeps every page alive once it is built.
        vpContent.offscreenPageLimit = fragments.size
        // The strip reads the pager's adapter, so this call has to come after the adapter is set,
        // with one title per page.
        stlTitle.setViewPager(vpContent, tabTitles)
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
