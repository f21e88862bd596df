/*
 * Reads or writes the friendly name through the cmfriendlyname command. When a name has been given
 * through setFriendlyName, toCommandString emits the set form followed by that name; otherwise it
 * emits the get form with no value.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

//extend from command
public class FriendlyNameCommand extends Command {

    public static final String COMMAND_NAME = "cmfriendlyname";
    private String friendlyName;
    private Map<String, Boolean> setFlags = new HashMap<>();

    public FriendlyNameCommand() {
        setFlags.put("friendlyName", false);
    }

    //getter for friendlyName
    public String getFriendlyName() {
        return friendlyName;
    }

    //setter that marks the friendly name as set and stores it
    public void setFriendlyName(String friendlyName) {
        setFlags.put("friendlyName", true);
        this.friendlyName = friendlyName;
    }

    @Override
    public void parseParams(String paramString) {
//        split the paramsstring by "," then by "."

        String[] parts = paramString.split(",")[0].split("\\.");

        String found;
        found = ParseUtil.findValueAfterSpace(parts, "setcmfriendlyname");
        if (!ParseUtil.isBlank(found)) {
            this.setFriendlyName(found);
        }

        // A name found under getcmfriendlyname is stored without being marked set, so a later
        // toCommandString still produces the get form.
        found = ParseUtil.findValueAfterSpace(parts, "getcmfriendlyname");
        if (!ParseUtil.isBlank(found)) {
            this.friendlyName = found;
        }
    }

//    to string
    @Override
    public String toCommandString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        // For setFriendlyName("Dock1") the set marker goes through the appender, but "Dock1" is
        // appended directly, so its case is kept.
        if (setFlags.get("friendlyName")) {
            StringAppender.appendLowerCase(".sn", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(friendlyName);
        } else {
            StringAppender.appendLowerCase(".gn", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
        }

        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }
}
