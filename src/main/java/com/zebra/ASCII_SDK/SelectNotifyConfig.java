/*
 * Holds the select and summary-notify switches and a power value, reading them from dot-separated
 * option text and writing them back as command text. Unlike ExtendedSelectConfig, parse here also
 * marks each option it finds in the flags map, so a parsed instance can be written out again by
 * toCommandString. The setters mark their option as well.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SelectNotifyConfig {
    private boolean doSelect;

    private boolean noSelect;

    private boolean enableSummaryNotify;

    private boolean disableSummaryNotify;

    private short power;

    /**
     * Starts with all five keys false, so the lookups in toCommandString always find a key.
     * Entries only ever change from false to true.
     */
    private Map<String,Boolean> flags;

    public SelectNotifyConfig(){
        flags = new HashMap<String,Boolean>();
        flags.put("DoSelect",false);
        flags.put("NoSelect",false);
        flags.put("EnableSummaryNotify",false);
        flags.put("DisableSummaryNotify",false);
        flags.put("Power",false);
    }

 
    public void parse(String xml) {

        
        String[] paramsArray = (xml.split(","));
        String[] tokens = paramsArray[0].split("\\.");
        // When a keyword appears, its flag turns true and stays true. When it is absent, only the
        // boolean is reset. A later parse without the keyword therefore leaves the flag set but
        // the boolean false, and toCommandString then skips that option.
        if(ParseUtil.hasPrefix(tokens,"DoSelect")){
            flags.put("DoSelect",true);
            this.doSelect = true;
        }else{
            this.doSelect = false;
        }

        if(ParseUtil.hasPrefix(tokens,"NoSelect")){
            flags.put("NoSelect",true);
            this.noSelect = true;
        }else{
            this.noSelect = false;
        }

        if(ParseUtil.hasPrefix(tokens,"EnableSummaryNotify")){
            flags.put("EnableSummaryNotify", true);
            this.enableSummaryNotify = true;
        }else{
            this.enableSummaryNotify = false;
        }

        if(ParseUtil.hasPrefix(tokens,"DisableSummaryNotify")){
            flags.put("DisableSummaryNotify", true);
            this.disableSummaryNotify = true;
        }else{
            this.disableSummaryNotify = false;
        }

        String value = "";
        value = ParseUtil.findValueAfterSpace(tokens,"Power");
        // Power is updated and flagged only for a non-blank value; otherwise the previous number
        // and flag are kept.
        if(!ParseUtil.isBlank(value)){
            this.power = (short)ParseUtil.parseValue(value,"short","");
            flags.put("Power",true);
        }

    }

    /**
     * Builds only the option part, with no command keyword. Each option goes through the appender
     * helpers with a one-space builder and Locale.ENGLISH. The result is empty when no flag is
     * set.
     */
    public String toCommandString(){
        StringBuilder retVal = new StringBuilder();

        if(flags.get("DoSelect") && this.doSelect){
        	StringBuilder sb = new StringBuilder(" ");
        	LowerCaseAppender.appendLowerCase(".DoSelect",Locale.ENGLISH,sb,retVal);
        }

        if(flags.get("NoSelect") && this.noSelect){
        	StringBuilder sb = new StringBuilder(" ");
        	LowerCaseAppender.appendLowerCase(".NoSelect",Locale.ENGLISH,sb,retVal);
        }

        if(flags.get("EnableSummaryNotify") && this.enableSummaryNotify){
        	StringBuilder sb = new StringBuilder(" ");
        	LowerCaseAppender.appendLowerCase(".EnableSummaryNotify",Locale.ENGLISH,sb,retVal);
        }

        if(flags.get("DisableSummaryNotify") && this.disableSummaryNotify){
        	StringBuilder sb = new StringBuilder(" ");
        	LowerCaseAppender.appendLowerCase(".DisableSummaryNotify",Locale.ENGLISH,sb,retVal);
        }

        // Power is written whenever its flag is set, including a value of zero, with the number
        // appended after the appender call.
        if(flags.get("Power")){
        	StringBuilder sb = new StringBuilder(" ");
        	StringAppender.appendLowerCase(".Power",Locale.ENGLISH,sb," ",retVal);
            retVal.append(this.power);
        }

        return retVal.toString();
    }

    public boolean isDisableSummaryNotify() {
        return this.disableSummaryNotify;
    }

    public boolean isDoSelect() {
        return this.doSelect;
    }

    public boolean isEnableSummaryNotify() {
        return this.enableSummaryNotify;
    }

    public boolean isNoSelect() {
        return this.noSelect;
    }

    public short getPower() {
        return this.power;
    }

    public void setDisableSummaryNotify(boolean disableSummaryNotify) {
        this.flags.put("DisableSummaryNotify",true);
        this.disableSummaryNotify = disableSummaryNotify;
    }

    public void setDoSelect(boolean doSelect) {
        this.flags.put("DoSelect",true);
        this.doSelect = doSelect;
    }

    public void setEnableSummaryNotify(boolean enableSummaryNotify) {
        this.flags.put("EnableSummaryNotify",true);
        this.enableSummaryNotify = enableSummaryNotify;
    }

    public void setNoSelect(boolean noSelect) {
        this.flags.put("NoSelect", true);
        this.noSelect = noSelect;
    }

    public void setPower(short power) {
        this.flags.put("Power",true);
        this.power = power;
    }

}
