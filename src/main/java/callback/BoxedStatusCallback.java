/*
 * Callback that receives an outcome as a boxed Boolean, which may be null, together with a
 * message.
 */
package callback;

public interface BoxedStatusCallback {
    void onResult(Boolean success, String message);
}
