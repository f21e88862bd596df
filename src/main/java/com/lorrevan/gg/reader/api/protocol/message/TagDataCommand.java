/*
 * Message with command code 66 and header flag "0010" that sends data addressed to a 32-bit tag
 * id. buildBody writes the id, the raw tag bytes and a type byte. Hex text given to setHexData and
 * raw bytes given to setData both end up in tagData, the array that is actually encoded. The
 * byte-array constructor decodes the same layout with a fixed 8-byte data part, and parseBody
 * reads the reply's status plus an optional tagged option byte.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.HexUtil;
import com.lorrevan.reader.api.utils.StringUtils;
import java.util.Hashtable;

public class TagDataCommand extends BaseMessage {

    private Long tagId;
    private int option;

    private String hexData;

    private int type;

    /**
     * Shared by both setters; setData does not update hexData, so the two can differ.
     */
    private byte[] tagData;

    public Long getTagId() {
        return tagId;
    }

    public int getOption() {
        return option;
    }

    public String getHexData() {
        return hexData;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return tagData;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setHexData(String hexData) {
        // Null or empty text is ignored, keeping any earlier hexData and tagData.
        if (!StringUtils.isEmpty(hexData)) {
            this.hexData = hexData;
            this.tagData = HexUtil.hexToBytes(hexData);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setData(byte[] data) {
        this.tagData = data;
    }

    @Override
    public void parseBody() {
        Hashtable<Byte, String> destStatus = new Hashtable<Byte, String>() {
            {
                put((byte) (0x00), "Success.");
                put((byte) (0x01), "Other error.");
            }
        };
        if (data == null || data.length <= 0) {
            return;
        }

        setStatus(data[0]);

        if (destStatus.containsKey(data[0])) {
            setMessage(destStatus.get(data[0]));
        }

        if (data.length > 1) {

            BitBuffer buffer = BitBuffer.wrap(data);
            buffer.seek(8); //skip status

            int opt = buffer.readBits(8);
            // Only a first tag of 1 after the status sets option; other tags leave it unchanged.
            if (opt == 1) {
                option = buffer.readBits(8);
            }
        }
    }

    @Override
    public void buildBody() {
        BitBuffer buffer = BitBuffer.newGrowable();
        // tagId is unboxed here, so it must be set before building.
        buffer.writeLongWidth(tagId, 32);

        if (tagData != null && tagData.length > 0) {
            buffer.writeBytes(tagData);
        }

        // With two data bytes the body is 4 id bytes, 2 data bytes and the type byte, 7 bytes in
        // all.
        buffer.writeLongWidth(type, 8);

        data = buffer.toByteArray();
        length = data.length;
    }

    public TagDataCommand() {
        super();
        try {
            header = new MsgHeader();
            header.flagNibble = "0010";
            header.command = 66;
            length = 0;
        } catch (Exception ex) {

        }
    }

    public TagDataCommand(byte[] data) {
        this();
        if (data != null && data.length > 0) {
            try {
                BitBuffer buffer = BitBuffer.wrap(data);
                buffer.seek(0);
                this.tagId = buffer.readLongBits(32);
                // Exactly 8 bytes are taken as tag data here, whereas buildBody writes tagData at
                // whatever length it has.
                this.tagData = buffer.readBytes(new byte[8]);
                this.hexData = HexUtil.bytesToHex(this.tagData);
                type = buffer.readBits(8);
            } catch (Exception ignored) {
            }
        }
    }


}
