/*
 * Builds and parses the frequency-table message. encode writes a flag byte for automatic loading.
 * When the cursor list is non-empty, it then writes a 16-bit count and one byte per entry. decode
 * and the byte[] constructor read that layout back, appending the entries to listFreqCursor.
 * encodeAlt instead writes a marker byte 1 followed by freqIndex, and does so only when freqIndex
 * is no longer Integer.MAX_VALUE. Each encode method replaces data and dataLength.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取频率表
 */
public class MsgBaseGetFrequency extends BaseMessage {
    //是否自动加载频率表
    private Boolean automatically;
    /**
     * Null until it is set or decoded. decode appends to an existing list instead of replacing it,
     * so decoding twice into the same object adds the entries twice.
     */
    private List<Integer> listFreqCursor;

    //频率表索引
    private int freqIndex = Integer.MAX_VALUE;

    public MsgBaseGetFrequency() {
        try {
            header = new MsgHeader();
            header.flagNibble = "0010";
            header.command = (byte) 0x06;
            this.dataLength = 0;
        } catch (Exception ex) {
        }
    }

    @Override
    public void encode() {
        try {
            BitBuffer __buffer__ = BitBuffer.newGrowable();
            // automatically is a Boolean. If it is null, the flag byte is written as 0.
            __buffer__.writeBits(Boolean.TRUE.equals(automatically) ? 1 : 0, 8);
            // With a null or empty list the count field is left out entirely, not written as zero,
            // so the payload is just the single flag byte.
            if (listFreqCursor != null && listFreqCursor.size() > 0) {
                __buffer__.writeBits(listFreqCursor.size(), 16);
                for (Integer i : listFreqCursor) {
                    // Each entry takes 8 bits. For example, automatically true with the list [3,
                    // 5] yields five bytes: flag 1, a two-byte count of 2, then 3 and 5.
                    __buffer__.writeLongWidth(i, 8);
                }
            }
            this.data = __buffer__.toByteArray();
            this.dataLength = this.data.length;
        } catch (Exception ex) {
        }
    }

    @Override
    public void encodeAlt() {
        BitBuffer buffer = BitBuffer.newGrowable();
        // 仅在freqIndex不是默认值的时候写入数据
        if (Integer.MAX_VALUE != freqIndex) {
            // The 1 comes before the index, so freqIndex 4 gives the two bytes 1, 4. An unset
            // freqIndex gives empty data and a dataLength of 0.
            buffer.writeBits(1, 8);
            buffer.writeBits(freqIndex, 8);
        }
        this.data = buffer.toByteArray();
        this.dataLength = this.data.length;
    }

    @Override
    public void decode() {
        if (data != null && data.length > 0) {
            BitBuffer _buf_ = BitBuffer.wrap(data);
            _buf_.seek(0);
            // Any flag value other than 1 decodes as false.
            automatically = _buf_.readBits(8) == 1;

            if (listFreqCursor == null) {
                listFreqCursor = new ArrayList<>();
            }
            // Unlike the byte[] constructor, decode has no try/catch, so any exception BitBuffer
            // throws while reading the count or the entries reaches the caller.
            int count = _buf_.readBits(16);
            for (int i = 0; i < count; i++) {
                listFreqCursor.add(_buf_.readBits(8));
            }
            // The status is set only after the whole list has been read.
            this.setStatus((byte) 0x00);

        }
    }

    public Boolean getAutomatically() {
        return automatically;
    }

    public List<Integer> getListFreqCursor() {
        return listFreqCursor;
    }

    public int getFreqIndex() {
        return freqIndex;
    }

    public void setAutomatically(Boolean automatically) {
        this.automatically = automatically;
    }

    public void setListFreqCursor(List<Integer> listFreqCursor) {
        this.listFreqCursor = listFreqCursor;
    }

    public void setFreqIndex(int freqIndex) {
        this.freqIndex = freqIndex;
    }

    @Override
    public String toString() {
        return "MsgBaseGetFrequency{" + "automatically=" + automatically + ", listFreqCursor=" + listFreqCursor + '}';
    }

    public MsgBaseGetFrequency(byte[] __buffer__) {
        // Reads the same layout as decode, but exceptions are swallowed. A failure midway can
        // leave automatically set and the list partly filled.
        this();
        if (__buffer__ != null) {
            try {
                if (__buffer__.length > 0) {
                    BitBuffer _buf_ = BitBuffer.wrap(__buffer__);
                    _buf_.seek(0); // sync pointer
                    automatically = _buf_.readBits(8) == 1;

                    if (listFreqCursor == null) {
                        listFreqCursor = new ArrayList<>();
                    }
                    int count = _buf_.readBits(16);
                    for (int i = 0; i < count; i++) {
                        listFreqCursor.add(_buf_.readBits(8));
                    }
                }
            } catch (Exception ex) {
            }
        }
    }
}
