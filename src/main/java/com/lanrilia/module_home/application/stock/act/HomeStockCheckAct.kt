/*
 * Builds the store stock-check hub screen, whose three entries open the blind check page, the
 * online check sheet selection page and the check sheet list. The companion's STOCK_TYPE_CODE is
 * process-wide state shared with HomeStockCheckCmpAct. Each of the two screens writes its own code
 * at the start of initView, and returnHomeStockRouterPath turns the current code back into that
 * screen's route name for permission lookups. For that reason, the code must be set before the
 * list-permission check runs.
 */
package com.lanrilia.module_home.application.stock.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckBinding

@Route(path = "/home/app_take_dist")
class HomeStockCheckAct : BaseActivity<ModuleHomeStockCheckBinding, EmptyViewModel>() {

    companion object {

        // 0: store stock check, otherwise company stock check
        var STOCK_TYPE_CODE = 0

        /**
         * Maps 0 to "app_take_dist" and any other value, for example 1, to "app_take_cmp", which
         * are the last segments of the two screens' route paths.
         */
        fun returnHomeStockRouterPath(): String {
            return if (STOCK_TYPE_CODE == 0) "app_take_dist" else "app_take_cmp"
        }
    }

    override fun getContentViewLayoutID() = R.layout.module_home_stock_check

    override fun ModuleHomeStockCheckBinding.initView() {
        // Set before the permission check below so that returnHomeStockRouterPath yields
        // "app_take_dist" for this screen.
        STOCK_TYPE_CODE = 0
        setTitleBar(titleBarLayout.titleBar)
        titleBarLayout.titleBar.centerTextView.text = "门店库存盘点"
        titleBarLayout.titleBar.rightTextView.text =
            getString(R.string.module_home_setting)
        titleBarLayout.titleBar.rightTextView.visibility = View.GONE
        titleBarLayout.titleBar.rightTextView.setOnClickListener {
            startContainerActivity("/home/stock_check_setting_page")
        }
        titleBarLayout.titleBar.leftTextView.setOnClickListener {
            finish()
        }
        // The blind check entry opens the offline page with no extras.
        tvInventoryOffline.setOnClickListener {
            startContainerActivity("/home/stock_check_offline_page")
        }
        tvInventoryOnline.setOnClickListener {
            // 跳转在线盘点单位选择页面
            startContainerActivity("/home/stock_check_select_sheet_page", Bundle().apply {
                putBoolean("stock_check_online", true)
            })
        }
        tvInventoryList.setOnClickListener {
            // 跳转盘点单列表
            ARouter.getInstance().build("/home/stock_sheet_list_page")
                .navigation()
        }
        // Shows the list entry only when the user holds "stockListPermission" under this screen's
        // route name; otherwise the entry is set to GONE.
        tvInventoryList.visibleOrGone(UserUtil.checkHasFuncPermission(returnHomeStockRouterPath(), "stockListPermission"))

        // Each entry gets a two-line label: a bold 16sp dark title, then a 12sp grey description.
        // The true argument makes the sizes sp.
        SpanUtils.with(tvInventoryOffline).append("盲盘\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(16, true)
            .setBold().append("没有库存明细对照，先盘点再提交数据")
            .setForegroundColor(
                ColorUtils.getColor(R.color.color_9697A2)
            ).setFontSize(12, true).create()
        SpanUtils.with(tvInventoryOnline).append("在线盘\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(16, true)
            .setBold().append("有库存明细对照，边盘点边核对")
            .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2)).setFontSize(12, true)
            .create()

        SpanUtils.with(tvInventoryList).append("盘点单列表\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setFontSize(16, true)
            .setBold().append("可新建盘点单和查看盘点单详情")
            .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2)).setFontSize(12, true)
            .create()
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }
}
