/*
 * Builds the "getdeviceinfo" query text naming which facts to request: battery, temperature,
 * power, cradle and trigger. Each fact has a value flag and a touched mark in requestedFlags, and
 * it is emitted only when both are true. parse sets both from a dotted parameter string. The
 * setters mark a fact as touched whatever value they store.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetDeviceInfoCommand extends Command {

    public static final String NAME = "GetDeviceInfo";
    private boolean cradle;
    private boolean trigger;
    private boolean battery;
    private boolean power;
    private boolean temperature;
    /**
     * The constructor seeds all five keys with false, so unboxing the map lookups in buildCommand
     * never meets null.
     */
    private Map<String, Boolean> requestedFlags = new HashMap<String, Boolean>();

    public GetDeviceInfoCommand() {
        requestedFlags.put("battery", false);
        requestedFlags.put("temperature", false);
        requestedFlags.put("power", false);
        requestedFlags.put("cradle", false);
        requestedFlags.put("trigger", false);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public CommandType getCommand() {
        return CommandType.COMMAND_GETDEVICEINFO;
    }

    public void parse(String command) {
        String[] items = command.split(",");
        // Only text before the first comma is read, split on dots; for example,
        // "getdeviceinfo.battery.power" selects battery and power.
        String[] paramList = items[0].split("\\.");

        // A match sets the value and marks the fact as touched. A miss clears the value but keeps
        // any earlier touched mark, so the fact is emitted only if the latest parse or setter left
        // its value true.
        if (ParseUtil.containsPrefix(paramList, "battery")) {
            requestedFlags.put("battery", true);
            this.battery = true;
        } else
            this.battery = false;
        if (ParseUtil.containsPrefix(paramList, "temperature")) {
            requestedFlags.put("temperature", true);
            this.temperature = true;
        } else
            this.temperature = false;
        if (ParseUtil.containsPrefix(paramList, "power")) {
            requestedFlags.put("power", true);
            this.power = true;
        } else
            this.power = false;
        // Either the prefix "cradle" or "onCradle" selects this fact, and both produce ".cradle"
        // on output.
        if (ParseUtil.containsPrefix(paramList, "cradle") || ParseUtil.containsPrefix(paramList, "onCradle")) {
            requestedFlags.put("cradle", true);
            this.cradle = true;
        } else
            this.cradle = false;
        if (ParseUtil.containsPrefix(paramList, "trigger")) {
            requestedFlags.put("trigger", true);
            this.trigger = true;
        } else
            this.trigger = false;
    }

    public String buildCommand() {

        StringBuilder get = new StringBuilder();
        get.append(NAME.toLowerCase(Locale.ENGLISH));
        ;
        // Parameters follow in a fixed order (battery, temperature, power, cradle, trigger), each
        // after a space. For example, setBattery(true) then setPower(true) gives "getdeviceinfo
        // .battery .power".
        if ((requestedFlags.get("battery")) && battery == true) {
            get.append(" ");
            get.append(".battery".toLowerCase(Locale.ENGLISH));
            ;
        }
        if ((requestedFlags.get("temperature")) && temperature == true) {
            get.append(" ");
            get.append(".temperature".toLowerCase(Locale.ENGLISH));
            ;
        }
        if ((requestedFlags.get("power")) && power == true) {
            get.append(" ");
            get.append(".power".toLowerCase(Locale.ENGLISH));
            ;
        }
        if ((requestedFlags.get("cradle")) && cradle == true) {
            get.append(" ");
            get.append(".cradle".toLowerCase(Locale.ENGLISH));
            ;
        }
        if ((requestedFlags.get("trigger")) && trigger == true) {
            get.append(" ");
            get.append(".trigger".toLowerCase(Locale.ENGLISH));
            ;
        }
        return get.toString();
    }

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

    public boolean isCradle() {
        return cradle;
    }

    public boolean isTrigger() {
        return trigger;
    }

    public boolean isBattery() {
        return battery;
    }

    public boolean isPower() {
        return power;
    }

    public boolean isTemperature() {
        return temperature;
    }

    public void setCradle(boolean cradle) {
        // Passing false still marks the fact as touched, but the false value keeps it out of
        // buildCommand.
        requestedFlags.put("cradle", true);
        this.cradle = cradle;
    }

    public void setTrigger(boolean trigger) {
        requestedFlags.put("trigger", true);
        this.trigger = trigger;
    }

    public void setBattery(boolean battery) {
        requestedFlags.put("battery", true);
        this.battery = battery;
    }

    public void setPower(boolean power) {
        requestedFlags.put("power", true);
        this.power = power;
    }

    public void setTemperature(boolean temperature) {
        requestedFlags.put("temperature", true);
        this.temperature = temperature;
    }
}
