/*
 * Carries a charging-case status message whose body is a fixed 4-byte layout: 16-bit voltage,
 * 8-bit charge quantity and 8-bit charge state. The no-argument constructor sets the header (flag
 * nibble "0001", command 0x57), and the byte-array constructor builds on it. That constructor and
 * decode() parse the same layout, one from a given buffer and the other from the inherited data
 * field. encode() writes the three fields back into data in the same order and sets length to
 * match.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

/**
 * 获取L或X充电仓信息
 * <pre>
 * 项目				长度（字节）
 * 电池电压			2
 * 电池电量			1
 * 充电状态			1
 * </pre>
 */

public class AirPortStatus extends BaseMessage {

    private int voltage;
    private int electricQuantity;
    private int chargeState;

    public AirPortStatus(byte[] buffer) {
        // Runs the no-argument constructor first, so a parsed instance carries the same header as
        // a new request.
        this();
        try {

            if (null != buffer) {
                if (buffer.length > 0) {
                    // Parses from offset 0 in layout order; an exception from the reads is
                    // swallowed, and any field not yet read keeps 0.
                    BitBuffer byteBuffer = BitBuffer.wrap(buffer);
                    byteBuffer.seek(0);
                    this.voltage = byteBuffer.readBits(16);
                    this.electricQuantity = byteBuffer.readBits(8);
                    this.chargeState = byteBuffer.readBits(8);
                }

            }
        } catch (Exception exp) {
        }

    }

    /**
     * <p>
     * Description: 获取L或X充电仓信息
     * </p>
     */
    public AirPortStatus() {
        super();

        try {

            MsgHeader msgHeader = new MsgHeader();
            msgHeader.flagNibble = "0001";
            msgHeader.command = 0x57;
            this.header = msgHeader;
            this.length = 0;

        } catch (Exception exp) {
        }
    }

    @Override
    public void encode() {

        try {

            BitBuffer buffer = BitBuffer.newGrowable();
            buffer.writeBits(this.voltage, 16);
            buffer.writeBits(this.electricQuantity, 8);
            buffer.writeBits(this.chargeState, 8);
            // The body is 2 + 1 + 1 = 4 bytes, and length is taken from it so the message length
            // matches data.
            this.data = buffer.toByteArray();
            this.length = this.data.length;

        } catch (Exception exp) {
        }
    }

    public void decode() {

        if (null != this.data && this.data.length > 0) {
            BitBuffer buffer = BitBuffer.wrap(data);
            buffer.seek(0);
            this.voltage = buffer.readBits(16);
            this.electricQuantity = buffer.readBits(8);
            this.chargeState = buffer.readBits(8);
            // Result 0 is set only after a non-empty body is parsed; null or empty data leaves the
            // fields and the result untouched.
            this.setResult((byte) 0x00);
        }
    }


    public int getChargeState() {
        return chargeState;
    }

    public int getElectricQuantity() {
        return electricQuantity;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setChargeState(int chargeState) {
        this.chargeState = chargeState;
    }

    public void setElectricQuantity(int electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    @Override
    public String toString() {
        return "MsgAppGetLxAirPortParam{" +
                "voltage=" + voltage +
                ", electricQuantity=" + electricQuantity +
                ", chargeState=" + chargeState +
                '}';
    }

    @Override
    public void reset() {
    }
}
