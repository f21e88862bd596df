/*
 * Shows three member-analysis pages in a tabbed pager under a shop selector. initRequestData asks
 * the view model for the shop list. Each distChangeLivaData emission schedules refreshSelectShop
 * 20 ms later on the pager. That refresh writes the selected shop's name, pushes the selection
 * into all three pages, shows the selector only when shops exist and adds a dropdown icon only
 * when there is more than one. Tapping the selector opens the chooser dialog only in that
 * multi-shop case.
 */
package com.lanrilia.module_member.analyze.act

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_member.R
import com.lanrilia.module_member.analyze.frag.ModuleMemberAnalysisFrag
import com.lanrilia.module_member.analyze.vm.MemberAppAnalyzeVModel
import com.lanrilia.module_member.databinding.ModuleMemberActAppAnalyzeBinding

@Route(path = "/member/app_analyze")
class MemberAppAnalyzeAct :
    BaseActivity<ModuleMemberActAppAnalyzeBinding, MemberAppAnalyzeVModel>() {

    /**
     * These titles are read through StringUtils when the activity is constructed, and their order
     * gives the tab labels for pager positions 0 to 2.
     */
    val titleList: Array<String> = arrayOf(
        StringUtils.getString(R.string.module_member_guest_unit_price),
        StringUtils.getString(R.string.module_member_activation),
        StringUtils.getString(R.string.module_member_home_membership_growth)
    )

    /**
     * Holds the same instances the adapter displays, so setSelDistBean in refreshSelectShop
     * reaches the pages on screen.
     */
    private var fragments: MutableList<ModuleMemberAnalysisFrag> = mutableListOf()

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initLiveDataObserve() {
        mViewModel.distChangeLivaData.observe(this) {
            // The refresh runs on the main thread through the pager's message queue, 20 ms after
            // the emission.
            mBinding.vpContent.postDelayed({
                refreshSelectShop()
            }, 20)
        }
    }

    override fun initRequestData() {
        // 获取门店
        mViewModel.getDistInfoList()
    }

    override fun ModuleMemberActAppAnalyzeBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_member_app_analyze)

        // Page indexes 0 to 2 must stay in the same order as titleList. A screen the system rebuilt
        // shows the pages it restored, so those are the ones the chosen shop reaches.
        val restored = supportFragmentManager.fragments.filterIsInstance<ModuleMemberAnalysisFrag>()
        // For example, if only the page with pageType 1 was restored, pages 0 and 2 are built new
        // and page 1 is reused.
        fragments.add(restored.find { it.pageType == 0 } ?: ModuleMemberAnalysisFrag.buildFrag(0))
        fragments.add(restored.find { it.pageType == 1 } ?: ModuleMemberAnalysisFrag.buildFrag(1))
        fragments.add(restored.find { it.pageType == 2 } ?: ModuleMemberAnalysisFrag.buildFrag(2))
        vpContent.adapter = FragmentAdapter(supportFragmentManager, fragments)
        stlTitle.setViewPager(vpContent, titleList)
        // With three pages, a limit of 3 keeps both neighbours of any page attached, so all pages
        // stay alive and get every shop update.
        vpContent.setOffscreenPageLimit(3)

        // 点击选择门店
        tvSelectShop.clickNoRepeat {
            // The size check alone requires at least two shops, which is the same rule that shows
            // the dropdown icon.
            if (mViewModel.distList.isNotEmpty() && mViewModel.distList.size > 1) {
                mViewModel.showSelectShopDialog(this@MemberAppAnalyzeAct)
            }
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_member_act_app_analyze

    private fun refreshSelectShop() {
        // With no shop selected the selector text becomes empty.
        mBinding.tvSelectShop.text = mViewModel.selDist?.run {
            name
        } ?: ""
        fragments.forEach {
            it.setSelDistBean(mViewModel.selDist)
        }
        mBinding.tvSelectShop.isVisible = !mViewModel.distList.isNullOrEmpty()

        if (!mViewModel.distList.isNullOrEmpty() && mViewModel.distList.size != 1) {
            val drawable: Drawable =
                ResourceUtils.getDrawable(R.mipmap.module_membere_sel_type_icon)
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            ) //设置边界
            //画在文字右侧
            mBinding.tvSelectShop.setCompoundDrawables(null, null, drawable, null)
        } else {
            // With zero shops or one shop, any earlier icon is cleared.
            mBinding.tvSelectShop.setCompoundDrawables(null, null, null, null)
        }
    }
}
