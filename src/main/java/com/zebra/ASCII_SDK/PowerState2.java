package com.zebra.ASCII_SDK;

/*!
  The power states of the device.
*/

public enum PowerState2 {
    //! the reader is powered off
    POWER_STATE_OFF,
    //! the reader is in standby
    POWER_STATE_STANDBY,
    //! the reader is active
    POWER_STATE_ACTIVE,
    //! the RF engine is active
    POWER_STATE_RF_ACTIVE,
    //! bluetooth is off
    POWER_STATE_BT_OFF,
    //! the power state is unknown
    POWER_STATE_UNKNOWN;
}
