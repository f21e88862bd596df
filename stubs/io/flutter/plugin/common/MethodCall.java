// Stand-in for the Flutter embedding's io.flutter.plugin.common.MethodCall: a method name and its
// arguments, as received on a MethodChannel.
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        if (method == null) throw new IllegalArgumentException("method is null");
        this.method = method;
        this.arguments = arguments;
    }
}
