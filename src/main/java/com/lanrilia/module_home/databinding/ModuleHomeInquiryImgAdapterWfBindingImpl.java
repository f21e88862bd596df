/*
 * Binds one HomeSalesStockStatisticsImageBean to the views of an image inquiry row. setModel
 * stores the bean and sets a dirty bit, and executeBindings later copies the bean's texts,
 * visibility flags and image URL into the views. The setters and executeBindings share one long of
 * dirty bits, guarded by a lock on this object. Bit 0x1 marks a new model and bit 0x2 a full
 * refresh. The constructor maps the inflated views into a 15-slot array, passes them to the
 * superclass fields and then requests a first full bind.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean;
import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeInquiryImgAdapterWfBindingImpl extends ModuleHomeInquiryImgAdapterWfBinding  {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id are put into fixed slots 12 to 14 of the bindings array; the
        // remaining slots are filled from the tags that mapBindings reads on the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 12);
        sViewsWithIds.put(R.id.layout_img, 13);
        sViewsWithIds.put(R.id.good_price, 14);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public ModuleHomeInquiryImgAdapterWfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 must exceed the highest index used, which is 14 for good_price; a
        // smaller count would leave that view out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleHomeInquiryImgAdapterWfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, so slot 4 becomes
        // barcode and slot 1 becomes goodImg. The 0 means no observable fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (CustomImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find each view, so the view's tag is free for
        // other uses.
        this.barcode.setTag(null);
        this.goldNetWeight.setTag(null);
        this.goodColor.setTag(null);
        this.goodImg.setTag(null);
        this.goodName.setTag(null);
        this.mainStone.setTag(null);
        // Slot 0 is the layout's root LinearLayout, which is kept here instead of in a superclass
        // field.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.tag.setTag(null);
        this.tvDistName.setTag(null);
        this.tvQuantityText.setTag(null);
        this.tvWeightText.setTag(null);
        this.type.setTag(null);
        // Links the root view to this binding so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x2, so the first executeBindings runs the
        // full path even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending model bit is dropped, but 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every view is bound again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, either model (0x1) or full refresh (0x2), counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable id is accepted, and the value is cast to the bean type. Any
        // other id leaves the binding unchanged and returns false.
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
        // The field is written before the dirty bit is set, so an executeBindings that sees bit
        // 0x1 also reads the new bean.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the model property, then schedules executeBindings;
        // the views are not updated within this call.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the bean shows up only after setModel or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A setModel that runs during
        // binding sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces: null texts and false visibility flags.
        java.lang.String modelContentType = null;
        boolean modelMetWtTextVis = false;
        java.lang.String modelImgUrl = null;
        java.lang.String modelMetWtText = null;
        int javaLangIntegerImageLoadErrorWhite = 0;
        boolean modelWeightVisible = false;
        java.lang.String modelMstnWtNum = null;
        boolean modelObtainDistNameVisible = false;
        java.lang.String modelStyleBarCode = null;
        boolean modelQuantityVisible = false;
        java.lang.String modelTitleName = null;
        java.lang.String modelWeightText = null;
        java.lang.String modelMstnColorOrIty = null;
        boolean modelMstnColorOrItyVis = false;
        java.lang.String modelObtainDistName = null;
        boolean modelBillKindVisible = false;
        HomeSalesStockStatisticsImageBean model = mModel;
        java.lang.String modelQuantityText = null;
        boolean modelMstnWtNumVis = false;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero. After invalidateAll
        // they are 0x2, and 0x2 & 0x3 is also nonzero, so both cases read the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every read is skipped and only the fallback image id below is
                // set.
                if (model != null) {
                    // read model.metWtTextVis
                    modelMetWtTextVis = model.metWtTextVis();
                    // read model.cateName
                    modelContentType = model.cateName();
                    // read model.imgUrl
                    modelImgUrl = model.getImgUrl();
                    // read model.quantityVisible
                    modelQuantityVisible = model.quantityVisible();
                    // read model.quantityText
                    modelQuantityText = model.quantityText();
                    // read model.obtainDistNameVisible
                    modelObtainDistNameVisible = model.obtainDistNameVisible();
                    // read model.mstnColorOrIty
                    modelMstnColorOrIty = model.mstnColorOrIty();
                    // read model.mstnWtNumVis
                    modelMstnWtNumVis = model.mstnWtNumVis();
                    // read model.name
                    modelTitleName = model.getName();
                    // read model.billKindVisible
                    modelBillKindVisible = model.getBillKindVisible();
                    // read model.barCode
                    modelStyleBarCode = model.getBarCode();
                    // read model.obtainDistName
                    modelObtainDistName = model.obtainDistName();
                    // read model.mstnWtNum
                    modelMstnWtNum = model.mstnWtNum();
                    // read model.weightText
                    modelWeightText = model.weightText();
                    // read model.weightVisible
                    modelWeightVisible = model.weightVisible();
                    // read model.metWtText
                    modelMetWtText = model.metWtText();
                    // read model.mstnColorOrItyVis
                    modelMstnColorOrItyVis = model.mstnColorOrItyVis();
                }

            // read @mipmap/image_load_error_white
            javaLangIntegerImageLoadErrorWhite = com.lanrilia.lib_common.R.mipmap.image_load_error_white;
        }
        // Same mask as above, so the view updates run exactly when the values were read. They run
        // outside the lock, on the copied flags.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, modelStyleBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldNetWeight, modelMetWtText);
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.goldNetWeight, modelMetWtTextVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodColor, modelMstnColorOrIty);
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.goodColor, modelMstnColorOrItyVis);
            // The image_load_error_white mipmap id is passed to imageUrlDef together with the URL,
            // which may be null.
            com.lanrilia.core.helper.extens.BaseBinds.imageUrlDef(this.goodImg, modelImgUrl, javaLangIntegerImageLoadErrorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, modelTitleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainStone, modelMstnWtNum);
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.mainStone, modelMstnWtNumVis);
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.tag, modelBillKindVisible);
            // tvDistName gets both a visibility flag and a text from the bean.
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.tvDistName, modelObtainDistNameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistName, modelObtainDistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityText, modelQuantityText);
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.tvQuantityText, modelQuantityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightText, modelWeightText);
            com.lanrilia.core.helper.extens.BaseBinds.bindVisibility(this.tvWeightText, modelWeightVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, modelContentType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.null
      flag mapping end*/
}
