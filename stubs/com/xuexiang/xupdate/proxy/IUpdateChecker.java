// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateChecker (library not served): fetches
// the version information and hands it to the parser and prompter.
package com.xuexiang.xupdate.proxy;

import java.util.Map;

public interface IUpdateChecker {
    void onBeforeCheck();

    void checkVersion(String url, Map<String, Object> params, IUpdateProxy updateProxy);

    void onAfterCheck();
}
