/*
 * Shows an inventory query screen whose ViewPager2 holds a data page and a chart page, and keeps a
 * radio group in step with the current page. Clicks elsewhere arrive as integer codes on the
 * shared static HomeInventoryQueryNetModel.netLiveData, and the observer turns each code into a
 * popup menu or a new request. initView sets query code 1, clears earlier selections and builds
 * the pager. initRequestData reads the static mSelectDimension; at dimension 4 it locks the pager
 * on the data page and hides the tabs, then queries the statistics. onDestroy detaches the page
 * callback and this screen's observers from the shared LiveData.
 */
package com.lanrilia.module_home.application.inventoryQuery

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.VpFragmentAdapter
import com.lanrilia.lib_common.entity.setJudgeStoreInventoryCode
import com.lanrilia.lib_common.router.RouterManager
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeActInventoryQueryBinding

/**
 * @brief 库存查询界面，包含数据页和图表页
 */
@Route(path = "/home/app_stock_cmp")
class HomeInventoryQueryCmpAct :
    BaseActivity<ModuleHomeActInventoryQueryBinding, HomeInventoryQueryVModel>() {

    /**
     * Filled in initView with the data fragment first and the chart fragment second, so index 0
     * matches rb_data and index 1 matches rb_chart.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_inventory_query
    }

    override fun initLiveDataObserve() {
        // netLiveData is static and shared, so the observer is bound to this activity's lifecycle.
        // A code that matches none of the type values does nothing.
        HomeInventoryQueryNetModel.netLiveData.observe(this) { integer: Int? ->
            if (integer == mViewModel.typeDist) {
                //弹出门店/库位选择菜单
                mViewModel.showDistPopWindow(this, mBinding.tvDirt)
            } else if (integer == mViewModel.typeType) {
                //弹出类型选择菜单
                mViewModel.showTypePopWindow(this, mBinding.tvType)
            } else if (integer == mViewModel.typeDime) {
                //弹出维度选择菜单
                mViewModel.showDimePopWindow(this, mBinding.tvScreen)
            } else if (integer == mViewModel.typeScreen) {
                //弹出筛选菜单
                mViewModel.showScreenPopWindow(this, mBinding.tvDimension)
            } else if (integer == mViewModel.typeRequestNet) {
                //重新请求数据
                initRequestData()
            }
        }
        mViewModel.setInitDimension(mBinding.tvScreen)
    }

    override fun initRequestData() {
        // Dimension 4 has only the data page, so the pager is moved back to index 0 before swiping
        // is disabled.
        if (HomeInventoryQueryNetModel.mSelectDimension == 4) {
            //维度为4时切回数据页
            mBinding.vpContent.setCurrentItem(0)
        }
        //维度为4时不可以滑动，并隐藏页签
        mBinding.vpContent.isUserInputEnabled =
            HomeInventoryQueryNetModel.mSelectDimension != 4
        // The index bar and the radio group are hidden together, so no tab can select the chart
        // page while dimension 4 is active.
        mBinding.viewIndex.visibility =
            if (HomeInventoryQueryNetModel.mSelectDimension == 4) View.GONE else View.VISIBLE
        mBinding.rgLayout.visibility =
            if (HomeInventoryQueryNetModel.mSelectDimension == 4) View.GONE else View.VISIBLE
        //查询库存统计数据
        mViewModel.queryStockStatistics(true)
    }

    override fun onDestroy() {
        mBinding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
        // A LiveData replays its latest value to new observers. Overwriting the last code with -1
        // stops a later screen from reopening a popup or re-requesting when it subscribes.
        HomeInventoryQueryNetModel.netLiveData.postValue(-1)
        HomeInventoryQueryNetModel.netLiveData.removeObservers(this)
        HomeInventoryQueryNetModel.imageStockStatisticsData.removeObservers(this)
        HomeInventoryQueryNetModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

    override fun ModuleHomeActInventoryQueryBinding.initView() {
        //设置当前界面的门店库存配置代码
        setJudgeStoreInventoryCode(1)
        // This is set to 1 just before the checks below, so tvDirt and the title here always take
        // the 库位 branch.
        HomeInventoryQueryNetModel.inventoryQueryCode = 1
        //清空已选择的筛选条件
        HomeInventoryQueryNetModel.clearSelectData()
        //根据查询类型显示门店或库位
        tvDirt.text = if (HomeInventoryQueryNetModel.inventoryQueryCode == 0) {
            "全部门店"
        } else {
            "全部库位"
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        clickVm = mViewModel
        //设置标题栏
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text =
            StringUtils.getString(if (HomeInventoryQueryNetModel.inventoryQueryCode == 0) R.string.module_home_inventory_query_1 else R.string.module_home_inventory_query_2)
        // Tapping a tab scrolls the pager with animation. A checked id other than the two tabs is
        // ignored.
        rgLayout.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            if (checkedId == R.id.rb_data) {
                vpContent.setCurrentItem(0, true)
            } else if (checkedId == R.id.rb_chart) {
                vpContent.setCurrentItem(1, true)
            }
        }
        // Child 0 of a ViewPager2 is its internal RecyclerView, so this removes the overscroll
        // glow at either edge.
        vpContent.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
        fragments.add(RouterManager.getInstance().navigationFrag("/home/inventory_query_data_frag"))
        fragments.add(RouterManager.getInstance().navigationFrag("/home/inventory_query_chart_frag"))
        vpContent.adapter =
            VpFragmentAdapter(this@HomeInventoryQueryCmpAct, fragments)
        // A limit of 2 keeps both fragments alive, so switching pages does not rebuild them.
        vpContent.offscreenPageLimit = 2
        vpContent.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * This property is initialized when the activity is constructed, so it already exists when
     * initView registers it.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reads currentItem rather than position so that swipes move the radio check. The
                // check also fires the radio listener, which asks for the page that is already
                // shown.
                mBinding.rgLayout.check(if (mBinding.vpContent.currentItem == 0) R.id.rb_data else R.id.rb_chart)
            }
        }
}
