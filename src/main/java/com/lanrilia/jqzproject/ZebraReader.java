/*
 * Drives one paired RFID reader from a single background executor. connect queues openReader on
 * it, and release queues the disconnect on the same executor and then shuts it down. A later
 * connect builds a fresh executor whose first task waits for the old one to finish before
 * connecting again. The SDK calls the event handlers, which read the same reader field: trigger
 * status events start and stop inventory, and read events pass each tag string to the listener.
 */
package com.lanrilia.jqzproject;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zebra.rfid.api3.RFIDReader;
import com.zebra.rfid.api3.Readers;
import com.zebra.rfid.api3.common.StatusEventData;
import com.zebra.rfid.api3.eventHandling.ReadEvent;
import com.zebra.rfid.api3.eventHandling.RfidEventListener;
import com.zebra.rfid.api3.eventHandling.StatusEvent;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Zebra 蓝牙背夹读写器：连接后通知 onConnected，扳机按下开始盘点、松开停止，
 * 每读到一个标签通过 onMessage 回传标签号。连接与断开在后台线程进行。
 */
public class ZebraReader implements RfidEventListener {
    private static final String TAG = "ZebraReader";
    // 每次取出的标签上限
    private static final int MAX_TAGS = 100;

    private ExecutorService worker;
    // 正在断开的上一个后台线程
    private ExecutorService releasing;
    private Readers readers;
    // 事件线程也会读取
    private volatile RFIDReader reader;
    private ConnectionListener listener;

    /**
     * 连接读写器
     *
     * @param activity 活动
     * @param listener 连接监听
     */
    public void connect(Activity activity, ConnectionListener listener) {
        this.listener = listener;
        // 判断为空
        if (worker == null) {
            // One thread runs the queued tasks in order, so openReader and a later disconnect from
            // release do not run at the same time.
            worker = Executors.newSingleThreadExecutor();
            ExecutorService old = releasing;
            // The wait is queued only once. A second connect before the next release finds worker
            // set and skips it.
            releasing = null;
            // 先等上一次断开完成
            if (old != null) worker.execute(() -> awaitRelease(old));
        }
        Context context = activity.getApplicationContext();
        worker.execute(() -> openReader(context));
    }

    /**
     * 等待上一个后台线程结束（后台线程）
     */
    private static void awaitRelease(ExecutorService old) {
        try {
            // Returns once the old executor has run its queued disconnect and stopped. The maximum
            // timeout makes the wait unbounded.
            old.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 打开第一个已配对的读写器（后台线程）
     */
    private void openReader(Context context) {
        // 已连接时直接通知
        if (reader != null && reader.isConnected()) {
            // A repeated connect while still connected reports success again without reconnecting.
            listener.onConnected();
            return;
        }
        if (readers == null) readers = new Readers(context);
        List<RFIDReader> list = readers.getAvailableRFIDReaderList();
        // The listener gets no callback here or on a failed connect below; the only trace is the
        // log.
        if (list == null || list.isEmpty()) {
            Log.e(TAG, "未找到已配对的读写器");
            return;
        }
        // Only the first device in the list is tried.
        RFIDReader device = list.get(0);
        try {
            device.connect();
        } catch (RuntimeException e) {
            Log.e(TAG, "连接失败 " + device.getHostName(), e);
            return;
        }
        // The listener is added before reader is published. An event arriving in between sees null
        // in both handlers and is dropped.
        device.Events.addListener(this);
        reader = device;
        Log.e(TAG, "已连接 " + device.getHostName());
        // Called on the worker thread, not the main thread.
        listener.onConnected();
    }

    /**
     * 状态事件：扳机按下开始盘点，松开停止
     */
    @Override
    public void handleStatusEvent(StatusEvent statusEvent) {
        StatusEventData data = statusEvent.getStatusEventData();
        // Copied once, so a release that clears reader between the check and the call cannot cause
        // a null dereference.
        RFIDReader device = reader;
        if (data == null || device == null) return;
        if (data.getType() == StatusEventData.Type.HANDHELD_TRIGGER_EVENT) {
            if (data.isTriggerPressed()) device.startInventory();
            else device.stopInventory();
        }
    }

    /**
     * 读取事件：取出已读到的标签，逐个回传
     */
    @Override
    public void handleReadEvent(ReadEvent readEvent) {
        RFIDReader device = reader;
        if (device == null) return;
        String[] tags = device.getReadTags(MAX_TAGS);
        if (tags == null) return;
        for (String tag : tags) {
            listener.onMessage(tag);
        }
    }

    /**
     * 释放：停止盘点、断开连接（后台线程），之后可再次 connect
     */
    public void release() {
        if (worker == null) return;
        // 在同一后台线程中执行，排在尚未完成的连接之后
        worker.execute(() -> {
            RFIDReader device = reader;
            // Cleared first, so events still arriving during the disconnect return early in both
            // handlers.
            reader = null;
            if (device != null) {
                device.Events.removeListener(this);
                device.stopInventory();
                device.disconnect();
                Log.e(TAG, "已断开 " + device.getHostName());
            }
        });
        // Queued tasks still run, including this disconnect and any pending openReader, but new
        // tasks are refused. That is why worker is dropped below and rebuilt by the next connect.
        worker.shutdown();
        releasing = worker;
        worker = null;
    }
}
