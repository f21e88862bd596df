/*
 * Asks the device to stop its current operation and reads the result from the reply. The message
 * has no body of its own: buildBody defers to BaseMessage, and the byte-array constructor ignores
 * its payload, leaving decoding to parsePayload.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import java.util.HashMap;

public class MsgStopOperation extends BaseMessage {

    public MsgStopOperation() {
        try {
            header = new MsgHeader();
            header.flagNibble = "0010";
            header.command = -1;
            length = 0;
        } catch (Exception e) {
        }
    }

    @Override
    public void buildBody() {
        super.buildBody();
    }

    @Override
    public void parsePayload() {
        HashMap<Byte, String> resultDict = new HashMap<Byte, String>() {
            {
                put((byte) 0x0, "Success.");
                put((byte) 0x1, "Stop failure.");
            }
        };
        // Only the first byte is used; any bytes after it are ignored.
        if (this.data != null && this.data.length > 0) {
            this.setStatusCode(this.data[0]);
            if (resultDict.containsKey(this.data[0])) {
                this.setStatusMessage(resultDict.get(this.data[0]));
            }
        }
    }

    public MsgStopOperation(byte[] payload) {
        this();
    }

}
