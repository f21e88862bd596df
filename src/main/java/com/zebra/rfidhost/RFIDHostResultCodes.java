/*
 * Annotation type holding the int constants RESULT_0 to RESULT_3, valued 0 to 3.
 */
package com.zebra.rfidhost;

public @interface RFIDHostResultCodes {
    int RESULT_0 = 0;

    int RESULT_1 = 1;

    int RESULT_2 = 2;

    int RESULT_3 = 3;

}
