/*
 * Sends a reader MAC address and reads back a one-byte result. encodeAlt splits mac on '-' and
 * writes each hex group as one byte. decode maps status byte 0 or 1 to a message. The byte[]
 * constructor reads six bytes back into the dash-separated uppercase form.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.StringUtils;

import java.util.Hashtable;
import java.util.Map;

/**
 * 设置读写器MAC
 */
public class MsgBaseSetReaderMac extends BaseMessage {
	private String mac;

	public MsgBaseSetReaderMac() {
		try {
			header = new MsgHeader();
            header.flagNibble = "0001";
            header.command = (byte) 0x13;
            this.dataLength = 0;
		} catch (Exception ex) {
		}
	}

	@Override
	public void encodeAlt() {
		BitBuffer __buffer__ = BitBuffer.newGrowable();
		// When mac is empty, the payload stays empty and dataLength becomes 0.
		if (!StringUtils.isEmpty(mac)) {
			String[] macArr = mac.split("-");
			for (String s : macArr) {
				// Each group is parsed as base 16, so "00-1A-2B-3C-4D-5E" yields 0x00, 0x1A, 0x2B
				// and so on. The number of groups is not checked, and a non-hex group throws
				// NumberFormatException out of encodeAlt.
				int value = Integer.parseInt(s, 16);
				__buffer__.writeBits(value, 8);
			}
		}

		this.data = __buffer__.toByteArray();
		this.dataLength = this.data.length;
	}

	@Override
	public void decode() {
		// The dictionary is rebuilt on every decode call.
		Map<Byte, String> statusMessageDict = new Hashtable<Byte, String>() {{
			put((byte) 0, "Success.");
			put((byte) 1, "Reader MAC parameter error.");
		}};

		if (data != null && data.length == 1) {
			// The status is taken from any byte value. Only bytes 0 and 1 also set a status
			// message; others leave it unchanged.
			this.setStatus(data[0]);
			if (statusMessageDict.containsKey(data[0])) {
				this.setStatusMessage(statusMessageDict.get(data[0]));
			}
		}
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public MsgBaseSetReaderMac(byte[] __buffer__) {
		this();
		if (__buffer__ != null) {
			try {
				if (__buffer__.length > 0) {
					BitBuffer _buf_ = BitBuffer.wrap(__buffer__);
					_buf_.seek(0); // sync pointer
					// %02x pads to two digits, so the value 10 becomes "0a" and then "0A".
					String mac1 = String.format("%02x", _buf_.readBits(8)).toUpperCase();
					String mac2 = String.format("%02x", _buf_.readBits(8)).toUpperCase();
					String mac3 = String.format("%02x", _buf_.readBits(8)).toUpperCase();
					String mac4 = String.format("%02x", _buf_.readBits(8)).toUpperCase();
					String mac5 = String.format("%02x", _buf_.readBits(8)).toUpperCase();
					String mac6 = String.format("%02x", _buf_.readBits(8)).toUpperCase();
					mac = mac1 + "-" + mac2 + "-" + mac3 + "-" + mac4 + "-" + mac5 + "-" + mac6;
				}
			} catch (Exception ex) {
			}
		}
	}
}
