/*
 * Holds one Select record whose fields are all optional. Values arrive from a JSON object
 * (fromJson, fromJsonWithIndex), from a dotted argument string (parseArguments) or from setters,
 * and each of these marks the field in presentFlags; toJson and toCommandString then emit only
 * flagged fields. The JSON form uses labels for target and action, while the argument string uses
 * their numeric forms, and the index appears in neither output.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Select record, convertible to and from JSON and command strings.
 */
public class SelectRecordCommand {

    public static final String COMMAND_NAME = "SelectRecord";

    private InventoryAction action;
    /**
     * Set only by fromJsonWithIndex or setIndex; it has no presence flag.
     */
    private int index;
    /**
     * doTruncate and noTruncate are separate switches, each emitted only when both its flag and
     * its value are true.
     */
    private boolean doTruncate;
    private MemoryBank maskBank;
    private short maskStartPos;
    private short matchLength;
     private byte[] matchPattern;
    private boolean noTruncate;
    private SessionFlag target;
    /**
     * The constructor puts all eight keys, so every lookup in the output methods finds a Boolean;
     * a new key must be seeded there too or its lookup would unbox null.
     */
    private Map<String, Boolean> presentFlags = new HashMap<>();

    /*
     * Constructor
     */
    public SelectRecordCommand(){
        // All flags 'present' are set to false by default.
        presentFlags.put("Target", false);
        presentFlags.put("Action", false);
        presentFlags.put("MaskBank", false);
        presentFlags.put("MaskStartPos", false);
        presentFlags.put("MatchPattern", false);
        presentFlags.put("MatchLength", false);
        presentFlags.put("DoTruncate", false);
        presentFlags.put("NoTruncate", false);
    }

    /**
     * Static factory method to create a SelectRecordCommand from a JSON object
     */
    public static SelectRecordCommand fromJsonWithIndex(int index, JSONObject jsonobj) {
        SelectRecordCommand parsedCommand = new SelectRecordCommand();

        try {
            // Apart from the index, this reads the same keys in the same way as fromJson.
            parsedCommand.setIndex(index);

            if (jsonobj.has("action")) {
                parsedCommand.setAction(InventoryAction.fromFlagName(jsonobj.getString("action")));
            }
            if (jsonobj.has("length")) {
                // getInt is narrowed to short, so values outside the short range wrap, e.g. 70000
                // becomes 4464.
                parsedCommand.setMatchLength((short) jsonobj.getInt("length"));
            }
            if (jsonobj.has("mask")) {
                parsedCommand.setMatchPattern((byte[]) ParseUtil.convertFromString(jsonobj.getString("mask"), "byteArray", "Hex"));
            }
            if (jsonobj.has("membank")) {
                // The bank name is lowercased before lookup, and toJson writes it back uppercased.
                parsedCommand.setMaskBank(MemoryBank.fromValue(jsonobj.getString("membank").toLowerCase()));
            }
            if (jsonobj.has("pointer")) {
                parsedCommand.setMaskStartPos((short) jsonobj.getInt("pointer"));
            }
            if (jsonobj.has("target")) {
                parsedCommand.setTarget(SessionFlag.fromString(jsonobj.getString("target")));
            }

        } catch (JSONException ex) {
            // The record is still returned, holding whichever fields were set before the key that
            // failed.
            ZiotcLog.LOGGER.log(Level.WARNING, "JSONException" + ex.getMessage(),ex);
        }
        return parsedCommand;
    }

    public static SelectRecordCommand fromJson(JSONObject jsonObject) {
        SelectRecordCommand selectRecordCommand = new SelectRecordCommand();

        try {
            // Only these six keys are read; the "truncate" key that toJson writes is not read
            // here.
            if (jsonObject.has("action")) {
                selectRecordCommand.setAction(InventoryAction.fromFlagName(jsonObject.getString("action")));
            }
            if (jsonObject.has("length")) {
                selectRecordCommand.setMatchLength((short) jsonObject.getInt("length"));
            }
            if (jsonObject.has("mask")) {
                selectRecordCommand.setMatchPattern((byte[]) ParseUtil.convertFromString(jsonObject.getString("mask"), "byteArray", "Hex"));
            }
            if (jsonObject.has("membank")) {
                selectRecordCommand.setMaskBank(MemoryBank.fromValue(jsonObject.getString("membank").toLowerCase()));
            }
            if (jsonObject.has("pointer")) {
                selectRecordCommand.setMaskStartPos((short) jsonObject.getInt("pointer"));
            }
            if (jsonObject.has("target")) {
                selectRecordCommand.setTarget(SessionFlag.fromString(jsonObject.getString("target")));
            }

        } catch (JSONException ex) {
            ZiotcLog.LOGGER.log(Level.WARNING, "JSONException" + ex.getMessage(),ex);
        }
        return selectRecordCommand;
    }

    /**
     * parseArguments
     *
     * Only the first comma-separated segment is parsed.
     * @param jsonargString
     */
    public void parseArguments(String jsonargString) {
        // Only the part before the first comma is parsed, and splitting on dots gives one part per
        // argument, e.g. "SelectRecord .Target 1 .DoTruncate,x" yields "SelectRecord ", "Target 1
        // " and "DoTruncate".
        jsonargString = jsonargString.split(",")[0];

        String[] parts;

        // Split the string based on the comma and dot
        parts = jsonargString.split("\\.");

        String value = ParseUtil.getSpacedValue(parts, "Target");
        if (!ParseUtil.isBlank(value)) {
            // Target and Action are read in numeric form here, the same form toCommandString
            // writes.
            this.target = SessionFlag.fromInt(value);
            presentFlags.put("Target", true);
        }

        value = ParseUtil.getSpacedValue(parts, "Action");
        if (!ParseUtil.isBlank(value)) {
            this.action = InventoryAction.fromIntString(value);
            presentFlags.put("Action", true);
        }

        value = ParseUtil.getSpacedValue(parts, "MaskBank");
        if (!ParseUtil.isBlank(value)) {
            this.maskBank = MemoryBank.fromValue(value);
            presentFlags.put("MaskBank", true);
        }

        value = ParseUtil.getSpacedValue(parts, "MaskStartPos");
        if (!ParseUtil.isBlank(value)) {
            this.maskStartPos = (short) ParseUtil.parseValueWithRadix(value, "short", "");
            presentFlags.put("MaskStartPos", true);
        }

        value = ParseUtil.getSpacedValue(parts, "MatchPattern");
        if (!ParseUtil.isBlank(value)) {
            // The pattern is hex text converted to bytes.
            this.matchPattern = (byte[]) ParseUtil.convertFromString(value, "byteArray", "Hex");
           presentFlags.put("MatchPattern", true);
        }

        value = ParseUtil.getSpacedValue(parts, "MatchLength");
        if (!ParseUtil.isBlank(value)) {
            this.matchLength = (short) ParseUtil.parseValueWithRadix(value, "short","");
            presentFlags.put("MatchLength", true);
        }

        // DoTruncate and NoTruncate carry no value, so only their presence is tested; when absent
        // the value becomes false, and that false value keeps the option out of both outputs even
        // if an earlier setter left its flag true.
        if (ParseUtil.containsPrefix(parts, "DoTruncate")) {
            this.presentFlags.put("DoTruncate", true);
            this.doTruncate = true;
        } else {
            this.doTruncate = false;
        }

        if (ParseUtil.containsPrefix(parts, "NoTruncate")) {
            this.presentFlags.put("NoTruncate", true);
            this.noTruncate = true;
        } else {
            this.noTruncate = false;
        }

    }

    /**
     * to JSON
     */
    public JSONObject toJson(){

        JSONObject recordJson = new JSONObject();
        try {
            // Only include present fields
            if (this.presentFlags.get("Target")) {
                recordJson.put("target", this.target.toLabel());
            }

            if (this.presentFlags.get("Action")) {
                // The action label is built from the target's label, with an empty label when no
                // target is set, so the target changes how the action is written.
                recordJson.put("action", this.action.toFlagName(this.target == null ? "" : this.target.toLabel()));
            }

            if (this.presentFlags.get("MaskBank")) {
                recordJson.put("membank", this.maskBank.getEnumValue().toUpperCase());
            }

            if (this.presentFlags.get("MaskStartPos")) {
                recordJson.put("pointer", this.maskStartPos);
            }

            if (this.presentFlags.get("MatchPattern")) {
                String pattern = ParseUtil.convertBytes(this.matchPattern, "byteArray", "Hex");
                recordJson.put("mask", pattern);
            }

            if (this.presentFlags.get("MatchLength")) {
                recordJson.put("length", this.matchLength);
            }

            if (presentFlags.get("DoTruncate") && this.doTruncate) {
                recordJson.put("truncate", 1);
            }

            // Both truncate options write the same key, so when both are set this later put wins
            // and truncate is 0.
            if (presentFlags.get("NoTruncate") && this.noTruncate) {
                recordJson.put("truncate", 0);
            }

      } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return recordJson;
    }

    /**
     * toCommandString
     */
    
     public String toCommandString(){

        StringBuilder argStringBuilder = new StringBuilder();

        // Names are lowercased with Locale.ENGLISH so the text does not depend on the default
        // locale.
        argStringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        // do not append index

        if (this.presentFlags.get("Target")) {
            argStringBuilder.append(" ");
            argStringBuilder.append((".Target").toLowerCase(Locale.ENGLISH)).append(" ");
            // Target and action are written through toIntString and getValue, the numeric forms
            // parseArguments reads back.
            argStringBuilder.append(this.target.toIntString());
        }

        if (this.presentFlags.get("Action")) {
            argStringBuilder.append(" ");
            argStringBuilder.append((".Action").toLowerCase(Locale.ENGLISH)).append(" ");
            argStringBuilder.append(this.action.getValue());
        }

        if (this.presentFlags.get("MaskBank")) {
            argStringBuilder.append(" ");
            argStringBuilder.append((".MaskBank").toLowerCase(Locale.ENGLISH)).append(" ");
            argStringBuilder.append(this.maskBank.getEnumValue());
        }

        if (this.presentFlags.get("MaskStartPos")) {
            argStringBuilder.append(" ");
            argStringBuilder.append((".MaskStartPos").toLowerCase(Locale.ENGLISH)).append(" ");
            argStringBuilder.append(this.maskStartPos);
        }

        if (this.presentFlags.get("MatchPattern")) {
            argStringBuilder.append(" ");
            argStringBuilder.append((".MatchPattern").toLowerCase(Locale.ENGLISH)).append(" ");
            argStringBuilder.append(ParseUtil.convertBytes(this.matchPattern, "byteArray", "Hex"));
        }

        if (this.presentFlags.get("MatchLength")) {
            argStringBuilder.append(" ");
            argStringBuilder.append((".MatchLength").toLowerCase(Locale.ENGLISH)).append(" ");
            argStringBuilder.append(this.matchLength);
        }

        if (this.presentFlags.get("DoTruncate") && this.doTruncate) {
            argStringBuilder.append(" ");
            argStringBuilder.append((".DoTruncate").toLowerCase(Locale.ENGLISH));
        }

        // Unlike toJson, both truncate options appear here when both are set, giving ".dotruncate
        // .notruncate".
        if (this.presentFlags.get("NoTruncate") && this.noTruncate) {
            argStringBuilder.append(" ");
            argStringBuilder.append((".NoTruncate").toLowerCase(Locale.ENGLISH));
        }

        return argStringBuilder.toString();
    }

    public InventoryAction getAction() {
        return action;
    }

    public int getIndex() {
        return index;
    }
    public boolean isDoTruncate() {
        return doTruncate;
    }

    public MemoryBank getMaskBank() {
        return maskBank;
    }

    public short getMaskStartPos() {
        return maskStartPos;
    }

    public short getMatchLength() {
        return matchLength;
    }

    /**
     * Returns the stored array itself, so changes made through it show up in later output.
     */
    public byte[] getMatchPattern() {
        return matchPattern;
    }

    public boolean isNoTruncate() {
        return noTruncate;
    }

    public SessionFlag getTarget() {
        return target;
    }

    public void setAction(InventoryAction action) {
        presentFlags.put("Action", true);
        this.action = action;
    }

    /**
     * The index has no presence flag, so setting it changes neither output.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Even setDoTruncate(false) marks the option present, but it is emitted only while the value
     * is true.
     */
    public void setDoTruncate(boolean doTruncate) {
        presentFlags.put("DoTruncate", true);
        this.doTruncate = doTruncate;
    }

    public void setMaskBank(MemoryBank maskBank) {
        presentFlags.put("MaskBank", true);
        this.maskBank = maskBank;
    }

    public void setMaskStartPos(short maskStartPos) {
        presentFlags.put("MaskStartPos", true);
        this.maskStartPos = maskStartPos;
    }

    public void setMatchLength(short matchLength) {
        presentFlags.put("MatchLength", true);
        this.matchLength = matchLength;
    }

    public void setMatchPattern(byte[] matchPattern) {
        presentFlags.put("MatchPattern", true);
        this.matchPattern = matchPattern;
    }

    public void setNoTruncate(boolean noTruncate) {
        presentFlags.put("NoTruncate", true);
        this.noTruncate = noTruncate;
    }

    public void setTarget(SessionFlag target) {
        presentFlags.put("Target", true);
        this.target = target;
    }
}
