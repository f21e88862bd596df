/*
 * Drives the screens for transfer request bills: each server operation runs through the inherited
 * launchOnlyResult, which takes a call block, a success handler, a failure handler, an empty
 * completion handler and a flag. Results are posted to private MutableLiveData fields that are
 * exposed as read-only LiveData. Most failures become a toast event, but some error codes go to
 * their own streams or open an error page. Pure helpers convert between the user's picked items
 * (QueryStyleNo) and the saved bill items (TrJwList, TrJwrList), and group saved items by outgoing
 * counter name for display. Dialog helpers ask the user to agree, reject, confirm or revoke and
 * report the choice back through callbacks.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.entity.AddJewelryRequestReq
import com.lanrilia.lib_common.entity.AddRequestReq
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.QueryRequestPageReq
import com.lanrilia.lib_common.entity.QueryRequestPageRsp
import com.lanrilia.lib_common.entity.QueryStyleNo
import com.lanrilia.lib_common.entity.TrJwList
import com.lanrilia.lib_common.entity.TrJwrList
import com.lanrilia.lib_common.entity.TransferRequestDetilRspVo
import com.lanrilia.lib_common.entity.UpdateRequestStatusReqVo
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.BillVModel
import com.lanrilia.module_home.application.transferrequest.adapter.TrJwListGroupBean
import com.lanrilia.module_home.application.transferrequest.adapter.TrJwrListGroupBean
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

/**
 * launchOnlyResult and defUI are reached through BillVModel. No state is shared between calls
 * apart from the LiveData fields, so the methods can be called in any order.
 */
class TransferRequestVModel : BillVModel() {

    /**
     * Receives null rather than an empty list when a page has no records or the query fails, so
     * observers of data must handle null.
     */
    private val requestPageResult = MutableLiveData<MutableList<QueryRequestPageRsp>>()
    val data: LiveData<MutableList<QueryRequestPageRsp>> = requestPageResult

    /**
     * Declared internal rather than private, so code elsewhere in the module can post to it as
     * well as read requestDetail.
     */
    internal val requestDetailResult = MutableLiveData<TransferRequestDetilRspVo?>()
    val requestDetail: LiveData<TransferRequestDetilRspVo?> = requestDetailResult

    private val billLockResult = MutableLiveData<AddBillLockRsp>()
    val isBillLock: LiveData<AddBillLockRsp> = billLockResult

    /**
     * This field is public and mutable. Within this class, only a failed addBillLock writes to it,
     * and it posts null.
     */
    val toBillLock = MutableLiveData<AddBillLockRsp>()

    private val deleteBillLockResult = MutableLiveData<Boolean>()
    val deleteBillLock: LiveData<Boolean> = deleteBillLockResult

    private val deleteBillByIdResult = MutableLiveData<String>()
    val deleteBillById: LiveData<String> = deleteBillByIdResult

    private val statusChangeResult = MutableLiveData<Boolean>()
    val statusChange: LiveData<Boolean> = statusChangeResult

    private val distInResult = MutableLiveData<MutableList<Dist>>()
    /**
     * Holds the transfer-in party list posted by getDistInByIdByRequest. The list is a mutable
     * copy of the response, or null when the response is null.
     */
    val baseListDialogBeanInFxs: LiveData<MutableList<Dist>> = distInResult

    internal val inGzResult = MutableLiveData<MutableList<BaseListDialogBean>>()
    val baseListDialogBeanInGz: LiveData<MutableList<BaseListDialogBean>> = inGzResult

    internal val inGzDefResult = MutableLiveData<MutableList<BaseListDialogBean>>()
    val baseListDialogBeanInGzDef: LiveData<MutableList<BaseListDialogBean>> = inGzDefResult

    private val djflResult = MutableLiveData<MutableList<BaseListDialogBean>>()
    val baseListDialogBeanDjfl: LiveData<MutableList<BaseListDialogBean>> = djflResult

    private val addOrEditResult = MutableLiveData<String>()
    val addOrEditSuccess: LiveData<String> = addOrEditResult

    //申请人
    private val sqrResult = MutableLiveData<MutableList<BaseListDialogBean>>()
    val baseListDialogSqr: LiveData<MutableList<BaseListDialogBean>> = sqrResult

    //状态变更
    private val updateStatusResult = MutableLiveData<String>()
    val updateRequestStatus: LiveData<String> = updateStatusResult

    private val errMsgResult = MutableLiveData<String>()
    /**
     * Despite the name, this carries the error message of any add, update or status call that
     * fails with code 6061 or 6062. Those failures are not shown as toasts.
     */
    val billLockDate: LiveData<String> = errMsgResult

    /**添加锁定单据*/
    fun addBillLock(billId: String?, billKind: String?, billNo: String?) {
        // On success, the lock response goes to isBillLock. On failure, the user sees a toast and
        // toBillLock gets null.
        launchOnlyResult(
            { addBillLockCall(billId, billKind, billNo) },
            {
                billLockResult.postValue(it)
            }, {
                // Toast texts in this class start with a space before the server message.
                // queryUserByDistId is the only call that posts the message without it.
                defUI.toastEvent.postValue(" ${it.errMsg}")
                toBillLock.postValue(null)
            }, {}, true
        )
    }

    /**新增金物调货申请单 */
    fun addJewelryRequest(req: AddJewelryRequestReq) {
        launchOnlyResult(
            { addJewelryRequestCall(req) },
            {
                addOrEditResult.postValue(it)
            }, {
                // Codes 6062 and 6061 go to billLockDate so the screen can handle them itself.
                // Every other failure is shown as a toast.
                if (it.code == "6062" || it.code == "6061") {
                    errMsgResult.postValue(it.errMsg)
                } else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            }, {}, true
        )
    }

    /**新增首饰调货申请单 */
    fun addRequest(req: AddRequestReq) {
        launchOnlyResult(
            { addRequestCall(req) },
            {
                addOrEditResult.postValue(it)
            }, {
                if (it.code == "6062" || it.code == "6061") {
                    errMsgResult.postValue(it.errMsg)
                } else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            }, {}, true
        )
    }

    /**删除单据 */
    fun deleteBillById(id: String, type: String) {
        // The type string picks the endpoint: only JewelryEnum.INVENTORY_JEWELRY uses
        // deleteBillByIdCall, and any other value, including an unknown one, uses
        // deleteBillByIdOtherCall. Both routes post to the same deleteBillById stream.
        if (JewelryEnum.INVENTORY_JEWELRY.value == type) {
            launchOnlyResult(
                { deleteBillByIdCall(id) },
                {
                    deleteBillByIdResult.postValue(it)
                }, {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }, {}, true
            )
        } else {
            launchOnlyResult(
                { deleteBillByIdOtherCall(id) },
                {
                    deleteBillByIdResult.postValue(it)
                }, {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }, {}, true
            )
        }
    }

    /**删除锁定单据 */
    fun deleteBillLock(billId: String) {
        // Success posts the Boolean returned by the call. Failure only shows a toast and posts
        // nothing to deleteBillLock.
        launchOnlyResult(
            { deleteBillLockCall(billId) },
            {
                deleteBillLockResult.postValue(it)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true
        )
    }

    /**格式化单据编辑的金物数据*/
    fun formatEditJwList(list: MutableList<TrJwList>): ArrayList<QueryStyleNo> {
        // Turns saved gold items back into pickable QueryStyleNo entries for editing a bill. The
        // outgoing counter fields become counterName and counterId. Each entry starts unchecked
        // and quantity is reset to 0 whatever was saved.
        val newList = arrayListOf<QueryStyleNo>()
        list.forEach {
            newList.add(
                QueryStyleNo(
                    checked = false, counterName = it.counterNameOut, counterId = it.counterIdOut,
                    imgUrls = it.imgUrls, name = it.name, number = it.number,
                    price = it.price, category = it.category, quantity = 0, metWt = it.metWt,
                    mstnWt = it.mstnWt, mstnQty = it.mstnQty
                )
            )
        }
        return newList
    }

    /**格式化单据编辑的首饰数据 */
    fun formatEditJwrList(list: MutableList<TrJwrList>): ArrayList<QueryStyleNo> {
        // Does the same for jewelry items, but keeps the saved quantity. It also copies salePrice
        // into both salePrice and price, and weight into weight. jwrQuantity and jwrWeight are
        // text copies made by string concatenation, for example quantity 3 gives "3".
        val newList = arrayListOf<QueryStyleNo>()
        list.forEach {
            newList.add(
                QueryStyleNo(
                    checked = false,
                    salePrice = it.salePrice,
                    weight = it.weight,
                    counterName = it.counterNameOut,
                    counterId = it.counterIdOut,
                    jwrQuantity = "" + it.quantity,
                    jwrWeight = "" + it.weight,
                    imgUrls = it.imgUrls,
                    name = it.name,
                    number = it.number,
                    price = it.salePrice,
                    category = it.category,
                    quantity = it.quantity,
                    saleCalcManner = it.saleCalcManner,
                    laborSaleCalcManner = it.laborSaleCalcManner,
                    laborSaleCalcManner02 = it.laborSaleCalcManner02,
                    laborSalePrice = it.laborSalePrice,
                    laborSalePrice02 = it.laborSalePrice02
                )
            )
        }
        return newList
    }

    /**格式化金饰新增数据*/
    fun formatJwAddList(list: MutableList<QueryStyleNo>): ArrayList<TrJwList> {
        // Reverse of formatEditJwList, building items to save from the picks. The arguments are
        // positional, so their order must match the TrJwList constructor. Only counterName is
        // carried over: counterId, checked and quantity are not passed.
        val newList = arrayListOf<TrJwList>()
        list.forEach {
            newList.add(
                TrJwList(
                    it.counterName, it.imgUrls, it.name,
                    it.category, it.number, it.metWt,
                    it.mstnWt, it.mstnQty, it.price
                )
            )
        }
        return newList
    }

    /**
     * 处理金饰商品详情的展示集合
     * @param list:List<TrJwList> 单据保存的商品数据
     * @return List<TrJwListGroupBean>> : 组装结果
     * */
    @SuppressLint("NewApi")
    fun formatJwDetailList(list: MutableList<TrJwList>): MutableList<TrJwListGroupBean> {
        val result = arrayListOf<TrJwListGroupBean>()
        // A linked map keeps the counters in the order they first appear. For items on counters A,
        // B, A, the result is groups A (first and third items) and B (second item). Items whose
        // counterNameOut is null share one group keyed by null.
        val groupedMap = linkedMapOf<String?, ArrayList<TrJwList>>()

        for (item in list) {
            val key = item.counterNameOut
            // getOrPut creates an empty bucket the first time a counter is seen and returns the
            // same bucket for later items with that counter.
            val list = groupedMap.getOrPut(key) { arrayListOf() }
            list.add(item)
        }

        val countToValue = linkedMapOf<Boolean, ArrayList<TrJwList>>()

        for ((key, value) in groupedMap) {
            val currentCount = result.add(TrJwListGroupBean(key, value))
            countToValue[currentCount] = value // 将currentCount和对应的值保存到Map中
        }
        return result
    }

    /**
     * 处理首饰新增的商品数据
     * @param list:List<QueryStyleNo> 用户选择的商品数据
     * @return List<TrJwrList>> : 组装结果 准备保存单据的商品数据
     * */
    fun formatJwrAddList(list: MutableList<QueryStyleNo>): ArrayList<TrJwrList> {
        // The first ten arguments are positional and must follow the TrJwrList constructor order.
        // The labor and sale calculation fields are passed by name.
        val newList = arrayListOf<TrJwrList>()
        list.forEach {
            newList.add(
                TrJwrList(
                    it.counterName,
                    it.imgUrls,
                    it.name,
                    it.category,
                    it.number,
                    it.quantity,
                    it.weight,
                    it.salePrice,
                    it.jwrQuantity,
                    it.jwrWeight,
                    laborSaleCalcManner = it.laborSaleCalcManner,
                    laborSaleCalcManner02 = it.laborSaleCalcManner02,
                    laborSalePrice = it.laborSalePrice,
                    laborSalePrice02 = it.laborSalePrice02,
                    saleCalcManner = it.saleCalcManner
                )
            )
        }
        return newList
    }

    /**
     * 处理首饰商品详情的展示集合
     * @param list:List<TrJwrList> 单据保存的商品数据
     * @return List<TrJwrListGroupBean>> : 组装结果
     * */
    @SuppressLint("NewApi")
    fun formatJwrDetailList(list: MutableList<TrJwrList>): MutableList<TrJwrListGroupBean> {
        val result = arrayListOf<TrJwrListGroupBean>()
        // Same grouping as formatJwDetailList, applied to jewelry items: groups follow first
        // appearance and null counter names form a single group.
        val groupedMap = linkedMapOf<String?, ArrayList<TrJwrList>>()

        for (item in list) {
            val key = item.counterNameOut
            val list = groupedMap.getOrPut(key) { arrayListOf() }
            list.add(item)
        }

        val countToValue = linkedMapOf<Boolean, ArrayList<TrJwrList>>()

        for ((key, value) in groupedMap) {
            val currentCount = result.add(TrJwrListGroupBean(key, value))
            countToValue[currentCount] = value // 将currentCount和对应的值保存到Map中
        }
        return result
    }

    /**获取单据分类*/
    fun getBillCategory(billKind: String, bizKind: String) {
        launchOnlyResult(
            { getBillCategoryCall(billKind, bizKind) },
            {
                // The category list is posted as a mutable copy, or as null when the response is
                // null.
                djflResult.postValue(it?.toMutableList())
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true
        )
    }

    /**查询柜组列表 */
    fun getCounterByDistId(id: String, selDef: Boolean) {
        // Success handling is delegated to a PostCounterList built from selDef and this view
        // model, rather than to an inline lambda.
        launchOnlyResult(
            { getCounterByDistIdCall(id) },
            PostCounterList(selDef, this), {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true
        )
    }

    /**
     * 查询调入方
     */
    fun getDistInByIdByRequest(id: String) {
        // The request is made without any argument, so the id parameter does not affect which
        // transfer-in parties are returned.
        launchOnlyResult(
            { getDistInByIdByRequestCall() },
            {
                distInResult.postValue(it?.toMutableList())
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true
        )
    }

    /**获取调货申请单详情 */
    fun getRequestDetailById(id: String?, type: String?, isEditBill: Boolean) {
        // Success is handled by a PostRequestDetail built from isEditBill and this view model.
        launchOnlyResult(
            { getRequestDetailByIdCall(id, type) },
            PostRequestDetail(isEditBill, this),
            {
                // Error code 6021 opens the select_bill_err page with KEY set to 调货申请 instead of
                // showing a toast.
                if (TextUtils.equals("6021", it.code)) {
                    postRouterPage(
                        "/home/select_bill_err",
                        Pair("KEY", "调货申请")
                    )
                } else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            },
            {}, true
        )
    }

    /**查询调货申请单列表 */
    fun queryRequestPage(req: QueryRequestPageReq) {
        launchOnlyResult(
            { queryRequestPageCall(req) },
            {
                // An empty or null records list is posted as null. Together with the failure
                // branch, this means observers never receive an empty list.
                if (CollectionUtils.isEmpty(it?.records)) {
                    requestPageResult.postValue(null)
                } else {
                    requestPageResult.postValue(it?.records)
                }
            },
            {
                // The list is cleared before the toast, so a screen stops showing old rows when a
                // query fails.
                requestPageResult.postValue(null)
                defUI.toastEvent.postValue(" ${it.errMsg}")
            },
            {}, true
        )
    }

    /**
     * 申请人
     */
    fun queryUserByDistId(distId: String) {
        launchOnlyResult(
            { queryUserByDistIdCall(distId) },
            {
                sqrResult.postValue(it?.toMutableList())
            }, {
                // Unlike the other failures, the message is posted without a leading space. It is
                // converted with toString, so a null errMsg is posted as text.
                defUI.toastEvent.postValue(it.errMsg.toString())
            }, {}, true
        )
    }

    fun showAgreeDialog(act: AppCompatActivity, isAgree: Boolean, callback: (String) -> Unit) {
        // The two false flags and the alignment are handed to DialogUtils.showCustomDialog. Its
        // last lambda wires the inflated view once the dialog exists.
        DialogUtils.showCustomDialog(
            act,
            R.layout.module_home_transferr_dialog_agree,
            com.kongzue.dialog.util.BaseDialog.ALIGN.DEFAULT,
            false,
            false
        ) { dialog, view ->
            bindAgreeDialog(isAgree, callback, dialog, view)
        }
    }

    private fun bindAgreeDialog(
        isAgree: Boolean,
        callback: (String) -> Unit,
        dialog: CustomDialog,
        view: View
    ) {
        val cancelTv = view.findViewById<TextView>(R.id.tv_cancel)
        val btTv = view.findViewById<TextView>(R.id.tv_bt)
        val titleTv = view.findViewById<TextView>(R.id.tv_title)
        val content = view.findViewById<TextView>(R.id.tv_content)
        // The cancel button only dismisses the dialog, and the callback is not run.
        cancelTv.setOnClickListener { dismissDialog(dialog, it) }
        btTv.setOnClickListener {
            confirmReason(callback, view, dialog, it)
        }
        // The same layout serves both actions. Only the title and question change with isAgree.
        titleTv.text = if (isAgree) "同意" else "驳回"
        content.text = if (isAgree) "是否确认同意该调货申请单？" else "是否确认驳回该调货申请单？"
    }

    private fun dismissDialog(dialog: CustomDialog, it: View?) {
        dialog.doDismiss()
    }

    private fun confirmReason(
        callback: (String) -> Unit,
        view: View,
        dialog: CustomDialog,
        it: View?
    ) {
        val etReason = view.findViewById<EditText>(R.id.et_reason)
        // The typed reason is trimmed and passed on even when it is empty. The dialog is dismissed
        // only after the callback returns, so an exception thrown by the callback would leave it
        // open.
        val reason = etReason.text.toString().trim()
        callback.invoke(reason)
        dialog.doDismiss()
    }

    //金料/首饰审核
    fun showConfirmDialog(act: AppCompatActivity, isConfirm: Boolean, callback: () -> Unit) {
        // When isConfirm is true, the dialog asks to confirm the bill. Otherwise it warns that
        // reversing the review sets the bill back to pending review.
        val message = if (isConfirm) {
            "是否确认该调货申请单？"
        } else {
            "确定要反审该调货申请单吗？\n反审后该单据状态改为【待审核】"
        }
        // The positive handler runs the callback. The negative handler does nothing but return
        // false.
        DialogUtils.showTipDialog(
            act, "温馨提示", message, "取消", "确定", false,
            { dialog, v -> onConfirmPositive(callback, dialog, v) },
            { dialog, v -> onConfirmNegative(dialog, v) }
        )
    }

    //金料/首饰撤回
    fun showRevokeDialog(act: AppCompatActivity, callback: () -> Unit) {
        DialogUtils.showTipDialog(
            act, "撤回", "是否确认撤回该调货申请单？", "取消", "确定", false,
            { dialog, v -> onRevokePositive(callback, dialog, v) },
            { dialog, v -> onRevokeNegative(dialog, v) }
        )
    }

    /**
     * Runs the caller's action with no arguments and then returns false. onRevokePositive behaves
     * the same way.
     */
    private fun onConfirmPositive(callback: () -> Unit, dialog: BaseDialog, v: View?): Boolean {
        callback.invoke()
        return false
    }

    private fun onRevokePositive(callback: () -> Unit, dialog: BaseDialog, v: View?): Boolean {
        callback.invoke()
        return false
    }

    /**
     * The negative handlers ignore their arguments and return false.
     */
    private fun onConfirmNegative(dialog: BaseDialog, v: View?): Boolean {
        return false
    }

    private fun onRevokeNegative(dialog: BaseDialog, v: View?): Boolean {
        return false
    }


    /**更新金物调货申请单 */
    fun updateJewelryRequest(req: AddJewelryRequestReq) {
        launchOnlyResult(
            { updateJewelryRequestCall(req) },
            {
                addOrEditResult.postValue(it)
            }, {
                // Code 6016 sets statusChange to true, codes 6062 and 6061 go to billLockDate, and
                // every other failure becomes a toast. updateRequest and both branches of
                // updateRequestStatus use the same mapping.
                if (TextUtils.equals("6016", it.code)) {
                    statusChangeResult.postValue(true)
                } else if (it.code == "6062" || it.code == "6061") {
                    errMsgResult.postValue(it.errMsg)
                } else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            }, {}, true
        )
    }

    /**更新首饰调货申请单 */
    fun updateRequest(req: AddRequestReq) {
        launchOnlyResult(
            { UpdateRequestCall(req)() },
            {
                addOrEditResult.postValue(it)
            }, {
                if (TextUtils.equals("6016", it.code)) {
                    statusChangeResult.postValue(true)
                } else if (it.code == "6062" || it.code == "6061") {
                    errMsgResult.postValue(it.errMsg)
                } else {
                    defUI.toastEvent.postValue(" ${it.errMsg}")
                }
            }, {}, true
        )
    }

    ///更新状态 -> 同意驳回 审核反审核
    fun updateRequestStatus(type: String, req: UpdateRequestStatusReqVo) {
        // Only JewelryEnum.INVENTORY_JEWELRY uses UpdateRequestStatusCall, and any other type uses
        // UpdateJewelryRequestStatusCall. Both branches handle results the same way.
        if (JewelryEnum.INVENTORY_JEWELRY.value == type) {
            launchOnlyResult(
                { UpdateRequestStatusCall(req)() },
                {
                    // Success posts the status the caller sent, not data from the response. A null
                    // status is posted as an empty string.
                    updateStatusResult.postValue(req.status ?: "")
                }, {
                    if (TextUtils.equals("6016", it.code)) {
                        statusChangeResult.postValue(true)
                    } else if (it.code == "6062" || it.code == "6061") {
                        errMsgResult.postValue(it.errMsg)
                    } else {
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }
                }, {}, true
            )
        } else {
            launchOnlyResult(
                { UpdateJewelryRequestStatusCall(req)() },
                {
                    updateStatusResult.postValue(req.status ?: "")
                }, {
                    if (TextUtils.equals("6016", it.code)) {
                        statusChangeResult.postValue(true)
                    } else if (it.code == "6062" || it.code == "6061") {
                        errMsgResult.postValue(it.errMsg)
                    } else {
                        defUI.toastEvent.postValue(" ${it.errMsg}")
                    }
                }, {}, true
            )
        }
    }
}
