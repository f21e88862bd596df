/*
 * Describes a tag-location request: a short version, EPC and EPM byte arrays, and a multi-enable
 * switch. parse fills the fields from dotted option text, decoding hex for the two arrays, and the
 * setters fill them from code. format writes each flagged field after the lowercase "locatetag"
 * name and re-encodes the arrays as hex, so only flagged fields reach the output.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocateTagCommand extends Command {
    public static final String NAME = "LocateTag";
    private byte[] epc;
    private byte[] epm;
    private boolean multiEnable;
    private short version;
    /**
     * Keys are "version", "epc", "epm" and "MultiEnable". All are seeded false in the constructor,
     * because format unboxes them directly.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    public LocateTagCommand() {
        flags.put("version", false);
        flags.put("epc", false);
        flags.put("epm", false);
        flags.put("MultiEnable", false);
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
        return "LocateTag";
    }

    @Override
    public CommandType getOpCode() {
        return CommandType.NON_CONFIG;
    }

    public void parse(String buffer) {
        // Text after the first comma is ignored; the rest is split on dots into options.
        String[] options = buffer.split(",")[0].split("\\.");

        String value = ParseUtil.getSpacedValue(options, "version");
        if (!ParseUtil.isBlank(value)) {
            this.version = (Short) ParseUtil.parseValueWithRadix(value, "short", "");
            flags.put("version", true);
        }

        value = ParseUtil.getSpacedValue(options, "epc");
        if (!ParseUtil.isBlank(value)) {
            // The EPC value is turned into a byte array by ParseUtil.convertFromString in "Hex"
            // form. format uses the matching convertBytes call, so a parsed array is written back
            // in the same form.
            this.epc = (byte[]) ParseUtil.convertFromString(value, "byteArray", "Hex");
            flags.put("epc", true);
        }

        value = ParseUtil.getSpacedValue(options, "epm");
        if (!ParseUtil.isBlank(value)) {
            this.epm = (byte[]) ParseUtil.convertFromString(value, "byteArray", "Hex");
            flags.put("epm", true);
        }

        // MultiEnable is a switch: its presence sets it true, and its absence sets it false but
        // leaves the flag unchanged.
        if (ParseUtil.containsPrefix(options, "MultiEnable")) {
            flags.put("MultiEnable", true);
            this.multiEnable = true;
        } else {
            this.multiEnable = false;
        }
    }

    public String format() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("LocateTag".toLowerCase(Locale.ENGLISH));

        if ((boolean) flags.get("version")) {
            StateTextUtil.appendLowerCase(".version", Locale.ENGLISH, new StringBuilder(" "), " ", buffer);
            buffer.append(this.version);
        }

        if ((boolean) flags.get("epc")) {
            StateTextUtil.appendLowerCase(".epc", Locale.ENGLISH, new StringBuilder(" "), " ", buffer);
            // Example: after setEpc with a two-byte array, the epc option is followed by whatever
            // convertBytes produces for those bytes in Hex form.
            buffer.append(ParseUtil.convertBytes(this.epc, "byteArray", "Hex"));
        }

        if ((boolean) flags.get("epm")) {
            StateTextUtil.appendLowerCase(".epm", Locale.ENGLISH, new StringBuilder(" "), " ", buffer);
            buffer.append(ParseUtil.convertBytes(this.epm, "byteArray", "Hex"));
        }

        // The switch is written with no value, and only when both its flag and its field are true,
        // so setMultiEnable(false) adds nothing.
        if ((boolean) flags.get("MultiEnable") && this.multiEnable) {
            LowerCaseAppendUtil.appendLowerCase(".MultiEnable", Locale.ENGLISH, new StringBuilder(" "), buffer);
        }
        return buffer.toString();
    }

    /**
     * The stored array itself is returned, and the setters store the caller's array, so later
     * changes to it show up in format output.
     */
    public byte[] getEpc() {
        return epc;
    }

    public byte[] getEpm() {
        return epm;
    }

    public short getVersion() {
        return version;
    }

    public boolean isMultiEnable() {
        return multiEnable;
    }

    public void setEpc(byte[] epc) {
        flags.put("epc", true);
        this.epc = epc;
    }

    public void setEpm(byte[] epm) {
        flags.put("epm", true);
        this.epm = epm;
    }

    public void setMultiEnable(boolean multiEnable) {
        flags.put("MultiEnable", true);
        this.multiEnable = multiEnable;
    }

    /**
     * Setting the version flags it for output even when the version is 0.
     */
    public void setVersion(short version) {
        flags.put("version", true);
        this.version = version;
    }
}
