/*
 * Models the authenticate command as a set of optional parameters. Parsing reader text or calling
 * setters fills them, and toCommandString turns them back into a command line. Tag selection and
 * access options are handed to TagMetaDataFlags and InventoryOptions, which parse and render their
 * own part. Each scalar option has an entry in presenceFlags, which a setter or a successful parse
 * turns on. Only options whose flag is on are emitted, so an option that was never set is left out
 * rather than printed as its default.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AuthenticateCommand extends Command {

    public static final String AUTHENTICATE_NAME = "authenticate";

    public TagMetaDataFlags selectParams;

    public InventoryOptions accessParams;

    private String msgData;

    private int msgLen;

    private int respLength;

    private boolean sentResp;

    private boolean storeResp;

    private boolean incrementalRespLen;

    private boolean excrespLen;

    private short csi;

    private short criteriaIndex;

    /**
     * Keys must match the strings used in parse, the setters and toCommandString exactly; a key
     * missing from the map makes get return null, and unboxing it in toCommandString throws
     * NullPointerException.
     */
    private Map<String,Boolean> presenceFlags = new HashMap<>();

    {
        // Every option starts absent, and because the initializer runs before any constructor
        // body, all flags exist before parse or a setter is called.
        presenceFlags.put("MsgData",false);
        presenceFlags.put("MsgLen",false);
        presenceFlags.put("RespLength",false);
        presenceFlags.put("csi",false);
        presenceFlags.put("SentResp",false);
        presenceFlags.put("StoreResp",false);
        presenceFlags.put("IncrespLen",false);
        presenceFlags.put("ExcrespLen",false);
        presenceFlags.put("CriteriaIndex",false);
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_AUTHENTICATE;
    }

    @Override
    public String getName() {
        return AUTHENTICATE_NAME;
    }

    @Override
    public String getEndpoint() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public void setParams(String paramString) {
    }

    /**
     * The whole text is used to build fresh selectParams and accessParams, but the scalar options
     * are looked up only in the part before the first comma, cut into dot-separated segments. A
     * null argument throws NullPointerException at the first split.
     */
    public void parse(String readerResponse) {
        // Extract Params
        String[] stringParams = readerResponse.split(",");
        String commandParams = stringParams[0];

        String[] splittedParams = commandParams.split("\\.");

        // New objects are created on every call, so anything assigned to selectParams or
        // accessParams earlier is discarded.
        selectParams = new TagMetaDataFlags();
        selectParams.applyResponse(readerResponse);

        accessParams = new InventoryOptions();
        accessParams.parse(readerResponse);

        // Extract MsgData string
        String msgData = ParseUtil.getSpacedValue(splittedParams, "MsgData");
        // A blank lookup leaves the previous value and flag as they were, so parse can switch an
        // option on but never off.
        if(!ParseUtil.isBlank(msgData)) {
            this.msgData = msgData;
            presenceFlags.put("MsgData",true);
        }


        // Extract MsgLen int
        String msgLen = ParseUtil.getSpacedValue(splittedParams, "MsgLen");
        if(!ParseUtil.isBlank(msgLen)) {
            this.msgLen = (int) ParseUtil.parseValueWithRadix(msgLen, "int", "");
            presenceFlags.put("MsgLen",true);
        }

        // Extract RespLength int
        String respLength = ParseUtil.getSpacedValue(splittedParams, "RespLength");
        if(!ParseUtil.isBlank(respLength)) {
            this.respLength = (int) ParseUtil.parseValueWithRadix(respLength, "int", "");
            presenceFlags.put("RespLength",true);
        }

        // Extract csi short
        String csi = ParseUtil.getSpacedValue(splittedParams, "csi");
        if(!ParseUtil.isBlank(csi)) {
            // csi and CriteriaIndex are requested as "short", so parseValueWithRadix has to return
            // a Short here for the cast to succeed.
            this.csi = (Short) ParseUtil.parseValueWithRadix(csi, "short", "");
            presenceFlags.put("csi",true);
        }

        // Extract SentResp bool
        if(ParseUtil.containsPrefix(splittedParams, "SentResp")) {
            // Flag options carry no value: a segment starting with the key means true. When the
            // key is absent the field becomes false but the presence flag is not cleared, and
            // output needs both the flag and the value to be true.
            presenceFlags.put("SentResp",true);
            this.sentResp = true;
        } else this.sentResp = false;

        // Extract StoreResp bool
        if(ParseUtil.containsPrefix(splittedParams, "StoreResp")) {
            presenceFlags.put("StoreResp",true);
            this.storeResp = true;
        } else this.storeResp = false;

        // Extract IncrespLen bool
        if(ParseUtil.containsPrefix(splittedParams, "IncrespLen")) {
            presenceFlags.put("IncrespLen",true);
            this.incrementalRespLen = true;
        } else this.incrementalRespLen = false;

        // Extract ExcrespLen bool
        if(ParseUtil.containsPrefix(splittedParams, "ExcrespLen")) {
            presenceFlags.put("ExcrespLen",true);
            this.excrespLen = true;
        } else this.excrespLen = false;

        // Extract CriteriaIndex short
        String criteriaIndex = ParseUtil.getSpacedValue(splittedParams, "CriteriaIndex");
        if(!ParseUtil.isBlank(criteriaIndex)) {
            this.criteriaIndex = (Short) ParseUtil.parseValueWithRadix(criteriaIndex, "short", "");
            presenceFlags.put("CriteriaIndex",true);
        }

    }

    /**
     * Writes "authenticate", then the selection and access text, then each present option in a
     * fixed order as a space, a lower-cased dotted key, a space and the value. For example, with
     * only msgLen 16 and sentResp true set and both parameter objects null, the result is
     * "authenticate .msglen 16 .sentresp".
     */
    public String toCommandString() {
        // Create StringBuilder
        StringBuilder stringBuilder = new StringBuilder();

        // Add the start prefix
        stringBuilder.append(
                AUTHENTICATE_NAME.toLowerCase(Locale.ENGLISH));

        // Whatever getData and toArgString return is appended as is, with no separator added in
        // between.
        if(null != selectParams)
            stringBuilder.append(selectParams.getData());

        if(null != accessParams)
            stringBuilder.append(accessParams.toArgString());

        // Add if exists
        if(presenceFlags.get("MsgData")) {
            stringBuilder.append(" " + ".MsgData".toLowerCase(Locale.ENGLISH));
            stringBuilder.append(" ");
            // Only the key is lower-cased; the message data is appended exactly as stored.
            stringBuilder.append(this.msgData);
        }

        // Add if exists
        if(presenceFlags.get("MsgLen")) {
            stringBuilder.append(" " + ".MsgLen".toLowerCase(Locale.ENGLISH));
            stringBuilder.append(" ");
            stringBuilder.append(this.msgLen);
        }

        // Add if exists
        if(presenceFlags.get("RespLength")) {
            stringBuilder.append(" " + ".RespLength".toLowerCase(Locale.ENGLISH));
            stringBuilder.append(" ");
            stringBuilder.append(this.respLength);
        }

        // Add if exists
        if(presenceFlags.get("csi")) {
            stringBuilder.append(" " + ".csi".toLowerCase(Locale.ENGLISH));
            stringBuilder.append(" ");
            stringBuilder.append(this.csi);
        }

        // SentResp
        if(presenceFlags.get("SentResp") && sentResp)
            stringBuilder.append(" " + ".SentResp".
                    toLowerCase(Locale.ENGLISH));

        // StoreResp
        if(presenceFlags.get("StoreResp") && storeResp)
            stringBuilder.append(" " + ".StoreResp".
                    toLowerCase(Locale.ENGLISH));

        // IncrespLen
        if(presenceFlags.get("IncrespLen") && incrementalRespLen)
            stringBuilder.append(" " + ".IncrespLen".
                    toLowerCase(Locale.ENGLISH));

        // ExcrespLen
        if(presenceFlags.get("ExcrespLen") && excrespLen)
            stringBuilder.append(" " + ".ExcrespLen".
                    toLowerCase(Locale.ENGLISH));

        // Add if exists
        if(presenceFlags.get("CriteriaIndex")) {
            stringBuilder.append(" " + ".CriteriaIndex".toLowerCase(Locale.ENGLISH));
            stringBuilder.append(" ");
            stringBuilder.append(criteriaIndex);
        }

        // Return the built string
        return stringBuilder.toString();
    }

    public short getCriteriaIndex() {
        return criteriaIndex;
    }

    public boolean isExcrespLen() {
        return excrespLen;
    }

    public boolean isIncrespLen() {
        return incrementalRespLen;
    }

    public String getMsgData() {
        return msgData;
    }

    public int getMsgLen() {
        return msgLen;
    }

    public int getRespLength() {
        return respLength;
    }

    public boolean isSentResp() {
        return sentResp;
    }

    public boolean isStoreResp() {
        return storeResp;
    }

    public short getCsi() {
        return csi;
    }

    /**
     * Each setter turns its presence flag on whatever the value, so a number set to 0 is still
     * written out; a flag option set to false counts as present but still produces no output.
     */
    public void setCriteriaIndex(short criteriaIndex) {
        this.presenceFlags.put("CriteriaIndex",true);
        this.criteriaIndex = criteriaIndex;
    }

    public void setExcrespLen(boolean excrespLen) {
        this.presenceFlags.put("ExcrespLen",true);
        this.excrespLen = excrespLen;
    }

    public void setIncrespLen(boolean incrementalRespLen) {
        this.presenceFlags.put("IncrespLen",true);
        this.incrementalRespLen = incrementalRespLen;
    }

    public void setMsgData(String msgData) {
        this.presenceFlags.put("MsgData",true);
        this.msgData = msgData;
    }

    public void setMsgLen(int msgLen) {
        this.presenceFlags.put("MsgLen",true);
        this.msgLen = msgLen;
    }

    public void setRespLength(int respLength) {
        this.presenceFlags.put("RespLength",true);
        this.respLength = respLength;
    }

    public void setSentResp(boolean sentResp) {
        this.presenceFlags.put("SentResp",true);
        this.sentResp = sentResp;
    }

    public void setStoreResp(boolean storeResp) {
        this.presenceFlags.put("StoreResp",true);
        this.storeResp = storeResp;
    }

    public void setCsi(short csi) {
        this.presenceFlags.put("csi",true);
        this.csi = csi;
    }
}
