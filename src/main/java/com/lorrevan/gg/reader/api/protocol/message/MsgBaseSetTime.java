/*
 * Message with command 20 and header type MSG_TYPE_0001 that sends a time as a 32-bit field. It
 * decodes a one-byte status reply, where 0 means success and 1 means other error.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import java.util.Hashtable;

public class MsgBaseSetTime
extends BaseMessage
{
    private long time;

    @Override
    public void encodeBody() {
        final BitBuffer buf = BitBuffer.newGrowable();
        // The body is four bytes whatever the time value, so bodyLength becomes 4.
        buf.writeLongBits(time, 32);
        this.body = buf.toByteArray();
        this.bodyLength = body.length;
    }

    @Override
    public void decode() {
        final Hashtable<Byte, String> codeMessage = new Hashtable<Byte, String>() {
            {
                this.put((byte) 0, "Success.");
                this.put((byte) 1, "Other error.");
            }
        };
        // A reply of any length other than one byte is ignored, leaving status and message
        // unchanged.
        if (body != null && body.length == 1) {
            setStatus(body[0]);
            if (codeMessage.containsKey(body[0])) {
                setStatusMessage(codeMessage.get(body[0]));
            }
        }
    }

    public MsgBaseSetTime() {
        // Default sent when setTime is never called; the byte-array constructor replaces it with
        // the first 32 bits of its input.
        time = 1520805210L;
        try {
            this.header = new MsgHeader();
            this.header.flagNibble = ProtocolConstants.MSG_TYPE_0001;
            this.header.command = 20;
            this.bodyLength = 0;
        }
        catch (final Exception ex) {}
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public MsgBaseSetTime(final byte[] ar) {
        this();
        if (ar != null && ar.length > 0) {
            try {
                final BitBuffer buf = BitBuffer.wrap(ar);
                buf.seek(0);
                time = buf.readLongBits(32);
            }
            catch (final Exception ex) {}
        }
    }
}
