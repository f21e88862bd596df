/*
 * Hosts the store old-material stock screen: a data page and a chart page in a ViewPager2, kept in
 * step with a two-button radio group. Popup and reload requests arrive as integer codes on
 * netLiveData, which is shared through OldMaterialQueryNetVModel, and handleNetResult turns each
 * code into a popup window or a new request. When the selected dimension is 3, the screen is held
 * on the data page with the tabs hidden. On destroy, the shared LiveData is reset and its
 * observers are removed, since it outlives this activity.
 */
package com.lanrilia.module_home.application.oldmaterialquery

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.adapter.VpFragmentAdapter
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.setJudgeStoreInventoryCode
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.oldmaterialquery.frag.OldMaterialQueryChartFrag
import com.lanrilia.module_home.application.oldmaterialquery.frag.OldMaterialQueryDataFrag
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryNetVModel
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryPopVModel
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeOldmaterialqueryBinding

/**
 * description ：门店旧料库存
 */
@Route(path = "/home/app_omquery")
class OldMaterialQueryAct : BaseActivity<ModuleHomeOldmaterialqueryBinding, OldMaterialQueryVModel>() {

    /**
     * Defaults to 2 when nothing is stored under the time-code key.
     */
    private var timeCodeType = 0
    /**
     * Order matters: index 0 is the data page and index 1 is the chart page, matching the rb_data
     * and rb_chart tabs.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID(): Int = R.layout.module_home_oldmaterialquery

    override fun initLiveDataObserve() {
        OldMaterialQueryNetVModel.netLiveData.observe(this) {
            handleNetResult(it)
        }

        //默认维度
        mViewModel.setInitDimension(mBinding.tvScreen)
    }

    override fun initRequestData() {
        // Dimension 3 supports only the data page: the pager returns to page 0, swiping is
        // disabled, and the indicator and tabs are hidden; any other dimension restores them.
        if (OldMaterialQueryNetVModel.mSelectDimension == 3) {
            mBinding.vpContent.currentItem = 0
        }
        mBinding.vpContent.isUserInputEnabled = OldMaterialQueryNetVModel.mSelectDimension != 3
        mBinding.viewIndex.visibility = if (OldMaterialQueryNetVModel.mSelectDimension == 3) View.GONE else View.VISIBLE
        mBinding.rgLayout.visibility = if (OldMaterialQueryNetVModel.mSelectDimension == 3) View.GONE else View.VISIBLE
        mViewModel.queryStockStatistics(true)
    }

    override fun onDestroy() {
        mBinding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
        // Replaces the last code held by the shared LiveData, so a screen that observes it later
        // is not handed the previous popup or reload code.
        OldMaterialQueryNetVModel.netLiveData.postValue(-1)
        OldMaterialQueryNetVModel.netLiveData.removeObservers(this)
        OldMaterialQueryNetVModel.stockStatisticsData.removeObservers(this)
        super.onDestroy()
    }

    override fun ModuleHomeOldmaterialqueryBinding.initView() {
        setJudgeStoreInventoryCode(0)
        timeCodeType = MmkvUtils.getInt("HOME_OLDMATERIALQUERY_TIME_CODE") ?: 2
        //清空前面的选择数据
        OldMaterialQueryNetVModel.clearSelectData()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        clickVm = mViewModel

        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "门店旧料库存"

        rgLayout.setOnCheckedChangeListener { _, checkedId -> onTabChecked(this@initView, checkedId) }

        // Child 0 of a ViewPager2 is its internal RecyclerView, which is where the overscroll edge
        // effect is drawn.
        vpContent.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
        fragments.add(OldMaterialQueryDataFrag())
        fragments.add(OldMaterialQueryChartFrag())
        vpContent.adapter = VpFragmentAdapter(this@OldMaterialQueryAct, fragments)
        // Keeps both pages alive so switching tabs does not rebuild either fragment.
        vpContent.offscreenPageLimit = 2
        vpContent.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Tab changes scroll the pager smoothly; the page callback then checks the same tab again, and
     * RadioGroup.check ignores an id that is already checked, so the round trip stops there.
     */
    private fun onTabChecked(binding: ModuleHomeOldmaterialqueryBinding, checkedId: Int) {
        if (checkedId == R.id.rb_data) {
            binding.vpContent.setCurrentItem(0, true)
        } else if (checkedId == R.id.rb_chart) {
            binding.vpContent.setCurrentItem(1, true)
        }
    }

    /**
     * Kept in a field so onDestroy can unregister the same instance it registered.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            mBinding.rgLayout.check(if (mBinding.vpContent.currentItem == 0) R.id.rb_data else R.id.rb_chart)
        }
    }

    private fun handleNetResult(it: Int?) {
        // The casts require mViewModel to be an OldMaterialQueryPopVModel at runtime. A code that
        // matches no type, such as the -1 posted in onDestroy, does nothing.
        if (it == mViewModel.typeDist) {
            (mViewModel as OldMaterialQueryPopVModel).showDistPopWindow(this, mBinding.tvDirt)
        } else if (it == mViewModel.typeType) {
            (mViewModel as OldMaterialQueryPopVModel).showTypePopWindow(this, mBinding.tvType)
        } else if (it == mViewModel.typeDime) {
            (mViewModel as OldMaterialQueryPopVModel).showDimePopWindow(this, mBinding.tvScreen)
        } else if (it == mViewModel.typeScreen) {
            (mViewModel as OldMaterialQueryPopVModel).showScreenPopWindow(this, mBinding.tvDimension)
        } else if (it == mViewModel.typeRequestNet) {
            // A reload code re-applies the dimension-3 pager rules before querying the stock
            // statistics again.
            initRequestData()
        }
    }
}
