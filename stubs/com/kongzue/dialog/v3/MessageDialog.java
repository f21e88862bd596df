// Stand-in for Kongzue DialogV3's com.kongzue.dialog.v3.MessageDialog (not served): a title, a
// message and an OK button; the OK listener runs on tap and the dialog closes unless it returns
// true.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

import java.lang.ref.WeakReference;

public class MessageDialog extends BaseDialog {
    private CharSequence title;
    private CharSequence message;
    private CharSequence okButton;
    private TextInfo buttonTextInfo;
    private OnDialogButtonClickListener onOkButtonClickListener;

    private MessageDialog() {
    }

    /**
     * One button only: DialogV3's MessageDialog.show also has forms taking cancel and other button
     * texts, which this stub lacks.
     */
    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                     CharSequence okButton) {
        MessageDialog d = new MessageDialog();
        d.context = new WeakReference<>(context);
        d.title = title;
        d.message = message;
        d.okButton = okButton;
        d.cancelable = false;
        d.showDialog();
        return d;
    }

    public MessageDialog setButtonTextInfo(TextInfo textInfo) {
        this.buttonTextInfo = textInfo;
        View button = findButton();
        if (button instanceof TextView && textInfo != null) {
            textInfo.applyTo((TextView) button);
        }
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return this;
    }

    private View findButton() {
        if (dialog.get() == null) return null;
        return dialog.get().getDialog().findViewById(android.R.id.button1);
    }

    @Override
    protected View createContentView(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (20 * dp);
        box.setPadding(pad, pad, pad, (int) (8 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        box.setBackground(bg);

        TextView titleView = new TextView(context);
        titleView.setId(android.R.id.title);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.BLACK);
        box.addView(titleView);

        TextView messageView = new TextView(context);
        messageView.setId(android.R.id.message);
        messageView.setText(message);
        messageView.setPadding(0, (int) (10 * dp), 0, (int) (10 * dp));
        box.addView(messageView);

        TextView ok = new TextView(context);
        ok.setId(android.R.id.button1);
        ok.setText(okButton);
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(pad, (int) (10 * dp), pad, (int) (10 * dp));
        if (buttonTextInfo != null) buttonTextInfo.applyTo(ok);
        ok.setOnClickListener(v -> {
            boolean keep = onOkButtonClickListener != null && onOkButtonClickListener.onClick(this, v);
            if (!keep) doDismiss();
        });
        box.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return box;
    }
}
