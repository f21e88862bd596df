/*
 * Shows the day's gold prices for a chosen dealer store on two tabbed pages, sale price and
 * recycle price, each a TodayGoldPriceListFrag. Loading starts in initRequestData, and its result
 * reaches onDistListLoaded through the observed data. That method picks the checked store and
 * builds the tabs, pager and fragments with its id. Choosing a store in the dialog updates the
 * checked flags and distId, reloads the visible page at once, and sets needsDataRequest so the
 * next page switch reloads that page too.
 */
package com.lanrilia.module_home.application.home.act

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.TodayGoldPricePagerTitleView
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.frag.TodayGoldPriceListFrag
import com.lanrilia.module_home.application.home.viewmodel.TodayGoldPriceActivityVM
import com.lanrilia.module_home.databinding.ModuleHomeActivityTodayGoldPriceBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 今日金价
 */
@Route(path = "/home/today_gold_price")
class TodayGoldPriceActivity :
    BaseActivity<ModuleHomeActivityTodayGoldPriceBinding, TodayGoldPriceActivityVM>() {
    /**
     * 销售金价、回收金价
     */
    private lateinit var tabs: Array<String>
    /**
     * 销售金价页面
     */
    private lateinit var saleGoldPriceListFrag: TodayGoldPriceListFrag
    /**
     * 回收金价页面
     */
    private lateinit var recGoldPriceListFrag: TodayGoldPriceListFrag

    /**
     * 经销商店列表
     */
    private var distList = mutableListOf<Dist>()

    /**
     * Holds the sale page at index 0 and the recycle page at index 1, matching tabs, so pager
     * positions index straight into it.
     */
    private val fragments: MutableList<TodayGoldPriceListFrag> =
        ArrayList()

    /**
     * The current dealer id, read by the page listener on selection; it is set on load and on each
     * store choice.
     */
    private var distId: String = ""

    /**
     * True while the page reached by the next selection still needs loading for the current
     * distId. One such request clears it, and each store choice sets it again.
     */
    private var needsDataRequest = true

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_activity_today_gold_price
    }

    override fun initRequestData() {
        // The page's own list request runs only inside the callback of the shared dealer request,
        // so it always follows it.
        mDistViewModel.getDistInfoList {
            mViewModel.getDistInfoList()
        }
    }

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) {
            onDistListLoaded(it)
        }
    }

    override fun ModuleHomeActivityTodayGoldPriceBinding.initView() {
        tabs = arrayOf(
            resources.getString(R.string.module_home_sale_gold_price),
            resources.getString(R.string.module_home_old_gold_price)
        )
        
        mBinding.layoutTitleBar.titleBar.centerTextView.text = resources.getString(R.string.module_home_today_gold_price)
        setTitleBar(mBinding.layoutTitleBar.titleBar)

        mBinding.tvGoldPriceStore.setOnClickListener(this@TodayGoldPriceActivity::onStoreClick)
    }

    /**
     * 经销商店列表加载成功
     */
    private fun onDistListLoaded(list: List<Dist>) {
        // New entries are appended, and find returns the first Dist whose checked flag is set;
        // that decides which store is shown.
        distList.addAll(list)
        val checkedDist = distList.find { it.checked }

        mBinding.tvGoldPriceStore.text = checkedDist?.distName
        // With no checked store, the label is cleared and both pages get an empty id.
        setupTabsAndPager(checkedDist?.distId ?: "")
        
        // With zero or one store there is nothing to switch to, so the picker is disabled and its
        // drawables removed.
        if (distList.size <= 1) {
            mBinding.tvGoldPriceStore.isEnabled = false
            mBinding.tvGoldPriceStore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * 设置tab和pager
     */
    private fun setupTabsAndPager(distId: String) {
        this.distId = distId

        // 设置tab
        val navigator = CommonNavigator(this).apply {
            // getCount reads tabs, so initView must already have set tabs when this navigator lays
            // out.
            adapter = commonNavigatorAdapter
        }
        mBinding.tabTodayGoldPrice.navigator = navigator

        val saleGoldPrice = resources.getString(R.string.module_home_sale_gold_price)
        saleGoldPriceListFrag =
            TodayGoldPriceListFrag(goldPriceType = saleGoldPrice, distId = distId)
        val oldGoldPrice = resources.getString(R.string.module_home_old_gold_price)
        recGoldPriceListFrag =
            TodayGoldPriceListFrag(goldPriceType = oldGoldPrice, distId = distId)
        fragments.add(saleGoldPriceListFrag)
        fragments.add(recGoldPriceListFrag)
        // 设置pager
        mBinding.vpTodayGoldPrice.adapter = FragmentAdapter(supportFragmentManager, fragments)

        // Links the indicator to the pager so swipes move the indicator; title clicks move the
        // pager through the adapter below.
        ViewPagerHelper.bind(mBinding.tabTodayGoldPrice, mBinding.vpTodayGoldPrice)

        mBinding.vpTodayGoldPrice.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Example: after a store change on page 0, switching to page 1 loads page 1 once
                // with the new distId. Later switches do not reload until the next store change.
                if (needsDataRequest) {
                    fragments[position].requestData(distId = this@TodayGoldPriceActivity.distId, true)
                    needsDataRequest = false
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                // A 3dp rounded line, as wide as the title text rather than the whole tab.
                lineHeight = SizeUtils.dp2px(3f).toFloat()
                roundRadius = 2f
                mode = LinePagerIndicator.MODE_WRAP_CONTENT
                setColors(resources.getColor(R.color.color_00c490))
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return TodayGoldPricePagerTitleView(context).apply {
                normalColor = resources.getColor(R.color.color_9697A2)
                selectedColor = resources.getColor(R.color.color_323338)
                text = tabs[index]
                setOnClickListener { mBinding.vpTodayGoldPrice.currentItem = index }
            }
        }
    }

    private fun onStoreClick(view: View) {
        showStoreDialog()
    }

    private fun showStoreDialog() {
        BaseListDialog().showDistSearch(
            mActivity = this,
            title = getString(R.string.module_home_storereturns_dialog_xzfxs),
            mBaseList = distList
        ) { position, data ->

            mBinding.tvGoldPriceStore.text = data?.distName
            // Clearing every flag first leaves exactly one store checked.
            distList.forEach { it.checked = false }
            distList[position].checked = true
            distId = data?.distId ?: ""
            // Only the visible page reloads now; the other page reloads through needsDataRequest
            // on its next selection.
            fragments[mBinding.vpTodayGoldPrice.currentItem].requestData(
                distId = data?.distId ?: "",
                true
            )

            needsDataRequest = true
        }
    }

}
