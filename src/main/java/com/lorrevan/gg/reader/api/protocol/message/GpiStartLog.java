/*
 * Carries an input-port trigger log: a 1-byte port number, a 1-byte level, and the system time as
 * 4-byte seconds plus 4-byte microseconds. decode() turns the inherited data into these fields and
 * a Date in the default time zone. encode() does the reverse and rebuilds data and length. The
 * constructor sets the header (flag nibble "0001", command 0x00) and starts systemTime at the
 * current time, so encode() has a time even if none is set.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 输入口触发日志
 * <pre>
 *    名称                   长度（字节）
 * 输入口编号                  1
 * 输入口电平				   1
 * 系统时间 秒数                4
 * 系统时间 微秒                4
 * </pre>
 */

public class GpiStartLog extends BaseMessage {
    private Date systemTime;
    private int gpiPort;
    private int gpiPortLevel;
    private String readerSerialNumber;


    @Override
    public void decode() {
        if (null != this.data && this.data.length > 0) {
            BitBuffer buffer = BitBuffer.wrap(data);
            buffer.seek(0);
            this.gpiPort = buffer.readBits(8);
            this.gpiPortLevel = buffer.readBits(8);
            // Combines seconds and microseconds into milliseconds: 2 s and 500000 µs give 2500 ms,
            // and any sub-millisecond part of the microseconds is dropped.
            long millis = buffer.readSignedLong(32) * 1000L + buffer.readSignedLong(32) / 1000L;
            this.systemTime = DateUtils.dateFromMillisInZone(millis, TimeZone.getDefault());
        }
    }

    @Override
    public void encode() {
        BitBuffer buffer = BitBuffer.newGrowable();
        buffer.writeLongWidth(gpiPort, 8);
        buffer.writeLongWidth(gpiPortLevel, 8);
        long millis = DateUtils.epochMillisInZone(this.systemTime, TimeZone.getDefault());
        double timeDouble = millis / 1000.0;
        // Locale.ROOT keeps the decimal separator as '.', which the split below relies on; 2500 ms
        // becomes "2.500", giving seconds 2 and 500 * 1000 = 500000 microseconds.
        String timeString = new Formatter(Locale.ROOT).format("%.3f", timeDouble).toString();
        String[] array = timeString.split("\\.");
        // The seconds part goes through Integer.parseInt, so it must fit in an int.
        buffer.writeLongWidth(Integer.parseInt(array[0]), 32);
        buffer.writeLongWidth(Integer.parseInt(array[1]) * 1000, 32);
        this.data = buffer.toByteArray();
        this.length = this.data.length;
    }

    /**
     * Used only by toString(), which prints systemTime to the millisecond and needs systemTime to
     * be non-null.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    public GpiStartLog() {
        super();
        try {
            systemTime = new Date();
            MsgHeader msgHeader = new MsgHeader();
            msgHeader.flagNibble = "0001";
            msgHeader.command = 0x00;
            this.header = msgHeader;
            this.length = 0;

        } catch (Exception exp) {
        }
    }

    public void reset() {
        super.reset();
    }


    public int getGpiPort() {
        return gpiPort;
    }

    public int getGpiPortLevel() {
        return gpiPortLevel;
    }

    public String getReaderSerialNumber() {
        return readerSerialNumber;
    }

    public Date getSystemTime() {
        return systemTime;
    }

    public void setGpiPort(int gpiPort) {
        this.gpiPort = gpiPort;
    }

    public void setGpiPortLevel(int gpiPortLevel) {
        this.gpiPortLevel = gpiPortLevel;
    }

    public void setReaderSerialNumber(String readerSerialNumber) {
        this.readerSerialNumber = readerSerialNumber;
    }

    public void setSystemTime(Date systemTime) {
        this.systemTime = systemTime;
    }

    @Override
    public String toString() {
        return "LogAppGpiStart{" +
                "gpiPort=" + gpiPort +
                ", gpiPortLevel=" + gpiPortLevel +
                ", systemTime=" + dateFormat.format(systemTime) +
                ", readerSerialNumber='" + readerSerialNumber + '\'' +
                '}';
    }
}
