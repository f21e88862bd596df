/*
 * Holds a tag-locate command's version, epc and epm values and its MultiEnable flag, converting
 * between command text and typed fields. parseParams looks up each field in the dot-separated
 * tokens of the text before the first comma and marks in presentFields the ones it finds. Setters
 * mark their own field too. toCommandString writes the lowercased command name followed by only
 * the marked fields, in a fixed order. Unlike the lock, write and permalock commands, it carries
 * no select or session options.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocateTagCommand extends Command {

	public static final String COMMAND_NAME = "LocateTag";

	private short version;
	private byte[] epc;
	private byte[] epm;
	private boolean multiEnable;

	/**
	 * Map of supported Field names with boolean indicating whether or not it is present in this instantiation.  
	 * 
	 */
	private Map<String, Boolean> presentFields = new HashMap<String, Boolean>();

	/**
	 * Seeds every key with false so the unboxing lookups in toCommandString never see null. Keys
	 * must match the lookups exactly: version, epc and epm are lowercase while MultiEnable is not.
	 */
	public LocateTagCommand() {
		presentFields.put("version", false);
		presentFields.put("epc", false);
		presentFields.put("epm", false);
		presentFields.put("MultiEnable", false);
	}

	@Override
	public void parseParams( String params){
	
		String[] tokens = params.split(",");
		String command = tokens[0];
		// For example, "X.epc 3000.MultiEnable,rest" gives the tokens "X", "epc 3000" and
		// "MultiEnable".
		tokens = command.split("\\.");


		String fieldValue = ParseUtil.findValueAfterSpace(tokens, "version");
		if(!ParseUtil.isBlank(fieldValue)){
			this.version = (Short) ParseUtil.parseValue(fieldValue, "short" , "");
			presentFields.put( "version", true);	
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "epc");
		if(!ParseUtil.isBlank(fieldValue)){
			// epc and epm arrive as hex text and leave through the matching convertBytes call in
			// toCommandString.
			this.epc = (byte[]) ParseUtil.convertFromString(fieldValue, "byteArray","Hex");
			presentFields.put( "epc", true);	
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "epm");
		if(!ParseUtil.isBlank(fieldValue)){
			this.epm = (byte[]) ParseUtil.convertFromString(fieldValue, "byteArray","Hex");
			presentFields.put( "epm", true);	
		}

		// MultiEnable is a bare flag. Its absence sets multiEnable to false without clearing an
		// earlier mark.
		if (ParseUtil.hasPrefix(tokens, "MultiEnable")) {
			presentFields.put( "MultiEnable", true);	
			this.multiEnable = true;
		} else {
			this.multiEnable = false;
		}
	}


	@Override
	public String toCommandString() {

		StringBuilder stringBuilder = new StringBuilder();

		Locale locale = Locale.ENGLISH;
		String commandString = "LocateTag".toLowerCase(locale) ;
		stringBuilder.append(commandString);


		if( presentFields.get( "version")){
			StringAppender.appendLowerCase(".version", locale,new StringBuilder(" "), " ", stringBuilder);
			// version is appended as a decimal number because StringBuilder widens the short to
			// int.
			stringBuilder.append(this.version);
		}

		if( presentFields.get( "epc")){
			StringAppender.appendLowerCase(".epc", locale,new StringBuilder(" "), " ", stringBuilder);
			stringBuilder.append( ParseUtil.convertBytes(this.epc, "byteArray","Hex") );
		}

		if( presentFields.get( "epm")){
			StringAppender.appendLowerCase(".epm", locale,new StringBuilder(" "), " ", stringBuilder);
			stringBuilder.append( ParseUtil.convertBytes(this.epm, "byteArray","Hex") );
		}

		if( presentFields.get( "MultiEnable")) {

			// A marked flag is emitted only when it is true, so setMultiEnable(false) marks the
			// field yet adds nothing to the string.
			if (this.multiEnable) {
				LowerCaseAppender.appendLowerCase(".MultiEnable", locale,new StringBuilder(" "), stringBuilder);
			}
		}

		return stringBuilder.toString();
	}

	@Override
	public CommandType getCommandType(){
		return CommandType.NON_CONFIG;
	}

	public boolean isMultiEnable() {
		return multiEnable;
	}


	public byte[] getEpc() {
		return epc;
	}

	public byte[] getEpm() {
		return epm;
	}

	public short getVersion() {
		return version;
	}

	public void setMultiEnable(boolean multiEnable) {
		presentFields.put("MultiEnable", true); 
		this.multiEnable = multiEnable;
	}


	public void setEpc(byte[] epc) {
		presentFields.put("epc", true); 
		this.epc = epc;
	}

	public void setEpm(byte[] epm) {
		presentFields.put("epm", true); 
		this.epm = epm;
	}

	public void setVersion(short version) {
		presentFields.put("version", true); 
		this.version = version;
	}

}
