/*
 * Holds the pending and processed approval lists as two tabs over a ViewPager, backed by
 * ApprovalListChildFrag instances of types 2 and 3. Tab clicks move the pager, and page changes
 * move the tab back and tell ExaminationApprovalViewModel which list is showing. onSupportVisible
 * tells it again, based on the current tab, whenever this fragment is shown. tabTitles,
 * tabEntities and fragments are filled in initView, which must run before they are read.
 */
package com.lanrilia.module_home.application.examination.frag

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.vm.ExaminationApprovalViewModel
import com.lanrilia.module_home.databinding.ModuleHomeFragMyApproveBinding

class HomeMyApproveFrag :
    BaseFragment<ModuleHomeFragMyApproveBinding, EmptyViewModel>() {
    private val tabEntities = ArrayList<CustomTabEntity>()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_my_approve

    override fun initRequestData() {
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Tab 0 is the pending list, and any other tab is the processed one.
        if (mBinding.tabStatus.currentTab == 0) {
            ExaminationApprovalViewModel.toMyWaitForApprove()
        }else {
            ExaminationApprovalViewModel.toMyApprove()
        }
    }

    override fun ModuleHomeFragMyApproveBinding.initView() = initView(this)
    @JvmName("initViewWith") fun initView(binding: ModuleHomeFragMyApproveBinding) {
        // The pending and processed titles must stay in the same order as the child fragments
        // added below.
        tabTitles = arrayOf("待处理", "已处理")
        for (i in tabTitles.indices){
            tabEntities.add(TabEntity(tabTitles[i],0,0))
        }
        mBinding.tabStatus.setTabData(tabEntities)
        mBinding.tabStatus.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // When the item changes, the pager fires onPageSelected, which syncs the tab and
                // notifies the view model.
                mBinding.vpApproval.currentItem = position

            }

            override fun onTabReselect(position: Int) {
            }

        })
        mBinding.tabStatus.setIndicatorWidth(mViewModel.getTextWidth(requireActivity(),14f,3))

        fragments.add(ApprovalListChildFrag(2))
        fragments.add(ApprovalListChildFrag(3))
        mBinding.vpApproval.adapter = FragmentAdapter(childFragmentManager, fragments)
        mBinding.vpApproval.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab in step when the user swipes between pages.
                mBinding.tabStatus.currentTab = position
                if (mBinding.tabStatus.currentTab == 0) {
                    ExaminationApprovalViewModel.toMyWaitForApprove()
                }else {
                    ExaminationApprovalViewModel.toMyApprove()
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Equal to the page count of two, so both lists stay loaded when switching; each child
        // starts its own first load in its initView.
        mBinding.vpApproval.offscreenPageLimit = fragments.size

        // Starts on the pending tab, matching the pager's first page.
        mBinding.tabStatus.currentTab = 0
    }

    override fun initLiveDataObserve() {

    }

    private lateinit var tabTitles:Array<String>
    private val fragments = mutableListOf<ApprovalListChildFrag>()
}
