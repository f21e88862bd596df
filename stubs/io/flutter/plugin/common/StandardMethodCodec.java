// Stand-in for the Flutter embedding's io.flutter.plugin.common.StandardMethodCodec: encodes
// method calls (name, arguments) and their answers (success value, or error code/message/details)
// with StandardMessageCodec's value encoding.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Unlike Flutter's StandardMethodCodec, this class implements no MethodCodec interface and has no
 * encodeErrorEnvelopeWithStacktrace, so error answers it writes or reads hold only code, message
 * and details.
 */
public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec(StandardMessageCodec.INSTANCE);

    private static final int SUCCESS = 0;
    private static final int ERROR = 1;

    private final StandardMessageCodec messageCodec;

    public StandardMethodCodec(StandardMessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        messageCodec.writeValue(out, call.method);
        messageCodec.writeValue(out, call.arguments);
        return StandardMessageCodec.toBuffer(out);
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        ByteBuffer in = message.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        Object method = messageCodec.readValue(in);
        Object arguments = messageCodec.readValue(in);
        if (!(method instanceof String) || in.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new MethodCall((String) method, arguments);
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(SUCCESS);
        messageCodec.writeValue(out, result);
        return StandardMessageCodec.toBuffer(out);
    }

    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ERROR);
        messageCodec.writeValue(out, errorCode);
        messageCodec.writeValue(out, errorMessage);
        messageCodec.writeValue(out, errorDetails);
        return StandardMessageCodec.toBuffer(out);
    }

    /** The success value of an answer; an error answer throws FlutterException. */
    public Object decodeEnvelope(ByteBuffer envelope) {
        ByteBuffer in = envelope.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        byte flag = in.get();
        if (flag == SUCCESS) {
            Object result = messageCodec.readValue(in);
            if (!in.hasRemaining()) return result;
        } else if (flag == ERROR) {
            Object code = messageCodec.readValue(in);
            Object message = messageCodec.readValue(in);
            Object details = messageCodec.readValue(in);
            if (code instanceof String && (message == null || message instanceof String) && !in.hasRemaining()) {
                throw new FlutterException((String) code, (String) message, details);
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }
}
