/*
 * Turns one comma-separated response line into a connection count and a maximum, using column
 * positions taken from a ConnectionsLayout.
 */
package com.zebra.ASCII_SDK;

public class ListConnectionsResponse extends ResponseMessage{
	public int connectionCount;
	public int maxConnections;
	
	public static ListConnectionsResponse parse(String response, MetadataRecord metadata) {
		// Any other metadata type makes this cast throw ClassCastException.
		ConnectionsLayout lo= (ConnectionsLayout) metadata;
		ListConnectionsResponse ev = new ListConnectionsResponse();
        // Limit -1 keeps trailing empty fields so positions match the layout. An index of -1, or
        // one past the end, leaves the field at 0.
        String[] values = response.split(",", -1);
		String val;
		int i;

		if( -1!= (i=lo.rfidSerialPortIndex) && i< values.length) {
            val = values[i];
            if (val != null) {
                ev.connectionCount = (int) ParseUtil.parseValue(val, "int", "");
            }
        }
        
        if( -1 != (i=lo.scannerSerialPortIndex) && i< values.length ) {
            val = values[i];
            if (val != null) {
                ev.maxConnections = (int) ParseUtil.parseValue(val, "int", "");
            }
        }
        return ev;
	}

	@Override
	public ResponseType getType() {
		return ResponseType.LISTCONNECTIONSRESPONSE;
	}

}
