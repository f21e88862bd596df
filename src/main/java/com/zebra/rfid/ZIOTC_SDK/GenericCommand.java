/*
 * Turns a comma-separated tag report line into positions of known field labels, so callers can
 * pick values by position. parse splits the line once, records where each label token such as
 * "EPCId:" or "RSSI:" sits, flags the word untraceable, and gathers tag-operation status tokens
 * into two parallel arrays.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class GenericCommand extends BaseMetadataCommand {
    /**
     * Each index is the position of the label token itself, not of its value, and starts at -1; a
     * label found only inside a longer token still leaves -1, because indexOf needs an exact
     * element match.
     */
    public int epcIdIndex = -1, firstSeenIndex = -1, lastSeenIndex = -1, pcIndex = -1, rssiIndex = -1, phaseIndex = -1, channelIndexIndex = -1, tagSeenCountIndex = -1, responseIndex = -1, resultIndex = -1, brandIdStatusIndex = -1;
    public Integer[] statusIndices;
    public String[] statusValues;
    public String untraceable;

    public GenericCommand() {
    }

    public static GenericCommand parse(String response) {
        GenericCommand result = new GenericCommand();
        String[] strValues = response.split(",");
        List<String> items = Arrays.asList(strValues);

        if (response.contains("EPCId:"))
            result.epcIdIndex = items.indexOf("EPCId:");
        if (response.contains("Firstseentime:"))
            result.firstSeenIndex = items.indexOf("Firstseentime:");
        if (response.contains("Lastseentime:"))
            result.lastSeenIndex = items.indexOf("Lastseentime:");
        if (response.contains("PC:"))
            result.pcIndex = items.indexOf("PC:");
        if (response.contains("RSSI:"))
            result.rssiIndex = items.indexOf("RSSI:");
        if (response.contains("Phase:"))
            result.phaseIndex = items.indexOf("Phase:");
        if (response.contains("ChannelIndex:"))
            result.channelIndexIndex = items.indexOf("ChannelIndex:");
        if (response.contains("TagSeenCount:"))
            result.tagSeenCountIndex = items.indexOf("TagSeenCount:");
        if (response.contains("response:"))
            result.responseIndex = items.indexOf("response:");
        if (response.contains("result:"))
            result.resultIndex = items.indexOf("result:");
        if (response.contains("BrandIdStatus:"))
            result.brandIdStatusIndex = items.indexOf("BrandIdStatus:");
        // Matches anywhere in the line, even inside a longer token; otherwise the field stays
        // null.
        if (response.contains("untraceable"))
            result.untraceable = "untraceable";

        List<Integer> valueIndexes = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (int i = 0; i < strValues.length; i++) {
            // BrandIdStatus: also contains "Status:" but matches no case and is skipped; only the
            // six exact operation labels are kept, and each one's position and text land at the
            // same slot in both lists.
            if (strValues[i].contains("Status:")) {
                switch (strValues[i]) {
                    case "readStatus:":
                        valueIndexes.add(i);
                        // Dropping the last 7 characters removes "Status:", then the next token is
                        // added as the value, e.g. tokens "readStatus:","0x1A" give "read:0x1A";
                        // at the end of the line the value is empty.
                        values.add(strValues[i].substring(0, strValues[i].length() - 7) + ":" + (i + 1 < strValues.length ? strValues[i + 1] : ""));
                        break;
                    case "writeStatus:":
                    case "lockStatus:":
                    case "killStatus:":
                    case "blockEraseStatus:":
                    case "blockPermaLockStatus:":
                        valueIndexes.add(i);
                        // Only the operation name is kept, e.g. "lockStatus:" becomes "lock".
                        values.add(strValues[i].substring(0, strValues[i].length() - 7));
                        break;
                }
            }
        }

        result.statusValues = values.toArray(new String[values.size()]);
        result.statusIndices = valueIndexes.toArray(new Integer[valueIndexes.size()]);
        return result;
    }

    @Override
    public ResponseType getCommandType() {
        return ResponseType.TAGDATA;
    }
}
