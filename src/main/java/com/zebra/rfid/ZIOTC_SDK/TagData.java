/*
 * Converts a tag-read JSON message into a TagData object whose fields mirror keys of the nested
 * data object. fromJson first refreshes the static reader from ga.b0.peek() when that call returns
 * non-null; setReader can also replace it. That shared reader decides whether accessResults is
 * built: one ConnectionInfo for each index from 0 to reader.b() - 1. resultData and accessStatus
 * fill each one from reader.a(i) and the matching JSON result. Because reader is static, every
 * instance and every call sees the last value stored.
 */
package com.zebra.rfid.ZIOTC_SDK;

import com.zebra.rfid.api3.b1_2;
import com.zebra.rfid.api3.f_2;
import com.zebra.rfid.api3.ga;

public class TagData extends BaseResponse{

    /**
     * Shared by all instances and kept between calls, so a null peek leaves the previous reader in
     * use.
     */
    private static b1_2 reader;
    public String epc;
    public String tid;
    public String user;
    public String eventNum;
    public String eventNumRepeat;
    public String pc;
    public String crc;
    public String peakRssi;
    public String phase;
    public String channel;
    public String reads;
    public String extra1;
    public String extra2;
    public String extra3;
    public ConnectionInfo[] accessResults;
    public String extra4;
    public int antenna;

    public static TagData fromJson(org.json.JSONObject jsonObject) {
        TagData result = new TagData();
        b1_2 rd = ga.b0.peek();
        if (rd != null) {
            reader = rd;
        }
        try {
            // data and eventNum are required; a missing one throws JSONException, which is
            // rethrown as RuntimeException. Other fields stay null unless their key is present,
            // and antenna stays 0.
            org.json.JSONObject inner = jsonObject.getJSONObject("data");
            result.eventNum = inner.getString("eventNum");
            result.eventNumRepeat = inner.getString("eventNum");
            if (inner.has("PC")) {
                result.pc = inner.getString("PC");
            }
            if (inner.has("CRC")) {
                result.crc = inner.getString("CRC");
            }
            if (inner.has("antenna")) {
                // antenna is parsed from text, so a non-numeric value throws
                // NumberFormatException.
                result.antenna = Integer.parseInt(inner.getString("antenna"));
            }
            if (inner.has("peakRssi")) {
                result.peakRssi = inner.getString("peakRssi");
            }
            if (inner.has("phase")) {
                result.phase = inner.getString("phase");
            }
            if (inner.has("channel")) {
                result.channel = inner.getString("channel");
            }
            if (inner.has("reads")) {
                result.reads = inner.getString("reads");
            }
            if (inner.has("TID")) {
                result.tid = inner.getString("TID");
            }
            if (inner.has("USER")) {
                result.user = inner.getString("USER");
            }
            // EPC is used when present; otherwise idHex is required.
            if (inner.has("EPC")) {
                result.epc = inner.getString("EPC");
            } else {
                result.epc = inner.getString("idHex");
            }
            if (inner.has("accessResults") && reader != null) {
                // The length comes from reader.b(), not from the JSON array, so arr must have at
                // least reader.b() entries for arr.getString(i) to succeed.
                result.accessResults = new ConnectionInfo[reader.b()];
                org.json.JSONArray arr = inner.getJSONArray("accessResults");
                for (int i = 0; i < reader.b(); i++) {
                    ConnectionInfo c = new ConnectionInfo();
                    c.secret = reader.a(i).b;
                    // More results than operations: the whole array is handed over as one string
                    if (arr.length() > reader.b()) {
                        c.token = resultData(reader.a(i), arr.toString());
                    } else {
                        c.token = resultData(reader.a(i), arr.getString(i));
                    }
                    // The raw result string is stored first and then replaced by the status from
                    // accessStatus.
                    c.user = arr.getString(i);
                    c.user = accessStatus(reader.a(i).a, c.user, reader.a(i));
                    if (c.user.contains("ACCESS_SUCCESS") || c.user.contains("OK")) {
                        // On success, portNumber is the length of the entry's c string divided by
                        // 4; for example, 16 characters give 4.
                        c.portNumber = (short)(reader.a(i).c.length() / 4);
                    }
                    c.address = reader.a(i).a;
                    result.accessResults[i] = c;
                }
            } else {
                inner.has("accessResults");
            }
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * A read returns the response text, or an empty string if it contains Error. A write, lock or
     * kill returns the entry's c string, and anything else returns an empty string. Checks use
     * contains on the operation name and run in the order read, write, lock, kill.
     */
    private static String resultData(b1_2.a_2 a, String responseData) {
        String op = a.a;
        if (op.contains("read")) {
            if (responseData.contains("Error")) {
                return "";
            }
            return responseData;
        }
        if (op.contains("write")) {
            return a.c;
        }
        if (op.contains("lock")) {
            return a.c;
        }
        if (op.contains("kill")) {
            return a.c;
        }
        return "";
    }

    /**
     * Reads give OK unless the result contains Error. Write, lock and kill give the text of f_2.c
     * when the result contains SUCCESS. A failed write goes through errorMessage, while a failed
     * lock or kill keeps the raw text. Any other operation gives lower-case ok.
     */
    private static String accessStatus(String operationType, String result, b1_2.a_2 detail) {
        if (operationType.contains("read")) {
            return result.contains("Error") ? result : "OK";
        }
        if (operationType.contains("write")) {
            return result.contains("SUCCESS") ? f_2.c.toString() : errorMessage(result);
        }
        if (operationType.contains("lock")) {
            return result.contains("SUCCESS") ? f_2.c.toString() : result;
        }
        if (operationType.contains("kill")) {
            return result.contains("SUCCESS") ? f_2.c.toString() : result;
        }
        return "ok";
    }

    /**
     * Matches run in order, so a text containing both CRC error and Insufficient power yields the
     * CRC message. Any other text yields no response from tag.
     */
    private static String errorMessage(String error) {
        if (error.contains("CRC error")) return "tag response crc error";
        if (error.contains("Insufficient power")) return "tag insufficient power";
        return "no response from tag";
    }

    @Override
    public ResponseType getResponseType() {
        return ResponseType.TAGDATA;
    }

    /**
     * Although this is an instance method, it writes the static field, so it affects all later
     * fromJson calls until ga.b0.peek() returns non-null.
     */
    public void setReader(b1_2 r) {
        reader = r;
    }

    public static TagData fromResponse(String response, BaseMetadataCommand metaParams) {
        return null;
    }
}
