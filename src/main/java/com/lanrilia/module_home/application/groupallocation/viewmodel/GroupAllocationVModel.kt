/*
 * Drives the screens for counter-group transfer bills (柜组调拨). It pages the bill list, loads one
 * bill's detail, deletes and confirms bills, creates and updates two kinds of transfer bill, locks
 * and unlocks bills, and fetches counter and bill-category lists. Each public method hands one
 * request to the inherited launchOnlyResult in the same order: the request, a success handler, an
 * error handler, an empty completion block, then showDialog = true. Success handlers post into
 * private MutableLiveData that is exposed read-only. Most errors become a toast through
 * defUI.toastEvent, but some error codes are routed to their own streams, and several methods
 * share one output stream.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.entity.AddJewelBillCounterTransferReq
import com.lanrilia.lib_common.entity.AddJewelryBillCounterTransferReq
import com.lanrilia.lib_common.entity.GetCounterTransferByIdRsp
import com.lanrilia.lib_common.entity.QueryCounterTransferPageReq
import com.lanrilia.lib_common.entity.QueryCounterTransferPageRsp
import com.lanrilia.lib_common.entity.UpdateJewelBillCounterTransferReq
import com.lanrilia.lib_common.entity.UpdateJewelryBillCounterTransferReq
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.application.storereturns.BillVModel

/**
 * Comes from BillVModel, which supplies launchOnlyResult, defUI and every request function called
 * here.
 */
class GroupAllocationVModel: BillVModel() {

    //列表
    private val queryPageResult = MutableLiveData<QueryCounterTransferPageRsp?>()
    /**
     * Backing fields use postValue, so results may be posted from a worker thread. If two posts
     * land before the main thread runs, observers get only the last one.
     */
    val data: LiveData<QueryCounterTransferPageRsp?> get() = queryPageResult

    //单据详情
    internal val counterTransferDetail = MutableLiveData<GetCounterTransferByIdRsp?>()
    val ewelBillDistOutRsp: LiveData<GetCounterTransferByIdRsp?> get() = counterTransferDetail

    //单据加锁
    private val billLockResult = MutableLiveData<AddBillLockRsp?>()
    val isBillLock: LiveData<AddBillLockRsp?> get() = billLockResult
    /**
     * Public and mutable. It is not tied to isBillLock: addBillLock posts null here only on
     * failure, while a successful lock goes to billLockResult.
     */
    val toBillLock = MutableLiveData<AddBillLockRsp?>()

    //单据解锁
    private val deleteBillLockResult = MutableLiveData<Boolean>()
    val deleteBillLock: LiveData<Boolean> get() = deleteBillLockResult

    //柜组列表
    private val counterByDistIdList = MutableLiveData<List<BaseListDialogBean>?>()
    val baseListDialogBeanGz: LiveData<List<BaseListDialogBean>?> get() = counterByDistIdList
    /**
     * Counters for the receiving side. getCounterByDistIdIn fills it, kept apart from the plain
     * list in counterByDistIdList.
     */
    private val counterByDistIdInList = MutableLiveData<List<BaseListDialogBean>?>()
    val baseListDialogBeanGzIn: LiveData<List<BaseListDialogBean>?> get() = counterByDistIdInList
    //单据类别列表
    private val billCategoryList = MutableLiveData<List<BaseListDialogBean>?>()
    val baseListDialogBeanDjfl: LiveData<List<BaseListDialogBean>?> get() = billCategoryList

    //新增或编辑的单据id
    private val addOrEditResult = MutableLiveData<String?>()
    /**
     * All four add and update methods write the returned bill id here, so an observer cannot tell
     * whether a create or an edit produced it.
     */
    val addOrEditSuccess: LiveData<String?> get() = addOrEditResult

    //默认柜组
    private val counterByDistIdDefaultList = MutableLiveData<List<BaseListDialogBean>?>()
    /**
     * Two methods write this stream: getCounterByDistIdDefault and getCounterByDistIdInit.
     * Whichever posts last decides the value that observers see.
     */
    val baseListDialogBeanGzDef: LiveData<List<BaseListDialogBean>?> get() = counterByDistIdDefaultList
    //删除柜组调拨单
    private val deleteBillByIdResult = MutableLiveData<Boolean>()
    val deleteBillById: LiveData<Boolean> get() = deleteBillByIdResult



    //入库转入柜组列表
    private val inGzBeanList = MutableLiveData<List<BaseListDialogBean>?>()
    val baseListDialogBeanInGz: LiveData<List<BaseListDialogBean>?> get() = inGzBeanList
    //入库转入默认柜组
    private val inGzDefBeanList = MutableLiveData<List<BaseListDialogBean>?>()
    val baseListDialogBeanInGzDef: LiveData<List<BaseListDialogBean>?> get() = inGzDefBeanList

    //珠宝接收
    private val confirmReceiptResult = MutableLiveData<Boolean>()
    val confirmReceipt: LiveData<Boolean> get() = confirmReceiptResult
    //珠宝已处理
    private val alreadyHandled = MutableLiveData<Boolean>()
    /**
     * Set to true on error code 6016 by counterTransferConfirm and by both update methods. In
     * those cases no toast is shown.
     */
    val statusChange: LiveData<Boolean> get() = alreadyHandled
    //加锁失败信息
    private val errorMessage = MutableLiveData<String?>()
    /**
     * Receives the raw errMsg for error codes 6061 and 6062 from the add and update methods, in
     * place of a toast.
     */
    val billLockDate: LiveData<String?> get() = errorMessage

    //C 查询柜组调拨列表分页查询
    fun queryCounterTransferPage(req: QueryCounterTransferPageReq){
        launchOnlyResult(
            {
                queryCounterTransferPageRequest(req = req)
            },
            { queryPage ->
                //没有记录时按空结果处理
                if(CollectionUtils.isEmpty(queryPage?.records)){
                    queryPageResult.postValue(null)
                }else{
                    queryPageResult.postValue(queryPage)
                }

            },
            {
                //当返回失败时，将列表数据置为null
                queryPageResult.postValue(null)
                //失败将错误信息通过toast显示
                defUI.toastEvent.postValue(" ${it.errMsg}")
            },
            {},
            showDialog = true
        )
    }

    //E 得到柜组调拨单详情
    fun getCounterTransferById(id: String, type: String, isEditBill: Boolean){
        launchOnlyResult(
            {
                // The isEditBill flag is not sent with the request. It goes only to the callback
                // object that handles the response.
                GetCounterTransferById(id, type)
            },
            GetCounterTransferByIdCallback(isEditBill, this),
            {
                // On code 6021 the user is routed to the bill-error page with KEY set to 柜组调拨, and
                // no toast is posted. Any other code gets a toast.
                if(TextUtils.equals("6021", it.code)){
                    //6021 跳转到单据错误页
                    postRouterPage("/home/select_bill_err", "KEY" to "柜组调拨")
                }else{
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            },
            {},
            showDialog = true
        )
    }


    //F 删除柜组调拨 柜组调出
    fun counterTransferDeleteBillById(id: String, type: String){
        launchOnlyResult(
            { counterTransferDeleteBillByIdRequest(id, type) },
            { deleteBillByIdResult.postValue(it) },
            {  defUI.toastEvent.postValue(" ${it.errMsg}") },
            {},
            showDialog = true
        )
    }

//G 珠宝接收
    fun counterTransferConfirm(id: String, type: String){
        launchOnlyResult(
            { counterTransferConfirmRequest(id, type) },
            { confirmReceiptResult.postValue(it) },
            {
                // On 6016 the method posts true to alreadyHandled and skips the toast, so
                // observers of confirmReceipt receive nothing for that attempt.
                if(TextUtils.equals("6016", it.code)){
                    //6016 单据已处理
                    alreadyHandled.postValue(true)
                }else{
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            },
            {},
            showDialog = true
        )
    }

    //H 新增珠宝柜组调拨单
    fun addJewelBillCounterTransfer(req: AddJewelBillCounterTransferReq){
        launchOnlyResult(
            { addJewelBillCounterTransferRequest(req) },
            { addOrEditResult.postValue(it) },
            {
                // The create methods check only 6061 and 6062. A 6016 from a create falls through
                // to the toast.
                if("6062" == it.code || "6061" == it.code){
                    errorMessage.postValue(it.errMsg)
                }else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            },
            {},
            showDialog = true
        )
    }
//I 修改珠宝柜组调拨单
    fun updateJewelBillCounterTransfer(req: UpdateJewelBillCounterTransferReq){
        launchOnlyResult(
            { updateJewelBillCounterTransferRequest(req) },
            { addOrEditResult.postValue(it) },
            {
                // Update errors are checked in order: 6016 first, which sets the already-handled
                // flag, then 6061 or 6062, which send errMsg to errorMessage, and last the toast.
                if(TextUtils.equals("6016", it.code)){
                    alreadyHandled.postValue(true)
                }else if("6062" == it.code || "6061" == it.code){
                    errorMessage.postValue(it.errMsg)
                }else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            },
            {},
            showDialog = true
        )
    }



    //K 新增其他珠宝柜组调拨单
    fun addJewelryBillCounterTransfer(req: AddJewelryBillCounterTransferReq){
        launchOnlyResult(
            { addJewelryBillCounterTransferRequest(req) },
            { addOrEditResult.postValue(it) },
            {
                // Follows the same error routing as addJewelBillCounterTransfer, applied to the
                // other bill type's request.
                if("6062" == it.code || "6061" == it.code){
                    errorMessage.postValue(it.errMsg)
                }else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            },
            {},
            showDialog = true
        )
    }

    //L 修改其他珠宝柜组调拨单
    fun updateJewelryBillCounterTransfer(req: UpdateJewelryBillCounterTransferReq){
        launchOnlyResult(
            { updateJewelryBillCounterTransferRequest(req) },
            { addOrEditResult.postValue(it) },
            {
                // Follows the same three-way error routing as updateJewelBillCounterTransfer.
                if(TextUtils.equals("6016", it.code)){
                    alreadyHandled.postValue(true)
                }else if("6062" == it.code || "6061" == it.code){
                    errorMessage.postValue(it.errMsg)
                }else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            },
            {},
            showDialog = true
        )
    }

    //添加单据锁
    fun addBillLock(billId: String, billKind: String, billNo: String){
        launchOnlyResult(
            { addBillLockRequest(billId, billKind, billNo) },
            { billLockResult.postValue(it) },
            {
                // A failed lock both shows a toast and posts null to toBillLock, so screens
                // watching toBillLock can react to the failure. billLockResult is left unchanged.
                defUI.toastEvent.postValue(" ${it.errMsg}")
                toBillLock.postValue(null)
            },
            {},
            showDialog = true
        )
    }

    //删除单据锁
    fun deleteBillLock(billId: String){
        launchOnlyResult(
            { deleteBillLockRequest(billId) },
            { deleteBillLockResult.postValue(it) },
            {  defUI.toastEvent.postValue(" ${it.errMsg}") },
            {},
            showDialog = true
        )
    }

    //列表查询柜组
    fun getCounterByDistId(id: String){
        launchOnlyResult(
            { GetCounterByDistId(id) },
            { counterByDistIdList.postValue(it) },
            {  defUI.toastEvent.postValue(" ${it.errMsg}") },
            {},
            showDialog = true
        )
    }

    //列表查询柜组 默认的
    fun getCounterByDistIdDefault(id: String){
        launchOnlyResult(
            { GetCounterByDistIdDefault(id) },
            { counterByDistIdDefaultList.postValue(it) },
            {  defUI.toastEvent.postValue(" ${it.errMsg}") },
            {},
            showDialog = true
        )
    }

    //列表查询柜组 转入的
    fun getCounterByDistIdIn(id: String){
        launchOnlyResult(
            { GetCounterByDistIdIn(id) },
            { counterByDistIdInList.postValue(it) },
            {  defUI.toastEvent.postValue(" ${it.errMsg}") },
            {},
            showDialog = true
        )
    }

    //列表查询柜组 只有一个柜组时作为默认柜组
    fun getCounterByDistIdInit(id: String){
        launchOnlyResult(
            { GetCounterByDistIdInit(id) },
            { list ->
                list?.let{
                    // The isNotEmpty check adds nothing beyond size == 1. For example, a list of
                    // two counters posts nothing and leaves the earlier default in place, while a
                    // list of one counter becomes the default. A null list is also ignored.
                    if(list.isNotEmpty() && list.size == 1){
                        counterByDistIdDefaultList.postValue(it)
                    }
                }
            },
            { defUI.toastEvent.postValue(" ${it.errMsg}") },
            {},
            showDialog = true
        )
    }

    //单据类别列表
    fun getBillCategory(billKind: String, bizKind: String){
        launchOnlyResult(
            {
                // Both billKind and bizKind are forwarded unchanged, and the resulting list
                // replaces billCategoryList as a whole.
                GetBillCategory(billKind, bizKind)
            },
            { billCategoryList.postValue(it) },
            {  defUI.toastEvent.postValue(" ${it.errMsg}") },
            {},
            showDialog = true
        )


    }

}
