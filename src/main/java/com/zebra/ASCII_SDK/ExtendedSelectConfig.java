/*
 * Holds select, summary-notify, power, access-filter and password options, and converts between
 * them and dot-separated option text. parse reads the options from the text before the first
 * comma. toCommandString writes back only the options whose entry in the flags map is true. The
 * setters are the only code here that sets those entries.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Extended select configuration options.
 * 
 */

public class ExtendedSelectConfig {
	
	/**
     * Do select
     */
    private boolean doSelect;

    /**
     * No select
     */
    private boolean noSelect;

    /**
     * Enable Summary Notify
     */
    private boolean enableSummaryNotify;

    /**
     * Disable Summary Notify
     */
    private boolean disableSummaryNotify;

    /**
     * RFID Power
     */
    private short power;
    
    
    
    /**
     * Use Access Filter
     */
    private short useAccessFilter;

    /**
     * Password
     */
    private long password;

    /**
     * Maps each option name to whether toCommandString writes it. The constructor puts all seven
     * keys as false, so every lookup in toCommandString finds a key. Only the setters turn an
     * entry true, and nothing turns it back to false.
     */
    private Map<String,Boolean> flags;

    public ExtendedSelectConfig(){
       flags = new HashMap<String,Boolean>();
       flags.put("DoSelect",false);
       flags.put("NoSelect",false);
       flags.put("EnableSummaryNotify",false);
       flags.put("DisableSummaryNotify",false);
       flags.put("Power",false);
       flags.put("useaccessfilter",false);
       flags.put("password",false);
    }

 

    /**
     * Only the segment before the first comma is read, and it is cut into tokens at each dot; a
     * null xml throws at the first split.
     */
    public void parse(String xml) {


       
        String[] paramsArray = (xml.split(","));
        String[] tokens = paramsArray[0].split("\\.");
        // Each of the four booleans is reassigned on every call, so a keyword missing from this
        // text clears a value set earlier.
        if(ParseUtil.hasPrefix(tokens,"DoSelect")){
            this.doSelect = true;
        }else{
            this.doSelect = false;
        }

        if(ParseUtil.hasPrefix(tokens,"NoSelect")){
            this.noSelect = true;
        }else{
            this.noSelect = false;
        }

        if(ParseUtil.hasPrefix(tokens,"EnableSummaryNotify")){
            this.enableSummaryNotify = true;
        }else{
            this.enableSummaryNotify = false;
        }

        if(ParseUtil.hasPrefix(tokens,"DisableSummaryNotify")){
            this.disableSummaryNotify = true;
        }else{
            this.disableSummaryNotify = false;
        }

        // Unlike the booleans, the numeric fields are assigned only when a value is found, so a
        // missing or blank value keeps the previous number.
        String value = "";
        value = ParseUtil.findValueAfterSpace(tokens,"Power");
        if(!ParseUtil.isBlank(value)){
            this.power = (short)ParseUtil.parseValue(value,"short","");
        }
        
        value=ParseUtil.findValueAfterSpace(tokens,"useaccessfilter");
        if(!ParseUtil.isBlank(value)){
            this.useAccessFilter = (short)ParseUtil.parseValue(value,"short","");
        }
        
        value=ParseUtil.findValueAfterSpace(tokens,"password");
        if(!ParseUtil.isBlank(value)){
            this.password = (long)ParseUtil.parseValue(value,"long","Hex");
        }
        


    }

   
    /**
     * Writes no command keyword, only the options, each starting with a space. For example, after
     * setDoSelect(true) and setPower((short) 300) the result is " .DoSelect .Power 300". With no
     * setter called it is the empty string.
     */
    public String toCommandString(){
        StringBuilder retVal = new StringBuilder();

        // A boolean option needs both its flag and a true value, so setDoSelect(false) marks the
        // flag yet writes nothing.
        if(flags.get("DoSelect") && this.doSelect){
            retVal.append(" .DoSelect");
        }

        if(flags.get("NoSelect") && this.noSelect){
            retVal.append(" .NoSelect");
        }

        if(flags.get("EnableSummaryNotify") && this.enableSummaryNotify){
            retVal.append(" .EnableSummaryNotify");
        }

        if(flags.get("DisableSummaryNotify") && this.disableSummaryNotify){
            retVal.append(" .DisableSummaryNotify");
        }

        // Numeric options need only the flag, so setPower((short) 0) still writes " .Power 0".
        if(flags.get("Power")){
            retVal.append(" .Power ").append(this.power);
        }

        if(flags.get("useaccessfilter")){
            retVal.append(" .useaccessfilter ").append(this.useAccessFilter);
        }

        if(flags.get("password")){
            // The password is written as uppercase hex padded to at least two digits, so 10
            // becomes 0A and 4660 becomes 1234.
            retVal.append(" .password ").append(String.format("%02X",this.password));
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


    public long getPassword(){
        return this.password;
    }

    public short getUseAccessFilter(){
        return this.useAccessFilter;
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


    public void setPassword(long password){
        this.flags.put("password",true);
        this.password = password;
    }

    public void setUseAccessFilter(short useAccessFilter){
        this.flags.put("useaccessfilter",true);
        this.useAccessFilter = useAccessFilter;
    }

}
