/*
 * Takes one item from a comma-separated response at the position held in WifiConfigStatus metadata
 * as nxpModuleStatusIndex and stores it as value.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class WifiConfigResponse extends BaseResponse {

    public String value;

    public static WifiConfigResponse parse(String response, BaseMetadataCommand metaData) {
        WifiConfigStatus meta = (WifiConfigStatus) metaData;
        WifiConfigResponse r = new WifiConfigResponse();

        // Limit -1 keeps trailing empty items so positions match the recorded index.
        String[] items = response.split(",", -1);

        int idx;
        String pair;

        idx = meta.nxpModuleStatusIndex;
        // value stays null when the index is -1 or beyond the item count; an empty item yields "".
        if (-1 != idx && idx < items.length) {
            pair = items[idx];
            if (null != pair) {
                r.value = pair;
            }
        }

        return r;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.WIFICONFIG;
    }
}
