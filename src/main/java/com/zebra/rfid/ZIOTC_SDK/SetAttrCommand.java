/*
 * Builds and parses the text form of an attribute-setting command with four keys: attnum, atttype,
 * attvalue and offset. parse reads them from the dotted parameters before the first comma, and the
 * setters assign them directly; both paths mark the key in presence. toCommandString writes the
 * lower-cased name "setattr", followed by the marked keys in that fixed order. There is no path or
 * body.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SetAttrCommand extends Command
{
	
	public static final String COMMAND_NAME = "SetAttr";
    
    /**
     * Every key is seeded false because toCommandString unboxes presence.get directly with if
     * (flag); an unseeded key would throw NullPointerException there.
     */
    public SetAttrCommand() {
        this.presence = new HashMap<String, Boolean>();
        
        this.presence.put("attnum", Boolean.valueOf(false));
        this.presence.put("atttype", Boolean.valueOf(false));
        this.presence.put("attvalue", Boolean.valueOf(false));
        this.presence.put("offset", Boolean.valueOf(false));
        
    }
	
	@Override
	public void setParams(String path)
	{		
	}

	@Override
	public String getBody()
	{
		return null;
	}

	@Override
	public String getName()
	{
		return COMMAND_NAME;
	}

	@Override
	public String getPath()
	{
		return null;
	}

	@Override
	public CommandType getCommandType()
	{
		return CommandType.COMMAND_SETATTR;
	}

	
	// Tracks which parameters have been set and are written by toCommandString()
	private Map<String, Boolean> presence;
    
    
	
	
	public void parse(String content)
	{
		final String args = content.split(",")[0];
        // For example, "setattr .attnum 5 .atttype int .attvalue 7" splits into "setattr ",
        // "attnum 5 ", "atttype int " and "attvalue 7".
        final String[] params = args.split("\\.");
        String strVal = ParseUtil.getSpacedValue(params, "attnum");
        if (!ParseUtil.isBlank(strVal)) {
            // attnum and offset are converted to int, while atttype and attvalue are kept as the
            // raw text.
            this.attNum = ((Integer) ParseUtil.parseValueWithRadix(strVal, "int", "")).intValue();
            this.presence.put("attnum", Boolean.valueOf(true));
        }
        strVal = ParseUtil.getSpacedValue(params, "atttype");
        if (!ParseUtil.isBlank(strVal)) {
            this.attType = strVal;
            this.presence.put("atttype", Boolean.valueOf(true));
        }
        strVal = ParseUtil.getSpacedValue(params, "attvalue");
        if (!ParseUtil.isBlank(strVal)) {
            this.attValue = strVal;
            this.presence.put("attvalue", Boolean.valueOf(true));
        }
        strVal = ParseUtil.getSpacedValue(params, "offset");
        if (!ParseUtil.isBlank(strVal)) {
            // parse never clears a mark, so keys set by earlier calls survive a parse whose text
            // omits them.
            this.offset = ((Integer) ParseUtil.parseValueWithRadix(strVal, "int", "")).intValue();
            this.presence.put("offset", Boolean.valueOf(true));
        }
        
    }
	
	public String toCommandString() {
		
        final StringBuilder sb = new StringBuilder();
        // "SetAttr" becomes "setattr" under the English locale, whatever the default locale is.
        sb.append(SetAttrCommand.COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        Boolean flag = this.presence.get("attnum");
        // Keys stay unwritten until marked, so after only setAttNum(5) the output holds the name
        // and the attnum entry alone.
        if (flag) {
            StateTextUtil.appendLowerCase(".attnum", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.attNum);
        }
        flag = this.presence.get("atttype");
        if (flag) {
            StateTextUtil.appendLowerCase(".atttype", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.attType);
        }
        flag = this.presence.get("attvalue");
        if (flag) {
            StateTextUtil.appendLowerCase(".attvalue", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.attValue);
        }
        flag = this.presence.get("offset");
        if (flag) {
            StateTextUtil.appendLowerCase(".offset", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(this.offset);
        }
        return sb.toString();
	}
	
	private int offset;
    private int attNum;
    private String attType;
    private String attValue;
    
    public int getAttNum() {
        return this.attNum;
    }
    
    public String getAttType() {
        return this.attType;
    }
    
    public String getAttValue() {
        return this.attValue;
    }
    
    public int getOffset() {
        return this.offset;
    }
    
    /**
     * Setters mark the key before storing, so 0 or an empty string set here is still written.
     */
    public void setAttNum(final int attNum) {
        this.presence.put("attnum", Boolean.valueOf(true));
        this.attNum = attNum;
    }
    
    public void setAttType(final String attType) {
        this.presence.put("atttype", Boolean.valueOf(true));
        this.attType = attType;
    }
    
    public void setAttValue(final String attValue) {
        this.presence.put("attvalue", Boolean.valueOf(true));
        this.attValue = attValue;
    }
    
    public void setOffset(final int offset) {
        this.presence.put("offset", Boolean.valueOf(true));
        this.offset = offset;
    }
	
}
