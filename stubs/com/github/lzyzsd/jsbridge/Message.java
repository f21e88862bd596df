// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.Message (library not served): one message
// between the page's WebViewJavascriptBridge and the app, written as JSON.
package com.github.lzyzsd.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike JsBridge's Message, which also has getters and JSON parsers (toObject, toArrayList), this
 * stub can only be filled and written to JSON.
 */
public class Message {
    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            if (callbackId != null) o.put("callbackId", callbackId);
            if (data != null) o.put("data", data);
            if (handlerName != null) o.put("handlerName", handlerName);
            if (responseId != null) o.put("responseId", responseId);
            if (responseData != null) o.put("responseData", responseData);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }
}
