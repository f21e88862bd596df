/*
 * Holds antenna settings and renders them in two ways. toCommandString builds a dotted text line
 * from power, link profile, tari and the two select flags. getBody builds a JSON body from the
 * stop trigger, power and environment, for the endpoint string that getEndpoint reports. parse
 * fills only the text-line options. As in the other commands, presenceFlags records which options
 * a parse or setter supplied, and only those are written.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zebra.rfid.api3.g1_2.b_2.a_2;
import com.zebra.rfid.api3.l_2;
import com.zebra.rfid.api3.o5_2;

public class SetAntennaConfigurationCommand extends Command {

    public final static String SET_ANTENNA_NAME
            = "SetAntennaConfiguration";


    public final static String CLOUD_MODE_PATH = "PUT:/cloud/mode";

    private int antennaIndex;

    private short power;

    private short linkProfileIndex;

    private int tari;

    private boolean doSelect;

    private boolean noSelect;

    private a_2 antennaStopTrigger;

    private o5_2 gpiTrigger;

    private String environmentVariable;

    /**
     * Keys must match those used by parse, the setters, getBody and toCommandString; a get on a
     * missing key would return null and fail when unboxed.
     */
    private Map<String,Boolean> presenceFlags = new HashMap<>();

    {
        presenceFlags.put("Power",false);
        presenceFlags.put("LinkProfileIndex",false);
        presenceFlags.put("Tari",false);
        presenceFlags.put("DoSelect",false);
        presenceFlags.put("NoSelect",false);
        presenceFlags.put("antennaStopTrigger",false);
        presenceFlags.put("gpiTrigger",false);
        presenceFlags.put("EnvironmentVariable",false);
    }

    @Override
    public String getEndpoint() {
        return CLOUD_MODE_PATH;
    }

    @Override
    public String getName(){

        return SET_ANTENNA_NAME;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETANTENNACONFIGURATION;
    }

    @Override
    public void setParams(String paramString) {
    }

    /**
     * Keys are added in a fixed order: antennaStopCondition, then transmitPower, then environment;
     * with nothing set the body is "{}". A JSONException keeps the keys added so far, and the
     * partial object is still serialised.
     */
    @Override
    public String getBody(){

        JSONObject jsonObject =new JSONObject();
        JSONArray jsonArray =new JSONArray();
        JSONArray jsonArray1 =new JSONArray();
        JSONObject jsonObject1 =new JSONObject();
        JSONObject gpiObject = new JSONObject();

        try {
            if (presenceFlags.get("antennaStopTrigger")) {

                // The trigger's c() value is compared by its string form. If it matches l_2.d the
                // type is sent as "DURATION", if it matches l_2.c it is sent as "INVENTORY_COUNT",
                // and otherwise its own string is sent.
                String val = antennaStopTrigger.c().toString();
                if(val.equals(l_2.d.toString()))
                    val = "DURATION";
                else if(val.equals(l_2.c.toString())) {
                    val = "INVENTORY_COUNT";
                }
                jsonObject1.put("type", val);
                // When c() is l_2.g, the value is an object holding gpiTrigger's c(), b() and a()
                // under port, signal and debounceTime, so gpiTrigger has to be set first. In every
                // other case the value is antennaStopTrigger.a().
                if(antennaStopTrigger.c() == l_2.g) {

                    gpiObject.put("port",gpiTrigger.c());
                    gpiObject.put("signal",gpiTrigger.b().toString());
                    gpiObject.put("debounceTime",gpiTrigger.a());
                    jsonObject1.put("value",gpiObject);
                } else {
                    jsonObject1.put("value", antennaStopTrigger.a());
                }

                // The condition is sent as a one-element array holding that object, shaped like
                // {"antennaStopCondition":[{"type":"DURATION","value":...}]}.
                jsonArray.put(0,jsonObject1);
                jsonObject.put("antennaStopCondition", jsonArray);
            }

            if (presenceFlags.get("Power")) {
                // Power goes out as a one-element array holding its decimal string, so a power of
                // 300 gives "transmitPower":["300"].
                jsonArray1.put(0, Integer.toString(getPower()));
                jsonObject.put("transmitPower", jsonArray1);
            }

            if (presenceFlags.get("EnvironmentVariable")) {
                jsonObject.put("environment", getEnvironmentVariable());
            }

        } catch (JSONException e) {

        }
        return jsonObject.toString();
    }
    /**
     * Reads Power, LinkProfileIndex and Tari as numbers, and DoSelect and NoSelect as prefix
     * flags, from the text before the first comma split at dots. The stop trigger, gpiTrigger and
     * environment can only be set through setters. A blank numeric value leaves the field and its
     * flag unchanged.
     */
    public void parse(String response) {
        // Extract Params
        String[] stringParams = response.split(",");
        String commandParams = stringParams[0];

        String[] splittedParams = commandParams.split("\\.");

        // Extract Power short
        String power = ParseUtil.getSpacedValue(splittedParams, "Power");
        if(!ParseUtil.isBlank(power)) {
            this.power = (short) ParseUtil.parseValueWithRadix(power,"short","");
            presenceFlags.put("Power",true);
        }

        // Extract LinkProfileIndex short
        String linkProfileIndex = ParseUtil.getSpacedValue(splittedParams, "LinkProfileIndex");
        if(!ParseUtil.isBlank(linkProfileIndex)) {
            this.linkProfileIndex = (short) ParseUtil.parseValueWithRadix(linkProfileIndex,"short","");
            presenceFlags.put("LinkProfileIndex",true);
        }

        // Extract Tari int
        String tari = ParseUtil.getSpacedValue(splittedParams, "Tari");
        if(!ParseUtil.isBlank(tari)) {
            this.tari = (int) ParseUtil.parseValueWithRadix(tari,"int","");
            presenceFlags.put("Tari",true);
        }

        // Extract DoSelect bool
        if(ParseUtil.containsPrefix(splittedParams, "DoSelect")) {
            // A segment starting with the key switches the option on. Otherwise the value is set
            // to false but an earlier flag stays on, and output needs both the flag and the value
            // to be true.
            presenceFlags.put("DoSelect",true);
            this.doSelect = true;
        } else this.doSelect = false;

        // Extract NoSelect bool
        if(ParseUtil.containsPrefix(splittedParams, "NoSelect")) {
            presenceFlags.put("NoSelect",true);
            this.noSelect = true;
        } else this.noSelect = false;

    }

    /**
     * For example, with power 300 and doSelect true set, this returns "setantennaconfiguration
     * .power 300 .doselect". Keys are lower-cased, values are written as stored, and a select flag
     * set to false is left out.
     */
    public String toCommandString() {
        // Create StringBuilder
        StringBuilder stringBuilder = new StringBuilder();

        // Add the start prefix
        stringBuilder.append(
                SET_ANTENNA_NAME.toLowerCase(Locale.ENGLISH));

        // Add if exists
        if(presenceFlags.get("Power")) {
            stringBuilder.append(" " + ".Power".toLowerCase(Locale.ENGLISH));
            stringBuilder.append(" ");
            stringBuilder.append(this.power);
        }

        // Add if exists
        if(presenceFlags.get("LinkProfileIndex")) {
            stringBuilder.append(" " + ".LinkProfileIndex".toLowerCase(Locale.ENGLISH));
            stringBuilder.append(" ");
            stringBuilder.append(this.linkProfileIndex);
        }

        // Add if exists
        if(presenceFlags.get("Tari")) {
            stringBuilder.append(" " + ".Tari".toLowerCase(Locale.ENGLISH));
            stringBuilder.append(" ");
            stringBuilder.append(this.tari);
        }

        // DoSelect
        if(presenceFlags.get("DoSelect") && doSelect)
            stringBuilder.append(" " + ".DoSelect".
                    toLowerCase(Locale.ENGLISH));

        // NoSelect
        if(presenceFlags.get("NoSelect") && noSelect)
            stringBuilder.append(" " + ".NoSelect".
                    toLowerCase(Locale.ENGLISH));

        // Return the built string
        return stringBuilder.toString();
    }

    public a_2 getAntennaStopTrigger() {
        return antennaStopTrigger;
    }

    public boolean isDoSelect() {
        return doSelect;
    }

    public String getEnvironmentVariable() {
        return environmentVariable;
    }

    public o5_2 getGpiTrigger() {
        return gpiTrigger;
    }

    public short getLinkProfileIndex() {
        return linkProfileIndex;
    }

    public boolean isNoSelect() {
        return noSelect;
    }

    public short getPower() {
        return power;
    }

    public int getTari() {
        return tari;
    }

    /**
     * Setters mark their option present whatever the value, so passing 0 or false still counts as
     * supplied.
     */
    public void setAntennaStopTrigger(a_2 antennaStopTrigger) {
        this.presenceFlags.put("antennaStopTrigger",true);
        this.antennaStopTrigger = antennaStopTrigger;
    }

    public void setDoSelect(boolean doSelect) {
        this.presenceFlags.put("DoSelect",true);
        this.doSelect = doSelect;
    }

    public void setEnvironmentVariable(String environmentVariable) {
        this.presenceFlags.put("EnvironmentVariable",true);
        this.environmentVariable = environmentVariable;
    }

    public void setGpiTrigger(o5_2 gpiTrigger) {
        this.presenceFlags.put("gpiTrigger",true);
        this.gpiTrigger = gpiTrigger;
    }

    public void setLinkProfileIndex(short linkProfileIndex) {
        this.presenceFlags.put("LinkProfileIndex",true);
        this.linkProfileIndex = linkProfileIndex;
    }

    public void setNoSelect(boolean noSelect) {
        this.presenceFlags.put("NoSelect",true);
        this.noSelect = noSelect;
    }

    public void setPower(short power) {
        this.presenceFlags.put("Power",true);
        this.power = power;
    }

    public void setTari(int tari) {
        this.presenceFlags.put("Tari",true);
        this.tari = tari;
    }
}
