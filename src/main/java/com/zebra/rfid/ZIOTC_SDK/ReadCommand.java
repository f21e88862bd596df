/*
 * Models the Read tag-memory command in two forms: a dot-separated text command and a JSON body
 * for the cloud endpoint "PUT:cloud/mode". parse or the setters fill password, bank, offset,
 * length and criteria index, each marking its flag; toCommandString writes only flagged values,
 * while getCloudPayload always writes bank, offset and length. Access and select options live in
 * TagMetaDataFlags and InventoryOptions objects that parse rebuilds each time.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadCommand extends Command {
    public static final String NAME = "Read";

    @Override
    public String getName() { return NAME; }

    public static final String CLOUD_MODE_PATH = "PUT:cloud/mode";
    private long password;
    private MemoryBank bank;
    private short offset;
    private short length;
    public TagMetaDataFlags accessParams;
    public InventoryOptions selectParams;
    private short criteriaIndex;

    /**
     * All five keys are present from construction, so the unboxing gets in getCloudPayload and
     * toCommandString never see null.
     */
    private Map<String, Boolean> flags;

    public ReadCommand() {
        flags = new HashMap<>();
        flags.put("Password", false);
        flags.put("Bank", false);
        flags.put("Offset", false);
        flags.put("Length", false);
        flags.put("CriteriaIndex", false);
    }

    //
    // Parameter checks
    //

    @Override
    public String getCloudPayload() {
        JSONObject command = new JSONObject();
        JSONArray accessList = new JSONArray();
        JSONObject accessCmd = new JSONObject();
        JSONObject accessCfg = new JSONObject();
        JSONObject passwordCfg = new JSONObject();
        JSONObject passwordAccessCmd = new JSONObject();

        try {
            command.put("accesses", accessList);
            // toHexString gives lowercase digits with no padding, e.g. 0x12AB becomes "12ab"; this
            // is the form sent in the cloud payload.
            String hexPassStr = Long.toHexString(password);

            // A password entry is added only when one was supplied and is nonzero; it goes first,
            // so the array reads [ACCESS, READ]. With no password, or password 0, the array is
            // just [READ].
            if (flags.get("Password") && (Long.parseLong(hexPassStr, 16) != 0)) {
                passwordAccessCmd.put("type", "ACCESS");
                passwordAccessCmd.put("config", passwordCfg);
                passwordCfg.put("password", hexPassStr);

                accessList.put(0, passwordAccessCmd);
                accessList.put(accessCmd);
            } else {
                accessList.put(0, accessCmd);
            }

            accessCmd.put("type", "READ");
            accessCmd.put("config", accessCfg);
            // Bank must be set before this call, since a null bank makes getEnumValue() throw
            // NullPointerException; offset and length are written even when never set, as 0.
            accessCfg.put("membank", bank.getEnumValue().toUpperCase());
            accessCfg.put("wordPointer", offset);
            accessCfg.put("wordCount", length);
        } catch (JSONException je) {
            // JSON errors are rethrown unchecked, so callers see no checked exception.
            throw new RuntimeException(je);
        }

        return command.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_READ;
    }

    @Override
    public String getCloudEndpoint() {
        return CLOUD_MODE_PATH;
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

        // Both option objects are rebuilt from the whole data string on each parse, discarding
        // options from earlier calls.
        accessParams = new TagMetaDataFlags();
        accessParams.applyResponse(data);
        selectParams = new InventoryOptions();
        selectParams.parse(data);

        // Parse the Password value if available
        tmp = ParseUtil.getSpacedValue(mainCmdParams, "Password");
        // Each value below changes only when its token is found; a missing token keeps the earlier
        // value and flag, so a later parse can add fields but never clear them.
        if (!ParseUtil.isBlank(tmp)) {
            // Only the password passes "Hex" as the radix argument; the short fields pass an empty
            // one.
            password = (long) ParseUtil.parseValueWithRadix(tmp, "long", "Hex");
            flags.put("Password", true);
        }

        // Parse the Bank value
        tmp = ParseUtil.getSpacedValue(mainCmdParams, "Bank");
        if (!ParseUtil.isBlank(tmp)) {
            bank = MemoryBank.fromValue(tmp);
            flags.put("Bank", true);
        }

        // Parse the Offset value if available
        tmp = ParseUtil.getSpacedValue(mainCmdParams, "Offset");
        if (!ParseUtil.isBlank(tmp)) {
            offset = (short) ParseUtil.parseValueWithRadix(tmp, "short", "");
            flags.put("Offset", true);
        }

        // Parse the Length value
        tmp = ParseUtil.getSpacedValue(mainCmdParams, "Length");
        if (!ParseUtil.isBlank(tmp)) {
            length = (short) ParseUtil.parseValueWithRadix(tmp, "short", "");
            flags.put("Length", true);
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
        // Output order is fixed: name, access options, select options, then Password, Bank,
        // Offset, Length and CriteriaIndex, each only when flagged.
        StringBuilder sb = new StringBuilder();
        sb.append(getName().toLowerCase(Locale.ENGLISH));
        if (accessParams != null) {
            sb.append(accessParams.getData());
        }
        if (selectParams != null) {
            sb.append(selectParams.toArgString());
        }
        if (flags.get("Password")) {
            StateTextUtil.appendLowerCase(".Password", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            // %02X writes uppercase hex padded to two digits: 5 gives "05", 0x12AB gives "12AB",
            // unlike the lowercase unpadded cloud form.
            sb.append(String.format("%02X", password));
        }
        if (flags.get("Bank")) {
            StateTextUtil.appendLowerCase(".Bank", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(bank.getEnumValue());
        }
        if (flags.get("Offset")) {
            StateTextUtil.appendLowerCase(".Offset", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(offset);
        }
        if (flags.get("Length")) {
            StateTextUtil.appendLowerCase(".Length", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(length);
        }
        if (flags.get("CriteriaIndex")) {
            StateTextUtil.appendLowerCase(".CriteriaIndex", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(criteriaIndex);
        }

        return sb.toString();
    }

    //
    // Accessors
    //

    public MemoryBank getBank() {
        // Getters return the stored value whether or not it was supplied; unset numbers read as 0
        // and bank as null.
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

    public void setBank(MemoryBank bank) {
        flags.put("Bank", true);
        this.bank = bank;
    }

    public void setCriteriaIndex(short criteriaIndex) {
        flags.put("CriteriaIndex", true);
        this.criteriaIndex = criteriaIndex;
    }

    public void setLength(short length) {
        flags.put("Length", true);
        this.length = length;
    }

    public void setOffset(short offset) {
        flags.put("Offset", true);
        this.offset = offset;
    }

    public void setPassword(long password) {
        // Any value marks the flag, but 0 still adds no password entry to the cloud payload, while
        // toCommandString writes "00".
        flags.put("Password", true);
        this.password = password;
    }
}
