/*
 * Builds and parses the exec access sequence command text. Callers fill it through the setters or
 * through parseParams, and toCommandString then writes the lowercase command name, the
 * TagReportFilter text, the DoSelect and NoSelect flags and the criteria index. Each option has an
 * entry in setFlags that its setter switches on. Only options marked there reach the output, so an
 * option never touched adds nothing rather than its default value.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*!
  The ExecAccessSequenceCommand class represents the exec access sequence command
 */
public class ExecAccessSequenceCommand extends Command {

    public static final String COMMAND_NAME = "ExecAccessSequence";
    private short criteriaIndex;
    private boolean doSelect;
    private boolean noSelect;

    /**
     * Keys are "DoSelect", "NoSelect" and "CriteriaIndex". The constructor seeds all three with
     * false so the unboxed lookups in toCommandString never meet a missing entry, which would
     * throw.
     */
    private Map<String, Boolean> setFlags = new HashMap<>();

    public ExecAccessSequenceCommand() {
        setFlags.put("DoSelect", false);
        setFlags.put("NoSelect", false);
        setFlags.put("CriteriaIndex", false);
    }

    //! Select options
    public TagReportFilter selectOptions;

    /// get the criteria index
    public short getCriteriaIndex() {
        return criteriaIndex;
    }

    /// get the DoSelect flag
    public boolean isDoSelect() {
        return doSelect;
    }

    // get the NoSelect flag
    public boolean isNoSelect() {
        return noSelect;
    }

    /// set the criteria index
    public void setCriteriaIndex(short idx) {
        setFlags.put("CriteriaIndex", true);
        criteriaIndex = idx;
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

    @Override
    public void parseParams(String paramString) {
        // Only the text before the first comma is searched, split on dots:
        // "x.DoSelect.CriteriaIndex 3,y" gives the parts "x", "DoSelect" and "CriteriaIndex 3".
        String[] parts = paramString.split(",")[0].split("\\.");

        // The filter object is replaced on every call and is handed the whole string, commas
        // included, not just the dotted parts.
        this.selectOptions = new TagReportFilter();
        this.selectOptions.parse(paramString);

        if (ParseUtil.hasPrefix(parts, "DoSelect")) {
            setFlags.put("DoSelect", true);
            this.setDoSelect(true);
        } else {
            // Only the value is cleared here, not its flag. A DoSelect set earlier stays marked
            // but is no longer emitted, since output needs both the flag and a true value.
            this.doSelect = false;
        }

        // check if NoSelect param is present
        if (ParseUtil.hasPrefix(parts, "NoSelect")) {
            setFlags.put("NoSelect", true);
            this.setNoSelect(true);
        } else {
            this.noSelect = false;
        }

        // A criteria index is stored only when a non-blank value is found; otherwise an earlier
        // value and its flag stay as they were.
        String prefix = ParseUtil.findValueAfterSpace(parts, "CriteriaIndex");
        if (!ParseUtil.isBlank(prefix)) {
            this.setCriteriaIndex((short) ParseUtil.parseValue(prefix, "short", ""));
        }

    }

    @Override
    public String toCommandString() {
        // form string: <command> <tagReportSelect> <DoSelect> <NoSelect> <param>=<value>

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        if (this.selectOptions != null) {
            stringBuilder.append(this.selectOptions.build());
        }

        // append flags
        if (setFlags.get("DoSelect") && doSelect) {
            LowerCaseAppender.appendLowerCase(".DoSelect", Locale.ENGLISH, new StringBuilder(" "), stringBuilder);
        }
        if (setFlags.get("NoSelect") && noSelect) {
            LowerCaseAppender.appendLowerCase(".NoSelect", Locale.ENGLISH, new StringBuilder(" "), stringBuilder);
        }

        // append params
        if (this.setFlags.get("CriteriaIndex")) {
            StringAppender.appendLowerCase(".CriteriaIndex", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(criteriaIndex);
        }

        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.NON_CONFIG;
    }
}
