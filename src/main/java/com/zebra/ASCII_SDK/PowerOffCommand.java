/*
 * Builds and parses the "poweroff" command with two optional switches, Sled and Radio. The setters
 * and parseParams each set a switch together with its flag. toCommandString writes a switch key
 * only when that switch is both flagged and true.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Encapsulates the "PowerOff" ASCII command
 */
public class PowerOffCommand extends Command
{
    public static final String NAME = "PowerOff";
    
    @Override
    public CommandType getCommandType() 
    {
        return CommandType.NON_CONFIG;
    }

	private boolean sledOn;
 	private boolean radioOn;
	
	/**
	 * Both keys are seeded in the constructor, so the Boolean lookups in toCommandString never
	 * unbox null.
	 */
	private Map<String, Boolean> presentFlags = new HashMap<String, Boolean>();
	
	public PowerOffCommand()
	{
		presentFlags.put("Sled", false);
		presentFlags.put("Radio", false);
	}
	
	public boolean isRadio()
	{
		return radioOn;
	}
	public boolean isSled()
	{
		return sledOn;
	}

	/**
	 * The argument is stored only in radioOn; sledOn is not touched.
	 */
	public void setRadio(boolean sledOn)
	{
		presentFlags.put("Radio", true);
		this.radioOn = sledOn;
	}
	public void setSled(boolean on)
	{
		presentFlags.put("Sled", true);
		sledOn = on;
	}

 	
   /**
    * A switch turns on when some dot-split sub-token of the text before the first comma starts
    * with its key. If the key is absent, the switch turns off but keeps any earlier flag.
    */
   @Override public void parseParams(String paramsString)
   {
 
       final String DELIMS = ",";
       String[] tokens = paramsString.split(DELIMS);
       
       //Convert this part of the String to a secondary String Tokenizer
       final String DELIMS2 = "\\.";
       String[] subTokens = tokens[0].split(DELIMS2);
       
       //Set whether Sled should turned on or off
       if(ParseUtil.hasPrefix(subTokens, "Sled"))
       {
           this.presentFlags.put("Sled", true);
           sledOn = true;
       }
       else
       {
       		sledOn = false;
       }
       
       //Set if Radio should be turned on or off
       if(ParseUtil.hasPrefix(subTokens, "Radio"))
       {
       	   this.presentFlags.put("Radio", true);
       	   radioOn = true;
       }
       else
       {
       	 radioOn = false;
       }
       
   }
   /**
    * Example: setSled(true) and setRadio(false) produce the name followed by only the Sled key;
    * Sled is always written before Radio.
    */
   @Override
   public String toCommandString() 
   {
       StringBuilder result = new StringBuilder();
       result.append(NAME.toLowerCase(Locale.ENGLISH));

      if (this.presentFlags.get("Sled"))
       {
       	if (this.sledOn)
       	{
           	StringBuilder stringBuilder = new StringBuilder();
    		stringBuilder.append(" ");
       		LowerCaseAppender.appendLowerCase(".Sled",Locale.ENGLISH,stringBuilder, result);
		}
       }
       	if (this.presentFlags.get("Radio"))
       	{
       		if (this.radioOn)
       		{
           		StringBuilder stringBuilder = new StringBuilder();
    			stringBuilder.append(" ");
       			LowerCaseAppender.appendLowerCase(".Radio",Locale.ENGLISH,stringBuilder, result);
			}
       	}
	   return result.toString();
       
   }
}
