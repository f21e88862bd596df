/*
 * Reads one comma-separated battery statistics row into a primary and a secondary value, using the
 * column positions held by a BatteryStatsReport. Passing any other metadata type throws
 * ClassCastException at the cast.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class BatteryStatsInfo extends BaseResponse
{
    public String primaryValue;
    public String secondaryValue;
    
    public static BatteryStatsInfo fromCsv(final String content, final BaseMetadataCommand temp) {
        final BatteryStatsReport resp = (BatteryStatsReport)temp;
        final BatteryStatsInfo entryData = new BatteryStatsInfo();
        // A limit of -1 keeps trailing empty fields, so "a,b," splits into three fields and index
        // 2 yields "" rather than being out of range.
        final String[] fields = content.split(",", -1);
        final int nameIndex = resp.nameIndex;
        // If the header lacked the column (-1), or the row is shorter than the index, the field is
        // left null instead of throwing.
        if (-1 != nameIndex && nameIndex < fields.length) {
            final String strValue = fields[nameIndex];
            if (strValue != null) {
                entryData.primaryValue = strValue;
            }
        }
        final int valueIndex = resp.valueIndex;
        if (-1 != valueIndex && valueIndex < fields.length) {
            final String strValue = fields[valueIndex];
            if (strValue != null) {
                entryData.secondaryValue = strValue;
            }
        }
        return  entryData;
    }
    
    @Override
    public ResponseType getResponseType() {
        return ResponseType.BATTERYSTATS;
    }
}
