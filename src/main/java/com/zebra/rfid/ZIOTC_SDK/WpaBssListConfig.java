/*
 * Reads one comma-separated BSS list row into ssid, bssid, security and signal, using the column
 * positions of a WpaConfigParams; any other metadata type fails the cast. Each field takes its
 * value from the index that the code pairs with it: stateIndex fills ssid, ssidIndex fills bssid,
 * passwordIndex fills security, and configIndex fills signal.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class WpaBssListConfig extends BaseResponse
{
    
    public String bssid;
    public String security;
    public String signal;
    public String ssid;
    
    public static WpaBssListConfig fromCsv(final String content, final BaseMetadataCommand temp) {
        final WpaConfigParams resp = (WpaConfigParams)temp;
        final WpaBssListConfig entryData = new WpaBssListConfig();
        // A limit of -1 keeps trailing empty columns, so a row ending in "," still yields "" for
        // its last column.
        final String[] fields = content.split(",", -1);
        final int stateIndex = resp.stateIndex;
        // A missing column (-1) or a row too short for the index leaves that field null.
        if (-1 != stateIndex && stateIndex < fields.length) {
            final String strValue = fields[stateIndex];
            if (strValue != null) {
                entryData.ssid = strValue;
            }
        }
        final int ssidIndex = resp.ssidIndex;
        if (-1 != ssidIndex && ssidIndex < fields.length) {
            final String strValue = fields[ssidIndex];
            if (strValue != null) {
                entryData.bssid = strValue;
            }
        }
        final int passwordIndex = resp.passwordIndex;
        if (-1 != passwordIndex && passwordIndex < fields.length) {
            final String strValue = fields[passwordIndex];
            if (strValue != null) {
                entryData.security = strValue;
            }
        }
        final int configIndex = resp.configIndex;
        if (-1 != configIndex && configIndex < fields.length) {
            final String strValue = fields[configIndex];
            if (strValue != null) {
                entryData.signal = strValue;
            }
        }
        return entryData;
    }
    
    
    @Override
    public ResponseType getResponseType() {
        return ResponseType.WPACONFIG_BSSLIST;
    }
}
