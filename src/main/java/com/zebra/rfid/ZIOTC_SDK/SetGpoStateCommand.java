/*
 * Describes setting one GPO output as a PUT to "/cloud/gpo". Its JSON body holds "port" and
 * "state", taken from the values given to setPort and setState. Values never set go out as port 0
 * and state false.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SetGpoStateCommand extends Command {
    public static final String SET_GPO_STATE_PATH = "PUT:/cloud/gpo";
    public static final String SET_GPO_STATE_NAME = "SetGpoState";

    private int port;
    private boolean state;

    private Map<String, Boolean> flags = new HashMap<>();

    public SetGpoStateCommand() {
        flags.put("Port", false);
        flags.put("gpo_state", false);
    }
    @Override
    public String toMessage() {
        // With setPort(2) and setState(true), the body holds port 2 and state true; the order of
        // keys in the text is not fixed.
        JSONObject request = new JSONObject();
        try {
            request.put("port", getPort());
            request.put("state", getState());
        } catch (JSONException e) {
        }
        return request.toString();
    }

    @Override
    public void parse(String str) {

    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETGPOSTATE;
    }

    @Override
    public String getPath() {
        return SET_GPO_STATE_PATH;
    }

    @Override
    public String getName() {
        return SET_GPO_STATE_NAME;
    }

    public int getPort() {
        return port;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
