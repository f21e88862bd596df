// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (library not
// served): up to three linked wheels (the second lists what belongs to the first's item, the
// third what belongs to the second's); returnData() hands their positions to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private final int[] selected = new int[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        Map<String, WheelView> found = inflateContent("options1", "options2", "options3");
        for (int i = 0; i < 3; i++) {
            final int which = i;
            wheels[i] = found.get("options" + (i + 1));
            if (wheels[i] != null) wheels[i].setOnItemSelectedListener(index -> onWheel(which, index));
        }
        selected[0] = options.option1;
        selected[1] = options.option2;
        selected[2] = options.option3;
        bindCustom();
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        if (wheels[1] != null) wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        if (wheels[2] != null) wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        refresh(0);
    }

    private void onWheel(int which, int index) {
        selected[which] = index;
        refresh(which + 1);
    }

    private List<T> level(int i) {
        if (i == 0) return options1;
        if (i == 1) return options2 == null || selected[0] >= options2.size() ? null : options2.get(selected[0]);
        if (options3 == null || selected[0] >= options3.size()) return null;
        List<List<T>> byFirst = options3.get(selected[0]);
        return byFirst == null || selected[1] >= byFirst.size() ? null : byFirst.get(selected[1]);
    }

    private void refresh(int from) {
        for (int i = from; i < 3; i++) {
            List<T> items = level(i);
            int count = items == null ? 0 : items.size();
            selected[i] = count == 0 ? 0 : Math.max(0, Math.min(selected[i], count - 1));
            if (wheels[i] == null) continue;
            List<String> texts = new ArrayList<>();
            if (items != null) for (T item : items) texts.add(String.valueOf(item));
            wheels[i].setItems(texts);
            wheels[i].setCurrentItem(selected[i]);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // Passes rootView as the view, unlike Android-PickerView, which passes the view given
            // to show(View), null when none was given.
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], rootView);
        }
    }
}
