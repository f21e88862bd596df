// Stand-in for the Zebra RFID API3 SDK's com.zebra.rfid.api3.common.StatusEventData (the SDK is on
// no registry): what a reader reports through EventDispatcher.fireStatusEvent. Only the hand-held
// trigger event is modelled, the one event ZebraReader acts on.
package com.zebra.rfid.api3.common;

public class StatusEventData {
    public enum Type { HANDHELD_TRIGGER_EVENT }

    private final Type type;
    private final boolean triggerPressed;

    public StatusEventData(Type type, boolean triggerPressed) {
        this.type = type;
        this.triggerPressed = triggerPressed;
    }

    public Type getType() {
        return type;
    }

    public boolean isTriggerPressed() {
        return triggerPressed;
    }
}
