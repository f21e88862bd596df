/*
 * Converts a reader's query-parameter reply into Antennas.QueryParams objects keyed by antenna ID.
 * parseQueryParams parses the reply's "response" text, reads tag population, session, select flag
 * and inventory target from each "query" entry, and maps the text values onto the api3 enums
 * through SessionId, SelectTarget and InventoryState. A JSONException is logged and the entries
 * stored before it are returned.
 */
package com.zebra.rfid.ZIOTC_SDK;

import com.zebra.rfid.api3.InventoryTarget;
import com.zebra.rfid.api3.SelectFlag;
import com.zebra.rfid.api3.Session;

import java.util.HashMap;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * QueryParamsResponse class extends BaseResponse and is responsible for parsing and storing query parameters.
 */
public class QueryParamsResponse extends BaseResponse {
    /**
     * Later entries with the same antenna ID overwrite earlier ones; stays empty when the reply
     * has no query section.
     */
    public HashMap<Short, com.zebra.rfid.api3.Antennas.QueryParams> queryParamsByAntenna;

    /**
     * Constructs a new QueryParamsResponse instance with a HashMap to store query parameters.
     */
    public QueryParamsResponse() {
        queryParamsByAntenna = new HashMap<>();
    }

    /**
     * Parses the provided JSONObject and populates the QueryParamsResponse object with the relevant query parameters.
     * Extracts information such as tag population, session ID, select target, and inventory state.
     *
     * @param jsonObject The JSONObject containing the query parameters.
     * @return A populated QueryParamsResponse object.
     */
    public static QueryParamsResponse parseQueryParams(JSONObject jsonObject) {
        QueryParamsResponse queryParamsResponse = new QueryParamsResponse();

        try {
            JSONObject queryParameterObject = new JSONObject(jsonObject.getString("response"));

            if (queryParameterObject.has("query")) {
                // query is either an array with one entry per antenna or a single object;
                // optJSONArray gives null for the object form, which sends control to the else
                // branch.
                JSONArray queryParametersArray = queryParameterObject.optJSONArray("query");

                if (queryParametersArray != null) {
                    for (int i = 0; i < queryParametersArray.length(); i++) {
                        JSONObject queryParamsObject = queryParametersArray.optJSONObject(i);
                        com.zebra.rfid.api3.Antennas.QueryParams params = new com.zebra.rfid.api3.Antennas.QueryParams();
                        // The opt getters default missing fields to 0 or an empty string, so an
                        // entry lacking tagPopulation yields 0; the int is narrowed to short.
                        short tagPopulation = (short) queryParamsObject.optInt("tagPopulation");
                        String session = queryParamsObject.optString("session");
                        String selectTarget = queryParamsObject.optString("sel");
                        String tagFlag = queryParamsObject.optString("target");

                        params.setTagPopulation(tagPopulation);
                        params.setSession(Session.fromValue(SessionId.toValue(session)));
                        params.selection.setSelectFlag(SelectFlag.fromValue(SelectTarget.codeOf(selectTarget)));
                        params.selection.setInventoryTarget(InventoryTarget.fromValue(InventoryState.valueOfLabel(tagFlag)));

                        // The antenna ID comes from the antennas array at the same position as the
                        // query entry, e.g. antennas [3,4] map entries 0 and 1 to antennas 3 and
                        // 4; without antennas they become 1 and 2. An antennas array shorter than
                        // query throws at getInt, ending the loop with earlier entries kept.
                        if (queryParameterObject.has("antennas")) {
                            JSONArray antennasArray = queryParameterObject.getJSONArray("antennas");
                            short antennaID = (short) antennasArray.getInt(i);
                            queryParamsResponse.queryParamsByAntenna.put(antennaID, params);
                        } else {
                            short antennaID = (short) (i + 1);
                            queryParamsResponse.queryParamsByAntenna.put(antennaID, params);
                        }
                    }
                } else {
                    JSONObject queryParamsObject = queryParameterObject.optJSONObject("query");
                    if (queryParamsObject != null) {
                        com.zebra.rfid.api3.Antennas.QueryParams params = new com.zebra.rfid.api3.Antennas.QueryParams();
                        short tagPopulation = (short) queryParamsObject.optInt("tagPopulation");
                        String session = queryParamsObject.optString("session");
                        String selectTarget = queryParamsObject.optString("sel");
                        String tagFlag = queryParamsObject.optString("target");

                        params.setTagPopulation(tagPopulation);
                        params.setSession(Session.fromValue(SessionId.toValue(session)));
                        params.selection.setSelectFlag(SelectFlag.fromValue(SelectTarget.codeOf(selectTarget)));
                        params.selection.setInventoryTarget(InventoryTarget.fromValue(InventoryState.valueOfLabel(tagFlag)));
                        // The single-object form is stored under antenna 1.
                        queryParamsResponse.queryParamsByAntenna.put((short) 1, params);
                    }
                }
            }
        } catch (JSONException e) {
            // Also reached when the response text is not a JSON object, which returns an empty
            // map.
            StatusResponse.LOGGER.log(Level.WARNING, "JSONException" + e.getMessage(), e);
        }
        return queryParamsResponse;
    }

    /**
     * Gets the response type associated with this QueryParamsResponse object.
     *
     * @return The response type.
     */
    @Override
    public ResponseType getResponseType() {
        return ResponseType.NETWORKSTATUS;
    }
}
