/*
 * Encodes a flag byte and, when an AntennaParam is attached, a tag byte of 1 followed by that
 * parameter's two bytes. For example, flag 0 with antenna 1 and value 30 gives 00 01 01 1E.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

public class MsgBaseSetParam
extends BaseParam
{
    private int flag;
    private AntennaParam param;

    @Override
    public byte[] encode()
    {
final BitBuffer buf = BitBuffer.newGrowable();
buf.writeLongWidth(this.flag, 8);
if (this.param != null)
{
buf.writeBits(1, 8);
buf.writeBytes(this.param.encode());
}
return buf.toByteArray();
}

public int getFlag()
{
return this.flag;
}

public AntennaParam getParam()
{
return this.param;
}

public void setFlag(final int flag)
{
this.flag = flag;
}

public void setParam(final AntennaParam param)
{
this.param = param;
}
}
