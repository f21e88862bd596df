package com.zebra.rfid.ZIOTC_SDK;

/**
 * Response to listConnections
 */
public class ListConnectionsResponse2 extends BaseResponse {
  public int totalConnections;
  public int activeConnections;

  /***
   * Parse a response from a string based on metadata for listConnections
   * @param input the comma-separated response line
   * @param metadata the column indices for listConnections
   * @return the parsed response
   */


  public static ListConnectionsResponse2 fromStringWithInfo(String input, BaseMetadataCommand metadata) {
    // The metadata must be a ListConnectionsResponse, or a ClassCastException is thrown.
    ListConnectionsResponse retVal = (ListConnectionsResponse)metadata;
    ListConnectionsResponse2 output = new ListConnectionsResponse2();
    // A limit of -1 keeps trailing empty fields so indices match the header columns. An empty
    // field then throws NumberFormatException when parsed.
    String[] splitted = input.split(",", -1);
    String parsedPortion;

    int portIndex = retVal.rfidSerialPortIndex;

    // An index of -1, or one past the end of the line, leaves the field at 0.
    if(-1 != portIndex && portIndex < splitted.length) {
      parsedPortion = splitted[portIndex];
      if(null != parsedPortion) {
        output.activeConnections = (Integer) ParseUtil.parseValueWithRadix(parsedPortion, "int", "");
      }
    }

    portIndex = retVal.scannerSerialPortIndex;

    if(-1 != portIndex && portIndex < splitted.length) {
      parsedPortion = splitted[portIndex];
      if(null != parsedPortion) {
        output.totalConnections = (Integer) ParseUtil.parseValueWithRadix(parsedPortion, "int", "");
      }
    }

    return output;
  }

  @Override
  public ResponseType getResponseType() {return ResponseType.LISTCONNECTIONSRESPONSE; }
}
