package com.zebra.rfid.ZIOTC_SDK;

/**
 * @exclude
 * Represents a command to retrieve supported link profiles.
 */
public class GetSupportedLinkProfilesCommand extends Command {

    /**
     * The name of the command.
     */
    public static final String NAME = "GetSupportedLinkprofiles";

    /**
     * The path associated with the command.
     */
    public static final String PATH = "GET:/cloud/config";

    /**
     * Constructs a new {@link GetSupportedLinkProfilesCommand} instance.
     */
    public GetSupportedLinkProfilesCommand() {
    }

    /**
     * Ignores the payload section.
     *
     * @param payloadSection The payload section of the command as a string.
     */
    @Override
    public void parse(String payloadSection) {
    }

    /**
     * Gets the path associated with the command.
     *
     * @return The path associated with the command.
     */
    @Override
    public String getPath() {
        // PATH joins the HTTP method and resource with a colon, here a GET on /cloud/config.
        return PATH;
    }

    /**
     * Returns the name of the command.
     *
     * @return The name of the command.
     */
    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Gets the type of the command.
     *
     * @return The CommandType representing the command type.
     */
    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_GETSUPPORTEDLINKPROFILES;
    }

    /**
     * Converts the command to its JSON representation.
     *
     * @return Always {@code null}, this command has no body.
     */
    @Override
    public String toJson() {
        // Null marks a request with no body, so code that sends toJson output must accept null.
        return null;
    }
}
