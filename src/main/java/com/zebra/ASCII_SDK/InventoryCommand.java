/*
 * Assembles the inventory command from two optional parameter objects: a TagReportFilter whose
 * build output follows the command name, then a SelectNotifyConfig whose own command string
 * follows that.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class InventoryCommand extends Command {

    public static final String COMMAND_NAME = "Inventory";

    public InventoryCommand() {
    }

    @Override
    public void parseParams(String params) {
        // The full, unsplit params string is given to both parsers, and each result replaces the
        // current field, so a parse discards any parameter objects assigned before it.
        String[] args = params.split(",");
        String[] topics = args[0].split("\\.");
        TagReportFilter verbParams = new TagReportFilter();
        verbParams.parse(params);
        this.queryParams = verbParams;
        SelectNotifyConfig propertyParams = new SelectNotifyConfig();
        propertyParams.parse(params);
        this.tagParams = propertyParams;
    }

    @Override
    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        sb.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));
        // Either field may be null, as on a fresh instance, in which case its part is skipped;
        // with both null the result is just "inventory".
        if(this.queryParams!=null) {
            sb.append(this.queryParams.build());
        }
        if(this.tagParams!=null) {
            sb.append(this.tagParams.toCommandString());
        }
        return sb.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_INVENTORY;
    }

    private Map<String, Boolean> flags = new HashMap<String, Boolean>();

	/**
	 * Query parameters for tag filtering.
   	*/
	public TagReportFilter queryParams;

	/**
	 * Tag selection parameters.
   	*/
	public SelectNotifyConfig tagParams;
}
