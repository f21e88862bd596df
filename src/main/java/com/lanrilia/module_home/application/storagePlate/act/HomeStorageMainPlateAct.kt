/*
 * Shows incoming-check records in a list that refreshes on pull and loads more pages on scroll.
 * loadData writes the page number into the shared requestBean and asks the view model to query.
 * Results arrive through liveData, and handleListResult merges them into records and refreshes the
 * list adapter supplied by the view model. The filter page sends back a new request on the
 * "INCOMING_CHECK_SEARCH" event, and a "HOME_STORAGE_PICTURE_PLATE_CHANGE" event reloads from page
 * 1.
 */
package com.lanrilia.module_home.application.storagePlate.act

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.IncomingCheckRecord
import com.lanrilia.lib_common.entity.IncomingCheckRequestBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storagePlate.vm.HomeStorageMainPlateVModel
import com.lanrilia.module_home.databinding.ModuleHomeActStoragePlateBinding

/**
 * 入库拍照
 */
@Route(path = "/home/app_putphotos")
class HomeStorageMainPlateAct :
    BaseActivity<ModuleHomeActStoragePlateBinding, HomeStorageMainPlateVModel>(),
    RefreshPresenter {

    private var adapter: BaseDelegateAdapter<IncomingCheckRecord>? = null

    /**
     * This is the 1-based page last requested. handleListResult reads it to tell a refresh from a
     * load-more, so loadData must set it before each query.
     */
    private var page = 1
    private var requestBean = IncomingCheckRequestBean()
    private val records = ArrayList<IncomingCheckRecord>()

    /**
     * A refresh restarts at page 1; otherwise the page is incremented, so after pages 1 and 2 a
     * load-more asks for page 3.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        requestBean.curPage = page
        getMViewModel().queryIncomingCheckList(isRefresh, requestBean)
    }

    override fun getBundleExtras(extras: Bundle?) {

    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_storage_plate
    }

    override fun initLiveDataObserve() {
        getMViewModel().liveData.observe(this) {
            handleListResult(it)
        }
        // The posted request replaces the current filters wholesale, and the list reloads from
        // page 1.
        FlowEventBus.with<IncomingCheckRequestBean>("INCOMING_CHECK_SEARCH").register(this) {
            requestBean = it
            loadData(true)
        }
        FlowEventBus.with<String>("HOME_STORAGE_PICTURE_PLATE_CHANGE").register(this) {
            loadData(true)
        }
    }

    override fun ModuleHomeActStoragePlateBinding.initView() {
        // These are the default filters before any search: status "NEW" with its label kept in the
        // same request.
        requestBean.bizKind = ""
        requestBean.status = "NEW"
        requestBean.statusStr = "待确认"
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = "入库拍照"
        val drawBlc =
            ResourceUtils.getDrawable(R.mipmap.module_home_screening_receipt)
        // setCompoundDrawables uses the drawable's bounds as given, so without setBounds the icon
        // would not show.
        drawBlc.setBounds(0, 0, drawBlc.minimumWidth, drawBlc.minimumHeight)
        layoutTitle.titleBar.rightTextView.setCompoundDrawables(
            null,
            null,
            drawBlc,
            null
        )
        layoutTitle.titleBar.rightTextView.clickNoRepeat {
            // Passes the current request under "KEY" so the filter page receives the active
            // filters.
            postRouterPage(
                "/home/app_incoming_filter_page",
                "KEY" to requestBean
            )
        }

        initRefreshLayout(this)
    }

    override fun initRequestData() {

    }


    /**
     * On page 1, the result replaces records, and a null or empty result clears them. On later
     * pages an empty result marks the end without touching records, while any other result is
     * appended. The empty state then depends on the total: a refresh that returns nothing shows
     * the empty view.
     */
    private fun handleListResult(list: List<IncomingCheckRecord>?) {
        if (page == 1) {
            records.clear()
            list?.let {
                if (it.isNotEmpty()) {
                    records.addAll(it)
                }
            }
            getMBinding().layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
            getMBinding().layoutRefresh.refreshLayout.finishRefresh()
        } else if (list.isNullOrEmpty()) {
            getMBinding().layoutRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            records.addAll(list)
            getMBinding().layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
            getMBinding().layoutRefresh.refreshLayout.finishLoadMore()
        }

        if (records.isEmpty()) {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        } else {
            showLoadSuccess()
        }
    }

    private fun initRefreshLayout(binding: ModuleHomeActStoragePlateBinding) {
        binding.layoutRefresh.setRefreshPresenter(this)
        setRefreshLayout(binding.layoutRefresh.refreshLayout)
        // Tapping reload on the load-state view requests page 1 again.
        setLoadService(binding.layoutRefresh.refreshLayout, ::onReloadClick)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        binding.layoutRefresh.refreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        initRecyclerView()
        // The first query starts here during initView, which is why initRequestData stays empty.
        loadData(true)
    }

    private fun onReloadClick(view: View) {
        loadData(true)
    }

    private fun initRecyclerView() {
        getMBinding().layoutRefresh.recyclerView.layoutManager =
            LinearLayoutManager(this)
        adapter = getMViewModel().loadStoragePictureAdapter(this)
        getMBinding().layoutRefresh.recyclerView.adapter = adapter
    }
}
