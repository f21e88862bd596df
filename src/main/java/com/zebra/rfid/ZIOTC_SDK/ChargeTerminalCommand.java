/*
 * Builds the "chargeterminal" command text from a three-way enable setting: enable() and disable()
 * pick the state, and toCommandString() adds the matching ".en" option only after one of them has
 * been called.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Locale;

public class ChargeTerminalCommand extends Command {
    private final int off = 0;
    private final int on = 1;
    public static final String CHARGE_TERMINAL_NAME = "chargeterminal";
    /**
     * Starts at -1, meaning neither enable() nor disable() has run yet, so the command text then
     * carries no ".en" option.
     */
    private int enabled = -1;

    @Override
    public String getName() {
        return CHARGE_TERMINAL_NAME;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_CHARGETERMINAL;
    }

    public void parseParams(String parameters) {
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public String getUri() {
        return null;
    }

    /**
     * Example: after enable() the result is "chargeterminal .en 1", after disable() it is
     * "chargeterminal .en 0", and with no call it is just "chargeterminal".
     */
    public String toCommandString() {
        StringBuilder builder = new StringBuilder();
        builder.append(CHARGE_TERMINAL_NAME.toLowerCase(Locale.ENGLISH));

        if (this.enabled == 1) {
            builder.append(" .en 1".toLowerCase(Locale.ENGLISH));
        }

        if (this.enabled == 0) {
            builder.append(" .en 0".toLowerCase(Locale.ENGLISH));
        }

        return builder.toString();
    }

    @Override
    public void applyParams(String str) {
    }

    public void disable() {
        this.enabled = 0;
    }

    public void enable() {
        this.enabled = 1;
    }
}
