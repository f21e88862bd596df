/*
 * Builds and parses the read buffer command. parseParams fills a TagReportFilter, a
 * SelectNotifyConfig, and the password, word pointer, bit count and criteria index from one
 * parameter string. toCommandString writes these back after the lowercase command name in a fixed
 * order: filter, context, password, word pointer, bit count, criteria index. A scalar option
 * reaches the output only once its setter has marked it in setFlags, so an untouched word pointer
 * is left out rather than sent as 0.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*!
  The ReadBufferCommand class represents the read buffer command
 */
public class ReadBufferCommand extends Command {

    public static final String COMMAND_NAME = "readbuffer";
    private short criteriaIndex;
    private long password;
    private int bitCount;
    private int wordPtr;

    /**
     * Keys "Password", "wordptr", "bitcount" and "CriteriaIndex" are seeded with false because
     * toCommandString unboxes each lookup, and a missing key would throw.
     */
    private Map<String, Boolean> setFlags = new HashMap<>();

    public ReadBufferCommand() {
        setFlags.put("Password", false);
        setFlags.put("wordptr", false);
        setFlags.put("bitcount", false);
        setFlags.put("CriteriaIndex", false);
    }

    //! Select options
    public TagReportFilter selectOptions;
    //! Context options
    public SelectNotifyConfig contextOptions;

    /// get the criteria index
    public short getCriteriaIndex() {
        return criteriaIndex;
    }

    /// get the password
    public long getPassword() {
        return password;
    }

    /// get the bit count
    public int getBitCount() {
        return bitCount;
    }

    public int getWordPtr() {
        return wordPtr;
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

    /// set the bit count
    public void setBitCount(int count) {
        setFlags.put("bitcount", true);
        bitCount = count;
    }

    public void setWordPtr(int ptr) {
        setFlags.put("wordptr", true);
        wordPtr = ptr;
    }

    @Override
    public void parseParams(String paramString) {
        // The scalar options are looked up only in the text before the first comma, split on dots
        // into key parts.
        String[] parts = paramString.split(",")[0].split("\\.");

        // Both option objects are rebuilt on every call and given the full string, so earlier
        // filter or context settings are discarded.
        this.selectOptions = new TagReportFilter();
        this.selectOptions.parse(paramString);
        this.contextOptions = new SelectNotifyConfig();
        this.contextOptions.parse(paramString);

        String prefix = ParseUtil.findValueAfterSpace(parts, "Password");
        if (!ParseUtil.isBlank(prefix)) {
            // The password is parsed with the "Hex" option; toCommandString writes it back in
            // uppercase hexadecimal.
            this.setPassword((long) ParseUtil.parseValue(prefix, "long", "Hex"));
        }

        // Each scalar is replaced only when a non-blank value is found; an absent key leaves the
        // earlier value and its flag untouched.
        prefix = ParseUtil.findValueAfterSpace(parts, "wordptr");
        if (!ParseUtil.isBlank(prefix)) {
            this.setWordPtr((int) ParseUtil.parseValue(prefix, "int", ""));
        }

        prefix = ParseUtil.findValueAfterSpace(parts, "bitcount");
        if (!ParseUtil.isBlank(prefix)) {
            this.setBitCount((int) ParseUtil.parseValue(prefix, "int", ""));
        }

        prefix = ParseUtil.findValueAfterSpace(parts, "CriteriaIndex");
        if (!ParseUtil.isBlank(prefix)) {
            this.setCriteriaIndex((short) ParseUtil.parseValue(prefix, "short", ""));
        }

    }

    @Override
    public String toCommandString() {
        // form string: <command> <tagReportSelect> <selContextTrigger> <param>=<value>

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        if (this.selectOptions != null) {
            stringBuilder.append(this.selectOptions.build());
        }
        // Filter text always comes before context text. Both are skipped while their public fields
        // are null, as they are before any parseParams call.
        if (this.contextOptions != null) {
            stringBuilder.append(this.contextOptions.toCommandString());
        }

        // append params
        if (this.setFlags.get("Password")) {
            StringAppender.appendLowerCase(".Password", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            // "%02X" pads to at least two uppercase hex digits: a password of 5 gives "05", and
            // 0x1A2B3C4D gives "1A2B3C4D".
            stringBuilder.append(String.format("%02X", password));
        }

        // append params
        if (this.setFlags.get("wordptr")) {
            StringAppender.appendLowerCase(".wordptr", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(wordPtr);
        }

        // append params
        if (this.setFlags.get("bitcount")) {
            StringAppender.appendLowerCase(".bitcount", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(bitCount);
        }

        if (this.setFlags.get("CriteriaIndex")) {
            StringAppender.appendLowerCase(".CriteriaIndex", Locale.ENGLISH, new StringBuilder(" "), " ", stringBuilder);
            stringBuilder.append(criteriaIndex);
        }

        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_READBUFFER;
    }
}
