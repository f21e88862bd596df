// Stand-in for the Zebra RFID API3 SDK's enum com.zebra.rfid.api3.WifiProtocol (the SDK is on no
// registry). The kept code (ASCII_SDK WifiConfig) only holds and prints a value, naming no constant.
package com.zebra.rfid.api3;

public enum WifiProtocol {
}
