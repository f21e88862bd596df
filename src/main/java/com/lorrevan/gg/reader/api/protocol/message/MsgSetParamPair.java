/*
 * Carries two 8-bit values to the device and interprets its one-byte reply. buildBody packs
 * firstValue then secondValue into the body, and the byte-array constructor reads them back in
 * that order. parsePayload maps the reply byte to a status code and message.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import java.util.Hashtable;

public class MsgSetParamPair extends BaseMessage {
    private int firstValue;
    private int secondValue;

    public int getSecondValue() {
        return secondValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public MsgSetParamPair() {
        try {
            header = new MsgHeader();
            header.flagNibble = "0001";
            header.command = 37;
            length = 0;
        } catch (Exception e) {
        }
    }

    @Override
    public void buildBody() {
        BitBuffer bitBuffer = BitBuffer.newGrowable();
        // Order matters: the payload constructor reads firstValue first, so swapping these writes
        // would swap the two fields on decode.
        bitBuffer.writeBits(firstValue, 8);
        bitBuffer.writeBits(secondValue, 8);
        data = bitBuffer.toByteArray();
        length = data.length;
    }

  @Override
    public void parsePayload() {
        Hashtable<Byte, String> resultDict =
            new Hashtable<Byte, String>() {
                {
                    put((byte) 0x0, "Success.");
                    put((byte) 0x1, "Set Fail.");
                }
            };
        if(data != null) {
            // A reply of any other length is ignored, leaving status code and message untouched. A
            // byte other than 0 or 1 still sets the code but gets no message.
            if (data.length == 1) {
                setStatusCode(data[0]);
                if (resultDict.containsKey(data[0])) {
                    setStatusMessage(resultDict.get(data[0]));
                }
            }
        }
    }

    public MsgSetParamPair(byte[] payload) {
        this();
        if(payload != null && payload.length >0) {
            try {
                BitBuffer bb = BitBuffer.wrap(payload);
                bb.seek(0);
                firstValue = bb.readBits(8);
                secondValue = bb.readBits(8);
            } catch (Exception e) {
            }
        }
    }

}
