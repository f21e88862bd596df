/*
 * Keeps a byte array behind the bit-stream base class and grows it whenever a raw read or write
 * reaches a byte index past its end. Lengths given to the base class are in bits. tail, tailFrom
 * and slice all build ByteBitBuffer views over the same array, each given a bit length and a bit
 * offset.
 */
package com.lorrevan.reader.api.utils;

/**
 * 按需扩容的字节存储，长度以位计
 */
public class GrowableByteBlock extends AbstractBitStream{
    private static final int DEFAULT_SIZE = 256;
    private byte [] data;

    protected GrowableByteBlock(int totalByteNumber){
        data = new byte[bitsToBytes(totalByteNumber)];
    }

    protected GrowableByteBlock(){
        data = new byte[DEFAULT_SIZE];
    }

    /**
     * Rounds a bit count up to whole bytes; 12 bits gives mod 4, patch 4 and (12+4)/8 = 2 bytes.
     */
    private static int bitsToBytes(int totalBitNumber){
        int mod = totalBitNumber%8;
        int patch = 8-mod;
        return (totalBitNumber+patch)/8;
    }

    @Override
    protected void writeRawByte(int index, byte b){
        if(index>=data.length){
            ensureCapacity(index+1);
        }
        data[index] = b;
    }

    @Override
    protected byte readRawByte(int index){
        if(index>=data.length){
            ensureCapacity(index+1);
        }
        return data[index];
    }


    @Override
    protected int getBufferLength(){
        return data.length*8;
    }

    /**
     * Grows to exactly the requested byte count, so touching index 300 on a 256-byte block leaves
     * 301 bytes with the old contents at the front.
     */
    private void ensureCapacity(int targetCapacityInBytes){
        byte [] old = data;
        data = new byte[targetCapacityInBytes];
        System.arraycopy(old, 0, data, 0, old.length);
    }

    @Override
    public BitBuffer tail(){
        return new ByteBitBuffer(data,bitLength()-position(),position());
    }

    @Override
    public BitBuffer tailFrom(int bitOffsetFromStart){
        return slice(bitOffsetFromStart, bitLength()-bitOffsetFromStart);
    }

    @Override
    public BitBuffer slice(int bitOffsetFromStart, int maxLength){
        return new ByteBitBuffer(data, Math.min(maxLength,  bitLength()-bitOffsetFromStart),bitOffsetFromStart);
    }
}
