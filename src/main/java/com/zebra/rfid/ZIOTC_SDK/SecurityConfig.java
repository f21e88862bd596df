/*
 * Collects pairwise, group and pre-shared key strings and formats them as "config" option text.
 * Each setter flags its key. format appends only the flagged keys after the config prefix, in
 * pairwise, group, psk order.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SecurityConfig {
    public static final String NAME = "config";
    private String pairwiseKey;
    private String groupKey;
    private String psk;
    /**
     * The flag names differ from the field names: "pairwise", "group" and "psk".
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public SecurityConfig() {
        flags.put("pairwise",false);
        flags.put("group",false);
        flags.put("psk",false);
    }

    public String format() {
        StringBuilder buffer = new StringBuilder();
        // The prefix comes from LowerCaseAppendUtil with a "." builder and is written before any
        // key option.
        LowerCaseAppendUtil.appendLowerCase("config", Locale.ENGLISH, new StringBuilder("."), buffer);

        if ((boolean) flags.get("pairwise")) {
            StateTextUtil.appendLowerCase( ".pairwise",Locale.ENGLISH,new StringBuilder(" "), " ", buffer);
            // StringBuilder.append writes "null" for a null string, so a setter given null
            // produces that word as the key value.
            buffer.append(this.pairwiseKey);
        }
        if ((boolean) flags.get("group")) {
            StateTextUtil.appendLowerCase( ".group",Locale.ENGLISH,new StringBuilder(" "), " ", buffer);
            buffer.append(this.groupKey);
        }
        if ((boolean) flags.get("psk")) {
            StateTextUtil.appendLowerCase( ".psk",Locale.ENGLISH,new StringBuilder(" "), " ", buffer);
            buffer.append(this.psk);
        }

        return buffer.toString();
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getPairwiseKey() {
        return pairwiseKey;
    }

    public String getPsk() {
        return psk;
    }

    /**
     * Each setter flags its key for output even when the key is null or empty.
     */
    public void setGroupKey(String groupKey) {
        flags.put("group", true);
        this.groupKey = groupKey;
    }

    public void setPairwiseKey(String pairwiseKey) {
        flags.put("pairwise", true);
        this.pairwiseKey = pairwiseKey;
    }

    public void setPsk(String psk) {
        flags.put("psk", true);
        this.psk = psk;
    }

}
