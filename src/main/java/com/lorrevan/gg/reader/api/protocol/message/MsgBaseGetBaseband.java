/*
 * Holds one set of baseband settings for a reader message and moves it to and from a byte body.
 * encodeBaseParams writes whichever of baseSpeed, qValue, session and inventoryFlag are set, one
 * 8-bit value each in that order, and records the body length. parseResponse reads those four as
 * leading bytes, then walks tag/value byte pairs with tags 0x05 to 0x0B into the remaining fields.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

public class MsgBaseGetBaseband extends BaseMessage {

	// Integer.MAX_VALUE marks a parameter that is not set
	private int baseSpeed = Integer.MAX_VALUE;
	private int qValue = Integer.MAX_VALUE;
	private int session = Integer.MAX_VALUE;
	private int inventoryFlag = Integer.MAX_VALUE;
	private int tari = Integer.MAX_VALUE;
	private int dr = Integer.MAX_VALUE;
	private int rtCal = Integer.MAX_VALUE;
	private int trCal = Integer.MAX_VALUE;
	private int pw = Integer.MAX_VALUE;
	private int modulationDepth = Integer.MAX_VALUE;
	private int miller = Integer.MAX_VALUE;

	/**
	 * Sets the header's flag nibble and command code; the byte-array constructor runs this first
	 * so the header exists before parsing.
	 */
	public MsgBaseGetBaseband() {
		try {
			this.header = new MsgHeader();
			this.header.flagNibble = "0010";
			this.header.command = 12;
			this.length = 0;
		} catch (Exception e) {
		}
	}

	public void setModulationDepth(int modulationDepth) {
		this.modulationDepth = modulationDepth;
	}

	public void setPW(int pw) {
		this.pw = pw;
	}

	public void setRTcal(int rtCal) {
		this.rtCal = rtCal;
	}

	public void setSession(int session) {
		this.session = session;
	}

	public void setTRcal(int trCal) {
		this.trCal = trCal;
	}

	public void setTari(int tari) {
		this.tari = tari;
	}

	public void setQValue(int qValue) {
		this.qValue = qValue;
	}
	
	@Override
	public void encodeBaseParams() {
		try {
			BitBuffer msgBuffer = BitBuffer.newGrowable();
			// An unset field writes no byte and later fields shift forward: with only qValue=4 and
			// session=1 set, the body is the bytes 4, 1 and length becomes 2.
			if (Integer.MAX_VALUE != baseSpeed)
				msgBuffer.writeLongWidth(baseSpeed, 8);
			if (Integer.MAX_VALUE != qValue)
				msgBuffer.writeLongWidth(qValue, 8);
			if (Integer.MAX_VALUE != session)
				msgBuffer.writeLongWidth(session, 8);
			if (Integer.MAX_VALUE != inventoryFlag)
				msgBuffer.writeLongWidth(inventoryFlag, 8);
			this.body = msgBuffer.toByteArray();
			this.length = this.body.length;
		} catch (Exception e) {
		}
	}

	@Override
	public void encodeBody() {

	}

	@Override
	public void parseResponse() {

		// An absent or empty body leaves every field and the status unchanged.
		if (this.body == null || this.body.length <= 0)
			return;

		BitBuffer bitmsg = BitBuffer.wrap(this.body);

		bitmsg.seek(0);
		this.baseSpeed = bitmsg.readBits(8);
		this.qValue = bitmsg.readBits(8);
		this.session= bitmsg.readBits(8);
		this.inventoryFlag = bitmsg.readBits(8);
		// The bit position divided by 8 is checked against the byte length, so reading continues
		// until every byte is used; a tag outside 0x05 to 0x0B uses only its own byte and the next
		// byte is read as a tag, and a repeated tag overwrites the earlier value.
		while (bitmsg.position() / 8 < this.body.length) {

			switch (bitmsg.readBits(8)) {
			case 0x05:
				this.tari = bitmsg.readBits(8);
				break;
			case 0x06:
				this.dr = bitmsg.readBits(8);
				break;
			case 0x07:
				this.rtCal = bitmsg.readBits(8);
				break;
			case 0x08:
				this.trCal = bitmsg.readBits(8);
				break;
			case 0x09:
				this.pw = bitmsg.readBits(8);
				break;
			case 0x0A:
				this.modulationDepth = bitmsg.readBits(8);
				break;
			case 0x0B:
				this.miller = bitmsg.readBits(8);
				break;
			default:
				break;
			}
		}
		// Status becomes 0 only once the whole body has been read.
		setStatus((byte) 0);
	}

	public int getBaseSpeed() {
		return baseSpeed;
	}

	public int getQValue() {
		return qValue;
	}

	public int getSession() {
		return session;
	}

	public int getInventoryFlag() {
		return inventoryFlag;
	}

	public int getTari() {
		return tari;
	}

	public int getDR() {
		return dr;
	}

	public int getRTcal() {
		return rtCal;
	}

	public int getTRcal() {
		return trCal;
	}

	public int getPW() {
		return pw;
	}

	public int getModulationDepth() {
		return modulationDepth;
	}

	@Override
	public String toString() {
		return "MsgBaseGetBaseband{" + "baseSpeed=" + baseSpeed + ", qValue="
				+ qValue + ", session=" + session + ", inventoryFlag="
				+ inventoryFlag + ", Tari=" + tari + ", DR=" + dr + ", RTcal="
				+ rtCal + ", TRcal=" + trCal + ", PW=" + pw
				+ ", modulationDepth=" + modulationDepth + ", Miller="
				+ miller + '}';
	}

	public int getMiller() {
		return miller;
	}

	public void setBaseSpeed(int baseSpeed) {
		this.baseSpeed = baseSpeed;
	}

	public void setDR(int dr) {
		this.dr = dr;
	}

	public void setInventoryFlag(int inventoryFlag) {
		this.inventoryFlag = inventoryFlag;
	}

	public void setMiller(int miller) {
		this.miller = miller;
	}

	public MsgBaseGetBaseband(byte[] bb) {
		this();
		try {
			// Null or empty input keeps the defaults from this(); an exception while reading is
			// ignored, keeping any fields already read.
			if (bb == null || bb.length <= 0)
				return;
			BitBuffer msgBuffer = BitBuffer.wrap(bb);
			msgBuffer.seek(0);
			this.baseSpeed = msgBuffer.readBits(8);
			this.qValue = msgBuffer.readBits(8);
			this.session = msgBuffer.readBits(8);
			this.inventoryFlag = msgBuffer.readBits(8);
		} catch (Exception e) {
		}
	}
}
