/*
 * Picks two fields out of a comma-separated response, at positions given by the TagProximityParams
 * metadata command.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class TagProximityPercent extends BaseResponse {

    @Override
    public ResponseType getResponseType() {
        return ResponseType.TAGPROXIMITYPERCENT;
    }

    public String proximityPercent;
    public String proximityRawPercent;

    /**
     * cmd must be a TagProximityParams, or the cast throws ClassCastException. An index of -1 or
     * one at or beyond the field count leaves that result null. Limit -1 keeps empty trailing
     * fields, so an in-range index can yield an empty string. proximityRawPercent is read from
     * tagNumberIndex.
     */
    public static TagProximityPercent fromResponse(String response, BaseMetadataCommand cmd) {
        TagProximityParams params = (TagProximityParams) cmd;
        TagProximityPercent result = new TagProximityPercent();
        String[] parts = response.split(",", -1);
        if (-1 != params.proximityPercentIndex && params.proximityPercentIndex < parts.length) {
            String val = parts[params.proximityPercentIndex];
            if (val != null) {
                result.proximityPercent = val;
            }
        }
        if (-1 != params.tagNumberIndex && params.tagNumberIndex < parts.length) {
            String val = parts[params.tagNumberIndex];
            if (val != null) {
                result.proximityRawPercent = val;
            }
        }
        return result;
    }
}
