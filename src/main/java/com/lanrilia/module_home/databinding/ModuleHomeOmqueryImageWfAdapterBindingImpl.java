/*
 * Binds one RecyclePageRspVo model to a list-item layout that shows a product image, name,
 * barcode, category, price, weight text and a dist-name line, with the model deciding whether the
 * weight and dist-name views are visible. The constructor maps the view tree into a ten-slot
 * array, passes the typed views to the parent, then calls invalidateAll so the first frame gets
 * bound. setModel stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. The
 * library later calls executeBindings, which reads each getter once and pushes the values into the
 * views. mDirtyFlags is only touched while holding the lock on this, so the read-and-clear in
 * executeBindings cannot lose a bit that setModel sets at the same moment.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeOmqueryImageWfAdapterBindingImpl extends ModuleHomeOmqueryImageWfAdapterBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and every slot holds a
     * plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by android:id get fixed slots: layout_main goes to 8 and layout_img to
        // 9. Slots 0 to 7 are filled from the binding tags written on the views, with slot 0 being
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 8);
        sViewsWithIds.put(R.id.layout_img, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ModuleHomeOmqueryImageWfAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots is the highest index used, 9, plus one. The private constructor below consumes
        // the array once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleHomeOmqueryImageWfAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable field is tracked, which is why
        // onFieldChange has no cases. The casts pick slots by index, so each slot number must
        // match the parent constructor's parameter order (barcode is 3, goodImg is 1, and so on).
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
        // The tags were only needed to find the views during mapping. Clearing them leaves the
        // views' tags free for other code.
        this.barcode.setTag(null);
        this.goldNetWeight.setTag(null);
        this.goodImg.setTag(null);
        this.goodName.setTag(null);
        this.goodPrice.setTag(null);
        // The root LinearLayout sits in slot 0 and only this class holds it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDistName.setTag(null);
        this.type.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it instead of
        // mapping the tree again.
        setRootTag(root);
        // Marks everything dirty so the first pass writes model-derived values; these are all null
        // or false while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 means invalidate all, and executeBindings tests the
                // mask 0x3, so either this bit or the model bit 0x1 triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setModel or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known here. Any other id leaves the state unchanged and
        // returns false.
        if (BR.model == variableId) {
            setModel((com.lanrilia.lib_common.entity.RecyclePageRspVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.lib_common.entity.RecyclePageRspVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. setModel makes them 0x2 | 0x1 =
            // 0x3, and the next pass sees 0x3 & 0x3 != 0 and rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.model hear of the change first. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because with zero local fields there is no observed object whose
        // change could mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setModel that arrives during this pass
            // sets a fresh bit and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every view in this pass uses the same object
        // even if setModel runs in the meantime.
        com.lanrilia.lib_common.entity.RecyclePageRspVo model = mModel;
        java.lang.String modelGetImgUrl = null;
        boolean modelObtainDistNameVisibl1 = false;
        java.lang.String modelGetName = null;
        java.lang.String modelMetWtText = null;
        boolean modelMetWtTextVis2 = false;
        java.lang.String modelBarCode = null;
        java.lang.String modelCateName = null;
        java.lang.String modelGetRealAmtStr = null;
        java.lang.String modelObtainDistName = null;
        int imageLoadErrorWhite = 0;

        // Both bits lead to the same work, so nothing is updated per field: any change re-reads
        // all nine model values.
        if ((dirtyFlags & 0x3L) != 0) {

                // fallback image used when the product image fails to load
                imageLoadErrorWhite = com.lanrilia.lib_common.R.mipmap.image_load_error_white;

                // With a null model every string stays null and both visibility flags stay false,
                // and these values are still written below. The error placeholder id is set either
                // way.
                if (model != null) {
                    // read model.getImgUrl()
                    modelGetImgUrl = model.getImgUrl();
                    // read model.obtainDistNameVisible()
                    modelObtainDistNameVisibl1 = model.obtainDistNameVisible();
                    // read model.getName()
                    modelGetName = model.getName();
                    // read model.metWtText()
                    modelMetWtText = model.metWtText();
                    // read model.metWtTextVis()
                    modelMetWtTextVis2 = model.metWtTextVis();
                    // read model.getBarCode()
                    modelBarCode = model.getBarCode();
                    // read model.cateName()
                    modelCateName = model.cateName();
                    // read model.getRealAmtStr()
                    modelGetRealAmtStr = model.getRealAmtStr();
                    // read model.obtainDistName()
                    modelObtainDistName = model.obtainDistName();
                }
        }
        // Uses the same mask as above. All values are computed first, then written to the views in
        // one block.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, modelBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldNetWeight, modelMetWtText);
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.goldNetWeight, modelMetWtTextVis2);
            // imageUrlDef receives the URL together with the white error image chosen above, so
            // the view always gets a fallback resource.
            com.lanrilia.core.helper.extens.BaseBinds.imageUrlDef(this.goodImg, modelGetImgUrl, imageLoadErrorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, modelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodPrice, modelGetRealAmtStr);
            // tvDistName gets its visibility and its text from two separate model calls,
            // obtainDistNameVisible and obtainDistName.
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.tvDistName, modelObtainDistNameVisibl1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistName, modelObtainDistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, modelCateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
