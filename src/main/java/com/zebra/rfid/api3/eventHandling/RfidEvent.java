/*
 * Base event that requires a non-null source object; the source is transient, so serialization
 * skips it and a deserialized event has a null source.
 */
package com.zebra.rfid.api3.eventHandling;

import java.io.Serializable;

public class RfidEvent implements Serializable
{
	private static final long serialVersionUID = 5516075349620653480L;
	protected transient Object source;

	public RfidEvent(Object source)
	{
		if (source == null)
		{
			throw new IllegalArgumentException("null source");
	    }
		this.source = source;
	}

	public Object getSource()
	{
		return source;
	}

	public String toString()
	{
	    return getClass().getName() + "[source=" + source + "]";
	}


}
