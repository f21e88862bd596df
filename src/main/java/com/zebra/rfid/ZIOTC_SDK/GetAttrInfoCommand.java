/*
 * Holds the single attnum parameter of the GetAttrInfo command. parse fills it from reader text,
 * setAttributeNumber sets it directly, and toCommandString renders it back. A presence flag
 * records whether the number was ever supplied, so an unset number is left out instead of being
 * written as 0.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetAttrInfoCommand extends Command {

    public final static String GET_ATTR_INFO_NAME = "GetAttrInfo";

    private int attributeNumber;

    private Map<String,Boolean> presenceFlags = new HashMap<>();

    {
        presenceFlags.put("attnum",false);
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_GETATTRINFO;
    }

    @Override
    public String getName() {
        return GET_ATTR_INFO_NAME;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return null;
    }

    /**
     * Only the text before the first comma is searched, and it is cut at every dot into segments
     * before attnum is looked up. A blank value leaves the previous number and flag untouched.
     */
    public void parse(String readerResponse) {
        // Extract Params
        String[] stringParams = readerResponse.split(",");
        String commandParams = stringParams[0];

        String[] splittedParams = commandParams.split("\\.");

        // Extract attnum int
        String attnum = ParseUtil.getSpacedValue(splittedParams, "attnum");
        if(!ParseUtil.isBlank(attnum)) {
            this.attributeNumber = (int) ParseUtil.parseValueWithRadix(attnum, "int","");
            presenceFlags.put("attnum",true);
        }
    }

    @Override
    public void setParams(String paramString) {
    }

    /**
     * For example, after setAttributeNumber(7) this returns "getattrinfo .attnum 7", and without
     * any number it returns just "getattrinfo".
     */
    public String toCommandString() {
        // Create StringBuilder
        StringBuilder stringBuilder = new StringBuilder();

        // Add the start prefix
        stringBuilder.append(
                GET_ATTR_INFO_NAME.toLowerCase(Locale.ENGLISH));

        // Add if exists
        if(presenceFlags.get("attnum")) {
            stringBuilder.append(" " + ".attnum".toLowerCase(Locale.ENGLISH));
            stringBuilder.append(" ");
            stringBuilder.append(this.attributeNumber);
        }

        // Return the built string
        return stringBuilder.toString();
    }

    public int getAttributeNumber() {
        return attributeNumber;
    }

    public void setAttributeNumber(int attributeNumber) {
        this.presenceFlags.put("attnum",true);
        this.attributeNumber = attributeNumber;
    }
}
