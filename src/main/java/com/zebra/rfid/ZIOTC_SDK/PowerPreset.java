/*
 * Enumerates two power presets, DEFAULT and CURRENT.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum PowerPreset {
  DEFAULT,
  CURRENT
}
