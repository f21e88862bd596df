/*
 * Builds a map from antenna number to ANTENNA_RF_CONFIG out of a JSON object of antenna settings.
 * fromJson accepts two shapes. When antennaStopCondition is an array, the stop condition, the
 * transmit power and the map key are each taken from the element at antenna - 1. When it is a
 * single object, transmitPower is read as one integer and the config is stored under key 1. In
 * both shapes the stop-condition type selects the l_2 constant put in h.a, and the environment
 * string selects an i4_2 constant for j. JSON errors are rethrown as RuntimeException.
 */
package com.zebra.rfid.ZIOTC_SDK;

import com.zebra.rfid.api3.ANTENNA_RF_CONFIG;
import com.zebra.rfid.api3.i4_2;
import com.zebra.rfid.api3.k_2;
import com.zebra.rfid.api3.l_2;
import com.zebra.rfid.api3.o5_2;

import java.util.HashMap;

public class AntennaConfigs extends BaseResponse {

    /**
     * Keyed by antenna number; a single fromJson call puts at most one entry here.
     */
    public HashMap<Short, ANTENNA_RF_CONFIG> antennaConfigs = new HashMap<Short, ANTENNA_RF_CONFIG>();

    @Override
    public ResponseType getResponseType() {
        return ResponseType.SUPPORTEDREGIONS;
    }

    /**
     * antenna is 1-based. With no antennaStopCondition key the returned map is empty. h is created
     * before that check, so every stored config has a non-null h.
     */
    public static AntennaConfigs fromJson(org.json.JSONObject jsonObject, short antenna) {
        AntennaConfigs result = new AntennaConfigs();
        try {
            ANTENNA_RF_CONFIG antennaConfig = new ANTENNA_RF_CONFIG();
            antennaConfig.h = new k_2();
            if (jsonObject.has("antennaStopCondition")) {
                org.json.JSONArray array = jsonObject.optJSONArray("antennaStopCondition");
                // Per-antenna settings come as arrays indexed by antenna - 1
                if (array != null) {
                    // For antenna 2 this reads element 1. The array must hold an object at that
                    // index, because obj is dereferenced immediately.
                    org.json.JSONObject obj = array.optJSONObject(antenna - 1);
                    String type = obj.optString("type").toString();
                    // An unrecognised type leaves h.a unset, but the config is still stored with
                    // power and environment applied.
                    switch (type) {
                        case "DURATION":
                            antennaConfig.h.a = l_2.d;
                            antennaConfig.h.c = obj.optInt("value");
                            break;
                        case "GPI":
                            antennaConfig.h.a = l_2.g;
                            antennaConfig.h.b = new o5_2();
                            // GPI needs value to be an object; otherwise getJSONObject throws
                            // JSONException, which becomes a RuntimeException. A signal other than
                            // HIGH or LOW calls neither i setter on h.b.
                            org.json.JSONObject gpiTrigger = obj.getJSONObject("value");
                            if (gpiTrigger.optString("signal").equals("HIGH")) {
                                antennaConfig.h.b.i(o5_2.a_2.c);
                            }
                            if (gpiTrigger.optString("signal").equals("LOW")) {
                                antennaConfig.h.b.i(o5_2.a_2.d);
                            }
                            antennaConfig.h.b.g(gpiTrigger.optInt("debounceTime"));
                            antennaConfig.h.b.j(gpiTrigger.optInt("port"));
                            break;
                        case "INVENTORY_COUNT":
                            antennaConfig.h.a = l_2.c;
                            antennaConfig.h.c = obj.optInt("value");
                            break;
                        case "SINGLE_INVENTORY_LIMITED_DURATION":
                            antennaConfig.h.a = l_2.h;
                            antennaConfig.h.c = obj.optInt("value");
                            break;
                    }
                    if (jsonObject.has("transmitPower")) {
                        org.json.JSONArray powerLevels = jsonObject.getJSONArray("transmitPower");
                        // Power comes from the same index as the stop condition, so transmitPower
                        // needs at least as many entries as that index requires.
                        antennaConfig.a = powerLevels.getInt(antenna - 1);
                    }
                    if (jsonObject.has("environment")) {
                        // An environment string not listed below leaves j unchanged.
                        String setting = jsonObject.getString("environment");
                        if (setting.equals("LOW_INTERFERENCE")) antennaConfig.j = i4_2.c;
                        else if (setting.equals("HIGH_INTERFERENCE")) antennaConfig.j = i4_2.d;
                        else if (setting.equals("VERY_HIGH_INTERFERENCE")) antennaConfig.j = i4_2.e;
                        else if (setting.equals("AUTO_DETECT")) antennaConfig.j = i4_2.f;
                        else if (setting.equals("DEMO")) antennaConfig.j = i4_2.g;
                    }
                    if (jsonObject.has("antennas")) {
                        org.json.JSONArray antennaArray = jsonObject.getJSONArray("antennas");
                        // With an antennas array, its element at antenna - 1 becomes the key; for
                        // example, antenna 1 with antennas [3,4] is stored under 3. Without that
                        // array, the argument itself is the key.
                        result.antennaConfigs.put((short)antennaArray.getInt(antenna - 1), antennaConfig);
                    } else {
                        result.antennaConfigs.put((short)antenna, antennaConfig);
                    }
                } else {
                    // Single-object form: the same stop-condition mapping applies, but power is
                    // one integer and the key is fixed at 1 whatever antenna was passed.
                    org.json.JSONObject obj = jsonObject.optJSONObject("antennaStopCondition");
                    String type = obj.optString("type").toString();
                    switch (type) {
                        case "DURATION":
                            antennaConfig.h.a = l_2.d;
                            antennaConfig.h.c = obj.optInt("value");
                            break;
                        case "GPI":
                            antennaConfig.h.a = l_2.g;
                            antennaConfig.h.b = new o5_2();
                            org.json.JSONObject gpiTrigger = obj.getJSONObject("value");
                            if (gpiTrigger.optString("signal").equals("HIGH")) {
                                antennaConfig.h.b.i(o5_2.a_2.c);
                            }
                            if (gpiTrigger.optString("signal").equals("LOW")) {
                                antennaConfig.h.b.i(o5_2.a_2.d);
                            }
                            antennaConfig.h.b.g(gpiTrigger.optInt("debounceTime"));
                            antennaConfig.h.b.j(gpiTrigger.optInt("port"));
                            break;
                        case "INVENTORY_COUNT":
                            antennaConfig.h.a = l_2.c;
                            antennaConfig.h.c = obj.optInt("value");
                            break;
                        case "SINGLE_INVENTORY_LIMITED_DURATION":
                            antennaConfig.h.a = l_2.h;
                            antennaConfig.h.c = obj.optInt("value");
                            break;
                    }
                    if (jsonObject.has("transmitPower")) {
                        antennaConfig.a = jsonObject.getInt("transmitPower");
                    }
                    if (jsonObject.has("environment")) {
                        String setting = jsonObject.getString("environment");
                        if (setting.equals("LOW_INTERFERENCE")) antennaConfig.j = i4_2.c;
                        else if (setting.equals("HIGH_INTERFERENCE")) antennaConfig.j = i4_2.d;
                        else if (setting.equals("VERY_HIGH_INTERFERENCE")) antennaConfig.j = i4_2.e;
                        else if (setting.equals("AUTO_DETECT")) antennaConfig.j = i4_2.f;
                        else if (setting.equals("DEMO")) antennaConfig.j = i4_2.g;
                    }
                    result.antennaConfigs.put((short)1, antennaConfig);
                }
            }
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
}
