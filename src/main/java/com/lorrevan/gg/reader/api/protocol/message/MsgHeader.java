/*
 * Models the 4-byte protocol header and converts it to and from bytes. Byte 3 holds the command,
 * byte 2 packs flag0 to flag3 plus the 4-bit flag nibble, byte 1 holds subCode and byte 0 holds
 * subCodeExt. The flags are kept as strings of '0' and '1' characters and are joined and parsed
 * into the flag byte.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.StringUtils;

/**
 * protocol header
 */
public class MsgHeader {

    public byte command;

    /** status bit. flag3~flag0 */
    public String flagNibble = "0000";
    public String flag3 = "0";
    /** status bit */
    public String flag2 = "0";
    /** status bit */
    public String flag1 = "0";
    /** status bit */
    public String flag0 = "0";

    public byte subCode = 0x01;
    public byte subCodeExt = (byte) 0;

    /**
     * Reads the digits from right to left and adds each digit times 2 to the power of its
     * position. For example, "00000101" gives 5. Because the sum is stored in a byte, "10000000"
     * gives -128. A non-digit character throws NumberFormatException.
     */
    public static byte parseBinary(String para) {
        int idx = para.length() - 1, factor = 0;
        byte value = 0;
        while (idx >= 0) {
            value += Byte.parseByte("" + para.charAt(idx))
                    * Math.pow(2, factor);
            idx--;
            factor++;
        }

        return value;
    }

    private String toBinaryByte(byte x) {
        // OR-ing with 256 makes the binary string at least 9 characters long, so the last 8 keep
        // their leading zeros. For example, 5 gives "100000101", which becomes "00000101".
        String text = Integer.toBinaryString(x | 256);
        int len = text.length();
        return text.substring(len - 8, len);
    }

    public byte[] toBytes() {
        byte[] data = new byte[4];
        try {
            // The concatenation order makes flag0 the most significant bit and the nibble the low
            // four bits. A parse failure is swallowed and leaves all four bytes at 0.
            byte msg = MsgHeader.parseBinary(this.flag0 + flag1 + flag2 + flag3 + flagNibble);
            data[3] = this.command;
            data[2] = msg;
            data[1] = subCode;
            data[0] = subCodeExt;
        } catch (Exception e) {
        }
        return data;
    }

    public int toInt() {
        byte[] bytes = toBytes();
        BitBuffer bb = BitBuffer.wrap(bytes);
        bb.seek(0);
        return bb.readBits(32);
    }

    /**
     * The degrade argument goes to flag3 and timeout goes to flag2, while flag1 and flag0 stay
     * "0".
     */
    public MsgHeader(byte command, String flag, String degrade, String timeout) {
        this.command = command;
        this.flagNibble = flag;
        this.flag3 = degrade;
        this.flag2 = timeout;
    }

    public MsgHeader() {
        this.command = (byte) 0xFF;
    }

    /**
     * Reverses toBytes. An array shorter than 4 bytes throws inside the try block, which leaves
     * the fields set so far and the rest at their defaults.
     */
    public MsgHeader(byte[] tmpData) {
        try {
            this.command = tmpData[3];

            String binaryView = toBinaryByte(tmpData[2]);
            binaryView = StringUtils.padRight(binaryView, '0', 8);

            this.flagNibble = binaryView.substring(4, 8);
            this.flag3 = binaryView.substring(3, 4);
            this.flag2 = binaryView.substring(2, 3);
            this.flag1 = binaryView.substring(1, 2);
            this.flag0 = binaryView.substring(0, 1);

            this.subCode = tmpData[1];
            this.subCodeExt = tmpData[0];

        } catch (Exception e) {

        }
    }

}
