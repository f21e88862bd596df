/*
 * Builds regulatory region details from a JSON reply whose "response" member is itself JSON text.
 * fromRegionResponse reads country, standard, hopping, optional power limits and channels when the
 * reply's command is COMMAND_GETREGION; otherwise it reads the first supported standard.
 * fromStandardResponse always reads the first supported standard, including channel selectability
 * and LBT configurability. Any JSON error surfaces as a RuntimeException wrapping the
 * JSONException.
 */
package com.zebra.rfid.ZIOTC_SDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegionInfo extends BaseResponse {
    public String[] channels;
    public boolean channelSelectable = false;
    public boolean frequencyHopping;
    public boolean lbtConfigurable;
    public String name;
    public String standard;
    /**
     * These defaults remain when the reply omits the power keys; only fromRegionResponse
     * overwrites them.
     */
    public int maxTxPower = 100;
    public int minTxPower = 200;


    public static RegionInfo fromRegionResponse(JSONObject response) {
        RegionInfo regionInfo = new RegionInfo();
        try {
            // The inner object is parsed from a string. A missing "response" or "command" key, or
            // malformed text, raises a JSONException.
            JSONObject base = new JSONObject(response.getString("response"));
            if (response.getString("command").equals("COMMAND_GETREGION")) {
                regionInfo.name = base.getString("country");
                regionInfo.standard = base.getString("regulatoryStandard");
                regionInfo.frequencyHopping = base.getBoolean("FrequencyHopping");
                // The has checks make the power limits optional, while country,
                // regulatoryStandard, FrequencyHopping and channelData are required.
                if (base.has("maxTxPowerSupported")) regionInfo.maxTxPower = base.getInt("maxTxPowerSupported");
                if (base.has("minTxPowerSupported")) regionInfo.minTxPower = base.getInt("minTxPowerSupported");
                JSONArray channels = base.getJSONArray("channelData");
                regionInfo.channels = new String[channels.length()];
                for (int i = 0; i < regionInfo.channels.length; i++) {
                    // optString copies each entry as text, so non-string entries such as numbers
                    // are kept in their string form.
                    regionInfo.channels[i] = channels.optString(i);
                }
            }
            else {
                // Only the first entry of SupportedStandards is used, and an empty array raises a
                // JSONException. In this branch, name and lbtConfigurable stay unset.
                JSONArray standards = base.getJSONArray("SupportedStandards");
                JSONObject standard = standards.getJSONObject(0);
                regionInfo.standard = standard.getString("StandardName");
                regionInfo.frequencyHopping = standard.getBoolean("isHoppingConfigurable");
                JSONArray channels = standard.getJSONArray("channeldata");
                regionInfo.channels = new String[channels.length()];
                for (int i = 0; i < regionInfo.channels.length; i++) {
                    regionInfo.channels[i] = channels.optString(i);
                }
            }

        } catch (JSONException x) {
            throw new RuntimeException(x);
        }
        return regionInfo;
    }

    public static RegionInfo fromStandardResponse(JSONObject response) {
        RegionInfo regionInfo = new RegionInfo();
        try {
            JSONObject base = new JSONObject(response.getString("response"));
            JSONArray standards = base.getJSONArray("SupportedStandards");
            JSONObject standard = standards.getJSONObject(0);
            // name and standard both take the StandardName value.
            regionInfo.name = standard.getString("StandardName");
            regionInfo.standard = standard.getString("StandardName");
            regionInfo.frequencyHopping = standard.getBoolean("isHoppingConfigurable");
            // channelSelectable stays false when its key is absent, whereas isLBTConfigurable is
            // required.
            if (standard.has("isChannelSelectable")) regionInfo.channelSelectable = standard.getBoolean("isChannelSelectable");
            regionInfo.lbtConfigurable = standard.getBoolean("isLBTConfigurable");
            JSONArray channels = standard.getJSONArray("channeldata");
            regionInfo.channels = new String[channels.length()];
            for (int i = 0; i < regionInfo.channels.length; i++) {
                regionInfo.channels[i] = channels.optString(i);
            }
        } catch (JSONException x) {
            throw new RuntimeException(x);
        }
        return regionInfo;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.REGULATORYCONFIG;
    }
}
