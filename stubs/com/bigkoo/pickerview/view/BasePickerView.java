// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView (library not
// served): the picker's dialog (a bottom sheet); its content is the caller's custom layout, whose
// wheels are found by their ids' names as in the library (year, month, ..., options1, ...), or a
// built-in layout with cancel/confirm buttons.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final FrameLayout contentContainer;
    protected View rootView;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        contentContainer = new FrameLayout(context);
        int id = context.getResources().getIdentifier("content_container", "id", context.getPackageName());
        contentContainer.setId(id != 0 ? id : View.generateViewId());
        dialog = new Dialog(context);
        dialog.setContentView(contentContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Puts the content in place and returns its wheels by name; wheels the layout lacks are made
     * for the names given (built-in layout only).
     */
    protected Map<String, WheelView> inflateContent(String... wheelNames) {
        Map<String, WheelView> wheels = new HashMap<>();
        if (mPickerOptions.layoutRes != 0) {
            rootView = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            collect(rootView, wheels, context.getResources());
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(0xFFFFFFFF);
            LinearLayout bar = new LinearLayout(context);
            TextView cancel = button("取消");
            TextView submit = button("确定");
            View gap = new View(context);
            bar.addView(cancel);
            bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
            bar.addView(submit);
            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            LinearLayout row = new LinearLayout(context);
            for (String name : wheelNames) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels.put(name, wheel);
            }
            column.addView(bar);
            column.addView(row);
            rootView = column;
        }
        contentContainer.addView(rootView);
        for (WheelView wheel : wheels.values()) {
            wheel.setDividerColor(mPickerOptions.dividerColor);
            wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheel.setTextSize(mPickerOptions.textSizeContent);
            wheel.isCenterLabel(mPickerOptions.centerLabel);
        }
        return wheels;
    }

    /** Hands the custom layout to the caller's CustomListener (after the wheels are set up). */
    protected void bindCustom() {
        if (mPickerOptions.layoutRes != 0 && mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(rootView);
        }
    }

    private TextView button(String text) {
        TextView b = new TextView(context);
        b.setText(text);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }

    private static void collect(View view, Map<String, WheelView> out, Resources res) {
        if (view instanceof WheelView && view.getId() != View.NO_ID) {
            try {
                out.put(res.getResourceEntryName(view.getId()), (WheelView) view);
            } catch (Resources.NotFoundException ignored) {
                // an id made in code: not one of the named wheels
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out, res);
        }
    }

    /** Reports the current choice to the select listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
