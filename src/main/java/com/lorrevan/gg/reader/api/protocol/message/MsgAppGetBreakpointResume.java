/*
 * Message with command 24 and header type MSG_TYPE_0001 that carries one on/off byte. The request
 * body stays empty, while encodeResponse writes the byte into the body. decode and the byte-array
 * constructor both read it back from offset 0.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

public class MsgAppGetBreakpointResume
extends BaseMessage
{
    private int onOrOff;

    public MsgAppGetBreakpointResume() {
        try {
            this.header = new MsgHeader();
            this.header.flagNibble = ProtocolConstants.MSG_TYPE_0001;
            this.header.command = 24;
            this.bodyLength = 0;
        }
        catch (Exception e) {}
    }

    @Override
    public void encodeBody() {}

@Override
public void encodeResponse()
{
try
{
final BitBuffer buf = BitBuffer.newGrowable();
buf.writeBits(this.onOrOff, 8);
this.body = buf.toByteArray();
// The body holds exactly the one byte just written, so bodyLength becomes 1.
this.bodyLength = this.body.length;
}

catch (Exception e) {}
}

@Override
public void decode()
{
if ((this.body != null) && (this.body.length > 0))
{
final BitBuffer buf = BitBuffer.wrap(this.body);
buf.seek(0);
this.onOrOff = buf.readBits(8);
// Status is set to 0 for any non-empty body, because no status code is read from the body; an
// empty or null body leaves status untouched.
this.setStatus((byte) 0);
}
}

public int getOnOrOff()
{
return this.onOrOff;
}

public void setOnOrOff(final int onOrOff)
{
this.onOrOff = onOrOff;
}

@Override
public String toString()
{
return "MsgAppGetBreakpointResume{onOrOff=" + this.onOrOff + '}';
}

public MsgAppGetBreakpointResume(final byte[] msgData)
{
this();
if ((msgData != null) && (msgData.length > 0))
{
try
{
final BitBuffer buf = BitBuffer.wrap(msgData);
buf.seek(0);
this.onOrOff = buf.readBits(8);
}

catch (Exception e) {}
}
}
}
