/*
 * Inventory target states with numeric codes 0 to 2, converted from numbers by fromString and
 * between the labels A, B and AB by valueOfLabel and toLabel.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum InventoryState {
    STATE_A(0),
    STATE_B(1),
    AB_FLIP(2);

    private int enumValue;

    InventoryState(int value) {
        enumValue = value;
    }

    public static InventoryState fromString(String value) {
        // Numbers other than 0, 1 and 2 give null.
        switch ((int) ParseUtil.parse(value, "int")) {
            case 0:
                return STATE_A;
            case 1:
                return STATE_B;
            case 2:
                return AB_FLIP;
            default:
                return null;
        }
    }

    public int getValue() {
        return enumValue;
    }

    /**
     * Unknown labels, including lower-case ones such as a, fall back to 0, the STATE_A code; a
     * null label throws NullPointerException.
     */
    public static int valueOfLabel(String label) {
        switch (label) {
            case "A":
                return 0;
            case "B":
                return 1;
            case "AB":
                return 2;
            default:
                return 0;
        }
    }

    public String toLabel() {
        int val = getValue();
        switch (val) {
            case 0:
                return "A";
            case 1:
                return "B";
            case 2:
                return "AB";
            default:
                return "A";
        }
    }
}
