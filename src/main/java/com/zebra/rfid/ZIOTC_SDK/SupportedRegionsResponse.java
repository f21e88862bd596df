/*
 * Collects region names from a JSON reply whose "response" member is itself a JSON string.
 * Example: {"response":"{\"SupportedRegions\":[\"A\",\"B\"]}"} gives regions [A, B], in array
 * order.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupportedRegionsResponse extends BaseResponse {
    public ArrayList<String> regions;

    public SupportedRegionsResponse() {
        // The list starts empty, so an empty array leaves regions empty rather than null.
        regions = new ArrayList<>();
    }

    public static SupportedRegionsResponse fromJson(JSONObject input) {
        SupportedRegionsResponse regionResponse = new SupportedRegionsResponse();

        try {
            // A missing key or wrong type raises JSONException, rethrown as RuntimeException.
            JSONObject responseObj = new JSONObject(input.getString("response"));
            JSONArray featuresObj = responseObj.getJSONArray("SupportedRegions");

            for (int i = 0; i < featuresObj.length(); i++) {
                String region = featuresObj.getString(i);
                regionResponse.regions.add(region);
            }
        } catch (JSONException je) {
            throw new RuntimeException(je);
        }

        return regionResponse;
    }

    @Override
    public ResponseType getResponseType() { return ResponseType.SUPPORTEDREGIONS; }
}
