/*
 * Message with command 43 and header type MSG_TYPE_0001 that sends a mode byte and, for mode 1
 * only, tagged fields. It decodes a reply made of a status byte followed by the same tags. Tags 1
 * and 2 carry one-byte min and max values; tags 3 and 4 carry a 16-bit byte count, then that many
 * UTF-8 bytes for name and version. Integer.MAX_VALUE marks min and max as not set, both when
 * encoding and after decoding a reply that omits them.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.StringUtils;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

public class MsgBaseOperateResult extends BaseMessage {
    private int mode;
    private int minValue;
    private int maxValue;

    public MsgBaseOperateResult() {
        // These not-set markers make encodeBody omit tags 1 and 2 until a setter stores another
        // value.
        minValue = Integer.MAX_VALUE;
        maxValue = Integer.MAX_VALUE;
        try {
            this.header = new MsgHeader();
            this.header.flagNibble = ProtocolConstants.MSG_TYPE_0001;
            this.header.command = 43;
            this.bodyLength = 0;
        } catch (final Exception ignored) {
        }
    }

    private String name;
    private String version;

    @Override
    public void encodeBody() {
        final BitBuffer buf = BitBuffer.newGrowable();
        buf.writeLongWidth(mode, 8);
        // Any mode other than 1 yields a one-byte body holding only the mode; min, max, name and
        // version are not sent.
        if (mode != 1) {
            this.body = buf.toByteArray();
            this.bodyLength = body.length;
            return;
        }
        if (minValue != Integer.MAX_VALUE) {
            buf.writeBits(1, 8);
            buf.writeLongWidth(minValue, 8);
        }
        if (maxValue != Integer.MAX_VALUE) {
            buf.writeBits(2, 8);
            buf.writeLongWidth(maxValue, 8);
        }
        // Tags 3 and 4 are written in every mode-1 body; when StringUtils.isEmpty reports the
        // string empty, the tag is followed by a zero length and no bytes.
        if (!StringUtils.isEmpty(name)) {
            buf.writeBits(3, 8);
            // The length is the UTF-8 byte count, not the character count: a name of "é" gives 2.
            buf.writeBits(name.getBytes(StandardCharsets.UTF_8).length, 16);
            buf.writeUtf8(name);
        }
        else {
            buf.writeBits(3, 8);
            buf.writeBits(0, 16);
        }
        if (!StringUtils.isEmpty(version)) {
            buf.writeBits(4, 8);
            buf.writeBits(version.getBytes(StandardCharsets.UTF_8).length, 16);
            buf.writeUtf8(version);
        }
        else {
            buf.writeBits(4, 8);
            buf.writeBits(0, 16);
        }
        this.body = buf.toByteArray();
        this.bodyLength = body.length;
    }

    @Override
    public void decode() {
        final Hashtable<Byte, String> codeMessage = new Hashtable<Byte, String>() {
            {
                this.put((byte) 0, "Success.");
                this.put((byte) 2, "Failed.");
            }
        };
        if (body != null && body.length > 0) {
            // Parsing starts at bit 0; the status byte comes first, so the tag loop begins at byte
            // 1.
            final int por = 0;
            final BitBuffer buf = BitBuffer.wrap(body);
            buf.seek(por);
            setStatus((byte) buf.readBits(8));
            // Only codes 0 and 2 have text; other codes keep whatever status message was already
            // set.
            if (codeMessage.containsKey(getStatus())) {
                setStatusMessage(codeMessage.get(getStatus()));
            }
            // Optional tagged fields follow the status byte
            while (buf.position() / 8 < body.length) {
                final int rpor = buf.readBits(8);
                switch (rpor) {
                    case 1: {
                        minValue = buf.readBits(8);
                        break;
                    }
                    case 2: {
                        maxValue = buf.readBits(8);
                        break;
                    }
                    case 3: {
                        final int len = buf.readBits(16);
                        // A zero length means the field was sent empty, so name keeps its previous
                        // value rather than becoming an empty string.
                        if (len <= 0) {
                            break;
                        }
                        try {
                            name = new String(buf.readBytes(new byte[len]), "UTF-8");
                        }
                        catch (UnsupportedEncodingException e) {
                            // UTF-8 is a charset every JVM must support, so this branch only
                            // satisfies the checked exception.
                            throw new RuntimeException(e);
                        }
                        break;
                    }
                    case 4: {
                        final int len = buf.readBits(16);
                        // Same rule as tag 3: a zero length leaves version unchanged.
                        if (len <= 0) {
                            break;
                        }
                        try {
                            version = new String(buf.readBytes(new byte[len]), "UTF-8");
                        }
                        catch (UnsupportedEncodingException e) {
                            throw new RuntimeException(e);
                        }
                        break;
                    }
                    // An unknown tag consumes only its own byte, and the loop reads the next byte
                    // as a tag.
                    default:
                        continue;
                }
            }
        }
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
