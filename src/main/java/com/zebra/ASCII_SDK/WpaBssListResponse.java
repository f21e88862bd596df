/*
 * Fills one BSS list entry from a comma-separated response line, taking each field from the token
 * position held in a WpaConfigBssListFields record. An index of -1, or one past the end of the
 * tokens, leaves that field null.
 */
package com.zebra.ASCII_SDK;

public class WpaBssListResponse extends ResponseMessage {

    public String ssid;
    public String bssid;
    public String security;
    public String channel;

    @Override
    public ResponseType getType()
    {
        return ResponseType.WPACONFIG_BSSLIST;
    }

    public static WpaBssListResponse parse(String response, MetadataRecord wpaConfigBssListFieldsIndexObject)
    {
        // The record must be a WpaConfigBssListFields, or this cast throws ClassCastException.
        WpaConfigBssListFields info = (WpaConfigBssListFields)wpaConfigBssListFieldsIndexObject;
        WpaBssListResponse out = new WpaBssListResponse();

        // The -1 limit keeps empty trailing tokens, so positions stay aligned with the header even
        // when the last fields are empty.
        String tokens[] = response.split(",", -1);

        // The token at stateIndex goes into ssid, ssidIndex into bssid, passwordIndex into channel
        // and configIndex into security. This pairing has to stay in step with how the record sets
        // its indices.
        if (-1 != info.stateIndex && info.stateIndex < tokens.length)
        {
            String value = tokens[info.stateIndex];
            if (null != value)
            {
                out.ssid = value;
            }
        }

        if (-1 != info.ssidIndex && info.ssidIndex < tokens.length)
        {
            String value = tokens[info.ssidIndex];
            if (null != value)
            {
                out.bssid = value;
            }
        }

        if (-1 != info.passwordIndex && info.passwordIndex < tokens.length)
        {
            String value = tokens[info.passwordIndex];
            if (null != value)
            {
                out.channel = value;
            }
        }

        if (-1 != info.configIndex && info.configIndex < tokens.length)
        {
            String value = tokens[info.configIndex];
            if (null != value)
            {
                out.security = value;
            }
        }
        return out;
    }
}
