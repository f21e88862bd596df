/*
 * Adapts a serial-port UHF RFID driver to the BaseUhfReader interface by forwarding calls to one
 * shared UhfDriver, turning its status codes into booleans and parsing its hex or delimited reply
 * strings into numbers and arrays. The driver strings "-1000" and "-1020" (or the matching
 * numbers) are treated as failure throughout. init() opens the port and resets the per-session
 * state, and release() clears it. That state consists of the timestamp and seen-tag maps, the
 * filter flag and the antenna id, which readTag() uses to stamp each tag with its first-seen time
 * and antenna and to suppress repeats. Many interface methods are fixed stubs returning false, 0,
 * null or an empty array.
 */
package rfid.uhf;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.daltavel.base.BaseUhfReader;

import cn.com.example.rfid.driver.RfidDriver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import uhfdriver.UhfDriver;

/**
 * Description : UHF RFID driver
 */

public class UhfReaderImpl extends BaseUhfReader {
    /**
     * Work-mode values accepted by setWorkMode and returned by getWorkMode, which store the mode
     * in bits 4–5 of configuration byte 3.
     */
    public final int WORK_MODE_0 = 0;
    public final int WORK_MODE_1 = 1;
    public final int WORK_MODE_2 = 2;
    public final int WORK_MODE_3 = 3;
    private UhfDriver driver = new RfidDriver();
    /**
     * Data strings already returned by readTag while filtering is on; a key's presence is what
     * matters, and the stored value is always 1.
     */
    private Map<String, Integer> seenData = new HashMap<>();
    /**
     * First-seen time, keyed by EPC, for tags whose data part is empty.
     */
    private Map<String, String> epcTimestamps = new HashMap<>();
    /**
     * First-seen time, keyed by data string, for tags that carry a data part.
     */
    private Map<String, String> dataTimestamps = new HashMap<>();
    private boolean filterEnabled = false;
    /**
     * Antenna number reported in the fifth element of each readTag result; kept as a string so it
     * can be placed in that array directly.
     */
    private String antennaId = "0";
    private boolean timestampEnabled = true;

    /**
     * Stores the application context in a static field of the base class, so it is shared by every
     * reader instance and replaced by each instance built with a context.
     */
    public UhfReaderImpl(Context context) {
        BaseUhfReader.appContext = context.getApplicationContext();
    }

    public UhfReaderImpl() {
    }

    private boolean isDriverReady() {
        return driver.getStatus() == 0;
    }

    // 将前三个十六进制字节转换为点分版本号
    private String formatHexBytes(String hexStr) {
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        for (int i = 0; i < 3; i++) {
            int byteVal = Integer.parseInt(hexStr.substring(pos, pos + 2), 16);
            sb.append(byteVal).append(i < 2 ? "." : "");
            pos += 2;
        }
        return sb.toString();
    }

    private boolean openPort(String portName, int baudrate) {
        boolean isSuccess = false;
        // Only a return value of 1000 counts as success; every other code means the port did not
        // open.
        int m = driver.openPort(portName, baudrate);
        isSuccess = (1000 == m);
        return isSuccess;

    }

    //获取软件版本
    @Override
    public String getSdkVersion() {
        return "1.4.05";
    }

    @Override
    public boolean reset() {
        driver.reset();
        return true;
    }

    @Override
    public boolean init() {
        boolean bflag = true;
        // super.init() runs before portConfig is read, and the port is opened even if it failed;
        // the method returns true only when both steps succeed.
        boolean flag = super.init();
        String portName = portConfig.getPortName();
        bflag = openPort(portName, 115200);
        
        // Clearing these maps on each init means tags seen in an earlier session get fresh
        // timestamps and are not filtered as repeats.
        seenData.clear();
        epcTimestamps.clear();
        dataTimestamps.clear();
        antennaId = "0";
        filterEnabled = false;
        
        Log.e("UHFSDK", "init = " + bflag + " flag = " + flag + " portName = " + portName);
        return flag && bflag;
    }

    @Override
    public boolean release() {
        // The maps are cleared before super.release() so stale tag history cannot survive into a
        // later init.
        seenData.clear();
        epcTimestamps.clear();
        dataTimestamps.clear();
        return super.release();
    }

    @Override
    public String getFirmwareVersion() {
        String str = driver.getFirmwareVersion();
        // Any reply other than the two failure codes is decoded as a three-byte dotted version; a
        // failure gives an empty string, not null.
        if (!"-1000".equals(str) && !"-1020".equals(str)) {
            return formatHexBytes(str);
        }
        return "";
    }

    @Override
    public String getHardwareVersion() {
        String str = driver.getHardwareVersion();
        if (!"-1000".equals(str) && !"-1020".equals(str)) {
            return formatHexBytes(str);
        }
        return "";
    }

    @Override
    public String getTemperature() {
        float temperature = driver.getTemperature();
        // Unlike the version getters, a failure here gives null.
        if (temperature != -1000.0F && temperature != -1020.0F) {
            return String.valueOf(temperature);
        }
        return null;
    }

    @Override
    public int getWorkMode() {
        int res = -1;
        //str为6bytes
        String str = driver.getConfig();
        if (! "-1000".equals(str) && !str.equals("-1020")) {
            // Character 6 is the high nibble of configuration byte 3, and masking with 3 keeps
            // bits 4–5; for a config "0102033F…" the nibble is 3, so the mode is 3.
            res = Integer.parseInt(str.substring(6, 7), 16);
            res = res & 3;
        }
        return res;
    }

    @Override
    public boolean setRegion(int protocol) {
        int result = 1;
        // Maps region index 0–5 to driver codes 1, 2, 4, 8, 22 and 255; any other value is passed
        // to the driver unchanged.
        switch (protocol) {
            case 0:
                protocol = 1;
                break;
            case 1:
                protocol = 2;
                break;
            case 2:
                protocol = 4;
                break;
            case 3:
                protocol = 8;
                break;
            case 4:
                protocol = 22;
                break;
            case 5:
                protocol = 255;
                break;

        }
        result = driver.setRegion(protocol);

        // The driver signals success with 1 here, while the write and lock calls below use 0.
        return (1 == result);
    }

    @Override
    public int getAntennaCount() {
        return 0;
    }

    @Override
    public int[] getFrequencyPoints() {
        int[] res = null;
        String str = driver.getFrequencyInfo();
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Expects a reply like "n=3;}902,903,904": the text between "=" and the character before
        // "}" is the count, and the comma list after "}" holds the points, giving {902, 903, 904].
        int index = str.indexOf("=");
        int indexEnd = str.indexOf("}");
        String str1 = str.substring(indexEnd + 1);
        String str0 = str.substring(index + 1, indexEnd - 1);
        // A count of "0" gives null rather than an empty array; a non-numeric point throws
        // NumberFormatException.
        if (str0.equals("0")) {
            return null;
        } else {
            String[] str2 = str1.split(",");
            res = new int[str2.length];
            for (int i = 0; i < str2.length; i++) {
                res[i] = Integer.valueOf(str2[i]);
            }
            return res;
        }
    }

    @Override
    public boolean setAntennaPower(int ant, int ps, boolean save) {
        return driver.setAntennaPower(ant, ps, save);
    }

    @Override
    public int[] getDwellTime() {
        return new int[0];
    }

    @Override
    public String readTagData(String nAreaID, int enM, int enflags, int QValue, String Session, int nRssi, int nAntset, int nPhaseflag) {
        return driver.readTagData(nAreaID, enM, enflags, QValue, Session, nRssi, nAntset, nPhaseflag);
    }

    @Override
    public String readEpcSingle(String nAreaID, int enM, int enflags, int QValue, String Session, int nRssi, int nAntset, int nPhaseflag) {
        return null;
    }

    @Override
    public String readEpcMulti(String nAreaID, int enM, int enflags, int QValue, String Session, int nRssi, int nAntset, int nPhaseflag) {
        return null;
    }

    @Override
    public boolean quickWrite(String bankName, int orientation, int lockBit, String msg) {
        // bankName fills the first argument, orientation fills the flags argument, and enM, bank
        // and address are 0 with an empty length and msgAnts 1; success is 0.
        int result = driver.writeTagData(bankName, 0, 0, 0, "", 1, orientation, lockBit, msg);
        return 0 == result;
    }

    @Override
    public boolean writeEpc(String nAreaID, int midBank, int nTagProctect, int nEpcaddr, String strEpc, int wrEpcLen, int enflags) {
        return (driver.writeEpc(nAreaID, midBank, nTagProctect, nEpcaddr, strEpc, wrEpcLen, enflags) == 0);
    }

    @Override
    public boolean writeEpcMulti(String nAreaID, int midBank, int nTagProctect, int nEpcaddr, String strEpc, int wrEpcLen, int enflags) {
        return false;
    }

    @Override
    public boolean lockTag(String nAreaID, int enflags, int nAreaProctect, int Rfu, String strPassWd, int lockEpcTimes, int msgTimes) {
        return (driver.lockTag(nAreaID, enflags, nAreaProctect, Rfu, strPassWd, lockEpcTimes, msgTimes) == 0);

    }

    @Override
    public boolean writeTagData(String nAreaID, int enM, int bank, int nDataAddr, String nDataLen, int msgAnts, int enflags, int lockbit, String wrstrData) {

        return (driver.writeTagData(nAreaID, enM, bank, nDataAddr, nDataLen, msgAnts, enflags, lockbit, wrstrData) == 0);

    }

    public boolean writeData(String nAreaID, int enM, int bank, int nDataAddr, String nDataLen, int msgAnts, int enflags, int lockbit, String wrstrData) {
        return driver.writeTagData(nAreaID, enM, bank, nDataAddr, nDataLen, msgAnts, enflags, lockbit, wrstrData) == 0;
    }

    @Override
    public String readDataAfterEpc(String nAreaID, int enM, int bank, int nDateAddr, String nDataLen, int msgAnt, int enFlag, int lockbit) {
        return null;

    }

    @Override
    public boolean writeTagDataMulti(String nAreaID, int enM, int bank, int ndateAddr, String nDataLen, int reTimes, int nAnts, int enFlag) {
        return false;

    }

    @Override
    public String readBufferedData(int msgTime, int membank, int memAddr, String strNDatalen) {

        return null;
    }

    @Override
    public boolean authenticate(String user1, String user2) {
        return driver.authenticate(user1, user2) == 1;
    }

    @Override
    public boolean writeByEpc(String epc, int memBank, int startAddress, int length, String data) {
        return driver.writeByEpc(epc, memBank, startAddress, length, data) == 0;
    }

    @Override
    public boolean killTag(boolean btMsgMode, int msgTime, int filterMode) {

        return false;
    }

    // ------------ 掩码相关 --------------//

    @Override
    public boolean setMaskEnabled(int bank, boolean enable) {
        return driver.setMaskEnabled(bank, enable);
    }

    @Override
    public boolean setFilterEnabled(boolean enable) {
        // Only the flag changes; seenData is kept, so switching filtering off and on again still
        // suppresses tags seen before.
        filterEnabled = enable;
        return true;
    }

    @Override
    public String[] readTag() {
        String[] res = null;
        String tagData = "";
        String str = driver.readTag();
        // An empty reply, the failure code, or a temperature report beginning "Temp:" yields null
        // instead of tag fields.
        if (TextUtils.isEmpty(str) || str.equals("-1000")) {
            return null;
        }
        
        if (str.startsWith("Temp:")) {
            return null;
        }
        
        res = new String[5];
        // The first four hex characters (two bytes) are dropped from the body; the first byte
        // divided by 8 (integer division) times 4 gives the EPC length in hex characters, e.g.
        // "30" = 48 → 6 words → 24 characters.
        String mCommand = str.substring(4);
        int k = (Integer.parseInt(str.substring(0, 2), 16) / 8 * 4);

        // EPC长度
        if (k > mCommand.length() - 6) {
            return null;
        }
        // For a 40-character body with k = 24, res[1] is characters 0–23, res[0] (data) is 24–33,
        // and res[2] is the four characters 34–37; the final two are not returned.
        res[0] = mCommand.substring(k, mCommand.length() - 6);
        tagData = mCommand.substring(0, k);
        Log.e("UHFSDK", "buf.len = " + str.length() + " epc = " + tagData + "text =" + mCommand);
        res[1] = tagData;
        tagData = mCommand.substring(mCommand.length() - 6, mCommand.length() - 2);

        res[2] = tagData;
        // Only the first sighting stores a time, formatted as yyyyMMddHHmmss, so later reads of
        // the same key keep reporting that first time until init or release clears the map.
        if (timestampEnabled) {
            if (TextUtils.isEmpty(res[0])) {
                String lastTimestamp = epcTimestamps.get(res[1]);
                if (lastTimestamp == null) {
                    Date date = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    String times = sdf.format(date);
                    epcTimestamps.put(res[1], times);
                    res[3] = times;
                } else {
                    res[3] = lastTimestamp;
                }
            } else {
                String lastTimestamp = dataTimestamps.get(res[0]);
                if (lastTimestamp == null) {
                    Date date = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    String times = sdf.format(date);
                    dataTimestamps.put(res[0], times);
                    res[3] = times;
                } else {
                    res[3] = lastTimestamp;
                }
            }
            res[4] = antennaId;
            // Duplicate suppression runs only inside the timestamp branch and only for a non-empty
            // data part; a repeated data string returns null, while tags with no data are never
            // filtered.
            if (filterEnabled && !TextUtils.isEmpty(res[0])) {
                Integer exist = seenData.get(res[0]);
                if (exist != null) {
                    return null;
                }
                seenData.put(res[0], 1);
            }
        }
        return res;
    }

    @Override
    public boolean setReaderInfo(int bank, String nMessage) {
        return false;

    }

    @Override
    public int getCheckableTagCount() {
        return 0;

    }

    @Override
    public int getCurrentRegion() {
        String str = driver.getFrequencyInfo();
        // The first comma-separated value after "}" is parsed as an integer. A value of 3 is
        // reported as 4, and any other value falls back to getRegion().
        int index = str.indexOf("}");
        int index1 = Integer.valueOf(str.substring(index + 1).split(",")[0]);
        if (index1 == 3) {
            index1 = index1 + 1;
        } else {
            index1 = getRegion();
        }
        return index1;
    }

    @Override
    public boolean setChannelGroup(int Channel_Group, int Channel_Start, int Channel_End, int Type) {

        return driver.setChannelGroup(Channel_Group, Channel_Start, Channel_End, Type);
    }

    @Override
    public int getFrequencyPoint() {
        return 0;
    }

    @Override
    public int getFrequencyBand() {
        return -1;
    }

    ////////////////// Tag select相关 /////////////////////////////

    @Override
    public boolean setSelectFilter(String nAreaID, int enMsgTime, int nflags, int enM, String strEpc, int maskadr, int maskLen, int enflags, String strMaskBuffer) {
        return false;

    }

    @Override
    public boolean getSelectFilter(String nAreaID, int enMsgTime, int nflags, int enM, String strEpc, int maskadr, int maskLen, String strMaskBuffer) {
        return false;

    }

    @Override
    public int getStoredTagCount() {
        return 0;
    }

    @Override
    public boolean accessWithPassword(String nAreaID, int enM, int Bank, int Saddr, String dataLen, int msgTime, int anSelect, String Passwd) {

        return false;
    }

    // 将读写器返回的区域代码转换为区域序号
    @Override
    public int getRegion() {
        // The region code is the hex byte at characters 2–3; 0x01, 0x02, 0x04, 0x08 and 0xFF map
        // to 0, 1, 2, 3 and 5, and any other code or a reply shorter than four characters gives
        // -1.
        String str = driver.getRegion();
        if (str.equals("-1000") || str.equals("-1020")) {
            return -1;
        }
        if (str.length() < 4) {
            return -1;
        }
        int res = Integer.parseInt(str.substring(2, 4), 16);
        switch (res) {
            case 0x01:
                res = 0;
                break;
            case 0x02:
                res = 1;
                break;
            case 0x04:
                res = 2;
                break;
            case 0x08:
                res = 3;
                break;
            case 0xFF:
                res = 5;
                break;
            default:
                res = -1;
        }
        return res;
    }

    @Override
    public boolean setWorkMode(int mode) {
        if (mode < 0 || mode > 3) {
            return false;
        }
        boolean res = false;
        // Eight configuration bytes are parsed from sixteen hex characters, and the last two of
        // the ten slots stay zero when sent back.
        int[] test = new int[10];//预留字节
        String str = driver.getConfig();
        if (!str.equals("-1000") && !str.equals("-1020")) {
            for (int i = 0; i < 8; i++) {
                test[i] = Integer.parseInt(str.substring(i * 2, (i + 1) * 2), 16);
            }
            // Clearing bits 4–5 with 0xCF before adding 0x10 × mode replaces only the mode; byte
            // 0x3F with mode 2 becomes 0x0F + 0x20 = 0x2F.
            test[3] = test[3] & 0xCF;
            test[3] = test[3] + (0x10 * mode);
            int results = driver.setConfig(1, test);
            // Success here means the result is neither -1000 nor 0.
            if (results != -1000 && results != 0) {
                res = true;
            }
        }
        return res;
    }

    @Override
    public String getProductModel() {
        String result = null;
        return result;
    }

    /**
     * 获取读写器的功率
     *
     * @return power
     */
    @Override
    public int getPower() {
        String power = driver.getPower();
        if (power != null && !TextUtils.isEmpty(power)) {
            if (power.equals("-1000") || power.equals("-1020")) {
                Log.e("UHFSDK", "powerGet: " + power);
                return -1;
            } else {
                // Expects a reply like "x:25,20}", where the first value after ":" is returned,
                // giving 25; a reply without ":" throws ArrayIndexOutOfBoundsException.
                String[] temp = power.split(":");
                String[] temps = temp[1].split(",");
                return Integer.valueOf(temps[0]);
            }
        } else {
            Log.e("UHFSDK", "powerGet: null");
            return -1;
        }
    }

    /**
     * 获取读写功率
     *
     * @return power[0]=read_power，power[1]=write_power
     */
    @Override
    public int[] getReadWritePower() {
        int[] power = new int[2];
        String pow = driver.getPower();
        if (pow == null || TextUtils.isEmpty(pow)) {
            Log.e("UHFSDK", "getReadWritePower: null");
            return null;
        } else {
            if (pow.equals("-1000") || pow.equals("-1020")) {
                Log.e("UHFSDK", "getReadWritePower: " + pow);
                return null;
            } else if (pow.contains(":") && pow.contains(",")) {
                // For "x:25,20}" the read power is 25 and the write power is the text before "}",
                // 20; a second value with no "}" makes substring throw.
                String[] read_write = pow.split(":")[1].split(",");
                power[0] = Integer.parseInt(read_write[0]);
                power[1] = Integer.parseInt(read_write[1].substring(0, read_write[1].indexOf("}")));
            } else {
                Log.e("UHFSDK", "getReadWritePower: result data does not match the communication protocol");
                return null;
            }
        }
        return power;
    }

    @Override
    public int[] getPowerRange() {
        int[] ret = null;
        String str = driver.getPowerRange();
        if (str != null && !"-1000".equals(str) && !"-1020".equals(str)) {
            // After two skipped characters, each four hex characters form a big-endian 16-bit
            // value, so "xx00C8012C" gives the range {200, 300}; at least ten characters are
            // needed.
            String ss = str.substring(2);
            int power1 = Integer.parseInt(ss.substring(0, 2), 16) * 256 + Integer.parseInt(ss.substring(2, 4), 16);
            int power2 = Integer.parseInt(ss.substring(4, 6), 16) * 256 + Integer.parseInt(ss.substring(6, 8), 16);
            ret = new int[2];
            ret[0] = power1;
            ret[1] = power2;
        }
        return ret;
    }

    @Override
    public int getReaderId() {
        // A non-numeric reader id from the driver throws NumberFormatException.
        return Integer.valueOf(driver.getReaderId());
    }

    @Override
    public int getTagCount() {
        int count = driver.getTagCount();
        // Both failure codes collapse to -1, so a non-negative result is a real count.
        if (count != -1000 && count != -1020) {
            return count;
        }
        return -1;
    }

    @Override
    public boolean setHeadId(int msgTime) {
        // The same value is passed as both old and new head id, with success signalled by 1.
        return driver.changeHeadId(msgTime, msgTime, 1, 1) == 1;
    }

    @Override
    public boolean setAntennaCount(int antCnt) {
        return false;
    }

    @Override
    public int readSavedEpc(int model, int rssi, int[] save_epc_data_channel_list, int save_epc_data_num) {
        return driver.readSavedEpc(model, rssi, save_epc_data_channel_list);

    }

    @Override
    public boolean setMaskFilter(int bank, int address, int len, String mask, int mask_flag) {
        // Success is signalled by a return of 1.
        boolean result = 1 == driver.setMaskFilter(bank, address, len, mask, mask_flag);
        return result;
    }

    @Override
    public boolean eraseByEpc(String epc, int memBank, int startAddress, int length, String password) {
        return false;
    }

    @Override
    public boolean writeBlockByEpc(String epc, int memBank, int startAddress, int sendLen, String sendData) {
        return false;
    }

    @Override
    public boolean permalockByEpc(String epc, int memBank, int startAddress, int length, String password) {
        return false;
    }

    @Override
    public boolean setMemoryBank(int memBank) {
        return false;
    }

    @Override
    public boolean setSerialNumber(int saveType, String strSerialNo) {
        return false;
    }

    @Override
    public boolean setDnsAddress(int ant, String dns) {
        return false;
    }

    @Override
    public boolean setReadAntenna(int readANT) {
        // antennaId is updated before the driver call, so readTag reports the new antenna even if
        // the driver returns something other than 1.
        antennaId = String.valueOf(readANT);
        boolean res = driver.setReadAntenna(readANT) == 1;
        return res;
    }

    @Override
    public boolean selectChannel(int channel) {
        return false;
    }

    @Override
    public boolean disableChannel(int channel) {
        return false;
    }

    @Override
    public boolean enableChannel(int channel) {
        return false;
    }

    @Override
    public boolean setRegionBand(String region, String subBand) {
        return false;
    }

    @Override
    public boolean setSaveFlag(int setFlag) {
        return false;
    }

    @Override
    public boolean checkStatus() {
        // The reader counts as ready only when the status query returns 1020.
        return 1020 == driver.queryStatus(0);
    }

    @Override
    public boolean setScanParameters(int address, int length, int power, int timeout, int mask, int model) {
        return false;
    }

    @Override
    public boolean writeTagWithTimeout(String epc, int setType, int tagAddress, int setLen, String pastWord, int clearFlags, int tradeRssi, int timeout) {
        return false;
    }

    @Override
    public boolean clearTagData(String epc, int setType, int tagAddress, int setLen, String pastWord, int clearFlags, int tradeRssi) {
        return false;
    }

    @Override
    public boolean changeHeadId(int oldId, int newId) {
        // Uses the same driver call as setHeadId but with separate old and new ids, and success is
        // again a return of 1.
        return driver.changeHeadId(oldId, newId, 1, 1) == 1;
    }

    @Override
    public boolean setInventoryParameters(int session, int target, int qValue, int antenna, int timeout) {
        return false;
    }

    @Override
    public boolean setBeepMode(int mode) {
        return false;
    }

    @Override
    public boolean setLedMode(int mode) {
        return false;
    }

    @Override
    public boolean setNetwork(int mode, String faddr, String fnetmask) {
        return false;
    }

    @Override
    public int getParameter(int id) {
        return 0;
    }

}
