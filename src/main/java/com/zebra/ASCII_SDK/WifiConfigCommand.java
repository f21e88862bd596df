/*
 * Builds the wificonfig command from two flags that only setPowerOn and setPowerOff raise;
 * parseParams splits its input but stores nothing, so parsed text never reaches the output.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WifiConfigCommand extends Command {

    public static final String COMMAND_NAME = "wificonfig";

    public WifiConfigCommand() {
        flags.put("wifion", false);
        flags.put("wifioff", false);
    }

    @Override
    public void parseParams(String params) {
        String[] args = params.split(",");
        String[] topics = args[0].split("\\.");
    }

    @Override
    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        sb.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        // Flags are never cleared, so calling both setters emits both options, on before off, as
        // "wificonfig .power_on  .power_off "; each option carries a trailing space.
        if(flags.get("wifion")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".power_on".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
        }
        if(flags.get("wifioff")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".power_off".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
        }
        return sb.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_WIFICONFIG;
    }


    private boolean powerOn;

    private Map<String, Boolean> flags = new HashMap<String, Boolean>();

    /**
     * powerOn is set only by setPowerOn and is not reset by setPowerOff, so it reports whether
     * power-on was ever requested on this instance.
     */
    public boolean isPowerOn() {
        return this.powerOn;
    }

    public void setPowerOff() {
        flags.put("wifioff", true);
    }

    public void setPowerOn() {
        flags.put("wifion", true);
        this.powerOn = true;
    }
}
