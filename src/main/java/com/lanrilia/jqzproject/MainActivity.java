/*
 * Flutter host activity. When the engine is configured, it stores a "pushData" extra from the
 * launching intent and hands it to Dart once through the push channel's getInitialPush. It also
 * creates the UHF plugin and forwards key and permission results to it, and onCreate turns off the
 * push agent's package listener.
 */
package com.lanrilia.jqzproject;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.umeng.message.PushAgent;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public class MainActivity extends FlutterActivity {
    private static final String PUSH_CHANNEL = "com.lanrilia.jqzproject/push";
    /**
     * Set to true after any call on the push channel, including calls with unknown method names.
     */
    static Boolean methodCalled = false;
    private String initialRoute;
    private String pushData;
    private UhfPlugin uhfPlugin;

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        Intent intent = getIntent();
        // The launching intent is read only here, so a push is pending only when the activity was
        // started with the extra. A non-null initialRoute marks it as pending.
        if (intent != null && intent.hasExtra("pushData")) {
            pushData = intent.getStringExtra("pushData");
            initialRoute = "home";
        }
        MethodChannel methodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), PUSH_CHANNEL);
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                // One-shot delivery. The first call returns {"params": pushData} and clears both
                // fields, so later calls return null.
                if (call.method.equals("getInitialPush")) {
                    if (initialRoute != null) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("params", pushData);
                        result.success(map);
                        initialRoute = null;
                        pushData = null;
                    } else
                        result.success(null);
                } else result.notImplemented();
                methodCalled = true;
            }
        });


        // The key and permission handlers below check for null because they can run before the
        // engine is configured.
        uhfPlugin = new UhfPlugin(this, flutterEngine);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).setPackageListenerEnable(false);
    }

    // forward key events to the UHF plugin
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Forwarding never consumes the event; the superclass still handles it and supplies the
        // return value.
        if (uhfPlugin != null)
            uhfPlugin.onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (uhfPlugin != null)
            uhfPlugin.onKeyUp(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (uhfPlugin != null)
            uhfPlugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
