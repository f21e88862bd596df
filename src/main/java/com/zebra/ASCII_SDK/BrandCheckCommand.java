package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Checks the tags if branded or not
 *
 */

public class BrandCheckCommand extends Command {
	
	/**
	 * Name of the keyword for particular command
	 */
    public static final String KEYWORD = "BrandCheck";

    /**
     * Brand ID
     */
    private int brandId;

    /**
     * Length of epc
     */
    private short epcLength;

    /**
     * Records which values were set by parse or a setter. An unflagged brandId or epcLength is
     * left out, even though both default to 0.
     */
    private Map<String, Boolean> flags;

    public BrandCheckCommand(){
        // Both keys must exist before toCommandString, because unboxing a missing entry's null
        // would throw.
        flags = new HashMap<String, Boolean>();
        flags.put("brandid", false);
        flags.put("epclength", false);
    }

   

    @Override
    /**
     *  Parse function to construct BrandCheck command
     */
    public void parseParams(String params) {

        String value = "";
        String []paramsArray = params.split(",");
        // Only text before the first comma is read, and dots split option tokens.
        String []tokens = paramsArray[0].split("\\.");

        value = ParseUtil.findValueAfterSpace(tokens,"brandid");
        if(!ParseUtil.isBlank(value)){
            // The parsed value is narrowed to int, so anything wider wraps.
            this.brandId = (int)ParseUtil.parseValue(value,"int","");
            flags.put("brandid", true);
        }
        value = ParseUtil.findValueAfterSpace(tokens,"epclength");
        if(!ParseUtil.isBlank(value)){
            // The parsed value is narrowed to short, so values outside -32768..32767 wrap. For
            // example, 40000 becomes -25536.
            this.epcLength = (short)ParseUtil.parseValue(value,"short","");
            flags.put("epclength", true);
        }
    }

    /**
     * Converts BrandCheckCommand class instance into a command string
     *
     * @return returns command string corresponding to BrandCheckCommand class instance
     */
    @Override
    public String toCommandString(){
        StringBuilder retVal = new StringBuilder();
        retVal.append(KEYWORD.toLowerCase(Locale.ENGLISH));
        // Options are always emitted in the order brandid, then epclength, both as decimal
        // numbers.
        if(flags.get("brandid"))
        {
        	StringAppender.appendLowerCase(".brandid", Locale.ENGLISH, new StringBuilder(" "), " ",retVal);
            retVal.append(this.brandId);
        }
        if(flags.get("epclength"))
        {
        	StringAppender.appendLowerCase(".epclength", Locale.ENGLISH, new StringBuilder(" "), " ",retVal);
            retVal.append(this.epcLength);
        }
        

        return retVal.toString();
    }

    @Override
    /**
     * returns corresponding configuration command type
     */
    public  CommandType getCommandType(){ return CommandType.COMMAND_BRANDCHECK;}


    /**
     * Get the value of brandId
     *
     * @return the value of brandId
     */

    public int getBrandId() {
        return this.brandId;
    }

    /**
     * Get the value of epcLength
     *
     * @return the value of epcLength
     */

    public short getEpcLength() {
        return this.epcLength;
    }


    /**
     * Set the value of brandId
     *
     * @param brandId new value of brandId
     */
    public void setBrandId(int brandId) {
        this.flags.put("brandid", true);
        this.brandId = brandId;
    }

    /**
     * Set the value of epcLength
     *
     * @param epcLength new value of epcLength
     */
    public void setEpcLength(short epcLength) {
        this.flags.put("epclength", true);
        this.epcLength = epcLength;
    }

}
