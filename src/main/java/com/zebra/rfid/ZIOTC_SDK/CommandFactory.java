/*
 * Maps a lower-case command word to a new instance of the matching Command subclass, giving
 * callers one place to turn a typed command name into an object. Each call builds a fresh
 * instance, so returned commands share no state.
 */
package com.zebra.rfid.ZIOTC_SDK;

class CommandFactory {

    public CommandFactory() {
    }

    /**
     * Matching is exact and case-sensitive: "read" yields a ReadCommand, but "Read" or " read"
     * fall through to the default and return null, so the name has to be normalized beforehand. A
     * null commandName throws NullPointerException at the switch instead of returning null. Some
     * keys differ from the class they produce: "setstarttrigger" creates StartTriggerCommand, and
     * "wifi" creates WifiConfigCommand.
     */
    public static Command create(String commandName) {


        switch (commandName) {

            case "getdeviceinfo":

                return new GetDeviceInfoCommand();

            case "connect":

                return new ConnectCommand();

            case "setregulatory":

                return new SetRegulatoryCommand();

            case "read":

                return new ReadCommand();

            case "kill":

                return new KillCommand();

            case "lock":

                return new LockCommand();

            case "write":

                return new WriteCommand();

            case "blockerase":

                return new BlockEraseCommand();

            case "blockpermalock":

                return new BlockPermaLockCommand();

            case "setstarttrigger":

                return new StartTriggerCommand();

            case "setqueryparams":

                return new SetQueryParamsCommand();

            case "inventory":

                return new InventoryCommand();

            case "setselectrecords":

                return new SetSelectRecordsCommand();

            case "setaccesscriteria":

                return new SetAccessCriteriaCommand();

            case "setstoptrigger":

                return new SetStopTriggerCommand();

            case "setuniquereport":

                return new UniqueReportCommand();

            case "setreportconfig":

                return new SetReportConfigCommand();

            case "setattr":

                return new SetAttrCommand();

            case "gettags":

                return new GetTagsCommand();

            case "getattrinfo":

                return new GetAttrInfoCommand();

            case "userfeedback":

                return new UserFeedbackCommand();

            case "setantennaconfiguration":

                return new SetAntennaConfigurationCommand();

            case "getcradlestatus":

                return new GetCradleStatusCommand();

            case "admconnect":

                return new AdmConnect();

            case "admdisconnect":

                return new AdmDisconnectCommand();

            case "admpassword":

                return new AdmPasswordCommand();

            case "admlistconnections":

                return new AdmListConnectionsCommand();

            case "untraceable":

                return new UntraceableCommand();

            case "crypto":

                return new CryptoCommand();

            case "cmfriendlyname":

                return new CmFriendlyNameCommand();

            case "wifi":

                return new WifiConfigCommand();

            case "protocolconfig":

                return new ProtocolConfig();

            case "setdynamicpower":

                return new DynamicPowerCommand();

            case "readbuffer":

                return new ReadBufferCommand();
            case "authenticate":

                return new AuthenticateCommand();

            case "brandcheck":

                return new BrandCheckCommand();
            // Names not listed above, for example "getversion" or "getgiftedbattattributes",
            // return null, so the result needs a null check before use.
            default:
                return null;
        }
    }
}
