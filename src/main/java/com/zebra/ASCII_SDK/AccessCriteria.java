/*
 * Holds two tag-memory filters for the ASCII "accesscriteria" parameter block and converts between
 * that text form and typed fields. Each filter has a memory bank, start position, hex data, hex
 * mask, match length and two match switches. A parallel presentFlags map records which of these
 * values were supplied. parse fills fields and flags from the first comma-separated part of a
 * parameter string, and the setters fill them one at a time. toCommandString writes back only the
 * flagged fields, in a fixed order. Getters return the stored values whether or not their flag is
 * set, so an unset short reads 0 and an unset array reads null.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AccessCriteria
{
    public static final String NAME = "Accesscriteria";
	/**
	 * Filter 1 settings: each field has a matching lowercase key in presentFlags, and
	 * toCommandString writes a field only when that key is true.
	 */
	private TagMemoryBank filter1MaskBank;
	private short filter1MaskStartPos;
	private byte[] filter1Data;
	private byte[] filter1Mask;
	private short filter1MatchLength;
	private boolean filter1DoMatch;
	private boolean filter1NoMatch;
	/**
	 * Filter 2 settings mirror filter 1 and are always written after all of filter 1's fields in
	 * the command string.
	 */
	private TagMemoryBank filter2MaskBank;
	private short filter2MaskStartPos;
	private byte[] filter2Data;
	private byte[] filter2Mask;
	private short filter2MatchLength;
	private boolean filter2DoMatch;
	private boolean filter2NoMatch;
	/**
	 * Maps each lowercase field key to whether the field was given. Every key that toCommandString
	 * reads must also be put here in the constructor. get on a missing key returns null, and
	 * unboxing that null in an if throws NullPointerException.
	 */
	private Map<String, Boolean> presentFlags = new HashMap<String, Boolean>();
	
	/**
	 * Seeds all fourteen keys as false, so a fresh object produces only the bare command name.
	 */
	public AccessCriteria()
	{
		presentFlags.put("filter1maskbank", false);
		presentFlags.put("filter1maskstartpos", false);
		presentFlags.put("filter1data", false);
		presentFlags.put("filter1mask", false);
		presentFlags.put("filter1matchlength", false);
		presentFlags.put("filter1domatch", false);
		presentFlags.put("filter1nomatch", false);
		presentFlags.put("filter2maskbank", false);
		presentFlags.put("filter2maskstartpos", false);
		presentFlags.put("filter2data", false);
		presentFlags.put("filter2mask", false);
		presentFlags.put("filter2matchlength", false);
		presentFlags.put("filter2domatch", false);
		presentFlags.put("filter2nomatch", false);
	}
	
    
	public TagMemoryBank getFilter2MaskBank()
	{
    	return filter2MaskBank;
	}
	/**
	 * Like every setter here, this marks the field present even for a default value such as null,
	 * 0 or false. A flagged null bank makes toCommandString throw NullPointerException at
	 * getValue.
	 */
	public void setFilter2MaskBank(TagMemoryBank maskBankEnum)
	{
		presentFlags.put("filter2maskbank", true);
		filter2MaskBank = maskBankEnum;
	}
	public short getFilter2MaskStartPos()
	{
    	return filter2MaskStartPos;
	}
	public void setFilter2MaskStartPos(short maskStartPos)
	{
		presentFlags.put("filter2maskstartpos", true);
		filter2MaskStartPos = maskStartPos;
	}
	public short getFilter2MatchLength()
	{
    	return filter2MatchLength;
	}
	public void setFilter2MatchLength(short matchLength)
	{
		presentFlags.put("filter2matchlength", true);
		filter2MatchLength = matchLength;
	}
	public boolean isFilter2NoMatch()
	{
    	return filter2NoMatch;
	}
	public void setFilter2NoMatch(boolean noMatch)
	{
		presentFlags.put("filter2nomatch", true);
		filter2NoMatch = noMatch;
	}
	
    
   /**
    * Only tokens[0], the text before the first comma, is read; it is split on dots so each
    * sub-token carries one key and, for valued keys, its value. Valued fields that are found are
    * overwritten and flagged. Valued fields that are absent keep their earlier value and flag, so
    * parsing into a reused object merges with its previous settings. A null paramsString throws
    * NullPointerException at split.
    */
   public void parse(String paramsString)
   {
 
       final String DELIMS = ",";
       String[] tokens = paramsString.split(DELIMS);
       
       //Convert this part of the String to a secondary String Tokenizer
       final String DELIMS2 = "\\.";
       String[] subTokens = tokens[0].split(DELIMS2); 
       
       String filter1maskBankString = ParseUtil.findValueAfterSpace(subTokens, "filter1maskbank");
       if (!ParseUtil.isBlank(filter1maskBankString))
       {
       	filter1MaskBank = TagMemoryBank.fromString(filter1maskBankString);       	
       	this.presentFlags.put("filter1maskbank", true);
       }
       	
       String Filter1maskstartposString = ParseUtil.findValueAfterSpace(subTokens, "filter1maskstartpos");
       if (!ParseUtil.isBlank(Filter1maskstartposString))
       {
           filter1MaskStartPos = (short)ParseUtil.parseValue(Filter1maskstartposString, "short", "");
           this.presentFlags.put("filter1maskstartpos", true);
       }
       
       String Filter1dataString = ParseUtil.findValueAfterSpace(subTokens, "filter1data");
       if (!ParseUtil.isBlank(Filter1dataString))
       {
           // Data and mask arrive as hex text and are stored as decoded bytes. toCommandString
           // turns them back into hex with convertBytes using the same "byteArray"/"Hex" pair, so
           // both directions must keep those arguments in step.
           filter1Data = (byte[])ParseUtil.convertFromString(Filter1dataString, "byteArray", "Hex");
      	   this.presentFlags.put("filter1data", true);
       }  
      	
       String Filter1maskString = ParseUtil.findValueAfterSpace(subTokens, "filter1mask");
       if (!ParseUtil.isBlank(Filter1maskString))
       {
           filter1Mask = (byte[])ParseUtil.convertFromString(Filter1maskString, "byteArray", "Hex");
      	   this.presentFlags.put("filter1mask", true);
       }  
       
       String Filter1matchlengthString = ParseUtil.findValueAfterSpace(subTokens, "filter1matchlength");
       if (!ParseUtil.isBlank(Filter1matchlengthString))
       {
           filter1MatchLength = (short)ParseUtil.parseValue(Filter1matchlengthString, "short", "");
           this.presentFlags.put("filter1matchlength", true);
       }
        
       // The match switches are bare keys with no value. If the key is present, the field becomes
       // true and is flagged. If it is absent, the field becomes false but keeps any earlier flag;
       // this writes nothing, because toCommandString emits a switch only when it is both flagged
       // and true.
       if(ParseUtil.hasPrefix(subTokens, "filter1domatch"))
       {
           this.presentFlags.put("filter1domatch", true);
           filter1DoMatch = true;
       }
       else
       {
       	 	filter1DoMatch = false;
       }
            
       if(ParseUtil.hasPrefix(subTokens, "filter1nomatch"))
       {
           this.presentFlags.put("filter1nomatch", true);
           filter1NoMatch = true;
       }
       else
        {
            filter1NoMatch = false;
        }
       
       
      
       // Filter 2 is read from the same sub-tokens with exactly the same rules as filter 1.
       String filter2maskBankString = ParseUtil.findValueAfterSpace(subTokens, "filter2maskbank");
       if (!ParseUtil.isBlank(filter2maskBankString))
       {
          filter2MaskBank = TagMemoryBank.fromString(filter2maskBankString);      
       	  this.presentFlags.put("filter2maskbank", true);
       }
      	
       String filter2maskstartposString = ParseUtil.findValueAfterSpace(subTokens, "filter2maskstartpos");
       if (!ParseUtil.isBlank(filter2maskstartposString))
       {
           filter2MaskStartPos = (short)ParseUtil.parseValue(filter2maskstartposString, "short", "");
           this.presentFlags.put("filter2maskstartpos", true);
       }
        
       String filter2dataString = ParseUtil.findValueAfterSpace(subTokens, "filter2data");
       if (!ParseUtil.isBlank(filter2dataString))
       {
           filter2Data = (byte[])ParseUtil.convertFromString(filter2dataString, "byteArray", "Hex");      
       	   this.presentFlags.put("filter2data", true);
       }
      	
       String filter2maskString = ParseUtil.findValueAfterSpace(subTokens, "filter2mask");
       if (!ParseUtil.isBlank(filter2maskString))
       {
           filter2Mask = (byte[])ParseUtil.convertFromString(filter2maskString, "byteArray", "Hex");      
       	   this.presentFlags.put("filter2mask", true);
       }
        
       String filter2matchlengthString = ParseUtil.findValueAfterSpace(subTokens, "filter2matchlength");
       if (!ParseUtil.isBlank(filter2matchlengthString))
       {
           filter2MatchLength = (short)ParseUtil.parseValue(filter2matchlengthString, "short", "");
           this.presentFlags.put("filter2matchlength", true);
       }
            
       if(ParseUtil.hasPrefix(subTokens, "filter2domatch"))
       {
           this.presentFlags.put("filter2domatch", true);
           filter2DoMatch = true;
       }
       else
       {
      	 	filter2DoMatch = false;
       }
	            
       if(ParseUtil.hasPrefix(subTokens, "filter2nomatch"))
       {
           this.presentFlags.put("filter2nomatch", true);
           filter2NoMatch = true;
       }
       else
        {
            filter2NoMatch = false;
        }
   }

    /**
     * Starts with "accesscriteria" and adds each flagged field in declaration order, filter 1
     * before filter 2, whatever order the setters or parse used. For valued fields, the key goes
     * through StringAppender and the value is appended to result straight after it; switches go
     * through LowerCaseAppender with no value. Example: after setFilter1MaskBank(b) and
     * setFilter1DoMatch(true), the output holds the name, the mask bank key followed by
     * b.getValue(), then the domatch key, and nothing else.
     */
    public String toCommandString()
    {
        StringBuilder result = new StringBuilder();
        result.append(NAME.toLowerCase(Locale.ENGLISH));
        
        StringBuilder stringBuilder;
        
        if (this.presentFlags.get("filter1maskbank"))
        {
        	// Each key gets a fresh one-space builder passed alongside result. Locale.ENGLISH
        	// keeps the lowercasing of keys independent of the device locale, where for example
        	// Turkish rules would change how "I" lowercases.
        	stringBuilder = new StringBuilder();
    		stringBuilder.append(" ");
        	StringAppender.appendLowerCase(".filter1maskbank",Locale.ENGLISH, stringBuilder," ", result);
            result.append(filter1MaskBank.getValue());
        }
        
        if (this.presentFlags.get("filter1maskstartpos"))
        {
        	stringBuilder = new StringBuilder();
    		stringBuilder.append(" ");
        	StringAppender.appendLowerCase(".filter1maskstartpos",Locale.ENGLISH, stringBuilder," ", result);
            result.append(filter1MaskStartPos);
        }
        
        if (this.presentFlags.get("filter1data"))
        {
        	stringBuilder = new StringBuilder();
    		stringBuilder.append(" ");
        	StringAppender.appendLowerCase(".filter1data",Locale.ENGLISH, stringBuilder," ", result);
            result.append(ParseUtil.convertBytes(filter1Data,"byteArray", "Hex" ));
        }
 
        if (this.presentFlags.get("filter1mask"))
        {
        	stringBuilder = new StringBuilder();
     		stringBuilder.append(" ");
        	StringAppender.appendLowerCase(".filter1mask",Locale.ENGLISH, stringBuilder," ", result);
            result.append(ParseUtil.convertBytes(filter1Mask,"byteArray", "Hex" ));
        }
        
        if (this.presentFlags.get("filter1matchlength"))
        {
        	stringBuilder = new StringBuilder();
      		stringBuilder.append(" ");
        	StringAppender.appendLowerCase(".filter1matchlength",Locale.ENGLISH, stringBuilder," ", result);
            result.append(filter1MatchLength);
        }
        
        // A switch flagged but set to false writes nothing, so in the output it looks the same as
        // a switch that was never set.
        if (this.presentFlags.get("filter1domatch"))
        {
        	if (this.filter1DoMatch)
        	{
        		stringBuilder = new StringBuilder();
      			stringBuilder.append(" ");
        		LowerCaseAppender.appendLowerCase(".filter1domatch",Locale.ENGLISH, stringBuilder, result);
			}
        }
        
        if (this.presentFlags.get("filter1nomatch"))
        {
        	if (this.filter1NoMatch)
        	{
               	stringBuilder = new StringBuilder();
      			stringBuilder.append(" ");
        		LowerCaseAppender.appendLowerCase(".filter1nomatch",Locale.ENGLISH, stringBuilder, result);
			}
        }
        

        
        if (this.presentFlags.get("filter2maskbank"))
        {
        	stringBuilder = new StringBuilder();
     		stringBuilder.append(" ");
        	StringAppender.appendLowerCase(".filter2maskbank",Locale.ENGLISH, stringBuilder," ", result);
            result.append(filter2MaskBank.getValue());
        }
        
        if (this.presentFlags.get("filter2maskstartpos"))
        {
        	stringBuilder = new StringBuilder();
      		stringBuilder.append(" ");
        	StringAppender.appendLowerCase(".filter2maskstartpos",Locale.ENGLISH, stringBuilder," ", result);
            result.append(filter2MaskStartPos);
        }
        
        if (this.presentFlags.get("filter2data"))
        {
        	stringBuilder = new StringBuilder();
      		stringBuilder.append(" ");
        	StringAppender.appendLowerCase(".filter2data",Locale.ENGLISH, stringBuilder," ", result);
            result.append(ParseUtil.convertBytes(filter2Data,"byteArray", "Hex" ));
        }
       
        if (this.presentFlags.get("filter2mask"))       
        {
        	stringBuilder = new StringBuilder();
       		stringBuilder.append(" ");
        	StringAppender.appendLowerCase(".filter2mask",Locale.ENGLISH, stringBuilder," ", result);
            result.append(ParseUtil.convertBytes(filter2Mask,"byteArray", "Hex" ));
        }
        
        if (this.presentFlags.get("filter2matchlength"))
        {
          	stringBuilder = new StringBuilder();
         	stringBuilder.append(" ");
        	StringAppender.appendLowerCase(".filter2matchlength",Locale.ENGLISH, stringBuilder," ", result);
            result.append(filter2MatchLength);
        }
        
        if (this.presentFlags.get("filter2domatch"))
        {
        	if (this.filter2DoMatch)
        	{
         		stringBuilder = new StringBuilder();
        	 	stringBuilder.append(" ");
        		LowerCaseAppender.appendLowerCase(".filter2domatch",Locale.ENGLISH, stringBuilder, result);
			}
        }
        
        if (this.presentFlags.get("filter2nomatch"))
        {
        	if (this.filter2NoMatch)
        	{
        	
          		stringBuilder = new StringBuilder();
         		stringBuilder.append(" ");
        		LowerCaseAppender.appendLowerCase(".filter2nomatch",Locale.ENGLISH, stringBuilder, result);
			}
        }
        
        return result.toString();
    }
	
	/**
	 * The array getters return the stored array itself, and the setters keep the caller's array,
	 * so later edits to that array change what toCommandString writes.
	 */
	public byte[] getFilter1Data()
	{
    	return filter1Data;
	}
	public boolean isFilter1DoMatch()
	{
    	return filter1DoMatch;
	}
	
	public byte[] getFilter1Mask()
	{
    	return filter1Mask;
	}
	public TagMemoryBank getFilter1MaskBank()
	{
    	return filter1MaskBank;
	}
	public short getFilter1MaskStartPos()
	{
    	return filter1MaskStartPos;
	}
	public short getFilter1MatchLength()
	{
    	return filter1MatchLength;
	}
	public boolean isFilter1NoMatch()
	{
    	return filter1NoMatch;
	}
	public byte[] getFilter2Data()
	{
    	return filter2Data;
	}
	public boolean isFilter2DoMatch()
	{
    	return filter2DoMatch;
	}
	public byte[] getFilter2Mask()
	{
    	return filter2Mask;
	}
	

	public void setFilter1Data(byte[] data)
	{
		presentFlags.put("filter1data", true);
		filter1Data = data;
	}
	public void setFilter1DoMatch(boolean doMatch)
	{
		presentFlags.put("filter1domatch", true);
		filter1DoMatch = doMatch;
	}
	public void setFilter1Mask(byte[] mask)
	{
		presentFlags.put("filter1mask", true);
		filter1Mask = mask;
	}
	public void setFilter1MaskBank(TagMemoryBank maskBankEnum)
	{
		presentFlags.put("filter1maskbank", true);
		filter1MaskBank = maskBankEnum;
	}
	public void setFilter1MaskStartPos(short maskStartPos)
	{
		presentFlags.put("filter1maskstartpos", true);
		filter1MaskStartPos = maskStartPos;
	}
	public void setFilter1MatchLength(short matchLength)
	{
		presentFlags.put("filter1matchlength", true);
		filter1MatchLength = matchLength;
	}
	public void setFilter1NoMatch(boolean noMatch)
	{
		presentFlags.put("filter1nomatch", true);
		filter1NoMatch = noMatch;
	}
	public void setFilter2Data(byte[] data)
	{
		presentFlags.put("filter2data", true);
		filter2Data = data;
	}
	public void setFilter2DoMatch(boolean doMatch)
	{
		presentFlags.put("filter2domatch", true);
		filter2DoMatch = doMatch;
	}
	public void setFilter2Mask(byte[] mask)
	{
		presentFlags.put("filter2mask", true);
		filter2Mask = mask;
	}
    
}
