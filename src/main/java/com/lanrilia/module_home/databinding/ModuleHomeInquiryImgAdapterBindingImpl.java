/*
 * Fills the image item's views from a HomeSalesStockStatisticsImageBean. The constructor maps the
 * inflated LinearLayout tree into 14 slots and clears the tags on the bound views. setModel sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read every bean
 * property once and write the text, visibility and image of each bound view. goodPrice and
 * viewTopline are never written here.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeInquiryImgAdapterBindingImpl extends ModuleHomeInquiryImgAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 12 and 13 are looked up by id. mapBindings places slots 1 to 11 without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_topline, 12);
        sViewsWithIds.put(R.id.good_price, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ModuleHomeInquiryImgAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleHomeInquiryImgAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order. For example, goodImg is bindings[1]
        // cast to BorderImageView, and goodPrice and viewTopline come from id slots 13 and 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.lanrilia.core.image.BorderImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on the eleven views that executeBindings writes, plus the root.
        // goodPrice and viewTopline keep theirs.
        this.barcode.setTag(null);
        this.goldNetWeight.setTag(null);
        this.goodColor.setTag(null);
        this.goodImg.setTag(null);
        this.goodName.setTag(null);
        this.mainStone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tag.setTag(null);
        this.tvDistName.setTag(null);
        this.tvQuantityText.setTag(null);
        this.tvWeightText.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all; bit 0x1 is the model bit that setModel sets.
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
        // Accepts only the model id and returns false for any other. A value that is not the bean
        // type fails the cast.
        if (BR.model == variableId) {
            setModel((com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean Model) {
        // The order is: store the bean, mark bit 0x1 under the lock, notify observers of BR.model,
        // then schedule a rebind. The views change only when that pass runs or when
        // executePendingBindings is called.
        this.mModel = Model;
        synchronized(this) {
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
        // Takes the flags and clears them in one locked step. A setModel during this pass then
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCateName = null;
        boolean modelMetWtTextVis = false;
        java.lang.String modelImgUrl = null;
        boolean modelQuantityVisible = false;
        java.lang.String modelQuantityText = null;
        java.lang.String modelMstnColorOrIty = null;
        boolean modelMstnWtNumVis = false;
        java.lang.String modelName = null;
        boolean modelBillKindVisible = false;
        java.lang.String modelBarCode = null;
        java.lang.String modelObtainDistName = null;
        java.lang.String modelMstnWtNum = null;
        java.lang.String modelWeightText = null;
        boolean modelWeightVisible = false;
        java.lang.String modelMetWtText = null;
        boolean modelMstnColorOrItyVis = false;
        // Reads mModel once, so every property comes from the same bean even if setModel runs
        // meanwhile.
        com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean model = mModel;

        // 0x3 covers both the model bit and the invalidate bit. Either one means a full read and
        // write.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the locals keep null and false, so every text is set to null
                // and every visibility call receives false.
                if (model != null) {
                    // read model.cateName()
                    modelCateName = model.cateName();
                    // read model.metWtTextVis()
                    modelMetWtTextVis = model.metWtTextVis();
                    // read model.getImgUrl()
                    modelImgUrl = model.getImgUrl();
                    // read model.quantityVisible()
                    modelQuantityVisible = model.quantityVisible();
                    // read model.quantityText()
                    modelQuantityText = model.quantityText();
                    // read model.mstnColorOrIty()
                    modelMstnColorOrIty = model.mstnColorOrIty();
                    // read model.mstnWtNumVis()
                    modelMstnWtNumVis = model.mstnWtNumVis();
                    // read model.getName()
                    modelName = model.getName();
                    // read model.getBillKindVisible()
                    modelBillKindVisible = model.getBillKindVisible();
                    // read model.getBarCode()
                    modelBarCode = model.getBarCode();
                    // read model.obtainDistName()
                    modelObtainDistName = model.obtainDistName();
                    // read model.mstnWtNum()
                    modelMstnWtNum = model.mstnWtNum();
                    // read model.weightText()
                    modelWeightText = model.weightText();
                    // read model.weightVisible()
                    modelWeightVisible = model.weightVisible();
                    // read model.metWtText()
                    modelMetWtText = model.metWtText();
                    // read model.mstnColorOrItyVis()
                    modelMstnColorOrItyVis = model.mstnColorOrItyVis();
                }
        }
        // Writes every bound view on each pass, not only the ones whose values changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, modelBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldNetWeight, modelMetWtText);
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.goldNetWeight, modelMetWtTextVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodColor, modelMstnColorOrIty);
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.goodColor, modelMstnColorOrItyVis);
            // Besides the URL, imageUrlDef receives an error placeholder image resource.
            com.lanrilia.core.helper.extens.BaseBinds.imageUrlDef(this.goodImg, modelImgUrl, com.lanrilia.lib_common.R.mipmap.image_load_error_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainStone, modelMstnWtNum);
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.mainStone, modelMstnWtNumVis);
            // tag is bound only for visibility; its text is never set here.
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.tag, modelBillKindVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistName, modelObtainDistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityText, modelQuantityText);
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.tvQuantityText, modelQuantityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightText, modelWeightText);
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.tvWeightText, modelWeightVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, modelCateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
