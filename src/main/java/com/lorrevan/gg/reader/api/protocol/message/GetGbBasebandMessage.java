/*
 * Carries four baseband settings in a fixed four-byte layout: a speed-parameter byte, an
 * anti-collision byte holding two 4-bit counts, a session byte and an inventory-flag byte. decode
 * and the byte-array constructor parse that layout into the fields, and encodeResponse writes it
 * back from them; encode writes no body. Integer.MAX_VALUE in session or inventoryFlag marks a
 * value that has not been set.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

public class GetGbBasebandMessage extends BaseMessage {

    private GbBaseSpeedParam paramGbBaseSpeed;
    private GbAntiCollisionParam paramGbAntiCollision;
    /**
     * MAX_VALUE is the unset marker; while it remains, encodeResponse leaves this byte out.
     */
    private int session = Integer.MAX_VALUE;
    private int inventoryFlag = Integer.MAX_VALUE;

    public GetGbBasebandMessage(){
        try {
            header = new MsgHeader();
            header.flagNibble = "0010";
            header.command = -29;
            this.dataLength = 0;
        } catch (Exception e){
            //Ignore
        }
    }
    @Override
    public void decode() {
        // Bytes are read in order: byte 0 goes to the speed parameter, byte 1 to the
        // anti-collision parameter, and bytes 2 and 3 to session and inventoryFlag. Any reply with
        // at least one byte gets result code 0.
        if(data != null && data.length > 0){
            BitBuffer buffer = BitBuffer.wrap(data);
            buffer.seek(0);
            byte[] paramDate = new byte[1];
            buffer.readBytes(paramDate);
            paramGbBaseSpeed = new GbBaseSpeedParam(paramDate);
            byte[] params = new byte[1];
            buffer.readBytes(params);
            paramGbAntiCollision = new GbAntiCollisionParam(params);
            session = buffer.readBits(8);
            inventoryFlag = buffer.readBits(8);

            setResultCode((byte) 0);
        }

    }

    @Override
    public void encodeResponse() {
        try {
            BitBuffer buffer = BitBuffer.newGrowable();
            // Fields are positional with no tags. Leaving out an earlier one shifts every later
            // byte, so the output no longer matches the layout decode reads; only omitting
            // trailing fields keeps the layout intact.
            if(paramGbBaseSpeed != null) {
                buffer.writeBytes(paramGbBaseSpeed.encode());
            }
            if(paramGbAntiCollision != null) {
                buffer.writeBytes(paramGbAntiCollision.encode());
            }
            if(session != Integer.MAX_VALUE){
                buffer.writeLongWidth(session, 8);
            }
            if(inventoryFlag != Integer.MAX_VALUE){
                buffer.writeLongWidth(inventoryFlag, 8);
            }
            data = buffer.toByteArray();
            this.dataLength = data.length;

        } catch (Exception e){
            //Ignore
        }
    }

    /**
     * Parses the same four-byte layout as decode but sets no result code. A null or empty frame
     * leaves both params null and both ints at MAX_VALUE.
     */
    public GetGbBasebandMessage(byte[] frame){
        this();
        try{
            if(frame == null || frame.length <= 0){
                return;
            }
            BitBuffer buffer = BitBuffer.wrap(frame);
            buffer.seek(0);
            byte[] paramDate = new byte[1];
            buffer.readBytes(paramDate);
            paramGbBaseSpeed = new GbBaseSpeedParam(paramDate);
            byte[] params = new byte[1];
            buffer.readBytes(params);
            paramGbAntiCollision = new GbAntiCollisionParam(params);
            session = buffer.readBits(8);
            inventoryFlag = buffer.readBits(8);

        } catch (Exception e){
            //Ignore
        }
    }

    public int getInventoryFlag() {
        return inventoryFlag;
    }

    public GbAntiCollisionParam getParamGbAntiCollision() {
        return paramGbAntiCollision;
    }

    public GbBaseSpeedParam getParamGbBaseSpeed() {
        return paramGbBaseSpeed;
    }

    public int getSession() {
        return session;
    }

    public void setInventoryFlag(int inventoryFlag) {
        this.inventoryFlag = inventoryFlag;
    }

    public void setParamGbAntiCollision(GbAntiCollisionParam paramGbAntiCollision) {
        this.paramGbAntiCollision = paramGbAntiCollision;
    }

    public void setParamGbBaseSpeed(GbBaseSpeedParam paramGbBaseSpeed) {
        this.paramGbBaseSpeed = paramGbBaseSpeed;
    }

    public void setSession(int session) {
        this.session = session;
    }

    @Override
    public String toString() {
        return "MsgBaseGetGbBaseband{" +
                "paramGbBaseSpeed=" + this.paramGbBaseSpeed +
                ", paramGbAntiCollision=" + this.paramGbAntiCollision +
                ", session=" + this.session +
                ", inventoryFlag=" + inventoryFlag +
                "}";
    }

    @Override
    public void encode(){
    }
}
