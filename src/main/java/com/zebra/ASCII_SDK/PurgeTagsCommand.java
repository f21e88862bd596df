package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Command with no options; its output does not depend on parseParams.
 */
public class PurgeTagsCommand extends Command {

	public static final String COMMAND_NAME = "PurgeTags";
	private Map<String, Boolean> flags = new HashMap<String, Boolean>();

	@Override
	public void parseParams(String paramsStr)
	{
		// The command takes no parameters; the input is only split
		paramsStr.split(",")[0].split("\\.");
	}

	/**
	 * Always yields "purgetags".
	 */
	@Override
	public String toCommandString()
	{
		//Command to PurgeTags
		StringBuilder builder = new StringBuilder(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
		return builder.toString();
	}

	@Override
	public CommandType getCommandType()
	{
		//Get the Command Type;
		return CommandType.NON_CONFIG;
	}
}
