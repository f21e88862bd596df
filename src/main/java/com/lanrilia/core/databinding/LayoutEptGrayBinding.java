/*
 * Binds the layout_ept_gray layout to a LinearLayoutCompat root and its ivEmpty and tvEmpty
 * children, matching the shape of the other empty-state bindings but inflating a different
 * resource. inflate creates the view detached, adds it to the parent only when attachToParent is
 * true, and calls bind. bind resolves the two children in order and throws if either is missing,
 * naming its resource.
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

public final class LayoutEptGrayBinding implements ViewBinding{

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final AppCompatTextView tvEmpty;

    private LayoutEptGrayBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvEmpty){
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
    public static LayoutEptGrayBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEptGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // Inflating with false returns the layout root itself; the manual addView below is what
        // attaches it.
        View root = inflater.inflate(R.layout.layout_ept_gray, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEptGrayBinding bind(@NonNull View rootView){
        int id;
        // Leaving the labeled block by break skips the constructor and reaches the throw with id
        // still set to the failing lookup; for example, a missing tv_empty yields that id's
        // resource name in the message.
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

            // A root of any type other than LinearLayoutCompat makes this cast throw
            // ClassCastException.
            return new LayoutEptGrayBinding((LinearLayoutCompat) rootView, ivEmpty, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
