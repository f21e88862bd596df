/*
 * Shows a dialog holding a NumberProgressBar that cannot be cancelled, spans the full screen width
 * and is centered; callers update the bar through setBarProgress.
 */
package com.lanrilia.lib_common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.lanrilia.lib_common.R;
import com.luck.picture.lib.tools.ScreenUtils;

public class HProgressDialog extends Dialog {
    private NumberProgressBar number_bar;

    public HProgressDialog(Context context) {
        super(context, R.style.MyAlertDialog);
        setContentView(R.layout.common_dialog_hprogress);
        // Width matches the screen, and height wraps the layout content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);

        initView();
    }

    private void initView() {
        number_bar = (NumberProgressBar) findViewById(R.id.number_bar);
    }

    /**
     * Passes the value to the bar found in initView without checking it.
     */
    public void setBarProgress(int progress) {
        number_bar.setProgress(progress);
    }
}
