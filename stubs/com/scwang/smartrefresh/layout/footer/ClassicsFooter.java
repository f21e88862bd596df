// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.footer.ClassicsFooter
// (not served): the text footer shown below the content while more is loading, or when no more is.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Called by the refresh layout: loading, or no more data. */
    public void onStateChanged(boolean loading, boolean noMoreData) {
        setText(loading ? REFRESH_FOOTER_LOADING : (noMoreData ? REFRESH_FOOTER_NOTHING : ""));
    }
}
