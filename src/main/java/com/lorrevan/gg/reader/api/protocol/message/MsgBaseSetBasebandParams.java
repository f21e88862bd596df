/*
 * Builds the body of a reader command that sets up to 32 numbered baseband parameters, and decodes
 * such a body and the one-byte reply. Each paramN starts at the Integer.MAX_VALUE sentinel;
 * encodeBody writes a tag byte N followed by an 8-bit value for every parameter that has been set,
 * in ascending N order. The byte-array constructor reads those tag/value pairs back into the
 * fields by tag, and parseResponse turns the reply byte into a status and, for known codes, a text
 * message.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import java.util.Hashtable;

public class MsgBaseSetBasebandParams extends BaseMessage {

    // Integer.MAX_VALUE marks a parameter that is not set
    private int param1 = Integer.MAX_VALUE;
    /**
     * The number in each field's name is also the tag sent before its value, so param2 goes out as
     * tag 2 and the decoder's case 2 fills it back in.
     */
    private int param2 = Integer.MAX_VALUE;
    private int param3 = Integer.MAX_VALUE;
    private int param4 = Integer.MAX_VALUE;
    private int param5 = Integer.MAX_VALUE;
    private int param6 = Integer.MAX_VALUE;
    private int param7 = Integer.MAX_VALUE;
    private int param8 = Integer.MAX_VALUE;
    private int param9 = Integer.MAX_VALUE;
    private int param10 = Integer.MAX_VALUE;
    private int param11 = Integer.MAX_VALUE;
    private int param12 = Integer.MAX_VALUE;
    private int param13 = Integer.MAX_VALUE;
    private int param14 = Integer.MAX_VALUE;
    private int param15 = Integer.MAX_VALUE;
    private int param16 = Integer.MAX_VALUE;
    private int param17 = Integer.MAX_VALUE;
    private int param18 = Integer.MAX_VALUE;
    private int param19 = Integer.MAX_VALUE;
    private int param20 = Integer.MAX_VALUE;
    private int param21 = Integer.MAX_VALUE;
    private int param22 = Integer.MAX_VALUE;
    private int param23 = Integer.MAX_VALUE;
    private int param24 = Integer.MAX_VALUE;
    private int param25 = Integer.MAX_VALUE;
    private int param26 = Integer.MAX_VALUE;
    private int param27 = Integer.MAX_VALUE;
    private int param28 = Integer.MAX_VALUE;
    private int param29 = Integer.MAX_VALUE;
    private int param30 = Integer.MAX_VALUE;
    private int param31 = Integer.MAX_VALUE;
    private int param32 = Integer.MAX_VALUE;

    /**
     * Sets the header's flag nibble and command code and starts with length 0; the byte-array
     * constructor calls this first so a decoded message still has its header.
     */
    public MsgBaseSetBasebandParams() {
        try {
            this.header = new MsgHeader();
            this.header.flagNibble = "0001";
            this.header.command = 9;
            this.length = 0;
        } catch (Exception e) {
        }
    }

    @Override
    public void encodeBody() {

        // A growable buffer is used because the body size depends on how many parameters are set,
        // two bytes per set parameter.
        BitBuffer msgBuffer = BitBuffer.newGrowable();

        // Worked example: with only param3=10 and param7=2 set, the body is the bytes 3, 10, 7, 2
        // and length becomes 4; every other block is skipped.
        if (Integer.MAX_VALUE != param1) {

            // The tag comes first and the value second; the decoder relies on this order, reading
            // one byte as a tag and the next as its value.
            msgBuffer.writeBits(1, 8);

            msgBuffer.writeLongWidth(param1, 8);
        }
        if (Integer.MAX_VALUE != param2) {

            msgBuffer.writeBits(2, 8);

            msgBuffer.writeLongWidth(param2, 8);
        }
        if (Integer.MAX_VALUE != param3) {

            msgBuffer.writeBits(3, 8);

            msgBuffer.writeLongWidth(param3, 8);
        }
        if (Integer.MAX_VALUE != param4) {

            msgBuffer.writeBits(4, 8);

            msgBuffer.writeLongWidth(param4, 8);
        }
        if (Integer.MAX_VALUE != param5) {

            msgBuffer.writeBits(5, 8);

            msgBuffer.writeLongWidth(param5, 8);
        }
        if (Integer.MAX_VALUE != param6) {

            msgBuffer.writeBits(6, 8);

            msgBuffer.writeLongWidth(param6, 8);
        }
        if (Integer.MAX_VALUE != param7) {

            msgBuffer.writeBits(7, 8);

            msgBuffer.writeLongWidth(param7, 8);
        }
        if (Integer.MAX_VALUE != param8) {

            msgBuffer.writeBits(8, 8);

            msgBuffer.writeLongWidth(param8, 8);
        }
        if (Integer.MAX_VALUE != param9) {

            msgBuffer.writeBits(9, 8);

            msgBuffer.writeLongWidth(param9, 8);
        }
        if (Integer.MAX_VALUE != param10) {

            msgBuffer.writeBits(10, 8);

            msgBuffer.writeLongWidth(param10, 8);
        }
        if (Integer.MAX_VALUE != param11) {

            msgBuffer.writeBits(11, 8);

            msgBuffer.writeLongWidth(param11, 8);
        }
        if (Integer.MAX_VALUE != param12) {

            msgBuffer.writeBits(12, 8);

            msgBuffer.writeLongWidth(param12, 8);
        }
        if (Integer.MAX_VALUE != param13) {

            msgBuffer.writeBits(13, 8);

            msgBuffer.writeLongWidth(param13, 8);
        }
        if (Integer.MAX_VALUE != param14) {

            msgBuffer.writeBits(14, 8);

            msgBuffer.writeLongWidth(param14, 8);
        }
        if (Integer.MAX_VALUE != param15) {

            msgBuffer.writeBits(15, 8);

            msgBuffer.writeLongWidth(param15, 8);
        }
        if (Integer.MAX_VALUE != param16) {

            msgBuffer.writeBits(16, 8);

            msgBuffer.writeLongWidth(param16, 8);
        }
        if (Integer.MAX_VALUE != param17) {

            msgBuffer.writeBits(17, 8);

            msgBuffer.writeLongWidth(param17, 8);
        }
        if (Integer.MAX_VALUE != param18) {

            msgBuffer.writeBits(18, 8);

            msgBuffer.writeLongWidth(param18, 8);
        }
        if (Integer.MAX_VALUE != param19) {

            msgBuffer.writeBits(19, 8);

            msgBuffer.writeLongWidth(param19, 8);
        }
        if (Integer.MAX_VALUE != param20) {

            msgBuffer.writeBits(20, 8);

            msgBuffer.writeLongWidth(param20, 8);
        }
        if (Integer.MAX_VALUE != param21) {

            msgBuffer.writeBits(21, 8);

            msgBuffer.writeLongWidth(param21, 8);
        }
        if (Integer.MAX_VALUE != param22) {

            msgBuffer.writeBits(22, 8);

            msgBuffer.writeLongWidth(param22, 8);
        }
        if (Integer.MAX_VALUE != param23) {

            msgBuffer.writeBits(23, 8);

            msgBuffer.writeLongWidth(param23, 8);
        }
        if (Integer.MAX_VALUE != param24) {

            msgBuffer.writeBits(24, 8);

            msgBuffer.writeLongWidth(param24, 8);
        }
        if (Integer.MAX_VALUE != param25) {

            msgBuffer.writeBits(25, 8);

            msgBuffer.writeLongWidth(param25, 8);
        }
        if (Integer.MAX_VALUE != param26) {

            msgBuffer.writeBits(26, 8);

            msgBuffer.writeLongWidth(param26, 8);
        }
        if (Integer.MAX_VALUE != param27) {

            msgBuffer.writeBits(27, 8);

            msgBuffer.writeLongWidth(param27, 8);
        }
        if (Integer.MAX_VALUE != param28) {

            msgBuffer.writeBits(28, 8);

            msgBuffer.writeLongWidth(param28, 8);
        }
        if (Integer.MAX_VALUE != param29) {

            msgBuffer.writeBits(29, 8);

            msgBuffer.writeLongWidth(param29, 8);
        }
        if (Integer.MAX_VALUE != param30) {

            msgBuffer.writeBits(30, 8);

            msgBuffer.writeLongWidth(param30, 8);
        }
        if (Integer.MAX_VALUE != param31) {

            msgBuffer.writeBits(31, 8);

            msgBuffer.writeLongWidth(param31, 8);
        }
        // The order of these blocks fixes the byte order on the wire, but the decoder does not
        // depend on it, since each value is matched by its tag rather than its position.
        if (Integer.MAX_VALUE != param32) {

            msgBuffer.writeBits(32, 8);

            msgBuffer.writeLongWidth(param32, 8);
        }
        // The body is rebuilt from the current fields on every call, and length is taken from it
        // so the two always match.
        this.body = msgBuffer.toByteArray();
        this.length = this.body.length;
    }

    /**
     * Each getter returns Integer.MAX_VALUE when the parameter was never set and was not present
     * in the bytes given to the decoding constructor.
     */
    public int getParam23() {
        return param23;
    }

    public int getParam24() {
        return param24;
    }

    public int getParam25() {
        return param25;
    }

    public int getParam26() {
        return param26;
    }

    public int getParam27() {
        return param27;
    }

    public int getParam28() {
        return param28;
    }

    public int getParam29() {
        return param29;
    }

    public int getParam3() {
        return param3;
    }

    public int getParam30() {
        return param30;
    }

    public int getParam31() {
        return param31;
    }

    public int getParam32() {
        return param32;
    }

    public int getParam4() {
        return param4;
    }

    public int getParam5() {
        return param5;
    }

    public int getParam6() {
        return param6;
    }

    public int getParam7() {
        return param7;
    }

    public int getParam8() {
        return param8;
    }

    public int getParam9() {
        return param9;
    }

    /**
     * Passing Integer.MAX_VALUE to any setter marks the parameter as unset again, so encodeBody
     * leaves it out; any other value is written at 8-bit width.
     */
    public void setParam1(int param1) {
        this.param1 = param1;
    }

    public void setParam10(int param10) {
        this.param10 = param10;
    }

    public void setParam11(int param11) {
        this.param11 = param11;
    }

    public void setParam12(int param12) {
        this.param12 = param12;
    }

    public void setParam13(int param13) {
        this.param13 = param13;
    }

    public void setParam14(int param14) {
        this.param14 = param14;
    }

    public void setParam15(int param15) {
        this.param15 = param15;
    }

    public void setParam16(int param16) {
        this.param16 = param16;
    }

    public void setParam17(int param17) {
        this.param17 = param17;
    }

    public void setParam18(int param18) {
        this.param18 = param18;
    }

    public void setParam19(int param19) {
        this.param19 = param19;
    }

    public void setParam2(int param2) {
        this.param2 = param2;
    }

    public void setParam20(int param20) {
        this.param20 = param20;
    }

    public void setParam21(int param21) {
        this.param21 = param21;
    }

    public void setParam22(int param22) {
        this.param22 = param22;
    }

    public void setParam23(int param23) {
        this.param23 = param23;
    }

    public void setParam24(int param24) {
        this.param24 = param24;
    }

    public void setParam25(int param25) {
        this.param25 = param25;
    }

    public void setParam26(int param26) {
        this.param26 = param26;
    }

    public void setParam27(int param27) {
        this.param27 = param27;
    }

    public void setParam28(int param28) {
        this.param28 = param28;
    }

    public void setParam29(int param29) {
        this.param29 = param29;
    }

    public void setParam3(int param3) {
        this.param3 = param3;
    }

    public void setParam30(int param30) {
        this.param30 = param30;
    }

    public void setParam31(int param31) {
        this.param31 = param31;
    }

    public void setParam32(int param32) {
        this.param32 = param32;
    }

    public void setParam4(int param4) {
        this.param4 = param4;
    }

    public int getParam1() {
        return param1;
    }

    public int getParam10() {
        return param10;
    }

    public int getParam11() {
        return param11;
    }

    public int getParam12() {
        return param12;
    }

    public int getParam13() {
        return param13;
    }

    public int getParam14() {
        return param14;
    }

    public int getParam15() {
        return param15;
    }

    public void setParam5(int param5) {
        this.param5 = param5;
    }

    public int getParam16() {
        return param16;
    }

    public void setParam6(int param6) {
        this.param6 = param6;
    }

    public int getParam17() {
        return param17;
    }

    public void setParam7(int param7) {
        this.param7 = param7;
    }

    public int getParam18() {
        return param18;
    }

    public void setParam8(int param8) {
        this.param8 = param8;
    }

    public int getParam19() {
        return param19;
    }

    public void setParam9(int param9) {
        this.param9 = param9;
    }

    public int getParam2() {
        return param2;
    }

    public int getParam20() {
        return param20;
    }

    public int getParam21() {
        return param21;
    }

    public int getParam22() {
        return param22;
    }

    /**
     * Decodes a body made of tag/value byte pairs, such as the one encodeBody produces, into the
     * matching fields.
     */
    public MsgBaseSetBasebandParams(byte[] bb) {
        this();
        try {
            // Null or empty input leaves every parameter at the sentinel, with only the header
            // from this() filled in.
            if (bb == null || bb.length <= 0)
                return;
            BitBuffer msgBuffer = BitBuffer.wrap(bb);
            msgBuffer.seek(0);
            // The bit position divided by 8 is checked against the byte count, so the loop ends
            // once every byte has been read; a repeated tag overwrites the earlier value.
            while (msgBuffer.position() / 8 < bb.length)
                switch (msgBuffer.readBits(8)) {
                    case 1:
                        param1 = msgBuffer.readBits(8);
                        break;
                    case 2:
                        param2 = msgBuffer.readBits(8);
                        break;
                    case 3:
                        param3 = msgBuffer.readBits(8);
                        break;
                    case 4:
                        param4 = msgBuffer.readBits(8);
                        break;
                    case 5:
                        param5 = msgBuffer.readBits(8);
                        break;
                    case 6:
                        param6 = msgBuffer.readBits(8);
                        break;
                    case 7:
                        param7 = msgBuffer.readBits(8);
                        break;
                    case 8:
                        param8 = msgBuffer.readBits(8);
                        break;
                    case 9:
                        param9 = msgBuffer.readBits(8);
                        break;
                    case 10:
                        param10 = msgBuffer.readBits(8);
                        break;
                    case 11:
                        param11 = msgBuffer.readBits(8);
                        break;
                    case 12:
                        param12 = msgBuffer.readBits(8);
                        break;
                    case 13:
                        param13 = msgBuffer.readBits(8);
                        break;
                    case 14:
                        param14 = msgBuffer.readBits(8);
                        break;
                    case 15:
                        param15 = msgBuffer.readBits(8);
                        break;
                    case 16:
                        param16 = msgBuffer.readBits(8);
                        break;
                    case 17:
                        param17 = msgBuffer.readBits(8);
                        break;
                    case 18:
                        param18 = msgBuffer.readBits(8);
                        break;
                    case 19:
                        param19 = msgBuffer.readBits(8);
                        break;
                    case 20:
                        param20 = msgBuffer.readBits(8);
                        break;
                    case 21:
                        param21 = msgBuffer.readBits(8);
                        break;
                    case 22:
                        param22 = msgBuffer.readBits(8);
                        break;
                    case 23:
                        param23 = msgBuffer.readBits(8);
                        break;
                    case 24:
                        param24 = msgBuffer.readBits(8);
                        break;
                    case 25:
                        param25 = msgBuffer.readBits(8);
                        break;
                    case 26:
                        param26 = msgBuffer.readBits(8);
                        break;
                    case 27:
                        param27 = msgBuffer.readBits(8);
                        break;
                    case 28:
                        param28 = msgBuffer.readBits(8);
                        break;
                    case 29:
                        param29 = msgBuffer.readBits(8);
                        break;
                    case 30:
                        param30 = msgBuffer.readBits(8);
                        break;
                    case 31:
                        param31 = msgBuffer.readBits(8);
                        break;
                    // There is no default case, so a tag above 32 or equal to 0 uses only its own
                    // byte and the following byte is then read as a tag.
                    case 32:
                        param32 = msgBuffer.readBits(8);
                        break;
                }
        } catch (Exception e) {
        }
    }

    @Override
    public void parseResponse() {
        // The code-to-text table is built on each call as an anonymous Hashtable subclass filled
        // by an instance initializer.
        final Hashtable<Byte, String> hash = new Hashtable<Byte, String>() {
            {
                put((byte) 0, "Success.");
                put((byte) 1, "Port parameter reader hardware is not supported .");
            }
        };

        // Only a reply of exactly one byte is handled; any other length leaves status and message
        // unchanged.
        if (this.body == null || this.body.length != 1)
            return;

        // The byte is stored as the status whatever its value.
        this.setStatus(this.body[0]);

        // Only codes 0 and 1 get a text message; for any other code the message is left as it was.
        if (hash.containsKey(this.body[0]))
            this.setMessage(hash.get(this.body[0]));
    }
}
