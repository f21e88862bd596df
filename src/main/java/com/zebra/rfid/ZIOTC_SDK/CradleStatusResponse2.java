/*
 * Takes the cradle status item from a comma-separated response, using the position recorded
 * earlier in CradleStatusResponse metadata.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class CradleStatusResponse2 extends BaseResponse {

    public String status;

    public static CradleStatusResponse2 parse(String response, BaseMetadataCommand metaData) {
        // Passing metadata of any other type throws ClassCastException here.
        CradleStatusResponse meta = (CradleStatusResponse) metaData;
        CradleStatusResponse2 r = new CradleStatusResponse2();

        // Limit -1 keeps trailing empty items so positions match the recorded index; for example,
        // "a,b," yields 3 items.
        String[] items = response.split(",", -1);

        int idx;
        String pair;

        idx = meta.deviceOnCradleIndex;
        // An index of -1 or past the end leaves status null.
        if (-1 != idx && idx < items.length) {
            pair = items[idx];
            if (null != pair) {
                r.status = pair;
            }
        }

        return r;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.CRADLESTATUS;
    }
}
