/*
 * Records the zero-based column positions of the State:, SSID:, Password: and Config: labels in a
 * comma-separated header line, leaving -1 for any label not found.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class WpaConfigBssListFields extends MetadataRecord {

    public int stateIndex = -1;
    public int ssidIndex = -1;
    public int passwordIndex = -1;
    public int configIndex = -1;

    public WpaConfigBssListFields(){
      
    }

 
  public static WpaConfigBssListFields parse(String xml){
        WpaConfigBssListFields retVal = new WpaConfigBssListFields();

        // indexOf needs an exact element match, so a label that the contains check finds only
        // inside a longer token, such as " SSID:", still gives -1. For
        // "State:,SSID:,Password:,Config:" the indexes are 0, 1, 2 and 3.
        List<String> values = Arrays.asList(xml.split(","));
        int idx;
        if(xml.contains("State:")){
            idx = values.indexOf("State:");
            retVal.stateIndex = idx;
        }
        if(xml.contains("SSID:")){
            idx = values.indexOf("SSID:");
            retVal.ssidIndex = idx;
        }

        if(xml.contains("Password:")){
            idx = values.indexOf("Password:");
            retVal.passwordIndex = idx;
        }
         if(xml.contains("Config:")){
            idx = values.indexOf("Config:");
            retVal.configIndex = idx;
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

        return ResponseType.WPACONFIG_BSSLIST;
    }
}
