/*
 * Builds the updatefirmware command with optional .stm32 and .radio targets. Each target has both
 * a flag in a map and an enabled boolean, and toCommandString emits a target only when both are
 * true.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UpdateFirmwareCommand extends Command {

    public static final String COMMAND_NAME = "UpdateFirmware";

    public UpdateFirmwareCommand() {
        flags.put("stm32", false);
        flags.put("radio", false);
    }

    @Override
    public void parseParams(String params) {
        // Parsing sets the boolean on every call but raises the flag only when hasPrefix finds the
        // target, and never lowers it; after parsing ".radio" and then "", radioEnabled is false
        // while its flag stays true, so .radio is omitted.
        String[] args = params.split(",");
        String[] topics = args[0].split("\\.");
        if(ParseUtil.hasPrefix(topics, "stm32")) {
            flags.put("stm32", true);
            this.stm32Enabled = true;
        }
        else {
            this.stm32Enabled = false;
        }
        if(ParseUtil.hasPrefix(topics, "radio")) {
            flags.put("radio", true);
            this.radioEnabled = true;
        }
        else {
            this.radioEnabled = false;
        }
    }

    @Override
    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        sb.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        // setRadioEnabled(true) alone gives "updatefirmware .radio", while setStm32Enabled(false)
        // raises the flag but emits nothing. Tokens here carry no trailing space.
        if(flags.get("stm32") && this.stm32Enabled){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".stm32".toLowerCase(Locale.ENGLISH));
            sb.append(prefix.toString());
        }
        if(flags.get("radio") && this.radioEnabled){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".radio".toLowerCase(Locale.ENGLISH));
            sb.append(prefix.toString());
        }
        return sb.toString();
    }

    @Override
    public CommandType getCommandType() { return CommandType.NON_CONFIG; 
}

    private Map<String, Boolean> flags = new HashMap<String, Boolean>();

    public boolean isRadioEnabled() {
        return this.radioEnabled;
    }

    public boolean isStm32Enabled() {
        return this.stm32Enabled;
    }

    public void setRadioEnabled(boolean val) {
        flags.put("radio", true);
        this.radioEnabled = val;
    }

    public void setStm32Enabled(boolean val) {
        flags.put("stm32", true);
        this.stm32Enabled = val;
    }

	private boolean radioEnabled;
	private boolean stm32Enabled;
}
