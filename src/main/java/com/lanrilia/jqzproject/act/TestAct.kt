/*
 * Activity that shows a paged list of movies with pull-to-refresh and load-more. initView sets up
 * the title bar, refresh layout and loading view, starts the first load, then attaches a
 * VirtualLayoutManager and DelegateAdapter to the RecyclerView. loadData records whether this is a
 * refresh, advances the page counter and asks the view model for data. Results come back through
 * testLiveData into updateMovies, which merges them into movies, rebuilds the adapter and switches
 * between the empty and content states.
 */
package com.lanrilia.jqzproject.act

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.jqzproject.R
import com.lanrilia.jqzproject.bean.TestMovieBean
import com.lanrilia.jqzproject.databinding.AppActTestBinding
import com.lanrilia.jqzproject.viewmodel.TestViewModel
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.LightToastUtil

/**
 * desc : 示例
 */
@Route(path = "/main/test_path")
class TestAct : BaseActivity<AppActTestBinding, TestViewModel>(), RefreshPresenter {
    //分頁信息
    /**
     * 刷新加載狀態
     */
    private var refreshing = false
    /**
     * Page counter. It is advanced before each request, so the first load leaves it at 2.
     */
    private var page = 1
    private var adapter: DelegateAdapter? = null

    private val movies = ArrayList<TestMovieBean>()

    /**
     *  把獲得的分頁數據展示在UI上，并做對應數據更新刷新
     * @param list ArrayList<TestMovieBean>
     */
    private fun updateMovies(list: ArrayList<TestMovieBean>) {
        // Both the load-more and refresh animations are stopped, whichever one started this load.
        mBinding.rlLayout.refreshLayout.finishLoadMore().finishRefresh()
        // On a refresh the new page replaces the list; otherwise it is appended.
        if (refreshing) {
            //刷新
            movies.clear()
        }
        movies.addAll(list)
        // Trace: a refresh sets page to 1 and then 2, which is not above 2, so load-more stays on.
        // The first load-more makes it 3, so the list is marked as having no more data.
        if (page > 2) {
            setEnableNoMoreData()
        } else {
            setEnableLoadMore(true)
        }
        // The single content adapter is dropped and rebuilt over the whole movies list, so every
        // row is redrawn.
        adapter?.clear()
        adapter?.addAdapter(createContentAdapter(movies))
        adapter?.notifyDataSetChanged()
        // An empty list after merging shows the empty view instead of the list.
        if (movies.isEmpty()) {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        } else {
            showLoadSuccess()
        }
    }

    /**
     * Retry handler for the load view. It shows loading again and reloads from the first page.
     */
    private fun onRetryClick(v: View) {
        showLoadLoading()
        loadData(true)
    }

    private fun createContentAdapter(list: ArrayList<TestMovieBean>): BaseDelegateAdapter<TestMovieBean> {
        val layoutHelper = LinearLayoutHelper()
        return object : BaseDelegateAdapter<TestMovieBean>(this, layoutHelper, R.layout.app_adapter_test_item, list, 1) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // The bean may be null, and setText then receives null values.
                val bean = mList?.get(position)
                holder.setText(R.id.lmi_title, bean?.filmName)
                        .setText(R.id.lmi_actor, bean?.actors)
                        .setText(R.id.lmi_grade, bean?.grade)
                        .setText(R.id.lmi_describe, bean?.shortinfo)
                // Every row shows the same toast. mContext!! throws if the context is null.
                holder.itemView.clickNoRepeat {
                    LightToastUtil.getInstance().showSuccessToastTips("测试toast", mContext!!)
                }

            }
        }
    }

    /**
     * 监听请求后,請求結果
     */
    override fun initLiveDataObserve() {
        // The observer is tied to this activity's lifecycle. Every list emitted goes to
        // updateMovies.
        mViewModel.testLiveData.observe(this,
                Observer<ArrayList<TestMovieBean>> { t: ArrayList<TestMovieBean> ->
                    t.let {
                        updateMovies(t)
                    }
                })
    }

    override fun loadData(isRefresh: Boolean) {
        //设置 分页相关属性
        refreshing = isRefresh
        if (isRefresh) {
            // 刷新前把分页初始化
            page = 1
        }
        // Incremented after the reset, so a refresh always requests with page at 2.
        page++
        mViewModel.loadData(isRefresh)
    }

    override fun AppActTestBinding.initView() {
        titleLayout.titleBar.centerTextView.text = "示例页面布局"
        setTitleBar(titleLayout.titleBar)
        //设置刷新监听
        rlLayout.setRefreshPresenter(this@TestAct) //设置刷新监听
        // 设置下拉刷新 和上拉加载
        setRefreshLayout(rlLayout.refreshLayout)
        setEnableRefresh(true)
        setEnableLoadMore(true)
        // 设置 LoadingLayout
        setLoadService(rlLayout.refreshLayout, this@TestAct::onRetryClick)
        // The first load starts before the adapter is assigned below. updateMovies uses adapter?.
        // so it tolerates a null adapter.
        showLoadLoading() //加载loading
        loadData(true)
        val layoutManager = VirtualLayoutManager(this@TestAct)
        rlLayout.recyclerView.layoutManager = layoutManager
        val viewPool = RecyclerView.RecycledViewPool()
        // View type 0 keeps up to 10 recycled views.
        viewPool.setMaxRecycledViews(0, 10)
        rlLayout.recyclerView.setRecycledViewPool(viewPool)
        val delegateAdapter = DelegateAdapter(layoutManager)
        adapter = delegateAdapter
        rlLayout.recyclerView.adapter = delegateAdapter
    }

    override fun initRequestData() {}

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.app_act_test
    }


}
