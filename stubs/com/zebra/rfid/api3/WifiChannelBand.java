// Stand-in for the Zebra RFID API3 SDK's enum com.zebra.rfid.api3.WifiChannelBand (the SDK is on
// no registry): the constants the kept ASCII_SDK code (WpaConfigCommand) names.
package com.zebra.rfid.api3;

public enum WifiChannelBand {
    WIFI_WPA2_4GZ,
    WIFI_WPA5GZ_NODFS,
    WIFI_WPA5GZ_DFS,
    WIFI_WPA2_4GZ_5GZ_NODFS,
    WIFI_WPA2_4GZ_5GZ_DFS,
    WIFI_WPA5GZ_DFS_NODFS,
    WIFI_WPA2_4GZ_5GZ_DFS_NODFS
}
