// Stand-in for the Zebra RFID API3 SDK's enum com.zebra.rfid.api3.WifiSecurityType (the SDK is on
// no registry): the constants the kept ASCII_SDK code (WpaConfigScanResponse) names.
package com.zebra.rfid.api3;

public enum WifiSecurityType {
    No_Encryption,
    WPA_Personal_TKIP,
    WPA2_Personal_CCMP,
    WPA3_Personal_SAE,
    WPA2_Enterprise_CCMP,
    WPA3_Enterprise_CCMP,
    WPA3_Enterprise_CCMP_256,
    WPA3_Enterprise_GCMP_128,
    WPA3_Enterprise_GCMP_256_SHA256,
    WPA3_Enterprise_GCMP_256_SUITEB_192,
    UNSUPPORTED
}
