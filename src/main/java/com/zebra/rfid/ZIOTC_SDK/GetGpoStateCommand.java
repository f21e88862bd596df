/*
 * Describes the GPO state query as a GET on "/cloud/gpo" with no request body. toMessage returns
 * null and parse ignores its input, so only the path, name and command type matter.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class GetGpoStateCommand extends Command {
    public static final String GET_GPO_STATE_PATH = "GET:/cloud/gpo";
    public static final String GET_GPO_STATE_NAME = "GetGpoState";

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_GETGPOSTATE;
    }

    @Override
    public void parse(String str) {
    }

    @Override
    public String toMessage() {
        return null;
    }

    @Override
    public String getPath() {
        return GET_GPO_STATE_PATH;
    }

    @Override
    public String getName() {
        return GET_GPO_STATE_NAME;
    }
}
