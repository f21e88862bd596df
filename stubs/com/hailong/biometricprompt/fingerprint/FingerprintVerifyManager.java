// Stand-in for hailong biometricprompt's com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager
// (library not served), on androidx.biometric: checks the hardware and enrolment, shows the
// system prompt with a "use password" button and reports the outcome to the FingerprintCallback.
package com.hailong.biometricprompt.fingerprint;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class FingerprintVerifyManager {
    private final BiometricPrompt prompt;

    private FingerprintVerifyManager(Builder builder) {
        final FingerprintCallback callback = builder.callback;
        int state = BiometricManager.from(builder.activity)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        if (state == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            prompt = null;
            if (callback != null) callback.onNoneEnrolled();
            return;
        }
        if (state != BiometricManager.BIOMETRIC_SUCCESS) {
            prompt = null;
            if (callback != null) callback.onHwUnavailable();
            return;
        }
        prompt = new BiometricPrompt(builder.activity, ContextCompat.getMainExecutor(builder.activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        if (callback != null) callback.onSucceeded();
                    }

                    @Override
                    public void onAuthenticationError(int code, @NonNull CharSequence message) {
                        if (callback == null) return;
                        switch (code) {
                            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                                callback.onUsepwd();
                                break;
                            case BiometricPrompt.ERROR_USER_CANCELED:
                            case BiometricPrompt.ERROR_CANCELED:
                                callback.onCancel();
                                break;
                            case BiometricPrompt.ERROR_HW_UNAVAILABLE:
                            case BiometricPrompt.ERROR_HW_NOT_PRESENT:
                                callback.onHwUnavailable();
                                break;
                            case BiometricPrompt.ERROR_NO_BIOMETRICS:
                                callback.onNoneEnrolled();
                                break;
                            default:
                                callback.onFailed();
                        }
                    }
                });
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(builder.title)
                .setNegativeButtonText(builder.usePasswordText)
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build());
    }

    public void cancel() {
        if (prompt != null) prompt.cancelAuthentication();
    }

    public static class Builder {
        private final FragmentActivity activity;
        private FingerprintCallback callback;
        private String title = "指纹验证";
        private String usePasswordText = "使用密码";

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
