package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

/**
 * <p>
 * Description: 2字节参数
 * </p>
 ****/

public class BytePair extends BaseParam {
    /**
     * 2字节参数
     */
    public BytePair() {
    }

    private int first;
    private int second;

    /**
     * Writes first and then second as one byte each, so the result is always 2 bytes.
     */
    @Override
    public byte[] encode() {
        BitBuffer buffer = BitBuffer.newGrowable();
        buffer.writeLongWidth(first, 8);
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

    public BytePair(int _first, int _second) {
        this.first = _first;
        this.second = _second;
    }

    /**
     * A null or empty buffer leaves both fields at 0. Otherwise the first byte, and the second if
     * present, are taken as signed Java bytes, so 0xFF gives -1.
     */
    public BytePair(byte[] buf) {
        if (buf != null && buf.length != 0) {
            this.first = buf[0];
            this.second = buf.length > 1 ? buf[1] : 0;
        }
    }

}
