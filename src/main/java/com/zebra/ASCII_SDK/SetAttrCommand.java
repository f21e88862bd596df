/*
 * Builds and parses the command that sets an attribute by number, type, value and offset.
 * parseParams reads each key from the dotted parameter text and passes it through the matching
 * setter, which marks it in setFlags. toCommandString writes the lowercase command name followed
 * by only the marked keys, in the order attnum, atttype, attvalue, offset. Type and value are kept
 * as raw strings and written back unchanged, while number and offset are parsed as ints.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*!
  The SetAttrCommand class represents a command to set an attribute.
 */
public class SetAttrCommand extends Command {

    public static final String COMMAND_NAME = "SetAttr";
    private int attNum;
    private String attType;
    private String attValue;
    private int offset;

    /**
     * Keys are the lowercase names "attnum", "atttype", "attvalue" and "offset", seeded with false
     * so toCommandString can unbox every lookup.
     */
    private Map<String, Boolean> setFlags = new HashMap<>();

    public SetAttrCommand() {
        setFlags.put("attnum", false);
        setFlags.put("atttype", false);
        setFlags.put("attvalue", false);
        setFlags.put("offset", false);
    }

    /// get the attribute number
    public int getAttNum() {
        return attNum;
    }

    /// get the attribute type
    public String getAttType() {
        return attType;
    }

    /// get the attribute value
    public String getAttValue() {
        return attValue;
    }

    /// get the offset
    public int getOffset() {
        return offset;
    }

    /// set the attribute number
    public void setAttNum(int attnum) {
        setFlags.put("attnum", true);
        attNum = attnum;
    }

    /// set the attribute type
    public void setAttType(String atttype) {
        setFlags.put("atttype", true);
        attType = atttype;
    }

    /// set the attribute value
    public void setAttValue(String attvalue) {
        setFlags.put("attvalue", true);
        attValue = attvalue;
    }

    // set the offset
    public void setOffset(int off) {
        setFlags.put("offset", true);
        offset = off;
    }

    @Override
    public void parseParams(String paramString) {
        // Only text before the first comma is searched, and the parts are split on dots, so an
        // attvalue that itself contains a dot or a comma is cut off at that character.
        String[] parts = paramString.split(",")[0].split("\\.");

        String prefix = ParseUtil.findValueAfterSpace(parts, "attnum");
        if (!ParseUtil.isBlank(prefix)) {
            this.setAttNum((int) ParseUtil.parseValue(prefix, "int", ""));
        }

        // The type and value strings are stored exactly as found, with no conversion or check.
        prefix = ParseUtil.findValueAfterSpace(parts, "atttype");
        if (!ParseUtil.isBlank(prefix)) {
            this.setAttType(prefix);
        }

        prefix = ParseUtil.findValueAfterSpace(parts, "attvalue");
        if (!ParseUtil.isBlank(prefix)) {
            this.setAttValue(prefix);
        }

        // A blank or absent key leaves the earlier value and its flag in place, so parsing twice
        // merges the two results.
        prefix = ParseUtil.findValueAfterSpace(parts, "offset");
        if (!ParseUtil.isBlank(prefix)) {
            this.setOffset((int)ParseUtil.parseValue(prefix, "int", ""));
        }

    }

    @Override
    public String toCommandString() {
        // form string: <command> <param>=<value>

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        // append params
        if (this.setFlags.get("attnum")) {
            StringAppender.appendLowerCase(".attnum", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(attNum);
        }

        // append params
        if (this.setFlags.get("atttype")) {
            // Strings are appended as given; a type set to null through setAttType prints as
            // "null".
            StringAppender.appendLowerCase(".atttype", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(attType);
        }

        // append params
        if (this.setFlags.get("attvalue")) {
            StringAppender.appendLowerCase(".attvalue", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(attValue);
        }

        // append params
        if (this.setFlags.get("offset")) {
            StringAppender.appendLowerCase(".offset", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(offset);
        }


        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETATTR;
    }
}
