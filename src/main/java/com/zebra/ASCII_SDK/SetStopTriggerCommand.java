/*
 * Holds the stop-trigger settings of a reader command and turns them into lower-cased command
 * text. Settings are filled either through setters or by parsing a dotted option string. Each
 * option has a key in flags recording whether it was set. toCommandString emits a switch option
 * only when it is flagged and true, and a valued option whenever it is flagged. A later
 * parseParams resets every switch field it doesn't find to false, but keeps valued options it
 * doesn't find.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SetStopTriggerCommand extends Command
{
    public static final String SET_STOP_TRIGGER_NAME = "SetStopTrigger";

    /**
     * Switch fields: each is written only by its setter or by parseParams. A switch appears in the
     * output only if its flag is also true.
     */
    private boolean disableStopOnAccessCount;
    private boolean disableStopOnTimeout;
    private boolean disableStopOnTagCount;
    private boolean disableStopOnInventoryCount;
    private boolean enableStopOnInventoryCount;
    private boolean enableStopOnTimeout;
    private boolean enableStopOnTagCount;
    private boolean ignoreHandHeldTrigger;
    /**
     * Valued fields: each is emitted whenever its flag is set, even when the value is 0.
     */
    private int stopAccessCount;
    private long stopInventoryCount;
    private boolean stopOnHandHeldTrigger;
    private long stopTagCount;
    private long stopTimeout;
    private TriggerState triggerType;
    private boolean enableStopOnAccessCount;

    /**
     * Every key that toCommandString reads must be put here first. flags.get on a missing key
     * returns null, and unboxing that in an if throws NullPointerException. Spellings such as
     * "EnableStopOntagcount", "DisableStoponInventoryCount" and "enableStopOnAccessCount" must
     * match exactly across the initializer, setters, parseParams and toCommandString.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    {
        // All options start unflagged, so a new command serializes to the bare lower-cased name.
        flags.put("StopOnHandHeldTrigger", false);
        flags.put("IgnoreHandHeldTrigger", false);
        flags.put("TriggerType", false);
        flags.put("EnableStopOntagcount", false);
        flags.put("DisableStopOntagcount", false);
        flags.put("StopTagCount", false);
        flags.put("EnableStopOnTimeout", false);
        flags.put("DisableStopOnTimeout", false);
        flags.put("StopTimeout", false);
        flags.put("EnableStopOnInventoryCount", false);
        flags.put("DisableStoponInventoryCount", false);
        flags.put("StopInventoryCount", false);
        flags.put("enableStopOnAccessCount", false);
        flags.put("DisableStopOnAccessCount", false);
        flags.put("StopAccessCount", false);
    }






    /**
     * Setters flag the option even when given false. For a switch option, false still produces no
     * output, and the flag stays true.
     */
    public void setIgnoreHandHeldTrigger(boolean ignoreHandHeldTrigger) {
        flags.put("IgnoreHandHeldTrigger", true);
        this.ignoreHandHeldTrigger = ignoreHandHeldTrigger;
    }

    public void setStopAccessCount(int stopAccessCount) {
        flags.put("StopAccessCount", true);
        this.stopAccessCount = stopAccessCount;
    }

    public void setStopInventoryCount(long stopInventoryCount) {
        flags.put("StopInventoryCount", true);
        this.stopInventoryCount = stopInventoryCount;
    }

    public void setStopOnHandHeldTrigger(boolean stopOnHandHeldTrigger) {
        flags.put("StopOnHandHeldTrigger", true);
        this.stopOnHandHeldTrigger = stopOnHandHeldTrigger;
    }

    public void setStopTagCount(long stopTagCount) {
        flags.put("StopTagCount", true);
        this.stopTagCount = stopTagCount;
    }

    public void setStopTimeout(long stopTimeout) {
        flags.put("StopTimeout", true);
        this.stopTimeout = stopTimeout;
    }

    /**
     * triggerType must be non-null whenever its flag is set, because toCommandString calls
     * getValue on it.
     */
    public void setTriggerType(TriggerState triggerType) {
        flags.put("TriggerType", true);
        this.triggerType = triggerType;
    }

    public void setEnableStopOnAccessCount(boolean enableStopOnAccessCount) {
        flags.put("enableStopOnAccessCount", true);
        this.enableStopOnAccessCount = enableStopOnAccessCount;
    }

    @Override
    public void parseParams(String params)
    {
        // Only the text before the first comma is read. It is then split on dots so each option is
        // one element: "a.b.c,d" gives args ["a", "b", "c"].
        String[] str = params.split(",");
        String command = str[0];
        String[] args = command.split("\\.");
        String val;

        // For a switch option, presence flags it and sets the field true. Absence sets the field
        // false but leaves any earlier flag untouched, so a switch set before the parse is dropped
        // from output. Matching depends on hasPrefix and the exact casing of each key.
        if(ParseUtil.hasPrefix(args, "StopOnHandHeldTrigger")){
            flags.put("StopOnHandHeldTrigger", true);
            stopOnHandHeldTrigger = true;
        }else{
            stopOnHandHeldTrigger = false;
        }
        if(ParseUtil.hasPrefix(args, "IgnoreHandHeldTrigger")){
            flags.put("IgnoreHandHeldTrigger", true);
            ignoreHandHeldTrigger = true;
        }else{
            ignoreHandHeldTrigger = false;
        }
        // A valued option changes only when a non-blank value is found; otherwise its field and
        // flag keep what setters or an earlier parse left. The result of TriggerState.fromString
        // is stored as returned.
        val = ParseUtil.findValueAfterSpace(args, "TriggerType");
        if(!ParseUtil.isBlank(val)){
            triggerType = TriggerState.fromString(val);
            flags.put("TriggerType", true);
        }
        if(ParseUtil.hasPrefix(args, "EnableStopOntagcount")){
            flags.put("EnableStopOntagcount", true);
            enableStopOnTagCount = true;
        }else{
            enableStopOnTagCount = false;
        }
        if(ParseUtil.hasPrefix(args, "DisableStopOntagcount")){
            flags.put("DisableStopOntagcount", true);
            disableStopOnTagCount = true;
        }else{
            disableStopOnTagCount = false;
        }
        val = ParseUtil.findValueAfterSpace(args, "StopTagCount");
        if(!ParseUtil.isBlank(val))
        {
            // The casts need parseValue to return a Long here, and an Integer for StopAccessCount,
            // or they throw ClassCastException.
            stopTagCount = (Long)ParseUtil.parseValue(val, "long", "");
            flags.put("StopTagCount", true);
        }
        if(ParseUtil.hasPrefix(args, "EnableStopOnTimeout")){
            flags.put("EnableStopOnTimeout", true);
            enableStopOnTimeout = true;
        }else{
            enableStopOnTimeout = false;
        }
        if(ParseUtil.hasPrefix(args, "DisableStopOnTimeout")){
            flags.put("DisableStopOnTimeout", true);
            disableStopOnTimeout = true;
        }else{
            disableStopOnTimeout = false;
        }
        val = ParseUtil.findValueAfterSpace(args, "StopTimeout");
        if(!ParseUtil.isBlank(val))
        {
            stopTimeout = (Long)ParseUtil.parseValue(val, "long", "");
            flags.put("StopTimeout", true);
        }
        if(ParseUtil.hasPrefix(args, "EnableStopOnInventoryCount")){
            flags.put("EnableStopOnInventoryCount", true);
            enableStopOnInventoryCount = true;
        }else{
            enableStopOnInventoryCount = false;
        }
        if(ParseUtil.hasPrefix(args, "DisableStoponInventoryCount")){
            flags.put("DisableStoponInventoryCount", true);
            disableStopOnInventoryCount = true;
        }else{
            disableStopOnInventoryCount = false;
        }
        val = ParseUtil.findValueAfterSpace(args, "StopInventoryCount");
        if(!ParseUtil.isBlank(val))
        {
            stopInventoryCount = (Long)ParseUtil.parseValue(val, "long", "");
            flags.put("StopInventoryCount", true);
        }
        if(ParseUtil.hasPrefix(args, "enableStopOnAccessCount")){
            flags.put("enableStopOnAccessCount", true);
            enableStopOnAccessCount = true;
        }else{
            enableStopOnAccessCount = false;
        }
        if(ParseUtil.hasPrefix(args, "DisableStopOnAccessCount")){
            flags.put("DisableStopOnAccessCount", true);
            disableStopOnAccessCount = true;
        }else{
            disableStopOnAccessCount = false;
        }
        val = ParseUtil.findValueAfterSpace(args, "StopAccessCount");
        if(!ParseUtil.isBlank(val))
        {
            stopAccessCount = (Integer)ParseUtil.parseValue(val, "int", "");
            flags.put("StopAccessCount", true);
        }

    }

    @Override
    public String toCommandString()
    {
        StringBuilder commandStr = new StringBuilder();
        commandStr.append(SET_STOP_TRIGGER_NAME.toLowerCase(Locale.ENGLISH));
        // Output order is fixed by this sequence, not by the order in which options were set or
        // parsed.
        if(flags.get("StopOnHandHeldTrigger") && stopOnHandHeldTrigger)
            LowerCaseAppender.appendLowerCase(".StopOnHandHeldTrigger", Locale.ENGLISH, new StringBuilder(" "), commandStr);
        if(flags.get("IgnoreHandHeldTrigger") && ignoreHandHeldTrigger)
            LowerCaseAppender.appendLowerCase(".IgnoreHandHeldTrigger", Locale.ENGLISH, new StringBuilder(" "), commandStr);
        // For valued options, the appender writes the option name and the value is appended right
        // after it. For example, setStopTagCount(50) adds the stop-tag-count name followed by 50.
        if(flags.get("TriggerType")) {
            StringAppender.appendLowerCase(".TriggerType", Locale.ENGLISH, new StringBuilder(" "), " ", commandStr);
            commandStr.append(triggerType.getValue());
        }
        if(flags.get("EnableStopOntagcount") && enableStopOnTagCount)
            LowerCaseAppender.appendLowerCase(".EnableStopOntagcount", Locale.ENGLISH, new StringBuilder(" "), commandStr);
        if(flags.get("DisableStopOntagcount") && disableStopOnTagCount)
            LowerCaseAppender.appendLowerCase(".DisableStopOntagcount", Locale.ENGLISH, new StringBuilder(" "), commandStr);
        if(flags.get("StopTagCount")) {
            StringAppender.appendLowerCase(".StopTagCount", Locale.ENGLISH, new StringBuilder(" "), " ", commandStr);
            commandStr.append(stopTagCount);
        }
        if(flags.get("EnableStopOnTimeout") && enableStopOnTimeout)
            LowerCaseAppender.appendLowerCase(".EnableStopOnTimeout", Locale.ENGLISH, new StringBuilder(" "), commandStr);
        if(flags.get("DisableStopOnTimeout") && disableStopOnTimeout)
            LowerCaseAppender.appendLowerCase(".DisableStopOnTimeout", Locale.ENGLISH, new StringBuilder(" "), commandStr);
        if(flags.get("StopTimeout")) {
            StringAppender.appendLowerCase(".StopTimeout", Locale.ENGLISH, new StringBuilder(" "), " ", commandStr);
            commandStr.append(stopTimeout);
        }
        if(flags.get("EnableStopOnInventoryCount") && enableStopOnInventoryCount)
            LowerCaseAppender.appendLowerCase(".EnableStopOnInventoryCount", Locale.ENGLISH, new StringBuilder(" "), commandStr);
        if(flags.get("DisableStoponInventoryCount") && disableStopOnInventoryCount)
            LowerCaseAppender.appendLowerCase(".DisableStoponInventoryCount", Locale.ENGLISH, new StringBuilder(" "), commandStr);
        if(flags.get("StopInventoryCount")) {
            StringAppender.appendLowerCase(".StopInventoryCount", Locale.ENGLISH, new StringBuilder(" "), " ", commandStr);
            commandStr.append(stopInventoryCount);
        }
        if(flags.get("enableStopOnAccessCount") && enableStopOnAccessCount)
            LowerCaseAppender.appendLowerCase(".enableStopOnAccessCount", Locale.ENGLISH, new StringBuilder(" "), commandStr);
        if(flags.get("DisableStopOnAccessCount") && disableStopOnAccessCount)
            LowerCaseAppender.appendLowerCase(".DisableStopOnAccessCount", Locale.ENGLISH, new StringBuilder(" "), commandStr);
        if(flags.get("StopAccessCount")) {
            StringAppender.appendLowerCase(".StopAccessCount", Locale.ENGLISH, new StringBuilder(" "), " ", commandStr);
            commandStr.append(stopAccessCount);
        }

        return commandStr.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETSTOPTRIGGER;
    }



    /**
     * Getters return the raw field and don't expose flags. A false or 0 can therefore mean either
     * never set or set explicitly.
     */
    public boolean isDisableStopOnAccessCount() {
        return disableStopOnAccessCount;
    }

    public boolean isDisableStopOnTimeout() {
        return disableStopOnTimeout;
    }

    public boolean isDisableStopOnTagCount() {
        return disableStopOnTagCount;
    }

    public boolean isDisableStopOnInventoryCount() {
        return disableStopOnInventoryCount;
    }

    public boolean isEnableStopOnInventoryCount() {
        return enableStopOnInventoryCount;
    }

    public boolean isEnableStopOnTimeout() {
        return enableStopOnTimeout;
    }

    public boolean isEnableStopOnTagCount() {
        return enableStopOnTagCount;
    }

    public boolean isIgnoreHandHeldTrigger() {
        return ignoreHandHeldTrigger;
    }

    public int getStopAccessCount() {
        return stopAccessCount;
    }

    public long getStopInventoryCount() {
        return stopInventoryCount;
    }

    public boolean isStopOnHandHeldTrigger() {
        return stopOnHandHeldTrigger;
    }

    public long getStopTagCount() {
        return stopTagCount;
    }

    public long getStopTimeout() {
        return stopTimeout;
    }

    public TriggerState getTriggerType() {
        return triggerType;
    }

    public boolean isEnableStopOnAccessCount() {
        return enableStopOnAccessCount;
    }

    /**
     * Same pattern as the setters above: the flag is marked first, then the field is assigned.
     */
    public void setDisableStopOnAccessCount(boolean disableStopOnAccessCount) {
        flags.put("DisableStopOnAccessCount", true);
        this.disableStopOnAccessCount = disableStopOnAccessCount;
    }

    public void setDisableStopOnTimeout(boolean disableStopOnTimeout) {
        flags.put("DisableStopOnTimeout", true);
        this.disableStopOnTimeout = disableStopOnTimeout;
    }

    /**
     * The key uses the "Ontagcount" casing so it matches the key toCommandString reads.
     */
    public void setDisableStopOnTagCount(boolean disableStopOnTagCount) {
        flags.put("DisableStopOntagcount", true);
        this.disableStopOnTagCount = disableStopOnTagCount;
    }

    public void setDisableStopOnInventoryCount(boolean disableStopOnInventoryCount) {
        // The key uses the "Stopon" casing that toCommandString reads.
        flags.put("DisableStoponInventoryCount", true);
        this.disableStopOnInventoryCount = disableStopOnInventoryCount;
    }

    public void setEnableStopOnInventoryCount(boolean enableStopOnInventoryCount) {
        flags.put("EnableStopOnInventoryCount", true);
        this.enableStopOnInventoryCount = enableStopOnInventoryCount;
    }

    public void setEnableStopOnTimeout(boolean enableStopOnTimeout) {
        flags.put("EnableStopOnTimeout", true);
        this.enableStopOnTimeout = enableStopOnTimeout;
    }

    public void setEnableStopOnTagCount(boolean enableStopOnTagCount) {
        flags.put("EnableStopOntagcount", true);
        this.enableStopOnTagCount = enableStopOnTagCount;
    }
}
