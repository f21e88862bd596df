/*
 * Reads the radio start condition from a settings JSON object. fromJson marks it enabled whenever
 * a radioStartConditions member exists and, when that member has a type, takes the port and signal
 * of the first gpis entry; label and stopOnTrigger keep their defaults, null and false.
 */
package com.zebra.rfid.ZIOTC_SDK;

import org.json.JSONException;
import org.json.JSONObject;

public class RadioStartCondition extends BaseResponse {
    private String label;
    private boolean enabled;
    private String conditionType;
    private boolean stopOnTrigger;
    private int gpiPort;
    private String gpiSignal;

    public static RadioStartCondition fromJson(JSONObject jsonObject) {
        RadioStartCondition radioStartCondition = new RadioStartCondition();
        try {
            if (jsonObject.has("radioStartConditions")) {
                radioStartCondition.enabled = true;
                // getJSONObject throws if the member is not an object; the catch rethrows it
                // unchecked.
                JSONObject startCondition = jsonObject.getJSONObject("radioStartConditions");
                if (startCondition.has("type")) {
                    radioStartCondition.conditionType = startCondition.getString("type");
                    // Only the first GPI is kept; a missing or empty gpis array throws and ends up
                    // as a RuntimeException.
                    JSONObject gpi0 = startCondition.getJSONArray("gpis").getJSONObject(0);
                    radioStartCondition.gpiPort = gpi0.getInt("port");
                    radioStartCondition.gpiSignal = gpi0.getString("signal");

                }
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        return radioStartCondition;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.NETWORKSTATUS;
    }

    public int getGpiPort() {
        return gpiPort;
    }

    public String getGpiSignal() {
        return gpiSignal;
    }
    public String getConditionType() {
        return conditionType;
    }

    public String getLabel() {
        return label;
    }

    public boolean isStopOnTrigger() {
        return stopOnTrigger;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
