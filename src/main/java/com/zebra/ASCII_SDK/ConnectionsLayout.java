/*
 * Records the positions of the RFID and scanner serial-port label fields among a line's
 * comma-separated fields; each index stays -1 when its label is absent.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class ConnectionsLayout extends MetadataRecord {

    public int rfidSerialPortIndex = -1;
    public int scannerSerialPortIndex = -1;

    public ConnectionsLayout() {}

    public static ConnectionsLayout parse(String data) {
        ConnectionsLayout layout = new ConnectionsLayout();
        List<String> rowData = Arrays.asList(data.split(","));
        if(data.contains("RFIDSerialPort:")){
            // indexOf needs a field exactly equal to the label, so
            // "a,RFIDSerialPort:,SSIScannerSerialPort:" gives 1 and 2. A field such as
            // "RFIDSerialPort:3" leaves -1 even though contains matched.
            layout.rfidSerialPortIndex = rowData.indexOf("RFIDSerialPort:");
        }
        if(data.contains("SSIScannerSerialPort:")){
            layout.scannerSerialPortIndex = rowData.indexOf("SSIScannerSerialPort:");
        }
        return layout;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.LISTCONNECTIONSRESPONSE;
    }
}
