/*
 * Describes the GetGpiState request as a fixed route string, "GET:/cloud/gpi", that combines
 * method and path. The request has no payload, and setPayload ignores its input.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class GpiStateCommand extends Command {

    public static final String PATH = "GET:/cloud/gpi";
    public static final String NAME = "GetGpiState";
    @Override
    public String getUrl() {
        return PATH;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public CommandType getCommand() {
        return CommandType.COMMAND_GETGPISTATE;
    }

    @Override
    public void setPayload(String payload) {

    }

    @Override
    public String getPayload() {
        return null;
    }
}
