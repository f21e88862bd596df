// Stand-in for Umeng push's com.umeng.message.api.UPushRegisterCallback: the outcome of
// PushAgent.register (the device token, or an error code and text).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
