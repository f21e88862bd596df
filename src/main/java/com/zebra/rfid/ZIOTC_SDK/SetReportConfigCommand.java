/*
 * Carries a tag metadata report configuration in two forms: buildCommandString appends the
 * configuration's own text to the lower-case command name, and getPayload wraps its JSON under the
 * "tagMetaData" key. parseArgs replaces reportConfig with a new TagMetaDataFlags filled from the
 * argument string.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

public class SetReportConfigCommand extends Command {
    public static final String NAME = "SetReportConfig";

    public TagMetaDataFlags reportConfig;

    private Map<String, Boolean> flags = new HashMap<>();

    public SetReportConfigCommand() {
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETREPORTCONFIG;
    }

    public void parseArgs(String args) {
        String[] rawParams = args.split(",")[0].split("\\.");


        reportConfig = new TagMetaDataFlags();
        // The full string, including any text after a comma, goes to applyResponse.
        reportConfig.applyResponse(args);
    }

    public String buildCommandString() {

        StringBuilder argString = new StringBuilder();
        argString.append(NAME.toLowerCase(Locale.ENGLISH));

        // With no configuration, the command string is just "setreportconfig" and the payload is
        // "{}".
        if (reportConfig != null) {
            argString.append(reportConfig.getData());
        }
        return argString.toString();
    }

    @Override
    public void setArgs(String args) {

    }

    @Override
    public String getPayload() {

        JSONObject payload = new JSONObject();

        if (reportConfig != null) {
            try {
                payload.put("tagMetaData", reportConfig.toJson());
            } catch (JSONException e) {

                // A JSONException is logged as a warning, and the payload is returned without the
                // "tagMetaData" key instead of failing.
                StatusResponse.LOGGER.log(Level.WARNING, "JSONException" + e.getMessage(), e);
            }
        }

        return payload.toString();
    }

    @Override
    public String getEndpoint() {
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
