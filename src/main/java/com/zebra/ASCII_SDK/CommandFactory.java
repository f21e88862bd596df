/*
 * Maps a lowercase command name to a new, empty instance of the matching Command subclass, which
 * the caller can then fill through parseParams or setters and turn back into text with
 * toCommandString. Each call builds a fresh object, so no state is shared between results.
 */
package com.zebra.ASCII_SDK;

class CommandFactory {
    public CommandFactory() {
    }

    /**
     * Matching follows String switch rules: it is exact and case-sensitive, so "Inventory" or "
     * inventory" fall to the default, and a null name throws NullPointerException. Some keys
     * differ from the class they build, for example "admlistconnections" gives
     * ListConnectionsCommand and "cmfriendlyname" gives FriendlyNameCommand.
     */
    public static Command create(String commandName) {
        switch(commandName) {
            case "admconnect": return new AdmConnectCommand();
            case "admdisconnect": return new AdmDisconnectCommand();
            case "admlistconnections": return new ListConnectionsCommand();
            case "admpassword": return new AdmPasswordCommand();
            case "authenticate": return new AuthenticateCommand();
            case "blockerase": return new BlockEraseCommand();
            case "blockpermalock": return new BlockPermaLockCommand();
            case "brandcheck": return new BrandCheckCommand();
            case "cmfriendlyname": return new FriendlyNameCommand();
            case "connect": return new ConnectCommand();
            case "crypto": return new CryptoCommand();
            case "endpointconfig": return new EndpointConfig();
            case "getattrinfo": return new GetAttrInfoCommand();
            case "getcradlestatus": return new CradleStatusCommand();
            case "getdeviceinfo": return new GetDeviceInfoCommand();
            case "gettags": return new GetTagsCommand();
            case "inventory": return new InventoryCommand();
            case "iotconfig": return new IotConfigCommand();
            case "kill": return new KillCommand();
            case "lock": return new LockCommand();
            case "protocolconfig": return new ProtocolConfigCommand();
            case "read": return new ReadCommand();
            case "readbuffer": return new ReadBufferCommand();
            case "setaccesscriteria": return new SetAccessCriteriaCommand();
            case "setattr": return new SetAttrCommand();
            case "setdynamicpower": return new SetDynamicPowerCommand();
            case "setqueryparams": return new SetQueryParamsCommand();
            case "setregulatory": return new SetRegulatoryCommand();
            case "setreportconfig": return new SetReportConfigCommand();
            case "setselectrecords": return new SetSelectRecordsCommand();
            case "setstarttrigger": return new SetStartTriggerCommand();
            case "setstoptrigger": return new SetStopTriggerCommand();
            case "setuniquereport": return new SetUniqueReportCommand();
            case "untraceable": return new UntraceableCommand();
            case "userfeedback": return new UserFeedbackCommand();
            case "wifi": return new WifiConfigCommand();
            case "setantennaconfiguration": return new SetAntennaConfigurationCommand();
            case "write": return new WriteCommand();
            // Any name not listed returns null rather than throwing, so callers must check the
            // result before calling methods on it.
            default: return null;
        }
    }
}
