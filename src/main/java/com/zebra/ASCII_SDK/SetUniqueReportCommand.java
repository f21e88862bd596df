/*
 * Builds and parses the setuniquereport command, which carries only two independent switches,
 * enable and disable. Each switch is written only when it has been set and is true, so both,
 * either or neither may follow the command name.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

//extended from command
public class SetUniqueReportCommand extends Command {

    public static final String COMMAND_NAME = "setuniquereport";
    private boolean enable;
    private boolean disable;

    /**
     * Both keys are seeded with false because toCommandString unboxes each lookup directly.
     */
    private Map<String, Boolean> setFlags = new HashMap<>();

    public SetUniqueReportCommand() {
        setFlags.put("enable", false);
        setFlags.put("disable", false);
    }

    //getter for enable
    public boolean isEnable() {
        return enable;
    }

    //setter that marks enable as set and stores the enable value
    public void setEnable(boolean en) {
        setFlags.put("enable", true);
        enable = en;
    }

//    getter for disable
    public boolean isDisable() {
        return disable;
    }

    //setter that marks disable as set and stores the disable value
    public void setDisable(boolean dis) {
        setFlags.put("disable", true);
        disable = dis;
    }

    @Override
    public void parseParams(String paramString) {

        String[] parts = paramString.split(",")[0].split("\\.");

        // When the key appears among the dot-separated parts before the first comma, the switch is
        // set to true. An absent key clears the value but keeps any earlier set flag.
        if (ParseUtil.hasPrefix(parts, "enable")) {
            this.setEnable(true);
        } else {
            this.enable = false;
        }

        if (ParseUtil.hasPrefix(parts, "disable")) {
            this.setDisable(true);
        } else {
            this.disable = false;
        }
    }

//    to string
    @Override
    public String toCommandString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        // With setEnable(true) and setDisable(false), only the enable marker is added. A false
        // value is never written, so an explicit off cannot be emitted.
        if (setFlags.get("enable")) {
            if (enable) {
                LowerCaseAppender.appendLowerCase(".enable", Locale.ENGLISH, new StringBuilder(" "), stringBuilder);
            }
        }
        if (setFlags.get("disable")) {
            if (disable) {
                LowerCaseAppender.appendLowerCase(".disable", Locale.ENGLISH, new StringBuilder(" "), stringBuilder);
            }
        }

        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETUNIQUEREPORT;
    }
}
