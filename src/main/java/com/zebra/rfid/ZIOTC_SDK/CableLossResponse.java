/*
 * Wraps the cable-loss reply. The "response" member of the JSON reply is itself JSON text, which
 * is parsed into a JSONObject and exposed through getResponse.
 */
package com.zebra.rfid.ZIOTC_SDK;

import org.json.JSONException;
import org.json.JSONObject;

public class CableLossResponse extends BaseResponse {

    JSONObject response;

    public static CableLossResponse parse(JSONObject json) {
        CableLossResponse info = new CableLossResponse();
        try {
            String cableLoss = json.getString("response");
            info.response = new JSONObject(cableLoss);
        } catch (JSONException e) {
            // A missing key or malformed inner JSON surfaces as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
        return info;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.GETCABLELOSS;
    }

    public JSONObject getResponse() {
        return response;
    }
}
