// Stand-in for the Flutter embedding's io.flutter.plugin.common.StandardMessageCodec. A binary
// encoding of the standard message values (null, Boolean, Integer, Long, Double, String, byte[],
// int[], long[], double[], List, Map), little-endian, each value a type byte and its payload, so
// values sent through a channel come back equal. Integer/Short/Byte decode as Integer, Long as
// Long, Float as Double, lists (and Object arrays) as ArrayList, maps as HashMap.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    private static final byte NULL = 0;
    private static final byte TRUE = 1;
    private static final byte FALSE = 2;
    private static final byte INT = 3;
    private static final byte LONG = 4;
    private static final byte DOUBLE = 6;
    private static final byte STRING = 7;
    private static final byte BYTE_ARRAY = 8;
    private static final byte INT_ARRAY = 9;
    private static final byte LONG_ARRAY = 10;
    private static final byte DOUBLE_ARRAY = 11;
    private static final byte LIST = 12;
    private static final byte MAP = 13;

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeValue(out, message);
        return toBuffer(out);
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) return null;
        ByteBuffer in = message.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        Object value = readValue(in);
        if (in.hasRemaining()) throw new IllegalArgumentException("Message corrupted");
        return value;
    }

    static ByteBuffer toBuffer(ByteArrayOutputStream out) {
        byte[] bytes = out.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.flip();
        return buffer;
    }

    void writeValue(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(NULL);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(INT);
            writeInt(out, ((Number) value).intValue());
        } else if (value instanceof Long) {
            out.write(LONG);
            writeLong(out, (Long) value);
        } else if (value instanceof Double || value instanceof Float) {
            // Flutter's codec first pads with zero bytes to an 8-byte boundary before a double,
            // while this one writes the eight bytes right after the type byte. Its bytes therefore
            // differ from Flutter's, though a round trip through this class still returns equal
            // values.
            out.write(DOUBLE);
            writeLong(out, Double.doubleToLongBits(((Number) value).doubleValue()));
        } else if (value instanceof CharSequence) {
            out.write(STRING);
            writeBytes(out, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.write(BYTE_ARRAY);
            writeBytes(out, (byte[]) value);
        } else if (value instanceof int[]) {
            int[] a = (int[]) value;
            // Flutter's codec also aligns each int array to 4 bytes and each long or double array
            // to 8 bytes after the size; this one writes the elements unpadded, again keeping only
            // its own round trip consistent.
            out.write(INT_ARRAY);
            writeSize(out, a.length);
            for (int v : a) writeInt(out, v);
        } else if (value instanceof long[]) {
            long[] a = (long[]) value;
            out.write(LONG_ARRAY);
            writeSize(out, a.length);
            for (long v : a) writeLong(out, v);
        } else if (value instanceof double[]) {
            double[] a = (double[]) value;
            out.write(DOUBLE_ARRAY);
            writeSize(out, a.length);
            for (double v : a) writeLong(out, Double.doubleToLongBits(v));
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.write(LIST);
            writeSize(out, list.size());
            for (Object o : list) writeValue(out, o);
        } else if (value instanceof Object[]) {
            Object[] a = (Object[]) value;
            out.write(LIST);
            writeSize(out, a.length);
            for (Object o : a) writeValue(out, o);
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.write(MAP);
            writeSize(out, map.size());
            for (Map.Entry<?, ?> e : map.entrySet()) {
                writeValue(out, e.getKey());
                writeValue(out, e.getValue());
            }
        } else {
            // A BigInteger, which Flutter's codec writes under its own type byte as a base-16
            // string, ends up here in this one and throws.
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    Object readValue(ByteBuffer in) {
        if (!in.hasRemaining()) throw new IllegalArgumentException("Message corrupted");
        byte type = in.get();
        switch (type) {
            case NULL: return null;
            case TRUE: return true;
            case FALSE: return false;
            case INT: return in.getInt();
            case LONG: return in.getLong();
            // Reads the eight bytes at once, with no alignment skipping, to match this class's own
            // writer; bytes from Flutter's codec, which carry padding, would not decode correctly
            // here.
            case DOUBLE: return in.getDouble();
            case STRING: return new String(readBytes(in), StandardCharsets.UTF_8);
            case BYTE_ARRAY: return readBytes(in);
            case INT_ARRAY: {
                int[] a = new int[readSize(in)];
                for (int i = 0; i < a.length; i++) a[i] = in.getInt();
                return a;
            }
            case LONG_ARRAY: {
                long[] a = new long[readSize(in)];
                for (int i = 0; i < a.length; i++) a[i] = in.getLong();
                return a;
            }
            case DOUBLE_ARRAY: {
                double[] a = new double[readSize(in)];
                for (int i = 0; i < a.length; i++) a[i] = in.getDouble();
                return a;
            }
            case LIST: {
                int n = readSize(in);
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) list.add(readValue(in));
                return list;
            }
            case MAP: {
                int n = readSize(in);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < n; i++) {
                    Object k = readValue(in);
                    map.put(k, readValue(in));
                }
                return map;
            }
            // Type byte 5, Flutter's BigInteger type, lands here and is reported as corrupted.
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    private static void writeSize(ByteArrayOutputStream out, int size) {
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            out.write(size & 0xff);
            out.write((size >>> 8) & 0xff);
        } else {
            out.write(255);
            writeInt(out, size);
        }
    }

    private static int readSize(ByteBuffer in) {
        int b = in.get() & 0xff;
        if (b < 254) return b;
        if (b == 254) return in.getChar();
        return in.getInt();
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        for (int i = 0; i < 4; i++) out.write((v >>> (8 * i)) & 0xff);
    }

    private static void writeLong(ByteArrayOutputStream out, long v) {
        for (int i = 0; i < 8; i++) out.write((int) ((v >>> (8 * i)) & 0xff));
    }

    private static void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
        writeSize(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static byte[] readBytes(ByteBuffer in) {
        byte[] bytes = new byte[readSize(in)];
        in.get(bytes);
        return bytes;
    }
}
