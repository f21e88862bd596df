/*
 * Static helpers that convert between bytes, big-endian integers and uppercase hex text. Output is
 * always two hex digits per byte, and the wider formatters are built from narrower ones: longToHex
 * calls intToHex, which calls shortToHex, which calls byteToHex. All hex parsing goes through
 * hexDigitValue. The fixed-width parsers pad short input with zeros on the left and keep only the
 * leading digits of long input.
 */
package com.lorrevan.reader.api.utils;

public class HexUtil {

	public static String byteToHex(byte b) {
		try {
			// Masking with 0xFF first turns a negative byte into 0..255, so (byte)-1 gives "ff",
			// which is then padded if needed and uppercased to "FF".
			String str = Integer.toHexString(((int)b)&0xFF);
			if (str.length() == 1) {
				str = "0" + str;
			}
			
			return str.toUpperCase();
		} catch (Exception e) {
		}

		return "";
	}
	
	public static String bytesToHex(byte[] msg) {
		if (msg == null || msg.length <= 0) {
			throw new IllegalArgumentException();
		}
		return bytesToHexRange(msg, 0, msg.length);
	}

	/**
	 * 将字节流的指定区间转成十六进制串
	 * @param msg
	 * @param pos
	 * @param len
	 * @return
	 */
	public static String bytesToHexRange(byte[] msg, int pos, int len) {
		if (msg == null || msg.length <= 0) {
			throw new IllegalArgumentException();
		}
		// The range is checked before the loop so a bad range fails with IllegalArgumentException;
		// pos 2 with len 3 on a 4-byte array fails because 5 > 4.
		if (pos + len > msg.length) {
			throw new IllegalArgumentException();
		}
		if (pos < 0 || len < 0) {
			throw new IllegalArgumentException();
		}

		StringBuffer buffer = new StringBuffer();
		for (int i=pos; i<(pos + len); ++i) {
			buffer.append(byteToHex(msg[i]));
		}
		return buffer.toString();
	}

	/**
	 * 字节数组转整型
	 * @param msg
	 * @return
	 */
	public static int bytesToInt(byte[] msg) {
		return bytesToIntAt(msg, 0);
	}
	
	public static int bytesToIntAt(byte[] msg, int pos) {
		if (msg == null || msg.length < (pos + 4)) {
			throw new IllegalArgumentException();
		}

		int r = 0;
		// Reads big-endian. Each byte is masked after its shift so sign extension of a negative
		// byte cannot spill into the higher bits; {0x12,0x34,0x56,0x78} gives 0x12345678.
		r |= ((int)msg[pos] << 24) & 0xFF000000;
		r |= ((int)msg[pos+1] << 16) & 0x00FF0000;
		r |= ((int)msg[pos+2] << 8) & 0x0000FF00;
		r |= ((int)msg[pos+3]) & 0x000000FF;

		return r;
	}

	/**
	 * 字节数组转短整型
	 * @param msg
	 * @return
	 */
	public static short bytesToShort(byte[] msg) {
		return bytesToShortAt(msg, 0);
	}
	
	public static short bytesToShortAt(byte[] msg, int pos) {
		if (msg == null || msg.length < (pos + 2)) {
			throw new IllegalArgumentException();
		}

		int r = 0;
		// Assembles two bytes big-endian the same way; {0xFF,0x01} gives 0xFF01, which the cast to
		// short turns into -255.
		r |= ((int)msg[pos] << 8) & 0x0000FF00;
		r |= ((int)msg[pos+1]) & 0x000000FF;

		return (short)r;
	}

	public static byte hexDigitValue(char c) {
		final String hex = "0123456789ABCDEF";
		// Returns the digit's position in the table, 0 to 15, ignoring case; any other character
		// gives -1.
		return (byte)hex.indexOf(Character.toUpperCase(c));
	}

	/**
	 * 字节数值转化成指定的字节
	 * @param c
	 * @return
	 */
	public static byte hexToByte(String c) {
		// "A" becomes "0A" and gives 10; "ABC" keeps only "AB" and gives 0xAB.
		if (c.length() < 2) {
			c = "00".substring(c.length()) + c;
		}
		if (c.length() > 2) {
			c = c.substring(0, 2);
		}

		byte b = hexDigitValue(c.charAt(0));
		b = (byte)((b << 4) | hexDigitValue(c.charAt(1)));
		return b;
	}
	
	/**
	 * 十六进制串转整型
	 * @param hex
	 * @return
	 */
	public static int hexToInt(String hex) {
		// Short input is zero-padded on the left, so "1F" becomes "0000001F" and gives 31; longer
		// input keeps its first eight digits.
		if (hex.length() < 8) {
			hex = "00000000".substring(hex.length()) + hex;
		}
		if (hex.length() > 8) {
			hex = hex.substring(0, 8);
		}
		
		int v = 0;
		v |= hexDigitValue(hex.charAt(0)) << 28;
		v |= hexDigitValue(hex.charAt(1)) << 24;
		v |= hexDigitValue(hex.charAt(2)) << 20;
		v |= hexDigitValue(hex.charAt(3)) << 16;

		v |= hexDigitValue(hex.charAt(4)) << 12;
		v |= hexDigitValue(hex.charAt(5)) << 8;
		v |= hexDigitValue(hex.charAt(6)) << 4;
		v |= hexDigitValue(hex.charAt(7));
		
		return v;
	}
	
	/**
	 * 十六进制串转长整型
	 * @param hex
	 * @return
	 */
	public static long hexToLong(String hex) {
		if (hex.length() < 16) {
			hex = "0000000000000000".substring(hex.length()) + hex;
		}
		if (hex.length() > 16) {
			hex = hex.substring(0, 16);
		}
		
		long v = 0;
		v |= (long)hexDigitValue(hex.charAt(0)) << 60;
		v |= (long)hexDigitValue(hex.charAt(1)) << 56;
		v |= (long)hexDigitValue(hex.charAt(2)) << 52;
		v |= (long)hexDigitValue(hex.charAt(3)) << 48;
		
		v |= (long)hexDigitValue(hex.charAt(4)) << 44;
		v |= (long)hexDigitValue(hex.charAt(5)) << 40;
		v |= (long)hexDigitValue(hex.charAt(6)) << 36;
		v |= (long)hexDigitValue(hex.charAt(7)) << 32;
		
		v |= (long)hexDigitValue(hex.charAt(8)) << 28;
		v |= (long)hexDigitValue(hex.charAt(9)) << 24;
		v |= (long)hexDigitValue(hex.charAt(10)) << 20;
		v |= (long)hexDigitValue(hex.charAt(11)) << 16;
		
		v |= (long)hexDigitValue(hex.charAt(12)) << 12;
		v |= (long)hexDigitValue(hex.charAt(13)) << 8;
		v |= (long)hexDigitValue(hex.charAt(14)) << 4;
		v |= (long)hexDigitValue(hex.charAt(15));

		return v;
	}

	/**
	 * 十六进制转短整型
	 * @param hex
	 * @return
	 */
	public static short hexToShort(String hex) {
		if (hex.length() < 4) {
			hex = "0000".substring(hex.length()) + hex;
		}
		if (hex.length() > 4) {
			hex = hex.substring(0, 4);
		}

		int v = 0;
		v |= hexDigitValue(hex.charAt(0)) << 12;
		v |= hexDigitValue(hex.charAt(1)) << 8;
		v |= hexDigitValue(hex.charAt(2)) << 4;
		v |= hexDigitValue(hex.charAt(3));
		
		return (short)v;
	}

	/**
	 * 十六进制串转字节流
	 * @param hexstring
	 * @return
	 */
	public static byte[] hexToBytes(String hexstring){
		if (hexstring == null || hexstring.isEmpty()) {
			throw new IllegalArgumentException();
		}
		// Any character that is not a hex digit, such as a space or a colon, is dropped before the
		// digits are paired.
		String hex_chars = "";
		for (int i=0; i<hexstring.length(); ++i) {
			char c = hexstring.charAt(i);
			if (isHexChar(c)) {
				hex_chars += c;
			}
		}
		//奇数长度字符串
		if (hex_chars.length()%2 != 0) {
			// A leftover odd digit is dropped, so "0A 1" filters to "0A1" and yields the single
			// byte 0x0A. Input with no hex digits at all yields an empty array rather than an
			// exception.
			hex_chars = hex_chars.substring(0, hex_chars.length() - 1);
		}
		byte [] bytes = new byte[hex_chars.length()/2];
		for (int i=0, pos=0; i<bytes.length; ++i, pos+=2) {
			String str = hex_chars.substring(pos, pos + 2);
			bytes[i] = hexToByte(str);
		}

		return bytes;
	}

	/**
	 * 整型转换为4字节数组
	 * @param n
	 * @return
	 */
	public static byte[] intToBytes(int n) {
		byte[] b = new byte[4];
        // Stores the most significant byte first, matching bytesToIntAt, so a value passed through
        // intToBytes and then bytesToInt comes back unchanged.
        b[0] = (byte) (n >> 24 & 0xFF); 
        b[1] = (byte) (n >> 16 & 0xFF);              
        b[2] = (byte) (n >> 8 & 0xFF);   
        b[3] = (byte) (n & 0xFF);
        return b;
	}
	
	/**
	 * 整型转变成十六进制串
	 * @param n
	 * @return
	 */
	public static String intToHex(int n) {
		// Formats the high 16 bits and then the low 16 bits, always eight uppercase digits; 255
		// gives "000000FF".
		return shortToHex((short)((n >> 16) & 0x0000FFFF)) +
				shortToHex((short)(n & 0x0000FFFF));
	}

	public static boolean isHexChar(char c) {
		if ((c >= '0' && c <= '9') || 
			(c >= 'A' && c <= 'F') || 
			(c >= 'a' && c <= 'f')) {
			return true;
		}
		return false;
	}
	
	public static boolean isHexString(String str) {
		// An empty string returns true because the loop has nothing to reject.
		for (int i=0; i<str.length(); ++i) {
			char c = str.charAt(i);
			if (!isHexChar(c)) {
				return false;
			}
		}
		
		return true;
	}

	/**
	 * 长整型转字节流
	 * @param n
	 * @return
	 */
	public static byte[] longToBytes(long n) {
		byte[] b = new byte[8];
        b[0] = (byte) (n >> 56 & 0xFF);   
        b[1] = (byte) (n >> 48 & 0xFF);   
        b[2] = (byte) (n >> 40 & 0xFF);   
        b[3] = (byte) (n >> 32 & 0xFF);   
        b[4] = (byte) (n >> 24 & 0xFF);   
        b[5] = (byte) (n >> 16 & 0xFF);          
        b[6] = (byte) (n >> 8 & 0xFF);   
        b[7] = (byte) (n & 0xFF);
        return b;
	}
	
	/**
	 * 长整型转十六进制串
	 * @param n
	 * @return
	 */
	public static String longToHex(long n) {
		// The arithmetic shift keeps the high word, so -1L gives sixteen F digits.
		return intToHex((int)(n >> 32)) + intToHex((int)n);
	}

	/**
	 * 短整型转成2字节的字节流
	 * @param n
	 * @return
	 */
	public static byte[] shortToBytes(short n) {
		byte[] b = new byte[2];
        b[0] = (byte) (n >> 8 & 0xFF);   
        b[1] = (byte) (n & 0xFF);
        return b;
	}
	
	/**
	 * 短整型转成十六进制串
	 * @param n
	 * @return
	 */
	public static String shortToHex(short n) {
		return byteToHex((byte)((n >> 8) & 0x00FF)) + 
				byteToHex((byte)(n & 0x00FF));
	}
}
