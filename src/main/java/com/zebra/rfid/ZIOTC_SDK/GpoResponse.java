/*
 * Builds a GpoResponse from a JSON message whose "response" field holds a second JSON object
 * encoded as a string, copying its values into a map keyed by the numbers 1 to n.
 */
package com.zebra.rfid.ZIOTC_SDK;

import android.util.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response carrying GPO values
 */
public class GpoResponse extends BaseResponse {
  public HashMap<Integer, String> responses = new HashMap<Integer, String>();

  /**
   * Marshalling from a JSONObject
   * @param input the input object
   * @return a GpoResponse
   */


  public static GpoResponse fromJson(JSONObject input) {
    GpoResponse retVal = new GpoResponse();

    try {
      JSONObject jsonResponse = new JSONObject(input.getString("response"));

      Log.d("Response_GPO", "In Response_GPO.FromJson");
    // Keys are read as consecutive numbers starting at 1, so an object with keys "1" to "3" fills
    // entries 1, 2 and 3; a missing number throws JSONException, which is rethrown unchecked.
    for ( int i = 1; i <= jsonResponse.length(); i++)
    {
      Log.d("Response_GPO", "Updating Response i "+i + " value"+ jsonResponse.getString(String.valueOf(i)));

      retVal.responses.put(i,jsonResponse.getString(String.valueOf(i)));
    }
      Log.d("Response_GPO", "Updated Responses");
  } catch (JSONException e) {
      throw new RuntimeException(e);
    }

    return retVal;
  }

  @Override
  public ResponseType getResponseType() {return ResponseType.GPO; }
}
