/*
 * Carries one one-byte value. encodeBody packs it as the request body, and the byte-array
 * constructor reads it back. decodeBody takes the reply's single byte as the result code.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import java.util.Hashtable;

public class SetValueCommand extends BaseMessage {


    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }


    public SetValueCommand(byte[] src) {
        this();
        if (src != null && src.length > 0) {
            try {
                BitBuffer buffer = BitBuffer.wrap(src);
                buffer.seek(0);
                // Only the first source byte is read; any further bytes are ignored.
                this.value=buffer.readBits(8);
            } catch (Exception e) {

            }
        }
    }
    public SetValueCommand() {
        try {
            this.header = new MsgHeader();
            this.header.flagNibble = "0001";
            this.header.command = 30;
            this.length = 0;
        } catch (Exception e) {

        }
    }

    @Override
    public void encodeBody() {
        BitBuffer buffer = BitBuffer.newGrowable();
        // The body is always one byte long, so length is set to 1 after this.
        buffer.writeBits(this.value, 8);
        this.data = buffer.toByteArray();
        this.length = this.data.length;
    }

    @Override
    public void decodeBody() {
        final Hashtable<Byte, String> dicResult = new Hashtable<Byte, String>() {{
            put((byte) 0, "Success.");
            put((byte) 1, "Set Fail.");
        }};
        // A reply of any length other than one byte is ignored, leaving the result code and
        // message untouched. Codes other than 0 and 1 set the code without a message.
        if (this.data != null && this.data.length == 1) {
            setResultCode(data[0]);
            if (dicResult.containsKey(data[0])) {
                setResultMessage(dicResult.get(data[0]));
            }
        }
    }
}
