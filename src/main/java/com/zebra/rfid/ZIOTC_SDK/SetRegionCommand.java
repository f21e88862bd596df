package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a region request in two forms: a JSON body from toJson and a lowercase command string
 * from toCommandString. The flags map decides which fields each form emits.
 */
public class SetRegionCommand extends Command {
    public static final String NAME = "SetRegion";
    public static final String PATH = "PUT:/cloud/region";
    private String region;
    private boolean hoppingOn;
    private boolean hoppingOff;
    private String enabledChannels;
    private String country;
    private String standardName;
    private long[] channelData;

    /**
     * The keys are lowercase and must match those used by toJson, toCommandString and the setters.
     * All start false so flags.get never returns null for unboxing.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    /**
     * @exclude
     * Constructs a new SetRegionCommand instance.
     */
    public SetRegionCommand() {
        flags.put("region", false);
        flags.put("country", false);
        flags.put("hoppingon", false);
        flags.put("hoppingoff", false);
        flags.put("enabledchannels", false);
        flags.put("standardname", false);
    }

    /**
     * @exclude
     * Converts the command to its JSON representation.
     *
     * @return The JSON representation of the command, or {@code null} if not applicable.
     */
    @Override
    public String toJson() {
        JSONObject root = new JSONObject();
        try {
            if (flags.get("country"))
                root.put("country", country);
            if (flags.get("region")) {
                root.put("region", region);
            }
            if (flags.get("standardname")) {
                root.put("standardname", standardName);
            }
            if (flags.get("hoppingon") && hoppingOn) {
                // hopping is not part of the JSON body
            }
            if (flags.get("hoppingoff") && hoppingOff) {
                // hopping is not part of the JSON body
            }
            if (flags.get("enabledchannels") && channelData != null) {
                // The body takes channelData, which only setChannelData fills. The enabledChannels
                // string from setEnabledChannels or parseParams appears only in toCommandString.
                root.put("channeldata", new JSONArray(channelData));
            }
        } catch (JSONException e) {
            // Unlike SetQueryParamsCommand, a JSON failure here returns null instead of throwing.
            return null;
        }
        return root.toString();
    }

    /**
     * @exclude
     * Ignores the payload section.
     *
     * @param payloadSection: The payload section of the command string.
     */
    @Override
    public void parse(String payloadSection) {
    }

    /**
     * @exclude
     * Gets the path for the command.
     *
     * @return The path for the command.
     */
    @Override
    public String getPath() {
        return PATH;
    }

    /**
     * @exclude
     * Gets the name of the command.
     *
     * @return The name of the command.
     */
    @Override
    public String getName() {
        return NAME;
    }

    /**
     * @exclude
     * Gets the type of the command.
     *
     * @return The type of the command.
     */
    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETREGION;
    }

    /**
     * @exclude
     * Parses parameters from a given input string and updates the corresponding state.
     *
     * @param str The input string containing parameters to be parsed.
     *            Its first comma-separated part is split on dots and searched for the
     *            region, hoppingon, hoppingoff and enabledchannels keys.
     */
    public void parseParams(String str) {
        // Only the text before the first comma is read, split on dots into segments that are
        // searched by key.
        String[] strArr = str.split(",");
        str = strArr[0];
        strArr = str.split("\\.");

        // A blank or absent region leaves both the field and its flag unchanged.
        String tmpStr = ParseUtil.getSpacedValue(strArr, "region");
        if (!ParseUtil.isBlank(tmpStr)) {
            this.region = tmpStr;
            flags.put("region",true);
        }

        // hoppingon is a bare key with no value. When absent, the field is reset to false but its
        // flag keeps its earlier state, so nothing is emitted.
        boolean exists = ParseUtil.containsPrefix(strArr, "hoppingon");
        if (exists){
            flags.put("hoppingon",true);
            this.hoppingOn = true;
        }
        else {
            this.hoppingOn = false;
        }

        exists = ParseUtil.containsPrefix(strArr, "hoppingoff");
        if (exists) {
            flags.put("hoppingoff",true);
            this.hoppingOff = true;
        }
        else {
            this.hoppingOff = false;
        }

        tmpStr = ParseUtil.getSpacedValue(strArr, "enabledchannels");
        if (!ParseUtil.isBlank(tmpStr)) {
            this.enabledChannels = tmpStr;
            flags.put("enabledchannels",true);
        }
    }

    /**
     * @exclude
     * Converts the command to a specific string format.
     *
     * @return A string representation of the command and its parameters in lowercase,
     * formatted as "commandName [parameters]".
     */
    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        // The output begins with "setregion". Region and enabledchannels are each followed by a
        // value, while hopping keys are appended bare and only when both the flag and the value
        // are true.
        sb.append(NAME.toLowerCase(Locale.ENGLISH));

        if (flags.get("region")) {
            StateTextUtil.appendLowerCase(".region",Locale.ENGLISH,new StringBuilder(" "), " ",sb);
            sb.append(region);
        }
        if (flags.get("hoppingon")&& hoppingOn) {
            LowerCaseAppendUtil.appendLowerCase(".hoppingon",Locale.ENGLISH,new StringBuilder(" "), sb);
        }
        if (flags.get("hoppingoff") && hoppingOff){
            LowerCaseAppendUtil.appendLowerCase(".hoppingoff",Locale.ENGLISH,new StringBuilder(" "), sb);
        }
        if (flags.get("enabledchannels")) {
            StateTextUtil.appendLowerCase(".enabledchannels",Locale.ENGLISH,new StringBuilder(" "), " ",sb);
            sb.append(enabledChannels);
        }
        return sb.toString();
    }

    /**
     * Gets the radio's country code.
     *
     * @return The set country code as a String.
     */
    public String getCountry() {
        return country;
    }

    /**
     * Gets the regulatory Standard Name and marks it as set.
     *
     * @return The regulatory standard name as a String.
     */
    public String getStandardName() {
        flags.put("standardname", true);
        return standardName;
    }

    /**
     * Gets the enabled channels string.
     *
     * @return The enabled channels as a String.
     */
    public String getEnabledChannels() {
        return enabledChannels;
    }

    /**
     * Indicates whether hopping off is set.
     *
     * @return true if hopping is off, false otherwise.
     */
    public boolean isHoppingOff() {
        return hoppingOff;
    }

    /**
     * Indicates whether hopping on is set.
     *
     * @return true if hopping is on, false otherwise.
     */
    public boolean isHoppingOn() {
        return hoppingOn;
    }

    /**
     * Gets the regulatory Region set for this radio.
     *
     * @return The regulatory Region as a String.
     */
    public String getRegion() {
        return region;
    }

    /**
     * Sets the radio's country code.
     *
     * @param countryCode The country code to be set.
     */
    public void setCountry(String countryCode) {
        flags.put("country", true);
        this.country = countryCode;
    }

    /**
     * Sets the regulatory Standard Name.
     *
     * @param standardName The regulatory standard name to be set.
     */
    public void setStandardName(String standardName) {
        flags.put("standardname", true);
        this.standardName = standardName;
    }

    /**
     * Sets the enabled channels string.
     *
     * @param channels The enabled channels.
     */
    public void setEnabledChannels(String channels) {
        flags.put("enabledchannels", true);
        this.enabledChannels = channels;

    }

    /**
     * Parses each entry as a long channel number for the JSON body; null is ignored.
     *
     * @param channels The channel numbers as strings.
     */
    public void setChannelData(String[] channels) {
        // Null leaves channelData and the flag untouched. The flag is raised and the array
        // allocated before parsing, so a non-numeric entry throws NumberFormatException after both
        // have changed; for example, {"1","x"} leaves channelData as {1, 0}.
        if (channels != null) {
            flags.put("enabledchannels", true);
            channelData = new long[channels.length];
            for (int i = 0; i < channels.length; ++i){
                channelData[i] = Long.parseLong(channels[i]);
            }
        }
    }

    /**
     * Sets the hopping off state.
     *
     * @param hopOff The hopping off state.
     */
    public void setHoppingOff(boolean hopOff) {
        // Passing false still raises the flag. Both the flag and the value must be true for
        // hoppingoff to be emitted.
        flags.put("hoppingoff", true);
        this.hoppingOff = hopOff;
    }

    /**
     * Sets the hopping on state.
     *
     * @param hopOn The hopping on state.
     */
    public void setHoppingOn(boolean hopOn) {
        flags.put("hoppingon", true);
        this.hoppingOn = hopOn;
    }

    /**
     * Sets the regulatory region for this radio.
     *
     * @param region The regulatory region to be set.
     */
    public void setRegion(String region) {
        flags.put("region", true);
        this.region = region;
    }
}
