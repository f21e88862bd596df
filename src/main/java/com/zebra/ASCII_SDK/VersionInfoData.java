package com.zebra.ASCII_SDK;

//extend from Response Message
//! Message Response that Version Info message data.
//
public class VersionInfoData extends ResponseMessage {
    @Override
    public ResponseType getType() {
        return ResponseType.VERSIONINFO;
    }

//    definition for version and build
    public String version;
    public String build;

    /**
     * meta must be a VersionInfo or the cast throws. The device index fills version and the
     * version index fills build.
     */
    public static VersionInfoData parse(String data, MetadataRecord meta) {
//        cast metadata to version info as VersionInfo is subclass of MetadataRecord
        VersionInfo versionCast = (VersionInfo) meta;
        VersionInfoData versionData = new VersionInfoData();

        // Limit -1 keeps trailing blanks so the indices still match. Out-of-range or -1 indices
        // leave the field null.
        String[] bits = data.split(",", -1);

        if (-1 != versionCast.deviceIndex && versionCast.deviceIndex < bits.length) {
            String versionInfo = bits[versionCast.deviceIndex];
            if (null != versionInfo) {
                versionData.version = versionInfo;
            }
        }

        if (-1 != versionCast.versionIndex && versionCast.versionIndex < bits.length) {
            String buildVersion = bits[versionCast.versionIndex];
            if (null != buildVersion) {
                versionData.build = buildVersion;
            }
        }

        return versionData;
    }
}
