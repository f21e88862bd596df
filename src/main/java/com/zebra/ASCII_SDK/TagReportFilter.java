/*
 * Holds include and exclude choices for seven tag report fields: first and last seen time, PC,
 * RSSI, phase, channel index and seen count. Each choice is a boolean field plus an entry in the
 * flags map that records whether it was given, by parse or by a setter. build writes every choice
 * that is both flagged and true, in a fixed order. AuthenticateCommand appends that text right
 * after its command name. An include and an exclude for the same field can both be set, since
 * nothing here makes them exclusive.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TagReportFilter {

	/**
	 * Exclude choices. Each pairs with an include field below and with a flags key made of Exc
	 * plus the option name.
	 */
	private boolean excChannelIndex;
	private boolean excFirstSeenTime;
	private boolean excLastSeenTime;
	private boolean excPc;
	private boolean excPhase;
	private boolean excRssi;
	private boolean excTagSeenCount;
	/**
	 * Keyed by option name as written in the command. The last-seen-time exclude key is spelled
	 * "ExcLastseenTime" and must keep that spelling in the constructor, parse, build and
	 * setExcLastSeenTime. After construction, entries are only set to true.
	 */
	private Map<String, Boolean> flags = new HashMap<String, Boolean>();
	private boolean incChannelIndex;
	private boolean incFirstSeenTime;
	private boolean incLastSeenTime;
	private boolean incPc;
	private boolean incPhase;
	private boolean incRssi;
	private boolean incTagSeenCount;

	/**
	 * All fourteen keys start false here. build calls booleanValue on each lookup, so a key left
	 * out would throw a NullPointerException.
	 */
	public TagReportFilter() {
		this.flags.put("IncFirstSeenTime", Boolean.valueOf(false));
		this.flags.put("ExcFirstSeenTime", Boolean.valueOf(false));
		this.flags.put("IncLastSeenTime", Boolean.valueOf(false));
		this.flags.put("ExcLastseenTime", Boolean.valueOf(false));
		this.flags.put("IncPC", Boolean.valueOf(false));
		this.flags.put("ExcPC", Boolean.valueOf(false));
		this.flags.put("IncRSSI", Boolean.valueOf(false));
		this.flags.put("ExcRSSI", Boolean.valueOf(false));
		this.flags.put("IncPhase", Boolean.valueOf(false));
		this.flags.put("ExcPhase", Boolean.valueOf(false));
		this.flags.put("IncChannelIndex", Boolean.valueOf(false));
		this.flags.put("ExcChannelIndex", Boolean.valueOf(false));
		this.flags.put("IncTagSeenCount", Boolean.valueOf(false));
		this.flags.put("ExcTagSeenCount", Boolean.valueOf(false));
	}

	/**
	 * Each setter flags its option even when passed false. build still leaves a false choice out,
	 * so for build, passing false matches never calling the setter.
	 */
	public void setIncPc(boolean incPc) {
		this.flags.put("IncPC", Boolean.valueOf(true));
		this.incPc = incPc;
	}

	public void setIncPhase(boolean incPhase) {
		this.flags.put("IncPhase", Boolean.valueOf(true));
		this.incPhase = incPhase;
	}

	public void setIncRssi(boolean incRssi) {
		this.flags.put("IncRSSI", Boolean.valueOf(true));
		this.incRssi = incRssi;
	}

	public void setIncTagSeenCount(boolean incTagSeenCount) {
		this.flags.put("IncTagSeenCount", Boolean.valueOf(true));
		this.incTagSeenCount = incTagSeenCount;
	}

	/**
	 * Only the text before the first comma is read, split on dots: ".IncPC.IncRSSI,x" gives the
	 * tokens "", "IncPC" and "IncRSSI".
	 */
	public void parse(String configStr) {
		String configMsgSec = configStr.split(",")[0];
		String[] configMsg = configMsgSec.split("\\.");
		// Each option is checked with ParseUtil.hasPrefix and takes no value. A missing option
		// sets its boolean false but leaves an earlier true flag in place; the false value still
		// keeps it out of build's output.
		if (ParseUtil.hasPrefix(configMsg, "IncFirstSeenTime")) {
			this.flags.put("IncFirstSeenTime", Boolean.valueOf(true));
			this.incFirstSeenTime = true;
		} else {
			this.incFirstSeenTime = false;
		}
		if (ParseUtil.hasPrefix(configMsg, "ExcFirstSeenTime")) {
			this.flags.put("ExcFirstSeenTime", Boolean.valueOf(true));
			this.excFirstSeenTime = true;
		} else {
			this.excFirstSeenTime = false;
		}
		if (ParseUtil.hasPrefix(configMsg, "IncLastSeenTime")) {
			this.flags.put("IncLastSeenTime", Boolean.valueOf(true));
			this.incLastSeenTime = true;
		} else {
			this.incLastSeenTime = false;
		}
		if (ParseUtil.hasPrefix(configMsg, "ExcLastseenTime")) {
			this.flags.put("ExcLastseenTime", Boolean.valueOf(true));
			this.excLastSeenTime = true;
		} else {
			this.excLastSeenTime = false;
		}
		// The PC and RSSI keys are upper case, unlike the field names incPc and incRssi. The keys
		// used here must match those in the constructor and in build.
		if (ParseUtil.hasPrefix(configMsg, "IncPC")) {
			this.flags.put("IncPC", Boolean.valueOf(true));
			this.incPc = true;
		} else {
			this.incPc = false;
		}
		if (ParseUtil.hasPrefix(configMsg, "ExcPC")) {
			this.flags.put("ExcPC", Boolean.valueOf(true));
			this.excPc = true;
		} else {
			this.excPc = false;
		}
		if (ParseUtil.hasPrefix(configMsg, "IncRSSI")) {
			this.flags.put("IncRSSI", Boolean.valueOf(true));
			this.incRssi = true;
		} else {
			this.incRssi = false;
		}
		if (ParseUtil.hasPrefix(configMsg, "ExcRSSI")) {
			this.flags.put("ExcRSSI", Boolean.valueOf(true));
			this.excRssi = true;
		} else {
			this.excRssi = false;
		}
		if (ParseUtil.hasPrefix(configMsg, "IncPhase")) {
			this.flags.put("IncPhase", Boolean.valueOf(true));
			this.incPhase = true;
		} else {
			this.incPhase = false;
		}
		if (ParseUtil.hasPrefix(configMsg, "ExcPhase")) {
			this.flags.put("ExcPhase", Boolean.valueOf(true));
			this.excPhase = true;
		} else {
			this.excPhase = false;
		}
		if (ParseUtil.hasPrefix(configMsg, "IncChannelIndex")) {
			this.flags.put("IncChannelIndex", Boolean.valueOf(true));
			this.incChannelIndex = true;
		} else {
			this.incChannelIndex = false;
		}
		if (ParseUtil.hasPrefix(configMsg, "ExcChannelIndex")) {
			this.flags.put("ExcChannelIndex", Boolean.valueOf(true));
			this.excChannelIndex = true;
		} else {
			this.excChannelIndex = false;
		}
		// Checks are independent, so text carrying both IncTagSeenCount and ExcTagSeenCount sets
		// both.
		if (ParseUtil.hasPrefix(configMsg, "IncTagSeenCount")) {
			this.flags.put("IncTagSeenCount", Boolean.valueOf(true));
			this.incTagSeenCount = true;
		} else {
			this.incTagSeenCount = false;
		}
		if (ParseUtil.hasPrefix(configMsg, "ExcTagSeenCount")) {
			this.flags.put("ExcTagSeenCount", Boolean.valueOf(true));
			this.excTagSeenCount = true;
		} else {
			this.excTagSeenCount = false;
		}
	}

	/**
	 * Output follows this fixed order, not the order in the parsed text: after parsing
	 * ".IncRSSI.IncPC", IncPC is appended before IncRSSI. Each append is passed a new
	 * StringBuilder holding a single space. When no choice is both flagged and true, the result is
	 * "".
	 */
	public String build() {
		StringBuilder builder = new StringBuilder();
		Locale locale = Locale.ENGLISH;
		if ((this.flags.get("IncFirstSeenTime").booleanValue()) &&
				(this.incFirstSeenTime)) {
			LowerCaseAppender.appendLowerCase(".IncFirstSeenTime", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("ExcFirstSeenTime").booleanValue()) &&
				(this.excFirstSeenTime)) {
			LowerCaseAppender.appendLowerCase(".ExcFirstSeenTime", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("IncLastSeenTime").booleanValue()) &&
				(this.incLastSeenTime)) {
			LowerCaseAppender.appendLowerCase(".IncLastSeenTime", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("ExcLastseenTime").booleanValue()) &&
				(this.excLastSeenTime)) {
			LowerCaseAppender.appendLowerCase(".ExcLastseenTime", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("IncPC").booleanValue()) &&
				(this.incPc)) {
			LowerCaseAppender.appendLowerCase(".IncPC", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("ExcPC").booleanValue()) &&
				(this.excPc)) {
			LowerCaseAppender.appendLowerCase(".ExcPC", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("IncRSSI").booleanValue()) &&
				(this.incRssi)) {
			LowerCaseAppender.appendLowerCase(".IncRSSI", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("ExcRSSI").booleanValue()) &&
				(this.excRssi)) {
			LowerCaseAppender.appendLowerCase(".ExcRSSI", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("IncPhase").booleanValue()) &&
				(this.incPhase)) {
			LowerCaseAppender.appendLowerCase(".IncPhase", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("ExcPhase").booleanValue()) &&
				(this.excPhase)) {
			LowerCaseAppender.appendLowerCase(".ExcPhase", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("IncChannelIndex").booleanValue()) &&
				(this.incChannelIndex)) {
			LowerCaseAppender.appendLowerCase(".IncChannelIndex", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("ExcChannelIndex").booleanValue()) &&
				(this.excChannelIndex)) {
			LowerCaseAppender.appendLowerCase(".ExcChannelIndex", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("IncTagSeenCount").booleanValue()) &&
				(this.incTagSeenCount)) {
			LowerCaseAppender.appendLowerCase(".IncTagSeenCount", locale, new StringBuilder(" "), builder);
		}
		if ((this.flags.get("ExcTagSeenCount").booleanValue()) &&
				(this.excTagSeenCount)) {
			LowerCaseAppender.appendLowerCase(".ExcTagSeenCount", locale, new StringBuilder(" "), builder);
		}
		return builder.toString();
	}

	/**
	 * Getters return only the boolean choice, not whether it was flagged, so false here covers
	 * both never given and given as false.
	 */
	public boolean isExcChannelIndex() {
		return this.excChannelIndex;
	}

	public boolean isExcFirstSeenTime() {
		return this.excFirstSeenTime;
	}

	public boolean isExcLastSeenTime() {
		return this.excLastSeenTime;
	}

	public boolean isExcPc() {
		return this.excPc;
	}

	public boolean isExcPhase() {
		return this.excPhase;
	}

	public boolean isExcRssi() {
		return this.excRssi;
	}

	public boolean isExcTagSeenCount() {
		return this.excTagSeenCount;
	}

	public boolean isIncChannelIndex() {
		return this.incChannelIndex;
	}

	public boolean isIncFirstSeenTime() {
		return this.incFirstSeenTime;
	}

	public boolean isIncLastSeenTime() {
		return this.incLastSeenTime;
	}

	public boolean isIncPc() {
		return this.incPc;
	}

	public boolean isIncPhase() {
		return this.incPhase;
	}

	public boolean isIncRssi() {
		return this.incRssi;
	}

	public boolean isIncTagSeenCount() {
		return this.incTagSeenCount;
	}

	/**
	 * These setters behave like the four near the top: the flag is set to true and the value is
	 * stored as passed.
	 */
	public void setExcChannelIndex(boolean excChannelIndex) {
		this.flags.put("ExcChannelIndex", Boolean.valueOf(true));
		this.excChannelIndex = excChannelIndex;
	}

	public void setExcFirstSeenTime(boolean excFirstSeenTime) {
		this.flags.put("ExcFirstSeenTime", Boolean.valueOf(true));
		this.excFirstSeenTime = excFirstSeenTime;
	}

	/**
	 * Writes the "ExcLastseenTime" key, with its lower-case s, so build sees the flag.
	 */
	public void setExcLastSeenTime(boolean excLastSeenTime) {
		this.flags.put("ExcLastseenTime", Boolean.valueOf(true));
		this.excLastSeenTime = excLastSeenTime;
	}

	public void setExcPc(boolean excPc) {
		this.flags.put("ExcPC", Boolean.valueOf(true));
		this.excPc = excPc;
	}

	public void setExcPhase(boolean excPhase) {
		this.flags.put("ExcPhase", Boolean.valueOf(true));
		this.excPhase = excPhase;
	}

	public void setExcRssi(boolean excRssi) {
		this.flags.put("ExcRSSI", Boolean.valueOf(true));
		this.excRssi = excRssi;
	}

	public void setExcTagSeenCount(boolean excTagSeenCount) {
		this.flags.put("ExcTagSeenCount", Boolean.valueOf(true));
		this.excTagSeenCount = excTagSeenCount;
	}

	public void setIncChannelIndex(boolean incChannelIndex) {
		this.flags.put("IncChannelIndex", Boolean.valueOf(true));
		this.incChannelIndex = incChannelIndex;
	}

	public void setIncFirstSeenTime(boolean incFirstSeenTime) {
		this.flags.put("IncFirstSeenTime", Boolean.valueOf(true));
		this.incFirstSeenTime = incFirstSeenTime;
	}

	/**
	 * Calling any setter after parse overrides what parse read for that option.
	 */
	public void setIncLastSeenTime(boolean incLastSeenTime) {
		this.flags.put("IncLastSeenTime", Boolean.valueOf(true));
		this.incLastSeenTime = incLastSeenTime;
	}
}
