/*
 * Acts as a short-lived screen that turns a push notification payload into navigation: it reads
 * the payload, opens the detail page chosen by its message type, then finishes itself.
 * getBundleExtras stores the parcelable found under "push_bean" in mBean, and initRequestData then
 * calls goPage, which relies on that field already being set. Before routing, a non-empty message
 * id is posted on the "REFRESH_MESSAGE_STATUS" bus channel. Most types navigate and close at once,
 * but LOGIN_APV first runs an asynchronous query and finishes only in its callback.
 */
package com.lanrilia.lib_common.ui.act

import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.databinding.CommonNotificationBinding
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.entity.IncomingCheckRecord
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.enum_.MESSAGETYPE
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.vm.LoginApvVM
import com.lanrilia.lib_common.util.UMUtil

class NotificationCommonAct : BaseNotMVVMActivity<CommonNotificationBinding>() {
    /**
     * Null when the extras are missing or have no "push_bean" entry; goPage then closes the screen
     * without navigating.
     */
    private var mBean: UMUtil.PushBean? = null
    override fun getContentViewLayoutID(): Int {
        return R.layout.common_notification
    }

    override fun getBundleExtras(extras: Bundle?) {
        // The safe call leaves mBean null when extras is null, rather than throwing.
        mBean = extras?.getParcelable("push_bean")
    }

    override fun initRequestData() {
        // goPage reads mBean, so it depends on getBundleExtras having already stored the payload.
        goPage()
    }

    override fun CommonNotificationBinding.initView() {
    }

    // Opens the page matching the push message type, then closes this screen
    fun goPage() {
        // Copied into a local val so the null check smart-casts; the mutable property could not be
        // smart-cast.
        val pushBean = mBean
        if (pushBean == null) {
            finish()
            return
        }
        if (TextUtils.isEmpty(pushBean.messageType)) {
            finish()
            return
        }
        // This posts for every type with a message id, including types that open no page, so
        // listeners can refresh the message status either way.
        if (!TextUtils.isEmpty(pushBean.msgId)) {
            FlowEventBus.with<String>("REFRESH_MESSAGE_STATUS").post(pushBean.msgId!!)
        }
        // The three approval groups return early from this when; every other type falls through to
        // the if-else chain below.
        when (pushBean.messageType) {
            MESSAGETYPE.APV.value, MESSAGETYPE.APV_CCP.value, MESSAGETYPE.APV_CANCEL.value -> {
                val relatedId = pushBean.relatedId
                // A null relatedId skips navigation, but the screen still finishes.
                if (relatedId != null) {
                    postRouterPage(
                        "/home/approval_detail_page",
                        "KEY" to relatedId
                    )
                }
                finish()
                return
            }
            MESSAGETYPE.ACS_APV.value -> {
                val relatedId = pushBean.relatedId
                if (relatedId != null) {
                    postRouterPage(
                        "/home/approval_voucher_detail_page",
                        "KEY" to relatedId
                    )
                }
                finish()
                return
            }
            MESSAGETYPE.SALE_APV.value, MESSAGETYPE.ATS_CPP.value,MESSAGETYPE.ATS_CANCEL.value -> {
                val relatedId = pushBean.relatedId
                if (relatedId != null) {
                    postRouterPage(
                        "/home/sales_approval_detail_page",
                        "KEY" to relatedId
                    )
                }
                finish()
                return
            }
        }
        val isShiftMessage: Boolean = pushBean.messageType == MESSAGETYPE.SHIFT.value ||
                pushBean.messageType == MESSAGETYPE.SHIFT_PRE.value
        if (isShiftMessage) {
            var s = ""
            // Year 12 and month 3 give "12:3"; if either value is zero or negative, the page
            // receives an empty string.
            if (pushBean.year > 0 && pushBean.month > 0) {
                s = pushBean.year.toString() + ":" + pushBean.month
            }
            postRouterPage(
                "/home/app_shift",
                "KEY" to s
            )
            finish()
        } else if (pushBean.messageType == MESSAGETYPE.HANDOVER.value) {
            val bundle = Bundle()
            // Unlike the other branches, this one passes relatedId through a Bundle straight to
            // ARouter, and the value may be null.
            bundle.putString("KEY", pushBean.relatedId)
            ARouter.getInstance().build("/home/app_changeshifts_transitpage").with(bundle)
                .navigation()
            finish()
        } else if (pushBean.messageType == MESSAGETYPE.FIRM.value) {
            // FIRM and DIST_IN build the same bean with NEW status, relatedId and jwType; they
            // differ only in the target route.
            val bean = HomeDistPurchaseOrderBean()
            bean.status = HomeDistPurchaseRequest.NEW.value
            bean.type = pushBean.jwType
            bean.id = pushBean.relatedId
            postRouterPage(
                "/home/app_company",
                "KEY" to bean
            )
            finish()
        } else if (pushBean.messageType == MESSAGETYPE.LOC.value) {
            // LOC requires both relatedId and jwType; if either is null this screen just closes.
            val id: String = pushBean.relatedId ?: run { finish(); return }
            val status: String = IncomingCheckEnum.NEW.value
            val type: String = pushBean.jwType ?: run { finish(); return }
            val incomingCheckRecord =
                IncomingCheckRecord(
                    id,
                    "",
                    "",
                    "",
                    "",
                    status,
                    type
                )
            postRouterPage(
                "/home/app_incoming_detail_page",
                "KEY" to incomingCheckRecord
            )
            finish()
        } else if (pushBean.messageType == MESSAGETYPE.MEMBER_APPOINTMENT.value) {
            // A null relatedNo becomes an empty key instead of aborting the navigation.
            val appointmentNo = pushBean.relatedNo ?: ""
            postRouterPage(
                "/home/app_member_appointment_detail_page",
                "KEY" to appointmentNo
            )
            finish()
        } else if (pushBean.messageType == MESSAGETYPE.DIST_IN.value) {
            val bean = HomeDistPurchaseOrderBean()
            bean.id = pushBean.relatedId
            bean.type = pushBean.jwType
            bean.status = HomeDistPurchaseRequest.NEW.value
            postRouterPage(
                "/home/app_receipt",
                "KEY" to bean
            )
            finish()
        } else if (pushBean.messageType == MESSAGETYPE.LOGIN_APV.value) {
            // finish is deferred to the callback, so this screen stays open until the query
            // returns.
            LoginApvVM().queryAppAuthWait {
                // A null result or a blank channel shows a short toast and opens no page.
                if (it != null && !TextUtils.isEmpty(it.channel)) {
                    postRouterPage(
                        "/home/LOGIN_APV_PAGE",
                        "KEY" to (it.channel ?: "")
                    )
                } else {
                    ToastUtils.showShort("已取消登录授权")
                }
                finish()
            }
        } else {
            // Message types not matched above close the screen without opening anything.
            finish()
        }
    }
}
