/*
 * Builds the text form of the "admlistconnections" command, which carries no arguments, so
 * toCommandString yields only the lowercased name. It has no cloud form: payload and endpoint are
 * null, and applyCloudResponse leaves the object as it was.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdmListConnectionsCommand extends Command {
    public static final String NAME = "admlistconnections";

    @Override
    public String getName() { return NAME; }

    private Map<String, Boolean> flags;

    public AdmListConnectionsCommand() {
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
    public CommandType getCommandType() { return CommandType.COMMAND_ADMLISTCONNECTIONS; }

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
