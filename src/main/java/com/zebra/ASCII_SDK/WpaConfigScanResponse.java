/*
 * Turns one Wi-Fi scan result line into an ssid, a bssid, a list of security types and a signal
 * strength, reading each from the token position given by a WpaConfigScanParams record. Any field
 * whose index is -1 or past the end keeps its default: null strings, a null list and a strength of
 * 0.
 */
package com.zebra.ASCII_SDK;

import com.zebra.rfid.api3.WifiSecurityType;

import java.util.ArrayList;

public class WpaConfigScanResponse extends ResponseMessage {

    public String ssid;
    public String bssid;
    public ArrayList<WifiSecurityType> encryptionTypes;
    public int signalStrength;

    @Override
    public ResponseType getType()
    {
        return ResponseType.WPACONFIG_SCAN;
    }

    public static WpaConfigScanResponse parse(String response, MetadataRecord wpaConfigScanFieldsIndexObject)
    {
        // A record of any other class throws ClassCastException here.
        WpaConfigScanParams params = (WpaConfigScanParams)wpaConfigScanFieldsIndexObject;
        WpaConfigScanResponse out = new WpaConfigScanResponse();

        // Keeping trailing empty tokens with the -1 limit means "ssid,mac,," still has four
        // positions, so the indices taken from the header line up.
        String tokens[] = response.split(",", -1);

        if (-1 != params.ssidIndex && params.ssidIndex < tokens.length)
        {
            String value = tokens[params.ssidIndex];
            if (null != value)
            {
                out.ssid = value;
            }
        }

        if (-1 != params.macIndex && params.macIndex < tokens.length)
        {
            String value = tokens[params.macIndex];
            if (null != value)
            {
                out.bssid = value;
            }
        }

        if (-1 != params.protocolIndex && params.protocolIndex < tokens.length)
        {
            String value = tokens[params.protocolIndex];
            if (null != value)
            {
                // The list is created only when the protocol token exists, so callers must handle
                // a null encryptionTypes. A token that contains no known name gives an empty list.
                out.encryptionTypes = new ArrayList<>();
                // Each type is found by substring, so one token can yield several types, always
                // added in this check order rather than in the token's order. For example,
                // "WPA3_Personal_SAE WPA2_Personal_CCMP" adds WPA2_Personal_CCMP first and then
                // WPA3_Personal_SAE.
                if(value.contains("No_Encryption")){
                    out.encryptionTypes.add(WifiSecurityType.No_Encryption);
                }
                if(value.contains("WPA_Personal_TKIP")){
                    out.encryptionTypes.add(WifiSecurityType.WPA_Personal_TKIP);
                }
                if(value.contains("WPA2_Personal_CCMP")){
                    out.encryptionTypes.add(WifiSecurityType.WPA2_Personal_CCMP);
                }
                if(value.contains("WPA3_Personal_SAE")){
                    out.encryptionTypes.add(WifiSecurityType.WPA3_Personal_SAE);
                }
                if(value.contains("WPA2_Enterprise_CCMP")){
                    out.encryptionTypes.add(WifiSecurityType.WPA2_Enterprise_CCMP);
                }
                // Matching is by substring, so WPA3_Enterprise_CCMP_256 is removed first so that it
                // does not also pass this check.
                if(value.replace("WPA3_Enterprise_CCMP_256", "").contains("WPA3_Enterprise_CCMP")){
                    out.encryptionTypes.add(WifiSecurityType.WPA3_Enterprise_CCMP);
                }
                if(value.contains("WPA3_Enterprise_CCMP_256")){
                    out.encryptionTypes.add(WifiSecurityType.WPA3_Enterprise_CCMP_256);
                }
                if(value.contains("WPA3_Enterprise_GCMP_128")){
                    out.encryptionTypes.add(WifiSecurityType.WPA3_Enterprise_GCMP_128);
                }
                if(value.contains("WPA3_Enterprise_GCMP_256_SHA256")){
                    out.encryptionTypes.add(WifiSecurityType.WPA3_Enterprise_GCMP_256_SHA256);
                }
                if(value.contains("WPA3_Enterprise_GCMP_256_SUITEB_192")){
                    out.encryptionTypes.add(WifiSecurityType.WPA3_Enterprise_GCMP_256_SUITEB_192);
                }
                if(value.contains("UNSUPPORTED")){
                    out.encryptionTypes.add(WifiSecurityType.UNSUPPORTED);
                }

            }
        }

        if (-1 != params.levelIndex && params.levelIndex < tokens.length)
        {
            String level = tokens[params.levelIndex];
            if (null != level)
            {
                // A level of "-45" gives -45. A non-numeric or empty level token makes
                // Integer.parseInt throw NumberFormatException, so a single bad level fails the
                // whole parse.
                out.signalStrength = Integer.parseInt(level);
            }
        }

        return out;
    }
}
