/*
 * Builds and parses the connect command text, which holds an override switch, a low-power switch
 * and a password. A flags map records which of the three have been given, either by parseParams
 * reading command text or by the setters. toCommandString then writes the lowercased command name
 * followed only by the flagged parameters, always in the order override, disableLowPower,
 * password, whatever order they were set in.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ConnectCommand extends Command {
    public static final String NAME = "Connect";

    private boolean override, disableLowPower;  //handled as flag (".")

    private String password;

    /**
     * Keyed by parameter name; each key starts false here and is only ever switched to true
     * afterwards, never back.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public ConnectCommand() {
        flags.put("override", false);
        flags.put("disableLowPower", false);
        flags.put("password", false);
    }


    @Override
    public void parseParams(String inputString) {
        // Only the text before the first comma is read, and it is cut into dot-separated
        // parameters.
        String[] params = inputString.split(",")[0].split("\\.");
        String param;

        // A missing switch clears the field but leaves its flag as it was. A switch flagged
        // earlier is then dropped from the output, because toCommandString also needs the field to
        // be true.
        if (ParseUtil.hasPrefix(params, "override")) {
            this.override = true;
            this.flags.put("override", true);
        } else {
            this.override = false;
        }

        if (ParseUtil.hasPrefix(params, "disableLowPower")) {
            this.disableLowPower = true;
            this.flags.put("disableLowPower", true);
        } else {
            this.disableLowPower = false;
        }

        // A blank or missing password leaves both the stored password and its flag untouched.
        param = ParseUtil.findValueAfterSpace(params, "password");
        if (!ParseUtil.isBlank(param)) {
            this.password = param;
            this.flags.put("password", true);
        }
    }

    @Override
    public String toCommandString() {
        StringBuilder resultBuilder = new StringBuilder();
        // Locale.ENGLISH keeps case conversion independent of the default locale, which could
        // otherwise change letters such as i.
        Locale locale = Locale.ENGLISH;
        resultBuilder.append(NAME.toLowerCase(locale));

        // A switch needs both its flag and a true value, so setOverride(false) sets the flag but
        // writes nothing.
        if (flags.get("override")) {
            if (override) {
                LowerCaseAppender.appendLowerCase(".override", locale, new StringBuilder(" "), resultBuilder);
            }
        }
        if (flags.get("disableLowPower")) {
            if (disableLowPower) {
                LowerCaseAppender.appendLowerCase(".disableLowPower", locale, new StringBuilder(" "), resultBuilder);
            }
        }
        if (flags.get("password")) {
            final String passwordPrefix = ".password";
            final String sep = " ";
            StringAppender.appendLowerCase(passwordPrefix, locale, new StringBuilder(sep), sep, resultBuilder);
            resultBuilder.append(password);
        }
        return resultBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_CONNECT;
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

    public void setDisableLowPower(boolean disableLowPower) {
        this.flags.put("disableLowPower", true);
        this.disableLowPower = disableLowPower;
    }

    public void setOverride(boolean override) {
        this.flags.put("override", true);
        this.override = override;
    }

    public void setPassword(String password) {
        this.flags.put("password", true);
        this.password = password;
    }
}
