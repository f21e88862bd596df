package com.lanrilia.module_home.application.receiptShop

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.receiptShop.viewModel.HomeAppReceiptViewModel
import com.lanrilia.module_home.application.receiptShop.frg.HomeAppReceiptFrg
import com.lanrilia.module_home.databinding.ModuleHomeAppReceiptBinding

/**
 * 门店收货: one [HomeAppReceiptFrg] a bill status (all, to confirm, confirmed, audited) under the
 * status tabs. A push opens it with its bill under "KEY": that bill is locked and opened at once.
 * The title's filter opens the receipt filter with the shown page's request; its
 * result applies to every page, each keeping its own status.
 */
@Route(path = "/home/app_receipt")
class HomeAppReceiptAct : BaseActivity<ModuleHomeAppReceiptBinding, HomeAppReceiptViewModel>() {

    private val tabs = listOf(
        R.string.module_home_storeallocation_djstatus1 to "ALL",
        R.string.module_home_waited_confirm_str to HomeDistPurchaseRequest.NEW.value,
        R.string.module_home_confirmed_t to HomeDistPurchaseRequest.CFD.value,
        R.string.module_home_audit_t to HomeDistPurchaseRequest.ADT.value
    )

    // A screen the system rebuilt shows the pages it restored, so those are the ones the filter reaches.
    private val pages by lazy { tabs.map { tab -> supportFragmentManager.fragments.filterIsInstance<HomeAppReceiptFrg>().find { it.type == tab.second } ?: HomeAppReceiptFrg(tab.second) } }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_receipt

    private var pushedBill: HomeDistPurchaseOrderBean? = null

    override fun getBundleExtras(extras: Bundle?) {
        pushedBill = extras?.getParcelable("KEY")
    }

    override fun ModuleHomeAppReceiptBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = StringUtils.getString(R.string.module_home_receipt_shop)
        titleLayout.titleBar.rightTextView.text = StringUtils.getString(R.string.module_home_show_filter)
        titleLayout.titleBar.rightTextView.setOnClickListener {
            postRouterPage(
                "/home/home_receive_goods_path",
                "KEY" to pages[vpMain.currentItem].requestBean.copy(),
                "GOODS_SCREEN_TYPE" to 0
            )
        }
        vpMain.adapter = FragmentAdapter(supportFragmentManager, pages.toMutableList<Fragment>())
        vpMain.offscreenPageLimit = pages.size
        tabLayout.setViewPager(vpMain, tabs.map { StringUtils.getString(it.first) }.toTypedArray())
    }

    override fun initLiveDataObserve() {
        mViewModel.showTipsLiveData.observe(this) { toast(it.lockUser ?: "") }
        FlowEventBus.with<HomeDistPurchaseRequestBean>("HOME_RECEIVE_GOODS_SEARCH").register(this) { filter ->
            pages.forEach { page ->
                page.requestBean = filter.copy(bizStatus = page.type)
                page.loadData(true)
            }
        }
        FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").register(this) {
            pages.forEach { it.loadData(true) }
        }
    }

    override fun initRequestData() {
        pushedBill?.let { mViewModel.addBillLock(it) }
        pushedBill = null
    }
}
