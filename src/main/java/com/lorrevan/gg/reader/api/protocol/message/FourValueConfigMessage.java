/*
 * Carries four one-byte configuration values. encode packs them in order into a four-byte body,
 * the byte-array constructor unpacks a body with the same layout, and decode reads the device's
 * one-byte status reply. The frame constructor chains to the no-argument one, so both forms get
 * the same header.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

import java.util.HashMap;

public class FourValueConfigMessage extends BaseMessage {

    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;

    public FourValueConfigMessage(){
        try {
            header = new MsgHeader();
            header.flagNibble = "0101";
            header.command = 03;
            this.dataLength = 0;
        } catch (Exception e){
            //Ignore
        }
    }
    @Override
    public void encode() {
        BitBuffer buffer = BitBuffer.newGrowable();

        // Each value is written in 8 bits, so only 0 to 255 survives a round trip through the
        // frame constructor.
        buffer.writeLongWidth(firstValue, 8);
        buffer.writeLongWidth(secondValue, 8);
        buffer.writeLongWidth(thirdValue, 8);
        buffer.writeLongWidth(fourthValue, 8);

        data = buffer.toByteArray();
        this.dataLength = this.data.length;
    }

    @Override
    public void decode() {
        // Codes 0 to 2 have text. Any other code is still stored as the result code but leaves the
        // result message unchanged.
        HashMap<Byte, String> dicResultCode = new HashMap<Byte, String>(){
            {
                this.put((byte)0x00, "Success.");
                this.put((byte)0x01, "Save failure.");
                this.put((byte)0x02, "Other error.");
            }
        };

        if(data != null && data.length > 0){
            setResultCode(data[0]);
            if(dicResultCode.containsKey(data[0])) {
                setResultMessage(dicResultCode.get(data[0]));
            }
        }

    }

    /**
     * A null or empty frame leaves all four values at 0; otherwise bytes 0 to 3 fill them in the
     * same order encode writes them.
     */
    public FourValueConfigMessage(byte[] frame){
        this();
        try{
            if(frame == null || frame.length <= 0){
                return;
            }
            BitBuffer buffer = BitBuffer.wrap(frame);
            buffer.seek(0);
            firstValue = buffer.readBits(8);
            secondValue = buffer.readBits(8);
            thirdValue = buffer.readBits(8);
            fourthValue = buffer.readBits(8);

        } catch (Exception e){
            //Ignore
        }
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getFourthValue() {
        return fourthValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getThirdValue() {
        return thirdValue;
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public void setFourthValue(int fourthValue) {
        this.fourthValue = fourthValue;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }

    public void setThirdValue(int thirdValue) {
        this.thirdValue = thirdValue;
    }

}
