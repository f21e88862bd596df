/*
 * Records the comma-separated position at which a WPA scan line carries its SSID:, MAC: and Key:
 * labels, leaving -1 for each label not found.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Arrays;
import java.util.List;

class WpaConfigIndexes extends BaseMetadataCommand {
    public int ssidIndex = -1;
    public int macIndex = -1;
    public int keyIndex = -1;

    public WpaConfigIndexes() {
    }

    @Override
    public ResponseType getCommandType() {
        return ResponseType.WPACONFIG_SCAN;
    }

    /**
     * indexOf needs a field equal to the label itself, so a line containing "SSID:x" passes the
     * contains check yet still yields -1. Example: "SSID:,home,MAC:,..." gives ssidIndex 0 and
     * macIndex 2.
     */
    public static WpaConfigIndexes parse(String cmdLine) {
        WpaConfigIndexes cmd = new WpaConfigIndexes();
        List<String> args = Arrays.asList(cmdLine.split(","));
        if (cmdLine.contains("SSID:")) {
            cmd.ssidIndex = args.indexOf("SSID:");
        }
        if (cmdLine.contains("MAC:")) {
            cmd.macIndex = args.indexOf("MAC:");
        }
        if (cmdLine.contains("Key:")) {
            cmd.keyIndex = args.indexOf("Key:");
        }
        return cmd;
    }
}
