package com.lanrilia.module_home.application.examination.act

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.OtherSaleDetail
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.AllJwListAdapter
import com.lanrilia.module_home.application.examination.vm.SalesApprovalAllJwVm
import com.lanrilia.module_home.databinding.ModuleHomeSalesApprovalAllJwActBinding

/**
 * 其他销售单: the other goods of the sale a sales approval belongs to, given under "KEY" by the
 * sales approval detail, with their count and the sum of their real prices.
 */
@Route(path = "/home/sales_approval_other_jw_page")
class SalesApprovalAllJwListAct : BaseActivity<ModuleHomeSalesApprovalAllJwActBinding, SalesApprovalAllJwVm>() {

    private val items = mutableListOf<OtherSaleDetail>()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_sales_approval_all_jw_act

    @Suppress("UNCHECKED_CAST")
    override fun getBundleExtras(extras: Bundle?) {
        (extras?.getSerializable("KEY") as? List<OtherSaleDetail>)?.let { items.addAll(it) }
    }

    override fun ModuleHomeSalesApprovalAllJwActBinding.initView() {
        setTitleBar(titleBarLayout.titleBar)
        titleBarLayout.titleBar.centerTextView.text = "其他销售单"
        // The whole list comes from the detail: nothing to page or refresh.
        rlLayout.refreshLayout.setEnableRefresh(false)
        rlLayout.refreshLayout.setEnableLoadMore(false)
        rlLayout.recyclerView.layoutManager = LinearLayoutManager(this@SalesApprovalAllJwListAct)
        rlLayout.recyclerView.adapter = AllJwListAdapter(this@SalesApprovalAllJwListAct, items)
        tvCount.text = "共${items.size}件"
        tvAmount.text = "实售合计：¥" + StringUtilExt.getPrice2Format(items.sumOf { it.realAmt.toDouble() })
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
