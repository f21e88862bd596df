/*
 * Builds and parses the antenna configuration command, which holds power, link profile index, Tari
 * and the DoSelect and NoSelect flags. It carries no filter or context option objects, only these
 * five values. Setters mark each value in setFlags, and toCommandString writes only marked values.
 * The order is always power, link profile index, Tari, DoSelect, NoSelect, whatever order they
 * were parsed or set in.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*!
  Class that represents a set antenna configuration cmd.
 */
public class SetAntennaConfigurationCommand extends Command {

    public static final String COMMAND_NAME = "SetAntennaConfiguration";
    private short linkProfileIndex;
    private boolean doSelect;
    private boolean noSelect;
    private int tari;
    private short power;

    /**
     * All five keys are seeded with false so each Boolean lookup in toCommandString finds an
     * entry; a missing key would unbox null and throw.
     */
    private Map<String, Boolean> setFlags = new HashMap<>();

    public SetAntennaConfigurationCommand() {
        setFlags.put("Power", false);
        setFlags.put("LinkProfileIndex", false);
        setFlags.put("Tari", false);
        setFlags.put("DoSelect", false);
        setFlags.put("NoSelect", false);
    }

    /// get the link profile index
    public short getLinkProfileIndex() {
        return linkProfileIndex;
    }

    /// get the DoSelect flag
    public boolean isDoSelect() {
        return doSelect;
    }

    // get the NoSelect flag
    public boolean isNoSelect() {
        return noSelect;
    }

    // get the Tari
    public int getTari() {
        return tari;
    }

    // get the Power
    public short getPower() {
        return power;
    }

    /// set the link profile index
    public void setLinkProfileIndex(short idx) {
        setFlags.put("LinkProfileIndex", true);
        linkProfileIndex = idx;
    }

    /// set the DoSelect flag
    public void setDoSelect(boolean flag) {
        setFlags.put("DoSelect", true);
        doSelect = flag;
    }

    // set the NoSelect flag
    public void setNoSelect(boolean flag) {
        setFlags.put("NoSelect", true);
        noSelect = flag;
    }

    // set the Tari
    public void setTari(int val) {
        setFlags.put("Tari", true);
        tari = val;
    }

    // set the Power
    public void setPower(short val) {
        setFlags.put("Power", true);
        power = val;
    }
    @Override
    public void parseParams(String paramString) {
        // Keys are looked up only in the text before the first comma, split on dots: "x.Power
        // 1.Tari 2,y" yields "x", "Power 1" and "Tari 2".
        String[] parts = paramString.split(",")[0].split("\\.");

        // A value is applied only when a non-blank one is found, so parsing text without "Power"
        // keeps whatever power was set before.
        String prefix = ParseUtil.findValueAfterSpace(parts, "Power");
        if (!ParseUtil.isBlank(prefix)) {
            this.setPower((short) ParseUtil.parseValue(prefix, "short", ""));
        }

        prefix = ParseUtil.findValueAfterSpace(parts, "LinkProfileIndex");
        if (!ParseUtil.isBlank(prefix)) {
            this.setLinkProfileIndex((short) ParseUtil.parseValue(prefix, "short", ""));
        }

        prefix = ParseUtil.findValueAfterSpace(parts, "Tari");
        if (!ParseUtil.isBlank(prefix)) {
            this.setTari((int) ParseUtil.parseValue(prefix, "int", ""));
        }

        if (ParseUtil.hasPrefix(parts, "DoSelect")) {
            this.setDoSelect(true);
        } else {
            // Only the value is cleared, so an earlier set flag stays on. The output still omits
            // DoSelect, because it needs both the flag and a true value.
            this.doSelect = false;
        }

        if (ParseUtil.hasPrefix(parts, "NoSelect")) {
            this.setNoSelect(true);
        } else {
            this.noSelect = false;
        }
    }

    @Override
    public String toCommandString() {
        // form string: <command> <param>=<value> <DoSelect> <NoSelect>

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        // append params
        if (this.setFlags.get("Power")) {
            StringAppender.appendLowerCase(".Power", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(power);
        }

        // append params
        if (this.setFlags.get("LinkProfileIndex")) {
            StringAppender.appendLowerCase(".LinkProfileIndex", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(linkProfileIndex);
        }

        // append params
        if (this.setFlags.get("Tari")) {
            StringAppender.appendLowerCase(".Tari", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(tari);
        }

        // append flags
        if (setFlags.get("DoSelect") && doSelect) {
            // Flags that are false are never written and there is no explicit off form, so
            // setDoSelect(false) gives the same text as never calling it.
            LowerCaseAppender.appendLowerCase(".DoSelect", Locale.ENGLISH, new StringBuilder(" "), stringBuilder);
        }
        if (setFlags.get("NoSelect") && noSelect) {
            LowerCaseAppender.appendLowerCase(".NoSelect", Locale.ENGLISH, new StringBuilder(" "), stringBuilder);
        }

        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETANTENNACONFIGURATION;
    }
}
