// Stand-in for the Zebra RFID API3 SDK's enum com.zebra.rfid.api3.WifiAuthType (the SDK is on no
// registry): the constants the kept ASCII_SDK code (WpaConfigCommand) names.
package com.zebra.rfid.api3;

public enum WifiAuthType {
    WPAPSK,
    IEEE8021X
}
