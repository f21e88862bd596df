/*
 * Reads radio stop settings from a JSON object through the static fromJson factory and exposes
 * them through getters. fromJson looks for a "radioStopConditions" object and tests key
 * combinations in a fixed order: duration with tagCount, antennaCycles with duration, gpis with
 * duration, then duration alone. It takes the first match, storing its values, the matching
 * has-flags and one zd value in stopCondition. Fields the chosen branch does not touch keep their
 * Java defaults of 0, false or null.
 */
package com.zebra.rfid.ZIOTC_SDK;

import com.zebra.rfid.api3.zd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RadioStopConditions extends BaseResponse {
    private int[] gpiPorts;
    private String[] gpiSignals;
    private int antennaCycles;
    private int duration;
    private int tagCount;
    private String label;
    private zd stopCondition;
    private boolean hasRadioStopConditions;
    private boolean gpiEnabled;
    private boolean hasAntennaCycles;
    private boolean hasTagCount;
    private boolean hasDuration;

    @Override
    public ResponseType getResponseType() {
        return ResponseType.NETWORKSTATUS;
    }

    /**
     * json must be non-null. Any JSONException from a missing or mistyped key is wrapped in an
     * unchecked RuntimeException. Without "radioStopConditions", hasRadioStopConditions stays
     * false and stopCondition stays null.
     */
    public static RadioStopConditions fromJson(JSONObject json) {
        RadioStopConditions radioStopConditions = new RadioStopConditions();

        try {
            if (json.has("radioStopConditions")) {
                radioStopConditions.hasRadioStopConditions = true;
                JSONObject stopConditionObject = json.getJSONObject("radioStopConditions");

                // Checked first, so it wins over the other combinations. Example:
                // {"duration":1000,"tagCount":50,"antennaCycles":2} sets duration 1000, tagCount
                // 50 and zd.f. antennaCycles stays 0 and hasAntennaCycles stays false.
                if (stopConditionObject.has("duration") && stopConditionObject.has("tagCount")) {
                    radioStopConditions.hasDuration = true;
                    radioStopConditions.duration = stopConditionObject.getInt("duration");
                    radioStopConditions.hasTagCount = true;
                    radioStopConditions.tagCount = stopConditionObject.getInt("tagCount");
                    radioStopConditions.stopCondition = zd.f;
                    return radioStopConditions;
                }

                if (stopConditionObject.has("antennaCycles") && stopConditionObject.has("duration")) {
                    radioStopConditions.hasAntennaCycles = true;
                    radioStopConditions.antennaCycles = stopConditionObject.getInt("antennaCycles");
                    radioStopConditions.hasDuration = true;
                    radioStopConditions.duration = stopConditionObject.getInt("duration");
                    radioStopConditions.stopCondition = zd.g;
                    return radioStopConditions;
                }

                // Example: {"duration":500,"gpis":[{"port":1,"signal":"HIGH"}]} gives gpiPorts
                // [1], gpiSignals ["HIGH"] and zd.e. Index i of both arrays comes from the same
                // element, and an empty gpis array gives zero-length arrays while gpiEnabled is
                // still set.
                if (stopConditionObject.has("gpis") && stopConditionObject.has("duration")) {
                    radioStopConditions.hasDuration = true;
                    radioStopConditions.duration = stopConditionObject.getInt("duration");
                    radioStopConditions.gpiEnabled = true;
                    JSONArray gpiArray = stopConditionObject.getJSONArray("gpis");
                    int gpiCount = gpiArray.length();
                    radioStopConditions.gpiPorts = new int[gpiCount];
                    radioStopConditions.gpiSignals = new String[gpiCount];

                    for (int i = 0; i < gpiCount; i++) {
                        JSONObject gpiObject = gpiArray.getJSONObject(i);
                        radioStopConditions.gpiPorts[i] = gpiObject.getInt("port");
                        radioStopConditions.gpiSignals[i] = gpiObject.getString("signal");
                    }

                    radioStopConditions.stopCondition = zd.e;
                } else if (stopConditionObject.has("duration")) {
                    radioStopConditions.hasDuration = true;
                    radioStopConditions.duration = stopConditionObject.getInt("duration");
                    radioStopConditions.stopCondition = zd.d;
                } else {
                    radioStopConditions.stopCondition = zd.c;
                }
            }

            return radioStopConditions;
        } catch (JSONException exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns the internal array itself, not a copy. It is null unless the gpis branch ran.
     */
    public int[] getGpiPorts() {
        return this.gpiPorts;
    }

    public String[] getGpiSignals() {
        return this.gpiSignals;
    }

    public int getAntennaCycles() {
        return this.antennaCycles;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getTagCount() {
        return this.tagCount;
    }

    public String getLabel() {
        return this.label;
    }

    public zd getStopCondition() {
        return this.stopCondition;
    }

    public boolean hasAntennaCycles() {
        return this.hasAntennaCycles;
    }

    public boolean isGpiEnabled() {
        return this.gpiEnabled;
    }

    public boolean hasRadioStopConditions() {
        return this.hasRadioStopConditions;
    }

    public boolean hasTagCount() {
        return this.hasTagCount;
    }

    public boolean hasDuration() {
        return this.hasDuration;
    }
}
