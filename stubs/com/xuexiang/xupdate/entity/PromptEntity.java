// Stand-in for XUpdate's com.xuexiang.xupdate.entity.PromptEntity (library not served): the
// prompt's look handed to a prompter (this app's prompter draws its own dialog).
package com.xuexiang.xupdate.entity;

public class PromptEntity {
    private boolean supportBackgroundUpdate;

    public boolean isSupportBackgroundUpdate() {
        return supportBackgroundUpdate;
    }

    public PromptEntity setSupportBackgroundUpdate(boolean supportBackgroundUpdate) {
        this.supportBackgroundUpdate = supportBackgroundUpdate;
        return this;
    }
}
