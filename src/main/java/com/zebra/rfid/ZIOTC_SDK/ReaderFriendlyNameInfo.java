/*
 * Extracts the reader's friendly name from a comma-separated response line, at the column given by
 * a FriendlyNameIndex.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class ReaderFriendlyNameInfo extends BaseResponse {

    public String friendlyName;

    public ReaderFriendlyNameInfo() {

    }

    /**
     * A split limit of -1 keeps trailing empty fields so the index still lines up. An empty field
     * yields an empty name, while an index of -1 or one out of range leaves friendlyName null.
     */
    public static ReaderFriendlyNameInfo parse(String responsePayload, BaseMetadataCommand baseMetaData) {
        FriendlyNameIndex indices = (FriendlyNameIndex) baseMetaData;
        ReaderFriendlyNameInfo info = new ReaderFriendlyNameInfo();

        String[] elements = responsePayload.split(",", -1);

        if (-1 != indices.friendlyNameIndex
                && indices.friendlyNameIndex < elements.length) {
            String raw = elements[indices.friendlyNameIndex];
            if (raw != null) {
                info.friendlyName = raw;
            }
        }


        return info;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.READERFRIENDLYNAME;
    }
}
