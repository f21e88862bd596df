/*
 * Binds the lib_core_layout_new_ept layout, whose root is a SmartRefreshLayout holding a classic
 * footer, a classic header, an empty-state image and an empty-state text. inflate inflates
 * detached, attaches to the parent on request and passes the root to bind. bind looks up
 * cf_footer, ch_header, iv_empty and tv_empty in that order and throws on the first one missing;
 * refreshLayout is not looked up but taken from the root itself.
 */
package com.lanrilia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanrilia.core.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class LibCoreLayoutNewEptBinding implements ViewBinding{

    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ClassicsFooter cfFooter;

    @NonNull
    public final ClassicsHeader chHeader;

    @NonNull
    public final AppCompatImageView ivEmpty;

    /**
     * Always the same object as rootView, so refreshLayout and getRoot() are interchangeable.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView tvEmpty;

    private LibCoreLayoutNewEptBinding(@NonNull SmartRefreshLayout rootView, @NonNull ClassicsFooter cfFooter, @NonNull ClassicsHeader chHeader, @NonNull AppCompatImageView ivEmpty, @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvEmpty){
        this.rootView = rootView;
        this.cfFooter = cfFooter;
        this.chHeader = chHeader;
        this.ivEmpty = ivEmpty;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot(){
        return rootView;
    }

    @NonNull
    public static LibCoreLayoutNewEptBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibCoreLayoutNewEptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // false makes inflate return the SmartRefreshLayout root, not the parent, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.lib_core_layout_new_ept, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibCoreLayoutNewEptBinding bind(@NonNull View rootView){
        int id;
        // id always names the lookup in progress, so a break reports that view; for example, a
        // missing ch_header stops the lookups before iv_empty and tv_empty and puts ch_header's
        // resource name in the message.
        missingId:
        {
            id = R.id.cf_footer;
            ClassicsFooter cfFooter = rootView.findViewById(id);
            if(cfFooter == null){
                break missingId;
            }

            id = R.id.ch_header;
            ClassicsHeader chHeader = rootView.findViewById(id);
            if(chHeader == null){
                break missingId;
            }

            id = R.id.iv_empty;
            AppCompatImageView ivEmpty = rootView.findViewById(id);
            if(ivEmpty == null){
                break missingId;
            }

            // The root view itself is the refresh layout
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_empty;
            AppCompatTextView tvEmpty = rootView.findViewById(id);
            if(tvEmpty == null){
                break missingId;
            }

            // The root is cast twice to fill both rootView and refreshLayout; the earlier cast has
            // already thrown ClassCastException if the root is not a SmartRefreshLayout.
            return new LibCoreLayoutNewEptBinding((SmartRefreshLayout) rootView, cfFooter, chHeader, ivEmpty, refreshLayout, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
