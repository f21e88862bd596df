/*
 * Finds where the Name: and Value: labels sit in a comma-separated header line and keeps those
 * positions, with -1 meaning the label is absent.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class WpaConfigStatusFields  extends MetadataRecord {


    public int nameIndex = -1;
    public int valueIndex = -1;

    public WpaConfigStatusFields(){

    }


    public static WpaConfigStatusFields parse(String xml){
        WpaConfigStatusFields retVal = new WpaConfigStatusFields();


        // Positions count from zero, so "Name:,Value:" gives 0 and 1. A label that appears only
        // inside a longer token stays -1.
        List<String> values = Arrays.asList(xml.split(","));
        int idx;
        if(xml.contains("Name:")){
            idx = values.indexOf("Name:");
            retVal.nameIndex = idx;
        }

        if(xml.contains("Value:")){
            idx = values.indexOf("Value:");
            retVal.valueIndex = idx;
        }

       
        return retVal;
    }


    /**
     * Get Response Type for this class instance
     *
     * @return Response type of this class instance
     */
    @Override
    public ResponseType getType() {
        return ResponseType.WPACONFIG_STATUS;
    }


}
