/*
 * Sets up the screen for choosing a stock-check sheet and opens the chosen sheet's check page.
 * initView builds a ViewPager that holds a single child list fragment, picked by
 * HomeStockCheckAct.STOCK_TYPE_CODE. It also listens on the "sheetId" event bus channel for the
 * sheet the user picks. Before opening a sheet it checks the LitePal StockCheckState records for
 * that sheet. If checked work is stored, a dialog asks whether to keep it; otherwise those records
 * are reset and the StockCheckOnlineFrg is started.
 */
package com.lanrilia.module_home.application.stock.frg

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.lib_common.entity.StockCheckState
import com.lanrilia.lib_common.entity.TabEntity
import com.lanrilia.lib_common.enum_.StockCheckStateEnum
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.act.HomeStockCheckAct
import com.lanrilia.module_home.databinding.ModuleHomeActivityStSelecteSheetBinding
import com.kongzue.dialog.util.BaseDialog
import org.litepal.LitePal

@Route(path = "/home/stock_check_select_sheet_page")
class StockCheckSelectSheetFrg : BaseFragment<ModuleHomeActivityStSelecteSheetBinding, EmptyViewModel>() {

    /**
     * Stays false unless the extras carry stock_check_online set to true. It is handed to both
     * child fragments and decides whether the back button finishes the activity or pops this
     * fragment.
     */
    private var stockCheckOnline = false
    private lateinit var mDistFrag: StockCheckSelectSheetChildFrg
    private lateinit var mLocFrag: StockCheckSelectSheetChildFrg

    private val tabs: Array<String> by lazy {
        arrayOf("门店库存盘点", "公司库存盘点")
    }

    /**
     * Holds zero or one fragment and is given to the pager adapter. It is cleared at the start of
     * initView, so building the view again does not add a second copy.
     */
    private var childFrags: MutableList<StockCheckSelectSheetChildFrg> = mutableListOf()

    /**
     * Returns true only if at least one stored record for the sheet is CHECKED, NOT_EXIST or
     * NOT_EXITS_IN_CURRENT_SHEET. A sheet with no records, or only other statuses, gives false.
     */
    private fun hasUnfinishedStates(sheetId: String): Boolean {
        val list = LitePal.where("sheetId=?", sheetId).find(StockCheckState::class.java)
        // 是否有未提交的数据
        if (!CollectionUtils.isEmpty(list)) {
            val checkedList = list.filter {
                it.status == StockCheckStateEnum.CHECKED.value
                        || it.status == StockCheckStateEnum.NOT_EXIST.value
                        || it.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value
            }
            return !CollectionUtils.isEmpty(checkedList)
        }
        return false
    }

    override fun getBundleExtras(extras: Bundle?) {
        // The offline check opens this screen with no extras: it then lists the sheets to upload to.
        stockCheckOnline = extras?.getBoolean("stock_check_online") == true
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_activity_st_selecte_sheet
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }

    val mTabEntities = ArrayList<CustomTabEntity>()

    override fun ModuleHomeActivityStSelecteSheetBinding.initView() {
        // Back navigation depends on the entry mode: in online mode the whole host activity is
        // closed, otherwise only this fragment is popped from the stack.
        mBinding.layoutTitleBar.titleBar.centerTextView.text = "选择盘点单"
        val leftTextView = mBinding.layoutTitleBar.titleBar.leftTextView
        leftTextView.clickNoRepeat {
            if (stockCheckOnline) {
                activity?.finish()
            } else {
                pop()
            }
        }
        // Both children are built, but only one is added to the pager. The second constructor
        // argument is false for mDistFrag and true for mLocFrag.
        mDistFrag = StockCheckSelectSheetChildFrg(stockCheckOnline, false)
        mLocFrag = StockCheckSelectSheetChildFrg(stockCheckOnline, true)
        /**
         *  type==0 门店库存盘点
         *  type==1 公司库存盘点
         */
        // 只显示一个tab 移除tab_status
        tabStatus.gone()
        childFrags.clear()
        // A code of 0 shows mDistFrag and a code of 1 shows mLocFrag. Any other value leaves
        // childFrags empty, shows the empty view, hides the pager and clears the title bar's
        // right-hand icons.
        if (HomeStockCheckAct.STOCK_TYPE_CODE == 0) {
            childFrags.add(mDistFrag)
        } else if (HomeStockCheckAct.STOCK_TYPE_CODE == 1) {
            childFrags.add(mLocFrag)
        } else {
            tvEmpty.visible()
            viewPager.gone()
            layoutTitleBar.titleBar.rightTextView.setCompoundDrawables(null, null, null, null)
        }
        // Both tab titles are still given to the tab bar and linked to the pager both ways,
        // although the bar itself is hidden above.
        for (tab in tabs) {
            mTabEntities.add(TabEntity(tab, 0, 0))
        }
        mBinding.tabStatus.setTabData(mTabEntities)
        mBinding.tabStatus.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        mBinding.tabStatus.setIndicatorWidth(mViewModel.getTextWidth(requireActivity(), 14f, 6))
        mBinding.viewPager.adapter = FragmentAdapter(childFragmentManager, childFrags)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mBinding.tabStatus.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.tabStatus.currentTab = 0


        // The message is split on ":" and read by index: [0] sheet id, [1] number shown in the
        // dialog, [2] parsed with toBoolean, [3] passed on unchanged. For example, "S1:N9:true:x"
        // checks records of S1, shows [N9], and passes true and "x". Fewer than four parts would
        // fail on indexing.
        FlowEventBus.with<String>("sheetId")
            .register(this@StockCheckSelectSheetFrg) {
                val split = it.split(":")
                if (hasUnfinishedStates(split[0])) {
                    showHasCacheDialog(activity, split[1]) { resetState ->
                        if (!resetState) resetCacheStates(split[0])
                        start(
                            StockCheckOnlineFrg(
                                split[0], resetState, split[2].toBoolean(), split[3]
                            )
                        )
                    }
                } else {
                    // With no checked records there is nothing to keep, so the page always opens
                    // with resetState false and the stored records are left as they are.
                    start(StockCheckOnlineFrg(split[0], false, split[2].toBoolean(), split[3]))
                }
            }
    }

    /**
     * 如果有未提交并且已加载的数据 提示确认重新加载数据到app
     */
    private fun showHasCacheDialog(activity: Activity?, number: String, callback: (resetState: Boolean) -> Unit) {
        // The cast needs a non-null AppCompatActivity host. Both buttons call the callback first
        // and then dismiss the dialog.
        DialogUtils.showStockCheckDialog(
            activity as AppCompatActivity,
            R.layout.module_home_bar_code_has_stock_check_cache_dialog,
            BaseDialog.ALIGN.DEFAULT,
            false,
            false
        ) { dialog, contentView ->
            contentView.apply {
                val tvTips = findViewById<TextView>(R.id.tv_tips)
                // The colour and bold set after "[$number]" apply only to that span, so only the
                // sheet number stands out between the two tip strings.
                SpanUtils.with(tvTips)
                    .append(StringUtils.getString(R.string.module_home_confirm_has_stock_check_cache_tip1))
                    .append("[$number]")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).setBold()
                    .append(StringUtils.getString(R.string.module_home_confirm_has_stock_check_cache_tip2))
                    .create()
                val tvCancel = findViewById<TextView>(R.id.tv_cancel)
                // Cancel passes resetState false, so the caller resets the stored records and then opens the sheet.
                // The caller resets before it starts the next page.
                tvCancel.setOnClickListener {
                    callback.invoke(false)
                    dialog.doDismiss()
                }
                // Confirm passes true, so no records are reset and StockCheckOnlineFrg receives
                // resetState true.
                val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
                tvConfirm.setOnClickListener {
                    callback.invoke(true)
                    dialog.doDismiss()
                }
            }
        }
    }

    /**
     *  重置已加载的数据
     */
    private fun resetCacheStates(sheetId: String) {
        // Each record of the sheet whose status is not SUBMITTED is set back to UNCHECK and saved
        // one at a time. Submitted records keep their status, and an empty result changes nothing.
        val list = LitePal.where(
            "sheetId=?",
            sheetId
        ).find(StockCheckState::class.java)
        list.forEach { cache ->
            if (cache.status != StockCheckStateEnum.SUBMITTED.value) {
                cache.status = StockCheckStateEnum.UNCHECK.value
                cache.save()
            }
        }
    }
}
