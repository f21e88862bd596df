/*
 * Sends a tapped home to-do item to the detail screen that matches the item's kind code. Most
 * kinds navigate at once with the item's related id or number. The inbound transfer kind and the
 * company receipt kind first copy the item into a HomeDistPurchaseOrderBean. While that order is
 * still in the new status, the code asks the home service for a bill lock before it opens a
 * receipt page. The bean's billLock flag carries the outcome to that page: false when the lock was
 * granted or not needed, true when the request failed or another user holds the lock.
 */
package com.lanrilia.module_home.application.home

import android.app.Activity
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoItemBean
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoKeyBean
import com.lanrilia.lib_common.enum_.MESSAGETYPE
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.CSTransitPageUtil
import com.lanrilia.module_home.application.incomingCheck.IncomingCheckDetailAct
import com.lanrilia.lib_common.R as CR

/**
 * Extends BaseViewModel, which supplies the launchOnlyResult and defUI members used in the lock
 * request below.
 */
open class HomeToBeDoneClickViewModel : BaseViewModel() {

    /**
     * Compares the kind code with the constants branch by branch, and only the first match runs. A
     * code that matches none of the branches does nothing.
     */
    fun goDetail(
        itemBean: HomePageUserTodoInfoItemBean?,
        activity: Activity
    ) {
        // Null when the item or its kind is null.
        val key = itemBean?.kind?.code

        if (key == HomePageUserTodoInfoKeyBean.APV.status
            || key == HomePageUserTodoInfoKeyBean.APV_CCP.status
            || key == HomePageUserTodoInfoKeyBean.APV_CANCEL.status
            || key == MESSAGETYPE.AFP.value
            || key == MESSAGETYPE.ABR.value
            || key == MESSAGETYPE.ART.value
            || key == MESSAGETYPE.ACE.value
        ) {//新零售单
            openApprovalDetail(itemBean!!, activity)
        } else if (key == HomePageUserTodoInfoKeyBean.SALE_APV.status
            || key == HomePageUserTodoInfoKeyBean.ATS_CPP.status
            || key == HomePageUserTodoInfoKeyBean.ATS_CANCEL.status
        ) {//新零售销售单
            openSalesApprovalDetail(itemBean!!, activity)
        } else if (key == HomePageUserTodoInfoKeyBean.ACS_APV.status
        ) {//手工凭证审核
            openApprovalVoucherDetail(itemBean!!, activity)
        } else if (key == HomePageUserTodoInfoKeyBean.DIST_IN.status) {//调拨入库
            //去单据详情之前，先加会计锁。成功后再进详情页
            openDistInDetail(itemBean!!, activity)
        } else if (key == HomePageUserTodoInfoKeyBean.UP.status) {
            activity.toast("敬请期待")
        } else if (key == HomePageUserTodoInfoKeyBean.FIRM.status) {
            //去单据详情之前，先加会计锁。成功后再进详情页
            openFirmOrderDetail(itemBean!!, activity)
        } else if (key == HomePageUserTodoInfoKeyBean.LOC.status) {
            // The incoming check record is built from the to-do parameter type, or an empty string
            // when that is missing, plus the related id.
            postRouterPage(
                "/home/app_incoming_detail_page", "KEY" to IncomingCheckDetailAct.createIncomingCheckRecord(
                    itemBean?.userTodoParamRspVo?.type ?: "",itemBean?.relatedId
                )
            )

        } else if (key == HomePageUserTodoInfoKeyBean.HANDOVER.status) {
            // Passes the related id, or an empty string when it is missing.
            CSTransitPageUtil.goPage(activity, itemBean?.relatedId ?: "", false)
        } else if (key == HomePageUserTodoInfoKeyBean.BOOK.status) {
            postRouterPage("/home/app_member_appointment_detail_page", "KEY" to (itemBean?.relatedNo ?: ""))
        } else if (key == HomePageUserTodoInfoKeyBean.REQUEST.status) {//转赠、寄存
            // This branch calls ARouter directly instead of postRouterPage, so the id and the type
            // travel as two separate string extras in a Bundle.
            val bundle = Bundle()
            bundle.putString("transferrequest_ohter_biz_id", itemBean?.relatedId)
            bundle.putString("transferrequest_ohter_biz_type", itemBean?.userTodoParamRspVo?.type)
            ARouter.getInstance().build("/home/transferrequest_detail").with(bundle).navigation()
        }

    }

    /**
     * 新零售 -- 审批单详情
     */
    private fun openApprovalDetail(bean: HomePageUserTodoInfoItemBean, activity: Activity) {
        // Opens nothing when relatedId is null.
        bean.relatedId?.let {
            postRouterPage("/home/approval_detail_page", "KEY" to it)
        }
    }

    /**
     * 新零售 -- 销售审批单详情
     */
    private fun openSalesApprovalDetail(bean: HomePageUserTodoInfoItemBean, activity: Activity) {
        // Opens nothing when relatedId is null.
        bean.relatedId?.let {
            postRouterPage("/home/sales_approval_detail_page", "KEY" to it)
        }
    }

    /**
     * 手工凭证审核
     */
    private fun openApprovalVoucherDetail(bean: HomePageUserTodoInfoItemBean, activity: Activity) {
        // Unlike the two methods above, this navigates even when relatedId is null and passes the
        // null through.
        postRouterPage(
            "/home/approval_voucher_detail_page",
            "KEY" to bean.relatedId
        )
    }

    /**
     * 调拨入库详情
     */
    private fun openDistInDetail(bean: HomePageUserTodoInfoItemBean, activity: Activity) {
        // Copies the store-receipt fields onto the order bean. Here value1 becomes the outbound
        // location name and distId becomes the inbound dist id.
        val distPurchaseOrderBean = HomeDistPurchaseOrderBean()
        distPurchaseOrderBean.createTime = bean.createTime
        distPurchaseOrderBean.id = bean.relatedId
        distPurchaseOrderBean.type = bean.userTodoParamRspVo?.type
        distPurchaseOrderBean.status = bean.userTodoParamRspVo?.status?.code
        distPurchaseOrderBean.kind = bean.relatedKind
        distPurchaseOrderBean.number = bean.relatedNo
        distPurchaseOrderBean.bizTime = bean.userTodoParamRspVo?.time
        distPurchaseOrderBean.locOutName = bean.userTodoParamRspVo?.value1
        distPurchaseOrderBean.distIdIn = bean.userTodoParamRspVo?.distId
        // Quantity is stored on the order bean as text.
        distPurchaseOrderBean.quantity = bean.userTodoParamRspVo?.quantity.toString()

        // Type 1 selects the store receipt route and the lock objects that end in FH.
        addCompanyOrShopBillLock(distPurchaseOrderBean, activity, 1)
    }

    /**
     * 公司入库详情
     */
    private fun openFirmOrderDetail(bean: HomePageUserTodoInfoItemBean, activity: Activity) {
        // In the company mapping, value becomes the outbound dist name and value1 the inbound
        // location id, and time fills both bizTime and createTime.
        val distPurchaseOrderBean = HomeDistPurchaseOrderBean()
        distPurchaseOrderBean.id = bean.relatedId
        distPurchaseOrderBean.distNameOut = bean.userTodoParamRspVo?.value
        distPurchaseOrderBean.number = bean.relatedNo
        distPurchaseOrderBean.quantity = bean.userTodoParamRspVo?.quantity.toString()
        distPurchaseOrderBean.locIdIn = bean.userTodoParamRspVo?.value1
        distPurchaseOrderBean.bizTime = bean.userTodoParamRspVo?.time
        distPurchaseOrderBean.createTime = bean.userTodoParamRspVo?.time
        distPurchaseOrderBean.status = bean.userTodoParamRspVo?.status?.code
        distPurchaseOrderBean.type = bean.userTodoParamRspVo?.type

        // Type 0 selects the company receipt route and the lock objects that end in TH.
        addCompanyOrShopBillLock(distPurchaseOrderBean, activity, 0)

    }

    /**
     * 公司 门店入库锁定
     * @param type 0=公司入库+调拨 1=门店入库
     */
    private fun addCompanyOrShopBillLock(bean: HomeDistPurchaseOrderBean, activity: Activity, type: Int) {
        // Only orders in the NEW status request a lock. Any other status skips to the else branch
        // and opens the page with billLock false.
        if (bean.status == HomeDistPurchaseRequest.NEW.value) {//新建状态
            // Lock object code. For a bean type other than JW or JWR it stays empty and is sent
            // that way.
            var sc = ""
            // Worked example: bean type "JW" with type 0 gives "JTH", and bean type "JWR" with
            // type 1 gives "PFH".
            if (TextUtils.equals("JW", bean.type)) {//公司调拨入库时公司的lockObj是JTH 采购入库是JFH
                sc = if (type == 0)
                    "JTH" else "JFH"
            } else if (TextUtils.equals(
                    "JWR",
                    bean.type
                )
            ) {
                sc = if (type == 0)
                    "PTH" else "PFH"
            }
            // A null id or number is sent as an empty string.
            val addBillLockParam = HomeHttpModel.buildaddBillLockParam(bean.id ?: "", sc, bean.number ?: "")
            // The arguments are, in order: the request, the success handler, the error handler, an
            // empty completion block, and true.
            launchOnlyResult(
                {
                    NetRequest.homeService.addBillLock(addBillLockParam)
                },
                { response ->
                    if (response != null && response.lockResult) {//锁定成功
                        if (type == 0) {
                            bean.billLock = false
                            postRouterPage(
                                "/home/app_receipt_company_detail_router",
                                "KEY" to bean
                            )
                        } else {
                            bean.billLock = false
                            postRouterPage("/home/app_receipt_detail_router", "KEY" to bean)
                        }
                    } else {
                        showBillLockDialog(bean, activity, type, response)
                    }
                },
                { error ->
                    defUI.toastEvent.postValue(error.errMsg)
                    bean.billLock = true
                    if (type == 0) {
                        postRouterPage("/home/app_receipt_company_detail_router", "KEY" to bean)
                    } else {
                        postRouterPage("/home/app_receipt_detail_router", "KEY" to bean)
                    }
                },
                {
                }, true
            )
        } else {
            // No lock is requested here, so the page opens with billLock false.
            if (type == 0) {
                bean.billLock = false
                postRouterPage(
                    "/home/app_receipt_company_detail_router",
                    "KEY" to bean
                )
            } else {
                bean.billLock = false
                postRouterPage(
                    "/home/app_receipt_detail_router",
                    "KEY" to bean
                )
            }
        }
    }

    /**
     * type 公司（调拨）入库 0  门店入库 1
     *
     */
    fun showBillLockDialog(bean: HomeDistPurchaseOrderBean, activity: Activity, type: Int, response: AddBillLockRsp?) {
        // The message is built by formatting lockUser into the content string, using an empty
        // string when the response or its lockUser is null.
        val title = StringUtils.getString(R.string.module_home_storereturns_dialogjstitle)
        val content = StringUtils.getString(R.string.module_home_storereturns_dialogjscontent2)
        val mes = String.format(content, response?.lockUser ?: "")
        // The activity must be an AppCompatActivity, or this cast throws.
        DialogUtils.showTipsSignDialog(
            activity as AppCompatActivity,
            title,
            mes,
            StringUtils.getString(CR.string.confirm_),
            false
        ) { _, _ ->
            if (type == 0) {
                bean.billLock = true
                postRouterPage(
                    "/home/app_receipt_company_detail_router",
                    "KEY" to bean
                )
            } else {
                bean.billLock = true
                postRouterPage("/home/app_receipt_detail_router", "KEY" to bean)
            }

            return@showTipsSignDialog false

        }
    }

    /**
     * Span that opens the approval detail page for the bean's id. A click does nothing when the id
     * is null.
     */
    inner class LinkFormDetailClickSpan(val bean: DeptFormDefaultValueVo) : ClickableSpan() {
        override fun onClick(widget: View) {
            bean.id?.let {
                postRouterPage("/home/approval_detail_page", "KEY" to it)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Draws the link text without an underline, in color_00c490.
            ds.isUnderlineText = false
            ds.color = ColorUtils.getColor(R.color.color_00c490)
        }
    }

}
