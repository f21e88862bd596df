/*
 * Builds the JSON body for a firmware update sent to the PUT endpoint from getEndpoint, pointing
 * to a file fetched over HTTP. setHost and setPath must both be called before getRequestBody;
 * otherwise the text "null" ends up in the URL.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateFirmwareCommand extends Command {

    public static final String COMMAND_NAME = "UpdateFirmware";
    public static final String CLOUD_PATH = "PUT:/cloud/os";

    private String host;
    private String path;

    @Override
    public String getRequestBody() {
        JSONObject rootJson = new JSONObject();

        try {
           rootJson.put("url", "http://" + host + ":" + "1080" + path);
            rootJson.put("authenticationType", "NONE");
            rootJson.put("verifyPeer", false);
            rootJson.put("verifyHost", false);

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return rootJson.toString();
   }

    @Override
    public CommandType getType() {return CommandType.COMMAND_UPDATEFIRMWARE;}

   public void setHost(String host) {this.host = host;}

   public void setPath(String path) {
        File file = new File(path);
        // Each "/document/primary:" is replaced with "/storage/emulated/0/", so
        // "/document/primary:fw.bin" becomes "/storage/emulated/0/fw.bin"; the File round trip
        // then normalizes separators.
        path = file.toString().replace("/document/primary:","/storage/emulated/0/");
        file = new File(path);
        path = file.getPath();
        this.path = path;
   }

    @Override
    public void handleResponse(String jsonResponse){}

    @Override
    public String getEndpoint() {
        return CLOUD_PATH;
    }

    @Override
    public String getCommandName() {
        return COMMAND_NAME;
    }

    public void parseArguments(String jsonArg) {}
}
