/*
 * Exposes the views of the layout_error layout: an error image, a reload text view and a tips text
 * view inside a LinearLayoutCompat root. The inflate overloads inflate detached, attach to the
 * parent on request and pass the root to bind. bind looks up iv_error, tv_reload and tv_tips in
 * that order and throws on the first absent one, so the constructor only ever receives three found
 * views.
 */
package com.lanrilia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanrilia.core.R;

public final class LayoutErrorBinding implements ViewBinding{

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivError;

    @NonNull
    public final AppCompatTextView tvReload;

    @NonNull
    public final AppCompatTextView tvTips;

    private LayoutErrorBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivError, @NonNull AppCompatTextView tvReload, @NonNull AppCompatTextView tvTips){
        this.rootView = rootView;
        this.ivError = ivError;
        this.tvReload = tvReload;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot(){
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // false makes inflate hand back the layout root rather than the parent, which bind needs
        // as its starting view.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View rootView){
        int id;
        // id is reassigned before every lookup; if iv_error and tv_reload are found but tv_tips is
        // not, id holds R.id.tv_tips when the block is left and the two found views are discarded.
        missingId:
        {
            id = R.id.iv_error;
            AppCompatImageView ivError = rootView.findViewById(id);
            if(ivError == null){
                break missingId;
            }

            id = R.id.tv_reload;
            AppCompatTextView tvReload = rootView.findViewById(id);
            if(tvReload == null){
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = rootView.findViewById(id);
            if(tvTips == null){
                break missingId;
            }

            // The cast demands a LinearLayoutCompat root; another root type throws
            // ClassCastException.
            return new LayoutErrorBinding((LinearLayoutCompat) rootView, ivError, tvReload, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
