/*
 * Nine on/off choices of which extra data to report with each tag read, moved to and from a JSON
 * array of uppercase names. fromJson and toJson use the same nine names, so a set of flags
 * survives a round trip, though toJson lists names in its own fixed order without repeats.
 * applyResponse changes no flag and getData returns null.
 */
package com.zebra.rfid.ZIOTC_SDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TagMetaDataFlags {

    private boolean pc;
    private boolean crc;
    private boolean antenna;
    private boolean rssi;
    private boolean phase;
    private boolean channel;
    private boolean seenCount;
    private boolean tid;
    private boolean user;

    public TagMetaDataFlags() {
    }

    /**
     * Reads the array under the key tagMetaData; a missing key or non-array value raises
     * JSONException, which is rethrown unchecked. Names outside the nine are skipped, repeats are
     * harmless, and flags never listed stay false. Matching is exact, so lowercase names are
     * skipped too.
     */
    public static TagMetaDataFlags fromJson(JSONObject json) {
        TagMetaDataFlags metaDataFlags = new TagMetaDataFlags();
        try {
            JSONArray joMetaData = json.getJSONArray("tagMetaData");
            for (int i = 0; i < joMetaData.length(); i++) {
                switch (joMetaData.getString(i)) {
                    case "PC":
                        metaDataFlags.setPc(true);
                        break;
                    case "CRC":
                        metaDataFlags.setCrc(true);
                        break;
                    case "ANTENNA":
                        metaDataFlags.setAntenna(true);
                        break;
                    case "RSSI":
                        metaDataFlags.setRssi(true);
                        break;
                    case "PHASE":
                        metaDataFlags.setPhase(true);
                        break;
                    case "CHANNEL":
                        metaDataFlags.setChannel(true);
                        break;
                    case "SEEN_COUNT":
                        metaDataFlags.setSeenCount(true);
                        break;
                    case "TID":
                        metaDataFlags.setTid(true);
                        break;
                    case "USER":
                        metaDataFlags.setUser(true);
                        break;
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return metaDataFlags;
    }

    /**
     * Emits names in a fixed order whatever the input order was. Example: fromJson with
     * ["RSSI","PC","RSSI"] followed by toJson gives ["PC","RSSI"]. With no flag set the array is
     * empty.
     */
    public JSONArray toJson() {
        JSONArray flags = new JSONArray();
        if (this.isPc()) {
            flags.put("PC");
        }

        if (this.isCrc()) {
            flags.put("CRC");
        }

        if (this.isAntenna()) {
            flags.put("ANTENNA");
        }

        if (this.isRssi()) {
            flags.put("RSSI");
        }

        if (this.isPhase()) {
            flags.put("PHASE");
        }

        if (this.isChannel()) {
            flags.put("CHANNEL");
        }

        if (this.isSeenCount()) {
            flags.put("SEEN_COUNT");
        }

        if (this.isTid()) {
            flags.put("TID");
        }

        if (this.isUser()) {
            flags.put("USER");
        }
        return flags;
    }

    public boolean isAntenna() {
        return antenna;
    }

    public boolean isCrc() {
        return crc;
    }

    public boolean isChannel() {
        return channel;
    }

    public boolean isPc() {
        return pc;
    }

    public boolean isPhase() {
        return phase;
    }

    public boolean isRssi() {
        return rssi;
    }

    public boolean isSeenCount() {
        return seenCount;
    }

    public boolean isTid() {
        return tid;
    }

    public boolean isUser() {
        return user;
    }

    public void setAntenna(boolean anAntenna) {
        antenna = anAntenna;
    }

    public void setCrc(boolean anCrc) {
        crc = anCrc;
    }

    public void setChannel(boolean aChannel) {
        channel = aChannel;
    }

    public void setPc(boolean aPc) {
        pc = aPc;
    }

    public void setPhase(boolean aPhase) {
        phase = aPhase;
    }

    public void setRssi(boolean anRssi) {
        rssi = anRssi;
    }

    public void setSeenCount(boolean aSeenCount) {
        seenCount = aSeenCount;
    }

    public void setTid(boolean anTid) {
        tid = anTid;
    }

    public void setUser(boolean anUser) {
        user = anUser;
    }

    /**
     * Leaves every flag as it is; BlockPermaLockCommand.parse calls it with the full command line.
     */
    public void applyResponse(String cmdLine) {
    }

    public String getData() {
        return null;
    }
}
