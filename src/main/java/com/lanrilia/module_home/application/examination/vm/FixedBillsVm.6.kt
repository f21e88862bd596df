package com.lanrilia.module_home.application.examination.vm

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.BigDecimalUtils
import com.lanrilia.lib_common.entity.AddAbrApprovalReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalBrDetailReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalReqVo
import com.lanrilia.lib_common.entity.AddAfpApprovalReqVo
import com.lanrilia.lib_common.entity.AddArtApprovalReqVo
import com.lanrilia.lib_common.entity.ApprovalAddFlowListReqVo
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FullyGridLayoutManager
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.application.examination.adapter.PaymentApplyDetailAdapter
import com.lanrilia.module_home.application.expenses.adapter.IEDetailAdapter
import com.lanrilia.module_home.application.maintenancemanage.adapter.UpMmImgAdapter
import com.luck.picture.lib.entity.LocalMedia

// This file shows one section of the FixedBillsVm class: the code that builds the supplier list,
// the payment and expense detail adapters, the photo grid, and the query for the expense flow list.
// Used here, declared in other parts:
//   private val borrowData: MutableLiveData<List<ExpenseBorrowRspVo>>
//   val messageData: MutableLiveData<String>
//   private fun showSupplierDialog(activity: AppCompatActivity, layout1: HomeScreenTitleLayout)
//   private fun showPhotoPickDialog(activity: AppCompatActivity)
//   val basApprovalFlowRspVoList: ArrayList<ApprovalFlowRspVo>
//   var photos: MutableList<String>
class FixedBillsVm(application: Application) : BaseViewModel(application) {
    private val expenseBorrowList: LiveData<MutableList<ExpenseBorrowRspVo>> = borrowData
    // 审批流程查询结束通知
    val countData = MutableLiveData<Int>()
    //标题
    val title: LiveData<String> = messageData
    //   ****************  请求vo串参数  ************
    //固定费用申请
    var addAfpApprovalReqVo = AddAfpApprovalReqVo()
    //备用金申请
    var abrApprovalReq = AddAbrApprovalReqVo()

    //还款申请
    var artApprovalReq = AddArtApprovalReqVo()

    //报销申请
    var addAceApprovalReqVo = AddAceApprovalReqVo()

    //费用申请流程Vo
    var flowListReq = ApprovalAddFlowListReqVo()

    //备用金报销明细列表参数
    var brDetailList = ArrayList<AddAceApprovalBrDetailReqVo?>()

    /**
     * 获取供应商
     * @param act AppCompatActivity
     */
    private var supplierList: MutableList<BaseListDialogBean>? = null
    fun getSupplierList(act: AppCompatActivity, stView: HomeScreenTitleLayout) {
        // The supplier list is fetched once and then reused, and the dialog opens on both paths.
        // When served from cache, the checked marks are not recomputed against the current suppId.
        if (supplierList.isNullOrEmpty()) {
            launchOnlyResult({
                supplierListRequest()
            }, { data ->
                data?.forEach { rmBean ->
                    //修改流程审批，进入编辑详情，需要回显供应商
                    if (TextUtils.equals(addAfpApprovalReqVo.suppId, rmBean.id)){
                        stView.setSelTitle(rmBean.name)
                        rmBean.isChecked = true
                    }else{
                        rmBean.isChecked = false
                    }
                }
                // An empty or null result is not cached, so the next call requests again.
                if (!data.isNullOrEmpty()) {
                    supplierList = data
                }
                showSupplierDialog(act,stView)
            }, {
                // On failure only a toast is shown and the dialog does not open.
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {
            }, true)
        } else {
            showSupplierDialog(act,stView)
        }
    }
    var adapter: UpMmImgAdapter? = null
    var detailAdapter: PaymentApplyDetailAdapter? = null
    var recoDetailAdapter: IEDetailAdapter? = null
    fun initDetailAdapter(act: AppCompatActivity, rv: RecyclerView, callback: (String) -> Unit) {
        detailAdapter = PaymentApplyDetailAdapter(act)
        rv.adapter = detailAdapter
        detailAdapter?.setCopyCallBack { bean ->
            detailAdapter?.append(bean)
            // payAmt is recomputed from all rows after every copy, delete or amount edit. The
            // callback receives "" when it is null.
            addAfpApprovalReqVo.payAmt = detailAdapter!!.refreshAmount()
            callback(addAfpApprovalReqVo.payAmt ?: "")
        }
        detailAdapter?.setDelCallBack { index ->
            detailAdapter?.removieByIndex(index)
            addAfpApprovalReqVo.payAmt =  detailAdapter!!.refreshAmount()
            callback(addAfpApprovalReqVo.payAmt ?: "")
        }
        detailAdapter?.setInputAmountCallBack {
            addAfpApprovalReqVo.payAmt = detailAdapter!!.refreshAmount()
            callback(addAfpApprovalReqVo.payAmt ?: "")
        }
    }

    fun initImgAdapter(act: AppCompatActivity, rv: RecyclerView) {
        rv.layoutManager = FullyGridLayoutManager(act, 6, GridLayoutManager.VERTICAL, false)
        adapter = UpMmImgAdapter(act, object : UpMmImgAdapter.onAddPicClickListener {

            override fun onAddPicClick() {
                //添加图片
                showPhotoPickDialog(act)
            }
        }, object : UpMmImgAdapter.DeleteImgListener {
            override fun onDeleteClick() {
                // After a delete, photos is rebuilt from selectList, preferring the compressed
                // path. For example, two items, one compressed, give [compressPath1, path2].
                photos = ArrayList()
                selectList.forEach {
                    photos.add(it.compressPath ?: it.path)
                }
            }
        })
        adapter!!.setList(selectList)
        // At most 9 images are allowed, shown in a 6-column grid.
        imgMaxNum = 9
        adapter!!.setSelectMax(imgMaxNum)
        rv.adapter = adapter
        rv.isNestedScrollingEnabled = false
        rv.isFocusable = false
        adapter!!.setOnItemClickListener(object : UpMmImgAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // The preview is passed photos, not selectList, so photos must stay in step with
                // selectList for the position to match.
                postRouterPage(
                    "/home/upcode_upimgpreviewcutting_page",
                    Pair("IMAGE_PREVIEW_POSITION", position),
                    Pair("IMAGE_PREVIEW_DATA", photos)
                )
            }
        })
    }
    // 图片
    var selectList: MutableList<LocalMedia> =  ArrayList()//图片集合
    private var imgMaxNum = 9//图片最大值

    fun initRecoverableDetailAdapter(
        act: AppCompatActivity,
        rv: RecyclerView,
        callback: (String, String) -> Unit
    ) {
        recoDetailAdapter = IEDetailAdapter(act)
        recoDetailAdapter?.isExpenses = true
        recoDetailAdapter?.recoverableDetail = true
        rv.adapter = recoDetailAdapter
        recoDetailAdapter?.setCopyCallBack { bean ->
            recoDetailAdapter?.append(bean)
            val expAmt = recoDetailAdapter!!.refreshAmount()
            addAceApprovalReqVo.expAmt = expAmt
            // payAmt is expAmt minus deductAmt, for example 150.00 - 30.50 = 119.50. This is
            // repeated in all three callbacks so the two totals never drift apart.
            val payAmt = BigDecimalUtils.sub(addAceApprovalReqVo.expAmt, addAceApprovalReqVo.deductAmt, 2)
            addAceApprovalReqVo.payAmt = payAmt
            callback(expAmt, payAmt)
        }
        recoDetailAdapter?.setDelCallBack { index ->
            recoDetailAdapter?.removieByIndex(index)
            val expAmt = recoDetailAdapter!!.refreshAmount()
            addAceApprovalReqVo.expAmt = expAmt
            val payAmt =BigDecimalUtils.sub(addAceApprovalReqVo.expAmt, addAceApprovalReqVo.deductAmt, 2)
            addAceApprovalReqVo.payAmt = payAmt
            callback(expAmt, payAmt)
        }
        recoDetailAdapter?.setAmountChangeCallBack {
            val expAmt = recoDetailAdapter!!.refreshAmount()
            addAceApprovalReqVo.expAmt = expAmt
            val payAmt =BigDecimalUtils.sub(addAceApprovalReqVo.expAmt, addAceApprovalReqVo.deductAmt, 2)
            addAceApprovalReqVo.payAmt = payAmt
            callback(expAmt, payAmt)
        }
    }
    /**
     * 查询申请流程节点数量
     * @param kindEnum FixedBillsKindEnum
     * @param amount String
     */
    fun queryCostAddFlowList(
        kindEnum: FixedBillsKindEnum,
        amount: String,
        payAmt: String,
        expAmt: String
    ) {
        // flowListReq is reused across calls. An empty argument leaves the value from the previous
        // query in place.
        if (amount.isNotEmpty())
            flowListReq.amount = amount
        if (payAmt.isNotEmpty())
            flowListReq.payAmt = payAmt
        if (expAmt.isNotEmpty())
            flowListReq.expAmt = expAmt
        //对应不同审批流程，切换申请部门id
        when (kindEnum) {
            // deptId comes from the form matching the kind. Any other kind keeps the previous
            // deptId.
            FixedBillsKindEnum.AFP -> flowListReq.deptId = addAfpApprovalReqVo.deptId
            FixedBillsKindEnum.ABR -> flowListReq.deptId = abrApprovalReq.deptId
            FixedBillsKindEnum.ART -> flowListReq.deptId = artApprovalReq.deptId
            FixedBillsKindEnum.ACE -> flowListReq.deptId = addAceApprovalReqVo.deptId
            else -> {}
        }
        flowListReq.formKind = kindEnum.value
        val req = RequestModel(flowListReq)
        launchOnlyResult({
            queryCostAddFlowListRequest(req)
        }, { result ->
            //清除旧的审批节点
            basApprovalFlowRspVoList.clear()
            if (!result.isNullOrEmpty()) {
                //审批节点
                basApprovalFlowRspVoList.addAll(result)
            }
            // The value 0 only signals that the query has finished, not a node count. It is posted
            // on success and failure alike.
            countData.postValue(0)
        }, {
            countData.postValue(0)
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {
        }, true)
    }

}
