/*
 * Shows the goods detail of a parcelled detail response as a tab bar with three titles linked to a
 * pager of fragments. initView reads detailBean, which getBundleExtras fills from the "KEY" extra,
 * and uses its type to pick one of two fragment sets. Each set has three fragments, and every
 * fragment gets the same response through its constructor. Selecting a tab moves the pager, and
 * selecting a page moves the tab, so the two stay in step in both directions.
 */
package com.lanrilia.module_home.application.salesantithesis

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.lib_common.entity.SaleDeconfirmDetailResp
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesantithesis.frag.OldMaterialsFragment
import com.lanrilia.module_home.application.salesantithesis.frag.SAJewelFragment
import com.lanrilia.module_home.application.salesantithesis.frag.SAJewelryFragment
import com.lanrilia.module_home.application.salesantithesis.frag.SRTJewelFragment
import com.lanrilia.module_home.application.salesantithesis.frag.SRTJewelryFragment
import com.lanrilia.module_home.application.salesantithesis.viewmodel.SalesAntithesisVModel
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisActGoodsdetailBinding

/**
 * @description goods detail of a [SaleDeconfirmDetailResp], one tab per fragment
 */
@Route(path = "/home/salesantithesis_goods_detail")
class SAGoodsDetailAct : BaseActivity<ModuleHomeSalesantithesisActGoodsdetailBinding, SalesAntithesisVModel>() {

    /**
     * Holds three titles, assigned in initView. Because it is lateinit, reading it earlier throws.
     */
    private lateinit var tabTitles : Array<String>

    /**
     * Stays null when the extras are missing or hold no parcel under "KEY". In that case neither
     * type branch matches, and the pager gets no pages.
     */
    var detailBean: SaleDeconfirmDetailResp? = null
    val mTabEntities = ArrayList<CustomTabEntity>()
    private var fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Only the pair of fragments that matches the detail type is assigned. The other pair stays
     * uninitialized and must not be read.
     */
    private lateinit var saJewelFragment: SAJewelFragment
    private lateinit var srtJewelFragment: SRTJewelFragment
    private lateinit var saJewelryFragment: SAJewelryFragment
    private lateinit var srtJewelryFragment: SRTJewelryFragment
    private lateinit var oldMaterialsFragment: OldMaterialsFragment

    override fun getBundleExtras(extras: Bundle?) {
        detailBean = extras?.getParcelable("KEY")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_salesantithesis_act_goodsdetail
    }

    override fun ModuleHomeSalesantithesisActGoodsdetailBinding.initView() {
        tabTitles = arrayOf(
            getString(R.string.module_home_salesantithesis_tab1),
            getString(R.string.module_home_salesantithesis_tab2),
            getString(R.string.module_home_salesantithesis_tab3)
        )
        // Adds one entity per title index, so tab positions 0 to 2 follow the title order.
        tabTitles.indices.forEach { mTabEntities.add(TabEntity(tabTitles[it], 0, 0)) }
        mBinding.tabType.setTabData(mTabEntities)
        mBinding.tabType.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // The tab position is used directly as the pager index. This only lines up because
                // each fragment set has three entries, in the same order as the titles.
                mBinding.vpGoodsdetail.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }

        })
        mBinding.tabType.setIndicatorWidth(mViewModel.getTextWidth(this@SAGoodsDetailAct,14.0f,2))
        mBinding.layoutTitleBar.titleBar.centerTextView.text=getString(R.string.module_home_storereturns_mx)
        setTitleBar(mBinding.layoutTitleBar.titleBar)

        // TextUtils.equals returns false when the type is null and the enum value is not. There is
        // no else branch, so any other type leaves the pager empty while the tab bar still shows
        // three titles.
        when {
            TextUtils.equals(JewelryEnum.INVENTORY_JEWELRY.value, detailBean?.type) -> {
                saJewelFragment = SAJewelFragment(detailBean)
                srtJewelFragment = SRTJewelFragment(detailBean)
                // OldMaterialsFragment is third in both branches, so the third tab always leads to
                // it.
                oldMaterialsFragment = OldMaterialsFragment(detailBean)
                fragments.add(saJewelFragment)
                fragments.add(srtJewelFragment)
                fragments.add(oldMaterialsFragment)
            }

            TextUtils.equals(JewelryEnum.OUCH_JEWELRY.value, detailBean?.type) -> {
                saJewelryFragment = SAJewelryFragment(detailBean)
                srtJewelryFragment = SRTJewelryFragment(detailBean)
                oldMaterialsFragment = OldMaterialsFragment(detailBean)
                fragments.add(saJewelryFragment)
                fragments.add(srtJewelryFragment)
                fragments.add(oldMaterialsFragment)
            }
        }
        // The adapter takes the list after it has been filled. Pages added to the list later would
        // not be shown until the adapter is notified.
        mBinding.vpGoodsdetail.adapter=FragmentAdapter(supportFragmentManager,fragments)
        mBinding.vpGoodsdetail.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the highlighted tab in line with the page after the user swipes.
                mBinding.tabType.currentTab=position
            }

        })
        // A limit of 3 on each side is at least the page count. With three pages, no fragment is
        // torn down while paging.
        mBinding.vpGoodsdetail.offscreenPageLimit=3
    }

    /**
     * Nothing is observed here. The fragments receive all their data from the parcelled response.
     */
    override fun initLiveDataObserve() {

    }

    /**
     * No request is made, because the full detail arrives in the extras.
     */
    override fun initRequestData() {
    }
}
