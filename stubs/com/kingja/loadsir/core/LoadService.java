// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService (not served): takes the target's
// place (an Activity's content, a Fragment's view or a View) with a frame holding the target,
// and swaps the target and the state views in and out.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Switching runs on the calling thread here, while LoadSir's own LoadLayout posts the switch to
 * the main thread when showCallback is called from another thread. getLoadLayout returns a plain
 * FrameLayout typed as View, where LoadSir returns its LoadLayout, a FrameLayout subclass with
 * methods of its own.
 */
public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final Convertor<T> convertor;
    private final Context context;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private Class<? extends Callback> current;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, Convertor<T> convertor,
                List<Callback> stateCallbacks, Class<? extends Callback> defaultCallback) {
        this.convertor = convertor;
        ViewGroup parent;
        View content;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
            parent = (ViewGroup) content.getParent();
        } else if (target instanceof Fragment) {
            // a fragment's target is its view (BaseFragment registers the fragment itself)
            content = ((Fragment) target).requireView();
            parent = (ViewGroup) content.getParent();
        } else {
            throw new IllegalArgumentException("The target must be an Activity, a Fragment or a View.");
        }
        context = content.getContext();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(content);
            parent.removeView(content);
        }
        loadLayout = new FrameLayout(context);
        SuccessCallback success = new SuccessCallback(content, context, onReloadListener);
        callbacks.put(SuccessCallback.class, success);
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        current = SuccessCallback.class;
        for (Callback callback : stateCallbacks) {
            if (!callbacks.containsKey(callback.getClass())) {
                callbacks.put(callback.getClass(), callback.copy().setCallback(null, context, onReloadListener));
            }
        }
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the state view of that Callback class over the hidden target (or the target itself). */
    public void showCallback(Class<? extends Callback> status) {
        Callback next = callbacks.get(status);
        if (next == null) {
            throw new IllegalArgumentException("The Callback (" + status.getSimpleName() + ") is nonexistent.");
        }
        if (status == current) {
            return;
        }
        Callback previous = callbacks.get(current);
        if (current != SuccessCallback.class) {
            previous.onDetach();
            loadLayout.removeView(previous.getRootView());
        }
        SuccessCallback success = (SuccessCallback) callbacks.get(SuccessCallback.class);
        if (status == SuccessCallback.class) {
            success.show();
        } else {
            success.hide();
            View view = next.getRootView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            loadLayout.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            next.onAttach(context, view);
        }
        current = status;
    }

    /** Shows the Callback that the convertor picks for this status value. */
    public void showWithConvertor(T t) {
        if (convertor == null) {
            throw new IllegalArgumentException("No Convertor was given.");
        }
        showCallback(convertor.map(t));
    }

    public View getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }
}
