/*
 * Builds the "wpaconfig" text command from up to four optional parts: a command verb, an SSID, a
 * password and a security config. Each part has a flag that its setter or parseParams turns on,
 * and toCommandString writes the flagged parts in the order command, ssid, password, config.
 * setCommand turns a WifiCommand into its verb through commandNames, while parseParams stores the
 * command text exactly as given.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WpaConfigCommand extends Command {
    public static final String WPA_CONFIG_NAME = "wpaconfig";
    private String command;
    public SecurityConfig config = null;
    /**
     * Keys carry a trailing space ("Command ", "ssid ", "password ", "config "), and every lookup
     * must use that exact spelling, since a missing key makes get return null and booleanValue
     * throw.
     */
    private Map<String, Boolean> flags = null;
    /**
     * Pairs each WifiCommand listed in the constructor with the verb written to the command text;
     * for example, WIFI_SCAN becomes "scan".
     */
    public EnumMap<WifiCommand, String> commandNames;
    private String password;
    /**
     * Pairs the two auth types listed in the constructor with their labels.
     */
    private EnumMap<WifiAuthType, String> securityNames;
    private String ssid;

    public WpaConfigCommand() {
        HashMap hashMap = new HashMap();
        this.flags = hashMap;
        Boolean valueOf = Boolean.valueOf(false);
        hashMap.put("Command ", valueOf);
        this.flags.put("ssid ", valueOf);
        this.flags.put("password ", valueOf);
        this.flags.put("config ", valueOf);
        EnumMap<WifiCommand, String> enumMap = new EnumMap<>(WifiCommand.class);
        this.commandNames = enumMap;
        enumMap.put(WifiCommand.WIFI_SETCONFIG, "set");
        this.commandNames.put(WifiCommand.WIFI_GETSTATUS, "status");
        this.commandNames.put(WifiCommand.WIFI_ENABLE, "enable");
        this.commandNames.put(WifiCommand.WIFI_DISABLE, "disable");
        this.commandNames.put(WifiCommand.WIFI_ADDBSS, "add");
        this.commandNames.put(WifiCommand.WIFI_DELETEBSS, "delete");
        this.commandNames.put(WifiCommand.WIFI_lISTBSS, "list");
        this.commandNames.put(WifiCommand.WIFI_SAVEBSS, "save");
        this.commandNames.put(WifiCommand.WIFI_SCAN, "scan");
        this.commandNames.put(WifiCommand.WIFI_CONNECT, "connect");
        this.commandNames.put(WifiCommand.WIFI_DISCONNECT, "disconnect");
        EnumMap<WifiAuthType, String> enumMap2 = new EnumMap<>(WifiAuthType.class);
        this.securityNames = enumMap2;
        enumMap2.put(WifiAuthType.WPAPSK, "WPA-PSK");
        this.securityNames.put(WifiAuthType.IEEE8021X, "IEE8021X");
    }

    @Override
    public String getName() {
        return WPA_CONFIG_NAME;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_WPACONFIG;
    }

    public void parseParams(String parameters) {
        // Only the text before the first comma is split into dot-separated tokens; the config part
        // has no parsed form and is set only through setConfig.
        String[] temp = parameters.split(",")[0].split("\\.");
        String command2 = ParseUtil.getSpacedValue(temp, "Command");

        // Blank values leave the field and its flag as they were.
        if (!ParseUtil.isBlank(command2)) {
            this.command = command2;
            this.flags.put("Command ", true);
        }

        String ssid2 = ParseUtil.getSpacedValue(temp, "ssid");

        if (!ParseUtil.isBlank(ssid2)) {
            this.ssid = ssid2;
            this.flags.put("ssid ", true);
        }

        String password2 = ParseUtil.getSpacedValue(temp, "password");

        if (!ParseUtil.isBlank(password2)) {
            this.password = password2;
            this.flags.put("password ", true);
        }
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public String getUri() {
        return null;
    }

    public String toCommandString() {
        StringBuilder builder = new StringBuilder();
        builder.append(WPA_CONFIG_NAME.toLowerCase(Locale.ENGLISH));

        if (this.flags.get("Command ").booleanValue()) {
            // The command verb goes under an "option" tag rather than a "command" tag.
            LowerCaseAppendUtil.appendLowerCase(".option ", Locale.ENGLISH, new StringBuilder(" "), builder);
            builder.append(this.command);
        }

        if (this.flags.get("ssid ").booleanValue()) {
            LowerCaseAppendUtil.appendLowerCase(".ssid ", Locale.ENGLISH, new StringBuilder(" "), builder);
            builder.append(this.ssid);
        }

        if (this.flags.get("password ").booleanValue()) {
            StateTextUtil.appendLowerCase(".password ", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
            builder.append(this.password);
        }

        // Both the flag and a non-null config are needed. Assigning the public config field
        // directly sets no flag, so its format() output is then left out.
        if (this.flags.get("config ").booleanValue()) {
            SecurityConfig securityConfig = this.config;

            if (securityConfig != null) {
                builder.append(securityConfig.format());
            }
        }

        return builder.toString();
    }

    @Override
    public void applyParams(String str) {
    }

    public SecurityConfig getConfig2() {
        return this.config;
    }

    public String getPassword() {
        return this.password;
    }

    public String getSsid() {
        return this.ssid;
    }

    public String getCommand() {
        return this.command;
    }

    public void setConfig(SecurityConfig config2) {
        this.flags.put("config ", true);
        this.config = config2;
    }

    public void setPassword(String password2) {
        this.flags.put("password ", true);
        this.password = password2;
    }

    public void setSsid(String ssid2) {
        this.flags.put("ssid ", true);
        this.ssid = ssid2;
    }

    /**
     * Sets the flag first, then looks up the verb. A WifiCommand missing from commandNames makes
     * get return null, so the stored command becomes null; setCommand(WIFI_CONNECT) stores
     * "connect".
     */
    public void setCommand(WifiCommand command2) {
        this.flags.put("Command ", true);

        if (this.commandNames.size() > 0) {
            EnumMap<WifiCommand, String> enumMap = this.commandNames;

            if (enumMap != null) {
                this.command = enumMap.get(command2);
            }
        }
    }
}
