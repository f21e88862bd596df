/*
 * Holds a code with an upper value and an optional lower value, encoded into the inherited data
 * with header flag nibble "0010" and command 14. The Integer.MAX_VALUE and Integer.MIN_VALUE
 * defaults mark a bound as unset. encode() skips an unset max, and it writes min only when min is
 * set, as tag 1 followed by 16 bits.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

/**
 * <p>
 * Description: 上下值
 * </p>
 ****/

public class RangeParam extends BaseMessage {

    private int code;
    private int maxValue = Integer.MAX_VALUE;
    private int minValue = Integer.MIN_VALUE;


    public RangeParam() {

        try {
            MsgHeader msgHeader = new MsgHeader();
            msgHeader.flagNibble = "0010";
            msgHeader.command = 14;
            this.header = msgHeader;

            this.length = 0;

        } catch (Exception exp) {

        }
    }

    @Override
    public void encode() {
        try {
            BitBuffer buffer = BitBuffer.newGrowable();
            buffer.writeLongWidth(this.code, 8);
            if (Integer.MAX_VALUE != maxValue) {
                buffer.writeIntBits(this.maxValue, 16);
            }
            if (Integer.MIN_VALUE != minValue) {
                // Tag 1 marks the lower value, which is the tag decode() looks for; for example,
                // code 3, max 100 and min 10 encode as 1 + 2 + 1 + 2 = 6 bytes.
                buffer.writeBits(1, 8);
                buffer.writeBits(this.minValue, 16);
            }
            this.data = buffer.toByteArray();
            this.length = this.data.length;
        } catch (Exception exp) {

        }

    }

    @Override
    public void decode() {

        if (null != this.data && this.data.length > 0) {
            BitBuffer buffer = BitBuffer.wrap(data);
            buffer.seek(0);
            this.code = buffer.readBits(8);
            this.maxValue = buffer.readBits(16);
            int type;
            while (buffer.position() / 8 < this.data.length) {
                type = buffer.readBits(8);
                // Any other tag is skipped one byte at a time, and no value is consumed for it.
                if (type != 1) continue;
                this.minValue = buffer.readBits(16);
            }
            this.setResult((byte) 0x00);
        }
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getCode() {
        return code;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMaxValue(int max) {
        this.maxValue = max;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMinValue(int min) {
        this.minValue = min;

    }

    public RangeParam(byte[] buf) {
        this();

        if (null != buf) {
            try {
                if (buf.length > 0) {
                    BitBuffer buffer = BitBuffer.wrap(buf);
                    buffer.seek(0);
                    this.code = buffer.readBits(8);
                    // This constructor reads only code and max, so minValue keeps its unset
                    // default.
                    this.maxValue = buffer.readBits(16);

                }
            } catch (Exception exp) {

            }
        }
    }

    /**
     * Does nothing, so every field keeps its current value.
     */
    public void reset() {
    }

}
