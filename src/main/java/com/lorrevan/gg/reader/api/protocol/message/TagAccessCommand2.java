/*
 * Encodes and decodes a tag access request with command byte 0x61. Its fixed part is a 32-bit
 * password, an 8-bit operation type, a 16-bit access id, and a 16-bit length followed by that many
 * data bytes. Optional fields follow, each led by a type byte: 1 is tag info with a 16-bit length,
 * 2 is a 4-byte name, 3 is filter mode and 5 is power level. The byte-array constructor parses
 * this layout into the fields, and buildPayload writes it back from them. decodeResponse reads a
 * status byte and, when flagged, 16 bits of extra flags.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import java.util.Hashtable;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.StringUtils;

public class TagAccessCommand2 extends BaseMessage {

	private int extraFlags;
	/**
	 * Both fields start at Integer.MAX_VALUE, which buildPayload treats as unset and leaves out of
	 * the payload.
	 */
	private int filterMode = 0x7FFFFFFF;
	private int powerLevel = Integer.MAX_VALUE;
	
	private Long password;
	private int opType;
	private int accessId;
	private byte[] data;
	private String tagId;
	private String name;
	private SizedValueBody tagInfo;
	
	public TagAccessCommand2(){
		try {
			this.header = new MsgHeader();
			this.header.flagNibble = "0010";
			this.header.command = (byte) 0x61;
			this.length = 0;
		} catch (Exception e) {
		}
	}
	
	public TagAccessCommand2(byte[] buffer){
		this();
		// A null or empty buffer keeps the defaults set by the no-arg constructor.
		if(null == buffer || buffer.length <= 0) return;
		try {
			BitBuffer bf = BitBuffer.wrap(buffer);
			
			bf.seek(0);
			this.password = bf.readLongBits(32);// password.
			
			this.opType = bf.readBits(8);// operate type.
			
			this.accessId = bf.readBits(16);// data access mode.
			
			int length = bf.readBits(16);// data length.
			
			if(length > 0) {
				// data bytes.
				this.data = bf.readBytes(new byte[length]);
				// tagId holds the hex text of the same data bytes.
				this.tagId = HexUtil.bytesToHex(this.data);
			}
			
			// Optional parameters, each introduced by a one byte type.
			while(bf.position()/8 < buffer.length) {
				// The loop runs while the bit position is inside the buffer. An unknown type byte
				// consumes nothing more, so the following byte is read as the next type.
				byte type = bf.readByte();
				switch (type) {
					case 1:{
						int tagInfolen = bf.readBits(16);
						byte[] bytes = new byte[tagInfolen];
						// A zero length leaves tagInfo unset.
						if(tagInfolen > 0) {
							bf.readBytes(bytes);
							this.tagInfo = new SizedValueBody(bytes);
						}
					} break;
					case 2:{
						byte[] bytes = new byte[4];
						bf.readBytes(bytes);
						this.name = HexUtil.bytesToHex(bytes);
					} break;
					case 3:{
						this.filterMode = bf.readBits(8);
					}break;
					case 5:{
						this.powerLevel = bf.readBits(8);
					}break;
					default:break;
				}
			}
		} catch (Exception e) {
		}
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTagId(String tagId) {
		// A null or empty id leaves both tagId and data unchanged. Otherwise data is replaced by
		// the bytes of the id.
		if (!StringUtils.isEmpty(tagId)) {
			this.tagId = tagId;
			this.data = HexUtil.hexToBytes(tagId);
		}
	}

	public int getFilterMode() {
		return filterMode;
	}

	public void setFilterMode(int filterMode) {
		this.filterMode = filterMode;
	}

	public void setAccessId(int accessId) {
		this.accessId = accessId;
	}

	public void setPowerLevel(int powerLevel) {
		this.powerLevel = powerLevel;
	}

	@Override
	public void decodeResponse() {
		
		Hashtable<Byte,String> hashtable = new Hashtable<Byte,String>(){{
			put((byte) 0x00, "Success.");
			put((byte) 0x01, "Antenna port parameter error.");
			put((byte) 0x02, "Filter parameter error.");
			put((byte) 0x03, "Write parameter error.");
			put((byte) 0x04, "CRC check error.");
			put((byte) 0x05, "Underpower error.");
			put((byte) 0x06, "Data area overflow.");
			put((byte) 0x07, "Data area locked.");
			put((byte) 0x08, "Access password error.");
			put((byte) 0x09, "Permission denied.");
			put((byte) 0x0A, "Identify failure.");
			put((byte) 0x0B, "Other error.");
			put((byte) 0x0C, "Label is missing.");
			put((byte) 0x0D, "Send command error.");
		}};
		
		if(null != payload && payload.length >= 1) {
			this.setStatus(payload[0]);		
			if (hashtable.containsKey(payload[0])) {
				this.setMessage(hashtable.get(payload[0]));
			}
		}
		
		// If a second reply byte equals 1, the following 16 bits become extraFlags. For example,
		// payload 00 01 00 05 gives status 0 and extraFlags 5.
		if(null != payload && payload.length > 1) {
			BitBuffer bf = BitBuffer.wrap(payload);
			bf.seek(8);
			int extra = bf.readBits(8);
			if(extra == 1) {
				this.extraFlags = bf.readBits(16);
			}
		}

	}

	@Override
	public void buildPayload() {
		BitBuffer bf = BitBuffer.newGrowable();
		// password must be set first. writeLongWidth takes a primitive long, so a null Long throws
		// here when unboxed.
		bf.writeLongWidth(this.password, 32);
		bf.writeLongWidth(opType, 8);
		bf.writeLongWidth(accessId, 16);
		// The length field is always written, as zero when there is no data.
		bf.writeBits(null != this.data ? this.data.length : 0, 16);
		if(null != this.data && this.data.length > 0) {
			bf.writeBytes(this.data);
		}
		// Optional fields are written in the order 1, 2, 3, 5, each after its type byte, matching
		// what the parsing constructor accepts.
		if(null != this.tagInfo) {
			bf.writeBits(1, 8);
			byte[] bytes = this.tagInfo.toBytes();
			bf.writeBits(bytes.length, 16);
			bf.writeBytes(bytes);
		}
		if(!StringUtils.isEmpty(this.name)) {
			bf.writeBits(2, 8);
			// The name is written as raw hex bytes with no length prefix; the parser reads exactly
			// 4 bytes back.
			bf.writeBytes(HexUtil.hexToBytes(this.name));
		}
		if (Integer.MAX_VALUE != this.filterMode) {
			bf.writeBits(3, 8);
			bf.writeBits(this.filterMode, 8);
		}
		
		if (Integer.MAX_VALUE !=  this.powerLevel) {
			bf.writeBits(0X05, 8);
			bf.writeBits(this.powerLevel, 8);
		}
		
		payload = bf.toByteArray();
		length = payload.length;
	}

	public Long getPassword() {
		return password;
	}

	public int getOpType() {
		return opType;
	}

	public byte[] getData() {
		return data;
	}

	public int getExtraFlags() {
		return extraFlags;
	}

	public SizedValueBody getTagInfo() {
		return tagInfo;
	}

	public void setPassword(Long password) {
		this.password = password;
	}

	public void setOpType(int opType) {
		this.opType = opType;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public void setExtraFlags(int extraFlags) {
		this.extraFlags = extraFlags;
	}

	public void setTagInfo(SizedValueBody tagInfo) {
		this.tagInfo = tagInfo;
	}

	public String getTagId() {
		return tagId;
	}

	public int getAccessId() {
		return accessId;
	}

	public int getPowerLevel() {
		return powerLevel;
	}
}
