/*
 * Builds the "setdynamicpower" command text from a mode. The mode is set either by calling enable
 * or disable directly or by parsing a dotted parameter string. While the mode is still -1,
 * buildCommand emits the bare name.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.Locale;

public class DynamicPowerCommand extends Command {

    public static final String NAME = "setdynamicpower";
    public static final int DISABLED = 0;
    public static final int ENABLED = 1;
    /**
     * -1 means unset, 0 matches DISABLED and 1 matches ENABLED; buildCommand compares against the
     * literals 1 and 0.
     */
    private int mode = -1;

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public CommandType getCommand() {
        return CommandType.COMMAND_SETDYNAMICPOWER;
    }

    public void parse(String command) {
        // Only text before the first comma is read, split on dots; for example, "x.enable,y" gives
        // ["x","enable"].
        String[] items = command.split(",");
        String[] paramList = items[0].split("\\.");

        if (ParseUtil.containsPrefix(paramList, "enable"))
            enable();
        // This check runs after the enable check, so disable wins when both match. When neither
        // matches, mode is left unchanged.
        if (ParseUtil.containsPrefix(paramList, "disable"))
            disable();

    }

    public String buildCommand() {

        StringBuilder get = new StringBuilder();
        get.append(NAME.toLowerCase(Locale.ENGLISH));
        ;

        if (this.mode == 1) {
            // The output becomes "setdynamicpower .enable", with a space before the dot.
            get.append(" .enable".toLowerCase(Locale.ENGLISH));
            ;
        }

        if (this.mode == 0) {
            get.append(" .disable".toLowerCase(Locale.ENGLISH));
            ;
        }

        return get.toString();
    }

    /**
     * This command has no payload or URL; both getters return null and setPayload ignores its
     * argument.
     */
    @Override
    public void setPayload(String payload) {
    }

    @Override
    public String getPayload() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }

    public int getMode() {
        return this.mode;
    }

    public void disable() {
        this.mode = 0;
    }

    public void enable() {
        this.mode = 1;
    }
}
