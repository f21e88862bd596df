/*
 * Shows a paged list of one message kind, taken from the bundle extras, and opens a detail screen
 * chosen by each tapped message's kind. Loading goes through loadData and loadDataAgain, which set
 * page and call queryUserMessagePage. The list observer then appends the records, switches between
 * the empty and success states and ends the refresh or load-more animation. A tap stores the
 * record in selectedRecord and, for non-system kinds, requests the message by id; the detail
 * observer reads selectedRecord's kind to pick the route. A long press stores the position that
 * the delete observer removes once deletion is reported.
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
import com.lanrilia.lib_common.entity.ShiftMessageParamBean
import com.lanrilia.lib_common.entity.UserMessageRecords
import com.lanrilia.lib_common.enum_.MESSAGETYPE
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.CSTransitPageUtil
import com.lanrilia.module_home.application.messagecenter.viewmodel.MessageCenterVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppActMessagenotifyDetailBinding

@Route(path = "/home/businessmsgdetail_page")
class MessageNotifyDetailAct : BaseActivity<ModuleHomeAppActMessagenotifyDetailBinding, MessageCenterVModel>(),
    RefreshPresenter {

    /**
     * Text for the title bar, read from the "KEY" extra.
     */
    private var title: String? = null
    /**
     * Kind filter passed to queryUserMessagePage (null is sent as "") and to isSystemMsg, which
     * decides both the tap route and the delete call.
     */
    private var messageKind: String? = null

    private var adapter: BusinessMsgAdapter? = null
    /**
     * Set on each tap and read later by the detail observer, so the route follows whichever record
     * was tapped last when the response arrives.
     */
    private var selectedRecord: UserMessageRecords? = null
    /**
     * Stays -1 until a long press and is never reset, so the delete observer checks it against the
     * list bounds.
     */
    private var selectedPosition = -1
    /**
     * Page being requested; 1 means a first load or a refresh, and the list observer branches on
     * it.
     */
    private var page = 1
    /**
     * Last page whose records arrived; load-more asks for the page after it.
     */
    private var loadedPage = 1

    override fun getBundleExtras(extras: Bundle?) {
        title = extras?.getString("KEY")
        messageKind = extras?.getString("HOME_MESSAGE_NOTIFY_KIND")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_act_messagenotify_detail
    }

    override fun initLiveDataObserve() {
        //消息列表
        mViewModel.userMessageRecords.observe(this) {
            // For page 1 the adapter was already cleared in loadDataAgain, so appending here fills
            // an empty list.
            if (page == 1) {
                if (CollectionUtils.isEmpty(it?.records)) {
                    showLoadEmpty(LoadViewUtil.Type.TAG_MSG_EMPTY)
                } else {
                    showLoadSuccess()
                    adapter?.appendToList(it?.records)
                }

                // Resetting to 1 makes the next load-more ask for page 2.
                loadedPage = 1
                mBinding.rlLayout.refreshLayout.finishRefresh()
                mBinding.rlLayout.refreshLayout.finishLoadMore()
            } else {
                if (!CollectionUtils.isEmpty(it?.records)) {
                    adapter?.appendToList(it?.records)

                    loadedPage = page

                    // A page with fewer than 20 records is taken as the last one: 20 records keeps
                    // load-more enabled, 13 records ends it with no more data.
                    if (it!!.records!!.size < 20) {
                        mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.rlLayout.refreshLayout.finishLoadMore()
                    }
                } else {
                    // An empty later page does not advance loadedPage, so a further load-more asks
                    // for the same page again.
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }

        //消息详情
        mViewModel.businessMsgDetailBean.observe(this) {
            if (it != null) {
                // The route depends on the kind of the tapped record, not on the response; the
                // response only has to be non-null.
                val kind = selectedRecord?.kind
                if (kind == MESSAGETYPE.SHIFT.value || kind == MESSAGETYPE.SHIFT_PRE.value) {
                    // Stays "" when the record has no param, and the shift page then receives an
                    // empty "KEY".
                    var date = ""
                    if (!selectedRecord?.param.isNullOrEmpty()) {
                        // param is JSON for ShiftMessageParamBean; its year and month are joined
                        // with a colon for the shift page.
                        val shiftMessageParamBean = GsonUtils.fromJson(
                            selectedRecord!!.param,
                            ShiftMessageParamBean::class.java
                        )
                        //当前年月
                        date = "${shiftMessageParamBean.year}:${shiftMessageParamBean.month}"
                    }
                    postRouterPage(
                        "/home/app_shift",
                        "KEY" to date
                    )
                } else if (kind == MESSAGETYPE.APV.value ||
                    kind == MESSAGETYPE.APV_CCP.value ||
                    kind == MESSAGETYPE.APV_CANCEL.value ||
                    kind == MESSAGETYPE.AFP.value ||
                    kind == MESSAGETYPE.ABR.value ||
                    kind == MESSAGETYPE.ART.value ||
                    kind == MESSAGETYPE.ACE.value
                ) {
                    // Opens the page only when relatedId is non-null; otherwise the tap does
                    // nothing.
                    selectedRecord?.relatedId?.let { id ->
                        postRouterPage(
                            "/home/approval_detail_page",
                            "KEY" to id
                        )
                    }

                } else if (kind == MESSAGETYPE.SALE_APV.value ||
                    kind == MESSAGETYPE.ATS_CPP.value ||
                    kind == MESSAGETYPE.ATS_CANCEL.value
                ) {
                    selectedRecord?.relatedId?.let { id ->
                        postRouterPage(
                            "/home/sales_approval_detail_page",
                            "KEY" to id
                        )
                    }
                } else if (kind == MESSAGETYPE.ACS_APV.value) {
                    selectedRecord?.relatedId?.let { id ->
                        postRouterPage(
                            "/home/approval_voucher_detail_page",
                            "KEY" to id
                        )
                    }
                } else if (kind == MESSAGETYPE.HANDOVER.value) {
                    //交接单
                    CSTransitPageUtil.goPage(
                        this@MessageNotifyDetailAct,
                        selectedRecord?.relatedId ?: "",
                        false
                    )
                } else if (kind == MESSAGETYPE.MEMBER_APPOINTMENT.value) {
                    //会员预约
                    postRouterPage(
                        "/home/app_member_appointment_detail_page",
                        "KEY" to (selectedRecord?.relatedNo ?: "")
                    )
                } else if (kind == MESSAGETYPE.SALES_TIMES.value) {
                    // Opened without extras. A kind that matches none of these branches opens
                    // nothing.
                    postRouterPage("/home/home_newsalestimes_path")
                }
            }
        }

        //删除单条消息
        mViewModel.deleteMsg.observe(this) {
            // The toast is shown before the row check, so it appears even when no row can be
            // removed.
            ToastUtils.showShort(getString(R.string.module_home_storereturns_deletesuccess))

            // The bounds check skips removal when no row was long-pressed (-1) or the list has
            // shrunk since the press.
            if (!adapter?.list.isNullOrEmpty() && selectedPosition >= 0 && selectedPosition < adapter?.list!!.size) {
                adapter?.removieByIndex(selectedPosition)
            }
        }
    }

    override fun initRequestData() {
        // Passing true forces page 1 on the first request.
        loadDataAgain(true)
    }

    /**
     * Load-more asks for loadedPage + 1 rather than page + 1. For example, loadedPage 3 gives page
     * 4, and if page 4 came back empty the next attempt asks for 4 again.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page = loadedPage + 1
        }

        // false because page was already set above.
        loadDataAgain(false)
    }

    fun loadDataAgain(first: Boolean) {
        if (first) {
            page = 1
        }

        // Clearing before the request lets the page-1 branch of the observer simply append.
        if (page == 1) {
            adapter?.clear()
            adapter?.notifyDataSetChanged()
        }

        mViewModel.queryUserMessagePage(page, messageKind ?: "")
    }

    override fun ModuleHomeAppActMessagenotifyDetailBinding.initView() {
        mBinding.titleLayout.titleBar.centerTextView.text = title
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener { finish() }

        adapter = BusinessMsgAdapter(this@MessageNotifyDetailAct)
        adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<UserMessageRecords> {
            override fun onItemClick(view: View, data: UserMessageRecords, position: Int) {
                selectedRecord = data

                // System kinds open their own detail page by id. Other kinds fetch the message
                // first, and the businessMsgDetailBean observer does the routing.
                if (mViewModel.isSystemMsg(messageKind)) {
                    //系统消息的详情
                    postRouterPage(
                        "/home/businessmsgdetail_sys_page",
                        "KEY" to (data.id ?: "")
                    )
                } else {
                    mViewModel.getUserMessageById(data.id ?: "")
                }
            }

            override fun onItemLongClick(view: View, data: UserMessageRecords, position: Int) {
                // Saved for the deleteMsg observer, which removes this index after the server
                // confirms deletion.
                selectedPosition = position

                DialogUtils.showTipDialog(
                    this@MessageNotifyDetailAct, getString(R.string.module_home_warm_tips2),
                    getString(R.string.module_home_messagecenter_delmsg),
                    getString(com.lanrilia.lib_common.R.string.cancel),
                    getString(com.lanrilia.lib_common.R.string.confirm),
                    false, { dialog, which ->
                        mViewModel.deleteUserMessage(
                                data.id ?: "",
                                mViewModel.isSystemMsg(messageKind)
                            )
                        // Deletion is sent with the same system-kind flag used for taps, so the
                        // view model can pick the matching delete request.
                        false
                    }, { dialog, which ->
                        false
                    }
                )
            }
        })

        mBinding.rlLayout.recyclerView.adapter = adapter
        // The activity is the RefreshPresenter, so pull-to-refresh and load-more gestures call
        // loadData.
        mBinding.rlLayout.refreshPresenter = this@MessageNotifyDetailAct

        //加载小圈子
        setRefreshLayout(mBinding.rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        //初始化Loadsir
        setLoadService(mBinding.rlLayout.refreshLayout, {
            // Retry from a load-state view reloads page 1 and shows the loading state until the
            // list observer replaces it.
            loadData(true)
            showLoadLoading()
        })
    }
}
