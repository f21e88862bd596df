/*
 * Implements bit-level reads and writes over byte storage that subclasses supply through
 * readRawByte, writeRawByte and getBufferLength. Every access adds baseOffset to position to get
 * an absolute bit index. It then takes byte index = bit / 8 and bit-in-byte = bit % 8, counting
 * bits from the most significant end of each byte. Reads and writes move position through advance,
 * and only the put methods can raise length. equals compares content bit by bit from each buffer's
 * current position and puts both positions back.
 */
package com.lorrevan.reader.api.utils;

public abstract class AbstractBitStream extends BitBuffer {
    /*
     * readers position, must be between 0 and length
     */
    private int position;

    /*
     * marks the start of the buffer
     */
    protected int baseOffset;

    /*
     * the length in bits
     */
    protected int length;

    protected int marker;

    @Override
    public int bitLength() {
        return length;
    }

    /**
     * Sets the bit length directly, with no check against position or capacity; later writes past
     * it raise it again through advance.
     */
    @Override
    public BitBuffer limitTo(final int length) {
        this.length = length;
        return this;
    }

    /**
     * Moves position by i bits with no bounds check. When b is true (the put methods), a position
     * past length raises length to it, so writing extends the stream while reading past length
     * leaves it unchanged.
     */
    protected void advance(final int i, final boolean b) {
        this.position += i;
        if (b && this.position > this.length) {
            this.length = this.position;
        }
    }

    @Override
    public int capacity() {
        return getBufferLength();
    }

    public int getBaseOffset() {
        return baseOffset;
    }

    @Override
    public int position() {
        return position;
    }

    @Override
    public BitBuffer seek(final int position) {
        this.position = position;
        return this;
    }

    /**
     * Two buffers are equal when their bit lengths match and the first bitLength bits, read from
     * each one's current position, match. Whole bytes are compared while at least eight bits
     * remain and single bits after that; for example, 19 bits are checked as two bytes and then
     * three bits.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof BitBuffer)) {
            return false;
        }
        final BitBuffer that = (BitBuffer) obj;
        final int length = this.bitLength();
        if (this.bitLength() != that.bitLength()) {
            return false;
        }
        final int p1 = this.position();
        final int p2 = that.position();
        int i = 0;
        try {
            while (i < length) {
                final int delta = length - i;
                if (delta > 7) {
                    if (this.readByte() != that.readByte()) {
                        return false;
                    }
                    i += 8;
                } else {
                    i++;
                    if (this.readBit() != that.readBit()) {
                        return false;
                    }
                }
            }
            return true;
        } finally {
            // Restores both positions on every exit, including an early false or a read exception,
            // because the comparison reads advance them.
            seek(p1);
            that.seek(p2);
        }
    }

    /**
     * Hashes the bit length only, so buffers that equals accepts, which must have equal lengths,
     * share a hash.
     */
    @Override
    public int hashCode() {
        final int result = 31 + this.bitLength();
        return result;
    }

    @Override
    public BitBuffer putBit(final boolean value) {
        final int bitPos = this.baseOffset + position;
        this.advance(1, true);
        final int byteIndex = bitPos / 8;
        final byte stored = this.readRawByte(byteIndex);
        final int bitIndex = bitPos % 8;
        // Example: bitPos 10 targets byte 1 with mask 128 >>> 2 = 0x20. That bit is cleared and
        // then set again only when value is true, and the other seven bits stay as stored.
        this.writeRawByte(byteIndex, (byte) ((stored & (~(128 >>> bitIndex))) + ((value ? 128 : 0) >>> bitIndex)));
        return this;
    }

    /**
     * At a byte-aligned position the whole byte is replaced. Otherwise the top 8 - bitIndex bits
     * of data fill the low end of the current byte, and the rest go to the top of the next byte,
     * which is written as those bits followed by zeros.
     */
    @Override
    public BitBuffer putByte(final byte data) {
        final int newPosition = this.baseOffset + position;
        this.advance(8, true);
        final int byteIndex = newPosition / 8;
        final byte stored = this.readRawByte(byteIndex);
        final int bitIndex = newPosition % 8;
        final int aValue = data & 0xFF; // now this become int!!
        // Keeps the high bits of the current byte that lie before the write position; for example,
        // bitIndex 3 keeps mask 0xE0.
        final byte kept = (byte) (stored & (byte) (~((255 >>> bitIndex))));
        final byte shifted = (byte) (aValue >>> bitIndex);

        this.writeRawByte(byteIndex, (byte) (kept | shifted));
        // copy to the next byte if bitIndex!=0
        if (bitIndex > 0) {
            this.writeRawByte(byteIndex + 1, (byte) (aValue << ((8 - bitIndex))));
        }
        return this;
    }

    /**
     * Writes only bitCount number of bits from LSB to MSB into the byte array.
     * 
     * @param data data to be written
     * @param bitCount number of bits to be written
     * @return this buffer
     */
    @Override
    public BitBuffer putByteBits(final byte data, final int bitCount) {
        // Writes the low bitCount bits of data, highest of them first, starting at the current
        // bit. Example at bitIndex 6 with bitCount 3 and data 0b101: bits becomes 0xA0, and the
        // current byte keeps its top six bits and takes 10 in its last two. Since remain 2 is less
        // than 3, the next byte becomes 0x80.
        final int newPos = this.baseOffset + position;
        this.advance(bitCount, true);
        final int rBitCount = 8 - bitCount;
        final int byteIndex = newPos / 8;
        final byte stored = this.readRawByte(byteIndex);
        final int bitIndex = newPos % 8;
        final int remain = 8 - bitIndex;
        // copy the toBeWritten
        final int bits = (byte) ((data & (255 >>> rBitCount)) << rBitCount & 0xFF) & 0xFF;
        // Bits of the current byte that come after the written ones are cleared, not kept.
        final byte merged = (byte) ((bits >>> bitIndex | (stored & 255 << remain)) & 0xFF);
        this.writeRawByte(byteIndex, merged);
        if (remain < bitCount) {
            this.writeRawByte(byteIndex + 1, (byte) ((bits << remain) & 0xFF));
        }
        return this;
    }

    @Override
    public boolean readBit() {
        final int bitPos = this.baseOffset + position;
        this.advance(1, false);
        final byte stored = this.readRawByte(bitPos / 8);
        // Masks a single bit counted from the most significant end; for example, bitPos 13 tests
        // 128 >>> 5 = 0x04 in byte 1.
        final int result = (128 >>> (bitPos % 8)) & stored;
        return result > 0;
    }

    /**
     * Reads eight bits from the current bit. With bitIndex 3, the low five bits of the first byte
     * become the result's top five, and the top three bits of the next byte fill the rest.
     */
    @Override
    public byte readByte() {
        final int newPosition = this.baseOffset + position;
        this.advance(8, false);
        int byteIndex = newPosition / 8;
        final byte stored = this.readRawByte(byteIndex);
        final int bitIndex = newPosition % 8;
        byte result = (byte) ((stored & (byte) ((255) >>> bitIndex)) << bitIndex);
        if (bitIndex > 0) {
            byteIndex += 1;
            final byte other = readRawByte(byteIndex);
            result |= (byte) ((other & 0xFF) >>> (8 - bitIndex));
        }
        return result;
    }

    /**
     * Reads bitCount bits as a two's-complement value. The first bit is the sign, the next
     * bitCount - 1 bits are gathered and right-aligned, and a set sign fills every higher bit with
     * ones. Example: bits 1011 with bitCount 4 give 011 = 3, then 3 | 0xF8 = 0xFB, which is -5.
     */
    @Override
    public byte readByteAt(final int bitCount) {
        final int newPosition = this.baseOffset + position;
        this.advance(bitCount, false);

        // the first bit is the sign bit
        final byte stored = this.readRawByte(newPosition / 8);
        final int bit = stored & (128 >>> (newPosition % 8));
        final short iTemp = (short) (((0xFF00 << (8 - (bitCount - 1))) & 0xFFFF) >>> ((newPosition + 1) % 8));
        byte ret = (byte) (((iTemp & 0xFF00) >>> 8) & readRawByte((newPosition + 1) / 8));
        ret = (byte) (ret << ((newPosition + 1) % 8));
        // A second byte is read only when the bits after the sign bit run past the end of the
        // first byte.
        if ((8 - ((newPosition + 1) % 8)) < bitCount - 1) {
            final byte other = readRawByte(((newPosition + 1) / 8) + 1); // get next
            ret |= (byte) ((other & (iTemp & 0xFF) & 0xFF) >>> ((bitCount - 1) - (((newPosition + 1) % 8) + (bitCount - 1) - 8)));
        }
        ret = (byte) ((ret & 0xFF) >>> (8 - (bitCount - 1)));
        if (bit > 0) {
            ret = (byte) (ret | ((255 << (bitCount - 1)) & 0xFF));
        }
        return ret;
    }

    /**
     * Returns bitCount bits from the current bit as an unsigned value aligned to the low end.
     * iTemp is a run of bitCount ones shifted right by nBitIndex; its high byte masks the first
     * storage byte and its low byte masks the next. Example: nBitIndex 6 and bitCount 4 give iTemp
     * 0x03C0, so two bits come from each byte, and the final shift by 4 right-aligns them.
     */
    @Override
    public byte readPartialByte(final int bitCount) {
        final int newPosition = this.baseOffset + position;
        this.advance(bitCount, false);
        final int uiBitCount = 8 - bitCount;
        final int nBitIndex = newPosition % 8;
        final int itemp = 0xFF00 << (uiBitCount);
        final short iTemp = (short) ((itemp & 0xFFFF) >>> nBitIndex);
        int index = newPosition / 8;
        final byte uReturnValue = this.readRawByte(index);
        byte ret = (byte) ((uReturnValue & (iTemp & 0xFF00) >>> 8) << nBitIndex);

        // Runs only when fewer than bitCount bits remain in the first byte; nRemainBitCount is how
        // many bits come from the next one.
        if ((8 - (newPosition % 8)) < bitCount) {
            index += 1;
            final int uReturnValue2 = this.readRawByte(index);
            final int nRemainBitCount = bitCount - (8 - (newPosition % 8));
            ret |= (byte) ((uReturnValue2 & (iTemp & 0xFF) & 0xFF) >>> (bitCount - nRemainBitCount));
        }
        ret = (byte) ((ret & 0xFF) >>> uiBitCount);
        return ret;
    }

    protected abstract byte readRawByte(int index);

    /**
     * Callers pass the byte index as the first argument and the byte to store as the second.
     */
    protected abstract void writeRawByte(int aValue, byte data);

    protected abstract int getBufferLength();
}
