package com.lanrilia.core.util;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * The app's key-value storage (login state, choices, caches) on MMKV. put() stores strings,
 * numbers and booleans as they are; putObject() stores an object as JSON. The plain getters
 * return null for a key never stored; the *Def getters return the given default instead.
 */
public class MmkvUtils {
    private static final Gson GSON = new Gson();

    private MmkvUtils() {
    }

    /** MMKV as the app initialized it, or initialized on the app's files at first use. */
    private static MMKV mmkv() {
        if (!MMKV.isInitialized()) {
            MMKV.initialize(Utils.getApp());
        }
        return MMKV.defaultMMKV();
    }

    /** Stores a String, Integer, Boolean, Long, Float or Double as itself, anything else as JSON. */
    public static void put(String key, Object value) {
        MMKV kv = mmkv();
        if (value == null) {
            kv.removeValueForKey(key);
        } else if (value instanceof String) {
            kv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            kv.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            kv.encode(key, (Boolean) value);
        } else if (value instanceof Long) {
            kv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            kv.encode(key, (Float) value);
        } else if (value instanceof Double) {
            kv.encode(key, (Double) value);
        } else {
            kv.encode(key, GSON.toJson(value));
        }
    }

    public static String getString(String key) {
        MMKV kv = mmkv();
        return kv.containsKey(key) ? kv.decodeString(key, null) : null;
    }

    public static String getStringDef(String key, String defValue) {
        MMKV kv = mmkv();
        return kv.containsKey(key) ? kv.decodeString(key, defValue) : defValue;
    }

    public static Integer getInt(String key) {
        MMKV kv = mmkv();
        return kv.containsKey(key) ? kv.decodeInt(key, 0) : null;
    }

    public static int getIntDef(String key, int defValue) {
        return mmkv().decodeInt(key, defValue);
    }

    public static Boolean getBoolean(String key) {
        MMKV kv = mmkv();
        return kv.containsKey(key) ? kv.decodeBool(key, false) : null;
    }

    public static boolean getBooleanDef(String key, boolean defValue) {
        return mmkv().decodeBool(key, defValue);
    }

    public static Long getLong(String key) {
        MMKV kv = mmkv();
        return kv.containsKey(key) ? kv.decodeLong(key, 0L) : null;
    }

    /** Stores the object as JSON; null removes the key. */
    public static void putObject(String key, Object value) {
        if (value == null) {
            mmkv().removeValueForKey(key);
        } else {
            mmkv().encode(key, GSON.toJson(value));
        }
    }

    /** The object stored under key by putObject, or null when there is none or it does not parse. */
    public static <T> T getObject(String key, Class<T> clazz) {
        String json = getString(key);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void removeKey(String key) {
        mmkv().removeValueForKey(key);
    }

    public static void clearAll() {
        mmkv().clearAll();
    }
}
