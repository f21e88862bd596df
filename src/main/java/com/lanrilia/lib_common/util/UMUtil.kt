/*
 * Wires up the analytics and push SDKs for the app and turns incoming push payloads into in-app
 * events, launcher badge counts and custom notifications. initSDK runs the SDK pre-init, then
 * stops unless two stored flags allow full init and push registration, which is done in initUpush.
 * The custom-message path parses the payload into the shared mPushBean and then builds a
 * notification through getNotification, which reads that same field for the click intent and the
 * badge. Ids of posted custom notifications are kept as a JSON list under push_clear_notify so
 * that later notifications on Xiaomi devices can cancel them.
 */
package com.lanrilia.lib_common.util

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.widget.RemoteViews

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.util.BadgerManger
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.enum_.MESSAGETYPE
import com.lanrilia.lib_common.ui.act.NotificationCommonAct
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig

import java.util.Random

import kotlinx.android.parcel.Parcelize

import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object UMUtil {


    /**
     * Last payload parsed by the custom-message handler, shared with getNotification for the click
     * extra and the badge number; stays null until the first custom payload parses, and a failed
     * parse leaves the previous value.
     */
    private var mPushBean: PushBean? = null


    // 获取当前所有运行的进程信息
    private fun getRunningAppProcessInfos(context: Context): List<ActivityManager.RunningAppProcessInfo> {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.runningAppProcesses
    }

    /**
     * Registers for push and stores the returned device token in UserUtil.umToken; it does the
     * same registration step as the end of initUpush but sets no message or click handlers.
     */
    private fun initUmengSDK(context: Context) {
        PushAgent.getInstance(context).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtils.e("注册成功 deviceToken:$deviceToken")
                UserUtil.umToken = (deviceToken)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                LogUtils.e("注册失败 code:$errCode, desc:$errDesc")
            }
        })
    }

    /**
     * 清除通知
     */
    fun clearNotification(context: Context) {
        // Cancels every notification this app has posted; any failure is swallowed, and the stored
        // push_clear_notify id list is left unchanged.
        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancelAll()
        } catch (e: Exception) {
        }
    }


    fun initSDK(context: Context) {
        UMConfigure.setLogEnabled(false)
        // Pre-init runs on every call, including the early returns below, and uses the application
        // context so no activity is kept by the SDK.
        UMConfigure.preInit(context.applicationContext, "YOUR_UMENG_APPKEY", "umeng")
        // Full init only happens once APP_FISRT_INSTALL_TS is stored as true; while the key is
        // missing the default false makes initSDK stop after pre-init.
        if (!MmkvUtils.getBooleanDef("APP_FISRT_INSTALL_TS", false)) return
        UMConfigure.init(context.applicationContext, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //初始化微信key
        PlatformConfig.setWeixin("微信ID", "微信key")
        PlatformConfig.setWXFileProvider("com.lanrilia.jqzproject.fileprovider")
        // When the push switch is off, push is left unregistered for this launch. The handlers
        // below re-check the same key on every message, so switching it later also takes effect
        // without a re-init.
        if (!MmkvUtils.getBooleanDef("push_onoff", true)) return
        // Only reached when both stored flags allow it, so handlers, push registration and the
        // vendor registrations happen only on that path.
        initUpush(context)

    }


    /**
     * upush的初始化
     */
    private var handler: Handler? = null
    private fun initUpush(context: Context) {
        //获取消息推送代理示例
        val mPushAgent = PushAgent.getInstance(context)
        // Handler on the main looper; custom messages are posted through it, so their notification
        // work and event posts run on the main thread.
        handler = Handler(Looper.getMainLooper())

        //设置是否开启声音播放
        mPushAgent.notificationPlaySound = 1;
        //设置自定义消息处理
        val messageHandler: UmengMessageHandler = object : UmengMessageHandler() {

            //处理自定义消息
            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                handler?.post {
                    // Checked inside each posted block, so the push switch as stored at that
                    // moment decides whether the custom message is handled at all.
                    if (!MmkvUtils.getBooleanDef("push_onoff", true)) return@post
                    UTrack.getInstance().trackMsgClick(msg);
                    LogUtils.e("自定义消息:custom》》》" + msg.custom)
                    LogUtils.e("自定义消息:title》》》" + msg.title)
                    LogUtils.e("自定义消息:text》》》" + msg.text)
                    // A message whose custom payload is empty is only tracked and logged; no
                    // event, notification or stored id follows.
                    if (!TextUtils.isEmpty(msg.custom)) {
                        //通知首页代办
                        FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("通知首页代办")
                        // On a JSON error the whole block returns before anything is assigned, so
                        // no notification is posted and mPushBean keeps its previous value.
                        mPushBean = try {
                            Gson().fromJson(msg.custom, PushBean::class.java)
                        } catch (e: Exception) {
                            return@post
                        }
                        //自定义通知
                        msg.builder_id = 1
                        // builder_id is set to 1 just before this, which makes the getNotification
                        // override below take its custom branch and read the mPushBean just
                        // parsed.
                        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Random id in 0..999998, used both as the notification id and as the
                        // value saved for later cancelling.
                        val ran = Random().nextInt(999999)
                        // getNotification runs before notify; on Xiaomi O+ it first cancels every
                        // stored id and empties the key, so the id saved below starts a new list.
                        manager.notify(ran, getNotification(context, msg))
                        try {
                            val push_clear_notify = MmkvUtils.getString("push_clear_notify")
                            if (!TextUtils.isEmpty(push_clear_notify)) {
                                // Gson gives an ArrayList for a List type, which the cast relies
                                // on so the new id can be appended. Example: stored "[12,34]" with
                                // ran 56 becomes "[12,34,56]"; an empty value starts "[56]".
                                val ts = Gson().fromJson<List<Int>>(push_clear_notify, object : TypeToken<List<Int>>() {}.type)
                                val list = ts as ArrayList<Int>
                                list.add(ran)
                                val s = Gson().toJson(list)
                                MmkvUtils.put("push_clear_notify", s)
                            } else MmkvUtils.put("push_clear_notify", Gson().toJson(ArrayList<Int>().apply { this.add(ran) }))
                        } catch (e: Exception) {
                        }
                    }
                }

            }

            //处理通知消息
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                try {
                    // The msgBody extra is a JSON PushBean; if it is missing or malformed the
                    // exception is caught, and event dispatch and the badge are skipped while the
                    // steps after the catch still run.
                    val pushBean = GsonFactory.getSingletonGson().fromJson(msg.extra["msgBody"] as String?, PushBean::class.java)
                    JqzLogUtils.d("收到推送")
                    if (MESSAGETYPE.SALES_TIMES.value == pushBean.messageType) {//销售次数增加推送
                        FlowEventBus.with<Boolean>("HOME_SALESTIMES_REFRESH_TAG").post(true)
                    } else if (MESSAGETYPE.SYS.value == pushBean.messageType || MESSAGETYPE.KINTREE.value == pushBean.messageType) {//系统通告刷新广播列表
                        FlowEventBus.with<String>("EVENT_TAG_REFRESH_HOME_BROADCAST").post("")
                    }
                    // On API 26+ non-Xiaomi devices the badge count from the payload is applied
                    // here; Xiaomi badges are set in getNotification instead.
                    if (Build.VERSION.SDK_INT >= 26) {    //  非小米设备设置角标
                        if (!BadgerManger.isXiaomi()) {
                            BadgerManger.addBadgerNum(context, pushBean.badge)
                        }
                    }
                } catch (e: Exception) {
                }
                // The event posts and badge above run whatever the switch says; only the home
                // refresh event and the SDK's own display are gated by it.
                if (!MmkvUtils.getBooleanDef("push_onoff", true)) return
                FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").post("通知首页代办")
                // The default handling shows the notification through the SDK, which calls
                // getNotification with the message's own builder_id.
                super.dealWithNotificationMessage(context, msg)
            }

            //通知展示
            override fun getNotification(context: Context, msg: UMessage): Notification? {
                // Only messages marked with builder_id 1 by the custom-message path get the custom
                // layout; every other message falls to the SDK default.
                return if (msg.builder_id == 1) {
                    val intent = Intent(context, NotificationCommonAct::class.java)
                    // PushBean is Parcelable through @Parcelize, so the whole bean parsed just
                    // before can ride in the intent for NotificationCommonAct to read as
                    // push_bean.
                    intent.putExtra("push_bean", mPushBean)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Every custom notification uses its own request code, so each PendingIntent
                    // keeps the push_bean it was built with.
                    val pendingIntent = PendingIntent.getActivity(
                        context, Random().nextInt(), intent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                    val builder: Notification.Builder
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On API 26+ a notification must name a channel, so upush_default is
                        // created before the builder uses it; older versions use the channel-less
                        // builder.
                        val channel = NotificationChannel("upush_default", PushAgent.getInstance(context).notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT)
                        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        manager.createNotificationChannel(channel)
                        builder = Notification.Builder(context, "upush_default")
                    } else {
                        builder = Notification.Builder(context)
                    }
                    // MIUI devices get a separate layout; both layouts are filled with the same
                    // title, text and large icon ids.
                    val myNotificationView = if (isMIUI())
                        RemoteViews(context.packageName, R.layout.notification_view_xiaomi)
                    else RemoteViews(context.packageName, R.layout.notification_view)
                    myNotificationView.setTextViewText(R.id.notification_title, msg.title)
                    myNotificationView.setTextViewText(R.id.notification_text, msg.text)
                    myNotificationView.setImageViewBitmap(
                        R.id.notification_large_icon,
                        getLargeIcon(context, msg)
                    )
                    builder.setContent(myNotificationView)
                        .setSmallIcon(getSmallIconId(context, msg))
                        .setTicker(msg.ticker) // 手机状态栏的提示
                        .setAutoCancel(true) //点击后销毁通知
                        .setContentIntent(pendingIntent)
                    // Badge comes from the last parsed payload, 0 when none has parsed; below API
                    // 26 it is not applied at all.
                    val badgeNum = if (mPushBean != null) mPushBean!!.badge else 0
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && BadgerManger.isXiaomi()) {
                        //先清除 所有小米的角标通知
                        try {
                            // Cancels every custom notification id saved so far and then empties
                            // the key, so at most the notification being built stays shown.
                            val push_clear_notify = MmkvUtils.getString("push_clear_notify")
                            if (!TextUtils.isEmpty(push_clear_notify)) {
                                val ts = Gson().fromJson<List<Int>>(push_clear_notify, object : TypeToken<List<Int>>() {}.type)
                                val list = ts as ArrayList<Int>
                                val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                for (ran in list) {
                                    nm.cancel(ran)
                                }
                                MmkvUtils.put("push_clear_notify", "")
                            }
                        } catch (e: Exception) {
                        }
                        // Sets the MIUI message count through reflection on the notification's
                        // extraNotification field; any reflection failure falls back to the
                        // standard setNumber.
                        try {
                            val miuiNotification = builder.notification //miui
                            val field = miuiNotification.javaClass.getDeclaredField("extraNotification")
                            val extraNotification = field[builder.notification]
                            val method = extraNotification.javaClass.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
                            method.invoke(extraNotification, badgeNum)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            builder.setNumber(badgeNum)
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        // Other API 26+ devices get the badge through BadgerManger.
                        BadgerManger.addBadgerNum(context, badgeNum)
                    // The notification getter on the builder produces the Notification that the
                    // caller posts.
                    builder.notification
                } else {
                    // The SDK's default notification is used for every message not marked as
                    // custom.
                    super.getNotification(context, msg)
                }
            }
        }
        //友盟推送给开发者提供的一个用于处理自定义消息和通知消息的方法。
        mPushAgent.messageHandler = messageHandler
        //添加通知点击事件
        val clickHandler = object : UmengNotificationClickHandler() {
            //用户自定义行为处理
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
            }

            //自定义app打开或者其他操作
            override fun launchApp(context: Context, msg: UMessage) {
                // Each click action defers to the SDK default, except the custom action, which
                // does nothing.
                super.launchApp(context, msg)
            }

            //自定义app打开指定的activity
            override fun openActivity(context: Context, msg: UMessage) {
                super.openActivity(context, msg)
            }

            //友盟Url打开方式
            override fun openUrl(context: Context, msg: UMessage) {
                super.openUrl(context, msg)
            }
        }
        // The click and message handlers are both set before register, so messages that arrive
        // after registration already reach them.
        mPushAgent.notificationClickHandler = clickHandler
        //注册推送服务
        mPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                //注册成功会返回deviceToken
                LogUtils.e("注册成功 deviceToken:$deviceToken")
                UserUtil.umToken = (deviceToken)
            }

            override fun onFailure(s: String, s1: String) {
                LogUtils.e("注册失败 code:$s, desc:$s1")
            }
        })
        // Display count given to the SDK after registration; the custom notifications above manage
        // their own badge numbers.
        mPushAgent.displayNotificationNumber = 0;
        // Vendor channel registrations run after the main registration, using their own app ids
        // and keys.
        VivoRegister.register(context)
        val appId = "YOUR_MIPUSH_APP_ID"
        val appKey = "YOUR_MIPUSH_APP_KEY"
        MiPushRegistar.register(context, appId, appKey, false)
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
    }


    /**
     * 判断是否是小米的miui系统
     * @return
     */
    fun isMIUI(): Boolean {
        // Matches the device manufacturer against "xiaomi" ignoring case, so "Xiaomi" and "XIAOMI"
        // both count as MIUI.
        return "xiaomi".equals(Build.MANUFACTURER,true)
    }


    /**
     *                UmengMessageHandler 回调提供的 msg 转换成 PushBean 来接收消息
     */
    @Parcelize
    data class PushBean(
        /**
         * 推送消息类型
         */
        var messageType: String? = null,
        /**
         * 关联id
         */
        var relatedId: String? = null,
        /**
         * 关联编号
         */
        var relatedNo: String? = null,
        /**
         * 记录登记类型
         */
        var jwType: String? = null,
        var year: Int = 0,
        var month: Int = 0,
        var distId: String? = null,
        /**
         * 额外消息id
         */
        var msgId: String? = null,
        /**
         * 角标数量
         */
        var badge: Int = 0,
        var commentId: String? = null,
        var commentReplyId: String? = null,
        var cateId: String? = null,
        var kind: String? = null,
        var type: String? = null
    ) : Parcelable

}
