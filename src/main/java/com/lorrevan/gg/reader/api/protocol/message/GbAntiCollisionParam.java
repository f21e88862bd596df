/*
 * Holds two 4-bit counters packed into a single byte. encode writes initialCount and then
 * currentCount, and the byte-array constructor reads them back in that same order, so the two must
 * stay in step. toString labels them with their CIN and CCN names.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

public class GbAntiCollisionParam extends BaseParam {

    int initialCount;//ParamCIN
    int currentCount;//ParamCCN

    public GbAntiCollisionParam(){

    }

    public GbAntiCollisionParam(int initialCount, int currentCount){
        this.initialCount = initialCount;
        this.currentCount = currentCount;
    }

    public GbAntiCollisionParam(byte[] frame){
        if(frame == null){
            return;
        }
        try {
            BitBuffer buffer = BitBuffer.wrap(frame);
            buffer.seek(0);
            // Only the first byte of frame is used; a null frame leaves both counts at 0.
            initialCount = buffer.readBits(4);
            currentCount = buffer.readBits(4);

        } catch (Exception e) {
            //Ignore
        }
    }

    @Override
    public byte[] encode(){
        BitBuffer buffer = BitBuffer.newGrowable();

        // Each count gets 4 bits, so only 0 to 15 survives a round trip, and the two together fill
        // exactly one byte.
        buffer.writeLongWidth(initialCount, 4);
        buffer.writeLongWidth(currentCount, 4);

        return buffer.toByteArray();
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public int getInitialCount() {
        return initialCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setInitialCount(int initialCount) {
        this.initialCount = initialCount;
    }

    @Override
    public String toString() {
        return "ParamGbAntiCollision{" +
                "CIN=" + this.initialCount +
                ", CCN=" + this.currentCount +
                "}";
    }

}
