/*
 * Models the ExecAccessSequence command: parse reads it from text, the setters fill it in code,
 * and toCommandString writes it back. A string-to-Boolean map records which of DoSelect, NoSelect
 * and CriteriaIndex were supplied, so only those are written; tag metadata options come from a
 * TagMetaDataFlags object and follow the name directly. No cloud payload or endpoint exists for
 * it.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ExecAccessSequenceCommand extends Command {
    public static final String NAME = "ExecAccessSequence";

    @Override
    public String getName() { return NAME; }

    public TagMetaDataFlags accessParams;
    private boolean doSelect;
    private boolean noSelect;
    private short criteriaIndex;

    /**
     * All three keys are put in the constructor, so every flags.get below returns a Boolean and
     * never null.
     */
    private Map<String, Boolean> flags;

    public ExecAccessSequenceCommand() {
        flags = new HashMap<>();
        flags.put("DoSelect", false);
        flags.put("NoSelect", false);
        flags.put("CriteriaIndex", false);
    }

    //
    // Parameter checks
    //

    @Override
    public String getCloudPayload() {
        return null;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }

    @Override
    public String getCloudEndpoint() {
        return null;
    }

    //
    // Parsing
    //

    @Override
    public void applyCloudResponse(String data) {
        // nothing to apply
    }

    public void parse(String data) {
        String tmp;
        String[] params = data.split(",");

        String[] mainCmdParams = params[0].split("\\.");

        // A new TagMetaDataFlags is built on every parse and fed the whole data string, not only
        // the first field, replacing any earlier access options.
        accessParams = new TagMetaDataFlags();
        accessParams.applyResponse(data);

        // Parse the DoSelect value if available
        if (ParseUtil.containsPrefix(mainCmdParams, "DoSelect")) {
            flags.put("DoSelect", true);
            doSelect = true;
        } else {
            doSelect = false;
        }

        // Parse the NoSelect value if available
        if (ParseUtil.containsPrefix(mainCmdParams, "NoSelect")) {
            flags.put("NoSelect", true);
            noSelect = true;
        } else {
            noSelect = false;
        }

        // Parse the CriteriaIndex value if available
        tmp = ParseUtil.getSpacedValue(mainCmdParams, "CriteriaIndex");
        if (!ParseUtil.isBlank(tmp)) {
            criteriaIndex = (short) ParseUtil.parseValueWithRadix(tmp, "short", "");
            flags.put("CriteriaIndex", true);
        }
    }

    //
    // Command creation
    //

    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getName().toLowerCase(Locale.ENGLISH));
        if (accessParams != null) {
            sb.append(accessParams.getData());
        }
        // Example: setDoSelect(false) marks the flag, but the value is false, so no DoSelect token
        // is written.
        if (flags.get("DoSelect") && doSelect) {
            LowerCaseAppendUtil.appendLowerCase(".DoSelect", Locale.ENGLISH, new StringBuilder(" "), sb);
        }
        if (flags.get("NoSelect") && noSelect) {
            LowerCaseAppendUtil.appendLowerCase(".NoSelect", Locale.ENGLISH, new StringBuilder(" "), sb);
        }
        if (flags.get("CriteriaIndex")) {
            StateTextUtil.appendLowerCase(".CriteriaIndex", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            // Written as a decimal number, e.g. criteria index 3 appends "3".
            sb.append(criteriaIndex);
        }

        return sb.toString();
    }

    //
    // Accessors
    //

    public short getCriteriaIndex() {
        return criteriaIndex;
    }

    public boolean isDoSelect() {
        return doSelect;
    }

    public boolean isNoSelect() {
        return noSelect;
    }

    public void setCriteriaIndex(short criteriaIndex) {
        flags.put("CriteriaIndex", true);
        this.criteriaIndex = criteriaIndex;
    }

    public void setDoSelect(boolean doSelect) {
        flags.put("DoSelect", true);
        this.doSelect = doSelect;
    }

    public void setNoSelect(boolean noSelect) {
        flags.put("NoSelect", true);
        this.noSelect = noSelect;
    }
}
