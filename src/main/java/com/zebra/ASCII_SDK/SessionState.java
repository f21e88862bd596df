/*
 * Session codes 0 to 3. fromValue parses the text as an int and returns the matching constant, or
 * null for any other number.
 */
package com.zebra.ASCII_SDK;

public enum SessionState {
	SESSION_S0(0),
	SESSION_S1(1),
	SESSION_S2(2),
	SESSION_S3(3);
	
	private int enumValue;
	
	private SessionState(int value)	{
		this.enumValue = value;
	}
	
	public static SessionState fromValue(String value) {
		int nVal = (int) ParseUtil.parseAs(value, "int");
		switch (nVal) {
		case(0):
			return SESSION_S0;
		case(1):
			return SESSION_S1;	
		case(2):
			return SESSION_S2;
		case(3):
			return SESSION_S3;
		}
		return null;
	}
	
	public int getValue() {
		return this.enumValue;
	}
	
}
