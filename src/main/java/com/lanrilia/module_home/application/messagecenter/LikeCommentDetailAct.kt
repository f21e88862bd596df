/*
 * Shows a paged list of the user's like and comment messages for one message kind. Tapping a row
 * opens the related sales or detail page, and a long press deletes the message. Requests go out
 * through MessageCenterVModel and come back through three LiveData observers. The fields `page`
 * and `loadedPage` are set by loadData and loadDataAgain before each query, and
 * onMessagePageLoaded reads them to decide whether the reply replaces the list or extends it. A
 * tap stores selectedRecord before requesting details, and a long press stores deletePosition
 * before deleting; the matching observer callbacks read those fields back later.
 */
package com.lanrilia.module_home.application.messagecenter

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.BusinessMsgDetailBean
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.entity.LikeCommentParam
import com.lanrilia.lib_common.entity.UserMessagePageBean
import com.lanrilia.lib_common.entity.UserMessageRecords
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.messagecenter.viewmodel.MessageCenterVModel
import com.lanrilia.module_home.application.salestimes.NewSalesTimesDetailAct
import com.lanrilia.module_home.databinding.ModuleHomeAppActLikecommentDetailBinding

/**
 * ARouter path that other modules use to open this screen; the extras "KEY" and
 * "HOME_MESSAGE_NOTIFY_KIND" are read in getBundleExtras.
 */
@Route(path = "/home/likecomment_detail_page")
class LikeCommentDetailAct : BaseActivity<ModuleHomeAppActLikecommentDetailBinding, MessageCenterVModel>(),
    RefreshPresenter {

    private var title:String?=null        //上个页面传递过来的标题
    private var messageKind:String?=null        //上个页面传递过来的类型

    // 列表状态
    private var adapter: LikeCommentAdapter? = null      //    详细内容列表适配器
    private var selectedRecord: UserMessageRecords? = null      //选中的点赞评论记录
    /**
     * Stays -1 until the first long press, then holds the last pressed index; onDeleteMsgResult
     * only removes a row when this is inside the list bounds.
     */
    private var deletePosition: Int = -1        //长按删除的索引

    // 分页信息
    private var page = 1         //    当前页码
    private var loadedPage = 1   //    已收到记录的最后一页, 加载更多请求它的下一页

    override fun getBundleExtras(extras: Bundle?) {
        title=extras?.getString("KEY")
        messageKind=extras?.getString("HOME_MESSAGE_NOTIFY_KIND")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_act_likecomment_detail
    }

    override fun initLiveDataObserve() {
        mViewModel.apply {
            userMessageRecords.observe(this@LikeCommentDetailAct){
                onMessagePageLoaded(it)
            }
            businessMsgDetailBean.observe(this@LikeCommentDetailAct){
                navigateToBusinessDetail(it)
            }
            deleteMsg.observe(this@LikeCommentDetailAct){
                onDeleteMsgResult(it)
            }
        }
    }

    /**
     * Without an enterprise bean no query is sent and the message-empty state is shown instead.
     */
    override fun initRequestData() {
        if (UserUtil.getEnterPriceBean() == null) {
            showLoadEmpty(LoadViewUtil.Type.TAG_MSG_EMPTY)
        } else {
            //加载数据
            loadDataAgain(true)
        }
    }

    /**
     * Load more asks for the page after the last one that returned records. For example, after
     * pages 1 and 2 loaded, loadedPage is 2 and page becomes 3; if page 3 comes back empty,
     * loadedPage stays 2, so the next load more asks for page 3 again.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page = loadedPage + 1
        }
        loadDataAgain(false)
    }

    /**
     * With resetPage false, the page chosen by loadData is kept; the list is cleared only when
     * page 1 is requested, so a refresh reply refills it rather than appending duplicates.
     */
    fun loadDataAgain(resetPage: Boolean) {
        if (resetPage) {
            page = 1
        }
        if (page == 1) {
            adapter?.clear()
            adapter?.notifyDataSetChanged()
        }
        mViewModel.queryUserMessagePage(page, messageKind?:"")
    }

    /**
     * Uses the current `page` to tell a first-page reply from a load-more reply, so `page` must
     * not change between sending the query and receiving this result.
     */
    private fun onMessagePageLoaded(data: UserMessagePageBean?) {
        if (page == 1) {
            if (CollectionUtils.isEmpty(data?.records)) {
                showLoadEmpty(LoadViewUtil.Type.TAG_MSG_EMPTY)
            } else {
                showLoadSuccess()
                adapter?.appendToList(data?.records)
            }
            // A first-page reply ends both the refresh and any pending load more, and resets
            // loadedPage so the next load more asks for page 2.
            loadedPage = 1
            mBinding.rlLayout.refreshLayout.finishRefresh()
            mBinding.rlLayout.refreshLayout.finishLoadMore()
        } else {
            if (!CollectionUtils.isEmpty(data?.records)) {
                adapter?.appendToList(data?.records)
                loadedPage = page
                // A page shorter than 20 records is treated as the last one: 13 records stops load
                // more, while exactly 20 leaves it enabled.
                if (data!!.records!!.size < 20) {
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            } else {
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }


    override fun ModuleHomeAppActLikecommentDetailBinding.initView() {
        mBinding?.apply {
            //    设置标题
            titleLayout.titleBar.centerTextView.text = title
            //返回
            titleLayout.titleBar.leftTextView
                .setOnClickListener { this@LikeCommentDetailAct.onBackClicked(it) }


            //    初始化列表适配器
            adapter = LikeCommentAdapter(this@LikeCommentDetailAct).apply {
                setItemClickListener(object : BaseAdapter.OnItemClickListener<UserMessageRecords> {
                    override fun onItemClick(view: View, data: UserMessageRecords, position: Int) {
                        selectedRecord = data
                        // The record is kept so navigateToBusinessDetail can read its param when
                        // the detail arrives; a null id throws here.
                        mViewModel.getUserMessageById(data.id!!)
                    }

                    override fun onItemLongClick(view: View, data: UserMessageRecords, position: Int) {
                        //弹窗提示
                        deletePosition = position
                        val title = getString(R.string.module_home_warm_tips2)
                        val msg = getString(R.string.module_home_messagecenter_delmsg)
                        DialogUtils.showTipDialog(
                            this@LikeCommentDetailAct,
                            title,
                            msg,
                            getString(com.lanrilia.lib_common.R.string.cancel),
                            getString(com.lanrilia.lib_common.R.string.confirm),
                            false,
                            { dialog, which ->
                                mViewModel.deleteUserMessage(data.id?: "")
                                false
                            },
                            { dialog, which ->
                                false
                            }
                        )
                    }
                })
            }
            rlLayout.recyclerView.setAdapter(adapter)

            //刷新相关设置
            rlLayout.setRefreshPresenter(this@LikeCommentDetailAct)
            // The refresh layout and load service are set up here so the refresh, load-more and
            // retry callbacks of this activity are wired to the list.
            setRefreshLayout(rlLayout.refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setLoadService(rlLayout.refreshLayout, {
                onRetryClicked(it)
            })
        }
    }

    /**
     * Navigates only when the detail is non-null and the tapped record has a non-empty param. The
     * param JSON is parsed into LikeCommentParam. Kind "SALE" passes true with relatedId in the
     * first id slot, and "DETAIL" passes false with it in the second; any other kind does nothing,
     * and parse errors are swallowed.
     */
    private fun navigateToBusinessDetail(data: BusinessMsgDetailBean?) {
        if (data != null) {
            if (!selectedRecord?.param.isNullOrEmpty()) {
                try {
                    val dataObj =
                        GsonUtils.fromJson(selectedRecord?.param, LikeCommentParam::class.java)
                    if ("SALE" == dataObj.kind) {
                        NewSalesTimesDetailAct.goToPage(
                            true,
                            data.relatedId?:"", "",
                            CommentComBean(
                                data.relatedId,
                                "",
                                dataObj.type,
                                dataObj.cateId
                            ),
                            null,
                            dataObj.type.isNullOrEmpty(), dataObj.commentId?:"",dataObj.commentReplyId?:""
                        )
                    } else if ("DETAIL" == dataObj.kind) {
                        NewSalesTimesDetailAct.goToPage(
                            false,
                            "", data.relatedId?:"",
                            CommentComBean(
                                data.relatedId,
                                "",
                                dataObj.type,
                                dataObj.cateId
                            ),
                            null,
                            dataObj.type.isNullOrEmpty(), dataObj.commentId?:"",dataObj.commentReplyId?:""
                        )
                    }
                } catch (paramEx: Exception) {
                    // 忽略解析异常
                }
            }
        }
    }

    /**
     * Shows the success toast whatever string arrives, then removes the long-pressed row. When no
     * rows remain, it shows the general empty state rather than the message-empty one used on
     * first load.
     */
    private fun onDeleteMsgResult(s:String?) {
        ToastUtils.showShort(getString(R.string.module_home_storereturns_deletesuccess))
        if (deletePosition >= 0 && deletePosition < adapter?.list!!.size) {
            adapter?.removieByIndex(deletePosition)
        }
        if (adapter?.list.isNullOrEmpty()) {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Retry repeats the enterprise-bean check from initRequestData, then reloads from page 1 and
     * shows the loading view.
     */
    private fun onRetryClicked(v: View) {
        val bean = UserUtil.getEnterPriceBean()
        if (bean == null) {
            showLoadEmpty(LoadViewUtil.Type.TAG_MSG_EMPTY)
        } else {
            loadData(true)
            showLoadLoading()
        }
    }
}
