/*
 * Models the EndAccessSequence command, which carries no options: it reports the NON_CONFIG
 * category, returns null for parameters and detail, and gives its name in lower case through
 * getLowerCaseName.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EndAccessSequenceCommand extends Command{

    private Map<String, Boolean> flags = new HashMap<>();
    public static final String COMMAND_NAME = "EndAccessSequence";

    @Override
    public CommandType getCategory() {
        return CommandType.NON_CONFIG;
    }

    @Override
    public String getName() {
        return COMMAND_NAME;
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

    // This command takes no options; the arguments are only split.
    public void parseArguments(String arguments) {
        String otainedAttributes[] = arguments.split(",");
        String obtainedNamespaceAttributes[] = otainedAttributes[0].split("\\.");
    }

    /**
     * Lower-cases with a fixed locale, so the result is "endaccesssequence" whatever the default
     * locale is.
     */
    public String getLowerCaseName() {
        String resultString = "";

        resultString += COMMAND_NAME.toLowerCase(Locale.ENGLISH);


        return resultString;
    }

}
