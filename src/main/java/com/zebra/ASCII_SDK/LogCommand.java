package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Logging command
 *
 */

public class LogCommand extends Command{
	
	/**
	 * Name of the keyword for particular command
	 */
    public static final String KEYWORD = "Log";

    /**
     * Logging option
     */
    private short option;

    /**
     * Logging target
     */
    private short target;

    /**
     * Logging level
     */
    private short level;

    /**
     * Selects a logging choice
     */
    private short choice;

    /**
     * Records which of the four values were set by parse or a setter. A value of 0 is emitted only
     * when its flag is true, so an unset value and an explicit 0 stay distinct.
     */
    private Map<String, Boolean> flags;

    public LogCommand(){
        flags = new HashMap<String, Boolean>();
        // Every key must exist before toCommandString, because unboxing a missing entry's null
        // would throw.
        flags.put("Option", false);
        flags.put("Target", false);
        flags.put("Level", false);
        flags.put("Choice", false);
    }

 

    @Override
    /**
     *  Parse function to construct Logging Command
     */
    public void parseParams(String params) {

        String value = "";
        // Only text before the first comma is read. Dots split it into option tokens, and each is
        // searched by name.
        String []paramsArray = params.split(",");
        String []tokens = paramsArray[0].split("\\.");

        value = ParseUtil.findValueAfterSpace(tokens,"Option");
        if(!ParseUtil.isBlank(value)){
            // The result is narrowed to short, so values outside -32768..32767 wrap. For example,
            // 40000 becomes -25536.
            this.option = (short)ParseUtil.parseValue(value,"short","");
            flags.put("Option", true);
        }
        value = ParseUtil.findValueAfterSpace(tokens,"Target");
        if(!ParseUtil.isBlank(value)){
            this.target = (short)ParseUtil.parseValue(value,"short","");
            flags.put("Target", true);
        }
        value = ParseUtil.findValueAfterSpace(tokens,"Level");
        if(!ParseUtil.isBlank(value)){
            this.level = (short)ParseUtil.parseValue(value,"short","");
            flags.put("Level", true);
        }
        value = ParseUtil.findValueAfterSpace(tokens,"Choice");
        if(!ParseUtil.isBlank(value)){
            this.choice = (short)ParseUtil.parseValue(value,"short","");
            flags.put("Choice", true);
        }
    }

    /**
     * Converts LogCommand class instance into a command string
     *
     * @return returns command string of Logcommand instance
     */
    @Override
    public String toCommandString(){
        StringBuilder retVal = new StringBuilder();
        // Lowercasing with Locale.ENGLISH keeps the keyword independent of the device locale.
        // Under a Turkish locale an "I" would otherwise become a dotless i.
        retVal.append(KEYWORD.toLowerCase(Locale.ENGLISH));
        
        // Options are always emitted in the order Option, Target, Level, Choice, whatever order
        // they were parsed or set in.
        if(flags.get("Option"))
        {
        	StringAppender.appendLowerCase(".Option", Locale.ENGLISH, new StringBuilder(" "), " ",retVal);
            retVal.append(this.option);
        }
        if(flags.get("Target"))
        {
        	StringAppender.appendLowerCase(".Target", Locale.ENGLISH, new StringBuilder(" "), " ",retVal);
            retVal.append(this.target);
        }
        
        if(flags.get("Level"))
        {
        	StringAppender.appendLowerCase(".Level", Locale.ENGLISH, new StringBuilder(" "), " ",retVal);
            retVal.append(this.level);
        }
        
        if(flags.get("Choice"))
        {
        	StringAppender.appendLowerCase(".Choice", Locale.ENGLISH, new StringBuilder(" "), " ",retVal);
            retVal.append(this.choice);
        }
        
        return retVal.toString();
    }
    
    @Override
    /**
     * returns corresponding configuration command type
     */
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

    /**
     * Get the value of choice
     *
     * @return the value of choice
     */

    public short getChoice() {
        return this.choice;
    }

    /**
     * Get the value of level
     *
     * @return the value of level
     */

    public short getLevel() {
        return this.level;
    }

    /**
     * Get the value of option
     *
     * @return the value of option
     */

    public short getOption() {
        return this.option;
    }

    /**
     * Get the value of target
     *
     * @return the value of target
     */

    public short getTarget() {
        return this.target;
    }

    /**
     * Set the value of choice
     *
     * @param choice new value of choice
     */
    public void setChoice(short choice) {
        this.flags.put("Choice", true);
        this.choice = choice;
    }

    /**
     * Set the value of level
     *
     * @param level new value of level
     */
    public void setLevel(short level) {
        this.flags.put("Level", true);
        this.level = level;
    }

    /**
     * Set the value of option
     *
     * @param option new value of option
     */
    public void setOption(short option) {
        this.flags.put("Option", true);
        this.option = option;
    }

    /**
     * Set the value of target
     *
     * @param target new value of target
     */
    public void setTarget(short target) {
        this.flags.put("Target", true);
        this.target = target;
    }

}
