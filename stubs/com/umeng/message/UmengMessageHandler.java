// Stand-in for Umeng push's com.umeng.message.UmengMessageHandler: receives each message that
// arrives (PushAgent.deliverMessage). A custom message goes to dealWithCustomMessage (nothing by
// default); a notification message to dealWithNotificationMessage, which posts the notification
// that getNotification gives (by default one built from the title, text, ticker and icons) on
// the "upush_default" channel.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengMessageHandler {
    static final String CHANNEL_ID = "upush_default";

    /** A message arrived: hands it to the custom or the notification path by its display type. */
    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
        } else {
            dealWithNotificationMessage(context, msg);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification notification = getNotification(context, msg);
        if (notification == null) notification = buildDefaultNotification(context, msg);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int id = msg.msg_id != null ? msg.msg_id.hashCode() : (int) (System.nanoTime() & 0x7fffffff);
        manager.notify(id, notification);
        PushAgent.getInstance(context).notificationShown(id);
    }

    /** The notification to show for a message; null: the default one. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }

    /** The small icon: the app's icon. */
    public int getSmallIconId(Context context, UMessage msg) {
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.stat_notify_chat;
    }

    /** The large icon: the app's icon as a bitmap (null when the app has none). */
    public Bitmap getLargeIcon(Context context, UMessage msg) {
        int icon = context.getApplicationInfo().icon;
        if (icon == 0) return null;
        try {
            Drawable d = context.getResources().getDrawable(icon, context.getTheme());
            if (d instanceof BitmapDrawable) return ((BitmapDrawable) d).getBitmap();
            int w = Math.max(1, d.getIntrinsicWidth());
            int h = Math.max(1, d.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(bitmap));
            return bitmap;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Notification buildDefaultNotification(Context context, UMessage msg) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    PushAgent.getInstance(context).getNotificationChannelName(), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setSmallIcon(getSmallIconId(context, msg))
                .setAutoCancel(true);
        Bitmap large = getLargeIcon(context, msg);
        if (large != null) builder.setLargeIcon(large);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            if (msg.extra != null) for (Map.Entry<String, String> e : msg.extra.entrySet()) launch.putExtra(e.getKey(), e.getValue());
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags |= PendingIntent.FLAG_IMMUTABLE;
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, flags));
        }
        return builder.build();
    }
}
