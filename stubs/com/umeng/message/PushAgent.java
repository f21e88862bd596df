// Stand-in for Umeng push's com.umeng.message.PushAgent: the app's handle on the push service.
// register hands the device's token (made once, kept in the app's preferences) to the callback;
// the agent keeps the settings and the message and click handlers the app sets. For a caller
// playing the push service: deliverMessage hands an arriving message to the message handler,
// clickNotification hands a tapped notification's message to the click handler. One agent per
// application (a new application gets a new agent).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.app.NotificationManager;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Deque;

public class PushAgent {
    private static final String PREFS = "umeng_push_stand_in";
    private static final String KEY_TOKEN = "device_token";
    private static PushAgent instance;

    private final Context context;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private int displayNotificationNumber;
    private int notificationPlaySound;
    private boolean packageListenerEnable = true;
    private String registrationId;
    private final Deque<Integer> shownNotifications = new ArrayDeque<>();

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) instance = new PushAgent(app);
        return instance;
    }

    /** Registers the device; the callback gets the device token. */
    public void register(UPushRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            byte[] bytes = new byte[22];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
            token = sb.toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        registrationId = token;
        if (callback != null) callback.onSuccess(token);
    }

    /** The device token after register (null before). */
    public String getRegistrationId() {
        return registrationId;
    }

    public void setPackageListenerEnable(boolean enable) {
        packageListenerEnable = enable;
    }

    public boolean isPackageListenerEnable() {
        return packageListenerEnable;
    }

    /** How many push notifications stay shown at most (0: no limit); older ones are removed. */
    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    /** Kept as set; the stand-in plays no sound. */
    public void setNotificationPlaySound(int mode) {
        notificationPlaySound = mode;
    }

    public int getNotificationPlaySound() {
        return notificationPlaySound;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    /** The name of the push notification channel: the app's label. */
    public String getNotificationChannelName() {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? context.getPackageName() : label.toString();
    }

    /** Push service side: a message arrives. */
    public void deliverMessage(UMessage msg) {
        UmengMessageHandler handler = messageHandler != null ? messageHandler : new UmengMessageHandler();
        handler.handleMessage(context, msg);
    }

    /** Push service side: the user taps the notification of a message. */
    public void clickNotification(UMessage msg) {
        UmengNotificationClickHandler handler = notificationClickHandler != null
                ? notificationClickHandler : new UmengNotificationClickHandler();
        handler.handleMessage(context, msg);
    }

    void notificationShown(int id) {
        shownNotifications.remove(id);
        shownNotifications.addLast(id);
        if (displayNotificationNumber <= 0) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        while (shownNotifications.size() > displayNotificationNumber) {
            manager.cancel(shownNotifications.removeFirst());
        }
    }
}
