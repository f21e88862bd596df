/*
 * Builds and parses the ASCII text of a block-erase command. parseParams passes the whole
 * parameter string to a tag report filter and a select/notify config. It then reads the password,
 * bank, offset, length and criteria index from the first comma-separated segment, recording each
 * one found in setFlags. The setters record flags the same way. toCommandString emits the
 * lower-cased command name, then the filter and option text when those objects exist, then only
 * the flagged fields, in a fixed order.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The Class BlockErase Command.
 * This class provides the methods to make a ASCII Format for specific operation of BlockErase.
 * The Class is a derived from Command class and also defines its own methods.
 */
public class BlockEraseCommand extends Command {
	
    /**
     * Marks which optional fields were supplied. Every key is preset to false in the constructor
     * so that toCommandString can unbox each lookup, and no path sets a key back to false once it
     * is true.
     */
    private Map<String, Boolean> setFlags = new HashMap<String, Boolean>();
    /**
     * Null until parseParams runs or a caller assigns it; toCommandString skips it while it is
     * null.
     */
    public TagReportFilter filterParams;
    public SelectNotifyConfig optionParams;
    
	private long password;
    private TagMemoryBank bank;
    private short offset;
    private short length;
    private short criteriaIndex;

    public static final String COMMAND_NAME="BlockErase";
   
    /**
     * All five flags are preset here; a missing key would make the unboxing checks in
     * toCommandString throw NullPointerException.
     */
    public BlockEraseCommand() {
        super();
        setFlags.put("Password", false);
        setFlags.put("Bank", false);
        setFlags.put("Offset", false);
        setFlags.put("Length", false);
        setFlags.put("CriteriaIndex", false);
        
    }

    @Override
    public void parseParams(String params) {

        String[] mainSplits = params.split(",");
        // Own fields are looked up only among the dot-separated pieces of the first comma segment,
        // while the filter and option objects each receive the full string.
        String[] splits = mainSplits[0].split("\\.");
        
        filterParams=new TagReportFilter();
        filterParams.parse(params);
        
        optionParams=new SelectNotifyConfig();
        optionParams.parse(params);
        String val;
        val = ParseUtil.findValueAfterSpace(splits, "Password");
        // A blank or absent value leaves both the field and its flag as they were, so on a reused
        // object earlier values still appear in the output.
        if(!ParseUtil.isBlank(val)) {
            // The password text is read as hexadecimal, matching the hex form written back out by
            // toCommandString.
            this.password = (long) ParseUtil.parseValue(val, "long", "Hex");
            setFlags.put("Password", true);
        }
        
        val = ParseUtil.findValueAfterSpace(splits, "Bank");
        if(!ParseUtil.isBlank(val)) {
            this.bank = TagMemoryBank.fromString(val);
            setFlags.put("Bank", true);
        }
        
        val = ParseUtil.findValueAfterSpace(splits, "Offset");
        if(!ParseUtil.isBlank(val)) {
            this.offset = (short) ParseUtil.parseValue(val, "short", "");
            setFlags.put("Offset", true);
        }
        
        val = ParseUtil.findValueAfterSpace(splits, "Length");
        if(!ParseUtil.isBlank(val)) {
            this.length = (short) ParseUtil.parseValue(val, "short", "");
            setFlags.put("Length", true);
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

        String commandName = BlockEraseCommand.COMMAND_NAME;

        stringBuilder.append(commandName.toLowerCase(Locale.ENGLISH));
        
        if (filterParams!=null) {
        	stringBuilder.append(filterParams.build());
        }
        if (optionParams!=null) {
        	stringBuilder.append(optionParams.toCommandString());
        }
        	
        if(setFlags.get("Password")) {
        	StringAppender.appendLowerCase(".Password", Locale.ENGLISH, new StringBuilder(" "), " ",  stringBuilder);
        	// Uppercase hex with at least two digits: 5 gives "05" and 0x1A2B gives "1A2B".
        	stringBuilder.append(String.format("%02X", password));
        }
        
        if(setFlags.get("Bank")) {
        	StringAppender.appendLowerCase(".Bank", Locale.ENGLISH, new StringBuilder(" "), " ",  stringBuilder);
            // The bank is written in its getValue() form, not as the text that was parsed.
            stringBuilder.append(bank.getValue());
        }
        
        if(setFlags.get("Offset")) {
        	StringAppender.appendLowerCase(".Offset", Locale.ENGLISH, new StringBuilder(" "), " ",  stringBuilder);
            stringBuilder.append(offset);
        }

        if(setFlags.get("Length")) {
        	StringAppender.appendLowerCase(".Length", Locale.ENGLISH, new StringBuilder(" "), " ",  stringBuilder);
            stringBuilder.append(length);
        }
        
        if(setFlags.get("CriteriaIndex")) {
        	StringAppender.appendLowerCase(".CriteriaIndex", Locale.ENGLISH, new StringBuilder(" "), " ",  stringBuilder);
            stringBuilder.append(criteriaIndex);
        }
        
        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_BLOCKERASE;
    }

    public TagMemoryBank getBank() {
        return bank;
    }

    public short getCriteriaIndex() {
        return criteriaIndex;
    }

    public short getLength() {
        return length;
    }

    public short getOffset() {
        return offset;
    }

    public long getPassword() {
        return password;
    }

    /**
     * Each setter marks its field as present so toCommandString emits it even when the value is
     * zero; getters on an unset field return 0 or null.
     */
    public void setBank(TagMemoryBank bank) {
        this.setFlags.put("Bank", true);
    	this.bank = bank;
    }

    public void setCriteriaIndex(short criteriaIndex) {
        this.setFlags.put("CriteriaIndex", true);
    	this.criteriaIndex = criteriaIndex;
    }

    public void setLength(short length) {
        this.setFlags.put("Length", true);
    	this.length = length;
    }

    public void setOffset(short offset) {
        this.setFlags.put("Offset", true);
    	this.offset = offset;
    }

    public void setPassword(long password) {
        this.setFlags.put("Password", true);
    	this.password = password;
    }
}
