/*
 * Picks a response parser from the type the command reports, then hands it both the payload and
 * the command, so each parser can read the request it answers. Types without a case, such as
 * COMMAND_READ or NON_CONFIG reported by commands in this document, fall to the default branch and
 * give null.
 */
package com.zebra.rfid.ZIOTC_SDK;

class ResponseParser2 {

    /**
     * Parse response payload using corresponding command
     *
     * @param payload The received response payload
     * @param cmd Command associated with the response
     *
     * @return Parsed response object
     */
    public static BaseResponse parseResponse(String payload, BaseMetadataCommand cmd) {
        // Starting at null is what makes the default branch, and any type not listed, return null.
        BaseResponse response = null;
        // A null cmd, or a command that reports a null type, throws NullPointerException here;
        // each case assigns once and breaks, so exactly one parser runs.
        switch (cmd.getCommandType()) {
            case TAGDATA:
                response = TagData.fromResponse(payload, cmd);
                break;
            case TAGPROXIMITYPERCENT:
                response = TagProximityPercent.fromResponse(payload, cmd);
                break;
            case ATTRIBUTEINFO:
                response = AttributeInfoResponse.parse(payload, cmd);
                break;
            case LISTCONNECTIONSRESPONSE:
                response = ListConnectionsResponse2.fromStringWithInfo(payload, cmd);
                break;
            case WPACONFIG_STATUS:
                response = WpaConfigResponse2.parse(payload,cmd);
                break;
            case WPACONFIG_SCAN:
                response = WpaScanConfig.fromCsv(payload, cmd);
                break;
            case WPACONFIG_BSSLIST:
                response = WpaBssListConfig.fromCsv(payload, cmd);
                break;
            case WIFICONFIG:
                response = WifiConfigResponse.parse(payload, cmd);
                break;
            case BATTERYSTATS:
                response = BatteryStatsInfo.fromCsv(payload, cmd);
                break;
            case CHARGETERMINAL:
                response = ChargeTerminalInfo.fromCsv(payload, cmd);
                break;
            case READERFRIENDLYNAME:
                response = ReaderFriendlyNameInfo.parse(payload, cmd);
                break;
            case CRADLESTATUS:
                response = CradleStatusResponse2.parse(payload, cmd);
                break;
            case READERPOWERSTATE:
                response = ReaderPowerStateResponse.parse(payload, cmd);
                break;
            case READERBATTERYHEALTH:
                response = ReaderBatteryHealthInfo.parse(payload, cmd);
                break;
            // Callers must handle the null result for every unlisted type.
            default:
                break;
        }
        return response;
    }
}
