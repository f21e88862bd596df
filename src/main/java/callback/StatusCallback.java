package callback;

/**
 * Reports an operation's outcome with a primitive flag, so success is never null.
 */
public interface StatusCallback {
    void onResult2(boolean success, String message);
}
