/*
 * Records where each labelled field sits in a comma-separated tag data header, so that later lines
 * can be read by position. parse splits the header once and stores the token position of each
 * known label in its index field, using -1 when the label is absent. It notes whether
 * "untraceable" appears, and collects every operation status label with its position into two
 * parallel arrays.
 */
package com.zebra.ASCII_SDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class TagDataInfo extends MetadataRecord {

    // Constructor
    public TagDataInfo() {
        super();
    }

    // Public fields
    public int epcIdIndex = -1;
    public int firstSeenTimeIndex = -1;
    public int lastSeenTimeIndex = -1;
    public int pcIndex = -1;
    public int rssiIndex = -1;
    public int phaseIndex = -1;
    public int channelIndexIndex = -1;
    public int tagSeenCountIndex = -1;
    public int responseIndex = -1;
    public int resultIndex = -1;
    public int brandIdStatusIndex = -1;
    /**
     * Holds "untraceable" when that text occurs anywhere in the header, even inside a longer
     * token; otherwise it is null.
     */
    public String untraceable;
    /**
     * statusNames and statusIndexes have equal length and the same order: entry k names the status
     * whose label is at token statusIndexes[k].
     */
    public String[] statusNames;
    public Integer[] statusIndexes;

    // Method to parse the tag data
    public static TagDataInfo parse(String response) {
        TagDataInfo parsedData = new TagDataInfo();
        // Splitting without a limit drops only trailing empty tokens, which does not shift any
        // label position.
        String[] values = response.split(",");
        List<String> list = Arrays.asList(values);

        // contains only gates the lookup. indexOf needs a token exactly equal to the label, so a
        // label found only inside a longer token still gives -1, and a repeated label yields its
        // first position.
        if (response.contains("EPCId:")) {
            parsedData.epcIdIndex = list.indexOf("EPCId:");
        }
        if (response.contains("Firstseentime:")) {
            parsedData.firstSeenTimeIndex = list.indexOf("Firstseentime:");
        }
        if (response.contains("Lastseentime:")) {
            parsedData.lastSeenTimeIndex = list.indexOf("Lastseentime:");
        }
        if (response.contains("PC:")) {
            parsedData.pcIndex = list.indexOf("PC:");
        }
        if (response.contains("RSSI:")) {
            parsedData.rssiIndex = list.indexOf("RSSI:");
        }
        if (response.contains("Phase:")) {
            parsedData.phaseIndex = list.indexOf("Phase:");
        }
        if (response.contains("ChannelIndex:")) {
            parsedData.channelIndexIndex = list.indexOf("ChannelIndex:");
        }
        if (response.contains("TagSeenCount:")) {
            parsedData.tagSeenCountIndex = list.indexOf("TagSeenCount:");
        }
        if (response.contains("response:")) {
            parsedData.responseIndex = list.indexOf("response:");
        }
        if (response.contains("result:")) {
            parsedData.resultIndex = list.indexOf("result:");
        }
        if (response.contains("BrandIdStatus:")) {
            parsedData.brandIdStatusIndex = list.indexOf("BrandIdStatus:");
        }
        if (response.contains("untraceable")) {
            parsedData.untraceable = "untraceable";
        }

        ArrayList<Integer> statusIndexesList = new ArrayList<>();
        ArrayList<String> statusNamesList = new ArrayList<>();

        for (int i = 0; i < values.length; i++) {
            String value = values[i];
            // Only the six exact labels below count; other tokens containing "Status:", such as
            // "BrandIdStatus:", are skipped.
            if (value.contains("Status:")) {
                switch (value) {
                    case "blockEraseStatus:":
                    case "killStatus:":
                    case "writeStatus:":
                    case "blockPermaLockStatus:":
                    case "lockStatus:":
                        statusIndexesList.add(i);
                        // Dropping the seven characters of "Status:" turns "killStatus:" into
                        // "kill".
                        statusNamesList.add(values[i].substring(0, values[i].length() - 7)); // Remove "Status:"
                        break;
                    case "readStatus:":
                        statusIndexesList.add(i);
                        // Also appends the next token. For example, "readStatus:" followed by
                        // "EPC" gives "read:EPC"; a last "readStatus:" gives "read:".
                        statusNamesList.add(values[i].substring(0, values[i].length() - 7) + ":" + (i + 1 < values.length ? values[i + 1] : ""));
                        break;
                }
            }
        }

        parsedData.statusNames = statusNamesList.toArray(new String[statusNamesList.size()]);
        parsedData.statusIndexes = statusIndexesList.toArray(new Integer[statusIndexesList.size()]);
        return parsedData;
    }

    // Override getType method from MetadataRecord
    @Override
    public ResponseType getType() {
        return ResponseType.TAGDATA;
    }
}
