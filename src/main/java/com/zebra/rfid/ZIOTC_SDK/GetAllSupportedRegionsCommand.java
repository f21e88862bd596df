/*
 * Describes a parameterless request whose constant path is a GET on /cloud/supportedRegionList. It
 * sends no payload, and setParams ignores its input.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class GetAllSupportedRegionsCommand extends Command {

    public static final String NAME = "GetAllSupportedRegions";
    public static final String PATH = "GET:/cloud/supportedRegionList";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getPath() { return PATH; }

    @Override
    public String getPayload() {
        return null;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_GETALLSUPPORTEDREGIONS;
    }

    @Override
    public void setParams(String params) {

    }
}
