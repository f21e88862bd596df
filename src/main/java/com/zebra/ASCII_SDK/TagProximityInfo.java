/*
 * Finds the token positions of the "Proximitypercent:" and "TagNumber:" labels in a
 * comma-separated header line, leaving -1 for any label that is absent.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class TagProximityInfo extends MetadataRecord {

    // Constructor
    public TagProximityInfo() {
        super();
    }

    // Public fields
    public int proximityPercentIndex = -1;
    public int tagNumberIndex = -1;

    // Method to parse the proximity percent and tag number
    public static TagProximityInfo parse(String response) {
        TagProximityInfo parsedData = new TagProximityInfo();

        List<String> infoList = Arrays.asList(response.split(","));

        if (response.contains("Proximitypercent:")) {
            // indexOf needs an exact token match and returns the first occurrence, so a label that
            // appears only inside a longer token stays at -1.
            parsedData.proximityPercentIndex = infoList.indexOf("Proximitypercent:");
        }
        if (response.contains("TagNumber:")) {
            parsedData.tagNumberIndex = infoList.indexOf("TagNumber:");
        }

        return parsedData;
    }

    // Override getType method from MetadataRecord
    @Override
    public ResponseType getType() {
        return ResponseType.TAGPROXIMITYPERCENT;
    }
}
