/*
 * Delete request that sends no payload of its own. The header is flag nibble "0001" with command
 * 0x22, and the reply is read as a one-byte status, where 0x00 means success and 0x01 means
 * failure.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import java.util.Hashtable;

public class MsgDelete extends BaseMessage {
    /**
     * The given bytes are ignored. This gives the same result as the no-argument constructor.
     */
    public MsgDelete(byte[] data) {
        this();
    }

    public MsgDelete() {
        super();
        try {
            this.header = new MsgHeader();
            this.header.flagNibble = "0001";
            this.header.command = (byte) 0x22;
            this.dataLen = 0;

        } catch (Exception ignored) {
        }
    }

    @Override
    public void parseResult() {
        final Hashtable<Byte, String> map = new Hashtable<Byte, String>() {
            {

                put((byte) 0x00, "Success.");
                put((byte) 0x01, "Delete Failure.");
            }
        };
        // Only a reply of exactly one byte updates the result. A code outside the map sets no
        // message.
        if (this.data != null && this.data.length == 1) {
            this.setResultCode(this.data[0]);

            if (map.containsKey(this.data[0])) {
                this.setResultMessage(map.get(this.data[0]));
            }
        }
    }

    @Override
    public void buildPayload() {
        // Adds nothing to the behaviour inherited from BaseMessage.
        super.buildPayload();
    }
}
