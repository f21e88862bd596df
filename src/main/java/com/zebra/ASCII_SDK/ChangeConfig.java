/*
 * Builds and parses the "changeconfig" command, whose single optional parameter is a ConfigAction
 * mode; the "Mode" flag decides whether that mode is written.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Encapsulates the "ChangeConfig" ASCII command
 */
public class ChangeConfig extends Command
{
    public static final String NAME = "ChangeConfig";
	
	private Map<String, Boolean> presentFlags = new HashMap<String, Boolean>();
	private ConfigAction mode;
	
	public ChangeConfig()
	{
		presentFlags.put("Mode", false);
	}
	
	public ConfigAction getMode()
	{
		return mode;
	}

	public void setMode(ConfigAction mode)
	{
		presentFlags.put("Mode", true);
		this.mode = mode;
	}
 	
    
   /**
    * Takes the Mode value from the dot-split text before the first comma. A blank or missing value
    * leaves mode and its flag unchanged.
    */
   @Override
   public void parseParams(String paramsString)
   {
 
       final String DELIMS = ",";
       String[] tokens = paramsString.split(DELIMS);
       
       //Convert this part of the String to a secondary String Tokenizer
       final String DELIMS2 = "\\.";
       String[] subTokens = tokens[0].split(DELIMS2);
       
       String modeString = ParseUtil.findValueAfterSpace(subTokens, "Mode");
      	       
       if (!ParseUtil.isBlank(modeString))
       {
       		mode = ConfigAction.fromString(modeString);
       		this.presentFlags.put("Mode", true);
       }
   }
   
    /**
     * Writes the lowercase name and then, if the mode is flagged, the Mode key followed by
     * mode.getValue(). A flagged null mode throws NullPointerException at that call.
     */
    @Override
    public String toCommandString()
   {
       StringBuilder result = new StringBuilder();
       result.append(NAME.toLowerCase(Locale.ENGLISH));
       
       if (this.presentFlags.get("Mode"))
       {
        	StringBuilder stringBuilder = new StringBuilder();
     		stringBuilder.append(" ");
        	StringAppender.appendLowerCase(".Mode",Locale.ENGLISH, stringBuilder," ", result);
   			result.append(mode.getValue());
       }
       return result.toString();
  }
   
   @Override
   public CommandType getCommandType() 
   {
       return CommandType.NON_CONFIG;
   }
}
