/*
 * Filter screen for the expense or income list. It reads the current query and preselected labels
 * from the launching bundle, then lets the user pick a store, payment method, document status and
 * time range. Each choice is written straight into pageRequest, while selectedPayType and
 * selectedStatus keep the display names that travel with it. Stores load on open, but payment
 * methods are fetched only on first tap and again after a store change, because picking a store
 * empties payTypeList. Search posts everything over the event bus and closes the screen, and reset
 * rebuilds a fresh request.
 */
package com.lanrilia.module_home.application.expenses

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.ExpensesEnum
import com.lanrilia.lib_common.entity.ExpensesPageReqVo
import com.lanrilia.lib_common.entity.ExpensesPageReqVoByScreen
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.expenses.viewmodel.ExpensesVM
import com.lanrilia.module_home.databinding.ModuleHomeActExpensesScreenBinding
import com.luck.picture.lib.tools.DoubleUtils

@Route(path = "/home/expenses_screent")
class ExpensesScreenAct : BaseActivity<ModuleHomeActExpensesScreenBinding, ExpensesVM>(), View.OnClickListener {

    /**
     * Query being edited. It is null when the bundle has no "KEY", and then every pageRequest?.
     * write below is skipped until reset creates a new one.
     */
    private var pageRequest: ExpensesPageReqVo? = null
    private var selectedPayType: String? = null // 收款方式
    private var selectedStatus: String? = null  // 状态

    /**
     * Copied from the incoming request so that reset can keep it; nothing on this screen changes
     * it.
     */
    private var bizStatus: String? = null
    private var payTypeList: List<BaseListDialogBean>? = null    // 收款方式
    /**
     * Reset copies these into the fresh request. The time picker callback sets the request's own
     * fields, not these.
     */
    private var minBizTime : String? = null // 初始时间
    private var maxBizTime : String? = null     // 最大时间
    private val distList: ArrayList<BaseListDialogBean> = ArrayList()    // 门店
    private var statusList: ArrayList<BaseListDialogBean> = ArrayList()        //  状态

    override fun getBundleExtras(extras: Bundle?) {
        // getBoolean falls back to true only when the key is absent. If extras is null, isExpenses
        // becomes null, which the == true checks treat as income.
        pageRequest = extras?.getSerializable("KEY") as ExpensesPageReqVo?
        selectedPayType = extras?.getString("storereturns_screen_kw")
        selectedStatus = extras?.getString("storereturns_screen_status")
        mViewModel.isExpenses = extras?.getBoolean("TAG_ISEXPENSES",true)
        mViewModel.distId = pageRequest?.distId
        bizStatus = pageRequest?.bizStatus
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_expenses_screen

    override fun ModuleHomeActExpensesScreenBinding.initView() {
        mBinding.click = this@ExpensesScreenAct
        mBinding.titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_show_filter)
        if(mViewModel.isExpenses == true) {
            mBinding.stPaytype.setTitle("付款方式")
            mBinding.ftpTime.setTimeTitle("支出时间")
        } else {
            mBinding.stPaytype.setTitle("收款方式")
            mBinding.ftpTime.setTimeTitle("收入时间")
        }
        mBinding.titleLayout.titleBar.apply { leftTextView.setOnClickListener { finish() } }

        //--------初始化日期-----------
        mBinding.ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
            override fun onClick(startTime: String, endTime: String,type: Int) {//startTime：开始时间； endTime：结束时间; type:日期选择类型
                // selectedTimeType lives in the companion, so it outlives this activity and is
                // reused to restore the picker when the screen is reopened.
                selectedTimeType = type
                // Inside apply the request is the nearest receiver, so minBizTime and maxBizTime
                // here resolve to the request's properties, not the activity fields with the same
                // names.
                pageRequest?.apply {  // 开始时间
                    minBizTime = startTime
                }
                pageRequest?.apply {  // 结束时间
                    maxBizTime = endTime
                }

            }
        })

        //--------初始化进货门店-----------
        loadDistList()
        //--------初始化状态列表-----------
        initStatusOptions()


        //  -----------门店点击-----------
        mBinding.stFxs.rightTextClick {
            showDistDialog()
        }

        //  -----------收款方式点击-----------
        mBinding.stPaytype.rightTextClick {
            // On the first tap this only starts the fetch; the observer in initLiveDataObserve
            // opens the dialog once the result arrives.
            if (payTypeList.isNullOrEmpty()) {
                mViewModel.getPayType()
            } else {
                showPayTypeDialog()
            }
        }

        //  -----------状态点击-----------
        mBinding.stStatus.rightTextClick {
            showStatusDialog()
        }


        // 初始化需要
        if(!pageRequest?.minBizTime.isNullOrEmpty()) {
            val startTime = pageRequest?.minBizTime
            var endTime = pageRequest?.maxBizTime

            if(endTime.isNullOrEmpty()) {
                endTime = pageRequest?.minBizTime
            }

            mBinding.ftpTime.setCurSelectTime(selectedTimeType,TimeUtils.string2Date(startTime),TimeUtils.string2Date(endTime))
        }
    }

    private fun showStatusDialog() {
        val baseListDialog = BaseListDialog()
        baseListDialog.show(this,
            getString(R.string.module_home_sx_title3), statusList) { i, bean ->
            if (TextUtils.equals(StoreReturnsStatusEnum.ALL.value, bean?.id)) {
                pageRequest?.status =""
            } else {
                pageRequest?.status =   bean?.id!!
            }
            // Keeps exactly one check mark, so the dialog reopens on the last pick.
            statusList.forEach { it.checked = false }
            statusList[i].checked = true
            mBinding.stStatus.setSelTitle(bean?.name ?: "")
            // The name is kept so search can post it and a reopened screen can reselect it by name
            // in initStatusOptions.
            selectedStatus = statusList[i].name
        }
    }

    // 门店列表
    private fun loadDistList() {
        // 设置历史数据显示
        mDistViewModel.getDistInfoList { distInfoListResult ->
            if (distInfoListResult != null) {
                // The store whose id equals the request's distId is added checked and its name
                // shown; the others are added unchecked. Entries are appended on each callback,
                // and distList is never cleared here.
                for (dist in distInfoListResult) {
                        if (TextUtils.equals(pageRequest?.distId, dist.distId)) {
                            distList.add(
                                BaseListDialogBean(
                                    dist.distId,
                                    dist.distName,
                                    true
                                )
                            )
                            mBinding.stFxs.setSelTitle(dist.distName)
                        } else {
                            distList.add(BaseListDialogBean(dist.distId, dist.distName, false))
                        }
                }
            }
        }
    }

    override fun initLiveDataObserve() {
        // 收款方式
        mViewModel.baseListDialogBeanPayType.observe(this) { result ->
            if (result.isNotEmpty()) {
                payTypeList = result
                // Matching is by name because the payment dialog stores the display name in
                // pageRequest.payment. Every entry with an equal name gets checked.
                if (pageRequest != null) {
                    // findType
                    for (t in payTypeList!!) {
                        if (TextUtils.equals(pageRequest?.payment, t.name)) {
                            mBinding.stPaytype.setSelTitle(t.name!!)
                            t.checked = true
                        }
                    }
                }
            }
            // This runs even when the result is empty, so the dialog opens with whatever
            // payTypeList currently holds.
            showPayTypeDialog()
        }
    }

    private fun showDistDialog() {
        BaseListDialog().showSearch(this,
            "请选择门店", distList, { i, bean ->
            pageRequest?.distId =  bean?.id!!

            // The view model's distId scopes the next getPayType call. Clearing the payment and
            // emptying payTypeList below makes the next pay-type tap refetch for this store.
            mViewModel.distId = bean?.id
            distList.forEach { it.checked = false }
            distList[i].checked = true

            val name = bean?.name ?: ""
            mBinding.stFxs.setSelTitle(name)
            pageRequest?.payment = ""
            selectedPayType = ""
            payTypeList = ArrayList()
            mBinding.stPaytype.setSelTitle("")
        })
    }

    private fun showPayTypeDialog() {
        val title = if(mViewModel.isExpenses == true)  "请选择付款方式" else "请选择收款方式"
        // toMutableList passes a new list, but the beans are shared, so the checked flags set
        // below show when the dialog opens again.
        BaseListDialog().show(this, title, payTypeList?.toMutableList()) { i, bean ->
            pageRequest?.payment = bean?.name
            selectedPayType  = payTypeList?.get(i)?.name
            payTypeList?.forEach { it.checked = false }
            payTypeList?.get(i)?.checked = true
            mBinding.stPaytype.setSelTitle(bean?.name ?: "")
        }
    }

    /**
     * Restores the labels from the names passed in the bundle; the pick lists mark their own
     * checked entries elsewhere.
     */
    override fun initRequestData() {
        if (pageRequest != null){
            // 收款方式
            if (!TextUtils.isEmpty(selectedPayType)) {
                mBinding.stPaytype.setSelTitle(selectedPayType!!)
            }

            if (!TextUtils.isEmpty(selectedStatus)) {
                mBinding.stStatus.setSelTitle(selectedStatus!!)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> { // 重置
                // Ignores rapid repeated taps so one press resets only once.
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // Builds a fresh request: page 1, 20 per page, kind PYO for expenses or PYI
                // otherwise, with the original bizStatus carried over.
                pageRequest = ExpensesPageReqVo()
                pageRequest?.curPage = 1
                pageRequest?.pageSize = 20

                pageRequest?.kind = if (mViewModel.isExpenses == true) ExpensesEnum.PYO.value else ExpensesEnum.PYI.value
                pageRequest?.bizStatus = bizStatus
                selectedTimeType = -1
                mBinding.ftpTime.setCurSelectTime(selectedTimeType,null,null)
                pageRequest?.minBizTime = minBizTime
                pageRequest?.maxBizTime = maxBizTime


                // Empties the store scope. Together with the emptied payTypeList below, the next
                // pay-type tap fetches without a store.
                mViewModel.distId = ""

                for (temp in distList) {
                    temp.checked = false
                }
                payTypeList = ArrayList()
                for (t in statusList) {
                    t.checked = false                }
                mBinding.stFxs.setSelTitle("")
                mBinding.stPaytype.setSelTitle("")
                mBinding.stStatus.setSelTitle("")

                selectedPayType = ""
                selectedStatus = ""
            }

            R.id.tv_search -> {  // 搜索
                // Guards against a double tap posting the query twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // 查询条件
                val data = ExpensesPageReqVoByScreen(pageRequest, selectedPayType, selectedStatus)
                // Only subscribers to this key receive the query. finish then returns the user to
                // the list.
                FlowEventBus.with("HOME_STORERETURNS_SEARCH").post(data)
                finish()
            }
        }
    }

    private fun initStatusOptions() {
        // 单据状态
        val allName = getString(R.string.module_home_storeallocation_djstatus1)
        // Each option starts checked when its name equals the selectedStatus from the bundle. For
        // example, a passed name equal to the ADT option's checks that entry, and the label below
        // shows it.
        statusList.add(BaseListDialogBean(StoreReturnsStatusEnum.ALL.value, allName, TextUtils.equals(allName, selectedStatus)))
        statusList.add(BaseListDialogBean(StoreReturnsStatusEnum.NEW.value, "新建", TextUtils.equals("新建", selectedStatus)))
        statusList.add(BaseListDialogBean(StoreReturnsStatusEnum.CFD.value, "确认", TextUtils.equals("确认", selectedStatus)))
        statusList.add(BaseListDialogBean(StoreReturnsStatusEnum.ADT.value, "审核", TextUtils.equals("审核", selectedStatus)))
        // 更新label
        val checkedItemBeanList = statusList.filter { temp -> temp.checked }
        if (checkedItemBeanList.isNotEmpty()) {
            mBinding.stStatus.setSelTitle(checkedItemBeanList[0].name!!)
        }
    }

    /**
     * A companion var is shared by every instance of this screen, which is why the time type
     * survives between openings.
     */
    companion object {
        // 日期选择类型
        private var selectedTimeType = -1
    }
}
