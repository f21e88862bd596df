/*
 * Gives typed access to the layout_ept views: a LinearLayoutCompat root holding ivEmpty and
 * tvEmpty. The inflate overloads create the view without attaching it, add it to the parent if
 * requested, and forward the root to bind. bind finds iv_empty, then tv_empty, and stops with an
 * exception naming the first id it cannot find, so a binding is only built when both children
 * exist.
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

public final class LayoutEptBinding implements ViewBinding{

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final AppCompatTextView tvEmpty;

    private LayoutEptBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvEmpty){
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
    public static LayoutEptBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // Passing false keeps the inflated layout root as the return value while still applying
        // the parent's layout params; addView then attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_ept, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEptBinding bind(@NonNull View rootView){
        int id;
        // Each assignment to id precedes its lookup, so a break leaves id pointing at the missing
        // view; if iv_empty is absent, tv_empty is never looked up.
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

            // The root must be a LinearLayoutCompat, otherwise this cast throws
            // ClassCastException.
            return new LayoutEptBinding((LinearLayoutCompat) rootView, ivEmpty, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
