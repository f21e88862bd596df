/*
 * Holds the untraceable command's options and renders them in text form. parseParams fills three
 * option objects from the whole reply, and reads a password and a criteria index from the
 * dot-separated options before the first comma; setters can also set those two values directly.
 * toCommandString writes the lowercase name, then the text of each option object that exists, then
 * the password and criteria index only when they are flagged.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UntraceableCommand extends Command {
    public static final String UNTRACEABLE_NAME = "untraceable";

    private long password;
    private short criteriaIndex;
    public TagMetaDataFlags accessPassword;
    public InventoryOptions killPassword;
    public DisplayOptions locks;

    /**
     * Both keys are seeded false in the constructor and turn true when a value is parsed or set,
     * so an explicitly set zero is still emitted.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public UntraceableCommand() {
        flags.put("Password", false);
        flags.put("CriteriaIndex", false);
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_UNTRACEABLE;
    }

    public void parseParams(String str) {
        String msg = str.split(",")[0];
        String[] params = msg.split("\\.");
        // Each option object is created fresh and parses the full reply itself, replacing whatever
        // an earlier parse left.
        accessPassword = new TagMetaDataFlags();
        accessPassword.applyResponse(str);
        killPassword = new InventoryOptions();
        killPassword.parse(str);
        locks = new DisplayOptions();
        locks.parse(str);
        String passwordVal = ParseUtil.getSpacedValue(params, "Password");
        if (!ParseUtil.isBlank(passwordVal)) {
            // Read with the "Hex" radix option, matching the hex form that toCommandString writes
            // back.
            password = (long) ParseUtil.parseValueWithRadix(passwordVal, "long", "Hex");
            flags.put("Password", true);
        }
        String criteriaIndexVal = ParseUtil.getSpacedValue(params, "CriteriaIndex");
        if (!ParseUtil.isBlank(criteriaIndexVal)) {
            criteriaIndex = (short) ParseUtil.parseValueWithRadix(criteriaIndexVal, "short", "");
            flags.put("CriteriaIndex", true);
        }
    }

    public String toCommandString() {
        Locale locale = Locale.ENGLISH;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(UNTRACEABLE_NAME.toLowerCase(locale));
        // The option objects stay null until parseParams runs, so a command built only with
        // setters emits just the name and the flagged values.
        if (accessPassword != null) {
            stringBuilder.append(accessPassword.getData());
        }
        if (killPassword != null) {
            stringBuilder.append(killPassword.toArgString());
        }
        if (locks != null) {
            stringBuilder.append(locks.format());
        }
        if (flags.get("Password") == true) {
            StateTextUtil.appendLowerCase(".Password", locale, new StringBuilder().append(" "), " ", stringBuilder);
            // %02X writes uppercase hex padded to at least two digits: 10 gives "0A", and 0x1F2
            // gives "1F2".
            stringBuilder.append(String.format("%02X", password));
        }
        if (flags.get("CriteriaIndex") == true) {
            StateTextUtil.appendLowerCase(".CriteriaIndex", locale, new StringBuilder().append(" "), " ", stringBuilder);
            stringBuilder.append(criteriaIndex);
        }
        return stringBuilder.toString();
    }

    public short getCriteriaIndex() {
        return criteriaIndex;
    }

    public long getPassword() {
        return password;
    }

    public void setCriteriaIndex(short criteriaIndex) {
        flags.put("CriteriaIndex", true);
        this.criteriaIndex = criteriaIndex;
    }

    public void setPassword(long password) {
        flags.put("Password", true);
        this.password = password;
    }

    @Override
    public void parse(String str) {
    }

    @Override
    public String toMessage() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getName() {
        return UNTRACEABLE_NAME;
    }
}
