/*
 * Builds the "certificateconfig" ASCII command from an operation, a name and a size. setOperation
 * or parseParams sets the operation text. setName turns on the "config" flag, which gates both the
 * name and the size in toCommandString.
 */
package com.zebra.ASCII_SDK;

import com.zebra.rfid.api3.CertificateOperation;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CertificateConfig extends Command
{
    public static final String NAME = "certificateconfig";
    private String operation;
    private int size;
    private Map<String, Boolean> presentFlags = null;
    public String	name = null;
    /**
     * Maps each operation to the option text written after the command name; both remove
     * operations map to the same ".operation delete" text.
     */
    public EnumMap<CertificateOperation, String> operationByType;
    
    public CertificateConfig()
    {
    	presentFlags = new HashMap<>();
        
    	presentFlags.put("Command", false);
        presentFlags.put("config", false);
        
        operationByType = new EnumMap<CertificateOperation, String>(CertificateOperation.class);
        
        operationByType.put(CertificateOperation.CERTIFICATE_LIST        , ".operation list");
        operationByType.put(CertificateOperation.CERTIFICATE_ADD 		 , ".operation new");
        operationByType.put(CertificateOperation.CERTIFICATE_REMOVE      , ".operation delete");
        operationByType.put(CertificateOperation.CERTIFICATE_REMOVE_ALL  , ".operation delete");
        operationByType.put(CertificateOperation.CERTIFICATE_SAVE        , ".operation save");
    } 
    
    /**
     * Reads only the text before the first comma, split on dots, and stores the value of the
     * "Command" key as the raw operation text.
     */
    @Override
    public void parseParams(String paramsString)
    {
    	final String DELIMS = ",";
    	String[] tokens = paramsString.split(DELIMS);
        
        String[] subTokens = tokens[0].split("\\.");
        
        //Set the certificateconfig Operation
        String operationString = ParseUtil.findValueAfterSpace(subTokens, "Command");
        if (!ParseUtil.isBlank(operationString))
        {
        	this.operation = operationString;
        	this.presentFlags.put("Command", true);
        }
    }
    
    /**
     * Example: setOperation(CERTIFICATE_ADD), setName("ca") and setSize(5) give "certificateconfig
     * .operation new .name ca .size 5". Without setName the size is not written even when
     * positive, because setSize sets no flag.
     */
    @Override
    public String toCommandString() 
    {
        StringBuilder result = new StringBuilder();
        result.append(NAME.toLowerCase(Locale.ENGLISH));
        
        if (this.presentFlags.get("Command"))
        {
        	 result.append(" ");
	         result.append(this.operation);
        }
        
        if (this.presentFlags.get("config"))
        {
        	if (this.name != null)
            {
	        	result.append(" .name ");
	       		result.append(this.name);
            }

	        if (this.size > 0)
	        {
	        	result.append(" .size ");
	       		result.append(this.size);
	        }
        }
        return result.toString();
    }
    
    @Override
    public CommandType getCommandType()
    {
    	return CommandType.COMMAND_WPACONFIG;
    }
    
    public int getSize()
    {
        return size;
    }

    public String getOperation()
    {
        return operation;
    }

    public void setSize(int size)
    {
        this.size = size;
    }

    /**
     * An operation that has no map entry stores null, and toCommandString then appends the literal
     * text "null".
     */
    public void setOperation(CertificateOperation operationEnum)
    {
        this.presentFlags.put("Command", true);
        if (!this.operationByType.isEmpty())
        	this.operation = this.operationByType.get(operationEnum);
    }
    
    public void setName(String name_)
    {
        this.presentFlags.put("config", true);
    	this.name = name_;
    }
}
