/*
 * Serialises up to five optional sections into one byte array, each introduced by a one-byte tag:
 * 1 for the access section, 2 lock, 3 write, 4 read, 5 raw hex data. toBytes checks them in that
 * fixed order, so the output order does not depend on the order the setters were called. A section
 * left null, or for the hex data left empty, is simply omitted.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.StringUtils;

public class MultiOperate extends BaseParam {
    private SizedValueBody accessSection;
    private BytePair lockSection;
    private ShortBytePair writeSection;
    private ReadSection readSection;
    private String hexData;


    @Override
    public byte[] toBytes() {
        BitBuffer buffer = BitBuffer.newGrowable();

        if (accessSection != null) {
            // Only the access section carries an explicit length: tag, then a 16-bit byte count,
            // then the body, so a 3-byte body encodes as 01, the count 3 in two bytes, then the
            // three bytes.
            buffer.writeBits(1, 8);
            byte[] value = accessSection.toBytes();
            buffer.writeBits(value.length, 16);
            buffer.writeBytes(value);
        }

        if (lockSection != null) {
            buffer.writeBits(2, 8);
            // Sections 2 to 4 follow their tag with whatever their own encoders emit, with no
            // length prefix.
            buffer.writeBytes(lockSection.encode());
        }

        if (writeSection != null) {
            buffer.writeBits(3, 8);
            buffer.writeBytes(writeSection.encode());
        }

        if (readSection != null) {
            buffer.writeBits(4, 8);
            buffer.writeBytes(readSection.toBytes());
        }

        if (!StringUtils.isEmpty(hexData)) {
            buffer.writeBits(5, 8);
            // Tag 5 is followed by the decoded hex bytes, so "0A0B" adds 05 0A 0B.
            buffer.writeBytes(HexUtil.hexToBytes(hexData));
        }

        return buffer.toByteArray();
    }

    public SizedValueBody getAccessSection() {
        return accessSection;
    }

    public String getHexData() {
        return hexData;
    }

    public ReadSection getReadSection() {
        return readSection;
    }

    public BytePair getLockSection() {
        return lockSection;
    }

    public ShortBytePair getWriteSection() {
        return writeSection;
    }

    public void setAccessSection(SizedValueBody accessSection) {
        this.accessSection = accessSection;
    }

    public void setHexData(String hexData) {
        this.hexData = hexData;
    }

    public void setReadSection(ReadSection readSection) {
        this.readSection = readSection;
    }

    public void setLockSection(BytePair lockSection) {
        this.lockSection = lockSection;
    }

    public void setWriteSection(ShortBytePair writeSection) {
        this.writeSection = writeSection;
    }
}
