// Stand-in for Kongzue DialogV3's com.kongzue.dialog.v3.CustomDialog (not served): shows the
// caller's layout (with its layout params, aligned centre or bottom) and hands the inflated view
// to OnBindView before it is shown.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

import java.lang.ref.WeakReference;

public class CustomDialog extends BaseDialog {
    private int layoutResId;
    private OnBindView onBindView;
    private RelativeLayout.LayoutParams customLayoutParams;

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private CustomDialog() {
    }

    public static CustomDialog build(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog();
        customDialog.context = new WeakReference<>(context);
        customDialog.layoutResId = layoutResId;
        customDialog.onBindView = onBindView;
        return customDialog;
    }

    public CustomDialog setCustomLayoutParams(RelativeLayout.LayoutParams params) {
        this.customLayoutParams = params;
        return this;
    }

    public CustomDialog setAlign(ALIGN align) {
        this.align = align;
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CustomDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public CustomDialog setCustomDialogStyleId(int styleId) {
        this.styleId = styleId;
        return this;
    }

    public CustomDialog show() {
        showDialog();
        return this;
    }

    @Override
    protected View createContentView(Context context) {
        RelativeLayout box = new RelativeLayout(context);
        box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        View custom = LayoutInflater.from(context).inflate(layoutResId, box, false);
        RelativeLayout.LayoutParams lp = customLayoutParams != null
                ? new RelativeLayout.LayoutParams(customLayoutParams)
                : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (align == ALIGN.BOTTOM) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        box.addView(custom, lp);
        if (fullScreen) {
            // a tap outside the custom view counts as an outside tap
            box.setOnClickListener(v -> {
                if (cancelable) doDismiss();
            });
            custom.setClickable(true);
        }
        if (onBindView != null) {
            onBindView.onBind(this, custom);
        }
        return box;
    }
}
