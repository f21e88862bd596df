/*
 * Reads one configuration value from a comma-separated reply, at the position the given record
 * holds as statusIndex.
 */
package com.zebra.ASCII_SDK;

public class WifiConfigReply extends ResponseMessage {

    public String configValue;

    public static WifiConfigReply parse(String response, MetadataRecord metadataRecord){
        // metadataRecord must be a WifiModuleStatusCommand, or this cast throws
        // ClassCastException.
        WifiModuleStatusCommand layout = (WifiModuleStatusCommand) metadataRecord;
        WifiConfigReply reply = new WifiConfigReply();
        // Limit -1 keeps trailing empty fields, so positions still line up when the last values
        // are empty. An index of -1 or past the end leaves configValue null.
        String[] responseRowData = response.split(",", -1);
        int statusTokenIndex = layout.statusIndex;
        if(-1 != statusTokenIndex && statusTokenIndex < responseRowData.length){
            String value = responseRowData[statusTokenIndex];
            if(null != value){
                reply.configValue = value;
            }
        }
        return reply;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.WIFICONFIG;
    }
}
