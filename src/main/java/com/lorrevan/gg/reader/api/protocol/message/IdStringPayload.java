/*
 * Holds a 16-bit code and a byte payload that can also be given as hex text. encode writes the
 * code and then the payload. The byte-array constructor reads them back, treating the code as the
 * payload's length in bits.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.StringUtils;

public class IdStringPayload extends BaseParam {

    private int code;
    private String text;

    public byte[] getData() {
        return data;
    }


    private byte[] data;

    public IdStringPayload() {

    }

    @Override
    public byte[] encode() {
        BitBuffer buffer = BitBuffer.newGrowable();
        buffer.writeLongWidth(code, 16);
        buffer.writeBytes(this.data);
        return buffer.toByteArray();
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setText(String text) {
        // Null or empty text is ignored, so both text and data keep their earlier values.
        if (!StringUtils.isEmpty(text)) {
            this.text = text;
            this.data = HexUtil.hexToBytes(this.text);
        }
    }

    public void setData(byte[] data) {
        this.data = data;
    }


    public IdStringPayload(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public IdStringPayload(byte[] src) {
        if (src == null) {
            return;
        }
        // Any read failure is swallowed, so fields read before it stay set and the rest keep their
        // defaults.
        try {
            BitBuffer buffer = BitBuffer.wrap(src);
            buffer.seek(0);
            this.code = buffer.readBits(16);
            // The code counts bits: a code of 32 gives 4 payload bytes, and a code below 8 gives
            // an empty array with text left null.
            int len = this.code / 8;
            this.data = new byte[len];
            if (len > 0) {
                this.data = buffer.readBytes(this.data);
                this.text = HexUtil.bytesToHex(this.data);
            }
        } catch (Exception e) {

        }
    }
}
