/*
 * Encodes the same tagged layout as the config body, but its third field is an InventoryParam.
 * Each present field is preceded by a one-byte tag and written in the order 1, 2, 3, 5. Absent
 * fields, or an empty name, add no bytes at all.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.StringUtils;

public class ReaderStatusBody extends BaseParam {
    private SizedValueBody first;
    private BytePair second;
    private InventoryParam third;
    private String name;

    @Override
    public byte[] encode() {
        BitBuffer buffer = BitBuffer.newGrowable();
        if (first != null) {
            buffer.writeBits(1, 8);
            byte[] item = first.encode();
            // The 16-bit prefix gives the first field's encoded size in bytes, e.g. 6 for a
            // SizedValueBody carrying two data bytes; fields 2 and 3 carry no prefix.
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
        if (!StringUtils.isEmpty(this.name)) {
            buffer.writeBits(5, 8);
            // Hex name text is turned into bytes, two characters per byte.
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

    public InventoryParam getThird() {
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

    public void setThird(InventoryParam third) {
        this.third = third;
    }
}
