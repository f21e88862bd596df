/*
 * Turns incoming reader notifications into ReaderEvent objects. createEvent dispatches on an event
 * name to the matching event class's own parser, passing the raw data text, while fromJson reads
 * the type field of a JSON message and gives its data member to the matching parser. Any name or
 * type without a case yields null, so callers must check the result.
 */
package com.zebra.rfid.ZIOTC_SDK;

import com.zebra.rfid.api3.ApiLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class EventFactory {
    public static final ApiLogger LOGGER = ApiLogger.getLogger("API3");

    public static ReaderEvent createEvent(String event, String data) {
        ReaderEvent readerEvent = null;
        // Matching is exact and case-sensitive; a null event name makes the String switch throw
        // NullPointerException.
        switch (event) {
            case "WPAEvent":
                readerEvent = WpaEvent.parse(data);
                break;

            case "DatabaseEvent":
                readerEvent = DatabaseEvent.fromString(data);
                break;

            case "TemperatureEvent":
                readerEvent = TemperatureEvent.fromString(data);
                break;

            case "PowerEvent":
                readerEvent = PowerEvent.parse(data);
                break;

            case "BatteryEvent":
                readerEvent = BatteryEvent.parse(data);
                break;

            case "BatchModeEvent":
                readerEvent = BatchModeEvent.parse(data);
                break;

            case "CradleEvent":
                readerEvent = CradleEvent.parse(data);
                break;

            case "InfoEvent":
                readerEvent = InfoEvent.parse(data);
                break;

            case "StartOperation":
                readerEvent = StartOperationResponse.parse(data);
                break;

            case "StopOperation":
                readerEvent = StopOperationEvent.fromString(data);
                break;

            case "OperEndSummary":
                readerEvent = OperationEndSummary.parse(data);
                break;

            case "RadioErrorEvent":
                readerEvent = RadioErrorEvent.parse(data);
                break;

            case "TriggerEvent":
                readerEvent = TriggerEvent.parse(data);
                break;
            default:
                break;
        }

        return readerEvent;

    }

    public static ReaderEvent fromJson(JSONObject node) {
        ReaderEvent result = null;
        try {
            // getString throws JSONException when type is absent, which the catch turns into a
            // null result.
            String eventName = node.getString("type");
            if (eventName.equals("heartbeat")) {
                // heartbeat and firmwareUpdateProgress cast data to JSONObject, while RadioStop
                // and RadioStart pass it on as a plain Object for their parsers to interpret.
                result = HeartbeatEvent.ofPayload((JSONObject) node.get("data"));
            } else if (eventName.equals("RadioStop")) {
                result = StopOperationEvent.fromObject(node.get("data"));
            } else if (eventName.equals("RadioStart")) {
                result = StartOperationResponse.fromObject(node.get("data"));
            } else if (eventName.equals("firmwareUpdateProgress")) {
                result = FirmwareUpdateResponse.fromJson((JSONObject) node.get("data"));
            }
        } catch (JSONException je) {
            result = null;
        }

        return result;
    }

}
