/*
 * Holds a string value and its ReportType status. reset() clears the value to null and sets the
 * status to UNKNOWN, while a new instance starts with both fields null.
 */
package com.zebra.ASCII_SDK;

class AccessResult {

    String value;
    ReportType status;

    public AccessResult() {
    }

    public void reset() {
        value = null;
        status = ReportType.UNKNOWN;
    }

}
