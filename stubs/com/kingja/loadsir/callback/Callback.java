// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (not served): one state view
// (loading, empty, error ...) inflated from onCreateView(); a tap on it reloads unless
// onReloadEvent() consumes it.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class Callback implements Serializable {
    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The state view, inflated on first use; a tap reloads unless onReloadEvent consumes it. */
    public View getRootView() {
        int resId = onCreateView();
        if (resId == 0 && rootView != null) {
            return rootView;
        }
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(resId, null);
        }
        rootView.setOnClickListener(v -> {
            if (onReloadEvent(context, rootView)) {
                return;
            }
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        return rootView;
    }

    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** A fresh copy for each registered target (state is per view). */
    public Callback copy() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            oos.close();
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            return (Callback) ois.readObject();
        } catch (Exception e) {
            return this;
        }
    }

    protected abstract int onCreateView();

    /** Called when this state view is put on screen. */
    public void onAttach(Context context, View view) {
    }

    /** Called when this state view is taken off screen. */
    public void onDetach() {
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
