/*
 * Builds and parses a one-byte frequency-range index message. The no-arg constructor sets the
 * header flag nibble and command. encode writes freqRangeIndex as one byte into data and updates
 * dataLength. decode reads the index back from a one-byte reply and sets the status to 0. The
 * byte[] constructor parses the same single byte from a raw buffer.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

/**
 * 获取频率表索引
 */
public class MsgBaseGetFreqRange extends BaseMessage {
    /**
     * Holds Integer.MAX_VALUE until a setter, decode or the byte[] constructor assigns a value.
     */
    private int freqRangeIndex = Integer.MAX_VALUE;

    public MsgBaseGetFreqRange() {
        try {
            header = new MsgHeader();
            header.flagNibble = "0010";
            header.command = (byte) 0x04;
            this.dataLength = 0;
        } catch (Exception ex) {
        }
    }

    @Override
    public void encode() {
        try {
            BitBuffer __buffer__ = BitBuffer.newGrowable();
            __buffer__.writeLongWidth(freqRangeIndex, 8);
            this.data = __buffer__.toByteArray();
            this.dataLength = this.data.length;
        } catch (Exception e) {
        }
    }

    @Override
    public void encodeAlt() {
    }

    @Override
    public void decode() {
        // A reply of any other length leaves both the index and the status unchanged.
        if (data != null && data.length == 1) {
            // data[0] is a signed Java byte, so a reply byte 0xFF is stored as -1 here.
            freqRangeIndex=data[0];
            this.setStatus((byte) 0x00);
        }
    }

    public int getFreqRangeIndex() {
        return freqRangeIndex;
    }

    public void setFreqRangeIndex(int freqRangeIndex) {
        this.freqRangeIndex = freqRangeIndex;
    }

    @Override
    public String toString() {
        return "MsgBaseGetFreqRange{" + "freqRangeIndex=" + freqRangeIndex + '}';
    }

    public MsgBaseGetFreqRange(byte[] __buffer__) {
        // Runs the no-arg constructor first so the parsed instance has the same header as one
        // built for sending.
        this();
        if (__buffer__ != null) {
            try {
                if (__buffer__.length > 0) {
                    BitBuffer _buf_ = BitBuffer.wrap(__buffer__);
                    _buf_.seek(0); // sync pointer
                    freqRangeIndex = _buf_.readBits(8);
                }
            } catch (Exception ex) {
            }
        }
    }
}
