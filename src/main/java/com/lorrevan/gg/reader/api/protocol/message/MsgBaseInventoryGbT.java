/*
 * Builds command 112 with header type MSG_TYPE_0010 from an antenna-enable value, an inventory
 * mode and an optional timeout, and reads back a one-byte status reply. encodeBody and the
 * byte-array constructor share one layout: a 32-bit antenna-enable field, an 8-bit mode, then
 * tagged fields, where tag 23 comes before a 32-bit timeout. A timeout of Integer.MAX_VALUE means
 * not set, so tag 23 is left out.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import java.util.Hashtable;

public class MsgBaseInventoryGbT
extends BaseMessage
{
    /**
     * Boxed, and encodeBody writes it as the first 32-bit field; for example, 3L puts bits 0 and 1
     * in that field.
     */
    private Long antennaEnable;
    private int inventoryMode;
    private int antennaId;
    private int timeout;

    @Override
    public void encodeBody() {
        try {
            final BitBuffer buf = BitBuffer.newGrowable();
            buf.writeLongWidth(antennaEnable, 32);
            buf.writeLongWidth(inventoryMode, 8);
            // Integer.MAX_VALUE is the not-set marker from the constructor, so a timeout equal to
            // it can't be sent.
            if (timeout != Integer.MAX_VALUE) {
                buf.writeBits(23, 8);
                buf.writeBits(timeout, 32);
            }
            this.body = buf.toByteArray();
            this.bodyLength = body.length;
        }
        catch (final Exception ex) {}
    }

    @Override
    public void decode() {
        // Maps the reply status byte to text for codes 0 through 6.
        final Hashtable<Byte, String> codeMessage = new Hashtable<Byte, String>() {
            {
                this.put((byte) 0, "Success.");
                this.put((byte) 1, "Antenna port parameter error.");
                this.put((byte) 2, "Filter parameter error.");
                this.put((byte) 3, "TID parameter error.");
                this.put((byte) 4, "User parameter error.");
                this.put((byte) 5, "Reserve parameter error.");
                this.put((byte) 6, "Other error.");
            }
        };
        // Only a body of exactly one byte counts as a status reply; any other length leaves status
        // and message unchanged. A status outside 0..6 is stored with no message.
        if (body != null && body.length == 1) {
            setStatus(body[0]);
            if (codeMessage.containsKey(body[0])) {
                setStatusMessage(codeMessage.get(body[0]));
            }
        }
    }

    public MsgBaseInventoryGbT() {
        timeout = Integer.MAX_VALUE;
        try {
            this.header = new MsgHeader();
            this.header.flagNibble = ProtocolConstants.MSG_TYPE_0010;
            this.header.command = 112;
            this.bodyLength = 0;
        }
        catch (final Exception ex) {}
    }

    public Long getAntennaEnable() {
        return antennaEnable;
    }

    public void setAntennaEnable(Long antennaEnable) {
        this.antennaEnable = antennaEnable;
    }

    public int getInventoryMode() {
        return inventoryMode;
    }

    public void setInventoryMode(int inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    public int getAntennaId() {
        return antennaId;
    }

    public void setAntennaId(int antennaId) {
        this.antennaId = antennaId;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        return "MsgBaseInventoryGbT{antennaEnable=" + antennaEnable + ", inventoryMode=" + inventoryMode + ", timeout=" + timeout + '}';
    }

    public MsgBaseInventoryGbT(final byte[] msgData) {
        this();
        if (msgData != null && msgData.length > 0) {
            try {
                final BitBuffer buf = BitBuffer.wrap(msgData);
                buf.seek(0);
                antennaEnable = buf.readLongBits(32);
                inventoryMode = buf.readBits(8);
                // position() counts bits, so dividing by 8 compares bytes read with the data
                // length; the loop ends once every byte is used.
                while (buf.position() / 8 < msgData.length) {
                    // Any tag other than 23 consumes only its own byte, so the byte after it is
                    // read as the next tag.
                    final int ipo = buf.readByte();
                    switch (ipo) {
                        case 23: {
                            timeout = buf.readBits(32);
                            break;
                        }
                    }
                }
            }
            catch (final Exception ex) {}
        }
    }
}
