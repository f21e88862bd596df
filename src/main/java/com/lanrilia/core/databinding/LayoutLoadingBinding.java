/*
 * Wraps the layout_loading layout, whose binding keeps only its LinearLayoutCompat root and no
 * child references. inflate builds the view detached, attaches it when asked, and passes it to
 * bind, which only checks and casts the root.
 */
package com.lanrilia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanrilia.core.R;

public final class LayoutLoadingBinding implements ViewBinding{

    @NonNull
    private final LinearLayoutCompat rootView;

    private LayoutLoadingBinding(@NonNull LinearLayoutCompat rootView){
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot(){
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView){
        // With no children to look up, this check is the only validation; without it a null would
        // pass the cast and be stored as the root.
        if(rootView == null){
            throw new NullPointerException("rootView");
        }
        // A non-null root that is not a LinearLayoutCompat throws ClassCastException here.
        return new LayoutLoadingBinding((LinearLayoutCompat) rootView);
    }
}
