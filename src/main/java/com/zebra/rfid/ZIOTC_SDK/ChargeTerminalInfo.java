/*
 * Reads the terminal value from one comma-separated row, at the status column recorded in a
 * ChargeTerminalParams; other metadata types fail the cast.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class ChargeTerminalInfo extends BaseResponse
{
	public String terminal;
    
    public static ChargeTerminalInfo fromCsv(final String content, final BaseMetadataCommand temp) {
        final ChargeTerminalParams resp = (ChargeTerminalParams)temp;
        final ChargeTerminalInfo entryData = new ChargeTerminalInfo();
        final String[] fields = content.split(",", -1);
        final int statusIndex = resp.statusIndex;
        // An absent column (-1) or a row too short for the index leaves terminal null.
        if (-1 != statusIndex && statusIndex < fields.length) {
            final String strValue = fields[statusIndex];
            if (strValue != null) {
                entryData.terminal = strValue;
            }
        }
        return entryData;
    }
    
    @Override
    public ResponseType getResponseType() {
        return ResponseType.CHARGETERMINAL;
    }
}
