/*
 * Builds the setqueryparams request for up to four query settings. A map records which settings
 * were set, by a setter or by parseParams. toCommandString writes only those, always in the order
 * select, session, target, population, each as a lowercased name segment followed by its value.
 * The text has no newline; AsciiProcessor.toCommandString adds it.
 */
package com.zebra.ASCII_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Command that sets the query select, session, target and population parameters.
 */
public class SetQueryParamsCommand extends Command {

    public final static String COMMAND_NAME = "SetQueryParams";

    /**
     * All four keys are put in the constructor; toCommandString unboxes each get, so a missing key
     * would throw NullPointerException.
     */
    private Map<String, Boolean> requestedFields = new HashMap<>();

    /**
     * population is a primitive, so it reads 0 until set; only the map entry tells an unset 0 from
     * a chosen 0.
     */
    private int population;
    private SlFlag querySelect;
    private SessionState querySession;
    private SessionFlag queryTarget;

    public SetQueryParamsCommand() {
        requestedFields.put("QuerySelect", false);
        requestedFields.put("QuerySession", false);
        requestedFields.put("QueryTarget", false);
        requestedFields.put("Population", false);
    }

    /**
     * Looks up each setting by name with ParseUtil.findValueAfterSpace in the dot-separated pieces
     * of the text before the first comma. It converts the value with the matching enum factory, or
     * with ParseUtil.parseValue for Population, and marks the setting as set. A blank value leaves
     * both the field and its map entry unchanged.
     */
    @Override
    public void parseParams(String b) {
        String[] d = b.split(",");
        String[] c = d[0].split("\\.");
        String fieldData;
        fieldData = ParseUtil.findValueAfterSpace(c, "QuerySelect");
        if(!ParseUtil.isBlank(fieldData)){
            querySelect = SlFlag.fromValue(fieldData);
            requestedFields.put("QuerySelect", true);
        }
        fieldData = ParseUtil.findValueAfterSpace(c, "QuerySession");
        if(!ParseUtil.isBlank(fieldData)){
            querySession = SessionState.fromValue(fieldData);
            requestedFields.put("QuerySession", true);
        }
        fieldData = ParseUtil.findValueAfterSpace(c, "QueryTarget");
        if(!ParseUtil.isBlank(fieldData)){
            queryTarget = SessionFlag.fromString(fieldData);
            requestedFields.put("QueryTarget", true);
        }
        fieldData = ParseUtil.findValueAfterSpace(c, "Population");
        if(!ParseUtil.isBlank(fieldData)){
            population = (Integer) ParseUtil.parseValue(fieldData, "int", "");
            requestedFields.put("Population", true);
        }
    }

    /**
     * Method that returns the command in string format.
     * @return : command in string format.
     */
    @Override
    public String toCommandString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(COMMAND_NAME.toLowerCase(Locale.ENGLISH));

        if (requestedFields.get("QuerySelect")) {
            String c = ".QuerySelect";
            // The segment name goes through StringAppender with a leading-space builder and a
            // trailing space, and then the enum's getValue result is appended after it.
            StringAppender.appendLowerCase(c, Locale.ENGLISH, new StringBuilder(" "),
                    " ", stringBuilder);
            stringBuilder.append(querySelect.getValue());
        }

        if (requestedFields.get("QuerySession")) {
            String c = ".QuerySession";
            StringAppender.appendLowerCase(c, Locale.ENGLISH, new StringBuilder(" "),
                    " ", stringBuilder);
            stringBuilder.append(querySession.getValue());
        }

        if (requestedFields.get("QueryTarget")) {
            String c = ".QueryTarget";
            StringAppender.appendLowerCase(c, Locale.ENGLISH, new StringBuilder(" "),
                    " ", stringBuilder);
            stringBuilder.append(queryTarget.getValue());
        }
        if (requestedFields.get("Population")) {
            String c = ".Population";
            StringAppender.appendLowerCase(c, Locale.ENGLISH, new StringBuilder(" "),
                    " ", stringBuilder);
            // population is appended as a decimal integer; for example, 30 becomes "30".
            stringBuilder.append(population);
        }
        return stringBuilder.toString();
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETQUERYPARAMS;
    }

    public int getPopulation() {
        return population;
    }

    public SlFlag getQuerySelect() {
        return querySelect;
    }

    public SessionState getQuerySession() {
        return querySession;
    }

    public SessionFlag getQueryTarget() {
        return queryTarget;
    }


    /**
     * Setters mark their entry whatever the argument, so a later toCommandString always writes
     * that setting.
     */
    public void setPopulation(int population) {
        requestedFields.put("Population", true);
        this.population = population;
    }

    public void setQuerySelect(SlFlag querySelect) {
        requestedFields.put("QuerySelect", true);
        this.querySelect = querySelect;
    }

    public void setQuerySession(SessionState querySession) {
        requestedFields.put("QuerySession", true);
        this.querySession = querySession;
    }

    public void setQueryTarget(SessionFlag queryTarget) {
        requestedFields.put("QueryTarget", true);
        this.queryTarget = queryTarget;
    }
}
