/*
 * Builds the getattrinfo command with an optional attribute number. Both parsing a command literal
 * and calling setAttributeNumber mark the number as set, and toCommandString emits the number only
 * when that mark is present.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetAttrInfoCommand extends Command {

    public static final String COMMAND_NAME = "GetAttrInfo";

    private int attributeNumber;

    /**
     * Tracks whether attnum was supplied, so the field's default of 0 is not sent when no number
     * was given.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public GetAttrInfoCommand() {
        flags.put("attnum", false);
    }

    @Override
    public void parseParams(String literal) {
        String allParams[] = literal.split(",");
        String deviceType[] = allParams[0].split("\\.");

        // Only the first comma-separated part is split on dots and searched for the attnum option.
        // A blank value leaves both the number and its flag unchanged.
        String value = ParseUtil.findValueAfterSpace(deviceType, "attnum");
        if (!ParseUtil.isBlank(value)) {
            this.attributeNumber = (int) ParseUtil.parseValue(value, "int", "");
            flags.put("attnum", true);
        }

    }

    @Override
    public String toCommandString() {
        StringBuilder result = new StringBuilder();
        result.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        if (flags.get("attnum")) {
            // For example, after setAttributeNumber(5) the output is getattrinfo, then whatever
            // StringAppender writes for .attnum, then 5.
            StringAppender.appendLowerCase(".attnum", Locale.ENGLISH, new StringBuilder(" "), " ", result);
            result.append(this.attributeNumber);
        }
        return result.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_GETATTRINFO;
    }

    public int getAttributeNumber() {
        return this.attributeNumber;
    }

    public void setAttributeNumber(int attributeNumber) {
        flags.put("attnum", true);
        this.attributeNumber = attributeNumber;
    }
}
