/*
 * Carries the reader work mode plus RS-485 and RS-232 serial settings as six consecutive one-byte
 * fields. encode writes them in a fixed order: work mode, 485 baud, data bits, parity, stop bits,
 * then 232 baud. decode and the byte[] constructor read them back in the same order. The five
 * serial fields start at Integer.MAX_VALUE, and encode passes them to writeBits with width 8
 * without checking for that value. encodeAlt writes nothing.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

/**
 * 获取读写器工作模式 0x12
 */
public class MsgTestGetReaderWorkMode extends BaseMessage {
    /**
     * Defaults to 0, unlike the five serial fields below.
     */
    private int workMode;

    /**
     * These five keep Integer.MAX_VALUE until a setter, decode or the byte[] constructor assigns
     * them.
     */
    private int baudRate485 = Integer.MAX_VALUE;
    private int dataBit485 = Integer.MAX_VALUE;
    private int parityBit485 = Integer.MAX_VALUE;
    private int stopBit485 = Integer.MAX_VALUE;
    private int baudRate232 = Integer.MAX_VALUE;

    public MsgTestGetReaderWorkMode() {
        try {
            header = new MsgHeader();
            header.flagNibble = "0101";
            header.command = 0x12;
            this.dataLength = 0;
        } catch (Exception ex) {
        }
    }

    @Override
    public void encode() {
        try {
            BitBuffer __buffer__ = BitBuffer.newGrowable();
            // The write order must match the read order in decode and the byte[] constructor,
            // because the fields have no tags.
            __buffer__.writeBits(workMode, 8);
            __buffer__.writeBits(baudRate485, 8);
            __buffer__.writeBits(dataBit485, 8);
            __buffer__.writeBits(parityBit485, 8);
            __buffer__.writeBits(stopBit485, 8);
            __buffer__.writeBits(baudRate232, 8);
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
        if (data != null && data.length > 0) {
            // If a read throws, the status is not set. Fields already read keep their new values,
            // and the rest keep their old ones.
            try {
                BitBuffer _buf_ = BitBuffer.wrap(data);
                _buf_.seek(0);
                // Only workMode is read with readSignedBits; the other five use readBits.
                workMode = _buf_.readSignedBits(8);
                baudRate485 = _buf_.readBits(8);
                dataBit485 = _buf_.readBits(8);
                parityBit485 = _buf_.readBits(8);
                stopBit485 = _buf_.readBits(8);
                baudRate232 = _buf_.readBits(8);
                // The status becomes 0 only after all six fields have been read.
                this.setStatus((byte) 0x00);
            } catch (Exception ex) {
            }
        }
    }

    public int getBaudRate232() {
        return baudRate232;
    }

    public int getBaudRate485() {
        return baudRate485;
    }

    public int getDataBit485() {
        return dataBit485;
    }

    public int getParityBit485() {
        return parityBit485;
    }

    public int getStopBit485() {
        return stopBit485;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setBaudRate232(int baudRate232) {
        this.baudRate232 = baudRate232;
    }

    public void setBaudRate485(int baudRate485) {
        this.baudRate485 = baudRate485;
    }

    public void setDataBit485(int dataBit485) {
        this.dataBit485 = dataBit485;
    }

    public void setParityBit485(int parityBit485) {
        this.parityBit485 = parityBit485;
    }

    public void setStopBit485(int stopBit485) {
        this.stopBit485 = stopBit485;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    @Override
    public String toString() {
        // Includes all six fields, so it shows any that are still Integer.MAX_VALUE.
        return "MsgTestGetReaderWorkMode{" + "workMode=" + workMode + ", baudRate485=" + baudRate485 + ", dataBit485=" + dataBit485 + ", parityBit485=" + parityBit485 + ", stopBit485=" + stopBit485 + ", baudRate232=" + baudRate232 + '}';
    }

    public MsgTestGetReaderWorkMode(byte[] __buffer__) {
        // Sets the header first so the parsed instance carries the same flag nibble and command.
        this();
        if (__buffer__ != null) {
            try {
                if (__buffer__.length > 0) {
                    BitBuffer _buf_ = BitBuffer.wrap(__buffer__);
                    _buf_.seek(0); // sync pointer
                    workMode = _buf_.readSignedBits(8);
                    baudRate485 = _buf_.readBits(8);
                    dataBit485 = _buf_.readBits(8);
                    parityBit485 = _buf_.readBits(8);
                    stopBit485 = _buf_.readBits(8);
                    baudRate232 = _buf_.readBits(8);
                }
            } catch (Exception ex) {
            }
        }
    }
}
