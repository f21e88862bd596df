/*
 * Builds the "wificonfig" command text from two independent flags set by setPowerOn and
 * setPowerOff. toCommandString appends a ".power_on" tag and then a ".power_off" tag for each flag
 * that is set. Neither setter clears the other's flag, so calling both makes both tags appear.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WifiConfigCommand extends Command {
    public static final String WIFI_CONFIG_NAME = "wificonfig";
    private Map<String, Boolean> flags = new HashMap();
    /**
     * Set true only by setPowerOn and never reset, so setPowerOff does not change what isPowerOn
     * reports.
     */
    private boolean powerOn;

    public WifiConfigCommand() {
        Map<String, Boolean> map = this.flags;
        Boolean valueOf = Boolean.valueOf(false);
        map.put("wifion", valueOf);
        this.flags.put("wifioff", valueOf);
    }

    @Override
    public String getName() {
        return WIFI_CONFIG_NAME;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_WIFICONFIG;
    }

    /**
     * The first comma segment is split into dot-separated tokens, but nothing is stored, so only
     * the setters affect the output.
     */
    public void parseParams(String parameters) {
        String[] temp = parameters.split(",")[0].split("\\.");
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public String getUri() {
        return null;
    }

    public String toCommandString() {
        StringBuilder builder = new StringBuilder();
        builder.append(WIFI_CONFIG_NAME.toLowerCase(Locale.ENGLISH));

        if (this.flags.get("wifion").booleanValue()) {
            StateTextUtil.appendLowerCase(".power_on", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
        }

        if (this.flags.get("wifioff").booleanValue()) {
            StateTextUtil.appendLowerCase(".power_off", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
        }

        return builder.toString();
    }

    @Override
    public void applyParams(String str) {
    }

    public boolean isPowerOn() {
        return this.powerOn;
    }

    public void setPowerOff() {
        this.flags.put("wifioff", true);
    }

    public void setPowerOn() {
        this.flags.put("wifion", true);
        this.powerOn = true;
    }
}
