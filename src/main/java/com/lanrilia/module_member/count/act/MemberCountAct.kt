/*
 * Screen showing three member statistics pages in a tab strip and swipe pager, all tied to one
 * chosen dist. initView builds the tabs and pages, and initRequestData asks the view model for the
 * dist list. That list arrives in onDistListChanged, which picks the first dist and posts the
 * profile load. Picking another dist reloads only the visible page and marks the other two stale.
 * When a stale page is shown, onPageSelected loads it once and clears its flag.
 */
package com.lanrilia.module_member.count.act

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.lib_common.entity.DistBean
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_member.R
import com.lanrilia.module_member.count.frag.ConsumptionCycleFrag
import com.lanrilia.module_member.count.frag.ConsumptionMemberFrag
import com.lanrilia.module_member.count.frag.MemberProfileFrag
import com.lanrilia.module_member.count.vm.MemberAccountActVm
import com.lanrilia.module_member.databinding.ModuleHomeActMemberCountBinding

import kotlin.LazyThreadSafetyMode

@Route(path = "/member/app_count")
class MemberCountAct : BaseActivity<ModuleHomeActMemberCountBinding, MemberAccountActVm>() {

    /**
     * The order here sets tab indices 0 to 2, which must match the order pages are added in
     * initTabs and the branches of each when block.
     */
    private val tabTitles = arrayOf("会员概况", "消费周期", "消费会员")
    /**
     * Filled once in initTabs and handed to FragmentAdapter, so a pager position is an index into
     * this list.
     */
    private val fragments: MutableList<Fragment> = arrayListOf()
    /**
     * Filled only from the observed dist list; index 0 is the default selection and is passed to
     * the chooser.
     */
    private val distBeans: ArrayList<DistBean> = arrayListOf()
    /**
     * NONE mode takes no lock, so first access must stay on one thread; every access here comes
     * from lifecycle or view callbacks.
     */
    private val memberProfileFragLazy = lazy(LazyThreadSafetyMode.NONE) {
        MemberProfileFrag()
    }
    private val consumptionCycleFragLazy = lazy(LazyThreadSafetyMode.NONE) {
        ConsumptionCycleFrag()
    }
    private val consumptionMemberFragLazy = lazy(LazyThreadSafetyMode.NONE) {
        ConsumptionMemberFrag()
    }

    /**
     * Each read goes through the lazy, so every caller gets the one instance created on first use.
     */
    private val consumptionCycleFrag: ConsumptionCycleFrag
        get() {
            return consumptionCycleFragLazy.value
        }

    private val consumptionMemberFrag: ConsumptionMemberFrag
        get() {
            return consumptionMemberFragLazy.value
        }

    private val memberProfileFrag: MemberProfileFrag
        get() {
            return memberProfileFragLazy.value
        }

    // Tabs whose data is stale after the dist changed and must be reloaded when shown
    private var needReloadProfile = false
    private var needReloadCycle = false
    private var needReloadMember = false

    /**
     * Stays null when the dist list is null or empty; otherwise it starts as the first entry and
     * is replaced by each chooser pick.
     */
    var distBean: DistBean? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_member_count
    }

    override fun initLiveDataObserve() {
        mViewModel.distList.observe(this) {
            onDistListChanged(it)
        }
    }

    /**
     * The result comes back through distList and is handled in onDistListChanged.
     */
    override fun initRequestData() {
        mViewModel.getDistInfoList()
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleHomeActMemberCountBinding.initView() {
        mBinding.titleBar.getLeftTextView().setOnClickListener {
            finishOnClick(it)
        }
        initTabs()
    }

    private fun initTabs() {
        val binding = mBinding
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (title in tabTitles) {
            mTabEntities.add(TabEntity(title, 0, 0))
        }
        binding.tabStatus.setTabData(mTabEntities)
        binding.tabStatus.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpShiftApply.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Passes size 14 and a count of 4, which matches the four characters in each title.
        binding.tabStatus.indicatorWidth = mViewModel.getTextWidth(this, 14f, 4)
        fragments.add(memberProfileFrag)
        fragments.add(consumptionCycleFrag)
        fragments.add(consumptionMemberFrag)
        binding.vpShiftApply.adapter = FragmentAdapter(supportFragmentManager, fragments)
        binding.vpShiftApply.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // For example, picking a dist on tab 0 sets needReloadCycle; swiping to tab 1 then
            // loads the cycle page once, and later swipes skip the load because the flag is false.
            override fun onPageSelected(position: Int) {
                binding.tabStatus.currentTab = position
                // Reads currentTab just after it is set, so it equals position.
                when (mBinding.tabStatus.currentTab) {
                    0 -> {
                        if (needReloadProfile) {
                            memberProfileFrag.loadData()
                            needReloadProfile = false
                        }
                    }
                    1 -> {
                        if (needReloadCycle) {
                            consumptionCycleFrag.loadData()
                            needReloadCycle = false
                        }
                    }
                    2 -> {
                        if (needReloadMember) {
                            consumptionMemberFrag.loadData()
                            needReloadMember = false
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The limit equals the page count of 3, so no page leaves the retained range and none is
        // destroyed when swiped off screen.
        binding.vpShiftApply.offscreenPageLimit = tabTitles.size
        binding.tabStatus.currentTab = 0
    }

    /**
     * Called only when there is more than one dist, so a single dist leaves the label not
     * clickable.
     */
    private fun bindSystemClick() {
        mBinding.tvSystem.setOnClickListener {
            showDistChooser(it)
        }
    }

    private fun showDistChooser(view: View) {
        // The callback first clears all three flags, then loads the visible page at once and flags
        // only the other two.
        mViewModel.chooseDist(this, distBeans) {
            mBinding.tvSystem.text = it.name
            distBean = it
            needReloadProfile = false
            needReloadCycle = false
            needReloadMember = false
            when (mBinding.tabStatus.currentTab) {
                0 -> {
                    memberProfileFrag.loadData()
                    needReloadCycle = true
                    needReloadMember = true
                }
                1 -> {
                    consumptionCycleFrag.loadData()
                    needReloadProfile = true
                    needReloadMember = true
                }
                2 -> {
                    consumptionMemberFrag.loadData()
                    needReloadProfile = true
                    needReloadCycle = true
                }
            }
        }
    }

    /**
     * A null or empty list hides the label, leaves distBean null and sets no flags, but the
     * profile load is still posted.
     */
    private fun onDistListChanged(list: List<DistBean>?) {
        if (list.isNullOrEmpty()) {
            mBinding.tvSystem.gone()
        } else {
            distBeans.addAll(list)
            // distBeans[0] is the first entry of this list only while distBeans was empty before
            // addAll.
            distBeans[0].selected = true
            distBean = distBeans.get(0)
            mBinding.tvSystem.text = distBeans[0].name
            // The other pages were made before the store was known, so they load when shown.
            needReloadCycle = true
            needReloadMember = true
            if (list.size > 1) {
                bindSystemClick()
                mBinding.tvSystem.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.module_member_home_down_in,
                    0
                )
            }
        }
        // Only the profile page is loaded here; the other pages load when first shown.
        mBinding.vpShiftApply.postDelayed({
            loadMemberProfile()
        }, 20)
    }

    private fun loadMemberProfile() {
        memberProfileFrag.loadData()
    }

    private fun finishOnClick(view: View) {
        finish()
    }
}
