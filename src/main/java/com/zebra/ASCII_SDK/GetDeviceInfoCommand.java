/*
 * Builds the getdeviceinfo request, which can name any of seven device sections. Each section has
 * two markers: a map entry saying the section was set, by a setter or by parseParams, and a
 * boolean holding the chosen value. toCommandString appends a section only when both are true.
 * Section order in the output is fixed by toCommandString, not by call order, and the text has no
 * newline, which AsciiProcessor.toCommandString adds.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetDeviceInfoCommand extends Command {

    public final static String COMMAND_NAME = "GetDeviceInfo";

    private boolean batteryRequested;
    private boolean cradleRequested;
    private boolean iotStatusRequested;
    private boolean powerRequested;
    private boolean temperatureRequested;
    private boolean triggerRequested;
    private boolean connectedInterfaceRequested;

    /**
     * Keys for all seven sections are put in the constructor. toCommandString unboxes each get
     * result, so a new section needs its key there, or get returns null and unboxing throws
     * NullPointerException.
     */
    private Map<String, Boolean> requestedFields = new HashMap<>();

    public GetDeviceInfoCommand() {
        requestedFields.put("battery", false);
        requestedFields.put("temperature", false);
        requestedFields.put("power", false);
        requestedFields.put("cradle", false);
        requestedFields.put("trigger", false);
        requestedFields.put("iotStatus", false);
        requestedFields.put("connectedInterface", false);
    }

    /**
     * Reads section names from the text before the first comma, split at dots. For example,
     * "getdeviceinfo .battery .power,Status:OK" gives the pieces "getdeviceinfo ", "battery " and
     * "power", and each section is matched against them with ParseUtil.hasPrefix.
     */
    @Override
    public void parseParams(String b) {
        String[] d = b.split(",");
        String[] c = d[0].split("\\.");
        boolean isPrefixBattery = ParseUtil.hasPrefix(c, "battery");
        if (isPrefixBattery) {
            requestedFields.put("battery", true);
            batteryRequested = true;
        } else {
            // A section that is not found clears its boolean but keeps any earlier map entry,
            // which is enough to keep it out of the output.
            batteryRequested = false;
        }
        boolean isPrefixStatus = ParseUtil.hasPrefix(c, "temperature");
        if (isPrefixStatus) {
            requestedFields.put("temperature", true);
            temperatureRequested = true;
        } else {
            temperatureRequested = false;
        }
        boolean isPrefixGPIO = ParseUtil.hasPrefix(c, "power");
        if (isPrefixGPIO) {
            requestedFields.put("power", true);
            powerRequested = true;
        } else {
            powerRequested = false;
        }
        // The cradle section matches a piece starting with either "cradle" or "onCradle".
        boolean isPrefixSystemInfo = ParseUtil.hasPrefix(c, "cradle") || ParseUtil.hasPrefix(c, "onCradle");
        if (isPrefixSystemInfo) {
            requestedFields.put("cradle", true);
            cradleRequested = true;
        } else {
            cradleRequested = false;
        }
        boolean isPrefixTrigger = ParseUtil.hasPrefix(c, "trigger");
        if (isPrefixTrigger) {
            requestedFields.put("trigger", true);
            triggerRequested = true;
        } else {
            triggerRequested = false;
        }
        boolean isPrefixConnectedInterface = ParseUtil.hasPrefix(c, "connectedInterface");
        if (isPrefixConnectedInterface) {
            requestedFields.put("connectedInterface", true);
            connectedInterfaceRequested = true;
        } else {
            connectedInterfaceRequested = false;
        }
    }

    /**
     * Method that returns the command in string format.
     * @return : command in string format.
     */
    @Override
    public String toCommandString() {
        // A fresh single-space builder is handed to LowerCaseAppender for each section.
        StringBuilder spaceStringBuilder;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        // For example, after setBatteryRequested(true) and setTriggerRequested(true), only the
        // battery and trigger blocks run. After setBatteryRequested(false), the map entry is true
        // but the flag is false, so nothing is added.
        if (requestedFields.get("battery") && batteryRequested) {
            String c = ".battery";
            spaceStringBuilder = new StringBuilder(" ");
            LowerCaseAppender.appendLowerCase(c, Locale.ENGLISH, spaceStringBuilder, stringBuilder);
        }
        if (requestedFields.get("temperature") && temperatureRequested) {
            String c = ".temperature";
            spaceStringBuilder = new StringBuilder(" ");
            LowerCaseAppender.appendLowerCase(c, Locale.ENGLISH, spaceStringBuilder, stringBuilder);
        }
        if (requestedFields.get("power") && powerRequested) {
            String c = ".power";
            spaceStringBuilder = new StringBuilder(" ");
            LowerCaseAppender.appendLowerCase(c, Locale.ENGLISH, spaceStringBuilder, stringBuilder);
        }
        if (requestedFields.get("cradle") && cradleRequested) {
            String c = ".cradle";
            spaceStringBuilder = new StringBuilder(" ");
            LowerCaseAppender.appendLowerCase(c, Locale.ENGLISH, spaceStringBuilder, stringBuilder);
        }
        if (requestedFields.get("trigger") && triggerRequested) {
            String c = ".trigger";
            spaceStringBuilder = new StringBuilder(" ");
            LowerCaseAppender.appendLowerCase(c, Locale.ENGLISH, spaceStringBuilder, stringBuilder);
        }
        // These two sections are appended as literal text in mixed case, unlike the sections
        // above, which go through LowerCaseAppender.
        if (requestedFields.get("iotStatus") && iotStatusRequested) {
            stringBuilder.append(" .iotStatus");
        }
        if (requestedFields.get("connectedInterface") && connectedInterfaceRequested) {
            stringBuilder.append(" .connectedInterface");
        }
        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_GETDEVICEINFO;
    }
    public boolean isConnectedInterfaceRequested() {
        return connectedInterfaceRequested;
    }

    public boolean isCradleRequested() {
        return cradleRequested;
    }

    public boolean isTriggerRequested() {
        return triggerRequested;
    }

    public boolean isBatteryRequested() {
        return batteryRequested;
    }

    public boolean isPowerRequested() {
        return powerRequested;
    }

    public boolean isTemperatureRequested() {
        return temperatureRequested;
    }

    public boolean isIotStatusRequested() {
        return iotStatusRequested;
    }

    /**
     * Each setter marks its section as set whatever value it receives, so the boolean alone then
     * decides whether the section is sent.
     */
    public void setConnectedInterfaceRequested(boolean connectedInterfaceRequested) {
        requestedFields.put("connectedInterface", true);
        this.connectedInterfaceRequested = connectedInterfaceRequested;
    }

    public void setCradleRequested(boolean cradleRequested) {
        requestedFields.put("cradle", true);
        this.cradleRequested = cradleRequested;
    }

    /**
     * parseParams does not read iotStatus, so it changes only through this setter.
     */
    public void setIotStatusRequested(boolean iotStatusRequested) {
        requestedFields.put("iotStatus", true);
        this.iotStatusRequested = iotStatusRequested;
    }

    public void setTriggerRequested(boolean triggerRequested) {
        requestedFields.put("trigger", true);
        this.triggerRequested = triggerRequested;
    }

    public void setBatteryRequested(boolean batteryRequested) {
        requestedFields.put("battery", true);
        this.batteryRequested = batteryRequested;
    }

    public void setPowerRequested(boolean powerRequested) {
        requestedFields.put("power", true);
        this.powerRequested = powerRequested;
    }

    public void setTemperatureRequested(boolean temperatureRequested) {
        requestedFields.put("temperature", true);
        this.temperatureRequested = temperatureRequested;
    }
}
