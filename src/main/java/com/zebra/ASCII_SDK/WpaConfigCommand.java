/*
 * Builds the text of a wpaconfig command for Wi-Fi setup. Lookup tables built in the constructor
 * turn WifiCommand values into option words and WifiChannelBand values into 64-bit hex channel
 * masks derived from three band keys; setting any key through its setter recomputes all the masks.
 * Setters and parseParams store values and mark them in setFlags. toCommandString emits the
 * option, channel mask, SSID, password, config text and a hidden marker in that order, each only
 * when flagged. findChannelListIndex maps a mask string back to a band number.
 */
package com.zebra.ASCII_SDK;

import com.zebra.rfid.api3.WifiAuthType;
import com.zebra.rfid.api3.WifiChannelBand;
import com.zebra.rfid.api3.WifiCommand;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WpaConfigCommand extends Command  {
		private String command;
		/**
		 * Holds the mask text chosen by setChannelListMask; parseParams never fills it.
		 */
		private String channelListMask;
		private String password;
		private String ssid;
		/**
		 * Created in the constructor with all six keys set to false, so the unboxing checks in
		 * toCommandString never meet a missing key.
		 */
		private Map <String, Boolean> setFlags = null;
		/**
		 * Band keys are hex digit strings. They start empty and feed the channel mask formulas in
		 * the constructor and in updateChannelMasks.
		 */
		private String wpa24Key = "";
		private String wpa5Key = "";
		private String wpa5DfsKey ="";
		
		/**
		 * Maps each command to the option word written after ".option"; WIFI_GET_CERTIFICATES maps
		 * to a whole multi-word text.
		 */
		public EnumMap <WifiCommand, String> commandNames = null;
		/**
		 * One mask string per band choice, kept in step with the three keys by updateChannelMasks.
		 */
		public EnumMap <WifiChannelBand, String> channelMasks= null;
		private EnumMap <WifiAuthType, String> authNames;
		public WifiConfig config = null;
	    
		public static final String COMMAND_NAME="wpaconfig";
	    public WpaConfigCommand() {
	        super();
	        setFlags =  new HashMap<String, Boolean>();
            setFlags.put("Command", false);
            setFlags.put("ssid", false);
            setFlags.put("password", false);
            setFlags.put("config", false);
            setFlags.put("isHidden", false);
            setFlags.put("Channellistmask", false);
            
	        commandNames =new EnumMap<WifiCommand, String>(WifiCommand.class); 
    		commandNames.put(WifiCommand.WIFI_SETCONFIG, "set");
    		commandNames.put(WifiCommand.WIFI_GETSTATUS, "status");
    		commandNames.put(WifiCommand.WIFI_ENABLE, "enable");
    		commandNames.put(WifiCommand.WIFI_DISABLE, "disable");
    		commandNames.put(WifiCommand.WIFI_ADDBSS, "add");
    		commandNames.put(WifiCommand.WIFI_DELETEBSS, "delete");
    		commandNames.put(WifiCommand.WIFI_lISTBSS, "list");
    		commandNames.put(WifiCommand.WIFI_SAVEBSS, "save");
    		commandNames.put(WifiCommand.WIFI_SCAN, "scan");
    		commandNames.put(WifiCommand.WIFI_CONNECT, "connect");
    		commandNames.put(WifiCommand.WIFI_DISCONNECT, "disconnect");
    		commandNames.put(WifiCommand.WIFI_GET_CERTIFICATES, "upload .f \"list\"");
    		commandNames.put(WifiCommand.WIFI_PREFERRED, "prefssid");
    		
	        channelMasks =new EnumMap<WifiChannelBand, String>(WifiChannelBand.class);
	        // The 2.4 GHz key is placed after twelve zero digits, so with the initial empty key
	        // this mask is twelve zeros.
	        channelMasks.put(WifiChannelBand.WIFI_WPA2_4GZ, String.format("%012d%s", 0, wpa24Key));
    		// 5 GHz keys get four zero digits appended, which moves them up 16 bits; with an empty
    		// key the mask is "0000".
    		channelMasks.put(WifiChannelBand.WIFI_WPA5GZ_NODFS, wpa5Key + "0000");
            channelMasks.put(WifiChannelBand.WIFI_WPA5GZ_DFS, wpa5DfsKey + "0000");
            channelMasks.put(WifiChannelBand.WIFI_WPA2_4GZ_5GZ_NODFS, orHex(String.format("%012d%s", 0, wpa24Key), wpa5Key + "0000"));
            channelMasks.put(WifiChannelBand.WIFI_WPA2_4GZ_5GZ_DFS,  orHex(wpa24Key, wpa5DfsKey + "0000"));
            channelMasks.put(WifiChannelBand.WIFI_WPA5GZ_DFS_NODFS, orHex(wpa5DfsKey ,wpa5Key + "0000"));
            channelMasks.put(WifiChannelBand.WIFI_WPA2_4GZ_5GZ_DFS_NODFS, orHex3(String.format("%012d%s", 0, wpa24Key ), wpa5Key + "0000", wpa5DfsKey + "0000" ));
    		
    		authNames=new EnumMap<WifiAuthType, String>(WifiAuthType.class);
    		authNames.put(WifiAuthType.WPAPSK, "WPA-PSK");
    		authNames.put(WifiAuthType.IEEE8021X, "IEE8021X");
	    }
	    
		 /**
		  * Returns "" when either argument is the same object as the "" literal, which is what the
		  * key fields hold at first. Otherwise both arguments are parsed as unsigned hex and ORed,
		  * giving 16 uppercase digits. For example, "00000000000000FF" and "12340000" give
		  * "00000000123400FF". A non-hex argument, an empty string built at run time, or more than
		  * 16 significant digits makes parseUnsignedLong throw NumberFormatException.
		  */
		 private String orHex(String a, String b){
	    	     if(a!="" && b !="") {
	    	    	 return  String.format("%016X", (Long.parseUnsignedLong(a, 16) | Long.parseUnsignedLong(b, 16)));
	    	     }else
	    	    	 return  "";
	     }
		 /**
		  * Same rule as orHex, applied to three masks: "0000000000000001", "00010000" and
		  * "00020000" give "0000000000030001".
		  */
		 public static String orHex3(String a, String b, String c){
	    	 if(a!="" && b !="" && c!=""){
	    	           return String.format("%016X", (Long.parseUnsignedLong(a, 16) | Long.parseUnsignedLong(b, 16) | Long.parseUnsignedLong(c, 16) ));
	    	 }else
	    		 return "";
	     }
	    @Override
	    public void parseParams(String params) {

	        String[] mainSplits = params.split(",");
	        // Command, ssid and password are read from the dot-separated pieces of the first comma
	        // segment only. The channel mask, config and hidden marker are not parsed, and a blank
	        // value leaves both the field and its flag unchanged.
	        String[] splits = mainSplits[0].split("\\.");

	        
	        String val;
	        val = ParseUtil.findValueAfterSpace(splits, "Command");
	        if(!ParseUtil.isBlank(val)) {
	            this.command =  val;
	            setFlags.put("Command", true);
	        }
	        
	        
	        val = ParseUtil.findValueAfterSpace(splits, "ssid");
	        if(!ParseUtil.isBlank(val)) {
	            this.ssid =  val;
	            setFlags.put("ssid", true);
	        }
	        val = ParseUtil.findValueAfterSpace(splits, "password");
	        if(!ParseUtil.isBlank(val)) {
	            this.password =  val;
	            setFlags.put("password", true);
	        }
	        
	        
	         
	    }

	    @Override
	    public String toCommandString() {
	        StringBuilder stringBuilder = new StringBuilder();

	        String commandName = WpaConfigCommand.COMMAND_NAME;

	        stringBuilder.append(commandName.toLowerCase(Locale.ENGLISH));
	          
	        // Every key was preset in the constructor, so these lookups unbox without null;
	        // isHidden is additionally checked with Boolean.TRUE.equals.
	        if(setFlags.get("Command")) {
	        	LowerCaseAppender.appendLowerCase(".option ", Locale.ENGLISH, new StringBuilder(" "), stringBuilder);
	        	stringBuilder.append(this.command);
	        }
	        if(setFlags.get("Channellistmask")) {
	        	LowerCaseAppender.appendLowerCase(".Channellistmask ", Locale.ENGLISH, new StringBuilder(" "), stringBuilder);
	        	stringBuilder.append(this.channelListMask);
	        }
	        if(setFlags.get("ssid")) {
	        	LowerCaseAppender.appendLowerCase(".ssid ", Locale.ENGLISH, new StringBuilder(" "), stringBuilder);
	        	stringBuilder.append(this.ssid);
	        }
	        if(setFlags.get("password")) {
	        	LowerCaseAppender.appendLowerCase(".password ", Locale.ENGLISH, new StringBuilder(" "), stringBuilder);
	        	stringBuilder.append(this.password);
	        }
	        
	        if(setFlags.get("config")) {
	        	// With the flag set but config null, nothing is appended.
	        	if(this.config !=null)
	        		stringBuilder.append(this.config.build());
	        }
	        if (Boolean.TRUE.equals(setFlags.get("isHidden")) ) {
	        	stringBuilder.append(" .hidden");
	        }
	      
	        return stringBuilder.toString();
	    }

	    @Override
	    public CommandType getCommandType() {
	        return CommandType.COMMAND_WPACONFIG;
	    }
	    
	    /**
	     * Returns the ordinal plus one of the first band, in enum declaration order, whose mask
	     * equals value. EnumMap iterates in that order, so bands sharing a mask resolve to the
	     * earliest one. A value matching no mask leaves key null, and key.ordinal() then throws
	     * NullPointerException.
	     */
	    public int findChannelListIndex(String value) {
            WifiChannelBand key = null;
            for(Map.Entry<WifiChannelBand, String> entry :channelMasks.entrySet())
            {	
            	if(entry.getValue().equals(value)) {
            		key = entry.getKey();
            		break;
            	}
            	
            }
            return key.ordinal()+1;
        }
	    
	    /**
	     * The constructor always creates the flag map, so this marks the command to end with "
	     * .hidden".
	     */
	    public void setHidden() {
	    	if(setFlags !=null) {
	    		setFlags.put("isHidden", true);
	    	}
	    	 
	    }
	    
	    public String getWpa24Key() {
            return wpa24Key;}
	   
	    public String getWpa5DfsKey() {
            return wpa5DfsKey;
        }
	   
	    public String getWpa5Key() {
            return wpa5Key;
        }
	   
	    public WifiConfig getConfig() {
            return config;
        }
	    
	    public String getPassword() {
		        return password;
		}
	    
	    
	    public String getSsid() {
	            return ssid;
	    }
	   
	    public String getChannelListMask() {
            return channelListMask;
        }
	    public String getCommand() {
	            return command;
	    }	   
	    
	    /**
	     * Each key setter rebuilds every mask, so masks looked up after this call reflect the new
	     * key. A channelListMask already chosen keeps its old text.
	     */
	    public void setWpa24Key(String key) {
	    	 this.wpa24Key = key;
	         updateChannelMasks();
	    }
	    
	    public void setWpa5DfsKey(String key) {
	    	 this.wpa5DfsKey = key;
	         updateChannelMasks();
	    }
	    
	    public void setWpa5Key(String key) {
	    	 this.wpa5Key = key;
	         updateChannelMasks();
	    }
	    
	    public void setConfig(WifiConfig config) {
	    	this.setFlags.put("config", true);
            this.config = config;
        }
	    
	    public void setPassword(String password) {
	    	this.setFlags.put("password", true);
            this.password = password;
	    }
	    
	    public void setSsid(String ssid) {
            this.setFlags.put("ssid", true);
            this.ssid = ssid;
        }
	    
	   
	    /**
	     * The flag is set before the lookup. The mask text is copied now, so later key changes do
	     * not alter it.
	     */
	    public void setChannelListMask(WifiChannelBand e) {
	    	this.setFlags.put("Channellistmask", true);
	    	if(this.channelMasks.size()> 0) {
	    		this.channelListMask =  this.channelMasks.get(e);
	        }
	        
	    }
	    
	    /**
	     * Stores the option word for e; a command that has no entry in the table stores null.
	     */
	    public void setCommand(WifiCommand e) {
	    	this.setFlags.put("Command", true);
	    	if(this.commandNames.size()>0) {
	    		this.command = this.commandNames.get(e);
	        }
	        
	    }
	    
	    /**
	     * Recomputes all seven masks from the current keys, with the same digit placement as the
	     * constructor. For example, wpa24Key "FF" and wpa5Key "1234" give "000000000000FF" and
	     * "12340000", which OR to "00000000123400FF". Every argument here is a formatted or
	     * concatenated string, so orHex and orHex3 parse it rather than returning "".
	     */
	    public void updateChannelMasks(){
	    	this.channelMasks.put(WifiChannelBand.WIFI_WPA2_4GZ, String.format("%012d%s", 0, wpa24Key));
    		this.channelMasks.put(WifiChannelBand.WIFI_WPA5GZ_NODFS, wpa5Key + "0000");
            this.channelMasks.put(WifiChannelBand.WIFI_WPA5GZ_DFS, wpa5DfsKey + "0000");
            this.channelMasks.put(WifiChannelBand.WIFI_WPA2_4GZ_5GZ_NODFS, orHex(String.format("%012d%s", 0, wpa24Key), wpa5Key + "0000"));
            this.channelMasks.put(WifiChannelBand.WIFI_WPA2_4GZ_5GZ_DFS,  orHex(String.format("%012d%s", 0, wpa24Key), wpa5DfsKey + "0000"));
            this.channelMasks.put(WifiChannelBand.WIFI_WPA5GZ_DFS_NODFS, orHex(wpa5DfsKey +"0000" ,wpa5Key + "0000"));
            this.channelMasks.put(WifiChannelBand.WIFI_WPA2_4GZ_5GZ_DFS_NODFS, orHex3(String.format("%012d%s", 0,wpa24Key ), wpa5Key + "0000", wpa5DfsKey + "0000" ));

	    }
	
}
