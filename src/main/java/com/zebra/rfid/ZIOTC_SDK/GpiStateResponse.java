/*
 * Converts a JSON reply into a map from GPI port number to its state text. An "Unauthorized"
 * response is logged and returns an empty map.
 */
package com.zebra.rfid.ZIOTC_SDK;

import android.util.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GpiStateResponse extends BaseResponse {

    public HashMap<Integer, String> gpiStates = new HashMap<>();

    public static GpiStateResponse parse(JSONObject json) {

        GpiStateResponse response = new GpiStateResponse();
        try {
            if(json.getString("response").equals("Unauthorized")){
                Log.d("Response_GpiState", "Authentication is failed , Wrong Password ");
                return response;
            }
            JSONObject gpiState = new JSONObject(json.getString("response"));
            // Reads keys "1" up to the object's member count, so three members give ports 1, 2 and
            // 3; a missing key throws JSONException, which is rethrown unchecked.
            for (int i=1; i<=gpiState.length(); i++) {
                response.gpiStates.put(i, gpiState.getString(String.valueOf(i)));
            }

        }catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        return response;
    }


    @Override
    public ResponseType getResponseType() {
        return ResponseType.REGULATORYCONFIG;
    }
}
