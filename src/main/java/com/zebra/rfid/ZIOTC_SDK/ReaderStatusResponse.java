/*
 * Turns a reader status result into a flat map of strings. fromJson takes the "response" field,
 * which holds the status as JSON text, parses it a second time, and copies each antenna entry and
 * seven named values into statusFields under fixed keys. Any missing key or malformed text aborts
 * the whole parse with a RuntimeException.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReaderStatusResponse extends BaseResponse {
    public HashMap<String, String> statusFields = new HashMap<>();
    // populate all the things from readerstatus

    public static ReaderStatusResponse fromJson(JSONObject resultChunkJson) {
        ReaderStatusResponse readerStatusResp = new ReaderStatusResponse();

        try {
            String response = resultChunkJson.getString("response");
            // The response value is itself JSON text, so it needs its own parse before fields can
            // be read.
            JSONObject statusJson = new JSONObject(response);
            JSONObject antennaConfig = statusJson.getJSONObject("antennas");
            int numAntennas = antennaConfig.length();
            readerStatusResp.statusFields.put("numAntennasSupported",String.valueOf(numAntennas));
            // Antenna keys must run from "1" up to the count: with keys "1", "2" and "3" this
            // stores Antenna_1 to Antenna_3, but keys "1", "2" and "4" give a count of 3, so
            // reading "3" throws.
            for (int i = 1; i <= numAntennas; i++) {
                String antInfo = antennaConfig.getString(String.valueOf(i));
                readerStatusResp.statusFields.put("Antenna_"+i, antInfo);

            }
            // Each of these seven keys is required, and the first one missing ends the parse.
            readerStatusResp.statusFields.put("powerNegotiation", String.valueOf(statusJson.getString("powerNegotiation")));
            readerStatusResp.statusFields.put("powerSource", String.valueOf(statusJson.getString("powerSource")));
            readerStatusResp.statusFields.put("radioActivity", String.valueOf(statusJson.getString("radioActivity")));
            readerStatusResp.statusFields.put("radioConnection", String.valueOf(statusJson.getString("radioConnection")));
            readerStatusResp.statusFields.put("systemTime", String.valueOf(statusJson.getString("systemTime")));
            readerStatusResp.statusFields.put("temperature",String.valueOf(statusJson.getString("temperature")));
            readerStatusResp.statusFields.put("uptime", String.valueOf(statusJson.getString("uptime")));

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return readerStatusResp;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.READERSTATUS;
    }
}
