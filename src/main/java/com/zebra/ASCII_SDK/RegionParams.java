/*
 * Records the column positions of the RegionCode: and Name: labels in a comma-separated header
 * line, -1 when absent; both fields hold positions, not region values.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class RegionParams extends MetadataRecord {
    public int regionCode = -1;
    public int name = -1;

    public RegionParams() {
    }

    public static RegionParams parse(String response) {
        RegionParams m = new RegionParams();
        // Labels must match a whole field exactly, and this split drops trailing empty fields.
        List<String> fields = Arrays.asList(response.split(","));
        if(response.contains("RegionCode:")) {
            m.regionCode = fields.indexOf("RegionCode:");
        }
        if(response.contains("Name:")) {
            m.name = fields.indexOf("Name:");
        }
        return m;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.SUPPORTEDREGIONS;
    }

}
