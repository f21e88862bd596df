/*
 * Holds typed references to the views of the module_common_dialog_wait layout: a RelativeLayout
 * root containing four RelativeLayout boxes, a ProgressView and an info TextView. inflate creates
 * the view detached, adds it to the parent when asked and calls bind. bind resolves box_blur,
 * box_body, box_progress, box_tip, progress and txt_info in that order, stopping at the first that
 * is absent and throwing with its resource name. The constructor therefore always receives all six
 * children, which callers read through the public fields.
 */
package com.lanrilia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrilia.core.R;
import com.kongzue.dialog.util.view.ProgressView;

public final class ModuleCommonDialogWaitBinding implements ViewBinding{

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout boxBlur;

    @NonNull
    public final RelativeLayout boxBody;

    @NonNull
    public final RelativeLayout boxProgress;

    @NonNull
    public final RelativeLayout boxTip;

    @NonNull
    public final ProgressView progress;

    @NonNull
    public final TextView txtInfo;

    private ModuleCommonDialogWaitBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout boxBlur, @NonNull RelativeLayout boxBody, @NonNull RelativeLayout boxProgress, @NonNull RelativeLayout boxTip, @NonNull ProgressView progress, @NonNull TextView txtInfo){
        this.rootView = rootView;
        this.boxBlur = boxBlur;
        this.boxBody = boxBody;
        this.boxProgress = boxProgress;
        this.boxTip = boxTip;
        this.progress = progress;
        this.txtInfo = txtInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot(){
        return rootView;
    }

    @NonNull
    public static ModuleCommonDialogWaitBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleCommonDialogWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // Passing false returns the inflated RelativeLayout root instead of the parent; attaching
        // is done by addView only when attachToParent is true.
        View root = inflater.inflate(R.layout.module_common_dialog_wait, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleCommonDialogWaitBinding bind(@NonNull View rootView){
        int id;
        // Each of the six lookups sets id first, so a break leaves it on the failing view; if
        // box_tip is missing, the lookups for progress and txt_info are never made, the found
        // boxes are dropped and box_tip's resource name goes into the message.
        missingId:
        {
            id = R.id.box_blur;
            RelativeLayout boxBlur = rootView.findViewById(id);
            if(boxBlur == null){
                break missingId;
            }

            id = R.id.box_body;
            RelativeLayout boxBody = rootView.findViewById(id);
            if(boxBody == null){
                break missingId;
            }

            id = R.id.box_progress;
            RelativeLayout boxProgress = rootView.findViewById(id);
            if(boxProgress == null){
                break missingId;
            }

            id = R.id.box_tip;
            RelativeLayout boxTip = rootView.findViewById(id);
            if(boxTip == null){
                break missingId;
            }

            id = R.id.progress;
            // findViewById is generic, so the declared ProgressView type sets the cast; a view
            // with this id of another type throws ClassCastException rather than reaching the null
            // check.
            ProgressView progress = rootView.findViewById(id);
            if(progress == null){
                break missingId;
            }

            id = R.id.txt_info;
            TextView txtInfo = rootView.findViewById(id);
            if(txtInfo == null){
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException here.
            return new ModuleCommonDialogWaitBinding((RelativeLayout) rootView, boxBlur, boxBody, boxProgress, boxTip, progress, txtInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
