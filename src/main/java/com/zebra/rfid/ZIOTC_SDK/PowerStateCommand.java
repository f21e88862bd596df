/*
 * Finds where the "Power State:" label sits among the comma-separated fields of a reply; index
 * stays -1 when no field equals that label exactly.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Arrays;
import java.util.List;

class PowerStateCommand extends BaseMetadataCommand {
    public int index = -1;

    public PowerStateCommand() {
    }

    public static PowerStateCommand parse(String response) {
        PowerStateCommand result = new PowerStateCommand();
        List<String> items = Arrays.asList(response.split(","));
        if (response.contains("Power State:"))
            result.index = items.indexOf("Power State:");
        return result;
    }

    @Override
    public ResponseType getCommandType() {
        return ResponseType.READERPOWERSTATE;
    }
}
