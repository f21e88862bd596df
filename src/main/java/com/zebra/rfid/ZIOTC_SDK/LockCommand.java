/*
 * Describes a tag lock operation that can be sent in two forms. toJson builds a request body with
 * an optional ACCESS step carrying the password, followed by a LOCK step listing per-memory
 * actions. toCommandString builds a "lock" text command from the same settings as dotted options.
 * Settings come from the setters or from parseParams, and each one turns on a matching boolean in
 * the flags map that decides whether it is written out; getUri supplies the fixed endpoint that
 * goes with the JSON body.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LockCommand extends Command {
    public static final String LOCK_NAME = "Lock";
    public static final String LOCK_URI = "PUT:/cloud/mode";
    /**
     * Holds one boolean per optional setting, keyed by the exact strings "Password", "KillPwd",
     * "AccessPwd", "EpcMem", "TidMem", "UserMem" and "CriteriaIndex". Every reader calls
     * booleanValue on the lookup, so all seven keys must exist, which the constructor ensures.
     */
    private Map<String, Boolean> flags;
    /**
     * Filled by parseParams from the whole parameter string; toCommandString writes its data right
     * after the command name when it is not null.
     */
    public TagMetaDataFlags head;
    /**
     * Also filled by parseParams; its argument string follows the head data in the command text.
     */
    public InventoryOptions tail;
    /**
     * Written as lowercase hex without padding in the JSON body, but as uppercase hex padded to at
     * least two digits in the command text.
     */
    private long password;
    private AccessibilityState killPwd;
    private AccessibilityState accessPwd;
    private AccessibilityState epcMem;
    private AccessibilityState tidMem;
    private AccessibilityState userMem;
    /**
     * Appears only in the command text; toJson never writes it.
     */
    private short criteriaIndex;

    /**
     * Maps the state's string value to an action name: "2" gives the lock action, "3" the
     * permalock action, and any other value the unlock action. The EPC, TID, user bank and kill
     * password mappers below follow the same rule.
     */
    private String accessPasswordAction(AccessibilityState accessibilityState) {
        String value = accessibilityState.getValue();

        switch (value) {
            case "2":
                return "READ_WRITE_LOCK_ACCESS_PASSWORD";
            case "3":
                return "PERMALOCK_ACCESS_PASSWORD";
            default:
                return "READ_WRITE_UNLOCK_ACCESS_PASSWORD";
        }
    }

    private String epcBankAction(AccessibilityState accessibilityState) {
        String value = accessibilityState.getValue();

        switch (value) {
            case "2":
                return "WRITE_LOCK_EPC_BANK";
            case "3":
                return "PERMALOCK_EPC_BANK";
            default:
                return "WRITE_UNLOCK_EPC_BANK";
        }
    }

    private String tidBankAction(AccessibilityState accessibilityState) {
        String value = accessibilityState.getValue();

        switch (value) {
            case "2":
                return "WRITE_LOCK_TID_BANK";
            case "3":
                return "PERMALOCK_TID_BANK";
            default:
                return "WRITE_UNLOCK_TID_BANK";
        }
    }

    private String userBankAction(AccessibilityState accessibilityState) {
        String value = accessibilityState.getValue();

        switch (value) {
            case "2":
                return "WRITE_LOCK_USER_BANK";
            case "3":
                return "PERMALOCK_USER_BANK";
            default:
                return "WRITE_UNLOCK_USER_BANK";
        }
    }

    private String killPasswordAction(AccessibilityState accessibilityState) {
        String value = accessibilityState.getValue();

        switch (value) {
            case "2":
                return "READ_WRITE_LOCK_KILL_PASSWORD";
            case "3":
                return "PERMALOCK_KILL_PASSWORD";
            default:
                return "READ_WRITE_UNLOCK_KILL_PASSWORD";
        }
    }

    /**
     * Every flag starts false, so a fresh command turns into a JSON body with a single LOCK step
     * and an empty config, and into the bare command text "lock".
     */
    public LockCommand() {
        HashMap hashMap = new HashMap();
        this.flags = hashMap;
        Boolean valueOf = Boolean.valueOf(false);
        hashMap.put("Password", valueOf);
        this.flags.put("KillPwd", valueOf);
        this.flags.put("AccessPwd", valueOf);
        this.flags.put("EpcMem", valueOf);
        this.flags.put("TidMem", valueOf);
        this.flags.put("UserMem", valueOf);
        this.flags.put("CriteriaIndex", valueOf);
    }

    @Override
    public String getName() {
        return LOCK_NAME;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_LOCK;
    }

    public void parseParams(String parameters) {
        // Only the text before the first comma is split into dot-separated tokens for the key
        // lookups, while head and tail below parse the whole string.
        String[] temp = parameters.split(",")[0].split("\\.");
        TagMetaDataFlags tagMetaDataFlags = new TagMetaDataFlags();
        this.head = tagMetaDataFlags;
        tagMetaDataFlags.applyResponse(parameters);
        InventoryOptions inventoryOptions = new InventoryOptions();
        this.tail = inventoryOptions;
        inventoryOptions.parse(parameters);
        String password2 = ParseUtil.getSpacedValue(temp, "Password");

        // A blank value leaves both the field and its flag untouched, so a later parse never
        // clears a setting made earlier by a setter or by another parse.
        if (!ParseUtil.isBlank(password2)) {
            this.password = (Long) ParseUtil.parseValueWithRadix(password2, "long", "Hex");
            this.flags.put("Password", true);
        }

        String killPwd2 = ParseUtil.getSpacedValue(temp, "KillPwd");

        if (!ParseUtil.isBlank(killPwd2)) {
            this.killPwd = AccessibilityState.fromValue(killPwd2);
            this.flags.put("KillPwd", true);
        }

        String accessPwd2 = ParseUtil.getSpacedValue(temp, "AccessPwd");

        if (!ParseUtil.isBlank(accessPwd2)) {
            this.accessPwd = AccessibilityState.fromValue(accessPwd2);
            this.flags.put("AccessPwd", true);
        }

        String epcMem2 = ParseUtil.getSpacedValue(temp, "EpcMem");

        if (!ParseUtil.isBlank(epcMem2)) {
            this.epcMem = AccessibilityState.fromValue(epcMem2);
            this.flags.put("EpcMem", true);
        }

        String tidMem2 = ParseUtil.getSpacedValue(temp, "TidMem");

        if (!ParseUtil.isBlank(tidMem2)) {
            this.tidMem = AccessibilityState.fromValue(tidMem2);
            this.flags.put("TidMem", true);
        }

        String userMem2 = ParseUtil.getSpacedValue(temp, "UserMem");

        if (!ParseUtil.isBlank(userMem2)) {
            this.userMem = AccessibilityState.fromValue(userMem2);
            this.flags.put("UserMem", true);
        }

        String criteriaIndex2 = ParseUtil.getSpacedValue(temp, "CriteriaIndex");

        if (!ParseUtil.isBlank(criteriaIndex2)) {
            this.criteriaIndex = (Short) ParseUtil.parseValueWithRadix(criteriaIndex2, "short", "");
            this.flags.put("CriteriaIndex", true);
        }
    }

    @Override
    public String toJson() {
        JSONObject lockCommand = new JSONObject();
        JSONArray accesses = new JSONArray();
        JSONObject lockOptions = new JSONObject();
        JSONObject lockConfig = new JSONObject();
        JSONObject accessOptions = new JSONObject();

        try {
            // The array is attached before it is filled; because the object keeps the same array,
            // entries added afterwards still appear in the output.
            lockCommand.put("accesses", accesses);

            if (this.flags.get("Password").booleanValue()) {
                // Long.toHexString gives lowercase digits without leading zeros, so 255 becomes
                // "ff"; a negative value gives 16 hex digits of its two's complement form.
                String password2 = Long.toHexString(this.password);
                accessOptions.put("type", "ACCESS");
                JSONObject accessConfig = new JSONObject();
                accessOptions.put("config", accessConfig);
                accessConfig.put("password", password2);
                // Index 0 is written explicitly so that the ACCESS step comes before the LOCK step
                // appended next.
                accesses.put(0, accessOptions);
            }

            // With a password the LOCK step lands at index 1; without one it is at index 0.
            accesses.put(lockOptions);
            lockOptions.put("type", "LOCK");
            lockOptions.put("config", lockConfig);

            // Actions are appended in a fixed order: kill password, access password, EPC, TID,
            // user. For example, with KillPwd value "3" and EpcMem value "2" the list is
            // ["PERMALOCK_KILL_PASSWORD", "WRITE_LOCK_EPC_BANK"].
            if (this.flags.get("KillPwd").booleanValue()) {
                String killPwd2 = killPasswordAction(this.killPwd);
                JSONArray actions = new JSONArray();
                actions.put(killPwd2);
                lockConfig.put("actions", actions);
            }

            if (this.flags.get("AccessPwd").booleanValue()) {
                String accessPwd2 = accessPasswordAction(this.accessPwd);
                // Reuses the array made by an earlier action when there is one, so actions add up
                // instead of replacing each other.
                JSONArray actions2 = lockConfig.optJSONArray("actions") != null ? lockConfig.optJSONArray("actions") : new JSONArray();
                actions2.put(accessPwd2);
                lockConfig.put("actions", actions2);
            }

            if (this.flags.get("EpcMem").booleanValue()) {
                String epcMem2 = epcBankAction(this.epcMem);
                JSONArray actions3 = lockConfig.optJSONArray("actions") != null ? lockConfig.optJSONArray("actions") : new JSONArray();
                actions3.put(epcMem2);
                lockConfig.put("actions", actions3);
            }

            if (this.flags.get("TidMem").booleanValue()) {
                String tidMem2 = tidBankAction(this.tidMem);
                JSONArray actions4 = lockConfig.optJSONArray("actions") != null ? lockConfig.optJSONArray("actions") : new JSONArray();
                actions4.put(tidMem2);
                lockConfig.put("actions", actions4);
            }

            if (this.flags.get("UserMem").booleanValue()) {
                String userMem2 = userBankAction(this.userMem);
                JSONArray actions5 = lockConfig.optJSONArray("actions") != null ? lockConfig.optJSONArray("actions") : new JSONArray();
                actions5.put(userMem2);
                lockConfig.put("actions", actions5);
            }
        } catch (JSONException e) {
            // The checked JSONException is wrapped, so callers see an unchecked RuntimeException.
            throw new RuntimeException(e);
        }

        return lockCommand.toString();
    }

    @Override
    public String getUri() {
        return LOCK_URI;
    }

    /**
     * Parts are joined in this order: name, head data, tail arguments, then each flagged option in
     * the order Password, KillPwd, AccessPwd, EpcMem, TidMem, UserMem, CriteriaIndex.
     */
    public String toCommandString() {
        StringBuilder builder = new StringBuilder();
        builder.append(LOCK_NAME.toLowerCase(Locale.ENGLISH));

        if (this.head != null) {
            builder.append(this.head.getData());
        }

        if (this.tail != null) {
            builder.append(this.tail.toArgString());
        }

        if (this.flags.get("Password").booleanValue()) {
            StateTextUtil.appendLowerCase(".Password", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
            // %02X gives uppercase hex padded to two digits, so 5 becomes "05" and 0xABC becomes
            // "ABC".
            builder.append(String.format("%02X", new Object[]{this.password}));
        }

        if (this.flags.get("KillPwd").booleanValue()) {
            StateTextUtil.appendLowerCase(".KillPwd", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
            // The state's raw value is written here, not the action name that the JSON body uses.
            builder.append(this.killPwd.getValue());
        }

        if (this.flags.get("AccessPwd").booleanValue()) {
            StateTextUtil.appendLowerCase(".AccessPwd", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
            builder.append(this.accessPwd.getValue());
        }

        if (this.flags.get("EpcMem").booleanValue()) {
            StateTextUtil.appendLowerCase(".EpcMem", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
            builder.append(this.epcMem.getValue());
        }

        if (this.flags.get("TidMem").booleanValue()) {
            StateTextUtil.appendLowerCase(".TidMem", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
            builder.append(this.tidMem.getValue());
        }

        if (this.flags.get("UserMem").booleanValue()) {
            StateTextUtil.appendLowerCase(".UserMem", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
            builder.append(this.userMem.getValue());
        }

        if (this.flags.get("CriteriaIndex").booleanValue()) {
            StateTextUtil.appendLowerCase(".CriteriaIndex", Locale.ENGLISH, new StringBuilder(" "), " ", builder);
            builder.append(this.criteriaIndex);
        }

        return builder.toString();
    }

    @Override
    public void applyParams(String str) {
    }


    /**
     * UNKNOWN is rejected with IllegalArgumentException before any state changes, and any other
     * value sets both the flag and the field; setEpcMem, setKillPwd, setTidMem and setUserMem do
     * the same.
     */
    public void setAccessPwd(AccessibilityState accessPwd2) {
        if (accessPwd2 != AccessibilityState.UNKNOWN) {
            this.flags.put("AccessPwd", true);
            this.accessPwd = accessPwd2;
            this.flags.put("AccessPwd", true);
            this.accessPwd = accessPwd2;
            return;
        }
        throw new IllegalArgumentException("The argument ENUM_ACCESS_PERMISSIONS.UNKNOWN is not a valid");
    }

    public void setCriteriaIndex(short criteriaIndex2) {
        this.flags.put("CriteriaIndex", true);
        this.criteriaIndex = criteriaIndex2;
    }

    public void setEpcMem(AccessibilityState epcMem2) {
        if (epcMem2 != AccessibilityState.UNKNOWN) {
            this.flags.put("EpcMem", true);
            this.epcMem = epcMem2;
            this.flags.put("EpcMem", true);
            this.epcMem = epcMem2;
            return;
        }
        throw new IllegalArgumentException("The argument ENUM_ACCESS_PERMISSIONS.UNKNOWN is not a valid");
    }

    public void setKillPwd(AccessibilityState killPwd2) {
        if (killPwd2 != AccessibilityState.UNKNOWN) {
            this.flags.put("KillPwd", true);
            this.killPwd = killPwd2;
            this.flags.put("KillPwd", true);
            this.killPwd = killPwd2;
            return;
        }
        throw new IllegalArgumentException("The argument ENUM_ACCESS_PERMISSIONS.UNKNOWN is not a valid");
    }

    /**
     * Any long is accepted; unlike the state setters, there is no check.
     */
    public void setPassword(long password2) {
        this.flags.put("Password", true);
        this.password = password2;
    }

    public void setTidMem(AccessibilityState tidMem2) {
        if (tidMem2 != AccessibilityState.UNKNOWN) {
            this.flags.put("TidMem", true);
            this.tidMem = tidMem2;
            this.flags.put("TidMem", true);
            this.tidMem = tidMem2;
            return;
        }
        throw new IllegalArgumentException("The argument ENUM_ACCESS_PERMISSIONS.UNKNOWN is not a valid");
    }

    public void setUserMem(AccessibilityState userMem2) {
        if (userMem2 != AccessibilityState.UNKNOWN) {
            this.flags.put("UserMem", true);
            this.userMem = userMem2;
            this.flags.put("UserMem", true);
            this.userMem = userMem2;
            return;
        }
        throw new IllegalArgumentException("The argument ENUM_ACCESS_PERMISSIONS.UNKNOWN is not a valid");
    }

    /**
     * Returns null until set by setAccessPwd or parseParams; the other state getters behave the
     * same, while the password and criteria index read 0 until set.
     */
    public AccessibilityState getAccessPwd() {
        return this.accessPwd;
    }

    public short getCriteriaIndex() {
        return this.criteriaIndex;
    }

    public AccessibilityState getEpcMem() {
        return this.epcMem;
    }

    public AccessibilityState getKillPwd() {
        return this.killPwd;
    }

    public long getPassword() {
        return this.password;
    }

    public AccessibilityState getTidMem() {
        return this.tidMem;
    }

    public AccessibilityState getUserMem() {
        return this.userMem;
    }
}
