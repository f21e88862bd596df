/*
 * Decodes a battery-health reading from one comma-separated response line, using a column position
 * worked out earlier by the BatteryHealthIndex passed in as metadata.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class ReaderBatteryHealthInfo extends BaseResponse {

    public int batteryHealth;

    public ReaderBatteryHealthInfo() {

    }

    /**
     * The metadata must be a BatteryHealthIndex, or the cast throws. A split limit of -1 keeps
     * trailing empty fields so column positions stay aligned; an index of -1 or one past the end
     * leaves batteryHealth at 0.
     */
    public static ReaderBatteryHealthInfo parse(String responsePayload, BaseMetadataCommand baseMetaData) {
        BatteryHealthIndex indices = (BatteryHealthIndex) baseMetaData;
        ReaderBatteryHealthInfo info = new ReaderBatteryHealthInfo();

        String[] elements = responsePayload.split(",", -1);

        if (-1 != indices.batteryHealthIndex
                && indices.batteryHealthIndex < elements.length) {
            String raw = elements[indices.batteryHealthIndex];
            if (raw != null) {
                info.batteryHealth = (Integer) ParseUtil.parseValueWithRadix(raw, "int", "");
            }
        }


        return info;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.READERBATTERYHEALTH;
    }
}
