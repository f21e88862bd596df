/*
 * Collects login settings for a reader and turns them into a request. parse or the setters fill
 * the fields, toJson builds the credential body, and getLoginUrl forms the https address from the
 * host given to setHost.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login command. Options come from parse or the setters, and optionFlags records which ones
 * were supplied.
 */
public class ConnectCommand extends Command {
    public static final String NAME = "Connect";
    public static final String LOGIN_PATH = "cloud/localRestLogin";
    private boolean override;
    private boolean disableLowPower;
    private String password;
    private String host;
    private Map<String, Boolean> optionFlags = new HashMap<>();

    /**
     * Every key is seeded with FALSE so the optionFlags.get lookup in toJson unboxes a real value
     * instead of null.
     */
    public ConnectCommand() {
        optionFlags.put("override", Boolean.FALSE);
        optionFlags.put("disableLowPower", Boolean.FALSE);
        optionFlags.put("password", Boolean.FALSE);
        optionFlags.put("uri", Boolean.FALSE);
    }

    @Override
    public void parse(String args) {
        // Only the text before the first comma is examined, cut into dot-separated tokens; for
        // example Connect.override,x gives the tokens Connect and override.
        String[] parts = args.split(",")[0].split("\\.");

        // A later parse without the token resets override to false, but its flag stays true once
        // set.
        if (ParseUtil.containsPrefix(parts, "override")) {
            optionFlags.put("override", true);
            override = true;
        } else {
            override = false;
        }

        if (ParseUtil.containsPrefix(parts, "disableLowPower")) {
            optionFlags.put("disableLowPower", true);
            disableLowPower = true;
        } else {
            disableLowPower = false;
        }

        String passwordValue = ParseUtil.getSpacedValue(parts, "password");
        // A blank or missing value leaves any earlier password and its flag untouched.
        if (!ParseUtil.isBlank(passwordValue)) {
            //Parse value
            password = passwordValue;
            optionFlags.put("password", Boolean.TRUE);
        }

    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_CONNECT;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();

        // Build password json
        try {
            // The credential pair is added only after a password was set by parse or
            // setPassword. Otherwise the output is an empty object "{}".
            if (optionFlags.get("password")) {
                //Build payload for password
                json.put("user", "admin");
                json.put("password", password);
            }

        } catch (JSONException json_ex) {
            throw new RuntimeException(json_ex);
        }


        return json.toString();

    }

    @Override
    public String getName() {
        return NAME;
    }

    public boolean isDisableLowPower() {
        return disableLowPower;
    }

    public boolean isOverride() {
        return override;
    }

    public String getPassword() {
        return password;
    }

    public String getLoginUrl() {
        return "https://" + this.host + "/" + LOGIN_PATH;
    }

    /**
     * The flag is set even when false is passed, marking the option as supplied.
     */
    public void setDisableLowPower(boolean disableLowPower) {
        optionFlags.put("disableLowPower", true);
        this.disableLowPower = disableLowPower;
    }

    public void setOverride(boolean override) {
        optionFlags.put("override", true);
        this.override = override;
    }

    public void setPassword(String password) {
        optionFlags.put("password", true);
        this.password = password;
    }

    /**
     * Only this setter records the uri flag; parse never reads a host.
     */
    public void setHost(String host) {
        optionFlags.put("uri", true);
        this.host = host;
    }
}
