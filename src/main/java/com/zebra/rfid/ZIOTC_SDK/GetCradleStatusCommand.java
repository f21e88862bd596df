/*
 * Builds and parses a cradle status query. parse sets cradle according to whether the dotted
 * parameters contain a "cradle" prefix. toCommandString always writes "getcradlestatus .cradle",
 * whatever that flag holds, and there is no path or body.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetCradleStatusCommand extends Command{

    private Map<String, Boolean> alPresence;
    public GetCradleStatusCommand() {
        super();
        this.alPresence = new HashMap<String, Boolean>();
    }
    public static final String COMMAND_NAME = "getcradlestatus";
    
    @Override
    public CommandType getCommandType() {
        return CommandType.CRADLE_STATUS;
    }
    
    @Override
    public String getBody() {
        return null;
    }
    
    @Override
    public String getName() {
        return GetCradleStatusCommand.COMMAND_NAME;
    }
    
    @Override
    public String getPath() {
        return null;
    }
    
    public void parse(final String content) {
        // Only the text before the first comma is examined. Splitting on "." turns
        // "getcradlestatus .cradle" into "getcradlestatus " and "cradle", and the second token
        // carries the prefix.
        final String args = content.split(",")[0];
        final String[] params = args.split("\\.");
        
        if (ParseUtil.containsPrefix(params, "cradle"))
        {
        	cradle = true;
        }
        else
        {
        	// An absent prefix clears the flag, so a reused instance does not keep a true value
        	// from an earlier parse.
        	cradle = false;
        }
        
    }
    
    public String toCommandString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(GetCradleStatusCommand.COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        
        sb.append(" ");
        // The English locale keeps lower-casing of the literal independent of the default locale.
        sb.append(".cradle".toLowerCase(Locale.ENGLISH));
        
        return sb.toString();
    }
    
    @Override
    public void setParams(final String params) {
    }
    
    
    private boolean cradle;
    
    public boolean isCradle() {
    	return this.cradle;
    }
    
}
