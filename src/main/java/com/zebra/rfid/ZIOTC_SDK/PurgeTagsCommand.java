/*
 * Builds the text form of the "PurgeTags" command, which carries no arguments; toCommandString
 * yields only the name lowercased with Locale.ENGLISH, i.e. "purgetags". Cloud payload and
 * endpoint are null.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PurgeTagsCommand extends Command {
    public static final String NAME = "PurgeTags";

    @Override
    public String getName() { return NAME; }

    private Map<String, Boolean> flags;

    public PurgeTagsCommand() {
        flags = new HashMap<>();
    }

    //
    // Parameter checks
    //

    @Override
    public String getCloudPayload() {
        return null;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

    @Override
    public String getCloudEndpoint() {
        return null;
    }

    //
    // Parsing
    //

    @Override
    public void applyCloudResponse(String data) {
        // nothing to apply
    }

    /**
     * The split results are not kept, so any input leaves the object unchanged; a null data throws
     * NullPointerException at split.
     */
    public void parse(String data) {
        String[] params = data.split(",");

        String[] mainCmdParams = params[0].split("\\.");
    }

    //
    // Command creation
    //

    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getName().toLowerCase(Locale.ENGLISH));

        return sb.toString();
    }
}
