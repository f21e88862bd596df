// Stand-in for the iData UHF SDK's reader interface com.daltavel.base.UhfReader (a device-vendor
// jar on no registry), with the calls IDataHandler makes, and a plain reader module behind
// getInstance that a caller can feed tags (Device.feedTag).
// The module reads only while powered on. setFilter(bank, bitPointer, bitLength, hexData, x) is a
// select mask: on bank 1 (EPC memory, whose EPC starts after 32 bits of CRC and PC) a tag is read
// only when its bits [bitPointer, bitPointer + bitLength) equal the first bitLength bits of
// hexData; the last argument is kept as given. readTag() waits up to READ_WAIT_MS for a tag and
// answers {PC word, EPC} in hex, or null when none came.
package com.daltavel.base;

import java.math.BigInteger;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public interface UhfReader {

    static UhfReader getInstance(ModuleType type) {
        return Device.of(type);
    }

    boolean powerOn();

    boolean setFilter(int bank, int bitPointer, int bitLength, String hexData, int option);

    boolean setWorkMode(int mode);

    boolean applySettings();

    String[] readTag();

    boolean stop();

    boolean powerOff();

    final class Device implements UhfReader {
        static final long READ_WAIT_MS = 50;
        private static final Map<ModuleType, Device> modules = new EnumMap<>(ModuleType.class);

        private final LinkedBlockingQueue<String> field = new LinkedBlockingQueue<>();
        private volatile boolean powered;
        private int filterBank = -1, filterPointer, filterLength, filterOption, workMode;
        private String filterData;

        public static synchronized Device of(ModuleType type) {
            return modules.computeIfAbsent(type, t -> new Device());
        }

        @Override
        public boolean powerOn() {
            powered = true;
            return true;
        }

        @Override
        public synchronized boolean setFilter(int bank, int bitPointer, int bitLength, String hexData, int option) {
            if (!powered || hexData == null || hexData.length() * 4 < bitLength) return false;
            filterBank = bank;
            filterPointer = bitPointer;
            filterLength = bitLength;
            filterData = hexData;
            filterOption = option;
            return true;
        }

        @Override
        public synchronized boolean setWorkMode(int mode) {
            if (!powered) return false;
            workMode = mode;
            return true;
        }

        @Override
        public boolean applySettings() {
            return powered;
        }

        @Override
        public String[] readTag() {
            if (!powered) return null;
            long end = System.currentTimeMillis() + READ_WAIT_MS;
            try {
                for (long left = READ_WAIT_MS; left > 0; left = end - System.currentTimeMillis()) {
                    String epc = field.poll(left, TimeUnit.MILLISECONDS);
                    if (epc == null) return null;
                    if (passesFilter(epc)) {
                        String pc = String.format(Locale.ROOT, "%04X", (epc.length() / 4) << 11);
                        return new String[]{pc, epc};
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return null;
        }

        private synchronized boolean passesFilter(String epc) {
            if (filterBank != 1) return true;
            int from = filterPointer - 32;
            if (from < 0 || from + filterLength > epc.length() * 4) return false;
            return bits(epc, from, filterLength).equals(bits(filterData, 0, filterLength));
        }

        private static String bits(String hex, int from, int length) {
            StringBuilder all = new StringBuilder(new BigInteger("1" + hex, 16).toString(2).substring(1));
            return all.substring(from, from + length);
        }

        @Override
        public boolean stop() {
            return true;
        }

        @Override
        public boolean powerOff() {
            powered = false;
            field.clear();
            return true;
        }

        // ---- device side (a caller playing the module) ----

        /** A tag comes into the field; a powered module reads it on its next readTag. */
        public void feedTag(String epc) {
            field.add(epc.toUpperCase(Locale.ROOT));
        }

        public boolean isPowered() {
            return powered;
        }
    }
}
