/*
 * Describes one select record as a set of optional parameters and converts it to and from command
 * text; unlike the command classes it extends nothing and uses parse and format. parse reads only
 * the part before the first comma and splits it on dots. For each key that carries a non-blank
 * value or switch, it stores the converted value and flags it. format writes the lowercased name
 * and every flagged parameter, turning enums into their getValue() form and the match pattern back
 * into hex text. Setters flag their parameter, so values assigned in code are written too.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SelectRecordCommand {
    public static final String NAME = "SelectRecord";

    private InventorySession target;
    private InventoryFlagMode action;
    private TagMemoryBank maskBank;
    private short maskStartPos;
    /**
     * Held as raw bytes, but read from and written as hexadecimal text.
     */
    private byte[] matchPattern;
    private short matchLength;
    /**
     * The two truncate switches are independent: both can be flagged and true, and format then
     * writes both.
     */
    private boolean doTruncate, noTruncate;

    // Tracks which parameters have been set and are written out by format()
    private Map<String, Boolean> flags = new HashMap<>();

    public SelectRecordCommand() {
        flags.put("Target", false);
        flags.put("Action", false);
        flags.put("MaskBank", false);
        flags.put("MaskStartPos", false);
        flags.put("MatchPattern", false);
        flags.put("MatchLength", false);
        flags.put("DoTruncate", false);
        flags.put("NoTruncate", false);
    }

    /**
     * Parsing never clears a flag. On a reused object, keyed values missing from the new text keep
     * their earlier value and are still written by format.
     */
    public void parse(String cmdStr) {
        String inputString = cmdStr.split(",")[0];
        String[] params = inputString.split("\\.");
        String param;

        param = ParseUtil.findValueAfterSpace(params, "Target");
        if (!ParseUtil.isBlank(param)) {
            this.target = InventorySession.fromString(param);
            this.flags.put("Target", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "Action");
        if (!ParseUtil.isBlank(param)) {
            // Action text goes through fromValue, while the other enums use fromString.
            this.action = InventoryFlagMode.fromValue(param);
            this.flags.put("Action", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "MaskBank");
        if (!ParseUtil.isBlank(param)) {
            this.maskBank = TagMemoryBank.fromString(param);
            this.flags.put("MaskBank", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "MaskStartPos");
        if (!ParseUtil.isBlank(param)) {
            this.maskStartPos = (short) ParseUtil.parseValue(param, "short", "");
            this.flags.put("MaskStartPos", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "MatchPattern");
        if (!ParseUtil.isBlank(param)) {
            // The hex text becomes a byte array through ParseUtil, and format converts it back
            // with convertBytes using the same "byteArray" and "Hex" arguments.
            this.matchPattern = (byte[]) ParseUtil.convertFromString(param, "byteArray", "Hex");
            this.flags.put("MatchPattern", true);
        }

        param = ParseUtil.findValueAfterSpace(params, "MatchLength");
        if (!ParseUtil.isBlank(param)) {
            this.matchLength = (short) ParseUtil.parseValue(param, "short", "");
            this.flags.put("MatchLength", true);
        }

        // An absent switch is set to false, which stops format from writing it even if its flag is
        // already true.
        if (ParseUtil.hasPrefix(params, "DoTruncate")) {
            this.doTruncate = true;
            this.flags.put("DoTruncate", true);
        } else {
            this.doTruncate = false;
        }

        if (ParseUtil.hasPrefix(params, "NoTruncate")) {
            this.noTruncate = true;
            this.flags.put("NoTruncate", true);
        } else {
            this.noTruncate = false;
        }
    }
    public String format() {
        final String sep = " ";
        Locale locale = Locale.ENGLISH;
        StringBuilder resultBuilder = new StringBuilder();
        // Locale.ENGLISH makes the lowercase name independent of the default locale.
        resultBuilder.append(NAME.toLowerCase(locale));

        // Output order is Target, Action, MaskBank, MaskStartPos, MatchPattern, MatchLength, then
        // the two truncate switches, whatever order they were parsed or set in.
        if (flags.get("Target")) {
            StringAppender.appendLowerCase(".Target", locale, new StringBuilder(sep), sep, resultBuilder);
            // Target is written through getValue(), not as the text that parse received.
            resultBuilder.append(target.getValue());
        }
        if (flags.get("Action")) {
            StringAppender.appendLowerCase(".Action", locale, new StringBuilder(sep), sep, resultBuilder);
            resultBuilder.append(action.getValue());
        }
        if (flags.get("MaskBank")) {
            StringAppender.appendLowerCase(".MaskBank", locale, new StringBuilder(sep), sep, resultBuilder);
            resultBuilder.append(maskBank.getValue());
        }
        if (flags.get("MaskStartPos")) {
            StringAppender.appendLowerCase(".MaskStartPos", locale, new StringBuilder(sep), sep, resultBuilder);
            resultBuilder.append(maskStartPos);
        }
        if (flags.get("MatchPattern")) {
            StringAppender.appendLowerCase(".MatchPattern", locale, new StringBuilder(sep), sep, resultBuilder);
            resultBuilder.append(ParseUtil.convertBytes(matchPattern, "byteArray", "Hex"));
        }
        if (flags.get("MatchLength")) {
            StringAppender.appendLowerCase(".MatchLength", locale, new StringBuilder(sep), sep, resultBuilder);
            resultBuilder.append(matchLength);
        }
        // A switch needs both its flag and a true value, so setDoTruncate(false) adds nothing.
        if (flags.get("DoTruncate")) {
            if (doTruncate) {
                LowerCaseAppender.appendLowerCase(".DoTruncate", locale, new StringBuilder(sep), resultBuilder);
            }
        }
        if (flags.get("NoTruncate")) {
            if (noTruncate) {
                LowerCaseAppender.appendLowerCase(".NoTruncate", locale, new StringBuilder(sep), resultBuilder);
            }
        }

        return resultBuilder.toString();
    }


    public InventoryFlagMode getAction() {
        return action;
    }

    public boolean isDoTruncate() {
        return doTruncate;
    }

    public TagMemoryBank getMaskBank() {
        return maskBank;
    }

    public short getMaskStartPos() {
        return maskStartPos;
    }

    public short getMatchLength() {
        return matchLength;
    }

    public byte[] getMatchPattern() {
        return matchPattern;
    }

    public boolean isNoTruncate() {
        return noTruncate;
    }

    public InventorySession getTarget() {
        return target;
    }

    public void setAction(InventoryFlagMode action) {
        this.flags.put("Action", true);
        this.action = action;
    }

    public void setDoTruncate(boolean doTruncate) {
        this.flags.put("DoTruncate", true);
        this.doTruncate = doTruncate;
    }

    public void setMaskBank(TagMemoryBank maskBank) {
        this.flags.put("MaskBank", true);
        this.maskBank = maskBank;
    }

    public void setMaskStartPos(short maskStartPos) {
        this.flags.put("MaskStartPos", true);
        this.maskStartPos = maskStartPos;
    }

    public void setMatchLength(short matchLength) {
        this.flags.put("MatchLength", true);
        this.matchLength = matchLength;
    }

    public void setMatchPattern(byte[] matchPattern) {
        this.flags.put("MatchPattern", true);
        this.matchPattern = matchPattern;
    }

    public void setNoTruncate(boolean noTruncate) {
        this.flags.put("NoTruncate", true);
        this.noTruncate = noTruncate;
    }

    public void setTarget(InventorySession target) {
        this.flags.put("Target", true);
        this.target = target;
    }
}
