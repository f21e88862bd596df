/*
 * Builds a request with command byte 0x1B whose payload is the bytes of a hex value followed by
 * one index byte. The reply's first byte is read back as a status, with a Success or Failure text
 * for 0 or 1.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import java.util.HashMap;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.StringUtils;

public class SetValueCommand2 extends BaseMessage {

	private String value;
	private int index;
	
	public String getValue() {
		return value;
	}

	public int getIndex() {
		return index;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public SetValueCommand2(){
		try {
			this.header = new MsgHeader();
			this.header.flagNibble = "0101";
			this.header.command = (byte) 0x1B;
			this.length = 0;
		} catch (Exception e) {
		}
	}
	
	/**
	 * Only stores the fields; the payload is produced later by buildPayload.
	 */
	public SetValueCommand2(String value, int index){
		this();
		this.value = value;
		this.index = index;
	}
	
	@Override
	public void decodeResponse() {
		
		HashMap<Byte, String> hashtable = new HashMap<Byte,String>(){{
			put((byte) 0x00, "Success.");
			put((byte) 0x01, "Failure.");
		}};
		
		if(null != payload && payload.length > 0) {
			this.setStatus(payload[0]);		
			if (hashtable.containsKey(payload[0])) {
				this.setMessage(hashtable.get(payload[0]));
			}
		}
	}

	@Override
	public void buildPayload() {
		final BitBuffer bf = BitBuffer.newGrowable();
		// A null or empty value adds no bytes, so the payload is then just the index byte. Only
		// the low 8 bits of index are kept, e.g. index 258 is written as 0x02.
		if (!StringUtils.isEmpty(this.value)) {
			bf.writeBytes(HexUtil.hexToBytes(this.value));
		}
		bf.writeBits(this.index, 8);
		this.payload = bf.toByteArray();
		this.length = this.payload.length;
	}

}
