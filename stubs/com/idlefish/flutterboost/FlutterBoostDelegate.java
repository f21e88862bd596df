// Stand-in for FlutterBoost's com.idlefish.flutterboost.FlutterBoostDelegate: the app's handler
// that opens native pages Flutter asks for (pushNativeRoute) and Flutter pages (pushFlutterRoute).
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
