/*
 * Holds a lock command: an access password, a permission state for each of the kill password,
 * access password and EPC, TID and user memory, and a criteria index. parseParams reads these
 * fields from the dot-separated tokens of the text before the first comma. It passes the whole
 * string to the select and session option objects. Each field found, whether by parsing or by a
 * setter, is marked in presentFields. toCommandString writes back only the marked fields, after
 * the lowercased command name and any option text. The AccessState setters refuse UNKNOWN with an
 * IllegalArgumentException.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LockCommand extends Command {
	public static final String LOCK_NAME = "Lock";

	private long password;
	/**
	 * Each AccessState field stays null until it is parsed or set; toCommandString calls getValue
	 * on it only when its mark is set.
	 */
	private AccessState killPwd;
	private AccessState accessPwd;
	private AccessState epcMem;
	private AccessState tidMem;
	private AccessState userMem;
	private short criteriaIndex;
	
	/**
	 * The option objects stay null until parseParams creates them or a caller assigns them, and
	 * toCommandString skips them while they are null.
	 */
	public TagReportFilter selectOptions;
	public SelectNotifyConfig sessionOptions;
	
	/**
	 * Map of supported Field names with boolean indicating whether or not it is present in this instantiation.
	 * 
	 */
	private Map<String, Boolean> presentFields = new HashMap<String, Boolean>();

	/**
	 * Seeds every key with false so the unboxing lookups in toCommandString get a value rather
	 * than null.
	 */
	public LockCommand() {
		presentFields.put("Password", false);
		presentFields.put("KillPwd", false);
		presentFields.put("AccessPwd", false);
		presentFields.put("EpcMem", false);
		presentFields.put("TidMem", false);
		presentFields.put("UserMem", false);
		presentFields.put("CriteriaIndex", false);
	}

	@Override
	public void parseParams( String params){
		
		// For example, "X.KillPwd 1.EpcMem 2,rest" gives the tokens "X", "KillPwd 1" and "EpcMem
		// 2"; the text after the comma reaches only the option parsers.
		String[] tokens = params.split(",");
		String command = tokens[0];
		tokens = command.split("\\.");
		
		selectOptions = new TagReportFilter();
		selectOptions.parse(params);

		sessionOptions = new SelectNotifyConfig();
		sessionOptions.parse(params);
		
		String fieldValue = ParseUtil.findValueAfterSpace(tokens, "Password");
		if(!ParseUtil.isBlank(fieldValue)){
			// The password is read with the Hex format, to match the %X output in toCommandString.
			this.password = (Long) ParseUtil.parseValue(fieldValue, "long" , "Hex");
			presentFields.put( "Password", true);	
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "KillPwd");
		if(!ParseUtil.isBlank(fieldValue)){
			// AccessState.fromValue maps the permission text, and the mark is set whatever it
			// returns.
			this.killPwd = AccessState.fromValue(fieldValue);
			presentFields.put( "KillPwd", true);	
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "AccessPwd");
		if(!ParseUtil.isBlank(fieldValue)){
			this.accessPwd = AccessState.fromValue(fieldValue);
			presentFields.put( "AccessPwd", true);	
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "EpcMem");
		if(!ParseUtil.isBlank(fieldValue)){
			this.epcMem = AccessState.fromValue(fieldValue);
			presentFields.put( "EpcMem", true);	
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "TidMem");
		if(!ParseUtil.isBlank(fieldValue)){
			this.tidMem = AccessState.fromValue(fieldValue);
			presentFields.put( "TidMem", true);	
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "UserMem");
		if(!ParseUtil.isBlank(fieldValue)){
			this.userMem = AccessState.fromValue(fieldValue);
			presentFields.put( "UserMem", true);	
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "CriteriaIndex");
		if(!ParseUtil.isBlank(fieldValue)){
			this.criteriaIndex = (Short) ParseUtil.parseValue(fieldValue, "short" , "");
			presentFields.put( "CriteriaIndex", true);	
		}
	}

	@Override
	public String toCommandString() {
		StringBuilder stringBuilder = new StringBuilder();
		
		Locale locale = Locale.ENGLISH;
		String commandString = LOCK_NAME.toLowerCase(locale) ;
		stringBuilder.append(commandString);
		
		// Output order is the command name, select options, session options, then the fields in
		// the order checked below.
		if(selectOptions != null) {
			stringBuilder.append(selectOptions.build());
		}

		if(sessionOptions != null) {
			stringBuilder.append(sessionOptions.toCommandString());
		}
		
		if( presentFields.get( "Password")){
			StringAppender.appendLowerCase(".Password", locale,new StringBuilder(" "), " ", stringBuilder);
			// %02X gives uppercase hex of at least two digits, e.g. 5 becomes "05" and 6699
			// becomes "1A2B".
			stringBuilder.append( String.format("%02X", this.password));
		}

		if( presentFields.get( "KillPwd")){
			StringAppender.appendLowerCase(".KillPwd", locale,new StringBuilder(" "), " ", stringBuilder);
			stringBuilder.append( this.killPwd.getValue() );
		}

		if( presentFields.get( "AccessPwd")){
			StringAppender.appendLowerCase(".AccessPwd", locale,new StringBuilder(" "), " ", stringBuilder);
			stringBuilder.append( this.accessPwd.getValue() );
		}

		if( presentFields.get( "EpcMem")){
			StringAppender.appendLowerCase(".EpcMem", locale,new StringBuilder(" "), " ", stringBuilder);
			stringBuilder.append( this.epcMem.getValue() );
		}

		if( presentFields.get( "TidMem")){
			StringAppender.appendLowerCase(".TidMem", locale,new StringBuilder(" "), " ", stringBuilder);
			stringBuilder.append( this.tidMem.getValue() );
		}
				
		if( presentFields.get( "UserMem")){
			StringAppender.appendLowerCase(".UserMem", locale,new StringBuilder(" "), " ", stringBuilder);
			stringBuilder.append( this.userMem.getValue() );
		}

		if( presentFields.get( "CriteriaIndex")){
			StringAppender.appendLowerCase(".CriteriaIndex", locale,new StringBuilder(" "), " ", stringBuilder);
			// The criteria index is written in decimal.
			stringBuilder.append( this.criteriaIndex );
		}

		return stringBuilder.toString();
	}

	@Override
	public CommandType getCommandType(){
		return CommandType.COMMAND_LOCK;
	}
	
	public AccessState getAccessPwd() {
		return accessPwd;
	}

	public short getCriteriaIndex() {
		return criteriaIndex;
	}

	public AccessState getEpcMem() {
		return epcMem;
	}

	public AccessState getKillPwd() {
		return killPwd;
	}

	public long getPassword() {
		return password;
	}

	public AccessState getTidMem() {
		return tidMem;
	}

	public AccessState getUserMem() {
		return userMem;
	}

	/**
	 * The UNKNOWN check runs before any state changes, so a rejected call leaves both the mark and
	 * the old value as they were.
	 */
	public void setAccessPwd(AccessState accessPwd) {
		if( accessPwd == AccessState.UNKNOWN){
			throw new IllegalArgumentException("The argument ENUM_ACCESS_PERMISSIONS.UNKNOWN is not a valid");
		}
		
		presentFields.put("AccessPwd", true); 
		this.accessPwd = accessPwd;

		presentFields.put("AccessPwd", true); 
		this.accessPwd = accessPwd;

	}

	/**
	 * No range check applies here; any short is marked and later written in decimal.
	 */
	public void setCriteriaIndex(short criteriaIndex) {
		presentFields.put("CriteriaIndex", true); 
		this.criteriaIndex = criteriaIndex;
	}

	/**
	 * Rejects UNKNOWN the same way as setAccessPwd, before marking.
	 */
	public void setEpcMem(AccessState epcMem) {
		if( epcMem == AccessState.UNKNOWN){
			throw new IllegalArgumentException("The argument ENUM_ACCESS_PERMISSIONS.UNKNOWN is not a valid");
		}
		
		presentFields.put("EpcMem", true); 
		this.epcMem = epcMem;

		presentFields.put("EpcMem", true); 
		this.epcMem = epcMem;
	}

	/**
	 * Rejects UNKNOWN before marking, so KillPwd is not emitted after a failed call unless it was
	 * already marked.
	 */
	public void setKillPwd(AccessState killPwd) {
		if( killPwd == AccessState.UNKNOWN){
			throw new IllegalArgumentException("The argument ENUM_ACCESS_PERMISSIONS.UNKNOWN is not a valid");
		}
		
		presentFields.put("KillPwd", true); 
		this.killPwd = killPwd;

		presentFields.put("KillPwd", true); 
		this.killPwd = killPwd;

	}

	/**
	 * Any long is accepted and later written as hex.
	 */
	public void setPassword(long password) {
		presentFields.put("Password", true); 
		this.password = password;
	}

	/**
	 * Same UNKNOWN rule as the other permission setters.
	 */
	public void setTidMem(AccessState tidMem) {
		if( tidMem == AccessState.UNKNOWN){
			throw new IllegalArgumentException("The argument ENUM_ACCESS_PERMISSIONS.UNKNOWN is not a valid");
		}

		presentFields.put("TidMem", true); 
		this.tidMem = tidMem;

		presentFields.put("TidMem", true); 
		this.tidMem = tidMem;

	}

	/**
	 * Same UNKNOWN rule as the other permission setters.
	 */
	public void setUserMem(AccessState userMem) {
		if( userMem == AccessState.UNKNOWN){
			throw new IllegalArgumentException("The argument ENUM_ACCESS_PERMISSIONS.UNKNOWN is not a valid");
		}
		
		presentFields.put("UserMem", true); 
		this.userMem = userMem;

		presentFields.put("UserMem", true); 
		this.userMem = userMem;

	}

}
