package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @exclude
 * Represents a command to SET query parameters.
 */
public class SetQueryParamsCommand extends Command {
    /**
     * The name of the command.
     */
    public static final String NAME = "SetQueryParams";

    /**
     * The endpoint to access the Query Params.
     */
    public static final String PATH = "PUT:cloud/mode";

    private SelectTarget select;
    private SessionId session;
    private InventoryState target;
    private int population;

    /**
     * Records which fields were set by parseParams or a setter. toJson and toCommandString emit
     * only flagged fields, so these key strings must match the ones used there.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    /**
     * Constructs a new SetQueryParamsCommand instance.
     */
    public SetQueryParamsCommand() {
        // Every key starts false so flags.get never returns null; unboxing a missing key in toJson
        // or toCommandString would throw.
        flags.put("QuerySelect", false);
        flags.put("QuerySession", false);
        flags.put("QueryTarget", false);
        flags.put("Population", false);
    }

    /**
     * Converts the command to its JSON representation.
     *
     * @return The JSON representation of the command.
     */
    @Override
    public String toJson() {
        JSONObject root = new JSONObject();
        JSONArray root1 = new JSONArray();
        JSONObject root2 = new JSONObject();
        try {
            // The body is always {"query":[{...}]} with one object at index 0 holding only flagged
            // fields. For example, select plus population 50 gives
            // {"query":[{"sel":...,"tagPopulation":50}]}, and nothing flagged gives
            // {"query":[{}]}.
            root.put("query", root1);
            if (flags.get("QuerySelect"))
                root2.put("sel", select.getLabel());
            if (flags.get("QuerySession")) {
                root2.put("session", session.toName());
            }
            if (flags.get("QueryTarget")) {
                root2.put("target", target.toLabel());
            }
            if (flags.get("Population")) {
                root2.put("tagPopulation", population);
            }
            root1.put(0, root2);
        } catch (JSONException e) {
            // JSON failures surface as an unchecked exception instead of a null body.
            throw new RuntimeException(e);
        }
        return root.toString();
    }

    /**
     * Ignores the payload section.
     *
     * @param payloadSection: The payload section of the command string.
     */
    @Override
    public void parse(String payloadSection) {
    }

    /**
     * Gets the path for the command.
     *
     * @return The path for the command.
     */
    @Override
    public String getPath() {
        return PATH;
    }

    /**
     * Gets the name of the command.
     *
     * @return The name of the command.
     */
    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Gets the type of the command.
     *
     * @return The type of the command.
     */
    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_SETQUERYPARAMS;
    }

    /**
     * Parses parameters from a given input string and updates the corresponding state.
     *
     * @param str The input string containing parameters to be parsed.
     *            Its first comma-separated part is split on dots and searched for the
     *            QuerySelect, QuerySession, QueryTarget and Population keys.
     */
    public void parseParams(String str) {
        // Only the text before the first comma is read. That part is split on dots into segments,
        // which are searched for each key by name.
        String[] strArr = str.split(",");
        str = strArr[0];
        strArr = str.split("\\.");

        String tmpStr = ParseUtil.getSpacedValue(strArr, "QuerySelect");
        // A blank or missing value leaves both the field and its flag as they were, so values set
        // earlier survive a later parse.
        if (!ParseUtil.isBlank(tmpStr)) {
            this.select = SelectTarget.fromValue(tmpStr);
            flags.put("QuerySelect",true);
        }
        tmpStr = ParseUtil.getSpacedValue(strArr, "QuerySession");
        if (!ParseUtil.isBlank(tmpStr)) {
            this.session = SessionId.fromString(tmpStr);
            flags.put("QuerySession",true);
        }
        tmpStr = ParseUtil.getSpacedValue(strArr, "QueryTarget");
        if (!ParseUtil.isBlank(tmpStr)) {
            this.target = InventoryState.fromString(tmpStr);
            flags.put("QueryTarget",true);
        }
        tmpStr = ParseUtil.getSpacedValue(strArr, "Population");
        if (!ParseUtil.isBlank(tmpStr)) {
            this.population = (int) ParseUtil.parseValueWithRadix(tmpStr, "int", "");
            flags.put("Population",true);
        }
    }

    /**
     * Converts the command to a specific string format.
     *
     * @return A string representation of the command and its parameters in lowercase,
     * formatted as "commandName [parameters]".
     */
    public String toCommandString() {
        StringBuilder sb = new StringBuilder();
        // The output starts with "setqueryparams", then each flagged field in fixed order: select,
        // session, target, population. This form uses getValue, while toJson uses getLabel, toName
        // and toLabel.
        sb.append(NAME.toLowerCase(Locale.ENGLISH));

        if (flags.get("QuerySelect")) {
            StateTextUtil.appendLowerCase(".QuerySelect", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(select.getValue());
        }
        if (flags.get("QuerySession")) {
            StateTextUtil.appendLowerCase(".QuerySession", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(session.getValue());
        }
        if (flags.get("QueryTarget")) {
            StateTextUtil.appendLowerCase(".QueryTarget", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(target.getValue());
        }
        if (flags.get("Population")) {
            StateTextUtil.appendLowerCase(".Population", Locale.ENGLISH, new StringBuilder(" "), " ", sb);
            sb.append(population);
        }
        return sb.toString();
    }

    /**
     * Gets the population value.
     *
     * @return The population value.
     */
    public int getPopulation() {
        return population;
    }

    /**
     * Gets the select target.
     *
     * @return The select target.
     */
    public SelectTarget getSelect() {
        return select;
    }

    /**
     * Gets the session identifier.
     *
     * @return The session identifier.
     */
    public SessionId getSession() {
        return session;
    }

    /**
     * Gets the inventory state target.
     *
     * @return The inventory state target.
     */
    public InventoryState getTarget() {
        return target;
    }

    /**
     * Sets the population value.
     *
     * @param population The population value.
     */
    public void setPopulation(int population) {
        // Setters raise the flag before storing the value. Flags are never reset to false after
        // construction, so a field once set is emitted on every later call.
        this.flags.put("Population", true);
        this.population = population;
    }

    /**
     * Sets the select target.
     *
     * @param select The select target.
     */
    public void setSelect(SelectTarget select) {
        this.flags.put("QuerySelect", true);
        this.select = select;
    }

    /**
     * Sets the session identifier.
     *
     * @param session The session identifier.
     */
    public void setSession(SessionId session) {
        this.flags.put("QuerySession", true);
        this.session = session;
    }

    /**
     * Sets the inventory state target.
     *
     * @param target The inventory state target.
     */
    public void setTarget(InventoryState target) {
        this.flags.put("QueryTarget", true);
        this.target = target;
    }
}
