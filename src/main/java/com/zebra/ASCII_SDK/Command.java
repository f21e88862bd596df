package com.zebra.ASCII_SDK;

/**
 * Base for every outgoing command. type() always reports COMMAND.
 */
public abstract class Command implements MessageTyped{
	
	/**
	 * Must be implemented for all commands.
	 */
	public abstract void parseParams(String params);

	/**
	 * Convert this command to a string for transmission to the reader.
	 */
	public abstract String toCommandString();

	@Override
	public MessageType type() {
		return MessageType.COMMAND;
	}
	
	public abstract CommandType getCommandType();
}
