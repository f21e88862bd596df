// Stand-in for Umeng push's com.umeng.message.UTrack: records the message clicks reported to the
// push service (here kept in memory for the caller to read).
package com.umeng.message;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();
    private final List<UMessage> clicks = new ArrayList<>();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public synchronized void trackMsgClick(UMessage msg) {
        if (msg != null) clicks.add(msg);
    }

    /** The messages reported as clicked, oldest first. */
    public synchronized List<UMessage> getTrackedClicks() {
        return new ArrayList<>(clicks);
    }

    /** Forgets the recorded clicks. */
    public synchronized void clear() {
        clicks.clear();
    }
}
