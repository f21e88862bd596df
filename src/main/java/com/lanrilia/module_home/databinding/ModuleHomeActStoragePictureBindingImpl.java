/*
 * Binds the storage-picture screen layout to a HomeStoragePicturePlateAct model. The constructor
 * maps the inflated view tree into an array of slots, passes the views to the base class, and
 * builds eight click listeners, each with a numeric source id. A bit mask of dirty flags records
 * what needs rebinding: invalidateAll, setModel and whole changes to the included title bar set
 * bits, and executeBindings reads and clears them under the object's lock. On a full invalidation
 * the pass attaches the listeners to their views. Each click then comes back through
 * _internalCallbackOnClick, which calls the matching action on whatever model is set at that
 * moment.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeActStoragePictureBindingImpl extends ModuleHomeActStoragePictureBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 28 binding slots. The root view in slot 0 contains one include of the
        // shared title bar layout, and its binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {9},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Views that have an id but no binding expression get slots 10 to 27, so the constructor
        // can fetch them from the array by index. Slots 1 to 8 hold the tagged views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 10);
        sViewsWithIds.put(R.id.tv_bar_num, 11);
        sViewsWithIds.put(R.id.tv_picture, 12);
        sViewsWithIds.put(R.id.iv_tips, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.ll_item_style, 15);
        sViewsWithIds.put(R.id.ll_item_style_1, 16);
        sViewsWithIds.put(R.id.tv_bar_code, 17);
        sViewsWithIds.put(R.id.tv_item_name, 18);
        sViewsWithIds.put(R.id.ll_item_style_2, 19);
        sViewsWithIds.put(R.id.tv_gold_weight, 20);
        sViewsWithIds.put(R.id.tv_item_number, 21);
        sViewsWithIds.put(R.id.rv_bar_content, 22);
        sViewsWithIds.put(R.id.rv_min_picture, 23);
        sViewsWithIds.put(R.id.fl_big_picture, 24);
        sViewsWithIds.put(R.id.vp_big_picture, 25);
        sViewsWithIds.put(R.id.tv_big_picture_index, 26);
        sViewsWithIds.put(R.id.ll_bottom, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * The number in each listener field's name differs from the source id it is built with. For
     * example, mCallback4 carries id 6 and is attached to tvSave, so the constructor and the
     * switch in _internalCallbackOnClick must be read together.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the view tree under root and returns the 28-slot array, including the
     * title bar binding in slot 9, which the private constructor unpacks.
     */
    public ModuleHomeActStoragePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActStoragePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is just the title bar binding,
        // watched as field 0 by onFieldChange. Each cast must match the view type in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.lanrilia.lib_common.widget.ScrollPositionRecyclerView) bindings[22]
            , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[23]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // Clearing the tags removes the binding markers from these views once they are held in
        // fields.
        this.ivPictureDel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the title bar as a contained binding lets its changes reach onFieldChange
        // and lets this binding drive its rebinds.
        setContainedBinding(this.titleLayout);
        this.tvBigPicture.setTag(null);
        this.tvBigSave.setTag(null);
        this.tvBigUpdate.setTag(null);
        this.tvChangeRv.setTag(null);
        this.tvMinPicture.setTag(null);
        this.tvNotPicture.setTag(null);
        this.tvSave.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 8);
        // Each listener reports its id back to _internalCallbackOnClick; mCallback10 above uses 8
        // and this one uses 5, which selects toPictureDel.
        mCallback7 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 7);
        mCallback2 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 3);
        // invalidateAll sets only the 0x4 flag, so the first executeBindings attaches all eight
        // listeners and rebinds the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing resets the mask to just 0x4, the bit that attaches
                // listeners. The title bar bit 0x1 and model bit 0x2 cause no work of their own in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included title bar keeps its own dirty state, so it is invalidated separately.
        titleLayout.invalidateAll();
        // requestRebind schedules a pass instead of binding at once, so several invalidations in a
        // row lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, or pending work in the title bar, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller knows the
        // layout does not declare it. A model of the wrong type throws ClassCastException at the
        // cast.
        if (BR.model == variableId) {
            setModel((com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct Model) {
        // Clicks read mModel directly, so a new model takes effect on the next click even before
        // any rebind runs.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as changed, though executeBindings binds nothing from it.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that its model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the title bar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a change reported as BR._all sets the title bar bit. A change to a single property
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included title bar observes with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock keeps any flag set during the pass for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. setModel does not reattach them, and
        // they need no reattaching because they read mModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivPictureDel.setOnClickListener(mCallback7);
            this.tvBigPicture.setOnClickListener(mCallback8);
            this.tvBigSave.setOnClickListener(mCallback10);
            this.tvBigUpdate.setOnClickListener(mCallback9);
            this.tvChangeRv.setOnClickListener(mCallback6);
            this.tvMinPicture.setOnClickListener(mCallback2);
            this.tvNotPicture.setOnClickListener(mCallback3);
            this.tvSave.setOnClickListener(mCallback4);
        }
        // executeBindingsOn runs the title bar's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Ids 1 to 8 call
        // toNotPicture, toChangeRv, toBigPicture, toMinPicture, toPictureDel, toSave, toUpdateImg
        // and toSave again, and any other id does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback3 on tvNotPicture.
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct modelToNotPicture = null;
                // model
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct model = mModel;



                // With no model set, the click is dropped without effect, here and in every other
                // case.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelToNotPicture = model;
                modelToNotPicture.toNotPicture();
                }
                break;
            }
            // Id 2 comes from mCallback6 on tvChangeRv.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct modelToChangeRv = null;
                // model
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelToChangeRv = model;
                modelToChangeRv.toChangeRv();
                }
                break;
            }
            // Id 3 comes from mCallback8 on tvBigPicture.
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct modelToBigPicture = null;
                // model
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelToBigPicture = model;
                modelToBigPicture.toBigPicture();
                }
                break;
            }
            // Id 4 comes from mCallback2 on tvMinPicture.
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct modelToMinPicture = null;
                // model
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelToMinPicture = model;
                modelToMinPicture.toMinPicture();
                }
                break;
            }
            // Id 5 comes from mCallback7 on ivPictureDel.
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct modelToPictureDel = null;
                // model
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelToPictureDel = model;
                modelToPictureDel.toPictureDel();
                }
                break;
            }
            // Id 6 comes from mCallback4 on tvSave.
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct modelToSave = null;
                // model
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelToSave = model;
                modelToSave.toSave();
                }
                break;
            }
            // Id 7 comes from mCallback9 on tvBigUpdate.
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct modelToUpdateImg = null;
                // model
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelToUpdateImg = model;
                modelToUpdateImg.toUpdateImg();
                }
                break;
            }
            // Id 8 comes from mCallback10 on tvBigSave, so both save buttons, tvSave and
            // tvBigSave, run the same toSave action.
            case 8: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct modelToSave = null;
                // model
                com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelToSave = model;
                modelToSave.toSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
