/*
 * Turns a tapped push notification into navigation: a JSON payload under "msgBody" arrives either
 * through the vendor-channel callback or directly in the launch intent's extras, and both routes
 * feed getNotificationContent. That method parses the payload into UMUtil.PushBean, broadcasts the
 * message id, chooses a destination route by messageType and, in most branches, finishes the
 * activity so it only passes through. The context and resource overrides pin font scale and
 * configuration to defaults for this screen.
 */
package com.lanrilia.lib_common.ui.act

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.hjq.gson.factory.GsonFactory
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.v.ContainerFmActivity
import com.lanrilia.core.util.DisplayUtil
import com.lanrilia.core.util.LogUtil
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.entity.IncomingCheckRecord
import com.lanrilia.lib_common.entity.LoginApv
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.enum_.MESSAGETYPE
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.vm.LoginApvVM
import com.lanrilia.lib_common.util.UMUtil
import com.umeng.message.UmengNotifyClick
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.entity.UMessage

class MfrMessageActivity : UmengNotifyClickActivity() {

    /**
     * Prefix for every log line written here.
     */
    private val TAG: String = "MfrMessageActivity======"

    /**
     * Scale handed to DisplayUtil.attachBaseContext when the base context is wrapped.
     */
    private val fontScale: Float = 1.0f
    /**
     * Umeng click helper fed with the intent in onCreate and onNewIntent; onMessage reads
     * "msgBody" from the message extras, falling back to "" when the key or the map is missing,
     * and getNotificationContent ignores that.
     */
    private val mNotificationClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            var extrasContent = msg.extra?.get("msgBody") ?: ""
            LogUtil.d("${TAG}离线厂家通道 extrasContent：$extrasContent")
            getNotificationContent(extrasContent)
        }
    }

    /**
     * Branches are checked top to bottom and the first matching messageType wins; a type matching
     * no branch navigates nowhere and leaves the activity open. Any exception, including a JSON
     * parse failure, is logged and finishes the activity.
     */
    private fun getNotificationContent(extrasContent: String) {
        try {
            // Returns without finishing, so the activity stays open and a payload arriving through
            // the other delivery path can still be handled.
            if (TextUtils.isEmpty(extrasContent)) {
                return
            }
            val messageBean = GsonFactory.getSingletonGson().fromJson(extrasContent, UMUtil.PushBean::class.java)
            if (TextUtils.isEmpty(messageBean.messageType)) {
                finish()
                return
            }
            if (!TextUtils.isEmpty(messageBean.msgId)) {
                // The non-null assertion holds because of the emptiness check just above; the id
                // is posted before routing, for whichever subscriber listens on
                // "REFRESH_MESSAGE_STATUS".
                FlowEventBus.with<String>("REFRESH_MESSAGE_STATUS").post(messageBean.msgId!!)
            }
            val messageType = messageBean.messageType
            if (messageType == MESSAGETYPE.APV.value
                    || messageType == MESSAGETYPE.APV_CCP.value
                    || messageType == MESSAGETYPE.APV_CANCEL.value
                    || messageType == MESSAGETYPE.AFP.value
                    || messageType == MESSAGETYPE.ABR.value
                    || messageType == MESSAGETYPE.ART.value
                    || messageType == MESSAGETYPE.ACE.value) {
                // The apply block runs only when relatedId is non-null; finish runs either way, so
                // a missing id just closes the activity without navigating.
                messageBean.relatedId?.apply {
                    postRouterPage("/home/approval_detail_page", "KEY" to messageBean.relatedId)
                }
                finish()
            } else if (messageType == MESSAGETYPE.ACS_APV.value) {
                messageBean.relatedId?.apply {
                    postRouterPage("/home/approval_voucher_detail_page", "KEY" to messageBean.relatedId)
                }
                finish()
            } else if (messageType == MESSAGETYPE.SALE_APV.value
                    || messageType == MESSAGETYPE.ATS_CPP.value
                    || messageType == MESSAGETYPE.ATS_CANCEL.value
            ) {//售卖审批
                messageBean.relatedId?.apply {
                    postRouterPage("/home/sales_approval_detail_page", "KEY" to messageBean.relatedId)
                }
                finish()
            } else if (messageType == MESSAGETYPE.SHIFT.value || messageType == MESSAGETYPE.SHIFT_PRE.value) {
                // KEY becomes "year:month", for example year 2024 and month 5 give "2024:5"; if
                // either value is not positive, an empty string is passed.
                postRouterPage(
                    "/home/app_shift", "KEY" to
                            if (messageBean.year > 0 && messageBean.month > 0) "${messageBean.year}:${messageBean.month}" else ""
                )
                finish()
            } else if (messageType == MESSAGETYPE.HANDOVER.value) { // 交接班提醒
                val bundle = Bundle()
                bundle.putString("KEY", messageBean.relatedId)
                // This route uses ARouter with a Bundle directly instead of postRouterPage, and
                // relatedId goes in even when null.
                ARouter.getInstance().build("/home/app_changeshifts_transitpage")
                    .with(bundle)
                    .navigation()
                finish()
            } else if (messageType == MESSAGETYPE.FIRM.value) {
                // FIRM and DIST_IN build the same bean shape with status NEW and differ only in
                // the route they open.
                val bean = HomeDistPurchaseOrderBean().apply {
                    status = HomeDistPurchaseRequest.NEW.value
                    type = messageBean.jwType
                    id = messageBean.relatedId
                }
                postRouterPage("/home/app_company", "KEY" to bean)
                finish()
            } else if (messageType == MESSAGETYPE.LOC.value) {
                // A null relatedId or jwType throws here. The catch below logs it and finishes
                // the activity.
                postRouterPage("/home/app_incoming_detail_page",
                    "KEY" to IncomingCheckRecord(
                            messageBean.relatedId!!,
                            "",
                            "",
                            "",
                            "",
                            IncomingCheckEnum.NEW.value,
                            messageBean.jwType!!
                    )
                )
                finish()
            } else if (messageType == MESSAGETYPE.MEMBER_APPOINTMENT.value) { //预约提醒
                // Appointment messages key on relatedNo rather than relatedId.
                postRouterPage("/home/app_member_appointment_detail_page", "KEY" to (messageBean.relatedNo ?: ""))
                finish()
            } else if (messageType == MESSAGETYPE.DIST_IN.value) { // 采购入库
                val bean = HomeDistPurchaseOrderBean().apply {
                    id = messageBean.relatedId
                    type = messageBean.jwType
                    status = HomeDistPurchaseRequest.NEW.value
                }
                postRouterPage("/home/app_receipt", "KEY" to bean)
                finish()
            } else if (messageType == MESSAGETYPE.SALES_TIMES.value) {
                postRouterPage("/home/home_newsalestimes_path")
                finish()
            } else if (messageType == MESSAGETYPE.REQUEST.value) {
                // Extra keys are used exactly as spelled, because the receiving page reads them by
                // these strings.
                val bundle = Bundle().apply {
                    putString("transferrequest_ohter_biz_id", messageBean.relatedId)
                    putString("transferrequest_ohter_biz_type", messageBean.jwType)
                }
                ARouter.getInstance().build("/home/transferrequest_detail")
                    .with(bundle)
                    .navigation()
                finish()
            } else if (messageType == MESSAGETYPE.JXS.value
                    || messageType == MESSAGETYPE.PXS.value
                    || messageType == MESSAGETYPE.JXSD.value
                    || messageType == MESSAGETYPE.JXS_SALE.value
                    || messageType == MESSAGETYPE.PXS_SALE.value
                    || messageType == MESSAGETYPE.CL.value
                    || messageType == MESSAGETYPE.COMMENT.value) {
                // A kind of "SALE" passes relatedId as the bill id, and "DETAIL" passes it as the
                // detail id. isFromSalesList is true when type is null or empty. For any other
                // kind nothing navigates and nothing finishes in this branch.
                if ("SALE" == messageBean.kind) {
                    goToPage(true,
                            messageBean.relatedId ?: "",
                            "",
                            comBean = CommentComBean(
                                    messageBean.relatedId, "", messageBean.type, messageBean.cateId
                            ),
                            isFromSalesList = messageBean.type?.isEmpty() ?: true,
                            commentId = messageBean.commentId ?: "",
                            replyId = messageBean.commentReplyId ?: ""
                    )
                } else if ("DETAIL" == messageBean.kind) {
                    goToPage(false,
                            "",
                            messageBean.relatedId ?: "",
                            comBean = CommentComBean(
                                    messageBean.relatedId, "", messageBean.type, messageBean.cateId
                            ),
                            isFromSalesList = messageBean.type?.isEmpty() ?: true,
                            commentId = messageBean.commentId ?: "",
                            replyId = messageBean.commentReplyId ?: ""
                    )
                }

            } else if (messageType == MESSAGETYPE.SYS.value || messageType == MESSAGETYPE.KINTREE.value) {
                // SYS and KINTREE share one detail page, keyed by relatedId or "".
                postRouterPage("/home/businessmsgdetail_sys_page", "KEY" to (messageBean.relatedId ?: ""))
                finish()
            } else if (messageType == MESSAGETYPE.LOGIN_APV.value) { //登录授权
                // The query is asynchronous, so finish is deferred into the callback and the
                // activity stays up until it answers. A result with a non-empty channel opens the
                // approval page; a null result or an empty channel shows a cancellation toast
                // instead.
                LoginApvVM().queryAppAuthWait { loginApv: LoginApv? ->
                    if (loginApv != null && !TextUtils.isEmpty(loginApv.channel)) {
                        postRouterPage("/home/LOGIN_APV_PAGE", "KEY" to (loginApv.channel ?: ""))
                    } else {
                        ToastUtils.showShort("已取消登录授权")
                    }
                    finish()
                }
            }
        } catch (e: Exception) {
            LogUtil.d("${TAG}getNotificationContent error：${e.message}")
            finish()
        }
    }

    /**
     * Packs the sales-times detail arguments into a Bundle, with the CommentComBean as the "KEY"
     * parcelable, then navigates and finishes. This is the only place the JXS/PXS/COMMENT branch
     * finishes.
     */
    private fun goToPage(
            isBigOrder: Boolean, billId: String,
            detailId: String, comBean: CommentComBean, cateName: String = "",
            isFromSalesList: Boolean = false, commentId: String = "", replyId: String = ""
    ) {
        val bundle = Bundle().apply {
            putBoolean("HOME_SALESTIMES_ISBIGORDER", isBigOrder)
            putString("HOME_SALESTIMES_CATENAME", cateName)
            putString("HOME_SALESTIMES_PRODUCTS_RANKING_BILLID", billId)
            putString("HOME_SALESTIMES_PRODUCTS_RANKING_DETAILID", detailId)
            putBoolean("HOME_SALESTIMES_FROM_SALESLIST", isFromSalesList)
            putString("HOME_SALESTIMES_COMMENT_ID", commentId)
            putString("HOME_SALESTIMES_REPLY_ID", replyId)
            putParcelable("KEY", comBean)
        }
        ARouter.getInstance()
                .build("/home/home_newsalestimes_detail_path")
                .with(bundle)
                .navigation()
        finish()
    }

    /**
     * 普通容器跳转
     * @param routePath 路由地址
     * @param bundle 跳转参数
     * @param reqCode 请求码
     */
    private fun startContainerActivity(routePath: String, bundle: Bundle? = null, reqCode: Int? = null) {
        // The target fragment is named by the "fragment" extra and the optional arguments travel
        // as "bundle". A null reqCode starts normally; any other value starts for result with that
        // code.
        val intent = Intent(this, ContainerFmActivity::class.java)
        intent.putExtra("fragment", routePath)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        when (reqCode) {
            null -> startActivity(intent)
            else -> startActivityForResult(intent, reqCode)
        }
    }

    /**
     * If wrapping through DisplayUtil throws, the activity still attaches, using the unwrapped
     * newBase.
     */
    override fun attachBaseContext(newBase: Context?) {
        try {
            val newContext = DisplayUtil.attachBaseContext(newBase, fontScale)
            super.attachBaseContext(newContext)
        } catch (ignore: Exception) {
            super.attachBaseContext(newBase)
        }
    }

    /**
     * Runs on every call: each time, it resets the returned Resources to a default Configuration
     * (which includes font scale 1) against the current display metrics. Failures are only
     * printed, and the resources are returned unchanged.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        try {
            val config = Configuration()
            config.setToDefaults()
            resources.updateConfiguration(config, resources.getDisplayMetrics())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.commom_act_mfrmessage)
        // Handing the intent to the Umeng helper may trigger onMessage. The direct-extras read
        // below runs as well, and whichever path carries a non-empty msgBody drives navigation.
        mNotificationClick.onCreate(this, intent);

        val extras = intent.extras
        val extrasContent = extras?.getString("msgBody") ?: ""
        LogUtil.d("${TAG}在线友盟通道 extrasContent：$extrasContent")
        getNotificationContent(extrasContent)
    }

    /**
     * Only the Umeng helper sees the new intent; the direct "msgBody" read in onCreate is not
     * repeated, and getIntent is not replaced.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mNotificationClick.onNewIntent(intent)
    }

}
