package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a command of type SetReportConfig with required properties and methods.
 *
 */
public class SetReportConfigCommand extends Command {

	/** The Constant COMMAND_NAME. */
	public static final String COMMAND_NAME = "SetReportConfig";

	/** The report config. */
	public TagReportFilter reportConfig;

	private Map<String, Boolean> flags;

	/**
	 * Instantiates a new sets the report config command.
	 */
	public SetReportConfigCommand() {
		flags = new HashMap<String, Boolean>();
	}

	/* (non-Javadoc)
	 * @see com.zebra.ASCII_SDK.Command#parseParams(java.lang.String)
	 */
	@Override
	public void parseParams(String cmdArgStr) {

		cmdArgStr.split(",")[0].split("\\.");

		// Each parse replaces reportConfig with a new filter, read from the whole argument string
		// rather than just its first comma field.
		reportConfig = new TagReportFilter();
		reportConfig.parse(cmdArgStr);

	}

	/* (non-Javadoc)
	 * @see com.zebra.ASCII_SDK.Command#toCommandString()
	 */
	@Override
	public String toCommandString() {

		StringBuilder buf = new StringBuilder();

		buf.append(COMMAND_NAME.toLowerCase(java.util.Locale.ENGLISH));

		// With no reportConfig the output is just "setreportconfig". The output of build() is
		// appended with no separator added here.
		if (null != reportConfig) {
			buf.append(reportConfig.build());
		}

		return buf.toString();
	}

	/* (non-Javadoc)
	 * @see com.zebra.ASCII_SDK.Command#getCommandType()
	 */
	@Override
	public CommandType getCommandType() {
		return CommandType.COMMAND_SETREPORTCONFIG;
	}

}
