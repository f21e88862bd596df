/*
 * Wraps tag metadata flags decoded by TagMetaDataFlags.fromJson. They are built either from a bare
 * JSON array or from a reply whose "response" member holds JSON text. Both factories return null
 * on a JSONException.
 */
package com.zebra.rfid.ZIOTC_SDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TagMetadataResponse extends BaseResponse {
    public TagMetaDataFlags tagMetaData;

    public static TagMetadataResponse fromArray(JSONArray array) {
        TagMetadataResponse response = new TagMetadataResponse();
        // The array is placed under "tagMetaData", so fromJson receives the same shape as in
        // fromResponse.
        JSONObject temp = new JSONObject();
        try {
            temp.put("tagMetaData", array);
            // org.json's put removes the key when given null, so a null array leaves tagMetaData
            // unset.
            if (temp.has("tagMetaData")) {
                response.tagMetaData = TagMetaDataFlags.fromJson(temp);
            }

        } catch (JSONException e) {
            return null;
        }
        return response;
    }

    public static TagMetadataResponse fromResponse(JSONObject response) {
        TagMetadataResponse metadataResponse = new TagMetadataResponse();
        try {
            JSONObject temp = new JSONObject(response.getString("response"));
            // If the inner object lacks the key, the response is still returned, with tagMetaData
            // left null.
            if (temp.has("tagMetaData")) {
                metadataResponse.tagMetaData = TagMetaDataFlags.fromJson(temp);
            }
            return metadataResponse;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public ResponseType getResponseType() {
        return null;
    }
}
