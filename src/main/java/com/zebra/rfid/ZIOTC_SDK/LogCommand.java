/*
 * Holds four optional short settings for the "log" command, each paired with a flag in a map, and
 * writes only the flagged ones into the command text. Values arrive through the setters or through
 * parseParams; either path sets the flag, and no path clears one. The command is classed as
 * NON_CONFIG and has no JSON form or URI, so both of those methods return null.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LogCommand extends Command {
    public static final String LOG_NAME = "Log";
    /**
     * Keys must match the strings used in the constructor and toCommandString exactly, since a
     * missing key makes flags.get return null and the booleanValue call throw.
     */
    private Map<String, Boolean> flags = new HashMap();
    private short choice;
    private short level;
    private short option;
    private short target;

    /**
     * Seeds all four keys as false so that toCommandString can read every flag without a null
     * check.
     */
    public LogCommand() {
        Map<String, Boolean> map = this.flags;
        Boolean valueOf = Boolean.valueOf(false);
        map.put("Option", valueOf);
        this.flags.put("Target", valueOf);
        this.flags.put("Level", valueOf);
        this.flags.put("Choice", valueOf);
    }

    @Override
    public String getName() {
        return LOG_NAME;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

    public void parseParams(String parameters) {
        // Only the text before the first comma is used, split into dot-separated tokens that
        // ParseUtil.getSpacedValue searches by key.
        String[] temp = parameters.split(",")[0].split("\\.");
        String option2 = ParseUtil.getSpacedValue(temp, "Option");

        // A blank value leaves both the field and its flag as they were, so repeated parses only
        // add or overwrite settings.
        if (!ParseUtil.isBlank(option2)) {
            this.option = (Short) ParseUtil.parseValueWithRadix(option2, "short", "");
            this.flags.put("Option", true);
        }

        String target2 = ParseUtil.getSpacedValue(temp, "Target");

        if (!ParseUtil.isBlank(target2)) {
            this.target = (Short) ParseUtil.parseValueWithRadix(target2, "short", "");
            this.flags.put("Target", true);
        }

        String level2 = ParseUtil.getSpacedValue(temp, "Level");

        if (!ParseUtil.isBlank(level2)) {
            this.level = (Short) ParseUtil.parseValueWithRadix(level2, "short", "");
            this.flags.put("Level", true);
        }

        String choice2 = ParseUtil.getSpacedValue(temp, "Choice");

        if (!ParseUtil.isBlank(choice2)) {
            this.choice = (Short) ParseUtil.parseValueWithRadix(choice2, "short", "");
            this.flags.put("Choice", true);
        }
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public String getUri() {
        return null;
    }

    /**
     * Options are written in the fixed order Option, Target, Level, Choice, each value in decimal;
     * for example, after only setLevel((short) 3), the Level tag and "3" are all that follow
     * "log".
     */
    public String toCommandString() {
        StringBuilder builder = new StringBuilder();
        builder.append(LOG_NAME.toLowerCase(Locale.ENGLISH));

        if (this.flags.get("Option").booleanValue()) {
            StateTextUtil.appendLowerCase(".Option", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
            builder.append(this.option);
        }

        if (this.flags.get("Target").booleanValue()) {
            StateTextUtil.appendLowerCase(".Target", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
            builder.append(this.target);
        }

        if (this.flags.get("Level").booleanValue()) {
            StateTextUtil.appendLowerCase(".Level", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
            builder.append(this.level);
        }

        if (this.flags.get("Choice").booleanValue()) {
            StateTextUtil.appendLowerCase(".Choice", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
            builder.append(this.choice);
        }

        return builder.toString();
    }

    @Override
    public void applyParams(String str) {
    }


    public short getChoice() {
        return this.choice;
    }

    public short getLevel() {
        return this.level;
    }

    public short getOption() {
        return this.option;
    }

    public short getTarget() {
        return this.target;
    }

    public void setChoice(short choice2) {
        this.flags.put("Choice", true);
        this.choice = choice2;
    }

    public void setLevel(short level2) {
        this.flags.put("Level", true);
        this.level = level2;
    }

    public void setOption(short option2) {
        this.flags.put("Option", true);
        this.option = option2;
    }

    public void setTarget(short target2) {
        this.flags.put("Target", true);
        this.target = target2;
    }
}
