/*
 * Reads a power-state number from one comma-separated response line, at the column index recorded
 * on the matching PowerStateCommand.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class ReaderPowerStateResponse extends BaseResponse {

    public int powerState;

    /**
     * commandInfo must be a PowerStateCommand or the cast fails. The -1 split limit keeps trailing
     * empty fields, so column indexes still line up. An index of -1, or one past the end, leaves
     * powerState at 0.
     */
    public static ReaderPowerStateResponse parse(String responseLine, BaseMetadataCommand commandInfo) {
        PowerStateCommand cmdInfo = (PowerStateCommand) commandInfo;
        ReaderPowerStateResponse response = new ReaderPowerStateResponse();
        String[] splitdata = responseLine.split(",", -1);

        if ((-1 != cmdInfo.powerStateIndex) && (cmdInfo.powerStateIndex < splitdata.length)) {
            String powerStateValue = splitdata[cmdInfo.powerStateIndex];
            if (powerStateValue != null) {
                response.powerState = (int) ParseUtil.parseValueWithRadix(powerStateValue, "int", "");
            }
        }

        return response;
    }

    @Override
    public com.zebra.rfid.ZIOTC_SDK.ResponseType getResponseType() {
        return ResponseType.READERPOWERSTATE;
    }
}
