/*
 * Turns a JSON reply into a flat map of eight device properties. The reply's "response" member
 * holds a nested JSON object encoded as a string, and the map uses the same key names as that
 * object.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoResponse extends BaseResponse {

    public HashMap<String,String> info = new HashMap<>();

    public static DeviceInfoResponse fromJson(JSONObject json) {
        DeviceInfoResponse response = new DeviceInfoResponse();

        try {
            // The "response" value is itself JSON text, so it is parsed a second time here.
            JSONObject info = new JSONObject(json.getString("response"));

            // Keys are copied in this order, and a missing key throws into the empty catch, so the
            // map keeps only the entries copied before it.
            response.info.put("availableOsUpgrades",info.getString("availableOsUpgrades"));
            response.info.put("cloudAgentApplication",info.getString("cloudAgentApplication"));
            response.info.put("model",info.getString("model"));
            response.info.put("radioControlApplication",info.getString("radioControlApplication"));
            response.info.put("radioFirmware",info.getString("radioFirmware"));
            response.info.put("readerApplication",info.getString("readerApplication"));
            response.info.put("revertBackFirmware",info.getString("revertBackFirmware"));
            response.info.put("serialNumber",info.getString("serialNumber"));
        } catch (JSONException e) {

        }

        return response;
    }

    @Override
    public ResponseType getResponseType() {
        return null;
    }
}
