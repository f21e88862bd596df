/*
 * Supplies a MessageType configuration to whoever holds the provider.
 */
package com.zebra.rfid.ZIOTC_SDK;

public interface ConfigProvider
{
	MessageType getConfig();
}
