/*
 * Finds the position of the "NxpModuleStatus:" token in a comma-separated line.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Arrays;
import java.util.List;

class WifiConfigStatus extends BaseMetadataCommand {
    public int nxpModuleStatusIndex = -1;
    public int unusedIndex = -1;

    public WifiConfigStatus() {}

    public static WifiConfigStatus parse(String line) {
        WifiConfigStatus status = new WifiConfigStatus();

        List<String> tokens = Arrays.asList(line.split(","));
        // indexOf needs a token exactly equal to "NxpModuleStatus:", so "a,NxpModuleStatus:,b"
        // gives 1, while "a,NxpModuleStatus: 1" leaves -1.
        if (line.contains("NxpModuleStatus:")) status.nxpModuleStatusIndex = tokens.indexOf("NxpModuleStatus:");

        return status;
    }

    @Override
    public ResponseType getCommandType() {
        return ResponseType.WIFICONFIG;
    }
}
