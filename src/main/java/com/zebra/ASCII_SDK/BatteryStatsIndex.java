/*
 * Locates the Name: and Value: columns in a comma-separated battery-stats header and reports
 * itself as a BATTERYSTATS metadata record.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class BatteryStatsIndex extends MetadataRecord
{
    /**
     * Column positions within the header, kept at -1 when the label is not found.
     */
    public int nameIndex;
    public int valueIndex;

    public BatteryStatsIndex()
    {
        this.nameIndex = -1;
        this.valueIndex = -1;

    }

    public static BatteryStatsIndex parse(String header)
    {

        BatteryStatsIndex deviceInfoParams = new BatteryStatsIndex();
        // indexOf matches whole fields only, so "a,Name:,Value:" gives nameIndex 1 and valueIndex
        // 2, while a field such as " Name:" with a leading space leaves nameIndex at -1.
        List<String> parts = Arrays.asList(header.split(","));

        if (header.contains("Name:"))
        {
            deviceInfoParams.nameIndex = parts.indexOf("Name:");
        }

        if (header.contains("Value:"))
        {
            deviceInfoParams.valueIndex = parts.indexOf("Value:");
        }

        return deviceInfoParams;
    }

    @Override
    public ResponseType getType()
    {
        return ResponseType.BATTERYSTATS;
    }
}
