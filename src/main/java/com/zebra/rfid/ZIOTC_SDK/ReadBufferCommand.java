/*
 * Builds and parses a readbuffer command. parse takes dotted, space-keyed parameters from the text
 * before the first comma, plus tag metadata and inventory options from the whole line; the setters
 * assign values directly. Either way the key is marked in the presence map. toCommandString writes
 * the name, the metadata and the options, then only the marked keys, in the order Password,
 * wordptr, bitcount, CriteriaIndex. No path or body is given.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ReadBufferCommand extends com.zebra.rfid.ZIOTC_SDK.Command {

    // Tracks which parameters have been set and are written by toCommandString()
    private Map<String, Boolean> presence = new HashMap<String, Boolean>();

    /**
     * All four keys start false so that presence.get in toCommandString never yields null. A key
     * written there without being seeded here would throw NullPointerException on unboxing.
     */
    public ReadBufferCommand() {

        presence.put("Password", Boolean.valueOf(false));
        presence.put("wordptr", Boolean.valueOf(false));
        presence.put("bitcount", Boolean.valueOf(false));
        presence.put("CriteriaIndex", Boolean.valueOf(false));

    }

    public static final String COMMAND_NAME = "readbuffer";
    public TagMetaDataFlags accessParams;
    public InventoryOptions accessOptions;

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_READBUFFER;
    }

    public void parse(String content) {
        // For example, "readbuffer .wordptr 2 .bitcount 16,x" keeps "readbuffer .wordptr 2
        // .bitcount 16", which splits into "readbuffer ", "wordptr 2 " and "bitcount 16".
        String args = content.split(",")[0];
        String[] params = args.split("\\.");
        // Metadata and options are rebuilt from the full line on each parse, so they reflect only
        // the latest content.
        this.accessParams = new TagMetaDataFlags();
        this.accessParams.applyResponse(content);
        this.accessOptions = new InventoryOptions();
        this.accessOptions.parse(content);
        String strVal = ParseUtil.getSpacedValue(params, "Password");
        if (!ParseUtil.isBlank(strVal)) {
            // The password is read with a hex radix: "Password 0A" stores 10, which is written
            // back as "0A".
            this.password = ((Long) ParseUtil.parseValueWithRadix(strVal, "long", "Hex")).longValue();
            this.presence.put("Password", Boolean.valueOf(true));
        }

        strVal = ParseUtil.getSpacedValue(params, "wordptr");
        if (!ParseUtil.isBlank(strVal)) {
            // wordptr and bitcount are read as plain ints. A key already marked by an earlier
            // parse or setter stays marked when a later parse omits it.
            this.wordptr = ((Integer) ParseUtil.parseValueWithRadix(strVal, "int", "")).intValue();
            this.presence.put("wordptr", Boolean.valueOf(true));
        }
        strVal = ParseUtil.getSpacedValue(params, "bitcount");
        if (!ParseUtil.isBlank(strVal)) {
            this.bitcount = ((Integer) ParseUtil.parseValueWithRadix(strVal, "int", "")).intValue();
            this.presence.put("bitcount", Boolean.valueOf(true));
        }

        strVal = ParseUtil.getSpacedValue(params, "CriteriaIndex");
        if (!ParseUtil.isBlank(strVal)) {
            this.criteriaIndex = ((Short) ParseUtil.parseValueWithRadix(strVal, "short", "")).shortValue();
            this.presence.put("CriteriaIndex", Boolean.valueOf(true));
        }
    }

    @Override
    public void setParams(String path) {
    }

    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        // The English locale keeps the lower-cased name stable under any default locale.
        sb.append("readbuffer".toLowerCase(Locale.ENGLISH));

        if (this.accessParams != null) {
            sb.append(this.accessParams.getData());
        }

        if (this.accessOptions != null) {
            sb.append(this.accessOptions.toArgString());
        }

        Boolean flag = this.presence.get("Password");
        if (flag.booleanValue()) {
            StateTextUtil.appendLowerCase(".Password", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            // %02X pads to at least two upper-case hex digits: 10 gives "0A", 255 gives "FF" and
            // 4096 gives "1000".
            sb.append(String.format("%02X", new Object[]{Long.valueOf(this.password)}));
        }

        flag = this.presence.get("wordptr");
        if (flag.booleanValue()) {
            StateTextUtil.appendLowerCase(".wordptr", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.wordptr);
        }
        flag = this.presence.get("bitcount");
        if (flag.booleanValue()) {
            StateTextUtil.appendLowerCase(".bitcount", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.bitcount);
        }
        flag = this.presence.get("CriteriaIndex");
        if (flag.booleanValue()) {
            StateTextUtil.appendLowerCase(".CriteriaIndex", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.criteriaIndex);
        }
        return sb.toString();
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getName() {
        return "readbuffer";
    }

    /**
     * These fields stay zero until parse or a setter assigns them; only the presence marks decide
     * whether they are written.
     */
    private int bitcount;
    private short criteriaIndex;
    private long password;
    private int wordptr;

    public short getCriteriaIndex() {
        return this.criteriaIndex;
    }

    public long getPassword() {
        return this.password;
    }

    public int getBitcount() {
        return this.bitcount;
    }

    public int getWordptr() {
        return this.wordptr;
    }

    /**
     * Setters mark the key first, so even a value of zero is included in the command string.
     */
    public void setCriteriaIndex(short criteriaIndex) {
        this.presence.put("CriteriaIndex", Boolean.valueOf(true));
        this.criteriaIndex = criteriaIndex;
    }

    public void setPassword(long password) {
        this.presence.put("Password", Boolean.valueOf(true));
        this.password = password;
    }

    public void setBitcount(int bitcount) {
        this.presence.put("bitcount", Boolean.valueOf(true));
        this.bitcount = bitcount;
    }

    public void setWordptr(int wordptr) {
        this.presence.put("wordptr", Boolean.valueOf(true));
        this.wordptr = wordptr;
    }
}
