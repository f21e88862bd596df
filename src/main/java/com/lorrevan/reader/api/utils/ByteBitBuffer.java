package com.lorrevan.reader.api.utils;

/**
 * Bit stream over a byte array that is fixed at creation. Capacity is the bit length given then.
 */
public class ByteBitBuffer extends AbstractBitStream {

    /**
     * Internal byte array of the bitstream.
     */
    private byte[] bytes;

    /**
     * Wrap a byte array as a stream of the given bit length, starting at the
     * given base offset.
     * 
     * @param bytes the byte array to wrap
     * @param marker the length in bits
     * @param baseOffset the base offset in bits
     */
    protected ByteBitBuffer(byte[] bytes, int marker, int baseOffset) {
        // Slices share the array. Marker is the length in bits and baseOffset the starting bit
        // within the array.
        this.bytes = bytes;
        this.marker = marker;
        this.baseOffset = baseOffset;
        this.length = marker;
    }

    /**
     * Wrap an existing byte array to create a bit stream.
     * 
     * @param bytes the byte array to wrap
     */
    protected ByteBitBuffer(byte[] bytes) {
        this.bytes = bytes;
        this.length = this.marker = bytes.length * 8;
    }

    /**
     * Get a new bitstream of the remainder of the bytes following from the
     * current position.
     * 
     * @return the new bit stream
     */
    @Override
    public BitBuffer tail() {
        // Covers the bits from the current position to the end, starting that far into the shared
        // array.
        return new ByteBitBuffer(this.bytes, this.bitLength() - this.position(), this.baseOffset
                + this.position());
    }

    /**
     * Return a slice of this bitstream with the same underlying byte array.
     * 
     * @param bit starting bit of the slice
     * @return the bitstream
     */
    @Override
    public BitBuffer tailFrom(int bit) {
        return this.slice(bit, this.bitLength() - bit);
    }

    /**
     * Create a slice with a biased baseOffset and length.
     * 
     * @param start the baseOffset
     * @param limit the length
     * @return the sliced bit stream
     */
    @Override
    public BitBuffer slice(int start, int limit) {
        // The length is clipped to the bits left after start, so slice(10, 100) on 24 bits gives
        // 14 bits.
        return new ByteBitBuffer(this.bytes, Math.min(limit, this.bitLength() - start), this.baseOffset
                + start);
    }

    /**
     * Get the capacity of the bitstream.
     * 
     * @return length of the bit stream in bits
     */
    @Override
    public int capacity() {
        return this.marker;
    }

    @Override
    protected byte readRawByte(int at) {
        return this.bytes[at];
    }

    @Override
    protected int getBufferLength() {
        return this.marker;
    }

    /**
     * Allocate a stream of the given bit length.
     * 
     * @param length bitstream length
     */
    protected ByteBitBuffer(int length) {
        // Rounds up to whole bytes and always adds one. 12 bits gives (12 + 4) / 8 = 2 bytes, and
        // 16 bits gives (16 + 8) / 8 = 3.
        this.bytes = new byte[(int) ((length + (8L - length % 8L)) / 8L)];// 此处是为了兼容不为8整数倍的分组字节数组.
        this.length = this.marker = length;
    }

    @Override
    protected void writeRawByte(int at, byte b) {
        this.bytes[at] = b;
    }

}
