/*
 * Turns a named event and its raw data into a notification by passing the data to the parse method
 * of the class that the name selects. Each event class does its own parsing, and this class only
 * chooses which parser runs. Names must match exactly, including case.
 */
package com.zebra.ASCII_SDK;

import com.zebra.rfid.api3.ApiLogger;

class EventFactory {

    public static final ApiLogger logger = ApiLogger.getLogger("API3");

    public EventFactory() {
    }

    /**
     * Returns null for any event name that is not listed, so callers must check the result. A null
     * eventName makes the string switch throw NullPointerException.
     */
    public static AbstractNotification createEvent(String eventName, String eventData) {
        AbstractNotification out = null;

        switch (eventName) {
            case "TriggerEvent":
                out = TriggerEvent.parse(eventData);
                break;
            case "BatteryEvent":
                out = BatteryEvent.parse(eventData);
                break;
            case "TemperatureEvent":
                out = TemperatureEvent.parse(eventData);
                break;
            case "BatchModeEvent":
                out = BatchModeEvent.parse(eventData);
                break;
            case "ConnectedInterfaceEvent":
                out = ConnectedInterfaceEvent.parse(eventData);
                break;
            case "InfoEvent":
                // Some names map to classes with other names, such as InfoEvent to
                // InfoEventResponse and OperEndSummary to OperEndSummaryEvent. Adding a new event
                // needs both a case here and a static parse method on its class.
                out = InfoEventResponse.parse(eventData);
                break;
            case "RadioErrorEvent":
                out = RadioErrorEvent.parse(eventData);
                break;
            case "DatabaseEvent":
                out = DatabaseEventResponse.parse(eventData);
                break;
            case "OperEndSummary":
                out = OperEndSummaryEvent.parse(eventData);
                break;
            case "PowerEvent":
                out = PowerEvent.parse(eventData);
                break;
            case "CradleEvent":
                out = CradleEvent.parse(eventData);
                break;
            case "StartOperation":
                out = StartOperationEvent.parse(eventData);
                break;
            case "StopOperation":
                out = StopOperationEvent.parse(eventData);
                break;
            case "WPAEvent":
                out = WpaEvent.parse(eventData);
                break;
            case "IotEvent":
                out = IotEvent.parse(eventData);
                break;
            case "CertificateEvent":
                out = CertificateEventResponse.parse(eventData);
                break;
        }

        return out;
    }

}
