/*
 * Subclasses AAChartView without adding behavior, keeping its three standard view constructors so
 * it can be built in code or inflated from XML layouts.
 */
package com.lanrilia.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lanrilia.aachart.AAChartCreator.AAChartView;

public class JqzAAChartView extends AAChartView {
    public JqzAAChartView(Context context) {
        super(context);
    }

    public JqzAAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JqzAAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
