// Stand-in for Umeng push's com.umeng.message.UmengNotifyClickActivity: the base Activity of the
// screen a phone maker's push channel opens on a notification tap (the app's subclass reads the
// message with UmengNotifyClick).
package com.umeng.message;

import android.app.Activity;

public class UmengNotifyClickActivity extends Activity {
}
