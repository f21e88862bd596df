/*
 * Set request carrying at most one 8-bit value, with flag nibble "0001" and command 0x37.
 * buildPayload writes the value only when one has been set, and parseResult reads a one-byte
 * status reply where 0x00 means success and 0x01 means failure.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import java.util.Hashtable;

public class MsgSet extends BaseMessage {

    /**
     * Integer.MAX_VALUE marks "no value". This is checked in buildPayload.
     */
    private int value = Integer.MAX_VALUE;

    /**
     * Only the first byte is read. A read failure is swallowed and leaves the value unset.
     */
    public MsgSet(byte[] pData) {
        this();

        try {
            if (pData != null && pData.length > 0) {
                BitBuffer bb = BitBuffer.wrap(pData);
                bb.seek(0);

                this.value = bb.readBits(8);
            }
        } catch (Exception ignored) {
        }
    }

    public MsgSet() {
        super();

        try {
            this.header = new MsgHeader();
            this.header.flagNibble = "0001";
            this.header.command = (byte) 0x37;
            this.dataLen = 0;

        } catch (Exception ignored) {
        }
    }

    @Override
    public void parseResult() {
        final Hashtable<Byte, String> map = new Hashtable<Byte, String>() {
            {
                put((byte) 0x00, "Success.");
                put((byte) 0x01, "Set Fail.");
            }
        };
        // Only a reply of exactly one byte updates the result.
        if (this.data != null && this.data.length == 1) {
            this.setResultCode(this.data[0]);
            if (map.containsKey(this.data[0])) {
                this.setResultMessage(map.get(this.data[0]));
            }
        }
    }

    @Override
    public void buildPayload() {

        BitBuffer bb = BitBuffer.newGrowable();

        // With no value set, the payload is empty and dataLen becomes 0. Otherwise it is a single
        // byte.
        if (Integer.MAX_VALUE != this.value) {
            bb.writeBits(this.value, 8);
        }

        this.data = bb.toByteArray();
        this.dataLen = this.data.length;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
