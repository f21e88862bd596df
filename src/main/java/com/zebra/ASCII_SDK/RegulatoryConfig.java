/*
 * Pulls three fields out of a comma-separated regulatory response, each at a position given by a
 * RegulatoryResponse metadata record. The metadata must be of that type, or the cast throws
 * ClassCastException.
 */
package com.zebra.ASCII_SDK;

/**
 * Encapsulates the "regulatoryconfig ..." ASCII response
 */
public class RegulatoryConfig extends ResponseMessage
{
	public String region;
	public boolean enabled;
	public String regionCode;

	public static RegulatoryConfig parse(String response, MetadataRecord metadata_)
	{
		RegulatoryResponse regulatoryConfigResponse = (RegulatoryResponse)metadata_;
		RegulatoryConfig result = new RegulatoryConfig();

		final String DELIMS = ",";
		// With the -1 limit, "US,1," splits into three tokens with the last one empty, so index 2
		// reads "" instead of falling outside the array.
		String[] tokens = response.split(DELIMS, -1);
		{
			int region_code_pos = regulatoryConfigResponse.regionCodeIndex;
			if (-1 != region_code_pos && region_code_pos < tokens.length)
			{
				String region_code = tokens[region_code_pos];
				if (null != region_code)
				{
					result.region = region_code;
				}
			}
			// A position of -1, or one past the end, leaves the field at its default: null for the
			// strings, false for enabled.
			int enable_pos = regulatoryConfigResponse.hoppingConfigurableIndex;
			if (-1 != enable_pos && enable_pos < tokens.length)
			{
				String enable = tokens[enable_pos];
				if (null != enable)
				{
					result.enabled = (boolean)ParseUtil.parseValue(enable, "boolean", "");
				}
			}
			int supported_channels_pos = regulatoryConfigResponse.supportedChannelsIndex;
			if (-1 != supported_channels_pos && supported_channels_pos < tokens.length)
			{
				String supported_channels = tokens[supported_channels_pos];
				if (null != supported_channels)
				{
					result.regionCode = supported_channels;
				}
			}
		}
		return result;
	}
	@Override
	public ResponseType getType()
	{
		return ResponseType.REGULATORYCONFIG;
	}
}
