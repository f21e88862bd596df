/*
 * Holds the conditions that stop a reader's inventory and renders them in two forms.
 * toCommandString emits text built from the stop-on, enable/disable and count options. toJson
 * builds a radioStopConditions object chosen by the trigger type and, for one type, the GPI
 * settings. Values come in through parse or the setters; each setter, and each option parse finds,
 * raises a flag in the parameters map, and only flagged options are written. The trigger type and
 * GPI settings are set only by their setters, so toJson needs setTriggerType called first, and the
 * text form never includes them.
 */
package com.zebra.rfid.ZIOTC_SDK;

import com.zebra.rfid.api3.o5_2;
import com.zebra.rfid.api3.zd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetStopTriggerCommand extends Command {
    public static final String COMMAND_NAME = "SetStopTrigger";

    private boolean stopOnHandHeldTrigger;
    private boolean ignoreHandHeldTrigger;
    /**
     * Selects which branch of toJson runs. Only setTriggerType assigns it, and toJson compares it
     * against constants of zd.
     */
    private zd triggerType;
    private boolean enableStopOnTagCount;
    private boolean disableStopOnTagCount;
    private long stopTagCount;
    private boolean enableStopOnTimeout;
    private boolean disableStopOnTimeout;
    private long stopTimeout;
    private boolean enableStopOnInventoryCount;
    private boolean disableStopOnInventoryCount;
    private long stopInventoryCount;
    private boolean enableStopOnAccessCount;
    private boolean disableStopOnAccessCount;
    /**
     * Kept as an int, unlike the other counts, and parsed with the int type.
     */
    private int stopAccessCount;
    /**
     * Read only by toJson. Each element supplies a port through c() and a signal level through
     * d().
     */
    private o5_2[] gpiSettings;
    /**
     * Keys are the option spellings used in the command text, and their case varies, for example
     * EnableStopOntagcount and enableStopOnAccessCount. Every lookup must use exactly the key the
     * constructor seeds, or unboxing the missing entry fails.
     */
    private Map<String, Boolean> parameters = new HashMap<>();

    /**
     * Seeds all sixteen keys as FALSE, so the Boolean unboxing in toCommandString and toJson
     * always finds an entry.
     */
    public SetStopTriggerCommand() {
        this.parameters.put("StopOnHandHeldTrigger", Boolean.FALSE);
        this.parameters.put("IgnoreHandHeldTrigger", Boolean.FALSE);
        this.parameters.put("TriggerType", Boolean.FALSE);
        this.parameters.put("EnableStopOntagcount", Boolean.FALSE);
        this.parameters.put("DisableStopOntagcount", Boolean.FALSE);
        this.parameters.put("StopTagCount", Boolean.FALSE);
        this.parameters.put("EnableStopOnTimeout", Boolean.FALSE);
        this.parameters.put("DisableStopOnTimeout", Boolean.FALSE);
        this.parameters.put("StopTimeout", Boolean.FALSE);
        this.parameters.put("EnableStopOnInventoryCount", Boolean.FALSE);
        this.parameters.put("DisableStoponInventoryCount", Boolean.FALSE);
        this.parameters.put("StopInventoryCount", Boolean.FALSE);
        this.parameters.put("enableStopOnAccessCount", Boolean.FALSE);
        this.parameters.put("DisableStopOnAccessCount", Boolean.FALSE);
        this.parameters.put("StopAccessCount", Boolean.FALSE);
        this.parameters.put("GPI", Boolean.FALSE);
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETSTOPTRIGGER;
    }

    /**
     * Searches only the text before the first comma, cut at each dot into option tokens. Each
     * boolean option is set true when present and false when absent, but its flag is only ever
     * raised. Numeric options change only when present with a non-blank value, so values from
     * setters or an earlier parse survive otherwise.
     */
    public void parse(String cmdLine) {
        String[] split1 = cmdLine.split(",");
        String command = split1[0];
        String[] split2 = command.split("\\.");

        if (ParseUtil.containsPrefix(split2, "StopOnHandHeldTrigger")) {
            this.parameters.put("StopOnHandHeldTrigger", Boolean.TRUE);
            this.stopOnHandHeldTrigger = true;
        } else {
            this.stopOnHandHeldTrigger = false;
        }

        if (ParseUtil.containsPrefix(split2, "IgnoreHandHeldTrigger")) {
            this.parameters.put("IgnoreHandHeldTrigger", Boolean.TRUE);
            this.ignoreHandHeldTrigger = true;
        } else {
            this.ignoreHandHeldTrigger = false;
        }

        // The trigger type value is looked up but not applied.
        ParseUtil.isBlank(ParseUtil.getSpacedValue(split2, "TriggerType"));

        // Enable and disable forms are read independently, so one line can set both.
        if (ParseUtil.containsPrefix(split2, "EnableStopOntagcount")) {
            this.parameters.put("EnableStopOntagcount", Boolean.TRUE);
            this.enableStopOnTagCount = true;
        } else {
            this.enableStopOnTagCount = false;
        }

        if (ParseUtil.containsPrefix(split2, "DisableStopOntagcount")) {
            this.parameters.put("DisableStopOntagcount", Boolean.TRUE);
            this.disableStopOnTagCount = true;
        } else {
            this.disableStopOnTagCount = false;
        }

        // Counts and the timeout are read into long fields; StopAccessCount further down is read
        // as an int instead.
        String s4 = ParseUtil.getSpacedValue(split2, "StopTagCount");
        if (!ParseUtil.isBlank(s4)) {
            this.stopTagCount = (long) ParseUtil.parseValueWithRadix(s4, "long", "");
            this.parameters.put("StopTagCount", Boolean.TRUE);
        }

        if (ParseUtil.containsPrefix(split2, "EnableStopOnTimeout")) {
            this.parameters.put("EnableStopOnTimeout", Boolean.TRUE);
            this.enableStopOnTimeout = true;
        } else {
            this.enableStopOnTimeout = false;
        }

        if (ParseUtil.containsPrefix(split2, "DisableStopOnTimeout")) {
            this.parameters.put("DisableStopOnTimeout", Boolean.TRUE);
            this.disableStopOnTimeout = true;
        } else {
            this.disableStopOnTimeout = false;
        }

        String s6 = ParseUtil.getSpacedValue(split2, "StopTimeout");
        if (!ParseUtil.isBlank(s6)) {
            this.stopTimeout = (long) ParseUtil.parseValueWithRadix(s6, "long", "");
            this.parameters.put("StopTimeout", Boolean.TRUE);
        }

        if (ParseUtil.containsPrefix(split2, "EnableStopOnInventoryCount")) {
            this.parameters.put("EnableStopOnInventoryCount", Boolean.TRUE);
            this.enableStopOnInventoryCount = true;
        } else {
            this.enableStopOnInventoryCount = false;
        }

        if (ParseUtil.containsPrefix(split2, "DisableStoponInventoryCount")) {
            this.parameters.put("DisableStoponInventoryCount", Boolean.TRUE);
            this.disableStopOnInventoryCount = true;
        } else {
            this.disableStopOnInventoryCount = false;
        }

        String s8 = ParseUtil.getSpacedValue(split2, "StopInventoryCount");
        if (!ParseUtil.isBlank(s8)) {
            this.stopInventoryCount = (long) ParseUtil.parseValueWithRadix(s8, "long", "");
            this.parameters.put("StopInventoryCount", Boolean.TRUE);
        }

        if (ParseUtil.containsPrefix(split2, "enableStopOnAccessCount")) {
            this.parameters.put("enableStopOnAccessCount", Boolean.TRUE);
            this.enableStopOnAccessCount = true;
        } else {
            this.enableStopOnAccessCount = false;
        }

        if (ParseUtil.containsPrefix(split2, "DisableStopOnAccessCount")) {
            this.parameters.put("DisableStopOnAccessCount", Boolean.TRUE);
            this.disableStopOnAccessCount = true;
        } else {
            this.disableStopOnAccessCount = false;
        }

        String s10 = ParseUtil.getSpacedValue(split2, "StopAccessCount");
        if (!ParseUtil.isBlank(s10)) {
            this.stopAccessCount = (int) ParseUtil.parseValueWithRadix(s10, "int", "");
            this.parameters.put("StopAccessCount", Boolean.TRUE);
        }
    }

    /**
     * Boolean options are written only when flagged and true; numeric options are written whenever
     * flagged, even at zero. Example: setEnableStopOnTimeout(true) then setStopTimeout(500) gives
     * "setstoptrigger .enablestopontimeout .stoptimeout 500".
     */
    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getName().toLowerCase(Locale.ENGLISH));
        if (this.parameters.get("StopOnHandHeldTrigger") && this.stopOnHandHeldTrigger) {
            sb.append(" .StopOnHandHeldTrigger".toLowerCase(Locale.ENGLISH));
        }
        if (this.parameters.get("IgnoreHandHeldTrigger") && this.ignoreHandHeldTrigger) {
            sb.append(" .IgnoreHandHeldTrigger".toLowerCase(Locale.ENGLISH));
        }
        if (this.parameters.get("EnableStopOntagcount") && this.enableStopOnTagCount) {
            sb.append(" .EnableStopOntagcount".toLowerCase(Locale.ENGLISH));
        }
        if (this.parameters.get("DisableStopOntagcount") && this.disableStopOnTagCount) {
            sb.append(" .DisableStopOntagcount".toLowerCase(Locale.ENGLISH));
        }
        if (this.parameters.get("StopTagCount")) {
            sb.append(" .StopTagCount".toLowerCase(Locale.ENGLISH) + " ").append(this.stopTagCount);
        }
        if (this.parameters.get("EnableStopOnTimeout") && this.enableStopOnTimeout) {
            sb.append(" .EnableStopOnTimeout".toLowerCase(Locale.ENGLISH));
        }
        if (this.parameters.get("DisableStopOnTimeout") && this.disableStopOnTimeout) {
            sb.append(" .DisableStopOnTimeout".toLowerCase(Locale.ENGLISH));
        }
        if (this.parameters.get("StopTimeout")) {
            sb.append(" .StopTimeout".toLowerCase(Locale.ENGLISH) + " ").append(this.stopTimeout);
        }
        if (this.parameters.get("EnableStopOnInventoryCount") && this.enableStopOnInventoryCount) {
            sb.append(" .EnableStopOnInventoryCount".toLowerCase(Locale.ENGLISH));
        }
        if (this.parameters.get("DisableStoponInventoryCount") && this.disableStopOnInventoryCount) {
            sb.append(" .DisableStoponInventoryCount".toLowerCase(Locale.ENGLISH));
        }
        if (this.parameters.get("StopInventoryCount")) {
            sb.append(" .StopInventoryCount".toLowerCase(Locale.ENGLISH) + " ").append(this.stopInventoryCount);
        }
        if (this.parameters.get("enableStopOnAccessCount") && this.enableStopOnAccessCount) {
            sb.append(" .enableStopOnAccessCount".toLowerCase(Locale.ENGLISH));
        }
        if (this.parameters.get("DisableStopOnAccessCount") && this.disableStopOnAccessCount) {
            sb.append(" .DisableStopOnAccessCount".toLowerCase(Locale.ENGLISH));
        }
        if (this.parameters.get("StopAccessCount")) {
            sb.append(" .StopAccessCount".toLowerCase(Locale.ENGLISH) + " ").append(this.stopAccessCount);
        }
        return sb.toString();
    }

    /**
     * Builds {"radioStopConditions": {...}} holding only the keys the current trigger type uses
     * whose options are flagged; the enable, disable and hand-held booleans are ignored. A type
     * matching none of the five branches yields an empty inner object. Example: with type zd.f,
     * setStopTagCount(10) and setStopTimeout(5000), the inner object holds tagCount 10 and
     * duration 5000.
     */
    @Override
    public String toJson() {
        JSONObject joRoot = new JSONObject();
        JSONObject joParameters = new JSONObject();
        JSONArray gpis = new JSONArray();
        try {
            // getTriggerType is dereferenced at each branch test, so a trigger type must be set
            // before this runs.
            if (this.getTriggerType().equals(zd.d)) {
                if (this.parameters.get("StopTimeout")) {
                    joParameters.put("duration", this.stopTimeout);
                }
            } else if (this.getTriggerType().equals(zd.g)) {
                if (this.parameters.get("StopInventoryCount")) {
                    joParameters.put("antennaCycles", this.stopInventoryCount);
                }
                if (this.parameters.get("StopTimeout")) {
                    joParameters.put("duration", this.stopTimeout);
                }
            } else if (this.getTriggerType().equals(zd.i)) {
                // Under this type tagCount comes from the int stopAccessCount; under zd.f the same
                // key comes from stopTagCount.
                if (this.parameters.get("StopAccessCount")) {
                    joParameters.put("tagCount", this.stopAccessCount);
                }
                if (this.parameters.get("StopTimeout")) {
                    joParameters.put("duration", this.stopTimeout);
                }
            } else if (this.getTriggerType().equals(zd.f)) {
                if (this.parameters.get("StopTagCount")) {
                    joParameters.put("tagCount", this.stopTagCount);
                }
                if (this.parameters.get("StopTimeout")) {
                    joParameters.put("duration", this.stopTimeout);
                }
            } else if (this.getTriggerType().equals(zd.e)) {
                // gpiSettings must be non-null whenever the GPI flag is set; setGpiSettings raises
                // the flag and stores the array together. Each element becomes an object with its
                // port and a signal of HIGH when d() is true, LOW otherwise.
                if (this.parameters.get("GPI")) {
                    for (int i = 0; i < this.gpiSettings.length; i++) {
                        JSONObject gpi = new JSONObject();
                        gpi.put("port", this.gpiSettings[i].c());
                        gpi.put("signal", this.gpiSettings[i].d() ? "HIGH" : "LOW");
                        gpis.put(gpi);
                    }
                    joParameters.put("gpis", gpis);
                }
            }
            joRoot.put("radioStopConditions", joParameters);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        return joRoot.toString();
    }

    @Override
    public void applyResponse(String line) {
    }

    @Override
    public String getName() {
        return COMMAND_NAME;
    }

    @Override
    public String getData() {
        return null;
    }

    /**
     * Every setter raises its option's flag even when given false or zero. For boolean options the
     * flag alone does not put them in the text; toCommandString also needs a true value.
     */
    public void setDisableStopOnInventoryCount(boolean disableStopOnInventoryCount) {
        this.parameters.put("DisableStoponInventoryCount", Boolean.TRUE);
        this.disableStopOnInventoryCount = disableStopOnInventoryCount;
    }

    public void setEnableStopOnInventoryCount(boolean enableStopOnInventoryCount) {
        this.parameters.put("EnableStopOnInventoryCount", Boolean.TRUE);
        this.enableStopOnInventoryCount = enableStopOnInventoryCount;
    }

    public void setEnableStopOnTimeout(boolean enableStopOnTimeout) {
        this.parameters.put("EnableStopOnTimeout", Boolean.TRUE);
        this.enableStopOnTimeout = enableStopOnTimeout;
    }

    public void setEnableStopOnTagCount(boolean enableStopOnTagCount) {
        this.parameters.put("EnableStopOntagcount", Boolean.TRUE);
        this.enableStopOnTagCount = enableStopOnTagCount;
    }

    public void setGpiSettings(o5_2[] gpiSettings) {
        this.parameters.put("GPI", Boolean.TRUE);
        this.gpiSettings = gpiSettings;
    }

    public void setIgnoreHandHeldTrigger(boolean ignoreHandHeldTrigger) {
        this.parameters.put("IgnoreHandHeldTrigger", Boolean.TRUE);
        this.ignoreHandHeldTrigger = ignoreHandHeldTrigger;
    }

    public void setStopAccessCount(int stopAccessCount) {
        this.parameters.put("StopAccessCount", Boolean.TRUE);
        this.stopAccessCount = stopAccessCount;
    }

    public void setStopInventoryCount(long stopInventoryCount) {
        this.parameters.put("StopInventoryCount", Boolean.TRUE);
        this.stopInventoryCount = stopInventoryCount;
    }

    public void setStopOnHandHeldTrigger(boolean stopOnHandHeldTrigger) {
        this.parameters.put("StopOnHandHeldTrigger", Boolean.TRUE);
        this.stopOnHandHeldTrigger = stopOnHandHeldTrigger;
    }

    public void setStopTagCount(long stopTagCount) {
        this.parameters.put("StopTagCount", Boolean.TRUE);
        this.stopTagCount = stopTagCount;
    }

    public void setStopTimeout(long stopTimeout) {
        this.parameters.put("StopTimeout", Boolean.TRUE);
        this.stopTimeout = stopTimeout;
    }

    /**
     * toJson branches on the field itself, not on the TriggerType flag raised here.
     */
    public void setTriggerType(zd triggerType) {
        this.parameters.put("TriggerType", Boolean.TRUE);
        this.triggerType = triggerType;
    }

    public void setEnableStopOnAccessCount(boolean enableStopOnAccessCount) {
        this.parameters.put("enableStopOnAccessCount", Boolean.TRUE);
        this.enableStopOnAccessCount = enableStopOnAccessCount;
    }

    /**
     * Getters return the stored fields whether or not the matching flag is raised, so an
     * unsupplied count reads as 0 and an unsupplied boolean as false.
     */
    public boolean isDisableStopOnAccessCount() {
        return disableStopOnAccessCount;
    }

    public boolean isDisableStopOnTimeout() {
        return disableStopOnTimeout;
    }

    public boolean isDisableStopOnTagCount() {
        return disableStopOnTagCount;
    }

    public boolean isDisableStopOnInventoryCount() {
        return disableStopOnInventoryCount;
    }

    public boolean isEnableStopOnInventoryCount() {
        return enableStopOnInventoryCount;
    }

    public boolean isEnableStopOnTimeout() {
        return enableStopOnTimeout;
    }

    public boolean isEnableStopOnTagCount() {
        return enableStopOnTagCount;
    }

    public boolean isIgnoreHandHeldTrigger() {
        return ignoreHandHeldTrigger;
    }

    public int getStopAccessCount() {
        return stopAccessCount;
    }

    public long getStopInventoryCount() {
        return stopInventoryCount;
    }

    public boolean isStopOnHandHeldTrigger() {
        return stopOnHandHeldTrigger;
    }

    public long getStopTagCount() {
        return stopTagCount;
    }

    public long getStopTimeout() {
        return stopTimeout;
    }

    /**
     * Returns null until setTriggerType is called.
     */
    public zd getTriggerType() {
        return triggerType;
    }

    public boolean isEnableStopOnAccessCount() {
        return enableStopOnAccessCount;
    }

    public void setDisableStopOnAccessCount(boolean disableStopOnAccessCount) {
        this.parameters.put("DisableStopOnAccessCount", Boolean.TRUE);
        this.disableStopOnAccessCount = disableStopOnAccessCount;
    }

    public void setDisableStopOnTimeout(boolean disableStopOnTimeout) {
        this.parameters.put("DisableStopOnTimeout", Boolean.TRUE);
        this.disableStopOnTimeout = disableStopOnTimeout;
    }

    public void setDisableStopOnTagCount(boolean disableStopOnTagCount) {
        this.parameters.put("DisableStopOntagcount", Boolean.TRUE);
        this.disableStopOnTagCount = disableStopOnTagCount;
    }
}
