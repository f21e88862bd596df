/*
 * Models one endpointconfig text command, which is filled either from a command string by
 * parseParams or through setters, and turned back into a command string by toCommandString. The
 * shared state is the setFlags map, which records for each option keyword whether that option was
 * given. Setters raise the keyword's flag (object setters only for non-null values), and so does
 * each parse step that finds its option. toCommandString writes an option only when its flag is
 * raised, and for switch-style options only when the stored boolean is also true. Getters read the
 * fields directly and ignore the flags.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Extends Command with overrides of parseParams, toCommandString and getCommandType. The constant
 * COMMAND_NAME is the first word of every string this class builds.
 */
public class EndpointConfig extends Command{

    /**
     * Keyed by the lower-case option word used in the command text, not by field name:
     * endpointType is tracked under "type", and enRetainSub under "enretsub". A key mapped to
     * false keeps that option out of toCommandString even when its field holds a value, so a field
     * assigned without updating this map is never written out.
     */
    private Map<String, Boolean> setFlags = new HashMap<>();
    /**
     * Assigned from the "operation" token through the static q3_2.b, or by setOperation.
     * toCommandString writes its c() result.
     */
    private com.zebra.rfid.api3.q3_2 operation;
    private String epName;
    /**
     * Tracked under the keyword "type", which is also the word that parseParams looks up and
     * toCommandString writes, so the field name and the command keyword differ here.
     */
    private com.zebra.rfid.api3.t3_2 endpointType;
    /**
     * Read through r3_2.b and written through c(), following the same pattern as operation and
     * endpointType.
     */
    private com.zebra.rfid.api3.r3_2 protocol;
    /**
     * Unlike every other value, parsed from the space-split command text rather than from the
     * dot-split array, so it can hold dots.
     */
    private String url;
    /**
     * Parsed with Integer.parseInt, so a non-numeric port makes parseParams throw
     * NumberFormatException after earlier options have already been stored.
     */
    private int port;
    private int keepAlive;
    private String clientId;
    private String tenantId;
    /**
     * enCleanSs and dsCleanSs are the only switches that parseParams detects with
     * ParseUtil.hasPrefix instead of findValueAfterSpace. The two are separate booleans with
     * separate flags, and nothing here makes them exclusive.
     */
    private boolean enCleanSs;
    private boolean dsCleanSs;
    /**
     * rcDelayMin and rcDelayMax are stored independently. No code in this class compares them, so
     * any pair of ints, negative ones included, is passed through to the command string.
     */
    private int rcDelayMin;
    private int rcDelayMax;
    /**
     * Read through u3_2.b and written through c(), as are the other enum-typed options.
     */
    private com.zebra.rfid.api3.u3_2 hostVfy;
    /**
     * username and password are plain strings that toCommandString writes back exactly as stored.
     */
    private String username;
    private String password;
    /**
     * The four QoS fields (subscribe, publish 1, publish 2 and last will) all have type s3_2, are
     * read through its static b and are written through c().
     */
    private com.zebra.rfid.api3.s3_2 qosSub;
    /**
     * Enable and disable are separate switches with separate flags. toCommandString checks each
     * one on its own, so if both are true, both .enretsub and .dsretsub are written.
     */
    private boolean enRetainSub;
    private boolean dsRetainSub;
    private String subName;
    private com.zebra.rfid.api3.s3_2 qosPub1;
    private boolean enRetainPub1;
    private boolean dsRetainPub1;
    private String pub1Name;
    private com.zebra.rfid.api3.s3_2 qosPub2;
    private boolean enRetainPub2;
    private boolean dsRetainPub2;
    private String pub2Name;
    private com.zebra.rfid.api3.s3_2 qosLw;
    private boolean enRetainLw;
    private boolean dsRetainLw;
    private String lwName;
    /**
     * Each event kind has an en/ds pair handled the same way. parseParams sets the field to true
     * when findValueAfterSpace gives a non-blank result for its key and to false otherwise.
     * toCommandString writes the bare keyword only when the field is true and its flag is raised.
     */
    private boolean enTermStEvt;
    private boolean dsTermStEvt;
    private boolean enFwUpEvt;
    private boolean dsFwUpEvt;
    private boolean enNtwEvt;
    private boolean dsNtwEvt;
    private boolean enExceptEvt;
    private boolean dsExceptEvt;
    private boolean enNtpEvt;
    private boolean dsNtpEvt;
    private boolean enPwrEvt;
    private boolean dsPwrEvt;
    private boolean enBatStEvt;
    private boolean dsBatStEvt;
    private boolean enTmpEvt;
    private boolean dsTmpEvt;
    private boolean enFileDlEvt;
    private boolean dsFileDlEvt;
    private boolean enHrtBtEvt;
    private boolean dsHrtBtEvt;
    /**
     * A numeric option like port and keepAlive. Once its flag is raised it is written even when
     * the value is 0.
     */
    private int hbInterval;
    private boolean enHbBtStateEvt;
    private boolean dsHbBtStateEvt;
    /**
     * keyAlg, certName, keyName and caCertName are plain strings. They get no checks in this class
     * beyond the null test in their setters.
     */
    private String keyAlg;
    private String certName;
    private String keyName;
    private String caCertName;
    /**
     * Has a flag and a setter but no parse step, so only setNoExec(true) can make toCommandString
     * write .noexec.
     */
    private boolean noExec;

    /**
     * Lower-cased with Locale.ENGLISH before it is written. The constant is already lower case, so
     * the call only matters if the constant is changed.
     */
    public static final String COMMAND_NAME = "endpointconfig";

    /**
     * Seeds every option keyword with false. toCommandString reads each flag through Map.get and
     * unboxes it inside an if, so a key missing here would make get return null and throw
     * NullPointerException. A new option needs its key added here, spelled exactly as in its
     * setter, in parseParams and in toCommandString.
     */
    public EndpointConfig(){

        this.setFlags.put("operation", false);
        this.setFlags.put("epname", false);
        this.setFlags.put("type", false);
        this.setFlags.put("protocol", false);
        this.setFlags.put("url", false);
        this.setFlags.put("port", false);
        this.setFlags.put("keepalive", false);
        this.setFlags.put("tenantid", false);
        this.setFlags.put("encleanss", false);
        this.setFlags.put("dscleanss", false);
        this.setFlags.put("rcdelaymin", false);
        this.setFlags.put("rcdelaymax", false);
        this.setFlags.put("hostvfy", false);
        this.setFlags.put("username", false);
        this.setFlags.put("password", false);
        this.setFlags.put("clientid", false);
        this.setFlags.put("qossub", false);
        this.setFlags.put("enretsub", false);
        this.setFlags.put("dsretsub", false);
        this.setFlags.put("subname", false);
        this.setFlags.put("qospub1", false);
        this.setFlags.put("enretpub1", false);
        this.setFlags.put("dsretpub1", false);
        this.setFlags.put("pub1name", false);
        this.setFlags.put("qospub2", false);
        this.setFlags.put("enretpub2", false);
        this.setFlags.put("dsretpub2", false);
        this.setFlags.put("pub2name", false);
        this.setFlags.put("qoslw", false);
        this.setFlags.put("enretlw", false);
        this.setFlags.put("dsretlw", false);
        this.setFlags.put("lwname", false);
        this.setFlags.put("entermstevt", false);
        this.setFlags.put("dstermstevt", false);
        this.setFlags.put("enfwupevt", false);
        this.setFlags.put("dsfwupevt", false);
        this.setFlags.put("enntwevt", false);
        this.setFlags.put("dsntwevt", false);
        this.setFlags.put("enexceptevt", false);
        this.setFlags.put("dsexceptevt", false);
        this.setFlags.put("enntpevt", false);
        this.setFlags.put("dsntpevt", false);
        this.setFlags.put("enpwrevt", false);
        this.setFlags.put("dspwrevt", false);
        this.setFlags.put("enbatstevt", false);
        this.setFlags.put("dsbatstevt", false);
        this.setFlags.put("entmpevt", false);
        this.setFlags.put("dstmpevt", false);
        this.setFlags.put("enfiledlevt", false);
        this.setFlags.put("dsfiledlevt", false);
        this.setFlags.put("enhrtbtevt", false);
        this.setFlags.put("dshrtbtevt", false);
        this.setFlags.put("hbinterval", false);
        this.setFlags.put("enhbbtstatevt", false);
        this.setFlags.put("dshbbtstatevt", false);
        this.setFlags.put("keyalg", false);
        this.setFlags.put("certname", false);
        this.setFlags.put("keyname", false);
        this.setFlags.put("cacertname", false);
        this.setFlags.put("noexec", false);

    }
    /**
     * Returns the stored field only. It is false both before any call and after a parse that
     * lacked the keyword, so the result does not show whether the option was ever given.
     */
    public boolean getEnFileDlEvt() {
        return this.enFileDlEvt;
    }

    /**
     * Raises the flag even for false. Because toCommandString needs both the flag and a true
     * value, passing false keeps .dsretpub1 out of the output, which lets a caller cancel an
     * earlier true.
     */
    public void setDsRetainPub1(boolean dsRetainPub1) {
        this.setFlags.put("dsretpub1", true);
        this.dsRetainPub1 = dsRetainPub1;
    }

    public boolean getEnFwUpEvt() {
        return this.enFwUpEvt;
    }

    public void setDsRetainPub2(boolean dsRetainPub2) {
        this.setFlags.put("dsretpub2", true);
        this.dsRetainPub2 = dsRetainPub2;
    }

    /**
     * Reads the heartbeat-state enable switch, which toCommandString writes after .hbinterval.
     */
    public boolean getEnHbBtStateEvt() {
        return this.enHbBtStateEvt;
    }

    /**
     * Primitive-valued setters such as this one have no null case, so every call raises the flag.
     */
    public void setDsRetainSub(boolean dsRetainSub) {
        this.setFlags.put("dsretsub", true);
        this.dsRetainSub = dsRetainSub;
    }

    public boolean getEnHrtBtEvt() {
        return this.enHrtBtEvt;
    }

    /**
     * Like the other disable switches, passing true makes toCommandString add the bare keyword
     * .dstermstevt, and passing false adds nothing.
     */
    public void setDsTermStEvt(boolean dsTermStEvt) {
        this.setFlags.put("dstermstevt", true);
        this.dsTermStEvt = dsTermStEvt;
    }

    public boolean getEnNtpEvt() {
        return this.enNtpEvt;
    }

    public void setDsTmpEvt(boolean dsTmpEvt) {
        this.setFlags.put("dstmpevt", true);
        this.dsTmpEvt = dsTmpEvt;
    }

    public boolean getEnNtwEvt() {
        return this.enNtwEvt;
    }

    /**
     * Worked case: setEnBatStEvt(true) makes toCommandString append .enbatstevt with no value
     * after it, while setEnBatStEvt(false) appends nothing, although the flag is now raised.
     */
    public void setEnBatStEvt(boolean enBatStEvt) {
        this.setFlags.put("enbatstevt", true);
        this.enBatStEvt = enBatStEvt;
    }

    public boolean getEnPwrEvt() {
        return this.enPwrEvt;
    }

    /**
     * Pairs with setDsCleanSs. toCommandString writes the two keywords separately, .encleanss
     * before .dscleanss.
     */
    public void setEnCleanSs(boolean enCleanSs) {
        this.setFlags.put("encleanss", true);
        this.enCleanSs = enCleanSs;
    }

    /**
     * Reflects the last parse or setter call. A later parseParams without enretlw resets this
     * field to false.
     */
    public boolean getEnRetainLw() {
        return this.enRetainLw;
    }

    public void setEnExceptEvt(boolean enExceptEvt) {
        this.setFlags.put("enexceptevt", true);
        this.enExceptEvt = enExceptEvt;
    }

    public boolean getEnRetainPub1() {
        return this.enRetainPub1;
    }

    /**
     * The field and the flag are changed together, so a later parseParams without enfiledlevt
     * clears the field but leaves the flag raised.
     */
    public void setEnFileDlEvt(boolean enFileDlEvt) {
        this.setFlags.put("enfiledlevt", true);
        this.enFileDlEvt = enFileDlEvt;
    }

    public boolean getEnRetainPub2() {
        return this.enRetainPub2;
    }

    public void setEnFwUpEvt(boolean enFwUpEvt) {
        this.setFlags.put("enfwupevt", true);
        this.enFwUpEvt = enFwUpEvt;
    }

    public boolean getEnRetainSub() {
        return this.enRetainSub;
    }

    public void setEnHbBtStateEvt(boolean enHbBtStateEvt) {
        this.setFlags.put("enhbbtstatevt", true);
        this.enHbBtStateEvt = enHbBtStateEvt;
    }

    public boolean getEnTermStEvt() {
        return this.enTermStEvt;
    }

    public void setEnHrtBtEvt(boolean enHrtBtEvt) {
        this.setFlags.put("enhrtbtevt", true);
        this.enHrtBtEvt = enHrtBtEvt;
    }

    public boolean getEnTmpEvt() {
        return this.enTmpEvt;
    }

    public void setEnNtpEvt(boolean enNtpEvt) {
        this.setFlags.put("enntpevt", true);
        this.enNtpEvt = enNtpEvt;
    }

    /**
     * Returns null until epname is parsed or set. setEpName(null) does not clear it.
     */
    public String getEpName() {
        return this.epName;
    }

    public void setEnNtwEvt(boolean enNtwEvt) {
        this.setFlags.put("enntwevt", true);
        this.enNtwEvt = enNtwEvt;
    }

    /**
     * Returns 0 both when the option was never set and when it was set to 0. Only the private flag
     * tells these two cases apart.
     */
    public int getHbInterval() {
        return this.hbInterval;
    }

    public void setEnPwrEvt(boolean enPwrEvt) {
        this.setFlags.put("enpwrevt", true);
        this.enPwrEvt = enPwrEvt;
    }

    /**
     * Null until hostvfy is parsed or set. The getter cannot show whether toCommandString will
     * write it.
     */
    public com.zebra.rfid.api3.u3_2 getHostVfy() {
        return this.hostVfy;
    }

    public void setEnRetainLw(boolean enRetainLw) {
        this.setFlags.put("enretlw", true);
        this.enRetainLw = enRetainLw;
    }

    /**
     * Returns 0 when never set, the same default as port, rcDelayMin and rcDelayMax.
     */
    public int getKeepAlive() {
        return this.keepAlive;
    }

    public void setEnRetainPub1(boolean enRetainPub1) {
        this.setFlags.put("enretpub1", true);
        this.enRetainPub1 = enRetainPub1;
    }

    public String getKeyAlg() {
        return this.keyAlg;
    }

    public void setEnRetainPub2(boolean enRetainPub2) {
        this.setFlags.put("enretpub2", true);
        this.enRetainPub2 = enRetainPub2;
    }

    public String getKeyName() {
        return this.keyName;
    }

    public void setEnRetainSub(boolean enRetainSub) {
        this.setFlags.put("enretsub", true);
        this.enRetainSub = enRetainSub;
    }

    public String getLwName() {
        return this.lwName;
    }

    public void setEnTermStEvt(boolean enTermStEvt) {
        this.setFlags.put("entermstevt", true);
        this.enTermStEvt = enTermStEvt;
    }

    /**
     * Stays false unless setNoExec is called, since parseParams never touches this field.
     */
    public boolean getNoExec() {
        return this.noExec;
    }

    public void setEnTmpEvt(boolean enTmpEvt) {
        this.setFlags.put("entmpevt", true);
        this.enTmpEvt = enTmpEvt;
    }

    /**
     * Null until an operation is parsed or set. toCommandString only calls c() on it once the flag
     * is raised.
     */
    public com.zebra.rfid.api3.q3_2 getOperation() {
        return this.operation;
    }

    /**
     * A null argument is ignored, so neither the flag nor an earlier value changes. An empty
     * string is accepted and flagged, which makes toCommandString write the .epname keyword with
     * nothing after it.
     */
    public void setEpName(String epName) {
        if(epName != null) {
            this.setFlags.put("epname", true);
            this.epName = epName;
        }
    }

    public String getPassword() {
        return this.password;
    }

    /**
     * Accepts any int without a range check, and the flag is raised even for 0 or a negative
     * value.
     */
    public void setHbInterval(int hbInterval) {
        this.setFlags.put("hbinterval", true);
        this.hbInterval = hbInterval;
    }

    /**
     * Returns the last parsed or set port, or 0 if neither has happened.
     */
    public int getPort() {
        return this.port;
    }

    /**
     * A null argument is ignored rather than stored, so an earlier hostVfy value and its flag
     * survive.
     */
    public void setHostVfy(com.zebra.rfid.api3.u3_2 hostVfy) {
        if(hostVfy != null) {
            this.setFlags.put("hostvfy", true);
            this.hostVfy = hostVfy;
        }
    }

    /**
     * Returns the stored r3_2, or null if the option was never parsed or set.
     */
    public com.zebra.rfid.api3.r3_2 getProtocol() {
        return this.protocol;
    }

    /**
     * Raises the flag for any int, so keepalive is written even when set to 0.
     */
    public void setKeepAlive(int keepAlive) {
        this.setFlags.put("keepalive", true);
        this.keepAlive = keepAlive;
    }

    public String getPub1Name() {
        return this.pub1Name;
    }

    /**
     * Null is skipped. Any other string, including an empty one, is stored and flagged.
     */
    public void setKeyAlg(String keyAlg) {
        if(keyAlg != null) {
            this.setFlags.put("keyalg", true);
            this.keyAlg = keyAlg;
        }
    }

    public String getPub2Name() {
        return this.pub2Name;
    }

    /**
     * Same null rule as setKeyAlg. The value is written after .keyname in toCommandString.
     */
    public void setKeyName(String keyName) {
        if(keyName != null) {
            this.setFlags.put("keyname", true);
            this.keyName = keyName;
        }
    }

    /**
     * Fills fields from a command string and raises the flag of each option found. Options not
     * found keep their previous values and flags, except the switches, which are reset to false on
     * every call. Worked case: for "endpointconfig .epname ep1 .port 1883,rest" only the text
     * before the comma is used, and splitting it at dots gives "endpointconfig ", "epname ep1 "
     * and "port 1883", which ParseUtil.findValueAfterSpace then searches for each key.
     */
    @Override
    public void parseParams(String input) {
        // A null input throws NullPointerException here. The dot is escaped because String.split
        // takes a regular expression, where a bare "." matches any character.
        String[] arr = input.split(",")[0].split("\\.");

        // Each value-bearing option follows this pattern: look the key up in arr, and only for a
        // non-blank result store the value and raise the flag. A blank result leaves both the
        // field and the flag as they were.
        String value = ParseUtil.findValueAfterSpace(arr, "operation");
        if(!ParseUtil.isBlank(value)) {
            // The flag is raised only after q3_2.b returns, so an exception thrown by b leaves
            // this option unflagged.
            this.operation = com.zebra.rfid.api3.q3_2.b(value);
            this.setFlags.put("operation", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "epname");
        if(!ParseUtil.isBlank(value)) {
            this.epName = value;
            this.setFlags.put("epname", true);
        }

        // The command keyword is "type", while the field is endpointType.
        value = ParseUtil.findValueAfterSpace(arr, "type");
        if(!ParseUtil.isBlank(value)) {
            this.endpointType = com.zebra.rfid.api3.t3_2.b(value);
            this.setFlags.put("type", true);
        }

        // Same pattern as operation, using r3_2.b.
        value = ParseUtil.findValueAfterSpace(arr, "protocol");
        if(!ParseUtil.isBlank(value)) {
            this.protocol = com.zebra.rfid.api3.r3_2.b(value);
            this.setFlags.put("protocol", true);
        }

        // The dot-split lookup only detects that a url option is present. The value itself is
        // taken below from the space-split text.
        value = ParseUtil.findValueAfterSpace(arr, "url");
        if(!ParseUtil.isBlank(value)) {
            // the url may contain dots, so take the token after ".url" from the space-separated input
            String urlValue = input.split(",")[0];
            // Splitting on a single space means a double space produces empty tokens. For example,
            // "a  .url  x" gives "a", "", ".url", "", "x", and url then becomes the empty token
            // right after ".url".
            String[] arrs = urlValue.split(" ");
            for(int index = 0; index < arrs.length; index++) {
                // Matches only a token that is exactly ".url" after trimming, so a keyword glued
                // to its value is not found here.
                if(arrs[index].trim().equals(".url")) {
                    // If ".url" is the last token, this.url keeps whatever it held before, yet the
                    // flag below is still raised.
                    if(index+1 < arrs.length) {
                        this.url = arrs[index + 1].trim();
                    }
                    // Stops at the first ".url", so a repeated url option is ignored.
                    break;
                }
            }

            this.url = this.url;
            this.setFlags.put("url", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "port");
        if(!ParseUtil.isBlank(value)) {
            // Integer.parseInt throws NumberFormatException for text such as "1883a" or a number
            // outside int range. The exception leaves parseParams with the earlier options already
            // stored and the later ones untouched.
            this.port = Integer.parseInt(value);
            this.setFlags.put("port", true);
        }

        // Same integer parsing and exception behaviour as port.
        value = ParseUtil.findValueAfterSpace(arr, "keepalive");
        if(!ParseUtil.isBlank(value)) {
            this.keepAlive = Integer.parseInt(value);
            this.setFlags.put("keepalive", true);
        }

        // clientid and tenantid are stored as plain strings without conversion.
        value = ParseUtil.findValueAfterSpace(arr, "clientid");
        if(!ParseUtil.isBlank(value)) {
            this.clientId = value;
            this.setFlags.put("clientid", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "tenantid");
        if(!ParseUtil.isBlank(value)) {
            this.tenantId = value;
            this.setFlags.put("tenantid", true);
        }

        // Detected with ParseUtil.hasPrefix rather than by looking for a value after the key,
        // unlike every other switch below.
        if(ParseUtil.hasPrefix(arr, "encleanss")) {
            this.enCleanSs = true;
            this.setFlags.put("encleanss", true);
        }
        else {
            // The field is reset to false when absent, but a flag raised by an earlier call or
            // setter stays true. toCommandString then still omits the option, because it also
            // needs the field to be true.
            this.enCleanSs = false;
        }

        if(ParseUtil.hasPrefix(arr, "dscleanss")) {
            this.dsCleanSs = true;
            this.setFlags.put("dscleanss", true);
        }
        else {
            this.dsCleanSs = false;
        }

        // The minimum and maximum delays are parsed independently, and each can throw
        // NumberFormatException on its own.
        value = ParseUtil.findValueAfterSpace(arr, "rcdelaymin");
        if(!ParseUtil.isBlank(value)) {
            this.rcDelayMin = Integer.parseInt(value);
            this.setFlags.put("rcdelaymin", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "rcdelaymax");
        if(!ParseUtil.isBlank(value)) {
            this.rcDelayMax = Integer.parseInt(value);
            this.setFlags.put("rcdelaymax", true);
        }

        // Same pattern as operation, using u3_2.b.
        value = ParseUtil.findValueAfterSpace(arr, "hostvfy");
        if(!ParseUtil.isBlank(value)) {
            this.hostVfy = com.zebra.rfid.api3.u3_2.b(value);
            this.setFlags.put("hostvfy", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "username");
        if(!ParseUtil.isBlank(value)) {
            this.username = value;
            this.setFlags.put("username", true);
        }

        // The password is stored exactly as found and later written back into the command string.
        value = ParseUtil.findValueAfterSpace(arr, "password");
        if(!ParseUtil.isBlank(value)) {
            this.password = value;
            this.setFlags.put("password", true);
        }

        // The subscribe group is a QoS value, an enable switch, a disable switch and a name. The
        // publish and last-will groups below repeat this layout.
        value = ParseUtil.findValueAfterSpace(arr, "qossub");
        if(!ParseUtil.isBlank(value)) {
            this.qosSub = com.zebra.rfid.api3.s3_2.b(value);
            this.setFlags.put("qossub", true);
        }

        // For switch options the value found only signals presence: the field is set to true, not
        // to that value.
        value = ParseUtil.findValueAfterSpace(arr, "enretsub");
        if(!ParseUtil.isBlank(value)) {
            this.enRetainSub = true;
            this.setFlags.put("enretsub", true);
        }
        else {
            // Resetting to false on absence means a second parse without enretsub turns the switch
            // off even if a setter turned it on.
            this.enRetainSub = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dsretsub");
        if(!ParseUtil.isBlank(value)) {
            this.dsRetainSub = true;
            this.setFlags.put("dsretsub", true);
        }
        else {
            this.dsRetainSub = false;
        }

        // The name is stored as found, and toCommandString writes it after .subname.
        value = ParseUtil.findValueAfterSpace(arr, "subname");
        if(!ParseUtil.isBlank(value)) {
            this.subName = value;
            this.setFlags.put("subname", true);
        }

        // Same s3_2.b conversion as qossub. An exception thrown there stops parsing before this
        // option is flagged.
        value = ParseUtil.findValueAfterSpace(arr, "qospub1");
        if(!ParseUtil.isBlank(value)) {
            this.qosPub1 = com.zebra.rfid.api3.s3_2.b(value);
            this.setFlags.put("qospub1", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "enretpub1");
        if(!ParseUtil.isBlank(value)) {
            this.enRetainPub1 = true;
            this.setFlags.put("enretpub1", true);
        }
        else {
            this.enRetainPub1 = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dsretpub1");
        if(!ParseUtil.isBlank(value)) {
            this.dsRetainPub1 = true;
            this.setFlags.put("dsretpub1", true);
        }
        else {
            this.dsRetainPub1 = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "pub1name");
        if(!ParseUtil.isBlank(value)) {
            this.pub1Name = value;
            this.setFlags.put("pub1name", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "qospub2");
        if(!ParseUtil.isBlank(value)) {
            this.qosPub2 = com.zebra.rfid.api3.s3_2.b(value);
            this.setFlags.put("qospub2", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "enretpub2");
        if(!ParseUtil.isBlank(value)) {
            this.enRetainPub2 = true;
            this.setFlags.put("enretpub2", true);
        }
        else {
            this.enRetainPub2 = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dsretpub2");
        if(!ParseUtil.isBlank(value)) {
            this.dsRetainPub2 = true;
            this.setFlags.put("dsretpub2", true);
        }
        else {
            this.dsRetainPub2 = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "pub2name");
        if(!ParseUtil.isBlank(value)) {
            this.pub2Name = value;
            this.setFlags.put("pub2name", true);
        }

        // The last-will group mirrors the two publish groups.
        value = ParseUtil.findValueAfterSpace(arr, "qoslw");
        if(!ParseUtil.isBlank(value)) {
            this.qosLw = com.zebra.rfid.api3.s3_2.b(value);
            this.setFlags.put("qoslw", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "enretlw");
        if(!ParseUtil.isBlank(value)) {
            this.enRetainLw = true;
            this.setFlags.put("enretlw", true);
        }
        else {
            this.enRetainLw = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dsretlw");
        if(!ParseUtil.isBlank(value)) {
            this.dsRetainLw = true;
            this.setFlags.put("dsretlw", true);
        }
        else {
            this.dsRetainLw = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "lwname");
        if(!ParseUtil.isBlank(value)) {
            this.lwName = value;
            this.setFlags.put("lwname", true);
        }

        // The event switches from here to dshbbtstatevt all follow the enretsub pattern, each one
        // reset to false when its key gives a blank result.
        value = ParseUtil.findValueAfterSpace(arr, "entermstevt");
        if(!ParseUtil.isBlank(value)) {
            this.enTermStEvt = true;
            this.setFlags.put("entermstevt", true);
        }
        else {
            this.enTermStEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dstermstevt");
        if(!ParseUtil.isBlank(value)) {
            this.dsTermStEvt = true;
            this.setFlags.put("dstermstevt", true);
        }
        else {
            this.dsTermStEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "enfwupevt");
        if(!ParseUtil.isBlank(value)) {
            this.enFwUpEvt = true;
            this.setFlags.put("enfwupevt", true);
        }
        else {
            this.enFwUpEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dsfwupevt");
        if(!ParseUtil.isBlank(value)) {
            this.dsFwUpEvt = true;
            this.setFlags.put("dsfwupevt", true);
        }
        else {
            this.dsFwUpEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "enntwevt");
        if(!ParseUtil.isBlank(value)) {
            this.enNtwEvt = true;
            this.setFlags.put("enntwevt", true);
        }
        else {
            this.enNtwEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dsntwevt");
        if(!ParseUtil.isBlank(value)) {
            this.dsNtwEvt = true;
            this.setFlags.put("dsntwevt", true);
        }
        else {
            this.dsNtwEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "enexceptevt");
        if(!ParseUtil.isBlank(value)) {
            this.enExceptEvt = true;
            this.setFlags.put("enexceptevt", true);
        }
        else {
            this.enExceptEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dsexceptevt");
        if(!ParseUtil.isBlank(value)) {
            this.dsExceptEvt = true;
            this.setFlags.put("dsexceptevt", true);
        }
        else {
            this.dsExceptEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "enntpevt");
        if(!ParseUtil.isBlank(value)) {
            this.enNtpEvt = true;
            this.setFlags.put("enntpevt", true);
        }
        else {
            this.enNtpEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dsntpevt");
        if(!ParseUtil.isBlank(value)) {
            this.dsNtpEvt = true;
            this.setFlags.put("dsntpevt", true);
        }
        else {
            this.dsNtpEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "enpwrevt");
        if(!ParseUtil.isBlank(value)) {
            this.enPwrEvt = true;
            this.setFlags.put("enpwrevt", true);
        }
        else {
            this.enPwrEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dspwrevt");
        if(!ParseUtil.isBlank(value)) {
            this.dsPwrEvt = true;
            this.setFlags.put("dspwrevt", true);
        }
        else {
            this.dsPwrEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "enbatstevt");
        if(!ParseUtil.isBlank(value)) {
            this.enBatStEvt = true;
            this.setFlags.put("enbatstevt", true);
        }
        else {
            this.enBatStEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dsbatstevt");
        if(!ParseUtil.isBlank(value)) {
            this.dsBatStEvt = true;
            this.setFlags.put("dsbatstevt", true);
        }
        else {
            this.dsBatStEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "entmpevt");
        if(!ParseUtil.isBlank(value)) {
            this.enTmpEvt = true;
            this.setFlags.put("entmpevt", true);
        }
        else {
            this.enTmpEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dstmpevt");
        if(!ParseUtil.isBlank(value)) {
            this.dsTmpEvt = true;
            this.setFlags.put("dstmpevt", true);
        }
        else {
            this.dsTmpEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "enfiledlevt");
        if(!ParseUtil.isBlank(value)) {
            this.enFileDlEvt = true;
            this.setFlags.put("enfiledlevt", true);
        }
        else {
            this.enFileDlEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dsfiledlevt");
        if(!ParseUtil.isBlank(value)) {
            this.dsFileDlEvt = true;
            this.setFlags.put("dsfiledlevt", true);
        }
        else {
            this.dsFileDlEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "enhrtbtevt");
        if(!ParseUtil.isBlank(value)) {
            this.enHrtBtEvt = true;
            this.setFlags.put("enhrtbtevt", true);
        }
        else {
            this.enHrtBtEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dshrtbtevt");
        if(!ParseUtil.isBlank(value)) {
            this.dsHrtBtEvt = true;
            this.setFlags.put("dshrtbtevt", true);
        }
        else {
            this.dsHrtBtEvt = false;
        }

        // The parse order does not affect output, because toCommandString uses its own fixed
        // order.
        value = ParseUtil.findValueAfterSpace(arr, "hbinterval");
        if(!ParseUtil.isBlank(value)) {
            this.hbInterval = Integer.parseInt(value);
            this.setFlags.put("hbinterval", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "enhbbtstatevt");
        if(!ParseUtil.isBlank(value)) {
            this.enHbBtStateEvt = true;
            this.setFlags.put("enhbbtstatevt", true);
        }
        else {
            this.enHbBtStateEvt = false;
        }

        value = ParseUtil.findValueAfterSpace(arr, "dshbbtstatevt");
        if(!ParseUtil.isBlank(value)) {
            this.dsHbBtStateEvt = true;
            this.setFlags.put("dshbbtstatevt", true);
        }
        else {
            this.dsHbBtStateEvt = false;
        }

        // The last four options are plain strings. No noexec lookup follows, so parseParams never
        // changes noExec.
        value = ParseUtil.findValueAfterSpace(arr, "keyalg");
        if(!ParseUtil.isBlank(value)) {
            this.keyAlg = value;
            this.setFlags.put("keyalg", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "certname");
        if(!ParseUtil.isBlank(value)) {
            this.certName = value;
            this.setFlags.put("certname", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "keyname");
        if(!ParseUtil.isBlank(value)) {
            this.keyName = value;
            this.setFlags.put("keyname", true);
        }

        value = ParseUtil.findValueAfterSpace(arr, "cacertname");
        if(!ParseUtil.isBlank(value)) {
            this.caCertName = value;
            this.setFlags.put("cacertname", true);
        }
    }

    public com.zebra.rfid.api3.s3_2 getQosLw() {
        return this.qosLw;
    }

    public void setLwName(String lwName) {
        if(lwName != null) {
            this.setFlags.put("lwname", true);
            this.lwName = lwName;
        }
    }

    /**
     * Appends, in a fixed order that does not depend on when setters or parse steps ran, each
     * option whose flag is raised. Value-bearing options get their keyword followed by the value,
     * and switches get the keyword alone and only when their field is true. With nothing set, the
     * result is just "endpointconfig".
     */
    @Override
    public String toCommandString() {
        StringBuilder out = new StringBuilder();
        // Locale.ENGLISH keeps lower-casing independent of the default locale; a Turkish locale,
        // for instance, maps "I" to a dotless i.
        Locale locale = Locale.ENGLISH;
        out.append(COMMAND_NAME.toLowerCase(locale));

        if(this.setFlags.get("operation")) {
            // StringAppender.appendLowerCase receives the dotted keyword, the locale, a new
            // builder holding one space and a space separator, and writes into out. The option's
            // value is appended to out right after the call.
            StringAppender.appendLowerCase(".operation", locale, new StringBuilder(" "), " ", out);
            // Writes operation.c(), whereas parseParams reads this option through q3_2.b.
            out.append(this.operation.c());
        }
        if(this.setFlags.get("epname")) {
            StringAppender.appendLowerCase(".epname", locale, new StringBuilder(" "), " ", out);
            // epName is appended as is, so a value holding dots or spaces is not escaped.
            out.append(this.epName);
        }
        if(this.setFlags.get("type")) {
            StringAppender.appendLowerCase(".type", locale, new StringBuilder(" "), " ", out);
            out.append(this.endpointType.c());
        }
        if(this.setFlags.get("protocol")) {
            StringAppender.appendLowerCase(".protocol", locale, new StringBuilder(" "), " ", out);
            out.append(this.protocol.c());
        }
        if(this.setFlags.get("url")) {
            StringAppender.appendLowerCase(".url", locale, new StringBuilder(" "), " ", out);
            // parseParams reads the url back by splitting on spaces and cuts the input at the
            // first comma, so a url containing a space or comma will not parse back the same.
            out.append(this.url);
        }
        if(this.setFlags.get("port")) {
            StringAppender.appendLowerCase(".port", locale, new StringBuilder(" "), " ", out);
            // The int is appended in decimal, including 0 or a negative value once flagged.
            out.append(this.port);
        }
        if(this.setFlags.get("keepalive")) {
            StringAppender.appendLowerCase(".keepalive", locale, new StringBuilder(" "), " ", out);
            out.append(this.keepAlive);
        }

        if(this.setFlags.get("clientid")) {
            StringAppender.appendLowerCase(".clientid", locale, new StringBuilder(" "), " ", out);
            out.append(this.clientId);
        }

        if(this.setFlags.get("tenantid")) {
            StringAppender.appendLowerCase(".tenantid", locale, new StringBuilder(" "), " ", out);
            out.append(this.tenantId);
        }

        // Needs both the flag and a true field, so a setter call with false writes no keyword.
        if(this.setFlags.get("encleanss") && this.enCleanSs) {
            StringAppender.appendLowerCase(".encleanss", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dscleanss") && this.dsCleanSs) {
            StringAppender.appendLowerCase(".dscleanss", locale, new StringBuilder(" "), " ", out);
        }

        if(this.setFlags.get("rcdelaymin")) {
            StringAppender.appendLowerCase(".rcdelaymin", locale, new StringBuilder(" "), " ", out);
            out.append(this.rcDelayMin);
        }
        if(this.setFlags.get("rcdelaymax")) {
            StringAppender.appendLowerCase(".rcdelaymax", locale, new StringBuilder(" "), " ", out);
            out.append(this.rcDelayMax);
        }
        // Written through u3_2.c(), the same way as the other enum-typed options.
        if(this.setFlags.get("hostvfy")) {
            StringAppender.appendLowerCase(".hostvfy", locale, new StringBuilder(" "), " ", out);
            out.append(this.hostVfy.c());
        }
        if(this.setFlags.get("username")) {
            StringAppender.appendLowerCase(".username", locale, new StringBuilder(" "), " ", out);
            out.append(this.username);
        }
        if(this.setFlags.get("password")) {
            StringAppender.appendLowerCase(".password", locale, new StringBuilder(" "), " ", out);
            out.append(this.password);
        }
        if(this.setFlags.get("qossub")) {
            StringAppender.appendLowerCase(".qossub", locale, new StringBuilder(" "), " ", out);
            out.append(this.qosSub.c());
        }
        // The subscribe switches follow .qossub and come before .subname in the output.
        if(this.setFlags.get("enretsub") && this.enRetainSub) {
            StringAppender.appendLowerCase(".enretsub", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dsretsub") && this.dsRetainSub) {
            StringAppender.appendLowerCase(".dsretsub", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("subname")) {
            StringAppender.appendLowerCase(".subname", locale, new StringBuilder(" "), " ", out);
            out.append(this.subName);
        }
        if(this.setFlags.get("qospub1")) {
            StringAppender.appendLowerCase(".qospub1", locale, new StringBuilder(" "), " ", out);
            out.append(this.qosPub1.c());
        }
        if(this.setFlags.get("enretpub1") && this.enRetainPub1) {
            StringAppender.appendLowerCase(".enretpub1", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dsretpub1") && this.dsRetainPub1) {
            StringAppender.appendLowerCase(".dsretpub1", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("pub1name")) {
            StringAppender.appendLowerCase(".pub1name", locale, new StringBuilder(" "), " ", out);
            out.append(this.pub1Name);
        }
        if(this.setFlags.get("qospub2")) {
            StringAppender.appendLowerCase(".qospub2", locale, new StringBuilder(" "), " ", out);
            out.append(this.qosPub2.c());
        }
        if(this.setFlags.get("enretpub2") && this.enRetainPub2) {
            StringAppender.appendLowerCase(".enretpub2", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dsretpub2") && this.dsRetainPub2) {
            StringAppender.appendLowerCase(".dsretpub2", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("pub2name")) {
            StringAppender.appendLowerCase(".pub2name", locale, new StringBuilder(" "), " ", out);
            out.append(this.pub2Name);
        }
        if(this.setFlags.get("qoslw")) {
            StringAppender.appendLowerCase(".qoslw", locale, new StringBuilder(" "), " ", out);
            out.append(this.qosLw.c());
        }
        if(this.setFlags.get("enretlw") && this.enRetainLw) {
            StringAppender.appendLowerCase(".enretlw", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dsretlw") && this.dsRetainLw) {
            StringAppender.appendLowerCase(".dsretlw", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("lwname")) {
            StringAppender.appendLowerCase(".lwname", locale, new StringBuilder(" "), " ", out);
            out.append(this.lwName);
        }
        // The event switches are written in en/ds pairs in this order, whatever order they were
        // set in.
        if(this.setFlags.get("entermstevt") && this.enTermStEvt) {
            StringAppender.appendLowerCase(".entermstevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dstermstevt") && this.dsTermStEvt) {
            StringAppender.appendLowerCase(".dstermstevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("enfwupevt") && this.enFwUpEvt) {
            StringAppender.appendLowerCase(".enfwupevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dsfwupevt") && this.dsFwUpEvt) {
            StringAppender.appendLowerCase(".dsfwupevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("enntwevt") && this.enNtwEvt) {
            StringAppender.appendLowerCase(".enntwevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dsntwevt") && this.dsNtwEvt) {
            StringAppender.appendLowerCase(".dsntwevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("enexceptevt") && this.enExceptEvt) {
            StringAppender.appendLowerCase(".enexceptevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dsexceptevt") && this.dsExceptEvt) {
            StringAppender.appendLowerCase(".dsexceptevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("enntpevt") && this.enNtpEvt) {
            StringAppender.appendLowerCase(".enntpevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dsntpevt") && this.dsNtpEvt) {
            StringAppender.appendLowerCase(".dsntpevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("enpwrevt") && this.enPwrEvt) {
            StringAppender.appendLowerCase(".enpwrevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dspwrevt") && this.dsPwrEvt) {
            StringAppender.appendLowerCase(".dspwrevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("enbatstevt") && this.enBatStEvt) {
            StringAppender.appendLowerCase(".enbatstevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dsbatstevt") && this.dsBatStEvt) {
            StringAppender.appendLowerCase(".dsbatstevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("entmpevt") && this.enTmpEvt) {
            StringAppender.appendLowerCase(".entmpevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dstmpevt") && this.dsTmpEvt) {
            StringAppender.appendLowerCase(".dstmpevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("enfiledlevt") && this.enFileDlEvt) {
            StringAppender.appendLowerCase(".enfiledlevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dsfiledlevt") && this.dsFileDlEvt) {
            StringAppender.appendLowerCase(".dsfiledlevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("enhrtbtevt") && this.enHrtBtEvt) {
            StringAppender.appendLowerCase(".enhrtbtevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dshrtbtevt") && this.dsHrtBtEvt) {
            StringAppender.appendLowerCase(".dshrtbtevt", locale, new StringBuilder(" "), " ", out);
        }
        // Written between the heartbeat switches and the heartbeat-state switches.
        if(this.setFlags.get("hbinterval")) {
            StringAppender.appendLowerCase(".hbinterval", locale, new StringBuilder(" "), " ", out);
            out.append(this.hbInterval);
        }
        if(this.setFlags.get("enhbbtstatevt") && this.enHbBtStateEvt) {
            StringAppender.appendLowerCase(".enhbbtstatevt", locale, new StringBuilder(" "), " ", out);
        }
        if(this.setFlags.get("dshbbtstatevt") && this.dsHbBtStateEvt) {
            StringAppender.appendLowerCase(".dshbbtstatevt", locale, new StringBuilder(" "), " ", out);
        }
        // The key and certificate strings come last, before noexec, each appended as stored.
        if(this.setFlags.get("keyalg")) {
            StringAppender.appendLowerCase(".keyalg", locale, new StringBuilder(" "), " ", out);
            out.append(this.keyAlg);
        }
        if(this.setFlags.get("certname")) {
            StringAppender.appendLowerCase(".certname", locale, new StringBuilder(" "), " ", out);
            out.append(this.certName);
        }
        if(this.setFlags.get("keyname")) {
            StringAppender.appendLowerCase(".keyname", locale, new StringBuilder(" "), " ", out);
            out.append(this.keyName);
        }
        if(this.setFlags.get("cacertname")) {
            StringAppender.appendLowerCase(".cacertname", locale, new StringBuilder(" "), " ", out);
            out.append(this.caCertName);
        }
        // .noexec is the last keyword written.
        if(this.setFlags.get("noexec") && this.noExec) {
            StringAppender.appendLowerCase(".noexec", locale, new StringBuilder(" "), " ", out);
        }

        return out.toString();
    }

    public com.zebra.rfid.api3.s3_2 getQosPub1() {
        return this.qosPub1;
    }

    /**
     * The only code that changes noExec or its flag.
     */
    public void setNoExec(boolean noExec) {
        this.setFlags.put("noexec", true);
        this.noExec = noExec;
    }

    /**
     * Returns the constant COMMAND_ENDPOINTCONFIG regardless of the object's state.
     */
    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_ENDPOINTCONFIG;
    }

    public com.zebra.rfid.api3.s3_2 getQosPub2() {
        return this.qosPub2;
    }

    /**
     * A null argument is ignored, which leaves an earlier operation and its flag in place.
     */
    public void setOperation(com.zebra.rfid.api3.q3_2 operation) {
        if(operation != null) {
            this.setFlags.put("operation", true);
            this.operation = operation;
        }
    }

    /**
     * Returns null until a cacertname is parsed or set.
     */
    public String getCaCertName() {
        return this.caCertName;
    }

    public com.zebra.rfid.api3.s3_2 getQosSub() {
        return this.qosSub;
    }

    /**
     * Null is skipped. Otherwise the text is flagged and later written as is.
     */
    public void setPassword(String password) {
        if(password != null) {
            this.setFlags.put("password", true);
            this.password = password;
        }
    }

    public String getCertName() {
        return this.certName;
    }

    public int getRcDelayMax() {
        return this.rcDelayMax;
    }

    /**
     * Any int is stored and flagged, with no range check.
     */
    public void setPort(int port) {
        this.setFlags.put("port", true);
        this.port = port;
    }

    public String getClientId() {
        return this.clientId;
    }

    public int getRcDelayMin() {
        return this.rcDelayMin;
    }

    /**
     * Null is ignored, as in every object-typed setter.
     */
    public void setProtocol(com.zebra.rfid.api3.r3_2 protocol) {
        if(protocol != null) {
            this.setFlags.put("protocol", true);
            this.protocol = protocol;
        }
    }

    public boolean getDsBatStEvt() {
        return this.dsBatStEvt;
    }

    public String getSubName() {
        return this.subName;
    }

    /**
     * Null is skipped, and an empty string is stored and flagged.
     */
    public void setPub1Name(String pub1Name) {
        if(pub1Name != null) {
            this.setFlags.put("pub1name", true);
            this.pub1Name = pub1Name;
        }
    }

    public boolean getDsCleanSs() {
        return this.dsCleanSs;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public void setPub2Name(String pub2Name) {
        if(pub2Name != null) {
            this.setFlags.put("pub2name", true);
            this.pub2Name = pub2Name;
        }
    }

    public boolean getDsExceptEvt() {
        return this.dsExceptEvt;
    }

    /**
     * Returns the value tracked under the "type" keyword.
     */
    public com.zebra.rfid.api3.t3_2 getEndpointType() {
        return this.endpointType;
    }

    /**
     * Null is ignored, so an earlier last-will QoS and its flag stay.
     */
    public void setQosLw(com.zebra.rfid.api3.s3_2 qosLw) {
        if(qosLw != null) {
            this.setFlags.put("qoslw", true);
            this.qosLw = qosLw;
        }
    }

    public boolean getDsFileDlEvt() {
        return this.dsFileDlEvt;
    }

    /**
     * Returns the url exactly as parsed or set, dots included.
     */
    public String getUrl() {
        return this.url;
    }

    public void setQosPub1(com.zebra.rfid.api3.s3_2 qosPub1) {
        if(qosPub1 != null) {
            this.setFlags.put("qospub1", true);
            this.qosPub1 = qosPub1;
        }
    }

    public boolean getDsFwUpEvt() {
        return this.dsFwUpEvt;
    }

    public String getUsername() {
        return this.username;
    }

    public void setQosPub2(com.zebra.rfid.api3.s3_2 qosPub2) {
        if(qosPub2 != null) {
            this.setFlags.put("qospub2", true);
            this.qosPub2 = qosPub2;
        }
    }

    public boolean getDsHbBtStateEvt() {
        return this.dsHbBtStateEvt;
    }

    /**
     * Same null rule as the other string setters.
     */
    public void setCaCertName(String caCertName) {
        if(caCertName != null) {
            this.setFlags.put("cacertname", true);
            this.caCertName = caCertName;
        }
    }

    public void setQosSub(com.zebra.rfid.api3.s3_2 qosSub) {
        if(qosSub != null) {
            this.setFlags.put("qossub", true);
            this.qosSub = qosSub;
        }
    }

    public boolean getDsHrtBtEvt() {
        return this.dsHrtBtEvt;
    }

    public void setCertName(String certName) {
        if(certName != null) {
            this.setFlags.put("certname", true);
            this.certName = certName;
        }
    }

    /**
     * Stored without comparing it to rcDelayMin.
     */
    public void setRcDelayMax(int rcDelayMax) {
        this.setFlags.put("rcdelaymax", true);
        this.rcDelayMax = rcDelayMax;
    }

    public boolean getDsNtpEvt() {
        return this.dsNtpEvt;
    }

    public void setClientId(String clientId) {
        if(clientId != null) {
            this.setFlags.put("clientid", true);
            this.clientId = clientId;
        }
    }

    /**
     * Stored without comparing it to rcDelayMax.
     */
    public void setRcDelayMin(int rcDelayMin) {
        this.setFlags.put("rcdelaymin", true);
        this.rcDelayMin = rcDelayMin;
    }

    public boolean getDsNtwEvt() {
        return this.dsNtwEvt;
    }

    public void setDsBatStEvt(boolean dsBatStEvt) {
        this.setFlags.put("dsbatstevt", true);
        this.dsBatStEvt = dsBatStEvt;
    }

    public void setSubName(String subName) {
        if(subName != null) {
            this.setFlags.put("subname", true);
            this.subName = subName;
        }
    }

    public boolean getDsPwrEvt() {
        return this.dsPwrEvt;
    }

    /**
     * Does not clear enCleanSs, so both switches can end up written.
     */
    public void setDsCleanSs(boolean dsCleanSs) {
        this.setFlags.put("dscleanss", true);
        this.dsCleanSs = dsCleanSs;
    }

    public void setTenantId(String tenantId) {
        if(tenantId != null) {
            this.setFlags.put("tenantid", true);
            this.tenantId = tenantId;
        }
    }

    public boolean getDsRetainLw() {
        return this.dsRetainLw;
    }

    public void setDsExceptEvt(boolean dsExceptEvt) {
        this.setFlags.put("dsexceptevt", true);
        this.dsExceptEvt = dsExceptEvt;
    }

    /**
     * Raises the flag under "type", the keyword used by parseParams and toCommandString.
     */
    public void setEndpointType(com.zebra.rfid.api3.t3_2 endpointType) {
        if(endpointType != null) {
            this.setFlags.put("type", true);
            this.endpointType = endpointType;
        }
    }

    public boolean getDsRetainPub1() {
        return this.dsRetainPub1;
    }

    public void setDsFileDlEvt(boolean dsFileDlEvt) {
        this.setFlags.put("dsfiledlevt", true);
        this.dsFileDlEvt = dsFileDlEvt;
    }

    /**
     * Unlike parseParams, no token extraction happens here: the string is stored whole, spaces
     * included.
     */
    public void setUrl(String url) {
        if(url != null) {
            this.setFlags.put("url", true);
            this.url = url;
        }
    }

    public boolean getDsRetainPub2() {
        return this.dsRetainPub2;
    }

    public void setDsFwUpEvt(boolean dsFwUpEvt) {
        this.setFlags.put("dsfwupevt", true);
        this.dsFwUpEvt = dsFwUpEvt;
    }

    public void setUsername(String username) {
        if(username != null) {
            this.setFlags.put("username", true);
            this.username = username;
        }
    }

    public boolean getDsRetainSub() {
        return this.dsRetainSub;
    }

    public void setDsHbBtStateEvt(boolean dsHbBtStateEvt) {
        this.setFlags.put("dshbbtstatevt", true);
        this.dsHbBtStateEvt = dsHbBtStateEvt;
    }

    public boolean getDsTermStEvt() {
        return this.dsTermStEvt;
    }

    public void setDsHrtBtEvt(boolean dsHrtBtEvt) {
        this.setFlags.put("dshrtbtevt", true);
        this.dsHrtBtEvt = dsHrtBtEvt;
    }

    public boolean getDsTmpEvt() {
        return this.dsTmpEvt;
    }

    public void setDsNtpEvt(boolean dsNtpEvt) {
        this.setFlags.put("dsntpevt", true);
        this.dsNtpEvt = dsNtpEvt;
    }

    public boolean getEnBatStEvt() {
        return this.enBatStEvt;
    }

    public void setDsNtwEvt(boolean dsNtwEvt) {
        this.setFlags.put("dsntwevt", true);
        this.dsNtwEvt = dsNtwEvt;
    }

    public boolean getEnCleanSs() {
        return this.enCleanSs;
    }

    public void setDsPwrEvt(boolean dsPwrEvt) {
        this.setFlags.put("dspwrevt", true);
        this.dsPwrEvt = dsPwrEvt;
    }

    public boolean getEnExceptEvt() {
        return this.enExceptEvt;
    }

    /**
     * As with every switch setter, false raises the flag but still keeps the keyword out of the
     * command string.
     */
    public void setDsRetainLw(boolean dsRetainLw) {
        this.setFlags.put("dsretlw", true);
        this.dsRetainLw = dsRetainLw;
    }
}
