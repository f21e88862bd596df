/*
 * Draws each day cell of a month calendar grid on top of the library's MonthView: the day number,
 * up to two lunar characters stacked vertically, rest and work marks for listed holidays, a scheme
 * badge, and a bordered gradient highlight for the selected day and for today. The base view calls
 * onDrawSelected, onDrawScheme and onDrawText with each cell's top-left x and y. All three read
 * the same paints, padding and gradient colors, which the constructor sets up once. The holiday
 * lists are read once, in the constructor, so later changes to stored holidays only show up in a
 * newly built view.
 */
package com.lanrilia.lib_common.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.lanrilia.core.util.MmkvUtils;
import com.lanrilia.lib_common.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ScheduleMonthView extends MonthView {

    private final Paint mTextPaint = new Paint();
    private final Paint mSchemeBasicPaint = new Paint();
    private final Paint mSchemeArcPaint = new Paint();
    //绘制休、班
    private final Paint mHolidayTextPaint = new Paint();
    /**
     * 指定日期的放假列表(yyyy-M-d)
     */
    private final List<String> holidayRestList;
    /**
     * 指定日期的上班列表(yyyy-M-d)
     */
    private final List<String> holidayWorkList;
    //渐变画笔
    private final Paint mLinearGradientPaint = new Paint();

    //水平padding
    private final int mPaddingHorizontal;
    //垂直padding
    private final int mPaddingVertical;

    /**
     * Besides its own paints, this sets the size and typeface of the base class's day-number
     * paints, so every day number uses the same 16dp asset font.
     */
    public ScheduleMonthView(Context context) {
        super(context);

        holidayRestList = MmkvUtils.getObject("HolidayRestList", List.class);
        holidayWorkList = MmkvUtils.getObject("HolidayWorkList", List.class);

        mTextPaint.setTextSize(dipToPx(12));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(ColorUtils.getColor(R.color.color_ffffff));

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeArcPaint.setAntiAlias(true);
        mSchemeArcPaint.setStyle(Paint.Style.STROKE);
        mSchemeArcPaint.setStrokeWidth(dipToPx(5));

        mLinearGradientPaint.setAntiAlias(true);
        mLinearGradientPaint.setStyle(Paint.Style.FILL);

        mHolidayTextPaint.setAntiAlias(true);
        mHolidayTextPaint.setStyle(Paint.Style.FILL);
        mHolidayTextPaint.setTextAlign(Paint.Align.CENTER);
        mHolidayTextPaint.setTextSize(dipToPx(10));
        mHolidayTextPaint.setColor(ColorUtils.getColor(R.color.color_8ebf62));

        mPaddingHorizontal = dipToPx(6);
        mPaddingVertical = dipToPx(2);

        //替换字体
        mCurDayTextPaint.setTextSize(dipToPx(16));
        mSchemeTextPaint.setTextSize(dipToPx(16));
        mOtherMonthTextPaint.setTextSize(dipToPx(16));
        mSelectTextPaint.setTextSize(dipToPx(16));
        mCurMonthTextPaint.setTextSize(dipToPx(16));

        mCurDayTextPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "din_bold.otf"));
        mSchemeTextPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "din_bold.otf"));
        mOtherMonthTextPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "din_bold.otf"));
        mSelectTextPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "din_bold.otf"));
        mCurMonthTextPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "din_bold.otf"));
    }

    /**
     * Converts through AutoSizeUtils, so sizes follow that library's screen adaptation and not
     * plain density scaling.
     */
    private int dipToPx(float dpValue) {
        return AutoSizeUtils.dp2px(getContext(), dpValue);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The scheme row sits a seventh of the cell height below the text baseline. mItemHeight /
        // 7 is integer division, so a 140px cell gives 20px.
        final float cy = mTextBaseLine + y + mItemHeight / 7;
        if (calendar.isCurrentMonth()) {
            // A "HOME_LEAVE_TAG" scheme gets a small filled dot in the scheme color, then a fixed
            // label centered in the width left to the right of the dot. Any other scheme gets a
            // rounded pill in its own color, with the scheme text in white on top.
            if ("HOME_LEAVE_TAG".equals(calendar.getScheme())) {
                mSchemeArcPaint.setColor(ColorUtils.getColor(R.color.color_ff6757));
                mTextPaint.setColor(ColorUtils.getColor(R.color.color_ff6757));
                // The rect is 5dp square, 10dp from the left edge and centered near cy. Because
                // useCenter is true, the 360° arc is stroked as a round dot.
                RectF rectF = new RectF(x + dipToPx(10), cy - dipToPx(2), x + dipToPx(15), cy + dipToPx(3));
                canvas.drawArc(rectF, 0, 360, true, mSchemeArcPaint);
                canvas.drawText("请假", x + dipToPx(15) + (mItemWidth - dipToPx(15)) / 2 - mTextPaint.measureText("请假") / 2f, cy + dipToPx(4), mTextPaint);
            } else {
                // mTextPaint is shared and the leave branch recolors it, so the white color is set
                // again here before each use.
                mTextPaint.setColor(ColorUtils.getColor(R.color.color_ffffff));
                mSchemeBasicPaint.setColor(calendar.getSchemeColor());
                RectF rectF = new RectF(x + mPaddingHorizontal, cy - dipToPx(8), x + mItemWidth - mPaddingHorizontal, cy + dipToPx(8));
                canvas.drawRoundRect(rectF, 5f, 5f, mSchemeBasicPaint);
                canvas.drawText(calendar.getScheme(), x + mItemWidth / 2 - mTextPaint.measureText(calendar.getScheme()) / 2f, cy + dipToPx(4), mTextPaint);
            }
        } else {
            canvas.drawText("", x + mItemWidth / 2 - mTextPaint.measureText(calendar.getScheme()) / 2f, cy + dipToPx(4), mTextPaint);
        }
    }

    private final int startColor = Color.parseColor("#1A00c490");
    private final int endColor = Color.parseColor("#0400c490");

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 1));
        mSelectedPaint.setColor(ColorUtils.getColor(R.color.color_00c490));
        // The shader is rebuilt on every call because its endpoints depend on this cell's y, and a
        // shader left over from another cell would put the gradient in the wrong place.
        LinearGradient linearGradient = new LinearGradient(x, y + mPaddingVertical, x, y + mItemHeight - mPaddingVertical, new int[]{startColor, endColor}, null, Shader.TileMode.REPEAT);
        mLinearGradientPaint.setShader(linearGradient);
        //画圆角矩形
        RectF rectF = new RectF(x, y + mPaddingVertical, x + mItemWidth, y + mItemHeight - mPaddingVertical);
        // The 1dp stroke border is drawn first, then the gradient fill over the same rect, inset
        // vertically by mPaddingVertical.
        canvas.drawRoundRect(rectF, 5f, 5f, mSelectedPaint);
        canvas.drawRoundRect(rectF, 5f, 5f, mLinearGradientPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean isInRange = isInRange(calendar);
        String lunar = calendar.getLunar();
        // Example with x 0, a 90px width and a 100px height: the day number is centered at 45, and
        // the lunar column is at 75 and starts at y + 25.
        int cx = x + mItemWidth / 2;
        // Shifts the day number up by a fifth of the cell from the base class's mTextBaseLine,
        // which leaves room below it for the scheme row.
        final float baseLine = y - mItemHeight / 5;
        int mCenterX = cx + mItemWidth / 3;
        int mCenterY = y + mItemHeight / 4;

        //画休
        if (holidayRestList != null && holidayRestList.size() > 0) {
            // The key is built without zero padding, so it only matches entries stored in the same
            // "yyyy-M-d" form.
            if (holidayRestList.contains(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay())) {
                // The rest and work marks share one spot in the top-left corner, level with the
                // first lunar character. If a date is in both lists, both marks are drawn on top
                // of each other.
                canvas.drawText("休", x + 12 + mPaddingHorizontal, mCenterY, mHolidayTextPaint);
            }
        }
        //画班
        if (holidayWorkList != null && holidayWorkList.size() > 0) {
            if (holidayWorkList.contains(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay())) {
                canvas.drawText("班", x + 12 + mPaddingHorizontal, mCenterY, mHolidayTextPaint);
            }
        }

        //非选中状态、为今天，设置渐变色
        if (calendar.isCurrentDay() && !isSelected) {
            LinearGradient linearGradient = new LinearGradient(x, y + mPaddingVertical, x, y + mItemHeight - mPaddingVertical, new int[]{startColor, endColor}, null, Shader.TileMode.REPEAT);
            mLinearGradientPaint.setShader(linearGradient);
            //画圆角矩形
            RectF rectF = new RectF(x, y + mPaddingVertical, x + mItemWidth, y + mItemHeight - mPaddingVertical);
            canvas.drawRoundRect(rectF, 5f, 5f, mLinearGradientPaint);
        }
        //农历文字只取前两个字，竖排绘制
        char[] lunarChar = lunar.toCharArray();
        List<String> textList = new ArrayList<>();
        for (char c : lunarChar) {
            if (textList.size() < 2) {
                textList.add(String.valueOf(c));
            } else {
                break;
            }
        }
        // Lunar text turns green when the day has a Gregorian festival, a traditional festival or
        // a solar term, and grey otherwise. The other-month paint gets the same light color in
        // both cases.
        if (TextUtils.isEmpty(calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival()) && TextUtils.isEmpty(calendar.getSolarTerm())) {
            mSelectedLunarTextPaint.setColor(ColorUtils.getColor(R.color.color_9697A2));
            mCurDayLunarTextPaint.setColor(ColorUtils.getColor(R.color.color_9697A2));
            mOtherMonthLunarTextPaint.setColor(ColorUtils.getColor(R.color.color_D8D9E0));
            mCurMonthLunarTextPaint.setColor(ColorUtils.getColor(R.color.color_9697A2));
        } else {
            mSelectedLunarTextPaint.setColor(ColorUtils.getColor(R.color.color_8ebf62));
            mCurDayLunarTextPaint.setColor(ColorUtils.getColor(R.color.color_8ebf62));
            mOtherMonthLunarTextPaint.setColor(ColorUtils.getColor(R.color.color_D8D9E0));
            mCurMonthLunarTextPaint.setColor(ColorUtils.getColor(R.color.color_8ebf62));
        }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + baseLine, mSelectTextPaint);
            for (String s : textList) {
                canvas.drawText(s, mCenterX, mCenterY, mSelectedLunarTextPaint);
                // Each further character moves down by one line height of the paint drawing it
                // (descent minus ascent), which stacks the characters as a vertical column.
                mCenterY += mSelectedLunarTextPaint.descent() - mSelectedLunarTextPaint.ascent();
            }
        } else if (hasScheme) {
            // Scheme days outside the current month or outside the allowed range use the
            // other-month paint for the day number.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + baseLine, calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);
            for (String s : textList) {
                canvas.drawText(s, mCenterX, mCenterY, mCurMonthLunarTextPaint);
                mCenterY += mCurMonthLunarTextPaint.descent() - mCurMonthLunarTextPaint.ascent();
            }
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + baseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
            for (String s : textList) {
                // The paint that sizes the line step matches the paint that draws the character,
                // so each character's spacing follows its own font metrics.
                canvas.drawText(s, mCenterX, mCenterY, calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
                mCenterY += (calendar.isCurrentDay() && isInRange) ? mCurDayLunarTextPaint.descent() - mCurDayLunarTextPaint.ascent() : (calendar.isCurrentMonth() ? mCurMonthLunarTextPaint.descent() - mCurMonthLunarTextPaint.ascent() : mOtherMonthLunarTextPaint.descent() - mOtherMonthLunarTextPaint.ascent());
            }
        }
    }

}
