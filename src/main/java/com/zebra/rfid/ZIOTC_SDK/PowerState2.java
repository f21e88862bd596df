/*
 * Lists reader power states, ending with an unknown state.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum PowerState2 {
    POWER_STATE_OFF,
    POWER_STATE_STANDBY,
    POWER_STATE_ACTIVE,
    POWER_STATE_RF_ACTIVE,
    POWER_STATE_BT_OFF,
    POWER_STATE_UNKNOWN
}
