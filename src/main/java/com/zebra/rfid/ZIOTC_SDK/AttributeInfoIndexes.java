/*
 * Records the position of each labelled column in a comma-separated header line, so that later
 * data rows can be read by position. parse fills whichever of the six indexes it finds, and the
 * constructor presets every index to -1, which row readers treat as "column absent".
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Arrays;
import java.util.List;

class AttributeInfoIndexes extends BaseMetadataCommand
{
    
    
    public int attNumIndex;
    public int propertyValIndex;
    public int lengthIndex;
    public int offsetIndex;
    public int typeIndex;
    public int valueIndex;
    
    
    public static AttributeInfoIndexes parse(final String content) {
        final AttributeInfoIndexes resp = new AttributeInfoIndexes();
        // indexOf matches whole tokens only, so the header "AttNum:,Type:,Value:" gives
        // attNumIndex 0, typeIndex 1 and valueIndex 2. A label padded with spaces passes the
        // contains check but makes indexOf return -1, which is the same as absent.
        final List<String> data = Arrays.asList(content.split(","));
        if (content.contains("AttNum:")) {
        	resp.attNumIndex = data.indexOf("AttNum:");
        }
        
        if (content.contains("Type:")) {
        	resp.typeIndex = data.indexOf("Type:");
        }
        if (content.contains("propertyVal:")) {
          	resp.propertyValIndex = data.indexOf("propertyVal:");
        }
        if (content.contains("Length:")) {
          	resp.lengthIndex = data.indexOf("Length:");
        }
        if (content.contains("Offset:")) {
       	  	resp.offsetIndex = data.indexOf("Offset:");
        }
        if (content.contains("Value:")) {
          	resp.valueIndex = data.indexOf("Value:");
        }
        return resp;
    }
    
    public AttributeInfoIndexes() {
    
    	// -1 is the absent marker that callers compare against before they index into a row.
    	attNumIndex = -1;
        typeIndex = -1;
        propertyValIndex = -1;
        lengthIndex = -1;
        offsetIndex = -1;
        valueIndex = -1;

    }
    
    @Override
    public ResponseType getCommandType() {
        return ResponseType.ATTRIBUTEINFO;
    }
}
