/*
 * Lists the kinds of reader events the SDK tells apart, from operation start and stop to heartbeat
 * and GPI.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum EventType {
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
    FIRMWAREUPDATE,
    HEARTBEAT,
    GPIEVENT
}
