// Stand-in for a Zebra RFID sled as the Zebra RFID API3 SDK (com.zebra.rfid.api3, on no registry)
// shows it to an app: connect/disconnect, start/stop an inventory, the tags read so far, and its
// events through the tree's EventDispatcher (Events). The device side is for a caller playing the
// sled: pressTrigger/releaseTrigger report the hand-held trigger as a status event, feedTag puts a
// tag in the field; it is read (and a read event fired) only while connected and inventorying.
package com.zebra.rfid.api3;

import com.zebra.rfid.api3.common.StatusEventData;
import com.zebra.rfid.api3.eventHandling.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class RFIDReader {
    public final EventDispatcher Events = new EventDispatcher();

    private final String hostName;
    private final List<String> readTags = new ArrayList<>();
    private boolean connected;
    private boolean inventoryRunning;

    public RFIDReader(String hostName) {
        this.hostName = hostName;
    }

    public String getHostName() {
        return hostName;
    }

    public synchronized void connect() {
        connected = true;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized void disconnect() {
        inventoryRunning = false;
        connected = false;
        readTags.clear();
    }

    /** Starts reading; fails as the sled would when no connection is open. */
    public synchronized void startInventory() {
        if (!connected) throw new IllegalStateException(hostName + " is not connected");
        inventoryRunning = true;
    }

    public synchronized void stopInventory() {
        inventoryRunning = false;
    }

    public synchronized boolean isInventoryRunning() {
        return inventoryRunning;
    }

    /** Takes up to max tag ids read since the last call, oldest first; null when there are none. */
    public synchronized String[] getReadTags(int max) {
        if (readTags.isEmpty()) return null;
        int n = Math.min(max, readTags.size());
        List<String> taken = new ArrayList<>(readTags.subList(0, n));
        readTags.subList(0, n).clear();
        return taken.toArray(new String[0]);
    }

    // ---- device side (a caller playing the sled) ----

    public void pressTrigger() {
        fireTrigger(true);
    }

    public void releaseTrigger() {
        fireTrigger(false);
    }

    private void fireTrigger(boolean pressed) {
        if (!isConnected()) return;
        Events.fireStatusEvent(new StatusEventData(StatusEventData.Type.HANDHELD_TRIGGER_EVENT, pressed));
    }

    /** A tag comes into the field; returns whether the sled read it. */
    public boolean feedTag(String tagId) {
        synchronized (this) {
            if (!connected || !inventoryRunning) return false;
            readTags.add(tagId);
        }
        Events.fireReadEvent();
        return true;
    }
}
