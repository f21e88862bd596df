/*
 * Holds the settings applied when an action fails: a keep time plus up to four numbered output
 * values, and converts them to and from a byte payload. The payload starts with a 16-bit keep
 * time, followed by one 8-bit tag and 8-bit value pair for each output that is set. An output left
 * at Integer.MAX_VALUE counts as unset and is left out when encoding.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

/**
 * Fail Action Parameters
 */
public class ActionParamFail extends BaseParam {

    /**
     * Defaults to 0 and is always written, even when no output is set.
     */
    private int keepTime = 0;
    /**
     * Integer.MAX_VALUE is the "not set" marker that toBytes checks, so that value itself can
     * never be sent.
     */
    private int gpo1 = Integer.MAX_VALUE;
    private int gpo2 = Integer.MAX_VALUE;
    private int gpo3 = Integer.MAX_VALUE;
    private int gpo4 = Integer.MAX_VALUE;

    public int getGpo1() {
        return gpo1;
    }

    public int getGpo2() {
        return gpo2;
    }

    public int getGpo3() {
        return gpo3;
    }

    public int getGpo4() {
        return gpo4;
    }

    public int getKeepTime() {
        return keepTime;
    }

    public void setGpo1(int gpo1) {
        this.gpo1 = gpo1;
    }

    public void setGpo2(int gpo2) {
        this.gpo2 = gpo2;
    }

    public void setGpo3(int gpo3) {
        this.gpo3 = gpo3;
    }

    public void setGpo4(int gpo4) {
        this.gpo4 = gpo4;
    }

    public void setKeepTime(int keepTime) {
        this.keepTime = keepTime;
    }

    @Override
    public String toString() {
        return "ActionParamFail{" +
                "keepTime=" + keepTime +
                ", gpo1=" + gpo1 +
                ", gpo2=" + gpo2 +
                ", gpo3=" + gpo3 +
                ", gpo4=" + gpo4 +
                '}';
    }

    public ActionParamFail() {
    }

    /**
     * A null or empty array leaves every field at its default; otherwise the same layout that
     * toBytes writes is read back.
     */
    public ActionParamFail(byte[] pData) {
        if (pData == null || pData.length == 0) {
            return;
        }
        BitBuffer bb = BitBuffer.wrap(pData);
        bb.seek(0);
        this.keepTime = bb.readBits(16);
        // The loop stops once the bit position, counted in whole bytes, reaches the array length.
        // For example, 6 bytes hold the keep time plus two tag and value pairs.
        while ((bb.position() / 8) < pData.length) {
            int type = bb.readBits(8);
            // A tag other than 1 to 4 consumes only its own byte, and the next byte is then read
            // as a tag.
            switch (type) {
                case 1:
                    this.gpo1 = bb.readBits(8);
                    break;
                case 2:
                    this.gpo2 = bb.readBits(8);
                    break;
                case 3:
                    this.gpo3 = bb.readBits(8);
                    break;
                case 4:
                    this.gpo4 = bb.readBits(8);
                    break;
            }
        }
    }

    @Override
    public byte[] toBytes() {
        BitBuffer bb = BitBuffer.newGrowable();
        // For example, keepTime 10 with only gpo2 = 1 encodes as 4 bytes: two for the keep time,
        // then tag 2, then value 1.
        bb.writeLongWidth(this.keepTime, 16);
        if (Integer.MAX_VALUE != this.gpo1) {
            bb.writeBits(1, 8);
            bb.writeBits(this.gpo1, 8);
        }
        if (Integer.MAX_VALUE != this.gpo2) {
            bb.writeBits(2, 8);
            bb.writeBits(this.gpo2, 8);
        }
        if (Integer.MAX_VALUE != this.gpo3) {
            bb.writeBits(3, 8);
            bb.writeBits(this.gpo3, 8);
        }
        if (Integer.MAX_VALUE != this.gpo4) {
            bb.writeBits(4, 8);
            bb.writeBits(this.gpo4, 8);
        }
        return bb.toByteArray();
    }
}
