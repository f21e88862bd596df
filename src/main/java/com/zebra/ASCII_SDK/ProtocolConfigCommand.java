/*
 * Models the protocolconfig command as a set of on/off switch options plus a numeric debug level.
 * The object is filled from a received line by parseParams or by the setters, and toCommandString
 * turns it back into command text. A flag map shared by all three paths records which options were
 * touched: setters and a successful parse raise a flag, and nothing here lowers one.
 * toCommandString writes a switch only when both its flag and its boolean field are true, and
 * writes the debug level whenever its flag is up. The output order is fixed and does not depend on
 * how the values arrived.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ProtocolConfigCommand extends Command {
	/**
	 * Each switch has a boolean here saying whether to write it. The Inc and Exc members of a pair
	 * are independent, so both can be true, and then both are written with Inc first.
	 */
	private boolean incRadioError, excRadioError, incBatchMode, excBatchMode, incWpa, excWpa, echoOn, echoOff, incCRC, excCRC, enableDebug, disableDebug;
	/**
	 * Stays 0 until parsed or set, and is written only once the DebugLevel flag is up.
	 */
	private byte debugLevel;
	private boolean incOperEndSummary, excOperEndSummary, incInvEndSummary, excInvEndSummary, incStartOperation, excStartOperation,
	incStopOperation, excStopOperation, incTriggerEvent, excTriggerEvent, incBatteryEvent, excBatteryEvent, incTemperatureEvent, excTemperatureEvent,
	incPowerEvent, excPowerEvent, incDatabaseEvent, excDatabaseEvent;
	/**
	 * Keys use the same text that parseParams passes to hasPrefix and that toCommandString writes
	 * after a period. A key spelled differently in any of those places makes get return null, and
	 * the Boolean unboxing then throws NullPointerException.
	 */
	private Map<String, Boolean> paramFlags;
	
	/**
	 * toCommandString repeats this literal instead of reading NAME, so changing one does not
	 * change the other.
	 */
	public static final String NAME = "ProtocolConfig";
	
	public ProtocolConfigCommand(){
		// All 31 keys read by toCommandString are seeded false here, so a fresh object renders as
		// just the command name.
		paramFlags = new HashMap<String, Boolean>();
		paramFlags.put("EchoOn", false);
		paramFlags.put("EchoOff", false);
		paramFlags.put("IncCRC", false);
		paramFlags.put("ExcCRC", false);
		paramFlags.put("EnableDebug", false);
		paramFlags.put("DisableDebug", false);
		paramFlags.put("DebugLevel", false);
		paramFlags.put("IncOperEndSummaryNotify", false);
		paramFlags.put("ExcOperEndSummaryNotify", false);
		paramFlags.put("IncInvEndSummaryNotify", false);
		paramFlags.put("ExcInvEndSummaryNotify", false);
		paramFlags.put("IncStartOperationNotify", false);
		paramFlags.put("ExcStartOperationNotify", false);
		paramFlags.put("IncStopOperationNotify", false);
		// The irregular casing of this key and of the two trigger keys is part of the key and must
		// be copied exactly everywhere it is used; the rendered text goes through a lowercasing
		// appender anyway.
		paramFlags.put("ExcStopoperationNotify", false);
		paramFlags.put("Inctriggereventnotify", false);
		paramFlags.put("Exctriggereventnotify", false);
		paramFlags.put("IncBatteryEventNotify", false);
		paramFlags.put("ExcBatteryEventNotify", false);
		paramFlags.put("IncTemperatureEventNotify", false);
		paramFlags.put("ExcTemperatureEventNotify", false);
		paramFlags.put("IncPowerEventNotify", false);
		paramFlags.put("ExcPowerEventNotify", false);
		paramFlags.put("IncDatabaseEventNotify", false);
		paramFlags.put("ExcDatabaseEventNotify", false);
		paramFlags.put("IncRadioerrorEventNotify", false);
		paramFlags.put("ExcRadioerrorEventNotify", false);
		paramFlags.put("IncBatchmodeEventNotify", false);
		paramFlags.put("ExcBatchmodeEventNotify", false);
		paramFlags.put("IncWpaEventNotify", false);
		paramFlags.put("ExcWpaEventNotify", false);
	}
	
	/**
	 * Getters report only the boolean fields, while whether an option was supplied lives in the
	 * private flag map. A false here can therefore mean either "never supplied" or "supplied as
	 * false".
	 */
	public boolean isIncInvEndSummary() {
		return incInvEndSummary;
	}

	public boolean isIncOperEndSummary() {
		return incOperEndSummary;
	}

	public boolean isIncPowerEvent() {
		return incPowerEvent;
	}

	public boolean isIncRadioError() {
		return incRadioError;
	}

	public boolean isIncStartOperation() {
		return incStartOperation;
	}

	public boolean isIncStopOperation() {
		return incStopOperation;
	}

	public boolean isIncTemperatureEvent() {
		return incTemperatureEvent;
	}

	public boolean isIncWpa() {
		return incWpa;
	}

	public boolean isIncTriggerEvent() {
		return incTriggerEvent;
	}

	/**
	 * Any byte is accepted, negatives included; toCommandString writes it in decimal, so (byte) -5
	 * renders as -5.
	 */
	public void setDebugLevel(byte debugLevel) {
		this.paramFlags.put("DebugLevel", true);
		this.debugLevel = debugLevel;
	}

	/**
	 * Each setter raises its flag whatever the argument. For switches, a false argument still
	 * suppresses output, because toCommandString also requires the field, so
	 * setDisableDebug(false) renders nothing for that option.
	 */
	public void setDisableDebug(boolean disableDebug) {
		this.paramFlags.put("DisableDebug", true);
		this.disableDebug = disableDebug;
	}

	public void setEchoOff(boolean echoOff) {
		this.paramFlags.put("EchoOff", true);
		this.echoOff = echoOff;
	}

	public void setEchoOn(boolean echoOn) {
		this.paramFlags.put("EchoOn", true);
		this.echoOn = echoOn;
	}

	public void setEnableDebug(boolean enableDebug) {
		this.paramFlags.put("EnableDebug", true);
		this.enableDebug = enableDebug;
	}

	/**
	 * Setter keys follow the map's spelling, not the method name: batch mode maps to
	 * "ExcBatchmodeEventNotify".
	 */
	public void setExcBatchMode(boolean excBatchMode) {
		this.paramFlags.put("ExcBatchmodeEventNotify", true);
		this.excBatchMode = excBatchMode;
	}

	public void setExcBatteryEvent(boolean excBatteryEvent) {
		this.paramFlags.put("ExcBatteryEventNotify", true);
		this.excBatteryEvent = excBatteryEvent;
	}

	public void setExcCRC(boolean excCRC) {
		this.paramFlags.put("ExcCRC", true);
		this.excCRC = excCRC;
	}

	public void setExcDatabaseEvent(boolean excDatabaseEvent) {
		this.paramFlags.put("ExcDatabaseEventNotify", true);
		this.excDatabaseEvent = excDatabaseEvent;
	}

	public void setExcInvEndSummary(boolean excInvEndSummary) {
		this.paramFlags.put("ExcInvEndSummaryNotify", true);
		this.excInvEndSummary = excInvEndSummary;
	}

	public void setExcOperEndSummary(boolean excOperEndSummary) {
		this.paramFlags.put("ExcOperEndSummaryNotify", true);
		this.excOperEndSummary = excOperEndSummary;
	}

	public void setExcPowerEvent(boolean excPowerEvent) {
		this.paramFlags.put("ExcPowerEventNotify", true);
		this.excPowerEvent = excPowerEvent;
	}

	public void setExcRadioError(boolean excRadioError) {
		this.paramFlags.put("ExcRadioerrorEventNotify", true);
		this.excRadioError = excRadioError;
	}

	public void setExcStartOperation(boolean excStartOperation) {
		this.paramFlags.put("ExcStartOperationNotify", true);
		this.excStartOperation = excStartOperation;
	}

	/**
	 * The key has a lower-case "o" in "operation", unlike "IncStopOperationNotify"; the same
	 * spelling is used in parseParams and toCommandString.
	 */
	public void setExcStopOperation(boolean excStopOperation) {
		this.paramFlags.put("ExcStopoperationNotify", true);
		this.excStopOperation = excStopOperation;
	}

	public void setExcTemperatureEvent(boolean excTemperatureEvent) {
		this.paramFlags.put("ExcTemperatureEventNotify", true);
		this.excTemperatureEvent = excTemperatureEvent;
	}

	public void setExcWpa(boolean excWpa) {
		this.paramFlags.put("ExcWpaEventNotify", true);
		this.excWpa = excWpa;
	}

	/**
	 * Both trigger keys are lower case after the first letter, unlike their neighbours.
	 */
	public void setExcTriggerEvent(boolean excTriggerEvent) {
		this.paramFlags.put("Exctriggereventnotify", true);
		this.excTriggerEvent = excTriggerEvent;
	}
	
	/**
	 * Flags raised earlier are never lowered and the debug level persists, so a fully reset state
	 * needs a fresh instance before parsing.
	 */
	@Override
	public void parseParams(String line) {
		// Take the line "x.EchoOn.DebugLevel 4,rest": token_strings becomes "x", "EchoOn" and
		// "DebugLevel 4". A line made only of commas splits into an empty array, and
		// token_fields[0] then throws ArrayIndexOutOfBoundsException.
		String[] token_fields = line.split(",");
		String token = token_fields[0];
		String[] token_strings = token.split("\\.");
		
		// Each switch check sets its field from presence alone. If the option is present, the flag
		// goes up and the field becomes true. If it is absent, the field becomes false but the
		// flag is left alone, so an option flagged earlier stays flagged yet is no longer written.
		if (ParseUtil.hasPrefix(token_strings, "EchoOn")) {
			paramFlags.put("EchoOn", true);
			echoOn = true;
		}
		else {
			echoOn = false;
		}

		// EchoOn and EchoOff are checked independently, so a line carrying both leaves both true
		// and toCommandString writes both; the same holds for EnableDebug and DisableDebug.
		if (ParseUtil.hasPrefix(token_strings, "EchoOff")) {
			paramFlags.put("EchoOff", true);
			echoOff = true;
		}
		else {
			echoOff = false;
		}

		if (ParseUtil.hasPrefix(token_strings, "IncCRC")) {
			paramFlags.put("IncCRC", true);
			incCRC = true;
		}
		else {
			incCRC = false;
		}

		if (ParseUtil.hasPrefix(token_strings, "ExcCRC")) {
			paramFlags.put("ExcCRC", true);
			excCRC = true;
		}
		else {
			excCRC = false;
		}

		if (ParseUtil.hasPrefix(token_strings, "EnableDebug")) {
			paramFlags.put("EnableDebug", true);
			enableDebug = true;
		}
		else {
			enableDebug = false;
		}

		if (ParseUtil.hasPrefix(token_strings, "DisableDebug")) {
			paramFlags.put("DisableDebug", true);
			disableDebug = true;
		}
		else {
			disableDebug = false;
		}

		{
			// Unlike the switches, a blank or missing debug level changes nothing, so debugLevel
			// keeps its previous value and flag.
			String dbgLevel = ParseUtil.findValueAfterSpace(token_strings, "DebugLevel");
			if (!ParseUtil.isBlank(dbgLevel)) {
				// The result is cast to Byte and unboxed, so parseValue must return a Byte for the
				// "byte" type. Any other type fails with ClassCastException, and null fails on
				// unboxing.
				debugLevel = (Byte) ParseUtil.parseValue(dbgLevel, "byte", "");
				paramFlags.put("DebugLevel", true);
			}
		}

		// The event checks below follow the same presence rule. Their order here has no effect on
		// output order, which toCommandString fixes on its own.
		if (ParseUtil.hasPrefix(token_strings, "IncOperEndSummaryNotify")) {
			paramFlags.put("IncOperEndSummaryNotify", true);
			incOperEndSummary = true;
		}
		else {
			incOperEndSummary = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "ExcOperEndSummaryNotify")) {
			paramFlags.put("ExcOperEndSummaryNotify", true);
			excOperEndSummary = true;
		}
		else {
			excOperEndSummary = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "IncInvEndSummaryNotify")) {
			paramFlags.put("IncInvEndSummaryNotify", true);
			incInvEndSummary = true;
		}
		else {
			incInvEndSummary = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "ExcInvEndSummaryNotify")) {
			paramFlags.put("ExcInvEndSummaryNotify", true);
			excInvEndSummary = true;
		}
		else {
			excInvEndSummary = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "IncStartOperationNotify")) {
			paramFlags.put("IncStartOperationNotify", true);
			incStartOperation = true;
		}
		else {
			incStartOperation = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "ExcStartOperationNotify")) {
			paramFlags.put("ExcStartOperationNotify", true);
			excStartOperation = true;
		}
		else {
			excStartOperation = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "IncStopOperationNotify")) {
			paramFlags.put("IncStopOperationNotify", true);
			incStopOperation = true;
		}
		else {
			incStopOperation = false;
		}
		
		// The string given to hasPrefix here and in the two trigger checks repeats the irregular
		// key casing. Changing it in only some places splits input matching from the flag lookup.
		if (ParseUtil.hasPrefix(token_strings, "ExcStopoperationNotify")) {
			paramFlags.put("ExcStopoperationNotify", true);
			excStopOperation = true;
		}
		else {
			excStopOperation = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "Inctriggereventnotify")) {
			paramFlags.put("Inctriggereventnotify", true);
			incTriggerEvent = true;
		}
		else {
			incTriggerEvent = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "Exctriggereventnotify")) {
			paramFlags.put("Exctriggereventnotify", true);
			excTriggerEvent = true;
		}
		else {
			excTriggerEvent = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "IncBatteryEventNotify")) {
			paramFlags.put("IncBatteryEventNotify", true);
			incBatteryEvent = true;
		}
		else {
			incBatteryEvent = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "ExcBatteryEventNotify")) {
			paramFlags.put("ExcBatteryEventNotify", true);
			excBatteryEvent = true;
		}
		else {
			excBatteryEvent = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "IncTemperatureEventNotify")) {
			paramFlags.put("IncTemperatureEventNotify", true);
			incTemperatureEvent = true;
		}
		else {
			incTemperatureEvent = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "ExcTemperatureEventNotify")) {
			paramFlags.put("ExcTemperatureEventNotify", true);
			excTemperatureEvent = true;
		}
		else {
			excTemperatureEvent = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "IncPowerEventNotify")) {
			paramFlags.put("IncPowerEventNotify", true);
			incPowerEvent = true;
		}
		else {
			incPowerEvent = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "ExcPowerEventNotify")) {
			paramFlags.put("ExcPowerEventNotify", true);
			excPowerEvent = true;
		}
		else {
			excPowerEvent = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "IncDatabaseEventNotify")) {
			paramFlags.put("IncDatabaseEventNotify", true);
			incDatabaseEvent = true;
		}
		else {
			incDatabaseEvent = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "ExcDatabaseEventNotify")) {
			paramFlags.put("ExcDatabaseEventNotify", true);
			excDatabaseEvent = true;
		}
		else {
			excDatabaseEvent = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "IncRadioerrorEventNotify")) {
			paramFlags.put("IncRadioerrorEventNotify", true);
			incRadioError = true;
		}
		else {
			incRadioError = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "ExcRadioerrorEventNotify")) {
			paramFlags.put("ExcRadioerrorEventNotify", true);
			excRadioError = true;
		}
		else {
			excRadioError = false;
		}

		if (ParseUtil.hasPrefix(token_strings, "IncBatchmodeEventNotify")) {
			paramFlags.put("IncBatchmodeEventNotify", true);
			incBatchMode = true;
		}
		else {
			incBatchMode = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "ExcBatchmodeEventNotify")) {
			paramFlags.put("ExcBatchmodeEventNotify", true);
			excBatchMode = true;
		}
		else {
			excBatchMode = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "IncWpaEventNotify")) {
			paramFlags.put("IncWpaEventNotify", true);
			incWpa = true;
		}
		else {
			incWpa = false;
		}
		
		if (ParseUtil.hasPrefix(token_strings, "ExcWpaEventNotify")) {
			paramFlags.put("ExcWpaEventNotify", true);
			excWpa = true;
		}
		else {
			excWpa = false;
		}
	}

	public void setIncBatchMode(boolean incBatchMode) {
		this.paramFlags.put("IncBatchmodeEventNotify", true);
		this.incBatchMode = incBatchMode;
	}

	@Override
	public String toCommandString() {
		// Trace setEchoOn(true), setIncCRC(false), setDebugLevel((byte) 2). The result is
		// "protocolconfig", then the LowerCaseAppender text for ".EchoOn", nothing for IncCRC
		// because its field is false, then the StringAppender text for ".DebugLevel" followed by
		// "2".
		StringBuilder sb = new StringBuilder();
		// Lowercasing with Locale.ENGLISH keeps the output independent of the platform's default
		// locale.
		sb.append("ProtocolConfig".toLowerCase(Locale.ENGLISH));
		// Both the flag and the field must be true. A switch set to false, or cleared by a later
		// parse, is left out entirely rather than written as off.
		if (paramFlags.get("EchoOn") && echoOn) {
			LowerCaseAppender.appendLowerCase(".EchoOn", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("EchoOff") && echoOff) {
			LowerCaseAppender.appendLowerCase(".EchoOff", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("IncCRC") && incCRC) {
			LowerCaseAppender.appendLowerCase(".IncCRC", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("ExcCRC") && excCRC) {
			LowerCaseAppender.appendLowerCase(".ExcCRC", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("EnableDebug") && enableDebug) {
			LowerCaseAppender.appendLowerCase(".EnableDebug", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("DisableDebug") && disableDebug) {
			LowerCaseAppender.appendLowerCase(".DisableDebug", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		// The level needs only its flag, so after setDebugLevel((byte) 0) it is still written,
		// with value 0. It goes through StringAppender rather than LowerCaseAppender, and the byte
		// is appended right after it as a decimal number.
		if (paramFlags.get("DebugLevel")) {
			StringAppender.appendLowerCase(".DebugLevel", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
			sb.append(debugLevel);
		}
		// Event options follow in a fixed Inc-then-Exc order per event, and that order alone
		// decides their position in the output.
		if (paramFlags.get("IncOperEndSummaryNotify") && incOperEndSummary) {
			LowerCaseAppender.appendLowerCase(".IncOperEndSummaryNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("ExcOperEndSummaryNotify") && excOperEndSummary) {
			LowerCaseAppender.appendLowerCase(".ExcOperEndSummaryNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("IncInvEndSummaryNotify") && incInvEndSummary) {
			LowerCaseAppender.appendLowerCase(".IncInvEndSummaryNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("ExcInvEndSummaryNotify") && excInvEndSummary) {
			LowerCaseAppender.appendLowerCase(".ExcInvEndSummaryNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("IncStartOperationNotify") && incStartOperation) {
			LowerCaseAppender.appendLowerCase(".IncStartOperationNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("ExcStartOperationNotify") && excStartOperation) {
			LowerCaseAppender.appendLowerCase(".ExcStartOperationNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("IncStopOperationNotify") && incStopOperation) {
			LowerCaseAppender.appendLowerCase(".IncStopOperationNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("ExcStopoperationNotify") && excStopOperation) {
			LowerCaseAppender.appendLowerCase(".ExcStopoperationNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("Inctriggereventnotify") && incTriggerEvent) {
			LowerCaseAppender.appendLowerCase(".Inctriggereventnotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("Exctriggereventnotify") && excTriggerEvent) {
			LowerCaseAppender.appendLowerCase(".Exctriggereventnotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("IncBatteryEventNotify") && incBatteryEvent) {
			LowerCaseAppender.appendLowerCase(".IncBatteryEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("ExcBatteryEventNotify") && excBatteryEvent) {
			LowerCaseAppender.appendLowerCase(".ExcBatteryEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("IncTemperatureEventNotify") && incTemperatureEvent) {
			LowerCaseAppender.appendLowerCase(".IncTemperatureEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("ExcTemperatureEventNotify") && excTemperatureEvent) {
			LowerCaseAppender.appendLowerCase(".ExcTemperatureEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("IncPowerEventNotify") && incPowerEvent) {
			LowerCaseAppender.appendLowerCase(".IncPowerEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("ExcPowerEventNotify") && excPowerEvent) {
			LowerCaseAppender.appendLowerCase(".ExcPowerEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("IncDatabaseEventNotify") && incDatabaseEvent) {
			LowerCaseAppender.appendLowerCase(".IncDatabaseEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("ExcDatabaseEventNotify") && excDatabaseEvent) {
			LowerCaseAppender.appendLowerCase(".ExcDatabaseEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("IncRadioerrorEventNotify") && incRadioError) {
			LowerCaseAppender.appendLowerCase(".IncRadioerrorEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("ExcRadioerrorEventNotify") && excRadioError) {
			LowerCaseAppender.appendLowerCase(".ExcRadioerrorEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("IncBatchmodeEventNotify") && incBatchMode) {
			LowerCaseAppender.appendLowerCase(".IncBatchmodeEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("ExcBatchmodeEventNotify") && excBatchMode) {
			LowerCaseAppender.appendLowerCase(".ExcBatchmodeEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("IncWpaEventNotify") && incWpa) {
			LowerCaseAppender.appendLowerCase(".IncWpaEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		if (paramFlags.get("ExcWpaEventNotify") && excWpa) {
			LowerCaseAppender.appendLowerCase(".ExcWpaEventNotify", Locale.ENGLISH, new StringBuilder(" "), sb);
		}
		
		// With no flags raised, or every flagged switch false, the result is only
		// "protocolconfig".
		return sb.toString();
	}

	public void setIncBatteryEvent(boolean incBatteryEvent) {
		this.paramFlags.put("IncBatteryEventNotify", true);
		this.incBatteryEvent = incBatteryEvent;
	}

	/**
	 * The command kind comes from CommandType.COMMAND_PROTOCOLCONFIG; NAME plays no part in it.
	 */
	@Override
	public CommandType getCommandType() {
		return CommandType.COMMAND_PROTOCOLCONFIG;
	}

	public void setIncCRC(boolean incCRC) {
		this.paramFlags.put("IncCRC", true);
		this.incCRC = incCRC;
	}

	/**
	 * Returns the last parsed or set value, or 0 if neither happened, regardless of the DebugLevel
	 * flag.
	 */
	public byte getDebugLevel() {
		return debugLevel;
	}

	public void setIncDatabaseEvent(boolean incDatabaseEvent) {
		this.paramFlags.put("IncDatabaseEventNotify", true);
		this.incDatabaseEvent = incDatabaseEvent;
	}

	public boolean isDisableDebug() {
		return disableDebug;
	}

	public void setIncInvEndSummary(boolean incInvEndSummary) {
		this.paramFlags.put("IncInvEndSummaryNotify", true);
		this.incInvEndSummary = incInvEndSummary;
	}

	public boolean isEchoOff() {
		return echoOff;
	}

	public void setIncOperEndSummary(boolean incOperEndSummary) {
		this.paramFlags.put("IncOperEndSummaryNotify", true);
		this.incOperEndSummary = incOperEndSummary;
	}

	public boolean isEchoOn() {
		return echoOn;
	}

	public void setIncPowerEvent(boolean incPowerEvent) {
		this.paramFlags.put("IncPowerEventNotify", true);
		this.incPowerEvent = incPowerEvent;
	}

	public void setIncRadioError(boolean incRadioError) {
		// Keyed "IncRadioerrorEventNotify" with a lower-case "e" in "error", matching the
		// constructor and parseParams.
		this.paramFlags.put("IncRadioerrorEventNotify", true);
		this.incRadioError = incRadioError;
	}

	public boolean isEnableDebug() {
		return enableDebug;
	}

	public void setIncStartOperation(boolean incStartOperation) {
		this.paramFlags.put("IncStartOperationNotify", true);
		this.incStartOperation = incStartOperation;
	}

	public boolean isExcBatchMode() {
		return excBatchMode;
	}

	public void setIncStopOperation(boolean incStopOperation) {
		this.paramFlags.put("IncStopOperationNotify", true);
		this.incStopOperation = incStopOperation;
	}

	public boolean isExcBatteryEvent() {
		return excBatteryEvent;
	}

	public void setIncTemperatureEvent(boolean incTemperatureEvent) {
		this.paramFlags.put("IncTemperatureEventNotify", true);
		this.incTemperatureEvent = incTemperatureEvent;
	}

	public boolean isExcCRC() {
		return excCRC;
	}

	public void setIncWpa(boolean incWpa) {
		this.paramFlags.put("IncWpaEventNotify", true);
		this.incWpa = incWpa;
	}

	public void setIncTriggerEvent(boolean incTriggerEvent) {
		this.paramFlags.put("Inctriggereventnotify", true);
		this.incTriggerEvent = incTriggerEvent;
	}

	public boolean isExcDatabaseEvent() {
		return excDatabaseEvent;
	}

	public boolean isExcInvEndSummary() {
		return excInvEndSummary;
	}

	public boolean isExcOperEndSummary() {
		return excOperEndSummary;
	}

	public boolean isExcPowerEvent() {
		return excPowerEvent;
	}

	public boolean isExcRadioError() {
		return excRadioError;
	}

	public boolean isExcStartOperation() {
		return excStartOperation;
	}

	public boolean isExcStopOperation() {
		return excStopOperation;
	}

	public boolean isExcTemperatureEvent() {
		return excTemperatureEvent;
	}

	public boolean isExcWpa() {
		return excWpa;
	}

	public boolean isExcTriggerEvent() {
		return excTriggerEvent;
	}

	public boolean isIncBatchMode() {
		return incBatchMode;
	}

	public boolean isIncBatteryEvent() {
		return incBatteryEvent;
	}

	public boolean isIncCRC() {
		return incCRC;
	}

	public boolean isIncDatabaseEvent() {
		return incDatabaseEvent;
	}
	
	
}
