package com.zebra.ASCII_SDK;

/**
 * Utility for Parsing related tasks.
 *
 */
public class ParseUtil {

	/**
	 * Find a value looking for the prefix on the input String, it assumes the
	 * value to find follows the keyword and a space for e.g.
	 * "TimeOut 10000ms" where the key is "TimeOut" and the value is "10000ms"
	 * NOTE: Returns null if the value is not found
	 */
	public static String findValueAfterSpace(String[] cmdArgString, String keyword) {

		String val = null;
		int index;

		// Only the keyword is lower-cased; arguments are compared as given, so an argument in
		// mixed case does not match.
		keyword = keyword.toLowerCase(java.util.Locale.ENGLISH);
		index = -1;

		//iterate through the String arguments to find the index of current argument
		for (int i = 0; i <= cmdArgString.length - 1; i++) {
			// The first argument that starts with the keyword wins, so a longer key beginning with
			// the same letters also matches.
			if (cmdArgString[i].startsWith(keyword)) {
				index = i;
				break;
			}//end if
		}//end for

		//split the matching argument at the first space and take the trimmed remainder
		if (index != -1) {
			// A limit of 2 keeps spaces inside the value: "timeout 10 s" gives "10 s". An argument
			// with no space yields null.
			String[] parts = cmdArgString[index].split(" ", 2);
			if (parts.length > 1) {
				val = parts[1].trim();
			}
		}
		//end if

		return val;
	}

	/**
	 * Splits the input string around "." followed by the lower-cased keyword,
	 * which is used as a regular expression.
	 *
	 * @param cmdArgString the command argument string
	 * @param keyword the keyword
	 * @return the split parts
	 */
	public static String[] splitByKeyword(String cmdArgString, String keyword) {
		keyword = keyword.toLowerCase(java.util.Locale.ENGLISH);
		// The keyword is a regular expression with any one character in front of it.
		// "\\.SelectRecord" splits "a .selectrecord b" into "a" and " b", dropping the space
		// before the dot.
		return cmdArgString.split("." + keyword);
	}

	/**
	 * Find a value looking for the prefix on the input String, it assumes the
	 * value to find follows the colon for e.g. "Dir:Tx"
	 * where the key is "Dir" and the value is "Tx"
	 * NOTE: Returns null if the value is not found
	 */
	public static String findValueAfterColon(String[] cmdArgString, String key) {
		String val = null;
		int index;

		index = -1;

		//iterate through the comma separated String arguments
		for (int i = 0; i <= cmdArgString.length - 1; i++) {
			// The key is matched as given, case-sensitively, at the very start of each argument. A
			// field that keeps a leading space after its comma does not match.
			if (cmdArgString[i].startsWith(key)) {
				//set the index as the current value of 'i' then break
				index = i;
				break;
			}//end if
		}//end for

		//check if current argument exits in the returned index
		//if present then split result using colon and trim the resulted array
		if (index != -1) {
			// A limit of 2 keeps later colons in the value: "Time:10:30" gives "10:30".
			String[] parts = cmdArgString[index].split(":", 2);
			if (parts.length > 1) {
				val = parts[1].trim();
			}
		}
		//end if

		return val;
	}

	/**
	 * Checks whether input String cmdArgString containing
	 * the keyword, if present it returns true, false otherwise.
	 *
	 * @param cmdArgString the command argument string
	 * @param keyWord the key word
	 * @return true, if successful
	 */
	public static boolean hasPrefix(String[] cmdArgString, String keyWord) {
		keyWord = keyWord.toLowerCase(java.util.Locale.ENGLISH);

		boolean isPresent = false;

		for (int i = 0; i <= cmdArgString.length - 1; i++) {
			// Both sides are lower-cased, so this check ignores case, unlike the two find methods.
			if (cmdArgString[i].toLowerCase(java.util.Locale.ENGLISH).startsWith(keyWord)) {
				isPresent = true;
				break;
			}//end if
		}//end for

		return isPresent;
	}

	/**
	 * If detType equals "byteArray" and the format is hex then return value of
	 * HexUtil.hexDigitsToBytes(cmdArgString)
	 * ElseIf detType equals "byteArrayTwoNibble" and the format is hex then return value of
	 * HexUtil.packHexToBytes(cmdArgString)
	 * Else return null
	 * 
	 *
	 * @param cmdArgString the command argument string
	 * @param detType the det type
	 * @param format the format
	 * @return the object
	 */
	public static Object convertFromString(String cmdArgString, String detType, String format) {

		boolean isHEX = false;
		// A null format, or anything other than "HEX" in any case, makes both byte types return
		// null.
		if (null != format && format.equalsIgnoreCase("HEX")) {
			isHEX = true;
		}

		// Any unknown detType returns null. A null detType throws NullPointerException from the
		// switch.
		switch (detType) {
		case "byteArray": {
			if (isHEX)
				return HexUtil.hexDigitsToBytes(cmdArgString);
		}//end case
			break;

		case "byteArrayTwoNibble": {
			if (isHEX)
				return HexUtil.packHexToBytes(cmdArgString);
		}//end case
			break;

		default:
			return null;
		}//end switch
		return null;
	}

	/**
	 * This is the reverse of convertFromString. obj must be a byte[], or the cast throws
	 * ClassCastException.
	 */
	public static Object convertBytes(Object obj, String type, String format) {

		boolean isHEX = false;

		if (null != format && format.equalsIgnoreCase("HEX")) {
			isHEX = true;
		}

		switch (type) {
		case "byteArray": {
			if (isHEX)
				return HexUtil.toHexString((byte[]) obj);
		}//end case
			break;

		case "byteArrayTwoNibble": {
			if (isHEX)
				return HexUtil.toHexStringPerNibble((byte[]) obj);
		}//end case
			break;

		default:
			return null;
		}//end switch
		return null;
	}

	/**
	 * Gets the nibble array of input byte array obj.
	 * Calls HexUtil.toNibbleArray((byte[]) obj);
	 *
	 * @param obj the obj
	 * @return the nibble array
	 */
	public static Object toNibbleArray(Object obj) {
		return HexUtil.toNibbleArray((byte[]) obj);
	}

	/**
	 * Parses the input String and returns its value as an Object.
	 *
	 * @param str the str
	 * @param type the type
	 * @return the object
	 */
	public static Object parseAs(String str, String type) {
		return ParseUtil.parseValue(str, type, null);
	}

	/**
	 * Parses the provided String as per the base representation.
	 *
	 * @param str the str
	 * @param type the type
	 * @param base the base
	 * @return the object
	 */
	public static Object parseValue(String str, String type, String base) {

		Object objectToReturn = str;

		//handle hex val
		int baseVal = 10;
		// Only "HEX", in any case, selects base 16; null, "" or anything else parses as decimal.
		// Floats ignore the base.
		if (null != base && base.equalsIgnoreCase("HEX")) {
			baseVal = 16;
		}

		switch (type) {
		case "boolean": {
			// "1" and "0" map straight to true and false. Any other text is false unless it is
			// "true" in some case.
			if ("1".equals(str) || "0".equals(str)) {
				objectToReturn = ("1".equals(str) ? true : false);
			} else {
				objectToReturn = Boolean.parseBoolean(str);
			}
		}
			break;

		case "byte": {
			// Out-of-range text throws NumberFormatException: "FF" in hex is 255, which does not
			// fit a signed byte.
			objectToReturn = Byte.parseByte(str, baseVal);
		}
			break;

		case "short": {
			objectToReturn = Short.parseShort(str, baseVal);
		}
			break;

		case "int": {
			objectToReturn = Integer.parseInt(str, baseVal);
		}
			break;

		case "long": {
			objectToReturn = Long.parseLong(str, baseVal);
		}
			break;

		case "float": {
			objectToReturn = Float.parseFloat(str);
		}
			break;

		// The input comes back unchanged, even when null. Type names are case-sensitive, and any
		// other name returns null.
		case "String": {
			return str;
		}
			//no break required
		default:
			return null;
		}//end switch
		return objectToReturn;
	}

	/**
	 * Checks the input string is blank or not. If the string is empty,
	 * whitespace or null, it would be blank. returns true/false
	 *
	 * @param str the str
	 * @return true, if is blank
	 */
	public static boolean isBlank(String str) {
		//checks str is empty, whitespace or null
		return (null == str || str.trim().length() == 0) ? true : false;
	}

}
