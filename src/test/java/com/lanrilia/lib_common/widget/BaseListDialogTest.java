/*
 * Fills BaseListDialog's search list with twelve rows, types a query that leaves one, and taps
 * that row's view holder. The callback must receive the row and its index among all rows, and the
 * dialog must close after the pick.
 */
package com.lanrilia.lib_common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The searchable pick list (store and person pickers): typing filters, a tap returns the row. */
@RunWith(RobolectricTestRunner.class)
public class BaseListDialogTest {

    @Test
    public void searchNarrowsTheListAndTheTappedRowIsReturned() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<BaseListDialogBean> stores = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            stores.add(new BaseListDialogBean("s" + i, "store " + i, false, null, null, null, null));
        }
        stores.add(new BaseListDialogBean("gold", "GOLD street", false, null, null, null, null));
        final int[] index = {-2};
        final BaseListDialogBean[] picked = {null};

        new BaseListDialog().showSearch(activity, "Stores", stores, (i, bean) -> {
            index[0] = i;
            picked[0] = bean;
            return Unit.INSTANCE;
        }, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText search = dialog.findViewById(R.id.et_search);
        // Only the row with id gold and name GOLD street matches; the eleven store rows drop out.
        search.setText("gold");
        RecyclerView list = dialog.findViewById(R.id.rv_choose_store);
        // The dialog's list gets no layout pass of its own here, so it is measured at 1080 wide
        // and at most 1920 high, then laid out by hand; without this no view holder is bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        ShadowLooper.idleMainLooper();

        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("gold", picked[0].getId());
        // 11 is the row's place in the full list of twelve, not 0 in the filtered list.
        assertEquals(11, index[0]);
        assertFalse(dialog.isShowing());
    }
}
