/*
 * Message with command code 31 that sets one parameter: buildBody encodes an address byte and a
 * value byte, and parseBody reads the reply's one-byte status. The byte-array constructor decodes
 * the same two-byte body back into address and value.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import java.util.Hashtable;

public class SetParamCommand extends BaseMessage {
    private int address;
    private int value;

    @Override
    public void parseBody() {
        Hashtable<Byte, String> destStatus = new Hashtable<Byte, String>() {
            {
                put((byte) (0x00), "Success.");
                put((byte) (0x01), "Set Fail.");
            }
        };

        // Only a reply of exactly one byte is processed; a null, empty or longer body leaves
        // status and message untouched.
        if (data == null || data.length != 1) return;

        setStatus(data[0]);
        // Status codes other than 0 and 1 are still stored but get no message text.
        if (destStatus.containsKey(data[0])) setMessage(destStatus.get(data[0]));
    }

    @Override
    public void buildBody() {

        BitBuffer buffer = BitBuffer.newGrowable();
        buffer.writeBits(address, 8);
        buffer.writeBits(value, 8);


        data = buffer.toByteArray();
        // length tracks the body size, which is 2 here.
        length = data.length;
    }

    public int getValue() {
        return value;
    }

    public int getAddress() {
        return address;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public SetParamCommand() {
        super();
        try {
            header = new MsgHeader();
            header.flagNibble = "0001";
            header.command = 31;
            length = 0;
        } catch (Exception ex) {

        }
    }

    public SetParamCommand(byte[] data) {
        this();
        if (data != null && data.length > 0) {
            try {
                BitBuffer buffer = BitBuffer.wrap(data);
                buffer.seek(0);
                this.address = buffer.readBits(8);
                // Any decode failure is swallowed, leaving the fields at whatever was read so far,
                // 0 by default.
                this.value = buffer.readBits(8);
            } catch (Exception ignored) {
            }
        }
    }


}
