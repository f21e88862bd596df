/*
 * Represents the reset command, which carries no parameters. toCommandString yields the name in
 * lower case, while getPath and getPayload return null.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ResetCommand extends Command {

    public static final String RESET_NAME = "Reset";

    private Map<String, Boolean> flags;

    public ResetCommand() {
        flags = new HashMap<>();
    }


    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

    public void parseParams(String params) {
        String[] parts = params.split(",");
        String[] resetParts = parts[0].split("\\.");
    }

    /**
     * With RESET_NAME equal to Reset, this always returns reset. The English locale keeps the
     * result independent of the default locale.
     */
    public String toCommandString() {
        String cmdName = "";
        cmdName += RESET_NAME.toLowerCase(Locale.ENGLISH);
        return cmdName;
    }

    @Override
    public void setParams(String params) {

    }

    @Override
    public String getPayload() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getName() {
        return RESET_NAME;
    }

}
