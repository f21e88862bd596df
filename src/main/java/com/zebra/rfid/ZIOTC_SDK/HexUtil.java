package com.zebra.rfid.ZIOTC_SDK;

/**
 * This class is package-private, so it is reached from outside through ParseUtil.
 */
class HexUtil {
  public HexUtil() {}

  /**
   * Split a byte into nibbles
   * @param input the byte array to split
   * @return an array of single-byte nibble values
   */
  static public Object splitNibbles(byte[] input) {
    int position = 0;
    final byte[] outArr = new byte[input.length*2];

    // split the input into nibbles
    for(int i = 0; i < input.length; i++) {
      // Masking before the shift keeps negative bytes in 0..15. 0xA5 gives {0x0A, 0x05}, and the
      // output is twice the input length.
      outArr[position++] = (byte) ((input[i] & 0x000000F0) >> 4);
      outArr[position++] = (byte)(input[i] & 0x0000000F);
    }

    return outArr;
  }

  /**
   * Convert a byte array to a string of two hex nibbles per byte
   * @param inData the bytes to convert
   * @return String
   */
  static public String bytesToHexNibbles(byte[] inData) {
    StringBuffer strb = new StringBuffer(inData.length*2);
    for(int i=0; i<inData.length; i++) {
      // Always writes two digits per byte, so 0x05 gives "05".
      strb.append(Integer.toHexString((inData[i] & 0x000000f0) >> 4));
      strb.append(Integer.toHexString(inData[i] & 0x0000000f));
    }

    return strb.toString().toUpperCase();
  }

  /**
   * Convert a byte array to a string
   * @param data byte array [0x00, 0x01] etc
   * @return String
   */
  static public String bytesToHex(byte[] data) {
    if (data==null) {
      return "";
    } else {
      StringBuffer strb = new StringBuffer(data.length);
      for (int i=0; i<data.length; i++) {
        // toHexString omits a leading zero, so {0x01, 0x23} gives "123". Null input gives "".
        strb.append( Integer.toHexString(data[i] & 0x000000ff));
      }
      return strb.toString().toUpperCase();
    }
  }

  /**
   * Method to convert a Hex String to bytes, one byte per hex digit.
   * @return the digit values
   */
  static public byte[] hexToBytes(final String input) {
    int l = input.length();
    byte[] data = new byte[l];
    for (int i=0; i<l; ++i) {
      // Character.digit returns -1 for a non-hex character, which is stored as the byte 0xFF.
      data[i] = (byte) Character.digit(input.charAt(i),16);
    }
    return data;
  }

  /**
   * Method to convert a Hex String to Bytes String while padding to byte boundaries.
   * @return the packed bytes
   */
  static public Object hexToBytesPadded(final String input) {
    StringBuffer buffer = new StringBuffer(input);

    // Odd-length input gets a trailing '0': "ABC" becomes "ABC0", giving {0xAB, 0xC0}.
    if (input.length() % 2 != 0) {
      buffer.append('0');
    }

    int length = buffer.length();
    byte[] data = new byte[length/2];

    for(int i=0; i<length; i+=2) {
      // The first digit of each pair is the high nibble and the second is the low nibble.
      data[i/2] = (byte)((Character.digit(buffer.charAt(i),16)<<4)
              + Character.digit(buffer.charAt(i+1),16));
    }
    return data;
  }
}
