/*
 * Shows a paged list of handover records filtered by the constructor's type, twenty per page, and
 * acts on tapped or long-pressed rows. Requests go through ChangeShiftsVModel, and replies come
 * back through three observed LiveData streams: page results, one record's detail and a delete
 * result. The shared req object carries the page number between loadData, loadDataAgain and
 * handleRecordsResult, which reads curPage to tell a first page from a later one. A tap stores its
 * row in selectedRecord before fetching the detail, and a long press stores its position before a
 * delete, so the observers know which row a reply belongs to.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.GetHandoverByIdResp
import com.lanrilia.lib_common.entity.QueryHandoverPageReq
import com.lanrilia.lib_common.entity.QueryHandoverPageResp
import com.lanrilia.lib_common.entity.QueryHandoverPageRespRecords
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.adapter.CSRecordAdapter
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsFragRecordBinding

/**
 * type is copied into req.status in initView, so page queries are filtered by it unless mReq later
 * replaces req.
 */
class CSRecordFrag(val type:String): BaseFragment<ModuleHomeChangeshiftsFragRecordBinding, ChangeShiftsVModel>(), RefreshPresenter {
    /**
     * Shared paging request: curPage is set by initRequestData, loadData and loadDataAgain, and
     * handleRecordsResult reads it.
     */
    private var req=QueryHandoverPageReq()
    private  var adapter:CSRecordAdapter?=null
    private  var selectedRecord:QueryHandoverPageRespRecords?=null
    private var handOverPerson:String= "" // 交班负责人
    private var receivePerson:String=""   // 接班负责人
    /**
     * Adapter index of the row awaiting deletion; it stays -1 until a long press passes the status
     * and isCreate checks.
     */
    private var selectedPosition:Int=-1

    var mReq:QueryHandoverPageReq
        get() = req
        set(value) {
            // A replacement object drops the status copied from type in initView unless it carries
            // its own.
            req = value
        }

    var mScreenJiaoBFzr:String
        get() = handOverPerson
        set(value) {
            handOverPerson = value
        }

    var mScreenJieBFzr:String
        get() = receivePerson
        set(value) {
            receivePerson = value
        }

    override fun getBundleExtras(extras: Bundle?){

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_changeshifts_frag_record
    }
    override fun initLiveDataObserve() {
        mViewModel.data.observe(this){ handleRecordsResult(it) }

        mViewModel.getHandoverByIdResp.observe(this){ handleHandoverDetail(it) }

        mViewModel.deleteHandoverSuccess.observe(this){ handleDeleteResult(it == true) }
    }
    /**
     * Page 1 either shows the empty state or appends, and it stops both the refresh and load-more
     * indicators. Later pages only append and may end paging. The list is cleared in loadDataAgain
     * before page 1 is requested, not here.
     */
    private fun handleRecordsResult(it: QueryHandoverPageResp?){
        if (req.curPage==1){
            if (CollectionUtils.isEmpty(it?.records)){
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }else{
                showLoadSuccess()
                adapter?.appendToList(it?.records)
            }
            mBinding.rlLayout.refreshLayout.finishRefresh()
            mBinding.rlLayout.refreshLayout.finishLoadMore()
        }else{
            if (!CollectionUtils.isEmpty(it?.records)){
                adapter?.appendToList(it?.records)
                // A page shorter than pageSize ends paging: 13 records on page 3 mark no more
                // data, while 20 allow page 4. The non-null assertions are reached only after
                // isEmpty has found records.
                if (it!!.records!!.size<20){
                    mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    mBinding.rlLayout.refreshLayout.finishLoadMore()
                }
            }else{
                mBinding.rlLayout.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
    // 根据交接班状态和巡店情况跳转对应页面
    private fun handleHandoverDetail(it: GetHandoverByIdResp?){
        // Branches on the status of selectedRecord, stored by the item click, rather than on a
        // field of the detail reply.
        if (selectedRecord?.status==ChangeShiftsVModel.HandoverStatusEnum.NEW.value){

        }else if(selectedRecord?.status==ChangeShiftsVModel.HandoverStatusEnum.PENDING.value){

            // 都没有交班巡店和接班巡店
            var case1=TextUtils.isEmpty(it?.fromTime)&&TextUtils.isEmpty(it?.toTime)

            // 有交班巡店，无接班巡店
            var case2=!TextUtils.isEmpty(it?.fromTime)&&TextUtils.isEmpty(it?.toTime)

            // 无交班巡店，有接班巡店
            var case3= TextUtils.isEmpty(it?.fromTime)&&!TextUtils.isEmpty(it?.toTime)

            // When isFrom and isTo are both false, case1 leads to goToDetailNotPd and any other
            // time combination leads to goToTableDetail. Otherwise the case checks below pick the
            // page. Example: fromTime set, toTime empty and isTo true give case2 and goToPd.
            if (!it?.isFrom!! && !it?.isTo!!){
                if (case1){
                    CSTransitPageUtil.goToDetailNotPd(it)
                    return
                }
                CSTransitPageUtil.goToTableDetail(it)
                return
            }

            if (case1){
                if (it?.isTo==true){
                    CSTransitPageUtil.goToPd(it)
                }
                if (it?.isFrom==true){
                    // With both times empty and isFrom true, goToPd is chosen only when
                    // shopkpCheckFrom equals OnOffEnum.OPEN.
                    if (TextUtils.equals(ChangeShiftsVModel.OnOffEnum.OPEN.value,it?.shopkpCheckFrom)){
                        CSTransitPageUtil.goToPd(it)
                    }else{
                        CSTransitPageUtil.goToDetailNotPd(it)
                    }
                }
            }

            if (case2){
                if (it?.isTo==true){
                    CSTransitPageUtil.goToPd(it)
                }
                if (it?.isFrom==true){
                    CSTransitPageUtil.goToTableDetail(it)
                }
            }
            if (case3){
                if (it?.isTo==true){
                    CSTransitPageUtil.goToTableDetail(it)
                }

                if (it?.isFrom==true){
                    if (TextUtils.equals(ChangeShiftsVModel.OnOffEnum.OPEN.value,it?.shopkpCheckFrom)){
                        CSTransitPageUtil.goToPd(it)
                    }else{
                        CSTransitPageUtil.goToTableDetail(it)
                    }
                }
            }
        }else if (selectedRecord?.status==ChangeShiftsVModel.HandoverStatusEnum.FIN.value){
            // Finished and abnormal records both go to goToTableDetail, whatever the check times
            // are.
            CSTransitPageUtil.goToTableDetail(it)
        }else if (selectedRecord?.status==ChangeShiftsVModel.HandoverStatusEnum.ABNORMAL.value){
            CSTransitPageUtil.goToTableDetail(it)
        }
    }
    private fun handleDeleteResult(it: Boolean){
        if (it){
            ToastUtils.showShort(R.string.module_home_storereturns_deletesuccess)
            // Uses the selectedPosition stored by the long press that opened the confirm dialog.
            adapter?.removieByIndex(selectedPosition)
            // Removing the last remaining row switches the view to the empty state.
            if (CollectionUtils.isEmpty(adapter?.list)){
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            }
        }
    }
    override fun initRequestData() {
        req.curPage=1
        // pageSize must stay equal to the 20 that handleRecordsResult uses to detect the last
        // page.
        req.pageSize=20
        mViewModel.queryHandoverPage(req)
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            req.curPage=1
        } else {
            // Load-more advances the page. The non-null assertion expects curPage to be set
            // already, as initRequestData does.
            req.curPage = req.curPage!!.plus(1)
        }
        // Passing false keeps the page just chosen. The adapter is still cleared when that page is
        // 1.
        loadDataAgain(false)
    }

    fun loadDataAgain(resetPage:Boolean){
        if (resetPage){
            req.curPage=1
        }
        // Clearing before a page-1 request stops the append in handleRecordsResult from
        // duplicating rows on refresh.
        if (req.curPage==1){
            adapter?.clear()
        }
        mViewModel.queryHandoverPage(req)
    }
    private fun onRetryClick(view: View?) {
        loadData(true)
        // Called from the load view's retry action: it refetches page 1 and shows the loading
        // state until the result arrives.
        showLoadLoading()
    }

    override fun ModuleHomeChangeshiftsFragRecordBinding.initView() {
        // Must run before the first page query so that query is filtered by type.
        req.status=type
        adapter= CSRecordAdapter(requireActivity())
        mBinding.rlLayout.recyclerView.adapter=adapter
        mBinding.rlLayout.setRefreshPresenter(this@CSRecordFrag)
        setRefreshLayout(mBinding.rlLayout.refreshLayout)
        setEnableLoadMore(true)
        setEnableRefresh(true)
        setLoadService(mBinding.rlLayout.refreshLayout, { view -> onRetryClick(view) })

        adapter?.setItemClickListener(object :BaseAdapter.OnItemClickListener<QueryHandoverPageRespRecords>{
            override fun onItemClick(
                view: View,
                data: QueryHandoverPageRespRecords,
                position: Int
            ) {
                // Saved for handleHandoverDetail, which runs later when getHandoverByIdResp emits.
                // A null id is sent as an empty string.
                selectedRecord=data
                mViewModel.getHandoverById(data.id?:"",requireActivity(),false)
            }

            override fun onItemLongClick(
                view: View,
                data: QueryHandoverPageRespRecords,
                position: Int
            ) {

                // Only pending records with isCreate true can be deleted; any other long press
                // does nothing.
                if (!TextUtils.equals(ChangeShiftsVModel.HandoverStatusEnum.PENDING.value,data.status)){
                    return
                }
                if (!data.isCreate!!){
                    return
                }
                // Stored before the dialog opens so that handleDeleteResult removes this row when
                // deleteHandoverSuccess reports true.
                selectedPosition=position
                DialogUtils.showTipDialog(requireActivity() as AppCompatActivity,
                    getString(R.string.module_home_storereturns_suredelete),
                    getString(R.string.module_home_changeshifts_deletelist) ,
                    getString(com.lanrilia.lib_common.R.string.cancel),
                    getString(com.lanrilia.lib_common.R.string.confirm),false,
                    { dialog, confirmButton->
                        mViewModel.deleteHandover(data.id?:"")
                        false
                    }, { dialog, cancelButton->
                        false
                    })
            }

        })
    }
}
