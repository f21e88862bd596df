/*
 * Chooses the metadata parser for a reply by the name of the command it answers. The trimmed name
 * is matched against fixed lowercase names, and the raw message goes to that record type's static
 * parse. The returned MetadataRecord describes the reply's layout, for example the column index of
 * a labelled field, and is handed back to the caller. Names not listed produce null, and matching
 * is case-sensitive, so callers must pass lowercase names.
 */
package com.zebra.ASCII_SDK;

class ResponseFactory {
    public static MetadataRecord parseResponse(String cmdName, String msgString) {
        MetadataRecord result = null;
        // trim() tolerates surrounding spaces but not differences in case; a null cmdName throws
        // NullPointerException here.
        switch (cmdName.trim()) {
            // The record built here is what WpaConfigStatusResponse.parse casts its descriptor
            // back to.
            case "status":
                result = WpaConfigStatusFields.parse(msgString);
                break;
            case "cmfriendlyname":
                result = FriendlyNameResponse.parse(msgString);
                break;
            case "getversion":
                result = VersionInfo.parse(msgString);
                break;
            case "getregion":
                result = RegulatoryResponse.parse(msgString);
                break;
            case "getbatteryhealth":
                result = ReaderBatteryHealthSpec.parse(msgString);
                break;
            case "wificonfig":
                result = WifiModuleStatusCommand.parse(msgString);
                break;
            case "network":
                result = NetworkStatusSpec.parse(msgString);
                break;
            case "list":
                result = WpaConfigBssListFields.parse(msgString);
                break;
            case "scan":
                result = WpaConfigScanParams.parse(msgString);
                break;
            // "upload" and "certificateconfig" both reuse CertificateFileParams, so the two
            // replies are read with one layout.
            case "upload":
                result = CertificateFileParams.parse(msgString);
                break;
            case "getallsupportedregions":
                result = RegionParams.parse(msgString);
                break;
            case "getsupportedlinkprofiles":
                result = LinkProfileParams.parse(msgString);
                break;
            case "getpowerstate":
                result = PowerStateResponse.parse(msgString);
                break;
            case "getcradlestatus":
                result = CradleStatusParams.parse(msgString);
                break;
            case "chargeterminal":
                result =ChargeTerminalParams.parse(msgString);
                break;
            case "certificateconfig":
                result = CertificateFileParams.parse(msgString);
                break;
            case "getgiftedbattattributes":
                result = BatteryStatsIndex.parse(msgString);
                break;
            case "admlistconnections":
                result = ConnectionsLayout.parse(msgString);
                break;
            case "getcapabilities":
                result = CapabilitiesParams.parse(msgString);
                break;
            // Yields an EndpointNamesResponse2 holding the column index of the "EndpointNames:"
            // field, or -1.
            case "getendpointnames":
                result = EndpointNamesResponse2.parse(msgString);
                break;
            case "endpointconfig":
                result = EndpointConfigParams.parse(msgString);
                break;
            case "getattrinfo":
                result = AttributeInfoRecord.parse(msgString);
                break;
            // These fifteen command names fall through to a single TagDataInfo parse, so their
            // replies share one layout.
            case "inventory":
            case "crypto":
            case "gettags":
            case "readbuffer":
            case "kill":
            case "lock":
            case "read":
            case "write":
            case "simulateinventory":
            case "untraceable":
            case "blockpermalock":
            case "blockerase":
            case "execaccesssequence":
            case "brandcheck":
            case "authenticate":
                result = TagDataInfo.parse(msgString);
                break;
            case "locatetag":
                result = TagProximityInfo.parse(msgString);
                break;
        }
        return result;
    }


}
