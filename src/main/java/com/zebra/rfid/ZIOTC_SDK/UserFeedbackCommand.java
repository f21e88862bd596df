/*
 * Holds a user-feedback profile number and converts it to and from dotted option text named
 * "userfeedback". parse or setProfile flags the profile, and format writes it after the name only
 * when flagged, so an unset profile yields the bare name.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UserFeedbackCommand extends Command{

    private int profile;
    public static final String NAME = "UserFeedback";

    /**
     * Single key "profile", seeded false so that format's unboxing never meets null.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public UserFeedbackCommand() {
        flags.put("profile",false);
    }

    @Override
    public void parseResponse(String buffer) {

    }

    @Override
    public String getCommandText() {
        return null;
    }

    @Override
    public String getResponseText() {
        return null;
    }

    @Override
    public String getCommandName() {
        return NAME;
    }

    @Override
    public CommandType getOpCode() {
        return CommandType.COMMAND_USERFEEDBACK;
    }

    public void parse(String buffer) {
        // Reads the text before the first comma, split on dots. Without a profile value, the
        // previous profile and its flag stay as they were.
        String[] options = buffer.split(",")[0].split("\\.");
        String value = ParseUtil.getSpacedValue(options, "profile");
        if (!ParseUtil.isBlank(value)) {
            this.profile = (Integer) ParseUtil.parseValueWithRadix(value, "int", "");
            flags.put("profile", true);
        }

    }

    public String format() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(NAME.toLowerCase(Locale.ENGLISH));

        // Example: setProfile(0) followed by format gives the name, the profile option and 0,
        // since the flag rather than the value decides.
        if ((boolean) flags.get("profile")) {
            StateTextUtil.appendLowerCase(".profile", Locale.ENGLISH, new StringBuilder(" "), " ", buffer);
            buffer.append(this.profile);
        }

        return buffer.toString();
    }

    public int getProfile() {
        return profile;
    }

    public void setProfile(int profile) {
        flags.put("profile", true);
        this.profile = profile;
    }
}
