package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Administration Connect
 *
 */

public class AdmConnectCommand extends  Command {
	
	/**
	 * Keyword name for Administration Connect
	 */
    public static final String KEYWORD = "admconnect";

    /**
     * Password
     */
    private String password;


    /**
     * The password is sent only after parse or setPassword has flagged it. A fresh instance
     * produces just the keyword.
     */
    private Map<String, Boolean> flags;

    public AdmConnectCommand(){
        flags = new HashMap<String, Boolean>();
        flags.put("Password", false);
    }

   

    @Override
    
    /**
     *  Parse function to construct Administration Connect Command
     */
    public void parseParams(String params) {

        String value = "";
        // Only text before the first comma is read, and dots split tokens. A parsed password is
        // therefore cut at its first comma or dot.
        String []paramsArray = params.split(",");
        String []tokens = paramsArray[0].split("\\.");

        value = ParseUtil.findValueAfterSpace(tokens,"Password");
        if(!ParseUtil.isBlank(value)){
            this.password = value;
            flags.put("Password", true);
        }
    }

    /**
     * Converts AdmConnectCommand class instance into a command string to establish administration connection with the reader
     *
     * @return returns command string corresponding to AdmConnectCommand instance
     */
    @Override
    public String toCommandString(){
        StringBuilder retVal = new StringBuilder();
        retVal.append(KEYWORD.toLowerCase(Locale.ENGLISH));
        if(flags.get("Password"))
        {
        	StringAppender.appendLowerCase(".Password", Locale.ENGLISH, new StringBuilder(" "), " ",retVal);
            // Appended as given, without lowercasing, so its case is kept.
            retVal.append(this.password);
        }
        
        return retVal.toString();
    }

    @Override
    /**
     * returns corresponding configuration command type
     */
    public  CommandType getCommandType(){

        return CommandType.COMMAND_ADMCONNECT;
    }

    /**
     * Get the value of password
     *
     * @return the value of password
     */

    public String getPassword() {
        return this.password;
    }

    /**
     * Set the value of password
     *
     * @param password new value of password
     */
    public void setPassword(String password) {
        // The flag is set even for null, which StringBuilder then appends as the text "null".
        this.flags.put("Password", true);
        this.password = password;
    }

}
