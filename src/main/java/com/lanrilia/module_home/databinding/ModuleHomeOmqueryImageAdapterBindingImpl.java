/*
 * Fills a product row from a RecyclePageRspVo. setModel stores the model, raises flag 0, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and reads every model value once. It writes the five texts, the net-weight text with its
 * visibility, and the image URL with a fallback icon. Only view_topline is looked up by id. The
 * seven bound views are located by mapBindings through their binding tags, which the constructor
 * then clears.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeOmqueryImageAdapterBindingImpl extends ModuleHomeOmqueryImageAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view_topline takes slot 8. Slots 1 to 7 hold the bound views and slot 0 the root, for 9
        // entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_topline, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeOmqueryImageAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleHomeOmqueryImageAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout's tags, not the parameter order. For example, goodImg
        // comes from slot 1 but is the third argument.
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
        // The tags used to locate these views are cleared so they are left free for other uses.
        this.barcode.setTag(null);
        this.goldNetWeight.setTag(null);
        this.goodImg.setTag(null);
        this.goodName.setTag(null);
        this.goodPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistName.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. executeBindings tests the mask 0x3L, so either this
                // bit or the model bit triggers a full refresh of the views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A null model is accepted; any other type throws ClassCastException on this cast.
            setModel((com.lanrilia.lib_common.entity.RecyclePageRspVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.lib_common.entity.RecyclePageRspVo Model) {
        // The field is written before the flag is set. An OR keeps any pending 0x2L, so 0x2L
        // becomes 0x3L.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching BR.model hear of the change, and requestRebind schedules
        // executeBindings to apply it.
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
        // Taking and zeroing the flags together means a setModel during this pass raises a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mModel once keeps every view in this pass on the same model, even if setModel
        // runs meanwhile.
        com.lanrilia.lib_common.entity.RecyclePageRspVo model = mModel;
        java.lang.String modelGetBarCode = null;
        java.lang.String modelObtainDistName = null;
        java.lang.String modelCateName = null;
        int imageLoadErrorIcon = 0;
        java.lang.String modelGetImgUrl = null;
        java.lang.String modelGetName = null;
        java.lang.String modelMetWtText = null;
        boolean modelMetWtTextVis = false;
        java.lang.String modelGetRealAmtStr = null;

        // Either flag recomputes all values. For example, a new model gives 0x1L, 0x1L & 0x3L is
        // non-zero, and every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            // fallback image when the url fails to load
            imageLoadErrorIcon = com.lanrilia.lib_common.R.mipmap.image_load_error_icon;

                // With a null model every string stays null and modelMetWtTextVis stays false. The
                // texts are set to null and the image gets a null URL but still has the fallback
                // icon.
                if (model != null) {
                    // read model.metWtTextVis()
                    modelMetWtTextVis = model.metWtTextVis();
                    // read model.cateName()
                    modelCateName = model.cateName();
                    // read model.imgUrl
                    modelGetImgUrl = model.getImgUrl();
                    // read model.name
                    modelGetName = model.getName();
                    // read model.metWtText()
                    modelMetWtText = model.metWtText();
                    // read model.barCode
                    modelGetBarCode = model.getBarCode();
                    // read model.obtainDistName()
                    modelObtainDistName = model.obtainDistName();
                    // read model.realAmtStr
                    modelGetRealAmtStr = model.getRealAmtStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, modelGetBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldNetWeight, modelMetWtText);
            // The visibility comes from the model's own flag, which is separate from the text set
            // just above.
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.goldNetWeight, modelMetWtTextVis);
            // imageUrlDef receives the URL together with the error icon resource defined above.
            com.lanrilia.core.helper.extens.BaseBinds.imageUrlDef(this.goodImg, modelGetImgUrl, imageLoadErrorIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, modelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodPrice, modelGetRealAmtStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistName, modelObtainDistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, modelCateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
