// Stand-in for Kongzue DialogV3's com.kongzue.dialog.v3.BottomMenu (not served): a list of menu
// texts (and an optional title) at the bottom of the screen; a tap reports the text and index
// and closes the menu, as does the cancel row.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BottomMenu extends BaseDialog {
    private final List<String> menuTextList = new ArrayList<>();
    private String title;
    private TextInfo menuTextInfo;
    private OnMenuItemClickListener onMenuItemClickListener;

    private BottomMenu() {
        align = ALIGN.BOTTOM;
    }

    public static BottomMenu build(AppCompatActivity context) {
        BottomMenu menu = new BottomMenu();
        menu.context = new WeakReference<>(context);
        return menu;
    }

    public BottomMenu setMenuTextList(List<String> list) {
        menuTextList.clear();
        if (list != null) menuTextList.addAll(list);
        return this;
    }

    /** The same, from an array (lib_common's DialogUtils.showBottomMenu). */
    public BottomMenu setMenuTextList(String[] list) {
        return setMenuTextList(list == null ? null : java.util.Arrays.asList(list));
    }

    public BottomMenu setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomMenu setMenuTextInfo(TextInfo textInfo) {
        this.menuTextInfo = textInfo;
        return this;
    }

    public BottomMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
        return this;
    }

    public BottomMenu show() {
        showDialog();
        return this;
    }

    @Override
    protected View createContentView(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (14 * dp);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        if (title != null && !title.isEmpty()) {
            TextView t = new TextView(context);
            t.setId(android.R.id.title);
            t.setText(title);
            t.setGravity(Gravity.CENTER);
            t.setPadding(pad, pad, pad, pad);
            box.addView(t);
        }
        for (int i = 0; i < menuTextList.size(); i++) {
            final int index = i;
            final String text = menuTextList.get(i);
            TextView item = new TextView(context);
            item.setText(text);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            if (menuTextInfo != null) menuTextInfo.applyTo(item);
            item.setOnClickListener(v -> {
                if (onMenuItemClickListener != null) onMenuItemClickListener.onClick(text, index);
                doDismiss();
            });
            box.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        TextView cancel = new TextView(context);
        cancel.setId(android.R.id.button2);
        // The cancel text is fixed here, while DialogV3's BottomMenu lets the caller set it with
        // setCancelButtonText.
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> doDismiss());
        box.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return box;
    }
}
