/*
 * Produces the bare keep-alive command text with no options. Its parameters map stays empty, and
 * the response and JSON hooks return nothing.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class KeepAliveCommand extends Command {
    public static final String COMMAND_NAME = "KeepAlive";
    private Map<String, Boolean> parameters;

    public KeepAliveCommand() {
        this.parameters = new HashMap();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

    /**
     * Splits the line but keeps no result, so parsing changes no state.
     */
    public void parse(String cmdLine) {
        String[] split1 = cmdLine.split(",");
        String command = split1[0];
        command.split("\\.");
    }

    /**
     * Always yields "keepalive".
     */
    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getName().toLowerCase(Locale.ENGLISH));
        return sb + "";
    }

    @Override
    public void applyResponse(String line) {
    }

    @Override
    public String getData() {
        return null;
    }

    @Override
    public String getName() {
        return COMMAND_NAME;
    }

    @Override
    public String toJson() {
        return null;
    }
}
