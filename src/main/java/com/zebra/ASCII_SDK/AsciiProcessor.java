/*
 * Turns command objects into newline-terminated request lines and turns reply lines back into
 * typed messages. parseReply classifies each line with parseHeader by its leading word, a few
 * command names and its count of comma fields. It then passes the whole line to the factory or
 * parser for that category; DATA lines also need the caller's MetadataRecord.
 */
package com.zebra.ASCII_SDK;

import com.zebra.rfid.api3.ApiLogger;

import java.util.Locale;
import java.util.logging.Level;

public class AsciiProcessor {

    public static final ApiLogger LOGGER = ApiLogger.getLogger("API3");

    /**
     * The part of the command type's text after its first underscore, with " .noexec", goes
     * through StringAppender into cmdBuilder, and " .defaults" is added for DEFAULT. For the text
     * COMMAND_SETREGULATORY the name part is SETREGULATORY; with no underscore, indexOf gives -1,
     * so the whole text is kept.
     */
    public static String buildCommand(CommandType command, PowerLevelType powerLevelType) {
        if (command == null || powerLevelType == null) {
            throw new IllegalArgumentException("The argument cannot be null");
        }
        // NON_CONFIG types, such as the one GetEndpointNamesCommand reports, are refused here and
        // are sent through toCommandString instead.
        if (CommandType.NON_CONFIG == command) {
            throw new IllegalArgumentException("COMMAND_TYPE.NON_CONFIG is not allowed for this call");
        }
        String commandName = command.toString();
        StringBuilder cmdBuilder = new StringBuilder();
        commandName = commandName.substring(commandName.indexOf("_") + 1);
        StringBuilder stringBuilder = new StringBuilder();
        StringAppender.appendLowerCase(commandName, Locale.ENGLISH, stringBuilder, " .noexec", cmdBuilder);
        if (PowerLevelType.DEFAULT == powerLevelType) {
            cmdBuilder.append(" .defaults");
        }
        cmdBuilder.append("\n");
        return cmdBuilder.toString();
    }

    public static String toCommandString(Command command) {
        if (command == null) {
            throw new NullPointerException("Command argument cannot be null");
        }
        // Commands return their text without a terminator; the newline is added here.
        String message = command.toCommandString();
        return message + "\n";
    }

    /**
     * A blank line fails before the try block as IllegalArgumentException. Any failure inside it,
     * including an UNKNOWN line, a header with too few fields or a switch on a null replyType,
     * comes out wrapped in RuntimeException.
     */
    public static MessageTyped parseReply(String rspMsg, MetadataRecord metadataRecord) {
        LOGGER.log(Level.INFO, " RFIDASCIIProcessor: getReplyMsg = " + rspMsg);
        if (ParseUtil.isBlank(rspMsg)) {
            throw new IllegalArgumentException("Mesage String cannot be null");
        }
        MessageTyped reply = null;
        try {
            AccessResult msgRes = parseHeader(rspMsg);
            switch (msgRes.replyType) {
                case GET_SETTINGS:
                    // If CommandFactory returns null, parseReply returns null rather than
                    // throwing.
                    Command response = CommandFactory.create(msgRes.commandName);
                    if(null != response) {
                        response.parseParams(rspMsg);
                    }
                    reply = response;
                    break;
                case METADATA:
                    reply = ResponseFactory.parseResponse(msgRes.commandName, rspMsg);
                    break;
                case DATA:
                    reply = ResponseParser.parse(rspMsg, metadataRecord);
                    break;
                case STATUS:
                    reply = StatusResponse.parse(rspMsg);
                    break;
                case NOTIFY:
                    reply = EventFactory.createEvent(msgRes.commandName, rspMsg);
                    break;
                case UNKNOWN:
                    throw new Exception("Incorrect Message Format");
            }
            return reply;
        } catch (Exception e) {
            throw new RuntimeException("Error in parsing",e);
        }
    }

    private static AccessResult parseHeader(String data) {
        AccessResult msgRes = new AccessResult();
        // Checks run in order, so any ".noexec" reply is GET_SETTINGS before the command rules
        // apply. "Command:abc .noexec,Status:OK" yields the name "abc", the text after "Command:"
        // up to the first space of the first field.
        if (data.startsWith("Command")) {
            if (data.indexOf(".noexec") != -1) {
                msgRes.replyType = ReportType.GET_SETTINGS;
                msgRes.commandName = data.split(",")[0].split(":")[1].split(" ")[0];
            } else if (data.contains("wpaconfig") && data.toLowerCase().contains("option")) {
                // For these two commands the name comes from the third comma field; more than
                // three fields means METADATA, otherwise STATUS.
                if (data.split(",").length > 3) {
                    msgRes.replyType = ReportType.METADATA;
                    msgRes.commandName = data.split(",")[2].split(":")[1];
                } else {
                    msgRes.replyType = ReportType.STATUS;
                    msgRes.commandName = data.split(",")[2].split(":")[1];
                }
            } else if (data.contains("certificateconfig") && data.toLowerCase().contains("operation")) {
                if (data.split(",").length > 3) {
                    msgRes.replyType = ReportType.METADATA;
                    msgRes.commandName = data.split(",")[2].split(":")[1];
                } else {
                    msgRes.replyType = ReportType.STATUS;
                    msgRes.commandName = data.split(",")[2].split(":")[1];
                }
            } else if (data.contains("admconnect") || data.contains("admpassword")) {
                // With one field or fewer, replyType stays null and the switch in parseReply
                // fails.
                if (data.split(",").length > 1) {
                    msgRes.replyType = ReportType.STATUS;
                    msgRes.commandName = data.split(",")[0].split(":")[1];
                }
            } else {
                // Other replies with more than two fields, such as "Command:x,a,b", are METADATA.
                // String.split drops trailing empty fields, so "Command:x,a," counts as two and is
                // STATUS.
                if (data.split(",").length > 2) {
                    msgRes.replyType = ReportType.METADATA;
                    msgRes.commandName = data.split(",")[0].split(":")[1];
                } else {
                    msgRes.replyType = ReportType.STATUS;
                    msgRes.commandName = data.split(",")[0].split(":")[1];
                }
            }
        }
        else if (data.startsWith("Notification")) {
            msgRes.replyType = ReportType.NOTIFY;
            msgRes.commandName = data.split(",")[0].split(":")[1];
        } else if (data.indexOf(",") != -1) {
            msgRes.replyType = ReportType.DATA;
        } else {
            msgRes.replyType = ReportType.UNKNOWN;
        }
        LOGGER.log(Level.INFO, "parseMsg RFIDASCIIProcessor: replyType = " + msgRes.replyType);
        return msgRes;
    }
}
