/*
 * Turns a JSON object's "selects" array into an array of SelectRecordCommand entries, each built
 * with its position index. If "selects" is missing, the array stays null. A JSONException is
 * logged as a warning, and the partly filled command is still returned.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectCommand extends BaseResponse {
    public SelectRecordCommand[] selects;

    public static SelectCommand fromJson(JSONObject json) {
        SelectCommand command = new SelectCommand();

        try {
            if (json.has("selects")) {
                JSONArray jSelects = json.getJSONArray("selects");
                command.selects = new SelectRecordCommand[jSelects.length()];

                for (int i = 0; i < jSelects.length(); i++) {
                    Object obj = jSelects.get(i);

                    // Elements that are neither an object nor an array leave their slot null.
                    if (obj instanceof JSONObject) {
                        command.selects[i] = SelectRecordCommand.fromJsonWithIndex(i, jSelects.getJSONObject(i));
                    }

                    if (obj instanceof JSONArray) {
                        JSONArray selectRows = jSelects.getJSONArray(i);

                        // Every row of a nested array is written to the same slot i, so the slot
                        // ends up holding the last row, and an empty nested array leaves it null.
                        for (int j = 0; j < selectRows.length(); j++) {
                            JSONObject row = selectRows.getJSONObject(j);
                            command.selects[i] = SelectRecordCommand.fromJsonWithIndex(i, row);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            SdkLogger.LOGGER.log(Level.WARNING, "JSONException" + e.getMessage(), e);
        }

        return command;
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.NETWORKSTATUS;
    }
}
