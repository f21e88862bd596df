/*
 * Holds the fields of a block permalock tag command and converts them between command text and
 * typed values. parseParams reads fields from the dot-separated tokens of the text before the
 * first comma. It gives the whole string to the select and session option objects. Each field
 * found, whether by parsing or by a setter, is marked in presentFields. toCommandString writes
 * back only the marked fields, in a fixed order, after the lowercased command name and any option
 * text. After construction a mark is only ever set to true, so a field once marked appears in
 * every later command string.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BlockPermaLockCommand extends Command {

	public static final String BLOCKPERMALOCK_NAME = "BlockPermaLock";

	private long password;
	private boolean doLock;

	private TagMemoryBank bank;
	private short blockPtr;
	private short blockRange;

	private byte[] blockMask;

	private short criteriaIndex;

	/**
	 * Both option objects stay null until parseParams creates them or a caller assigns them;
	 * toCommandString skips either one while it is null.
	 */
	public TagReportFilter selectOptions;
	public SelectNotifyConfig sessionOptions;
	/**
	 * Map of supported Field names with boolean indicating whether or not it is present in this instantiation.
	 *
	 */
	private Map<String, Boolean> presentFields = new HashMap<String, Boolean>();

	/**
	 * Seeds every key with false so the Boolean lookups in toCommandString unbox a real value; a
	 * key left out here would make Map.get return null and fail on unboxing.
	 */
	public BlockPermaLockCommand() {
		presentFields.put("Password", false);
		presentFields.put("DoLock", false);
		presentFields.put("Bank", false);
		presentFields.put("BlockPtr", false);
		presentFields.put("BlockRange", false);
		presentFields.put("BlockMask", false);
		presentFields.put("CriteriaIndex", false);
	}

	@Override
	public void parseParams(String scannerData) {

		// Only the text before the first comma is searched for fields, e.g. "X.Bank 1.BlockPtr
		// 0,rest" gives the tokens "X", "Bank 1" and "BlockPtr 0".
		String[] tokens = scannerData.split(",");
		String command = tokens[0];
		tokens = command.split("\\.");

		// The option objects receive the whole string, including any text after the first comma,
		// not the dot tokens.
		selectOptions = new TagReportFilter();
		selectOptions.parse(scannerData);

		sessionOptions = new SelectNotifyConfig();
		sessionOptions.parse(scannerData);

		String fieldValue = ParseUtil.findValueAfterSpace(tokens, "Password");
		if (!ParseUtil.isBlank(fieldValue)) {
			// Password is read with the Hex format, matching the %X formatting that
			// toCommandString uses to write it back.
			this.password = (Long) ParseUtil.parseValue(fieldValue, "long", "Hex");
			presentFields.put("Password", true);
		}

		// DoLock carries no value. Its presence sets doLock to true. Its absence sets doLock to
		// false but leaves any earlier mark in place.
		if (ParseUtil.hasPrefix(tokens, "DoLock")) {
			presentFields.put("DoLock", true);
			this.doLock = true;
		} else {
			this.doLock = false;
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "Bank");
		if (!ParseUtil.isBlank(fieldValue)) {
			this.bank = TagMemoryBank.fromString(fieldValue);
			presentFields.put("Bank", true);
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "BlockPtr");
		if (!ParseUtil.isBlank(fieldValue)) {
			// BlockPtr, BlockRange and CriteriaIndex are parsed without the Hex format and written
			// back as decimal, because StringBuilder widens the short to int.
			this.blockPtr = (Short) ParseUtil.parseValue(fieldValue, "short", "");
			presentFields.put("BlockPtr", true);
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "BlockRange");
		if (!ParseUtil.isBlank(fieldValue)) {
			this.blockRange = (Short) ParseUtil.parseValue(fieldValue, "short", "");
			presentFields.put("BlockRange", true);
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "BlockMask");
		if (!ParseUtil.isBlank(fieldValue)) {
			this.blockMask = (byte[]) ParseUtil.convertFromString(fieldValue, "byteArray", "Hex");
			presentFields.put("BlockMask", true);
		}

		fieldValue = ParseUtil.findValueAfterSpace(tokens, "CriteriaIndex");
		if (!ParseUtil.isBlank(fieldValue)) {
			this.criteriaIndex = (Short) ParseUtil.parseValue(fieldValue, "short", "");
			presentFields.put("CriteriaIndex", true);
		}
	}

	@Override
	public String toCommandString() {

		StringBuilder stringBuilder = new StringBuilder();

		Locale locale = Locale.ENGLISH;
		String commandString = BLOCKPERMALOCK_NAME.toLowerCase(locale);
		stringBuilder.append(commandString);

		// Output order is the command name, then select options, then session options, then the
		// marked fields.
		if (selectOptions != null) {
			stringBuilder.append(selectOptions.build());
		}

		if (sessionOptions != null) {
			stringBuilder.append(sessionOptions.toCommandString());
		}

		if (presentFields.get("Password")) {
			StringAppender.appendLowerCase(".Password", locale, new StringBuilder(" "), " ",
					stringBuilder);
			// %02X writes uppercase hex padded to at least two digits, e.g. 5 becomes "05" and
			// 6699 becomes "1A2B".
			stringBuilder.append(String.format("%02X", this.password));
		}

		if (presentFields.get("DoLock")) {

			// A marked DoLock is written only when it is true, so setDoLock(false) marks the field
			// yet emits nothing.
			if (this.doLock) {
				LowerCaseAppender.appendLowerCase(".DoLock", locale, new StringBuilder(" "),
						stringBuilder);
			}
		}

		if (presentFields.get("Bank")) {
			StringAppender.appendLowerCase(".Bank", locale, new StringBuilder(" "), " ", stringBuilder);
			stringBuilder.append(this.bank.getValue());
		}

		if (presentFields.get("BlockPtr")) {
			StringAppender.appendLowerCase(".BlockPtr", locale, new StringBuilder(" "), " ",
					stringBuilder);
			stringBuilder.append(this.blockPtr);
		}

		if (presentFields.get("BlockRange")) {
			StringAppender.appendLowerCase(".BlockRange", locale, new StringBuilder(" "), " ",
					stringBuilder);
			stringBuilder.append(this.blockRange);
		}

		
		if (presentFields.get("BlockMask")) {
			StringAppender.appendLowerCase(".BlockMask", locale, new StringBuilder(" "), " ",
					stringBuilder);
			// The mask goes out through the same byteArray/Hex conversion that parseParams uses to
			// read it.
			stringBuilder.append(ParseUtil.convertBytes(this.blockMask, "byteArray", "Hex"));
		} 

		if (presentFields.get("CriteriaIndex")) {
			StringAppender.appendLowerCase(".CriteriaIndex", locale, new StringBuilder(" "), " ",
					stringBuilder);
			stringBuilder.append(this.criteriaIndex);
		}

		return stringBuilder.toString();
	}

	@Override
	public CommandType getCommandType() {
		return CommandType.COMMAND_BLOCKPERMALOCK;
	}

	public TagMemoryBank getBank() {
		return bank;
	}

	public byte[] getBlockMask() {
		return blockMask;
	}

	public short getBlockPtr() {
		return blockPtr;
	}

	public short getBlockRange() {
		return blockRange;
	}

	public short getCriteriaIndex() {
		return criteriaIndex;
	}

	public boolean isDoLock() {
		return doLock;
	}

	public long getPassword() {
		return password;
	}

	/**
	 * Each setter marks its field present, so the value appears in toCommandString even if
	 * parseParams never saw it.
	 */
	public void setBank(TagMemoryBank bank) {
		presentFields.put("Bank", true);
		this.bank = bank;
	}

	public void setBlockMask(byte[] blockMask) {
		presentFields.put("BlockMask", true);
		this.blockMask = blockMask;
	}

	public void setBlockPtr(short blockPtr) {
		presentFields.put("BlockPtr", true);
		this.blockPtr = blockPtr;
	}

	public void setBlockRange(short blockRange) {
		presentFields.put("BlockRange", true);
		this.blockRange = blockRange;
	}

	public void setCriteriaIndex(short criteriaIndex) {
		presentFields.put("CriteriaIndex", true);
		this.criteriaIndex = criteriaIndex;
	}

	public void setDoLock(boolean doLock) {
		presentFields.put("DoLock", true);
		this.doLock = doLock;
	}

	public void setPassword(long password) {
		presentFields.put("Password", true);
		this.password = password;
	}

}
