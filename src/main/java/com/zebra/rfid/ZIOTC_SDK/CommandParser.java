/*
 * Maps a command name to the parser that turns its payload into a BaseMetadataCommand. The name is
 * trimmed and then matched exactly and case-sensitively, so " read " reaches GenericCommand.parse
 * but "Read" does not.
 */
package com.zebra.rfid.ZIOTC_SDK;

class CommandParser {


    /**
     * Parse command using received payload
     *
     * @param commandName String value of command name
     * @param payload Payload received for the corresponding command
     *
     * @return parsed command object
     */
    public static BaseMetadataCommand parseCommand(String commandName, String payload) {
        // A null commandName throws NullPointerException at trim().
        switch (commandName.trim()) {
            // These fifteen names share one generic parser; adding a name to this group sends its
            // payload through GenericCommand.parse with no other change.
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
                return GenericCommand.parse(payload);
            case "getpowerstate":
                return PowerStateCommand.parse(payload);
            case "getcradlestatus":
                return CradleStatusResponse.parse(payload);
            case "getattrinfo":
                return AttributeInfoIndexes.parse(payload);
            case "admlistconnections":
                return ListConnectionsResponse.parse(payload);
            case "locatetag":
                return TagProximityParams.parse(payload);
            case "status":
                return WpaConfigResponse.parse(payload);
            case "chargeterminal":
                return ChargeTerminalParams.parse(payload);
            case "list":
                return WpaConfigIndexes.parse(payload);
            case "scan":
                return WpaConfigParams.parse(payload);
            case "cmfriendlyname":
                return FriendlyNameIndex.fromString(payload);
            case "getgiftedbattattributes":
                return BatteryStatsReport.parse(payload);
            case "wificonfig":
                return WifiConfigStatus.parse(payload);
            case "getbatteryhealth":
                return BatteryHealthIndex.fromString(payload);
            // Any name not listed, such as "admdisconnect" or "purgetags" from the commands in
            // this document, returns null rather than throwing, so callers must check the result.
            default:
                return null;
        }
    }
}
