package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Bluetooth Configuration
 *
 */

public class BtConfigCommand extends Command {
	
	/**
	 * Keyword name for Bluetooth Configuration
	 */
    public static final String KEYWORD = "btconfig";

    /**
     * Mode of Bluetooth
     */
    private String mode;

    /**
     * Records which options were set by parse or a setter. toCommandString emits only options
     * whose entry is true.
     */
    private Map<String, Boolean> flags;

    public BtConfigCommand(){
        // The key must exist before toCommandString, because unboxing a missing entry's null would
        // throw.
        flags = new HashMap<String, Boolean>();
        flags.put("mode", false);
    }

    

    /**
     *  Parse function to construct Bluetooth configuration Command
     */
    @Override
    public void parseParams(String params) {
        String value = "";
        // Only text before the first comma is read, and each dot starts one option token.
        String []paramsArray = params.split(",");
        String []tokens = paramsArray[0].split("\\.");

        value = ParseUtil.findValueAfterSpace(tokens,"mode");
        if(!ParseUtil.isBlank(value)){
            this.mode = value;
            flags.put("mode", true);
        }
    }

    /**
     * Converts BtConfigCommand class instance into a command string to execute on reader
     *
     * @return returns command string corresponding to class instance
     */
    @Override
    public String toCommandString(){
        StringBuilder retVal = new StringBuilder();
        
        retVal.append(KEYWORD.toLowerCase(Locale.ENGLISH));
        
        // The option is emitted only when flagged. A fresh instance produces just the keyword.
        if(flags.get("mode"))
        {
        	LowerCaseAppender.appendLowerCase(".mode ", Locale.ENGLISH, new StringBuilder(" "),retVal);
            retVal.append(this.mode);
        }
        
        return retVal.toString();
    }

    @Override
    /**
     * returns corresponding configuration command type
     */
    public CommandType getCommandType() {
        return CommandType.COMMAND_BTCONFIG;
    }

    /**
     * Get the value of mode
     *
     * @return the value of mode
     */

    public String getMode() {
        return this.mode;
    }

    /**
     * Set the value of mode
     *
     * @param mode new value of mode
     */
    public void setMode(String mode) {
        this.flags.put("mode", true);
        this.mode = mode;
    }

}
