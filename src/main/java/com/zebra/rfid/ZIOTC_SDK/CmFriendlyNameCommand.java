/*
 * Reads or sets the reader's friendly name as a text command. parse or setFriendlyName records a
 * name; toCommandString then writes the ".sn" form followed by that name when a name was set, and
 * the ".gn" form otherwise. There is no cloud or JSON form: payload, endpoint, path and toJson are
 * all null.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CmFriendlyNameCommand extends Command {
    public static final String NAME = "cmfriendlyname";

    @Override
    public String getName() { return NAME; }

    private String friendlyName;

    private Map<String, Boolean> flags;

    public CmFriendlyNameCommand() {
        flags = new HashMap<>();
        // The key exists from construction, so flags.get in toCommandString unboxes a real Boolean
        // and never null.
        flags.put("friendlyName", false);
    }

    //
    // Parameter checks
    //

    public String getCloudPayload() {
        return null;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

    public String getCloudEndpoint() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String toJson() {
        return null;
    }

    //
    // Parsing
    //

    public void applyCloudResponse(String data) {
        // nothing to apply
    }

    public void parse(String data) {
        String tmp;
        String[] params = data.split(",");

        String[] mainCmdParams = params[0].split("\\.");

        // Parse the friendlyName value if available
        tmp = ParseUtil.getSpacedValue(mainCmdParams, "setcmfriendlyname"); // Setting friendly name
        // Only a non-blank value from the set token marks the flag, which switches toCommandString
        // to the ".sn" form.
        if (!ParseUtil.isBlank(tmp)) {
            flags.put("friendlyName", true);
            friendlyName = tmp;
        }

        // Checked after the set token, so when both tokens give a value the getcmfriendlyname
        // value replaces the name, while the flag stays as the set step left it.
        tmp = ParseUtil.getSpacedValue(mainCmdParams, "getcmfriendlyname"); // Getting friendly name
        if (!ParseUtil.isBlank(tmp)) {
            friendlyName = tmp;
        }
    }

    //
    // Command creation
    //

    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getName().toLowerCase(Locale.ENGLISH));
        if (flags.get("friendlyName")) {
            StateTextUtil.appendLowerCase(".sn", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            // The stored name is appended as is, with no lowercasing, after the ".sn" token.
            sb.append(friendlyName);
        } else {
            StateTextUtil.appendLowerCase(".gn", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
        }

        return sb.toString();
    }

    //
    // Accessors
    //

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        flags.put("friendlyName", true);
        this.friendlyName = friendlyName;
    }
}
