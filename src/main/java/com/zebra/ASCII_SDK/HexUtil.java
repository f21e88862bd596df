package com.zebra.ASCII_SDK;

/**
 * Utility methods for manipulating hex data.
 *
 */
class HexUtil {
	
	
	public HexUtil() {
		//NO CODE
	}

	/**
	 * Converts the input byte[] to string
	 *
	 * @param b the b
	 * @return the string
	 */
	public static String toHexString(byte b[]) {

		if (b == null) {
			return "";
		}//end if

		StringBuffer sb = new StringBuffer(b.length);

		for (int i = 0; i < b.length; i++) {
			// Integer.toHexString writes no leading zero, so {0x0A, 0xFF} gives "AFF". The & 0xFF
			// stops negative bytes from sign-extending.
			sb.append(Integer.toHexString(b[i] & 0xFF));
		}//end for

		return sb.toString().toUpperCase();
	}

	/**
	 * Produce an array of nibbles for the provided byte array, the array returned
	 * will be twice the size of the provided data array.
	 *
	 * @param data the data
	 * @return the nibble array
	 */
	public static Object toNibbleArray(byte[] data) {
		byte[] converted = new byte[data.length * 2]; // Each nibble takes a byte
		int index = 0;
		for (int i = 0; i < data.length; i++) {
			// Masking before the shift drops sign extension: 0xA5 gives 0x0A and then 0x05.
			converted[index++] = (byte) ((data[i] & 0xF0) >> 4);
			converted[index++] = (byte) (data[i] & 0x0F);
		}
		return converted;
	}

	/**
	 * Converts the given input byte[] to string
	 *
	 * @param b the b
	 * @return the string
	 */
	public static String toHexStringPerNibble(byte b[]) {

		StringBuffer sb = new StringBuffer(b.length * 2);

		for (int i = 0; i < b.length; i++) {
			// Each nibble is one character, so the output always has two characters per byte:
			// {0x0A} gives "0A".
			sb.append(Integer.toHexString((b[i] & 0xF0) >> 4));
			sb.append(Integer.toHexString(b[i] & 0x0F));
		}

		return sb.toString().toUpperCase();
	}

	/**
	 * Given a hex digit string convert to byte array.
	 *
	 * @param s the s
	 * @return the byte[]
	 */
	public static byte[] hexDigitsToBytes(String s) {
		int length = s.length();
		byte[] data = new byte[length];

		for (int i = 0; i < length; i++) {
			// Each digit takes a whole byte, so nothing is packed. A character that is not a hex
			// digit gives -1, which is stored as 0xFF.
			data[i] = (byte) Character.digit(s.charAt(i), 16);
		}
		return data;
	}

	/**
	 * Given a hex digit string, pack two hex digits per byte to function as an array
	 * of two digit nibbles.
	 *
	 * @param s the s
	 * @return the object
	 */
	public static Object packHexToBytes(String s) {

		StringBuffer buffer = new StringBuffer(s);

		// Zero-pad the string to an even number of digits
		if ((s.length() % 2) != 0) {
			buffer.append('0');
		}//end if

		int length = buffer.length();
		byte[] converted = new byte[length / 2];
		int index = 0;
		for (int i = 0; i < length; i += 2) {
			converted[index++] = (byte) ((Character.digit(buffer.charAt(i), 16) << 4) + Character.digit(buffer.charAt(i + 1), 16));
		}
		return converted;
	}
}
