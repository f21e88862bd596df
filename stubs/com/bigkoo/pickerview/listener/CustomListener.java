// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (library not
// served): given the picker's custom layout once inflated, to bind its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
