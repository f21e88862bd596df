/*
 * Keeps both colours in fields so the indicator's callbacks can switch or mix them. onSelected and
 * onDeselected set the final colour and weight. During a swipe, onLeave and onEnter pass a
 * fraction that blend turns into an in-between colour, and the weight stays as it was.
 */
package com.lanrilia.lib_common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title of the gold-price and to-do pagers: the selected tab is bold in selectedColor, the
 * others normal weight in normalColor; while swiping, the colour moves between the two in step
 * with the page offset.
 */
public class TodayGoldPricePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private int normalColor;
    private int selectedColor;

    public TodayGoldPricePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // 10 dp of side padding converted to pixels for this screen.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setSingleLine();
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Applied at once so an unselected title already has its colour, while setSelectedColor
        // only stores its value.
        setTextColor(normalColor);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // leavePercent 0 keeps selectedColor and 1 reaches normalColor; onEnter runs the other
        // way.
        setTextColor(blend(selectedColor, normalColor, leavePercent));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(normalColor, selectedColor, enterPercent));
    }

    /** The colour fraction of the way from "from" to "to", channel by channel. */
    private static int blend(int from, int to, float fraction) {
        // Clamping keeps an overshooting fraction from pushing a channel outside 0..255.
        float f = Math.max(0f, Math.min(1f, fraction));
        // The unsigned shift keeps the ARGB sign bit out of the alpha. Each channel moves linearly
        // and is truncated: red 0 to 100 at f 0.5 gives 50.
        int a = (int) (((from >>> 24) & 0xff) + (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * f);
        int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * f);
        int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * f);
        int b = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * f);
        // a << 24 may set the sign bit, which is how Android stores an alpha above 127.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
