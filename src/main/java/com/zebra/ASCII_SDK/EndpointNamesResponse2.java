/*
 * Records where the "EndpointNames:" field sits among the comma-separated columns of a reply, so
 * values can later be read by position. The index stays -1 when no field equals that token
 * exactly.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class EndpointNamesResponse2 extends MetadataRecord {
    public int endpointNamesIndex = -1;

    public static EndpointNamesResponse2 parse(String raw) {
        EndpointNamesResponse2 info = new EndpointNamesResponse2();
        List<String> data = Arrays.asList(raw.split(","));
        if (raw.contains("EndpointNames:")) {
            info.endpointNamesIndex = data.indexOf("EndpointNames:");
        }
        return info;

    }

    @Override
    public ResponseType getType() {
        return ResponseType.ENDPOINTNAMES;
    }
}
