package com.zebra.rfid.ZIOTC_SDK;

/**
 * @exclude
 * Represents a command in the system. This abstract class defines the structure for commands
 * that need to be implemented, including methods for parsing, serialization, and identification.
 */
public abstract class Command implements ConfigProvider {
    /**
     * Parses the payload of the command.
     *
     * @param payloadSection The payload section of the command as a string.
     */
    public abstract void parse(String payloadSection);

    /**
     * Gets the path associated with the command.
     *
     * @return The path associated with the command.
     */
    public abstract String getPath();

    /**
     * Returns the name of the command.
     *
     * @return The name of the command.
     */
    public abstract String getName();

    /**
     * Gets the type of the command.
     *
     * @return The CommandType representing the command type.
     */
    public abstract CommandType getCommandType();

    /**
     * Converts the command to its JSON representation.
     *
     * @return The JSON representation of the command, or {@code null} if not applicable.
     */
    public abstract String toJson();

    /**
     * Returns the MessageType for this command.
     *
     * @return MessageType.COMMAND.
     */
    @Override
    public MessageType getConfig() {
        // Every Command subclass is classed as MessageType.COMMAND through ConfigProvider. A
        // subclass that needs another message type must override this.
        return MessageType.COMMAND;
    }
}
