/*
 * Bridges a Flutter message channel to handheld RFID readers. Flutter sends maps with type and
 * data keys: initRfid picks a Zebra or iData reader, recycleResource releases it, and the change
 * messages adjust the iData handler's modes. The host activity must forward key and permission
 * callbacks. Scan-key presses toggle RFID or resume the barcode scanner, and key releases update
 * the RFID state. Readers report back through the ConnectionListener methods, which hop to the UI
 * thread, decode tags with CipherDecoder, and send the result to Flutter.
 */
package com.lanrilia.jqzproject;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

/**
 * Both reader types receive this object as their listener, so their callbacks arrive through
 * onConnected and onMessage.
 */
public class UhfPlugin implements ConnectionListener {
    // Flutter 通信通道名称
    private static final String channelName = "";
    // 蓝牙权限请求码
    private static final int PERMISSION_REQUEST_CODE = 100;
    // 按键去抖时长（毫秒）
    private static final long KEY_DEBOUNCE_MS = 500;
    // 当前设备类型
    private String deviceName = "";

    /**
     * Used to post to the UI thread, check and request permissions, show toasts, and construct
     * both readers.
     */
    private final Activity activity;
    // RFID（射频识别技术）按动状态
    private Boolean keyPressed = false;
    /**
     * Set in the constructor; sendMessageToFlutter depends on it being non-null.
     */
    private BasicMessageChannel<Object> channel;
    /**
     * Null until initRfid selects a non-Zebra device, and reset to null by releaseResources; the
     * key handlers and change messages do nothing while it is null.
     */
    private IDataHandler dataHandler;
    /**
     * Created lazily and not cleared on release, so a later initZebra reuses the same instance.
     */
    private ZebraReader zebraReader;
    /**
     * Static, so the debounce window is shared by every UhfPlugin instance; 0 means no press has
     * been accepted yet.
     */
    private static long lastKeyTime = 0;

    /**
     * 构造函数
     *
     * @param activity 活动
     * @param engine   引擎
     */
    public UhfPlugin(@NonNull Activity activity, @NonNull FlutterEngine engine) {
        // Stored before the channel handler is registered, because incoming messages may need the
        // activity.
        this.activity = activity;
        // 调用方法，初始化通道
        initChannel(engine);
    }

    /**
     * 初始化通信通道
     */
    private void initChannel(@NonNull FlutterEngine engine) {
        // 赋值
        channel = new BasicMessageChannel<>(
            engine.getDartExecutor().getBinaryMessenger(), channelName,
            StandardMessageCodec.INSTANCE);
        // 对应的方法
        channel.setMessageHandler(this::onFlutterMessage);
    }

    /**
     * 初始化iData设备处理
     */
    private void initDataHandler() {
        // 判断为空
        if (dataHandler == null)
            // 创建iData设备处理
            dataHandler = new IDataHandler(activity, this);
        // 初始化模块
        dataHandler.initModule();
    }

    /**
     * 初始化Zebra
     */
    private void initZebra() {
        // 判断为空
        if (zebraReader == null) {
            // 创建Zebra
            zebraReader = new ZebraReader();
        }

        // 判断版本号
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 判断不相等
            if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED) {
                // 申请权限
                ActivityCompat.requestPermissions(
                    activity,
                    new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    },
                    PERMISSION_REQUEST_CODE
                );
            } else {
                // 连接Zebra
                zebraReader.connect(activity, UhfPlugin.this);
            }

        } else {
            // 连接Zebra
            zebraReader.connect(activity, UhfPlugin.this);
        }
    }

    /**
     * 按键去抖:按下时调用一次
     *
     * @return boolean
     */
    private static boolean acceptKeyPress() {
        // 当前时间
        long currentTimeMillis = System.currentTimeMillis();
        // 上次按键时间不为0且间隔小于去抖时长
        if (lastKeyTime != 0 && currentTimeMillis - lastKeyTime < KEY_DEBOUNCE_MS) {
            // Rejected presses leave lastKeyTime unchanged, so the window counts from the last
            // accepted press; for example, with an accepted press at 1000 ms, a press at 1300 ms
            // is rejected and one at 1500 ms is accepted.
            return false;
        }
        // 赋值
        lastKeyTime = currentTimeMillis;
        return true;
    }

    /**
     * Flutter消息
     *
     * @param message 信息
     * @param reply   回答
     */
    private void onFlutterMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        // 打印
        Log.e("UhfPlugin", "Flutter传来的 message=" + message);
        // 判断类型
        if (!(message instanceof Map)) return;
        // 强转
        Map<String, Object> map = (Map<String, Object>) message;
        // 其中一个值
        String type = (String) map.get("type");
        // For initRfid data is expected to be a String, and for the change messages a Boolean.
        Object data = map.get("data");
        // 判断为空
        if (type == null) return;
        // 判断类型
        switch (type) {
            case "recycleResource":
                // 调用方法，释放资源
                releaseResources();
                break;
            // data must be a non-null String; any name other than Zebra (compared
            // case-insensitively) goes to the iData path.
            case "initRfid":
                // 值转换
                deviceName = (String) data;
                // 打印
                Log.e("UhfPlugin", "Flutter传来的 device=" + deviceName);
                // 判断相等
                if (deviceName.equalsIgnoreCase(DeviceType.ZEBRA)) {
                    // 初始化Zebra
                    initZebra();
                } else {
                    // 初始化iData设备处理
                    initDataHandler();
                }
                break;
            // Anything that is not a Boolean counts as true, so only an explicit false turns the
            // mode off; for example, null data enables it.
            case "changeModel": {
                // 判断不为空
                if (dataHandler != null)
                    // 切换扫描模式
                    dataHandler.setRfidMode(!(data instanceof Boolean) || (boolean) data);
                break;
            }
            // Uses the same default as changeModel: only an explicit false disables continuous
            // scanning.
            case "changeRfidModel": {
                // 判断不为空
                if (dataHandler != null)
                    // 连续扫描
                    dataHandler.setContinuous(!(data instanceof Boolean) || (boolean) data);
                break;
            }
            // Uses the opposite default: only an explicit true pauses, and null or non-Boolean
            // data unpauses.
            case "changeRfidState": {
                // 判断不等于空
                if (dataHandler != null)
                    // 设置RFID暂停状态
                    dataHandler.setPauseRfid(data instanceof Boolean && (boolean) data);
                break;
            }
        }
    }

    /**
     * 通知连接
     */
    private void notifyConnected() {
        // 信息
        sendMessageToFlutter("success", "");
    }

    /**
     * RFID结果
     */
    private void handleRfidResult(String tag) {
        // Runs on the UI thread via onMessage; an unchecked exception from decode, such as for an
        // odd-length tag, is not caught here.
        CipherDecoder.DecodeResult result = CipherDecoder.decode(tag);
        Log.e("UhfPlugin", "startOrStopRFID rv=" + result);
        Map<String, Object> map = new HashMap<>();
        // On success the decoded text is sent; on failure the raw tag is forwarded with the
        // failure message beside it.
        map.put("text", result.message == null ? result.text : tag);
        map.put("message", result.message);
        // 信息
        sendMessageToFlutter("", map);
    }

    /**
     * 释放资源
     */
    private void releaseResources() {
        // 打印
        Log.e("UhfPlugin", "recycleResource");
        // Zebra 设备且已创建时只释放 Zebra
        if (deviceName.equalsIgnoreCase(DeviceType.ZEBRA) && zebraReader != null) {
            // 释放Zebra
            zebraReader.release();
            // For Zebra the method returns early, so any existing iData handler is left in place.
            return;
        }
        // The handler is marked not ready before destroy and then dropped, so the next initRfid
        // builds a fresh IDataHandler.
        if (dataHandler != null) {
            // 调用方法，设置是否准备状态
            dataHandler.setReady(false);
            // 销毁
            dataHandler.destroy();
            // 赋值为空
            dataHandler = null;
        }
    }

    /**
     * RFID数据返回
     *
     * @param msg 信息
     */
    @Override
    public void onMessage(final String msg) {
        // ui线程
        activity.runOnUiThread(() -> handleRfidResult(msg));
    }

    /**
     * 按键被按下
     * @param keyCode 按键码
     * @param event   事件
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        // 判断不为空
        if (dataHandler == null) return;
        // 判断是否就绪
        if (!dataHandler.getReady()) return;
        // 判断为真
        if (!UhfPlugin.acceptKeyPress()) return;
        // 未按下且为扫描键
        if (!keyPressed && isScanKey(keyCode)) {
            // 按下状态
            keyPressed = true;
            // 判断为真
            if (dataHandler.getRfidMode())
                // 切换
                dataHandler.toggleRfid();
            else
                // 重启条码
                dataHandler.resumeScanner();
        }
    }

    /**
     * 是否是扫描码
     *
     * @param keyCode 按键码
     * @return boolean
     */
    private boolean isScanKey(int keyCode) {
        // 扫描键码
        return keyCode == 138 ||
            keyCode == 134 ||
            keyCode == 191 ||
            keyCode == 183 ||
            keyCode == 190;
    }

    /**
     * 连接的时候
     */
    @Override
    public void onConnected() {
        // ui线程
        activity.runOnUiThread(this::notifyConnected);
    }

    /**
     * 按键弹起
     * @param keyCode 按键码
     * @param event   事件
     */
    public void onKeyUp(int keyCode, KeyEvent event) {
        // 判断
        if (!keyPressed || dataHandler == null || !dataHandler.getReady()) return;

        // 赋值
        keyPressed = false;
        // 调用方法，更新RFID状态
        dataHandler.updateRfidState();
    }

    /**
     * 请求权限结果
     * @param requestCode 请求代码
     * @param permissions 权限
     * @param grantResults 授予结果
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 判断相等
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result, BLUETOOTH_SCAN in the order requested, is checked; initZebra
            // then re-checks BLUETOOTH_CONNECT before connecting.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Zebra
                initZebra();
            } else {
                // 提示
                Toast.makeText(activity, "Bluetooth Permissions not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 发送消息到Flutter
     * @param type 类型
     * @param data 数据
     */
    void sendMessageToFlutter(String type, Object data) {
        // 创建集合
        Map<String, Object> map = new HashMap<>();
        // 添加值
        map.put("type", type);
        // Outgoing messages use the same type and data keys as incoming ones.
        map.put("data", data);

        Log.e("UhfPlugin", "sendMessageToFlutter type===>>>" + type + ",,,data===>>>" + data);
        // 发送
        channel.send(map, UhfPlugin::onReply);
    }

    /**
     * Replies from the Dart side are discarded.
     */
    private static void onReply(Object reply) {

    }
}
