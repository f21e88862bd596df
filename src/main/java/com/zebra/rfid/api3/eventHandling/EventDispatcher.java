package com.zebra.rfid.api3.eventHandling;

import com.zebra.rfid.api3.common.ReadEventData;
import com.zebra.rfid.api3.common.StatusEventData;

import java.util.Vector;

public class EventDispatcher
{
	private Vector listeners = new Vector();
	/**
	 * One StatusEvent and one ReadEvent are reused for every fire. Each call overwrites their
	 * data, so listeners should not keep them.
	 */
	StatusEvent statusEvent = new StatusEvent(this);
	ReadEvent readEvent = new ReadEvent(this);

	/**
	 * <p>Add RfidEvent listner to listner collection
	 * @param rfidEventsListener
	 */
	public void addListener (RfidEventListener rfidEventsListener)
	{
		// A listener already registered (by equals) is not added again, so it gets one callback
		// per fire.
		if (!listeners.contains(rfidEventsListener))
			listeners.add(rfidEventsListener);

	}

	/**
	 * <p>This method creates new read data and fires the Read event
	 */
	public void fireReadEvent()
	{
		// Each read fire carries a newly constructed ReadEventData rather than data from the
		// caller.
		ReadEventData notifyData = new ReadEventData();

		readEvent.setReadEventData(notifyData);

		for (int i = 0 ; i < listeners.size() ; i++)
		{
			((RfidEventListener) listeners.get(i)).handleReadEvent(readEvent);
		}

	}

	/**
	 * <p>This method sets the status object and fires the status event to Listeners</p>
	 */
	public void fireStatusEvent(StatusEventData status)
	{
		statusEvent.setStatusEventData(status);

		for (int i = 0 ; i < listeners.size() ; i++)
		{
			((RfidEventListener) listeners.get(i)).handleStatusEvent(statusEvent);
		}

	}

	/**
	 * <p>Removes RfidEvent listner from listener collections
	 * @param rfidEventsListener
	 */
	public void removeListener (RfidEventListener rfidEventsListener)
	{
		listeners.remove(rfidEventsListener);

	}

}
