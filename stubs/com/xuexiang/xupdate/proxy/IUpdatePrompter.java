// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdatePrompter (library not served): shows
// an update found and starts its download through the IUpdateProxy.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdatePrompter {
    void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity);
}
