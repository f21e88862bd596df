/*
 * Sends a reader clock setting. encodeAlt writes time as whole seconds and the fraction times 1000
 * in two 32-bit fields, the same layout MsgBaseGetRtc.encode produces. decode reads a one-byte
 * result and maps 0 and 1 to messages. The byte[] constructor parses the eight-byte time layout
 * into time.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.DateUtils;

import java.util.Hashtable;
import java.util.Map;

/**
 * 设置系统时钟
 */
public class MsgBaseSetRtc extends BaseMessage {
	/**
	 * Initialized to the creation instant, so calling encodeAlt without setTime sends the moment
	 * the object was built.
	 */
	private java.util.Date time = new java.util.Date();

	public MsgBaseSetRtc() {
		try {
			header = new MsgHeader();
            header.flagNibble = "0001";
            header.command = (byte) 0x10;
            this.dataLength = 0;
		} catch (Exception ex) {
		}
	}

	@Override
	public void encodeAlt() {
		BitBuffer __buffer__ = BitBuffer.newGrowable();
		// Unlike MsgBaseGetRtc.encode there is no try/catch here, so a parse failure propagates to
		// the caller. Locale.ROOT keeps '.' as the separator the split needs.
		String str = new java.util.Formatter(java.util.Locale.ROOT).format("%.3f", ((double) DateUtils.epochMillisInZone(time, java.util.TimeZone.getDefault())) / 1000).toString();
		String[] timeStr = str.split("\\.");

		//时间
		long time = Integer.parseInt(timeStr[0]);
		__buffer__.writeLongWidth(time, 32);
		//时间（毫秒）
		long milisecond = Integer.parseInt(timeStr[1]) * 1000;
		// A fraction of "007" becomes 7000.
		__buffer__.writeLongWidth(milisecond, 32);

		this.data = __buffer__.toByteArray();
		this.dataLength = this.data.length;
	}

	@Override
	public void decode() {
		Map<Byte, String> statusMessageDict = new Hashtable<Byte, String>() {{
			put((byte) 0, "Success.");
			put((byte) 1, "RTC setup failed.");
		}};

		if (data != null && data.length == 1) {
			// The status is taken from any byte value. Only 0 and 1 also set a status message.
			this.setStatus(data[0]);
			if (statusMessageDict.containsKey(data[0])) {
				this.setStatusMessage(statusMessageDict.get(data[0]));
			}
		}
	}

	public java.util.Date getTime() {
		return time;
	}

	public void setTime(java.util.Date time) {
		this.time = time;
	}

	public MsgBaseSetRtc(byte[] __buffer__) {
		this();
		if (__buffer__ != null) {
			try {
				if (__buffer__.length > 0) {
					BitBuffer _buf_ = BitBuffer.wrap(__buffer__);
					_buf_.seek(0); // sync pointer
					long time = _buf_.readSignedLong(32);
					long milisecond = _buf_.readSignedLong(32);
					// Reverses the scaling: 7000 / 1000 = 7 ms, added to the seconds times 1000.
					time = time * 1000 + milisecond / 1000;
					this.time = DateUtils.dateFromMillisInZone(time, java.util.TimeZone.getDefault());
				}
			} catch (Exception ex) {
			}
		}
	}
}
