package com.lanrilia.lib_common.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;

import com.lanrilia.lib_common.widget.JqzCommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The two layouts every list screen includes: the refresh list drives the screen's
 * RefreshPresenter, and the title bar reports which side was tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedBindingsTest {

    private static LayoutInflater inflater() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return activity.getLayoutInflater();
    }

    @Test
    public void pullsReachTheRefreshPresenter() {
        LayoutPtrBinding ptr = LayoutPtrBinding.inflate(inflater());
        List<Boolean> loads = new ArrayList<>();
        ptr.setRefreshPresenter(loads::add);
        ptr.executePendingBindings();

        ptr.refreshLayout.autoRefresh();
        ptr.refreshLayout.finishRefresh();
        ptr.refreshLayout.autoLoadMore();

        // A pull down reloads the first page, a pull up loads the next one.
        assertEquals(Arrays.asList(true, false), loads);
    }

    @Test
    public void titleBarReportsTheSideTapped() {
        LayoutTitleBarBinding title = LayoutTitleBarBinding.inflate(inflater());
        JqzCommonTitleBar bar = title.titleBar;
        List<Integer> actions = new ArrayList<>();
        bar.setListener((v, action, extra) -> actions.add(action));
        bar.getRightTextView().setText("保存");

        bar.getLeftTextView().performClick();
        bar.getRightTextView().performClick();

        assertEquals(Arrays.asList(JqzCommonTitleBar.ACTION_LEFT_TEXT, JqzCommonTitleBar.ACTION_RIGHT_TEXT), actions);
    }
}
