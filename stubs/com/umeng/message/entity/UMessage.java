// Stand-in for Umeng push's com.umeng.message.entity.UMessage: one push message. The fields the
// app reads (title, text, ticker, custom, builder_id, extra) plus what the stand-in dispatches on
// (msg_id, display_type, after_open, activity, url). toJson/fromJson carry a message through an
// Intent (UmengNotifyClick).
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    /** display_type of a message shown as a notification. */
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    /** display_type of a message handed to the app only (dealWithCustomMessage). */
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    /** after_open values: what a tap on the notification does. */
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String msg_id;
    public String display_type = DISPLAY_TYPE_NOTIFICATION;
    public String after_open = NOTIFICATION_GO_APP;
    public String activity;
    public String url;
    public String title;
    public String text;
    public String ticker;
    public String custom;
    public int builder_id;
    public Map<String, String> extra = new HashMap<>();

    public UMessage() {
    }

    public JSONObject toJson() {
        try {
            JSONObject o = new JSONObject();
            o.put("msg_id", msg_id);
            o.put("display_type", display_type);
            o.put("after_open", after_open);
            o.put("activity", activity);
            o.put("url", url);
            o.put("title", title);
            o.put("text", text);
            o.put("ticker", ticker);
            o.put("custom", custom);
            o.put("builder_id", builder_id);
            JSONObject e = new JSONObject();
            if (extra != null) for (Map.Entry<String, String> en : extra.entrySet()) e.put(en.getKey(), en.getValue());
            o.put("extra", e);
            return o;
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static UMessage fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        UMessage m = new UMessage();
        m.msg_id = o.optString("msg_id", null);
        m.display_type = o.optString("display_type", DISPLAY_TYPE_NOTIFICATION);
        m.after_open = o.optString("after_open", NOTIFICATION_GO_APP);
        m.activity = o.optString("activity", null);
        m.url = o.optString("url", null);
        m.title = o.optString("title", null);
        m.text = o.optString("text", null);
        m.ticker = o.optString("ticker", null);
        m.custom = o.optString("custom", null);
        m.builder_id = o.optInt("builder_id", 0);
        JSONObject e = o.optJSONObject("extra");
        if (e != null) {
            Iterator<String> keys = e.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                m.extra.put(k, e.optString(k, null));
            }
        }
        return m;
    }
}
