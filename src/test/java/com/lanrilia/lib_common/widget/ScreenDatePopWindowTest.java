/*
 * Opens ScreenDatePopWindow for a label showing the month choice and taps the week item. It then
 * checks that the callback gets the week value, the label reads 本周 and the pop-up has closed.
 */
package com.lanrilia.lib_common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrilia.lib_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;

/** The date-range pop-up of the performance cards: the picked range is returned and shown. */
@RunWith(RobolectricTestRunner.class)
public class ScreenDatePopWindowTest {

    @Test
    public void pickingThisWeekReturnsTheWeekRangeAndLabelsTheCard() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextView label = new TextView(activity);
        label.setText("本月");
        // The label is put in the window and laid out first, because the pop-up is shown for it.
        activity.setContentView(label);
        ShadowLooper.idleMainLooper();
        final String[] chosen = {null};

        ScreenDatePopWindow.INSTANCE.showSalesCategory(activity, label, ScreenDateEnum.MONTH.getValue(), type -> {
            chosen[0] = type;
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        // The pop-up is found as the latest PopupWindow the application's shadow recorded.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_week).performClick();
        // Idling lets the click's callback, the label change and the dismissal run before the
        // asserts.
        ShadowLooper.idleMainLooper();

        assertEquals(ScreenDateEnum.WEEK.getValue(), chosen[0]);
        assertEquals("本周", label.getText().toString());
        assertFalse(popup.isShowing());
    }
}
