package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the setuniquereport request. Enable and disable are tracked separately, so both keywords
 * can be sent together, with enable first.
 */
public class UniqueReportCommand extends Command {

    public static final String NAME = "setuniquereport";
    private Map<String, Boolean> requestedFlags = new HashMap<String, Boolean>();
    private boolean enable;
    private boolean disable;

    public UniqueReportCommand() {
        requestedFlags.put("enable", false);
        requestedFlags.put("disable", false);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public CommandType getCommand() {
        return CommandType.COMMAND_SETUNIQUEREPORT;
    }

    /**
     * Only the first comma-separated item is read, split on dots. Each value is reset on every
     * parse, while requested marks persist.
     */
    public void parse(String command) {
        String[] items = command.split(",");
        String[] paramList = items[0].split("\\.");

        if (ParseUtil.containsPrefix(paramList, "enable")) {
            requestedFlags.put("enable", true);
            this.enable = true;
        } else
            this.enable = false;
        if (ParseUtil.containsPrefix(paramList, "disable")) {
            requestedFlags.put("disable", true);
            this.disable = true;
        } else
            this.disable = false;
    }

    public String buildCommand() {

        StringBuilder get = new StringBuilder();
        get.append(NAME.toLowerCase(Locale.ENGLISH));
        ;
        if ((requestedFlags.get("enable")) && enable == true) {
            get.append(" ");
            get.append(".enable".toLowerCase(Locale.ENGLISH));
            ;
        }
        if ((requestedFlags.get("disable")) && disable == true) {
            get.append(" ");
            get.append(".disable".toLowerCase(Locale.ENGLISH));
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

    public boolean isDisable() {
        return disable;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Setters mark the keyword as requested even for false. The value still decides whether it is
     * sent.
     */
    public void setDisable(boolean disable) {
        requestedFlags.put("disable", true);
        this.disable = disable;
    }

    public void setEnable(boolean enable) {
        requestedFlags.put("enable", true);
        this.enable = enable;
    }
}
