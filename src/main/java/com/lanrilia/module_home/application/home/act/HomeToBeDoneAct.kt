/*
 * Builds a two-tab to-do screen with a list-mode page and a calendar-mode page in a ViewPager, and
 * a MagicIndicator tab strip above it. initView first fills tabTitles, then attaches a
 * CommonNavigator backed by navigatorAdapter, creates the two fragments into fragments, and binds
 * the indicator to the pager so swiping and tab clicks stay in step. The adapter reads tabTitles
 * only when the navigator calls it, so the titles must exist before the navigator is attached.
 */
package com.lanrilia.module_home.application.home.act

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.widget.TodayGoldPricePagerTitleView
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.frag.HomeToBeDoneCalendarFrag
import com.lanrilia.module_home.application.home.frag.HomeToBeDoneListFrag
import com.lanrilia.module_home.application.home.viewmodel.HomeToBeDoneVMode
import com.lanrilia.module_home.databinding.ModuleHomeToBeDoneBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * @des 首页待办
 */
@Route(path = "/home/home_to_be_done_path")
class HomeToBeDoneAct : BaseActivity<ModuleHomeToBeDoneBinding, HomeToBeDoneVMode>() {
    /**
     * Read by navigatorAdapter for the tab count and texts, so it has to be assigned before the
     * navigator is attached; reading it earlier throws because it is lateinit.
     */
    private lateinit var tabTitles: Array<String>

    private var listFragment: HomeToBeDoneListFrag? = null
    private var calendarFragment: HomeToBeDoneCalendarFrag? = null
    /**
     * Page order must match tabTitles: index 0 is the list fragment and index 1 is the calendar
     * fragment.
     */
    private var fragments: MutableList<Fragment> = ArrayList()

    /**
     * Created with the activity, but resources and tabTitles are only touched when the navigator
     * calls these methods, after initView has run.
     */
    private val navigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount() = tabTitles.size

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // The line height is 3dp converted to pixels, so a 3x density screen gets a 9px line.
            indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
            indicator.roundRadius = 2f
            // Sizes the underline to the title's content width rather than to the full tab width.
            indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
            indicator.setColors(resources.getColor(R.color.color_00c490))
            return indicator
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            var colorTransitionPagerTitleView =
                TodayGoldPricePagerTitleView(context)
            colorTransitionPagerTitleView.normalColor = resources.getColor(R.color.color_9697A2)
            colorTransitionPagerTitleView.selectedColor = resources.getColor(R.color.color_323338)
            colorTransitionPagerTitleView.text = tabTitles[index]
            // A tab click only moves the pager. The ViewPagerHelper binding then moves the
            // indicator and the title colours.
            colorTransitionPagerTitleView.setOnClickListener {
                mBinding.vpContent.currentItem = index
            }
            return colorTransitionPagerTitleView
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_to_be_done

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleHomeToBeDoneBinding.initView() {

        // The order here defines the tab indexes used by getTitleView and the fragment order
        // below.
        tabTitles = arrayOf(getString(R.string.module_home_list_mode), getString(R.string.module_home_calendar_mode))

        // 标题
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = StringUtils.getString(R.string.module_home_my_be_done)

        var commonNavigator = CommonNavigator(this@HomeToBeDoneAct)
        commonNavigator.adapter = navigatorAdapter
        miLayout.navigator = commonNavigator
        listFragment = HomeToBeDoneListFrag()
        calendarFragment = HomeToBeDoneCalendarFrag()
        // The fragments were assigned just above, so the non-null assertions hold here.
        fragments.add(listFragment!!)
        fragments.add(calendarFragment!!)
        vpContent.adapter = FragmentAdapter(supportFragmentManager, fragments)

        // Forwards the pager's scroll and page selection to the indicator. Without it, swiping
        // would not update the tabs.
        ViewPagerHelper.bind(miLayout, vpContent)


    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }
}
