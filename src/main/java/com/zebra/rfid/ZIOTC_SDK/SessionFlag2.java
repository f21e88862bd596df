/*
 * Lists four session values, S0 to S3, plus a select-flag value.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum SessionFlag2 {
    Session_S0,
    Session_S1,
    Session_S2,
    Session_S3,
    Select_Flag,
}
