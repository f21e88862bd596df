/*
 * Represents the "admlistconnections" command, which has no parameters, so its command text is
 * always the lowercase name.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Encapsulates the "admlistconnections" ASCII command
 */
public class ListConnectionsCommand extends Command 
{
    public static final String NAME = "admlistconnections";

	
	private Map<String, Boolean> presentFlags = new HashMap<String, Boolean>();
	
	public ListConnectionsCommand()
	{
	
	}
	
    
    @Override
    public CommandType getCommandType() 
    {
        return CommandType.COMMAND_ADMLISTCONNECTIONS;
    }

   /**
    * Splits the string the same way the other commands do but reads no values, so parsing never
    * changes the output; a null string still throws NullPointerException.
    */
   @Override public void parseParams(String paramsString)
   {
		
       final String DELIMS = ",";
       String[] tokens = paramsString.split(DELIMS);
       
       //Convert this part of the String to a secondary String Tokenizer
       final String DELIMS2 = "\\.";
       String[] subTokens = tokens[0].split(DELIMS2);
	   
   }
   @Override
   public String toCommandString() 
   {
       StringBuilder result = new StringBuilder();
       result.append(NAME.toLowerCase(Locale.ENGLISH));

       return result.toString();
       
   }

}
