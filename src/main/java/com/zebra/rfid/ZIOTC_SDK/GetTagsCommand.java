/*
 * A command set apart by its COMMAND_GETTAGS type; it carries only its name, its payload and
 * endpoint are null, and its argument methods keep no state.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetTagsCommand extends Command {

    public static final String NAME = "GetTags";


    private Map<String, Boolean> flags = new HashMap<>();

    public GetTagsCommand() {

    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_GETTAGS;
    }

    public void parseArgs(String args) {
        String[] rawParams = args.split(",")[0].split("\\.");
    }

    @Override
    public String getPayload() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * "GetTags" lower-cases to "gettags", the same word CommandFactory maps back to this class;
     * Locale.ENGLISH keeps the default locale from changing it.
     */
    public String getLowerCaseName() {
        StringBuilder argString = new StringBuilder(NAME.length() * 2);
        argString.append(NAME.toLowerCase(Locale.ENGLISH));
        return argString.toString();
    }

    @Override
    public void setArgs(String args) {

    }

}
