/*
 * Sends a work mode with an optional extra value and reads a one-byte status reply. encode writes
 * workMode, then a type byte of 1 and extraValue only when extraValue differs from
 * Integer.MAX_VALUE. The byte-array constructor reads the same layout back, so MAX_VALUE means the
 * extra value is absent on both sides.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

import java.util.Hashtable;

public class ResultCodeMessage extends BaseMessage {

    private int workMode;
    private int extraValue = Integer.MAX_VALUE;

    public ResultCodeMessage(){
        try {
            header = new MsgHeader();
            header.flagNibble = "0001";
            header.command = 0x15;

            this.dataLength = 0;
        } catch (Exception e){
            //Ignore
        }
    }
    @Override
    public void decode() {
        Hashtable<Byte, String> resultMap = new Hashtable<Byte, String>(){
            {
                this.put((byte)0x00, "Success.");
                this.put((byte)0x01, "Other error.");
            }
        };

        // Only a reply of exactly one byte is read. Codes 0 and 1 get text; other codes are stored
        // but keep the previous message.
        if(data != null && data.length == 1){
            setResultCode(data[0]);
            if(resultMap.containsKey(data[0])) {
                setResultMessage(resultMap.get(data[0]));
            }
        }

    }

    @Override
    public void encode() {
        BitBuffer buffer = BitBuffer.newGrowable();

        buffer.writeIntBits(workMode, 8);
        // 0x7fffffff equals Integer.MAX_VALUE, the unset marker, so a message built without
        // setExtraValue encodes as just the workMode byte.
        if(0x7fffffff != extraValue){
            buffer.writeBits(1, 8);
            buffer.writeLongWidth(extraValue, 8);
        }

        data = buffer.toByteArray();
        this.dataLength = this.data.length;
    }

    public ResultCodeMessage(byte[] frame){
        this();
        try{
            if(frame == null || frame.length <= 0){
                return;
            }
            BitBuffer buffer = BitBuffer.wrap(frame);
            buffer.seek(0);

            // workMode is byte 0. The loop below compares the position, counted in bits and
            // divided by 8, against the frame length. For example, frame {2, 1, 7} gives workMode
            // 2, then type 1 and extraValue 7, and ends at byte 3, while frame {2} skips the loop
            // entirely.
            workMode = buffer.readBits(8);
            // Optional fields: a type byte followed by its value
            while(buffer.position()/8 < frame.length){
                int type = buffer.readBits(8);
                // Only type 0x01 is recognized. For any other type, just that one byte is consumed
                // and the loop goes on.
                if(type == 0x01){
                    extraValue = buffer.readBits(8);
                }
            }

        } catch (Exception e){
            //Ignore
        }
    }

    public int getWorkMode() {
        return workMode;
    }

    public int getExtraValue() {
        return extraValue;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public void setExtraValue(int extraValue) {
        this.extraValue = extraValue;
    }
}
