/*
 * Records where the DeviceOncradle: header sits among the comma-separated fields, so a response
 * can later be read at that position.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class CradleStatusParams extends MetadataRecord {

    public int deviceOnCradleIndex = -1;

    public CradleStatusParams() {
    }

    @Override
    public ResponseType getType() {
        return ResponseType.CRADLESTATUS;
    }

    public static CradleStatusParams parse(String record) {
        CradleStatusParams out = new CradleStatusParams();

        List<String> l = Arrays.asList(record.split(","));

        // contains() matches anywhere in the record, but indexOf needs a token exactly equal to
        // "DeviceOncradle:", and otherwise the index stays -1. For example, "Name,DeviceOncradle:"
        // gives 1.
        if(record.contains("DeviceOncradle:")){
            out.deviceOnCradleIndex = l.indexOf("DeviceOncradle:");
        }

        return out;
    }

}
