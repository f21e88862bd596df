/*
 * Holds the options for an inventory run: four on/off switches and a power value. parse reads them
 * from a dot-separated argument string and marks each one it finds in the flags map, and the
 * setters mark their keys the same way. toArgString then writes out only marked options, in lower
 * case and in a fixed order. No code clears a mark, so an option marked once by parse or a setter
 * stays eligible for output.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class InventoryOptions {

    private boolean doSelect;
    private boolean noSelect;
    private boolean enableSummaryNotify;
    private boolean disableSummaryNotify;
    private short power;

    /**
     * Records which options were seen by parse or set through a setter; keys must match the
     * strings toArgString looks up.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public InventoryOptions() {

        flags.put("DoSelect", Boolean.FALSE);
        flags.put("NoSelect", Boolean.FALSE);
        flags.put("EnableSummaryNotify", Boolean.FALSE);
        flags.put("DisableSummaryNotify", Boolean.FALSE);
        flags.put("Power", Boolean.FALSE);
    }

    public void parse(String arg) {

        // Only text before the first comma is read, split on dots, so "inventory.DoSelect.Power
        // 270,x" yields "inventory", "DoSelect" and "Power 270".
        String[] rawParams = arg.split(",")[0].split("\\.");

        // A switch absent from the argument becomes false but keeps any earlier mark, so it stops
        // being emitted because of its value, not its mark.
        if (ParseUtil.containsPrefix(rawParams, "DoSelect")) {
            flags.put("DoSelect", Boolean.TRUE);
            doSelect = true;
        } else
            doSelect = false;

        if (ParseUtil.containsPrefix(rawParams, "NoSelect")) {
            flags.put("NoSelect", Boolean.TRUE);
            noSelect = true;
        } else
            noSelect = false;

        if (ParseUtil.containsPrefix(rawParams, "EnableSummaryNotify")) {
            flags.put("EnableSummaryNotify", Boolean.TRUE);
            enableSummaryNotify = true;
        } else
            enableSummaryNotify = false;

        if (ParseUtil.containsPrefix(rawParams, "DisableSummaryNotify")) {
            flags.put("DisableSummaryNotify", Boolean.TRUE);
            disableSummaryNotify = true;
        } else
            disableSummaryNotify = false;



        // Power is only replaced and marked when a non-blank value follows "Power"; without one,
        // the earlier value and mark remain.
        String Power = ParseUtil.getSpacedValue(rawParams, "Power");
        if (!ParseUtil.isBlank(Power)) {
            this.power = (Short) ParseUtil.parseValueWithRadix(Power, "short", "");
            flags.put("Power", Boolean.TRUE);
        }
    }

    public String toArgString() {
        StringBuilder output = new StringBuilder();


        // Names are lower-cased with Locale.ENGLISH, so a marked, true DoSelect emits "
        // .doselect", whereas AccessOptions keeps the mixed case.
        if (flags.get("DoSelect") && doSelect) {
            output.append(" ").append(".DoSelect".toLowerCase(Locale.ENGLISH));
        }

        if (flags.get("NoSelect") && noSelect) {
            output.append(" ").append(".NoSelect".toLowerCase(Locale.ENGLISH));
        }

        if (flags.get("EnableSummaryNotify") && enableSummaryNotify) {
            output.append(" ").append(".EnableSummaryNotify".toLowerCase(Locale.ENGLISH));
        }

        if (flags.get("DisableSummaryNotify") && disableSummaryNotify) {
            output.append(" ").append(".DisableSummaryNotify".toLowerCase(Locale.ENGLISH));
        }

        // Power is emitted whenever it is marked, even when zero; the int cast prints it as a
        // plain decimal, so 270 gives " .power 270".
        if (flags.get("Power")) {
            output.append(" ").append(".Power".toLowerCase(Locale.ENGLISH)).append(" ");

            output.append((int) power);
        }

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


    /**
     * Setters mark their key unconditionally, so setDisableSummaryNotify(false) marks it but emits
     * nothing until the value is true.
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


}
