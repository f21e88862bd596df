/*
 * Builds the lower-case protocolconfig command text from thirty on/off options and one numeric
 * debug level, which arrive through individual setters or through parseArguments reading a dotted
 * argument string. Each option pairs a field with a key in the flags map. Setters always mark the
 * key true, parsing marks it true only when the option is found, and nothing but the constructor
 * ever sets a key to false. buildCommandString walks the options in one fixed order, writing an
 * on/off option only when both its key and its field are true, and the debug level whenever its
 * key is true.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ProtocolConfig extends Command{

    /**
     * The on/off fields start false. buildCommandString reads each one only together with its key
     * in flags, while the getters return the field alone.
     */
    private boolean echoOn;
    private boolean echoOff;
    private boolean includeCrc;
    private boolean excludeCrc;
    private boolean enableDebug;
    private boolean disableDebug;
    /**
     * Written as decimal digits after the DebugLevel option, for example 3 gives "3" and -1 gives
     * "-1". As a byte it is limited to -128 through 127, and it is 0 until a setter or a parse
     * supplies a value.
     */
    private byte debugLevel;
    private boolean incOperEndSummaryNotify;
    private boolean excOperEndSummaryNotify;
    private boolean incInvEndSummaryNotify;
    private boolean excInvEndSummaryNotify;
    private boolean incStartOperationNotify;
    private boolean excStartOperationNotify;
    private boolean incStopOperationNotify;
    private boolean excStopOperationNotify;
    private boolean incTriggerEventNotify;
    private boolean excTriggerEventNotify;
    private boolean incBatteryEventNotify;
    private boolean excBatteryEventNotify;
    private boolean incTemperatureEventNotify;
    private boolean excTemperatureEventNotify;
    private boolean incPowerEventNotify;
    private boolean excPowerEventNotify;
    private boolean incDatabaseEventNotify;
    private boolean excDatabaseEventNotify;
    private boolean incRadioErrorEventNotify;
    private boolean excRadioErrorEventNotify;
    private boolean incBatchModeEventNotify;
    private boolean excBatchModeEventNotify;
    private boolean incWpaEventNotify;
    private boolean excWpaEventNotify;
    public static final String COMMAND_NAME = "ProtocolConfig";

    // Marks which options have been set and may go into the command string.
    private Map<String, Boolean> flags = new HashMap<>();

    /**
     * Seeds all 31 keys with false so every flags.get in buildCommandString returns a Boolean. The
     * lookups there unbox the result, so a key missing from this list and never set elsewhere
     * would make flags.get return null and throw NullPointerException. Keys are matched
     * case-sensitively and must be spelled the same here, in the setters, in parseArguments and in
     * buildCommandString.
     */
    public ProtocolConfig() {

        flags.put("EchoOn", false);
        flags.put("EchoOff", false);
        flags.put("IncCRC", false);
        flags.put("ExcCRC", false);
        flags.put("EnableDebug", false);
        flags.put("DisableDebug", false);
        flags.put("DebugLevel", false);
        flags.put("IncOperEndSummaryNotify", false);
        flags.put("ExcOperEndSummaryNotify", false);
        flags.put("IncInvEndSummaryNotify", false);
        flags.put("ExcInvEndSummaryNotify", false);
        flags.put("IncStartOperationNotify", false);
        flags.put("ExcStartOperationNotify", false);
        flags.put("IncStopOperationNotify", false);
        flags.put("ExcStopoperationNotify", false);
        // Several keys differ in case from the field and setter names, such as
        // Inctriggereventnotify, ExcStopoperationNotify, IncRadioerrorEventNotify and
        // IncBatchmodeEventNotify. The other methods use these exact spellings, so renaming one
        // means renaming it in all four places.
        flags.put("Inctriggereventnotify", false);
        flags.put("Exctriggereventnotify", false);
        flags.put("IncBatteryEventNotify", false);
        flags.put("ExcBatteryEventNotify", false);
        flags.put("IncTemperatureEventNotify", false);
        flags.put("ExcTemperatureEventNotify", false);
        flags.put("IncPowerEventNotify", false);
        flags.put("ExcPowerEventNotify", false);
        flags.put("IncDatabaseEventNotify", false);
        flags.put("ExcDatabaseEventNotify", false);
        flags.put("IncRadioerrorEventNotify", false);
        flags.put("ExcRadioerrorEventNotify", false);
        flags.put("IncBatchmodeEventNotify", false);
        flags.put("ExcBatchmodeEventNotify", false);
        flags.put("IncWpaEventNotify", false);
        flags.put("ExcWpaEventNotify", false);


    }

    @Override
    public CommandType getCategory() {
        return CommandType.COMMAND_PROTOCOLCONFIG;
    }

    @Override
    public String getName() {
        return COMMAND_NAME;
    }

    /**
     * Ignores its input; option text reaches this class only through parseArguments or the
     * setters.
     */
    @Override
    public void setArguments(String arguments) {

    }

    /**
     * This and getDetail both return null, so any caller reading parameters or detail from this
     * command must accept null.
     */
    @Override
    public String getParameters() {
        return null;
    }

    @Override
    public String getDetail() {
        return null;
    }

    /**
     * Each is-getter returns only the field. A true result means the option will be written,
     * because every path that sets such a field to true also marks its key. A false result cannot
     * tell an option never set from one set to false.
     */
    public boolean isIncBatchModeEventNotify() {
        return incBatchModeEventNotify;
    }

    public boolean isIncBatteryEventNotify() {
        return incBatteryEventNotify;
    }

    public boolean isIncludeCrc() {
        return includeCrc;
    }

    public boolean isIncDatabaseEventNotify() {
        return incDatabaseEventNotify;
    }

    public boolean isIncInvEndSummaryNotify() {
        return incInvEndSummaryNotify;
    }

    public boolean isIncOperEndSummaryNotify() {
        return incOperEndSummaryNotify;
    }

    public boolean isIncPowerEventNotify() {
        return incPowerEventNotify;
    }

    public boolean isIncRadioErrorEventNotify() {
        return incRadioErrorEventNotify;
    }

    public boolean isIncStartOperationNotify() {
        return incStartOperationNotify;
    }

    public boolean isIncStopOperationNotify() {
        return incStopOperationNotify;
    }

    public boolean isIncTemperatureEventNotify() {
        return incTemperatureEventNotify;
    }

    public boolean isIncWpaEventNotify() {
        return incWpaEventNotify;
    }

    public boolean isIncTriggerEventNotify() {
        return incTriggerEventNotify;
    }



    /**
     * Marks the key for any value, including 0, so the level is then always written. Because no
     * method resets a key to false, the DebugLevel option stays in this instance's output from
     * then on, though later calls may change its value.
     */
    public void setDebugLevel(byte debugLevel) {
        flags.put("DebugLevel", true);
        this.debugLevel = debugLevel;
    }

    /**
     * The key is marked even for false, but the builder also needs the field to be true, so
     * setDisableDebug(false) leaves DisableDebug out of the output. The same holds for every
     * boolean setter in this class.
     */
    public void setDisableDebug(boolean disableDebug) {
        flags.put("DisableDebug", true);
        this.disableDebug = disableDebug;
    }

    /**
     * Nothing links this field to echoOn. If both are true, both EchoOn and EchoOff are written,
     * EchoOn first, and the same applies to the CRC pair, the debug pair and each Inc/Exc notify
     * pair.
     */
    public void setEchoOff(boolean echoOff) {
        flags.put("EchoOff", true);
        this.echoOff = echoOff;
    }

    public void setEchoOn(boolean echoOn) {
        flags.put("EchoOn", true);
        this.echoOn = echoOn;
    }

    public void setEnableDebug(boolean enableDebug) {
        flags.put("EnableDebug", true);
        this.enableDebug = enableDebug;
    }

    /**
     * Marks the key ExcBatchmodeEventNotify, with a lower-case m, matching the constructor, parser
     * and builder.
     */
    public void setExcBatchModeEventNotify(boolean excBatchModeEventNotify) {
        flags.put("ExcBatchmodeEventNotify",true);
        this.excBatchModeEventNotify = excBatchModeEventNotify;
    }

    public void setExcBatteryEventNotify(boolean excBatteryEventNotify) {

        flags.put("ExcBatteryEventNotify",true);
        this.excBatteryEventNotify = excBatteryEventNotify;
    }

    /**
     * The key is ExcCRC, the spelling the constructor and builder use, not the case of this
     * method's name.
     */
    public void setExcCrc(boolean excludeCrc) {
        flags.put("ExcCRC",true);
        this.excludeCrc = excludeCrc;
    }

    public void setExcDatabaseEventNotify(boolean excDatabaseEventNotify) {
        flags.put("ExcDatabaseEventNotify",true);
        this.excDatabaseEventNotify = excDatabaseEventNotify;
    }

    public void setExcInvEndSummaryNotify(boolean excInvEndSummaryNotify) {
        flags.put("ExcInvEndSummaryNotify",true);
        this.excInvEndSummaryNotify = excInvEndSummaryNotify;
    }

    public void setExcOperEndSummaryNotify(boolean excOperEndSummaryNotify) {
        flags.put("ExcOperEndSummaryNotify",true);
        this.excOperEndSummaryNotify = excOperEndSummaryNotify;
    }

    public void setExcPowerEventNotify(boolean excPowerEventNotify) {
        flags.put("ExcPowerEventNotify",true);
        this.excPowerEventNotify = excPowerEventNotify;
    }

    public void setExcRadioErrorEventNotify(boolean excRadioErrorEventNotify) {

        flags.put("ExcRadioerrorEventNotify",true);
        this.excRadioErrorEventNotify = excRadioErrorEventNotify;
    }

    public void setExcStartOperationNotify(boolean excStartOperationNotify) {
        flags.put("ExcStartOperationNotify",true);
        this.excStartOperationNotify = excStartOperationNotify;
    }

    /**
     * Uses the key ExcStopoperationNotify, with a lower-case o, matching the constructor, parser
     * and builder.
     */
    public void setExcStopOperationNotify(boolean excStopOperationNotify) {

        flags.put("ExcStopoperationNotify",true);
        this.excStopOperationNotify = excStopOperationNotify;
    }

    public void setExcTemperatureEventNotify(boolean excTemperatureEventNotify) {

        flags.put("ExcTemperatureEventNotify",true);
        this.excTemperatureEventNotify = excTemperatureEventNotify;
    }

    public void setExcWpaEventNotify(boolean excWpaEventNotify) {
        flags.put("ExcWpaEventNotify",true);
        this.excWpaEventNotify = excWpaEventNotify;
    }

    /**
     * The key Exctriggereventnotify is lower case after its first letter, as in the other three
     * places it appears.
     */
    public void setExcTriggerEventNotify(boolean excTriggerEventNotify) {

        flags.put("Exctriggereventnotify",true);
        this.excTriggerEventNotify = excTriggerEventNotify;
    }

    /**
     * Stores under IncBatchmodeEventNotify, the key the builder checks before writing this option.
     */
    public void setIncBatchModeEventNotify(boolean incBatchModeEventNotify) {
        flags.put("IncBatchmodeEventNotify",true);
        this.incBatchModeEventNotify = incBatchModeEventNotify;
    }

    /**
     * Only the text before the first comma is examined. It is split on dots, and each option is
     * searched for among the pieces. For example, "ProtocolConfig.EchoOn.IncCRC,rest" gives the
     * pieces ProtocolConfig, EchoOn and IncCRC, and "rest" is ignored. A null argument throws
     * NullPointerException from split. An empty string gives one empty piece, so no option is
     * found and every on/off field becomes false.
     */
    public void parseArguments(String arguments) {

        String otainedAttributes[] = arguments.split(",");
        String obtainedNamespaceAttributes[] = otainedAttributes[0].split("\\.");

        // Every on/off option follows this pattern. When it is found, both key and field become
        // true. When it is absent, only the field is set to false and the key keeps its earlier
        // value. So a later parse without an option drops it from the output. Example: if a first
        // parse finds EchoOn and a second finds only IncCRC, EchoOn's key stays true but echoOn is
        // now false, so only IncCRC is written.
        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "EchoOn")) {
            flags.put("EchoOn", true);
            this.echoOn = true;
        } else this.echoOn = false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "EchoOff")) {
            flags.put("EchoOff", true);
            this.echoOff = true;
        } else this.echoOff = false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "IncCRC")) {
            flags.put("IncCRC", true);
            this.includeCrc = true;
        } else this.includeCrc = false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "ExcCRC")) {
            flags.put("ExcCRC", true);
            this.excludeCrc = true;
        } else this.excludeCrc = false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "EnableDebug")) {
            flags.put("EnableDebug", true);
            this.enableDebug = true;
        } else this.enableDebug = false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "DisableDebug")) {
            flags.put("DisableDebug", true);
            this.disableDebug = true;
        } else this.disableDebug = false;

        // Unlike the on/off options, a blank or missing DebugLevel leaves both the field and its
        // key as they were. A level from an earlier call is still written after a parse without
        // one.
        String DebugLevel = ParseUtil.getSpacedValue(obtainedNamespaceAttributes, "DebugLevel");
        if(!ParseUtil.isBlank(DebugLevel)){
            // The cast needs parseValueWithRadix to return a Byte for the "byte" type. Any other
            // type throws ClassCastException, and a null result throws NullPointerException on
            // unboxing. The key is marked only after the value is stored, so a failed conversion
            // leaves the key unmarked.
            this.debugLevel = (Byte)ParseUtil.parseValueWithRadix(DebugLevel, "byte","");
            flags.put("DebugLevel",true);
        }

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "IncOperEndSummaryNotify")) {
            flags.put("IncOperEndSummaryNotify", true);
            this.incOperEndSummaryNotify = true;
        } else this.incOperEndSummaryNotify = false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "ExcOperEndSummaryNotify")) {
            flags.put("ExcOperEndSummaryNotify", true);
            this.excOperEndSummaryNotify = true;
        } else this.excOperEndSummaryNotify = false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "IncInvEndSummaryNotify")) {
            flags.put("IncInvEndSummaryNotify", true);
            this.incInvEndSummaryNotify= true;
        } else this.incInvEndSummaryNotify= false;


        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "ExcInvEndSummaryNotify")) {
            flags.put("ExcInvEndSummaryNotify", true);
            this.excInvEndSummaryNotify= true;
        } else this.excInvEndSummaryNotify= false;
        
        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "IncStartOperationNotify")) {
            flags.put("IncStartOperationNotify", true);
            this.incStartOperationNotify= true;
        } else this.incStartOperationNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "ExcStartOperationNotify")) {
            flags.put("ExcStartOperationNotify", true);
            this.excStartOperationNotify= true;
        } else this.excStartOperationNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "IncStopOperationNotify")) {
            flags.put("IncStopOperationNotify", true);
            this.incStopOperationNotify= true;
        } else this.incStopOperationNotify= false;

        // The string searched for is the key's spelling, ExcStopoperationNotify, not the field
        // name's.
        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "ExcStopoperationNotify")) {
            flags.put("ExcStopoperationNotify", true);
            this.excStopOperationNotify= true;
        } else this.excStopOperationNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "Inctriggereventnotify")) {
            flags.put("Inctriggereventnotify", true);
            this.incTriggerEventNotify= true;
        } else this.incTriggerEventNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "Exctriggereventnotify")) {
            flags.put("Exctriggereventnotify", true);
            this.excTriggerEventNotify= true;
        } else this.excTriggerEventNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "IncBatteryEventNotify")) {
            flags.put("IncBatteryEventNotify", true);
            this.incBatteryEventNotify= true;
        } else this.incBatteryEventNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "ExcBatteryEventNotify")) {
            flags.put("ExcBatteryEventNotify", true);
            this.excBatteryEventNotify= true;
        } else this.excBatteryEventNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "IncTemperatureEventNotify")) {
            flags.put("IncTemperatureEventNotify", true);
            this.incTemperatureEventNotify= true;
        } else this.incTemperatureEventNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "ExcTemperatureEventNotify")) {
            flags.put("ExcTemperatureEventNotify", true);
            this.excTemperatureEventNotify= true;
        } else this.excTemperatureEventNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "IncPowerEventNotify")) {
            flags.put("IncPowerEventNotify", true);
            this.incPowerEventNotify= true;
        } else this.incPowerEventNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "ExcPowerEventNotify")) {
            flags.put("ExcPowerEventNotify", true);
            this.excPowerEventNotify= true;
        } else this.excPowerEventNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "IncDatabaseEventNotify")) {
            flags.put("IncDatabaseEventNotify", true);
            this.incDatabaseEventNotify= true;
        } else this.incDatabaseEventNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "ExcDatabaseEventNotify")) {
            flags.put("ExcDatabaseEventNotify", true);
            this.excDatabaseEventNotify= true;
        } else this.excDatabaseEventNotify= false;

        // The radio error pair is searched for with a lower-case e in "error", the same spelling
        // as its keys.
        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "IncRadioerrorEventNotify")) {
            flags.put("IncRadioerrorEventNotify", true);
            this.incRadioErrorEventNotify = true;
        } else this.incRadioErrorEventNotify = false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "ExcRadioerrorEventNotify")) {
            flags.put("ExcRadioerrorEventNotify", true);
            this.excRadioErrorEventNotify = true;
        } else this.excRadioErrorEventNotify= false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "IncBatchmodeEventNotify")) {
            flags.put("IncBatchmodeEventNotify", true);
            this.incBatchModeEventNotify = true;
        } else this.incBatchModeEventNotify = false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "ExcBatchmodeEventNotify")) {
            flags.put("ExcBatchmodeEventNotify", true);
            this.excBatchModeEventNotify = true;
        } else this.excBatchModeEventNotify= false;

        // The order of these checks does not affect output order, which buildCommandString fixes
        // on its own.
        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "IncWpaEventNotify")) {
            flags.put("IncWpaEventNotify", true);
            this.incWpaEventNotify = true;
        } else this.incWpaEventNotify = false;

        if (ParseUtil.containsPrefix(obtainedNamespaceAttributes, "ExcWpaEventNotify")) {
            flags.put("ExcWpaEventNotify", true);
            this.excWpaEventNotify = true;
        } else this.excWpaEventNotify = false;
    }

    /**
     * Marks IncBatteryEventNotify, the same key the parser and builder use.
     */
    public void setIncBatteryEventNotify(boolean incBatteryEventNotify) {
        flags.put("IncBatteryEventNotify",true);
        this.incBatteryEventNotify = incBatteryEventNotify;
    }

    /**
     * Rebuilds the text from scratch on each call and reads but never changes fields or keys, so
     * repeated calls give the same result until a setter or parse runs. With nothing set, the
     * result is only "protocolconfig". Options appear in the order of the checks below, not the
     * order they were set.
     */
    public String buildCommandString() {


        StringBuilder commandString = new StringBuilder();

        // A fixed locale keeps this lower-casing the same whatever the default locale is.
        commandString.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        // The key is tested first and && short-circuits, so the field is read only for marked
        // options. The key must exist, since unboxing a null from flags.get throws. Example:
        // setEchoOn(true) passes both tests, and EchoOn is handed to CommandTextUtil with a fresh
        // builder holding one space.
        if (flags.get("EchoOn") && echoOn) {
            CommandTextUtil.appendLowerCase(".EchoOn", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("EchoOff") && echoOff) {
            CommandTextUtil.appendLowerCase(".EchoOff", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("IncCRC") && includeCrc) {
            CommandTextUtil.appendLowerCase(".IncCRC", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("ExcCRC") && excludeCrc) {
            CommandTextUtil.appendLowerCase(".ExcCRC", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("EnableDebug") && enableDebug) {
            CommandTextUtil.appendLowerCase(".EnableDebug", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("DisableDebug") && disableDebug) {
            CommandTextUtil.appendLowerCase(".DisableDebug", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }
        // Only the key is tested here, so a level of 0 is written once marked. This option goes
        // through StateTextUtil, which takes an extra space argument. The byte is then appended as
        // decimal digits right after it, for example 12 gives "12".
        if (flags.get("DebugLevel")) {
            StateTextUtil.appendLowerCase(".DebugLevel", Locale.ENGLISH, new StringBuilder(" "), " ", commandString);
            commandString.append(this.debugLevel);
        }

        // For each event, the Inc option is checked before its Exc option. Both are written if
        // both are marked and true.
        if (flags.get("IncOperEndSummaryNotify") && incOperEndSummaryNotify) {
            CommandTextUtil.appendLowerCase(".IncOperEndSummaryNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("ExcOperEndSummaryNotify") && excOperEndSummaryNotify) {
            CommandTextUtil.appendLowerCase(".ExcOperEndSummaryNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("IncInvEndSummaryNotify") && incInvEndSummaryNotify) {
            CommandTextUtil.appendLowerCase(".IncInvEndSummaryNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("ExcInvEndSummaryNotify") && excInvEndSummaryNotify) {
            CommandTextUtil.appendLowerCase(".ExcInvEndSummaryNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("IncStartOperationNotify") && incStartOperationNotify) {
            CommandTextUtil.appendLowerCase(".IncStartOperationNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("ExcStartOperationNotify") && excStartOperationNotify) {
            CommandTextUtil.appendLowerCase(".ExcStartOperationNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("IncStopOperationNotify") && incStopOperationNotify) {
            CommandTextUtil.appendLowerCase(".IncStopOperationNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("ExcStopoperationNotify") && excStopOperationNotify) {
            CommandTextUtil.appendLowerCase(".ExcStopoperationNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        // Both the key and the option text use the Inctriggereventnotify spelling found in the
        // constructor.
        if (flags.get("Inctriggereventnotify") && incTriggerEventNotify) {
            CommandTextUtil.appendLowerCase(".Inctriggereventnotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("Exctriggereventnotify") && excTriggerEventNotify) {
            CommandTextUtil.appendLowerCase(".Exctriggereventnotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("IncBatteryEventNotify") && incBatteryEventNotify) {
            CommandTextUtil.appendLowerCase(".IncBatteryEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("ExcBatteryEventNotify") && excBatteryEventNotify) {
            CommandTextUtil.appendLowerCase(".ExcBatteryEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("IncTemperatureEventNotify") && incTemperatureEventNotify) {
            CommandTextUtil.appendLowerCase(".IncTemperatureEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("ExcTemperatureEventNotify") && excTemperatureEventNotify) {
            CommandTextUtil.appendLowerCase(".ExcTemperatureEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("IncPowerEventNotify") && incPowerEventNotify) {
            CommandTextUtil.appendLowerCase(".IncPowerEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("ExcPowerEventNotify") && excPowerEventNotify) {
            CommandTextUtil.appendLowerCase(".ExcPowerEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("IncDatabaseEventNotify") && incDatabaseEventNotify) {
            CommandTextUtil.appendLowerCase(".IncDatabaseEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("ExcDatabaseEventNotify") && excDatabaseEventNotify) {
            CommandTextUtil.appendLowerCase(".ExcDatabaseEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("IncRadioerrorEventNotify") && incRadioErrorEventNotify) {
            CommandTextUtil.appendLowerCase(".IncRadioerrorEventNotify", Locale.ENGLISH,  new StringBuilder(" "), commandString);
        }

        if (flags.get("ExcRadioerrorEventNotify") && excRadioErrorEventNotify) {
            CommandTextUtil.appendLowerCase(".ExcRadioerrorEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("IncBatchmodeEventNotify") && incBatchModeEventNotify) {
            CommandTextUtil.appendLowerCase(".IncBatchmodeEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("ExcBatchmodeEventNotify") && excBatchModeEventNotify) {
            CommandTextUtil.appendLowerCase(".ExcBatchmodeEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("IncWpaEventNotify") && incWpaEventNotify) {
            CommandTextUtil.appendLowerCase(".IncWpaEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        if (flags.get("ExcWpaEventNotify") && excWpaEventNotify) {
            CommandTextUtil.appendLowerCase(".ExcWpaEventNotify", Locale.ENGLISH, new StringBuilder(" "), commandString);
        }

        return commandString.toString();
    }

    /**
     * Stores under the key IncCRC, which the parser and builder also use, while the field is named
     * includeCrc.
     */
    public void setIncCrc(boolean includeCrc) {
        flags.put("IncCRC",true);
        this.includeCrc = includeCrc;
    }

    /**
     * Returns 0 both before any level is set and after an explicit 0. Only the private key tells
     * these apart, and only it decides whether buildCommandString writes the level.
     */
    public byte getDebugLevel() {
        return debugLevel;
    }

    public void setIncDatabaseEventNotify(boolean incDatabaseEventNotify) {
        flags.put("IncDatabaseEventNotify",true);
        this.incDatabaseEventNotify = incDatabaseEventNotify;
    }

    public boolean isDisableDebug() {
        return disableDebug;
    }

    public void setIncInvEndSummaryNotify(boolean incInvEndSummaryNotify) {
        flags.put("IncInvEndSummaryNotify",true);
        this.incInvEndSummaryNotify = incInvEndSummaryNotify;
    }

    public boolean isEchoOff() {
        return echoOff;
    }

    public void setIncOperEndSummaryNotify(boolean incOperEndSummaryNotify) {
        flags.put("IncOperEndSummaryNotify",true);
        this.incOperEndSummaryNotify = incOperEndSummaryNotify;
    }

    public boolean isEchoOn() {
        return echoOn;
    }

    public void setIncPowerEventNotify(boolean incPowerEventNotify) {
        flags.put("IncPowerEventNotify",true);
        this.incPowerEventNotify = incPowerEventNotify;
    }

    public boolean isEnableDebug() {
        return enableDebug;
    }

    /**
     * The key IncRadioerrorEventNotify has a lower-case e in "error", the spelling shared by the
     * parser and builder.
     */
    public void setIncRadioErrorEventNotify(boolean incRadioErrorEventNotify) {
        flags.put("IncRadioerrorEventNotify",true);
        this.incRadioErrorEventNotify = incRadioErrorEventNotify;
    }

    public boolean isExcBatchModeEventNotify() {
        return excBatchModeEventNotify;
    }

    public void setIncStartOperationNotify(boolean incStartOperationNotify) {
        flags.put("IncStartOperationNotify",true);
        this.incStartOperationNotify = incStartOperationNotify;
    }

    public boolean isExcBatteryEventNotify() {
        return excBatteryEventNotify;
    }

    public void setIncStopOperationNotify(boolean incStopOperationNotify) {
        flags.put("IncStopOperationNotify",true);
        this.incStopOperationNotify = incStopOperationNotify;
    }

    /**
     * Reads excludeCrc, the field behind the ExcCRC key and setExcCrc.
     */
    public boolean isExcCrc() {
        return excludeCrc;
    }

    public void setIncTemperatureEventNotify(boolean incTemperatureEventNotify) {

        flags.put("IncTemperatureEventNotify",true);
        this.incTemperatureEventNotify = incTemperatureEventNotify;
    }

    public boolean isExcDatabaseEventNotify() {
        return excDatabaseEventNotify;
    }

    public void setIncWpaEventNotify(boolean incWpaEventNotify) {

        flags.put("IncWpaEventNotify",true);
        this.incWpaEventNotify = incWpaEventNotify;
    }

    public boolean isExcInvEndSummaryNotify() {
        return excInvEndSummaryNotify;
    }

    /**
     * Marks the key Inctriggereventnotify, the one the builder checks before writing this option.
     */
    public void setIncTriggerEventNotify(boolean incTriggerEventNotify) {
        flags.put("Inctriggereventnotify",true);
        this.incTriggerEventNotify = incTriggerEventNotify;
    }

    public boolean isExcPowerEventNotify() {
        return excPowerEventNotify;
    }

    public boolean isExcTemperatureEventNotify() {
        return excTemperatureEventNotify;
    }

    public boolean isExcRadioErrorEventNotify() {
        return excRadioErrorEventNotify;
    }

    public boolean isExcStartOperationNotify() {
        return excStartOperationNotify;
    }

    public boolean isExcStopOperationNotify() {
        return excStopOperationNotify;
    }

    public boolean isExcOperEndSummaryNotify() {
        return excOperEndSummaryNotify;
    }


    public boolean isExcWpaEventNotify() {
        return excWpaEventNotify;
    }

    /**
     * Like every getter here, this returns the field alone. The key set alongside it cannot be
     * read from outside the class.
     */
    public boolean isExcTriggerEventNotify() {
        return excTriggerEventNotify;
    }


}
