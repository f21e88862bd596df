/*
 * Message with command code 74 carrying a mode byte and an optional result. Integer.MAX_VALUE in
 * mode and result marks a value as not set, and buildBody appends the tagged result (tag 1, then
 * the value) only when result differs from it. parseBody reads a status byte and, if more bytes
 * follow, a tag and, for tag 1, the result.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import java.util.Hashtable;

public class SwitchStatusCommand extends BaseMessage {

    private int mode = Integer.MAX_VALUE;
    private int result = Integer.MAX_VALUE;

    @Override
    public void parseBody() {
        Hashtable<Byte, String> destStatus = new Hashtable<Byte, String>() {
            {
                put((byte) (0x00), "Success.");
                put((byte) (0x01), "Failed.");
            }
        };

        if (data == null || data.length < 1) return;
        setStatus(data[0]);
        if (destStatus.containsKey(data[0])) setMessage(destStatus.get(data[0]));
        if (data.length > 1) {

            BitBuffer buffer = BitBuffer.wrap(data);
            buffer.seek(8); //skip status

            int type = buffer.readBits(8);

            // Tags other than 1 are ignored, and only the first tag after the status is examined.
            if (type == 1) {
                result = buffer.readBits(8);
            }
        }
    }

    @Override
    public void buildBody() {

        BitBuffer buffer = BitBuffer.newGrowable();
        buffer.writeLongWidth(mode, 8);


        if (Integer.MAX_VALUE != result) {
            buffer.writeBits(1, 8);
            // With mode 2 and result 5 the body is 02 01 05; with result unset it is just 02.
            buffer.writeLongWidth(result, 8);
        }

        data = buffer.toByteArray();
        length = data.length;
    }

    public int getMode() {
        return mode;
    }

    public int getResult() {
        return result;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public SwitchStatusCommand() {
        super();
        try {
            header = new MsgHeader();
            header.flagNibble = "0001";
            header.command = 74;
            length = 0;
        } catch (Exception ex) {

        }
    }

    public SwitchStatusCommand(byte[] data) {
        this();
        if (data != null && data.length > 0) {
            try {
                BitBuffer buffer = BitBuffer.wrap(data);
                buffer.seek(0);

                mode = buffer.readBits(8);

                // Reads one tag byte at a time until the data is used up; a tag other than 1
                // consumes only its own byte, and a later tag 1 overwrites result.
                while (buffer.position() / 8 < data.length) {
                    int type = buffer.readBits(8);
                    if (type == 1) {
                        result = buffer.readBits(8);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }
}
