/*
 * Builds and parses the iotconfig command, which carries up to ten endpoint names in active and
 * backup sets for mgmt, mgmtevt, ctrl, dat1 and dat2. Each name has a presence flag in a shared
 * map: the constructor seeds every flag false, parseParams and the setters store a value and raise
 * its flag, and toCommandString emits only raised entries. Flags are never lowered, so once an
 * endpoint is included it stays in every later command string built from this instance.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class IotConfigCommand extends Command {

    public static final String COMMAND_NAME = "iotconfig";

    /**
     * Every key read by toCommandString must be seeded here, because flags.get returns null for a
     * missing key and unboxing that null inside an if throws NullPointerException; a new endpoint
     * option needs its key added in this constructor as well.
     */
    public IotConfigCommand() {
        flags.put("activemgmtep", false);
        flags.put("activemgmtevtep", false);
        flags.put("activectrlep", false);
        flags.put("activedat1ep", false);
        flags.put("activedat2ep", false);
        flags.put("backupmgmtep", false);
        flags.put("backupmgmtevtep", false);
        flags.put("backupctrlep", false);
        flags.put("backupdat1ep", false);
        flags.put("backupdat2ep", false);
        flags.put("noexec", false);
    }

    @Override
    public void parseParams(String params) {
        // Only the text before the first comma is used, and it is broken on dots into topics; for
        // example "iotconfig .activemgmtep ep1 .backupctrlep ep2" yields the topics "iotconfig ",
        // "activemgmtep ep1 " and "backupctrlep ep2". An endpoint name containing a dot or comma
        // is therefore cut at that character.
        String[] args = params.split(",");
        String[] topics = args[0].split("\\.");
        // Each key is looked up with findValueAfterSpace; a value that isBlank rejects leaves both
        // the field and its flag untouched, so parsing into an existing instance only adds or
        // overwrites entries and never clears ones set earlier.
        String name = ParseUtil.findValueAfterSpace(topics, "activemgmtep");
        if(!ParseUtil.isBlank(name)){
            activeMgmtEp = name;
            flags.put("activemgmtep", true);
        }
        name = ParseUtil.findValueAfterSpace(topics, "activemgmtevtep");
        if(!ParseUtil.isBlank(name)){
            activeMgmtEvtEp = name;
            flags.put("activemgmtevtep", true);
        }
        name = ParseUtil.findValueAfterSpace(topics, "activectrlep");
        if(!ParseUtil.isBlank(name)){
            activeCtrlEp = name;
            flags.put("activectrlep", true);
        }
        name = ParseUtil.findValueAfterSpace(topics, "activedat1ep");
        if(!ParseUtil.isBlank(name)){
            activeDat1Ep = name;
            flags.put("activedat1ep", true);
        }
        name = ParseUtil.findValueAfterSpace(topics, "activedat2ep");
        if(!ParseUtil.isBlank(name)){
            activeDat2Ep = name;
            flags.put("activedat2ep", true);
        }
        name = ParseUtil.findValueAfterSpace(topics, "backupmgmtep");
        if(!ParseUtil.isBlank(name)){
            backupMgmtEp = name;
            flags.put("backupmgmtep", true);
        }
        name = ParseUtil.findValueAfterSpace(topics, "backupmgmtevtep");
        if(!ParseUtil.isBlank(name)){
            backupMgmtEvtEp = name;
            flags.put("backupmgmtevtep", true);
        }
        name = ParseUtil.findValueAfterSpace(topics, "backupctrlep");
        if(!ParseUtil.isBlank(name)){
            backupCtrlEp = name;
            flags.put("backupctrlep", true);
        }
        name = ParseUtil.findValueAfterSpace(topics, "backupdat1ep");
        if(!ParseUtil.isBlank(name)){
            backupDat1Ep = name;
            flags.put("backupdat1ep", true);
        }
        name = ParseUtil.findValueAfterSpace(topics, "backupdat2ep");
        if(!ParseUtil.isBlank(name)){
            backupDat2Ep = name;
            flags.put("backupdat2ep", true);
        }
    }

    @Override
    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        // COMMAND_NAME and every key literal are already lowercase, so the lowercasing here leaves
        // the text as written.
        sb.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        // Entries are emitted in this fixed order, whatever order they were parsed or set in, each
        // as a space, the dotted key, a space and the raw value. With activeMgmtEp "ep1" and
        // backupCtrlEp "ep2" raised, the result is "iotconfig .activemgmtep ep1 .backupctrlep
        // ep2". Values are appended unchanged, with no quoting.
        if(flags.get("activemgmtep")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".activemgmtep".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
            sb.append(this.activeMgmtEp);
        }
        if(flags.get("activemgmtevtep")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".activemgmtevtep".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
            sb.append(this.activeMgmtEvtEp);
        }
        if(flags.get("activectrlep")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".activectrlep".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
            sb.append(this.activeCtrlEp);
        }
        if(flags.get("activedat1ep")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".activedat1ep".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
            sb.append(this.activeDat1Ep);
        }
        if(flags.get("activedat2ep")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".activedat2ep".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
            sb.append(this.activeDat2Ep);
        }
        if(flags.get("backupmgmtep")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".backupmgmtep".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
            sb.append(this.backupMgmtEp);
        }
        if(flags.get("backupmgmtevtep")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".backupmgmtevtep".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
            sb.append(this.backupMgmtEvtEp);
        }
        if(flags.get("backupctrlep")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".backupctrlep".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
            sb.append(this.backupCtrlEp);
        }
        if(flags.get("backupdat1ep")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".backupdat1ep".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
            sb.append(this.backupDat1Ep);
        }
        if(flags.get("backupdat2ep")){
            StringBuilder prefix = new StringBuilder(" ");
            prefix.append(".backupdat2ep".toLowerCase(Locale.ENGLISH));
            prefix.append(" ");
            sb.append(prefix.toString());
            sb.append(this.backupDat2Ep);
        }
        return sb.toString();
    }

    /**
     * Reported as COMMAND_IOTCONFIG, unlike the NON_CONFIG type used by the keep-alive and
     * firmware commands.
     */
    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_IOTCONFIG;
    }

    /**
     * Presence flags keyed by the lowercase option name; the map, not the string fields, decides
     * what toCommandString emits.
     */
    private Map<String, Boolean> flags = new HashMap<String, Boolean>();

    /**
     * Getters return the stored name, or null for an endpoint that has been neither parsed nor
     * set; they do not consult the flags.
     */
    public String getActiveCtrlEp() {
        return this.activeCtrlEp;
    }

    public String getActiveDat1Ep() {
        return this.activeDat1Ep;
    }

    public String getActiveDat2Ep() {
        return this.activeDat2Ep;
    }

    public String getActiveMgmtEp() {
        return this.activeMgmtEp;
    }

    public String getActiveMgmtEvtEp() {
        return this.activeMgmtEvtEp;
    }

    public String getBackupCtrlEp() {
        return this.backupCtrlEp;
    }

    public String getBackupDat1Ep() {
        return this.backupDat1Ep;
    }

    public String getBackupDat2Ep() {
        return this.backupDat2Ep;
    }

    public String getBackupMgmtEp() {
        return this.backupMgmtEp;
    }

    public String getBackupMgmtEvtEp() {
        return this.backupMgmtEvtEp;
    }

    /**
     * Setters ignore null, leaving the old value and flag in place, so a setter cannot remove an
     * endpoint. Any non-null string, including an empty one, raises the flag, whereas parseParams
     * skips blank values; an empty name set here is emitted as the key followed by a trailing
     * space.
     */
    public void setActiveCtrlEp(String val) {
        if(val!=null) {
            flags.put("activectrlep", true);
            this.activeCtrlEp = val;
        }
    }

    public void setActiveDat1Ep(String val) {
        if(val!=null) {
            flags.put("activedat1ep", true);
            this.activeDat1Ep = val;
        }
    }

    public void setActiveDat2Ep(String val) {
        if(val!=null) {
            flags.put("activedat2ep", true);
            this.activeDat2Ep = val;
        }
    }

    public void setActiveMgmtEp(String val) {
        if(val!=null) {
            flags.put("activemgmtep", true);
            this.activeMgmtEp = val;
        }
    }

    public void setActiveMgmtEvtEp(String val) {
        if(val!=null) {
            flags.put("activemgmtevtep", true);
            this.activeMgmtEvtEp = val;
        }
    }

    public void setBackupCtrlEp(String val) {
        if(val!=null) {
            flags.put("backupctrlep", true);
            this.backupCtrlEp = val;
        }
    }

    public void setBackupDat1Ep(String val) {
        if(val!=null) {
            flags.put("backupdat1ep", true);
            this.backupDat1Ep = val;
        }
    }

    public void setBackupDat2Ep(String val) {
        if(val!=null) {
            flags.put("backupdat2ep", true);
            this.backupDat2Ep = val;
        }
    }

    public void setBackupMgmtEp(String val) {
        if(val!=null) {
            flags.put("backupmgmtep", true);
            this.backupMgmtEp = val;
        }
    }

    public void setBackupMgmtEvtEp(String val) {
        if(val!=null) {
            flags.put("backupmgmtevtep", true);
            this.backupMgmtEvtEp = val;
        }
    }

	/**
	 * Endpoint names backing the getters and toCommandString; each one is emitted only while its
	 * flag in the map is true.
	 */
	private String activeCtrlEp;
	private String activeDat1Ep;
	private String activeDat2Ep;
	private String activeMgmtEp;
	private String activeMgmtEvtEp;
	private String backupCtrlEp;
	private String backupDat1Ep;
	private String backupDat2Ep;
	private String backupMgmtEp;
	private String backupMgmtEvtEp;
	private boolean noExec;
}
