package com.zebra.rfid.ZIOTC_SDK;

/**
 * GET of /cloud/network with no request body. toJson returns null and parse ignores its input.
 */
public class NetworkCommand extends Command {
    public static final String NETWORK_NAME = "network";
    public static final String NETWORK_PATH = "GET:/cloud/network";

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_NETWORK;
    }

    @Override
    public void parse(String arg) {

    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public String getPath() {
        return NETWORK_PATH;
    }

    @Override
    public String getName() {
        return NETWORK_NAME;
    }
}
