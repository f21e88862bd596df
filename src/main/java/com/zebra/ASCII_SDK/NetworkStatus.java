/*
 * Builds a network status reply from one comma-separated line, taking address and state from the
 * columns whose positions a NetworkStatusSpec already found.
 */
package com.zebra.ASCII_SDK;

public class NetworkStatus extends ResponseMessage {

    public String state;
    public String address;

    public static NetworkStatus parse(String scannerData, MetadataRecord metadata) {
        NetworkStatusSpec s = (NetworkStatusSpec)metadata;
        NetworkStatus obj = new NetworkStatus();
        // A limit of -1 keeps trailing empty columns so the spec's indices still line up, e.g.
        // "a,b," gives three tokens.
        String[] tokens = scannerData.split(",", -1);

        int index = s.nameIndex;
        // An index of -1, or one beyond the last token, leaves the field null.
        if (-1 != index) {
            if (index < tokens.length) {
                String token = tokens[index];
                if (null != token) {
                    obj.address = token;
                }
            }
        }

        index = s.valueIndex;
        if (-1 != index) {
            if (index < tokens.length) {
                String token = tokens[index];
                if (null != token) {
                    obj.state = token;
                }
            }
        }
        return obj;
    }
    @Override
    public ResponseType getType() {
        return ResponseType.NETWORKSTATUS;
    }
}
