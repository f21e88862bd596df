/*
 * A view model for company-shipping bills that wraps server requests inherited from BillVModel and
 * publishes each result through its own LiveData pair, a private mutable source behind a public
 * read-only view. Every method hands launchOnlyResult a request block, a success block, an error
 * block that reads errMsg and sometimes code, and an empty completion block, in that order.
 * Failures usually become a toast on defUI.toastEvent, but certain server codes go to their own
 * LiveData so the screen can react differently. Lock, detail, list and save calls are independent;
 * the screen decides their order by observing the results.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.entity.AddJewelBillDistInReqVo
import com.lanrilia.lib_common.entity.AddJewelryBillDistInReqVo
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBean
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistBean
import com.lanrilia.lib_common.entity.UpdateJewelBillDistInReqVo
import com.lanrilia.lib_common.entity.UpdateJewelryBillDistInReqVo
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.application.storereturns.BillVModel

/**
 * Each public method here starts one request, and success is delivered only by a postValue, so
 * callers must observe the matching LiveData rather than expect a return value.
 */
class CompanyShVModel : BillVModel() {

    /**
     * Filled by queryHomeDistInPage, which posts null rather than an empty list when there are no
     * records or the request fails.
     */
    private val purchaseOrderData = MutableLiveData<List<HomeDistPurchaseOrderBean>>()
    val data: LiveData<List<HomeDistPurchaseOrderBean>> = purchaseOrderData

    private val counterListData = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanGz: LiveData<List<BaseListDialogBean>> = counterListData

    private val locationListData = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanKw: LiveData<List<BaseListDialogBean>> = locationListData

    private val billCategoryData = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanDjfl: LiveData<List<BaseListDialogBean>> = billCategoryData

    /**
     * Both getCounterByDistIdDefault and getCounterByDistIdInit post here, so observers cannot
     * tell which call produced a value.
     */
    private val counterDefaultData = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanGzDef: LiveData<List<BaseListDialogBean>> = counterDefaultData

    /**
     * Both getLocationByJewelry and getLocationInit post here, under different size rules.
     */
    private val kwInitData = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanKwInit: LiveData<List<BaseListDialogBean>> = kwInitData

    //添加锁
    private val addBillLockData = MutableLiveData<AddBillLockRsp>()
    /**
     * Only the success path of addBillLock posts here; its failure path posts null to
     * toBillLockData instead, so an observer of isBillLock sees nothing when locking fails.
     */
    val isBillLock: LiveData<AddBillLockRsp> = addBillLockData
    private val toBillLockData = MutableLiveData<AddBillLockRsp>()
    fun getToBillLock(): MutableLiveData<AddBillLockRsp> {
        return toBillLockData
    }
    //删除锁
    private val deleteBillLockFlagData = MutableLiveData<Boolean>()
    val deleteBillLock: LiveData<Boolean> = deleteBillLockFlagData

    private val statusChangeData = MutableLiveData<Boolean>()
    val statusChange: LiveData<Boolean> = statusChangeData

    private val billErrMsgData = MutableLiveData<String>()
    /**
     * Carries the errMsg of save failures with codes 6061 or 6062, kept apart from the generic
     * toast.
     */
    val billLockDate: LiveData<String> = billErrMsgData

    private val billNoDelTipsData = MutableLiveData<String>()
    val billNoDelTips: LiveData<String> = billNoDelTipsData

    /**
     * Internal rather than private, so other code in this module can post to it; getBillDetailById
     * passes this view model to its success handler objects.
     */
    internal val jewelBillDetailData = MutableLiveData<JewelOrJewelryBillDistBean>()
    val getBillDetailById: LiveData<JewelOrJewelryBillDistBean> = jewelBillDetailData

    private val deleteBillByIdData = MutableLiveData<Boolean>()
    val deleteBillById: LiveData<Boolean> = deleteBillByIdData

    private val brandListData = MutableLiveData<List<BaseListDialogBean>>()
    val getBrandList: LiveData<List<BaseListDialogBean>> = brandListData

    private val addOrEditMsgData = MutableLiveData<String>()
    val addOrEditSuccess: LiveData<String> = addOrEditMsgData

    fun addBillLock(
        billId:String,
        billKind:String,
        billNo:String
    ){
        launchOnlyResult({
            addBillLockRequest(
                billId = billId,
                billKind =billKind,
                billNo = billNo
            )

        }, {
            // The response is posted as is, without a null or content check.
            addBillLockData.postValue(it)
        },{
            defUI.toastEvent.postValue(" ${it.errMsg}")
            // Posting null lets an observer of getToBillLock tell that locking failed.
            getToBillLock().postValue(null)
        },{},true
        )
    }


    fun addJewelBillDistIn(
        req:AddJewelBillDistInReqVo
    ){
        launchOnlyResult({
            addJewelBillDistInRequest(req)
        }, {
            addOrEditMsgData.postValue(it)
        },{
            // Codes 6061 and 6062 skip the toast and reach billLockDate; any other code, including
            // a missing one, falls through to the toast.
            if(TextUtils.equals("6062",it.code) || TextUtils.equals("6061",it.code)){
                billErrMsgData.postValue(it.errMsg)
            }else{
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        },{},true
        )

    }

    fun addJewelryBillDistIn(
        req:AddJewelryBillDistInReqVo
    ){
        launchOnlyResult({
            addJewelryBillDistInRequest(req)
        }, {
            // Success posts the server's string to addOrEditSuccess, the same LiveData used by the
            // other add and update calls.
            addOrEditMsgData.postValue(it)
        },{
            if(TextUtils.equals("6062",it.code) || TextUtils.equals("6061",it.code)){
                billErrMsgData.postValue(it.errMsg)
            }else{
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        },{},true
        )

    }

    fun deleteBillByIdByCompanyShipping(id: String, type: String){
        launchOnlyResult({
            deleteBillByIdByCompanyShippingRequest(id,type)
        }, {
            deleteBillByIdData.postValue(it)
        },{
            // Only code 6067 goes to billNoDelTips; deleteBillById is not posted on failure.
            if(TextUtils.equals(it.code,"6067")){
                billNoDelTipsData.postValue(it.errMsg)
            }else{
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        },{},true
        )
    }




    //删除锁
    fun deleteBillLock(
        billId:String
    ){
        launchOnlyResult({
            deleteBillLockRequest(
                billId = billId
            )

        }, {
            // The Boolean from the server is posted unchanged, so a false result still reaches the
            // observer as a value.
            deleteBillLockFlagData.postValue(it)
        },{
            defUI.toastEvent.postValue(" ${it.errMsg}")
        },{},true
        )
    }





    fun getBillCategory( billKind:String,
                         bizKind:String) {
        launchOnlyResult({
            getBillCategoryRequest(
                 billKind =billKind,
                bizKind =bizKind
            )
        }, {
            billCategoryData.postValue(it)
        },{
            defUI.toastEvent.postValue(" ${it.errMsg}")
        },{},true
        )
    }


    fun getBillDetailById(id: String, type: String, isEditBill:Boolean){
        // Only the two JewelryEnum values are handled; any other type launches no request and
        // posts nothing.
        when (type) {
            JewelryEnum.INVENTORY_JEWELRY.value -> {
                launchOnlyResult({
                    getBillDetailByIdRequest(id)
                }, GetBillDetailByIdSuccess(isEditBill,this),{
                    // Code 6021 opens the select-bill error page, passing a fixed KEY extra,
                    // instead of showing a toast; the same rule is repeated in the branch below.
                    if(TextUtils.equals("6021",it.code)){
                        postRouterPage("/home/select_bill_err", "KEY" to "公司发货")
                    }else{
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }
                },{},true
                )

            }
            JewelryEnum.OUCH_JEWELRY.value -> {
                launchOnlyResult({
                    getBillDetailByIdOuchRequest(
                        id
                    )
                }, GetBillDetailByIdOuchSuccess(isEditBill,this),{
                    if(TextUtils.equals("6021",it.code)){
                        postRouterPage("/home/select_bill_err", "KEY" to "公司发货")
                    }else{
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }
                },{},true
                )

            }
        }
    }


    fun getBrandList() {
        launchOnlyResult({
            getBrandListRequest()
        }, {
            // The list is posted even when null or empty.
            brandListData.postValue(it)
        },{
            defUI.toastEvent.postValue(" ${it.errMsg}")
        },{},true
        )

    }

    fun getCounterByDistId(id:String) {
        launchOnlyResult({
            getCounterByDistIdRequest(id)
        }, {
            counterListData.postValue(it)
        },{
            defUI.toastEvent.postValue(" ${it.errMsg}")
        },{},true
        )

    }

    fun getCounterByDistIdDefault(id:String) {
        launchOnlyResult({
            getCounterByDistIdDefaultRequest(id)
        }, {
            counterDefaultData.postValue(it)
        },{
            defUI.toastEvent.postValue(" ${it.errMsg}")
        },{},true
        )

    }



    fun getCounterByDistIdInit(id:String) {
        launchOnlyResult({
            getCounterByDistIdInitRequest(id)
        }, {
            // Only a list of exactly one counter is posted; with zero or two counters nothing is
            // posted, and whatever the default LiveData held before is kept. The null and empty
            // checks are already covered by size==1.
            if (it != null && it.isNotEmpty() && it.size==1) {
                counterDefaultData.postValue(it)
            }
        },{
            defUI.toastEvent.postValue(" ${it.errMsg}")
        },{},true
        )

    }

    fun getLocation( ) {
        launchOnlyResult({
            getLocationRequest()
        }, {
            locationListData.postValue(it)
        },{
            defUI.toastEvent.postValue(" ${it.errMsg}")
        },{},true
        )

    }

    fun getLocationByJewelry( ) {
        launchOnlyResult({
            getLocationByJewelryRequest()
        }, {
            // Any non-empty list is posted here, while getLocationInit below needs exactly one
            // entry; a null or empty result leaves kwInitData unchanged.
            if (it != null && it.isNotEmpty()) {
                kwInitData.postValue(it)
            }
        },{
            defUI.toastEvent.postValue(" ${it.errMsg}")
        },{},true
        )

    }


    fun getLocationInit( ) {
        launchOnlyResult({
            getLocationInitRequest()
        }, {
            // The same single-entry rule as getCounterByDistIdInit: a result of three locations
            // posts nothing.
            if (it != null && it.isNotEmpty() && it.size==1) {
                kwInitData.postValue(it)
            }
        },{
            defUI.toastEvent.postValue(" ${it.errMsg}")
        },{},true
        )

    }

    /**
     * showDialog is passed through as the final argument, while every other call here passes true.
     */
    fun queryHomeDistInPage(req:HomeDistPurchaseRequestBean, showDialog: Boolean){
        // This writes to the caller's request object, so a bean reused by the caller keeps type
        // COMPANY after this call.
        req.type="COMPANY"
        launchOnlyResult({
            queryHomeDistInPageRequest(req)
        }, {
            // CollectionUtils.isEmpty counts a null list as empty, so a null response, null
            // records and zero records all post null.
            if (CollectionUtils.isEmpty(it?.records)) {
                purchaseOrderData.postValue(null)
            } else {
                purchaseOrderData.postValue(it?.records)
            }

        },{
            // Null is posted before the toast so the list observer also learns of the failure.
            purchaseOrderData.postValue(null)
            defUI.toastEvent.postValue(" ${it.errMsg}")
        },{},showDialog
        )
    }





    fun updateJewelBillDistIn(
        req:UpdateJewelBillDistInReqVo
    ){
        launchOnlyResult({
            updateJewelBillDistInRequest(req)
        }, {
            addOrEditMsgData.postValue(it)
        },{
            // Code 6016 is checked first and sets statusChange to true without a toast; 6061 and
            // 6062 then go to billLockDate, and any other code is toasted.
            if(TextUtils.equals("6016",it.code)){
                statusChangeData.postValue(true)
            }else if(TextUtils.equals("6062",it.code) || TextUtils.equals("6061",it.code)){
                billErrMsgData.postValue(it.errMsg)
            }else{
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        },{},true
        )

    }


    fun updateJewelryBillDistIn(
        req:UpdateJewelryBillDistInReqVo
    ){
        launchOnlyResult({
            updateJewelryBillDistInRequest(req)
        }, {
            addOrEditMsgData.postValue(it)
        },{
            // Same error routing as updateJewelBillDistIn; both update methods differ from the add
            // methods only by also handling 6016.
            if(TextUtils.equals("6016",it.code)){
                statusChangeData.postValue(true)
            }else if(TextUtils.equals("6062",it.code) || TextUtils.equals("6061",it.code)){
                billErrMsgData.postValue(it.errMsg)
            }else{
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        },{},true
        )

    }

}
