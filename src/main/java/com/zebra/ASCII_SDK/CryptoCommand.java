/*
 * Holds the parameters of the crypto command and converts between them and command text.
 * parseParams rebuilds the two public filter objects from the whole input. It then reads its own
 * keyed values and switches from the part before the first comma, marking each one found in the
 * flags map. toCommandString emits the lowercased name, then the target and action filter text
 * when those objects exist, then each flagged parameter in a fixed order. The setters also mark
 * their parameter, so values set in code are written even if parseParams was never called.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CryptoCommand extends Command {
    public static final String NAME = "crypto";

    /**
     * Stored as a number but read from and written as hexadecimal text.
     */
    private long password; //hex
    private int keyId;  //int

    private boolean incCustom, excCustom;
    private String challenge;
    private int profile;
    private int blockCount;
    private int protMode;
    private int offset;
    private short criteriaIndex;

    /**
     * Both filters are null until parseParams or a caller assigns them, and toCommandString skips
     * a null filter.
     */
    public TagReportFilter targetFilter;

    public SelectNotifyConfig actionFilter;

    /**
     * Keys match the parameter names except "bc", which tracks blockCount. A key turns true once
     * its value is parsed or set and is never reset to false.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public CryptoCommand() {
        flags.put("Password", false);
        flags.put("KeyId", false);
        flags.put("IncCustom", false);
        flags.put("ExcCustom", false);
        flags.put("Challenge", false);
        flags.put("Profile", false);
        flags.put("bc", false);
        flags.put("ProtMode", false);
        flags.put("Offset", false);
        flags.put("CriteriaIndex", false);
    }

    @Override
    public void parseParams(String cmdStr) {
        // The command's own parameters come only from the text before the first comma. The filters
        // below get the full string, so filter parameters can follow the comma.
        String inputString = cmdStr.split(",")[0];
        String[] params = inputString.split("\\.");
        String param;

        // New filter objects replace any assigned earlier, so parsing discards filters set through
        // the public fields.
        targetFilter = new TagReportFilter();
        targetFilter.parse(cmdStr);

        actionFilter = new SelectNotifyConfig();
        actionFilter.parse(cmdStr);

        // Each keyed value is taken only when non-blank, so an absent key leaves the previous
        // value and flag in place.
        param = ParseUtil.findValueAfterSpace(params, "Password");
        if (!ParseUtil.isBlank(param)) {
            this.password = (long)ParseUtil.parseValue(param, "long", "Hex");
            this.flags.put("Password", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "KeyId");
        if (!ParseUtil.isBlank(param)) {
            this.keyId = (int)ParseUtil.parseValue(param, "int", "");
            this.flags.put("KeyId", true);
        }

        // Switches behave differently: when absent the field is cleared to false, though the flag
        // keeps any earlier true and the switch is then not written.
        if(ParseUtil.hasPrefix(params, "IncCustom")){
            this.incCustom = true;
            flags.put("IncCustom", true);
        } else {
            this.incCustom = false;
        }

        if(ParseUtil.hasPrefix(params,"ExcCustom")){
            this.excCustom = true;
            flags.put("ExcCustom", true);
        } else {
            this.excCustom = false;
        }

        param = ParseUtil.findValueAfterSpace(params, "Challenge");
        if (!ParseUtil.isBlank(param)) {
            this.challenge = param;
            this.flags.put("Challenge", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "Profile");
        if (!ParseUtil.isBlank(param)) {
            profile = (int)ParseUtil.parseValue(param, "int", "");
            flags.put("Profile", true);
        }

        // The key in the text is "bc", and its value goes into blockCount.
        param = ParseUtil.findValueAfterSpace(params, "bc");
        if (!ParseUtil.isBlank(param)) {
            blockCount = (int)ParseUtil.parseValue(param, "int", "");
            flags.put("bc", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "ProtMode");
        if (!ParseUtil.isBlank(param)) {
            protMode = (int)ParseUtil.parseValue(param, "int", "");
            flags.put("ProtMode", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "Offset");
        if (!ParseUtil.isBlank(param)) {
            offset = (int)ParseUtil.parseValue(param, "int", "");
            flags.put("Offset", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "CriteriaIndex");
        if (!ParseUtil.isBlank(param)) {
            criteriaIndex = (short)ParseUtil.parseValue(param, "short", "");
            flags.put("CriteriaIndex", true);
        }

    }

    @Override
    public String toCommandString() {
        final String seperator = " ";
        StringBuilder resultBuilder = new StringBuilder();
        Locale locale = Locale.ENGLISH;
        resultBuilder.append(NAME.toLowerCase(locale));

        // Filter text comes directly after the name and before every keyed parameter.
        if (targetFilter != null) {
            resultBuilder.append(targetFilter.build());
        }
        if (actionFilter != null) {
            resultBuilder.append(actionFilter.toCommandString());
        }


        if (flags.get("Password")) {
            final String passwordPrefix = ".Password";
            StringAppender.appendLowerCase(passwordPrefix, locale, new StringBuilder(seperator), seperator, resultBuilder);
            // %02X writes uppercase hex padded to at least two digits, so 5 becomes 05 and 0x1A2B
            // becomes 1A2B. A negative long prints in its sixteen-digit two's-complement form, so
            // -1 becomes FFFFFFFFFFFFFFFF.
            resultBuilder.append(String.format("%02X", password));
        }

        if (flags.get("KeyId")) {
            final String keyIdPrefix = ".KeyId";
            StringAppender.appendLowerCase(keyIdPrefix, locale, new StringBuilder(seperator), seperator, resultBuilder);
            resultBuilder.append(keyId);
        }

        // A switch is written only when it is both flagged and true, so setIncCustom(false)
        // produces no output.
        if (flags.get("IncCustom")) {
            if (incCustom) {
                LowerCaseAppender.appendLowerCase(".IncCustom", locale, new StringBuilder(seperator), resultBuilder);
            }
        }

        if (flags.get("ExcCustom")) {
            if (excCustom) {
                LowerCaseAppender.appendLowerCase(".ExcCustom", locale, new StringBuilder(seperator), resultBuilder);
            }
        }

        if (flags.get("Challenge")) {
            final String challengePrefix = ".Challenge";
            StringAppender.appendLowerCase(challengePrefix, locale, new StringBuilder(seperator), seperator, resultBuilder);
            resultBuilder.append(challenge);
        }

        if (flags.get("Profile")) {
            final String profilePrefix = ".Profile";
            StringAppender.appendLowerCase(profilePrefix, locale, new StringBuilder(seperator), seperator, resultBuilder);
            resultBuilder.append(profile);
        }

        // Written with the short key ".bc", the same key parseParams reads.
        if (flags.get("bc")) {
            final String bcPrefix = ".bc";
            StringAppender.appendLowerCase(bcPrefix, locale, new StringBuilder(seperator), seperator, resultBuilder);
            resultBuilder.append(blockCount);
        }

        if (flags.get("ProtMode")) {
            final String protModePrefix = ".ProtMode";
            StringAppender.appendLowerCase(protModePrefix, locale, new StringBuilder(seperator), seperator, resultBuilder);
            resultBuilder.append(protMode);
        }

        if (flags.get("Offset")) {
            final String offsetPrefix = ".Offset";
            StringAppender.appendLowerCase(offsetPrefix, locale, new StringBuilder(seperator), seperator, resultBuilder);
            resultBuilder.append(offset);
        }

        if (flags.get("CriteriaIndex")) {
            final String criteriaIndexPrefix = ".CriteriaIndex";
            StringAppender.appendLowerCase(criteriaIndexPrefix, locale, new StringBuilder(seperator), seperator, resultBuilder);
            // criteriaIndex is a short, so its values lie between -32768 and 32767.
            resultBuilder.append(criteriaIndex);
        }

        return resultBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_CRYPTO;
    }

    public String getChallenge() {
        return challenge;
    }

    public short getCriteriaIndex() {
        return criteriaIndex;
    }

    public boolean isExcCustom() {
        return excCustom;
    }

    public boolean isIncCustom() {
        return incCustom;
    }

    public int getKeyId() {
        return keyId;
    }

    public int getOffset() {
        return offset;
    }

    public long getPassword() {
        return password;
    }

    public int getProfile() {
        return profile;
    }

    public int getProtMode() {
        return protMode;
    }

    public int getBlockCount() {
        return blockCount;
    }

    public void setChallenge(String challenge) {
        this.flags.put("Challenge", true);
        this.challenge = challenge;
    }

    public void setCriteriaIndex(short criteriaIndex) {
        this.flags.put("CriteriaIndex", true);
        this.criteriaIndex = criteriaIndex;
    }

    public void setExcCustom(boolean excCustom) {
        this.flags.put("ExcCustom", true);
        this.excCustom = excCustom;
    }

    /**
     * Sets the flag even for false, which marks the switch as given but still keeps it out of the
     * output.
     */
    public void setIncCustom(boolean incCustom) {
        this.flags.put("IncCustom", true);
        this.incCustom = incCustom;
    }

    public void setKeyId(int keyId) {
        this.flags.put("KeyId", true);
        this.keyId = keyId;
    }

    public void setOffset(int offset) {
        this.flags.put("Offset", true);
        this.offset = offset;
    }

    public void setPassword(long password) {
        this.flags.put("Password", true);
        this.password = password;
    }

    public void setProfile(int profile) {
        this.flags.put("Profile", true);
        this.profile = profile;
    }

    public void setProtMode(int protMode) {
        this.flags.put("ProtMode", true);
        this.protMode = protMode;
    }

    public void setBlockCount(int blockCount) {
        this.flags.put("bc", true);
        this.blockCount = blockCount;
    }

}
