/*
 * Holds a command's name, response code and message. fromJson reads them from a JSON object, while
 * fromString pulls name and code out of comma-separated key:value text and logs them.
 */
package com.zebra.rfid.ZIOTC_SDK;

import com.zebra.rfid.api3.ApiLogger;

import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusResponse extends BaseResponse {
    public static final ApiLogger LOGGER = ApiLogger.getLogger("Response_Status");
    public String commandName;
    public String responseCode;
    public String responseMessage;

    public static StatusResponse fromJson(JSONObject json) {
        StatusResponse resp = new StatusResponse();
        try {
            // get throws JSONException when command or responseCode is missing; the catch then
            // nulls only responseMessage, so fields set before the failure stay filled.
            resp.commandName = json.get("command").toString();
            resp.responseCode = json.get("responseCode").toString();
            if (json.has("response")) {
                resp.responseMessage = json.getString("response");
                // The response string is itself parsed as JSON: {"message":"ok"} yields ok, an
                // object without message keeps the raw string, and non-JSON text lands in the
                // catch and leaves responseMessage null.
                JSONObject responseObject = new JSONObject(resp.responseMessage);
                if (responseObject.has("message")) {
                    resp.responseMessage = responseObject.getString("message");
                }
            }
        } catch (JSONException e) {
            resp.responseMessage = null;
        }
        return resp;
    }

    public static StatusResponse fromString(String data) {
        StatusResponse resp = new StatusResponse();
        // Null or comma-free data leaves every field null, and the result is still logged and
        // returned.
        if (data != null && data.contains(",")) {
            String[] parts;
            if (data.contains("wpaconfig") && data.toLowerCase().contains("option")) {
                //wpaconfig responses carry the command name in the third comma separated field.
                //If the response data is off format, the fields remain null.
                parts = data.split(",");
                if (parts.length > 2 && parts[0].contains(":") && parts[1].contains(":") && parts[2].contains(":") && parts[0].split(":").length > 1
                        && parts[1].split(":").length > 1 && parts[2].split(":").length > 1) {
                    // For wpaconfig text the command comes from the third field:
                    // status:ok,code:200,cmd:wpaconfig.option gives commandName wpaconfig.option
                    // and responseCode 200.
                    resp.commandName = parts[2].split(":")[1];
                    resp.responseCode = parts[1].split(":")[1];
                }
            } else {
                //Other responses carry the command name in the first field and the response code in the second;
                //off format data leaves the fields null.
                parts = data.split(",");
                if (parts.length > 1 && parts[0].contains(":") && parts[1].contains(":") && parts[0].split(":").length > 1 && parts[1].split(":").length > 1) {
                    // split(":")[1] keeps only the second piece, so command:Write,status:0 gives
                    // Write and 0, and a:b:c would give b.
                    resp.commandName = parts[0].split(":")[1];
                    resp.responseCode = parts[1].split(":")[1];
                }
            }


        }
        LOGGER.log(Level.INFO, "RFIDResponse_status: statusResponse.command = " + resp.commandName + "statusResponse.Status = " + resp.responseCode);
        return resp;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.STATUS;
    }
}
