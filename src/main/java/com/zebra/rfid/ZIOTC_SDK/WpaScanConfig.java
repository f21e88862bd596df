/*
 * Reads one comma-separated WPA scan row into ssid, bssid and security, taken from the ssidIndex,
 * macIndex and keyIndex columns of a WpaConfigIndexes. Other metadata types fail the cast.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class WpaScanConfig extends BaseResponse
{
    public String bssid;
    public String security;
    public String ssid;
    
    public static WpaScanConfig fromCsv(final String content, final BaseMetadataCommand temp) {
        final WpaConfigIndexes resp = (WpaConfigIndexes)temp;
        final WpaScanConfig entryData = new WpaScanConfig();
        // With ssidIndex 0, macIndex 1 and keyIndex 2, the row "Net,aa:bb,WPA2" gives ssid "Net",
        // bssid "aa:bb" and security "WPA2". The row "Net,," gives an empty bssid and security
        // rather than null, because the -1 limit keeps trailing empty fields.
        final String[] fields = content.split(",", -1);
        final int ssidIndex = resp.ssidIndex;
        // An index of -1, or one past the end of the row, leaves the matching field null.
        if (-1 != ssidIndex && ssidIndex < fields.length) {
            final String strValue = fields[ssidIndex];
            if (strValue != null) {
                entryData.ssid = strValue;
            }
        }
        final int macIndex = resp.macIndex;
        if (-1 != macIndex && macIndex < fields.length) {
            final String strValue = fields[macIndex];
            if (strValue != null) {
                entryData.bssid = strValue;
            }
        }
        final int keyIndex = resp.keyIndex;
        if (-1 != keyIndex && keyIndex < fields.length) {
            final String strValue = fields[keyIndex];
            if (strValue != null) {
                entryData.security = strValue;
            }
        }
        return entryData;
    }
    
    @Override
    public ResponseType getResponseType() {
        return ResponseType.WPACONFIG_SCAN;
    }
}
