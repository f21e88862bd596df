// Stand-in for the Flutter embedding's io.flutter.embedding.engine.dart.DartExecutor, the engine's
// side of the Dart VM. Here no Dart runs: the executor is the engine's BinaryMessenger, and a
// caller (a test, or the start) plays the Dart side through the "Dart side" methods below:
//  - sendFromDart / sendMessageFromDart / invokeMethodFromDart: Dart sends bytes, a
//    StandardMessageCodec value, or a StandardMethodCodec method call on a channel; the app's
//    handler runs and its reply comes back (decoded);
//  - messagesToDart / rawMessagesToDart: what the app sent to Dart on a channel, oldest first;
//  - setDartMessageHandler: Dart's answer to the app's sends on a channel (no handler: null reply).
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final Map<String, List<ByteBuffer>> sentToDart = new HashMap<>();
    private final Map<String, DartMessageHandler> dartHandlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    // ---- the app's side (BinaryMessenger) ----

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        List<ByteBuffer> list = sentToDart.get(channel);
        if (list == null) {
            list = new ArrayList<>();
            sentToDart.put(channel, list);
        }
        list.add(copy(message));
        DartMessageHandler dart = dartHandlers.get(channel);
        ByteBuffer answer = null;
        if (dart != null) {
            Object value = dart.onMessage(StandardMessageCodec.INSTANCE.decodeMessage(message));
            answer = StandardMessageCodec.INSTANCE.encodeMessage(value);
        }
        if (callback != null) callback.reply(answer);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    // ---- the Dart side, for a caller playing Dart ----

    /** True if the app has a handler on the channel. */
    public boolean hasMessageHandler(String channel) {
        return handlers.containsKey(channel);
    }

    /**
     * Dart sends bytes on a channel; the app's handler answers through {@code onReply} (null
     * bytes when there is no handler or it answers nothing). A handler may answer once only.
     */
    public void sendFromDart(String channel, ByteBuffer message, final BinaryReply onReply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            if (onReply != null) onReply.reply(null);
            return;
        }
        handler.onMessage(message == null ? null : copy(message), new BinaryReply() {
            private boolean done;

            @Override
            public void reply(ByteBuffer reply) {
                if (done) throw new IllegalStateException("Reply already submitted");
                done = true;
                if (onReply != null) onReply.reply(reply == null ? null : copy(reply));
            }
        });
    }

    /** Dart sends bytes on a channel; returns the app's reply if it answered at once, else null. */
    public ByteBuffer sendFromDart(String channel, ByteBuffer message) {
        final ByteBuffer[] got = new ByteBuffer[1];
        sendFromDart(channel, message, new BinaryReply() {
            @Override
            public void reply(ByteBuffer reply) {
                got[0] = reply;
            }
        });
        return got[0];
    }

    /**
     * Dart sends a value (StandardMessageCodec) on a channel; returns the app's decoded reply if
     * it answered at once, else null.
     */
    public Object sendMessageFromDart(String channel, Object message) {
        ByteBuffer reply = sendFromDart(channel, StandardMessageCodec.INSTANCE.encodeMessage(message));
        return StandardMessageCodec.INSTANCE.decodeMessage(reply);
    }

    /** Dart invokes a method (StandardMethodCodec) on a channel; returns how the app answered. */
    public MethodResult invokeMethodFromDart(String channel, String method, Object arguments) {
        final MethodResult outcome = new MethodResult();
        ByteBuffer call = StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments));
        sendFromDart(channel, call, new BinaryReply() {
            @Override
            public void reply(ByteBuffer reply) {
                outcome.replied = true;
                if (reply == null || !reply.hasRemaining()) {
                    outcome.notImplemented = true;
                    return;
                }
                try {
                    outcome.result = StandardMethodCodec.INSTANCE.decodeEnvelope(reply);
                } catch (FlutterException e) {
                    outcome.errorCode = e.code;
                    outcome.errorMessage = e.getMessage();
                    outcome.errorDetails = e.details;
                }
            }
        });
        return outcome;
    }

    /** The messages the app sent to Dart on a channel, decoded with StandardMessageCodec. */
    public List<Object> messagesToDart(String channel) {
        List<Object> out = new ArrayList<>();
        for (ByteBuffer b : rawMessagesToDart(channel)) out.add(StandardMessageCodec.INSTANCE.decodeMessage(b));
        return out;
    }

    /** The messages the app sent to Dart on a channel, as bytes. */
    public List<ByteBuffer> rawMessagesToDart(String channel) {
        List<ByteBuffer> list = sentToDart.get(channel);
        List<ByteBuffer> out = new ArrayList<>();
        if (list != null) for (ByteBuffer b : list) out.add(b == null ? null : b.duplicate());
        return out;
    }

    /** Sets (or, with null, clears) Dart's answer to the app's sends on a channel. */
    public void setDartMessageHandler(String channel, DartMessageHandler handler) {
        if (handler == null) dartHandlers.remove(channel);
        else dartHandlers.put(channel, handler);
    }

    /** Dart's handler of a channel: takes the app's message, returns the answer. */
    public interface DartMessageHandler {
        Object onMessage(Object message);
    }

    /** How the app answered a method call from Dart. */
    public static final class MethodResult {
        /** False while the app's handler has not answered. */
        public boolean replied;
        /** The app answered notImplemented (or had no handler). */
        public boolean notImplemented;
        public Object result;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;

        public boolean isSuccess() {
            return replied && !notImplemented && errorCode == null;
        }

        @Override
        public String toString() {
            if (!replied) return "MethodResult(no reply)";
            if (notImplemented) return "MethodResult(notImplemented)";
            if (errorCode != null) return "MethodResult(error " + errorCode + ": " + errorMessage + ")";
            return "MethodResult(success " + result + ")";
        }
    }

    /** Drops every handler (the engine is destroyed). */
    public void destroy() {
        handlers.clear();
        dartHandlers.clear();
    }

    private static ByteBuffer copy(ByteBuffer message) {
        if (message == null) return null;
        ByteBuffer src = message.duplicate();
        ByteBuffer out = ByteBuffer.allocateDirect(src.remaining());
        out.put(src);
        out.flip();
        return out;
    }
}
