/*
 * Holds a tag write command: password, memory bank, offset, data bytes, a block-write flag and a
 * criteria index. parseParams reads these fields from the dot-separated tokens of the text before
 * the first comma. It gives the whole string to the select and session option objects. Each field
 * found, whether by parsing or by a setter, is marked in presentFields. toCommandString writes
 * back only the marked fields, in a fixed order, after the lowercased command name and any option
 * text. After construction a mark is only ever set to true.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WriteCommand extends Command {
	public static final String WRITE_NAME = "Write";

	private long password;

	private TagMemoryBank bank;

	private short offset;
	private byte[] data;
	private boolean doBlockWrite;
	private short criteriaIndex;

	/**
	 * The option objects stay null until parseParams creates them or a caller assigns them;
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
	 * Seeds every key with false so the unboxing lookups in toCommandString never meet a null.
	 */
	public WriteCommand() {
		presentFields.put("Password", false);
		presentFields.put("Bank", false);
		presentFields.put("Offset", false);
		presentFields.put("Data", false);
		presentFields.put("DoBlockWrite", false);
		presentFields.put("CriteriaIndex", false);
	}

	@Override
	public void parseParams( String params){

		// For example, "X.Bank 3.Offset 2.Data 1A2B,rest" gives the tokens "X", "Bank 3", "Offset
		// 2" and "Data 1A2B".
		String[] tokens = params.split(",");
		String command = tokens[0];
		tokens = command.split("\\.");

		selectOptions = new TagReportFilter();
		selectOptions.parse(params);

		sessionOptions = new SelectNotifyConfig();
		sessionOptions.parse(params);

		String fieldValue = ParseUtil.findValueAfterSpace(tokens, "Password");
		if(!ParseUtil.isBlank(fieldValue)){
			// The password is read with the Hex format, matching the %X output in toCommandString.
			this.password = (Long) ParseUtil.parseValue(fieldValue, "long" , "Hex");
			presentFields.put( "Password", true);
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "Bank");
		if(!ParseUtil.isBlank(fieldValue)){
			this.bank = TagMemoryBank.fromString(fieldValue);
			presentFields.put( "Bank", true);
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "Offset");
		if(!ParseUtil.isBlank(fieldValue)){
			this.offset = (Short) ParseUtil.parseValue(fieldValue, "short" , "");
			presentFields.put( "Offset", true);
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "Data");
		if(!ParseUtil.isBlank(fieldValue)){
			// Data arrives as hex text and leaves through the matching convertBytes call, so the
			// bytes round-trip through the same format.
			this.data = (byte[]) ParseUtil.convertFromString(fieldValue, "byteArray","Hex");
			presentFields.put( "Data", true);
		}

		// DoBlockWrite carries no value. Its absence sets doBlockWrite to false but keeps any
		// earlier mark.
		if (ParseUtil.hasPrefix(tokens, "DoBlockWrite")) {
			presentFields.put( "DoBlockWrite", true);
			this.doBlockWrite = true;
		} else {
			this.doBlockWrite = false;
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
		String commandString = WRITE_NAME.toLowerCase(locale) ;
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
			// %02X writes uppercase hex of at least two digits, e.g. 5 becomes "05".
			stringBuilder.append( String.format("%02X", this.password));
		}

		if( presentFields.get( "Bank")){
			StringAppender.appendLowerCase(".Bank", locale,new StringBuilder(" "), " ", stringBuilder);
			stringBuilder.append( this.bank.getValue() );
		}

		if( presentFields.get( "Offset")){
			StringAppender.appendLowerCase(".Offset", locale,new StringBuilder(" "), " ", stringBuilder);
			// The offset is written in decimal because StringBuilder widens the short to int.
			stringBuilder.append( this.offset );
		}

		if( presentFields.get( "Data")){
			StringAppender.appendLowerCase(".Data", locale,new StringBuilder(" "), " ", stringBuilder);
			stringBuilder.append( ParseUtil.convertBytes(this.data, "byteArray","Hex") );
		}

		if( presentFields.get( "DoBlockWrite")) {

			// A marked flag is written only when it is true, so setDoBlockWrite(false) marks the
			// field yet emits nothing.
			if (this.doBlockWrite) {
				LowerCaseAppender.appendLowerCase(".DoBlockWrite", locale,new StringBuilder(" "), stringBuilder);
			}
		}

		if( presentFields.get( "CriteriaIndex")){
			StringAppender.appendLowerCase(".CriteriaIndex", locale,new StringBuilder(" "), " ", stringBuilder);
			stringBuilder.append( this.criteriaIndex );
		}

		return stringBuilder.toString();
	}

	@Override
	public CommandType getCommandType(){
		return CommandType.COMMAND_WRITE;
	}


	public TagMemoryBank getBank() {
		return bank;
	}

	public short getCriteriaIndex() {
		return criteriaIndex;
	}

	public byte[] getData() {
		return data;
	}

	public boolean isDoBlockWrite() {
		return doBlockWrite;
	}

	public short getOffset() {
		return offset;
	}

	public long getPassword() {
		return password;
	}

	/**
	 * Each setter marks its field present, so the value appears in toCommandString without any
	 * parsing.
	 */
	public void setBank(TagMemoryBank bank) {
		presentFields.put("Bank", true);
		this.bank = bank;
	}

	public void setCriteriaIndex(short criteriaIndex) {
		presentFields.put("CriteriaIndex", true); 
		this.criteriaIndex = criteriaIndex;
	}

	public void setData(byte[] data) {
		presentFields.put("Data", true); 
		this.data = data;
	}

	public void setDoBlockWrite(boolean doBlockWrite) {
		presentFields.put("DoBlockWrite", true); 
		this.doBlockWrite = doBlockWrite;
	}

	public void setOffset(short offset) {
		presentFields.put("Offset", true); 
		this.offset = offset;
	}

	public void setPassword(long password) {
		presentFields.put("Password", true); 
		this.password = password;
	}

}
