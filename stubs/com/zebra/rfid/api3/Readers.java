// Stand-in for the Zebra RFID API3 SDK's reader discovery (com.zebra.rfid.api3.Readers, on no
// registry): the sleds paired with the handheld over Bluetooth. pair() is the device side: a
// caller playing the handheld says which sleds are paired (it replaces the previous set).
package com.zebra.rfid.api3;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Readers {
    private static final List<RFIDReader> paired = new ArrayList<>();

    public Readers(Context context) {
    }

    public List<RFIDReader> getAvailableRFIDReaderList() {
        synchronized (paired) {
            return new ArrayList<>(paired);
        }
    }

    public static void pair(RFIDReader... readers) {
        synchronized (paired) {
            paired.clear();
            paired.addAll(Arrays.asList(readers));
        }
    }
}
