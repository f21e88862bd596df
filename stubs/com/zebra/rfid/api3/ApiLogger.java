// Stand-in for the Zebra RFID API3 SDK's logger com.zebra.rfid.api3.ApiLogger (the SDK is on no
// registry), with the calls the kept ASCII_SDK code makes: a named logger over java.util.logging.
package com.zebra.rfid.api3;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ApiLogger {
    private final Logger logger;

    private ApiLogger(Logger logger) {
        this.logger = logger;
    }

    public static ApiLogger getLogger(String name) {
        return new ApiLogger(Logger.getLogger(name));
    }

    public void log(Level level, String message) {
        logger.log(level, message);
    }
}
