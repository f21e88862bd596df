/*
 * Finds where the exact items "Name:" and "Value:" sit in a comma-separated response and keeps
 * those positions so a later parser can read values by index. A position stays -1 when its token
 * is not found.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Arrays;
import java.util.List;

class BatteryStatsReport extends BaseMetadataCommand {


    public int nameIndex = -1;
    public int valueIndex = -1;

    public static BatteryStatsReport parse(String response) {
        BatteryStatsReport r = new BatteryStatsReport();
        // indexOf matches whole items only. For example, "a,Name:,b" gives nameIndex 1, but
        // "a,Name:x" passes the contains check and still leaves nameIndex at -1.
        List<String> items = Arrays.asList(response.split(","));
        if (response.contains("Name:"))
            r.nameIndex = items.indexOf("Name:");
        if (response.contains("Value:"))
            r.valueIndex = items.indexOf("Value:");
        return r;
    }

    @Override
    public ResponseType getCommandType() {

        return ResponseType.BATTERYSTATS;
    }
}
