/*
 * Annotation type holding the int constants STATUS_0 to STATUS_19. Each equals its suffix, giving
 * 20 values from 0 to 19, all implicitly public, static and final.
 */
package com.zebra.rfidhost;

public @interface RFIDHostStatusCodes {

    int STATUS_0 = 0;

    int STATUS_1 = 1;

    int STATUS_2 = 2;

    int STATUS_3 = 3;

    int STATUS_4 = 4;

    int STATUS_5 = 5;

    int STATUS_6 = 6;

    int STATUS_7 = 7;

    int STATUS_8 = 8;

    int STATUS_9 = 9;

    int STATUS_10 = 10;

    int STATUS_11 = 11;

    int STATUS_12 = 12;

    int STATUS_13 = 13;

    int STATUS_14 = 14;

    int STATUS_15 = 15;

    int STATUS_16 = 16;

    int STATUS_17 = 17;

    int STATUS_18 = 18;

    int STATUS_19 = 19;
}
