// Stand-in for Umeng push's com.umeng.message.UmengNotificationClickHandler: a tap on a push
// notification (PushAgent.clickNotification). The click is recorded (UTrack), then the message's
// after_open picks launchApp (default), openActivity, openUrl or dealWithCustomAction. The opened
// Intent carries the message's extra fields as String extras.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage msg) {
        UTrack.getInstance().trackMsgClick(msg);
        String afterOpen = msg.after_open == null ? UMessage.NOTIFICATION_GO_APP : msg.after_open;
        switch (afterOpen) {
            case UMessage.NOTIFICATION_GO_ACTIVITY:
                openActivity(context, msg);
                break;
            case UMessage.NOTIFICATION_GO_URL:
                openUrl(context, msg);
                break;
            case UMessage.NOTIFICATION_GO_CUSTOM:
                dealWithCustomAction(context, msg);
                break;
            default:
                launchApp(context, msg);
                break;
        }
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    /** Starts the app's launcher activity. */
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        start(context, intent, msg);
    }

    /** Starts the activity the message names (its class name). */
    public void openActivity(Context context, UMessage msg) {
        if (TextUtils.isEmpty(msg.activity)) return;
        start(context, new Intent().setClassName(context, msg.activity.trim()), msg);
    }

    /** Opens the message's url. */
    public void openUrl(Context context, UMessage msg) {
        if (TextUtils.isEmpty(msg.url)) return;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url.trim())), msg);
    }

    private static void start(Context context, Intent intent, UMessage msg) {
        if (msg.extra != null) {
            for (Map.Entry<String, String> e : msg.extra.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
