/*
 * Holds the option set for a tag access operation: four on/off switches plus power, access-filter
 * and password values. parse reads these from a dot-separated argument string. The setters store
 * values and also mark each key in the flags map. toArgString writes back only the keys marked
 * there, in a fixed order. Every mark starts false, so a fresh instance produces an empty string.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Map;

public class AccessOptions {

    private boolean doSelect;
    private boolean noSelect;
    private boolean enableSummaryNotify;
    private boolean disableSummaryNotify;
    private short power;
    private long password;
    private short useAccessFilter;

    /**
     * Records which options have been set through a setter; toArgString reads it and parse leaves
     * it untouched. Keys must match the strings toArgString looks up exactly, including the
     * lower-case "useaccessfilter" and "password".
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public AccessOptions() {

        flags.put("DoSelect", Boolean.FALSE);
        flags.put("NoSelect",Boolean.FALSE);
        flags.put("EnableSummaryNotify", Boolean.FALSE);
        flags.put("DisableSummaryNotify", Boolean.FALSE);
        flags.put("Power", Boolean.FALSE);
        flags.put("useaccessfilter", Boolean.FALSE);
        flags.put("password", Boolean.FALSE);
    }

    public void parse(String arg) {

        // Only text before the first comma counts, and it is split on dots, so "x.DoSelect.Power
        // 30,y" gives the tokens "x", "DoSelect" and "Power 30".
        String[] rawParams = arg.split(",")[0].split("\\.");

        // Each switch is recomputed on every call, so a switch missing from the new argument is
        // reset to false rather than kept.
        if (ParseUtil.containsPrefix(rawParams, "DoSelect")) {
            this.doSelect = true;
        } else
            this.doSelect = false;

        if (ParseUtil.containsPrefix(rawParams, "NoSelect")) {
            this.noSelect = true;
        } else
            this.noSelect = false;

        if (ParseUtil.containsPrefix(rawParams, "EnableSummaryNotify")) {
            this.enableSummaryNotify = true;
        } else
            this.enableSummaryNotify = false;

        if (ParseUtil.containsPrefix(rawParams, "DisableSummaryNotify")) {
            this.disableSummaryNotify = true;
        } else
            this.disableSummaryNotify = false;


        // A numeric option is only overwritten when a non-blank value follows its name; otherwise
        // the previous value stays.
        String Power = ParseUtil.getSpacedValue(rawParams, "Power");
        if (!ParseUtil.isBlank(Power)) {
            this.power = (Short) ParseUtil.parseValueWithRadix(Power, "short", "");
        }
        
        String useAccessFilter = ParseUtil.getSpacedValue(rawParams, "useaccessfilter");

        if (!ParseUtil.isBlank(useAccessFilter)) {
            this.useAccessFilter = (Short) ParseUtil.parseValueWithRadix(useAccessFilter, "short", "");
        }

        String password = ParseUtil.getSpacedValue(rawParams, "password");
        if (!ParseUtil.isBlank(password)) {
            // The password is parsed with the "Hex" radix, while power and useaccessfilter use the
            // default.
            this.password = (Long) ParseUtil.parseValueWithRadix(password, "long", "Hex");
        }

    }

    public String toArgString() {
        StringBuilder output = new StringBuilder();


        // A switch needs both its mark and a true value, so setDoSelect(false) emits nothing.
        // Numeric options need only the mark, so setPower((short) 0) still emits " .Power 0".
        if(flags.get("DoSelect") && doSelect)
            output.append(" .DoSelect");

        if(flags.get("NoSelect") && noSelect)
            output.append(" .NoSelect");

        if(flags.get("EnableSummaryNotify") && enableSummaryNotify)
            output.append(" .EnableSummaryNotify");

        if(flags.get("DisableSummaryNotify") && disableSummaryNotify)
            output.append(" .DisableSummaryNotify");

        if(flags.get("Power"))
            output.append(" .Power ").append(power);

        if(flags.get("useaccessfilter"))
            output.append(" .useaccessfilter ").append(useAccessFilter);

        if(flags.get("password"))
            output.append(" .password ").append(String.format("%02X", password));

        return output.toString();
    }


    public boolean isDisableSummaryNotify() {
        return disableSummaryNotify;
    }

    public boolean isDoSelect() {
        return doSelect;
    }

    public boolean isEnableSummaryNotify() {
        return enableSummaryNotify;
    }

    public boolean isNoSelect() {
        return noSelect;
    }

    public short getPower() {
        return this.power;
    }

    public long getPassword() {
        return password;
    }

    public short getUseAccessFilter() {
        return useAccessFilter;
    }

    /**
     * Each setter marks its key before storing the value, and that mark is what lets the option
     * appear in toArgString.
     */
    public void setDisableSummaryNotify(boolean disableSummaryNotify) {
        flags.put("DisableSummaryNotify", Boolean.TRUE);
        this.disableSummaryNotify = disableSummaryNotify;
    }

    public void setDoSelect(boolean doSelect) {
        flags.put("DoSelect", Boolean.TRUE);
        this.doSelect = doSelect;
    }

    public void setEnableSummaryNotify(boolean enableSummaryNotify) {
        flags.put("EnableSummaryNotify", Boolean.TRUE);
        this.enableSummaryNotify = enableSummaryNotify;
    }

    public void setNoSelect(boolean noSelect) {
        flags.put("NoSelect", Boolean.TRUE);
        this.noSelect = noSelect;
    }

    public void setPower(short power) {
        flags.put("Power", Boolean.TRUE);
        this.power = power;
    }

    public void setPassword(long password) {
        flags.put("password", Boolean.TRUE);
        this.password = password;
    }

    public void setUseAccessFilter(short useAccessFilter) {
        flags.put("useaccessfilter", Boolean.TRUE);
        this.useAccessFilter = useAccessFilter;
    }



}
