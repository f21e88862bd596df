/*
 * Holds the ReadEventData for a read event together with its source; the data starts null until
 * the firing code sets it.
 */
package com.zebra.rfid.api3.eventHandling;

import com.zebra.rfid.api3.common.ReadEventData;

public class ReadEvent extends RfidEvent
{

    private ReadEventData m_ReadEventData = null;

    public ReadEvent(Object source)
    {
        super(source);
    }

	public ReadEventData getReadEventData()
	{
		return m_ReadEventData;
	}

	public void setReadEventData(ReadEventData m_ReadEventData)
	{
		this.m_ReadEventData = m_ReadEventData;
	}


}
