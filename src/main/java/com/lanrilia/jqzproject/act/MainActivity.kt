package com.lanrilia.jqzproject.act

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.jqzproject.R
import com.lanrilia.jqzproject.databinding.ActivityMainBinding
import com.lanrilia.jqzproject.viewmodel.MainViewModel
import com.lanrilia.lib_common.ui.act.BaseActivity

/**
 * 主页：底部五个标签（工作台、会员、运营、咨询、我的），MAIN_INDEX 选中开启时的标签
 */
@Route(path = "/main/main_path")
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /** The routes of the tab pages, in tab order. */
    private val tabPaths = arrayOf(
        "/home/working_page",
        "/member/member_home",
        "/OPERATION/operation_page",
        "/consultation/consultation_page",
        "/my/my_page"
    )

    private val tabFragments = arrayOfNulls<Fragment>(tabPaths.size)

    private var mainIndex = 0

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_main
    }

    override fun getBundleExtras(extras: Bundle?) {
        mainIndex = extras?.getInt("MAIN_INDEX", 0) ?: 0
    }

    override fun ActivityMainBinding.initView() {
        val buttons = arrayOf(rbHome, rbMember, rbOperation, rbConsultation, rbMy)
        rgTab.setOnCheckedChangeListener { _, checkedId ->
            val index = buttons.indexOfFirst { it.id == checkedId }
            if (index >= 0) {
                showTab(index)
            }
        }
        selectTab(mainIndex)
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
        mViewModel.checkVersion(this)
    }

    /** Coming back here (the screen is single-task) may ask for another tab. */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.extras?.let { selectTab(it.getInt("MAIN_INDEX", mainIndex)) }
    }

    private fun selectTab(index: Int) {
        mainIndex = index.coerceIn(0, tabPaths.size - 1)
        val buttons = arrayOf(mBinding.rbHome, mBinding.rbMember, mBinding.rbOperation, mBinding.rbConsultation, mBinding.rbMy)
        buttons[mainIndex].isChecked = true
    }

    /**
     * Shows the page of a tab, made on first use from its route. A route not in the app (its
     * module is left out) gives no page, so the tab shows an empty one.
     */
    private fun showTab(index: Int) {
        mainIndex = index
        val transaction = supportFragmentManager.beginTransaction()
        tabFragments.forEach { fragment -> fragment?.let { transaction.hide(it) } }
        val fragment = tabFragments[index] ?: run {
            val page = ARouter.getInstance().build(tabPaths[index]).navigation() as? Fragment ?: Fragment(R.layout.app_main_empty_tab)
            tabFragments[index] = page
            transaction.add(R.id.fl_content, page, tabPaths[index])
            page
        }
        transaction.show(fragment).commitAllowingStateLoss()
    }
}
