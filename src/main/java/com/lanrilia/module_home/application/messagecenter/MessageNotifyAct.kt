/*
 * Shows the user's message kinds in a refreshable list, lets the user mark all of them as read,
 * and opens a detail page for a kind. Three MessageCenterVModel observables drive every change to
 * the screen. The list query replaces the adapter contents. The mark-all result sets every item to
 * READ. The per-kind result marks one item read and routes to a page. Tapping a row or the title
 * only sends a view-model request, and the observers then update the screen. The adapter is null
 * until initView creates it, and every use goes through safe calls.
 */
package com.lanrilia.module_home.application.messagecenter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.UserMessageKindRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.messagecenter.viewmodel.MessageCenterVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppActMessagenotifyBinding

/**
 * 消息通知页面
 */
@Route(path = "/home/messagecenter_page")
class MessageNotifyAct : BaseActivity<ModuleHomeAppActMessagenotifyBinding, MessageCenterVModel>(),
    RefreshPresenter {
    /**
     * Null until initView assigns it, so any observer that fires earlier changes nothing.
     */
    private var adapter: MessageNotifyAdapter? = null
    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_act_messagenotify
    override fun initLiveDataObserve() {
        mViewModel.queryUserMessageList.observe(this) { list ->
            adapter?.clear()
            adapter?.appendToList(list)
            showLoadSuccess()
            mBinding.refreshLayout.finishRefresh()
        }
        mViewModel.updateAllRead.observe(this) {
            // The NEW items are counted before the loop below sets every status to READ. If the
            // order were reversed, the "no unread" toast would always show. For example, two NEW
            // items give the first toast.
            adapter?.list?.filter { item->item.status == "NEW" }.also{list->
                if (list!= null && list.isNotEmpty()){
                    toast("已将所有信息标为已读")
                }else{
                    toast("当前无未读消息")
                }
            }
            // The home page is notified even when nothing was unread.
            FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("通知首页代办")
            adapter?.list?.forEach {
                it.status = "READ"
            }
            adapter?.notifyDataSetChanged()
        }
        mViewModel.updateUserMessageByKind.observe(this) {
            FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("通知首页代办")
            // The item is looked up by the kind the response posts back, since the list may have
            // been reloaded or another item tapped in the meantime.
            val position = adapter?.list?.indexOfFirst { item -> item.kind?.code == it } ?: -1
            // When no item has the posted kind, indexOfFirst gives -1 and getOrNull returns null.
            // Then nothing is marked, and the when below matches no branch, so no page opens.
            val message = adapter?.list?.getOrNull(position)
            if (message != null) {
                message.status = "READ"
                adapter?.notifyItemChanged(position)
            }
            val bundle = Bundle().also {
                it.putString("KEY",message?.kind?.name)
                it.putString("HOME_MESSAGE_NOTIFY_KIND",message?.kind?.code)
            }
            // These kinds match the tap filter in initView. "LIKE" opens its own page, and the
            // other four open the business detail page.
            when (message?.kind?.code) {
                "APV", "BUSINESS","SYS","KINTREE" -> {
                    ARouter.getInstance()
                        .build("/home/businessmsgdetail_page")
                        .with(bundle)
                        .navigation()
                }
                "LIKE" -> {
                    ARouter.getInstance()
                        .build("/home/likecomment_detail_page")
                        .with(bundle)
                        .navigation()
                }
            }
        }
    }


    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initRequestData() {
        loadData(true)
    }

    /**
     * isRefresh is ignored, and load-more is disabled in initView, so every call reloads the whole
     * list.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.queryUserMessageList()
    }

    override fun ModuleHomeAppActMessagenotifyBinding.initView() {
        mBinding.titleBar.leftTextView.setOnClickListener {
            finish()
        }
        // With a null parent, the layout attributes on the XML root are not applied at inflation
        // time.
        val viewCenter =
            layoutInflater.inflate(R.layout.module_home_app_act_messagenotify_centerlayout, null)
        val tvTitle = viewCenter.findViewById<TextView>(R.id.tv_title)
        tvTitle.clickNoRepeat {
            updateAllRead()
        }
        mBinding.titleBar.setCenterView(viewCenter)


        adapter = MessageNotifyAdapter(this@MessageNotifyAct)
        mBinding.rvMain.adapter = adapter
        adapter?.setItemClickListener(object :
            BaseAdapter.OnItemClickListener<UserMessageKindRspVo> {
            override fun onItemClick(view: View, data: UserMessageKindRspVo, position: Int) {
                // Only these five codes send a request. Any other code does nothing on tap. The
                // empty-string fallback is never reached here, because the branch only runs for a
                // non-null code.
                when (data.kind?.code) {
                    "APV", "BUSINESS", "LIKE","SYS","KINTREE" -> {
                        mViewModel.updateUserMessageByKind(data.kind?.code?:"")
                    }
                }
            }

            override fun onItemLongClick(view: View, data: UserMessageKindRspVo, position: Int) {
            }
        })
        mBinding.refPresenterMain = this@MessageNotifyAct
        setRefreshLayout(mBinding.refreshLayout)
        setEnableLoadMore(false)
        setEnableRefresh(true)
        // The reload listener shows the loading state, and showLoadSuccess in the list observer
        // clears it again.
        setLoadService(mBinding.refreshLayout,
            onReloadListener = {
                loadData(true)
                showLoadLoading()
            })
    }
    private fun updateAllRead(){
        mViewModel.updateAllRead()
    }


}
