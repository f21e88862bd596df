/*
 * Records, as a MetadataRecord, the position of the "cmFriendlyName:" marker among a reply's
 * comma-separated elements.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class FriendlyNameResponse extends MetadataRecord {
    public FriendlyNameResponse() {
    }
    public static FriendlyNameResponse parse(String response) {
        FriendlyNameResponse resp = new FriendlyNameResponse();

        List<String> items = Arrays.asList(response.split(","));
        // contains only gates the search; indexOf needs an element exactly equal to the key. If
        // the key shares an element with other text, the result is -1.
        if(response.contains("cmFriendlyName:"))
            resp.friendlyNameIndex = items.indexOf("cmFriendlyName:");

        return resp;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.READERFRIENDLYNAME;
    }

    public int friendlyNameIndex;
}
