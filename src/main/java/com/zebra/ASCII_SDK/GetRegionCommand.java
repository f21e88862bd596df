/*
 * Builds and parses the get-region command, which carries one optional region value. The flags map
 * records whether region was supplied; parseParams sets it when it finds a non-blank value, and
 * setRegion sets it too. toCommandString emits the ".region" part only while that flag is true.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Represents a command of type GetRegion.
 *
 */
public class GetRegionCommand extends Command {

    public static final String COMMAND_NAME = "GetRegion";

    private String region;

    private Map<String, Boolean> flags;

    public GetRegionCommand() {
        flags = new HashMap<String, Boolean>();
        flags.put("region", false);
    }

    @Override
    public void parseParams(String commandString) {
        // Only text before the first comma is used, split on dots so each part is one option such
        // as "region X". The keyword is lower-cased but the parts are not, so a part written
        // "Region X" is not found.
        String[] properties = commandString.split(",")[0].split("\\.");

        String region = ParseUtil.findValueAfterSpace(properties, "region");
        if (!ParseUtil.isBlank(region)) {
            this.region = region;
            flags.put("region", true);
        }

    }

    @Override
    public String toCommandString() {

        StringBuilder cmd = new StringBuilder();

        cmd.append(COMMAND_NAME.toLowerCase(java.util.Locale.ENGLISH));

        //append .region
        if (flags.get("region")) {
            StringBuilder region = new StringBuilder(" ");

            // Appends " .region ": the leading space comes from the builder's seed and the
            // trailing space from the fourth argument. The raw region follows, so region US gives
            // "getregion .region US".
            StringAppender.appendLowerCase(".region", Locale.ENGLISH, region, " ", cmd);
            cmd.append(this.region);
        }

        return cmd.toString();

    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

    /**
     * Gets the region.
     *
     * @return the region
     */
    public String getRegion() {
        return region;
    }

    /**
     * Sets the region.
     *
     * @param region the new region
     */
    public void setRegion(String region) {
        // A null region still sets the flag, so toCommandString would append the text "null".
        flags.put("region", true);
        this.region = region;
    }

}
