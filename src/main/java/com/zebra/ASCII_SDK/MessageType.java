/*
 * Four message kinds, as reported by MessageTyped.type().
 */
package com.zebra.ASCII_SDK;

public enum MessageType
{
	COMMAND,
	METADATA,
	RESPONSE_MSG,	
	NOTIFICATION;

	private MessageType() {}
}
