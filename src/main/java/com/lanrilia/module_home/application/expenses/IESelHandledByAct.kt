/*
 * Reads the store id and current handler from the launch extras, then shows a single list fragment
 * in the pager with the tab bar hidden. The search button passes the trimmed text to that
 * fragment; the clear button empties the field and searches with an empty string.
 */
package com.lanrilia.module_home.application.expenses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.expenses.frg.IESelHandledByFrg
import com.lanrilia.module_home.databinding.ModuleHomeActIeselhandledbyBinding

/**
 * 选择经手人: the staff of the store ("KEY") in one [IESelHandledByFrg], with a search row; the
 * current handler ("TAG_EXPENSES_HANDLEDBEAN") shows checked. The choice goes back through
 * FlowEventBus "HOME_EXPENSES_HANDLED".
 */
@Route(path = "/home/ieselhandled_by")
class IESelHandledByAct : BaseActivity<ModuleHomeActIeselhandledbyBinding, EmptyViewModel>() {

    private var distId: String = ""
    private var handledBean: BaseListDialogBean? = null
    private var frg: IESelHandledByFrg? = null

    override fun getBundleExtras(extras: Bundle?) {
        // A missing extra, or one that is not a String, leaves distId empty; a missing or mistyped
        // handler bean leaves handledBean null.
        distId = extras?.getSerializable("KEY") as? String ?: ""
        handledBean = extras?.getSerializable("TAG_EXPENSES_HANDLEDBEAN") as? BaseListDialogBean
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_ieselhandledby

    override fun ModuleHomeActIeselhandledbyBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "选择经手人"
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        // Only one page is shown, so the tab bar is hidden.
        tabMain.visibility = View.GONE
        // The fragment takes distId and handledBean as they stand when initView runs.
        val list = IESelHandledByFrg(distId, handledBean)
        frg = list
        vpMain.adapter = FragmentAdapter(supportFragmentManager, arrayListOf<Fragment>(list))
        // Text is trimmed first, so " 张 " searches for "张".
        tvQuery.setOnClickListener { frg?.search(etNumber.text.toString().trim()) }
        ivDelete.setOnClickListener {
            etNumber.setText("")
            // An empty query is sent after clearing the field, so the list goes back to its
            // unsearched state.
            frg?.search("")
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
