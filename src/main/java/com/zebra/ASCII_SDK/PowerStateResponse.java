/*
 * Stores the position of the "Power State:" field within a reply's comma-separated elements. The
 * position stays -1 when the marker is absent.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class PowerStateResponse extends MetadataRecord {
    public PowerStateResponse() {
    }
    public static PowerStateResponse parse(String response) {
        PowerStateResponse resp = new PowerStateResponse();

        // A split without a limit drops only trailing empty elements, so earlier positions match
        // those of a split with -1.
        List<String> items = Arrays.asList(response.split(","));
        if(response.contains("Power State:"))
            resp.powerStateIndex = items.indexOf("Power State:");

        return resp;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.READERPOWERSTATE;
    }

    public int powerStateIndex = -1;
}
