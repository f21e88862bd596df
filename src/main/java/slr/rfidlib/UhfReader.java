/*
 * Drives a UHF tag reader module through the r_2 handle as a b_2 implementation. I0 opens the
 * module, retrying once, and registers tagListener and errorListener. Setters write parameters
 * with reader.S and getters read them with reader.R, and each treats MT_OK_ERR as success.
 * Inventory is started by p() and stopped by I(), in the inventoryMode chosen beforehand through
 * U. Modes 0, 1, 2 and 5 start no polling task, so their entries come from tagListener; modes 3, 4
 * and 6 run a workExecutor task until inventoryRunning is cleared, and l() drains tagBuffer under
 * bufferLock. Tag read, write and lock commands set a select filter with k, run on the fixed
 * antenna and timeout, then clear the filter, while on devices passing the model/settings check
 * p() also schedules a timed switch to mode 4 that I() cancels.
 */
package slr.rfidlib;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.daltavel.api.cls.a_2;
import com.daltavel.api.cls.c_2;
import com.daltavel.api.cls.p_2;
import com.daltavel.api.cls.q_2;
import com.daltavel.api.cls.r_2;
import com.daltavel.api.cls.s_2;
import com.daltavel.base.b_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import sysprop.SystemProperty;

public class UhfReader extends b_2 {

    public final int levelLow = 0;
    public final int levelMid = 1;
    public final int levelHigh = 2;
    public final int levelMax = 3;
    /**
     * Single reader handle used by every method and by the worker tasks; V and H0 call reader.q on
     * it before reopening or on shutdown, and no shown code ever replaces it.
     */
    private r_2 reader = new r_2();
    /**
     * Count of antenna entries built in n0 and R and passed to reader.N; with the value 1 only one
     * power entry, numbered 1, is written.
     */
    private int antennaCount = 1;
    /**
     * The one antenna used for inventory, wrapped in a one-element array, and for every single-tag
     * read, write and lock command.
     */
    private int antenna = 1;

    /**
     * Command timeout, cast to short for the tag operations; 1000 fits easily in the short range.
     */
    private int timeoutMs = 1000;

    private int readMode = 0;// 0:epc;1:epc+tid;2:epc+user
    private int inventoryMode = 2; //0:单次模式;1:连续模式;2:实时(CT)模式;3:快速模式
    /**
     * sampleRange and sampleLevel are set only through D and read only by p(); mode 0 passes them
     * raw, while modes 1 and 6 use their ratio in 0.05 buckets, so the defaults 0 over 200 give
     * bucket 0.
     */
    private int sampleRange = 200;
    private int sampleLevel = 0;

    /**
     * Comma-joined tag entries shared by tagListener, the polling tasks and l(), which run on
     * different threads; every access in this class goes through bufferLock.
     */
    private ArrayList<String> tagBuffer = new ArrayList<>();
    private Lock bufferLock = new ReentrantLock();
    /**
     * Runs the polling loops of modes 3, 4 and 6. With 3 core threads and a 65536-slot queue,
     * ThreadPoolExecutor adds threads beyond 3 only once the queue is full, so a fourth concurrent
     * loop would sit in the queue.
     */
    private ThreadPoolExecutor workExecutor;

    /**
     * Flag word last sent by p() for modes 3 and 6, and also set for modes 2 and 5; p() rebuilds
     * it on every start, so the stored value is only what the previous start used.
     */
    private int inventoryFlags = 0;
    /**
     * Set by F0 and read by I0 to pick the baud suffix appended to the port name, so F0 has to be
     * called before I0 to have any effect.
     */
    private boolean highSpeedBaud = false;
    /**
     * Last value passed to h and returned by A; it is stored even when the encoding call inside h
     * fails.
     */
    private int workMode = 0;
    /**
     * Loop condition of the worker tasks; volatile so that a false written by I() on the caller's
     * thread is seen by the worker thread, which then finishes its current pass and exits.
     */
    private volatile boolean inventoryRunning = false;

    /**
     * Stores the application context in the shared static b_2.H, which the device check in I0, n0
     * and the power-control helpers reads through Settings.
     */
    public UhfReader(Context app) {
        b_2.H = app.getApplicationContext();
        workExecutor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(65536));

    }

    /**
     * Leaves b_2.H as it was. When the model property and G.a() tests both fail, the device check
     * reads H, so H must already hold a context, for example one stored by the other constructor.
     */
    public UhfReader() {
        workExecutor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(65536));
    }

    /**
     * Calls reader.q on any open session, then r_2.w with G.f() and port, then reader.N with G.f()
     * and antennaCount. It returns true only when both calls give MT_OK_ERR, and the first failure
     * returns at once without the second call.
     */
    @Override
    public boolean V(String port, String baudrate) {
        r_2.m0_2 er;
        if (reader != null) {
            reader.q();
        }
        er = r_2.w(G.f(), port);
        if (er != r_2.m0_2.MT_OK_ERR) {
            return false;
        }
        er = reader.N(G.f(), antennaCount);
        if (er != r_2.m0_2.MT_OK_ERR) {
            return false;
        }
        return true;
    }


    /**
     * Brings the module up in at most two attempts. After super.I0() and an 800 ms pause it calls
     * reader.N with G.f() plus a baud suffix, and registers tagListener and errorListener only
     * when that succeeds. The result requires both super.I0() and the open to succeed.
     */
    @Override
    public boolean I0() {
        boolean flag = super.I0();
        SystemClock.sleep(800);
        r_2.m0_2 er;
        // The suffix follows highSpeedBaud; by default the port string becomes G.f() + ":115200".
        if (highSpeedBaud) {
            er = reader.N(G.f() + ":921600", antennaCount);
        } else {
            er = reader.N(G.f() + ":115200", antennaCount);
        }
        boolean init = (er == r_2.m0_2.MT_OK_ERR);
        if (er == r_2.m0_2.MT_OK_ERR) {
            reader.F0(tagListener);
            reader.E0(errorListener);
        }
        // Second and last attempt: reader.q, a one-second wait, then the same open and listener
        // registration, and init takes its result.
        if (!init) {
            if (reader != null) {
                reader.q();
            }
            SystemClock.sleep(1000);

            if (highSpeedBaud) {
                er = reader.N(G.f() + ":921600", antennaCount);
            } else {
                er = reader.N(G.f() + ":115200", antennaCount);
            }

            if (er == r_2.m0_2.MT_OK_ERR) {
                reader.F0(tagListener);
                reader.E0(errorListener);
            }
            if (er == r_2.m0_2.MT_OK_ERR) {
                init = true;
            } else {
                init = false;
            }
        }
        Log.e("UHFSDK", "er = " + er + "  init = " + init + " flag = " + flag + " portName = " + G.f());
        // After a successful open, devices passing the three-way check (model property, G.a(), or
        // the settings value 2) get their power set through n0(28), which writes 2800 for each
        // antenna entry.
        if (init) {
            if ("T2X".equals(SystemProperty.get("ro.product.model")) || G.a().equals("T2X") || Settings.System.getInt(H.getContentResolver(), "idata_uhf_service_state", -1) == 2) {
                n0(28);
            }
        }
        // In high-speed mode a0(14) is sent, which a0 maps to the raw value 111; its result is
        // only logged and does not affect the return value.
        if (highSpeedBaud) {
            Log.e("UHFSDK", "setGen2Decode = " + a0(14));
        }
        return flag && init;
    }

    /**
     * Calls reader.q before super.H0 and returns true whatever either call does.
     */
    @Override
    public boolean H0() {
        if (reader != null) {
            reader.q();
        }
        super.H0();
        return true;
    }

    @Override
    public void F0(boolean highSpeed) {
        highSpeedBaud = highSpeed;
    }


    /**
     * Applies one of three presets, each an encoding, a session and a target. 0 gives a0(14) (raw
     * 111), session 0 and target 2; 1 gives a0(13) (raw 107), session 1 and target 0; 2 gives
     * a0(16) (raw 113), session 2 and target 0. Only the a0 result is returned, and any other
     * value returns false without changing anything.
     */
    @Override
    public boolean h(int i) {
        if (i == 0) {
            boolean res = a0(14);
            r(0);
            i0(2);
            workMode = i;
            return res;
        } else if (i == 1) {
            boolean res = a0(13);
            r(1);
            i0(0);
            workMode = i;
            return res;
        } else if (i == 2) {
            boolean res = a0(16);
            r(2);
            i0(0);
            workMode = i;
            return res;
        }
        return false;
    }

    @Override
    public int A() {
        return workMode;
    }

    /**
     * Not supported by this reader; always returns false.
     */
    @Override
    public boolean d0(int cycle, int repeat, int voltage, int dac, int freq, int period) {
        return false;
    }

    /**
     * Passes the five values as an Object array to reader.f0 with IT_MODE_E7CT; the result is true
     * unless f0 throws, because its return value is not examined.
     */
    @Override
    public boolean H(int first, int second, int third, int fourth, int fifth) {
        Object[] params = {first, second, third, fourth, fifth};
        try {
            reader.f0(r_2.x_2.IT_MODE_E7CT, params);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sets both read and write power of every antenna entry to dbmx10 times 100. Values under 5
     * become 5, values over 33 are refused with false, and on devices passing the device check
     * anything above 30 is lowered to 30. Example: 28 gives 2800 in both power.b and power.c of
     * antenna 1.
     */
    @Override
    public boolean n0(int dbmx10) {
        if (dbmx10 < 5)
            dbmx10 = 5;
        else if (dbmx10 > 33)
            return false;
        // T2X devices are capped at 30
        if (("T2X".equals(SystemProperty.get("ro.product.model")) || G.a().equals("T2X") || Settings.System.getInt(H.getContentResolver(), "idata_uhf_service_state", -1) == 2) && dbmx10 > 30) {
            dbmx10 = 30;
        }
        r_2.e_2 powers = reader.new e_2();
        powers.a = antennaCount;
        int[] pwrRead = new int[powers.a];
        int[] pwrWrite = new int[powers.a];
        for (int i = 0; i < powers.a; i++) {
            r_2.d_2 power = reader.new d_2();
            power.a = i + 1;
            // The short cast cannot overflow, because the value here is at most 33 * 100 = 3300.
            power.b = (short) (dbmx10 * 100);
            pwrWrite[i] = (short) (dbmx10 * 100);
            power.c = (short) (dbmx10 * 100);
            pwrRead[i] = (short) (dbmx10 * 100);
            powers.b[i] = power;
        }
        // A single reader.S call writes all entries; the result is true only for MT_OK_ERR.
        r_2.m0_2 er = reader.S(r_2.g0_2.MTR_PARAM_RF_ANTPOWER, powers);
        if (er == r_2.m0_2.MT_OK_ERR) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Works like n0, but takes separate read and write levels and applies no device cap. Each
     * level is raised to 5 if lower and refused above 33, so R(40, 20) returns false before
     * touching the reader, while R(3, 20) writes 500 and 2000.
     */
    @Override
    public boolean R(int readPower, int writePower) {
        if (readPower < 5)
            readPower = 5;
        else if (readPower > 33)
            return false;
        if (writePower < 5)
            writePower = 5;
        else if (writePower > 33)
            return false;
        r_2.e_2 powers = reader.new e_2();
        powers.a = antennaCount;
        int[] pwrRead = new int[powers.a];
        int[] pwrWrite = new int[powers.a];
        for (int i = 0; i < powers.a; i++) {
            r_2.d_2 power = reader.new d_2();
            power.a = i + 1;
            power.b = (short) (readPower * 100);
            pwrRead[i] = (short) (readPower * 100);
            power.c = (short) (writePower * 100);
            pwrWrite[i] = (short) (writePower * 100);
            powers.b[i] = power;
        }
        r_2.m0_2 er = reader.S(r_2.g0_2.MTR_PARAM_RF_ANTPOWER, powers);
        if (er == r_2.m0_2.MT_OK_ERR) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the antenna power table and returns {read, write} of its first entry divided by 100,
     * so 2800 and 2800 give {28, 28}. Integer division drops any remainder, and a failed read
     * returns null.
     */
    @Override
    public int[] v() {
        int[] result = new int[2];
        r_2.e_2 powers = reader.new e_2();
        r_2.m0_2 er = reader.R(r_2.g0_2.MTR_PARAM_RF_ANTPOWER, powers);
        if (er == r_2.m0_2.MT_OK_ERR) {//ok
            r_2.d_2 power = powers.b[0];
            result[0] = power.b / 100;
            result[1] = power.c / 100;
            return result;
        } else {
            return null;
        }
    }

    /**
     * Read power only, taken from the first entry of the same table as v(). Failure gives 0 rather
     * than null.
     */
    @Override
    public int a() {
        r_2.e_2 powers = reader.new e_2();
        r_2.m0_2 er = reader.R(r_2.g0_2.MTR_PARAM_RF_ANTPOWER, powers);
        Log.e("UHFSDK", "powerGet: " + er);
        if (er == r_2.m0_2.MT_OK_ERR) {//ok
            r_2.d_2 power = powers.b[0];
            return power.b / 100;
        } else {
            return 0;
        }
    }

    /**
     * Created during construction, so it binds to the constructing thread's Looper, and new
     * Handler() throws on a thread without one; the delayed mode switch runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * The pending mode switch, or null when none is scheduled; set by ControlT2XPowerConsumption
     * and cleared when it runs or is cancelled.
     */
    private Runnable delayedModeSwitch;

    /**
     * inventoryMode saved just before the timed switch to mode 4, or -1 when no switch is in
     * effect; cancelControlT2XPowerConsumption puts it back.
     */
    private int savedMode = -1;

    /**
     * On devices passing the device check, schedules a switch from the current inventory mode to
     * the polling mode 4. The delay depends on the value M() reads: above 50 it is 120000 ms (2
     * min), otherwise 300000 ms (5 min). Nothing is scheduled when already in mode 4 or when M()
     * fails.
     */
    private void ControlT2XPowerConsumption() {
        if (!("T2X".equals(SystemProperty.get("ro.product.model")) || G.a().equals("T2X") || Settings.System.getInt(H.getContentResolver(), "idata_uhf_service_state", -1) == 2)) {
            return;
        }
        if (inventoryMode == 4) {
            return;
        }
        Log.d("UHFSDK", "ControlT2XPowerConsumption:");
        String temp = M();
        if (temp == null) {
            return;
        }
        Log.d("UHFSDK", "ControlT2XPowerConsumption: temp=" + temp);
        // M() builds temp with String.valueOf on an int, so parseInt cannot fail here.
        int i = Integer.parseInt(temp);
        int time;
        if (i > 50) {
            time = 60 * 2 * 1000;
        } else {
            time = 60 * 5 * 1000;
        }
        // 创建一个 Runnable 用于切换工作模式
        delayedModeSwitch = new Runnable() {
            @Override
            public void run() {
                // 切换成具体的模式
                Log.d("UHFSDK", "run: switching mode now mode ->" + inventoryMode);
                // Order matters here. I() runs while inventoryMode is still the old mode, so the
                // matching stop call is made, and its cancel step removes this already-running
                // runnable. Only then is the mode saved, replaced by 4 and restarted; p() then
                // schedules nothing, because the helper returns early in mode 4.
                I();
                savedMode = inventoryMode;
                inventoryMode = 4;
                p();
                delayedModeSwitch = null;
            }
        };
        // postDelayed runs the switch on the handler's thread, not on the caller's.
        handler.postDelayed(delayedModeSwitch, time);
    }

    /**
     * Undoes ControlT2XPowerConsumption on devices passing the check. It removes a pending switch
     * and, if a switch already happened, restores the saved mode, so the next p() starts in that
     * mode rather than 4.
     */
    private void cancelControlT2XPowerConsumption() {
        if (!("T2X".equals(SystemProperty.get("ro.product.model")) || G.a().equals("T2X") || Settings.System.getInt(H.getContentResolver(), "idata_uhf_service_state", -1) == 2)) {
            return;
        }
        if (handler != null && delayedModeSwitch != null) {
            Log.d("UHFSDK", "cancelControlT2XPowerConsumption: ");
            handler.removeCallbacks(delayedModeSwitch);
            delayedModeSwitch = null;
        }
        // 如果当前是之前切换到的模式，恢复到原始的工作模式
        if (savedMode >= 0) {
            inventoryMode = savedMode;
            savedMode = -1;
        }
    }

    /**
     * Starts inventory in inventoryMode after scheduling the optional timed switch and emptying
     * tagBuffer, so entries from a previous run are dropped. Each mode uses the single antenna
     * field. The return value reflects only the start call, and mode 4 makes none, so it always
     * returns true.
     */
    @Override
    public boolean p() {
        Log.d("UHFSDK", "startInventoryTag: inventoryModel=  " + inventoryMode);
        ControlT2XPowerConsumption();
        bufferLock.lock();
        tagBuffer.clear();
        bufferLock.unlock();
        boolean ok = true;
        int[] ants = new int[1];
        ants[0] = antenna;//1
        r_2.m0_2 er = r_2.m0_2.MT_OK_ERR;
        // Mode 0 uses session 0 and an a_2 carrying sampleRange and sampleLevel unchanged, with c
        // false.
        if (inventoryMode == 0) {
            r(0);
            a_2 param = new a_2();
            param.c = false;
            param.a = (short) sampleRange;
            param.b = sampleLevel;
            er = reader.j0(ants, 1, param);
        } else if (inventoryMode == 1) {
            r(1);
            a_2 tagparam = new a_2();
            tagparam.c = true;
            s_2 opparam = tagparam.e;
            opparam.g = true;
            opparam.c = true;
            // Buckets the ratio in 0.05 steps up to 10: sampleLevel 30 over sampleRange 200 gives
            // 0.15, bucket 3, and 0.5 or more gives 10. With sampleRange 0 the double division
            // yields Infinity (bucket 10) for a positive level, or NaN for level 0, which matches
            // no branch and leaves d as a_2 set it.
            double sampleR = sampleLevel * 1.0 / sampleRange;
            if (sampleR < 0.05) {
                tagparam.d = 0;
            } else if (sampleR >= 0.05 && sampleR < 0.1) {
                tagparam.d = 1;
            } else if (sampleR >= 0.1 && sampleR < 0.15) {
                tagparam.d = 2;
            } else if (sampleR >= 0.15 && sampleR < 0.2) {
                tagparam.d = 3;
            } else if (sampleR >= 0.2 && sampleR < 0.25) {
                tagparam.d = 4;
            } else if (sampleR >= 0.25 && sampleR < 0.3) {
                tagparam.d = 5;
            } else if (sampleR >= 0.3 && sampleR < 0.35) {
                tagparam.d = 6;
            } else if (sampleR >= 0.35 && sampleR < 0.40) {
                tagparam.d = 7;
            } else if (sampleR >= 0.40 && sampleR < 0.45) {
                tagparam.d = 8;
            } else if (sampleR >= 0.45 && sampleR < 0.5) {
                tagparam.d = 9;
            } else if (sampleR >= 0.5) {
                tagparam.d = 10;
            }
            er = reader.j0(ants, 1, tagparam);
        } else if (inventoryMode == 2 || inventoryMode == 5) {
            // Same bucketing as in mode 1, stored in the local rssiq.
            double sampleR = sampleLevel * 1.0 / sampleRange;

            int rssiq = 0;
            if (sampleR < 0.05) {
                rssiq = 0;
            } else if (sampleR >= 0.05 && sampleR < 0.1) {
                rssiq = 1;
            } else if (sampleR >= 0.1 && sampleR < 0.15) {
                rssiq = 2;
            } else if (sampleR >= 0.15 && sampleR < 0.2) {
                rssiq = 3;
            } else if (sampleR >= 0.2 && sampleR < 0.25) {
                rssiq = 4;
            } else if (sampleR >= 0.25 && sampleR < 0.3) {
                rssiq = 5;
            } else if (sampleR >= 0.3 && sampleR < 0.35) {
                rssiq = 6;
            } else if (sampleR >= 0.35 && sampleR < 0.40) {
                rssiq = 7;
            } else if (sampleR >= 0.40 && sampleR < 0.45) {
                rssiq = 8;
            } else if (sampleR >= 0.45 && sampleR < 0.5) {
                rssiq = 9;
            } else if (sampleR >= 0.5) {
                rssiq = 10;
            }
            // The flag word is 0x8000 | 0x0200 | 16 = 0x8210, the same whatever the sample
            // settings; session 1 is set before the start call.
            inventoryFlags = (0x8000 | 0x0200);
            inventoryFlags |= 16;


            r(1);
            // Mode 2 uses IT_MODE_CT and mode 5 uses IT_MODE_E7v2. Neither starts a polling task
            // here, so, as in modes 0 and 1, their tags reach tagBuffer through tagListener.
            er = reader.e(inventoryMode == 2 ? r_2.x_2.IT_MODE_CT : r_2.x_2.IT_MODE_E7v2, ants, 1, inventoryFlags);
            Log.d("UHFSDK", "startInventoryTag: CT  inventoryModel " + inventoryMode + " er " + er);

        } else if (inventoryMode == 3) {//快速
            // Mode 3 writes the custom parameter under the key shown: a 22-byte block whose first
            // byte is 1, second byte 20 and rest zero. Mode 6 and I() send the same block with
            // first byte 0.
            r_2.i_2 fastModeShare = reader.new i_2();
            fastModeShare.a = "Reader/Ex10fastmode";
            byte[] fastMode = new byte[22];
            fastMode[0] = 1;
            fastMode[1] = 20;
            for (int i = 0; i < 20; i++) {
                fastMode[2 + i] = 0;
            }
            fastModeShare.b = fastMode;
            // The result of this write is not checked; only reader.d decides er.
            reader.S(r_2.g0_2.MTR_PARAM_CUSTOM, fastModeShare);


            int inventoryFlags = 0;
            inventoryFlags = (0x8000 | 0x0200);
            inventoryFlags |= 16;
            this.inventoryFlags = inventoryFlags;
            // The task below runs only while inventoryRunning is true, which this branch sets only
            // when reader.d succeeds and which I() clears.
            er = reader.d(ants, 1, this.inventoryFlags);
            if (er == r_2.m0_2.MT_OK_ERR) {
                inventoryRunning = true;
            }
            // The polling task loops with no pause, unlike mode 4. It asks reader.c for a count,
            // fetches that many tags with reader.b and stops the batch at the first non-OK result.
            // It holds bufferLock for the whole batch, so l() never sees a batch half added.
            workExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    while (inventoryRunning) {
                        int[] tagcnt = new int[1];
                        tagcnt[0] = 0;
                        reader.c(tagcnt);
                        if (tagcnt[0] > 0) {
                            bufferLock.lock();
                            for (int i = 0; i < tagcnt[0]; i++) {
                                r_2.t0_2 tag = reader.new t0_2();
                                r_2.m0_2 rr = reader.b(tag);
                                if (rr != r_2.m0_2.MT_OK_ERR) {
                                    break;
                                }
                                // Each entry is field0,field1,field2 plus a trailing comma: G0 of
                                // tag.e, G0 of tag.j and tag.n as text, and a 256-char field1 is
                                // cut to its first 24 chars. split drops the trailing empty piece,
                                // so l() gets exactly three parts.
                                String[] result = new String[3];
                                result[1] = r_2.G0(tag.j);
                                result[0] = r_2.G0(tag.e);

                                result[2] = String.valueOf(tag.n);
                                if (result[1].length() == 256) {
                                    result[1] = result[1].substring(0, 24);
                                }
                                String resultStr = result[0] + "," + result[1] + "," + result[2] + ",";

                                // Keeps the buffer bounded: once it holds more than 5000 entries
                                // the oldest is dropped before adding, so it peaks at 5001.
                                if (tagBuffer.size() > 5000) tagBuffer.remove(0);
                                // With readMode 1 or 2, entries whose first field is empty are
                                // skipped; readMode 0 keeps all of them.
                                if (readMode != 0) {
                                    if (!TextUtils.isEmpty(result[0])) {
                                        tagBuffer.add(resultStr);
                                    }
                                } else {
                                    tagBuffer.add(resultStr);
                                }
                            }
                            bufferLock.unlock();
                        }
                    }
                }
            });
        } else if (inventoryMode == 6) { //fast mode1
            // Mode 6 differs from mode 3 in the custom block's first byte, 0 here, and in its flag
            // word.
            r_2.i_2 fastModeShare = reader.new i_2();
            fastModeShare.a = "Reader/Ex10fastmode";
            byte[] fastMode = new byte[22];
            fastMode[0] = 0;
            fastMode[1] = 20;
            for (int i = 0; i < 20; i++) {
                fastMode[2 + i] = 0;
            }
            fastModeShare.b = fastMode;
            reader.S(r_2.g0_2.MTR_PARAM_CUSTOM, fastModeShare);


            double sampleR = sampleLevel * 1.0 / sampleRange;

            int rssiq = 0;
            if (sampleR < 0.05) {
                rssiq = 0;
            } else if (sampleR >= 0.05 && sampleR < 0.1) {
                rssiq = 1;
            } else if (sampleR >= 0.1 && sampleR < 0.15) {
                rssiq = 2;
            } else if (sampleR >= 0.15 && sampleR < 0.2) {
                rssiq = 3;
            } else if (sampleR >= 0.2 && sampleR < 0.25) {
                rssiq = 4;
            } else if (sampleR >= 0.25 && sampleR < 0.3) {
                rssiq = 5;
            } else if (sampleR >= 0.3 && sampleR < 0.35) {
                rssiq = 6;
            } else if (sampleR >= 0.35 && sampleR < 0.40) {
                rssiq = 7;
            } else if (sampleR >= 0.40 && sampleR < 0.45) {
                rssiq = 8;
            } else if (sampleR >= 0.45 && sampleR < 0.5) {
                rssiq = 9;
            } else if (sampleR >= 0.5) {
                rssiq = 10;
            }
            int inventoryFlags = 0;
            // The bucket goes into the low bits of the flag word, and the 16 used by modes 2, 3
            // and 5 is left out: bucket 3 gives 0x8000 | 0x0200 | 3 = 0x8203.
            inventoryFlags = (0x8000 | 0x0200 | rssiq);
            this.inventoryFlags = inventoryFlags;
            er = reader.d(ants, 1, this.inventoryFlags);
            if (er == r_2.m0_2.MT_OK_ERR) {
                inventoryRunning = true;
            }
            // Same polling task as in mode 3, with the same 5000-entry bound and the same readMode
            // filter.
            workExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    while (inventoryRunning) {
                        int[] tagcnt = new int[1];
                        tagcnt[0] = 0;
                        reader.c(tagcnt);
                        if (tagcnt[0] > 0) {
                            bufferLock.lock();
                            for (int i = 0; i < tagcnt[0]; i++) {
                                r_2.t0_2 tag = reader.new t0_2();
                                r_2.m0_2 rr = reader.b(tag);
                                if (rr != r_2.m0_2.MT_OK_ERR) {
                                    break;
                                }
                                String[] result = new String[3];
                                result[1] = r_2.G0(tag.j);
                                result[0] = r_2.G0(tag.e);

                                result[2] = String.valueOf(tag.n);
                                if (result[1].length() == 256) {
                                    result[1] = result[1].substring(0, 24);
                                }
                                String resultStr = result[0] + "," + result[1] + "," + result[2] + ",";

                                if (tagBuffer.size() > 5000) tagBuffer.remove(0);
                                if (readMode != 0) {
                                    if (!TextUtils.isEmpty(result[0])) {
                                        tagBuffer.add(resultStr);
                                    }
                                } else {
                                    tagBuffer.add(resultStr);
                                }
                            }
                            bufferLock.unlock();
                        }
                    }
                }
            });
        } else if (inventoryMode == 4) {//同步
            // Mode 4 makes no start call, so inventoryRunning is set directly and er stays
            // MT_OK_ERR. Each pass the task calls reader.p0 with the antenna array, the value 200
            // and the count array, then sleeps 300 ms, so I() takes effect within about one pass.
            inventoryRunning = true;
            workExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    while (inventoryRunning) {
                        int[] tagcnt = new int[1];
                        tagcnt[0] = 0;
                        reader.p0(ants, ants.length, (short) 200, tagcnt);
                        // The lock is taken even when no tag came back, and is held for the whole
                        // batch.
                        bufferLock.lock();
                        if (tagcnt[0] > 0) {
                            for (int i = 0; i < tagcnt[0]; i++) {
                                r_2.t0_2 tag = reader.new t0_2();
                                // Tags are fetched with reader.E here rather than reader.b; a
                                // non-OK result logs an error and ends the batch.
                                r_2.m0_2 rr = reader.E(tag);
                                if (rr == r_2.m0_2.MT_OK_ERR) {
                                    String[] result = new String[3];
                                    result[1] = r_2.G0(tag.j);
                                    result[0] = r_2.G0(tag.e);
                                    int rssi = tag.n;

                                    // In this branch the 256-char cut applies to field0, not
                                    // field1, and no 5000-entry bound is applied; l() removes one
                                    // entry per call in this mode.
                                    if (result[0].length() == 256) {
                                        result[0] = result[0].substring(0, 24);
                                    }
                                    result[2] = String.valueOf(rssi);
                                    String resultStr = result[0] + "," + result[1] + "," + result[2] + ",";

                                    if (readMode != 0) {
                                        if (!TextUtils.isEmpty(result[0])) {
                                            tagBuffer.add(resultStr);
                                        }
                                    } else {
                                        tagBuffer.add(resultStr);
                                    }
                                } else {
                                    Log.e("UHFSDK", "run:  GetNextTag error");
                                    break;
                                }
                            }
                        }
                        bufferLock.unlock();
                        SystemClock.sleep(300);
                    }
                }
            });
        }
        if (er == r_2.m0_2.MT_OK_ERR) {
            ok = true;
        } else {
            ok = false;
        }
        return ok;
    }


    /**
     * Hands buffered tags to the caller in a shape set by inventoryMode. Modes 0, 1, 2, 5 and 6
     * drain the whole buffer into one flat array of three strings per entry. Modes 3 and 4 pop the
     * oldest entry as a three-element array, and mode 7 reads one tag straight from the reader.
     * null means nothing was available.
     */
    @Override
    public String[] l() {
        String[] result = null;
        if (inventoryMode == 0 || inventoryMode == 1 || inventoryMode == 2 || inventoryMode == 5 || inventoryMode == 6) {
            // readMode 0 and readMode 1 or 2 run identical code; with readMode 3 this path returns
            // null and leaves the buffer untouched.
            if (readMode == 0) {
                bufferLock.lock();
                if (tagBuffer.size() > 0) {
                    // Flattening example: the entries ",E1,-60" and ",E2,-55" written by
                    // tagListener give {"", "E1", "-60", "", "E2", "-55"}, where the empty first
                    // fields come from the leading comma tagListener writes in readMode 0.
                    result = new String[tagBuffer.size() * 3];
                    int index = 0;
                    for (int i = 0; i < tagBuffer.size(); i++) {
                        String[] res = tagBuffer.get(i).split(",");
                        result[index++] = res[0];
                        result[index++] = res[1];
                        result[index++] = res[2];
                    }
                    // Clearing inside the same lock means an entry can never be both returned and
                    // kept.
                    tagBuffer.clear();
                }
                bufferLock.unlock();
            } else if (readMode == 1 || readMode == 2) {
                bufferLock.lock();
                if (tagBuffer.size() > 0) {
                    result = new String[tagBuffer.size() * 3];
                    int index = 0;
                    for (int i = 0; i < tagBuffer.size(); i++) {
                        String[] res = tagBuffer.get(i).split(",");
                        result[index++] = res[0];
                        result[index++] = res[1];
                        result[index++] = res[2];
                    }
                    tagBuffer.clear();
                }
                bufferLock.unlock();
            }
        } else if (inventoryMode == 7) {
            // Mode 7 uses the reader's own count and reader.b without touching tagBuffer, and
            // returns at most one tag with the same field layout as the mode 3 task.
            int[] tagCount = new int[1];
            tagCount[0] = 0;
            reader.c(tagCount);
            if (tagCount[0] > 0) {
                Log.e("UHFSDK", "readTagFromBuffer: " + tagCount[0]);
                r_2.t0_2 tag = reader.new t0_2();
                r_2.m0_2 rr = reader.b(tag);
                if (rr != r_2.m0_2.MT_OK_ERR) {
                    return result;
                }
                result = new String[3];
                result[1] = r_2.G0(tag.j);
                result[0] = r_2.G0(tag.e);
                result[2] = String.valueOf(tag.n);
                if (result[1].length() == 256) {
                    result[1] = result[1].substring(0, 24);
                }
            }
        } else if (inventoryMode == 4 || inventoryMode == 3) {
            // Modes 3 and 4 return one entry per call, oldest first, so callers poll l()
            // repeatedly to keep up with the task.
            bufferLock.lock();
            if (tagBuffer.size() > 0) {
                result = new String[3];
                String[] res = tagBuffer.get(0).split(",");
                result[0] = res[0];
                result[1] = res[1];
                result[2] = res[2];
                tagBuffer.remove(0);
            }
            bufferLock.unlock();
        }
        return result;
    }


    /**
     * Stops inventory with the call that matches inventoryMode, then always runs
     * cancelControlT2XPowerConsumption, which may restore the mode saved by the timed switch.
     * Afterwards inventoryMode can differ from the mode just stopped, and that changes how l()
     * reads what is left in the buffer.
     */
    @Override
    public boolean I() {
        r_2.m0_2 er = r_2.m0_2.MT_OK_ERR;
        if (inventoryMode == 0 || inventoryMode == 1 || inventoryMode == 4) {
            // Modes 0, 1 and 4 use reader.k0; clearing inventoryRunning also ends the mode 4 task
            // after its current pass.
            er = reader.k0();
            inventoryRunning = false;
        } else if (inventoryMode == 2 || inventoryMode == 5) {
            // Modes 2 and 5 use reader.l and leave inventoryRunning as it is, since they start no
            // task.
            er = reader.l();
        } else if (inventoryMode == 3 || inventoryMode == 6) {//快速
            // Modes 3 and 6 first send the custom block with first byte 0, then call reader.k,
            // then clear inventoryRunning so the polling task exits; the task can still be polling
            // during the two reader calls.
            r_2.i_2 fastModeShare = reader.new i_2();
            fastModeShare.a = "Reader/Ex10fastmode";
            byte[] fastMode = new byte[22];
            fastMode[0] = 0;
            fastMode[1] = 20;
            for (int i = 0; i < 20; i++) {
                fastMode[2 + i] = 0;
            }
            fastModeShare.b = fastMode;
            reader.S(r_2.g0_2.MTR_PARAM_CUSTOM, fastModeShare);
            er = reader.k();
            inventoryRunning = false;
        }
        cancelControlT2XPowerConsumption();
        if (er != r_2.m0_2.MT_OK_ERR) {
            return false;
        }
        return true;
    }

    /**
     * Accepts only 0 to 6. The new mode takes effect at the next p(), but I() and l() read it at
     * once, so changing it during a run makes I() use the new mode's stop call.
     */
    @Override
    public boolean U(int i) {
        if (i >= 0 && i <= 6) {
            inventoryMode = i;
            return true;
        }
        return false;
    }

    @Override
    public int b0() {
        return inventoryMode;
    }

    /**
     * Locks one tag area. It sets a select filter from bank, addr, len and dt as k expects them,
     * runs reader.Q with the area's lock object and action, and then clears the filter whatever
     * the result.
     */
    @Override
    public boolean F(String psd, int bank, int addr, int len, String dt, int area, int mode) {
        if (k(bank, addr, len, dt, 1) == false) {
            return false;
        }
        r_2.b0_2 tp = null;
        r_2.c0_2 ap = null;

        // area must be 0 to 4: 0 is the kill password, 1 the access password, and 2 to 4 are BANK1
        // to BANK3 by the enum names. Any other value leaves tp and ap null for the dereference
        // below.
        if (area == 1) {
            tp = r_2.b0_2.LOCK_OBJECT_ACCESS_PASSWD;
            ap = r_2.c0_2.ACCESS_PASSWD_LOCK;
        } else if (area == 0) {
            tp = r_2.b0_2.LOCK_OBJECT_KILL_PASSWORD;
            ap = r_2.c0_2.KILL_PASSWORD_LOCK;
        } else if (area == 2) {
            tp = r_2.b0_2.LOCK_OBJECT_BANK1;
            ap = r_2.c0_2.BANK1_LOCK;
        } else if (area == 3) {
            tp = r_2.b0_2.LOCK_OBJECT_BANK2;
            ap = r_2.c0_2.BANK2_LOCK;
        } else if (area == 4) {
            tp = r_2.b0_2.LOCK_OBJECT_BANK3;
            ap = r_2.c0_2.BANK3_LOCK;
        }


        // reader.m0 fills the 4-byte buffer from psd, and an empty psd leaves the buffer as
        // allocated; psd must not be null, since equals is called on it.
        byte[] psd_bytes = new byte[4];
        if (!psd.equals("")) {
            reader.m0(psd, psd.length(), psd_bytes);
        }

        r_2.m0_2 er = reader.Q(antenna, (byte) tp.a(), (short) ap.a(), psd_bytes, (short) timeoutMs);
        // Passing len 0 clears the filter, so it does not stay set for later commands.
        k(bank, addr, 0, "", 1);
        if (er == r_2.m0_2.MT_OK_ERR) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Mirror of F that uses the unlock actions for the same area codes 0 to 4; the filter is
     * likewise set first and cleared afterwards.
     */
    @Override
    public boolean l0(String psd, int bank, int addr, int len, String dt, int area, int mode) {
        if (k(bank, addr, len, dt, 1) == false) {
            return false;
        }
        r_2.b0_2 tp = null;
        r_2.c0_2 up = null;
        if (area == 1) {
            tp = r_2.b0_2.LOCK_OBJECT_ACCESS_PASSWD;
            up = r_2.c0_2.ACCESS_PASSWD_UNLOCK;
        } else if (area == 0) {
            tp = r_2.b0_2.LOCK_OBJECT_KILL_PASSWORD;
            up = r_2.c0_2.KILL_PASSWORD_UNLOCK;
        } else if (area == 2) {
            tp = r_2.b0_2.LOCK_OBJECT_BANK1;
            up = r_2.c0_2.BANK1_UNLOCK;
        } else if (area == 3) {
            tp = r_2.b0_2.LOCK_OBJECT_BANK2;
            up = r_2.c0_2.BANK2_UNLOCK;
        } else if (area == 4) {
            tp = r_2.b0_2.LOCK_OBJECT_BANK3;
            up = r_2.c0_2.BANK3_UNLOCK;
        }
        byte[] psd_bytes = new byte[4];
        if (!psd.equals("")) {
            reader.m0(psd, psd.length(), psd_bytes);
        }
        r_2.m0_2 er = reader.Q(antenna, (byte) tp.a(), (short) up.a(), psd_bytes, (short) timeoutMs);
        k(bank, addr, 0, "", 1);
        if (er == r_2.m0_2.MT_OK_ERR) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets the filter, passes the 4-byte buffer built from psd to reader.O with the antenna and
     * timeout, then clears the filter; it returns false at once if the filter cannot be set.
     */
    @Override
    public boolean T(String psd, int bank, int addr, int len, String dt) {
        if (k(bank, addr, len, dt, 1) == false) {
            return false;
        }
        byte[] psd_bytes = new byte[4];
        if (!psd.equals("")) {
            reader.m0(psd, psd.length(), psd_bytes);
        }
        r_2.m0_2 er = reader.O(antenna, psd_bytes, (short) timeoutMs);
        k(bank, addr, 0, "", 1);
        if (er == r_2.m0_2.MT_OK_ERR) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets or clears the tag filter; len is the filter length in bits (4 per hex digit).
     */
    @Override
    public boolean k(int bank, int addr, int len, String dt, int flag) {
        // A filter is set only when len is non-zero and dt is non-empty; otherwise the filter
        // parameter is sent as null and true is returned without checking that call. Example: dt
        // "E200" needs len 16.
        if (len != 0 && dt != null && !dt.isEmpty()) {
            // The trimmed length is checked, but the untrimmed dt is what gets converted below.
            if (dt.trim().length() * 4 != len) {
                return false;
            }
            r_2.u0_2 filter = reader.new u0_2();
            filter.a = bank;
            filter.b = addr;
            filter.e = 0;
            int length = dt.length();
            // Odd digit counts are rounded up so the byte array covers every digit: "ABC" gives
            // length 4 and a 2-byte filter, while filter.c keeps len 12 as the bit count.
            if (length == 1 || length % 2 == 1) {
                length++;
            }
            byte[] filterData = filter.d = new byte[length / 2];
            reader.m0(dt, length, filterData);
            filter.c = len;
            if (reader.S(r_2.g0_2.MTR_PARAM_TAG_FILTER, filter) == r_2.m0_2.MT_OK_ERR) {
                return true;
            }
            return false;
        }
        reader.S(r_2.g0_2.MTR_PARAM_TAG_FILTER, null);
        return true;
    }

    /**
     * The session must be 0 to 3; anything else returns false without calling the reader.
     */
    @Override
    public boolean r(int i) {
        if (i >= 0 && i < 4) {
            int[] sessions = new int[1];
            sessions[0] = i;
            r_2.m0_2 er = reader.S(r_2.g0_2.MTR_PARAM_POTL_GEN2_SESSION, sessions);
            if (er == r_2.m0_2.MT_OK_ERR) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns -1 when the read fails, and otherwise the session the reader wrote into the array.
     */
    @Override
    public int O() {
        int[] sessions = new int[1];
        sessions[0] = -1;
        r_2.m0_2 er = reader.R(r_2.g0_2.MTR_PARAM_POTL_GEN2_SESSION, sessions);
        if (er != r_2.m0_2.MT_OK_ERR) {
            return -1;
        }
        return sessions[0];
    }

    /**
     * Saves the baud rate in the module through MTR_PARAM_SAVEINMODULE, using a j_2 that names
     * MTR_PARAM_SAVEINMODULE_BAUD, with pset.c false and the value boxed via Integer.valueOf on
     * its decimal text.
     */
    @Override
    public boolean c0(int baudrate) {
        r_2.j_2 pset = reader.new j_2();
        pset.c = false;
        pset.a = r_2.g0_2.MTR_PARAM_SAVEINMODULE_BAUD;
        pset.d = (Integer) Integer.valueOf("" + baudrate);

        r_2.m0_2 er = reader.S(r_2.g0_2.MTR_PARAM_SAVEINMODULE, pset);
        if (er == r_2.m0_2.MT_OK_ERR) {
            Log.e("UHFSDK", "setBaud: " + "MT_OK_ERR");
            return true;
        } else {
            Log.e("UHFSDK", "setBaud: " + "error");
            return false;
        }
    }

    /**
     * Returns the hop table with zeros and duplicates removed, so {920125, 0, 920125, 921375}
     * gives two values. HashSet order is unspecified, so the result is not in table order.
     */
    @Override
    public int[] G() {
        r_2.q_2 params = reader.new q_2();
        r_2.m0_2 er = reader.R(r_2.g0_2.MTR_PARAM_FREQUENCY_HOPTABLE, params);
        if (er == r_2.m0_2.MT_OK_ERR) {//ok
            int[] result = params.a;
            HashSet set = new HashSet();
            for (int r : result) {
                if (r != 0)
                    set.add(r);
            }
            result = new int[set.size()];
            int index = 0;
            for (Object r : set) {
                result[index++] = (Integer) r;
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * Writes hopTable and maxFreq as the hop table parameter and reports the outcome as 1 or 0
     * rather than a boolean.
     */
    @Override
    public int j(int cs, int maxFreq, int[] hopTable, int fre_space) {
        r_2.q_2 params = reader.new q_2();
        params.b = maxFreq;
        params.a = hopTable;
        r_2.m0_2 er = reader.S(r_2.g0_2.MTR_PARAM_FREQUENCY_HOPTABLE, params);
        if (er == r_2.m0_2.MT_OK_ERR) {//ok
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * The methods from here to g0 that only return a constant are not supported by this reader:
     * booleans give false, strings and arrays give null, and ints give 0 except m, which gives -1.
     */
    @Override
    public boolean s0(boolean ir, int iron, int cycMax) {
        return false;
    }

    @Override
    public int m() {
        return -1;
    }

    @Override
    public int u() {
        return 0;
    }

    @Override
    public boolean y(int Cycleperround, String cmdstr) {
        return false;
    }

    @Override
    public boolean t(int block, String pwd) {
        return false;
    }

    @Override
    public boolean s(int block, String pwd) {
        return false;
    }

    @Override
    public boolean i(boolean start) {
        return false;
    }

    @Override
    public boolean h0(int linecnt, String repstr, String dat) {
        return false;
    }

    @Override
    public int[] L() {
        return null;
    }

    @Override
    public boolean j0(String code, int mem, int addr, int dCnt, String pwd) {
        return false;
    }

    @Override
    public boolean z(int id) {
        return false;
    }

    @Override
    public boolean c(int id) {
        return false;
    }

    @Override
    public boolean f(int id) {
        return false;
    }

    @Override
    public boolean d(int mode, boolean param) {
        return false;
    }

    @Override
    public boolean Y(String final_epc, int mem, int addr, int dCnt, String pwd) {
        return false;
    }

    @Override
    public String Q(int mem, int addr, int cnt, String pwd) {
        return null;
    }

    @Override
    public boolean B(String final_epc, int mem, int addr, int dCnt, String pwd, int mem1, int addr1, int lock1) {
        return false;
    }

    @Override
    public boolean C(String psd, String data) {
        return false;
    }

    @Override
    public boolean K(String psd, int bank, int addr, int len, String dt, int mem, int wordAddr, String data) {
        return false;
    }

    @Override
    public boolean N(String psd, int bank, int addr, int len, String dt, int area, int mode) {
        return false;
    }

    @Override
    public boolean n(String psd, int bank, int addr, int len, String dt, int mem, int wordAddr, int wordCnt) {
        return false;
    }

    @Override
    public boolean r0(String psd, int bank, int addr, int len, String dt, int mem, int wordAddr, String data) {
        return false;
    }

    @Override
    public boolean w(String psd, int bank, int addr, int len, String dt, int mem, int wordAddr, int wordCnt, String data) {
        return false;
    }

    @Override
    public int k0(int v) {
        return 0;
    }

    @Override
    public boolean Z(String epc, int mem, int addr, int dCnt, String wdata) {
        return false;
    }

    @Override
    public String g0(String final_epc, int flen, int foffset, int membank, String fdata, int flag, int mem, int addr) {
        return null;
    }

    /**
     * Writes flag as the Gen2 write mode parameter and returns whether the reader accepted it; no
     * range check is made here.
     */
    @Override
    public boolean W(int flag) {
        r_2.m0_2 er;
        int[] dt = new int[1];
        dt[0] = flag;
        er = reader.S(r_2.g0_2.MTR_PARAM_POTL_GEN2_WRITEMODE, dt);
        if (er == r_2.m0_2.MT_OK_ERR) {
            return true;
        }
        return false;
    }

    /**
     * Writes data with no select filter. code fills the 4-byte access buffer, and pwd is the data
     * and must have an even length: "12345678" gives 4 bytes, sent with their count to reader.u0.
     * code must not be null.
     */
    @Override
    public boolean e0(String code, int mem, int addr, String pwd) {
        byte[] accessPwd = new byte[4];
        if (!code.equals("")) {
            reader.m0(code, code.length(), accessPwd);
        }

        if (pwd.length() % 2 != 0) return false;
        byte[] wdata = new byte[pwd.length() / 2];
        reader.m0(pwd, pwd.length(), wdata);

        r_2.m0_2 er = reader.u0(antenna, wdata, wdata.length, accessPwd, (short) timeoutMs);
        if (er == r_2.m0_2.MT_OK_ERR) {
            return true;
        }
        return false;
    }

    /**
     * Reads wordCnt words from bank mem at wordAddr, using the select filter from bank, addr, len
     * and dt, and returns the data as text or null. data holds 2 bytes per word and res 2 chars
     * per byte, so wordCnt 6 gives 12 bytes and a 24-char string.
     */
    @Override
    public String g(String psd, int bank, int addr, int len, String dt, int mem, int wordAddr, int wordCnt) {
        boolean selectRes = k(bank, addr, len, dt, 1);
        if (!selectRes) return null;
        byte[] accessPwd = new byte[4];
        if (!psd.equals("")) {
            reader.m0(psd, psd.length(), accessPwd);
        }
        byte[] data = new byte[wordCnt * 2];
        r_2.m0_2 er = r_2.m0_2.MT_OK_ERR;
        // one retry on failure
        int j = 1;
        // At most two attempts: j goes from 1 to 0 after the first, and a second failure takes it
        // to -1 and ends the loop.
        do {
            er = reader.J(antenna, (char) mem, wordAddr, wordCnt, data, accessPwd, (short) timeoutMs);
            j--;
        } while (j >= 0 && er != r_2.m0_2.MT_OK_ERR);
        Log.e("UHFSDK", "readTag: " + er);
        // The filter is cleared before the result is checked, so a failed read leaves no filter
        // behind.
        k(bank, addr, 0, "", 1);
        if (er == r_2.m0_2.MT_OK_ERR) {
            char[] res = new char[data.length * 2];
            reader.L(data, data.length, res);
            return String.valueOf(res);
        }
        return null;
    }

    /**
     * Not supported by this reader; always returns null.
     */
    @Override
    public String x(String psd, int bank, int addr, int len, String dt, int mem, int wordAddr, int wordCnt) {
        return null;
    }

    /**
     * Writes data to bank mem at wordAddr on the tag matched by the filter. data must have an even
     * length, since wdata holds one byte per two characters: "A1B2" gives 2 bytes.
     */
    @Override
    public boolean q0(String psd, int bank, int addr, int len, String dt, int mem, int wordAddr, int wordCnt, String data) {
        if (k(bank, addr, len, dt, 1) == false) {
            return false;
        }
        byte[] psd_bytes = new byte[4];
        if (!psd.equals("")) {
            reader.m0(psd, psd.length(), psd_bytes);
        }
        if (data.length() % 2 != 0) return false;
        byte[] wdata = new byte[data.length() / 2];
        reader.m0(data, data.length(), wdata);
        r_2.m0_2 er = reader.t0(antenna, (char) mem, wordAddr, wdata, wdata.length, psd_bytes, (short) timeoutMs);
        Log.e("UHFSDK", "writeTag: " + er);
        k(bank, addr, 0, "", 1);
        if (er == r_2.m0_2.MT_OK_ERR) {
            return true;
        }
        return false;
    }

    /**
     * Reads MTR_PARAM_RF_TEMPERATURE as an int and returns it as text, or null on failure;
     * ControlT2XPowerConsumption parses it back to choose its delay.
     */
    @Override
    public String M() {
        int[] data = new int[1];
        data[0] = 0;
        r_2.m0_2 er = reader.R(r_2.g0_2.MTR_PARAM_RF_TEMPERATURE, data);
        if (er == r_2.m0_2.MT_OK_ERR) {
            return String.valueOf(data[0]);
        }
        return null;
    }

    /**
     * J and o0 read the same version record; J returns field a and o0 returns field b, each giving
     * "" on failure.
     */
    @Override
    public String J() {
        r_2.n0_2 version = reader.new n0_2();
        if (reader.R(r_2.g0_2.MTR_PARAM_READER_VERSION, version) == r_2.m0_2.MT_OK_ERR) {
            return version.a;
        }
        return "";
    }

    @Override
    public String o0() {
        r_2.n0_2 version = reader.new n0_2();
        if (reader.R(r_2.g0_2.MTR_PARAM_READER_VERSION, version) == r_2.m0_2.MT_OK_ERR) {
            return version.b;
        }
        return "";
    }

    /**
     * Returns the enum name of info.a after reader.B succeeds, or null when the call fails or
     * info.a is null.
     */
    @Override
    public String b() {
        r_2.p_2 info = reader.new p_2();
        if (reader.B(info) == r_2.m0_2.MT_OK_ERR) {
            r_2.e0_2 type = info.a;
            if (type == null) {
                return null;
            }
            if (type.name() == null) {
                return null;
            }
            return info.a.name();
        }
        return null;
    }

    /**
     * Inverse of a0: turns the raw value read from the reader back into a0's mode number. Raw 0 to
     * 3 pass through, and raw values up to 100 map to raw - 12 (20 gives 8), except 45, which
     * gives 19. Raw 101 to 220 use the table below, and any other value or a failed read logs and
     * returns -1.
     */
    @Override
    public int X() {
        int[] ands = new int[1];
        ands[0] = -1;
        r_2.m0_2 er = reader.R(r_2.g0_2.MTR_PARAM_POTL_GEN2_TAGENCODING, ands);
        if (er == r_2.m0_2.MT_OK_ERR) {
            if (ands[0] <= 3) {
                return ands[0];
            } else if (ands[0] <= 100) {
                if (ands[0] == 45) {
                    return 19;
                }
                return (ands[0] + 4) - 16;
            } else if (ands[0] == 101) {
                return 10;
            } else if (ands[0] == 103) {
                return 11;
            } else if (ands[0] == 105) {
                return 12;
            } else if (ands[0] == 107) {
                return 13;
            } else if (ands[0] == 111) {
                return 14;
            } else if (ands[0] == 112) {
                return 15;
            } else if (ands[0] == 113) {
                return 16;
            } else if (ands[0] == 115) {
                return 17;
            } else if (ands[0] == 203) {
                return 18;
            } else if (ands[0] == 220) {
                return 20;
            }
        }
        Log.d("UHFSDK", "getGen2Decode: " + ands[0]);
        Log.d("UHFSDK", "getGen2Decode: er =" + er);

        return -1;
    }

    /**
     * Set tag encoding
     */
    @Override
    public boolean a0(int mode) {
        // Translates mode to a raw value and writes it. 3 or below, negatives included, are sent
        // unchanged, and 4 to 9 become mode + 12 (5 gives 17). 10 to 20 use the table (10 gives
        // 101, 14 gives 111, 19 gives 45, 20 gives 220), and a mode above 20 matches no entry and
        // is sent unchanged.
        Log.d("UHFSDK", "setGen2Decode: mode = " + mode);
        r_2.m0_2 er;
        int[] dt = new int[1];
        dt[0] = mode;
        if (mode <= 3) {
            er = reader.S(r_2.g0_2.MTR_PARAM_POTL_GEN2_TAGENCODING, dt);
        } else if (mode > 3 && mode <= 9) {
            dt[0] = (mode + 16) - 4;
            er = reader.S(r_2.g0_2.MTR_PARAM_POTL_GEN2_TAGENCODING, dt);
        } else if (mode > 9) {
            if (mode == 10) {
                dt[0] = 101;
            } else if (mode == 11) {
                dt[0] = 103;
            } else if (mode == 12) {
                dt[0] = 105;
            } else if (mode == 13) {
                dt[0] = 107;
            } else if (mode == 14) {
                dt[0] = 111;
            } else if (mode == 15) {
                dt[0] = 112;
            } else if (mode == 16) {
                dt[0] = 113;
            } else if (mode == 17) {
                dt[0] = 115;
            } else if (mode == 18) {
                dt[0] = 203;
            } else if (mode == 19) {
                dt[0] = 45;
            } else if (mode == 20) {
                dt[0] = 220;
            }
            er = reader.S(r_2.g0_2.MTR_PARAM_POTL_GEN2_TAGENCODING, dt);
        } else {
            er = r_2.m0_2.MT_OK_ERR;
        }
        Log.d("UHFSDK", "setGen2Decode: er =" + er);

        if (er == r_2.m0_2.MT_OK_ERR) {
            return true;
        }
        return false;

    }

    /**
     * set Tagtarget
     */
    @Override
    public boolean i0(int target) {
        // Writes the target value as given, with no range check; h uses 2 for work mode 0 and 0
        // for the other two.
        Log.d("UHFSDK", "setGen2Target: " + target);
        r_2.m0_2 er;
        int[] dt = new int[1];
        dt[0] = target;
        er = reader.S(r_2.g0_2.MTR_PARAM_POTL_GEN2_TARGET, dt);
        Log.d("UHFSDK", "setGen2Target: er =" + er);

        if (er == r_2.m0_2.MT_OK_ERR) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * get Tagtarget
     */
    @Override
    public int P() {
        // Returns the stored target, or logs and returns -1 when the read fails.
        r_2.m0_2 er;
        int[] dt = new int[1];
        dt[0] = -1;
        er = reader.R(r_2.g0_2.MTR_PARAM_POTL_GEN2_TARGET, dt);
        if (er == r_2.m0_2.MT_OK_ERR) {
            return dt[0];

        }
        Log.d("UHFSDK", "getGen2Target: " + dt[0]);
        Log.d("UHFSDK", "getGen2Target: er =" + er);

        return -1;
    }

    /**
     * Maps 0 to 3 onto RG_PRC2, RG_PRC, RG_EU3 and RG_NA; other values return false before any
     * reader call.
     */
    @Override
    public boolean f0(int i) {
        r_2.q0_2 region = null;
        switch (i) {
            case 0:
                region = r_2.q0_2.RG_PRC2;
                break;
            case 1:
                region = r_2.q0_2.RG_PRC;
                break;
            case 2:
                region = r_2.q0_2.RG_EU3;
                break;
            case 3:
                region = r_2.q0_2.RG_NA;
                break;
            default:
                return false;
        }
        if (reader.S(r_2.g0_2.MTR_PARAM_FREQUENCY_REGION, region) == r_2.m0_2.MT_OK_ERR) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Reverses f0 for 1 to 3. Any region the switch lacks, including RG_PRC2, which f0 writes for
     * 0, falls through to 0, so f0 and E agree on all four codes; a failed read gives -1.
     */
    @Override
    public int E() {
        r_2.q0_2[] region = new r_2.q0_2[1];
        r_2.m0_2 er = reader.R(r_2.g0_2.MTR_PARAM_FREQUENCY_REGION, region);
        if (er == r_2.m0_2.MT_OK_ERR) {
            switch (region[0]) {
                case RG_PRC:
                    return 1;
                case RG_EU3:
                    return 2;
                case RG_NA:
                    return 3;
            }
        } else {
            return -1;
        }
        return 0;
    }

    /**
     * Only stores the two values, and p() reads them at its next start, so a change during a
     * running inventory has no effect until p() is called again; the result is always true.
     */
    @Override
    public boolean D(int rfweight, int recvsens, boolean adjust) {
        sampleRange = rfweight;
        sampleLevel = recvsens;
        return true;
    }

    @Override
    public int[] S() {
        return new int[]{sampleRange, sampleLevel};
    }

    /**
     * Returns the same value as E().
     */
    @Override
    public int q() {
        return E();
    }

    /**
     * Not supported by this reader; always returns null.
     */
    @Override
    public String t0(String pwd, int mem, int addr, int cnt, String data, int mem1, int addr1, int cnt1) {
        return null;
    }


    @Override
    public String m0() {
        return "r4.8.10.0";
    }

    /**
     * Not supported by this reader; always returns false.
     */
    @Override
    public boolean o(String pwd, int mem, int addr, int cnt, String data, int tag_area, int tag_mem) {
        return false;
    }


    @Override
    public int e() {
        return readMode;
    }


    /**
     * Sets readMode (0 to 3) and the MTR_PARAM_TAG_EMBEDEDDATA parameter. Mode 1 sends fields 2, 0
     * and 12. Mode 2 sends 3, offset and twice len, after len is capped at 32 and 0 becomes 6 (10
     * gives 20, 0 gives 12, 40 gives 64), and modes 0 and 3 send null. readMode changes even if
     * reader.S fails, and the result is true regardless.
     */
    @Override
    public boolean p0(int mode, int offset, int len, int memBank) {
        if (!(mode >= 0 && mode <= 3)) return false;
        readMode = mode;
        r_2.l_2 param = reader.new l_2();
        if (mode == 1) {//epc+tid
            param.d = null;
            param.a = 2;
            param.b = 0;
            param.c = 12;
        } else if (mode == 2) {//epc+user
            param.d = null;
            param.a = 3;
            param.b = offset;
            int _len = len;
            if (_len > 32) _len = 32;
            _len = _len == 0 ? 6 : _len;
            param.c = _len * 2;
        } else {
            param = null;
        }
        reader.S(r_2.g0_2.MTR_PARAM_TAG_EMBEDEDDATA, param);
        return true;
    }


    /**
     * For any non-OK code it fetches the reader's last error into a c_2 through r.D and prints its
     * code in hex and its text to standard output; OK codes are ignored.
     */
    p_2 errorListener = new p_2() {
        @Override
        public void a(r_2 r, r_2.m0_2 er) {
            if (er != r_2.m0_2.MT_OK_ERR) {
                c_2 errinfo = new c_2();
                r.D(errinfo);
                System.out.println("last errcode:" + Integer.toHexString(errinfo.a) + "  errstr:" + errinfo.b);
            }
        }
    };
    /**
     * Turns a batch of tags into tagBuffer entries under bufferLock, with the same 5000-entry
     * bound as the polling tasks. readMode 0 writes "," + G0(j) + "," + n, leaving field0 empty.
     * readMode 1 and 2 keep only tags whose d is positive and put d*2 chars from reader.L over e
     * in field0, and readMode 3 adds nothing. These entries lack a trailing comma, but split still
     * yields three parts.
     */
    q_2 tagListener = new q_2() {
        @Override
        public void a(r_2 r, r_2.t0_2[] tags) {
            if (readMode == 0) {
                bufferLock.lock();
                for (int i = 0; i < tags.length; i++) {
                    String resultStr = "," + r_2.G0(tags[i].j) + ",";
                    resultStr += String.valueOf(tags[i].n);
                    if (tagBuffer.size() > 5000) tagBuffer.remove(0);
                    tagBuffer.add(resultStr);
                    Log.d("UHFSDK", "tagRead: " + resultStr);
                }
                bufferLock.unlock();
            } else if (readMode == 1 || readMode == 2) {
                bufferLock.lock();
                for (int i = 0; i < tags.length; i++) {
                    if (tags[i].d > 0) {
                        char[] tidBuffer = new char[tags[i].d * 2];
                        reader.L(tags[i].e, tags[i].d, tidBuffer);
                        String resultStr = String.valueOf(tidBuffer) + ",";
                        resultStr = resultStr + r_2.G0(tags[i].j) + ",";
                        resultStr += String.valueOf(tags[i].n);

                        if (tagBuffer.size() > 5000) tagBuffer.remove(0);
                        tagBuffer.add(resultStr);
                        Log.d("UHFSDK", "tagRead: " + resultStr);
                    }
                }
                bufferLock.unlock();
            }
        }
    };


}
