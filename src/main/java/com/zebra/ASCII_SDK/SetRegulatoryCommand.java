/*
 * Builds the setregulatory request from a region, a channel list and two hopping switches. A map
 * records which of the four were set. Region and enabled channels are written as name plus value
 * whenever set, while each hopping switch is written as a bare segment only when it is both set
 * and true. Output order is fixed: region, hoppingon, hoppingoff, enabledchannels.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SetRegulatoryCommand extends Command {

    public final static String COMMAND_NAME = "SetRegulatory";

    /**
     * Keys are lowercase, and all four are put in the constructor because toCommandString unboxes
     * each get.
     */
    private Map<String, Boolean> requestedFields = new HashMap<>();

    private String enabledChannels;
    private boolean hoppingOff;
    private boolean hoppingOn;
    private String region;

    public SetRegulatoryCommand() {
        requestedFields.put("region", false);
        requestedFields.put("hoppingon", false);
        requestedFields.put("hoppingoff", false);
        requestedFields.put("enabledchannels", false);
    }

    /**
     * Works on the dot-separated pieces of the text before the first comma. region and
     * enabledchannels are read with ParseUtil.findValueAfterSpace and kept as raw text, and the
     * hopping switches are detected with ParseUtil.hasPrefix.
     */
    @Override
    public void parseParams(String b) {
        String[] d = b.split(",");
        String[] c = d[0].split("\\.");
        String fieldData;
        fieldData = ParseUtil.findValueAfterSpace(c, "region");
        if(!ParseUtil.isBlank(fieldData)){
            region = fieldData;
            requestedFields.put("region", true);
        }
        boolean isPrefixHoppingOn = ParseUtil.hasPrefix(c, "hoppingon");
        if (isPrefixHoppingOn) {
            requestedFields.put("hoppingon", true);
            hoppingOn = true;
        } else {
            // An absent switch sets its flag false but keeps any earlier map entry, which is
            // enough to keep it out of the output.
            hoppingOn = false;
        }
        boolean isPrefixHoppingOff = ParseUtil.hasPrefix(c, "hoppingoff");
        if (isPrefixHoppingOff) {
            requestedFields.put("hoppingoff", true);
            hoppingOff = true;
        } else {
            hoppingOff = false;
        }
        fieldData = ParseUtil.findValueAfterSpace(c, "enabledchannels");
        if(!ParseUtil.isBlank(fieldData)){
            enabledChannels = fieldData;
            requestedFields.put("enabledchannels", true);
        }
    }

    /**
     * Method that returns the command in string format.
     * @return : command in string format.
     */
    @Override
    public String toCommandString() {
        StringBuilder spaceStringBuilder;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        if (requestedFields.get("region")) {
            String c = ".region";
            StringAppender.appendLowerCase(c, Locale.ENGLISH, new StringBuilder(" "),
                    " ", stringBuilder);
            // region is appended as stored, with no case change, unlike the segment name before
            // it.
            stringBuilder.append(region);
        }
        // For example, with a region set and setHoppingOn(true), the output is the command name,
        // the region segment and value, then the hoppingon segment; setHoppingOff(false) would add
        // nothing.
        if (requestedFields.get("hoppingon") && hoppingOn) {
            String c = ".hoppingon";
            spaceStringBuilder = new StringBuilder(" ");
            LowerCaseAppender.appendLowerCase(c, Locale.ENGLISH, spaceStringBuilder, stringBuilder);
        }
        if (requestedFields.get("hoppingoff") && hoppingOff) {
            String c = ".hoppingoff";
            spaceStringBuilder = new StringBuilder(" ");
            LowerCaseAppender.appendLowerCase(c, Locale.ENGLISH, spaceStringBuilder, stringBuilder);
        }
        if (requestedFields.get("enabledchannels")) {
            String c = ".enabledchannels";
            StringAppender.appendLowerCase(c, Locale.ENGLISH, new StringBuilder(" "),
                    " ", stringBuilder);
            stringBuilder.append(enabledChannels);
        }
        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETREGULATORY;
    }

    public String getEnabledChannels() {
        return enabledChannels;
    }

    public boolean isHoppingOff() {
        return hoppingOff;
    }

    public boolean isHoppingOn() {
        return hoppingOn;
    }

    public String getRegion() {
        return region;
    }

    public void setEnabledChannels(String enabledChannels) {
        requestedFields.put("enabledchannels", true);
        this.enabledChannels = enabledChannels;
    }

    /**
     * Each setter marks its entry whatever the argument. For the hopping switches the flag then
     * decides, while for region and channels a set entry always writes the value.
     */
    public void setHoppingOff(boolean hoppingOff) {
        requestedFields.put("hoppingoff", true);
        this.hoppingOff = hoppingOff;
    }

    public void setHoppingOn(boolean hoppingOn) {
        requestedFields.put("hoppingon", true);
        this.hoppingOn = hoppingOn;
    }

    public void setRegion(String region) {
        requestedFields.put("region", true);
        this.region = region;
    }
}
