/*
 * Reads two fields from a comma-separated data line at positions given by a previously parsed
 * WpaConfigStatusFields descriptor: nameIndex fills firstValue and valueIndex fills secondValue.
 * An index of -1 or past the end of the split array leaves its field null.
 */
package com.zebra.ASCII_SDK;

public class WpaConfigStatusResponse extends ResponseMessage {
    public String firstValue;
    public String secondValue;

    public static WpaConfigStatusResponse parse(String raw, MetadataRecord descriptor) {
        // The cast throws ClassCastException if the descriptor came from another command's layout.
        WpaConfigStatusFields startOpRecord = (WpaConfigStatusFields) descriptor;
        WpaConfigStatusResponse info = new WpaConfigStatusResponse();
        String[] data = raw.split(",", -1);
        int firstIndex = startOpRecord.nameIndex;
        if (-1 != firstIndex && firstIndex < data.length) {
            String id = data[firstIndex];
            if (id != null) {
                info.firstValue = id;
            }
        }
        int secondIndex = startOpRecord.valueIndex;
        if (-1 != secondIndex && secondIndex < data.length) {
            String name = data[secondIndex];
            if (name != null) {
                info.secondValue = name;
            }
        }
        return info;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.WPACONFIG_STATUS;
    }
}
