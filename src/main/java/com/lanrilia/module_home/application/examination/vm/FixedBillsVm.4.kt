package com.lanrilia.module_home.application.examination.vm

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AccountReqVo
import com.lanrilia.lib_common.entity.AddAbrApprovalReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalBrDetailReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalReqVo
import com.lanrilia.lib_common.entity.AddAfpApprovalReqVo
import com.lanrilia.lib_common.entity.AddArtApprovalReqVo
import com.lanrilia.lib_common.entity.ApprovalAddFlowListReqVo
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ApprovalFlowRspVo
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.entity.ExpensesPageRspVo
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.application.examination.adapter.HomeApprovalProcessAdapter
import com.lanrilia.module_home.application.examination.adapter.PaymentApplyDetailAdapter
import com.lanrilia.module_home.application.maintenancemanage.adapter.UpMmImgAdapter
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum

// Excerpt: this part of FixedBillsVm holds the approval request objects, the option lists
// behind the selection dialogs and the account lookups. The members declared in other parts
// that this part uses are listed below.
//   private val expensesPageData: MutableLiveData<List<ExpensesPageRspVo>>
//   private val borrowData: MutableLiveData<List<ExpenseBorrowRspVo>>
//   private val countData: MutableLiveData<Int>
//   val messageData: MutableLiveData<String>
//   val detailData: MutableLiveData<ApprovalDetailBean>
//   private fun showBorrowKindDialog(activity: AppCompatActivity, layout1: HomeScreenTitleLayout, function: (String) -> Unit)
//   fun showSkAccountDialog(activity: AppCompatActivity, layout1: HomeScreenTitleLayout)
//   fun showReceiveBankDialog(activity: AppCompatActivity, layout1: HomeScreenTitleLayout)
//   fun showReceiveAccountDialog(activity: AppCompatActivity, layout1: HomeScreenTitleLayout)
//   private fun showCorporateDialog(activity: AppCompatActivity, layout1: HomeScreenTitleLayout)
//   fun queryUserDeptById(uId: String)
class FixedBillsVm : BaseViewModel() {
    /**
     * 【当前操作的表单的ID】
     */
    private var formId: String? = null

    /* 图片 */
    private var imgAdapter: UpMmImgAdapter?=null

    /**
     * 流程
     */
    private var approvalProcessAdapter: HomeApprovalProcessAdapter?=null
    fun getMHomeApprovalProcessAdapter() = approvalProcessAdapter


    /**
     * 获取当前登录人
     */
    fun defLoginUser(stView: HomeScreenTitleLayout){
        // With no enterprise bean this falls back to an empty id, and the request is still sent.
        val  vEuid = UserUtil.getEnterPriceBean()?.euid?:""
        val body = MyHttpModel.getUserById(vEuid)
        // Runs without a loading indicator, and a failed lookup is silently ignored. On success
        // the current user becomes the borrower, the returner and the claimant in all three
        // request objects, then their departments are loaded. A null result changes nothing.
        launchOnlyResult({  HttpUtils.mMyModel.getUserById(body)  }, success = {
            if (it != null) {
                getAddAbrApprovalReqVo().borrowUid= it.id
                getAddAbrApprovalReqVo().borrowName= it.name
                getAddArtApprovalReqVo().returnUid= it.id
                getAddArtApprovalReqVo().returnName=  it.name
                getAddAceApprovalReqVo().claimUid= it.id
                getAddAceApprovalReqVo().claimName= it.name
                stView.setSelTitle(it.name)
                queryUserDeptById(it.id)
            }
        }, error ={
        }, complete = {}, false)
    }

    fun getAdapter()=  imgAdapter

    private var imgMaxNum=9
    fun getImgMaxNum()=  imgMaxNum
    fun getFormId()=  formId
    /**
     * 明细列表adapter
     */
    private var detailAdapter: PaymentApplyDetailAdapter?=null
    fun getDetailAdapter() = detailAdapter

    private var afpApprovalReq = AddAfpApprovalReqVo()
    /**
     * Getters return the live request instance, not a copy. Edits by callers and by the default
     * setters here all land in the same object.
     */
    fun getAddAfpApprovalReqVo():AddAfpApprovalReqVo{
        return afpApprovalReq
    }

    private var abrApprovalReq = AddAbrApprovalReqVo()
    fun getAddAbrApprovalReqVo():AddAbrApprovalReqVo{
        return abrApprovalReq
    }
    private var artApprovalReq = AddArtApprovalReqVo()
    fun getAddArtApprovalReqVo():AddArtApprovalReqVo{
        return artApprovalReq
    }
    private var aceApprovalReq = AddAceApprovalReqVo()
    fun getAddAceApprovalReqVo():AddAceApprovalReqVo{
        return aceApprovalReq
    }
    private var brDetailList= ArrayList<AddAceApprovalBrDetailReqVo>()
    /**
     * Returns the list itself, so callers add or remove detail rows in place.
     */
    fun getAddAceApprovalBrDetailReqVo()=  brDetailList

    private var flowListReq = ApprovalAddFlowListReqVo()
    fun getApprovalAddFlowListReqVo():ApprovalAddFlowListReqVo{
        return flowListReq
    }

    /* 接受返回成功状态 */
    private val title: LiveData<String> = messageData
    fun getAddOrEditSuccess() = title
    private val detail: LiveData<ApprovalDetailBean> = detailData
    fun getApprovalDetailBean() = detail
    private val approvalFlowLiveData: LiveData<Int> = countData
    fun getApprovalFlowLivaData() = approvalFlowLiveData

    fun getApprovalById(id:String){
        val body = HomeHttpModel.buildQueryApprovalByIdParam(id)
        launchGo({
            val result = HttpUtils.mHomeModel.getApprovalById(body)
            // postValue may be called from any thread; observers get the bean on the main thread.
            detailData.postValue(result)
        }, error ={
            defUI.toastEvent.postValue (" ${it.errMsg}")
        }, complete = {}, false)
    }

    private var mSelDate= ""
    fun getMSelDate() = mSelDate

    /**
     * 补偿主体 数据
     */
    private var corporateItems: List<BaseListDialogBean>? = null

    /**
     * 默认补偿主体
     */
    fun getCorporateDefaultAddGoods(stView: HomeScreenTitleLayout){
        // The options are built and the default applied only while the cache is empty. Once
        // cached, later calls do nothing, so isCorporate is not reset here. For example, the first
        // call sets it to Y, and a later call leaves whatever the user picked.
        if(corporateItems.isNullOrEmpty()){
            val list = ArrayList<BaseListDialogBean>()
            list.add(BaseListDialogBean(YesOrNoEnum.Y.value, "是"))
            list.add(BaseListDialogBean(YesOrNoEnum.N.value, "否"))
            list.forEachIndexed { index, baseCodeBean ->
                if(index==0){
                    stView.setSelTitle(baseCodeBean.name)
                    // The first option, Y, is the default for isCorporate.
                    afpApprovalReq.isCorporate= baseCodeBean.id
                    baseCodeBean.checked=true
                }else{
                    baseCodeBean.checked=false
                }
            }
            if(list.isNotEmpty()){
                corporateItems=list
            }
        }
    }


    fun getDialogByCorporate(act: AppCompatActivity, stView: HomeScreenTitleLayout){
        // On first build, the option whose id equals isCorporate is checked and shown. If
        // isCorporate matches neither id, nothing is checked and the title is left as it was. When
        // the cache already exists, the checked state is not recomputed here.
        if(corporateItems.isNullOrEmpty()){
            val list =ArrayList<BaseListDialogBean>()
            list.add(BaseListDialogBean(YesOrNoEnum.Y.value, "是"))
            list.add(BaseListDialogBean(YesOrNoEnum.N.value, "否"))
            list.forEach {
                if(TextUtils.equals(afpApprovalReq.isCorporate,it.id)){
                    stView.setSelTitle(it.name)
                    it.checked=true
                }else{
                    it.checked=false
                }
            }
            if(list.isNotEmpty()){
                corporateItems=list
            }
            showCorporateDialog(act,stView)
        }else{
            showCorporateDialog(act,stView)
        }
    }


    private var kinds: List<BaseListDialogBean>? = null

    /**
     * 默认值
     */
    fun getPaymentDefaultAddGoods(stView: HomeScreenTitleLayout){
        // The first option, BANK, becomes the default paymentKind of all four request objects at
        // once, so they start out in agreement.
        if(kinds.isNullOrEmpty()){
            val list = mutableListOf<BaseListDialogBean>()
            list.add(BaseListDialogBean("BANK", "银行"))
            list.add(BaseListDialogBean("WXPAY", "微信"))
            list.add(BaseListDialogBean("ALIPAY", "支付宝"))
            list.add(BaseListDialogBean("CASH", "现金"))
            //默认值
            list.forEachIndexed { index, baseCodeBean ->
                if(index==0){
                    stView.setSelTitle(baseCodeBean.name)
                    afpApprovalReq.paymentKind= baseCodeBean.id
                    abrApprovalReq.paymentKind= baseCodeBean.id
                    artApprovalReq.paymentKind= baseCodeBean.id
                    aceApprovalReq.paymentKind= baseCodeBean.id
                    baseCodeBean.checked=true
                }else{
                    baseCodeBean.checked=false
                }
            }
            if (list.isNotEmpty()){
                kinds=list
            }
        }
    }

    private var kindList: List<BaseListDialogBean>? = null
    private var bankDialogList: List<BaseListDialogBean>? = null
    private var accountNumberDialogList: List<BaseListDialogBean>? = null
    private  var accountItems: List<BaseListDialogBean>? = null
    private var departments: List<BaseListDialogBean>? = null

    /**
     * 借款类型
     */
    fun getDialogByJkKind(act: AppCompatActivity, stView: HomeScreenTitleLayout,callback:(id:String)->Unit){
        // The checked entry follows abrApprovalReq.kind. If kind is null or unknown, no entry is
        // checked. Either way, the dialog is shown and callback is passed through.
        if(kindList.isNullOrEmpty()){
            val list = mutableListOf<BaseListDialogBean>()
            list.add(BaseListDialogBean(LoanApplyKindEnum.TE.value, "差旅借款"))
            list.add(BaseListDialogBean(LoanApplyKindEnum.RM.value, "备用金借款"))
            list.add(BaseListDialogBean(LoanApplyKindEnum.PL.value, "个人借款"))
            list.forEach {
                if(TextUtils.equals(abrApprovalReq.kind,it.id)){
                    stView.setSelTitle(it.name)
                    it.checked=true
                }else{
                    it.checked=false
                }
            }
            if (list.isNotEmpty()){
                kindList=list
            }
            showBorrowKindDialog(act,stView, callback)
        }else{
            showBorrowKindDialog(act,stView, callback)
        }
    }

    /**
     * 收款账户信息：按借款人或报销人取账户、账号、开户行
     */
    fun getFinAccount(act: AppCompatActivity, stView: HomeScreenTitleLayout, typeEnum: PaymentAccountInfoEnum, kindEnum: FixedBillsKindEnum){
        val vo = AccountReqVo()
        // ABR looks up accounts by borrower and ACE by claimant, each with that request's
        // mainDeptId.
        when(kindEnum){
            FixedBillsKindEnum.ABR ->{
                vo.deptId= abrApprovalReq.mainDeptId
                vo.uid= abrApprovalReq.borrowUid
            }
            FixedBillsKindEnum.ACE ->{
                vo.deptId= aceApprovalReq.mainDeptId
                vo.uid= aceApprovalReq.claimUid
            }
            else ->{}
        }
        // These checks run after vo is built but before any request. For kinds other than ABR and
        // ACE, vo keeps its AccountReqVo defaults and no check applies.
        if(FixedBillsKindEnum.ABR==kindEnum && abrApprovalReq.borrowUid.isNullOrEmpty()){
            ToastUtils.showShort("请先选择借款人")
            return
        }
        if(FixedBillsKindEnum.ACE==kindEnum && aceApprovalReq.claimUid.isNullOrEmpty()){
            ToastUtils.showShort("请先选择报销人")
            return
        }
        // Each field has its own cache, but all three are filled from the same getFinAccount call.
        // A cache is reused while it is non-empty. While it is null or empty, every call makes a
        // new request, so an empty server result is fetched again next time.
        when(typeEnum.value){
            PaymentAccountInfoEnum.ACCOUT.value ->{
                if(accountItems.isNullOrEmpty()){
                    launchOnlyResult({ HttpUtils.mFinModel.getFinAccount(vo) }, success = {
                        accountItems= it
                        showSkAccountDialog(act,stView)
                    }, error ={
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }, complete = {}, true)
                }else{
                    showSkAccountDialog(act,stView)
                }
            }
            PaymentAccountInfoEnum.NUMBER.value ->{
                if(accountNumberDialogList.isNullOrEmpty()){
                    launchOnlyResult({ HttpUtils.mFinModel.getFinAccount(vo) }, success = {
                        accountNumberDialogList= it
                        showReceiveAccountDialog(act,stView)
                    }, error ={
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }, complete = {}, true)
                }else{
                    showReceiveAccountDialog(act,stView)
                }
            }
            PaymentAccountInfoEnum.BANK.value ->{
                if(bankDialogList.isNullOrEmpty()){
                    launchOnlyResult({ HttpUtils.mFinModel.getFinAccount(vo) }, success = {
                        bankDialogList= it
                        showReceiveBankDialog(act,stView)
                    }, error ={
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }, complete = {}, true)
                }else{
                    showReceiveBankDialog(act,stView)
                }
            }
        }
    }

    private val expensesPage: LiveData<List<ExpensesPageRspVo>> = expensesPageData
    fun getData() =  expensesPage

    /**
     * 借款中的【还款项】需要的数据
     */
    private val expenseBorrowList: LiveData<List<ExpenseBorrowRspVo>> = borrowData

    private val basApprovalFlowRspVoList = ArrayList<ApprovalFlowRspVo>()
    /**
     * Returns the mutable list itself, so callers change it in place.
     */
    fun getBasApprovalFlowRspVoList() = basApprovalFlowRspVoList
}
