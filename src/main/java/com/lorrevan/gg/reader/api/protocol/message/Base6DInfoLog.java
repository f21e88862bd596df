/*
 * Decodes a tag-read log entry from the inherited data bytes into EPC, antenna and optional signal
 * fields. decode() first reads a fixed prefix: a 2-byte EPC length N, N EPC bytes and a 1-byte
 * antenna id. It then reads optional parameters, each a 1-byte type followed by its value, until
 * the bytes run out. Setters and getters expose the decoded values. decode() never fills
 * readerSerialNumber, and dateFormat is the pattern used to render the time parameter.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

/**
 * <pre>
 * 名称                               长度（字节）
 * EPC长度                        2             值为N
 * EPC值								N
 * 天线号                              1
 * 接收信号强度                         1
 * 天线端口成员天线编号                    1
 * UTC时间 秒数							  4
 * UTC时间 微秒                    		  4
 * 接收频点                                4
 * 接收相位                                1
 * 接收信号强度dBm                      2
 * </pre>
 */

public class Base6DInfoLog extends BaseMessage {
    private byte[] rawEpc;
    private int antennaId;
    private int rssi;
    private int childAntennaId;
    /**
     * Holds the time parameter as text already formatted by dateFormat, not as a Date.
     */
    private String utcTime;
    private Long frequencyPoint;
    private int phase;
    private int rssiDbm;
    private String readerSerialNumber;
    /**
     * Instance-owned formatter used by decode() for type 7; replacing it through setDateFormat
     * changes how later decodes render utcTime.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String epc;

    public void setFrequencyPoint(Long frequencyPoint) {
        this.frequencyPoint = frequencyPoint;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setReaderSerialNumber(String readerSerialNumber) {
        this.readerSerialNumber = readerSerialNumber;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setRssiDbm(int rssiDbm) {
        this.rssiDbm = rssiDbm;
    }

    public void setUtcTime(String utcTime) {
        this.utcTime = utcTime;
    }

    public void setRawEpc(byte[] rawEpc) {
        this.rawEpc = rawEpc;
    }

    public String toHexString() {
        return "HexString{" +
                HexUtil.bytesToHex(data) +
                '}';
    }

    @Override
    public void decode() {
        if (null != this.data && this.data.length > 0) {
            BitBuffer buffer = BitBuffer.wrap(this.data);
            buffer.seek(0);
            // The 2-byte length sizes the array, so a length of 0 gives an empty EPC, and epc then
            // stays null.
            this.rawEpc = new byte[buffer.readBits(16)];
            this.rawEpc = buffer.readBytes(this.rawEpc);
            if (rawEpc.length > 0) {
                this.epc = HexUtil.bytesToHex(rawEpc);
            }
            this.antennaId = buffer.readBits(8);
            int type;
            // 可选参数：1字节标识后跟参数值
            while (buffer.position() / 8 < this.data.length) {
                type = buffer.readBits(8);
                // An unknown type consumes only its 1-byte tag, so the bytes after it are read as
                // the next type.
                switch (type) {
                    case 1:
                        this.rssi = buffer.readBits(8);
                        break;
                    case 6:
                        this.childAntennaId = buffer.readBits(8);
                        break;
                    case 7:
                        // Seconds and microseconds become milliseconds: 5 s and 250000 µs give 5 *
                        // 1000 + 250000 / 1000 = 5250, then formatted in the default time zone.
                        long millis = buffer.readSignedLong(32) * 1000L + buffer.readSignedLong(32) / 1000L;
                        this.utcTime = dateFormat.format(DateUtils.dateFromMillisInZone(millis, TimeZone.getDefault()));
                        break;
                    case 8:
                        // Frequency is held in a Long, so it stays null when no type 8 parameter
                        // is present.
                        this.frequencyPoint = buffer.readLongBits(32);
                        break;
                    case 9:
                        this.phase = buffer.readBits(8);
                        break;
                    case 20:
                        // Read as a signed 16-bit value, so a negative dBm reading keeps its sign.
                        this.rssiDbm = buffer.readSignedBits(16);
                        break;
                    default:
                        break;
                }
            }
        }
    }


    public void reset() {
        super.reset();
    }

    public int getAntennaId() {
        return antennaId;
    }

    public int getChildAntennaId() {
        return childAntennaId;
    }

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    public String getEpc() {
        return epc;
    }

    public Long getFrequencyPoint() {
        return frequencyPoint;
    }

    public int getPhase() {
        return phase;
    }

    public String getReaderSerialNumber() {
        return readerSerialNumber;
    }

    public int getRssi() {
        return rssi;
    }

    public int getRssiDbm() {
        return rssiDbm;
    }

    public String getUtcTime() {
        return utcTime;
    }

    public byte[] getRawEpc() {
        return rawEpc;
    }

    public void setAntennaId(int antennaId) {
        this.antennaId = antennaId;
    }

    public void setChildAntennaId(int childAntennaId) {
        this.childAntennaId = childAntennaId;
    }

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setEpc(String epc) {
        this.epc = epc;
    }

    @Override
    public String toString() {
        return "LogBase6DInfo{" +
                "epc='" + epc + '\'' +
                ", bEpc=" + Arrays.toString(rawEpc) +
                ", antId=" + antennaId +
                ", rssi=" + rssi +
                ", childAntId=" + childAntennaId +
                ", strUtc='" + utcTime + '\'' +
                ", frequencyPoint=" + frequencyPoint +
                ", phase=" + phase +
                ", dateFormat=" + dateFormat +
                ", rssidBm=" + rssiDbm +
                ", readerSerialNumber='" + readerSerialNumber + '\'' +
                '}';
    }
}
