/*
 * A fixed request with no arguments and no body: getEndpoint returns "GET:/cloud/version" in a
 * METHOD:path form, and the command type is COMMAND_GETVERSIONINFO.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class GetVersionInfoCommand extends Command {

    public static final String NAME = "GetVersionInfo";
    public static final String ENDPOINT = "GET:/cloud/version";

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_GETVERSIONINFO;
    }

    @Override
    public void setArgs(String args) {

    }

    @Override
    public String getPayload() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return ENDPOINT;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
