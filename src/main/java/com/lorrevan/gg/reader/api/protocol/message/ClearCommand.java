/*
 * Builds a request with command byte 0x1C and no payload, and reads the reply's first payload byte
 * as its status.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import java.util.HashMap;

public class ClearCommand extends BaseMessage {

	public ClearCommand(){
		try {
			this.header = new MsgHeader();
			this.header.flagNibble = "0001";
			this.header.command = (byte) 0x1C;
			this.length = 0;
		} catch (Exception e) {
		}
	}
	
	public ClearCommand(byte []buffer){
		this();
	}
	
	@Override
	public void decodeResponse() {
		
		HashMap<Byte, String> hashtable = new HashMap<Byte,String>(){{
			put((byte) 0x00, "Clear Success.");
			put((byte) 0x01, "Clear failure.");
		}};
		
		// A null or empty reply leaves status and message untouched. A status other than 0 or 1 is
		// stored but gets no message.
		if(null != payload && payload.length > 0) {
			this.setStatus(payload[0]);		
			if (hashtable.containsKey(payload[0])) {
				this.setMessage(hashtable.get(payload[0]));
			}
		}
	}

	@Override
	public void buildPayload() {
		super.buildPayload();
	}
	
}
