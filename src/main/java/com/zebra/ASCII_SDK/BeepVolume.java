/*
 * Maps beep loudness levels to the numeric codes 0 to 3; parse reads a code through ParseUtil and
 * returns the matching constant.
 */
package com.zebra.ASCII_SDK;

public enum BeepVolume {

    HIGH_BEEP(0),
    MEDIUM_BEE(1),
    LOW_BEEP(2),
    QUITE_BEEP(3);


    private int enumValue;

    BeepVolume(int enumValue) {
        this.enumValue = enumValue;
    }

    public static BeepVolume parse(String data){
        BeepVolume beepVolume = null;
        // Codes outside 0 to 3 fall through every case and give null.
        switch ((int) ParseUtil.parseAs(data, "int")){
            case 0:
                beepVolume = HIGH_BEEP;
                break;
            case 1:
                beepVolume = MEDIUM_BEE;
                break;
            case 2:
                beepVolume = LOW_BEEP;
                break;
            case 3:
                beepVolume = QUITE_BEEP;
                break;

        }
        return beepVolume;
    }
    public int getValue() {
        return this.enumValue;
    }
}
