/*
 * Shows a drill-down list of statistic image items for one of several query types, opened through
 * ARouter with a Bundle that goPage builds. getBundleExtras copies that Bundle into view model
 * fields, and the rest of the screen reads those fields. initView wires up the title bar, the
 * refresh and load-state views, and a DelegateAdapter on a VirtualLayoutManager. loadData asks the
 * view model to query, the data LiveData delivers results to onDataChanged, and onDataChanged
 * appends them to imageBeans and rebuilds the adapters. A toggle switches between a plain and a
 * waterfall image adapter over the same imageBeans list, and the choice is kept in MMKV so
 * rebuildAdapters can restore it.
 */
package com.lanrilia.module_home.application.inventoryQuery

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeQueryStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.RvUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostNetModel
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeDataPenetrationVModel
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel
import com.lanrilia.module_home.databinding.ModuleHomeActDatapenetrationBinding

/**
 * This route path must stay identical to the string passed to build() in both goPage overloads, or
 * navigation will not reach this activity.
 */
@Route(path = "/home/data_penetration_page")
class DataPenetrationAct : BaseActivity<ModuleHomeActDatapenetrationBinding,HomeDataPenetrationVModel>(),RefreshPresenter {

    /**
     * The two goPage overloads differ only in tabValue4 to tabValue6. The shorter one leaves those
     * keys out of the Bundle, so getBundleExtras reads them as null.
     */
    companion object{
        /**
         * 数据穿透页
         */
        fun goPage(type:String,title:String?,subTitle:String?,tabValue1:String?,tabValue2:String?,
                   tabValue3:String?,commonStr:String?,distId:String?,bizKind:String?,requestBean: HomeQueryStatisticsBean?, locId:String?){
            // Every key here must match the key read in getBundleExtras, including "KEY" and
            // "DATA_PENETRATION_LOCID", which do not follow the lowercase pattern of the others.
            // When requestBean is null, kind, sort and additions are stored as null.
            val bundle = Bundle().apply {
                putString("data_penetration_type", type)
                putString("data_penetration_title", title)
                putString("data_penetration_subtitle", subTitle)
                putString("data_penetration_tabledata_1", tabValue1)
                putString("data_penetration_tabledata_2", tabValue2)
                putString("data_penetration_tabledata_3", tabValue3)
                putString("KEY", commonStr)
                putString("data_penetration_distid", distId)
                putString("DATA_PENETRATION_LOCID", locId)
                putString("data_penetration_bizkind", bizKind)
                putString("data_penetration_kind", requestBean?.kind)
                putString("data_penetration_sort", requestBean?.sort)
                putParcelable("data_penetration_additions", requestBean?.additions)
            }
            // navigation() is called without a Context argument, so ARouter starts the page on its
            // own.
            ARouter.getInstance().build("/home/data_penetration_page").with(bundle).navigation()
        }
        /**
         * 数据穿透页
         */
        fun goPage(type:String,title:String?,subTitle:String?,tabValue1:String?,tabValue2:String?,
                   tabValue3:String?,tabValue4:String?,tabValue5:String?,tabValue6:String?,commonStr:String?,
                   distId:String?,bizKind:String?,requestBean: HomeQueryStatisticsBean?,locId :String?){
            // Uses the same keys as the first overload, plus the three extra tabledata entries.
            val bundle = Bundle().apply {
                putString("data_penetration_type", type)
                putString("data_penetration_title", title)
                putString("data_penetration_subtitle", subTitle)
                putString("data_penetration_tabledata_1", tabValue1)
                putString("data_penetration_tabledata_2", tabValue2)
                putString("data_penetration_tabledata_3", tabValue3)
                putString("data_penetration_tabledata_4", tabValue4)
                putString("data_penetration_tabledata_5", tabValue5)
                putString("data_penetration_tabledata_6", tabValue6)
                putString("KEY", commonStr)
                putString("data_penetration_distid", distId)
                putString("DATA_PENETRATION_LOCID", locId)
                putString("data_penetration_bizkind", bizKind)
                putString("data_penetration_kind", requestBean?.kind)
                putString("data_penetration_sort", requestBean?.sort)
                putParcelable("data_penetration_additions", requestBean?.additions)
            }
            ARouter.getInstance().build("/home/data_penetration_page").with(bundle).navigation()
        }
    }
    /**
     * adapter
     */
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * 数据源
     */
    private val imageBeans = ArrayList<HomeSalesStockStatisticsImageBean>()

    /**
     * If extras is null, every view model field set here becomes null, because each read goes
     * through extras?.
     */
    override fun getBundleExtras(extras: Bundle?) {
        mViewModel.type = extras?.getString("data_penetration_type")
        mViewModel.title = extras?.getString("data_penetration_title")
        // The raw title from the Bundle is replaced by the result of returnTitle. Only the
        // converted title reaches the title bar.
        mViewModel.title = mViewModel.returnTitle(mViewModel.title)
        mViewModel.sortTitle = extras?.getString("data_penetration_subtitle")
        mViewModel.tabData1 = extras?.getString("data_penetration_tabledata_1")
        mViewModel.tabData2 = extras?.getString("data_penetration_tabledata_2")
        mViewModel.tabData3 = extras?.getString("data_penetration_tabledata_3")
        mViewModel.tabData4 = extras?.getString("data_penetration_tabledata_4")
        mViewModel.tabData5 = extras?.getString("data_penetration_tabledata_5")
        mViewModel.tabData6 = extras?.getString("data_penetration_tabledata_6")
        mViewModel.commonStr = extras?.getString("KEY")
        mViewModel.distId = extras?.getString("data_penetration_distid")
        mViewModel.locId = extras?.getString("DATA_PENETRATION_LOCID")
        mViewModel.bizKind = extras?.getString("data_penetration_bizkind")
        mViewModel.kind = extras?.getString("data_penetration_kind")
        mViewModel.sort = extras?.getString("data_penetration_sort")
        // additions is read back as the Parcelable that goPage stored from requestBean, and is
        // null when no requestBean was given.
        mViewModel.additions = extras?.getParcelable("data_penetration_additions")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_datapenetration
    }

    /**
     * Builds the empty list container only. Rows are added later, by rebuildAdapters or by the
     * toggle handler.
     */
    override fun ModuleHomeActDatapenetrationBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = mViewModel.title
        //设置刷新事件回调
        rlLayout.setRefreshPresenter(this@DataPenetrationAct)
        //刷新功能
        setRefreshLayout(rlLayout.refreshLayout)
        // A retry from the load-state view goes to onRetryClick, which shows loading again and
        // reloads from a cleared list.
        setLoadService(rlLayout.refreshLayout, { onRetryClick(it) })

        // 初始化vlayout
        val layoutManager = VirtualLayoutManager(this@DataPenetrationAct)
        // The list background is set from a color resource, so it shows behind rows of every
        // adapter.
        rlLayout.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        rlLayout.recyclerView.layoutManager = layoutManager

        // 适配器
        delegateAdapter = DelegateAdapter(layoutManager)
        // This single DelegateAdapter is the one cleared and refilled in initRequestData and
        // rebuildAdapters.
        rlLayout.recyclerView.adapter = delegateAdapter

        // The toggle reads isChecked as the layout to switch to: checked means waterfall and
        // unchecked means the plain list. It removes the current image adapter, adds the other one
        // over the same imageBeans, and then scrolls back.
        cbListchange.setOnClickListener {
            // 类型
            val type = mViewModel.type
            // Picks the MMKV key from the type and a static code on the net models. For example,
            // INVENTORY_QUERY with inventoryQueryCode 0 gives "INVENTORY_QUERY_IMAGE_STYLE", and
            // any other code gives the CMP variant. Types not listed give an empty key, so the
            // choice is not saved for them.
            val key = if (type == DataPenetrationTypeEnum.INVENTORY_QUERY.value) {
                if (HomeInventoryQueryNetModel.inventoryQueryCode == 0) {
                    "INVENTORY_QUERY_IMAGE_STYLE"
                } else {
                    "INVENTORY_QUERY_CMP_IMAGE_STYLE"
                }
            } else if (type == DataPenetrationTypeEnum.INVENTORY_COST.value) {
                if (HomeInventoryCostNetModel.inventoryCostCode == 0) {
                    "INVENTORY_COST_IMAGE_STYLE"
                } else {
                    "INVENTORY_COST_CMP_IMAGE_STYLE"
                }
            } else if (type == DataPenetrationTypeEnum.SALES_QUERY.value) {
                "SALES_INQUIRY_IMAGE_STYLE"
            } else if (type == DataPenetrationTypeEnum.SALES_PROFIT.value) {
                "SALES_INQUIRY_PROFIT_IMAGE_STYLE"
            } else {
                ""
            }

            // These values are captured before any adapter is swapped, so the first visible
            // position still refers to the old layout.
            val cbChecked = cbListchange.isChecked
            val layoutManager = rlLayout.recyclerView.layoutManager as VirtualLayoutManager
            // This position is passed to RvUtil.moveToPosition after the swap, so the user stays
            // near the same item.
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

            // The adapter removed here is the one held in the view model field for the plain
            // layout. The swap depends on that field holding the adapter that is actually in
            // delegateAdapter.
            if (cbChecked) {
                // 记录 MMKV 信息
                if (key.isNotEmpty()) {
                    // Stores 1 for the waterfall layout. rebuildAdapters treats any nonzero stored
                    // value as checked.
                    MmkvUtils.put(key, 1)
                }

                // 移除列表项
                if (TextUtils.equals(
                        DataPenetrationTypeEnum.SALES_PROFIT.value,
                        mViewModel.type
                    )
                ) {
                    // The sales profit type has its own pair of image adapters. Every other type
                    // shares the generic pair.
                    delegateAdapter?.removeAdapter(mViewModel.mHomeImageItemBySalesProfitAdapter)
                } else {
                    delegateAdapter?.removeAdapter(mViewModel.mHomeImageItemAdapter)
                }

                // 添加列表项
                if (TextUtils.equals(
                        DataPenetrationTypeEnum.SALES_PROFIT.value,
                        mViewModel.type
                    )
                ) {
                    // The waterfall adapter is built over the activity's imageBeans list, so the
                    // rows it shows stay the same.
                    delegateAdapter?.addAdapter(
                        mViewModel.loadImageAdapterByWaterfallSPFlow(
                            this@DataPenetrationAct,
                            imageBeans
                        )
                    )
                } else {
                    delegateAdapter?.addAdapter(
                        mViewModel.loadImageAdapterByWaterfallFlow(
                            this@DataPenetrationAct,
                            imageBeans
                        )
                    )
                }

                // 移动到指定位置
                RvUtil.moveToPosition(
                    mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                    mBinding.rlLayout.recyclerView,
                    firstVisiblePosition
                )
            } else {
                // 记录 MMKV 信息
                if (key.isNotEmpty()) {
                    // Stores 0 for the plain layout, which is also what rebuildAdapters assumes
                    // when nothing is stored.
                    MmkvUtils.put(key, 0)
                }

                // 移除列表项
                if (TextUtils.equals(
                        DataPenetrationTypeEnum.SALES_PROFIT.value,
                        mViewModel.type
                    )
                ) {
                    // Going back to plain removes the waterfall adapter held in the view model
                    // field, which mirrors the checked branch.
                    delegateAdapter?.removeAdapter(mViewModel.mHomeImageItemWFSPAdapter)
                } else {
                    delegateAdapter?.removeAdapter(mViewModel.mHomeImageItemWFAdapter)
                }

                // 添加列表项
                if (TextUtils.equals(
                        DataPenetrationTypeEnum.SALES_PROFIT.value,
                        mViewModel.type
                    )
                ) {
                    delegateAdapter?.addAdapter(
                        mViewModel.loadImageBySalesProfitAdapter(
                            this@DataPenetrationAct,
                            imageBeans
                        )
                    )
                } else {
                    delegateAdapter?.addAdapter(
                        mViewModel.loadImageAdapter(
                            this@DataPenetrationAct,
                            imageBeans
                        )
                    )
                }

                // 移动到指定位置
                RvUtil.moveToPosition(
                    mBinding.rlLayout.recyclerView.layoutManager as VirtualLayoutManager,
                    mBinding.rlLayout.recyclerView,
                    firstVisiblePosition
                )
            }
        }
    }

    /**
     * Observed with the activity as lifecycle owner. Every emission, whether from a refresh or a
     * load-more, goes to onDataChanged.
     */
    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) {
            onDataChanged(it)
        }
    }

    /**
     * Clears the adapter and notifies it so old rows vanish before the loading state shows.
     * Load-more is then enabled, and onDataChanged recomputes it once data arrives.
     */
    override fun initRequestData() {
        delegateAdapter?.clear()
        delegateAdapter?.notifyDataSetChanged()

        setEnableLoadMore(true)
        showLoadLoading()
        //加载数据
        loadData(true)
    }

    /**
     * A refresh empties imageBeans first, so the next result replaces the list. Without a refresh,
     * the result is appended to the rows already loaded.
     */
    override fun loadData(isRefresh: Boolean) {
        //需要刷新
        if (isRefresh) {
            //清空中间数据源
            imageBeans.clear()
        }
        //加载数据
        mViewModel.queryDatas(isRefresh)
    }

    /**
     * 刷新数据
     */
    private fun onDataChanged(list: List<HomeSalesStockStatisticsImageBean?>?) {
        //刷新,加载更多结束
        mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
        //筛选和切换布局显示
        mBinding.cbListchange.visible()

        //添加数据
        if (!list.isNullOrEmpty()) {
            // The incoming list is cast to the non-null element type of imageBeans before being
            // appended.
            @Suppress("UNCHECKED_CAST")
            imageBeans.addAll(list as List<HomeSalesStockStatisticsImageBean>)
        }
        //说明没有数据展示布局
        if (imageBeans.isEmpty()) {
            // The empty state shows only when imageBeans is still empty after appending, so a
            // load-more that returns nothing keeps earlier pages visible. Afterwards, load-more
            // stays enabled only if this batch had at least 20 items: for example, 20 enables it,
            // while 19 or a null list disables it.
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            //隐藏筛选排序按钮
            mBinding.cbListchange.gone()
        } else {
            showLoadSuccess()
            // Adapters are rebuilt from scratch on every data delivery, not updated in place.
            rebuildAdapters()
        }
        //告诉刷新元素还有更多数据可以加载，如果返回的数据总数等于pagesize，则代表还有下一页，需要手动设置此值
        setEnableLoadMore((list?.size ?: 0) >= 20)
    }

    /**
     * 重构所有的 adapters
     */
    private fun rebuildAdapters() {
        // The order in which adapters are added sets their vertical order: the top summary, then
        // the picture sort row, then one image adapter. Choosing a sort in the sort row calls
        // loadData(true), which clears imageBeans and queries again. Any exception here is logged
        // and swallowed, and the list is left as far as it was built.
        try {
            // 清空适配器
            delegateAdapter?.clear()
            // VLayout
            delegateAdapter?.addAdapter(mViewModel.loadQueryTopAdapter(this))
            // 图片排序
            delegateAdapter?.addAdapter(mViewModel.loadPicSortAdapter(this, mViewModel.sortTitle ?: "") {
                // 点击了 "图片排序" 事件,刷新数据
                loadData(true)
            })

            // 类型
            val type = mViewModel.type
            // This is the same key derivation as in the toggle handler, and the two must stay in
            // step or the saved layout will not be restored.
            val key = if (type == DataPenetrationTypeEnum.INVENTORY_QUERY.value) {
                if (HomeInventoryQueryNetModel.inventoryQueryCode == 0) {
                    "INVENTORY_QUERY_IMAGE_STYLE"
                } else {
                    "INVENTORY_QUERY_CMP_IMAGE_STYLE"
                }
            } else if (type == DataPenetrationTypeEnum.INVENTORY_COST.value) {
                if (HomeInventoryCostNetModel.inventoryCostCode == 0) {
                    "INVENTORY_COST_IMAGE_STYLE"
                } else {
                    "INVENTORY_COST_CMP_IMAGE_STYLE"
                }
            } else if (type == DataPenetrationTypeEnum.SALES_QUERY.value) {
                "SALES_INQUIRY_IMAGE_STYLE"
            } else if (type == DataPenetrationTypeEnum.SALES_PROFIT.value) {
                "SALES_INQUIRY_PROFIT_IMAGE_STYLE"
            } else {
                ""
            }

            // With an empty key, the toggle keeps its current state, so an unsaved type still
            // keeps whatever the user last chose on this screen.
            if (key.isNotEmpty()) {
                // A missing value defaults to 0, so the first visit shows the plain list.
                val result = MmkvUtils.getIntDef(key, 0)
                mBinding.cbListchange.isChecked = result != 0
            }

            // Restores the saved layout: checked adds the waterfall variant, and unchecked adds
            // the plain variant, both over imageBeans.
            if (mBinding.cbListchange.isChecked) {
                if (TextUtils.equals(
                        DataPenetrationTypeEnum.SALES_PROFIT.value,
                        mViewModel.type
                    )
                ) {
                    delegateAdapter?.addAdapter(
                        mViewModel.loadImageAdapterByWaterfallSPFlow(
                            this,
                            imageBeans
                        )
                    )
                } else {
                    delegateAdapter?.addAdapter(
                        mViewModel.loadImageAdapterByWaterfallFlow(
                            this,
                            imageBeans
                        )
                    )
                }
            } else {
                if (TextUtils.equals(
                        DataPenetrationTypeEnum.SALES_PROFIT.value,
                        mViewModel.type
                    )
                ) {
                    delegateAdapter?.addAdapter(
                        mViewModel.loadImageBySalesProfitAdapter(
                            this,
                            imageBeans
                        )
                    )
                } else {
                    delegateAdapter?.addAdapter(
                        mViewModel.loadImageAdapter(
                            this,
                            imageBeans
                        )
                    )
                }
            }
            // 刷新布局
            delegateAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            val eMsg = e.printStackTrace()
            JqzLogUtils.eTag("LogHttpInfo", "e = $eMsg")
            e.printStackTrace()
        }
    }

    /**
     * 重试加载
     */
    private fun onRetryClick(view: View) {
        // Shows the loading state, then reloads from a cleared list through loadData(true).
        showLoadLoading()
        loadData(true)
    }
}
