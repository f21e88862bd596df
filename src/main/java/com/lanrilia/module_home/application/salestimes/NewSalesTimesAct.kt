/*
 * Activity that shows a paged list of sales-time entries and lets the user like them or open
 * comments on them. Every request goes through the view model with the shared queryReq. Its
 * curPage tells updateSalesTimesList whether to replace the list or append to it. A like tap
 * stores the row in selectedPosition before calling the view model, and onLikeResult later applies
 * the result to that row. Two event-bus subscriptions reload the list after a comment refresh and
 * sync like state by id when it changes elsewhere.
 */
package com.lanrilia.module_home.application.salestimes

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.entity.QueryBillSaleTimesReq
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.CommentDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.adapter.SalesTimesHandleListener
import com.lanrilia.module_home.application.salestimes.adapter.SalesTimesNewHomeAdapter
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum
import com.lanrilia.module_home.application.salestimes.viewmodel.NewSalesTimesVModel
import com.lanrilia.module_home.databinding.ModuleHomeActNewsalestimesBinding

@Route(path = "/home/home_newsalestimes_path")
class NewSalesTimesAct : BaseActivity<ModuleHomeActNewsalestimesBinding, NewSalesTimesVModel>(),
    RefreshPresenter {

    /**
     * Created in initView, so it is null until then; every use goes through safe calls.
     */
    private var salesTimesAdapter: SalesTimesNewHomeAdapter? = null

    private var commentBean: CommentComBean? = null
    /**
     * The response handler reads curPage to tell a refresh from a load-more, so curPage must stay
     * unchanged between sending a request and handling its reply.
     */
    private var queryReq: QueryBillSaleTimesReq = QueryBillSaleTimesReq()
    /**
     * Holds the row of the last like tap, with -1 meaning no row. onLikeResult updates whatever
     * index is stored here when a result arrives.
     */
    private var selectedPosition:Int = -1;


    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_newsalestimes

    override fun initLiveDataObserve() {
        mViewModel.queryBillSaleTimesRsp.observe(this) {
            updateSalesTimesList(it?.toMutableList())
        }
        mViewModel.addOrDeleteCommentLike.observe(this) {
            onLikeResult(it)
        }
    }

    override fun initRequestData() {
        // Page size 20 matches the threshold in updateSalesTimesList that detects the last page.
        queryReq.curPage = 1;
        queryReq.pageSize = 20;
        mViewModel.queryBillSaleTimesNew(queryReq)

        //评论刷新事件
        FlowEventBus.with<Boolean>("HOME_COMMENT_REFRESH").register(this) {
          // Resets to page 1, so the whole list is reloaded rather than appended.
          loadData(true);
        }


        //列表点赞同步
        FlowEventBus.with<NewSalesTimesVModel.SalesTimesRefreshBean>(
            "HOME_SALESTIMES_LIST_LIKE_REFRESH"
        ).register(this) {
            // Finds the row whose id matches the event by a linear scan. If none matches, position
            // stays -1 and nothing changes. Any exception, such as a null likeCnt in the event
            // hitting !!, ends the update silently.
            try {
                if (!salesTimesAdapter?.list.isNullOrEmpty()) {
                    var position = -1
                    var index = 0
                    for (bean in salesTimesAdapter?.list.orEmpty()) {
                        if ((bean as QueryBillSaleTimesRsp).id == it.id) {
                            position = index
                            break
                        }
                        index++
                    }
                    if (position >= 0 && position < salesTimesAdapter?.list!!.size) {
                        (salesTimesAdapter?.list?.get(position) as QueryBillSaleTimesRsp?)?.isLike = it.isLike;
                        (salesTimesAdapter?.list?.get(position) as QueryBillSaleTimesRsp?)?.likeCnt = it.likeCnt!!
                        salesTimesAdapter?.notifyItemChanged(position)
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * A refresh resets to page 1, while a load-more increments the page, for example from 3 to 4.
     */
    override fun loadData(isRefresh:Boolean) {
        if(isRefresh){
            queryReq.curPage = 1;
        }else{
            queryReq.curPage =  queryReq.curPage!! + 1;
        }
        mViewModel.queryBillSaleTimesNew(queryReq)
    }

    override fun ModuleHomeActNewsalestimesBinding.initView() {
        mBinding?.apply {
            titleBar.leftTextView.setOnClickListener {
                onBackClick(it)
            }
            titleBar.rightImageButton.clickNoRepeat {
                postRouterPage("/home/home_newsalestimes_ranking_path")
            }
            salesTimesAdapter = SalesTimesNewHomeAdapter(this@NewSalesTimesAct)
            salesTimesAdapter?.setSalesTimesHandleListener(object : SalesTimesHandleListener{
                override fun doLike(
                    position: Int,
                    data: QueryBillSaleTimesRsp
                ) {
                    // Recorded before the request so the asynchronous result can be mapped back to
                    // this row.
                    selectedPosition = position;
                    mViewModel.doLikeOrCancelLikeByList(data)
                }

                override fun openComment(
                    position: Int,
                    data: QueryBillSaleTimesRsp
                ) {
                    // A type of "jw" maps to JXS, and any other type, including null, maps to PXS.
                    commentBean = CommentComBean(
                        data.id,
                        if ("jw" == data.type) NewSalesTimesVModel.RelatedKindEnum.JXS.value else NewSalesTimesVModel.RelatedKindEnum.PXS.value,
                        ""
                    )
                    CommentDialog(
                        this@NewSalesTimesAct,
                        data.id ?: "",
                        commentBean ?: CommentComBean()
                    ).show()
                }
            })
            rlLayout.recyclerView.adapter = salesTimesAdapter

            // Pull-to-refresh and load-more gestures call back into loadData.
            rlLayout.setRefreshPresenter(this@NewSalesTimesAct);

            //配置SmartRefreshLayout
            setRefreshLayout(rlLayout.refreshLayout);
            setEnableLoadMore(true);
            setEnableRefresh(true);
            //配置多状态布局
            setLoadService(
                rlLayout.refreshLayout,
                { view -> onReloadClick(view) }
            );
        }
    }

    /**
     * On page 1 it reloads the user, clears the adapter, shows either the content or the empty
     * state, and ends both refresh and load-more animations. On later pages it appends the items,
     * and an empty page or a page under 20 items ends paging. For example, 12 items on page 3
     * shows the no-more-data footer.
     */
    private fun updateSalesTimesList(list: MutableList<QueryBillSaleTimesRsp>?) {
        if(queryReq.curPage == 1){
            mViewModel.getUserById()
            salesTimesAdapter?.clear()
            if (!CollectionUtils.isEmpty(list)) {
                showLoadSuccess()
                salesTimesAdapter?.appendToList(list)
            }else{
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY_GRAY)
            }
            mBinding.rlLayout.refreshLayout.finishRefresh()
            mBinding.rlLayout.refreshLayout.finishLoadMore()
        }else{
            if (!CollectionUtils.isEmpty(list)) {
                salesTimesAdapter?.appendToList(list)
                if (list!!.size < 20) {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            } else {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

    }

    private fun onLikeResult(s: String?) {
        // Any value other than the LIKE value, including null, counts as an unlike.
        val isLike: Boolean = NewSalesTimesVModel.LikeKindEnum.LIKE.value == s
        //更改位列表的状态，判断点赞状态
        if (selectedPosition >= 0 && selectedPosition < (salesTimesAdapter?.list?.size ?: 0)) {
            (salesTimesAdapter?.list?.get(selectedPosition) as QueryBillSaleTimesRsp?)?.isLike = if (isLike) YesOrNoEnum.Y.value else YesOrNoEnum.N.value
            (salesTimesAdapter?.list?.get(selectedPosition) as QueryBillSaleTimesRsp?)?.likeCnt =
                ((salesTimesAdapter?.list?.get(selectedPosition) as QueryBillSaleTimesRsp?)?.likeCnt ?: 0) + if (isLike) 1 else -1
            salesTimesAdapter?.notifyItemChanged(selectedPosition)
        }
    }
    private fun onBackClick(view: View){
        finish()
    }

    /**
     * Reloads from page 1 and shows the loading state while the request runs.
     */
    private fun onReloadClick(view: View){
        loadData(true)
        showLoadLoading()
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

}
