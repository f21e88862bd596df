/*
 * Adapts a UHF RFID reader driver to the UhfReader interface by turning the driver's
 * callback-based commands into blocking calls. Each command method stores a command code in
 * pendingCommand and calls the driver with the shared callback. It then either sleeps a fixed
 * 50–200 ms or polls resultReady until a deadline, and finally reads and resets the result field
 * the callback filled. The callback parses the reply text by pendingCommand, so only one command
 * can be outstanding at a time. Inventory works differently: the driver streams tag lines to
 * inventoryCallback, which queues them under readLock for pollTag to consume.
 */
package rm.rfidlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import com.daltavel.base.UhfReader;
import com.daltavel.base.UhfReaderBase;

import callback.BoxedStatusCallback;
import callback.ResultListener;
import callback.StatusCallback;

import reader.ReaderDriver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Relies on appContext and config inherited from UhfReaderBase; connect and disconnect run the
 * base behaviour before or around the driver's own open and close.
 */
public class RMLib extends UhfReaderBase implements UhfReader {
    public final int stateZero = 0;
    public final int stateOne = 1;
    public final int stateTwo = 2;
    public final int stateThree = 3;
    /**
     * The one driver instance every command goes through; connect sets its serial port and baud
     * rate before opening it.
     */
    private ReaderDriver driver = new ReaderDriver();
    /**
     * Code of the command issued last; it selects the case the callback runs. The value -1 matches
     * no case, so any reply arriving then is ignored.
     */
    private int pendingCommand = -1;
    /**
     * Zero selects the driver's plain access-param and inventory calls, and any other value
     * selects the Ex variants; only setWorkMode changes it.
     */
    private int readerMode = 0;

    /**
     * Guards tagList, which inventoryCallback fills while startInventory clears it and pollTag
     * drains it.
     */
    Lock readLock = new ReentrantLock();
    /**
     * Set to -1 before a tag access and to 1 by a callback once the reply is in; volatile so the
     * polling loop sees the write made in the callback.
     */
    private volatile int resultReady = -1;
    private int powerValue = -1;
    private boolean antennaOk = false;
    private boolean frequencyOk = false;
    private int regionCode = -1;
    private boolean commandOk = false;
    private boolean lockOk = false;
    private boolean writeOk = false;
    private boolean killOk = false;
    /**
     * Same handshake as resultReady, used only by upgradeFirmware and case 10 of the callback.
     */
    private volatile int upgradeState = -1;
    private boolean upgradeOk = false;
    /**
     * Holds 1 for a successful case-12 reply and 0 otherwise; setFrequencyRange returns it as an
     * int.
     */
    private int frequencyRangeResult = 0;
    private boolean dutyRatioOk = false;
    /**
     * Starts as a two-element array of zeros, so the first getDutyCycle without a reply returns
     * {0, 0}; after any read the field is null until a new reply fills it.
     */
    private int[] tempPair = new int[2];
    private boolean resultOk = false;
    /**
     * Shared by cases 19 and 24, so getInventoryMode, getInventoryModeEx and getInventoryConfig
     * all read it; -1 means no usable reply.
     */
    private int scanMode = -1;
    private int[] frequencyRange;
    /**
     * Shared by cases 20 and 23, which serve setThreshold, setReadOptions and setLevel.
     */
    private boolean flagOk = false;
    private int powerLevel = -1;
    private boolean workModeOk = false;
    private String tagInfo;
    private String tagInfo2;
    private int[] readParams;
    private int intResult;
    private String temperature;
    private String readData;
    private String[] spareStrings;
    // Interprets the driver's reply according to the command that was issued last
    StatusCallback callback = new StatusCallback() {
        @Override
        public void onResult2(boolean b, String s) {
            switch (pendingCommand) {
                case 0:
                    // A successful reply such as marker followed by ":30" splits on the colon into
                    // two parts, giving powerValue 30. Text after the colon that is not an integer
                    // makes parseInt throw.
                    if (s.contains("功率") && b) {
                        String[] split = s.split(":");
                        powerValue = Integer.parseInt(split[1]);
                    }
                    break;
                case 1:
                    if (s.contains("设置天线")) {
                        antennaOk = b;
                    }
                    break;
                case 2:
                    if (s.contains("设置射频工作频率")) {
                        frequencyOk = b;
                    }
                    break;
                case 3:
                    // Maps the region name in the reply to a code: CHINA-1 to 0, CHINA-2 to 1,
                    // ETSI to 2, FCC to 3, the custom marker to 4. ETSI and FCC match the values
                    // setRegion labels with those names. With no name matched, regionCode stays
                    // -1.
                    if (s.contains("地域索引") && b) {
                        if (s.contains("CHINA-2")) {
                            regionCode = 1;
                        }
                        if (s.contains("CHINA-1")) {
                            regionCode = 0;
                        }
                        if (s.contains("FCC")) {
                            regionCode = 3;
                        }
                        if (s.contains("ETSI")) {
                            regionCode = 2;
                        }
                        if (s.contains("自定义")) {
                            regionCode = 4;
                        }
                    }
                    break;
                case 4:
                    // Takes the success flag from any reply, with no marker check, while
                    // setAccessParams or applyAccessParams waits.
                    commandOk = b;
                    break;
                case 5:
                    if (s.contains("锁定解锁")) {
                        lockOk = b;
                        // Setting resultReady releases the wait loop in the caller. A reply
                        // without the marker leaves that loop waiting until its timeout.
                        resultReady = 1;
                    }
                    break;
                case 6:
                    if (s.contains("写入")) {
                        writeOk = b;
                        resultReady = 1;
                    }
                    break;
                case 7:
                    if (s.contains("灭活")) {
                        killOk = b;
                        resultReady = 1;
                    }
                    break;

                case 8:
                    // Keeps the text after the first colon of the first comma field: a reply
                    // "a:X,b:Y" gives tagInfo "X". A reply without a comma or colon, or a failure,
                    // gives null.
                    if (b) {
                        if (s.contains(",")) {
                            String[] split = s.split(",");
                            if (split[0].contains(":")) {
                                String[] split1 = split[0].split(":");
                                tagInfo = split1[1];
                            } else {
                                tagInfo = null;
                            }
                        } else {
                            tagInfo = null;
                        }
                    } else {
                        tagInfo = null;
                    }
                    break;
                case 9:
                    // Same parse as case 8 but on the second comma field: "a:X,b:Y" gives tagInfo2
                    // "Y", so one reader-info reply serves both getters.
                    if (b) {
                        if (s.contains(",")) {
                            String[] split = s.split(",");
                            if (split[1].contains(":")) {
                                String[] split1 = split[1].split(":");
                                tagInfo2 = split1[1];
                            } else {
                                tagInfo2 = null;
                            }
                        } else {
                            tagInfo2 = null;
                        }
                    } else {
                        tagInfo2 = null;
                    }
                    break;
                case 10:
                    // Only a failure or success marker ends the wait in upgradeFirmware; other
                    // messages during the upgrade leave upgradeState at -1. The failure text is
                    // tested first.
                    if (s.contains("升级失败")) {
                        upgradeOk = false;
                        upgradeState = 1;
                    } else if (s.contains("升级成功")) {
                        upgradeOk = true;
                        upgradeState = 1;
                    }
                    break;
                case 11:
                    // Parses every comma field as an integer, for example "1,2,3" to {1, 2, 3}. A
                    // reply with a single value and no comma yields null, as does a failure.
                    if (b) {
                        if (s.contains(",")) {
                            String[] split = s.split(",");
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
                    if (b) {
                        frequencyRangeResult = 1;
                    } else {
                        frequencyRangeResult = 0;
                    }
                    break;
                case 13:
                    if (s.contains("占空比")) {
                        dutyRatioOk = b;
                    }
                    break;
                case 14:
                    Log.e("UHFSDK", "callback: " + s);
                    // Reads the first two comma fields, for example "100,200" to {100, 200};
                    // further fields are ignored.
                    if (b) {
                        if (s.contains(",")) {
                            tempPair = new int[2];
                            String[] split = s.split(",");
                            tempPair[0] = Integer.valueOf(split[0]);
                            tempPair[1] = Integer.valueOf(split[1]);
                        } else {
                            tempPair = null;
                        }
                    } else {
                        tempPair = null;
                    }
                    break;
                case 15:
                    if (b) {
                        // The whole reply must be a decimal integer, otherwise Integer.valueOf
                        // throws.
                        intResult = Integer.valueOf(s);
                    } else {
                        intResult = 0;
                    }
                    break;
                case 16:
                    // Needs at least six comma fields; fewer makes the indexing throw. For example
                    // "1,2,3,4,5,6" fills readParams with those six values.
                    if (b) {
                        if (s.contains(",")) {
                            readParams = new int[6];
                            String[] split = s.split(",");
                            Log.e("UHFSDK", "callback: " + Arrays.toString(split));
                            readParams[0] = Integer.valueOf(split[0]);
                            readParams[1] = Integer.valueOf(split[1]);
                            readParams[2] = Integer.valueOf(split[2]);
                            readParams[3] = Integer.valueOf(split[3]);
                            readParams[4] = Integer.valueOf(split[4]);
                            readParams[5] = Integer.valueOf(split[5]);
                        } else {
                            readParams = null;
                        }
                    } else {
                        readParams = null;
                    }
                    break;
                case 17:
                    resultOk = b;
                    break;
                case 18:
                    if (b) {
                        // Keeps the text after the marker's colon as a string, without parsing a
                        // number from it.
                        if (s.contains("获取温度:")) {
                            String[] split = s.split(":");
                            temperature = split[1];
                        } else {
                            temperature = null;
                        }
                    } else {
                        temperature = null;
                    }
                    break;
                case 19:
                    if (b) {
                        if (s.contains("盘点模式:")) {
                            String[] split = s.split(":");
                            scanMode = Integer.parseInt(split[1]);
                        } else {
                            scanMode = -1;
                        }
                    } else {
                        scanMode = -1;
                    }
                    break;
                case 20:
                    flagOk = b;
                    break;
                case 21:
                    if (b) {
                        powerLevel = Integer.parseInt(s);
                    }
                    break;
                case 22:
                    workModeOk = b;
                    break;
                case 23:
                    flagOk = b;
                    break;
                case 24:
                    // Takes the third comma field as the mode: "a,b,2" gives scanMode 2. A reply
                    // with fewer than three fields makes the indexing throw.
                    if (b) {
                        scanMode = Integer.parseInt(s.split(",")[2]);
                    }
            }
        }

    };
    /**
     * Used only by readTag and readTagDirect. Unlike callback it sets resultReady on every reply
     * without checking marker text, storing the data on success and null on failure.
     */
    BoxedStatusCallback stringCallback = new BoxedStatusCallback() {
        @Override
        public void onResult(Boolean b, String s) {
            if (b) {
                readData = s;
                resultReady = 1;
            } else {
                readData = null;
                resultReady = 1;
            }
        }
    };

    /**
     * FIFO of raw inventory lines, oldest at index 0.
     */
    private ArrayList<String> tagList = new ArrayList<>();
    /**
     * Stores the application context that the battery receiver and wake lock use; the no-arg
     * constructor does not set appContext.
     */
    public RMLib(Context context) {
        appContext = context.getApplicationContext();
    }

    public RMLib() {
    }

    /**
     * Queues each successful inventory line except the one carrying the end-of-inventory marker;
     * failed results are dropped.
     */
    ResultListener inventoryCallback = new ResultListener() {
        @Override
        public void onResult(boolean b, String s) {
            if (b) {
                if (!s.contains("盘点结束")) {
                    readLock.lock();
                    tagList.add(s);
                    readLock.unlock();
                }
            }
        }
    };

    /**
     * Lowers the reader power in two steps as the battery drains. lastBatteryLevel makes each step
     * fire once: level 30 takes the under-40 branch and sets power 40 and the step to 3. A later
     * level 20 then sets power 25 and the step to 4. A rising level never restores power, and an
     * intent without the extra reads as 0, the lowest branch.
     */
    public class PowerCapacityBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
                int level = intent.getIntExtra("level", 0);
                Log.e("UHFSDK", "onReceive: " + level);
                if (level < 25){
                    if (lastBatteryLevel < 4){
                        setPower(25);
                        lastBatteryLevel = 4;
                    }
                } else if (  level <40){
                    if (lastBatteryLevel < 3){
                        setPower(40);
                        lastBatteryLevel = 3;
                    }
                }
        }
    }

    PowerManager.WakeLock wakeLock;
    /**
     * Zero until the first power step, then 3 and finally 4, so a step is only applied when moving
     * to a lower band.
     */
    private int lastBatteryLevel = 0;
    public PowerCapacityBroadcastReceiver batteryReceiver;

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the current level
     * right away and can trigger a power step at once.
     */
    private void registerBatteryReceiver() {
        IntentFilter filter = new IntentFilter();
        batteryReceiver = new PowerCapacityBroadcastReceiver();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        appContext.registerReceiver(batteryReceiver, filter);
    }

    /**
     * Nulls the field after unregistering, so a second call does nothing.
     */
    private void unregisterBatteryReceiver() {
        if (batteryReceiver != null) {
            appContext.unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }


    /**
     * Returns 0 without querying the driver.
     */
    @Override
    public int getDeviceStatus() {
        return 0;
    }

    /**
     * Unlike lockTag, passes overBank to setAccessParams unchanged, waits up to 100 s instead of 1
     * s, and leaves the access params set afterwards.
     */
    @Override
    public boolean lockTagDirect(String accessPwd, int overBank, int lock, int overTime, String destroyPwd, int massage, int cnt, int dataType) {
        if (!setAccessParams(overBank, 0, 0, destroyPwd, 0)) {
            return false;
        }
        // Waits 100 ms after the access-params exchange before issuing the lock command.
        SystemClock.sleep(100);
        // Resetting the handshake, command code and result before the driver call keeps a stale
        // value from an earlier command out of this result.
        resultReady = -1;
        pendingCommand = 5;
        lockOk = false;
        driver.lockTagDirect(accessPwd, massage, cnt, dataType, callback);
        // The call returns once a case-5 reply containing the lock marker text arrives, or with
        // false after 100 s without one.
        long deadline = SystemClock.elapsedRealtime() + 100000;
        while (resultReady < 0 && SystemClock.elapsedRealtime() < deadline){
            SystemClock.sleep(2);
        }
        // Cleared after the wait so the next tag access starts from -1.
        resultReady = -1;
        boolean ok = lockOk;
        lockOk = false;
        return ok;
    }

    @Override
    public boolean upgradeFirmware(String dst, String src) {
        pendingCommand = 10;
        driver.upgradeFirmware(src, dst, callback);
        while (upgradeState < 0){
            SystemClock.sleep(100);
        }
        upgradeState = -1;
        boolean ok = upgradeOk;
        upgradeOk = false;
        return ok;
    }

    @Override
    public boolean setDutyCycle(int i1, int i2, boolean power) {
        pendingCommand = 13;
        i1 = i1 > 5000 ? 5000 : i1;
        i2 = i2 > 5000 ? 5000 : i2;
        driver.setDutyCycle(i1, i2, power, callback);
        SystemClock.sleep(100);
        boolean ok = this.dutyRatioOk;
        this.dutyRatioOk = false;
        return ok;
    }

    @Override
    public int queryRegion() {
        pendingCommand = 3;
        return getRegion();
    }

    @Override
    public boolean lockTag(String accessPwd, int overBank, int lock, int overTime, String destroyPwd, int massage, int cnt) {
        // Maps banks 0–3 to access modes 8–11; any other value passes through unchanged.
        switch (overBank) {
            case 0:
                overBank = 8;
                break;
            case 1:
                overBank = 9;
                break;
            case 2:
                overBank = 10;
                break;
            case 3:
                overBank = 11;
                break;
        }
        if (!setAccessParams(overBank, 0, 0, destroyPwd, 0)) {
            return false;
        }
        SystemClock.sleep(100);
        resultReady = -1;
        pendingCommand = 5;
        lockOk = false;
        // The lock call passes 2 where unlockTag passes 0 to the same driver method.
        driver.lockTag(accessPwd, massage, 2, callback);
        long deadline = SystemClock.elapsedRealtime() + 1000;
        while (resultReady < 0 && SystemClock.elapsedRealtime() < deadline){
            SystemClock.sleep(2);
        }
        resultReady = -1;
        boolean ok = this.lockOk;
        lockOk = false;
        // Restores mode 0 with an empty password regardless of the lock result; the outcome of
        // this reset is ignored.
        setAccessParams(0, 0, 0, "", 0);

        return ok;
    }

    @Override
    public int[] getFrequencyRange() {
        pendingCommand = 11;
        driver.getFrequencyRange(callback);
        SystemClock.sleep(200);
        int[] frequencyRange = this.frequencyRange;
        Log.e("UHFSDK", "frequenceRange_Set: " + frequencyRange);
        this.frequencyRange = null;
        return frequencyRange;
    }

    @Override
    public boolean setAntennaPorts(int tabPort1, int tabPort2, int tabPort3, int tabPort4, int tabPort5) {
        return false;
    }

    @Override
    public boolean disconnect() {
        super.disconnect();
        driver.close();
        return true;
    }

    @Override
    public boolean stopInventory() {
        // Picks the stop call by readerMode, as startInventory picks the start call, so changing
        // the work mode mid-inventory would stop with the other variant.
        if (readerMode == 0) {
            driver.stopInventory();
        } else {
            driver.stopInventoryEx();
        }
        SystemClock.sleep(100);
        return true;
    }

    @Override
    public boolean connect() {
        // The base connect result is what is returned; the serial port comes from the inherited
        // config, at a fixed 115200 baud, and driver.open's outcome is not checked.
        boolean ok = super.connect();
        driver.setSerialPort(config.getSerialPort());
        driver.setBaudRate(115200);
        driver.open();
        return ok;
    }

    @Override
    public String getFirstReaderInfo() {
        pendingCommand = 8;
        driver.getReaderInfo(callback);
        SystemClock.sleep(100);
        String tagInfo = this.tagInfo;
        this.tagInfo = null;
        return tagInfo;
    }

    @Override
    public boolean blockWrite(String accessPwd, int overBank, int lock, int idx, String destroyPwd, int massage, int cnt, String data) {
        return false;
    }

    @Override
    public int[] getReadParams() {
        // Returns the six parsed parameters, or null when no well-formed reply arrived within 200
        // ms.
        pendingCommand = 16;
        driver.getReadParams(callback);
        SystemClock.sleep(200);
        int[] readParams = this.readParams;
        this.readParams = null;
        return readParams;
    }

    @Override
    public boolean blockErase(String accessPwd, int overBank, int lock, int idx, String destroyPwd, int massage, int cnt) {
        return false;
    }

    @Override
    public String getTemperature() {
        // Returns the text after the marker, or null on failure or no reply.
        pendingCommand = 18;
        driver.getTemperature(callback);
        SystemClock.sleep(200);
        String temperature = this.temperature;
        this.temperature = null;
        return temperature;
    }

    @Override
    public int getInventoryConfig() {
        // Uses case 24, which reads the third comma field of the reply into the same scanMode
        // field the inventory-mode getters use.
        pendingCommand = 24;
        driver.getInventoryConfig(0, callback);
        SystemClock.sleep(200);
        int scanMode =this.scanMode;
        this.scanMode = -1;
        return scanMode;
    }

    @Override
    public int getResultCount() {
        return 0;
    }

    @Override
    public String findTag(int overBank, int overTime, int massage, String data) {
        return null;
    }

    @Override
    public boolean setAntennaPower(int ant, int power) {
        return false;
    }

    @Override
    public int[] getDutyCycle() {
        // After a read the field is set to null, so later calls without a reply return null rather
        // than the previous pair.
        pendingCommand = 14;
        driver.getDutyCycle(callback);
        SystemClock.sleep(100);
        int[] tempPair = this.tempPair;
        this.tempPair = null;
        return tempPair;
    }

    @Override
    public boolean killTag(String accessPwd, int overBank, int lock, int idx, String destroyPwd) {
        switch (overBank) {
            case 0:
                overBank = 4;
                break;
            case 1:
                overBank = 5;
                break;
            case 2:
                overBank = 6;
                break;
            case 3:
                overBank = 7;
                break;
        }
        if (!setAccessParams(overBank, 0, 0, destroyPwd, 0)) {
            return false;
        }
        SystemClock.sleep(100);
        pendingCommand = 7;
        resultReady = -1;
        writeOk = false;
        driver.killTag(accessPwd, callback);
        long deadline = SystemClock.elapsedRealtime() + 1000;
        while (resultReady < 0 && SystemClock.elapsedRealtime() < deadline){
            SystemClock.sleep(2);
        }
        resultReady = -1;
        boolean ok = killOk;
        killOk = false;
        return ok;
    }

    @Override
    public boolean selectIndex(int idx) {
        return false;
    }

    @Override
    public boolean changeEpc(String epcT, String newEpc) {
        return false;
    }

    @Override
    public boolean setCheckMode(int check) {
        return false;
    }

    @Override
    public int getReaderMode() {
        return 0;
    }

    @Override
    public boolean protectTag(String accessPwd, int overBank, int lock, int idx, String destroyPwd) {
        return false;
    }

    @Override
    public boolean unprotectTag(String accessPwd, int overBank, int lock, int idx, String destroyPwd) {
        return false;
    }

    @Override
    public int getPower() {
        pendingCommand = 0;
        driver.getPower(callback);
        SystemClock.sleep(100);
        int i = powerValue;
        powerValue = -1;
        return i;
    }

    @Override
    public boolean setBank(int overBank) {
        return false;
    }

    @Override
    public String getSerialNumber() {
        return null;
    }

    @Override
    public int getTagCount() {
        return 0;
    }

    @Override
    public boolean setPower(int smlPower) {
        driver.setPower(smlPower);
        return true;
    }

    @Override
    public boolean setThresholdValue(int Threshold) {
        return false;
    }

    @Override
    public boolean setThreshold(int Threshold, boolean autoRead) {
        // Case 20 stores the reply flag in flagOk, which setReadOptions also uses.
        pendingCommand = 20;
        driver.setThreshold(Threshold, callback);
        SystemClock.sleep(100);
        boolean ok = this.flagOk;
        this.flagOk = false;
        return ok;
    }

    @Override
    public boolean setReadParams(int i1, int i2, int i3, int i4, int i5, int i6) {
        // Returns false unless a case-17 reply reporting success arrives within 200 ms.
        pendingCommand = 17;
        driver.setReadParams(i1, i2, i3, i4, i5, i6, callback);
        SystemClock.sleep(200);
        boolean ok = resultOk;
        resultOk = false;
        return ok;
    }

    @Override
    public int getInventoryMode() {
        // Returns -1 unless a successful reply containing the inventory-mode marker arrives within
        // 100 ms.
        pendingCommand = 19;
        driver.getInventoryMode(callback);
        SystemClock.sleep(100);
        int scanMode = this.scanMode;
        this.scanMode = -1;
        return scanMode;
    }

    @Override
    public boolean writeEpc(String accessPwd, int overBank, int idx, String destroyPwd) {
        // Sets access mode 0 with the password "0" rather than destroyPwd. It then uses the
        // driver's writeTag overload with a count of 1 followed by overBank, idx and destroyPwd,
        // and resets the access params afterwards.
        if (!setAccessParams(0,  0,  0,  "0",  0)) {
            return false;
        }
        SystemClock.sleep(50);
        resultReady = -1;
        writeOk = false;
        pendingCommand = 6;
        int cnt = 1;
        driver.writeTag(accessPwd, cnt, overBank, idx, destroyPwd, callback);
        long deadline = SystemClock.elapsedRealtime() + 1000;
        while (resultReady < 0 && SystemClock.elapsedRealtime() < deadline){
            SystemClock.sleep(2);
        }
        boolean ok = writeOk;
        writeOk = false;
        resultReady = -1;
        setAccessParams(0,  0,  0,  "",  0);
        return ok;
    }

    @Override
    public boolean setWorkMode(int mode) {
        // readerMode changes before the reply is checked, so later calls use the new variant even
        // if the reader reports failure.
        pendingCommand = 22;
        readerMode = mode;
        driver.setWorkMode(mode, callback);
        SystemClock.sleep(100);
        boolean ok = this.workModeOk;
        workModeOk = false;
        return ok;
    }

    @Override
    public boolean setRegion(int region) {
        pendingCommand = 2;
        // Regions 0–3 each send a fixed frequency set. Any other value sends nothing and returns
        // false unless a stray case-2 reply arrives during the sleep.
        if (region == 0) {
            driver.setFrequency(5, "840.125", 250, 20, callback);
        } else if (region == 1) {
            driver.setFrequency(0, "920.125", 250, 20, callback);
        } else if (region == 2) {
            driver.setFrequency(4, "865.700", 600, 4, callback); //ETSI
        } else if (region == 3) {
            driver.setFrequency(1, "902.750", 500, 50, callback); //FCC
        }
        SystemClock.sleep(100);
        boolean ok = frequencyOk;
        frequencyOk = false;
        return ok;
    }

    @Override
    public String readTag(String accessPwd, int overBank, int lock, int idx, String destroyPwd, int massage, int cnt, int dataType) {
        Log.e("UHFSDK", "readTag: " + overBank);
        switch (overBank) {
            case 0:
                overBank = 0;
                break;
            case 1: overBank = 1;
            break;
            case 2: overBank = 2;
            break;
            case 3: overBank = 3;
            break;
        }
        if (!setAccessParams(overBank, 0, 0, destroyPwd, 0)) {
            return null;
        }
        SystemClock.sleep(50);
        resultReady = -1;
        readData = null;
        driver.readTag(accessPwd, massage, cnt, dataType, stringCallback);
        long deadline = SystemClock.elapsedRealtime() + 1000;
        while (resultReady < 0 && SystemClock.elapsedRealtime() < deadline){
            SystemClock.sleep(2);
        }
        resultReady = -1;
        String s = readData;
        readData = null;
        setAccessParams(0,  0,  0,  "",  0);
        return s;
    }

    @Override
    public String readTagDirect(String accessPwd, int overBank, int lock, int idx, String destroyPwd, int massage, int cnt, int dataType) {
        if (!setAccessParams(overBank, 0, 0, destroyPwd, 0)) {
            return null;
        }
        SystemClock.sleep(100);
        resultReady = -1;
        readData = null;
        driver.readTagDirect(accessPwd, massage, cnt, dataType, stringCallback);
        long deadline = SystemClock.elapsedRealtime() + 100000;
        while (resultReady < 0 && SystemClock.elapsedRealtime() < deadline){
            SystemClock.sleep(2);
        }
        resultReady = -1;
        String s = readData;
        readData = null;
        return s;
    }

    @Override
    public boolean setBuzzer(int i) {
        return false;
    }

    @Override
    public boolean setFilter(int i, String s, String s1) {
        return false;
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        return false;
    }

    @Override
    public boolean setSession(int i) {
        return false;
    }

    @Override
    public int setFrequencyRange(int startFre, int endFre, int[] interferenceFre, int stepFre) {
        pendingCommand = 12;
        Arrays.sort(interferenceFre);
        switch (stepFre) {
            case 0:
                stepFre = 5;
                break;
            case 1:
                stepFre = 0;
                break;
            case 2:
                stepFre = 4;
                break;
            case 3:
                stepFre = 1;
                break;
        }
        Log.e("UHFSDK", "frequenceRange_Set: " + Arrays.toString(interferenceFre));
        driver.setFrequencyRange(interferenceFre, endFre, stepFre, callback);
        SystemClock.sleep(100);
        int frequencyRangeResult = this.frequencyRangeResult;
        Log.e("UHFSDK", "frequenceRange_Set: " + frequencyRangeResult);
        this.frequencyRangeResult = 0;
        return frequencyRangeResult;
    }

    @Override
    public boolean killTagDirect(String accessPwd, int overBank, int lock, int idx, String destroyPwd) {
        if (!setAccessParams(overBank, 0, 0, destroyPwd, 0)) {
            return false;
        }
        SystemClock.sleep(100);
        pendingCommand = 7;
        resultReady = -1;
        writeOk = false;
        driver.killTagDirect(accessPwd, callback);
        long deadline = SystemClock.elapsedRealtime() + 100000;
        while (resultReady < 0 && SystemClock.elapsedRealtime() < deadline){
            SystemClock.sleep(2);
        }
        resultReady = -1;
        boolean ok = killOk;
        killOk = false;
        return ok;
    }

    @Override
    public boolean setAccessParams(int mode, int cnt, int idx, String password, int len) {
        pendingCommand = 4;
        if (readerMode == 0) {
            driver.setAccessParams(password, mode, callback);
        } else {
            driver.setAccessParamsEx(password, mode, callback);
        }
        SystemClock.sleep(100);
        boolean ok = this.commandOk;
        this.commandOk = false;
        return ok;
    }

    @Override
    public int queryIntResult(int smlVoltage) {
        pendingCommand = 15;
        driver.queryIntResult(smlVoltage, callback);
        SystemClock.sleep(200);
        int intResult = this.intResult;
        this.intResult = 0;
        return intResult;
    }

    @Override
    public boolean unlockTag(String accessPwd, int overBank, int lock, int overTime, String destroyPwd, int massage, int cnt) {
        switch (overBank) {
            case 0:
                overBank = 8;
                break;
            case 1:
                overBank = 9;
                break;
            case 2:
                overBank = 10;
                break;
            case 3:
                overBank = 11;
                break;
        }
        if (!setAccessParams(overBank, 0, 0, destroyPwd, 0)) {
            return false;
        }
        SystemClock.sleep(50);
        resultReady = -1;
        pendingCommand = 5;
        lockOk = false;
        driver.lockTag(accessPwd, massage, 0, callback);
        long deadline = SystemClock.elapsedRealtime() + 1000;
        while (resultReady < 0 && SystemClock.elapsedRealtime() < deadline){
            SystemClock.sleep(2);
        }
        resultReady = -1;
        boolean ok = this.lockOk;
        lockOk = false;
        setAccessParams(0,  0,  0,  "",  0);
        return ok;
    }

    @Override
    public String[] pollTag() {
        readLock.lock();
        if (tagList.size() == 0) {
            readLock.unlock();
            return null;
        } else {
            String s = tagList.get(0);
            String[] epcs = s.split(",");
            tagList.remove(0);
            readLock.unlock();
            return epcs;
        }
    }

    @Override
    public int getInventoryModeEx() {
        pendingCommand = 19;
        driver.getInventoryModeEx(callback);
        SystemClock.sleep(200);
        int scanMode = this.scanMode;
        this.scanMode = -1;
        return scanMode;
    }

    @Override
    public String getModuleName() {
        return null;
    }

    @Override
    public boolean permalockTag(String accessPwd, int overBank, int lock, int idx, String destroyPwd, int massage, int cnt, int dataType) {
        return false;
    }

    @Override
    public boolean setAntenna(int tablePort) {
        pendingCommand = 1;
        driver.setAntenna(tablePort, callback);
        SystemClock.sleep(100);
        boolean ok = antennaOk;
        antennaOk = false;
        return ok;
    }

    @Override
    public boolean blockPermalock(String accessPwd, int overBank, int lock, int idx, String destroyPwd, int massage, int cnt) {
        return false;
    }

    @Override
    public String getSecondReaderInfo() {
        pendingCommand = 9;
        driver.getReaderInfo(callback);
        SystemClock.sleep(100);
        String tagInfo = this.tagInfo2;
        this.tagInfo2 = null;
        return tagInfo;
    }

    @Override
    public boolean startInventory() {
        readLock.lock();
        tagList.clear();
        readLock.unlock();
        if (readerMode == 0) {
            driver.startInventory(2, 0, inventoryCallback);
        } else {
            driver.startInventoryEx(0, 0, inventoryCallback);
        }
        return true;
    }

    @Override
    public boolean setReadOptions(int overBank, int noTID, int exMem, int exTid) {
        pendingCommand = 20;
        driver.setReadOptions(overBank, noTID, exMem, callback);
        SystemClock.sleep(200);
        boolean ok = this.flagOk;
        this.flagOk = false;
        return ok;
    }

    @Override
    public int getRegion() {
        pendingCommand = 3;
        driver.getRegion(callback);
        SystemClock.sleep(100);
        int regionCode = this.regionCode;
        this.regionCode = -1;
        return regionCode;
    }

    @Override
    public boolean writeTag(String accessPwd, int overBank, int lock, int idx, String destroyPwd, int massage, int cnt, int dataType, String data) {
        switch (overBank) {
            case 0:
                overBank = 12;
                break;
            case 1:
                overBank = 13;
                break;
            case 2:
                overBank = 14;
                break;
            case 3:
                overBank = 15;
                break;
        }
        if (!setAccessParams(overBank, 0, 0, destroyPwd, 0)) {
            return false;
        }
        SystemClock.sleep(50);
        resultReady = -1;
        writeOk = false;
        pendingCommand = 6;
        driver.writeTag(accessPwd, massage, cnt, dataType, data, callback);
        long deadline = SystemClock.elapsedRealtime() + 1000;
        while (resultReady < 0 && SystemClock.elapsedRealtime() < deadline){
            SystemClock.sleep(1);
        }

        boolean ok = writeOk;
        Log.e("UHFSDK", "writeTag: " + writeOk);
        writeOk = false;
        resultReady = -1;
        setAccessParams(0,  0,  0,  "",  0);
        return ok;
    }

    @Override
    public boolean writeTagMasked(String accessPwd, int overBank, int lock, int idx, String destroyPwd, int massage, int cnt, String data) {
        return false;
    }

    @Override
    public boolean setLevel(int smlLevel) {
        pendingCommand = 23;
        driver.setLevelConfig(0, 0, smlLevel, 0, callback);
        SystemClock.sleep(100);
        boolean ok = this.flagOk;
        this.flagOk = false;
        return ok;
    }

    /**
     * Creates and acquires at most one screen-dim wake lock; further calls do nothing while the
     * field is set.
     */
    public void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, getClass().getCanonicalName());
            wakeLock.acquire();
        }
    }

    @Override
    public boolean setMode(int i, String s) {
        return false;
    }

    @Override
    public boolean setCarrierWave(boolean stopReader, int frequencyPoint, int ant) {
        return false;
    }

    @Override
    public boolean setReadMode(int readMode, String selParameter) {
        return false;
    }

    @Override
    public String readTagEx(String accessPwd, int overBank, int lock, int idx, String destroyPwd, int massage, int cnt, int dataType) {
        return null;
    }

    @Override
    public int getPowerLevel() {
        pendingCommand = 21;
        driver.getPowerLevel(callback);
        SystemClock.sleep(100);
        int powerLevel = this.powerLevel;
        this.powerLevel = -1;
        return powerLevel;
    }

    @Override
    public int[] getAntennaPowers() {
        return new int[0];
    }

    @Override
    public boolean writeTagDirect(String accessPwd, int overBank, int lock, int idx, String destroyPwd, int massage, int cnt, int dataType, String data) {
        if (!setAccessParams(overBank, 0, 0, destroyPwd, 0)) {
            return false;
        }
        SystemClock.sleep(100);
        resultReady = -1;
        writeOk = false;
        pendingCommand = 6;
        driver.writeTagDirect(accessPwd, massage, cnt, dataType, data, callback);
        long deadline = SystemClock.elapsedRealtime() + 100000;
        while (resultReady < 0 && SystemClock.elapsedRealtime() < deadline){
            SystemClock.sleep(1);
        }

        boolean ok = writeOk;
        Log.e("UHFSDK", "writeTag: " + writeOk);
        writeOk = false;
        resultReady = -1;
        return ok;

    }

    @Override
    public String readUserData(String accessPwd, int overBank, int lock, int idx, String destroyPwd, int massage, int cnt, int dataType) {
        return null;
    }

    @Override
    public boolean applyAccessParams(int overBank, String data) {
        pendingCommand = -1;
        driver.getPowerLevel(callback);
        SystemClock.sleep(100);
        pendingCommand = 4;
        driver.setAccessParamsEx(data, overBank, callback);
        SystemClock.sleep(100);
        boolean commandOk = this.commandOk;
        this.commandOk = false;
        return commandOk;
    }

    @Override
    public boolean setSensitivity(int smallVolSensitivity) {
        return false;
    }

    /**
     * The field is cleared only when the lock is still held; otherwise it stays set and
     * acquireWakeLock does nothing.
     */
    public void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

}
