// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (library not
// served): wheels for year, month, day, hour, minute and second (shown as setType says) within
// the range given; returnData() hands the date the wheels show to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TimePickerView extends BasePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final WheelView[] wheels = new WheelView[6];
    @SuppressWarnings("unchecked")
    private final List<Integer>[] values = new List[6];
    /** year, month (1-12), day, hour, minute, second */
    private final int[] selected = new int[6];
    private final int[] start;
    private final int[] end;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar s = options.startDate, e = options.endDate;
        start = s != null ? fields(s) : new int[]{1900, 1, 1, 0, 0, 0};
        end = e != null ? fields(e) : new int[]{2100, 12, 31, 23, 59, 59};
        Map<String, WheelView> found = inflateContent(NAMES);
        for (int i = 0; i < 6; i++) {
            final int which = i;
            wheels[i] = found.get(NAMES[i]);
            if (wheels[i] == null) continue;
            wheels[i].setLabel(LABELS[i]);
            boolean shown = options.type == null || i >= options.type.length || options.type[i];
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> onWheel(which, index));
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
        bindCustom();
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    public void setDate(Calendar date) {
        int[] f = fields(date);
        if (compare(f, start) < 0) f = start.clone();
        if (compare(f, end) > 0) f = end.clone();
        System.arraycopy(f, 0, selected, 0, 6);
        refresh(0);
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 6; i++) if (a[i] != b[i]) return Integer.compare(a[i], b[i]);
        return 0;
    }

    private void onWheel(int which, int index) {
        List<Integer> list = values[which];
        if (list == null || list.isEmpty()) return;
        selected[which] = list.get(Math.min(index, list.size() - 1));
        if (which < 2) refresh(which + 1);
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getDate());
        }
    }

    /** Rebuilds the wheels from `from` on, keeping each value where the range allows. */
    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            int lo, hi;
            boolean atStart = true, atEnd = true;
            for (int k = 0; k < i && k < 3; k++) {
                atStart &= selected[k] == start[k];
                atEnd &= selected[k] == end[k];
            }
            switch (i) {
                case 0: lo = start[0]; hi = end[0]; break;
                case 1: lo = atStart ? start[1] : 1; hi = atEnd ? end[1] : 12; break;
                case 2: {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(selected[0], selected[1] - 1, 1);
                    int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                    lo = atStart ? start[2] : 1;
                    hi = Math.min(max, atEnd ? end[2] : max);
                    break;
                }
                case 3: lo = 0; hi = 23; break;
                default: lo = 0; hi = 59;
            }
            if (hi < lo) hi = lo;
            selected[i] = Math.max(lo, Math.min(hi, selected[i]));
            List<Integer> list = new ArrayList<>();
            List<String> texts = new ArrayList<>();
            for (int v = lo; v <= hi; v++) {
                list.add(v);
                texts.add(String.valueOf(v));
            }
            values[i] = list;
            if (wheels[i] != null) {
                wheels[i].setItems(texts);
                wheels[i].setCurrentItem(selected[i] - lo);
            }
        }
    }

    /** The date the wheels show. */
    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selected[0], selected[1] - 1, selected[2], selected[3], selected[4], selected[5]);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // Passes rootView as the view, unlike Android-PickerView, which passes the view given
            // to show(View).
            mPickerOptions.timeSelectListener.onTimeSelect(getDate(), rootView);
        }
    }
}
