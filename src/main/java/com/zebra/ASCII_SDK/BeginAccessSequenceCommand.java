package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The Class BeginAccessSequenceCommand.
 * This class provides the methods to make a ASCII Format for specific operation of Sequence Commands.
 * The Class is a derived from Command class and also defines its own methods.
 */
public class BeginAccessSequenceCommand extends Command{

	private Map<String, Boolean> setFlags = new HashMap<String, Boolean>();

    public static final String COMMAND_NAME="BeginAccessSequence";

    @Override
    public void parseParams(String params) {
        params.split(",")[0].split("\\.");
    }

    /**
     * Emits only the lowercase name "beginaccesssequence" with no parameters. Locale.ENGLISH keeps
     * the lowercasing the same on every device locale.
     */
    @Override
    public String toCommandString() {
        StringBuilder stringBuilder = new StringBuilder();

        String commandName = BeginAccessSequenceCommand.COMMAND_NAME;

        stringBuilder.append(commandName.toLowerCase(Locale.ENGLISH));

        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        // Reported as non-config, unlike the tag commands, which have their own types.
        return CommandType.NON_CONFIG;
    }
}
