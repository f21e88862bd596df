/*
 * Records which comma-separated column of a format string is exactly "Battery Health:", keeping -1
 * when none matches.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

/**
 * The Class ReaderBatteryHealthSpec.
 */
class ReaderBatteryHealthSpec extends MetadataRecord {
    public int batteryHealthIndex;

    public ReaderBatteryHealthSpec() {
        this.batteryHealthIndex = -1;
    }

    public static ReaderBatteryHealthSpec parse(String formatMetadata) {
        ReaderBatteryHealthSpec result = new ReaderBatteryHealthSpec();
        List<String> parsedFormat = Arrays.asList(formatMetadata.split(","));

        if(formatMetadata.contains("Battery Health:")) {
            // contains can succeed while indexOf still returns -1, for example when the column is
            // " Battery Health:" with a leading space.
            result.batteryHealthIndex = parsedFormat.indexOf("Battery Health:");
        }
        return result;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.READERBATTERYHEALTH;
    }
}
