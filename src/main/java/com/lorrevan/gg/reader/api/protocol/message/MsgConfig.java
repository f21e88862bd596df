/*
 * Builds a configuration request that combines a session id, a type byte and up to four optional
 * sub-parameters, each already able to serialise itself. buildPayload writes the session id and
 * type, then one tagged, length-prefixed block for each sub-parameter that is set, in tag order 1
 * to 4. The header uses flag nibble "0010" and command 0xa0. The reply is read by parseResult as a
 * single status byte. The byte-array constructor reads only the session id, so a caller must set
 * the session id before buildPayload runs.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import java.util.Hashtable;

public class MsgConfig extends BaseMessage {
    /**
     * A boxed Long, so null can stand for "not set". buildPayload refuses to run while it is null.
     */
    private Long sessionId;
    /**
     * Written as one byte straight after the session id.
     */
    private int type;
    private MultiOperate paramOne;
    private MsgBaseSetParam paramTwo;
    private ReaderStatusBody paramThree;
    private ReaderConfigBody paramFour;

    /**
     * Only the first 32 bits are used, as the session id. The type and the sub-parameters keep
     * their defaults.
     */
    public MsgConfig(byte[] pData) {
        this();

        try {
            if (pData != null && pData.length > 0) {
                BitBuffer bb = BitBuffer.wrap(pData);
                bb.seek(0);

                this.sessionId = bb.readLongBits(32);
            }
        } catch (Exception ignored) {
        }
    }

    public MsgConfig() {
        super();
        try {
            this.header = new MsgHeader();
            this.header.flagNibble = "0010";
            this.header.command = (byte) 0xa0;
            this.dataLen = 0;

        } catch (Exception ignored) {
        }
    }

    @Override
    public void parseResult() {
        final Hashtable<Byte, String> map = new Hashtable<Byte, String>() {
            {
                put((byte) 0x00, "Success.");
                put((byte) 0x01, "Other error.");
            }
        };
        // A reply is taken as a status only when it is exactly one byte. Any other length leaves
        // the result code and message untouched. A code missing from the map sets the code but no
        // message.
        if (this.data != null && this.data.length == 1) {
            this.setResultCode(this.data[0]);
            if (map.containsKey(this.data[0])) {
                this.setResultMessage(map.get(this.data[0]));
            }
        }
    }

    /**
     * Example: with only paramOne set and a 3-byte payload, the result is 4 bytes of session id, 1
     * byte of type, tag 1, a 2-byte length of 3, and the 3 payload bytes, which makes 11 bytes.
     */
    @Override
    public void buildPayload() {
        // The check sits outside the try block so the exception reaches the caller instead of
        // being swallowed by the catch below.
        if (this.sessionId == null) {
            throw new IllegalStateException("sessionId is not set");
        }
        // Any exception raised inside this block, for example from a sub-parameter's toBytes, is
        // dropped, and data and dataLen then keep their earlier values.
        try {
            BitBuffer bb = BitBuffer.newGrowable();
            bb.writeLongWidth(this.sessionId, 32);
            bb.writeBits(this.type, 8);
            byte[] payload = null;
            if (null != this.paramOne) {
                bb.writeBits(1, 8);
                payload = this.paramOne.toBytes();
                // An empty sub-payload is still announced with its tag and a length of 0, so the
                // receiver can see the block is present.
                if (payload.length != 0) {
                    bb.writeBits(payload.length, 16);
                    bb.writeBytes(payload);
                } else {
                    bb.writeBits(0, 16);
                }
            }
            if (null != this.paramTwo) {
                bb.writeBits(2, 8);
                payload = this.paramTwo.toBytes();
                if (payload.length != 0) {
                    bb.writeBits(payload.length, 16);
                    bb.writeBytes(payload);
                } else {
                    bb.writeBits(0, 16);
                }
            }
            if (null != this.paramThree) {
                bb.writeBits(3, 8);
                payload = this.paramThree.toBytes();
                if (payload.length != 0) {
                    bb.writeBits(payload.length, 16);
                    bb.writeBytes(payload);
                } else {
                    bb.writeBits(0, 16);
                }
            }
            if (null != this.paramFour) {
                bb.writeBits(4, 8);
                payload = this.paramFour.toBytes();
                if (payload.length != 0) {
                    bb.writeBits(payload.length, 16);
                    bb.writeBytes(payload);
                } else {
                    bb.writeBits(0, 16);
                }
            }

            this.data = bb.toByteArray();
            this.dataLen = this.data.length;

        } catch (Exception ignored) {
        }
    }

    public Long getSessionId() {
        return sessionId;
    }

    public MsgBaseSetParam getParamTwo() {
        return paramTwo;
    }

    public MultiOperate getParamOne() {
        return paramOne;
    }

    public ReaderConfigBody getParamFour() {
        return paramFour;
    }

    public ReaderStatusBody getParamThree() {
        return paramThree;
    }

    public int getType() {
        return type;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public void setParamTwo(MsgBaseSetParam paramTwo) {
        this.paramTwo = paramTwo;
    }

    public void setParamOne(MultiOperate paramOne) {
        this.paramOne = paramOne;
    }

    public void setParamFour(ReaderConfigBody paramFour) {
        this.paramFour = paramFour;
    }

    public void setParamThree(ReaderStatusBody paramThree) {
        this.paramThree = paramThree;
    }

    public void setType(int type) {
        this.type = type;
    }
}
