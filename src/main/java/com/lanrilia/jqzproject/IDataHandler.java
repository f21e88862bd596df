/*
 * Drives a UHF RFID reader and a barcode scanner for an Activity, and reports results to Flutter
 * through the channel's sendMessageToFlutter. The flow starts with initModule, which gets the
 * reader and powers it on in a background thread. When power-on succeeds, that thread configures
 * the reader, resets the mode flags, sets up the scanner and posts success on the UI thread.
 * toggleRfid then either reads one tag or starts and stops a background readLoop thread. The
 * volatile flags are shared with that thread, and the mode setters clear rfidWorking so a running
 * loop ends at its next check. destroy removes the scanner listener, powers the reader off and
 * stops the loop.
 */
package com.lanrilia.jqzproject;

import android.app.Activity;
import android.os.IScanListener;
import android.os.SystemClock;
import android.util.Log;

import com.daltavel.base.ModuleType;
import com.daltavel.base.UhfReader;

import java.util.HashMap;
import java.util.Map;

import scan.ScannerManager;

public class IDataHandler {
    private final Activity activity;
    private final UhfPlugin channel;
    private ScannerManager scanner;
    private IScanListener scanListener;
    private volatile Boolean continuous = true;
    private volatile Boolean rfidWorking = false;
    private Boolean rfidMode = true;
    private volatile Boolean pauseRfid = false;
    private Boolean ready = false;
    private Boolean modulePowered = false;
    private UhfReader rfidReader;
    /**
     * The thread that owns the running loop; a loop keeps going only while this still points at
     * itself.
     */
    private volatile Thread readThread;

    public IDataHandler(Activity activity, UhfPlugin channel) {
        this.activity = activity;
        this.channel = channel;
    }


    /**
     * Restores the defaults (RFID mode, continuous, not running, not paused) and marks the handler
     * ready.
     */
    private void initRfidModel() {
        continuous = true;
        rfidWorking = false;
        rfidMode = true;
        pauseRfid = false;
        ready = true;
        Log.e("UhfPlugin", "初始化RfidModel");
    }


    private void sendInitError() {
        channel.sendMessageToFlutter("error", "初始化失败，请重启系统");
    }

    private void sendInitSuccess() {
        channel.sendMessageToFlutter("success", "初始化成功");
    }

    /**
     * Runs on the thread started by initModule. modulePowered records the result, and toggleRfid
     * refuses to start a read until it is true.
     */
    private void powerOnModule() {
        boolean powered = this.rfidReader.powerOn();
        this.modulePowered = powered;
        if (!powered) {
            activity.runOnUiThread(this::sendInitError);
        } else {
            SystemClock.sleep(1500);
            // destroy can null rfidReader while this thread sleeps the 1.5 s; if so, configuration
            // and the success message are skipped.
            if (this.rfidReader != null) {
                this.rfidReader.setFilter(1, 32, 24, "4A515A", 0);
                this.rfidReader.setWorkMode(3);
                this.rfidReader.applySettings();

                this.initRfidModel();
                this.initScanner();
                activity.runOnUiThread(this::sendInitSuccess);
            }
        }
        Log.e("UhfPlugin", "模块上电是否成功：：：：" + modulePowered);

    }

    /**
     * Runs on the UI thread. Flutter gets the decoded text when the decoder returns no message;
     * otherwise it gets the raw tag value data[1] together with that message.
     */
    private void reportEpc(String[] data) {
        CipherDecoder.DecodeResult rv = CipherDecoder.decode(data[1]);
        Log.e("UhfPlugin", "startOrStopRFID rv=" + rv);
        Map<String, String> map = new HashMap<>();
        map.put("text", rv.message == null ? rv.text : data[1]);
        map.put("message", rv.message);
        channel.sendMessageToFlutter("epc", map);
    }


    private void notifyModelChanging() {
        channel.sendMessageToFlutter("changeRfidModel", "stop");
    }

    /**
     * A do-while, so at least one read happens even if a flag changes before the thread runs. A
     * failing read is printed and the loop continues. The loop exits once rfidWorking or
     * continuous is cleared, pauseRfid is set, or readThread no longer points at this thread.
     */
    private void readLoop() {
        do {
            try {
                if (this.rfidReader != null) {
                    String[] data = this.rfidReader.readTag();
                    if (data != null && data.length > 1) {
                        activity.runOnUiThread(() -> reportEpc(data));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } while (this.rfidWorking && this.continuous && !this.pauseRfid
                && this.readThread == Thread.currentThread());
        // Flutter is told "stop" however the loop ends, unless a newer loop has replaced this one.
        Thread current = this.readThread;
        if (current == null || current == Thread.currentThread()) {
            activity.runOnUiThread(this::notifyModelChanging);
        }
        Log.e("UhfPlugin", "startOrStopRFID 停止连续盘点 isContinuous=" + continuous + ",isRfidWorking=" + rfidWorking + ",isPauseRfidModel=" + pauseRfid);

    }


    public void resumeScanner() {
        if (this.scanner != null) {
            this.scanner.resume();
        }

    }

    public void pauseScanner() {
        if (this.scanner != null) {
            this.scanner.pause();
        }
    }


    /**
     * The scanner is released only when a listener was registered; otherwise the scanner reference
     * is kept. Clearing rfidWorking and readThread makes any running loop exit after its current
     * read.
     */
    public void destroy() {
        Log.e("UhfPlugin", "IDataHandler destroy");
        if (this.scanner != null && this.scanListener != null) {
            this.scanner.removeListener(this.scanListener);
            this.scanner = null;
        }

        if (this.rfidReader != null) {
            this.rfidReader.stop();
            boolean poweredOff = this.rfidReader.powerOff();
            Log.e("UhfPlugin", " 模块下电是否成功：：：：" + poweredOff);
            this.rfidReader = null;
        }

        this.rfidWorking = false;
        this.ready = false;
        if (readThread != null) {
            readThread.interrupt();
            readThread = null;
        }
    }

    /**
     * Power-on runs on a new thread so the caller is not blocked by the 1.5 s wait in
     * powerOnModule.
     */
    public void initModule() {
        this.rfidReader = UhfReader.getInstance(ModuleType.valueOf(String.valueOf(ModuleType.SLR_MODULE)));
        new Thread(this::powerOnModule).start();
    }

    /**
     * Creates the listener and the scanner only once each, so repeated calls do not register a
     * second listener. The listener ignores scan results.
     */
    public void initScanner() {
        Log.e("UhfPlugin", "initScanModel");
        if (scanListener == null) {
            scanListener = new IScanListener() {
                @Override
                public void onScanResults(String s, int i, long l, long l1, String s1) {

                }
            };
        }
        if (this.scanner == null) {
            this.scanner = new ScannerManager(activity);
            this.scanner.addListener(this.scanListener);
        }
    }


    public Boolean getReady() {
        return ready;
    }

    public Boolean getContinuous() {
        return continuous;
    }

    public Boolean getPauseRfid() {
        return pauseRfid;
    }

    public Boolean getRfidMode() {
        return rfidMode;
    }

    /**
     * In single-read RFID mode, clearing rfidWorking lets the next toggleRfid read again. Outside
     * RFID mode, this pauses the scanner instead.
     */
    public void updateRfidState() {
        if (this.rfidMode) {
            if (!this.continuous) this.rfidWorking = false;
        } else {
            this.pauseScanner();
        }
    }

    public void setReady(Boolean ready) {
        this.ready = ready;
    }

    /**
     * Clearing rfidWorking and pauseRfid stops any running loop and lets the next toggleRfid start
     * fresh in the new mode.
     */
    public void setContinuous(Boolean continuous) {
        this.continuous = continuous;
        this.rfidWorking = false;
        this.pauseRfid = false;
    }

    /**
     * Setting pause, or clearing rfidWorking, ends a running loop.
     */
    public void setPauseRfid(Boolean pauseRfid) {
        this.pauseRfid = pauseRfid;
        this.rfidWorking = false;
    }

    /**
     * Switching into RFID mode pauses the barcode scanner. Clearing rfidWorking stops any running
     * loop.
     */
    public void setRfidMode(Boolean rfidMode) {
        this.rfidMode = rfidMode;
        this.rfidWorking = false;
        this.pauseRfid = false;
        if (this.rfidMode) {
            this.pauseScanner();
        }
    }

    public void toggleRfid() {
        // The power check applies only when starting; stopping a running read is always allowed.
        if (!this.rfidWorking) {
            if (!this.modulePowered) {
                channel.sendMessageToFlutter("error", "模块上电失败，重启设备");
                return;
            }
        }
        Log.e("UhfPlugin", "startOrStopRFID isContinuous=" + continuous + ",isRfidWorking=" + rfidWorking + ",isRfidMode=" + rfidMode + ",isPauseRfidModel=" + pauseRfid);

        if (this.rfidMode) {
            if (this.rfidReader == null) {
                return;
            }
            // Single-read mode reads synchronously on the caller's thread. rfidWorking is then set
            // even when no tag was read, which blocks further reads until updateRfidState or a
            // setter clears it.
            if (!this.continuous) {
                if (this.rfidWorking || this.pauseRfid) return;
                String[] data = this.rfidReader.readTag();
                if (data != null && data.length > 1) {
                    CipherDecoder.DecodeResult rv = CipherDecoder.decode(data[1]);
                    Log.e("UhfPlugin", "startOrStopRFID rv=" + rv);
                    Map<String, String> map = new HashMap<>();
                    map.put("text", rv.message == null ? rv.text : data[1]);
                    map.put("message", rv.message);
                    channel.sendMessageToFlutter("epc", map);
                }
                this.rfidWorking = true;
            } else {
                // Because readThread is nulled here, the exiting loop still posts "stop" to
                // Flutter.
                if (this.rfidWorking) {
                    this.rfidWorking = false;
                    if (readThread != null) {
                        readThread.interrupt();
                        readThread = null;
                    }
                } else { // 开始连续盘点
                    Log.e("UhfPlugin", "startOrStopRFID 开始连续盘点 isRfidWorking=" + rfidWorking + ",,uhfMangerImpl=" + this.rfidReader);
                    // rfidWorking is set, and readThread assigned, before start(). This way the
                    // loop's first condition check sees itself as the current owner.
                    this.rfidWorking = true;
                    channel.sendMessageToFlutter("changeRfidModel", "start");
                    readThread = new Thread(this::readLoop);
                    readThread.start();
                }
            }
        }
    }

}
