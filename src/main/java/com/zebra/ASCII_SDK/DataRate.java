package com.zebra.ASCII_SDK;

/**
 * The Enum DataRate.
 */
public enum DataRate {

	DR_8("8"),

	DR_64_3("64/3");

	/** The enum value. */
	private String enumValue;

	/**
	 * Instantiates a new data rate.
	 *
	 * @param enumValue the enum value
	 */
	private DataRate(String enumValue) {
		this.enumValue = enumValue;
	}

	/**
	 * Converts the given input String to Enum value.
	 *
	 * @param str the str
	 * @return the data rate
	 */
	public static DataRate fromString(String str) {
		DataRate val = null;
		String enumVal = (String) ParseUtil.parseAs(str, "String");

		// There is no default case, so unmatched text returns null. "64/3" must match literally,
		// and a null str throws NullPointerException.
		switch (enumVal) {
		case "8":
			val = DR_8;
			break;

		case "64/3":
			val = DR_64_3;
			break;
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
