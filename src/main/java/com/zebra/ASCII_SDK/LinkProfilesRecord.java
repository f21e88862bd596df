/*
 * Turns one comma-separated supported-link-profiles data line into a record. It reads the values
 * at positions supplied by a LinkProfileParams, which must be passed as the MetadataRecord
 * argument. Each value is converted through ParseUtil or an enum's fromString. Positions that are
 * -1 or past the end of the line are skipped, so those fields keep their Java defaults of 0, false
 * or null.
 */
package com.zebra.ASCII_SDK;

/**
 * Record parsed from a <code>SupportedLinkProfiles</code> response.
 */
public class LinkProfilesRecord extends ResponseMessage {

    public byte status;
    public DataRate  direction;
    public int channel;
    public MillerSubcarrier  linkMode;
    public ResponseAskType  retryPolicy;
    public int mode;
    public int timeout;
    public int retries;
    public int interval;
    public SmiType profile;
    public boolean enabled;
    public LinkProfilesRecord() {
    }

    /**
     * Parse <code>SupportedLinkProfiles</code> responses
     *
     * @param message       the comma separated response text.
     * @param deserializer  the {@link MetadataRecord} holding the field positions,
     *                      a {@link LinkProfileParams} instance.
     */
    public static LinkProfilesRecord parse(String message, MetadataRecord deserializer) {
        // Any MetadataRecord other than a LinkProfileParams fails here with a ClassCastException.
        LinkProfileParams linkProfileParams = (LinkProfileParams)deserializer;

        LinkProfilesRecord linkProfilesRecord = new LinkProfilesRecord();

        // The -1 limit keeps trailing empty fields, so positions still line up when the last
        // columns are blank: "1,2," gives three parts rather than two.
        String[] parts = message.split(",", -1);

        String element;

        // Fill in LinkProfilesRecord's data
        if (-1 != linkProfileParams.rfModeIndex && linkProfileParams.rfModeIndex < parts.length) {
            // The positions and the fields they fill have different names. The value at
            // rfModeIndex becomes status, divideRatioIndex feeds direction, bdrIndex feeds
            // channel, millerIndex feeds linkMode, flmIndex feeds retryPolicy and pieIndex feeds
            // mode.
            element = parts[linkProfileParams.rfModeIndex];
            if (element != null) {
                linkProfilesRecord.status = (byte)ParseUtil.parseValue(element, "byte","");
            }
        }
        if (-1 != linkProfileParams.divideRatioIndex && linkProfileParams.divideRatioIndex < parts.length) {
            element = parts[linkProfileParams.divideRatioIndex];
            if (element != null) {
                linkProfilesRecord.direction = DataRate.fromString(element);
            }
        }
        if (-1 != linkProfileParams.bdrIndex && linkProfileParams.bdrIndex < parts.length) {
            element = parts[linkProfileParams.bdrIndex];
            if (element != null) {
                linkProfilesRecord.channel = (int)ParseUtil.parseValue(element, "int", "");
            }
        }
        if (-1 != linkProfileParams.millerIndex && linkProfileParams.millerIndex < parts.length) {
            element = parts[linkProfileParams.millerIndex];
            if (element != null) {
                linkProfilesRecord.linkMode = MillerSubcarrier.fromString(element);
            }
        }
        if (-1 != linkProfileParams.flmIndex && linkProfileParams.flmIndex < parts.length) {
            element = parts[linkProfileParams.flmIndex];
            if (element != null) {
                linkProfilesRecord.retryPolicy = ResponseAskType.fromString(element);
            }
        }
        if (-1 != linkProfileParams.pieIndex && linkProfileParams.pieIndex < parts.length) {
            element = parts[linkProfileParams.pieIndex];
            if (element != null) {
                linkProfilesRecord.mode = (int)ParseUtil.parseValue(element, "int", "");
            }
        }
        // The three tari positions fill timeout, retries and interval in that order;
        // spectralMaskIndicatorIndex then fills profile and epcHagtcConformanceIndex fills
        // enabled.
        if (-1 != linkProfileParams.minTariIndex && linkProfileParams.minTariIndex < parts.length) {
            element = parts[linkProfileParams.minTariIndex];
            if (element != null) {
                linkProfilesRecord.timeout = (int)ParseUtil.parseValue(element, "int", "");
            }
        }
        if (-1 != linkProfileParams.maxTariIndex && linkProfileParams.maxTariIndex < parts.length) {
            element = parts[linkProfileParams.maxTariIndex];
            if (element != null) {
                linkProfilesRecord.retries = (int)ParseUtil.parseValue(element, "int", "");
            }
        }
        if (-1 != linkProfileParams.stepTariIndex && linkProfileParams.stepTariIndex < parts.length) {
            element = parts[linkProfileParams.stepTariIndex];
            if (element != null) {
                linkProfilesRecord.interval = (int)ParseUtil.parseValue(element, "int", "");
            }
        }
        if (-1 != linkProfileParams.spectralMaskIndicatorIndex && linkProfileParams.spectralMaskIndicatorIndex < parts.length) {
            element = parts[linkProfileParams.spectralMaskIndicatorIndex];
            if (element != null) {
                linkProfilesRecord.profile = SmiType.fromString(element);
            }
        }
        if (-1 != linkProfileParams.epcHagtcConformanceIndex && linkProfileParams.epcHagtcConformanceIndex < parts.length) {
            element = parts[linkProfileParams.epcHagtcConformanceIndex];
            if (element != null) {
                linkProfilesRecord.enabled = (boolean)ParseUtil.parseValue(element, "boolean", "");
            }
        }

        return linkProfilesRecord;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.SUPPORTEDLINKPROFILES;
    }
}
