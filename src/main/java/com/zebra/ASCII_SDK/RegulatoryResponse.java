/*
 * Locates three markers among a reply's comma-separated elements: region code, hopping
 * configurable and supported channels. Each position is stored as REGULATORYCONFIG metadata, or -1
 * when its marker is missing.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class RegulatoryResponse extends MetadataRecord {
    public RegulatoryResponse() {
    }
    public static RegulatoryResponse parse(String response) {
        RegulatoryResponse resp = new RegulatoryResponse();

        List<String> items = Arrays.asList(response.split(","));
        // Each lookup is independent. indexOf needs an exact element match, so "RegionCode:X" held
        // in one element still gives -1.
        if(response.contains("RegionCode:"))
            resp.regionCodeIndex = items.indexOf("RegionCode:");
        if(response.contains("HoppingConfigurable:"))
            resp.hoppingConfigurableIndex = items.indexOf("HoppingConfigurable:");
        if(response.contains("SupportedChannels:"))
            resp.supportedChannelsIndex = items.indexOf("SupportedChannels:");

        return resp;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.REGULATORYCONFIG;
    }

    public int regionCodeIndex = -1;
    public int hoppingConfigurableIndex = -1;
    public int supportedChannelsIndex = -1;
}
