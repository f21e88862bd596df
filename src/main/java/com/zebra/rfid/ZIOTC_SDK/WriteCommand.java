/*
 * Builds a request that writes data into a tag memory bank. parse reads Password, Bank, Offset,
 * Data, DoBlockWrite and CriteriaIndex from dotted arguments and builds tag-select and inventory
 * options from the whole argument, while setters fill the same fields; accessFlags records which
 * were supplied. toJson turns the fields into an accesses array with an optional ACCESS step
 * carrying the password ahead of a WRITE step, and toDescription renders the supplied options as
 * text.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WriteCommand extends Command {
    public static final String NAME = "Write";
    /**
     * The method prefix and path are returned by getUrlPassword.
     */
    public static final String URL_PATH = "PUT:cloud/mode";
    /**
     * Zero means no password: toJson then omits the ACCESS step even when the option was supplied.
     */
    private long password;
    private MemoryBank bank;
    private short offset;
    private byte[] data;
    /**
     * doBlockWrite and criteriaIndex appear only in toDescription; toJson does not send them.
     */
    private boolean doBlockWrite;
    private short criteriaIndex;
    /**
     * Both are null until parse runs and are replaced on each parse; the setters never touch them.
     */
    public TagMetaDataFlags tagSelect;
    public InventoryOptions inventoryParams;

    private Map<String, Boolean> accessFlags = new HashMap<>();

    /**
     * Seeding every key with FALSE lets toJson and toDescription unbox map values without meeting
     * null.
     */
    public WriteCommand() {
        super();
        accessFlags.put("Password", Boolean.FALSE);
        accessFlags.put("Bank", Boolean.FALSE);
        accessFlags.put("Offset", Boolean.FALSE);
        accessFlags.put("Data", Boolean.FALSE);
        accessFlags.put("DoBlockWrite", Boolean.FALSE);
        accessFlags.put("CriteriaIndex", Boolean.FALSE);

    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        JSONArray accesses = new JSONArray();
        JSONObject write = new JSONObject();
        JSONObject config = new JSONObject();
        JSONObject passwordAccess = new JSONObject();
        try {
            json.put("accesses", accesses);
            // Long.toHexString gives lower-case digits without leading zeros, so 305419896 becomes
            // 12345678 and 10 becomes a.
            String password_hex_value = Long.toHexString(password);
            if (accessFlags.get("Password") && (password != 0)) {
                passwordAccess.put("type", "ACCESS");
                JSONObject passwordConfig = new JSONObject();
                passwordAccess.put("config", passwordConfig);
                passwordConfig.put("password", password_hex_value);
                // The ACCESS step goes to index 0 and the write follows at index 1, so the
                // password step precedes the write.
                accesses.put(0, passwordAccess);
                // The write object is added while still empty; the array holds a reference, so the
                // type and config set below still appear in the output.
                accesses.put(write);
            } else {
                accesses.put(0, write);
            }
            write.put("type", "WRITE");

            write.put("config", config);
            // Memory bank names are sent in upper case
            config.put("membank", bank.getEnumValue().toUpperCase());
            config.put("wordPointer", offset);
            config.put("data", ParseUtil.convert(data, "byteArray", "Hex"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return json.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_WRITE;
    }

    @Override
    public String getUrlPassword() {
        return URL_PATH;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void parseArgs(String arg) {}

    public void parse(String arg) {
        // Options are read only from the text before the first comma, cut on dots, whereas
        // tagSelect and inventoryParams receive the full argument.
        String[] parts = arg.split(",")[0].split("\\.");

        tagSelect = new TagMetaDataFlags();
        tagSelect.applyResponse(arg);
        inventoryParams = new InventoryOptions();
        inventoryParams.parse(arg);

        String passwordValue = ParseUtil.getSpacedValue(parts, "Password");
        // Each value option is overwritten only when its value is non-blank; otherwise the earlier
        // value and flag remain, and no flag ever returns to false.
        if (!ParseUtil.isBlank(passwordValue)) {
            //Parse password;
            password = (long) ParseUtil.parseNumber(passwordValue, "long", "Hex");
            accessFlags.put("Password", true);
        }

        String bankValue = ParseUtil.getSpacedValue(parts, "Bank");
        if (!ParseUtil.isBlank(bankValue)) {
            //Parse value
            bank = MemoryBank.fromValue(bankValue);
            accessFlags.put("Bank", true);
        }

        String offsetValue = ParseUtil.getSpacedValue(parts, "Offset");
        if (!ParseUtil.isBlank(offsetValue)) {
            //Parse value
            offset = (short) ParseUtil.parseNumber(offsetValue, "short", "");
            accessFlags.put("Offset", true);
        }

        String dataValue = ParseUtil.getSpacedValue(parts, "Data");
        if (!ParseUtil.isBlank(dataValue)) {
            //Parse value
            data = (byte[]) ParseUtil.parseBytes(dataValue, "byteArray", "Hex");
            accessFlags.put("Data", true);
        }

        // DoBlockWrite is a presence option: without it doBlockWrite resets to false while its
        // flag keeps any earlier true.
        if (ParseUtil.containsPrefix(parts, "DoBlockWrite")) {
            accessFlags.put("DoBlockWrite", true);
            doBlockWrite = true;
        } else {
            doBlockWrite = false;
        }

        String criteriaIndexValue = ParseUtil.getSpacedValue(parts, "CriteriaIndex");
        if (!ParseUtil.isBlank(criteriaIndexValue)) {
            //Parse value
            criteriaIndex = (short) ParseUtil.parseNumber(criteriaIndexValue, "short", "");
            accessFlags.put("CriteriaIndex", true);
        }
    }

    public String toDescription() {
        StringBuilder sb = new StringBuilder();
        Locale locale = Locale.ENGLISH;
        sb.append(NAME.toLowerCase(locale));

        // These parts appear only after parse created them; a command built solely through setters
        // omits them.
        if (tagSelect != null) {
            sb.append(tagSelect.getData());
        }
        if (inventoryParams != null) {
            sb.append(inventoryParams.toArgString());
        }

        if (accessFlags.get("Password")) {
            StateTextUtil.appendLowerCase(".Password", locale, new StringBuilder(" "), " ", sb);
            // %02X prints upper-case hex of at least two digits, for example 10 gives 0A, unlike
            // the lower-case form toJson sends.
            sb.append(String.format("%02X", password));
        }
        if (accessFlags.get("Bank")) {
            StateTextUtil.appendLowerCase(".Bank", locale, new StringBuilder(" "), " ", sb);
            sb.append(bank.getEnumValue());
        }

        if (accessFlags.get("Offset")) {
            StateTextUtil.appendLowerCase(".Offset", locale, new StringBuilder(" "), " ", sb);
            sb.append(offset);

        }
        if (accessFlags.get("Data")) {
            StateTextUtil.appendLowerCase(".Data", locale, new StringBuilder(" "), " ", sb);
            sb.append(ParseUtil.convert(data, "byteArray", "Hex"));
        }
        if (accessFlags.get("DoBlockWrite")) {
            // Only a supplied true value adds the option; setDoBlockWrite(false) adds nothing.
            if (doBlockWrite) {
                LowerCaseAppendUtil.appendLowerCase(".DoBlockWrite", locale, new StringBuilder(" "), sb);

            }
        }
        if (accessFlags.get("CriteriaIndex")) {
            StateTextUtil.appendLowerCase(".CriteriaIndex", locale, new StringBuilder(" "), " ", sb);
            sb.append(criteriaIndex);
        }
        return sb.toString();
    }

    public MemoryBank getBank() {
        return bank;
    }

    public short getCriteriaIndex() {
        return criteriaIndex;
    }

    /**
     * The array itself is returned and setData stores the caller's array, so changes on either
     * side show through.
     */
    public byte[] getData() {
        return data;
    }

    public boolean isDoBlockWrite() {
        return doBlockWrite;
    }

    public short getOffset() {
        return offset;
    }

    public long getPassword() {
        return password;
    }

    public void setBank(MemoryBank bank) {
        accessFlags.put("Bank", true);
        this.bank = bank;
    }

    public void setCriteriaIndex(short criteriaIndex) {
        accessFlags.put("CriteriaIndex", true);
        this.criteriaIndex = criteriaIndex;
    }

    public void setData(byte[] data) {
        accessFlags.put("Data", true);
        this.data = data;
    }

    public void setDoBlockWrite(boolean doBlockWrite) {
        accessFlags.put("DoBlockWrite", true);
        this.doBlockWrite = doBlockWrite;
    }

    public void setOffset(short offset) {
        accessFlags.put("Offset", true);
        this.offset = offset;
    }

    /**
     * setPassword(0) marks the option supplied, so toDescription prints 00, yet toJson still omits
     * the ACCESS step.
     */
    public void setPassword(long password) {
        accessFlags.put("Password", true);
        this.password = password;
    }
}
