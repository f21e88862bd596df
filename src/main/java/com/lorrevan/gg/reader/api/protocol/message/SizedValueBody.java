/*
 * Holds a kind byte, a 16-bit count, an 8-bit length in bits, and the data bytes that length
 * covers, with the data also kept as hex text. The byte-array constructor reads the same layout
 * that encode writes, so an encoded body is 4 bytes plus the data.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.StringUtils;

public class SizedValueBody extends BaseParam {
    public int getKind() {
        return kind;
    }

    private int kind;

    public int getCount() {
        return count;
    }

    public String getText() {
        return text;
    }

    private int count;

    public int getBitLength() {
        return bitLength;
    }

    private int bitLength;


    public byte[] getData() {
        return data;
    }

    private String text;

    private byte[] data;

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setBitLength(int bitLength) {
        this.bitLength = bitLength;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setText(String text) {
        // Null or empty text is ignored, keeping the earlier text and data.
        if (!StringUtils.isEmpty(text)) {
            this.text = text;

            this.data = HexUtil.hexToBytes(this.text);
        }
    }

    public void setData(byte[] data) {
        this.data = data;
    }


    public SizedValueBody() {

    }

    public SizedValueBody(int kind, int count, int bitLength, String text) {
        this.kind = kind;
        this.count = count;
        this.bitLength = bitLength;
        this.text = text;
        // Data is built only from non-empty text; otherwise it stays null.
        if (!StringUtils.isEmpty(this.text)) {
            this.data = HexUtil.hexToBytes(this.text);
        }
    }

    public SizedValueBody(byte[] src) {
        if (src == null) {
            return;
        }
        // A read failure is swallowed, keeping whatever fields were parsed before it.
        try {
            BitBuffer buffer = BitBuffer.wrap(src);
            buffer.seek(0);
            this.kind = buffer.readBits(8);
            this.count = buffer.readBits(16);
            this.bitLength = buffer.readBits(8);
            // The length field counts bits: 96 gives 12 data bytes (24 hex characters), and any
            // value under 8 gives an empty array with text left null.
            int len = this.bitLength / 8;
            this.data = new byte[len];
            if (len > 0) {
                this.data = buffer.readBytes(this.data);
                this.text = HexUtil.bytesToHex(this.data);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public byte[] encode() {
        BitBuffer buffer = BitBuffer.newGrowable();
        buffer.writeLongWidth(kind, 8);
        buffer.writeLongWidth(count, 16);
        buffer.writeLongWidth(bitLength, 8);
        buffer.writeBytes(this.data);
        return buffer.toByteArray();
    }
}
