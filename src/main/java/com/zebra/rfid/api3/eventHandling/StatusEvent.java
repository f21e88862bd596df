/*
 * Holds the StatusEventData for a status event with its source; the data field is public and
 * starts null, so callers may bypass the accessors.
 */
package com.zebra.rfid.api3.eventHandling;

import com.zebra.rfid.api3.common.StatusEventData;

public class StatusEvent extends RfidEvent
{
    public StatusEventData StatusEventData;

    public StatusEvent(Object source) {
        super(source);
    }

	public StatusEventData getStatusEventData()
	{
		return StatusEventData;
	}

	public void setStatusEventData(StatusEventData statusEventData)
	{
		StatusEventData = statusEventData;
	}



}
