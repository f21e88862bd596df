// Stand-in for Kongzue DialogV3's com.kongzue.dialog.util.BaseDialog (not served): puts a
// dialog's content view on screen in an Android Dialog aligned at the centre or bottom,
// calls the show/dismiss listeners, and queues dialogs while DialogSettings.modalDialog is on.
package com.kongzue.dialog.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.interfaces.OnShowListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog {
    public enum ALIGN {
        DEFAULT, BOTTOM
    }

    private static final List<BaseDialog> waiting = new ArrayList<>();
    private static BaseDialog showing;

    protected WeakReference<AppCompatActivity> context;
    public WeakReference<DialogHelper> dialog = new WeakReference<>(null);
    /** Holds the helper while the dialog is up; the weak reference alone lets it be collected. */
    private DialogHelper shown;
    protected boolean cancelable = true;
    protected boolean fullScreen = false;
    protected ALIGN align = ALIGN.DEFAULT;
    protected int styleId = 0;
    protected boolean isShow = false;
    private OnShowListener onShowListener;
    private OnDismissListener onDismissListener;

    public OnShowListener getOnShowListener() {
        return onShowListener;
    }

    public void setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    public OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public boolean isShow() {
        return isShow;
    }

    /** The view the dialog shows; called once each time it is put on screen. */
    protected abstract View createContentView(Context context);

    protected void showDialog() {
        if (DialogSettings.modalDialog && showing != null && showing != this) {
            waiting.add(this);
            return;
        }
        AppCompatActivity activity = context == null ? null : context.get();
        if (activity == null || activity.isFinishing()) return;
        // A plain AppCompatDialog is built for each show, where DialogV3's DialogHelper is a
        // DialogFragment, so nothing here goes through the fragment manager.
        final AppCompatDialog d = styleId == 0 ? new AppCompatDialog(activity) : new AppCompatDialog(activity, styleId);
        d.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = createContentView(activity);
        d.setContentView(content);
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(cancelable);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = align == ALIGN.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER;
            window.setAttributes(lp);
        }
        d.setOnShowListener(di -> {
            if (onShowListener != null) onShowListener.onShow(this);
        });
        d.setOnDismissListener(di -> {
            isShow = false;
            if (onDismissListener != null) onDismissListener.onDismiss();
            if (showing == this) {
                showing = null;
                if (!waiting.isEmpty()) {
                    waiting.remove(0).showDialog();
                }
            }
        });
        shown = new DialogHelper(d);
        dialog = new WeakReference<>(shown);
        isShow = true;
        showing = this;
        d.show();
    }

    public void doDismiss() {
        waiting.remove(this);
        DialogHelper helper = dialog.get();
        if (helper != null && helper.getDialog().isShowing()) {
            helper.getDialog().dismiss();
        }
    }
}
