/*
 * Builds a tag kill operation from an argument string or from setters, and renders it two ways.
 * toCommandString gives a command line with lowercase argument names, while getRequestBody gives a
 * JSON body for the PUT endpoint returned by getEndpoint. Password and CriteriaIndex are optional
 * and tracked in presentFlags, and the mask and criteria helpers exist only after parseArguments
 * has run. Responses are ignored.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KillCommand extends Command {


    public static final String COMMAND_NAME = "Kill";
    public static final String CLOUD_PATH = "PUT:/cloud/mode";


    /**
     * Stays null until parseArguments runs, and toCommandString skips it while null.
     */
    public TagMetaDataFlags maskParams;

    public InventoryOptions criteriaParams;

    private long password;
    private short criteriaIndex;

    /**
     * The constructor seeds both keys with false, so the Boolean lookups unboxed in
     * toCommandString and getRequestBody never get null.
     */
    private Map<String, Boolean> presentFlags = new HashMap<>();

    public KillCommand() {
        this.presentFlags.put("Password", false);
        this.presentFlags.put("CriteriaIndex", false);

    }


    /**
     * Produces {"accesses":[{"type":"KILL","config":{...}}]}, where config holds only a password
     * and is an empty object when none was set; CriteriaIndex and the mask and criteria helpers
     * are not part of this body.
     */
    @Override
    public String getRequestBody() {

        JSONObject rootJson = new JSONObject();
        JSONArray accessesArray = new JSONArray();
        JSONObject killJson = new JSONObject();
        JSONObject configJson2 = new JSONObject();

        try {
            // Create the accesses array, which will contain only one argument
            rootJson.put("accesses", accessesArray);

            if(this.presentFlags.get("Password")){
                // Long.toHexString gives lowercase hex without padding, e.g. 0x1A2B becomes
                // "1a2b", and a negative value becomes its 16-digit two's-complement form.
                String passwordArgs = Long.toHexString(this.password);
                JSONObject configJson = new JSONObject();
                configJson.put("password", passwordArgs);
                configJson2.put("password", passwordArgs);
            }


            // Add one object to the "accesses" array
            accessesArray.put(killJson); // Create a new object and add to the array
            killJson.put("type","KILL");
            killJson.put("config",configJson2);

            // return the resulting JSON
            return rootJson.toString();

        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers never get a partial
            // body.
            throw new RuntimeException(e);
        }
    }

    @Override
    public CommandType getType() {
        return CommandType.COMMAND_KILL;
    }

    public void parseArguments(String jsonargString) {

        // Password and CriteriaIndex are read only from the text before the first comma, while the
        // mask and criteria helpers below receive the whole string.
        String[] parts = jsonargString.split(",")[0].split("\\.");
        this.maskParams = new TagMetaDataFlags();
        this.maskParams.applyResponse(jsonargString);
        this.criteriaParams = new InventoryOptions();
        criteriaParams.parse(jsonargString);
        String value = ParseUtil.getSpacedValue(parts, "Password");
        if (!ParseUtil.isBlank(value)) {
            // The password is read as hex, matching the hex form used by both outputs.
            this.password = (long) ParseUtil.parseValueWithRadix(value, "long", "Hex");
            this.presentFlags.put("Password", true);
        }
        value = ParseUtil.getSpacedValue(parts, "CriteriaIndex");
        if (!ParseUtil.isBlank(value)) {
            this.criteriaIndex = (short) ParseUtil.parseValueWithRadix(value, "short", "");
            this.presentFlags.put("CriteriaIndex", true);
        }
   }

    public String toCommandString() {

        StringBuilder argStringBuilder = new StringBuilder();
        argStringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        // Output order is fixed: name, mask data, criteria arguments, then password and criteria
        // index.
        if (this.maskParams != null) {
            argStringBuilder.append(this.maskParams.getData());
        }
        if (this.criteriaParams != null) {
            argStringBuilder.append(this.criteriaParams.toArgString());
        }
        if (this.presentFlags.get("Password")) {
            argStringBuilder.append(" ");
            argStringBuilder.append((".Password").toLowerCase(Locale.ENGLISH)).append(" ");
            // %02X writes uppercase hex padded to at least two digits, e.g. 10 gives "0A" and
            // 0x1A2B gives "1A2B", unlike the lowercase form in the JSON body.
            argStringBuilder.append(String.format("%02X", this.password));
        }

        if (this.presentFlags.get("CriteriaIndex")) {
            argStringBuilder.append(" ");
            argStringBuilder.append(".CriteriaIndex".toLowerCase(Locale.ENGLISH)).append(" ");
            argStringBuilder.append(this.criteriaIndex);
        }

        return argStringBuilder.toString();
    }

    public short getCriteriaIndex() {
        return criteriaIndex;
    }

    public long getPassword() {
        return password;
    }

    public void setCriteriaIndex(short criteriaIndex) {
        presentFlags.put("CriteriaIndex", true);
        this.criteriaIndex = criteriaIndex;
    }

    /**
     * Marks the password present, so it appears in both outputs even when it is 0.
     */
    public void setPassword(long password) {
        presentFlags.put("Password", true);
        this.password = password;
    }


    @Override
    public void handleResponse(String jsonResponse){}

    @Override
    public String getEndpoint() {
        return CLOUD_PATH;
    }

    @Override
    public String getCommandName() {
        return COMMAND_NAME;
    }


}
