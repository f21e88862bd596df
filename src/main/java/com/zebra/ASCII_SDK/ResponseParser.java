/*
 * Turns one raw response line into a typed response message, using the metadata record to choose
 * which response class parses it. The record's getType picks the class, and the record itself is
 * passed along so the parser can read field positions from it. WpaBssListResponse, for example,
 * casts the record to WpaConfigBssListFields, so a record whose reported type does not match its
 * own class fails with ClassCastException.
 */
package com.zebra.ASCII_SDK;

class ResponseParser {
    public ResponseParser() {
    }

    /**
     * A null params throws NullPointerException when getType is called. A type with no case here,
     * such as ENDPOINTCONFIG, leaves the result null, so callers must check for null.
     */
    public static ResponseMessage parse(String response, MetadataRecord params){

        ResponseMessage out = null;

        switch(params.getType()) {
            case TAGDATA:
                out = TagData.parse(response, params);
                break;
            case SUPPORTEDREGIONS:
                out = SupportedRegionsResponse.parse(response, params);
                break;
            case REGULATORYCONFIG:
                out = RegulatoryConfig.parse(response, params);
                break;
            case SUPPORTEDLINKPROFILES:
                out = LinkProfilesRecord.parse(response, params);
                break;
            case VERSIONINFO:
                out = VersionInfoData.parse(response, params);
                break;
            case TAGPROXIMITYPERCENT:
                out = TagProximityPercentData.parse(response, params);
                break;
            case CAPABILITIES:
                // Three classes use differently named entry points instead of parse:
                // CapabilitiesResponse, AttributeInfoResponse and BatteryStatsResponse.
                out = CapabilitiesResponse.parseCapabilities(response, params);
                break;
            case ATTRIBUTEINFO:
                out = AttributeInfoResponse.parseAttributeInfo(response, params);
                break;
            case LISTCONNECTIONSRESPONSE:
                out = ListConnectionsResponse.parse(response, params);
                break;
            case WPACONFIG_BSSLIST:
                out = WpaBssListResponse.parse(response, params);
                break;
            case WPACONFIG_STATUS:
                out = WpaConfigStatusResponse.parse(response, params);
                break;
            case WPACONFIG_SCAN:
                out = WpaConfigScanResponse.parse(response, params);
                break;
            case WPA_CERTIFICATES:
                out = WpaCertificatesResponse.parse(response, params);
                break;
            case NETWORKSTATUS:
                out = NetworkStatus.parse(response, params);
                break;
            case WIFICONFIG:
                out = WifiConfigReply.parse(response, params);
                break;
            case CHARGETERMINAL:
                out = ChargeTerminalResponse.parse(response, params);
                break;
            case READERFRIENDLYNAME:
                out = ReaderFriendlyNameResponse.parse(response, params);
                break;
            // CradleStatusParams returns this type from getType, so its records are dispatched
            // here together with the response line.
            case CRADLESTATUS:
                out = CradleStatusResponse.parse(response, params);
                break;
            case READERPOWERSTATE:
                out = ReaderPowerStateParams.parse(response, params);
                break;
            case READERBATTERYHEALTH:
                out = BatteryHealthResponse.parse(response, params);
                break;
            case BATTERYSTATS:
                out = BatteryStatsResponse.parseBatteryStats(response, params);
                break;
            case CERTIFICATE_MANAGEMENT:
                out = CertificateManagementResponse.parse(response, params);
                break;
            case ENDPOINTNAMES:
                out = EndpointNamesResponse.parse(response, params);
                break;
        }
        return out;
    }
}
