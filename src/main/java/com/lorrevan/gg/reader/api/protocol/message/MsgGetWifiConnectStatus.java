/*
 * Builds and reads the message that carries a WiFi hotspot name. The constructor fixes the header,
 * and buildPayload encodes hotspotName as a 16-bit byte count followed by its UTF-8 bytes.
 * parsePayload and the byte-array constructor decode that same layout back into hotspotName. Both
 * directions work through data and length, so data must hold the payload before parsePayload is
 * called.
 */
package com.lorrevan.gg.reader.api.protocol.message;

import com.lorrevan.reader.api.utils.BitBuffer;
import com.lorrevan.reader.api.utils.StringUtils;

public class MsgGetWifiConnectStatus extends BaseMessage {

    private String hotspotName;   //WiFi热点名称

    public MsgGetWifiConnectStatus() {
        try {
            header = new MsgHeader();
            header.flagNibble = "0001";
            header.command = 52;
            length = 0;
        } catch (Exception e) {
        }
    }

    @Override
    public void buildBody() {
    }

    @Override
    public void buildPayload() {
        try {
            BitBuffer bitBuffer = BitBuffer.newGrowable();
            //WiFi热点长度
            if (!StringUtils.isEmpty(hotspotName)) {
                // The prefix counts UTF-8 bytes, not characters, so "café" writes 5, matching what
                // writeUtf8 emits. A null or empty name writes neither prefix nor name.
                bitBuffer.writeBits(hotspotName.getBytes("UTF-8").length, 16);
                //值
                bitBuffer.writeUtf8(hotspotName);
            }
            data = bitBuffer.toByteArray();
            length = data.length;
        } catch (Exception e) {
        }
    }

    @Override
    public void parsePayload() {
        if (data != null && data.length > 0) {
            BitBuffer bb = BitBuffer.wrap(data);
            bb.seek(0);

            //WiFi热点长度
            int hotspotNameLength = (int) bb.readBits(16);
            //值
            try {
                if (hotspotNameLength > 0) {
                    byte[] bytes = new byte[hotspotNameLength];
                    bytes = bb.readBytes(bytes);
                    hotspotName = new String(bytes, "UTF-8");
                } else {
                    // A zero length becomes the placeholder text 未连接 (not connected) instead of an
                    // empty string.
                    hotspotName = "未连接";
                }
            } catch (Exception e) {
            }
            // The status code is set to 0 for any non-empty payload, whether or not the name was
            // decoded.
            setStatusCode((byte) 0);
        }
    }

    public String getHotspotName() {
        return hotspotName;
    }

    public void setHotspotName(String hotspotName) {
        this.hotspotName = hotspotName;
    }

    @Override
    public String toString() {
        return "MsgAppGetWifiConnectStatus{" +
            "hotspotName='" + hotspotName + '\'' +
            '}';
    }

    public MsgGetWifiConnectStatus(byte[] payload) {
        this();
        if (payload != null && payload.length > 0) {
            try {
                BitBuffer bb = BitBuffer.wrap(payload);
                bb.seek(0);
                int hotspotNameLength = (int) bb.readBits(16);
                // Unlike parsePayload, a zero length here leaves hotspotName null rather than
                // setting the placeholder.
                if (hotspotNameLength > 0) {
                    byte[] bytes = new byte[hotspotNameLength];
                    bytes = bb.readBytes(bytes);
                    hotspotName = new String(bytes, "UTF-8");
                }
            } catch (Exception ex) {
            }
        }
    }
}
