package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Represents a command of type SetSelectRecords with required properties and methods.
 *
 */
public class SetSelectRecordsCommand extends Command {

	/** The Constant COMMAND_NAME. */
	public static final String COMMAND_NAME = "SetSelectRecords";

	/** The group id. */
	private short groupId;

	/** The select records. */
	public SelectRecordCommand selectRecords[];

	/** The no exec. */
	private boolean noExec = false;

	/** The delete records. */
	private boolean deleteRecords = false;

	/** The flags. */
	private Map<String, Boolean> flags;

	/**
	 * Instantiates a new sets the select records command.
	 */
	public SetSelectRecordsCommand() {
		flags = new HashMap<String, Boolean>();
		flags.put("GroupID", false);
		flags.put("noExec", false);
		flags.put("deleteRecords", false);
	}

	/* (non-Javadoc)
	 * @see com.zebra.ASCII_SDK.Command#parseParams(java.lang.String)
	 */
	@Override
	public void parseParams(String cmdArgStr) {

		cmdArgStr.split(",")[0].split("\\.");

		// The match is case-sensitive, so records must be written ".selectrecord".
		// "setselectrecords .selectrecord a .selectrecord b" gives "setselectrecords", " a" and "
		// b".
		String[] selectRecord = ParseUtil.splitByKeyword(cmdArgStr, "\\.SelectRecord");

		// With no record in the input, selectRecords keeps its earlier value, which is null on a
		// new instance.
		if (selectRecord != null && selectRecord.length > 1) {
			//get SelectRecords params; the first part precedes the first record
			this.selectRecords = new SelectRecordCommand[selectRecord.length - 1];

			for (int i = 1; i < selectRecord.length; i++) {
				selectRecords[i - 1] = new SelectRecordCommand();
				selectRecords[i - 1].parse(selectRecord[i]);
			}//end for
		}//end if
	}

	/* (non-Javadoc)
	 * @see com.zebra.ASCII_SDK.Command#toCommandString()
	 */
	@Override
	public String toCommandString() {
		StringBuilder buf = new StringBuilder();

		buf.append(COMMAND_NAME.toLowerCase(java.util.Locale.ENGLISH));

		//append .GroupID
		if (flags.get("GroupID")) {
			StringBuilder groupId = new StringBuilder(" ");

			StringAppender.appendLowerCase(".GroupID", Locale.ENGLISH, groupId, " ", buf);
			buf.append(this.groupId);
		}

		//append .deleteRecords
		if (flags.get("deleteRecords") && this.deleteRecords) {
			buf.append(" " + ".deleteRecords".toLowerCase(Locale.ENGLISH));
		}

		//append .noExec
		if (flags.get("noExec") && this.noExec) {
			return buf.append(" " + ".noExec".toLowerCase(Locale.ENGLISH)).toString();
		}

		//append .selectRecord
		for (int i = 0, len = selectRecords == null ? 0 : selectRecords.length; i < len; i++) {
			if (selectRecords[i] != null) {
				buf.append(" ." + selectRecords[i].format());
			}
		}

		return buf.toString();
	}

	/* (non-Javadoc)
	 * @see com.zebra.ASCII_SDK.Command#getCommandType()
	 */
	@Override
	public CommandType getCommandType() {
		return CommandType.COMMAND_SETSELECTRECORDS;
	}

	/**
	 * Gets the group id.
	 *
	 * @return the group id
	 */
	public short getGroupId() {
		return groupId;
	}

	/**
	 * Checks if is delete records.
	 *
	 * @return true, if is delete records
	 */
	public boolean isDeleteRecords() {
		return deleteRecords;
	}

	/**
	 * Checks if is no exec.
	 *
	 * @return true, if is no exec
	 */
	public boolean isNoExec() {
		return noExec;
	}

	/**
	 * Checks for no exec.
	 *
	 * @return true, if successful
	 */
	public boolean hasNoExec() {
		return this.noExec;
	}

	/**
	 * Sets the delete records.
	 *
	 * @param deleteRecords the new delete records
	 */
	public void setDeleteRecords(boolean deleteRecords) {
		this.deleteRecords = deleteRecords;
		flags.put("deleteRecords", true);
	}

	/**
	 * Sets the group id.
	 *
	 * @param groupId the new group id
	 */
	public void setGroupId(short groupId) {
		flags.put("GroupID", true);
		this.groupId = groupId;
	}

	/**
	 * Sets the no exec.
	 *
	 * @param noExec the new no exec
	 */
	public void setNoExec(boolean noExec) {
		this.noExec = noExec;
		flags.put("noExec", true);
	}

}
