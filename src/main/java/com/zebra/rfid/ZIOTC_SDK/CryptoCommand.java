/*
 * Builds and parses the text form of a crypto command. parse reads dotted, space-keyed parameters
 * from the text before the first comma, and the setters assign values directly; both paths mark
 * the key in the presence map. toCommandString writes the lower-cased name, then the tag metadata
 * and inventory options, then only the marked keys, in a fixed order. The password is read as hex
 * and written back as upper-case hex. getPath and getBody return null, so the command supplies no
 * path or body.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CryptoCommand extends com.zebra.rfid.ZIOTC_SDK.Command {

    // Tracks which parameters have been set and are written by toCommandString()
    private Map<String, Boolean> presence = new HashMap<String, Boolean>();

    /**
     * Every key is seeded false so that presence.get in toCommandString never returns null. A key
     * missing here would throw NullPointerException when its Boolean is unboxed.
     */
    public CryptoCommand() {

        presence.put("Password", Boolean.valueOf(false));
        presence.put("KeyId", Boolean.valueOf(false));
        presence.put("IncCustom", Boolean.valueOf(false));
        presence.put("ExcCustom", Boolean.valueOf(false));
        presence.put("Challenge", Boolean.valueOf(false));
        presence.put("Profile", Boolean.valueOf(false));
        presence.put("bc", Boolean.valueOf(false));
        presence.put("ProtMode", Boolean.valueOf(false));
        presence.put("Offset", Boolean.valueOf(false));
        presence.put("CriteriaIndex", Boolean.valueOf(false));

    }

    /**
     * Setters mark the key before storing the value, so a value of 0 set this way is still
     * written, while fields left at their defaults are not.
     */
    public void setProtMode(int protMode) {
        this.presence.put("ProtMode", Boolean.valueOf(true));
        this.protMode = protMode;
    }

    public void setBlockCount(int blockCount) {
        this.presence.put("bc", Boolean.valueOf(true));
        this.blockCount = blockCount;
    }

    public static final String COMMAND_NAME = "crypto";
    public TagMetaDataFlags accessParams;
    public InventoryOptions accessOptions;

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_CRYPTO;
    }

    public void parse(String content) {
        // Only the text before the first comma holds the dotted parameters. For example, "crypto
        // .KeyId 3 .bc 2,x" becomes "crypto .KeyId 3 .bc 2", which splits into "crypto ", "KeyId 3
        // " and "bc 2".
        String args = content.split(",")[0];
        String[] params = args.split("\\.");
        // Tag metadata and options are rebuilt from the whole line, including the part after the
        // first comma, each time parse runs.
        this.accessParams = new TagMetaDataFlags();
        this.accessParams.applyResponse(content);
        this.accessOptions = new InventoryOptions();
        this.accessOptions.parse(content);
        String strVal = ParseUtil.getSpacedValue(params, "Password");
        if (!ParseUtil.isBlank(strVal)) {
            // Password is parsed with a hex radix, so "Password 1F" stores 31, and toCommandString
            // writes it back as "1F".
            this.password = ((Long) ParseUtil.parseValueWithRadix(strVal, "long", "Hex")).longValue();
            this.presence.put("Password", Boolean.valueOf(true));
        }

        strVal = ParseUtil.getSpacedValue(params, "KeyId");
        if (!ParseUtil.isBlank(strVal)) {
            this.keyId = ((Integer) ParseUtil.parseValueWithRadix(strVal, "int", "")).intValue();
            this.presence.put("KeyId", Boolean.valueOf(true));
        }

        // IncCustom is a bare flag with no value. When it is present, both the presence mark and
        // the field become true. When it is absent, only the field is cleared and any earlier mark
        // stays, which is why toCommandString checks both.
        if (ParseUtil.containsPrefix(params, "IncCustom") == true) {
            this.presence.put("IncCustom", Boolean.valueOf(true));
            this.incCustom = true;
        } else {
            this.incCustom = false;
        }

        if (ParseUtil.containsPrefix(params, "ExcCustom") == true) {
            this.presence.put("ExcCustom", Boolean.valueOf(true));
            this.excCustom = true;
        } else {
            this.excCustom = false;
        }

        // parse only ever sets presence marks and never clears them, so reusing an instance keeps
        // keys from earlier parses or setter calls even when the new text omits them.
        strVal = ParseUtil.getSpacedValue(params, "Challenge");
        if (!ParseUtil.isBlank(strVal)) {
            this.challenge = strVal;
            this.presence.put("Challenge", Boolean.valueOf(true));
        }
        strVal = ParseUtil.getSpacedValue(params, "Profile");
        if (!ParseUtil.isBlank(strVal)) {
            this.profile = ((Integer) ParseUtil.parseValueWithRadix(strVal, "int", "")).intValue();
            this.presence.put("Profile", Boolean.valueOf(true));
        }
        strVal = ParseUtil.getSpacedValue(params, "bc");
        if (!ParseUtil.isBlank(strVal)) {
            this.blockCount = ((Integer) ParseUtil.parseValueWithRadix(strVal, "int", "")).intValue();
            this.presence.put("bc", Boolean.valueOf(true));
        }
        strVal = ParseUtil.getSpacedValue(params, "ProtMode");
        if (!ParseUtil.isBlank(strVal)) {
            this.protMode = ((Integer) ParseUtil.parseValueWithRadix(strVal, "int", "")).intValue();
            this.presence.put("ProtMode", Boolean.valueOf(true));
        }
        strVal = ParseUtil.getSpacedValue(params, "Offset");
        if (!ParseUtil.isBlank(strVal)) {
            this.offset = ((Integer) ParseUtil.parseValueWithRadix(strVal, "int", "")).intValue();
            this.presence.put("Offset", Boolean.valueOf(true));
        }
        strVal = ParseUtil.getSpacedValue(params, "CriteriaIndex");
        if (!ParseUtil.isBlank(strVal)) {
            // CriteriaIndex is parsed as a short; any value outside the short range depends on
            // ParseUtil's handling.
            this.criteriaIndex = ((Short) ParseUtil.parseValueWithRadix(strVal, "short", "")).shortValue();
            this.presence.put("CriteriaIndex", Boolean.valueOf(true));
        }
    }

    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        // Lower-casing with the English locale keeps the output the same under any default locale.
        sb.append("crypto".toLowerCase(Locale.ENGLISH));

        // The metadata and option text follows the name with no separator added here, so each of
        // them must supply its own leading spacing.
        if (this.accessParams != null) {
            sb.append(this.accessParams.getData());
        }

        if (this.accessOptions != null) {
            sb.append(this.accessOptions.toArgString());
        }

        // Keys are written in this fixed order whatever order they were set in: Password, KeyId,
        // IncCustom, ExcCustom, Challenge, Profile, bc, ProtMode, Offset, CriteriaIndex.
        Boolean flag = this.presence.get("Password");
        if (flag.booleanValue()) {
            StateTextUtil.appendLowerCase(".Password", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            // %02X pads to at least two upper-case hex digits: 5 gives "05", 31 gives "1F" and
            // 4096 gives "1000". A negative long prints as its 16-digit two's-complement form.
            sb.append(String.format("%02X", new Object[]{Long.valueOf(this.password)}));
        }

        flag = this.presence.get("KeyId");
        if (flag.booleanValue()) {
            StateTextUtil.appendLowerCase(".KeyId", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.keyId);
        }

        flag = this.presence.get("IncCustom");
        // Flag keys are written only when they are both marked and true, so setIncCustom(false)
        // marks the key but adds nothing to the output.
        if ((flag.booleanValue()) && (this.incCustom)) {
            LowerCaseAppendUtil.appendLowerCase(".IncCustom", Locale.ENGLISH, new StringBuilder(" "), sb);
        }

        flag = this.presence.get("ExcCustom");
        if ((flag.booleanValue()) && (this.excCustom)) {
            LowerCaseAppendUtil.appendLowerCase(".ExcCustom", Locale.ENGLISH, new StringBuilder(" "), sb);
        }

        flag = this.presence.get("Challenge");
        if (flag.booleanValue()) {
            StateTextUtil.appendLowerCase(".Challenge", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.challenge);
        }
        flag = this.presence.get("Profile");
        if (flag.booleanValue()) {
            StateTextUtil.appendLowerCase(".Profile", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.profile);
        }
        flag = this.presence.get("bc");
        if (flag.booleanValue()) {
            StateTextUtil.appendLowerCase(".bc", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.blockCount);
        }
        flag = this.presence.get("ProtMode");
        if (flag.booleanValue()) {
            StateTextUtil.appendLowerCase(".ProtMode", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.protMode);
        }
        flag = this.presence.get("Offset");
        if (flag.booleanValue()) {
            StateTextUtil.appendLowerCase(".Offset", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.offset);
        }
        flag = this.presence.get("CriteriaIndex");
        if (flag.booleanValue()) {
            StateTextUtil.appendLowerCase(".CriteriaIndex", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.criteriaIndex);
        }
        return sb.toString();
    }

    @Override
    public String getName() {
        return "crypto";
    }

    /**
     * These fields hold zero, false or null until parse or a setter assigns them; only the
     * presence map decides whether they are written.
     */
    private String challenge;
    private short criteriaIndex;
    private boolean excCustom;
    private boolean incCustom;
    private int keyId;
    private int offset;
    private long password;
    private int profile;
    private int blockCount;
    private int protMode;

    public String getChallenge() {
        return this.challenge;
    }

    public short getCriteriaIndex() {
        return this.criteriaIndex;
    }

    public boolean isExcCustom() {
        return this.excCustom;
    }

    public boolean isIncCustom() {
        return this.incCustom;
    }

    public int getKeyId() {
        return this.keyId;
    }

    public int getOffset() {
        return this.offset;
    }

    public long getPassword() {
        return this.password;
    }

    public int getProfile() {
        return this.profile;
    }

    public int getProtMode() {
        return this.protMode;
    }

    public int getBlockCount() {
        return this.blockCount;
    }

    public void setChallenge(String challenge) {
        this.presence.put("Challenge", Boolean.valueOf(true));
        this.challenge = challenge;
    }

    public void setCriteriaIndex(short criteriaIndex) {
        this.presence.put("CriteriaIndex", Boolean.valueOf(true));
        this.criteriaIndex = criteriaIndex;
    }

    public void setExcCustom(boolean excCustom) {
        this.presence.put("ExcCustom", Boolean.valueOf(true));
        this.excCustom = excCustom;
    }

    public void setIncCustom(boolean incCustom) {
        this.presence.put("IncCustom", Boolean.valueOf(true));
        this.incCustom = incCustom;
    }

    public void setKeyId(int keyId) {
        this.presence.put("KeyId", Boolean.valueOf(true));
        this.keyId = keyId;
    }

    public void setOffset(int offset) {
        this.presence.put("Offset", Boolean.valueOf(true));
        this.offset = offset;
    }

    public void setPassword(long password) {
        this.presence.put("Password", Boolean.valueOf(true));
        this.password = password;
    }

    public void setProfile(int profile) {
        this.presence.put("Profile", Boolean.valueOf(true));
        this.profile = profile;
    }

    /**
     * Parameters enter only through parse or the setters; this override does nothing with its
     * argument.
     */
    @Override
    public void setParams(String str) {

    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }
}
