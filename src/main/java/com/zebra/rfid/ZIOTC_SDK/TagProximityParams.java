/*
 * Finds where the proximity-percent and tag-number labels sit in a comma-separated response
 * header, so later lines can be read by column.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Arrays;
import java.util.List;

class TagProximityParams extends BaseMetadataCommand {

    public int proximityPercentIndex = -1;
    public int tagNumberIndex = -1;

    public TagProximityParams() {
    }

    /**
     * indexOf needs an exact field match, so "Proximitypercent:" must stand alone between commas.
     * If the text appears only inside a longer field, the index stays -1.
     */
    public static TagProximityParams parse(String responsePayload) {
        TagProximityParams param = new TagProximityParams();

        List<String> params = Arrays.asList(responsePayload.split(","));

        if (responsePayload.contains("Proximitypercent:")) {
            int index = params.indexOf("Proximitypercent:");
            param.proximityPercentIndex = index;
        }

        if (responsePayload.contains("TagNumber:")) {
            int index = params.indexOf("TagNumber:");
            param.tagNumberIndex = index;
        }


        return param;
    }

    @Override
    public ResponseType getCommandType() {
        return ResponseType.TAGPROXIMITYPERCENT;
    }
}
