package com.zebra.rfid.api3.eventHandling;

/**
 * Callbacks run on the thread that fires the event, in the order listeners were registered.
 */
public interface RfidEventListener
{
	/**
	 * <p>This event is generated and sent to attached listener for the status events</p>
	 * @param statusEvent	object which holds notification data
	 */
    void handleStatusEvent(StatusEvent statusEvent);

    /**
	 * <p>This event is generated and sent to attached listener with the tag read</p>
	 * @param readEvent	object which holds notification data
	 */
    void handleReadEvent(ReadEvent readEvent);
}
