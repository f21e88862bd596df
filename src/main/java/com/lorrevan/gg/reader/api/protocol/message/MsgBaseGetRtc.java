/*
 * Carries a reader clock value as a Date. encode converts time to epoch milliseconds in the
 * default zone and formats it as seconds with three decimals. It writes the whole seconds and the
 * fraction times 1000 as two 32-bit fields. decode and the byte[] constructor reverse this,
 * dividing the second field by 1000 to get milliseconds. getFormattedTime renders the stored time
 * as text.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.DateUtils;

import java.text.SimpleDateFormat;

/**
 * 获取时钟 相应
 */
public class MsgBaseGetRtc extends BaseMessage {
	private java.util.Date time;

	public MsgBaseGetRtc() {
		try {
			header = new MsgHeader();
            header.flagNibble = "0001";
            header.command = (byte) 0x11;
            this.dataLength = 0;
		} catch (Exception ex) {
		}
	}

	@Override
	public void encode() {
		try {
			BitBuffer __buffer__ = BitBuffer.newGrowable();
			// Locale.ROOT makes the decimal separator '.', which the split below relies on. For
			// example, 12345 ms formats as "12.345".
			String str = new java.util.Formatter(java.util.Locale.ROOT).format("%.3f", ((double) DateUtils.epochMillisInZone(time, java.util.TimeZone.getDefault())) / 1000).toString();
			String[] timeStr = str.split("\\.");

			//时间
			long time = Integer.parseInt(timeStr[0]);
			// The whole seconds go through Integer.parseInt, so they must fit in an int or encode
			// stops silently inside the catch.
			__buffer__.writeLongWidth(time, 32);
			//时间（毫秒）
			long milisecond = Integer.parseInt(timeStr[1]) * 1000;
			// The three-digit fraction is scaled by 1000, so "345" is written as 345000.
			__buffer__.writeLongWidth(milisecond, 32);

			this.data = __buffer__.toByteArray();
			this.dataLength = this.data.length;
		} catch (Exception e) {
		}
	}

	@Override
	public void encodeAlt() {
	}

	@Override
	public void decode() {
		if (data != null && data.length > 0) {
			BitBuffer __buffer__ = BitBuffer.wrap(data);
			__buffer__.seek(0); // sync pointer
			// Both fields are read as signed 32-bit values.
			long time = __buffer__.readSignedLong(32);
			long milisecond = __buffer__.readSignedLong(32);
			// Undoes the encode scaling: seconds 12 and field 345000 give 12 * 1000 + 345 = 12345
			// ms.
			time = time * 1000 + milisecond / 1000;
			this.time = DateUtils.dateFromMillisInZone(time, java.util.TimeZone.getDefault());
			this.setStatus((byte) 0x00);
		}
	}

	public String getFormattedTime() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		// Formats with SimpleDateFormat's default time zone and locale.
		return format.format(getTime());
	}

	public java.util.Date getTime() {
		return time;
	}

	public void setTime(java.util.Date time) {
		this.time = time;
	}

	public MsgBaseGetRtc(byte[] __buffer__) {
		this();
		if (__buffer__ != null) {
			try {
				if (__buffer__.length > 0) {
					BitBuffer _buf_ = BitBuffer.wrap(__buffer__);
					_buf_.seek(0); // sync pointer
					long time = _buf_.readSignedLong(32);
					long milisecond = _buf_.readSignedLong(32);
					time = time * 1000 + milisecond / 1000;
					this.time = DateUtils.dateFromMillisInZone(time, java.util.TimeZone.getDefault());
				}
			} catch (Exception ex) {
			}
		}
	}
}
