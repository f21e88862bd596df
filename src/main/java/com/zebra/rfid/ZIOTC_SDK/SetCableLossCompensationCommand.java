/*
 * Describes a PUT of cable loss compensation entries to a fixed path, with the JSON body built on
 * demand from the array passed to setEntries. Until entries are set, or after null is set, the
 * body is null.
 */
package com.zebra.rfid.ZIOTC_SDK;

import com.zebra.rfid.api3.CableLossCompensation;

import org.json.JSONException;
import org.json.JSONObject;

public class SetCableLossCompensationCommand extends Command
{
	public static final String PUT_PATH = "PUT:/cloud/cableLossCompensation";
	public static final String COMMAND_NAME = "cableLossCompensation";
	private CableLossCompensation[] cableLossEntries = null;
	

	@Override
	public void setParams(String path)
	{			
	}
	
	@Override
	public String getBody()
	{
		if(cableLossEntries == null)
		{
			return null;
		}
		else
		{
			// Entries are keyed by their 1-based position
			JSONObject obj = new JSONObject();
			// Keys are 1-based position strings. Two entries give
			// {"1":{cableLength,cableLossPerHundredFt},"2":{...}}, and an empty array gives "{}".
			for(int count = 1; count <= cableLossEntries.length; count++)
			{
				JSONObject entry = new JSONObject();
				try {
					entry.put("cableLength", cableLossEntries[count - 1].getCableLength());
					entry.put("cableLossPerHundredFt", cableLossEntries[count - 1].getCableLossPerHundredFt());
					obj.put(String.valueOf(count), entry);
				} catch (JSONException e) {
					// A JSONException on any entry discards the whole body and returns null,
					// rather than returning a partial object.
					return null;
				}
			}
			return obj.toString();
		}
	}

	@Override
	public String getName()
	{	
		return COMMAND_NAME;
	}

	@Override
	public String getPath()
	{
		return PUT_PATH;
	}

	@Override
	public CommandType getCommandType()
	{
		return CommandType.COMMAND_SETCABLELOSSCOMPENSATION;
	}
	
	public void setEntries(CableLossCompensation []entries)
	{
		// The array is stored by reference, so changes the caller makes to it later show up in the
		// next getBody.
		cableLossEntries = entries;
	}
}
