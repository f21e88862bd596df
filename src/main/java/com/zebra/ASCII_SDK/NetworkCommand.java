package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Network Command
 *
 */

public class NetworkCommand extends  Command  {
	
	/**
	 * Name of the keyword for particular command
	 */
    public static final String KEYWORD = "network";

    /**
     * IP address of the reader
     */
    private String ipAddress;

    /**
     * Netmask address of the reader
     */
    private String netmask;

    /**
     * DNS address of the lan
     */
    private String dns;

    /**
     * Gateway address of lan
     */
    private String gateway;

    /**
     * status
     */
    private boolean status;

    /**
     * Not executable
     */
    private boolean noexec;

    /**
     * Records which settings were set by parse or a setter. The keys here are lowercase and must
     * match those used in parseParams and the setters.
     */
    private Map<String,Boolean> flags;

    public NetworkCommand(){
        // All six keys must exist before toCommandString, because unboxing a missing entry's null
        // would throw.
        flags = new HashMap<String,Boolean>();
        flags.put("ipaddress",false);
        flags.put("netmask",false);
        flags.put("dns",false);
        flags.put("gateway",false);
        flags.put("status",false);
        flags.put("noexec",false);
    }


    @Override
    /**
     *  Parse function to construct network command
     */
    public void parseParams(String params) {

        String value = "";
        String []paramsArray = params.split(",");
        // Only text before the first comma is read, and each dot starts one option token.
        String []tokens = paramsArray[0].split("\\.");

        value = ParseUtil.findValueAfterSpace(tokens,"ipaddress");
        if(!ParseUtil.isBlank(value)){
            this.ipAddress = value;
            flags.put("ipaddress",true);
        }
        value = ParseUtil.findValueAfterSpace(tokens,"netmask");
        if(!ParseUtil.isBlank(value)){
            this.netmask = value;
            flags.put("netmask",true);
        }
        value = ParseUtil.findValueAfterSpace(tokens,"dns");
        if(!ParseUtil.isBlank(value)){
            this.dns = value;
            flags.put("dns",true);
        }
        value = ParseUtil.findValueAfterSpace(tokens,"gateway");
        if(!ParseUtil.isBlank(value)){
            this.gateway = value;
            flags.put("gateway",true);
        }
        // status and noexec take no value; their presence alone turns them on. When absent, the
        // value is cleared but any earlier flag stays.
        if(ParseUtil.hasPrefix(tokens,"status")){
            flags.put("status", true);
            this.status = true;
        }else{
            this.status = false;
        }

        if(ParseUtil.hasPrefix(tokens,"noexec")){
            flags.put("noexec", true);
            this.noexec = true;
        }else{
            this.noexec = false;
        }

    }

    /**
     * Converts Networkcommand class instance into a command string
     *
     * @return returns command string of class instance corresponding network info
     */
    @Override
    public String toCommandString(){
        StringBuilder retVal = new StringBuilder();
        
        // Options are always emitted in the order ipaddr, netmask, dns, gateway, status, noexec.
        retVal.append(KEYWORD.toLowerCase(Locale.ENGLISH));
        
        // The flag key is "ipaddress", while the option written to the command is ".ipaddr".
        if(flags.get("ipaddress"))
        {
        	StringAppender.appendLowerCase(".ipaddr", Locale.ENGLISH, new StringBuilder(" "), " ",retVal);
            // Address strings are appended as given, without lowercasing. A null set through a
            // setter is appended as the text "null".
            retVal.append(this.ipAddress);
        }
        
        if(flags.get("netmask"))
        {
        	StringAppender.appendLowerCase(".netmask", Locale.ENGLISH, new StringBuilder(" "), " ",retVal);
            retVal.append(this.netmask);
        }
        
        if(flags.get("dns"))
        {
        	StringAppender.appendLowerCase(".dns", Locale.ENGLISH, new StringBuilder(" "), " ",retVal);
            retVal.append(this.dns);
        }
        
        if(flags.get("gateway"))
        {
        	StringAppender.appendLowerCase(".gateway", Locale.ENGLISH, new StringBuilder(" "), " ",retVal);
            retVal.append(this.gateway);
        }
        
        // Switches are written only when flagged and true, so setStatus(false) or setNoexec(false)
        // emits nothing.
        if(flags.get("status") && this.status){
        	StringBuilder sb = new StringBuilder(" ");
        	LowerCaseAppender.appendLowerCase(".status",Locale.ENGLISH,sb,retVal);
        }
        
        if(flags.get("noexec") && this.noexec){
        	StringBuilder sb = new StringBuilder(" ");
        	LowerCaseAppender.appendLowerCase(".noexec",Locale.ENGLISH,sb,retVal);
        }
        

        return retVal.toString();

    }

    @Override
    /**
     * returns corresponding configuration command type
     */
    public  CommandType getCommandType(){return CommandType.COMMAND_NETWORK;}


    /**
     * Get the current value of status
     *
     * @return the current value of status
     */

    public boolean isStatus() {
        return this.status;
    }

    /**
     * Get the current value of Dns
     *
     * @return the current value of Dns
     */

    public String getDns() {
        return this.dns;
    }

    /**
     * Get the current value of Gateway
     *
     * @return the current value of Gateway
     */

    public String getGateway() {
        return this.gateway;
    }

    /**
     * Get the current value of IpAddress
     *
     * @return the current value of IpAddress
     */

    public String getIpAddress() {
        return this.ipAddress;
    }

    /**
     * Get the current value of Netmask
     *
     * @return the current value of Netmask
     */

    public String getNetmask() {
        return this.netmask;
    }


    /**
     * Get the current value of Noexec
     *
     * @return the current value of Noexec
     */

    public boolean isNoexec() {
        return this.noexec;
    }


    /**
     * Set the value of dns
     *
     * @param dns new value of dns
     */
    public void setDns(String dns) {
        this.flags.put("dns",true);
        this.dns = dns;
    }

    /**
     * Set the value of gateway
     *
     * @param gateway new value of gateway
     */
    public void setGateway(String gateway) {
        this.flags.put("gateway",true);
        this.gateway = gateway;
    }

    /**
     * Set the value of ipAddress
     *
     * @param ipAddress new value of ipAddress
     */
    public void setIpAddress(String ipAddress) {
        this.flags.put("ipaddress", true);
        this.ipAddress = ipAddress;
    }

    /**
     * Set the value of netmask
     *
     * @param netmask new value of netmask
     */
    public void setNetmask(String netmask) {
        this.flags.put("netmask",true);
        this.netmask = netmask;
    }

    /**
     * Set the value of noexec
     *
     * @param noexec new value of noexec
     */
    public void setNoexec(boolean noexec) {
        this.flags.put("noexec",true);
        this.noexec = noexec;
    }

    /**
     * Set the value of status
     *
     * @param status new value of status
     */
    public void setStatus(boolean status) {
        this.flags.put("status",true);
        this.status = status;
    }

}
