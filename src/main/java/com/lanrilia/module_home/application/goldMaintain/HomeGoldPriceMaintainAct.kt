/*
 * Hosts two gold-price maintenance pages in a tabbed ViewPager and decides when the screen may
 * close. Page 0 and page 1 are separate HomeGoldPriceMaintainFrag instances, each built with its
 * own page type. A page-change listener keeps currentPage current, so the save button saves only
 * the visible page. Hardware back and the title's back text both go through tryExit. tryExit asks
 * the pages for unsaved changes and shows a confirm dialog before finishing. After recreation,
 * onPostCreate replaces the fragment references with the instances the pager restored, so save and
 * the change checks reach the live pages.
 */
package com.lanrilia.module_home.application.goldMaintain

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.goldMaintain.frag.HomeGoldPriceMaintainFrag
import com.lanrilia.module_home.application.goldMaintain.viewModel.HomeGoldPriceMaintainViewModel
import com.lanrilia.module_home.databinding.ModuleHomeActGoldPriceMainBinding
import com.kongzue.dialog.util.BaseDialog

@Route(path = "/home/app_defend")
class HomeGoldPriceMaintainAct : BaseActivity<ModuleHomeActGoldPriceMainBinding,HomeGoldPriceMaintainViewModel>() {
    /**
     * Index of the visible page, set only by MyPageChangeListener and reset in initView; 0 routes
     * saving to saleFrag, any other value to oldFrag.
     */
    private var currentPage = 0

    private var pageFragments: MutableList<Fragment>? = null

    private var pagerAdapter: FragmentAdapter? = null
    private var saleFrag: HomeGoldPriceMaintainFrag? = null
    private var oldFrag: HomeGoldPriceMaintainFrag? = null
    /**
     * Order must match pageFragments: the first title labels page 0 (pageType 0), the second
     * labels page 1.
     */
    private val tabTitles: Array<String> = arrayOf(StringUtils.getString(R.string.module_home_sale_gold_price), StringUtils.getString(R.string.module_home_old_gold_price))

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_gold_price_main
    }

    override fun initLiveDataObserve() {
        // Subscribes, with this activity as owner, to Int values on the same bus key
        // HomeRecoveryGoldPriceFrag posts its selected type on.
        FlowEventBus.with<Int>("HOME_GOLD_PRICE_MAINTAIN").register(this) {
            onPriceTypeChanged(it)
        }

        // Without this listener currentPage would stay 0 and the save button would always save the
        // first page.
        mBinding.vpContent.addOnPageChangeListener(MyPageChangeListener())
    }

    inner class MyPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            currentPage = position
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed (true is returned), so the activity never closes here directly; tryExit
        // decides. Other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            tryExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun ModuleHomeActGoldPriceMainBinding.initView() {
        KeyboardUtils.fixAndroidBug5497(window)
        currentPage = 0
        layoutTitle.titleBar.leftTextView.setOnClickListener {
            onTitleBackClicked(it)
        }
        layoutTitle.titleBar.centerTextView.text = getString(R.string.module_home_gold_price_main)
        // newInstance stores the type in the fragment's arguments, so each page loads its own
        // list.
        saleFrag = HomeGoldPriceMaintainFrag.newInstance(0)
        oldFrag = HomeGoldPriceMaintainFrag.newInstance(1)
        // The !! cannot fail here because both references were assigned just above.
        pageFragments = mutableListOf(saleFrag!!,oldFrag!!)
        pagerAdapter = FragmentAdapter(supportFragmentManager, pageFragments)
        vpContent.setAdapter(pagerAdapter)
        // Bound after the adapter is set, pairing the two tab titles with the two pages.
        stlTab.setViewPager(vpContent, tabTitles)

        tvSaveEdit.clickNoRepeat {
            // Only the visible page is saved; unsaved edits on the other page remain and still
            // count in tryExit.
            if(currentPage == 0){
                saleFrag?.saveEdit()
            }else{
                oldFrag?.saveEdit()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // After recreation the pager holds the restored pages (taken in onRestoreInstanceState),
        // so take those instances instead of the new ones made in initView.
        if (savedInstanceState != null) {
            pagerAdapter!!.startUpdate(mBinding.vpContent)
            // The casts assume positions 0 and 1 hold HomeGoldPriceMaintainFrag, as pageFragments
            // was built in initView.
            saleFrag = pagerAdapter!!.instantiateItem(mBinding.vpContent, 0) as HomeGoldPriceMaintainFrag
            oldFrag = pagerAdapter!!.instantiateItem(mBinding.vpContent, 1) as HomeGoldPriceMaintainFrag
            pagerAdapter!!.finishUpdate(mBinding.vpContent)
        }
    }

    override fun initRequestData() {}


    private fun tryExit() {
        // Either page with changes shows the dialog; if the sale page reports changes, the old
        // page is not asked. The !! relies on initView having created both pages.
        if(saleFrag!!.viewDataIsChange() || oldFrag!!.viewDataIsChange()){
            showUnsavedDialog()
        }else{
            finish()
        }
    }

    private fun onTitleBackClicked(v: View) {
        tryExit()
    }

    private fun showUnsavedDialog() {
        val title = StringUtils.getString(R.string.reminder_tips)
        val msg = StringUtils.getString(R.string.module_home_gold_price_not_save_finish)
        val cancel = StringUtils.getString( R.string.cancel)
        val confirm = StringUtils.getString( R.string.confirm)
        // Confirm leads to onLeaveConfirmed, which finishes the activity; cancel leads to
        // onLeaveCancelled, which leaves the screen and its edits as they are.
        DialogUtils.showTipDialog(this, title, msg, cancel, confirm, this::onLeaveConfirmed, this::onLeaveCancelled)
    }

    private fun onLeaveConfirmed(dialog: BaseDialog, v: View): Boolean {
        finish()
        return false
    }

    private fun onLeaveCancelled(dialog: BaseDialog, v: View): Boolean {
        return false
    }

    private fun onPriceTypeChanged(integer: Int) {

    }

    override fun getBundleExtras(extras: Bundle?) {}
}
