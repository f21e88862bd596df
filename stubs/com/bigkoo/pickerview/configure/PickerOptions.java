// Stand-in for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions (library not
// served): the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    /**
     * Stays 0 unless setLayoutRes is called, and BasePickerView reads 0 as "use the built-in
     * layout"; the library's PickerOptions instead starts it at its own picker layout resource.
     */
    public int layoutRes;
    public CustomListener customListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean centerLabel = true;
    public boolean isDialog;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public int textSizeContent = 18;
    public int option1;
    public int option2;
    public int option3;
}
