/*
 * Holds typed references to the views of the adapter_ept layout: a LinearLayoutCompat root with an
 * image view and a text view. Both inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and pass the root to bind. bind looks up each child by id once, in a
 * fixed order, and throws on the first one absent, so a returned binding has every reference set.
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

public final class AdapterEptBinding implements ViewBinding{

    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatImageView ivEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

    private AdapterEptBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvEmpty){
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot(){
        return rootView;
    }

    @NonNull
    public static AdapterEptBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // attachToRoot is passed as false so inflate returns the layout's own root rather than the
        // parent; the parent still supplies layout params, and attaching happens afterwards
        // through addView.
        View root = inflater.inflate(R.layout.adapter_ept, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEptBinding bind(@NonNull View rootView){
        int id;
        // id is updated before each lookup, so after break it names the first missing child; if
        // tv_empty is absent, the exception message carries tv_empty's resource name.
        missingId:
        {
            id = R.id.iv_empty;
            AppCompatImageView ivEmpty = rootView.findViewById(id);
            if(ivEmpty == null){
                break missingId;
            }

            id = R.id.tv_empty;
            AppCompatTextView tvEmpty = rootView.findViewById(id);
            if(tvEmpty == null){
                break missingId;
            }

            // The cast requires the given view to be a LinearLayoutCompat; any other root type
            // throws ClassCastException.
            return new AdapterEptBinding((LinearLayoutCompat) rootView, ivEmpty, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
