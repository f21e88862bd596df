/*
 * Decodes one tag read report from the device into fields. parsePayload reads a fixed head of tag
 * type, a 16-bit length-prefixed EPC and an antenna id, then a run of type-tagged optional values
 * until the payload ends. The EPC becomes a hex string and, for tag type 0, is also unpacked by
 * sixBitToAscii into tid. Timestamps are formatted with dateFormat, so any setDateFormat call must
 * come before parsePayload. buildBody adds nothing of its own, and the setters let callers fill
 * the fields directly.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.DateUtils;
import com.lorrevan.reader.api.utils.HexUtil;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

public class TagReadLog extends BaseMessage {
    private int tagType;
    private String epc;
    private byte[] epcBytes;
    private String tid;
    private int antId;
    private int rssi;
    private int childAntId;
    private String strUtc;
    private Long frequencyPoint;
    private int phase;
    private int rssidBm;

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * Formats the type 7 timestamp in parsePayload; replacing it changes strUtc only for payloads
     * parsed afterwards.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String readerSerialNumber;

    /**
     * Unpacks bytes1 as packed 6-bit values and adds 0x20 to each, so values 0 to 63 become ASCII
     * 0x20 to 0x5F. The output holds bits/6 characters when that is 10, otherwise one fewer. For
     * example, 8 bytes give 64/6 = 10 characters, while 12 bytes give 96/6 = 16, so 15.
     */
    private String sixBitToAscii(byte[] bytes1) {
        byte[] bytes2;
        BitBuffer bb = BitBuffer.wrap(bytes1);
        byte[] chars = new byte[(bytes1.length * 8) / 6];
        if (chars.length == 10) {
            bytes2 = new byte[10];
        } else {
            bytes2 = new byte[chars.length - 1];
        }

        // i counts bits consumed, advancing by 4 or 6 to match each read, so the loop ends once
        // all bytes1.length * 8 bits are used.
        for (int i = 0; i < bytes1.length * 8; ) {
            int postion = bb.position();
            if (postion == 60 || postion == 124) {
                // 4 bits at bit positions 60 and 124 are skipped
                bb.readByteAt(4);
                i += 4;
            } else {
                byte oneByte = bb.readPartialByte(6);
                // The slot is bb.position()/6 - 1 after the read, so a read ending at bit 6 fills
                // index 0.
                bytes2[bb.position() / 6 - 1] = (byte) (oneByte + 0x20);
                i += 6;

            }
        }
        return new String(bytes2, StandardCharsets.US_ASCII);
    }

    public void setEpc(String epc) {
        this.epc = epc;
    }

    public void setFrequencyPoint(Long frequencyPoint) {
        this.frequencyPoint = frequencyPoint;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setReaderSerialNumber(String readerSerialNumber) {
        this.readerSerialNumber = readerSerialNumber;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setRssidBm(int rssidBm) {
        this.rssidBm = rssidBm;
    }


    public void setStrUtc(String strUtc) {
        this.strUtc = strUtc;
    }


    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setEpcBytes(byte[] epcBytes) {
        this.epcBytes = epcBytes;
    }

    public String toHexString() {
        return "HexString{" + HexUtil.bytesToHex(this.data) +
            "}";
    }


    @Override
    public void parsePayload() {
        if (data == null || data.length <= 0) {
            return;
        }

        final BitBuffer bb = BitBuffer.wrap(data);
        bb.seek(0);

        tagType = (int) bb.readBits(8);

        // The EPC length is in bytes. A zero length leaves epc and tid null, but parsing still
        // goes on to read the antenna id.
        final int epcLength = (int) bb.readBits(16);
        epcBytes = new byte[epcLength];
        epcBytes = bb.readBytes(epcBytes);
        if (epcBytes.length > 0) {
            this.epc = HexUtil.bytesToHex(epcBytes);
            if (tagType == 0x00) {
                this.tid = sixBitToAscii(epcBytes);
            }
        }

        antId = (int) bb.readBits(8);

        // Each optional value is an 8-bit type followed by its value. A type not listed below
        // consumes nothing more, so the next byte is read as the following type.
        while (bb.position() / 8 < data.length) {
            int messageType = (int) bb.readBits(8);
            switch (messageType) {
                case 1:          // RSSI
                    rssi = (int) bb.readBits(8);
                    break;
                case 6:         //Child AntId
                    childAntId = (int) bb.readBits(8);
                    break;
                case 7: {        //Time Stamp
                    long seconds = bb.readLong(32);
                    long ms = bb.readLong(32);
                    // The first word is taken as seconds and the second is divided by 1000 before
                    // being added as milliseconds: seconds 10 and a second word of 500000 give
                    // 10500 ms.
                    long utc = seconds * 1000 + ms / 1000;
                    Date date = DateUtils.dateFromMillisInZone(utc, TimeZone.getDefault());
                    strUtc = dateFormat.format(date);
                    break;
                }
                case 8:          //Frequency point
                    frequencyPoint = bb.readLongBits(32);
                    break;

                case 9:         //Phase
                    phase = (int) bb.readBits(8);
                    break;
                case 20:        //RSSI in dBm
                    // Type 20 is the only value read with readSignedBits, as a 16-bit field.
                    rssidBm = (int) bb.readSignedBits(16);
                    break;
            }
        }
    }


    @Override
    public void buildBody() {
        super.buildBody();
    }

    public int getAntId() {
        return antId;
    }

    public int getChildAntId() {
        return childAntId;
    }

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    public String getEpc() {
        return epc;
    }

    public Long getFrequencyPoint() {
        return frequencyPoint;
    }

    public int getPhase() {
        return phase;
    }


    public String getReaderSerialNumber() {
        return readerSerialNumber;
    }

    public int getRssi() {
        return rssi;
    }

    public int getRssidBm() {
        return rssidBm;
    }

    @Override
    public String toString() {
        return "LogBaseTLInfo{" +
            "tagType=" + tagType +
            ", epc='" + epc + '\'' +
            ", bEpc=" + Arrays.toString(epcBytes) +
            ", tid='" + tid + '\'' +
            ", antId=" + antId +
            ", rssi=" + rssi +
            ", childAntId=" + childAntId +
            ", strUtc='" + strUtc + '\'' +
            ", frequencyPoint=" + frequencyPoint +
            ", phase=" + phase +
            ", dateFormat=" + dateFormat +
            ", rssidBm=" + rssidBm +
            ", readerSerialNumber='" + readerSerialNumber + '\'' +
            '}';
    }

    public String getStrUtc() {
        return strUtc;
    }

    public int getTagType() {
        return tagType;
    }

    public String getTid() {
        return tid;
    }

    public byte[] getEpcBytes() {
        return epcBytes;
    }


    public void setAntId(int antId) {
        this.antId = antId;
    }

    public void setChildAntId(int childAntId) {
        this.childAntId = childAntId;
    }


}
