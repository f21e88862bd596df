/*
 * Builds a config body from up to four optional fields. Each field is written behind a one-byte
 * tag in the fixed order 1, 2, 3, 5. Fields left null, or an empty name, are skipped, so an object
 * with nothing set encodes to zero bytes.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.StringUtils;

public class ReaderConfigBody extends BaseParam {
    private SizedValueBody first;
    private BytePair second;
    private ShortBytePair third;
    private String name;

    @Override
    public byte[] encode() {
        BitBuffer buffer = BitBuffer.newGrowable();
        if (first != null) {
            buffer.writeBits(1, 8);
            byte[] item = first.encode();
            // Only the first field gets a 16-bit byte-count prefix; the second and third are
            // written bare, straight after their tags.
            buffer.writeBits(item.length, 16);
            buffer.writeBytes(item);
        }
        if (second != null) {
            buffer.writeBits(2, 8);
            byte[] item = second.encode();
            buffer.writeBytes(item);
        }
        if (third != null) {
            buffer.writeBits(3, 8);
            byte[] item = third.encode();
            buffer.writeBytes(item);
        }
        if (!StringUtils.isEmpty(this.name)){
            buffer.writeBits(5, 8);
            // The name is hex text, so "0A1B" becomes the two bytes 0x0A and 0x1B.
            byte[] item = HexUtil.hexToBytes(this.name);
            buffer.writeBytes(item);
        }
        return buffer.toByteArray();
    }

    public SizedValueBody getFirst() {
        return first;
    }

    public String getName() {
        return name;
    }

    public BytePair getSecond() {
        return second;
    }

    public ShortBytePair getThird() {
        return third;
    }

    public void setFirst(SizedValueBody first) {
        this.first = first;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecond(BytePair second) {
        this.second = second;
    }

    public void setThird(ShortBytePair third) {
        this.third = third;
    }
}
