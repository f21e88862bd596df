package com.zebra.rfid.ZIOTC_SDK;

/**
 *
 * get the status of the reader
 */


public class GetStatusCommand extends Command {
    public final static String commandName = "GetStatus";
    /**
     * The method and route are joined by a colon.
     */
    public final static String path = "GET:/cloud/status";

    // The getStatus command does not have a body

    @Override
    public String getName() { return commandName; }
    @Override
    public String getPath() { return path; }
    @Override
    public CommandType getCommandType() { return CommandType.COMMAND_GETSTATUS; }
    /**
     * The command has no body, so callers must accept null.
     */
    @Override
    public String getBody() { return null; }
    @Override
    public void  parseParams(String parameters) { }
}
