/*
 * Holds the options of the start-trigger command and converts between them and its dotted text
 * form. parseParams reads options from the text before the first comma, setting each field and
 * marking it in the flags map; the setters mark flags the same way. toCommandString then emits, in
 * a fixed order, each option whose flag is set, and boolean options also need a true value.
 * Parsing never clears a flag, so options marked earlier stay marked after a later parse.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Represents a command of type SetStartTrigger.
 *
 */
public class SetStartTriggerCommand extends Command {
	
	public static final String COMMAND_NAME = "SetStartTrigger";
	
    private boolean startOnHandHeldTrigger;

    private boolean ignoreHandHeldTrigger;

    private TriggerState triggerType;

    private long startDelay;

    private boolean repeat;

    private boolean noRepeat;

    /**
     * One entry per option. True means the option was parsed or set explicitly, and
     * toCommandString checks it before emitting that option.
     */
    private Map<String,Boolean> flags;

    public SetStartTriggerCommand(){
        flags=new HashMap<String,Boolean>();

        flags.put("StartOnHandHeldTrigger",false);
        flags.put("IgnoreHandHeldTrigger",false);
        flags.put("TriggerType",false);
        flags.put("StartDelay",false);
        flags.put("Repeat",false);
        flags.put("NoRepeat",false);
    }

    @Override
    public void parseParams(String cmdArgString) {

        // For "setstarttrigger.startonhandheldtrigger.startdelay 500" this gives the parts
        // "setstarttrigger", "startonhandheldtrigger" and "startdelay 500".
        String[] properties = cmdArgString.split(",")[0].split("\\.");

        // hasPrefix lower-cases both sides, so the match ignores case. When the option is absent,
        // the field becomes false but the flag keeps any earlier true.
        if(ParseUtil.hasPrefix(properties, "StartOnHandHeldTrigger")){
            flags.put("StartOnHandHeldTrigger", true);
            this.startOnHandHeldTrigger = true;
        } else {
            this.startOnHandHeldTrigger = false;
        }//end if-else

        if(ParseUtil.hasPrefix(properties, "IgnoreHandHeldTrigger")){
            flags.put("IgnoreHandHeldTrigger", true);
            this.ignoreHandHeldTrigger = true;
        } else {
            this.ignoreHandHeldTrigger = false;
        }//end if-else

        // The keyword is lower-cased but the parts are not, so the part must already read like
        // "triggertype X"; the text after its first space is converted.
        String triggerType = ParseUtil.findValueAfterSpace(properties, "TriggerType");
        if(!ParseUtil.isBlank(triggerType)){
            this.triggerType = TriggerState.fromString(triggerType);
            flags.put("TriggerType",true);
        }//end if

        String startDelay = ParseUtil.findValueAfterSpace(properties, "StartDelay");
        if(!ParseUtil.isBlank(startDelay)){
            // The value is parsed as a base-10 long. A non-numeric value throws
            // NumberFormatException before the StartDelay flag is set.
            this.startDelay = (Long)ParseUtil.parseValue(startDelay,"long","");
            flags.put("StartDelay",true);
        }//end if

        if(ParseUtil.hasPrefix(properties, "Repeat")){
            flags.put("Repeat", true);
            this.repeat = true;
        } else {
            this.repeat = false;
        }//end if-else

        // "norepeat" does not start with "repeat", so this check and the Repeat check above are
        // independent.
        if(ParseUtil.hasPrefix(properties, "NoRepeat")){
            flags.put("NoRepeat", true);
            this.noRepeat = true;
        } else {
            this.noRepeat = false;
        }//end if-else
    }

    @Override
    public String toCommandString() {

        StringBuilder cmd=new StringBuilder();
        StringBuilder temp;

        cmd.append(COMMAND_NAME.toLowerCase(java.util.Locale.ENGLISH));


        //append .StartOnHandHeldTrigger
        if(flags.get("StartOnHandHeldTrigger") && this.startOnHandHeldTrigger) {
            temp = new StringBuilder(" ");
            LowerCaseAppender.appendLowerCase(".StartOnHandHeldTrigger", Locale.ENGLISH, temp, cmd);
        }


        //append .IgnoreHandHeldTrigger
        if(flags.get("IgnoreHandHeldTrigger") && this.ignoreHandHeldTrigger) {
            temp = new StringBuilder(" ");
            LowerCaseAppender.appendLowerCase(".IgnoreHandHeldTrigger", Locale.ENGLISH, temp, cmd);
        }


        //append .TriggerType
        if(flags.get("TriggerType")) {
            temp = new StringBuilder(" ");
            StringAppender.appendLowerCase(".TriggerType", Locale.ENGLISH, temp, " ", cmd);
            // Emits " .triggertype " followed by the state's value. If the flag is set while
            // triggerType is null, this call throws NullPointerException.
            cmd.append(this.triggerType.getValue());
        }


        //append .StartDelay
        if(flags.get("StartDelay")) {
            temp = new StringBuilder(" ");
            StringAppender.appendLowerCase(".StartDelay", Locale.ENGLISH, temp, " ", cmd);
            // A startDelay of 500 appends " .startdelay 500".
            cmd.append(this.startDelay);
        }


        //append .Repeat
        if(flags.get("Repeat") && this.repeat) {
            temp = new StringBuilder(" ");
            LowerCaseAppender.appendLowerCase(".Repeat", Locale.ENGLISH, temp, cmd);
        }


        //append .NoRepeat
        if(flags.get("NoRepeat") && this.noRepeat) {
            temp = new StringBuilder(" ");
            LowerCaseAppender.appendLowerCase(".NoRepeat", Locale.ENGLISH, temp, cmd);
        }

        // The parse example above yields "setstarttrigger .startonhandheldtrigger .startdelay
        // 500".
        return cmd.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETSTARTTRIGGER;
    }

    public boolean isIgnoreHandHeldTrigger() {
        return ignoreHandHeldTrigger;
    }

    public boolean isNoRepeat() {
        return noRepeat;
    }


    public boolean isRepeat() {
        return repeat;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public boolean isStartOnHandHeldTrigger() {
        return startOnHandHeldTrigger;
    }

    public TriggerState getTriggerType() {
        return triggerType;
    }

    /**
     * Each setter marks its flag true even for a false or null value, so whether an option is
     * present is tracked separately from its value.
     */
    public void setIgnoreHandHeldTrigger(boolean ignoreHandHeldTrigger) {
        this.flags.put("IgnoreHandHeldTrigger", true);
        this.ignoreHandHeldTrigger = ignoreHandHeldTrigger;
    }

    public void setNoRepeat(boolean noRepeat) {
        this.flags.put("NoRepeat", true);
        this.noRepeat = noRepeat;
    }

    public void setRepeat(boolean repeat) {
        this.flags.put("Repeat", true);
        this.repeat = repeat;
    }

    public void setStartDelay(long startDelay) {
        this.flags.put("StartDelay", true);
        this.startDelay = startDelay;
    }

    public void setStartOnHandHeldTrigger(boolean startOnHandHeldTrigger) {
        this.flags.put("StartOnHandHeldTrigger", true);
        this.startOnHandHeldTrigger = startOnHandHeldTrigger;
    }

    public void setTriggerType(TriggerState triggerType) {
        this.flags.put("TriggerType", true);
        this.triggerType = triggerType;
    }

}
