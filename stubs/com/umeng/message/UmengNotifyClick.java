// Stand-in for Umeng push's com.umeng.message.UmengNotifyClick: in an activity that a phone
// maker's push channel opens when its notification is tapped, reads the push message the channel
// put in the Intent (extra EXTRA_MESSAGE, the message's JSON, see putMessage), records the click
// (UTrack) and hands the message to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;

public abstract class UmengNotifyClick {
    /** The Intent extra that holds the message (UMessage.toJson()). */
    public static final String EXTRA_MESSAGE = "umeng_push_message";

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    public abstract void onMessage(UMessage msg);

    /** Push channel side: puts a message in the Intent that opens the activity. */
    public static Intent putMessage(Intent intent, UMessage msg) {
        return intent.putExtra(EXTRA_MESSAGE, msg.toJson().toString());
    }

    private void handle(Intent intent) {
        if (intent == null) return;
        String body = intent.getStringExtra(EXTRA_MESSAGE);
        if (TextUtils.isEmpty(body)) return;
        UMessage msg;
        try {
            msg = UMessage.fromJson(body);
        } catch (JSONException e) {
            Log.e("UmengNotifyClick", "unreadable push message", e);
            return;
        }
        UTrack.getInstance().trackMsgClick(msg);
        onMessage(msg);
    }
}
