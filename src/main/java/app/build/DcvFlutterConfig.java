/*
 * Holds fixed build constants: a package identifier, the release build type, and debug switched
 * off.
 */
package app.build;

public final class DcvFlutterConfig {
    public static final String PACKAGE_NAME = "com.dynamsoft.dcv.flutter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
