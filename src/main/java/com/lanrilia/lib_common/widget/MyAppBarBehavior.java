/*
 * A subclass of AppBarLayout.Behavior that adds no behavior of its own. The (Context,
 * AttributeSet) constructor lets CoordinatorLayout create it when it is named as a layout_behavior
 * in XML.
 */
package com.lanrilia.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class MyAppBarBehavior extends AppBarLayout.Behavior {
    public MyAppBarBehavior() {
    }

    public MyAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
