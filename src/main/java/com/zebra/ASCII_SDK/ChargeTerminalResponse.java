/*
 * Extracts the status field of a charge-terminal reply at the index held in ChargeTerminalParams.
 */
package com.zebra.ASCII_SDK;

public class ChargeTerminalResponse extends ResponseMessage {

    public String value;

    public static ChargeTerminalResponse parse(String response, MetadataRecord metadata) {
        // The metadata must be a ChargeTerminalParams, otherwise the cast throws
        // ClassCastException.
        ChargeTerminalParams params = (ChargeTerminalParams) metadata;
        ChargeTerminalResponse resp = new ChargeTerminalResponse();
        int index;
        String item;
        String[] data = response.split(",", -1);

        index = params.statusIndex;
        // When the index is -1 or beyond the last field, value stays null.
        if(-1 != index && index < data.length){
            item = data[index];
            if(null != item) {
                resp.value = item;
            }
        }
        return resp;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.CHARGETERMINAL;
    }
}
