/*
 * Hosts four bill lists in a ViewPager kept in step with a tab bar, and feeds filter results back
 * into the list on screen. The tabs and fragments lists share indexes, so the current pager item
 * picks both the fragment whose request goes to the filter screen and the fragment that receives
 * the returned filter. Subclasses change only isExpenses and title, and initView reads both of
 * them.
 */
package com.lanrilia.module_home.application.expenses

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.entity.ExpensesPageReqVoByScreen
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.expenses.frg.ExpensesListFrg
import com.lanrilia.module_home.databinding.ModuleHomeExpenseslistActBinding

/**
 * 费用开支: one [ExpensesListFrg] a bill status (all, new, confirmed, audited). The title bar's
 * right text opens the filter screen with the shown tab's request; its result reloads that tab.
 */
@Route(path = "/home/app_expenses")
open class ExpensesListAct : BaseActivity<ModuleHomeExpenseslistActBinding, EmptyViewModel>() {

    /** true: expenses (费用开支); false: other income (其他收入). */
    protected open val isExpenses: Boolean = true

    /**
     * Shown as the centre title by initView; IncomeListAct overrides it.
     */
    protected open val title: String = "费用开支"

    /**
     * The order here is the tab order: pair i gives tab i its label and fragment i its status, so
     * index 2 is 确认 with CFD.
     */
    private val tabs = listOf(
        "全部" to StoreReturnsStatusEnum.ALL, "新建" to StoreReturnsStatusEnum.NEW,
        "确认" to StoreReturnsStatusEnum.CFD, "审核" to StoreReturnsStatusEnum.ADT
    )

    /**
     * Filled in initView in the same order as tabs, which lets fragments[vpMain.currentItem] find
     * the fragment on screen.
     */
    private val fragments = ArrayList<ExpensesListFrg>()

    /**
     * The screen takes no launch extras.
     */
    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_expenseslist_act

    override fun ModuleHomeExpenseslistActBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = title
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        titleLayout.titleBar.rightTextView.text = "筛选"
        titleLayout.titleBar.rightTextView.setOnClickListener { openScreen() }
        // Each fragment gets its tab's status value and the expense-or-income flag, so the
        // fragment at position 1 lists NEW bills.
        tabs.forEach { fragments.add(ExpensesListFrg(it.second.value, isExpenses)) }
        tabMain.setTabData(ArrayList<CustomTabEntity>(tabs.map { TabEntity(it.first, 0, 0) }))
        tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab taps move the pager, and the page listener below moves the tab highlight on
                // swipes, so the two stay on the same index.
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vpMain.adapter = FragmentAdapter(supportFragmentManager, ArrayList<Fragment>(fragments))
        // A limit equal to the tab count keeps every page's fragment alive, so each tab's request
        // and filter fields survive switching tabs.
        vpMain.offscreenPageLimit = tabs.size
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabMain.currentTab = position
            }
        })
        // The filter screen posts under a key other bill screens share: only its own type counts.
        FlowEventBus.with<Any?>("HOME_STORERETURNS_SEARCH").register(this@ExpensesListAct) { data ->
            if (data is ExpensesPageReqVoByScreen) {
                // The filter applies only to the tab on screen, the same one openScreen sent.
                val frg = fragments[vpMain.currentItem]
                // When no request comes back, the fragment keeps its old request but still gets
                // the status and filter fields below.
                data.expensesPageReqVo?.let { frg.mReq = it }
                // bizStatus is forced back to the fragment's own status, so a filter cannot make
                // the 审核 tab list other statuses.
                frg.mReq.bizStatus = frg.type
                // A null value becomes empty text, and that text is what openScreen sends the next
                // time the filter screen opens.
                frg.mScreentPayType = data.mScreenPayType ?: ""
                frg.mScreenStatus = data.mScreenStatus ?: ""
                // true asks the fragment for a refreshed load with the new request.
                frg.loadData(true)
            }
        }
    }

    private fun openScreen() {
        val frg = fragments[mBinding.vpMain.currentItem]
        // The filter screen gets the shown fragment's request and filter text so it can start from
        // the current filter, plus the flag telling it whether these are expense or income bills.
        ARouter.getInstance().build("/home/expenses_screent")
            .withSerializable("KEY", frg.mReq)
            .withString("storereturns_screen_kw", frg.mScreentPayType)
            .withString("storereturns_screen_status", frg.mScreenStatus)
            .withBoolean("TAG_ISEXPENSES", isExpenses)
            .navigation()
    }

    override fun initLiveDataObserve() {
    }

    /**
     * The activity requests nothing itself; the lists live in the fragments.
     */
    override fun initRequestData() {
    }
}
