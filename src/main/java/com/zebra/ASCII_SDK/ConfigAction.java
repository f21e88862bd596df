package com.zebra.ASCII_SDK;

/**
 * The Enum ConfigAction.
 */
public enum ConfigAction {

	SAVE_CONFIG("saveconfig"),

	SAVE_CUSOME_DEFAULTS("savecustomdefaults"),

	RESTORE_CUSOME_DEFAULTS("restorecustomdefaults"),

	RESTORE_FACTORY_DEFAULTS("restorefactorydefaults");

	/** The enum value. */
	private String enumValue;

	/**
	 * Instantiates a new config action.
	 *
	 * @param enumValue the enum value
	 */
	private ConfigAction(String enumValue) {
		this.enumValue = enumValue;
	}

	/**
	 * Converts the given input String to Enum value.
	 *
	 * @param str the str
	 * @return the config action
	 */
	public static ConfigAction fromString(String str) {
		ConfigAction val = null;
		// parseAs with "String" returns str unchanged, so a null str makes the switch below throw
		// NullPointerException.
		String enumVal = (String) ParseUtil.parseAs(str, "String");

		// Matching is exact and case-sensitive: "SaveConfig" gives null. The cases equal
		// getValue(), so fromString(a.getValue()) returns a.
		switch (enumVal) {
		case "saveconfig":
			val = SAVE_CONFIG;
			break;

		case "restorefactorydefaults":
			val = RESTORE_FACTORY_DEFAULTS;
			break;

		case "savecustomdefaults":
			val = SAVE_CUSOME_DEFAULTS;
			break;

		case "restorecustomdefaults":
			val = RESTORE_CUSOME_DEFAULTS;
			break;

		default:
			val = null;
		}//end switch

		return val;
	}//end fromString()

	/**
	 * Enum Value as String.
	 *
	 * @return the value
	 */
	public String getValue() {
		return enumValue;
	}
}
