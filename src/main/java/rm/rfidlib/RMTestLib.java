/*
 * Drives a UHF RFID reader over a serial link by turning each blocking reader call into an
 * asynchronous UartProtocol request followed by a bounded wait. A request method sets
 * pendingCommand, sends its command with the shared callback, and waits on monitor for up to one
 * or a hundred seconds. The callback uses pendingCommand to choose how to parse the reply text
 * into a result field, then notifies monitor. The caller copies that field and resets it to its
 * default, so a failed or absent reply yields false, null, -1 or 0. Tag operations first select
 * the tag by mask, and several clear the selection afterwards; inventory lines are instead queued
 * under a lock and drained by pollInventory. Because every request shares pendingCommand and the
 * result fields, requests must run one at a time.
 */
package rm.rfidlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import com.daltavel.base.UhfBase;
import com.daltavel.base.UhfReader;

import callback.BoxedStatusCallback;
import callback.ResultListener;
import callback.StatusCallback;

import serial.UartProtocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * RFID Reader lib dependent on UART
 *
 */
public class RMTestLib extends UhfBase implements UhfReader {
    /**
     * Created and acquired on the first acquireWakeLock, and set back to null by releaseWakeLock,
     * so acquiring again while it is held does nothing.
     */
    PowerManager.WakeLock wakeLock;
    /**
     * Only MODE_ZERO is ever compared against currentMode; any other mode value makes selection
     * and inventory use the Ext protocol calls.
     */
    public final int MODE_ZERO = 0;
    public final int MODE_ONE = 1;
    public final int MODE_TWO = 2;
    public final int MODE_THREE = 3;
    /**
     * Serial transport for every reader command; it is opened in powerOn and closed in powerOff.
     */
    private UartProtocol protocol = new UartProtocol();
    /**
     * Chooses which branch of callback parses the next reply, so it must be set before the
     * matching protocol call, because the reply can arrive on another thread as soon as the
     * command is sent. The value -1 matches no branch, so the reply only wakes the waiting thread.
     */
    private int pendingCommand = -1;
    /**
     * switchMode updates this before the reader answers; MODE_ZERO selects the plain select and
     * inventory commands, and any other value selects the Ext variants.
     */
    private int currentMode = MODE_ZERO;
    /**
     * Guards cachedLines between inventoryCallback, which appends, and startInventory and
     * pollInventory, which clear and remove lines.
     */
    Lock lock = new ReentrantLock();
    /**
     * Handshake object: request methods wait on it with a timeout, and both status callbacks
     * notify it once per reply.
     */
    final Object monitor = new Object();
    /**
     * Set to 1 when a lock, write, kill or string reply is parsed; some tag methods reset it to -1
     * before and after their wait.
     */
    private int resultState = -1;
    /**
     * Holds -1 until a successful power reply is parsed, and getPower restores it to -1 after each
     * read.
     */
    private int powerResult = -1;
    private String firstTagId;
    private boolean antennaSet = false;
    private boolean frequencySet = false;
    /**
     * -1 means no recognised region reply; callback case 3 holds the mapping of region names to
     * indexes.
     */
    private int regionIndex = -1;
    private boolean selectResult = false;
    private boolean lockResult = false;
    private boolean writeResult = false;
    private boolean killResult = false;
    private boolean upgradeResult = false;
    private int[] frequencyRange;
    private int frequencyResult = 0;
    private boolean dutyCycleResult = false;
    /**
     * Starts as a two-element array, but getPairSetting sets it to null after each read, so a
     * later read returns null unless a new reply is parsed.
     */
    private int[] pairResult = new int[2];
    private String temperature;
    private boolean paramSetResult = false;
    private int[] tagInfo;
    /**
     * Shared by getInventoryMode, getInventoryModeExt and queryInventoryMode; -1 means no valid
     * reply.
     */
    private int inventoryMode = -1;
    /**
     * Shared by setAntennaMode and setCommandTiming, both command 20, and by setInventoryParam,
     * command 23.
     */
    private boolean flagResult = false;
    private int intParamResult;
    private String stringResult;
    /**
     * Stays at -1 unless a successful status reply parses as an integer.
     */
    private int numericResult = -1;
    private boolean switchResult = false;
    private String secondTagId;

    /**
     * Stores the application context, not the given one, in the static UhfBase.appContext, which
     * every instance shares. The wake lock and battery receiver methods read the context from
     * there.
     */
    public RMTestLib(Context ctx) {
        UhfBase.appContext = ctx.getApplicationContext();
    }

    /**
     * Leaves UhfBase.appContext as it is, so the methods that need a context work only if it was
     * set earlier, for example by the other constructor.
     */
    public RMTestLib() {
    }

    /**
     * Lowers output power in steps as the battery drains: below 25 percent it sets power 25 and
     * state 4, and from 25 to 39 percent it sets power 40 and state 3. batteryLevelState only
     * rises, so each step applies once, and a drop straight below 25 skips the 40 step. Example:
     * level 30 with state 0 calls setPower(40) and sets state 3; a later level 20 calls
     * setPower(25) and sets state 4; level 35 after that does nothing.
     */
    public class PowerCapacityBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //电池百分比
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            Log.e("UHFSDK", "onReceive: " + level);
            if (level < 25) {
                if (batteryLevelState < 4) {
                    setPower(25);
                    batteryLevelState = 4;
                }
            } else if (level < 40) {
                if (batteryLevelState < 3) {
                    setPower(40);
                    batteryLevelState = 3;
                }
            }
        }
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level right
     * after it registers, not only on the next change.
     */
    private void registerBatteryReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        batteryReceiver = new PowerCapacityBroadcastReceiver();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        UhfBase.appContext.registerReceiver(batteryReceiver, intentFilter);
    }

    /**
     * The null check and reset make a second call do nothing, and they allow registering again
     * later.
     */
    private void unregisterBatteryReceiver() {
        if (batteryReceiver != null) {
            UhfBase.appContext.unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }

    public PowerCapacityBroadcastReceiver batteryReceiver;
    /**
     * 0 means no reduction yet, 3 means the 40 step and 4 means the 25 step; nothing in this class
     * lowers it again.
     */
    private int batteryLevelState = 0;

    /**
     * Uses a screen-dim wake lock tagged with the class name and no timeout, so it stays held
     * until releaseWakeLock.
     */
    public void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) UhfBase.appContext.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, getClass().getCanonicalName());
            wakeLock.acquire();
        }
    }

    /**
     * The field is cleared only while the lock is held; an unheld lock object stays in the field,
     * and acquireWakeLock then does not create a new one.
     */
    public void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public boolean powerOn() {
        // Base power-up runs first. The port name comes from config and the baud rate is fixed at
        // 115200. The return value is only the base result, not whether the port opened.
        boolean result = super.powerOn();
        protocol.setSerialPort(config.getSerialPort());
        protocol.setBaudRate(115200);
        protocol.open();
        return result;
    }

    @Override
    public boolean powerOff() {
        // Base power-down runs before the port closes, and the method reports true whatever either
        // step did.
        super.powerOff();
        protocol.close();
        return true;
    }


    /**
     * Shared reply parser for all status commands. It reads pendingCommand when the reply arrives,
     * writes the matching result field, and then always notifies monitor, even for replies no
     * branch recognises. The waiting request therefore wakes as soon as any reply comes rather
     * than only at its timeout.
     */
    StatusCallback callback = new StatusCallback() {
        @Override
        public void onStatus(boolean result, String value) {
            switch (pendingCommand) {
                case 0:
                    // A power reply is text, then a colon, then a number. A successful reply whose
                    // part after the colon is 26 sets powerResult to 26; a failed reply leaves it
                    // at -1.
                    if (value.contains("功率") && result) {
                        String[] split = value.split(":");
                        powerResult = Integer.parseInt(split[1]);
                    }
                    break;
                case 1:
                    // Antenna, frequency-band and duty-cycle replies store the success flag only
                    // when the text carries that command's own marker, so unrelated text leaves
                    // the field false.
                    if (value.contains("设置天线")) {
                        antennaSet = result;
                    }
                    break;
                case 2:
                    if (value.contains("设置射频工作频率")) {
                        frequencySet = result;
                    }
                    break;
                case 3:
                    // The checks run in order and each match overwrites the one before, so the
                    // last matching name wins. CHINA-2 gives 1, CHINA-1 gives 0, FCC gives 3, ETSI
                    // gives 2 and the custom marker gives 4; a reply with none of these names
                    // leaves -1.
                    if (value.contains("地域索引") && result) {
                        if (value.contains("CHINA-2"))
                            regionIndex = 1;
                        if (value.contains("CHINA-1"))
                            regionIndex = 0;
                        if (value.contains("FCC"))
                            regionIndex = 3;
                        if (value.contains("ETSI"))
                            regionIndex = 2;
                        if (value.contains("自定义"))
                            regionIndex = 4;
                    }
                    break;
                case 4:
                    // Select stores the raw success flag without checking the text.
                    selectResult = result;
                    break;
                case 5:
                    // Lock, write and kill replies also set resultState to 1 once their marker is
                    // seen.
                    if (value.contains("锁定解锁")) {
                        lockResult = result;
                        resultState = 1;
                    }
                    break;
                case 6:
                    if (value.contains("写入")) {
                        writeResult = result;
                        resultState = 1;
                    }
                    break;
                case 7:
                    if (value.contains("灭活")) {
                        killResult = result;
                        resultState = 1;
                    }
                    break;
                case 8:
                    // Tag-id replies are comma-separated label:value pairs; case 8 takes the value
                    // of the first pair and case 9 the value of the second. Example:
                    // "A:E200,B:3000" gives E200 here and 3000 in case 9. A reply without a comma,
                    // or whose pair lacks a colon, gives null.
                    if (result) {
                        if (value.contains(",")) {
                            String[] split = value.split(",");
                            if (split[0].contains(":")) {
                                String[] split1 = split[0].split(":");
                                firstTagId = split1[1];
                            } else {
                                firstTagId = null;
                            }
                        } else {
                            firstTagId = null;
                        }
                    } else {
                        firstTagId = null;
                    }
                    break;
                case 9:
                    if (result) {
                        if (value.contains(",")) {
                            String[] split = value.split(",");
                            if (split[1].contains(":")) {
                                String[] split1 = split[1].split(":");
                                secondTagId = split1[1];
                            } else {
                                secondTagId = null;
                            }
                        } else {
                            secondTagId = null;
                        }
                    } else {
                        secondTagId = null;
                    }
                    break;
                case 10:
                    // Only two fixed texts change upgradeResult, the first to false and the second
                    // to true; any other text leaves it unchanged but still notifies monitor
                    // afterwards.
                    if (value.contains("升级失败")) {
                        upgradeResult = false;
                    } else if (value.contains("升级成功")) {
                        upgradeResult = true;
                    }
                    break;
                case 11:
                    // Each comma-separated field is parsed as an integer, so "920125,920375" gives
                    // a two-element array. A single value without a comma gives null, and a
                    // non-numeric field throws NumberFormatException inside the callback.
                    if (result) {
                        if (value.contains(",")) {
                            String[] split = value.split(",");
                            frequencyRange = new int[split.length];
                            for (int i = 0; i < split.length; i++) {
                                frequencyRange[i] = Integer.parseInt(split[i]);
                            }
                        } else {
                            frequencyRange = null;
                        }
                    } else {
                        frequencyRange = null;
                    }
                    break;
                case 12:
                    if (result) {
                        // Stored as 1 or 0 because setFrequencies returns an int.
                        frequencyResult = 1;
                    } else {
                        frequencyResult = 0;
                    }
                    break;
                case 13:
                    if (value.contains("占空比")) {
                        dutyCycleResult = result;
                    }
                    break;
                case 14:
                    Log.e("UHFSDK", "callback: " + value);
                    if (result) {
                        // Expects at least two integer fields: "5,10" gives {5, 10}, and any extra
                        // fields are ignored.
                        if (value.contains(",")) {
                            pairResult = new int[2];
                            String[] split = value.split(",");
                            pairResult[0] = Integer.parseInt(split[0]);
                            pairResult[1] = Integer.parseInt(split[1]);
                        } else {
                            pairResult = null;
                        }
                    } else {
                        pairResult = null;
                    }
                    break;
                case 15:
                    if (result) {
                        // A failed reply stores 0, so getParameter's caller cannot tell a real 0
                        // from a failure.
                        intParamResult = Integer.parseInt(value);
                    } else {
                        intParamResult = 0;
                    }
                    break;
                case 16:
                    if (result) {
                        // Needs at least six comma-separated integers; fewer fields throw
                        // ArrayIndexOutOfBoundsException inside the callback.
                        if (value.contains(",")) {
                            tagInfo = new int[6];
                            String[] split = value.split(",");
                            Log.e("UHFSDK", "callback: " + Arrays.toString(split));
                            tagInfo[0] = Integer.parseInt(split[0]);
                            tagInfo[1] = Integer.parseInt(split[1]);
                            tagInfo[2] = Integer.parseInt(split[2]);
                            tagInfo[3] = Integer.parseInt(split[3]);
                            tagInfo[4] = Integer.parseInt(split[4]);
                            tagInfo[5] = Integer.parseInt(split[5]);
                        } else {
                            tagInfo = null;
                        }
                    } else {
                        tagInfo = null;
                    }
                    break;
                case 17:
                    paramSetResult = result;
                    break;
                case 18:
                    if (result) {
                        // Keeps the text after the colon, so a reply ending in ":36" yields "36".
                        // A reply without the expected prefix, or a failed reply, gives null.
                        if (value.contains("获取温度:")) {
                            String[] split = value.split(":");
                            temperature = split[1];
                        } else {
                            temperature = null;
                        }
                    } else {
                        temperature = null;
                    }
                    break;
                // 获取盘点模式
                case 19:
                    if (result) {
                        // The mode is the integer after the colon; any other reply gives -1.
                        if (value.contains("盘点模式:")) {
                            inventoryMode = Integer.parseInt(value.split(":")[1]);
                        } else {
                            inventoryMode = -1;
                        }
                    } else {
                        inventoryMode = -1;
                    }
                    break;
                case 20:
                    flagResult = result;
                    break;
                case 21:
                    if (result) {
                        // The status reply must be a bare integer; a failed reply leaves
                        // numericResult at -1.
                        numericResult = Integer.parseInt(value);
                    }
                    break;
                case 22:
                    switchResult = result;
                    break;
                case 23:
                    flagResult = result;
                    break;
                case 24:
                    if (result) {
                        // The third comma field is the mode, so "0,1,3" yields 3. This shares
                        // inventoryMode with case 19 and leaves it unchanged on failure.
                        inventoryMode = Integer.parseInt(value.split(",")[2]);
                    }
                    break;
            }
            // Object.notify must be called while holding monitor; it wakes one thread waiting on
            // it.
            synchronized (monitor) {
                monitor.notify();
            }
        }
    };

    /**
     * Used by readTag and readTagExt. It stores the returned text on success or null on failure,
     * and marks resultState in both cases before waking the waiting thread.
     */
    BoxedStatusCallback stringCallback = new BoxedStatusCallback() {
        @Override
        public void onResult(Boolean result, String value) {
            if (result) {
                stringResult = value;
                resultState = 1;
            } else {
                stringResult = null;
                resultState = 1;
            }
            synchronized (monitor) {
                monitor.notify();
            }
        }
    };

    /**
     * FIFO of raw inventory lines: inventoryCallback appends to the end and pollInventory removes
     * from the front.
     */
    private ArrayList<String> cachedLines = new ArrayList<>();

    /**
     * Keeps every successful line except those containing the fixed marker text, and drops failed
     * lines. It never notifies monitor, because inventory results are polled rather than awaited.
     */
    ResultListener inventoryCallback = new ResultListener() {
        @Override
        public void onResult(boolean result, String value) {
            if (result) {
                if (!value.contains("盘点结束")) {
                    lock.lock();
                    cachedLines.add(value);
                    lock.unlock();
                }
            }
        }
    };

    /**
     * Maps uType 0..3 to select types 4..7, and any other value passes through unchanged. The tag
     * is selected with password as the mask, the kill command then waits up to one second, and the
     * selection is cleared with type 0 and an empty mask before killResult is returned. sAdr and
     * dataAdr are not used.
     */
    @Override
    public boolean killTag(String data, int uType, int sAdr, int dataAdr, String password) {
        //check if select or not, if not ,could not write to tag
        switch (uType) {
            case 0:
                uType = 4;
                break;
            case 1:
                uType = 5;
                break;
            case 2:
                uType = 6;
                break;
            case 3:
                uType = 7;
                break;
        }
        // A failed selection returns before any kill command is sent.
        if (!selectTag(uType, 0, 0, password, 0))
            return false;
        pendingCommand = 7;
        resultState = -1;
        //send kill command to device
        writeResult = false;
        protocol.killTag(data, callback);
        synchronized (monitor) {
            try {
                // wait returns when callback notifies or when the timeout runs out. On timeout,
                // killResult still holds the false left by the previous reset, so the method
                // reports failure.
                monitor.wait(1000);
            } catch (InterruptedException e) {
                // The interrupt is printed and swallowed, and the method goes on to read whatever
                // result is present. The same pattern follows every wait below.
                e.printStackTrace();
            }
        }
        resultState = -1;
        boolean b = killResult;
        killResult = false;
        selectTag(0, 0, 0, "", 0);
        return b;
    }

    /**
     * Waits up to 100 seconds, far longer than most commands. newPass is passed first and oldPass
     * second to protocol.upgradeFirmware, and upgradeResult is returned and reset.
     */
    @Override
    public boolean upgradeFirmware(String oldPass, String newPass) {
        pendingCommand = 10;
        protocol.upgradeFirmware(newPass, oldPass, callback);
        synchronized (monitor) {
            try {
                monitor.wait(100000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean b = upgradeResult;
        upgradeResult = false;
        return b;
    }

    /**
     * First sends a status query with pendingCommand -1, so callback parses nothing and only wakes
     * this thread; then it sends the Ext select. Each step may wait up to 100 seconds, and the
     * select flag is returned and reset.
     */
    @Override
    public boolean selectTagExt(int uType, String sMask) {
        pendingCommand = -1;
        protocol.queryStatus(callback);
        synchronized (monitor) {
            try {
                monitor.wait(100000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // send select command to device
        pendingCommand = 4;
        protocol.selectTagExt(sMask, uType, callback);
        synchronized (monitor) {
            try {
                monitor.wait(100000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean b = selectResult;
        selectResult = false;
        return b;
    }

    /**
     * ISA, ANT and zt are ignored, and sMask is sent as given. In MODE_ZERO the plain select
     * command is used, and in other modes the Ext one. The tag methods call this afterwards with
     * type 0 and an empty mask to clear their selection.
     */
    @Override
    public boolean selectTag(int uType, int ISA, int ANT, String sMask, int zt) {
        // send select command to device
        pendingCommand = 4;
        if (currentMode == MODE_ZERO) {
            protocol.selectTag(sMask, uType, callback);
        } else {
            protocol.selectTagExt(sMask, uType, callback);
        }
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Reset to false so the next selection cannot see this result.
        boolean b = selectResult;
        selectResult = false;
        return b;
    }

    /**
     * Sends the same tag-id query as getSecondTagId, but callback case 8 keeps only the first
     * pair's value; the result is null on failure or timeout.
     */
    @Override
    public String getFirstTagId() {
        pendingCommand = 8;
        protocol.getTagIds(callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        String firstTagId = this.firstTagId;
        this.firstTagId = null;
        return firstTagId;
    }

    /**
     * Same query as getFirstTagId, but callback case 9 keeps the second pair's value.
     */
    @Override
    public String getSecondTagId() {
        pendingCommand = 9;
        protocol.getTagIds(callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        String secondTagId = this.secondTagId;
        this.secondTagId = null;
        return secondTagId;
    }

    @Override
    public boolean setAntenna(int ANT) {
        pendingCommand = 1;
        protocol.setAntenna(ANT, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean b = antennaSet;
        antennaSet = false;
        return b;
    }

    /**
     * Returns -1 when no successful power reply arrives within one second.
     */
    @Override
    public int getPower() {
        pendingCommand = 0;
        protocol.getPower(callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        int result = powerResult;
        powerResult = -1;
        return result;
    }


    /**
     * Sends the value without a callback or wait, so it always reports true. The battery receiver
     * calls it with 25 or 40.
     */
    @Override
    public boolean setPower(int ANT) {
        protocol.setPower(ANT);
        return true;
    }

    /**
     * Returns null when the reply is absent, failed or lacks the expected prefix.
     */
    @Override
    public String getTemperature() {
        pendingCommand = 18;
        protocol.getTemperature(callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        String temperature = this.temperature;
        this.temperature = null;
        return temperature;

    }

    /**
     * Command 19 reads the integer after a colon; the result is -1 on failure or timeout.
     */
    @Override
    public int getInventoryMode() {
        pendingCommand = 19;
        protocol.getInventoryMode(callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        int inventoryMode = this.inventoryMode;
        this.inventoryMode = -1;
        return inventoryMode;
    }

    /**
     * Requests inventory parameters with 0 as the first argument and reads the mode from the third
     * field under command 24. The result is -1 when no successful reply arrives.
     */
    @Override
    public int queryInventoryMode() {
        pendingCommand = 24;
        protocol.getInventoryParams(0, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        int inventoryMode = this.inventoryMode;
        this.inventoryMode = -1;
        return inventoryMode;
    }

    /**
     * Returns null unless a successful reply with at least two fields was parsed.
     */
    @Override
    public int[] getPairSetting() {
        pendingCommand = 14;
        protocol.getPairSetting(callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        int[] pairResult = this.pairResult;
        this.pairResult = null;
        return pairResult;
    }

    /**
     * Returns a fixed value without contacting the reader, as do the other methods below whose
     * body is only a constant return.
     */
    @Override
    public int getAntennaCount() {
        return 0;
    }

    @Override
    public int[] getAntennaPowers() {
        return new int[0];
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * Returns the six integers parsed by callback case 16, or null.
     */
    @Override
    public int[] getTagInfo() {
        pendingCommand = 16;
        protocol.getTagInfo(callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        int[] tagInfo = this.tagInfo;
        this.tagInfo = null;
        return tagInfo;
    }

    @Override
    public String readTid(int AdrTID, int LenTID, int pc, String rev) {
        return null;
    }

    /**
     * Selects with pass as the mask, then reads through stringCallback with a wait of up to 100
     * seconds. Unlike readTag, it leaves the selection in place. startAddress and saddrLen are not
     * passed on.
     */
    @Override
    public String readTagExt(String data, int type, int startAddress, int saddrLen, String pass, int adrTID, int lenTID, int dataType) {
        if (!selectTag(type, 0, 0, pass, 0))
            return null;
        resultState = -1;
        stringResult = null;
        protocol.readTagExt(data, adrTID, lenTID, dataType, stringCallback);
        synchronized (monitor) {
            try {
                monitor.wait(100000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        resultState = -1;
        String s = stringResult;
        stringResult = null;
        return s;
    }

    @Override
    public boolean authenticateTag(String udm, int saddr, int saddrLen, int CCID, String googsId, int len, int uint) {
        return false;
    }

    @Override
    public boolean setQValue(int Pset, int QL) {
        return false;
    }

    /**
     * Only AntJD is sent; the boolean argument is ignored. The result shares flagResult with
     * setCommandTiming.
     */
    @Override
    public boolean setAntennaMode(int AntJD, boolean ANT) {
        pendingCommand = 20;
        protocol.setAntennaMode(AntJD, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean b = flagResult;
        flagResult = false;
        return b;
    }

    /**
     * Sends ANT as the third of four setting values, with the others fixed at 0, under command 23.
     */
    @Override
    public boolean setInventoryParam(int ANT) {
        pendingCommand = 23;
        protocol.setInventoryParam(0, 0, ANT, 0, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        boolean b = flagResult;
        flagResult = false;
        return b;
    }

    @Override
    public boolean setDeviceId(int udm, String bbid) {
        return false;
    }

    @Override
    public String readUserData(String udm, int mode, int saddr, int addrLen, String pass, int cc, int cal, int len) {
        return null;
    }

    @Override
    public boolean writeTagWithData(String passwd, int ll, int lf, int lm, String epc, int type, int Balanceid, String data2) {
        return false;
    }

    @Override
    public boolean setTarget(int ANT) {
        return false;
    }

    /**
     * Delegates to getRegion, which sets pendingCommand itself as well.
     */
    @Override
    public int getRegionIndex() {
        pendingCommand = 3;
        return getRegion();
    }

    /**
     * Returns region index 0..4 from callback case 3, or -1.
     */
    @Override
    public int getRegion() {
        pendingCommand = 3;
        protocol.getRegion(callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        int regionIndex = this.regionIndex;
        this.regionIndex = -1;
        return regionIndex;
    }

    @Override
    public int getDeviceState() {
        return 0;
    }

    @Override
    public boolean setProfile(int paramId) {
        return false;
    }

    /**
     * currentMode changes before the reply, so later selects and inventories use the new mode's
     * commands even if the reader rejects the switch. The reply flag is returned and reset.
     */
    @Override
    public boolean switchMode(int mode) {
        pendingCommand = 22;
        currentMode = mode;
        protocol.switchMode(mode, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean b = switchResult;
        switchResult = false;
        return b;
    }

    /**
     * Each case maps type to itself, so any type reaches selectTag unchanged. The read goes
     * through stringCallback with a one-second wait, then the selection is cleared and the text or
     * null is returned. startAddress and saddrLen are not sent.
     */
    @Override
    public String readTag(String udm, int type, int startAddress, int saddrLen, String pass, int initStartVale, int cal, int i1) {
        switch (type) {
            case 0:
                type = 0;
                break;
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 3;
                break;
        }
        if (!selectTag(type, 0, 0, pass, 0))
            return null;
        stringResult = null;
        protocol.readTag(udm, initStartVale, cal, i1, stringCallback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        String s = stringResult;
        stringResult = null;
        selectTag(0, 0, 0, "", 0);
        return s;
    }

    @Override
    public boolean setWorkMode(int mode) {
        return false;
    }

    /**
     * Both limits are capped at 5000 before sending, so 6000 and 8000 become 5000 and 5000. Values
     * are neither raised nor put in order.
     */
    @Override
    public boolean setDutyCycle(int lowestFrequency, int highestFrequency, boolean isSetAuto) {
        pendingCommand = 13;
        if (lowestFrequency > 5000) {
            lowestFrequency = 5000;
        }
        if (highestFrequency > 5000) {
            highestFrequency = 5000;
        }
        protocol.setDutyCycle(lowestFrequency, highestFrequency, isSetAuto, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean b = dutyCycleResult;
        dutyCycleResult = false;
        return b;
    }

    /**
     * uType 0..3 becomes select type 8..11. The lock command carries adrTID and the fixed value 2,
     * where unlockTag sends 0; sAdr, dataAdr and lenTID are not used. The selection is cleared
     * before returning.
     */
    @Override
    public boolean lockTag(String data, int uType, int sAdr, int dataAdr, String password, int adrTID, int lenTID) {
        //check if select or not, if not ,could not write to tag
        switch (uType) {
            case 0:
                uType = 8;
                break;
            case 1:
                uType = 9;
                break;
            case 2:
                uType = 10;
                break;
            case 3:
                uType = 11;
                break;
        }
        if (!selectTag(uType, 0, 0, password, 0))
            return false;

        pendingCommand = 5;
        lockResult = false;
        protocol.lockTag(data, adrTID, 2, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean b = lockResult;
        lockResult = false;
        selectTag(0, 0, 0, "", 0);
        return b;
    }

    /**
     * Same flow and type mapping as lockTag, but the third argument to protocol.lockTag is 0.
     */
    @Override
    public boolean unlockTag(String data, int uType, int sAdr, int dataAdr, String password, int adrTID, int lenTID) {
        //check if select or not, if not ,could not write to tag
        switch (uType) {
            case 0:
                uType = 8;
                break;
            case 1:
                uType = 9;
                break;
            case 2:
                uType = 10;
                break;
            case 3:
                uType = 11;
                break;
        }
        if (!selectTag(uType, 0, 0, password, 0))
            return false;
        pendingCommand = 5;
        lockResult = false;
        protocol.lockTag(data, adrTID, 0, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean b = lockResult;
        lockResult = false;
        selectTag(0, 0, 0, "", 0);
        return b;
    }

    /**
     * Returns the parsed frequency list, or null when the reply fails or holds a single value.
     */
    @Override
    public int[] getFrequencies() {
        pendingCommand = 11;
        protocol.getFrequencies(callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        int[] frequenceRange = this.frequencyRange;
        Log.e("UHFSDK", "frequenceRange_Set: " + frequenceRange);
        this.frequencyRange = null;
        return frequenceRange;
    }

    /**
     * Sorts the caller's array in place before sending, so the caller sees it reordered.
     * channelsNumber 0, 1, 2, 3 becomes 5, 0, 4, 1, the same codes setFrequencyBand sends for
     * bands 0..3; other values pass unchanged. startFrequency is not sent. Returns 1 on success
     * and 0 otherwise.
     */
    @Override
    public int setFrequencies(int startFrequency, int step, int[] size, int channelsNumber) {
        pendingCommand = 12;
        Arrays.sort(size);
        switch (channelsNumber) {
            case 0:
                channelsNumber = 5;
                break;
            case 1:
                channelsNumber = 0;
                break;
            case 2:
                channelsNumber = 4;
                break;
            case 3:
                channelsNumber = 1;
                break;
        }
        Log.e("UHFSDK", "frequenceRange_Set: " + Arrays.toString(size));
        protocol.setFrequencies(size, step, channelsNumber, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        int result = frequencyResult;
        Log.e("UHFSDK", "frequenceRange_Set: " + result);
        frequencyResult = 0;
        return result;
    }

    /**
     * Bands 0..3 each send a fixed code with fixed parameters. Any other band sends nothing, so
     * the call waits the full second and returns false.
     */
    @Override
    public boolean setFrequencyBand(int frequencyBand) {
        pendingCommand = 2;
        // Set radio frequency work band
        if (frequencyBand == 0) {
            protocol.setFrequencyBand(5, "840.125", 250, 20, callback);
        } else if (frequencyBand == 1) {
            protocol.setFrequencyBand(0, "920.125", 250, 20, callback);
        } else if (frequencyBand == 2) {
            protocol.setFrequencyBand(4, "865.700", 600, 4, callback);
        } else if (frequencyBand == 3) {
            protocol.setFrequencyBand(1, "902.750", 500, 50, callback);
        }

        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean b = frequencySet;
        frequencySet = false;
        return b;
    }

    /**
     * Unlike killTag, type is not mapped and the selection is not cleared, and the wait lasts up
     * to 100 seconds. adrTID and lenTID are not used.
     */
    @Override
    public boolean killTagExt(String data, int type, int adrTID, int lenTID, String pass) {
        if (!selectTag(type, 0, 0, pass, 0))
            return false;
        // send kill command to device
        pendingCommand = 7;
        killResult = false;
        protocol.killTagExt(data, callback);
        synchronized (monitor) {
            try {
                monitor.wait(100000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        boolean b = killResult;
        killResult = false;
        return b;
    }

    /**
     * Returns 0 on failure or timeout, the same value a successful reply of 0 gives.
     */
    @Override
    public int getParameter(int antStatusJD) {
        pendingCommand = 15;
        protocol.getParameter(antStatusJD, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        int result = intParamResult;
        intParamResult = 0;
        return result;
    }

    @Override
    public String readTagBlock(String udm, int saddr, int saddrLen, int CCID, String googsId, int len, int uint, int st) {
        return null;
    }

    @Override
    public boolean protectTag(String udm, int saddr, int saddrLen, int CCID, String googsId) {
        return false;
    }

    @Override
    public boolean setSpeed(int speed, String pwd, String res) {
        return false;
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        return false;
    }

    @Override
    public boolean changePassword(String pwd, String res) {
        return false;
    }

    @Override
    public boolean setLinkProfile(int value) {
        return false;
    }

    @Override
    public boolean setAntennas(boolean ANT0, int ANT1, int ANT2) {
        return false;
    }

    /**
     * Shares command 19 and its colon-based parsing with getInventoryMode.
     */
    @Override
    public int getInventoryModeExt() {
        pendingCommand = 19;
        protocol.getInventoryModeExt(callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        int inventoryMode = this.inventoryMode;
        this.inventoryMode = -1;
        return inventoryMode;
    }

    /**
     * The six values go to the reader as given, and the reply flag is returned and reset.
     */
    @Override
    public boolean setParameters(int a, int b, int c, int d, int e, int f) {
        pendingCommand = 17;
        protocol.setParameters(a, b, c, d, e, f, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
        boolean b1 = paramSetResult;
        paramSetResult = false;
        return b1;
    }

    /**
     * Returns the integer status reply, or -1 when the reply is absent or failed.
     */
    @Override
    public int getStatus() {
        pendingCommand = 21;
        protocol.queryStatus(callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        int result = numericResult;
        numericResult = -1;
        return result;
    }

    /**
     * cmdRepeatEXT is not sent. The call shares command 20 and flagResult with setAntennaMode.
     */
    @Override
    public boolean setCommandTiming(int cmdWait, int cmdRepeat, int cmdWaitEXT, int cmdRepeatEXT) {
        pendingCommand = 20;
        protocol.setCommandTiming(cmdWait, cmdRepeat, cmdWaitEXT, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean b = flagResult;
        flagResult = false;
        return b;
    }


    /**
     * Empties the queue first so that lines from an earlier run are not returned. MODE_ZERO starts
     * with arguments 2 and 0, and other modes use the Ext call; lines then arrive through
     * inventoryCallback. Always returns true.
     */
    @Override
    public boolean startInventory() {
        lock.lock();
        cachedLines.clear();
        lock.unlock();
        if (currentMode == MODE_ZERO)
            protocol.startInventory(2, 0, inventoryCallback);
        else
            protocol.startInventoryExt(0, 0, inventoryCallback);
        return true;
    }

    /**
     * Lines that arrive after the stop are still appended by inventoryCallback, so pollInventory
     * can keep draining them. Sleeps 100 ms, then returns true.
     */
    @Override
    public boolean stopInventory() {
        if (currentMode == MODE_ZERO)
            protocol.stopInventory();
        else
            protocol.stopInventoryExt();
        SystemClock.sleep(100);
        return true;
    }

    /**
     * Removes the oldest queued line and returns it split on commas, so "a,b,c" gives three
     * fields. Returns null when the queue is empty.
     */
    @Override
    public String[] pollInventory() {
        lock.lock();
        if (cachedLines.size() == 0) {
            lock.unlock();
            return null;
        }
        String[] split = cachedLines.get(0).split(",");
        cachedLines.remove(0);
        lock.unlock();
        return split;
    }

    @Override
    public boolean writeTagBlock(String a, int b, int c, int d, String e, int f, int g, int h) {
        return false;
    }

    /**
     * Selects with type 0 and mask "0" whatever uType is, then writes with 1 as the second
     * argument and uType as the third. The selection is cleared afterwards.
     */
    @Override
    public boolean writeData(String data, int uType, int dataAdr, String password) {
        if (!selectTag(0, 0, 0, "0", 0))
            return false;
        writeResult = false;
        pendingCommand = 6;
        protocol.writeTag(data, 1, uType, dataAdr, password, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean b = writeResult;
        writeResult = false;
        selectTag(0, 0, 0, "", 0);
        return b;
    }

    /**
     * No type mapping and no clearing of the selection; waits up to 100 seconds. sAdr and dataAdr
     * are not used.
     */
    @Override
    public boolean lockTagExt(String data, int uType, int sAdr, int dataAdr, String password, int adrTID, int lenTID, int type) {
        if (!selectTag(uType, 0, 0, password, 0))
            return false;
        resultState = -1;
        pendingCommand = 5;
        lockResult = false;
        protocol.lockTagExt(data, adrTID, lenTID, type, callback);

        synchronized (monitor) {
            try {
                monitor.wait(100000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        resultState = -1;
        boolean b = lockResult;
        lockResult = false;
        return b;
    }

    /**
     * Selects with password as the mask, waits up to 100 seconds and leaves the selection in
     * place; writeResult is logged, returned and reset.
     */
    @Override
    public boolean writeTagExt(String data, int uType, int sAdr, int dataAdr, String password, int adrTID, int lenTID, int type, String arg) {
        if (!selectTag(uType, 0, 0, password, 0))
            return false;

        writeResult = false;
        pendingCommand = 6;
        protocol.writeTagExt(data, adrTID, lenTID, type, arg, callback);

        synchronized (monitor) {
            try {
                monitor.wait(100000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        boolean b = writeResult;
        Log.e("UHFSDK", "writeTag: " + writeResult);
        writeResult = false;
        return b;
    }

    @Override
    public String getSerialNumber() {
        return null;
    }

    @Override
    public boolean writeLabel(String rfid_txt, int trrt, int cagc, int cagcd, String label_id, int arole, int asule, String areal) {
        return false;
    }

    /**
     * uType 0..3 becomes select type 12..15. The write carries adrTID, lenTID, type and arg, while
     * sAdr and dataAdr are not sent. After a one-second wait, the selection is cleared.
     */
    @Override
    public boolean writeTag(String data, int uType, int sAdr, int dataAdr, String password, int adrTID, int lenTID, int type, String arg) {
        switch (uType) {
            case 0:
                uType = 12;
                break;
            case 1:
                uType = 13;
                break;
            case 2:
                uType = 14;
                break;
            case 3:
                uType = 15;
                break;
        }
        if (!selectTag(uType, 0, 0, password, 0))
            return false;

        writeResult = false;
        pendingCommand = 6;
        protocol.writeTag(data, adrTID, lenTID, type, arg, callback);
        synchronized (monitor) {
            try {
                monitor.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean b = writeResult;
        writeResult = false;
        selectTag(0, 0, 0, "", 0);
        return b;

    }

    @Override
    public boolean setInventoryConfig(int a, int b, int c, int d, int e) {
        return false;
    }

    @Override
    public boolean eraseTag(String data, int uType, int sAdr, int dataAdr, String password, int adrTID, int lenTID) {
        return false;
    }

    @Override
    public boolean setSession(int value) {
        return false;
    }

    @Override
    public int getSession() {
        return 0;
    }

    @Override
    public boolean unprotectTag(String udm, int saddr, int saddrLen, int CCID, String googsId) {
        return false;
    }

    @Override
    public boolean setFastId(int value) {
        return false;
    }

    @Override
    public int getTargetValue() {
        return 0;
    }

    @Override
    public boolean setTagFocus(int value) {
        return false;
    }

    @Override
    public boolean setFilter(int udm, String mask) {
        return false;
    }
}
