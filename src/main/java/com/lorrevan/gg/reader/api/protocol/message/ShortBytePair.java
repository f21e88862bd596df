/*
 * Packs two integers into a 3-byte parameter, first as 16 bits and then second as 8 bits; the
 * byte-array constructor reads them back in the same order.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

/**
 * <p>
 * Description: 3字节参数
 * </p>
 ****/

public class ShortBytePair extends BaseParam {
    /**
     * 3字节参数
     */
    public ShortBytePair() {
    }

    private int first;
    private int second;

    @Override
    public byte[] encode() {
        BitBuffer buffer = BitBuffer.newGrowable();
        buffer.writeLongWidth(first, 16);
        buffer.writeLongWidth(second, 8);
        return buffer.toByteArray();
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public void setSecond(int data) {
        this.second = data;
    }

    public void setFirst(int data) {
        this.first = data;
    }

    public ShortBytePair(int _first, int _second) {
        this.first = _first;
        this.second = _second;
    }

    public ShortBytePair(byte[] buf) {

        // A null or empty buffer returns early and leaves both fields at 0.
        if (buf == null || buf.length == 0) return;
        BitBuffer buffer = BitBuffer.wrap(buf);
        buffer.seek(0);
        first = buffer.readBits(16);
        second = buffer.readBits(8);

    }

}
