/*
 * Holds the parameters of the read command (password, memory bank, offset, length and criteria
 * index) and converts between them and command text. parseParams rebuilds the target and action
 * filters from the whole string and reads the keyed values from the part before the first comma,
 * flagging each one it finds; the setters flag values too. toCommandString writes the lowercased
 * name, any non-null filters, then the flagged values in the order Password, Bank, Offset, Length,
 * CriteriaIndex.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ReadCommand extends Command {
    public static final String NAME = "Read";

    private long password; //hex
    private TagMemoryBank bank;
    /**
     * All three are shorts, so each lies between -32768 and 32767.
     */
    private short offset, length, criteriaIndex;

    public TagReportFilter targetFilter;

    public SelectNotifyConfig actionFilter;

    /**
     * A key becomes true once its value is parsed or set and never returns to false. A later parse
     * without that key therefore still writes the old value.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public ReadCommand() {
        flags.put("Password", false);
        flags.put("Bank", false);
        flags.put("Offset", false);
        flags.put("Length", false);
        flags.put("CriteriaIndex", false);
    }

    @Override
    public void parseParams(String cmdStr) {
        // Own parameters come only from the text before the first comma, while the filters below
        // see the whole string.
        String inputString = cmdStr.split(",")[0];
        String[] params = inputString.split("\\.");
        String param;

        // Replaces any filter objects assigned through the public fields before this call.
        targetFilter = new TagReportFilter();
        targetFilter.parse(cmdStr);

        actionFilter = new SelectNotifyConfig();
        actionFilter.parse(cmdStr);

        param = ParseUtil.findValueAfterSpace(params, "Password");
        if (!ParseUtil.isBlank(param)) {
            this.password = (long)ParseUtil.parseValue(param, "long", "Hex");
            this.flags.put("Password", true);
        }

        // The bank text is turned into a TagMemoryBank, and toCommandString writes the enum's
        // getValue() rather than the text that was parsed.
        param = ParseUtil.findValueAfterSpace(params, "Bank");
        if (!ParseUtil.isBlank(param)) {
            this.bank = TagMemoryBank.fromString(param);
            this.flags.put("Bank", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "Offset");
        if (!ParseUtil.isBlank(param)) {
            this.offset = (short)ParseUtil.parseValue(param, "short", "");
            this.flags.put("Offset", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "Length");
        if (!ParseUtil.isBlank(param)) {
            this.length = (short)ParseUtil.parseValue(param, "short", "");
            this.flags.put("Length", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "CriteriaIndex");
        if (!ParseUtil.isBlank(param)) {
            this.criteriaIndex = (short)ParseUtil.parseValue(param, "short", "");
            this.flags.put("CriteriaIndex", true);
        }
    }

    @Override
    public String toCommandString() {
        StringBuilder resultBuilder = new StringBuilder();
        Locale locale = Locale.ENGLISH;
        resultBuilder.append(NAME.toLowerCase(locale));

        // Filter text comes before all keyed parameters.
        if (targetFilter != null) {
            resultBuilder.append(targetFilter.build());
        }
        if (actionFilter != null) {
            resultBuilder.append(actionFilter.toCommandString());
        }

        if (flags.get("Password")) {
            final String passwordPrefix = ".Password";
            final String hexPrefixSeperator = " ";
            StringAppender.appendLowerCase(passwordPrefix, locale, new StringBuilder(hexPrefixSeperator), hexPrefixSeperator, resultBuilder);
            // Uppercase hex padded to two digits, so 10 becomes 0A and 255 becomes FF; a negative
            // long prints as sixteen hex digits.
            resultBuilder.append(String.format("%02X", password));
        }
        if (flags.get("Bank")) {
            final String bankPrefix = ".Bank";
            final String sep = " ";
            StringAppender.appendLowerCase(bankPrefix, locale, new StringBuilder(sep), sep, resultBuilder);
            resultBuilder.append(bank.getValue());
        }
        if (flags.get("Offset")) {
            final String offsetPrefix = ".Offset";
            final String sep = " ";
            StringAppender.appendLowerCase(offsetPrefix, locale, new StringBuilder(sep), sep, resultBuilder);
            resultBuilder.append(offset);
        }
        if (flags.get("Length")) {
            final String lengthPrefix = ".Length";
            final String sep = " ";
            StringAppender.appendLowerCase(lengthPrefix, locale, new StringBuilder(sep), sep, resultBuilder);
            resultBuilder.append(length);
        }
        if (flags.get("CriteriaIndex")) {
            final String criteriaIndexPrefix = ".CriteriaIndex";
            final String sep = " ";
            StringAppender.appendLowerCase(criteriaIndexPrefix, locale, new StringBuilder(sep), sep, resultBuilder);
            resultBuilder.append(criteriaIndex);
        }

         return resultBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_READ;
    }

    public TagMemoryBank getBank() {
        return bank;
    }

    public short getCriteriaIndex() {
        return criteriaIndex;
    }


    public short getLength() {
        return length;
    }


    public short getOffset() {
        return offset;
    }


    public long getPassword() {
        return password;
    }

    public void setBank(TagMemoryBank bank) {
        this.flags.put("Bank", true);
        this.bank = bank;
    }

    public void setCriteriaIndex(short criteriaIndex) {
        this.flags.put("CriteriaIndex", true);
        this.criteriaIndex = criteriaIndex;
    }


    public void setLength(short length) {
        this.flags.put("Length", true);
        this.length = length;
    }

    public void setOffset(short offset) {
        this.flags.put("Offset", true);
        this.offset = offset;
    }


    /**
     * Flagging here lets a password of 0 still be written, as "00".
     */
    public void setPassword(long password) {
        this.flags.put("Password", true);
        this.password = password;
    }
}
