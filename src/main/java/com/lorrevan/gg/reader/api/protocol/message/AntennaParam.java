/*
 * Holds an antenna number and a value and encodes them as two bytes, antenna number first; the
 * byte-array constructor reads them back in the same order, so the pair round-trips through
 * encode.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;

public class AntennaParam
extends BaseParam
{
    private int antennaNo;
    private int value;

    @Override
    public byte[] encode()
    {
final BitBuffer buf = BitBuffer.newGrowable();
buf.writeLongWidth(this.antennaNo, 8);
buf.writeLongWidth(this.value, 8);
return buf.toByteArray();
}

public int getValue()
{
return this.value;
}

public int getAntennaNo()
{
return this.antennaNo;
}

public void setValue(final int value)
{
this.value = value;
}

public void setAntennaNo(final int antennaNo)
{
this.antennaNo = antennaNo;
}

public AntennaParam()
{
}

public AntennaParam(final int antennaNo, final int value)
{
this.antennaNo = antennaNo;
this.value = value;
}

public AntennaParam(final byte[] bytes)
{
if ((bytes != null) && (bytes.length != 0))
{
// The first byte, and the second if present, are read unsigned, so 0xC8 becomes
// 200.
this.antennaNo = bytes[0] & 0xFF;
// A one-byte array sets only antennaNo and leaves value at 0, and a null or empty array leaves
// both fields at 0.
this.value = bytes.length > 1 ? bytes[1] & 0xFF : 0;
}
}
}
