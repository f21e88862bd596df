/*
 * Finds the column positions of the "RFIDSerialPort:" and "SSIScannerSerialPort:" fields in a
 * comma-separated connection-list reply, so their values can later be read by index. Each index
 * stays -1 when no field equals its label exactly.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Arrays;
import java.util.List;

class ListConnectionsResponse extends BaseMetadataCommand {
    public int rfidSerialPortIndex = -1;
    public int scannerSerialPortIndex = -1;


    public static ListConnectionsResponse parse(String raw) {
        ListConnectionsResponse info = new ListConnectionsResponse();
        List<String> data = Arrays.asList(raw.split(","));
        if (raw.contains("RFIDSerialPort:")) {
            info.rfidSerialPortIndex = data.indexOf("RFIDSerialPort:");
        }
        if (raw.contains("SSIScannerSerialPort:")) {
            info.scannerSerialPortIndex = data.indexOf("SSIScannerSerialPort:");
        }
        return info;
    }

    @Override
    public ResponseType getCommandType() {
        return ResponseType.LISTCONNECTIONSRESPONSE;
    }
}
