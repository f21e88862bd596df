/*
 * Holds a brand-check request's brand id and EPC length, and converts them to and from the
 * reader's dotted option text. parse and the setters mark a field as present in flags. format
 * writes only the present fields after the lowercase command name, so a field stays out of the
 * text until it has been parsed or set.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BrandCheckCommand extends Command {
    public static final String NAME = "BrandCheck";
    private int brandId;
    private short epcLength;
    /**
     * Presence map keyed "brandid" and "epclength". Both keys start false in the constructor,
     * which format depends on: it unboxes flags.get directly, and a missing key would throw a
     * NullPointerException.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public BrandCheckCommand() {
        flags.put("brandid", false);
        flags.put("epclength", false);
    }

    @Override
    public void parseResponse(String buffer) {
    }

    @Override
    public String getCommandText() {
        return null;
    }

    @Override
    public String getResponseText() {
        return null;
    }

    @Override
    public String getCommandName() {
        return "BrandCheck";
    }

    @Override
    public CommandType getOpCode() {
        return CommandType.COMMAND_BRANDCHECK;
    }

    public void parse(String buffer) {
        // Only the text before the first comma is read, split at each dot. Options absent from the
        // text keep their previous values and flags.
        String[] strOptions = buffer.split(",")[0].split("\\.");
        String value = ParseUtil.getSpacedValue(strOptions, "brandid");
        if (!ParseUtil.isBlank(value)) {
            this.brandId = (Integer) ParseUtil.parseValueWithRadix(value, "int", "");
            flags.put("brandid", true);
        }

        value = ParseUtil.getSpacedValue(strOptions, "epclength");
        if (!ParseUtil.isBlank(value)) {
            this.epcLength = (Short) ParseUtil.parseValueWithRadix(value, "short", "");
            flags.put("epclength", true);
        }
    }

    public String format() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("BrandCheck".toLowerCase(Locale.ENGLISH));

        // Example: after setBrandId(0) alone, the output is "brandcheck" followed by the brandid
        // option and 0, because the flag, not the value, decides what is written.
        if (flags.get("brandid")) {
            StateTextUtil.appendLowerCase(".brandid", Locale.ENGLISH, new StringBuilder(" "), " ", buffer);
            buffer.append(this.brandId);
        }
        if (flags.get("epclength")) {
            StateTextUtil.appendLowerCase(".epclength", Locale.ENGLISH, new StringBuilder(" "), " ", buffer);
            buffer.append(this.epcLength);
        }

        return buffer.toString();
    }

    public int getBrandId() {
        return brandId;
    }

    public short getEpcLength() {
        return epcLength;
    }

    /**
     * Setters mark the field present, so even a zero value is written by format.
     */
    public void setBrandId(int brandId) {
        flags.put("brandid", true);
        this.brandId = brandId;
    }

    public void setEpcLength(short epcLength) {
        flags.put("epclength", true);
        this.epcLength = epcLength;
    }
}
