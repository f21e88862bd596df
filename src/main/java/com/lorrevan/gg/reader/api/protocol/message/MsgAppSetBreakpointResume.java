/*
 * Message with command 24's counterpart, command 15, and header type MSG_TYPE_0001 whose body
 * encoding and decoding are left to BaseMessage; the byte-array constructor ignores its data and
 * only builds the header.
 */
package com.lorrevan.gg.reader.api.protocol.message;

public class MsgAppSetBreakpointResume
extends BaseMessage
{
    public MsgAppSetBreakpointResume() {
        try {
            this.header = new MsgHeader();
            this.header.flagNibble = ProtocolConstants.MSG_TYPE_0001;
            this.header.command = 15;
            this.bodyLength = 0;
        }
        catch (Exception e) {}
    }

    @Override
    public void encodeBody() {
        super.encodeBody();
    }

@Override
public void decode()
{
super.decode();
}

public MsgAppSetBreakpointResume(final byte[] msgData)
{
this();
}
}
