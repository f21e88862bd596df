package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Administration Disconnect Command
 *
 */

public class AdmDisconnectCommand  extends  Command  {
	
	/**
	 * Keyword name for Administration Disconnect
	 */
    public static final String KEYWORD = "admdisconnect";

    /**
     * Nothing is ever put in this map, because the command has no options.
     */
    private Map<String,Boolean> flags;

    public AdmDisconnectCommand(){
        flags = new HashMap<String,Boolean>();
         
    }

 
    @Override
    /**
     *  Parse function to construct Administration Disconnect Command
     */
    public void parseParams(String params) {

       
        String []paramsArray = params.split(",");
        String []tokens = paramsArray[0].split("\\.");

      
    }

    /**
     * Converts AdmDisconnectCommand class instance into a command string to disconnect administration connection with the reader
     *
     * @return returns command string corresponding to AdmDisconnectCommand instance
     */
    @Override
    public String toCommandString(){
        // Output is always the bare keyword "admdisconnect", whatever was parsed.
        StringBuilder retVal = new StringBuilder();
        retVal.append(KEYWORD.toLowerCase(Locale.ENGLISH));
        

        return retVal.toString();
    }

    @Override
    /**
     * returns corresponding configuration command type
     */
    public  CommandType getCommandType(){
        // Identifies this command to callers that branch on command type.
        return CommandType.COMMAND_ADMDISCONNECT;
    }

}
