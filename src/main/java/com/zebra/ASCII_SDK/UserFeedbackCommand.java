/*
 * Builds the userfeedback command with one optional integer profile, emitted only once it has been
 * parsed or set.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UserFeedbackCommand extends Command {

    public static final String COMMAND_NAME = "UserFeedback";

    public UserFeedbackCommand() {
        flags.put("profile", false);
    }

    @Override
    public void parseParams(String params) {
        String[] args = params.split(",");
        String[] topics = args[0].split("\\.");
        // The result of parseValue is cast to int, and a blank value leaves both profile and its
        // flag unchanged.
        String name = ParseUtil.findValueAfterSpace(topics, "profile");
        if(!ParseUtil.isBlank(name)){
            this.profile = (int)ParseUtil.parseValue(name, "int","");
            flags.put("profile", true);
        }
    }

    @Override
    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        sb.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        // The flag rather than the value decides output, so setProfile(0) still writes the option:
        // a fresh instance gives "userfeedback" and setProfile(3) gives "userfeedback .profile 3".
        if(flags.get("profile")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".profile".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
            sb.append(this.profile);
        }
        return sb.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_USERFEEDBACK;
    }

    private Map<String, Boolean> flags = new HashMap<String, Boolean>();

    public int getProfile() {
        return this.profile;
    }

    public void setProfile(int val) {
        flags.put("profile", true);
        this.profile = val;
    }

	/**
	 * The profile number used on the device.
   	*/
	private int profile;
}
