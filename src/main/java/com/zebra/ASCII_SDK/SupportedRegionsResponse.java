/*
 * Turns one comma-separated supported-region line into a region code and a region name, using the
 * column positions held in a RegionParams record.
 */
package com.zebra.ASCII_SDK;

public class SupportedRegionsResponse extends ResponseMessage
{
    public String regionName;
    public String regionCode;

    public static SupportedRegionsResponse parse(String response, MetadataRecord record)
    {
        // The record must be a RegionParams, or the cast throws ClassCastException.
        RegionParams deviceInfoParams = (RegionParams)record;
        SupportedRegionsResponse supportedRegionsResponse = new SupportedRegionsResponse();

        // The -1 limit keeps trailing empty fields, so a column index stays valid when the last
        // fields are blank; an index of -1, or one past the end, leaves that field null.
        String[] parts = response.split(",", -1);

        if(-1 != deviceInfoParams.regionCode && deviceInfoParams.regionCode < parts.length)
        {
            String word = parts[deviceInfoParams.regionCode];

            if(null != word)
            {
                supportedRegionsResponse.regionCode = word;
            }
        }

        if(-1 != deviceInfoParams.name && deviceInfoParams.name < parts.length)
        {
            String word = parts[deviceInfoParams.name];

            if(null != word)
            {
                supportedRegionsResponse.regionName = word;
            }
        }
        return supportedRegionsResponse;
    }

    @Override
    public ResponseType getType()
    {
        return ResponseType.SUPPORTEDREGIONS;
    }
}
