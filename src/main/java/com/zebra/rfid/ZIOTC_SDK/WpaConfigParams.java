/*
 * Finds the State, SSID, Password and Config labels in a comma-separated response header and keeps
 * each position for reading the matching columns of later lines; a label that is not found stays
 * at -1.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Arrays;
import java.util.List;

class WpaConfigParams extends BaseMetadataCommand {

    public int stateIndex = -1;
    public int ssidIndex = -1;
    public int passwordIndex = -1;
    public int configIndex = -1;

    public WpaConfigParams() {
    }

    /**
     * contains only decides whether to look; the index comes from an exact field match, so "
     * SSID:" with a leading space or "SSID:x" gives -1. Field order sets the numbers:
     * "State:,SSID:,Password:,Config:" yields 0, 1, 2 and 3.
     */
    public static WpaConfigParams parse(String responsePayload) {
        WpaConfigParams param = new WpaConfigParams();

        List<String> params = Arrays.asList(responsePayload.split(","));

        if (responsePayload.contains("State:")) {
            int index = params.indexOf("State:");
            param.stateIndex = index;
        }

        if (responsePayload.contains("SSID:")) {
            int index = params.indexOf("SSID:");
            param.ssidIndex = index;
        }

        if (responsePayload.contains("Password:")) {
            int index = params.indexOf("Password:");
            param.passwordIndex = index;
        }

        if (responsePayload.contains("Config:")) {
            int index = params.indexOf("Config:");
            param.configIndex = index;
        }

        return param;
    }

    @Override
    public ResponseType getCommandType() {
        return ResponseType.WPACONFIG_BSSLIST;
    }
}
