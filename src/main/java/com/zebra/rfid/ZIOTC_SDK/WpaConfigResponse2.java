/*
 * Takes two items from a comma-separated response at positions recorded in WpaConfigResponse
 * metadata: nameIndex fills firstField and valueIndex fills secondField. Each read is
 * bounds-checked on its own, so one field can be set while the other stays null.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class WpaConfigResponse2 extends BaseResponse {

    public String firstField;
    public String secondField;

    public static WpaConfigResponse2 parse(String response, BaseMetadataCommand metaData) {
        // Passing metadata of any other type throws ClassCastException here.
        WpaConfigResponse meta = (WpaConfigResponse) metaData;
        WpaConfigResponse2 r = new WpaConfigResponse2();

        // For example, "a,b," with nameIndex 1 and valueIndex 2 gives firstField "b" and
        // secondField "".
        String[] items = response.split(",", -1);

        int idx;
        String pair;
        idx = meta.nameIndex;
        if (-1 != idx && idx < items.length) {
            pair = items[idx];
            if (null != pair) {
                r.firstField = pair;
            }
        }
        idx = meta.valueIndex;
        if (-1 != idx && idx < items.length) {
            pair = items[idx];
            if (null != pair) {
                r.secondField = pair;
            }
        }

        return r;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.WPACONFIG_STATUS;
    }
}
