/*
 * Hosts two pages, registration and record, under a bottom navigation bar, and switches between
 * them by hiding and showing fragments in one container instead of replacing them. initView sets
 * up the title bar and the navigation listener, then calls initFragments. initFragments reuses
 * fragments the FragmentManager already holds or builds them through the router, hides any that
 * were already added, and shows the selected tab. onTabSelected turns menu ids into indexes 0 and
 * 1 for showFragment, and only the record tab shows the right title button, which calls into
 * recordFrag. The order of the fragments list must match these indexes, and selectedTab and
 * lastTabIndex index into it.
 */
package com.lanrilia.module_home.application.trafficregister.act

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ResourceUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.trafficregister.frg.TrRecordFrag
import com.lanrilia.module_home.application.trafficregister.frg.TrRegistrationFrag
import com.lanrilia.module_home.application.trafficregister.vm.TrafficRegisterVM
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActNewmainBinding

/**
 * Description: 客流登记主界面
 */
@Route(path = "/home/app_trafficregister")
class TrMainNewAct : BaseActivity<ModuleHomeTrafficregisterActNewmainBinding, TrafficRegisterVM>() {
    /**
     * Tab that should be visible: 0 is registration and 1 is record. It starts at 0, so the first
     * page shown is registration.
     */
    private var selectedTab = 0
    /**
     * Index of the fragment that the next showFragment call hides. On the first call it equals
     * position, so the same fragment is hidden and then shown again in one transaction.
     */
    private var lastTabIndex = 0
    private var fragments: ArrayList<Fragment>? = null

    private var registrationFrag: TrRegistrationFrag? = null
    private var recordFrag: TrRecordFrag? = null

    /**
     * The Boolean from onTabSelected tells the navigation view whether to mark the tapped item as
     * selected.
     */
    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        return@OnNavigationItemSelectedListener onTabSelected(item)
    }

    private fun initFragments() {
        fragments = ArrayList()

        // An instance the FragmentManager already holds, for example after the activity is
        // recreated, is reused so a second copy is not added. A new one is built only when none
        // exists.
        registrationFrag = supportFragmentManager.fragments.filterIsInstance<TrRegistrationFrag>().firstOrNull()
            ?: ARouter.getInstance().build("/home/TRAFFICREGISTER_REGISTRATION").navigation() as TrRegistrationFrag
        recordFrag = supportFragmentManager.fragments.filterIsInstance<TrRecordFrag>().firstOrNull()
            ?: ARouter.getInstance().build("/home/TRAFFICREGISTER_RECORD")
            .navigation() as TrRecordFrag


        fragments?.add(registrationFrag!!)
        fragments?.add(recordFrag!!)

        // Fragments that are already added at this point came back from saved state and may all be
        // visible. Hiding them first leaves only the one that showFragment shows.
        val restored = fragments!!.filter { it.isAdded }
        if (restored.isNotEmpty()) {
            val hideTransaction = supportFragmentManager.beginTransaction()
            restored.forEach { hideTransaction.hide(it) }
            hideTransaction.commitAllowingStateLoss()
        }

        // 显示当前Frag
        showFragment(selectedTab)
    }

    /**
     * Ids not matched here return false, so the navigation view does not select that item.
     */
    private fun onTabSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        when (itemId) {
            R.id.v_tr_registration -> {
                selectedTab = 0
                showFragment(selectedTab)
                mBinding.titleLayout.titleBar.rightTextView.gone()
                return true
            }

            R.id.v_tr_record -> {
                selectedTab = 1
                showFragment(selectedTab)
                mBinding.titleLayout.titleBar.rightTextView.visible()
                return true
            }
        }

        return false
    }

    /**
     * 显示指定选项卡所对应的Fragment
     */
    private fun showFragment(position: Int) {
        // Example: switching from 0 to 1 hides fragments[0], adds fragments[1] to ll_frameLayout
        // if it is not yet added, and shows it, all in one commit.
        val transaction = supportFragmentManager.beginTransaction()
        val toShowFrag = fragments!![position]
        val toHideFrag = fragments!![lastTabIndex]
        lastTabIndex = position
        transaction.hide(toHideFrag)
        if (!toShowFrag.isAdded) {
            // 未添加时先单独移除，再在当前事务中添加
            supportFragmentManager.beginTransaction().remove(toShowFrag).commitAllowingStateLoss()
            transaction.add(R.id.ll_frameLayout, toShowFrag)
        }
        transaction.show(toShowFrag)
        // commitAllowingStateLoss does not throw if the state is already saved, but this change
        // may then be missing from the saved state.
        transaction.commitAllowingStateLoss()
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_trafficregister_act_newmain

    override fun getBundleExtras(extras: Bundle?) {}

    override fun ModuleHomeTrafficregisterActNewmainBinding.initView() {
        mBinding.apply {
            titleLayout.titleBar.centerTextView.text = "客流登记"

            titleLayout.titleBar.leftTextView.clickNoRepeat {
                finish()
            }

            // The !! throws if the drawable cannot be loaded. setBounds is needed because
            // setCompoundDrawables draws with the bounds it is given and does not size the
            // drawable itself.
            val drawable: Drawable = ResourceUtils.getDrawable(R.mipmap.module_home_screening_receipt)!!
            drawable.setBounds(0,0,drawable.minimumWidth, drawable.minimumHeight)
            titleLayout.titleBar.rightTextView.setCompoundDrawables(null,null,drawable,null)
            titleLayout.titleBar.rightTextView.clickNoRepeat {
                // recordFrag is assigned by initFragments further down in this same initView, so
                // it is set before the button can be clicked.
                recordFrag?.goPageByScreen()
            }
            titleLayout.titleBar.rightTextView.gone()

            // 不对图标着色，显示图标原本的颜色
            navigation.itemIconTintList = null
            navigation.setOnNavigationItemSelectedListener(navigationListener)

            initFragments()

            // 拦截底部导航项的长按
            val bottomNavigationViewChild = navigation.getChildAt(0)
            bottomNavigationViewChild.findViewById<View>(R.id.v_tr_registration)
                .setOnLongClickListener { view -> onRegistrationLongClick(view) }
            bottomNavigationViewChild.findViewById<View>(R.id.v_tr_record)
                .setOnLongClickListener { view -> onRecordLongClick(view) }
        }
    }

    /**
     * Returning true consumes the long press, so the navigation item's default long-press handling
     * does not run.
     */
    private fun onRegistrationLongClick(view: View): Boolean {
        return true
    }

    private fun onRecordLongClick(view: View): Boolean {
        return true
    }

    override fun initRequestData() {}

    override fun initLiveDataObserve() {}
}
