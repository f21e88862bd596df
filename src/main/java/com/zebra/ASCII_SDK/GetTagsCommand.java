/*
 * Builds the get-tags command, whose text is only the lower-cased command name with no options.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetTagsCommand extends Command
{
    public static final String GET_TAGS_NAME = "GetTags";
    private Map<String, Boolean> options = new HashMap<>();

    @Override
    public void parseParams(String params){
        String[] str = params.split(",");
        String command = str[0];
        String[] args = command.split("\\.");

    }

    @Override
    public String toCommandString(){
        StringBuilder commandStr = new StringBuilder();
        // Locale.ENGLISH keeps the lower-casing independent of the device locale, so "GetTags"
        // always becomes "gettags".
        commandStr.append(GET_TAGS_NAME.toLowerCase(Locale.ENGLISH));
        return commandStr.toString();
    }

    @Override
    public CommandType getCommandType() {
        // Reports COMMAND_GETTAGS as its type, not NON_CONFIG.
        return CommandType.COMMAND_GETTAGS;
    }


}
