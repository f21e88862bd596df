/*
 * Request message carrying one long parameter, using flag nibble "0101" and command 0x18. When the
 * parameter is non-zero, buildPayload writes tag 1 followed by the value in 32 bits. The first
 * byte of the reply is read as the status code. A main method sends a sample request with
 * parameter 1.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.dal.ReaderConnection;
import com.lorrevan.reader.api.utils.BitBuffer;
import java.util.HashMap;

public class MsgLongParam extends BaseMessage {

    /**
     * A value of 0 means "not set", so buildPayload sends nothing for it.
     */
    private long param;

    public MsgLongParam() {
        super();
        try {
            this.header = new MsgHeader();
            this.header.flagNibble = "0101";
            this.header.command = (byte) 0x18;
            this.dataLen = 0;

        } catch (Exception ignored) {
        }
    }

    /**
     * Sends one message with param 1 through a newly created ReaderConnection.
     */
    public static void main(String[] args) {

        ReaderConnection reader = new ReaderConnection();
        MsgLongParam message = new MsgLongParam();
        message.setParam(1);
        reader.sendRequest(message);
    }

    @Override
    public void parseResult() {
        /**
         * key is status code
         */
        final HashMap<Byte, String> statusCodeMap = new HashMap<Byte, String>() {
            {
                put((byte) 0x00, "Success.");
                put((byte) 0x01, "failure.");
            }
        };
        // Unlike the one-byte checks in the sibling messages, any non-empty reply is accepted, and
        // only its first byte is used.
        if (null != data && data.length > 0) {
            setResultCode(data[0]);
            if (statusCodeMap.containsKey(data[0])) {
                setResultMessage(statusCodeMap.get(
                        this.data[0]));
            }
        }
    }

    @Override
    public void buildPayload() {
        try {
            BitBuffer buffer = BitBuffer.newGrowable();
            // When param is 0, data and dataLen are not assigned here. Otherwise the payload is 5
            // bytes: a 1-byte tag and a 4-byte value. Bits above 32 are not written.
            if (0 != this.param) {
                buffer.writeBits(1, 8);
                buffer.writeLongWidth(this.param, 32);
                this.data = buffer.toByteArray();
                this.dataLen = this.data.length;
            }

        } catch (Exception ignored) {
        }
    }

    public long getParam() {
        return param;
    }

    public void setParam(long param) {
        this.param = param;
    }
}
