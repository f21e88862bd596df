/*
 * Lists the event kinds that are told apart, from operation start, stop and summary to battery,
 * temperature, cradle and IoT events.
 */
package com.zebra.ASCII_SDK;

public enum EventType
{
    STARTOPERATION,
    STOPOPERATION,
    OPERENDSUMMARY,
    TRIGGEREVENT,
    BATTERYEVENT,
    TEMPERATUREEVENT,
    POWEREVENT,
    BATCHMODEEVENT,
    DATABASEEVENT,
    RADIOERROREVENT,
    WPAEVENT,
    INFOEVENT,
    CRADLE_EVENT,
    CONNECTED_INTERFACE_EVENT,
    CERTIFICATE_EVENT,
    IOT_EVENT
}
