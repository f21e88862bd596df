/*
 * Finds the position of the exact item "ChargeTerminalStatus:" in a comma-separated response so a
 * later parser can read values by index. parse never sets valueIndex, so it keeps its initial -1.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Arrays;
import java.util.List;

class ChargeTerminalParams extends BaseMetadataCommand {


    public int statusIndex = -1;
    public int valueIndex = -1;

    public static ChargeTerminalParams parse(String response) {
        ChargeTerminalParams r = new ChargeTerminalParams();
        // For example, "x,ChargeTerminalStatus:,1" gives statusIndex 1. The index stays -1 unless
        // some item equals the token exactly.
        List<String> items = Arrays.asList(response.split(","));
        if (response.contains("ChargeTerminalStatus:"))
            r.statusIndex = items.indexOf("ChargeTerminalStatus:");
        return r;
    }

    @Override
    public ResponseType getCommandType() {
        return ResponseType.CHARGETERMINAL;
    }
}
