/*
 * Fills the waterfall gift-query item from a GiftPageRspVo, much as the plain image item does. It
 * also toggles the distribution-name view's visibility from the model and uses a different error
 * image. setModel sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings then snapshots and clears the bits under the lock, reads each value once and
 * writes text, image and visibility into the bound views. The two container layouts are only
 * resolved by id and never updated.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeGiftqueryImageWfAdapterBindingImpl extends ModuleHomeGiftqueryImageWfAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These containers are found by id alone, carry no binding expressions, and their tags are
        // not cleared below.
        sViewsWithIds.put(R.id.layout_main, 8);
        sViewsWithIds.put(R.id.layout_img, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // bit 0 (0x1L): model changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModuleHomeGiftqueryImageWfAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, bound views at 1 to 7, then the main container at 8 and the
        // image container at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleHomeGiftqueryImageWfAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.lanrilia.core.image.CustomImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags mapBindings used to locate each bound view. The two id-only
        // containers are skipped.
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
                // Overwrites any pending 0x1, which is harmless because 0x2 alone still passes the
                // 0x3 mask.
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
        // Returns false for any other id, so a generic caller can tell the variable does not
        // belong to this layout.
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
            // ORed so a pending 0x2 survives. For example, just after construction the flags go
            // from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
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
        boolean modelObtainDistNameVisible = false;
        java.lang.String modelQuantityStr = null;
        java.lang.String modelGetName = null;

        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a concurrent setModel leaves a
            // fresh bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrilia.lib_common.entity.GiftPageRspVo model = mModel;

        // Either the model bit or the full-rebind bit causes every value to be read again from the
        // current model.
        if ((dirtyFlags & 0x3L) != 0) {
                // Chosen on every pass, even with a null model, so imageUrlDef always has a
                // fallback resource.
                errorImageRes = com.lanrilia.lib_common.R.mipmap.image_load_error_white;
            // With a null model the strings stay null and the visibility flag stays false, and
            // those defaults are what the views receive.
            if (model != null) {
                // read model.imgUrl
                modelImgUrl = model.getImgUrl();
                // read model.cateNamStr()
                modelCateNamStr = model.cateNamStr();
                // read model.quantityStr()
                modelQuantityStr = model.quantityStr();
                // read model.obtainDistNameVisible()
                modelObtainDistNameVisible = model.obtainDistNameVisible();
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
        // Uses the same mask as the read block, so every value computed there is applied in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, modelBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldNetWeight, modelQuantityStr);
            com.lanrilia.core.helper.extens.BaseBinds.imageUrlDef(this.goodImg, modelImgUrl, errorImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, modelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodPrice, modelGetRealAmtStr);
            // Visibility is applied before the text on the same view, using false whenever the
            // model is null.
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.tvDistName, modelObtainDistNameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistName, modelObtainDistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, modelCateNamStr);
        }
    }
}
