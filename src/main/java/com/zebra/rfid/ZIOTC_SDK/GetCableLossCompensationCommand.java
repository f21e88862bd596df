/*
 * Describes a read of cable loss compensation as a GET on a fixed path with no body. setParams
 * ignores its input, so every instance describes the same request.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class GetCableLossCompensationCommand extends Command
{
	public static final String GET_PATH = "GET:/cloud/cableLossCompensation";
	public static final String COMMAND_NAME = "cableLossCompensation";

	@Override
	public void setParams(String path)
	{		
	}

	@Override
	public String getBody()
	{		
		return null;
	}

	@Override
	public String getName()
	{	
		return COMMAND_NAME;
	}

	@Override
	public String getPath()
	{
		return GET_PATH;
	}

	@Override
	public CommandType getCommandType()
	{
		return CommandType.COMMAND_GETCABLELOSSCOMPENSATION;
	}
	
}
