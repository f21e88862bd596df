/*
 * Builds and parses the untraceable command. parseParams hands the full parameter string to a
 * TagReportFilter, a SelectNotifyConfig and a DisplayOptions, then reads the password and criteria
 * index from the dotted text before the first comma. toCommandString writes the lowercase name,
 * then each non-null option object in that order. The password in uppercase hex and the criteria
 * index follow, each only when its setter has marked it in setFlags.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*!
  The Untraceable class represents the untraceable command
 */
public class UntraceableCommand extends Command {

    public static final String COMMAND_NAME = "untraceable";
    private short criteriaIndex;
    private long password;

    /**
     * Keys "Password" and "CriteriaIndex" start as false so the unboxed lookups in toCommandString
     * always find an entry.
     */
    private Map<String, Boolean> setFlags = new HashMap<>();

    public UntraceableCommand() {
        setFlags.put("Password", false);
        setFlags.put("CriteriaIndex", false);
    }

    //! Select options
    public TagReportFilter selectOptions;
    //! Context options
    public SelectNotifyConfig contextOptions;
    //! Security options
    public DisplayOptions securityOptions;

    /// get the criteria index
    public short getCriteriaIndex() {
        return criteriaIndex;
    }

    /// get the password
    public long getPassword() {
        return password;
    }

    /// set the criteria index
    public void setCriteriaIndex(short idx) {
        setFlags.put("CriteriaIndex", true);
        criteriaIndex = idx;
    }

    /// set the password
    public void setPassword(long pwd) {
        setFlags.put("Password", true);
        password = pwd;
    }

    @Override
    public void parseParams(String paramString) {
        String[] parts = paramString.split(",")[0].split("\\.");

        // All three option objects are replaced on every call, so options parsed earlier are lost.
        this.selectOptions = new TagReportFilter();
        this.selectOptions.parse(paramString);
        this.contextOptions = new SelectNotifyConfig();
        this.contextOptions.parse(paramString);
        this.securityOptions = new DisplayOptions();
        this.securityOptions.parse(paramString);

        String prefix = ParseUtil.findValueAfterSpace(parts, "Password");
        if (!ParseUtil.isBlank(prefix)) {
            // The password is parsed with the "Hex" option and written back by toCommandString
            // with "%02X": a password of 0xA gives "0A".
            this.setPassword((long) ParseUtil.parseValue(prefix, "long", "Hex"));
        }

        prefix = ParseUtil.findValueAfterSpace(parts, "CriteriaIndex");
        if (!ParseUtil.isBlank(prefix)) {
            this.setCriteriaIndex((short) ParseUtil.parseValue(prefix, "short", ""));
        }

    }

    @Override
    public String toCommandString() {
        // form string: <command> <tagReportSelect> <selContextTrigger> <securityOptions> <param>=<value>

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        if (this.selectOptions != null) {
            stringBuilder.append(this.selectOptions.build());
        }
        if (this.contextOptions != null) {
            stringBuilder.append(this.contextOptions.toCommandString());
        }
        // securityOptions is written with build() while contextOptions uses toCommandString().
        // Null fields, the state before any parse, are skipped.
        if (this.securityOptions != null) {
            stringBuilder.append(this.securityOptions.build());
        }

        // append params
        if (this.setFlags.get("Password")) {
            StringAppender.appendLowerCase(".Password", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(String.format("%02X", password));
        }

        // The criteria index is written last and only once set, so an unset index never appears as
        // 0.
        if (this.setFlags.get("CriteriaIndex")) {
            StringAppender.appendLowerCase(".CriteriaIndex", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(criteriaIndex);
        }

        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_UNTRACEABLE;
    }
}
