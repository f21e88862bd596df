/*
 * Turns the options of an authenticate command into fields and back into a command string.
 * parseParams reads its own options from the text before the first comma, and fills a
 * TagReportFilter and a SelectNotifyConfig from the whole input. Each option is stored as a value
 * field plus an entry in the flags map. toCommandString then writes the command name, the two
 * nested option strings and each flagged option in a fixed order. Setters mark their flag the same
 * way parseParams does, so options given through setters are written out too, subject to the same
 * checks.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AuthenticateCommand extends Command {
	public static final String COMMAND_NAME = "authenticate";
	/**
	 * Replaced by a new instance on each parseParams call, so changes made to an earlier filter no
	 * longer reach this command. toCommandString skips it while it is null.
	 */
	public TagReportFilter filter;
	/**
	 * Parsed from the whole parameter string and written right after filter's options. It is
	 * skipped while null.
	 */
	public SelectNotifyConfig extraFilter;
	private boolean excRespLen;
	private boolean incRespLen;
	private boolean sentResp;
	private boolean storeResp;
	private short csi;
	private short criteriaIndex;
	private String messageData;
	private int messageLength;
	private int respLength;

	/**
	 * Marks which options have been given, keyed by option name. Every key that toCommandString
	 * reads must be put here by the constructor, because a missing key makes booleanValue throw a
	 * NullPointerException. After the constructor, entries are only ever set to true, so an option
	 * stays flagged for the life of the object.
	 */
	private Map<String, Boolean> flags = new HashMap<String, Boolean>();
	public AuthenticateCommand()
	{
		this.flags.put("MsgData", Boolean.valueOf(false));
		this.flags.put("MsgLen", Boolean.valueOf(false));
		this.flags.put("RespLength", Boolean.valueOf(false));
		this.flags.put("csi", Boolean.valueOf(false));
		this.flags.put("SentResp", Boolean.valueOf(false));
		this.flags.put("StoreResp", Boolean.valueOf(false));
		this.flags.put("IncrespLen", Boolean.valueOf(false));
		this.flags.put("ExcrespLen", Boolean.valueOf(false));
		this.flags.put("CriteriaIndex", Boolean.valueOf(false));
	}

	/**
	 * Options are looked for only in the text before the first comma, split on dots. For example,
	 * "authenticate .MsgLen 4.SentResp,x" gives the tokens "authenticate ", "MsgLen 4" and
	 * "SentResp". A blank lookup leaves the field and its flag as they were, so a second call
	 * keeps values from the first.
	 */
	public void parseParams(String paramsStr) {
		String commandMsg = paramsStr.split(",")[0];
		String[] command = commandMsg.split("\\.");
		this.filter = new TagReportFilter();
		this.filter.parse(paramsStr);
		this.extraFilter = new SelectNotifyConfig();
		this.extraFilter.parse(paramsStr);
		String messageDataValue = ParseUtil.findValueAfterSpace(command, "MsgData");
		if (!ParseUtil.isBlank(messageDataValue)) {
			this.messageData = messageDataValue;
			this.flags.put("MsgData", Boolean.valueOf(true));
		}
		String messageLengthValue = ParseUtil.findValueAfterSpace(command, "MsgLen");
		if (!ParseUtil.isBlank(messageLengthValue)) {
			// parseValue's result is cast straight to Integer, so the type name passed must match
			// the cast.
			this.messageLength = ((Integer) ParseUtil.parseValue(messageLengthValue, "int", ""))
					.intValue();
			this.flags.put("MsgLen", Boolean.valueOf(true));
		}
		String respLengthValue = ParseUtil.findValueAfterSpace(command, "RespLength");
		if (!ParseUtil.isBlank(respLengthValue)) {
			this.respLength = ((Integer) ParseUtil.parseValue(respLengthValue, "int", ""))
					.intValue();
			this.flags.put("RespLength", Boolean.valueOf(true));
		}
		String csiValue = ParseUtil.findValueAfterSpace(command, "csi");
		if (!ParseUtil.isBlank(csiValue)) {
			this.csi = ((Short) ParseUtil.parseValue(csiValue, "short", "")).shortValue();
			this.flags.put("csi", Boolean.valueOf(true));
		}
		// The four switch options take no value. When one is absent its boolean is reset to false,
		// but any earlier flag stays; the false value still keeps it out of the output.
		if (ParseUtil.hasPrefix(command, "SentResp")) {
			this.flags.put("SentResp", Boolean.valueOf(true));
			this.sentResp = true;
		} else {
			this.sentResp = false;
		}
		if (ParseUtil.hasPrefix(command, "StoreResp")) {
			this.flags.put("StoreResp", Boolean.valueOf(true));
			this.storeResp = true;
		} else {
			this.storeResp = false;
		}
		if (ParseUtil.hasPrefix(command, "IncrespLen")) {
			this.flags.put("IncrespLen", Boolean.valueOf(true));
			this.incRespLen = true;
		} else {
			this.incRespLen = false;
		}
		if (ParseUtil.hasPrefix(command, "ExcrespLen")) {
			this.flags.put("ExcrespLen", Boolean.valueOf(true));
			this.excRespLen = true;
		} else {
			this.excRespLen = false;
		}
		String criteriaIndexValue = ParseUtil.findValueAfterSpace(command, "CriteriaIndex");
		if (!ParseUtil.isBlank(criteriaIndexValue)) {
			this.criteriaIndex = ((Short) ParseUtil.parseValue(criteriaIndexValue, "short", ""))
					.shortValue();
			this.flags.put("CriteriaIndex", Boolean.valueOf(true));
		}
	}

	/**
	 * Output order is fixed by this method, not by the order in which options arrived. Valued
	 * options need only their flag. Switch options need both flag and value true, so
	 * setSentResp(false) leaves SentResp out.
	 */
	public String toCommandString() {
		StringBuilder builder = new StringBuilder();
		// A fixed locale keeps the lower-casing of the command name independent of the platform
		// default locale.
		Locale locale = Locale.ENGLISH;

		builder.append(COMMAND_NAME.toLowerCase(locale));
		if (this.filter != null) {
			builder.append(this.filter.build());
		}
		if (this.extraFilter != null) {
			builder.append(this.extraFilter.toCommandString());
		}
		if (this.flags.get("MsgData").booleanValue()) {
			StringAppender.appendLowerCase(".MsgData", locale, new StringBuilder(" "), " ", builder);
			builder.append(this.messageData);
		}
		if (this.flags.get("MsgLen").booleanValue()) {
			StringAppender.appendLowerCase(".MsgLen", locale, new StringBuilder(" "), " ", builder);
			builder.append(this.messageLength);
		}
		if (this.flags.get("RespLength").booleanValue()) {
			StringAppender.appendLowerCase(".RespLength", locale, new StringBuilder(" "), " ", builder);
			builder.append(this.respLength);
		}
		if (this.flags.get("csi").booleanValue()) {
			StringAppender.appendLowerCase(".csi", locale, new StringBuilder(" "), " ", builder);
			builder.append(this.csi);
		}
		if ((this.flags.get("SentResp").booleanValue()) && (this.sentResp)) {
			LowerCaseAppender.appendLowerCase(".SentResp", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("StoreResp").booleanValue()) && (this.storeResp)) {
			LowerCaseAppender.appendLowerCase(".StoreResp", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("IncrespLen").booleanValue()) && (this.incRespLen)) {
			LowerCaseAppender.appendLowerCase(".IncrespLen", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("ExcrespLen").booleanValue()) && (this.excRespLen)) {
			LowerCaseAppender.appendLowerCase(".ExcrespLen", locale, new StringBuilder(" "), builder);
		}
		if (this.flags.get("CriteriaIndex").booleanValue()) {
			StringAppender.appendLowerCase(".CriteriaIndex", locale, new StringBuilder(" "), " ",
					builder);
			builder.append(this.criteriaIndex);
		}
		return builder.toString();
	}

	public CommandType getCommandType() {
		return CommandType.COMMAND_AUTHENTICATE;
	}

	/**
	 * Getters return the raw field, which is 0 or null when the option was never given. This can't
	 * be told apart from an explicit value.
	 */
	public short getCriteriaIndex() {
		return this.criteriaIndex;
	}

	public boolean isExcRespLen() {
		return this.excRespLen;
	}

	public boolean isIncRespLen() {
		return this.incRespLen;
	}

	public String getMessageData() {
		return this.messageData;
	}

	public int getMessageLength() {
		return this.messageLength;
	}

	public int getRespLength() {
		return this.respLength;
	}

	public boolean isSentResp() {
		return this.sentResp;
	}

	public boolean isStoreResp() {
		return this.storeResp;
	}

	public short getCsi() {
		return this.csi;
	}

	public void setCriteriaIndex(short criteriaIndex) {
		this.flags.put("CriteriaIndex", Boolean.valueOf(true));
		this.criteriaIndex = criteriaIndex;
	}

	public void setExcRespLen(boolean excRespLen) {
		this.flags.put("ExcrespLen", Boolean.valueOf(true));
		this.excRespLen = excRespLen;
	}

	public void setIncRespLen(boolean incRespLen) {
		this.flags.put("IncrespLen", Boolean.valueOf(true));
		this.incRespLen = incRespLen;
	}

	public void setMessageData(String messageData) {
		this.flags.put("MsgData", Boolean.valueOf(true));
		this.messageData = messageData;
	}

	public void setMessageLength(int messageLength) {
		this.flags.put("MsgLen", Boolean.valueOf(true));
		this.messageLength = messageLength;
	}

	public void setRespLength(int respLength) {
		this.flags.put("RespLength", Boolean.valueOf(true));
		this.respLength = respLength;
	}

	public void setSentResp(boolean sentResp) {
		this.flags.put("SentResp", Boolean.valueOf(true));
		this.sentResp = sentResp;
	}

	public void setStoreResp(boolean storeResp) {
		this.flags.put("StoreResp", Boolean.valueOf(true));
		this.storeResp = storeResp;
	}

	public void setCsi(short csi) {
		this.flags.put("csi", Boolean.valueOf(true));
		this.csi = csi;
	}
}
