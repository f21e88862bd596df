/*
 * Builds outgoing command text and classifies incoming reply lines. buildCommand turns a
 * configuration command type into a query ending in " .noexec", optionally with " .defaults", and
 * buildMessage adds a newline to a command's own message. parseReply classifies a reply by its
 * header through parseHeader and then hands it to the matching factory. Settings replies become
 * re-parsed commands, metadata and notification replies go to their factories by the name in the
 * header, and plain data lines are parsed with the metadata record the caller passes in.
 */
package com.zebra.rfid.ZIOTC_SDK;

import com.zebra.rfid.api3.SdkLogger;

import java.util.Locale;
import java.util.logging.Level;

public class ResponseParser {

    public static final SdkLogger LOGGER = SdkLogger.getLogger("API3");

    public static String buildCommand(CommandType c, PowerPreset preset) {
        if (c == null || preset == null) {
            throw new IllegalArgumentException("The argument cannot be null");
        }
        if (CommandType.NON_CONFIG.equals(c)) {
            throw new IllegalArgumentException("COMMAND_TYPE.NON_CONFIG is not allowed for this call");
        }
        String commandName = c.toString();
        StringBuilder result = new StringBuilder();
        StringBuilder commandText = new StringBuilder();
        // Drops everything up to the first underscore: if c.toString() is "COMMAND_KEYMAP", this
        // leaves "KEYMAP". A name with no underscore gives indexOf -1, so substring(0) keeps it
        // whole.
        int startIndex = commandName.indexOf("_") + 1;
        commandName = commandName.substring(startIndex);
        StateTextUtil.appendLowerCase(commandName, Locale.ENGLISH, commandText," .noexec", result);

        if (PowerPreset.DEFAULT.equals(preset))
            result.append(" .defaults");

        result.append("\n");
        return result.toString();
    }

    public static String buildMessage(Command c) {
        if (c == null) {
            throw new NullPointerException("Command argument cannot be null");
        }
        return c.toMessage() + "\n";
    }

    public static ConfigProvider parseReply(String replyMsg,  BaseMetadataCommand commandInfoRecord) {
        LOGGER.log(Level.INFO," RFIDASCIIProcessor: getReplyMsg = "+replyMsg);
        ConfigProvider submessage = null;
        // Blank replies are rejected with IllegalArgumentException before the try block, so this
        // exception reaches the caller unwrapped.
        if (ParseUtil.isBlank(replyMsg)) {
            throw new IllegalArgumentException("Mesage String cannot be null");
        }
        // Any failure inside, including the UNKNOWN case, is rethrown as RuntimeException("Error
        // in parsing") with the cause attached.
        try {
            MessageHolder holder = parseHeader(replyMsg);
            switch (holder.messageType) {
                case GET_SETTINGS:
                    // The header's command name selects a Command, which then parses the full
                    // reply; a null from the factory is returned as null.
                    Command command = CommandFactory.create(holder.payload);
                    submessage = command;
                    if (submessage != null) {
                        command.parse(replyMsg);
                    }

                    break;
                case STATUS:
                    submessage = StatusResponse.fromString(replyMsg);
                    break;
                case METADATA:
                    // Metadata and notification replies are built from the header name plus the
                    // whole reply.
                    submessage = CommandParser.parseCommand(holder.payload, replyMsg);
                    break;
                case DATA:
                    // Data lines carry no header, so the layout comes from the caller's
                    // commandInfoRecord.
                    submessage = ResponseParser2.parseResponse(replyMsg, commandInfoRecord);
                    break;
                case NOTIFY:
                    submessage = EventFactory.createEvent(holder.payload, replyMsg);
                    break;
                case UNKNOWN:
                    throw new Exception("Incorrect Message Format");
            }
        } catch (Exception ex) {
            throw new RuntimeException("Error in parsing", ex);
        }
        return submessage;
    }

    /**
     * Classifies a raw reply by its prefix and shape and extracts the command or notification name
     * as payload. For example "Command:getversion,a,b" has more than two comma fields, so it is
     * METADATA with payload "getversion", while "Command:getversion,OK" is STATUS.
     */
    private static MessageHolder parseHeader(String rawMessage) {
        MessageHolder holder = new MessageHolder();
        if (rawMessage.startsWith("Command")) {
            // Replies that echo .noexec are settings reports. The name is the first
            // space-separated word after the first colon: "Command:keymap .keylayout X,OK" gives
            // "keymap".
            if (rawMessage.indexOf(".noexec") != -1) {
                holder.messageType = MessageType2.GET_SETTINGS;
                String[] fields = rawMessage.split(",")[0].split(":")[1].split(" ");
                holder.payload = fields[0];
            }
            else if (rawMessage.contains("wpaconfig") && rawMessage.toLowerCase().contains("option")) {
                if (rawMessage.split(",").length > 3)  {
                    holder.messageType = MessageType2.METADATA;
                    String[] fields = rawMessage.split(",")[2].split(":");
                    holder.payload = fields[1];
                }
                else  {
                    holder.messageType = MessageType2.STATUS;
                    String[] fields = rawMessage.split(",")[2].split(":");
                    holder.payload = fields[1];
                }
            }
            else if (rawMessage.split(",").length > 2){
                holder.messageType = MessageType2.METADATA;
                String[] fields = rawMessage.split(",")[0].split(":");
                holder.payload = fields[1];
            }
            else  {
                holder.messageType = MessageType2.STATUS;
                String[] fields = rawMessage.split(",")[0].split(":");
                holder.payload = fields[1];
            }


        } else if (rawMessage.startsWith("Notification")) {
            holder.messageType = MessageType2.NOTIFY;
            String[] fields = rawMessage.split(",")[0].split(":");
            holder.payload = fields[1];
        } else {
            // A line with no recognised prefix counts as data when it contains a comma; otherwise
            // it is UNKNOWN, which parseReply rejects.
            if (rawMessage.indexOf(",") != -1) {
                holder.messageType = MessageType2.DATA;
            } else {
                holder.messageType = MessageType2.UNKNOWN;
            }
        }
        LOGGER.log(Level.INFO,"parseMsg RFIDASCIIProcessor: replyType = " + holder.messageType);

        return holder;
    }
}
