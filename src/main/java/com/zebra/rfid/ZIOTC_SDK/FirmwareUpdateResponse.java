/*
 * Builds firmware-update events from JSON by reading a status string and two integer progress
 * values; getEventType tags them as FIRMWAREUPDATE.
 */
package com.zebra.rfid.ZIOTC_SDK;

import org.json.JSONException;
import org.json.JSONObject;

public class FirmwareUpdateResponse extends ReaderEvent {

    public String status;

    public int imageDownloadProgress;

    public int overallUpdateProgress;

    public static ReaderEvent fromJson(JSONObject json) {
        FirmwareUpdateResponse out = new FirmwareUpdateResponse();

        // A missing or mistyped key stops the reading, so later fields keep their defaults of null
        // or 0 and the partly filled object is still returned.
        try {
            out.status = json.getString("status");
            out.imageDownloadProgress = json.getInt("imageDownloadProgress");
            out.overallUpdateProgress = json.getInt("overallUpdateProgress");
        } catch(JSONException ignored) {

        }

        return out;
    }

    @Override
    public EventType getEventType() { return EventType.FIRMWAREUPDATE;}

    public static FirmwareUpdateResponse fromString(String str) {
        String[] strParams = str.split(",", -1);

        return new FirmwareUpdateResponse();
    }
}
