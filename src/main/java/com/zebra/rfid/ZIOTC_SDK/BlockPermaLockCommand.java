/*
 * Builds the block-permalock command text for a reader, either from a command line given to parse
 * or from values given through setters. Each option has a field plus an entry in the parameters
 * map that records whether it was supplied. parse and every setter raise that entry, and
 * toCommandString writes only raised options, after the lowercased command name, the tag metadata
 * text and the filter arguments. Within this class only parse creates tagMetaData and tagFilter.
 * applyResponse, getData and toJson do nothing or return null.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BlockPermaLockCommand extends Command {
    public static final String COMMAND_NAME = "BlockPermaLock";

    /**
     * Access password, read from hexadecimal text by parse and written back as uppercase hex with
     * at least two digits.
     */
    private long password;
    private boolean doLock;
    private MemoryBank bank;
    private short blockPtr;
    private short blockRange;
    /**
     * Mask bytes, converted from hexadecimal text and back to it through ParseUtil.
     */
    private byte[] blockMask;
    private short criteriaIndex;
    public TagMetaDataFlags tagMetaData;
    public InventoryOptions tagFilter;
    /**
     * Keys are the option spellings used in the command text. A TRUE entry means the matching
     * field holds a supplied value and will be written out. Nothing here ever sets an entry back
     * to FALSE.
     */
    private Map<String, Boolean> parameters = new HashMap<>();

    /**
     * Seeds every option as absent, so each unboxed get in toCommandString finds a key.
     */
    public BlockPermaLockCommand() {
        this.parameters.put("Password", Boolean.FALSE);
        this.parameters.put("DoLock", Boolean.FALSE);
        this.parameters.put("Bank", Boolean.FALSE);
        this.parameters.put("BlockPtr", Boolean.FALSE);
        this.parameters.put("BlockRange", Boolean.FALSE);
        this.parameters.put("BlockMask", Boolean.FALSE);
        this.parameters.put("CriteriaIndex", Boolean.FALSE);
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_BLOCKPERMALOCK;
    }

    /**
     * Only the text before the first comma is searched for options. It is cut at each dot, so each
     * token is one option with an optional value after a space. Options missing from the line
     * leave their fields and flags as they were, except doLock, which is reset to false.
     */
    public void parse(String cmdLine) {
        String[] split1 = cmdLine.split(",");
        String command = split1[0];
        String[] split2 = command.split("\\.");

        // Fresh metadata and filter objects are built from the whole line, replacing any earlier
        // ones.
        tagMetaData = new TagMetaDataFlags();
        tagMetaData.applyResponse(cmdLine);
        tagFilter = new InventoryOptions();
        tagFilter.parse(cmdLine);

        String input = ParseUtil.getSpacedValue(split2, "Password");
        if (!ParseUtil.isBlank(input)) {
            this.password = (long) ParseUtil.parseValueWithRadix(input, "long", "Hex");
            this.parameters.put("Password", Boolean.TRUE);
        }

        // DoLock carries no value; its presence alone turns locking on.
        if (ParseUtil.containsPrefix(split2, "DoLock")) {
            this.parameters.put("DoLock", Boolean.TRUE);
            this.doLock = true;
        } else {
            this.doLock = false;
        }

        String s1 = ParseUtil.getSpacedValue(split2, "Bank");
        if (!ParseUtil.isBlank(s1)) {
            // fromValue returns null for text that is not one of the four bank words.
            this.bank = MemoryBank.fromValue(s1);
            this.parameters.put("Bank", Boolean.TRUE);
        }

        String s3 = ParseUtil.getSpacedValue(split2, "BlockPtr");
        if (!ParseUtil.isBlank(s3)) {
            this.blockPtr = (short) ParseUtil.parseValueWithRadix(s3, "short", "");
            this.parameters.put("BlockPtr", Boolean.TRUE);
        }

        String s4 = ParseUtil.getSpacedValue(split2, "BlockRange");
        if (!ParseUtil.isBlank(s4)) {
            this.blockRange = (short) ParseUtil.parseValueWithRadix(s4, "short", "");
            this.parameters.put("BlockRange", Boolean.TRUE);
        }

        String s6 = ParseUtil.getSpacedValue(split2, "BlockMask");
        if (!ParseUtil.isBlank(s6)) {
            this.blockMask = (byte[]) ParseUtil.convertFromString(s6, "byteArray", "Hex");
            this.parameters.put("BlockMask", Boolean.TRUE);
        }

        String s7 = ParseUtil.getSpacedValue(split2, "CriteriaIndex");
        if (!ParseUtil.isBlank(s7)) {
            this.criteriaIndex = (short) ParseUtil.parseValueWithRadix(s7, "short", "");
            this.parameters.put("CriteriaIndex", Boolean.TRUE);
        }
    }

    /**
     * Writes options in a fixed order. Example: after setPassword(5), setDoLock(true) and
     * setBank(MemoryBank.USER), with neither tagMetaData nor tagFilter set, the result is
     * "blockpermalock .password 05 .dolock .bank user".
     */
    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getName().toLowerCase(Locale.ENGLISH));
        if (this.tagMetaData != null) {
            sb.append(this.tagMetaData.getData());
        }
        if (this.tagFilter != null) {
            sb.append(this.tagFilter.toArgString());
        }
        // The %02X pattern pads to two digits but never shortens longer values, e.g. 5 gives 05
        // and 0x1234ABCD gives 1234ABCD.
        if (this.parameters.get("Password")) {
            sb.append(" .Password".toLowerCase(Locale.ENGLISH) + " ").append(String.format("%02X", this.password));
        }
        // DoLock needs both its flag and a true value, so setDoLock(false) adds nothing to the
        // text.
        if (this.parameters.get("DoLock") && this.doLock) {
            sb.append(" .DoLock".toLowerCase(Locale.ENGLISH));
        }
        if (this.parameters.get("Bank")) {
            sb.append(" .Bank".toLowerCase(Locale.ENGLISH) + " ").append(this.bank.getEnumValue());
        }
        if (this.parameters.get("BlockPtr")) {
            sb.append(" .BlockPtr".toLowerCase(Locale.ENGLISH) + " ").append(this.blockPtr);
        }
        if (this.parameters.get("BlockRange")) {
            sb.append(" .BlockRange".toLowerCase(Locale.ENGLISH) + " ").append(this.blockRange);
        }
        if (this.parameters.get("BlockMask")) {
            sb.append(" .BlockMask".toLowerCase(Locale.ENGLISH) + " ").append(ParseUtil.convertBytes(this.blockMask, "byteArray", "Hex"));
        }
        if (this.parameters.get("CriteriaIndex")) {
            sb.append(" .CriteriaIndex".toLowerCase(Locale.ENGLISH) + " ").append(this.criteriaIndex);
        }
        return sb.toString();
    }

    @Override
    public void applyResponse(String line) {
    }

    @Override
    public String getData() {
        return null;
    }

    @Override
    public String getName() {
        return COMMAND_NAME;
    }

    @Override
    public String toJson() {
        return null;
    }

    public MemoryBank getBank() {
        return bank;
    }

    public byte[] getBlockMask() {
        return blockMask;
    }

    public short getBlockPtr() {
        return blockPtr;
    }

    public short getBlockRange() {
        return blockRange;
    }

    public short getCriteriaIndex() {
        return criteriaIndex;
    }

    public boolean isDoLock() {
        return doLock;
    }

    public long getPassword() {
        return password;
    }

    /**
     * Each setter marks its option as supplied, so the option is written even when its value is
     * the field default, such as a zero block pointer.
     */
    public void setBank(MemoryBank bank) {
        this.parameters.put("Bank", Boolean.TRUE);
        this.bank = bank;
    }

    public void setBlockMask(byte[] blockMask) {
        this.parameters.put("BlockMask", Boolean.TRUE);
        this.blockMask = blockMask;
    }

    public void setBlockPtr(short blockPtr) {
        this.parameters.put("BlockPtr", Boolean.TRUE);
        this.blockPtr = blockPtr;
    }

    public void setBlockRange(short blockRange) {
        this.parameters.put("BlockRange", Boolean.TRUE);
        this.blockRange = blockRange;
    }

    public void setCriteriaIndex(short criteriaIndex) {
        this.parameters.put("CriteriaIndex", Boolean.TRUE);
        this.criteriaIndex = criteriaIndex;
    }

    public void setDoLock(boolean doLock) {
        this.parameters.put("DoLock", Boolean.TRUE);
        this.doLock = doLock;
    }

    public void setPassword(long password) {
        this.parameters.put("Password", Boolean.TRUE);
        this.password = password;
    }
}
