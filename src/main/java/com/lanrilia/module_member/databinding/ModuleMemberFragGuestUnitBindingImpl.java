/*
 * Concrete binding for the module_member_frag_guest_unit layout that wires eight clickable views
 * to one shared View.OnClickListener. Construction maps the view tree into thirty slots, passes
 * the typed views to the parent constructor, clears the binding tags and creates eight callback
 * objects with source ids 1 to 8. It then calls invalidateAll, which sets the 0x2 bit, and the
 * next executeBindings attaches those callbacks to the views. A click on any of them reaches
 * _internalCallbackOnClick, which forwards the view to whatever mClick holds at that moment.
 * Changing the listener through setClick or setVariable only records bit 0x1 and notifies
 * observers, because the attached callbacks already read mClick on every click.
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

public class ModuleMemberFragGuestUnitBindingImpl extends ModuleMemberFragGuestUnitBinding implements com.lanrilia.module_member.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views located by id occupy slots 9 to 29, while slots 0
        // to 8 are the root and the eight tagged views that carry click bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.ll_sel_dist, 10);
        sViewsWithIds.put(R.id.tv_sel_dist, 11);
        sViewsWithIds.put(R.id.view_add_sel, 12);
        sViewsWithIds.put(R.id.ll_sel_day, 13);
        sViewsWithIds.put(R.id.tv_sel_time, 14);
        sViewsWithIds.put(R.id.rg_sel_day, 15);
        sViewsWithIds.put(R.id.rb_sel_day_7, 16);
        sViewsWithIds.put(R.id.rb_sel_day_30, 17);
        sViewsWithIds.put(R.id.rb_sel_day_60, 18);
        sViewsWithIds.put(R.id.rb_sel_day_90, 19);
        sViewsWithIds.put(R.id.ff_data_show, 20);
        sViewsWithIds.put(R.id.rv_contrast, 21);
        sViewsWithIds.put(R.id.aa_chart, 22);
        sViewsWithIds.put(R.id.cl_content, 23);
        sViewsWithIds.put(R.id.tv_guest_unit, 24);
        sViewsWithIds.put(R.id.ll_tab, 25);
        sViewsWithIds.put(R.id.rv_guest_unit, 26);
        sViewsWithIds.put(R.id.ll_empty, 27);
        sViewsWithIds.put(R.id.iv_empty, 28);
        sViewsWithIds.put(R.id.tv_empty, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ModuleMemberFragGuestUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ModuleMemberFragGuestUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.lanrilia.lib_common.widget.JqzAAChartView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[15]
            , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[21]
            , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find slots 0 to 8.
        this.ivChartClear.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddContrast.setTag(null);
        this.tvAddSel.setTag(null);
        this.tvTabAge.setTag(null);
        this.tvTabLeve.setTag(null);
        this.tvTabOne.setTag(null);
        this.tvTabSex.setTag(null);
        this.tvTabTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 5);
        // Each callback pairs this binding with a source id from 1 to 8, the value that
        // _internalCallbackOnClick matches as sourceId.
        mCallback1 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one bit that executeBindings tests before attaching
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the layout has no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller knows it was not set.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x1 on its own leads to a pass that attaches nothing, since executeBindings acts
        // only on 0x2. The new listener still takes effect because the callbacks read mClick on
        // each click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear about the change through BR.click.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so bits set during the pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so all eight views get their callbacks. A
        // pass that follows only a setClick sees 0x1 and attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source ids by view: 1 tvAddContrast, 2 ivChartClear, 3 tvAddSel, 4 tvTabLeve, 5
            // tvTabAge, 6 tvTabSex, 7 tvTabOne, 8 tvTabTwo.
            this.ivChartClear.setOnClickListener(mCallback2);
            this.tvAddContrast.setOnClickListener(mCallback1);
            this.tvAddSel.setOnClickListener(mCallback3);
            this.tvTabAge.setOnClickListener(mCallback5);
            this.tvTabLeve.setOnClickListener(mCallback4);
            this.tvTabOne.setOnClickListener(mCallback7);
            this.tvTabSex.setOnClickListener(mCallback6);
            this.tvTabTwo.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eight source ids take the same path, so the listener can tell clicks apart only by
        // the View passed in, for example tvTabAge versus tvTabSex. Any other id does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;

                // With no listener set, a click is ignored rather than failing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
