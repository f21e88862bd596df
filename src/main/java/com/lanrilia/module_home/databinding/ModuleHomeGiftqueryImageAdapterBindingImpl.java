/*
 * Fills the gift-query image item from a GiftPageRspVo: barcode, quantity text, image, name,
 * price, distribution name and category. setModel records the model and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each requests a rebind. Later, executeBindings snapshots and
 * clears the bits under the lock, reads each value from the model once and writes it into the
 * seven bound views. The flags are shared by these methods and guarded by synchronizing on the
 * binding itself.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeGiftqueryImageAdapterBindingImpl extends ModuleHomeGiftqueryImageAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider line is found by id. The other bound views are located through their
        // binding tags in the layout, which is why mapBindings still needs nine slots.
        sViewsWithIds.put(R.id.view_topline, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // bit 0 (0x1L): model changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModuleHomeGiftqueryImageAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 9 gives slots 0 to 8: the root at 0, bound views at 1 to 7, and the divider
        // at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleHomeGiftqueryImageAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.lanrilia.core.image.BorderImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags once mapBindings has used them to find the views, which leaves
        // each view's tag free for other code.
        this.barcode.setTag(null);
        this.goldNetWeight.setTag(null);
        this.goodImg.setTag(null);
        this.goodName.setTag(null);
        this.goodPrice.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDistName.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped. That loses nothing,
                // because 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller setting variables generically can tell this
        // layout does not declare it.
        if (BR.model == variableId) {
            setModel((com.lanrilia.lib_common.entity.GiftPageRspVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.lib_common.entity.GiftPageRspVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed so an earlier 0x2 survives. For example, right after construction the flags go
            // from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the new model at once, while requestRebind only
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int errorImageRes = 0;
        java.lang.String modelImgUrl = null;
        java.lang.String modelBarCode = null;
        java.lang.String modelCateNamStr = null;
        java.lang.String modelGetRealAmtStr = null;
        java.lang.String modelObtainDistName = null;
        java.lang.String modelQuantityStr = null;
        java.lang.String modelGetName = null;

        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setModel that races this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrilia.lib_common.entity.GiftPageRspVo model = mModel;

        // Either bit triggers a full read. After invalidateAll alone (0x2), every value is still
        // recomputed from the current model.
        if ((dirtyFlags & 0x3L) != 0) {
                // The error image is chosen whenever bindings run, even with a null model, so
                // imageUrlDef always receives a fallback resource.
                errorImageRes = com.lanrilia.lib_common.R.mipmap.image_load_error_icon;
            // With a null model every string stays null, so each text view is set to null text and
            // the image gets a null URL with the fallback.
            if (model != null) {
                // read model.imgUrl
                modelImgUrl = model.getImgUrl();
                // read model.cateNamStr()
                modelCateNamStr = model.cateNamStr();
                // read model.quantityStr()
                modelQuantityStr = model.quantityStr();
                // read model.name
                modelGetName = model.getName();
                // read model.barCode
                modelBarCode = model.getBarCode();
                // read model.obtainDistName()
                modelObtainDistName = model.obtainDistName();
                // read model.getRealAmtStr()
                modelGetRealAmtStr = model.getRealAmtStr();
            }
        }
        // Uses the same mask as the read block above, so every value computed there is written
        // here in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, modelBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldNetWeight, modelQuantityStr);
            com.lanrilia.core.helper.extens.BaseBinds.imageUrlDef(this.goodImg, modelImgUrl, errorImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, modelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodPrice, modelGetRealAmtStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistName, modelObtainDistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, modelCateNamStr);
        }
    }
}
