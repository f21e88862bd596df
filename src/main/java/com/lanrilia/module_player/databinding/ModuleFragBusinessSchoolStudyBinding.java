/*
 * Holds typed references to the views of the business-school study fragment layout and to a
 * BusinessSchoolStudyFrag model, and offers factories that build a binding from that layout. Every
 * inflate overload ends in inflateInternal with module_frag_business_school_study, and bind casts
 * the binding found for an existing root view; the concrete subclass supplies setModel and the
 * click wiring.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_player.R;
import com.lanrilia.module_player.frag.BusinessSchoolStudyFrag;

public abstract class ModuleFragBusinessSchoolStudyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clLately;
    @NonNull
    public final AppCompatImageView ivLatelyDel;
    @NonNull
    public final CustomImageView ivLatelyImage;
    /**
     * Included layouts are exposed as their own binding objects rather than as plain views.
     */
    @NonNull
    public final LayoutPtrBinding layoutRefresh;
    @NonNull
    public final LayoutTitleBarBinding titleLayout;
    @NonNull
    public final AppCompatTextView tvLatelyName;
    @NonNull
    public final AppCompatTextView tvLatelyToStudy;
    /**
     * Set only through the subclass's setModel; getModel returns whatever was last set, or null
     * before that.
     */
    @Bindable
    protected BusinessSchoolStudyFrag mModel;

    /**
     * Receives views already resolved from the layout; _localFieldCount is the number of
     * observable children the subclass tracks.
     */
    protected ModuleFragBusinessSchoolStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clLately, AppCompatImageView ivLatelyDel, CustomImageView ivLatelyImage
        , LayoutPtrBinding layoutRefresh, LayoutTitleBarBinding titleLayout, AppCompatTextView tvLatelyName
        , AppCompatTextView tvLatelyToStudy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLately = clLately;
        this.ivLatelyDel = ivLatelyDel;
        this.ivLatelyImage = ivLatelyImage;
        this.layoutRefresh = layoutRefresh;
        this.titleLayout = titleLayout;
        this.tvLatelyName = tvLatelyName;
        this.tvLatelyToStudy = tvLatelyToStudy;
    }

    public abstract void setModel(@Nullable BusinessSchoolStudyFrag model);

    @Nullable
    public BusinessSchoolStudyFrag getModel() {
        return mModel;
    }

    @NonNull
    public static ModuleFragBusinessSchoolStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFragBusinessSchoolStudyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root view is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleFragBusinessSchoolStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ModuleFragBusinessSchoolStudyBinding>inflateInternal(inflater, R.layout.module_frag_business_school_study, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ModuleFragBusinessSchoolStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ModuleFragBusinessSchoolStudyBinding>inflateInternal(inflater, R.layout.module_frag_business_school_study, root, attachToRoot, component);
    }
    public static ModuleFragBusinessSchoolStudyBinding bind(@NonNull View view) {
        // view must be the root inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleFragBusinessSchoolStudyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for view by layout id and casts it to this type.
        return (ModuleFragBusinessSchoolStudyBinding)bind(component, view, R.layout.module_frag_business_school_study);
    }
}
