/*
 * A name-only command with a non-configuration type; its payload and endpoint are null, and
 * parseArgs and setArgs store nothing.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetVersionCommand extends Command {

    public static final String NAME = "GetVersion";


    private Map<String, Boolean> flags = new HashMap<>();

    public GetVersionCommand() {

    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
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
     * Produces "getversion" whatever the default locale is; CommandFactory has no case for this
     * word.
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
