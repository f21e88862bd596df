// Stand-in for GsonFactory's com.hjq.gson.factory.GsonFactory (library not served): one shared
// Gson that tolerates the server's loose typing (numbers sent as strings, "" for a number,
// 0/1 for a boolean, a number where a string is expected) instead of failing the whole parse.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class GsonFactory {
    private static volatile Gson sGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder().registerTypeAdapterFactory(new LooseFactory()).create();
                }
            }
        }
        return sGson;
    }

    private static final class LooseFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<?> raw = type.getRawType();
            if (raw == String.class) {
                return (TypeAdapter<T>) new LooseAdapter(String.class, false);
            }
            if (raw == boolean.class || raw == Boolean.class
                    || raw == int.class || raw == Integer.class || raw == long.class || raw == Long.class
                    || raw == float.class || raw == Float.class || raw == double.class || raw == Double.class) {
                return (TypeAdapter<T>) new LooseAdapter(raw, raw.isPrimitive());
            }
            // Types other than String and the boxed or primitive boolean, int, long, float and
            // double fall through to Gson's own adapters, so in this stub a mismatch inside a
            // bean, list or map still fails the parse; GsonFactory's own factory also tolerates
            // such mismatched objects and collections.
            return null;
        }
    }

    private static final class LooseAdapter extends TypeAdapter<Object> {
        private final Class<?> target;
        private final boolean primitive;

        LooseAdapter(Class<?> target, boolean primitive) {
            this.target = target;
            this.primitive = primitive;
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else if (value instanceof String) {
                out.value((String) value);
            } else if (value instanceof Boolean) {
                out.value((Boolean) value);
            } else {
                out.value((Number) value);
            }
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return primitive ? convert("") : null;
            }
            String text;
            if (token == JsonToken.BOOLEAN) {
                text = String.valueOf(in.nextBoolean());
            } else if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                text = in.nextString();
            } else {
                in.skipValue();
                return primitive ? convert("") : null;
            }
            if (target == String.class) {
                return text;
            }
            return convert(text.trim());
        }

        private Object convert(String text) {
            boolean isBool = target == boolean.class || target == Boolean.class;
            if (isBool) {
                if (text.isEmpty()) return primitive ? Boolean.FALSE : null;
                if (text.equalsIgnoreCase("true")) return Boolean.TRUE;
                if (text.equalsIgnoreCase("false")) return Boolean.FALSE;
                try {
                    return new BigDecimal(text).signum() != 0;
                } catch (NumberFormatException e) {
                    return primitive ? Boolean.FALSE : null;
                }
            }
            BigDecimal number;
            if (text.equalsIgnoreCase("true")) {
                number = BigDecimal.ONE;
            } else if (text.equalsIgnoreCase("false")) {
                number = BigDecimal.ZERO;
            } else {
                try {
                    number = new BigDecimal(text);
                } catch (NumberFormatException e) {
                    if (!primitive) return null;
                    number = BigDecimal.ZERO;
                }
            }
            if (target == int.class || target == Integer.class) return number.intValue();
            if (target == long.class || target == Long.class) return number.longValue();
            if (target == float.class || target == Float.class) return number.floatValue();
            return number.doubleValue();
        }
    }
}
