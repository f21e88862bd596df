// Stand-in for hailong biometricprompt's com.hailong.biometricprompt.fingerprint.FingerprintCallback
// (library not served): the outcomes a fingerprint check reports.
package com.hailong.biometricprompt.fingerprint;

public interface FingerprintCallback {
    void onHwUnavailable();

    void onNoneEnrolled();

    void onSucceeded();

    void onFailed();

    void onUsepwd();

    void onCancel();
}
