package com.lorrevan.reader.api.utils;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Reads and writes values at bit granularity, most significant bit first. Subclasses supply
 * positioning and the byte and bit primitives.
 */
public abstract class BitBuffer {

    /**
     * Construct a new BitBuffer by wrapping the provided byte array.
     *
     * @param bytes the bytes to wrap
     * @return the constructed BitBuffer
     */
    public static BitBuffer wrap(byte[] bytes) {
        return new ByteBitBuffer(bytes);
    }

    /**
     * Construct a new BitBuffer with room for the given number of bits.
     *
     * @param length the number of bits
     * @return the constructed BitBuffer
     */
    public static BitBuffer allocate(int length) {
        return new ByteBitBuffer(length);
    }

    public static BitBuffer newGrowable(){
        return new GrowableByteBlock();
    }

    public static BitBuffer newGrowableWithCapacity(int capacity){
        return new GrowableByteBlock(capacity);
    }

    /**
     * Read a four byte int in big-endian byte order from the buffer.
     *
     * @return the parsed value
     */
    public int readInt() {
        // Each byte is masked with 0xFF so its sign does not spread into the higher bits. Without
        // the mask, a 0xFF byte would turn the whole result into -1.
        return ((readByte() & 0xFF) << 24)
                | ((readByte() & 0xFF) << 16)
                | ((readByte() & 0xFF) << 8)
                | (readByte() & 0xFF);
    }

    /**
     * Append the bytes of the string in the given charset, each written with
     * 'bitWidth' bits.
     *
     * @param value the string to append
     * @param charset the string encoding
     * @param bitWidth number of bits to write per byte
     * @return the updated buffer
     */
    public BitBuffer writeStringWithWidth(String value, Charset charset, int bitWidth){
        // Each byte is cut to its low bitWidth bits, for example 7 for ASCII text.
        byte[] bytes = value.getBytes(charset);
        for(byte b : bytes){
            putByteBits(b, bitWidth);
        }
        return this;
    }

    /**
     * Read a signed, bit-length appropriate integer from the buffer.
     *
     * @param bitWidth number of bits
     * @return the value
     */
    public int readSignedBits(int bitWidth) {
        // The first bit is the sign, and the remaining bitWidth - 1 bits are the value in two's
        // complement. For the 4 bits 1011 the sign is set and the value 011 = 3; ones then fill
        // bit 3 and up, giving -5.
        if (bitWidth == 0) {
            return 0;
        }
        boolean isNegative = readBit();
        int b = 0;
        int length = bitWidth - 1;
        do {
            // Whole bytes are taken while more than seven bits remain, then the rest in one
            // partial read.
            if (length > 7) {
                b <<= 8;
                b |= (readByte() & 0xFF);
                length -= 8;
            } else {
                b <<= length;
                b += (readPartialByte(length) & 0xFF);
                length -= length;
            }
        } while (length > 0);
        return isNegative ? b |= (~0 << (bitWidth - 1)) : b;
    }

    /**
     * Append the data in the buffer as a byte array to the ByteBuffer.
     *
     * @param target the buffer to write to
     * @return the updated buffer
     */
    public BitBuffer writeToBuffer(ByteBuffer target) {
        target.put(toByteArray());
        return this;
    }

    /**
     * Read a bit-length appropriate integer from the buffer.
     *
     * @param length number of bits to read
     * @return the value
     */
    public int readBits(int length) {
        // At most 32 bits fit; more would shift the first bits out of the int. Reading 12 bits
        // over 0xAB then 0xC yields 0xABC. Zero bits reads nothing and returns 0.
        if (length == 0) {
            return 0;
        }
        int b = 0;
        do {
            if (length > 7) {
                b <<= 8;
                b |= (readByte() & 0xFF);
                length -= 8;
            } else {
                // Makes room for the last bits and adds them. The mask keeps a partial byte from
                // going negative.
                b <<= length;
                b += (readPartialByte(length) & 0xFF);
                length -= length;
            }
        } while (length > 0);
        return b;
    }

    /**
     * Rewind the buffer to the beginning.
     *
     * @return the rewound bit buffer
     */
    public BitBuffer rewindToStart() {
        return this.seek(0);
    }

    /**
     * Read an eight byte long in big-endian byte order from the buffer.
     *
     * @return the parsed value
     */
    public long readLong() {
        // The mask is a long, so shifts of 32 and more act on 64 bits. On an int they would wrap
        // modulo 32.
        return ((readByte() & (long) 0xFF) << 56)
                | ((readByte() & (long) 0xFF) << 48)
                | ((readByte() & (long) 0xFF) << 40)
                | ((readByte() & (long) 0xFF) << 32)
                | ((readByte() & (long) 0xFF) << 24)
                | ((readByte() & (long) 0xFF) << 16)
                | ((readByte() & (long) 0xFF) << 8)
                | (readByte() & (long) 0xFF);
    }

    /**
     * Read a signed long consisting of bitWidth-bits from the buffer. This
     * assumes that the first bit read will be the sign bit.
     *
     * @param bitWidth length of the value in bits
     * @return the parsed value
     */
    public long readSignedLong(int bitWidth) {
        // Same layout as readSignedBits for up to 64 bits, read in 32-bit chunks after the sign
        // bit.
        if (bitWidth == 0) {
            return 0;
        }
        boolean isNegative = readBit();
        long b = 0;
        int length = bitWidth - 1;
        do {
            if (length > 31) {
                b <<= 32;
                b |= (readInt() & 0xFFFFFFFFL);
                length -= 32;
            } else {
                b <<= length;
                b |= readBits(length) & 0xFFFFFFFFL;
                length -= length;
            }
        } while (length > 0);
        return isNegative ? b |= (~0L << (bitWidth - 1)) : b;
    }

    /**
     * Read a long value from the buffer that consists of the given number of
     * bits.
     *
     * @param length the number of bits of the value
     * @return the long value
     */
    public long readLongBits(int length) {
        // Reads 32 bits at a time, then the remainder, so 40 bits is one readInt followed by
        // readBits(8). The 0xFFFFFFFFL mask keeps a 32-bit chunk unsigned: a password of FF FF FF
        // FF reads as 4294967295, not -1.
        if (length == 0) {
            return 0;
        }
        long b = 0;
        do {
            if (length > 31) {
                b <<= 32;
                b |= (readInt() & 0xFFFFFFFFL);
                length -= 32;
            } else {
                b <<= length;
                b |= readBits(length) & 0xFFFFFFFFL;
                length -= length;
            }
        } while (length > 0);
        return b;
    }

    /**
     * Read the bytes of the buffer to a string in UTF-8 encoding.
     *
     * @param length number of elements
     * @return the string
     */
    public String readUtf8String(int length) {
        // The length counts bytes, not characters. A character outside ASCII takes two or more
        // bytes in UTF-8.
        final byte[] b = new byte[length];
        for (int i = 0; i < length; i++) {
            b[i] = readByte();
        }
        return new String(b, Charset.forName("UTF-8"));
    }

    /**
     * Read a fixed number of bytes from the buffer to a string with the ASCII
     * charset.
     *
     * @param length number of elements
     * @param bitWidth number of bits per element
     * @return the string
     */
    public String readAsciiString(int length, int bitWidth) {
        final byte[] b = new byte[length];
        for (int i = 0; i < length; i++) {
            // Each character takes bitWidth bits, for example 7 for packed ASCII.
            b[i] = readPartialByte(bitWidth);
        }
        return new String(b, Charset.forName("ASCII"));
    }

    /**
     * Read a fixed number of bytes from the buffer to a string.
     *
     * @param charset the string encoding
     * @param length number of elements
     * @return the string
     */
    public String readString(int length, Charset charset) {
        byte[] b = new byte[length];
        for (int i = 0; i < length; i++) {
            b[i] = readByte();
        }
        return new String(b, charset);
    }

    /**
     * Read a fixed number of bytes from the buffer to a string with the given
     * charset.
     *
     * @param length number of elements
     * @param charset the string encoding
     * @param bitWidth number of bits per element
     * @return the string
     */
    public String readStringWithWidth(int length, Charset charset, int bitWidth){
        byte[] b = new byte[length];
        for(int i = 0; i < length; i++){
            b[i] = readPartialByte(bitWidth);
        }
        return new String(b, charset);
    }
    /**
     * Return whether the two BitBuffers are deep equal.
     *
     * @param other the other buffer
     * @return true or false depending on whether the buffers are equal
     */
    @Override
    public abstract boolean equals(Object other);

    /**
     * Return the hashCode of the underlying buffer.
     *
     * @return the hash code of the underlying buffer
     */
    @Override
    public abstract int hashCode();

    public abstract byte readByteAt(int index);

    /**
     * Append a single byte to the buffer.
     *
     * @param b the byte to write
     * @return the updated buffer
     */
    public BitBuffer writeByte(byte b) {
        return putByte(b);
    }

    /**
     * Append the given number of bits of a byte to the buffer.
     *
     * @param b the byte to write
     * @param bitWidth the number of bits to write
     * @return the updated buffer
     */
    public BitBuffer writeByteBits(byte b, int bitWidth) {
        return putByteBits(b, bitWidth);
    }

    /**
     * Append an int to the buffer in big-endian order.
     * @param i the int to append
     * @return the updated buffer
     */
    public BitBuffer writeInt(int i){
        return writeInt32(i);
    }

    /**
     * Append the low bitWidth bits of an int to the buffer, most significant
     * bit first.
     *
     * @param i the int to append
     * @param bitWidth number of bits to write
     * @return the updated buffer
     */
    public BitBuffer writeIntBits(int i, int bitWidth){
        return writeBits(i, bitWidth);
    }

    /**
     * Append a long to the buffer in big-endian order.
     * @param l the long to append
     * @return the updated buffer
     */
    public BitBuffer writeLong(long l){
        return writeLong64(l);
    }

    /**
     * Append a long value represented with bitWidth bits to the buffer.
     *
     * @param l the long to append
     * @param bitWidth the number of bits to write
     * @return the updated buffer
     */
    public BitBuffer writeLongBits(long l, int bitWidth){
        return writeLongWidth(l, bitWidth);
    }

    /**
     * Append the remaining bits of the given BitBuffer to the current buffer.
     * @param b the bit buffer to append
     * @return the updated buffer
     */
    public BitBuffer writeBitBuffer(BitBuffer b) {
        // Copies from b's current position to its end and advances b. Whole bytes go while eight
        // or more bits remain, then single bits.
        int finish = b.bitLength();
        while (finish - b.position() > 0) {
            if (finish - b.position() < 8) {
                writeBoolean(b.readBit());
            } else {
                writeByte(b.readByte());
            }
        }
        return this;
    }

    public BitBuffer writeUtf8(String s){
        return writeUtf8Raw(s);
    }

    /**
     * Write the given string to the buffer in the given charset encoding
     * (without a length prefix)
     *
     * @param s the string to write
     * @param charset the string encoding
     * @return the updated buffer
     */
    public BitBuffer writeString(String s, Charset charset){
        return writeStringRaw(s, charset);
    }

    /**
     * Write all but the last remaining byte of the given ByteBuffer to the
     * buffer.
     * @param b the ByteBuffer to read from
     * @return the updated buffer
     */
    public BitBuffer writeByteBuffer(ByteBuffer b){
        while (b.remaining() > 1) {
            writeByte(b.get());
        }
        return this;
    }

    /**
     * Append a bit to the buffer.
     *
     * @param bit the bit to write
     * @return the updated buffer
     */
    public BitBuffer writeBoolean(boolean bit) {
        return putBit(bit);
    }

    public BitBuffer writeBytes(byte[] a){
        return writeBytesRange(a, 0, a.length);
    }

    public BitBuffer writeBytesBits(byte[] a, int bitWidth){
        return writeBytesBitsRange(a, 0, a.length, bitWidth);
    }

    public BitBuffer writeBytesRange(byte[] a, int start, int finish){
        for(int i = start; i < finish; i++){
            writeByte(a[i]);
        }
        return this;
    }

    public BitBuffer writeBytesBitsRange(byte[] a, int start, int finish, int bitWidth){
        for(int i = start; i < finish; i++){
            writeByteBits(a[i], bitWidth);
        }
        return this;
    }

    public BitBuffer writeInts(int[] a){
        return writeIntsRange(a, 0, a.length);
    }

    /**
     * Rounds the bit length up to whole bytes, so 12 bits gives 16 bits, or 2 bytes.
     */
    public byte[] toByteArray(){
        // Convert length to an integral number of bytes
        int length = 8 * ((bitLength() + 7) / 8);
        final byte[] raw = new byte[length / 8];
        // The position is saved and restored, so callers can keep reading or writing where they
        // were.
        int pos = position();
        seek(0);
        for (int i = 0; i * 8 < length; i++) {
            raw[i] = readByte();
        }
        seek(pos);
        return raw;
    }

    public BitBuffer writeIntsBits(int[] a, int bitWidth){
        return writeIntsBitsRange(a, 0, a.length, bitWidth);
    }

    public ByteBuffer toByteBuffer(){
        return ByteBuffer.wrap(toByteArray());
    }

    public BitBuffer writeIntsRange(int[] a, int start, int finish){
        for(int i = start; i < finish; i++){
            writeInt(a[i]);
        }
        return this;
    }

    public byte[] readBytes(byte[] a){
        return readBytesRange(a, 0, a.length);
    }

    public BitBuffer writeIntsBitsRange(int[] a, int start, int finish, int bitWidth){
        for(int i = start; i < finish; i++){
            writeIntBits(a[i], bitWidth);
        }
        return this;
    }

    public byte[] readBytesBits(byte[] a, int bitWidth){
        return readBytesBitsRange(a, 0, a.length, bitWidth);
    }

    public BitBuffer writeLongs(long[] a){
        return writeLongsRange(a, 0, a.length);
    }

    public byte[] readBytesRange(byte[] a, int start, int finish){
        for(int i = start; i < finish; i++){
            a[i] = readByte();
        }
        return a;
    }

    public BitBuffer writeLongsBits(long[] a, int bitWidth){
        return writeLongsBitsRange(a, 0, a.length, bitWidth);
    }

    public byte[] readBytesBitsRange(byte[] a, int start, int finish, int bitWidth){
        for(int i = start; i < finish; i++){
            a[i] = readByteAt(bitWidth);
        }
        return a;
    }

    public BitBuffer writeLongsRange(long[] a, int start, int finish){
        for(int i = start; i < finish; i++){
            writeLong(a[i]);
        }
        return this;
    }

    public int[] readInts(int[] a){
        return readIntsRange(a, 0, a.length);
    }

    public BitBuffer writeLongsBitsRange(long[] a, int start, int finish, int bitWidth){
        for(int i = start; i < finish; i++){
            writeLongBits(a[i], bitWidth);
        }
        return this;
    }

    public int[] readIntsBits(int[] a, int bitWidth){
        return readIntsBitsRange(a, 0, a.length, bitWidth);
    }

    public BitBuffer writeBooleans(boolean[] a){
        return writeBooleansRange(a, 0, a.length);
    }

    public int[] readIntsRange(int[] a, int start, int finish){
        for(int i = start; i < finish; i++){
            a[i] = readInt();
        }
        return a;
    }

    public BitBuffer writeBooleansRange(boolean[] a, int start, int finish){
        for(int i = start; i < finish; i++){
            writeBoolean(a[i]);
        }
        return this;
    }

    public int[] readIntsBitsRange(int[] a, int start, int finish, int bitWidth){
        for(int i = start; i < finish; i++){
            // Each element is read as signed, so 0xF written with four bits reads back as -1.
            a[i] = readSignedBits(bitWidth);
        }
        return a;
    }

    public BitBuffer writeBigInteger(BigInteger value, int byteLength){
        byte[] bytes;
        // From ten bytes up, the value is left-padded with zero bytes to exactly byteLength: 1
        // with byteLength 12 is eleven zero bytes, then 01. The value's own array must not be
        // longer, or arraycopy throws IndexOutOfBoundsException. Below ten, byteLength is unused
        // and the size follows the value, including any sign byte, so 255 writes 00 FF.
        if(byteLength >= 10){
            bytes = new byte[byteLength];
            byte[] temp = value.toByteArray();
            System.arraycopy(temp, 0, bytes, byteLength - temp.length, temp.length);
        }else{
            bytes = value.toByteArray();
        }
        writeBytes(bytes);
        return this;
    }

    public long[] readLongs(long[] a){
        return readLongsRange(a, 0, a.length);
    }

    public BitBuffer writeBit(boolean bit){
        return putBit(bit);
    }

    public long[] readLongsBits(long[] a, int bitWidth){
        return readLongsBitsRange(a, 0, a.length, bitWidth);
    }

    public long[] readLongsRange(long[] a, int start, int finish){
        for(int i = start; i < finish; i++){
            a[i] = readLong();
        }
        return a;
    }

    public long[] readLongsBitsRange(long[] a, int start, int finish, int bitWidth){
        for(int i = start; i < finish; i++){
            // Read as signed, like readIntsBitsRange.
            a[i] = readSignedLong(bitWidth);
        }
        return a;
    }

    /**
     * Read an array of booleans of a given length from the buffer.
     *
     * @param a the array to write to
     * @return the array
     */
    public boolean[] readBooleans(boolean[] a){
        return readBooleansRange(a, 0, a.length);
    }

    public BitBuffer writeDouble(double d){
        // doubleToLongBits folds every NaN into one canonical value, while writeFloat keeps raw
        // NaN bits.
        writeLong64(Double.doubleToLongBits(d));
        return this;
    }

    public boolean[] readBooleansRange(boolean[] a, int start, int finish){
        for(int i = start; i < finish; i++){
            a[i] = readBit();
        }
        return a;
    }

    public BitBuffer writeFloat(float f){
        writeInt32(Float.floatToRawIntBits(f));
        return this;
    }
    /**
     * Read an arbitrary precision integer encoded big endian consisting of 'length' bytes.
     *
     * @param length the number of bytes to read
     * @return the value
     */
    public BigInteger readBigInteger(int length){
        byte[] bytes = readBytes(new byte[length]);
        // Read as two's complement, so a leading byte of 0x80 or more gives a negative value; FF
        // reads as -1.
        return new BigInteger(bytes);
    }

    /**
     * Write an integer to the buffer in big-endian order.
     *
     * @param x the int to append
     * @return the updated BitBuffer
     */
    public BitBuffer writeInt32(int x){
        putByte((byte) ((x & 0xff000000) >>> 24));
        putByte((byte) ((x & 0x00ff0000) >>> 16));
        putByte((byte) ((x & 0x0000ff00) >>> 8));
        putByte((byte) ((x & 0x000000ff)));
        return this;
    }

    /**
     * Write the low bitWidth bits of the given number to the buffer, most
     * significant bit first.
     *
     * @param x the number to write
     * @param bitWidth number of bits to write
     * @return the updated buffer
     */
    public BitBuffer writeBits(int x, int bitWidth) {
        // Writes the low bitWidth bits, at most 32, and ignores the higher bits of x. For x =
        // 0xABC and 12 bits, (x & 0xFF0) >>> 4 = 0xAB is written first, then x & 0x0F = 0xC in
        // four bits.
        if (bitWidth == 0) {
            return this;
        }
        do {
            if (bitWidth > 7) {
                putByte((byte) ((x & (0xFF << (bitWidth - 8))) >>> (bitWidth - 8)));
                bitWidth -= 8;
            } else {
                // 0xFF >> (8 - bitWidth) masks the low bitWidth bits, for example 0x07 for 3.
                putByteBits((byte) (x & (0xFF >> (-(bitWidth - 8)))), bitWidth);
                bitWidth = 0;
            }
        } while (bitWidth > 0);
        return this;
    }

    /**
     * Write a 64 bit value to the buffer in big-endian byte order.
     *
     * @param x the long to append
     * @return the updated BitBuffer
     */
    public BitBuffer writeLong64(long x){
        putByte((byte) ((x & 0xff00000000000000L) >>> 56));
        putByte((byte) ((x & 0x00ff000000000000L) >>> 48));
        putByte((byte) ((x & 0x0000ff0000000000L) >>> 40));
        putByte((byte) ((x & 0x000000ff00000000L) >>> 32));
        putByte((byte) ((x & 0x00000000ff000000L) >>> 24));
        putByte((byte) ((x & 0x0000000000ff0000L) >>> 16));
        putByte((byte) ((x & 0x000000000000ff00L) >>> 8));
        putByte((byte) ((x & 0x00000000000000ffL)));
        return this;
    }

    /**
     * Write the low bitWidth bits of a long value to the buffer, most
     * significant bit first.
     *
     * @param x the long value to write
     * @param bitWidth number of bits to write
     * @return the updated buffer
     */
    public BitBuffer writeLongWidth(long x, int bitWidth){
        if (bitWidth == 0) {
            return this;
        }
        do {
            if (bitWidth > 31) {
                // Writes 32-bit chunks from the top while more than 31 bits remain. For 40 bits,
                // bits 39..8 go first, then the low 8 through writeBits. Exactly 32 bits takes one
                // writeInt32.
                writeInt32((int) ((x & (0xFFFFFFFFL << (bitWidth - 32))) >>> (bitWidth - 32)));
                bitWidth -= 32;
            } else {
                // 0xFFFFFFFFL >> (32 - bitWidth) keeps the low bitWidth bits, for example 0xFF for
                // 8.
                writeBits((int) (x & (0xFFFFFFFFL >> (-(bitWidth - 32)))), bitWidth);
                bitWidth = 0;
            }
        } while (bitWidth > 0);
        return this;
    }

    /**
     * Write the given string to the buffer in UTF-8 encoding (without a length
     * prefix)
     *
     * @param s the string to write
     * @return the updated buffer
     */
    public BitBuffer writeUtf8Raw(String s){
        // No length is written, so a reader must know the byte count, not the character count.
        final byte[] d = s.getBytes(Charset.forName("UTF-8"));
        for (byte aD : d) {
            putByte(aD);
        }
        return this;
    }

    /**
     * Read a 64 bit in big endian byte order from the buffer.
     *
     * @return the double represented by the following bytes.
     */
    public double readDouble(){
        return Double.longBitsToDouble(readLong());
    }

    /**
     * Convert the given string to ascii and write each character represented as
     * a bitWidth-length integer.
     * @param s the string to write
     * @param bitWidth number of bits per character
     * @return the updated buffer
     */
    public BitBuffer writeAsciiBits(String s, int bitWidth){
        // Characters outside ASCII are written as '?', the ASCII charset's replacement.
        byte[] bytes = s.getBytes(Charset.forName("ASCII"));
        for(byte b: bytes){
            putByteBits(b, bitWidth);
        }
        return this;
    }

    /**
     * Read a 32 bit value from the buffer in big-endian byte order.
     *
     * @return the float represented by the following bytes.
     */
    public float readFloat(){
        return Float.intBitsToFloat(readInt());
    }

    /**
     * Write the given string to the buffer in the given charset encoding
     * (without a length prefix)
     *
     * @param charset the encoding to use
     * @param s the string to write
     * @return the updated buffer
     */
    public BitBuffer writeStringRaw(String s, Charset charset){
        final byte[] d = s.getBytes(charset);
        for (byte aD : d) {
            putByte(aD);
        }
        return this;
    }

    /**
     * Return the current position of the buffer in bits.
     *
     * @return the current position in the bit stream
     */
    public abstract int position();

    /**
     * Seek to a particular point in the bitstream. This affects subsequent
     * reads.
     *
     * @param index then new place to seek to
     * @return the buffer now positioned at that index
     */
    public abstract BitBuffer seek(int index);

    /**
     * Return the length, in bits, of the bitstream
     *
     * @return length of the stream
     */
    public abstract int bitLength();

    /**
     * Get a bitstream limited to a certain length from the current position.
     *
     * @param to length limit
     * @return the new limited bit stream
     */
    public abstract BitBuffer limitTo(int to);

    /**
     * Get a new bit stream of the remainder of the bytes following from the
     * current position.
     *
     * @return the new bitstream
     */
    public abstract BitBuffer tail();

    /**
     * Return a bitstream with a different starting position backed by the same
     * byte array.
     *
     * @param start index to start new stream at
     * @return new bitstream with different start location
     */
    public abstract BitBuffer tailFrom(int start);

    /**
     * Create a slice with a biased baseOffset and length.
     *
     * @param baseOffset the baseOffset
     * @param length the length
     * @return the sliced bit stream
     */
    public abstract BitBuffer slice(int baseOffset, int length);

    /**
     * Return the maximum capacity, in bits, of this bit buffer.
     *
     * @return the maximum capacity in bits
     */
    public abstract int capacity();

    /**
     * Read the next byte from the buffer.
     *
     * @return the byte read
     */
    public abstract byte readByte();

    /**
     * Read a bitWidth-length value from the buffer as a byte.
     *
     * @param bitWidth number of bits to read
     * @return the parsed value
     */
    public abstract byte readPartialByte(int bitWidth);

    /**
     * Append a single byte to the buffer.
     *
     * @param b the byte to write
     * @return the updated buffer
     */
    public abstract BitBuffer putByte(byte b);

    /**
     * Append the given number of bits of a byte to the buffer.
     *
     * @param b the byte to write
     * @param bitWidth number of bits to write
     * @return the updated buffer
     */
    public abstract BitBuffer putByteBits(byte b, int bitWidth);

    /**
     * Append a bit to the buffer.
     *
     * @param bit the bit to write
     * @return the updated buffer
     */
    public abstract BitBuffer putBit(boolean bit);

    /**
     * Read a single bit from the buffer.
     *
     * @return the bit at the current position
     */
    public abstract boolean readBit();

}
