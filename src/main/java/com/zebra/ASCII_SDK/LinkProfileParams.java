/*
 * Records where each link-profile column sits in a comma-separated header line, so data lines can
 * later be read by position the way the response parsers read their metadata. Every index starts
 * at -1, meaning the column was not found.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class LinkProfileParams extends MetadataRecord {
    public int rfModeIndex = -1;
    public int divideRatioIndex = -1;
    public int bdrIndex = -1;
    public int millerIndex = -1;
    public int flmIndex = -1;
    public int pieIndex = -1;
    public int minTariIndex = -1;
    public int maxTariIndex = -1;
    public int stepTariIndex = -1;
    public int spectralMaskIndicatorIndex = -1;
    public int epcHagtcConformanceIndex = -1;

    public LinkProfileParams() {
    }

    public static LinkProfileParams parse(String response) {
        LinkProfileParams m = new LinkProfileParams();
        // This split has no limit, so trailing empty fields are dropped; indexOf needs a field
        // equal to the label exactly, colon included.
        List<String> fields = Arrays.asList(response.split(","));
        if(response.contains("RFModeIndex:")) {
            m.rfModeIndex = fields.indexOf("RFModeIndex:");
        }
        if(response.contains("DivideRatio:")) {
            m.divideRatioIndex = fields.indexOf("DivideRatio:");
        }
        if(response.contains("BDR:")) {
            m.bdrIndex = fields.indexOf("BDR:");
        }
        // contains is a substring test, so it also passes for "M:" inside "FLM:", and indexOf then
        // decides. For "RFModeIndex:,FLM:" the test passes but no field equals "M:", so
        // millerIndex becomes -1 while flmIndex becomes 1.
        if(response.contains("M:")) {
            m.millerIndex = fields.indexOf("M:");
        }
        if(response.contains("FLM:")) {
            m.flmIndex = fields.indexOf("FLM:");
        }
        if(response.contains("PIE:")) {
            m.pieIndex = fields.indexOf("PIE:");
        }
        if(response.contains("MinTari:")) {
            m.minTariIndex = fields.indexOf("MinTari:");
        }
        if(response.contains("MaxTari:")) {
            m.maxTariIndex = fields.indexOf("MaxTari:");
        }
        if(response.contains("StepTari:")) {
            m.stepTariIndex = fields.indexOf("StepTari:");
        }
        if(response.contains("SpectralMaskIndicator:")) {
            m.spectralMaskIndicatorIndex = fields.indexOf("SpectralMaskIndicator:");
        }
        if(response.contains("EPCHAGTCConformance:")) {
            m.epcHagtcConformanceIndex = fields.indexOf("EPCHAGTCConformance:");
        }
        return m;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.SUPPORTEDLINKPROFILES;
    }

}
