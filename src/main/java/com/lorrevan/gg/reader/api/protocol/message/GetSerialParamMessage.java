/*
 * Carries the serial baud-rate setting as a single byte. encodeResponse writes serialBaudrate into
 * a one-byte body, while decode and the byte-array constructor read byte 0 back into it. encode
 * writes nothing.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

/**
 * Get serial port attribute message
 * MsgAppGetSerialParam
 * */
public class GetSerialParamMessage extends BaseMessage {

    private int serialBaudrate;

    public GetSerialParamMessage(){
        try {
            header = new MsgHeader();
            header.flagNibble = "0001";
            header.command = 03;
            this.dataLength = 0;
        } catch (Exception e){
            //Ignore
        }
    }
    @Override
    public void encodeResponse() {
        try {
            BitBuffer buffer = BitBuffer.newGrowable();
            // Only 8 bits are written, so values above 255 do not come back unchanged through
            // decode.
            buffer.writeLongWidth(serialBaudrate, 8);
            data = buffer.toByteArray();
            this.dataLength = data.length;

        } catch (Exception e){
            //Ignore
        }
    }

    @Override
    public void decode() {
        if(data != null && data.length > 0){
            BitBuffer buffer = BitBuffer.wrap(data);
            buffer.seek(0);
            // Any non-empty reply counts as success with result code 0; bytes after the first are
            // ignored.
            serialBaudrate = buffer.readBits(8);

            setResultCode((byte) 0);
        }

    }

    @Override
    public void encode(){
    }

    /**
     * Same read as decode but without setting a result code; a null or empty frame leaves the
     * value at 0.
     */
    public GetSerialParamMessage(byte[] frame){
        this();
        try{
            if(frame == null || frame.length <= 0){
                return;
            }
            BitBuffer buffer = BitBuffer.wrap(frame);
            buffer.seek(0);
            serialBaudrate = buffer.readBits(8);

        } catch (Exception e){
            //Ignore
        }
    }

    public int getSerialBaudrate() {
        return serialBaudrate;
    }

    public void setSerialBaudrate(int serialBaudrate) {
        this.serialBaudrate = serialBaudrate;
    }

    @Override
    public String toString() {
        return "MsgAppGetSerialParam{" +
                "serialBaudrate=" + this.serialBaudrate +
                "}";
    }

}
