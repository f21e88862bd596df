/*
 * Maps SMI modes to their labels and back. fromString switches on the text that ParseUtil.parseAs
 * returns, matching the four labels exactly and returning null for anything else.
 */
package com.zebra.ASCII_SDK;

public enum SmiType {

	SMI_UNKNOWN("unKnown"), 
	SMI_SI("Single"),
	SMI_MI("Multi"),
	SMI_DI("Dense");

	private String enumValue;

	private SmiType(String value) {
		this.enumValue = value;
	}

	public static SmiType fromString(String valueString) {
		String value = (String) ParseUtil.parseAs(valueString, "String"); 

		switch(value){

		case "Single":
			return SMI_SI;

		case "Multi":
			return SMI_MI;

		case "Dense":
			return SMI_DI;

		case "unKnown":
			return SMI_UNKNOWN;

		default:
			return null;			
		}
	}

	public String getLabel(){
		return enumValue;
	}
}
