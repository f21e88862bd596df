/*
 * Parses a reply whose payload is a plain run of bytes, turning each byte into one Integer in
 * values. encodeAlt writes nothing.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

import java.util.ArrayList;

/**
 * 获取返回的集合
 */
public class MsgBaseGetIntegerList extends BaseMessage {
	/**
	 * Starts empty. decode appends to it, so repeated decodes on one instance accumulate values.
	 */
	private ArrayList<Integer> values = new ArrayList<>();

	public MsgBaseGetIntegerList() {
		try {
			header = new MsgHeader();
            header.flagNibble = "0001";
            header.command = (byte) 0x81;
            this.dataLength = 0;
		} catch (Exception ex) {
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
			// Makes one 8-bit read per payload byte, so the bytes 0x01 0x02 give [1, 2].
			for (int i = 0; i < data.length; i++) {
				values.add(__buffer__.readBits(8));
			}
			this.setStatus((byte) 0x00);
		}
	}

	public ArrayList<Integer> getValues() {
		return values;
	}

	public void setValues(ArrayList<Integer> values) {
		this.values = values;
	}
}
