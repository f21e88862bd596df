/*
 * Command with no parameters: toCommandString yields only "getpowerstate", and parseParams splits
 * its input but stores nothing.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Represents a command of type GetPowerState.
 *
 */
public class GetPowerStateCommand extends Command {

    public static final String COMMAND_NAME = "GetPowerState";

    private Map<String, Boolean> flags;

    public GetPowerStateCommand() {
        flags = new HashMap<String, Boolean>();
    }

    @Override
    public void parseParams(String commandString) {
        commandString.split(",")[0].split("\\.");
    }

    @Override
    public String toCommandString() {

        StringBuilder cmd = new StringBuilder();

        // Locale.ENGLISH keeps the lower-casing independent of the default locale, such as the
        // Turkish dotless i.
        cmd.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        return cmd.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

}
