/*
 * Models a set of display switches plus an EPC length, read from and written to dotted option
 * text. Each option has a flags entry that tells format whether it was given; parse and the
 * setters set those entries. format emits the EPC length with its number and each switch as a bare
 * option name. Unlike the command classes, format writes no leading command name, so the result is
 * a fragment meant to follow one.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DisplayOptions {
	private boolean assertu;
	private int epcLength;
	private boolean hideAllTid;
	private boolean hideEpc;
	private boolean hideSomeTid;
	private boolean hideUser;
	private boolean reduceRange;
	private boolean showEpc;
	private boolean showTid;
	private boolean showUser;
	private boolean toggleRange;
	// Tracks which options have been set and should be written by format()
	private Map<String, Boolean> flags = new HashMap<String, Boolean>();

	/**
	 * Every key that format reads is seeded here as false. format unboxes flags.get directly, so a
	 * key left out of this list would throw a NullPointerException. The length key is "epcLen",
	 * while the switches use all-lowercase names.
	 */
	public DisplayOptions() {
		flags.put("epcLen", false);
		flags.put("assertu", false);
		flags.put("showepc", false);
		flags.put("hideepc", false);
		flags.put("showtid", false);
		flags.put("hidesometid", false);
		flags.put("hidealltid", false);
		flags.put("showuser", false);
		flags.put("hideuser", false);
		flags.put("togglerange", false);
		flags.put("reducerange", false);
	}

	/**
	 * Reads only the text before the first comma, split at each dot. The EPC length is a keyed
	 * value; each switch is detected by ParseUtil.containsPrefix on its name.
	 */
	public void parse(String buffer) {
		String[] strOptions = buffer.split(",")[0].split("\\.");
		String value;

		// If no length is given, epcLength and its flag keep whatever they held before this call.
		value = ParseUtil.getSpacedValue(strOptions, "epcLen");
		if (!ParseUtil.isBlank(value)) {
			this.epcLength = (Integer) ParseUtil.parseValueWithRadix(value, "int", "");
			flags.put("epcLen", true);
		}

		// A switch absent from the text is reset to false, but its flag is left as it was. format
		// still omits that switch, because it requires both the flag and a true value.
		if (ParseUtil.containsPrefix(strOptions, "assertu")) {
			flags.put("assertu", true);
			this.assertu = true;
		} else {
			this.assertu = false;
		}

		if (ParseUtil.containsPrefix(strOptions, "showepc")) {
			flags.put("showepc", true);
			this.showEpc = true;
		} else {
			this.showEpc = false;
		}

		if (ParseUtil.containsPrefix(strOptions, "hideepc")) {
			flags.put("hideepc", true);
			this.hideEpc = true;
		} else {
			this.hideEpc = false;
		}

		if (ParseUtil.containsPrefix(strOptions, "showtid")) {
			flags.put("showtid", true);
			this.showTid = true;
		} else {
			this.showTid = false;
		}

		if (ParseUtil.containsPrefix(strOptions, "hidesometid")) {
			flags.put("hidesometid", true);
			this.hideSomeTid = true;
		} else {
			this.hideSomeTid = false;
		}

		if (ParseUtil.containsPrefix(strOptions, "hidealltid")) {
			flags.put("hidealltid", true);
			this.hideAllTid = true;
		} else {
			this.hideAllTid = false;
		}

		if (ParseUtil.containsPrefix(strOptions, "showuser")) {
			flags.put("showuser", true);
			this.showUser = true;
		} else {
			this.showUser = false;
		}

		if (ParseUtil.containsPrefix(strOptions, "hideuser")) {
			flags.put("hideuser", true);
			this.hideUser = true;
		} else {
			this.hideUser = false;
		}

		if (ParseUtil.containsPrefix(strOptions, "togglerange")) {
			flags.put("togglerange", true);
			this.toggleRange = true;
		} else {
			this.toggleRange = false;
		}

		if (ParseUtil.containsPrefix(strOptions, "reducerange")) {
			flags.put("reducerange", true);
			this.reduceRange = true;
		} else {
			this.reduceRange = false;
		}
	}

	public String format() {
		// Example: after setEpcLength(12) and setShowEpc(true), the result holds the epcLen option
		// with 12, then the showepc option. Adding setHideEpc(false) changes nothing.
		StringBuilder buffer = new StringBuilder();

		// The length is written whenever it is flagged, even when it is zero.
		if ((boolean) flags.get("epcLen")) {
			StateTextUtil.appendLowerCase(".epcLen", Locale.ENGLISH,
					new StringBuilder(" "), " ", buffer);
			buffer.append(this.epcLength);
		}

		// Switches are appended through LowerCaseAppendUtil with no trailing value.
		if ((boolean) flags.get("assertu") && this.assertu) {
			LowerCaseAppendUtil.appendLowerCase(".assertu", Locale.ENGLISH,
					new StringBuilder(" "), buffer);
		}
		if ((boolean) flags.get("showepc") && this.showEpc) {
			LowerCaseAppendUtil.appendLowerCase(".showepc", Locale.ENGLISH,
					new StringBuilder(" "), buffer);
		}
		if ((boolean) flags.get("hideepc") && this.hideEpc) {
			LowerCaseAppendUtil.appendLowerCase(".hideepc", Locale.ENGLISH,
					new StringBuilder(" "), buffer);
		}
		if ((boolean) flags.get("showtid") && this.showTid) {
			LowerCaseAppendUtil.appendLowerCase(".showtid", Locale.ENGLISH,
					new StringBuilder(" "), buffer);
		}
		if ((boolean) flags.get("hidesometid") && this.hideSomeTid) {
			LowerCaseAppendUtil.appendLowerCase(".hidesometid", Locale.ENGLISH,
					new StringBuilder(" "), buffer);
		}

		if ((boolean) flags.get("hidealltid") && this.hideAllTid) {
			LowerCaseAppendUtil.appendLowerCase(".hidealltid", Locale.ENGLISH,
					new StringBuilder(" "), buffer);
		}

		if ((boolean) flags.get("showuser") && this.showUser) {
			LowerCaseAppendUtil.appendLowerCase(".showuser", Locale.ENGLISH,
					new StringBuilder(" "), buffer);
		}

		if ((boolean) flags.get("hideuser") && this.hideUser) {
			LowerCaseAppendUtil.appendLowerCase(".hideuser", Locale.ENGLISH,
					new StringBuilder(" "), buffer);
		}

		if ((boolean) flags.get("togglerange") && this.toggleRange) {
			LowerCaseAppendUtil.appendLowerCase(".togglerange", Locale.ENGLISH,
					new StringBuilder(" "), buffer);
		}
		// Output order is fixed by the order of these blocks, not by the order in which options
		// were parsed or set.
		if ((boolean) flags.get("reducerange") && this.reduceRange) {
			LowerCaseAppendUtil.appendLowerCase(".reducerange", Locale.ENGLISH,
					new StringBuilder(" "), buffer);
		}

		return buffer.toString();
	}

	/**
	 * Getters return the stored values: a switch never given reads false, and an unset length
	 * reads 0.
	 */
	public boolean isAssertu() {
		return assertu;
	}

	public int getEpcLength() {
		return epcLength;
	}

	public boolean isHideAllTid() {
		return hideAllTid;
	}

	public boolean isHideEpc() {
		return hideEpc;
	}

	public boolean isHideSomeTid() {
		return hideSomeTid;
	}

	public boolean isHideUser() {
		return hideUser;
	}

	public boolean isReduceRange() {
		return reduceRange;
	}

	public boolean isShowEpc() {
		return showEpc;
	}

	public boolean isShowTid() {
		return showTid;
	}

	public boolean isShowUser() {
		return showUser;
	}

	public boolean isToggleRange() {
		return toggleRange;
	}

	/**
	 * Each switch setter marks its option as given. Passing false still keeps it out of format's
	 * output, since switches are written only when true.
	 */
	public void setAssertu(boolean assertu) {
		flags.put("assertu", true);
		this.assertu = assertu;
	}

	/**
	 * The length flag is set even for 0, so format then writes 0.
	 */
	public void setEpcLength(int epcLength) {
		flags.put("epcLen", true);
		this.epcLength = epcLength;
	}

	public void setHideAllTid(boolean hideAllTid) {
		flags.put("hidealltid", true);
		this.hideAllTid = hideAllTid;
	}

	public void setHideEpc(boolean hideEpc) {
		flags.put("hideepc", true);
		this.hideEpc = hideEpc;
	}

	public void setHideSomeTid(boolean hideSomeTid) {
		flags.put("hidesometid", true);
		this.hideSomeTid = hideSomeTid;
	}

	public void setHideUser(boolean hideUser) {
		flags.put("hideuser", true);
		this.hideUser = hideUser;
	}

	public void setReduceRange(boolean reduceRange) {
		flags.put("reducerange", true);
		this.reduceRange = reduceRange;
	}

	public void setShowEpc(boolean showEpc) {
		flags.put("showepc", true);
		this.showEpc = showEpc;
	}

	public void setShowTid(boolean showTid) {
		flags.put("showtid", true);
		this.showTid = showTid;
	}

	public void setShowUser(boolean showUser) {
		flags.put("showuser", true);
		this.showUser = showUser;
	}

	public void setToggleRange(boolean toggleRange) {
		flags.put("togglerange", true);
		this.toggleRange = toggleRange;
	}
}
