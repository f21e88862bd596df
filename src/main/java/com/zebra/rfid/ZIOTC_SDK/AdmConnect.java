/*
 * Holds an optional password for the admconnect command, set by parseArguments or setPassword, and
 * turns it into command text. A flags entry records whether a password was given.
 * buildCommandString writes the lower-case command name and, only when that entry is true, the
 * Password option followed by the password.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdmConnect extends Command {

    // Marks which options have been set and may go into the command string.
    private Map<String, Boolean> flags = new HashMap<>();
    private String password;
    public static final String COMMAND_NAME = "admconnect";

    public AdmConnect() {
        flags.put("Password",false);
    }

    @Override
    public CommandType getCategory() {
        return CommandType.COMMAND_ADMCONNECT;
    }

    @Override
    public void setArguments(String arguments) {
    }


    @Override
    public String getParameters() {
        return null;
    }

    @Override
    public String getDetail() {
        return null;
    }

    @Override
    public String getName() {
        return COMMAND_NAME;
    }

    /**
     * Only the text before the first comma is read, split on dots. A blank password value leaves
     * both the earlier password and its flag unchanged.
     */
    public void parseArguments(String arguments) {
        String otainedAttributes[] = arguments.split(",");
        String obtainedNamespaceAttributes[] = otainedAttributes[0].split("\\.");
        String Password = ParseUtil.getSpacedValue(obtainedNamespaceAttributes, "Password");
        if(!ParseUtil.isBlank(Password)){
            this.password = Password;
            flags.put("Password",true);

        }



    }

    public String buildCommandString() {
        StringBuilder commandString = new StringBuilder();
        commandString.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        // The constructor's false entry keeps this unboxing from meeting null. The password is
        // appended as given, not lower-cased.
        if(flags.get("Password")){
            StateTextUtil.appendLowerCase(".Password", Locale.ENGLISH,new StringBuilder(" "), " ", commandString);
            commandString.append(this.password);

        }

        return commandString.toString();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        flags.put("Password",true);
        this.password = password;
    }
}
