package com.zebra.rfid.ZIOTC_SDK;

import java.util.Arrays;
import java.util.List;

/**
 * Metadata response for battery health index
 */
class BatteryHealthIndex extends BaseMetadataCommand {
  /**
   * A value of -1 means the header has no "Battery Health:" column.
   */
  public int batteryHealthIndex = -1;

  public BatteryHealthIndex() {}

  /***
   * Generate metadata from a getDeviceInfo reply
   * @param line comma-separated header line
   * @return the metadata holding the column index of "Battery Health:"
   */
  public static BatteryHealthIndex fromString(String line) {
    BatteryHealthIndex retVal = new BatteryHealthIndex();
    List<String> labels = Arrays.asList(line.split(","));

    // indexOf needs an exact element, so "Model:,Battery Health:" gives 1. A label with
    // surrounding spaces still gives -1.
    if(line.contains("Battery Health:")) {
      retVal.batteryHealthIndex = labels.indexOf("Battery Health:");
    }

    return retVal;
  }
  @Override
  public ResponseType getCommandType() {return ResponseType.READERBATTERYHEALTH; }
}
