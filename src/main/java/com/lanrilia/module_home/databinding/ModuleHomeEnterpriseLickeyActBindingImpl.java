/*
 * Concrete binding that finds the screen's views in one walk of the tree and watches the two
 * included layouts for changes. The static tables give each view a slot in a 16-entry array: 0 is
 * the root ConstraintLayout, 1 is layoutFmain, 2 and 3 are the included bindings, and 4 to 15 are
 * found by id. The constructor casts these slots into the superclass fields and registers the
 * included bindings. After that, whole-binding changes in them set bits 0x1 and 0x2 in dirtyFlags,
 * and 0x4 marks a full invalidate. The layout declares no variables, so a binding pass only clears
 * the flags and runs the pending bindings of the two included layouts.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;
import com.lanrilia.module_home.BR;

// 这个类去继承ModuleHomeEnterpriseLickeyActBinding
public class ModuleHomeEnterpriseLickeyActBindingImpl extends ModuleHomeEnterpriseLickeyActBinding {

    /**
     * Each setIncludes entry names the slot of the parent view that holds the include tag, then
     * the slot where the child binding is stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 初始化sIncludes，共16个绑定视图
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // 添加两个include子布局
        sIncludes.setIncludes(0,
                new String[] {"layout_title_bar"},
                new int[] {2},
                new int[] {R.layout.layout_title_bar});
        // layout_ptr sits inside slot 1 (layoutFmain) and its binding lands in slot 3.
        sIncludes.setIncludes(1,
                new String[] {"layout_ptr"},
                new int[] {3},
                new int[] {R.layout.layout_ptr});

        // Maps a view id to its slot; slots 0 and 1 are absent because mapBindings finds those two
        // views through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_bar_code, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_search, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_delete, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_screen, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_area, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_onlinestatus, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_enablestatus, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_counttips, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_counttips, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_stop, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_enable, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_guideline2, 15);
    }
    // ConstraintLayout 根布局
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 用于跟踪待绑定的字段，每个bit（比特位）代表一个字段
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills the 16-slot array that the private
     * constructor reads.
     */
    public ModuleHomeEnterpriseLickeyActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 映射布局中的16个视图
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    // 这个类的构造方法，将子文件绑定数组bindings，转换为各种子组件：layoutFmain、layoutTitleBar、rlLayout。并将根布局rootView进行赋值。
    private ModuleHomeEnterpriseLickeyActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 must equal the number of onFieldChange cases. Each cast reads a fixed slot, for
        // example etBarCode from slot 4 and ivDelete from slot 6, so these indexes must match the
        // static tables.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
        );
        // Removes the tag that mapBindings used to locate this view, so the tag is free for other
        // use.
        this.layoutFmain.setTag(null);
        // Registers the title bar binding as observed slot 0, so its invalidations reach
        // onTitleBarChanged and make this binding dirty.
        setContainedBinding(this.layoutTitleBar);
        // Slot 0 is always the inflated root; it is kept privately and not exposed as a public
        // field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers rlLayout as observed slot 1, which feeds onRlLayoutChanged.
        setContainedBinding(this.rlLayout);
        // Stores this binding on the root view, so binding the same view again finds this
        // instance.
        setRootTag(root);
        // The field initializer has already set dirtyFlags to -1 after super returned; this call
        // replaces it with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment, not an OR, so the 0x1 and 0x2 bits are cleared; the included
            // bindings are invalidated directly on the next lines instead.
            dirtyFlags = 0x4L;
        }
        layoutTitleBar.invalidateAll();
        rlLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or either included binding still has work, checked
     * in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        // Only reached when this binding and the title bar are both clean.
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; the id and value are ignored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so they observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }
    // 处理被观察字段的变化
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the two bindings registered with setContainedBinding; any other slot
        // reports no change.
        switch (localFieldId) {
            // 第0个字段：layoutTitleBar
            case 0 :
                return onTitleBarChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            // 第1个字段：rlLayout
            case 1 :
                return onRlLayoutChanged((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    // 发生在当数据发生改变时
    private boolean onTitleBarChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-binding notification (BR._all) counts; a single-field id from the title bar
        // returns false and leaves the flags as they are. For example, BR._all turns flags 0 into
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // 发生在当数据发生改变时
    private boolean onRlLayoutChanged(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
        // Same rule for the pull-to-refresh include, but it sets bit 0x2; flags of 0x1 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // 在每个数据绑定中调动
    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change that arrives
        // during the pass sets a bit again and is not lost.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the included bindings' pending work now, title bar first and then rlLayout.
        ViewDataBinding.executeBindingsOn(layoutTitleBar);
        ViewDataBinding.executeBindingsOn(rlLayout);
    }

}
