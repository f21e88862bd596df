/*
 * Backs the expense-out and other-income bill screens. It holds the form state that dialogs fill
 * in (store, team, handler, payment methods, images, business time) and turns it into add, update,
 * status, delete, detail and bill-lock requests. Each request goes through launchOnlyResult: the
 * success lambda posts to a private MutableLiveData, and the error lambda posts to a dedicated
 * LiveData for certain error codes or otherwise sends errMsg to defUI.toastEvent. isExpenses picks
 * the kind sent with every request and the dialog titles. Team and payment lookups need distId and
 * cache their lists, and showFxs clears those caches; the date picker checks the bill lock before
 * it writes mSelReturnsDate, which add and update send as bizTime.
 */
package com.lanrilia.module_home.application.expenses.viewmodel

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.entity.AddExpensesReqVo
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.ExpensesDetailRspVo
import com.lanrilia.lib_common.entity.ExpensesEnum
import com.lanrilia.lib_common.entity.ExpensesPageReqVo
import com.lanrilia.lib_common.entity.ExpensesPageRspVo
import com.lanrilia.lib_common.entity.ExpensesRspVo
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryUserReqVo
import com.lanrilia.lib_common.entity.UpdateExpensesReqVo
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.BillVModel
import com.lanrilia.module_home.application.storereturns.QueryBillLockDateHelper
import java.util.Calendar

class ExpensesVM : BillVModel() {
    var detailBean: ExpensesRspVo? = null //单据详情，编辑页面时不为空

    var distId: String? = null  // 门店id
    var teamId: String? = null // 班组id
    /**
     * addExpenses sends only this single value, updateExpenses sends only paymentList; showFxs
     * clears both.
     */
    var payment: String? = null // 付款方式
    var paymentList: MutableList<String>? = null //付款方式集合
    var urlList: MutableList<String>? = null // 图片集合
    var isExpenses: Boolean? = null //是否费用支出  true：费用支出  ，false:是其他收入

    var handledBean: BaseListDialogBean? =null // 经手人

    /**
     * Team list cached for the current distId. getTeamByDistIdDialog fills it and showFxs empties
     * it, so a new store forces a refetch.
     */
    var baseListQueryTeamByDistId: MutableList<BaseListDialogBean>? = null
    /**
     * Payment list cache shared by the edit multi-select dialog, the add single-select dialog and
     * the default pick; its checked flags carry the current selection between openings.
     */
    var baseListPayment: List<BaseListDialogBean>? = null
    var photosHCode: Int = 0
    var paymentListCode: Int = 0

    var permissionPage: String = "" //哪个页面的权限
    /**
     * showDateDialog parses this with YYYY_MM_DD_HH_MM as the picker's starting date;
     * mSelReturnsDate receives a pick only after it passes the lock check.
     */
    var mSelDate: String = ""
    var mSelReturnsDate: String = ""

    /**
     * Kept as a field so the custom confirm and cancel buttons can reach the picker; each
     * showDateDialog call replaces it.
     */
    private var pickerView: TimePickerView? = null
    /**
     * Receives null, not an empty list, when the page has no records or the call fails, so
     * observers must handle null.
     */
    private val mutableExpensesPage = MutableLiveData<List<ExpensesPageRspVo>>()
    val data: LiveData<List<ExpensesPageRspVo>> = mutableExpensesPage

    private val mutableQueryUserPage = MutableLiveData<List<UserBaseVo>>()
    val queryUserPage: LiveData<List<UserBaseVo>> = mutableQueryUserPage

    internal val mutableBillDetail = MutableLiveData<ExpensesRspVo>()
    val getBillDetailById: LiveData<ExpensesRspVo> = mutableBillDetail

    private val mutablePayType = MutableLiveData<List<BaseListDialogBean>>()
    val baseListDialogBeanPayType: LiveData<List<BaseListDialogBean>> = mutablePayType

    private val mutableBillLock = MutableLiveData<AddBillLockRsp>()
    val isBillLock: LiveData<AddBillLockRsp> = mutableBillLock

    /**
     * Receives null from addBillLock when the lock request fails; unlike the other streams it is
     * writable from outside.
     */
    val toBillLock = MutableLiveData<AddBillLockRsp>()

    private val mutableDeleteBillLockStatus = MutableLiveData<Boolean>()
    val deleteBillLock: LiveData<Boolean> = mutableDeleteBillLockStatus

    private val mutableDeleteBillId = MutableLiveData<String>()
    val deleteBillById: LiveData<String> = mutableDeleteBillId

    private val mutableBillNoDelTips = MutableLiveData<String>()
    val billNoDelTips: LiveData<String> = mutableBillNoDelTips

    private val mutableAddOrEditSuccess = MutableLiveData<String>()
    val addOrEditSuccess: LiveData<String> = mutableAddOrEditSuccess

    private val mutableStatusChange = MutableLiveData<Boolean>()
    val statusChange: LiveData<Boolean> = mutableStatusChange

    private val mutableBillLockDate = MutableLiveData<String>()
    val billLockDate: LiveData<String> = mutableBillLockDate

    private val mutableUpdateExpensesStatus = MutableLiveData<String>()
    val updateExpensesStatus: LiveData<String> = mutableUpdateExpensesStatus

    /**
     * showFxs displays this store list and marks the picked entry checked.
     */
    val baseListFxs: ArrayList<BaseListDialogBean> = ArrayList();

    /**
     * Edit mode needs a detailBean with a non-empty id; a detailBean whose id is "" still counts
     * as add mode.
     */
    fun isEditPage(): Boolean {
        return detailBean != null && !detailBean?.id.isNullOrEmpty()
    }

    /**
     * Called from the layout callback in showDateDialog to wire the custom layout's confirm and
     * cancel buttons to the shared pickerView.
     */
    private fun bindPickerButtons(vm: ExpensesVM, view: View) {
        val view2: TextView = view.findViewById<View>(R.id.confirm_button) as TextView
        val view4: TextView = view.findViewById<View>(R.id.cancel_button) as TextView
        view2.setOnClickListener { view -> confirmPicker(vm, view) }
        view4.setOnClickListener { view -> cancelPicker(vm, view) }
    }

    /**
     * returnData hands the wheel selection to the OnTimeSelectListener set in showDateDialog, and
     * only then is the picker closed.
     */
    private fun confirmPicker(vm: ExpensesVM, view: View) {
        vm.pickerView?.returnData()
        vm.pickerView?.dismiss()
    }

    /**
     * Only closes the picker, so the listener never runs and mSelReturnsDate keeps its previous
     * value.
     */
    private fun cancelPicker(
        vm: ExpensesVM,
        view: View,
    ) {
        vm.pickerView?.dismiss()
    }

    //查询门店
    fun showFxs(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        selCallBack: () -> Unit
    ) {
        val dialog = BaseListDialog();
        // Picking a store clears teamId, payment, paymentList and both cached lists so the next
        // team or payment dialog refetches for that store; selCallBack runs last, after the reset.
        dialog.showSearch(act, "请选择门店", baseListFxs, { index, bean ->
            distId = bean?.id
            baseListFxs[index].checked = true
            stView.setSelTitle(bean?.name ?: "")
            teamId = ""
            payment = ""
            paymentList = mutableListOf()
            baseListQueryTeamByDistId = ArrayList();
            baseListPayment = ArrayList();
            selCallBack.invoke();
        })
    }

    fun queryExpensesPage(req: ExpensesPageReqVo, showDialog: Boolean) {
        // A null isExpenses falls through to PYI, the same as false.
        req.kind = if (isExpenses == true) ExpensesEnum.PYO.value else ExpensesEnum.PYI.value
        launchOnlyResult({ queryExpensesPageRequest(req) }, {
            // Null and empty records both post null.
            if (CollectionUtils.isEmpty(it?.records)) {
                mutableExpensesPage.postValue(null)
            } else {
                mutableExpensesPage.postValue(it?.records)
            }
        }, {
            mutableExpensesPage.postValue(null)
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, showDialog)
    }

    /**
     * Fetches a user page with the same empty-to-null rule but posts to queryUserPage, and always
     * passes true as the last argument.
     */
    fun queryExpensesPage(req: QueryUserReqVo) {
        launchOnlyResult({ queryUserPageRequest(req) }, {
            if (CollectionUtils.isEmpty(it?.records)) {
                mutableQueryUserPage.postValue(null)
            } else {
                mutableQueryUserPage.postValue(it?.records)
            }
        }, {
            mutableQueryUserPage.postValue(null)
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    /**
     * Builds the request from the VM state; teamId and handlerUid are set only when non-empty,
     * otherwise the request keeps its own default.
     */
    fun addExpenses(remark: String, detailList: MutableList<ExpensesDetailRspVo>) {
        val req = AddExpensesReqVo()
        req.kind = if (isExpenses == true) ExpensesEnum.PYO.value else ExpensesEnum.PYI.value
        req.distId = distId
        if (!teamId.isNullOrEmpty()) {
            req.teamId = teamId
        }
        req.bizTime = mSelReturnsDate
        if (!handledBean?.id.isNullOrEmpty()) {
            req.handlerUid = handledBean?.id
        }
        req.urlList = urlList
        req.remark = remark
        req.payment = payment

        // Fills blanks in place on the caller's items: quantity null, price "12.5", amount ""
        // become "0", "12.5", "0.00".
        detailList.forEach {
            if (it.quantity.isNullOrEmpty()) {
                it.quantity = "0"
            }
            if (it.price.isNullOrEmpty()) {
                it.price = "0.00"
            }
            if (it.amount.isNullOrEmpty()) {
                it.amount = "0.00"
            }
        }
        req.addExpensesDetailReqVoList = detailList
        launchOnlyResult({ addExpensesRequest(req) }, {
            mutableAddOrEditSuccess.postValue(it)
        }, {
            // Error codes 6062 and 6061 route errMsg to billLockDate instead of a toast.
            if (it.code == "6062" || it.code == "6061") {
                mutableBillLockDate.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true)
    }

    /**
     * Same build as addExpenses, plus the id from detailBean, and it sends paymentList rather than
     * payment.
     */
    fun updateExpenses(remark: String, detailList: MutableList<ExpensesDetailRspVo>) {
        val req = UpdateExpensesReqVo()
        req.id = detailBean?.id
        req.kind = if (isExpenses == true) ExpensesEnum.PYO.value else ExpensesEnum.PYI.value
        req.distId = distId
        if (!teamId.isNullOrEmpty()) {
            req.teamId = teamId
        }
        req.bizTime = mSelReturnsDate
        if (!handledBean?.id.isNullOrEmpty()) {
            req.handlerUid = handledBean?.id
        }
        req.urlList = urlList
        req.remark = remark
        req.paymentList = paymentList
        detailList.forEach {
            if (it.quantity.isNullOrEmpty()) {
                it.quantity = "0"
            }
            if (it.price.isNullOrEmpty()) {
                it.price = "0.00"
            }
            if (it.amount.isNullOrEmpty()) {
                it.amount = "0.00"
            }
        }
        req.addExpensesDetailReqVoList = detailList
        launchOnlyResult({ updateExpensesRequest(req) }, {
            mutableAddOrEditSuccess.postValue(it)
        }, {
            // Code 6016 is checked first and posts true to statusChange; 6062 and 6061 go to
            // billLockDate as in addExpenses.
            if (TextUtils.equals("6016", it.code)) {
                mutableStatusChange.postValue(true)
            } else if (it.code == "6062" || it.code == "6061") {
                mutableBillLockDate.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true)
    }

    /**
     * On success it posts the status string that was passed in, not the response.
     */
    fun updateExpensesStatus(id: String, status: String) {
        launchOnlyResult({ updateExpensesStatusRequest(id, status) }, {
            mutableUpdateExpensesStatus.postValue(status)
        }, {
            if (TextUtils.equals("6016", it.code)) {
                mutableStatusChange.postValue(true)
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true)
    }

    /**
     * The error handler gets a title chosen by isExpenses and the success handler gets isEditBill;
     * both get this VM, whose mutableBillDetail is internal so they can post to it.
     */
    fun getExpensesById(id: String, isEditBill: Boolean) {
        val title = if (isExpenses == true) "费用支出单" else "其他收入单"
        launchOnlyResult({ getExpensesByIdRequest(id) }, GetExpensesByIdSuccess(isEditBill, this), GetExpensesByIdError(title, this), {}, true)
    }

    fun deleteExpensesById(id: String) {
        launchOnlyResult({ deleteExpensesByIdRequest(id) }, {
            mutableDeleteBillId.postValue(it)
        }, {
            // Code 6067 sends errMsg to billNoDelTips; every other error becomes a toast.
            if (it.code == "6067") {
                mutableBillNoDelTips.postValue(it.errMsg)
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, {}, true)
    }

    /**
     * Success posts the lock to isBillLock; failure shows a toast and posts null to toBillLock.
     */
    fun addBillLock(billId: String, billKind: String, billNo: String) {
        launchOnlyResult({ addBillLockRequest(billId, billKind, billNo) }, {
            mutableBillLock.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
            toBillLock.postValue(null)
        }, {}, true)
    }

    /**
     * Posts the returned Boolean to deleteBillLock.
     */
    fun deleteBillLock(billId: String) {
        launchOnlyResult({ deleteBillLockRequest(billId) }, {
            mutableDeleteBillLockStatus.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //查询班组
    fun getTeamByDistIdDialog(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout
    ) {
        // A store must be chosen first; without distId it shows a toast and makes no request.
        if (TextUtils.isEmpty(distId)) {
            ToastUtils.showShort("请先选择门店")
            return
        }
        // Fetches only when the cache is null or empty; otherwise it reuses the cache and its
        // checked flags from earlier picks.
        if (baseListQueryTeamByDistId == null || baseListQueryTeamByDistId!!.isEmpty()) {

            launchOnlyResult({
                val params = HomeHttpModel.buildSingleParam(distId ?: "")
                NetRequest.getHomeService().queryTeamByDistIdByRepair(params)
            }, {
                val dataList = ArrayList<BaseListDialogBean>()
                if (it != null) {
                    // The entry whose id equals teamId is pre-checked and its name written to
                    // stView, so reopening in edit mode shows the current team.
                    for (bean in it) {
                        if (TextUtils.equals(teamId, bean.id)) {
                            stView.setSelTitle(bean.name)
                            dataList.add(BaseListDialogBean(bean.id, bean.name, true, bean.code))
                        } else {
                            dataList.add(BaseListDialogBean(bean.id, bean.name, false, bean.code))
                        }
                    }
                }

                // An empty response leaves the cache as it was, and the dialog still opens with
                // it.
                if (!it.isNullOrEmpty()) {
                    baseListQueryTeamByDistId = dataList
                }
                showTeamDialog(act, stView)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, { }, true)

        } else {
            showTeamDialog(act, stView)
        }
    }

    private fun showTeamDialog(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout
    ) {
        val dialog = BaseListDialog();
        // The pick marks the cached entry at that index checked and takes teamId from it; the
        // title comes from the bean the dialog returns.
        dialog.show(act, "请选择班组", baseListQueryTeamByDistId) { index, bean ->
            baseListQueryTeamByDistId?.get(index)?.checked = true
            teamId = baseListQueryTeamByDistId?.get(index)?.id
            stView.setSelTitle(bean?.name ?: "")
        }
    }

    //查询付款方式
    fun getPaymentDialogByEdit(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout
    ) {
        // Multi-select path used when editing; it needs distId just like the team dialog.
        if (TextUtils.isEmpty(distId)) {
            ToastUtils.showShort("请先选择门店")
            return
        }
        if (baseListPayment == null || baseListPayment!!.isEmpty()) {

            launchOnlyResult({
                val params = HomeHttpModel.buildSingleParam(distId ?: "")
                NetRequest.getHomeService().queryPaymentList(params)
            }, {
                // Marks each response bean whose name is in paymentList and caches the response
                // beans themselves.
                if (it != null) {
                    for (bean in it) {
                        paymentList?.forEach { item ->
                            if (TextUtils.equals(bean.name, item)) {
                                bean.checked = true
                            }
                        }
                    }
                }
                if (!it.isNullOrEmpty()) {
                    baseListPayment = it
                }
                showPaymentListDialog(act, stView)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)

        } else {
            showPaymentListDialog(act, stView)
        }
    }

    //支付方式
    private fun showPaymentListDialog(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout
    ) {
        // isExpenses picks the pay-out or receive wording.
        val title = if (isExpenses == true) {
            "请选择付款方式"
        } else {
            "请选择收款方式"
        }
        // A null or empty cache opens the dialog with a new empty list.
        val list: MutableList<BaseListDialogBean> = if (!baseListPayment.isNullOrEmpty()) {
            baseListPayment as MutableList<BaseListDialogBean>
        } else {
            ArrayList()
        }
        val dialog = BaseListDialog();
        // The callback returns the whole list with its checked flags. It replaces the cache,
        // rebuilds paymentList from the checked names (a null name adds ""), and joins them with
        // "、", trimming the trailing one: checked A and C give "A、C", none gives "".
        dialog.showListDialogByPayment(act, title, list, true) {
            baseListPayment = it
            paymentList = mutableListOf()
            baseListPayment?.filter { bean -> bean.checked }?.forEach { bean ->
                paymentList!!.add(bean.name ?: "")
            }
            val buffer = StringBuffer()
            baseListPayment?.forEach { bean ->
                if (bean.checked) {
                    buffer.append(bean.name.toString() + "、")
                }
            }
            if (buffer.toString().isNotEmpty()) {
                val sel = buffer.deleteCharAt(buffer.length - 1).toString()
                stView.setSelTitle(sel.trim())
            } else {
                stView.setSelTitle("")
            }
        }
    }

    //查询付款方式
    fun getPaymentDefaultAddGoods(
        stView: HomeScreenTitleLayout
    ) {
        // Runs without user action on the add page, so a missing store returns silently with no
        // toast.
        if (TextUtils.isEmpty(distId)) {
            return
        }
        // Only fetches when nothing is cached; with a cache present it does nothing and payment
        // stays unchanged.
        if (baseListPayment == null || baseListPayment!!.isEmpty()) {

            launchOnlyResult({
                val params = HomeHttpModel.buildSingleParam(distId ?: "")
                NetRequest.getHomeService().queryPaymentList(params)
            }, {
                val dataList = ArrayList<BaseListDialogBean>()
                if (it != null) {
                    // The first entry becomes the default: for ["Cash", "Card"], payment is
                    // "Cash", it is checked and shown, and "Card" is unchecked.
                    it.forEachIndexed { index, bean ->
                        if (index == 0) {
                            stView.setSelTitle(bean.name)
                            payment = bean.name
                            dataList.add(BaseListDialogBean(bean.id, bean.name, true, bean.code))
                        } else {
                            dataList.add(BaseListDialogBean(bean.id, bean.name, false, bean.code))
                        }
                    }
                }
                if (!it.isNullOrEmpty()) {
                    baseListPayment = dataList
                }
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }

    //查询付款方式
    fun getPaymentDialogByAddGoods(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout
    ) {
        // Single-select path for the add page; it needs distId and reuses the cache when one
        // exists.
        if (TextUtils.isEmpty(distId)) {
            ToastUtils.showShort("请先选择门店")
            return
        }
        if (baseListPayment == null || baseListPayment!!.isEmpty()) {

            launchOnlyResult({
                val params = HomeHttpModel.buildSingleParam(distId ?: "")
                NetRequest.getHomeService().queryPaymentList(params)
            }, {
                val dataList = ArrayList<BaseListDialogBean>()
                if (it != null) {
                    for (bean in it) {
                        // Pre-checks the entry whose name equals the current payment and shows it
                        // in stView.
                        if (TextUtils.equals(payment, bean.name)) {
                            stView.setSelTitle(bean.name)
                            dataList.add(BaseListDialogBean(bean.id, bean.name, true, bean.code))
                        } else {
                            dataList.add(BaseListDialogBean(bean.id, bean.name, false, bean.code))
                        }
                    }
                }
                if (!it.isNullOrEmpty()) {
                    baseListPayment = dataList
                }
                showPaymentDialog(act, stView)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)

        } else {
            showPaymentDialog(act, stView)
        }
    }

    private fun showPaymentDialog(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout
    ) {
        val title = if (isExpenses == true) {
            "请选择付款方式"
        } else {
            "请选择收款方式"
        }
        val dialog = BaseListDialog();
        // The dialog gets a copy of the list, but the pick sets checked on the shared cached bean
        // at that index and takes payment from its name.
        dialog.show(act, title, baseListPayment?.toMutableList()) { index, bean ->
            baseListPayment?.get(index)?.checked = true
            payment = baseListPayment?.get(index)?.name ?: ""
            stView.setSelTitle(bean?.name ?: "")
        }
    }

    //查询收支方式
    fun getPayType() {
        // Uncached: every call refetches and posts the raw list to baseListDialogBeanPayType.
        if (TextUtils.isEmpty(distId)) {
            ToastUtils.showShort("请先选择门店")
            return
        }
        launchOnlyResult({
            val params = HomeHttpModel.buildSingleParam(distId ?: "")
            NetRequest.getHomeService().queryPaymentList(params)
        }, {
            mutablePayType.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //选择日期
    fun showDateDialog(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout
    ) {
        val calendar = Calendar.getInstance()
        // The picker opens on mSelDate, parsed with YYYY_MM_DD_HH_MM.
        val date = DateUtil.StringToDate(mSelDate, DateStyle.YYYY_MM_DD_HH_MM)
        calendar.time = date

        val vm = this

        // A pick first queries the bill lock with the day as YYYY_MM_DD, the kind "JW" and a
        // one-item list holding distId ("" if none). A non-null result means the day is locked and
        // the old date stays; a null result sets the title (YYYY_MM_DD_HH_MM_J) and
        // mSelReturnsDate (YYYY_MM_DD_HH_MM).
        pickerView = TimePickerBuilder(act, OnTimeSelectListener { date, _ ->
            val dateItems: MutableList<String> = mutableListOf()
            dateItems.add(distId ?: "")
            val req = QueryBillLockDateReq(
                DateUtil.DateToString(date, DateStyle.YYYY_MM_DD),
                "JW",
                dateItems
            )

            QueryBillLockDateHelper.doRequest(act, req) {
                if (it != null) {
                    ToastUtils.showShort("当前选择日期已锁单")
                } else {
                    stView.setSelTitle(DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM_J))
                    mSelReturnsDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM)
                }
            }

        }).setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) {
            bindPickerButtons(vm, it)
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .isCenterLabel(false).setDividerColor(ColorUtils.getColor(R.color.color_ebedf0)).setDate(calendar).setLineSpacingMultiplier(2.5f).build()
        pickerView?.show()

    }

    //默认当前登录人
    fun defLoginUser(stView: HomeScreenTitleLayout) {
        // Uses the euid of the current enterprise bean, or "" if there is none.
        val bean: EnterPriceBean? = UserUtil.getEnterPriceBean()
        val euid = bean?.euid ?: ""
        val params = MyHttpModel.getUserById(euid)
        // Success sets handledBean with only the id and shows the name; errors are ignored and no
        // dialog is shown.
        launchOnlyResult({ defLoginUserRequest(params) }, {
            if (it != null) {
                handledBean = BaseListDialogBean(it.id)
                stView.setSelTitle(it.name)
            }
        }, {}, {}, false)
    }


}
