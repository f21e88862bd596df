/*
 * Callback that receives a primitive success flag and a message once an operation finishes.
 */
package callback;

public interface ResultListener {
    void onResult(boolean success, String message);
}
