/*
 * A LinearLayoutCompat whose height can be capped by the maxLinearLayoutHeight XML attribute. The
 * cap is read once at construction. When it is positive, onMeasure replaces the parent's height
 * spec with an AT_MOST spec of that size, so the incoming height constraint is not passed on in
 * that case.
 */
package com.lanrilia.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanrilia.lib_common.R;

public class MaxHeightLinearlayout extends LinearLayoutCompat {

    /**
     * Height cap in pixels, where 0 means no cap. It stays 0 with the Context-only constructor,
     * which does not call initialize.
     */
    private int mMaxHeight = 0;

    public MaxHeightLinearlayout(Context context) {
        super(context);
    }

    public MaxHeightLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout);
        // getLayoutDimension also accepts match_parent or wrap_content and returns -1 or -2 for
        // them. Those values fail the > 0 check in onMeasure, so measuring stays unchanged.
        mMaxHeight = array.getLayoutDimension(R.styleable.MaxHeightLinearLayout_maxLinearLayoutHeight, mMaxHeight);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
