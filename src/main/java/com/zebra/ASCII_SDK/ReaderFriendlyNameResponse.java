package com.zebra.ASCII_SDK;

/**
 * Gives friendly name for response msg
 */
public class ReaderFriendlyNameResponse extends ResponseMessage {
	
	/**
	 * Friendly name of the reader
	 */
    public String friendlyName;

    public ReaderFriendlyNameResponse() {

    }

    /**
     * parse comma separated response data into class instance
     *
     * @param xml string representation of class instance to be parsed
     * @param  metadata Record value
     * @return parsed class instance
     */
    public static ReaderFriendlyNameResponse parse( String xml, MetadataRecord metadata) {

    	
    	// Throws ClassCastException when the metadata is any other record type.
    	FriendlyNameResponse spec = (FriendlyNameResponse) metadata;
    	
    	ReaderFriendlyNameResponse retVal = new ReaderFriendlyNameResponse();

        // A limit of -1 keeps trailing empty fields, so a blank last column still exists at its
        // index.
        String[] tokensVal = xml.split(",", -1);
        
        int field = -1;
        
        // fetch friendly name
        field = spec.friendlyNameIndex;
        // -1 means the column was not announced. Either that or an index out of range leaves
        // friendlyName null, while an empty column is stored as an empty string.
        if(-1 != field && field < tokensVal.length) {
	        String friendlyName = tokensVal[field];
	        if(null != friendlyName) {
	        	retVal.friendlyName = friendlyName;
	        }
        }
        
        return retVal;

    }
    /** It retrieves the response type of ReaderFriendlyNameResponse
     * @return ResponseType.READERFRIENDLYNAME in a form of ReaderFriendlyNameResponse
     * 
     * */
    @Override
    public ResponseType getType() {
        return ResponseType.READERFRIENDLYNAME;
    }
}
