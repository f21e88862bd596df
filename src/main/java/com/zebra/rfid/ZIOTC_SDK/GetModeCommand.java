/*
 * Describes the mode query, a GET on "/cloud/mode" with no body. Calling enableVerbose before
 * getPath adds "?verbose=true" to the path, and nothing clears that flag afterwards.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class GetModeCommand extends Command {
    public static final String COMMAND_PATH = "GET:/cloud/mode";
    public static final String COMMAND_NAME = "Getmode";

    /**
     * Off by default, so the plain path is used unless enableVerbose is called.
     */
    private boolean verbose = false;

    @Override
    public void parse(String str) {
    }

    @Override
    public String toMessage() {
        return null;
    }

    @Override
    public String getPath() {
        if (verbose) {
            return COMMAND_PATH + "?verbose=true";
        } else {
            return COMMAND_PATH;
        }
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_GETMODE;
    }

    @Override
    public String getName() {
        return COMMAND_NAME;
    }

    public void enableVerbose() {
        this.verbose = true;
    }
}
