/*
 * Application-level keep-alive message carrying a single 32-bit value. The header is fixed to flag
 * nibble "0001" and command 0x12. encodeParam and buildPayload both write the value as a 4-byte
 * payload, and parseResult reads it back from the received data. parseResult always reports result
 * code 0.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

/**
 * app layer keep alive
 */
public class MsgAppHeartbeat extends BaseMessage {
    private long param = 0;

    /**
     * Any failure while reading is swallowed, so a short or unreadable array leaves param at 0.
     */
    public MsgAppHeartbeat(byte[] pData) {
        this();
        try {
            if (pData != null && pData.length > 0) {
                BitBuffer bb = BitBuffer.wrap(pData);
                bb.seek(0);

                this.param = bb.readLongBits(32);

            }
        } catch (Exception ignored) {
        }
    }

    public MsgAppHeartbeat() {
        super();
        this.header = new MsgHeader();
        this.header.flagNibble = "0001";
        this.header.command = (byte) 0x12;
        this.dataLen = 0;
    }

    @Override
    public void encodeParam() {
        try {
            BitBuffer bb = BitBuffer.newGrowable();
            bb.writeLongBits(this.param, 32);

            // The payload is always 4 bytes, so dataLen becomes 4.
            this.data = bb.toByteArray();
            this.dataLen = this.data.length;

        } catch (Exception ignored) {
        }
    }

    /**
     * Assumes data holds at least 32 bits. Unlike the constructors, this method does not catch
     * read errors.
     */
    @Override
    public void parseResult() {
        BitBuffer bb = BitBuffer.wrap(this.data);
        bb.seek(0);

        this.param = bb.readLongBits(32);
        this.setResultCode((byte) 0x00);
    }

    /**
     * Produces the same bytes as encodeParam.
     */
    @Override
    public void buildPayload() {
        try {
            BitBuffer bb = BitBuffer.newGrowable();
            bb.writeLongBits(this.param, 32);

            this.data = bb.toByteArray();
            this.dataLen = this.data.length;

        } catch (Exception ignored) {
        }
    }

    public long getParam() {
        return param;
    }

    public void setParam(long param) {
        this.param = param;
    }

    @Override
    public String toString() {
        return "MsgAppHeartbeat{" +
                "param=" + param +
                '}';
    }
}
