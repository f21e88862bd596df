/*
 * Creates heartbeat events. ofPayload wraps the given JSON under a "heartbeat" key in the static
 * payload, which every instance shares and each call replaces. parse ignores its content and
 * returns a fresh event.
 */
package com.zebra.rfid.ZIOTC_SDK;

import org.json.JSONException;
import org.json.JSONObject;

public class HeartbeatEvent extends ReaderEvent
{
	public static ReaderEvent ofPayload(JSONObject object)
    {
    	HeartbeatEvent heartbeatEvent=new HeartbeatEvent();
		try {
			// The shared payload is replaced before the put, so if the put throws JSONException,
			// payload is a new empty object.
			payload = new JSONObject();
			payload.put("heartbeat",object);
		} catch (JSONException e) {
			// payload is left empty
		}
        return heartbeatEvent;
    }

    public static HeartbeatEvent parse(final String content)
    {
        content.split(",", -1);
        return new HeartbeatEvent();
    }
  
    
    @Override
    public EventType getEventType() {
        return EventType.HEARTBEAT;
    }
    public static JSONObject payload;

}
