package com.zebra.ASCII_SDK;

/**
 * The Class TemperatureEvent.
 * This class provides the methods to parse the line of data received in response on temperature notification.
 */
public class TemperatureEvent extends AbstractNotification {

	public int stm32Temp;
	public int radioPaTemp;
	public String cause;


	public static TemperatureEvent parse(String response) {
		// The -1 limit keeps trailing empty fields in the array instead of dropping them.
		String[] values = response.split(",", -1);

		TemperatureEvent ev = new TemperatureEvent();

		// Each field keeps its default, null or 0, when its label is absent or its value is blank.
		String val = ParseUtil.findValueAfterColon(values, "Cause");
		if(!ParseUtil.isBlank(val)) {
			ev.cause = val;
		}

		val = ParseUtil.findValueAfterColon(values, "STM32 Temp");
		if(!ParseUtil.isBlank(val)) {
			ev.stm32Temp = (int) ParseUtil.parseValue(val, "int", "");
		}

		val = ParseUtil.findValueAfterColon(values, "Radio PA Temp");
		if(!ParseUtil.isBlank(val)) {
			ev.radioPaTemp = (int) ParseUtil.parseValue(val, "int", "");
		}

		return ev;
	}

	@Override
	public EventType getData() {
		return EventType.TEMPERATUREEVENT;		
	}
}
