package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Abort takes no fields.
 */
public class AbortCommand extends Command {
	public static final String ABORT_NAME = "abort";

	// Map of supported Field names with boolean indicating whether or not it is present in this instantiation.
	 
	private Map<String, Boolean> presentFields = new HashMap<String, Boolean>();

	public AbortCommand() {
	}

	@Override
	public void parseParams(String params) {

		String[] tokens = params.split(",");
		String command = tokens[0];
		tokens = command.split("\\.");
	}

	/**
	 * Always returns "abort", whatever was parsed.
	 */
	@Override
	public String toCommandString() {

		String stringBuilder = "";

		Locale locale = Locale.ENGLISH;
		String commandString = ABORT_NAME.toLowerCase(locale);
		stringBuilder = stringBuilder + commandString;
		
		return stringBuilder;
	}

	@Override
	public CommandType getCommandType() {
		// Reported as NON_CONFIG, like locateTag.
		return CommandType.NON_CONFIG;
	}
}
