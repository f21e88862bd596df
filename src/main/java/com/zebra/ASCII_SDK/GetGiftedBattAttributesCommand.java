/*
 * Produces the fixed text "getgiftedbattattributes" for every instance and reports NON_CONFIG.
 * parseParams splits its input but keeps nothing, so parsed text has no effect on the command
 * string, though a null argument still throws NullPointerException from split.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetGiftedBattAttributesCommand extends Command {

    public static final String COMMAND_NAME = "getgiftedbattattributes";

    public GetGiftedBattAttributesCommand() {
    }

    @Override
    public void parseParams(String params) {
        String[] args = params.split(",");
        String[] topics = args[0].split("\\.");
    }

    @Override
    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        sb.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        return sb.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

    private Map<String, Boolean> flags = new HashMap<String, Boolean>();

}
