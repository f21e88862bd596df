package com.zebra.ASCII_SDK;

/**
 * Gives battery health from response msg
 */
public class BatteryHealthResponse extends ResponseMessage {
	
	/**
	 * current battery health value
	 */
    public int batteryHealth;

    public BatteryHealthResponse() {

    }

    /**
     * parse comma separated response data into class instance
     *
     * @param xml string representation of class instance to be parsed
     * @param  metadata Record value
     * @return parsed class instance
     */
    public static BatteryHealthResponse parse( String xml, MetadataRecord metadata) {

    	
    	// Throws ClassCastException when the metadata is any other record type.
    	ReaderBatteryHealthSpec spec = (ReaderBatteryHealthSpec) metadata;
    	
        BatteryHealthResponse retVal = new BatteryHealthResponse();

        // A limit of -1 keeps trailing empty fields, so indexes taken from the metadata still line
        // up with positions here.
        String[] tokensVal = xml.split(",", -1);
        
        int field = -1;
        
        // fetch Battery health
        field = spec.batteryHealthIndex;
        // An index of -1 means the field was not announced. Either that or an index past the end
        // leaves batteryHealth at 0.
        if(-1 != field && field < tokensVal.length) {
	        String batteryHealth = tokensVal[field];
	        if(null != batteryHealth) {
	        	retVal.batteryHealth = (int)ParseUtil.parseValue(batteryHealth,"int","");
	        }
        }
        
        return retVal;

    }
    /** It retrieves the response type of BatteryHealthResponse
     * @return ResponseType.READERBATTERYHEALTH in a form of BatteryHealthResponse
     * 
     * */
    @Override
    public ResponseType getType() {
        return ResponseType.READERBATTERYHEALTH;
    }
}
