/*
 * Reads a connect reply whose "response" field holds JSON text and stores that inner object's
 * "message".
 */
package com.zebra.rfid.ZIOTC_SDK;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectResponse extends BaseResponse {

    /**
     * Static, so each parse overwrites the one value shared by every instance; the returned object
     * holds nothing of its own.
     */
    public static String message = "";

    public static ConnectResponse parse(JSONObject resp) {
        ConnectResponse r = new ConnectResponse();
        try {
            message = new JSONObject(resp.getString("response")).getString("message");
        } catch (JSONException e) {
            // A missing key or malformed inner JSON surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }

        return r;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.CONNECT;
    }
}
