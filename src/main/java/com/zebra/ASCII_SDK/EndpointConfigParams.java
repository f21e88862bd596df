/*
 * Finds the positions of the noexec: and Status: headers within a comma-separated header record.
 * Any header that is not present as a whole token leaves its index at -1.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class EndpointConfigParams  extends MetadataRecord {

    public int noExecIndex = -1;
    public int statusIndex = -1;

    public EndpointConfigParams() {
    }

    @Override
    public ResponseType getType() {
        return ResponseType.ENDPOINTCONFIG;
    }

    public static EndpointConfigParams parse(String record) {
        EndpointConfigParams out = new EndpointConfigParams();

        // Example: "Name,noexec:,Status:" splits into three tokens, which gives noExecIndex 1 and
        // statusIndex 2.
        List<String> l = Arrays.asList(record.split(","));

        if(record.contains("noexec:")){
            out.noExecIndex = l.indexOf("noexec:");
        }
        if(record.contains("Status:")){
            out.statusIndex = l.indexOf("Status:");
        }
        return out;
    }

}
