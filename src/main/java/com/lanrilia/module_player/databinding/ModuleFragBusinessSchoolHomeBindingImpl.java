/*
 * Concrete binding for the home layout. It maps the root, the search text, a header container, the
 * refresh layout, tab strip, pager and two included layouts from an eight-slot array. Setting the
 * model or the presenter marks a dirty bit and requests a rebind. executeBindings then wires the
 * presenter to the refresh layout and, on a full invalidation, sets the search click listener.
 * That listener forwards to the model's toSearch, reading the model only at click time.
 */
package com.lanrilia.module_player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_player.BR;
import com.lanrilia.module_player.generated.callback.OnClickListener;

/**
 * Acts as the listener behind mCallback1, so clicks arrive in _internalCallbackOnClick with source
 * id 1.
 */
public class ModuleFragBusinessSchoolHomeBindingImpl extends ModuleFragBusinessSchoolHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 search text, 2 refresh layout, 3 title bar, 4 top section, 5 tab
        // strip, 6 pager, 7 header container.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root, slot 0, includes the title bar into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // The header container, slot 7, includes the top section into slot 4.
        sIncludes.setIncludes(7, 
            new String[] {"module_player_home_top"},
            new int[] {4},
            new int[] {com.lanrilia.module_player.R.layout.module_player_home_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions, so they are found by id into slots
        // 5 and 6.
        sViewsWithIds.put(com.lanrilia.module_player.R.id.stl_title, 5);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.vp_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ModuleFragBusinessSchoolHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleFragBusinessSchoolHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: 0 is the title bar binding and 1 the top section binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (com.lanrilia.module_player.databinding.ModulePlayerHomeTopBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewTop);
        setRootTag(root);
        // Source id 1 ties this listener to case 1 in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; executeBindings uses it to set the click
                // listener and rebind the presenter.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so they also redo their work on the next
        // pass.
        titleBar.invalidateAll();
        viewTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also when either included binding has work of its own.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (viewTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.model == variableId) {
            setModel((com.lanrilia.module_player.frag.BusinessSchoolHomeFrag) variable);
        }
        else if (BR.refreshPresenter == variableId) {
            setRefreshPresenter((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.module_player.frag.BusinessSchoolHomeFrag Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks the model; executeBindings has no branch for it, because the click
            // reads mModel when it happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setRefreshPresenter(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefreshPresenter) {
        this.mRefreshPresenter = RefreshPresenter;
        synchronized(this) {
            // Bit 0x8 marks the presenter; with 0x10 it forms the 0x18 mask that rebinds refresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.refreshPresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewTop((com.lanrilia.module_player.databinding.ModulePlayerHomeTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change of the title bar binding sets bit 0x1; a single-property
        // change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTop(com.lanrilia.module_player.databinding.ModulePlayerHomeTopBinding ViewTop, int fieldId) {
        // Same rule for the top section, recorded in bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock the setters use, so a setter running after this
            // point marks a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local, so the call below uses one value even if the setter runs meanwhile.
        com.lanrilia.core.helper.listener.RefreshPresenter refreshPresenter = mRefreshPresenter;
        // 0x18 is 0x8 | 0x10: a new presenter or a full invalidation. After only setModel the
        // flags are 0x4, so this step is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            com.lanrilia.core.helper.extens.BaseBinds.bindOnRefresh(this.refreshLayout, refreshPresenter);
        }
        // The listener never changes, so it is set only on full invalidation, as in the first pass
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // The included bindings run after this one's own work, each doing only what is pending for
        // it.
        executeBindingsOn(titleBar);
        executeBindingsOn(viewTop);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The model is read when the click happens, so the last one set handles it; with
                // none set, the click is ignored.
                com.lanrilia.module_player.frag.BusinessSchoolHomeFrag model1 = mModel;
                boolean modelJavaLangObjectNull1 = false;

                modelJavaLangObjectNull1 = (model1) != (null);
                if (modelJavaLangObjectNull1) {
                    model1.toSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewTop
        flag 2 (0x4L): model
        flag 3 (0x8L): refreshPresenter
        flag 4 (0x10L): null
    flag mapping end*/
}
