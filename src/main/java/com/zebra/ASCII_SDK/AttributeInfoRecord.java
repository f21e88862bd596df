/*
 * Finds the fields of an attributeinfo response header by splitting it on commas. For each known
 * label it records the zero-based position of the token that equals that label exactly. The record
 * stores only positions, not values, and a position stays -1 when its label is missing.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class AttributeInfoRecord extends MetadataRecord {
	/**
	 * Each index is a zero-based position in the comma-split header, and the starting value of -1
	 * means the label was not found.
	 */
	public int attNumIndex = -1;          //Attribute Number
    public int typeIndex = -1;            //Type
    public int propertyValIndex = -1;     //Property Value
    public int lengthIndex = -1;          //Length
    public int offsetIndex = -1;          //Offset
    public int valueIndex = -1;           //Value

    public AttributeInfoRecord() {
    }

    /**
     * Parse <code>attributeinfo</code> responses
     *
     * @param message       the comma separated header of an <code>attributeinfo</code> response.
     * @return the positions of the known fields, -1 where a field is absent.
     */
    public static AttributeInfoRecord parse(String message) {

        AttributeInfoRecord attributeInfoRecord = new AttributeInfoRecord();

        // Example: "AttNum:,Type:,Value:" splits into three tokens, which gives attNumIndex 0,
        // typeIndex 1 and valueIndex 2 and leaves the other three at -1.
        List<String> messageSplit = Arrays.asList(message.split(","));

        // The contains test matches any substring, but indexOf needs a whole token equal to the
        // label. A token such as "Type:5" passes the test yet indexOf still yields -1, and a
        // repeated label gives its first position.
        if (message.contains("AttNum:")){
            attributeInfoRecord.attNumIndex = messageSplit.indexOf("AttNum:");
        }
        if (message.contains("Type:")){
            attributeInfoRecord.typeIndex = messageSplit.indexOf("Type:");
        }
        if (message.contains("propertyVal:")){
            attributeInfoRecord.propertyValIndex = messageSplit.indexOf("propertyVal:");
        }
        if (message.contains("Length:")){
            attributeInfoRecord.lengthIndex = messageSplit.indexOf("Length:");
        }
        if (message.contains("Offset:")){
            attributeInfoRecord.offsetIndex = messageSplit.indexOf("Offset:");
        }
        if (message.contains("Value:")){
            attributeInfoRecord.valueIndex = messageSplit.indexOf("Value:");
        }


        return attributeInfoRecord;
    }


    @Override
    public ResponseType getType() {
        return ResponseType.ATTRIBUTEINFO;
    }
}
