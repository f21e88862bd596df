/*
 * Builds and parses the ASCII text of a kill command, carrying a password and a criteria index
 * plus a tag report filter and a select/notify config. parseParams lets the filter and option
 * objects parse the whole string and reads the two own fields from the first comma segment.
 * setFlags records which fields were supplied, by parsing or by a setter. toCommandString emits
 * the lower-cased name, then the filter and option text when present, then the flagged fields.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The Class KillCommand.
 * This class provides the methods to make a ASCII Format for specific operation of the kill Sequence Commands.
 * The Class is a derived from Command class and also defines its own methods.
 */
public class KillCommand extends Command{
	
	/**
	 * Both keys are preset to false in the constructor so toCommandString can unbox them; once a
	 * key is true it stays true.
	 */
	private Map<String, Boolean> setFlags = new HashMap<String, Boolean>();

	
    public TagReportFilter filterParams;
    
    public SelectNotifyConfig optionParams;
    
    
	private long password;
    private short criteriaIndex;

    public static final String COMMAND_NAME="Kill";
    public KillCommand() {
        super();
        setFlags.put("Password", false);
        setFlags.put("CriteriaIndex", false);
        
    }

    @Override
    public void parseParams(String params) {

        String[] mainSplits = params.split(",");
        String[] splits = mainSplits[0].split("\\.");
        filterParams=new TagReportFilter();
        filterParams.parse(params);
        
        optionParams=new SelectNotifyConfig();
        optionParams.parse(params);
        
        String val;
        val = ParseUtil.findValueAfterSpace(splits, "Password");
        if(!ParseUtil.isBlank(val)) {
            // Password text is read as hexadecimal; a blank value leaves both the field and its
            // flag unchanged.
            password = (long) ParseUtil.parseValue(val, "long", "Hex");
            setFlags.put("Password", true);
        }
        
        val=ParseUtil.findValueAfterSpace(splits, "CriteriaIndex");
        if(!ParseUtil.isBlank(val)) {
            criteriaIndex=(short)ParseUtil.parseValue(val, "short", "");
            setFlags.put("CriteriaIndex", true);
        }
        
    }

    @Override
    public String toCommandString() {
        StringBuilder stringBuilder = new StringBuilder();

        String commandName = KillCommand.COMMAND_NAME;

        stringBuilder.append(commandName.toLowerCase(Locale.ENGLISH));
        
        if (filterParams!=null) {
        	stringBuilder.append(filterParams.build());
        }
        if (optionParams!=null) {
        	stringBuilder.append(optionParams.toCommandString());
        }
       
        if(setFlags.get("Password")) {
        	StringAppender.appendLowerCase(".Password", Locale.ENGLISH, new StringBuilder(" "), " ",  stringBuilder);
            // Written as uppercase hex with at least two digits, so 0x0A gives "0A".
            stringBuilder.append(String.format("%02X", password));
        }
        
        if(setFlags.get("CriteriaIndex")) {
        	StringAppender.appendLowerCase(".CriteriaIndex", Locale.ENGLISH, new StringBuilder(" "), " ",  stringBuilder);
            stringBuilder.append(criteriaIndex);
        }
        
        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_KILL;
    }

    public short getCriteriaIndex() {
        return criteriaIndex;
    }

    public long getPassword() {
        return password;
    }

    /**
     * Setters mark the flag, so the value is emitted even if it is zero.
     */
    public void setCriteriaIndex(short criteriaIndex) {
        this.setFlags.put("CriteriaIndex", true);
    	this.criteriaIndex = criteriaIndex;
    }

    public void setPassword(long password) {
        this.setFlags.put("Password", true);
    	this.password = password;
    }
}
