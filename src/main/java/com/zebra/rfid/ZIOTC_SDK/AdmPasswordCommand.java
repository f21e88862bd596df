/*
 * Holds the three admin password values (new password, re-entered password and old password) for
 * the admpassword command. Each value is paired with a flag in passwordFlags that records whether
 * it was supplied. Values arrive either through parseParams, which reads them from the first
 * comma-separated segment of a dot-separated parameter string, or through the setters.
 * toCommandString then emits only the flagged values. getPayload and getPath return null and
 * setParams does nothing, so the text from toCommandString is the only output this class builds.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdmPasswordCommand extends Command {

    public static final String ADM_PASSWORD_NAME = "admpassword";

    private static final String ADM_PASSWORD_PWD = "Password";
    private static final String ADM_PASSWORD_REENTER = "ReEnter";
    private static final String ADM_PASSWORD_OLD_PASSWORD = "OldPassword";

    private String oldPassword;
    private String password;
    private String reEnter;

    /**
     * Maps each parameter key to whether its value has been supplied. The constructor seeds all
     * three keys with false, so the Boolean unboxing in toCommandString always finds an entry.
     */
    private Map<String, Boolean> passwordFlags;

    public AdmPasswordCommand() {
        passwordFlags = new HashMap<>();
        passwordFlags.put(ADM_PASSWORD_PWD, false);
        passwordFlags.put(ADM_PASSWORD_REENTER, false);
        passwordFlags.put(ADM_PASSWORD_OLD_PASSWORD, false);
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_ADMPASSWORD;
    }

    /**
     * Only text before the first comma is used; it is split on dots and each key is looked up with
     * ParseUtil.getParamValue. A value that ParseUtil.isBlank rejects leaves its field and flag
     * untouched, so a second call adds to earlier values rather than clearing them.
     */
    public void parseParams(String params) {
        String[] parts = params.split(",");
        String passwords = parts[0];
        String[] passwordParts = passwords.split("\\.");
        String currentPassword = ParseUtil.getParamValue(passwordParts, ADM_PASSWORD_PWD);
        if (!ParseUtil.isBlank(currentPassword)) {
            password = currentPassword;
            passwordFlags.put(ADM_PASSWORD_PWD, true);
        }
        String reEnterValue = ParseUtil.getParamValue(passwordParts, ADM_PASSWORD_REENTER);
        if (!ParseUtil.isBlank(reEnterValue)) {
            reEnter = reEnterValue;
            passwordFlags.put(ADM_PASSWORD_REENTER, true);
        }
        String oldPasswordValue = ParseUtil.getParamValue(passwordParts, ADM_PASSWORD_OLD_PASSWORD);
        if (!ParseUtil.isBlank(oldPasswordValue)) {
            oldPassword = oldPasswordValue;
            passwordFlags.put(ADM_PASSWORD_OLD_PASSWORD, true);
        }
    }

    /**
     * Appends the lower-case name, then each flagged value in the fixed order password, re-enter,
     * old password. The label text written before each value comes from
     * CommandStringUtil.appendParam.
     */
    public String toCommandString() {
        StringBuilder cmdString = new StringBuilder();
        Locale locale = Locale.ENGLISH;
        cmdString.append(ADM_PASSWORD_NAME.toLowerCase(locale));
        if (passwordFlags.get(ADM_PASSWORD_PWD)) {
            CommandStringUtil.appendParam(".Password", locale, new StringBuilder(" "), " ", cmdString);
            cmdString.append(password);
        }
        if (passwordFlags.get(ADM_PASSWORD_REENTER)) {
            CommandStringUtil.appendParam(".ReEnter", locale, new StringBuilder(" "), " ", cmdString);
            cmdString.append(reEnter);
        }
        if (passwordFlags.get(ADM_PASSWORD_OLD_PASSWORD)) {
            CommandStringUtil.appendParam(".OldPassword", locale, new StringBuilder(" "), " ", cmdString);
            cmdString.append(oldPassword);
        }
        return cmdString.toString();
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public String getReEnter() {
        return reEnter;
    }

    /**
     * Each setter raises its flag even for a null argument, in which case toCommandString appends
     * the text null for that value.
     */
    public void setOldPassword(String param) {
        this.passwordFlags.put(ADM_PASSWORD_OLD_PASSWORD, true);
        this.oldPassword = param;
    }

    public void setPassword(String param) {
        this.passwordFlags.put(ADM_PASSWORD_PWD, true);
        this.password = param;
    }

    public void setReEnter(String param) {
        this.passwordFlags.put(ADM_PASSWORD_REENTER, true);
        this.reEnter = param;
    }

    @Override
    public void setParams(String params) {

    }

    @Override
    public String getPayload() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getName() {
        return ADM_PASSWORD_NAME;
    }
}
