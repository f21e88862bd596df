// Stand-in for the Flutter embedding's io.flutter.plugin.common.BinaryMessenger (the byte channel
// between the app and Dart). Written from the calls in the app's channels; the engine's messenger
// is io.flutter.embedding.engine.dart.DartExecutor, where a caller plays the Dart side.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {

    /** Sends bytes to Dart on a channel, ignoring any reply. */
    void send(String channel, ByteBuffer message);

    /** Sends bytes to Dart on a channel; the reply comes to {@code callback} (null bytes: no answer). */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Sets (or, with null, clears) the app's handler for the messages Dart sends on a channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
