/*
 * A two-row vertical ticker that cycles through sale records, showing each record's amount with a
 * "¥" prefix, its salers/dist name and its formatted creation time. setList takes a copy of the
 * records, then startScroll fills the first row and schedules a runnable every 3000 ms. Each run
 * writes the current and next records into the two rows and slides both rows by offsetY over 300
 * ms. The run then reposts itself until stopScroll removes it. setList must be called with a
 * non-empty list before startScroll.
 */
package com.lanrilia.lib_common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp;
import com.lanrilia.lib_common.util.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ScrollTextView extends LinearLayout {

    private RelativeLayout layout_one;
    private RelativeLayout layout_two;
    private TextView tv_amount;
    private TextView tv_distname;
    private TextView tv_date;
    private TextView tv_amount2;
    private TextView tv_distname2;
    private TextView tv_date2;
    private View view_line1;
    private View view_line2;

    /**
     * Bound to the looper of the thread that constructs the view, so the runnable and its
     * animations run on that thread.
     */
    private Handler handler;
    private Runnable runnable;
    private List<QueryBillSaleTimesRsp> list;

    /**
     * Toggled on every tick; it decides which of the two rows slides out and which slides in, so
     * the two rows take turns in each role.
     */
    private boolean isShow = false;
    private int position = 0;
    /**
     * Translation distance in pixels, used as both the off-screen start and end position of each
     * slide.
     */
    private int offsetY = 100; // 偏移量
    private int startY1;
    private int startY2;
    private int endY1;
    private int endY2;

    /**
     * Guards startScroll against posting the runnable a second time while it is already scheduled,
     * which would make it tick twice per period.
     */
    private boolean hasPostRunnable = false;

    public List<QueryBillSaleTimesRsp> getList() {
        return list;
    }

    /**
     * The list must not be null; the copy keeps the appended wrap-around item out of the caller's
     * list.
     */
    public void setList(List<QueryBillSaleTimesRsp> list) {
        List<QueryBillSaleTimesRsp> cloneList = new ArrayList<>();

        for (QueryBillSaleTimesRsp queryBillSaleTimesRsp : list) {
            cloneList.add(queryBillSaleTimesRsp);
        }

        this.list = cloneList;
        position = 0;

        //至少两条数据才需要翻页
        if (this.list.size() > 1){
            // Repeating the first record at the end lets the last-to-first step animate like any
            // other. For example, [A,B,C] becomes [A,B,C,A].
            this.list.add(this.list.get(0));
        }
    }

    /**
     * Throws if the list is empty or setList was never called. A single-record list is only
     * displayed and never scheduled, and it clears hasPostRunnable.
     */
    public void startScroll() {
        QueryBillSaleTimesRsp bottomTurn = list.get(0);
        tv_amount.setText("¥" + bottomTurn.getAmountStr());
        tv_distname.setText(bottomTurn.getSalersAndDistNameNew());
        try {
            // If the creation time does not parse, the date text keeps its previous value.
            tv_date.setText(TimeUtils.format(TimeUtils.StringToDate(bottomTurn.getCreateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (view_line1.getVisibility() == View.INVISIBLE) {
            view_line1.setVisibility(View.VISIBLE);
        }
        if (list.size() > 1) {
            if (!hasPostRunnable) {
                hasPostRunnable = true;
                handler.postDelayed(runnable, 3000);
            }
        } else {
            hasPostRunnable = false;
        }
    }

    public void stopScroll() {
        handler.removeCallbacks(runnable);
        hasPostRunnable = false;
    }

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View v = LayoutInflater.from(context).inflate(R.layout.common_scroll_text_layout, this);
        layout_one = v.findViewById(R.id.layout_one);
        layout_two = v.findViewById(R.id.layout_two);
        tv_amount = v.findViewById(R.id.tv_amount);
        tv_distname = v.findViewById(R.id.tv_distname);
        tv_date = v.findViewById(R.id.tv_date);
        tv_amount2 = v.findViewById(R.id.tv_amount2);
        tv_distname2 = v.findViewById(R.id.tv_distname2);
        tv_date2 = v.findViewById(R.id.tv_date2);
        view_line1 = v.findViewById(R.id.view_line1);
        view_line2 = v.findViewById(R.id.view_line2);

        handler = new Handler(Looper.myLooper());
        runnable = new Runnable() {
            @Override
            public void run() {
                isShow = !isShow;
                // Once position reaches the repeated first record, it wraps to 0. For [A,B,C,A]
                // the ticks show A→B, B→C, C→A, then reset to A→B.
                if (position == list.size() - 1) {
                    position = 0;
                }
                // Post-increment makes postionTurn the outgoing record and lastTurn the incoming
                // one, leaving position on the incoming index.
                QueryBillSaleTimesRsp postionTurn = list.get(position++);
                QueryBillSaleTimesRsp lastTurn = list.get(position);
                if (view_line1.getVisibility() == View.INVISIBLE) {
                    view_line1.setVisibility(View.VISIBLE);
                }
                if (view_line2.getVisibility() == View.INVISIBLE) {
                    view_line2.setVisibility(View.VISIBLE);
                }
                if (isShow) {
                    tv_amount.setText("¥" + postionTurn.getAmountStr());
                    tv_distname.setText(postionTurn.getSalersAndDistNameNew());
                    try {
                        tv_date.setText(TimeUtils.format(TimeUtils.StringToDate(postionTurn.getCreateTime())));
                        tv_date2.setText(TimeUtils.format(TimeUtils.StringToDate(lastTurn.getCreateTime())));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tv_amount2.setText("¥" + lastTurn.getAmountStr());
                    tv_distname2.setText(lastTurn.getSalersAndDistNameNew());
                } else {
                    tv_amount.setText("¥" + lastTurn.getAmountStr());
                    tv_distname.setText(lastTurn.getSalersAndDistNameNew());
                    try {
                        tv_date.setText(TimeUtils.format(TimeUtils.StringToDate(lastTurn.getCreateTime())));
                        tv_date2.setText(TimeUtils.format(TimeUtils.StringToDate(postionTurn.getCreateTime())));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tv_amount2.setText("¥" + postionTurn.getAmountStr());
                    tv_distname2.setText(postionTurn.getSalersAndDistNameNew());
                }

                // When isShow is true, layout_one moves from 0 to -offsetY and layout_two moves
                // from offsetY to 0. When it is false, layout_one slides in from offsetY and
                // layout_two slides out to -offsetY, matching the swapped texts above.
                startY1 = isShow ? 0 : offsetY;
                endY1 = isShow ? -offsetY : 0;
                ObjectAnimator.ofFloat(layout_one, "translationY", new float[]{startY1, endY1}).setDuration(300).start();

                startY2 = isShow ? offsetY : 0;
                endY2 = isShow ? 0 : -offsetY;
                ObjectAnimator.ofFloat(layout_two, "translationY", new float[]{startY2, endY2}).setDuration(300).start();

                // The runnable reschedules itself, so it keeps ticking until stopScroll removes
                // it.
                handler.postDelayed(runnable, 3000);
            }
        };
    }
}
