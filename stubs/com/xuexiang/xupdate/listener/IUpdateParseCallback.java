// Stand-in for XUpdate's com.xuexiang.xupdate.listener.IUpdateParseCallback (library not served):
// where an asynchronous parser hands its result.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
