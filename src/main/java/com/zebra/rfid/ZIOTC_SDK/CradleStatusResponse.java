/*
 * Records the position of the "DeviceOncradle:" field among the comma-separated columns of a
 * cradle-status reply. The index stays -1 when no field equals that label exactly.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Arrays;
import java.util.List;

class CradleStatusResponse extends BaseMetadataCommand {
    public int deviceOnCradleIndex = -1;

    public static CradleStatusResponse parse(String raw) {
        CradleStatusResponse info = new CradleStatusResponse();
        List<String> data = Arrays.asList(raw.split(","));
        if (raw.contains("DeviceOncradle:")) {
            info.deviceOnCradleIndex = data.indexOf("DeviceOncradle:");
        }
        return info;

    }

    @Override
    public ResponseType getCommandType() {
        return ResponseType.CRADLESTATUS;
    }
}
