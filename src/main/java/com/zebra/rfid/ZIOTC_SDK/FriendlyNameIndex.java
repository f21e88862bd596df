package com.zebra.rfid.ZIOTC_SDK;

import java.util.Arrays;
import java.util.List;

/**
 * Metadata response for indices of the cmFriendlyName elements
 */
class FriendlyNameIndex extends BaseMetadataCommand {
  /**
   * This is left at 0 when the label is absent, whereas BatteryHealthIndex uses -1.
   */
  public int friendlyNameIndex;

  public FriendlyNameIndex() {}

  /***
   * Generate metadata from a getDeviceInfo reply
   * @param line comma-separated header line
   * @return the metadata holding the column index of "cmFriendlyName:"
   */
  public static FriendlyNameIndex fromString(String line) {
    FriendlyNameIndex retVal = new FriendlyNameIndex();
    List<String> labels = Arrays.asList(line.split(","));

    // Needs an exact element, so "cmFriendlyName:,x" gives 0.
    if(line.contains("cmFriendlyName:")) {
      retVal.friendlyNameIndex = labels.indexOf("cmFriendlyName:");
    }

    return retVal;
  }
  @Override
  public ResponseType getCommandType() {return ResponseType.READERFRIENDLYNAME; }
}
