/*
 * Describes the stop command. getUrlPassword supplies the method-prefixed path PUT:/cloud/stop,
 * toJson returns null so no request body is built, and toDescription yields the lower-case name
 * abort.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AbortCommand extends Command {
    public static final String ABORT_NAME = "abort";
    private final String abortPath = "PUT:/cloud/stop";
    private Map<String, Boolean> abortParams = new HashMap<>();

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_ABORT;
    }

    @Override
    public void parseArgs(String arg) {}

    public void parse(String arg) {
        String[] parts = arg.split(",")[0].split("\\.");
    }

    public String toDescription() {
        return "" + ABORT_NAME.toLowerCase(Locale.ENGLISH);
    }

    /**
     * The value is the HTTP method and path joined by a colon, not a credential.
     */
    @Override
    public String getUrlPassword() {
        return this.abortPath;
    }

    @Override
    public String getName() {
        return ABORT_NAME;
    }
}
