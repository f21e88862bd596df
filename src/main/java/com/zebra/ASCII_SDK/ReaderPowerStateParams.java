/*
 * Extracts the reader power state from a comma-separated response, using a PowerStateResponse
 * metadata record to find which field holds it.
 */
package com.zebra.ASCII_SDK;

/**
 * Encapsulates the "readerpowerstate" ASCII response
 */
public class ReaderPowerStateParams extends ResponseMessage
{
	public int powerState;

	public static ReaderPowerStateParams parse(String response, MetadataRecord metadata_)
	{
		PowerStateResponse readerpowerStateResponse = (PowerStateResponse)metadata_;
		ReaderPowerStateParams result = new ReaderPowerStateParams();

		final String DELIMS = ",";
		// The -1 limit keeps trailing empty fields so positions stay aligned with the metadata. An
		// index of -1, or one past the end, leaves powerState at 0.
		String[] tokens = response.split(DELIMS, -1);
			
		//Set the power state
		int power_state_pos = readerpowerStateResponse.powerStateIndex;
		if (-1 != power_state_pos && power_state_pos < tokens.length)
		{
			String power_state = tokens[power_state_pos];
			if (null != power_state)
			{
				result.powerState = (int)ParseUtil.parseValue(power_state, "int", "");
			}
		}
		return result;
	}
	@Override
	public ResponseType getType()
	{
		return ResponseType.READERPOWERSTATE;
	}
}
