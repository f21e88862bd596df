/*
 * Builds an attribute description from one comma-separated reader reply, taking each column from
 * the position that the command's AttributeInfoIndexes names for it. Integer columns go through
 * ParseUtil.parseValueWithRadix, while the name and value columns are kept as text.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class AttributeInfoResponse extends BaseResponse {

    public String attrName;

    public int attrNum;

    public String attrValue;

    public int attrLength;

    public int attrOffset;

    public int attrType;

    public static AttributeInfoResponse parse(String response, BaseMetadataCommand command) {
        // The command passed in must be an AttributeInfoIndexes, or this cast throws
        // ClassCastException.
        AttributeInfoIndexes indexes = (AttributeInfoIndexes) command;
        AttributeInfoResponse output = new AttributeInfoResponse();
        // Limit -1 keeps trailing empty columns, so "3,x,,," gives five entries and an index of 4
        // still resolves to an empty string instead of being skipped.
        String[] splitted = response.split(",",-1);

        // An index of -1 means the column is not present, and an index past the last column is
        // also skipped; in both cases the field keeps its default of null or 0.
        int fieldIndex = indexes.attNumIndex;
        if(-1 != fieldIndex) {
            if(fieldIndex < splitted.length) {
                String value = splitted[fieldIndex];
                if (value != null) {
                    output.attrNum = (int) ParseUtil.parseValueWithRadix(value, "int", "");
                }
            }
        }

        // The column at typeIndex is stored as attrName, and the column at propertyValIndex is
        // stored as attrType.
        fieldIndex = indexes.typeIndex;
        if(-1 != fieldIndex) {
            if(fieldIndex < splitted.length) {

                String value = splitted[fieldIndex];
                if (value != null) {
                    output.attrName = value;
                }
            }
        }

        fieldIndex = indexes.propertyValIndex;
        if(-1 != fieldIndex) {
            if(fieldIndex < splitted.length) {
                String value = splitted[fieldIndex];
                if (value != null) {
                    output.attrType = (int) ParseUtil.parseValueWithRadix(value,"int","");
                }
            }
        }

        fieldIndex = indexes.lengthIndex;
        if(-1 != fieldIndex) {
            if(fieldIndex < splitted.length) {
                String value = splitted[fieldIndex];
                if (value != null) {
                    output.attrLength = (int) ParseUtil.parseValueWithRadix(value,"int","");
                }
            }
        }

        fieldIndex = indexes.offsetIndex;
        if(-1 != fieldIndex) {
            if(fieldIndex < splitted.length) {
                String value = splitted[fieldIndex];
                if (value != null) {
                    output.attrOffset = (int) ParseUtil.parseValueWithRadix(value,"int","");
                }
            }
        }

        fieldIndex = indexes.valueIndex;
        if(-1 != fieldIndex) {
            if(fieldIndex < splitted.length) {
                String value = splitted[fieldIndex];
                if (value != null) {
                    output.attrValue = value;
                }
            }
        }

        return output;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.ATTRIBUTEINFO;
    }
}
