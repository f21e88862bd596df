/*
 * Records the positions of the "noexec:" and "Status:" fields among a line's comma-separated
 * fields, each -1 when absent. A field counts only if it equals the label exactly, so
 * "a,noexec:,Status:" gives 1 and 2.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class IoTConfigLayout extends MetadataRecord {

    public int noexecIndex = -1;
    public int statusIndex = -1;

    public IoTConfigLayout() {}

    public static IoTConfigLayout parse(String data) {
        IoTConfigLayout layout = new IoTConfigLayout();
        List<String> rowData = Arrays.asList(data.split(","));
        if(data.contains("noexec:")){
            layout.noexecIndex = rowData.indexOf("noexec:");
        }
        if(data.contains("Status:")){
            layout.statusIndex = rowData.indexOf("Status:");
        }
        return layout;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.IOTCONFIG;
    }
}
