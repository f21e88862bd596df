// Stand-in for the Zebra RFID API3 SDK's enum com.zebra.rfid.api3.WifiCommand (the SDK is on no
// registry): the constants the kept ASCII_SDK code (WpaConfigCommand) names.
package com.zebra.rfid.api3;

public enum WifiCommand {
    WIFI_SETCONFIG,
    WIFI_GETSTATUS,
    WIFI_ENABLE,
    WIFI_DISABLE,
    WIFI_ADDBSS,
    WIFI_DELETEBSS,
    WIFI_lISTBSS,
    WIFI_SAVEBSS,
    WIFI_SCAN,
    WIFI_CONNECT,
    WIFI_DISCONNECT,
    WIFI_GET_CERTIFICATES,
    WIFI_PREFERRED
}
