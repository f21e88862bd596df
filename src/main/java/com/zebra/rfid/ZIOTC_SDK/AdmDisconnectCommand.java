/*
 * Builds the text form of the "admdisconnect" command, which carries no arguments, so
 * toCommandString yields only the lowercased name. It has no cloud form: payload and endpoint are
 * null and a cloud response changes nothing.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdmDisconnectCommand extends Command {
    public static final String NAME = "admdisconnect";

    @Override
    public String getName() { return NAME; }

    private Map<String, Boolean> flags;

    public AdmDisconnectCommand() {
        flags = new HashMap<>();
    }

    @Override
    public CommandType getCommandType() { return CommandType.COMMAND_ADMDISCONNECT; }

    @Override
    public String getCloudPayload() {
        return null;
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
     * Splits the input into comma fields and the first field into dot parts, but no field of the
     * object is assigned, so its state is the same afterwards; a null data throws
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
