/*
 * Records where the exact items "Device:" and "Version:" sit in a comma-separated line, leaving -1
 * for each one that is absent.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class VersionInfo extends MetadataRecord {

    public int deviceIndex = -1;
    public int versionIndex = -1;

    public VersionInfo()
    {
    }

    public static VersionInfo parse(String scannerData)
    {
        VersionInfo mr = new VersionInfo();
        List<String> items = Arrays.asList(scannerData.split(","));
        // indexOf matches whole items only, so "Device:,x,Version:" gives 0 and 2.
        if (scannerData.contains("Device:")) {
            mr.deviceIndex = items.indexOf("Device:");
        }
        if (scannerData.contains("Version:")) {
            mr.versionIndex = items.indexOf("Version:");
        }
        return mr;
    }

    @Override
    public ResponseType getType() { return ResponseType.VERSIONINFO; }
}
