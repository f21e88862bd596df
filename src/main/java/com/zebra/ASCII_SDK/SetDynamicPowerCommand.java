/*
 * Builds the setdynamicpower command, which carries .enable, .disable or neither. mode holds 1 or
 * 0 once enable or disable has been called, and keeps its initial -1 until then.
 */
package com.zebra.ASCII_SDK;

import java.util.Locale;

public class SetDynamicPowerCommand extends Command {
    private int mode = -1;
    public static final String COMMAND_NAME = "setdynamicpower";
    public static final int ENABLE_VALUE = 1;
    public static final int DISABLE_VALUE = 0;

    @Override
    public void parseParams(String literal) {
        // Both checks run, so a literal that contains both enable and disable ends with mode 0,
        // because disable is applied last.
        String allParams[] = literal.split(",");
        String deviceType[] = allParams[0].split("\\.");
        if(ParseUtil.hasPrefix(deviceType, "enable")){
            this.enable();
        }
        if(ParseUtil.hasPrefix(deviceType, "disable")){
            this.disable();
        }
    }

    @Override
    public String toCommandString() {
        StringBuilder result = new StringBuilder();
        result.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        // The codes match ENABLE_VALUE and DISABLE_VALUE. With mode 1 the result is
        // "setdynamicpower .enable", and with -1 it is just "setdynamicpower".
        if(mode==1){
            result.append(" .enable".toLowerCase(Locale.ENGLISH));
        }
        if(mode==0){
            result.append(" .disable".toLowerCase(Locale.ENGLISH));
        }
        return result.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETDYNAMICPOWER;
    }

    public int getMode() {
        return mode;
    }

    public void disable() {
        this.mode = 0;
    }

    public void enable() {
        this.mode = 1;
    }
}
