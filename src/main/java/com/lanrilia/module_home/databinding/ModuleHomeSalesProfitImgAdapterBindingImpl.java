/*
 * Binds one HomeSalesStockStatisticsImageBean onto the item views: texts, visibilities and an
 * image URL with an error icon. setModel and invalidateAll set bits in mDirtyFlags under this lock
 * and request a rebind. executeBindings later takes and clears those bits, reads every value from
 * the bean once, then writes them to the views. The layout has no includes and no observed fields,
 * so the bean is read again only when it is replaced or everything is invalidated. Changes made
 * inside the bean in between are not reflected until one of those calls runs.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.core.helper.extens.BaseBinds;
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean;
import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeSalesProfitImgAdapterBindingImpl extends ModuleHomeSalesProfitImgAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; only view_topline is located by id, into slot 13, since no
        // expression uses it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_topline, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ModuleHomeSalesProfitImgAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 the root, 1 the image, 2 to 12 the text views, 13 the divider.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleHomeSalesProfitImgAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. Slots are passed in field order, not slot order: barcode comes from slot 4,
        // goodImg from slot 1 and tag from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.lanrilia.core.image.BorderImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        this.barcode.setTag(null);
        this.goldNetWeight.setTag(null);
        this.goodColor.setTag(null);
        this.goodImg.setTag(null);
        this.goodName.setTag(null);
        this.goodPrice.setTag(null);
        this.mainStone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tag.setTag(null);
        this.tvDistName.setTag(null);
        this.tvQuantityText.setTag(null);
        this.tvWeightText.setTag(null);
        this.type.setTag(null);
        // Stores this binding on root, so later lookups from the root view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes the next executeBindings refresh every view, even if no
                // model was ever set.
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
        // Only BR.model is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.model == variableId) {
            setModel((HomeSalesStockStatisticsImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeSalesStockStatisticsImageBean Model) {
        // The bean is stored before the flag is set, so the pass that sees bit 0x1 reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for BR.model are told of the new bean.
        notifyPropertyChanged(BR.model);
        // The views are updated on a later executeBindings pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never anything to dispatch.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a setModel racing with this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when model is null, so every text is set to null and every
        // visibility call gets false.
        java.lang.String modelBarCode = null;
        int modelImgError = 0;
        java.lang.String modelMstnColorOrIty = null;
        boolean modelMetWtTextVis = false;
        java.lang.String modelCateName = null;
        boolean modelQuantityVisible = false;
        java.lang.String modelImgUrl = null;
        java.lang.String modelQuantityText = null;
        boolean modelWeightVisible = false;
        java.lang.String modelName = null;
        boolean modelMstnWtNumVis = false;
        java.lang.String modelMstnWtNum = null;
        java.lang.String modelObtainDistName = null;
        boolean modelBillKindVisible = false;
        java.lang.String modelWeightText = null;
        boolean modelMstnColorOrItyVis = false;
        java.lang.String modelGrossAmtPrice = null;
        java.lang.String modelMetWtText = null;
        // The field is read once into a local, so a later setModel cannot change the bean halfway
        // through this pass.
        HomeSalesStockStatisticsImageBean model = mModel;

        // 0x3 covers both a new model (0x1) and a full invalidation (0x2). For example, after only
        // setModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read com.lanrilia.lib_common.R.mipmap.image_load_error_icon
                modelImgError = com.lanrilia.lib_common.R.mipmap.image_load_error_icon;

                // Every getter is called once per pass while the bean is non-null; with a null
                // bean only the error icon is set.
                if (model != null) {
                    // read model.barCode
                    modelBarCode = model.getBarCode();
                    // read model.mstnColorOrIty
                    modelMstnColorOrIty = model.mstnColorOrIty();
                    // read model.metWtTextVis()
                    modelMetWtTextVis = model.metWtTextVis();
                    // read model.cateName()
                    modelCateName = model.cateName();
                    // read model.quantityVisible()
                    modelQuantityVisible = model.quantityVisible();
                    // read model.imgUrl
                    modelImgUrl = model.getImgUrl();
                    // read model.quantityText()
                    modelQuantityText = model.quantityText();
                    // read model.weightVisible
                    modelWeightVisible = model.weightVisible();
                    // read model.name
                    modelName = model.getName();
                    // read model.mstnWtNumVis
                    modelMstnWtNumVis = model.mstnWtNumVis();
                    // read model.mstnWtNum
                    modelMstnWtNum = model.mstnWtNum();
                    // read model.obtainDistName()
                    modelObtainDistName = model.obtainDistName();
                    // read model.billKindVisible
                    modelBillKindVisible = model.getBillKindVisible();
                    // read model.weightText()
                    modelWeightText = model.weightText();
                    // read model.mstnColorOrItyVis
                    modelMstnColorOrItyVis = model.mstnColorOrItyVis();
                    // read model.grossAmtPrice
                    modelGrossAmtPrice = model.getGrossAmtPrice();
                    // read model.metWtText()
                    modelMetWtText = model.metWtText();
                }
        }
        // Same mask as above, so views are written exactly when values were just gathered.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, modelBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldNetWeight, modelMetWtText);
            // Text and visibility come from separate bean calls, metWtText and metWtTextVis.
            BaseBinds.bindVisibility(this.goldNetWeight, modelMetWtTextVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodColor, modelMstnColorOrIty);
            BaseBinds.bindVisibility(this.goodColor, modelMstnColorOrItyVis);
            // The error icon resource travels with the URL; how a null or failing URL is shown is
            // left to imageUrlDef.
            com.lanrilia.core.helper.extens.BaseBinds.imageUrlDef(this.goodImg, modelImgUrl, modelImgError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodPrice, modelGrossAmtPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainStone, modelMstnWtNum);
            BaseBinds.bindVisibility(this.mainStone, modelMstnWtNumVis);
            // The tag view gets only a visibility, from billKindVisible; no text is bound to it.
            BaseBinds.bindVisibility(this.tag, modelBillKindVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistName, modelObtainDistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityText, modelQuantityText);
            BaseBinds.bindVisibility(this.tvQuantityText, modelQuantityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightText, modelWeightText);
            BaseBinds.bindVisibility(this.tvWeightText, modelWeightVisible);
            // The type view shows the bean's cateName result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, modelCateName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
