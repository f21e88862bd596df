/*
 * Builds the setpowerstate command with an optional integer state. The flag map records whether a
 * state was given, either by parsing or by setState, and only then does toCommandString add it.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SetPowerStateCommand extends Command {

    public static final String COMMAND_NAME = "SetPowerState";

    private int state;

    /**
     * The flag lets an explicit state of 0 be sent, while an unset state, which also reads as 0,
     * is left out.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public SetPowerStateCommand() {
        flags.put("state", false);
    }

    @Override
    public void parseParams(String literal) {
        String allParams[] = literal.split(",");
        String deviceType[];
        deviceType = allParams[0].split("\\.");

        // The state option is looked up only in the dot-separated first comma part. A blank value
        // leaves both the state and its flag unchanged.
        String value = ParseUtil.findValueAfterSpace(deviceType, "state");
        if (!ParseUtil.isBlank(value)) {
            this.state = (int) ParseUtil.parseValue(value, "int", "");
            this.flags.put("state", true);
        }

    }

    @Override
    public String toCommandString() {
        StringBuilder result = new StringBuilder();
        result.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        if (this.flags.get("state")) {
            StringAppender.appendLowerCase(".state", Locale.ENGLISH, new StringBuilder(" "), " ", result);
            // For example, setState(3) gives setpowerstate, then whatever StringAppender adds for
            // .state, then 3.
            result.append(this.state);
        }

        return result.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.flags.put("state", true);
        this.state = state;
    }

}
